package in.melvivan.data.api.model;

import java.util.List;

/**
 * Final TradeAnalysisDataWrapper value: the constructor over $AutoValue_TradeAnalysisDataWrapper.
 */
final class AutoValue_TradeAnalysisDataWrapper extends $AutoValue_TradeAnalysisDataWrapper {

  AutoValue_TradeAnalysisDataWrapper(List<StockTickData> performance_ticks, double performance, double nifty_performance, double profitable_trades, List<StockTickData> nifty_ticks) {
    super(performance_ticks, performance, nifty_performance, profitable_trades, nifty_ticks);
  }
}
