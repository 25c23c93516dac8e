/*
 * Holds one immutable set of ad settings: fifteen on/off flags for separate ad placements and five
 * integers that size ad spacing in the feed and trade screens. The abstract class stores the
 * values, exposes them through overriding getters, and gives value-based toString, equals and
 * hashCode. Its nested builder gathers the same twenty values in boxed fields, so an unset one
 * stays null. It refuses to build until every value is set, then passes them all to
 * AutoValue_AdMobAdsConfig.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

/**
 * Package-private and abstract, so instances come only from subclasses in this package; all state
 * lives in the final fields below and is fixed at construction.
 */
abstract class AdMobAdsConfigV1 extends AdMobAdsConfig {
    /**
     * Master flag; the placement flags after it are stored independently, and nothing in this
     * class makes them depend on it.
     */
    private final boolean admobAdsEnabled;
    private final boolean feedAdsEnabled;
    private final boolean portfolioAdsEnabled;
    private final boolean ptPostAdsEnabled;
    private final boolean postAdsEnabled;
    private final boolean watchlistAdsEnabled;
    private final boolean profileWatchlistAdsEnabled;
    private final boolean marketSnapshotAdsEnabled;
    private final boolean exitAppAdsEnabled;
    private final boolean orderPlacedAdsEnabled;
    private final boolean resetPortfolioAdsEnabled;
    private final boolean newsAdsEnabled;
    private final boolean createPaperTradesAdsEnabled;
    private final boolean buySellBottomSheetAdEnabled;
    private final boolean modifyTradeBottomSheetAdEnabled;
    /**
     * The five int settings; no range is checked here or in the builder, so zero or negative
     * values are kept as given.
     */
    private final int adInitOffsetInFeed;
    private final int adFrequencyInFeed;
    private final int maxThresholdAdsInFeed;
    private final int minItemsInPaperTrade;
    private final int adFrequencyInTradeModify;

    /**
     * Parameters are positional and ordered exactly like the fields, fifteen booleans then five
     * ints; because many share a type, swapping two of the same type still compiles and assigns
     * the wrong setting, so callers must keep this order.
     */
    AdMobAdsConfigV1(boolean admobAdsEnabled, boolean feedAdsEnabled, boolean portfolioAdsEnabled, boolean ptPostAdsEnabled, boolean postAdsEnabled, boolean watchlistAdsEnabled, boolean profileWatchlistAdsEnabled, boolean marketSnapshotAdsEnabled, boolean exitAppAdsEnabled, boolean orderPlacedAdsEnabled, boolean resetPortfolioAdsEnabled, boolean newsAdsEnabled, boolean createPaperTradesAdsEnabled, boolean buySellBottomSheetAdEnabled, boolean modifyTradeBottomSheetAdEnabled, int adInitOffsetInFeed, int adFrequencyInFeed, int maxThresholdAdsInFeed, int minItemsInPaperTrade, int adFrequencyInTradeModify) {
        this.admobAdsEnabled = admobAdsEnabled;
        this.feedAdsEnabled = feedAdsEnabled;
        this.portfolioAdsEnabled = portfolioAdsEnabled;
        this.ptPostAdsEnabled = ptPostAdsEnabled;
        this.postAdsEnabled = postAdsEnabled;
        this.watchlistAdsEnabled = watchlistAdsEnabled;
        this.profileWatchlistAdsEnabled = profileWatchlistAdsEnabled;
        this.marketSnapshotAdsEnabled = marketSnapshotAdsEnabled;
        this.exitAppAdsEnabled = exitAppAdsEnabled;
        this.orderPlacedAdsEnabled = orderPlacedAdsEnabled;
        this.resetPortfolioAdsEnabled = resetPortfolioAdsEnabled;
        this.newsAdsEnabled = newsAdsEnabled;
        this.createPaperTradesAdsEnabled = createPaperTradesAdsEnabled;
        this.buySellBottomSheetAdEnabled = buySellBottomSheetAdEnabled;
        this.modifyTradeBottomSheetAdEnabled = modifyTradeBottomSheetAdEnabled;
        this.adInitOffsetInFeed = adInitOffsetInFeed;
        this.adFrequencyInFeed = adFrequencyInFeed;
        this.maxThresholdAdsInFeed = maxThresholdAdsInFeed;
        this.minItemsInPaperTrade = minItemsInPaperTrade;
        this.adFrequencyInTradeModify = adFrequencyInTradeModify;
    }

