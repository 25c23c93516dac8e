/*
 * Holds a user's reputation figures: five int karma counts, trade returns and a profitable-call
 * percentage as doubles, and two int trade counts. The getters pair each field with a snake_case
 * key, such as total_karma and karma_30_days, and most getter names differ from the field names
 * they return. No field is a reference, so the constructor has nothing to reject. equals and
 * hashCode cover all nine fields in order, with the two doubles compared and folded by their bit
 * patterns.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ReputationData extends ReputationData {

  private final int totalReputation;

  private final int postReputation;

  private final int commentReputation;

  private final int threeMonthReputation;

  private final int thirtyDayReputation;

  private final double totalReturns;

  private final int tradeCalls;

  private final int profitableTradeCalls;

  /**
   * Stored as received. Nothing here derives it from tradeCalls and profitableTradeCalls, so it
   * need not agree with them.
   */
  private final double profitableTradeCallsPerCentage;

  /**
   * Takes the five karma values first, then returns, trade count, profitable count and percentage.
   * Adjacent int arguments of the same type can be swapped without any compile error.
   */
  $$AutoValue_ReputationData(
      int totalReputation,
      int postReputation,
      int commentReputation,
      int threeMonthReputation,
      int thirtyDayReputation,
      double totalReturns,
      int tradeCalls,
      int profitableTradeCalls,
      double profitableTradeCallsPerCentage) {
    this.totalReputation = totalReputation;
    this.postReputation = postReputation;
    this.commentReputation = commentReputation;
    this.threeMonthReputation = threeMonthReputation;
    this.thirtyDayReputation = thirtyDayReputation;
    this.totalReturns = totalReturns;
    this.tradeCalls = tradeCalls;
    this.profitableTradeCalls = profitableTradeCalls;
    this.profitableTradeCallsPerCentage = profitableTradeCallsPerCentage;
  }

  /**
   * The karma getters return the fields named *Reputation: getTotalKarma returns totalReputation,
   * getPostKarma returns postReputation, and so on.
   */
  @SerializedName("total_karma")
  @Override
  public int getTotalKarma() {
    return totalReputation;
  }

  @SerializedName("post_karma")
  @Override
  public int getPostKarma() {
    return postReputation;
  }

  @SerializedName("comment_karma")
  @Override
  public int getCommentKarma() {
    return commentReputation;
  }

  @SerializedName("karma_3_months")
  @Override
  public int getKarma3Months() {
    return threeMonthReputation;
  }

  @SerializedName("karma_30_days")
  @Override
  public int getKarma30Days() {
    return thirtyDayReputation;
  }

  /**
   * getTradeReturns returns totalReturns, getTradeCount returns tradeCalls, and getTradeProfited
   * returns profitableTradeCalls.
   */
  @SerializedName("trade_returns")
  @Override
  public double getTradeReturns() {
    return totalReturns;
  }

  @SerializedName("trade_count")
  @Override
  public int getTradeCount() {
    return tradeCalls;
  }

  @SerializedName("trade_profited")
  @Override
  public int getTradeProfited() {
    return profitableTradeCalls;
  }

  @SerializedName("profitable_calls_per")
  @Override
  public double getProfitableCallsPer() {
    return profitableTradeCallsPerCentage;
  }

  @Override
  public String toString() {
    return "ReputationData{"
        + "totalReputation=" + totalReputation + ", "
        + "postReputation=" + postReputation + ", "
        + "commentReputation=" + commentReputation + ", "
        + "threeMonthReputation=" + threeMonthReputation + ", "
        + "thirtyDayReputation=" + thirtyDayReputation + ", "
        + "totalReturns=" + totalReturns + ", "
        + "tradeCalls=" + tradeCalls + ", "
        + "profitableTradeCalls=" + profitableTradeCalls + ", "
        + "profitableTradeCallsPerCentage=" + profitableTradeCallsPerCentage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReputationData) {
      ReputationData that = (ReputationData) o;
      // Doubles go through doubleToLongBits, so a NaN percentage equals another NaN, while 0.0 and
      // -0.0 returns are unequal.
      return (this.totalReputation == that.getTotalKarma())
           && (this.postReputation == that.getPostKarma())
           && (this.commentReputation == that.getCommentKarma())
           && (this.threeMonthReputation == that.getKarma3Months())
           && (this.thirtyDayReputation == that.getKarma30Days())
           && (Double.doubleToLongBits(this.totalReturns) == Double.doubleToLongBits(that.getTradeReturns()))
           && (this.tradeCalls == that.getTradeCount())
           && (this.profitableTradeCalls == that.getTradeProfited())
           && (Double.doubleToLongBits(this.profitableTradeCallsPerCentage) == Double.doubleToLongBits(that.getProfitableCallsPer()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= totalReputation;
    h *= 1000003;
    h ^= postReputation;
    h *= 1000003;
    h ^= commentReputation;
    h *= 1000003;
    h ^= threeMonthReputation;
    h *= 1000003;
    h ^= thirtyDayReputation;
    h *= 1000003;
    // The fold keeps the low 32 bits of bits ^ (bits >>> 32). For 0.0 this adds 0, and for -0.0 it
    // adds 0x80000000.
    h ^= (Double.doubleToLongBits(totalReturns) >>> 32) ^ Double.doubleToLongBits(totalReturns);
    h *= 1000003;
    h ^= tradeCalls;
    h *= 1000003;
    h ^= profitableTradeCalls;
    h *= 1000003;
    h ^= (Double.doubleToLongBits(profitableTradeCallsPerCentage) >>> 32) ^ Double.doubleToLongBits(profitableTradeCallsPerCentage);
    return h;
  }

}
