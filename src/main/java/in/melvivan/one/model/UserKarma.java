/*
 * Read-only reputation and trading summary: five karma counts over different windows and sources,
 * trade and profitable-trade counts, and total trade returns and profitable-call percentage as
 * doubles. builder() presets every value, and createAdapter gives Gson its adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
A Immutable model UserKarma
 */
public abstract class UserKarma {

    @SerializedName("total_karma")
    public abstract int totalKarma();
    @SerializedName("karma_3_months")
    public abstract int karma3Months();
    @SerializedName("karma_30_days")
    public abstract int karma30Days();
    @SerializedName("post_karma")
    public abstract int postKarma();
    @SerializedName("comment_karma")
    public abstract int commentKarma();
    /**
     * One of only two doubles in the record, together with the profitable-call percentage; the
     * builder presets both to 0.0.
     */
    @SerializedName("trade_returns")
    public abstract double tradeReturns();
    @SerializedName("trade_count")
    public abstract int tradeCount();
    @SerializedName("trade_profited")
    public abstract int tradeProfited();
    @SerializedName("profitable_calls_per")
    public abstract double profitableCallsPercent();

    /**
     * All nine builder setters are called with zero (0 or 0.0), so every property already has a
     * value before the caller overrides any of them.
     */
    public static Builder builder() {
        return new ReputationValue.Builder()
                .setTotalReputation(0)
                .setThreeMonthReputation(0)
                .setThirtyDayReputation(0)
                .setPostReputation(0)
                .setCommentReputation(0)
                .setTotalReturns(0.0)
                .setTradeCalls(0)
                .setProfitableTradeCalls(0)
                .setProfitableTradeCallsPerCentage(0.0);
    }

    /**
     * Gson obtains the UserKarma adapter here, built on the given Gson instance.
     */
    public static TypeAdapter<UserKarma> createAdapter(Gson gson) {
        return new AutoValue_Reputation.ReputationTypeAdapter(gson);
    }

    /**
     * Builder for {@link UserKarma}
     */
    public interface Builder {

        Builder setTotalReputation(int val);

        Builder setThreeMonthReputation(int val);

        Builder setThirtyDayReputation(int val);

        Builder setPostReputation(int val);

        Builder setCommentReputation(int val);

        Builder setTotalReturns(double val);

        Builder setTradeCalls(int val);

        Builder setProfitableTradeCalls(int val);

        Builder setProfitableTradeCallsPerCentage(double val);

        UserKarma build();
    }
}
