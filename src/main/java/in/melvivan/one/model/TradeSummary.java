/*
 * Groups a trade's details, order logs, quote, instrument, charges, journals and username under
 * snake_case JSON keys, with a factory that replaces one field and a hook that supplies the Gson
 * adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.trading.TradeChargesData;
import app.trading.TradeJournal;

public abstract class TradeSummary {

  @SerializedName("trade_details")
  public abstract Post getTradeDetails();

  @SerializedName("order_logs")
  public abstract List<Post> getOrderLogs();

  @SerializedName("quote")
  public abstract StockQuote getQuote();

  @SerializedName("instrument")
  public abstract InstrumentInfo getInstrument();

  @SerializedName("charges")
  public abstract TradeChargesData getCharges();

  @SerializedName("journals")
  public abstract List<TradeJournal> getJournals();

  @SerializedName("username")
  public abstract String getUsername();

  // Copy of the summary with only the trade details replaced.
  public static TradeSummary withTradeDetails(TradeSummary summary, Post tradeDetails) {
    // Passes the other six getter results of summary along unchanged; a null summary throws
    // NullPointerException here.
    return new TradeDetailsSummaryValue(tradeDetails, summary.getOrderLogs(), summary.getUsername(), summary.getInstrument(), summary.getCharges(), summary.getQuote(),summary.getJournals());
  }
  public static TypeAdapter<TradeSummary> typeAdapter(Gson gson){
    return new TradeDetailsSummaryValue.TradeDetailsSummaryAdapter(gson);
  }
}
