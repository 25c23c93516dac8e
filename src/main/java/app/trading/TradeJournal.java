/*
 * Describes a journal entry attached to a trade, with ids, text, label, return figures,
 * timestamps, investment and charges. Only tradeId is a primitive, so it can never be null. The of
 * factory builds a new entry from just a trade id and text, and typeAdapter supplies
 * TradeJournalValue's adapter.
 */
package app.trading;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class TradeJournal {
  public abstract Integer getId();

  @SerializedName("user_id")
  public abstract Integer getUserId();

  @SerializedName("trade_id")
  public abstract int getTradeId();

  @SerializedName("instrument_id")
  public abstract Integer getInstrumentId();

  public abstract String getText();

  public abstract String getLabel();

  @SerializedName("return")
  public abstract Double getReturn();

  @SerializedName("return_amt")
  public abstract Double getReturnAmt();

  @SerializedName("created_at")
  public abstract Date getCreatedAt();

  @SerializedName("updated_at")
  public abstract Date getUpdatedAt();

  @SerializedName("trade_investment")
  public abstract Double getTradeInvestment();

  public abstract Double getCharges();

  /**
   * Every field except tradeId and text is null, including id.
   */
  public static TradeJournal of(int tradeId, String text) {
    return new TradeJournalValue(
        null,
        null,
        tradeId,
        null,
        text,
        null,
        null,
        null,
        null,
        null,
        null,
        null);
  }

  public static TypeAdapter<TradeJournal> typeAdapter(Gson gson) {
    return new TradeJournalValue.TradeJournalTypeAdapter(gson);
  }
}
