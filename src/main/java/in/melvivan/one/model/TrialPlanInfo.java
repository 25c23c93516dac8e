/*
 * Holds a trial subscription record: transaction id, subscription id, amount, publisher name and
 * label, plan name and plan start and end dates. The record is presented through the TradeRecord
 * getters. Every reference field is required and checked in the constructor, so no getter returns
 * null. equals and hashCode use the same eight values in the same order, and equals works against
 * any TradeRecord.
 */
package in.melvivan.one.model;

import java.util.Date;
import java.util.Objects;

abstract class TrialPlanInfo extends TradeRecord {
  /**
   * Fields map onto TradeRecord getters as follows: txnId is getOrderType, subId getQuantity,
   * pubName getSegment, pubLabel getExchange, planName getSymbol, planStart getUpdatedAt and
   * planEnd getCreatedAt.
   */
  private final String txnId;
  private final int subId;
  private final double amount;
  private final String pubName;
  private final String pubLabel;
  private final String planName;
  private final Date planStart;
  private final Date planEnd;

  TrialPlanInfo(
      String txnId,
      int subId,
      double amount,
      String pubName,
      String pubLabel,
      String planName,
      Date planStart,
      Date planEnd) {
    // Each reference field is checked in declaration order, so the exception message names the
    // first null argument.
    Objects.requireNonNull(txnId, "Null txnId");
    this.txnId = txnId;
    this.subId = subId;
    this.amount = amount;
    Objects.requireNonNull(pubName, "Null pubName");
    this.pubName = pubName;
    Objects.requireNonNull(pubLabel, "Null pubLabel");
    this.pubLabel = pubLabel;
    Objects.requireNonNull(planName, "Null planName");
    this.planName = planName;
    Objects.requireNonNull(planStart, "Null planStart");
    this.planStart = planStart;
    Objects.requireNonNull(planEnd, "Null planEnd");
    this.planEnd = planEnd;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TradeRecord) {
      TradeRecord that = (TradeRecord) o;
      // Goes through the getters, so another TradeRecord matches when its order type equals txnId,
      // its quantity equals subId, its created date equals planEnd, and so on. amount is compared
      // by bit pattern, so NaN matches NaN.
      return txnId.equals(that.getOrderType())
          && subId == that.getQuantity()
          && Double.doubleToLongBits(amount) == Double.doubleToLongBits(that.getAmount())
          && pubName.equals(that.getSegment())
          && pubLabel.equals(that.getExchange())
          && planName.equals(that.getSymbol())
          && planStart.equals(that.getUpdatedAt())
          && planEnd.equals(that.getCreatedAt());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= txnId.hashCode();
    h *= 1000003;
    h ^= subId;
    h *= 1000003;
    // The amount contributes (bits >>> 32) ^ bits cast to int, the value Double.hashCode would
    // give.
    h ^= (int) ((Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount));
    h *= 1000003;
    h ^= pubName.hashCode();
    h *= 1000003;
    h ^= pubLabel.hashCode();
    h *= 1000003;
    h ^= planName.hashCode();
    h *= 1000003;
    h ^= planStart.hashCode();
    h *= 1000003;
    h ^= planEnd.hashCode();
    return h;
  }

  @Override
  public String getOrderType() {
    return txnId;
  }

  @Override
  public int getQuantity() {
    return subId;
  }

  @Override
  public double getAmount() {
    return amount;
  }

  @Override
  public String getSegment() {
    return pubName;
  }

  @Override
  public String getExchange() {
    return pubLabel;
  }

  @Override
  public String getSymbol() {
    return planName;
  }

  @Override
  public Date getUpdatedAt() {
    return planStart;
  }

  @Override
  public Date getCreatedAt() {
    return planEnd;
  }

  @Override
  public String toString() {
    return "TrialPlanInfo{txnId=" + txnId + ", subId=" + subId + ", amount=" + amount + ", pubName=" + pubName
        + ", pubLabel=" + pubLabel + ", planName=" + planName + ", planStart=" + planStart + ", planEnd="
        + planEnd + "}";
  }
}
