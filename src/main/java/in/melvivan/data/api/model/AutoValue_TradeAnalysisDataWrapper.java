package in.melvivan.data.api.model;

import android.os.Parcel;

import java.util.List;

/**
 * Final TradeAnalysisDataWrapper value: the constructor over $AutoValue_TradeAnalysisDataWrapper.
 */
final class AutoValue_TradeAnalysisDataWrapper extends $AutoValue_TradeAnalysisDataWrapper {

  AutoValue_TradeAnalysisDataWrapper(List<StockTickData> performance_ticks, double performance, double nifty_performance, double profitable_trades, List<StockTickData> nifty_ticks) {
    super(performance_ticks, performance, nifty_performance, profitable_trades, nifty_ticks);
  }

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
