/*
 * Holds one immutable trade journal entry: ids, a primitive trade id, free text and a label,
 * return figures, timestamps, an investment and an amount. Every field except tradeId is a
 * reference that may be null, and the constructor stores each argument as given, with no checks.
 * Several getters differ in name from their backing fields (getRecordId returns id, getDescription
 * returns text, getReturn returns returnPnl, getAmountValue returns charges). equals and hashCode
 * pair each field with its own getter, so renaming either side means updating both methods.
 */
package in.melvivan.data.api.model.trade;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $$AutoValue_TradeJournalData extends TradeJournalData {
  private final Integer id;
  private final Integer userId;
  /**
   * The only primitive field, so it can never be absent; when the JSON adapter finds no trade_id,
   * it passes 0.
   */
  private final int tradeId;
  private final Integer instrumentId;
  private final String text;
  private final String label;
  private final Double returnPnl;
  private final Double returnAmount;
  /**
   * Date objects are stored and returned by reference. A caller that mutates one changes this
   * entry's state, its equality and its hash.
   */
  private final Date createdDate;
  private final Date updatedDate;
  private final Double investment;
  private final Double charges;

  $$AutoValue_TradeJournalData(
      Integer id,
      Integer userId,
      int tradeId,
      Integer instrumentId,
      String text,
      String label,
      Double returnPnl,
      Double returnAmount,
      Date createdDate,
      Date updatedDate,
      Double investment,
      Double charges) {
    this.id = id;
    this.userId = userId;
    this.tradeId = tradeId;
    this.instrumentId = instrumentId;
    this.text = text;
    this.label = label;
    this.returnPnl = returnPnl;
    this.returnAmount = returnAmount;
    this.createdDate = createdDate;
    this.updatedDate = updatedDate;
    this.investment = investment;
    this.charges = charges;
  }

  @Override
  public Integer getRecordId() {
    return id;
  }

  @SerializedName("user_id")
  @Override
  public Integer getUserId() {
    return userId;
  }

  @SerializedName("trade_id")
  @Override
  public int getTradeId() {
    return tradeId;
  }

  @SerializedName("instrument_id")
  @Override
  public Integer getInstrumentId() {
    return instrumentId;
  }

  /**
   * The JSON type adapter carries this value under the key "text".
   */
  @Override
  public String getDescription() {
    return text;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @SerializedName("return")
  @Override
  public Double getReturn() {
    return returnPnl;
  }

  @SerializedName("return_amt")
  @Override
  public Double getReturnAmount() {
    return returnAmount;
  }

  @SerializedName("created_at")
  @Override
  public Date getCreatedAt() {
    return createdDate;
  }

  @SerializedName("updated_at")
  @Override
  public Date getUpdatedAt() {
    return updatedDate;
  }

  @SerializedName("trade_investment")
  @Override
  public Double getTradeInvestment() {
    return investment;
  }

  /**
   * The JSON type adapter carries this value under the key "charges".
   */
  @Override
  public Double getAmountValue() {
    return charges;
  }

  @Override
  public String toString() {
    return "TradeJournalData{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "tradeId=" + tradeId + ", "
        + "instrumentId=" + instrumentId + ", "
        + "text=" + text + ", "
        + "label=" + label + ", "
        + "returnPnl=" + returnPnl + ", "
        + "returnAmount=" + returnAmount + ", "
        + "createdDate=" + createdDate + ", "
        + "updatedDate=" + updatedDate + ", "
        + "investment=" + investment + ", "
        + "charges=" + charges
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TradeJournalData) {
      TradeJournalData that = (TradeJournalData) o;
      // Each field is compared null-safely: two nulls match, and a null on only one side fails.
      // The Double fields use Double.equals, so NaN equals NaN but 0.0 does not equal -0.0.
      return (this.id == null ? that.getRecordId() == null : this.id.equals(that.getRecordId()))
           && (this.userId == null ? that.getUserId() == null : this.userId.equals(that.getUserId()))
           && (this.tradeId == that.getTradeId())
           && (this.instrumentId == null ? that.getInstrumentId() == null : this.instrumentId.equals(that.getInstrumentId()))
           && (this.text == null ? that.getDescription() == null : this.text.equals(that.getDescription()))
           && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
           && (this.returnPnl == null ? that.getReturn() == null : this.returnPnl.equals(that.getReturn()))
           && (this.returnAmount == null ? that.getReturnAmount() == null : this.returnAmount.equals(that.getReturnAmount()))
           && (this.createdDate == null ? that.getCreatedAt() == null : this.createdDate.equals(that.getCreatedAt()))
           && (this.updatedDate == null ? that.getUpdatedAt() == null : this.updatedDate.equals(that.getUpdatedAt()))
           && (this.investment == null ? that.getTradeInvestment() == null : this.investment.equals(that.getTradeInvestment()))
           && (this.charges == null ? that.getAmountValue() == null : this.charges.equals(that.getAmountValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0 before the next multiply, so a null and a value whose hash is 0
    // fold in the same way; equals still tells them apart.
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (userId == null) ? 0 : this.userId.hashCode();
    h$ *= 1000003;
    // The primitive int is XOR-ed in directly as its own hash.
    h$ ^= tradeId;
    h$ *= 1000003;
    h$ ^= (instrumentId == null) ? 0 : this.instrumentId.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : this.text.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : this.label.hashCode();
    h$ *= 1000003;
    h$ ^= (returnPnl == null) ? 0 : this.returnPnl.hashCode();
    h$ *= 1000003;
    h$ ^= (returnAmount == null) ? 0 : this.returnAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (createdDate == null) ? 0 : this.createdDate.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedDate == null) ? 0 : this.updatedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (investment == null) ? 0 : this.investment.hashCode();
    h$ *= 1000003;
    h$ ^= (charges == null) ? 0 : this.charges.hashCode();
    return h$;
  }

}
