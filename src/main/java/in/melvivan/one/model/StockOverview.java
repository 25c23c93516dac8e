/*
 * Abstract value for a stock overview payload, binding seven properties to the JSON keys details,
 * prompt, quote, trade_summary, quote_ticks, plans and user_rating. create constructs an
 * AutoValue_ChannelDetail, and typeAdapter returns that class's Gson adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class StockOverview {
  @SerializedName("details")
  public abstract Pub getDetails();

  @SerializedName("prompt")
  public abstract OrgConfig getPrompt();

  @SerializedName("quote")
  public abstract StockQuote getQuote();

  @SerializedName("trade_summary")
  public abstract TradeStats getTradeSummary();

  @SerializedName("quote_ticks")
  public abstract PriceTickSeries getQuoteTicks();

  @SerializedName("plans")
  public abstract List<PromoOffer> getPlans();

  @SerializedName("user_rating")
  public abstract PublisherRating getUserRating();

  /**
   * Arguments go to AutoValue_ChannelDetail by position, in the same order as the getters are
   * declared above.
   */
  public static StockOverview create(Pub details, OrgConfig prompt, StockQuote quote, TradeStats tradeSummary, PriceTickSeries quoteTicks, List<PromoOffer> plans, PublisherRating userRating) {
    return
      new AutoValue_ChannelDetail(
        details,
        prompt,
        quote,
        tradeSummary,
        quoteTicks,
        plans,
        userRating
      );
  }

  public static TypeAdapter<StockOverview> typeAdapter(Gson gson) {
    return new AutoValue_ChannelDetail.ChannelDetailTypeAdapter(gson);
  }
}