    @SerializedName("is_admob_ads_enabled")
    @Override
    public boolean isAdmobAdsEnabled() {
        return admobAdsEnabled;
    }

    @SerializedName("is_feed_ads_enabled")
    @Override
    public boolean isFeedAdsEnabled() {
        return feedAdsEnabled;
    }

    @SerializedName("is_portfolio_ads_enabled")
    @Override
    public boolean isPortfolioAdsEnabled() {
        return portfolioAdsEnabled;
    }

    @SerializedName("is_pt_post_ads_enabled")
    @Override
    public boolean isPtPostAdsEnabled() {
        return ptPostAdsEnabled;
    }

    @SerializedName("is_post_ads_enabled")
    @Override
    public boolean isPostAdsEnabled() {
        return postAdsEnabled;
    }

    @SerializedName("is_watchlist_ads_enabled")
    @Override
    public boolean isWatchlistAdsEnabled() {
        return watchlistAdsEnabled;
    }

    @SerializedName("is_profile_watchlist_ads_enabled")
    @Override
    public boolean isProfileWatchlistAdsEnabled() {
        return profileWatchlistAdsEnabled;
    }

    @SerializedName("is_market_snapshot_ads_enabled")
    @Override
    public boolean isMarketSnapshotAdsEnabled() {
        return marketSnapshotAdsEnabled;
    }

    @SerializedName("is_exit_app_ads_enabled")
    @Override
    public boolean isExitAppAdsEnabled() {
        return exitAppAdsEnabled;
    }

    @SerializedName("is_order_placed_ads_enabled")
    @Override
    public boolean isOrderPlacedAdsEnabled() {
        return orderPlacedAdsEnabled;
    }

    @SerializedName("is_reset_portfolio_ads_enabled")
    @Override
    public boolean isResetPortfolioAdsEnabled() {
        return resetPortfolioAdsEnabled;
    }

    @SerializedName("is_news_ads_enabled")
    @Override
    public boolean isNewsAdsEnabled() {
        return newsAdsEnabled;
    }

    @SerializedName("is_create_paper_trade_ads_enabled")
    @Override
    public boolean isCreatePaperTradesAdsEnabled() {
        return createPaperTradesAdsEnabled;
    }

    @SerializedName("is_buy_sell_bottomsheet_ad_enabled")
    @Override
    public boolean isBuySellBottomSheetAdEnabled() {
        return buySellBottomSheetAdEnabled;
    }

    @SerializedName("is_modify_trade_bottomsheet_ad_enabled")
    @Override
    public boolean isModifyTradeBottomSheetAdEnabled() {
        return modifyTradeBottomSheetAdEnabled;
    }

    /**
     * First of the five int getters; each returns its stored value unchanged.
     */
    @SerializedName("ad_init_offset_in_feed")
    @Override
    public int getAdInitOffsetInFeed() {
        return adInitOffsetInFeed;
    }

    @SerializedName("ad_frequency_in_feed")
    @Override
    public int getAdFrequencyInFeed() {
        return adFrequencyInFeed;
    }

    @SerializedName("max_threshold_ads_in_feed")
    @Override
    public int getMaxThresholdAdsInFeed() {
        return maxThresholdAdsInFeed;
    }

    @SerializedName("min_items_in_paper_trade")
    @Override
    public int getMinItemsInPaperTrade() {
        return minItemsInPaperTrade;
    }

    @SerializedName("ad_frequency_in_trade_modify")
    @Override
    public int getAdFrequencyInTradeModify() {
        return adFrequencyInTradeModify;
    }

