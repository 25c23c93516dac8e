/*
 * Describes whether AdMob ads are on for each placement, plus five ints: feed start offset, feed
 * frequency, feed maximum, minimum paper-trade items and trade-modify frequency. Each getter
 * carries a @SerializedName giving its snake_case JSON key. typeAdapter returns the Gson adapter
 * for the type, and builder() returns the builder that instances are made with. defaultConfig
 * fills every value with false or 0.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Where the app shows AdMob ads and how often, as read from remote config. The default turns
 * every placement off.
 */
public abstract class AdMobAdsConfig {

    /**
     * Each annotation value is the JSON name for its getter, so changing a key string changes
     * which JSON field that getter is tied to.
     */
    @SerializedName("is_admob_ads_enabled")
    public abstract boolean isAdmobAdsEnabled();

    @SerializedName("is_feed_ads_enabled")
    public abstract boolean isFeedAdsEnabled();

    @SerializedName("is_portfolio_ads_enabled")
    public abstract boolean isPortfolioAdsEnabled();

    @SerializedName("is_pt_post_ads_enabled")
    public abstract boolean isPtPostAdsEnabled();

    @SerializedName("is_post_ads_enabled")
    public abstract boolean isPostAdsEnabled();

    @SerializedName("is_watchlist_ads_enabled")
    public abstract boolean isWatchlistAdsEnabled();

    @SerializedName("is_profile_watchlist_ads_enabled")
    public abstract boolean isProfileWatchlistAdsEnabled();

    @SerializedName("is_market_snapshot_ads_enabled")
    public abstract boolean isMarketSnapshotAdsEnabled();

    @SerializedName("is_exit_app_ads_enabled")
    public abstract boolean isExitAppAdsEnabled();

    @SerializedName("is_order_placed_ads_enabled")
    public abstract boolean isOrderPlacedAdsEnabled();

    @SerializedName("is_reset_portfolio_ads_enabled")
    public abstract boolean isResetPortfolioAdsEnabled();

    @SerializedName("is_news_ads_enabled")
    public abstract boolean isNewsAdsEnabled();

    @SerializedName("is_create_paper_trade_ads_enabled")
    public abstract boolean isCreatePaperTradesAdsEnabled();

    @SerializedName("is_buy_sell_bottomsheet_ad_enabled")
    public abstract boolean isBuySellBottomSheetAdEnabled();

    @SerializedName("is_modify_trade_bottomsheet_ad_enabled")
    public abstract boolean isModifyTradeBottomSheetAdEnabled();

    /**
     * The remaining properties are ints; defaultConfig sets each one to 0, so a caller using the
     * default gets zero for offset, frequency and both thresholds.
     */
    @SerializedName("ad_init_offset_in_feed")
    public abstract int getAdInitOffsetInFeed();

    @SerializedName("ad_frequency_in_feed")
    public abstract int getAdFrequencyInFeed();

    @SerializedName("max_threshold_ads_in_feed")
    public abstract int getMaxThresholdAdsInFeed();

    @SerializedName("min_items_in_paper_trade")
    public abstract int getMinItemsInPaperTrade();

    @SerializedName("ad_frequency_in_trade_modify")
    public abstract int getAdFrequencyInTradeModify();

    /**
     * Returns a new AdMobAdsConfigV1 builder on each call, so separate callers never share one.
     */
    public static AdMobAdsConfigBuilder builder() {
        return new AdMobAdsConfigV1.AdMobAdsConfigBuilder();
    }

    /**
     * Used when remote config holds no readable value: no placement enabled, all counts 0.
     */
    public static AdMobAdsConfig defaultConfig() {
        // Sets all twenty properties explicitly, fifteen flags to false and five ints to 0,
        // leaving none unset before build. Each call builds a new instance.
        return builder()
                .setAdmobAdsEnabled(false)
                .setFeedAdsEnabled(false)
                .setPortfolioAdsEnabled(false)
                .setPtPostAdsEnabled(false)
                .setPostAdsEnabled(false)
                .setWatchlistAdsEnabled(false)
                .setProfileWatchlistAdsEnabled(false)
                .setMarketSnapshotAdsEnabled(false)
                .setExitAppAdsEnabled(false)
                .setOrderPlacedAdsEnabled(false)
                .setResetPortfolioAdsEnabled(false)
                .setNewsAdsEnabled(false)
                .setCreatePaperTradesAdsEnabled(false)
                .setBuySellBottomSheetAdEnabled(false)
                .setModifyTradeBottomSheetAdEnabled(false)
                .setAdInitOffsetInFeed(0)
                .setAdFrequencyInFeed(0)
                .setMaxThresholdAdsInFeed(0)
                .setMinItemsInPaperTrade(0)
                .setAdFrequencyInTradeModify(0)
                .build();
    }

    /**
     * Each call constructs a new adapter around the given Gson instance.
     */
    public static TypeAdapter<AdMobAdsConfig> typeAdapter(Gson gson) {
        return new AutoValue_AdMobAdsConfig.AdMobAdsConfigV1TypeAdapter(gson);
    }

    /**
     * Each setter returns the builder for chaining; defaultConfig calls every setter once and then
     * build.
     */
    public interface AdMobAdsConfigBuilder {
        AdMobAdsConfigBuilder setAdmobAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setFeedAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setPortfolioAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setPtPostAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setPostAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setWatchlistAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setProfileWatchlistAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setMarketSnapshotAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setExitAppAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setOrderPlacedAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setResetPortfolioAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setNewsAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setCreatePaperTradesAdsEnabled(boolean value);

        AdMobAdsConfigBuilder setBuySellBottomSheetAdEnabled(boolean value);

        AdMobAdsConfigBuilder setModifyTradeBottomSheetAdEnabled(boolean value);

        AdMobAdsConfigBuilder setAdInitOffsetInFeed(int value);

        AdMobAdsConfigBuilder setAdFrequencyInFeed(int value);

        AdMobAdsConfigBuilder setMaxThresholdAdsInFeed(int value);

        AdMobAdsConfigBuilder setMinItemsInPaperTrade(int value);

        AdMobAdsConfigBuilder setAdFrequencyInTradeModify(int value);

        AdMobAdsConfig build();
    }
}
