/*
 * Aggregate karma counts and trading figures for a user, converted from a UserKarma and serialized
 * with snake_case keys. Counts are ints, while trade returns and the profitable-calls value are
 * doubles.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.UserKarma;

@AutoValue
public abstract class ReputationData extends DataModel{

    @SerializedName("total_karma")
    public abstract int getTotalKarma();

    @SerializedName("post_karma")
    public abstract int getPostKarma();

    @SerializedName("comment_karma")
    public abstract int getCommentKarma();

    @SerializedName("karma_3_months")
    public abstract int getKarma3Months();

    @SerializedName("karma_30_days")
    public abstract int getKarma30Days();

    @SerializedName("trade_returns")
    public abstract double getTradeReturns();

    @SerializedName("trade_count")
    public abstract int getTradeCount();

    @SerializedName("trade_profited")
    public abstract int getTradeProfited();

    /**
     * Copied unchanged from profitableCallsPercent, so its scale is whatever UserKarma supplies;
     * no conversion happens here.
     */
    @SerializedName("profitable_calls_per")
    public abstract double getProfitableCallsPer();

    /**
     * There is no null guard, so a null karma throws NullPointerException. The nine arguments go
     * to AutoValue's constructor in getter declaration order and must stay aligned with the
     * getters above.
     */
    public static ReputationData create(UserKarma karma) {
        return new AutoValue_ReputationData(
                karma.totalKarma(),
                karma.postKarma(),
                karma.commentKarma(),
                karma.karma3Months(),
                karma.karma30Days(),
                karma.tradeReturns(),
                karma.tradeCount(),
                karma.tradeProfited(),
                karma.profitableCallsPercent()
        );
    }

    public static TypeAdapter<ReputationData> typeAdapter(Gson gson) {
        return new $AutoValue_ReputationData.ReputationDataTypeAdapter(gson);
    }

}
