/*
 * Final value class for a trade-options wrapper. Its constructor passes the instrument, the quote,
 * the three flags, the timeframe options and the message to its superclass unchanged.
 */
package in.melvivan.data.api.model;

import java.util.List;

/**
 * Final TradeOptionsDataWrapper value: the constructor over $AutoValue_TradeOptionsDataWrapper.
 */
final class AutoValue_TradeOptionsDataWrapper extends $AutoValue_TradeOptionsDataWrapper {

  AutoValue_TradeOptionsDataWrapper(ChannelData instrument, StockQuoteData quote, boolean is_tradable, List<TimeFrameOptionData> timeframe_options, String message, boolean isAMO, boolean is_premium) {
    super(instrument, quote, is_tradable, timeframe_options, message, isAMO, is_premium);
  }
}
