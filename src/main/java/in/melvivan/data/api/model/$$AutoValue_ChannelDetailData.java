/*
 * Holds the parts of one channel detail response: a channel record the constructor requires, plus
 * a prompt, quote, trade summary, tick wrapper, plan list and user rating that may each be null.
 * The constructor checks and stores the seven values, and each getter hands back one field.
 * Equals, hashCode and toString all read the same seven fields in the same order, and a null
 * optional value matches only another null.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_ChannelDetailData extends ChannelDetailData {

  /**
   * The only field the constructor refuses as null, so equals and hashCode call its methods
   * without a null test.
   */
  private final ChannelData channelData;

  private final PromptData promptData;

  private final StockQuoteData stockQuoteData;

  private final TradesSummaryData tradesSummaryData;

  private final StockTickDataWrapper stockTickData;

  /**
   * The constructor stores the list reference it was passed. Later changes the caller makes to
   * that list show through getPlans and change later equals and hashCode results.
   */
  private final List<PlanData> plans;

  private final ServiceRatingData userRating;

  $$AutoValue_ChannelDetailData(
      ChannelData channelData,
      PromptData promptData,
      StockQuoteData stockQuoteData,
      TradesSummaryData tradesSummaryData,
      StockTickDataWrapper stockTickData,
      List<PlanData> plans,
      ServiceRatingData userRating) {
    // Fails before any field is assigned; the other six arguments may be null.
    if (channelData == null) {
      throw new NullPointerException("Null channelData");
    }
    this.channelData = channelData;
    this.promptData = promptData;
    this.stockQuoteData = stockQuoteData;
    this.tradesSummaryData = tradesSummaryData;
    this.stockTickData = stockTickData;
    this.plans = plans;
    this.userRating = userRating;
  }

  @Override
  @SerializedName("prompt")
  public PromptData getPrompt() {
    return promptData;
  }

  /**
   * Getter, JSON and field names differ here: getDetails returns channelData under the JSON name
   * "details", and getQuoteTicks returns stockTickData.
   */
  @Override
  @SerializedName("details")
  public ChannelData getDetails() {
    return channelData;
  }

  @Override
  @SerializedName("quote")
  public StockQuoteData getQuote() {
    return stockQuoteData;
  }

  @Override
  @SerializedName("trade_summary")
  public TradesSummaryData getTradeSummary() {
    return tradesSummaryData;
  }

  @Override
  @SerializedName("quote_ticks")
  public StockTickDataWrapper getQuoteTicks() {
    return stockTickData;
  }

  @Override
  @SerializedName("plans")
  public List<PlanData> getPlans() {
    return plans;
  }

  @Override
  @SerializedName("user_rating")
  public ServiceRatingData getUserRating() {
    return userRating;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ChannelDetailData, not only this class, and reads the other object through its
    // getters, so another subclass holding equal values compares equal.
    if (o instanceof ChannelDetailData) {
      ChannelDetailData that = (ChannelDetailData) o;
      return (this.channelData.equals(that.getDetails()))
           && (this.promptData == null ? that.getPrompt() == null : this.promptData.equals(that.getPrompt()))
           && (this.stockQuoteData == null ? that.getQuote() == null : this.stockQuoteData.equals(that.getQuote()))
           && (this.tradesSummaryData == null ? that.getTradeSummary() == null : this.tradesSummaryData.equals(that.getTradeSummary()))
           && (this.stockTickData == null ? that.getQuoteTicks() == null : this.stockTickData.equals(that.getQuoteTicks()))
           && (this.plans == null ? that.getPlans() == null : this.plans.equals(that.getPlans()))
           && (this.userRating == null ? that.getUserRating() == null : this.userRating.equals(that.getUserRating()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash,
    // with 0 for null; int overflow wraps silently. With channelData hashing to 5, the first step
    // gives 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.channelData.hashCode();
    h *= 1000003;
    h ^= (promptData == null) ? 0 : this.promptData.hashCode();
    h *= 1000003;
    h ^= (stockQuoteData == null) ? 0 : this.stockQuoteData.hashCode();
    h *= 1000003;
    h ^= (tradesSummaryData == null) ? 0 : this.tradesSummaryData.hashCode();
    h *= 1000003;
    h ^= (stockTickData == null) ? 0 : this.stockTickData.hashCode();
    h *= 1000003;
    h ^= (plans == null) ? 0 : this.plans.hashCode();
    h *= 1000003;
    h ^= (userRating == null) ? 0 : this.userRating.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The last three values are labelled stockTickDataWrapper, planData and userRatingData, which
    // are not their field names.
    return "ChannelDetailData{"
        + "channelData=" + channelData + ", "
        + "promptData=" + promptData + ", "
        + "stockQuoteData=" + stockQuoteData + ", "
        + "tradesSummaryData=" + tradesSummaryData + ", "
        + "stockTickDataWrapper=" + stockTickData + ", "
        + "planData=" + plans + ", "
        + "userRatingData=" + userRating
        + "}";
  }

}
