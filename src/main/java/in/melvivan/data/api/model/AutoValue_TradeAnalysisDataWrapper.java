/*
 * Holds a trade analysis, made of two tick lists and three primitive performance figures, and
 * moves it through a Parcel. The lists use writeList and readList, and the figures use writeDouble
 * and readDouble. CREATOR.createFromParcel rebuilds the lists and doubles in write order before
 * calling the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Final TradeAnalysisDataWrapper value: the constructor over $AutoValue_TradeAnalysisDataWrapper.
 */
final class AutoValue_TradeAnalysisDataWrapper extends $AutoValue_TradeAnalysisDataWrapper {

  AutoValue_TradeAnalysisDataWrapper(List<StockTickData> performance_ticks, double performance, double nifty_performance, double profitable_trades, List<StockTickData> nifty_ticks) {
    super(performance_ticks, performance, nifty_performance, profitable_trades, nifty_ticks);
  }

  public static final Parcelable.Creator<AutoValue_TradeAnalysisDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_TradeAnalysisDataWrapper>() {
    @Override
    public AutoValue_TradeAnalysisDataWrapper createFromParcel(Parcel in) {
      // readList appends into the list it is given, so a fresh ArrayList is made for each list,
      // and each element is rebuilt with the StockTickData class loader.
      List<StockTickData> performanceTicks = new ArrayList<StockTickData>();
      in.readList(performanceTicks, StockTickData.class.getClassLoader());
      // The three doubles have no null: a performance of 0.0 is written and read as 0.0.
      double performance = in.readDouble();
      double niftyPerformance = in.readDouble();
      double profitableTrades = in.readDouble();
      List<StockTickData> niftyTicks = new ArrayList<StockTickData>();
      in.readList(niftyTicks, StockTickData.class.getClassLoader());
      return new AutoValue_TradeAnalysisDataWrapper(performanceTicks, performance, niftyPerformance, profitableTrades, niftyTicks);
    }

    @Override
    public AutoValue_TradeAnalysisDataWrapper[] newArray(int size) {
      return new AutoValue_TradeAnalysisDataWrapper[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /** The parcel holds the fields in constructor order. */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getPerformanceTicks());
    dest.writeDouble(getPerformance());
    dest.writeDouble(getNiftyPerformance());
    dest.writeDouble(getProfitableTrades());
    dest.writeList(getNiftyTicks());
  }
}
