/*
 * Immutable journal entry for one trade. The package-private constructor takes twelve values in
 * field order, and each getter hands back its field. Only tradeId is a primitive int. Every other
 * number is boxed, and those numbers, the strings and the dates may all be null, since nothing
 * here checks them.
 */
package app.trading;

import java.util.Date;

/**
 * Holds the values of a TradeJournal.
 */
abstract class $AutoValue_TradeJournal extends TradeJournal {
  private final Integer id;
  private final Integer userId;
  private final int tradeId;
  private final Integer instrumentId;
  private final String text;
  private final String label;
  /**
   * Named returnValue because return is a Java keyword; the getter exposes it as getReturn.
   */
  private final Double returnValue;
  private final Double returnAmt;
  /**
   * Both Date fields are stored and returned by reference, so a caller that mutates one of them
   * changes this entry as well.
   */
  private final Date createdAt;
  private final Date updatedAt;
  private final Double tradeInvestment;
  private final Double charges;

  $AutoValue_TradeJournal(Integer id, Integer userId, int tradeId, Integer instrumentId, String text, String label, Double returnValue, Double returnAmt, Date createdAt, Date updatedAt, Double tradeInvestment, Double charges) {
    this.id = id;
    this.userId = userId;
    this.tradeId = tradeId;
    this.instrumentId = instrumentId;
    this.text = text;
    this.label = label;
    this.returnValue = returnValue;
    this.returnAmt = returnAmt;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.tradeInvestment = tradeInvestment;
    this.charges = charges;
  }

  @Override
  public Integer getId() {
    return id;
  }

  @Override
  public Integer getUserId() {
    return userId;
  }

  @Override
  public int getTradeId() {
    return tradeId;
  }

  @Override
  public Integer getInstrumentId() {
    return instrumentId;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public Double getReturn() {
    return returnValue;
  }

  @Override
  public Double getReturnAmt() {
    return returnAmt;
  }

  @Override
  public Date getCreatedAt() {
    return createdAt;
  }

  @Override
  public Date getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public Double getTradeInvestment() {
    return tradeInvestment;
  }

  @Override
  public Double getCharges() {
    return charges;
  }
}
