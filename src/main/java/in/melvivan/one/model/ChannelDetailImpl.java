/*
 * Holds a channel's detail view as an immutable set of seven parts, of which only the details
 * object is required, and exposes each through a getter that carries its JSON key. The constructor
 * rejects a null details value and stores the other six as given, nulls included. Equality,
 * hashing and the string form all run over the same seven parts, so two equal objects always
 * produce the same hash. Equality is checked against any StockOverview through its getters, not
 * only against this class.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class ChannelDetailImpl extends StockOverview {
    private final Pub details;
    private final OrgConfig prompt;
    private final StockQuote quote;
    private final TradeStats tradeSummary;
    private final PriceTickSeries quoteTicks;
    private final List<PromoOffer> plans;
    private final PublisherRating userRating;

    /**
     * Only details is checked. A null for any other argument is accepted, and its getter later
     * returns null. The plans field keeps the same list reference the caller passed in.
     */
    ChannelDetailImpl(Pub details, OrgConfig prompt, StockQuote quote, TradeStats tradeSummary, PriceTickSeries quoteTicks, List<PromoOffer> plans, PublisherRating userRating) {
        if (details == null) {
            throw new NullPointerException("Null channel");
        }
        this.details = details;
        this.prompt = prompt;
        this.quote = quote;
        this.tradeSummary = tradeSummary;
        this.quoteTicks = quoteTicks;
        this.plans = plans;
        this.userRating = userRating;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any StockOverview is accepted, so an instance of another subclass with equal parts
        // counts as equal. Each optional part matches only when both sides are null or when equals
        // returns true.
        if (o instanceof StockOverview) {
            StockOverview that = (StockOverview) o;
            return this.details.equals(that.getDetails())
                    && (this.prompt == null ? that.getPrompt() == null : this.prompt.equals(that.getPrompt()))
                    && (this.quote == null ? that.getQuote() == null : this.quote.equals(that.getQuote()))
                    && (this.tradeSummary == null ? that.getTradeSummary() == null : this.tradeSummary.equals(that.getTradeSummary()))
                    && (this.quoteTicks == null ? that.getQuoteTicks() == null : this.quoteTicks.equals(that.getQuoteTicks()))
                    && (this.plans == null ? that.getPlans() == null : this.plans.equals(that.getPlans()))
                    && (this.userRating == null ? that.getUserRating() == null : this.userRating.equals(that.getUserRating()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the seven parts in a fixed order: multiply by 1000003, then XOR in the part's
        // hash, using 0 for a null part. For example, if details hashes to 5, h$ is 1000003 ^ 5 =
        // 1000006 after the first two steps. Later multiplications overflow and wrap, as int
        // arithmetic does.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.details.hashCode();
        h$ *= 1000003;
        h$ ^= (this.prompt == null) ? 0 : this.prompt.hashCode();
        h$ *= 1000003;
        h$ ^= (this.quote == null) ? 0 : this.quote.hashCode();
        h$ *= 1000003;
        h$ ^= (this.tradeSummary == null) ? 0 : this.tradeSummary.hashCode();
        h$ *= 1000003;
        h$ ^= (this.quoteTicks == null) ? 0 : this.quoteTicks.hashCode();
        h$ *= 1000003;
        h$ ^= (this.plans == null) ? 0 : this.plans.hashCode();
        h$ *= 1000003;
        h$ ^= (this.userRating == null) ? 0 : this.userRating.hashCode();
        return h$;
    }

    /**
     * Each getter's annotation names the JSON key for that part. Multi-word parts use snake_case
     * keys such as quote_ticks and user_rating.
     */
    @SerializedName("details")
    @Override
    public Pub getDetails() {
        return details;
    }

    @SerializedName("plans")
    @Override
    public List<PromoOffer> getPlans() {
        return plans;
    }

    @SerializedName("prompt")
    @Override
    public OrgConfig getPrompt() {
        return prompt;
    }

    @SerializedName("quote")
    @Override
    public StockQuote getQuote() {
        return quote;
    }

    @SerializedName("quote_ticks")
    @Override
    public PriceTickSeries getQuoteTicks() {
        return quoteTicks;
    }

    @SerializedName("trade_summary")
    @Override
    public TradeStats getTradeSummary() {
        return tradeSummary;
    }

    @SerializedName("user_rating")
    @Override
    public PublisherRating getUserRating() {
        return userRating;
    }

    @Override
    public String toString() {
        // The labels here follow neither the field names nor the JSON keys. For example, details
        // appears as channel and quoteTicks as stockTickWrapper.
        return "ChannelDetail{"
                + "channel=" + details + ", "
                + "prompt=" + prompt + ", "
                + "stockQuote=" + quote + ", "
                + "tradesSummary=" + tradeSummary + ", "
                + "stockTickWrapper=" + quoteTicks + ", "
                + "plans=" + plans + ", "
                + "userRating=" + userRating
                + "}";
    }
}
