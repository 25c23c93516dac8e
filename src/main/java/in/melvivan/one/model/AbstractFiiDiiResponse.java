/*
 * Immutable value for a combined reading of two market sections, each with its own timeframe,
 * update time, trend data and optional post id, plus the fii and dii entries and a ban list. The
 * constructor is the only place values enter, so every non-optional field is checked there once,
 * and the getters, toString, equals and hashCode rely on that. equals and hashCode use the same
 * eleven fields in the same order, which keeps equal objects hashing alike.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Objects;

abstract class AbstractFiiDiiResponse extends FiiDiiTrend {
    /**
     * Nine arguments are required and throw NullPointerException with a named message when null;
     * only the two post ids may be null. The parameter order differs from the field order:
     * derivativeMarketTimeframe comes before derivativeMarketUpdatedAt, the reverse of the capital
     * market pair, so callers passing positional arguments must follow this signature.
     */
    AbstractFiiDiiResponse(final FiiEntry fii,
            final CapitalSummary dii,
            final Date capitalMarketUpdatedAt,
            final String capitalMarketTimeframe,
            final List<InstitutionalFlow> capitalMarketTrend,
            final String derivativeMarketTimeframe,
            final Date derivativeMarketUpdatedAt,
            final FiiWrapper derivativeMarketTrend,
            final BanStatus fnoBanList,
            final Integer derivativeMarketPostId,
            final Integer capitalMarketPostId) {
        this.fii = Objects.requireNonNull(fii, "Null fii");
        this.dii = Objects.requireNonNull(dii, "Null dii");
        this.capitalMarketUpdatedAt = Objects.requireNonNull(capitalMarketUpdatedAt, "Null capitalMarketUpdatedAt");
        this.capitalMarketTimeframe = Objects.requireNonNull(capitalMarketTimeframe, "Null capitalMarketTimeframe");
        this.capitalMarketTrends = Objects.requireNonNull(capitalMarketTrend, "Null capitalMarketTrends");
        this.derivativeMarketTimeframe = Objects.requireNonNull(derivativeMarketTimeframe, "Null derivativeMarketTimeframe");
        this.derivativeMarketUpdatedAt = Objects.requireNonNull(derivativeMarketUpdatedAt, "Null derivativeMarketUpdatedAt");
        this.derivativeMarketTrend = Objects.requireNonNull(derivativeMarketTrend, "Null derivativeMarketTrend");
        this.fnoBanList = Objects.requireNonNull(fnoBanList, "Null fnoBanList");
        // Stored without checks, so a null post id is kept and its getter returns null.
        this.derivativeMarketPostId = derivativeMarketPostId;
        this.capitalMarketPostId = capitalMarketPostId;
    }

    @Override
    @SerializedName("fii")
    public FiiEntry getFii() {
        return fii;
    }

    @Override
    @SerializedName("dii")
    public CapitalSummary getDii() {
        return dii;
    }

    @Override
    @SerializedName("capital_market_updated_at")
    public Date getCapitalMarketUpdatedAt() {
        return capitalMarketUpdatedAt;
    }

    @Override
    @SerializedName("capital_market_timeframe")
    public String getCapitalMarketTimeframe() {
        return capitalMarketTimeframe;
    }

    @Override
    @SerializedName("capital_market_trend")
    public List<InstitutionalFlow> getCapitalMarketTrends() {
        return capitalMarketTrends;
    }

    @Override
    @SerializedName("derivative_market_timeframe")
    public String getDerivativeMarketTimeframe() {
        return derivativeMarketTimeframe;
    }

    @Override
    @SerializedName("derivative_market_updated_at")
    public Date getDerivativeMarketUpdatedAt() {
        return derivativeMarketUpdatedAt;
    }

    @Override
    @SerializedName("derivative_market_trend")
    public FiiWrapper getDerivativeMarketTrend() {
        return derivativeMarketTrend;
    }

    @Override
    @SerializedName("fno_ban_list")
    public BanStatus getFnoBanList() {
        return fnoBanList;
    }

    @Override
    @SerializedName("derivative_market_post_id")
    public Integer getDerivativeMarketPostId() {
        return derivativeMarketPostId;
    }

    @Override
    @SerializedName("capital_market_post_id")
    public Integer getCapitalMarketPostId() {
        return capitalMarketPostId;
    }

    @Override
    public String toString() {
        // Lists every field by name, and a null post id prints as null.
        return "FiiDiiResponse{fii=" + fii + ", " +
                "dii=" + dii + ", " +
                "capitalMarketUpdatedAt=" + capitalMarketUpdatedAt + ", " +
                "capitalMarketTimeframe=" + capitalMarketTimeframe + ", " +
                "capitalMarketTrends=" + capitalMarketTrends + ", " +
                "derivativeMarketTimeframe=" + derivativeMarketTimeframe + ", " +
                "derivativeMarketUpdatedAt=" + derivativeMarketUpdatedAt + ", " +
                "derivativeMarketTrend=" + derivativeMarketTrend + ", " +
                "fnoBanList=" + fnoBanList + ", " +
                "derivativeMarketPostId=" + derivativeMarketPostId + ", " +
                "capitalMarketPostId=" + capitalMarketPostId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters of any FiiDiiTrend, so instances of different
        // subclasses with the same values are equal.
        if (o instanceof FiiDiiTrend) {
            FiiDiiTrend that = (FiiDiiTrend) o;
            // The nine required fields are compared with plain equals because the constructor
            // guarantees they are non-null, and the Date fields compare by their millisecond time.
            // The last two terms treat two null post ids as equal and a null against a non-null as
            // unequal.
            return this.fii.equals(that.getFii())
                    && this.dii.equals(that.getDii())
                    && this.capitalMarketUpdatedAt.equals(that.getCapitalMarketUpdatedAt())
                    && this.capitalMarketTimeframe.equals(that.getCapitalMarketTimeframe())
                    && this.capitalMarketTrends.equals(that.getCapitalMarketTrends())
                    && this.derivativeMarketTimeframe.equals(that.getDerivativeMarketTimeframe())
                    && this.derivativeMarketUpdatedAt.equals(that.getDerivativeMarketUpdatedAt())
                    && this.derivativeMarketTrend.equals(that.getDerivativeMarketTrend())
                    && this.fnoBanList.equals(that.getFnoBanList())
                    && ((this.derivativeMarketPostId == null) ? (that.getDerivativeMarketPostId() == null) : this.derivativeMarketPostId.equals(that.getDerivativeMarketPostId()))
                    && ((this.capitalMarketPostId == null) ? (that.getCapitalMarketPostId() == null) : this.capitalMarketPostId.equals(that.getCapitalMarketPostId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in turn by multiplying the running value by 1000003 and then XORing in
        // the field's hash. For example, after the first multiply a field hash of 97 gives 1000003
        // ^ 97 = 999970, and each further field repeats the multiply and XOR, with int overflow
        // wrapping silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.fii.hashCode();
        h$ *= 1000003;
        h$ ^= this.dii.hashCode();
        h$ *= 1000003;
        h$ ^= this.capitalMarketUpdatedAt.hashCode();
        h$ *= 1000003;
        h$ ^= this.capitalMarketTimeframe.hashCode();
        h$ *= 1000003;
        h$ ^= this.capitalMarketTrends.hashCode();
        h$ *= 1000003;
        h$ ^= this.derivativeMarketTimeframe.hashCode();
        h$ *= 1000003;
        h$ ^= this.derivativeMarketUpdatedAt.hashCode();
        h$ *= 1000003;
        h$ ^= this.derivativeMarketTrend.hashCode();
        h$ *= 1000003;
        h$ ^= this.fnoBanList.hashCode();
        h$ *= 1000003;
        // A null post id contributes 0, which matches equals treating two nulls as equal.
        h$ ^= (this.derivativeMarketPostId == null) ? 0 : this.derivativeMarketPostId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.capitalMarketPostId == null) ? 0 : this.capitalMarketPostId.hashCode();
        return h$;
    }

    /**
     * Fields are final and set only in the constructor, and the lists and dates are the references
     * passed in.
     */
    private final FiiEntry fii;
    private final CapitalSummary dii;
    private final Date capitalMarketUpdatedAt;
    private final String capitalMarketTimeframe;
    private final List<InstitutionalFlow> capitalMarketTrends;
    private final String derivativeMarketTimeframe;
    private final Date derivativeMarketUpdatedAt;
    private final FiiWrapper derivativeMarketTrend;
    private final BanStatus fnoBanList;
    private final Integer derivativeMarketPostId;
    private final Integer capitalMarketPostId;
}
