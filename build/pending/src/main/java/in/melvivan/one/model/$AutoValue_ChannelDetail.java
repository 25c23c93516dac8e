package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of StockOverview that AutoValue_ChannelDetail extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_ChannelDetail extends StockOverview {

    private final Pub details;
    private final OrgConfig prompt;
    private final StockQuote quote;
    private final TradeStats tradeSummary;
    private final PriceTickSeries quoteTicks;
    private final List<PromoOffer> plans;
    private final PublisherRating userRating;

    $AutoValue_ChannelDetail(Pub details, OrgConfig prompt, StockQuote quote, TradeStats tradeSummary, PriceTickSeries quoteTicks, List<PromoOffer> plans, PublisherRating userRating) {
        this.details = details;
        this.prompt = prompt;
        this.quote = quote;
        this.tradeSummary = tradeSummary;
        this.quoteTicks = quoteTicks;
        this.plans = plans;
        this.userRating = userRating;
    }

    @Override
    public Pub getDetails() {
        return details;
    }

    @Override
    public OrgConfig getPrompt() {
        return prompt;
    }

    @Override
    public StockQuote getQuote() {
        return quote;
    }

    @Override
    public TradeStats getTradeSummary() {
        return tradeSummary;
    }

    @Override
    public PriceTickSeries getQuoteTicks() {
        return quoteTicks;
    }

    @Override
    public List<PromoOffer> getPlans() {
        return plans;
    }

    @Override
    public PublisherRating getUserRating() {
        return userRating;
    }

    @Override
    public String toString() {
        return "StockOverview{"
                + "details=" + details
                + ", prompt=" + prompt
                + ", quote=" + quote
                + ", tradeSummary=" + tradeSummary
                + ", quoteTicks=" + quoteTicks
                + ", plans=" + plans
                + ", userRating=" + userRating
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StockOverview) {
            StockOverview that = (StockOverview) o;
            return (this.details == null ? that.getDetails() == null : this.details.equals(that.getDetails()))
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
        int h = 1;
        h = h * 1000003 ^ ((details == null) ? 0 : details.hashCode());
        h = h * 1000003 ^ ((prompt == null) ? 0 : prompt.hashCode());
        h = h * 1000003 ^ ((quote == null) ? 0 : quote.hashCode());
        h = h * 1000003 ^ ((tradeSummary == null) ? 0 : tradeSummary.hashCode());
        h = h * 1000003 ^ ((quoteTicks == null) ? 0 : quoteTicks.hashCode());
        h = h * 1000003 ^ ((plans == null) ? 0 : plans.hashCode());
        h = h * 1000003 ^ ((userRating == null) ? 0 : userRating.hashCode());
        return h;
    }
}