    @Override
    public String toString() {
        // Labels use the is-prefixed property names for flags and the plain names for ints, in
        // field order, so output reads like AdMobAdsConfigV1{isAdmobAdsEnabled=true, ...,
        // adFrequencyInTradeModify=3}.
        return "AdMobAdsConfigV1{" +
                "isAdmobAdsEnabled=" + admobAdsEnabled +
                ", isFeedAdsEnabled=" + feedAdsEnabled +
                ", isPortfolioAdsEnabled=" + portfolioAdsEnabled +
                ", isPtPostAdsEnabled=" + ptPostAdsEnabled +
                ", isPostAdsEnabled=" + postAdsEnabled +
                ", isWatchlistAdsEnabled=" + watchlistAdsEnabled +
                ", isProfileWatchlistAdsEnabled=" + profileWatchlistAdsEnabled +
                ", isMarketSnapshotAdsEnabled=" + marketSnapshotAdsEnabled +
                ", isExitAppAdsEnabled=" + exitAppAdsEnabled +
                ", isOrderPlacedAdsEnabled=" + orderPlacedAdsEnabled +
                ", isResetPortfolioAdsEnabled=" + resetPortfolioAdsEnabled +
                ", isNewsAdsEnabled=" + newsAdsEnabled +
                ", isCreatePaperTradesAdsEnabled=" + createPaperTradesAdsEnabled +
                ", isBuySellBottomSheetAdEnabled=" + buySellBottomSheetAdEnabled +
                ", isModifyTradeBottomSheetAdEnabled=" + modifyTradeBottomSheetAdEnabled +
                ", adInitOffsetInFeed=" + adInitOffsetInFeed +
                ", adFrequencyInFeed=" + adFrequencyInFeed +
                ", maxThresholdAdsInFeed=" + maxThresholdAdsInFeed +
                ", minItemsInPaperTrade=" + minItemsInPaperTrade +
                ", adFrequencyInTradeModify=" + adFrequencyInTradeModify +
                "}";
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut before comparing twenty values.
        if (obj == this) {
            return true;
        }
        // Accepts any AdMobAdsConfig, not only this class, and reads the other side through its
        // getters. A config from another implementation therefore compares equal when all twenty
        // values match; anything else, including null, falls through to false.
        if (obj instanceof AdMobAdsConfig) {
            AdMobAdsConfig that = (AdMobAdsConfig) obj;
            // Checked in field order with short-circuit &&, so the first mismatching value ends
            // the comparison.
            return (this.admobAdsEnabled == that.isAdmobAdsEnabled())
                    && (this.feedAdsEnabled == that.isFeedAdsEnabled())
                    && (this.portfolioAdsEnabled == that.isPortfolioAdsEnabled())
                    && (this.ptPostAdsEnabled == that.isPtPostAdsEnabled())
                    && (this.postAdsEnabled == that.isPostAdsEnabled())
                    && (this.watchlistAdsEnabled == that.isWatchlistAdsEnabled())
                    && (this.profileWatchlistAdsEnabled == that.isProfileWatchlistAdsEnabled())
                    && (this.marketSnapshotAdsEnabled == that.isMarketSnapshotAdsEnabled())
                    && (this.exitAppAdsEnabled == that.isExitAppAdsEnabled())
                    && (this.orderPlacedAdsEnabled == that.isOrderPlacedAdsEnabled())
                    && (this.resetPortfolioAdsEnabled == that.isResetPortfolioAdsEnabled())
                    && (this.newsAdsEnabled == that.isNewsAdsEnabled())
                    && (this.createPaperTradesAdsEnabled == that.isCreatePaperTradesAdsEnabled())
                    && (this.buySellBottomSheetAdEnabled == that.isBuySellBottomSheetAdEnabled())
                    && (this.modifyTradeBottomSheetAdEnabled == that.isModifyTradeBottomSheetAdEnabled())
                    && (this.adInitOffsetInFeed == that.getAdInitOffsetInFeed())
                    && (this.adFrequencyInFeed == that.getAdFrequencyInFeed())
                    && (this.maxThresholdAdsInFeed == that.getMaxThresholdAdsInFeed())
                    && (this.minItemsInPaperTrade == that.getMinItemsInPaperTrade())
                    && (this.adFrequencyInTradeModify == that.getAdFrequencyInTradeModify());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in the same twenty values that equals compares, in field order, so two instances
        // of this class that equal each other hash alike.
        int h$ = 1;
        // Each step multiplies the running value by 1000003 and XORs in the next value, and int
        // overflow wraps. For the first flag, 1 becomes 1000003, then 1000003 ^ 1231 = 1001100
        // when true, or 1000003 ^ 1237 = 1001110 when false.
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h$ ^= admobAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= feedAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= portfolioAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= ptPostAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= postAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= watchlistAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= profileWatchlistAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= marketSnapshotAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= exitAppAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= orderPlacedAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= resetPortfolioAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= newsAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= createPaperTradesAdsEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= buySellBottomSheetAdEnabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= modifyTradeBottomSheetAdEnabled ? 1231 : 1237;
        h$ *= 1000003;
        // Ints are XORed in as they are, with no conversion.
        h$ ^= adInitOffsetInFeed;
        h$ *= 1000003;
        h$ ^= adFrequencyInFeed;
        h$ *= 1000003;
        h$ ^= maxThresholdAdsInFeed;
        h$ *= 1000003;
        h$ ^= minItemsInPaperTrade;
        h$ *= 1000003;
        h$ ^= adFrequencyInTradeModify;
        return h$;
    }

    /**
     * Mutable collector implementing the AdMobAdsConfig builder interface. Each setter overwrites
     * its slot and returns this for chaining, so a later call for the same property replaces an
     * earlier one.
     */
    static class AdMobAdsConfigBuilder implements AdMobAdsConfig.AdMobAdsConfigBuilder {

        /**
         * Boxed types so that null can mean never set; build reads these nulls to find missing
         * properties.
         */
        private Boolean admobAdsEnabled;
        private Boolean feedAdsEnabled;
        private Boolean portfolioAdsEnabled;
        private Boolean ptPostAdsEnabled;
        private Boolean postAdsEnabled;
        private Boolean watchlistAdsEnabled;
        private Boolean profileWatchlistAdsEnabled;
        private Boolean marketSnapshotAdsEnabled;
        private Boolean exitAppAdsEnabled;
        private Boolean orderPlacedAdsEnabled;
        private Boolean resetPortfolioAdsEnabled;
        private Boolean newsAdsEnabled;
        private Boolean createPaperTradesAdsEnabled;
        private Boolean buySellBottomSheetAdEnabled;
        private Boolean modifyTradeBottomSheetAdEnabled;
        private Integer adInitOffsetInFeed;
        private Integer adFrequencyInFeed;
        private Integer maxThresholdAdsInFeed;
        private Integer minItemsInPaperTrade;
        private Integer adFrequencyInTradeModify;

        /**
         * Autoboxes the primitive, so after any call this slot is non-null, even when false is
         * passed.
         */
        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setAdmobAdsEnabled(boolean admobAdsEnabled) {
            this.admobAdsEnabled = admobAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setFeedAdsEnabled(boolean feedAdsEnabled) {
            this.feedAdsEnabled = feedAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setPortfolioAdsEnabled(boolean portfolioAdsEnabled) {
            this.portfolioAdsEnabled = portfolioAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setPtPostAdsEnabled(boolean ptPostAdsEnabled) {
            this.ptPostAdsEnabled = ptPostAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setPostAdsEnabled(boolean postAdsEnabled) {
            this.postAdsEnabled = postAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setWatchlistAdsEnabled(boolean watchlistAdsEnabled) {
            this.watchlistAdsEnabled = watchlistAdsEnabled;
            return this;
        }

        /**
         * The parameter is named watchlistAdsEnabled, but the value goes only into
         * profileWatchlistAdsEnabled; watchlistAdsEnabled is set by its own setter above.
         */
        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setProfileWatchlistAdsEnabled(boolean watchlistAdsEnabled) {
            this.profileWatchlistAdsEnabled = watchlistAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setMarketSnapshotAdsEnabled(boolean marketSnapshotAdsEnabled) {
            this.marketSnapshotAdsEnabled = marketSnapshotAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setExitAppAdsEnabled(boolean exitAppAdsEnabled) {
            this.exitAppAdsEnabled = exitAppAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setOrderPlacedAdsEnabled(boolean orderPlacedAdsEnabled) {
            this.orderPlacedAdsEnabled = orderPlacedAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setResetPortfolioAdsEnabled(boolean resetPortfolioAdsEnabled) {
            this.resetPortfolioAdsEnabled = resetPortfolioAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setNewsAdsEnabled(boolean newsAdsEnabled) {
            this.newsAdsEnabled = newsAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setCreatePaperTradesAdsEnabled(boolean createPaperTradesAdsEnabled) {
            this.createPaperTradesAdsEnabled = createPaperTradesAdsEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setBuySellBottomSheetAdEnabled(boolean buySellBottomSheetAdEnabled) {
            this.buySellBottomSheetAdEnabled = buySellBottomSheetAdEnabled;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setModifyTradeBottomSheetAdEnabled(boolean modifyTradeBottomSheetAdEnabled) {
            this.modifyTradeBottomSheetAdEnabled = modifyTradeBottomSheetAdEnabled;
            return this;
        }

        /**
         * Int setters box their argument the same way, so 0 counts as set.
         */
        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setAdInitOffsetInFeed(int adInitOffsetInFeed) {
            this.adInitOffsetInFeed = adInitOffsetInFeed;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setAdFrequencyInFeed(int adFrequencyInFeed) {
            this.adFrequencyInFeed = adFrequencyInFeed;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setMaxThresholdAdsInFeed(int maxThresholdAdsInFeed) {
            this.maxThresholdAdsInFeed = maxThresholdAdsInFeed;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setMinItemsInPaperTrade(int minItemsInPaperTrade) {
            this.minItemsInPaperTrade = minItemsInPaperTrade;
            return this;
        }

        @Override
        public AdMobAdsConfig.AdMobAdsConfigBuilder setAdFrequencyInTradeModify(int adFrequencyInTradeModify) {
            this.adFrequencyInTradeModify = adFrequencyInTradeModify;
            return this;
        }

        @Override
        public AdMobAdsConfig build() {
            // Collects every unset property instead of failing on the first, appending each with a
            // leading space. If only feedAdsEnabled and adFrequencyInFeed were never set, missing
            // becomes " isFeedAdsEnabled adFrequencyInFeed".
            String missing = "";
            if (this.admobAdsEnabled == null) {
                missing += " isAdmobAdsEnabled";
            }
            if (this.feedAdsEnabled == null) {
                missing += " isFeedAdsEnabled";
            }
            if (this.portfolioAdsEnabled == null) {
                missing += " isPortfolioAdsEnabled";
            }
            if (this.ptPostAdsEnabled == null) {
                missing += " isPtPostAdsEnabled";
            }
            if (this.postAdsEnabled == null) {
                missing += " isPostAdsEnabled";
            }
            if (this.watchlistAdsEnabled == null) {
                missing += " isWatchlistAdsEnabled";
            }
            if (this.profileWatchlistAdsEnabled == null) {
                missing += " isProfileWatchlistAdsEnabled";
            }
            if (this.marketSnapshotAdsEnabled == null) {
                missing += " isMarketSnapshotAdsEnabled";
            }
            if (this.exitAppAdsEnabled == null) {
                missing += " isExitAppAdsEnabled";
            }
            if (this.orderPlacedAdsEnabled == null) {
                missing += " isOrderPlacedAdsEnabled";
            }
            if (this.resetPortfolioAdsEnabled == null) {
                missing += " isResetPortfolioAdsEnabled";
            }
            if (this.newsAdsEnabled == null) {
                missing += " isNewsAdsEnabled";
            }
            if (this.createPaperTradesAdsEnabled == null) {
                missing += " isCreatePaperTradesAdsEnabled";
            }
            if (this.buySellBottomSheetAdEnabled == null) {
                missing += " isBuySellBottomSheetAdEnabled";
            }
            if (this.modifyTradeBottomSheetAdEnabled == null) {
                missing += " isModifyTradeBottomSheetAdEnabled";
            }
            if (this.adInitOffsetInFeed == null) {
                missing += " adInitOffsetInFeed";
            }
            if (this.adFrequencyInFeed == null) {
                missing += " adFrequencyInFeed";
            }
            if (this.maxThresholdAdsInFeed == null) {
                missing += " maxThresholdAdsInFeed";
            }
            if (this.minItemsInPaperTrade == null) {
                missing += " minItemsInPaperTrade";
            }
            if (this.adFrequencyInTradeModify == null) {
                missing += " adFrequencyInTradeModify";
            }
            // Non-empty means at least one slot is still null. The names are appended directly to
            // the prefix, giving "Missing required properties: isFeedAdsEnabled adFrequencyInFeed"
            // for the example above, and no object is created.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reached only when all twenty slots are non-null, so none of the values passed here
            // is null; they go in the same positional order as the fields.
            return new AutoValue_AdMobAdsConfig(
                    this.admobAdsEnabled,
                    this.feedAdsEnabled,
                    this.portfolioAdsEnabled,
                    this.ptPostAdsEnabled,
                    this.postAdsEnabled,
                    this.watchlistAdsEnabled,
                    this.profileWatchlistAdsEnabled,
                    this.marketSnapshotAdsEnabled,
                    this.exitAppAdsEnabled,
                    this.orderPlacedAdsEnabled,
                    this.resetPortfolioAdsEnabled,
                    this.newsAdsEnabled,
                    this.createPaperTradesAdsEnabled,
                    this.buySellBottomSheetAdEnabled,
                    this.modifyTradeBottomSheetAdEnabled,
                    this.adInitOffsetInFeed,
                    this.adFrequencyInFeed,
                    this.maxThresholdAdsInFeed,
                    this.minItemsInPaperTrade,
                    this.adFrequencyInTradeModify
            );
        }
    }
}
