/*
 * Converts a StockOverview into a ChannelData plus optional extras: prompt, quote, trade summary,
 * quote ticks, plans and user rating. Each part goes through its own model's factory. The plans
 * are converted one at a time with PlanData.fromModel, and the prompt and quote only when they are
 * present.
 */
package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PromoOffer;
import in.melvivan.one.model.StockOverview;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel details together with the instrument quote, trade summary,
 * quote ticks, available plans and the user's rating.
 */
@AutoValue
public abstract class ChannelDetailData extends DataModel {

    @SerializedName("details") public abstract ChannelData getDetails();
    @Nullable @SerializedName("prompt") public abstract PromptData getPrompt();
    @Nullable @SerializedName("quote") public abstract StockQuoteData getQuote();
    @Nullable @SerializedName("trade_summary") public abstract TradesSummaryData getTradeSummary();
    @Nullable @SerializedName("quote_ticks") public abstract StockTickDataWrapper getQuoteTicks();
    @Nullable @SerializedName("plans") public abstract List<PlanData> getPlans();
    @Nullable @SerializedName("user_rating") public abstract ServiceRatingData getUserRating();

    public static ChannelDetailData fromResponse(StockOverview apiData) {
        // Stays null when the overview has no plans list, so getPlans tells a missing list (null)
        // apart from an empty one (an empty ArrayList).
        List<PlanData> offers = null;
        if (apiData.getPlans() != null) {

            offers = new ArrayList<>(apiData.getPlans().size());
            for (PromoOffer offer : apiData.getPlans()) {
                offers.add(PlanData.fromModel(offer));
            }
        }

        // The prompt and quote are null-checked before conversion. The trade summary, quote ticks
        // and user rating go straight to their factories. The details go through
        // ChannelData.fromResponse, which returns null for a null Pub.
        return new AutoValue_ChannelDetailData(
                ChannelData.fromResponse(apiData.getDetails()),
                (apiData.getPrompt() != null) ? PromptData.fromModel(apiData.getPrompt()) : null,
                (apiData.getQuote() != null) ? StockQuoteData.fromQuote(apiData.getQuote()) : null,
                TradesSummaryData.fromResponse(apiData.getTradeSummary()),
                StockTickDataWrapper.fromModel(apiData.getQuoteTicks()),
                offers,
                ServiceRatingData.create(apiData.getUserRating()));
    }

    public static TypeAdapter<ChannelDetailData> typeAdapter(Gson gson) {
        return new $AutoValue_ChannelDetailData.ChannelDetailTypeAdapter(gson);
    }
}
