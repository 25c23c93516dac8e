package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Model that AdMobAdsConfigV1 holds the values of: the getters it implements and its builder.
 */
public abstract class AdMobAdsConfig {
    public abstract boolean isAdmobAdsEnabled();
    public abstract boolean isFeedAdsEnabled();
    public abstract boolean isPortfolioAdsEnabled();
    public abstract boolean isPtPostAdsEnabled();
    public abstract boolean isPostAdsEnabled();
    public abstract boolean isWatchlistAdsEnabled();
    public abstract boolean isProfileWatchlistAdsEnabled();
    public abstract boolean isMarketSnapshotAdsEnabled();
    public abstract boolean isExitAppAdsEnabled();
    public abstract boolean isOrderPlacedAdsEnabled();
    public abstract boolean isResetPortfolioAdsEnabled();
    public abstract boolean isNewsAdsEnabled();
    public abstract boolean isCreatePaperTradesAdsEnabled();
    public abstract boolean isBuySellBottomSheetAdEnabled();
    public abstract boolean isModifyTradeBottomSheetAdEnabled();
    public abstract int getAdInitOffsetInFeed();
    public abstract int getAdFrequencyInFeed();
    public abstract int getMaxThresholdAdsInFeed();
    public abstract int getMinItemsInPaperTrade();
    public abstract int getAdFrequencyInTradeModify();

    public static TypeAdapter<AdMobAdsConfig> typeAdapter(Gson gson) {
        return new AdMobAdsConfigV12.AdMobAdsConfigV1TypeAdapter(gson);
    }

    public static AdMobAdsConfigBuilder builder() {
        return new AdMobAdsConfigV1.AdMobAdsConfigBuilder();
    }

    public interface AdMobAdsConfigBuilder {
        AdMobAdsConfigBuilder setAdmobAdsEnabled(boolean admobAdsEnabled);
        AdMobAdsConfigBuilder setFeedAdsEnabled(boolean feedAdsEnabled);
        AdMobAdsConfigBuilder setPortfolioAdsEnabled(boolean portfolioAdsEnabled);
        AdMobAdsConfigBuilder setPtPostAdsEnabled(boolean ptPostAdsEnabled);
        AdMobAdsConfigBuilder setPostAdsEnabled(boolean postAdsEnabled);
        AdMobAdsConfigBuilder setWatchlistAdsEnabled(boolean watchlistAdsEnabled);
        AdMobAdsConfigBuilder setProfileWatchlistAdsEnabled(boolean watchlistAdsEnabled);
        AdMobAdsConfigBuilder setMarketSnapshotAdsEnabled(boolean marketSnapshotAdsEnabled);
        AdMobAdsConfigBuilder setExitAppAdsEnabled(boolean exitAppAdsEnabled);
        AdMobAdsConfigBuilder setOrderPlacedAdsEnabled(boolean orderPlacedAdsEnabled);
        AdMobAdsConfigBuilder setResetPortfolioAdsEnabled(boolean resetPortfolioAdsEnabled);
        AdMobAdsConfigBuilder setNewsAdsEnabled(boolean newsAdsEnabled);
        AdMobAdsConfigBuilder setCreatePaperTradesAdsEnabled(boolean createPaperTradesAdsEnabled);
        AdMobAdsConfigBuilder setBuySellBottomSheetAdEnabled(boolean buySellBottomSheetAdEnabled);
        AdMobAdsConfigBuilder setModifyTradeBottomSheetAdEnabled(boolean modifyTradeBottomSheetAdEnabled);
        AdMobAdsConfigBuilder setAdInitOffsetInFeed(int adInitOffsetInFeed);
        AdMobAdsConfigBuilder setAdFrequencyInFeed(int adFrequencyInFeed);
        AdMobAdsConfigBuilder setMaxThresholdAdsInFeed(int maxThresholdAdsInFeed);
        AdMobAdsConfigBuilder setMinItemsInPaperTrade(int minItemsInPaperTrade);
        AdMobAdsConfigBuilder setAdFrequencyInTradeModify(int adFrequencyInTradeModify);
        AdMobAdsConfig build();
    }
}
