package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class TradeAnalysis {
  @SerializedName("performance_ticks")
  public abstract List<PriceTick> performanceTicks();

  @SerializedName("nifty_performance")
  public abstract double niftyPerformance();

  @SerializedName("profitable_trades")
  public abstract double profitableTrades();

  @SerializedName("performance")
  public abstract double performance();

  @SerializedName("nifty_ticks")
  public abstract List<PriceTick> niftyTicks();

  public static TypeAdapter<TradeAnalysis> typeAdapter(Gson gson) {
    return new TradeAnalysisWrapper.TradeAnalysisWrapperAdapter(gson);
  }

  /**
   * Both tick lists start as new empty ArrayLists, and the three doubles start at 0, so every
   * field has a value before build(). Each builder() call gets its own lists, so builders never
   * share them.
   */
  public static Builder builder() {
    return new AbstractTradeAnalysis.TradeAnalysisBuilder()
        .performanceTicks(new ArrayList<PriceTick>())
        .profitableTrades(0d)
        .niftyTicks(new ArrayList<PriceTick>())
        .performance(0d)
        .niftyPerformance(0d);
  }

  public interface Builder {
    Builder performanceTicks(List<PriceTick> performanceTicks);

    Builder niftyPerformance(double niftyPerformance);

    Builder profitableTrades(double profitableTrades);

    Builder performance(double performance);

    Builder niftyTicks(List<PriceTick> niftyTicks);

    TradeAnalysis build();
  }
}
