/*
 * Declares the institutional-flow payload as abstract getters, each annotated with its JSON key,
 * and hands reading and writing to FiiDiiResponse.GsonTypeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/** FII/DII activity: capital market flows, derivative market trend and the F&O ban list. */
public abstract class FiiDiiTrend {
    @SerializedName("fii")
    public abstract FiiEntry getFii();

    @SerializedName("dii")
    public abstract CapitalSummary getDii();

    /**
     * Each market half carries its own timeframe string and its own update time, typed as Date.
     */
    @SerializedName("capital_market_updated_at")
    public abstract Date getCapitalMarketUpdatedAt();

    @SerializedName("capital_market_timeframe")
    public abstract String getCapitalMarketTimeframe();

    /**
     * The capital market trend is a list of InstitutionalFlow, while the derivative trend is a
     * single FiiWrapper.
     */
    @SerializedName("capital_market_trend")
    public abstract List<InstitutionalFlow> getCapitalMarketTrends();

    @SerializedName("derivative_market_timeframe")
    public abstract String getDerivativeMarketTimeframe();

    @SerializedName("derivative_market_updated_at")
    public abstract Date getDerivativeMarketUpdatedAt();

    @SerializedName("derivative_market_trend")
    public abstract FiiWrapper getDerivativeMarketTrend();

    @SerializedName("fno_ban_list")
    public abstract BanStatus getFnoBanList();

    /**
     * Both post ids are boxed, so either may be null.
     */
    @SerializedName("derivative_market_post_id")
    public abstract Integer getDerivativeMarketPostId();

    @SerializedName("capital_market_post_id")
    public abstract Integer getCapitalMarketPostId();

    public static TypeAdapter<FiiDiiTrend> typeAdapter(Gson gson) {
        return new FiiDiiResponse.GsonTypeAdapter(gson);
    }
}
