/*
 * Defines the app's Google Mobile Ads model: enums for screens, ad formats, events and ad units;
 * value classes that carry one ad result with its settings; and a companion of helpers.
 * getAdsConfig turns an AdScreenType into a fresh AdsConfig. It reads on/off flags and feed counts
 * from RemoteConfigManager and pairs each screen with exactly one AdUnitInfo inside an
 * ImageAdConfig. A NativeContentAd then holds a loaded NativeAd or AdManagerAdView, or a
 * LoadAdError, together with the AdUnitInfo and AdsConfig it came from. toAnalyticsBundle flattens
 * that record into an analytics Bundle. The data classes replace the generated equals and hashCode
 * with hand-written versions over the same constructor properties, so equality still covers every
 * field.
 */
package `in`.melvivan.data.util

import android.os.Bundle
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd

class AdMobUtil {

    /**
     * Each entry pairs a label with an eventName. The label spells the Google Mobile Ads loader
     * method or AdListener callback it stands for, such as forNativeAd or onAdClicked. The
     * eventName is the analytics name for that event. Entries are matched by enum identity, so
     * renaming an eventName string changes only what is logged, not which entry a callback maps
     * to.
     */
    enum class EventType(val label: String, val eventName: String) {
        NATIVE_AD_LOADED("forNativeAd", "admob_native_ad_loaded"),
        BANNER_AD_LOADED("forBannerAd", "admob_banner_ad_loaded"),
        CLICKED("onAdClicked", "admob_native_ad_clicked"),
        CLOSED("onAdClosed", "admob_native_ad_closed"),
        FAILED_TO_LOAD("onAdFailedToLoad", "admob_ad_failed_to_load"),
        IMPRESSION("onAdImpression", "admob_native_ad_impression"),
        LOADED("onAdLoaded", ""),
        OPENED("onAdOpened", "admob_native_ad_opened"),
        SWIPE_GESTURE("onAdSwipeGestureClicked", "")
    }

    /**
     * Names each ad placement. getAdsConfig has a branch for every entry and no else, so a new
     * entry here will not compile until a matching branch is added there. Each _TOP/_BOTTOM pair
     * gets two separate AdsConfig values, each with its own ad unit and usually a different banner
     * size.
     */
    enum class AdScreenType {
        POST_FEED,
        POSITION,
        PERFORMANCE,
        PAPER_TRADE_POST_DETAILS_TOP,
        PAPER_TRADE_POST_DETAILS_BOTTOM,
        POST_DETAILS,
        MARKET_SNAPSHOT_TOP,
        MARKET_SNAPSHOT_BOTTOM,
        PROFILE_WATCHLIST,
        WATCHLIST,
        WATCHLIST_BOTTOM,
        POSITION_BOTTOM,
        PERFORMANCE_BOTTOM,
        EXIT_APP,
        ORDER_PLACED,
        NEWS,
        CREATE_TRADE_BOTTOM,
        FII_DII_TOP,
        FII_DII_BOTTOM,
        GLOBAL_INDICES_TOP,
        GLOBAL_INDICES_BOTTOM,
        HEAT_MAP_TOP,
        HEAT_MAP_BOTTOM,
        OPTION_CHAIN_TOP,
        TOP_GAINER_LOOSER_TOP,
        TOP_GAINER_LOOSER_BOTTOM,
        BUY_SELL_TOP,
        MODIFY_TRADE_TOP
    }

    enum class AdCardType {
        REGULAR_POST_CARD,
        COMPACT_POST_CARD,
        PT_PORTFOLIO_CARD,
        BANNER_CARD,
        FULL_SCREEN_NATIVE // Full-screen native ad
    }

    enum class LoadAdType {
        RELOAD,
        FRESH_START,
        LOAD_MORE
    }

    /**
     * The format a placement requests. getAdsConfig uses NATIVE for POST_FEED and
     * PROFILE_WATCHLIST and FULL_SCREEN_NATIVE only for NEWS. Every other screen gets SMALL_BANNER
     * or BIG_BANNER.
     */
    enum class AdType {
        NATIVE,
        BIG_BANNER,
        SMALL_BANNER,
        FULL_SCREEN_NATIVE // News feed full-screen native ad
    }

    /**
     * One ad slot's result. nativeAd or bannerAd holds what loaded, loadAdError holds a failure,
     * and adUnitInfo and adConfig record which unit and placement settings produced it. Nothing in
     * this class stops several of the nullable fields from being set at once; toAnalyticsBundle
     * handles that case by letting the error fields win. uniqueKey and identifier are reported as
     * fp_ad_unique_key and fp_ad_identifier.
     */
    data class NativeContentAd(
        val uniqueKey: String,
        val identifier: String,
        val nativeAd: NativeAd?,
        val bannerAd: AdManagerAdView?,
        val loadAdError: LoadAdError?,
        val adUnitInfo: AdUnitInfo,
        val adConfig: AdsConfig
    ) {
        /**
         * Compares all seven constructor properties in declaration order. The two String keys come
         * first, so records with different keys return false before any SDK object is compared.
         * nativeAd, bannerAd and loadAdError use their own classes' equals, so wrappers around
         * different SDK instances are unequal unless those classes define otherwise.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NativeContentAd) return false
            if (uniqueKey != other.uniqueKey) return false
            if (identifier != other.identifier) return false
            if (nativeAd != other.nativeAd) return false
            if (bannerAd != other.bannerAd) return false
            if (loadAdError != other.loadAdError) return false
            if (adUnitInfo != other.adUnitInfo) return false
            if (adConfig != other.adConfig) return false
            return true
        }

        /**
         * Folds the same seven properties with the 31-multiplier pattern, using 0 for each null
         * SDK object, so two records equal under equals always hash alike. Int arithmetic wraps
         * silently on overflow, so the running value may go negative partway through.
         */
        override fun hashCode(): Int {
            var hash = uniqueKey.hashCode()
            hash = 31 * hash + identifier.hashCode()
            hash = 31 * hash + (nativeAd?.hashCode() ?: 0)
            hash = 31 * hash + (bannerAd?.hashCode() ?: 0)
            hash = 31 * hash + (loadAdError?.hashCode() ?: 0)
            hash = 31 * hash + adUnitInfo.hashCode()
            hash = 31 * hash + adConfig.hashCode()
            return hash
        }
    }

    /**
     * Per-screen ad settings, always built by getAdsConfig. shouldBatchLoadAds is true only for
     * POST_FEED. On every other screen adsCountPerBatch equals maxAdsLoadThreshold, except NEWS,
     * which uses 1 and 20. POST_FEED takes both values from remote config. The ad unit sits inside
     * imageAdConfig, and every branch passes null for videoAdConfig.
     */
    data class AdsConfig(
        val isAdsEnabled: Boolean,
        val shouldBatchLoadAds: Boolean,
        val adsCountPerBatch: Int,
        val maxAdsLoadThreshold: Int,
        val imageAdConfig: ImageAdConfig,
        val videoAdConfig: VideoAdConfig?,
        val adType: AdType,
        val adScreenType: AdScreenType
    ) {
        /**
         * Renders the fields through adType as name: value pairs and nests ImageAdConfig's own
         * toString. adScreenType is not part of the text.
         */
        override fun toString(): String {
            return "AdsConfig(" +
                    "isAdsEnabled: $isAdsEnabled, " +
                    "shouldBatchLoadAds: $shouldBatchLoadAds, " +
                    "adsCountPerBatch: $adsCountPerBatch, " +
                    "maxAdsLoadThreshold: $maxAdsLoadThreshold, " +
                    "imageAdConfig: $imageAdConfig, " +
                    "videoAdConfig: $videoAdConfig, " +
                    "adType: $adType" +
                    ")"
        }

        /**
         * Compares all eight properties, including adScreenType, so configs for two different
         * screens never compare equal, even when every other value matches. imageAdConfig is
         * compared with ImageAdConfig.equals. videoAdConfig falls back to identity, because
         * VideoAdConfig has no equals of its own.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdsConfig) return false
            if (isAdsEnabled != other.isAdsEnabled) return false
            if (shouldBatchLoadAds != other.shouldBatchLoadAds) return false
            if (adsCountPerBatch != other.adsCountPerBatch) return false
            if (maxAdsLoadThreshold != other.maxAdsLoadThreshold) return false
            if (imageAdConfig != other.imageAdConfig) return false
            if (videoAdConfig != other.videoAdConfig) return false
            if (adType != other.adType) return false
            if (adScreenType != other.adScreenType) return false
            return true
        }

        /**
         * Worked example for POSITION with its flag on: seed 1, then 31*1+0 = 31 for no batching,
         * then 31*31+2 = 963, then 31*963+2 = 29855. After that come the image config, the video
         * config (0 when null), adType and adScreenType.
         */
        override fun hashCode(): Int {
            var hash = if (isAdsEnabled) 1 else 0
            hash = 31 * hash + (if (shouldBatchLoadAds) 1 else 0)
            hash = 31 * hash + adsCountPerBatch
            hash = 31 * hash + maxAdsLoadThreshold
            hash = 31 * hash + imageAdConfig.hashCode()
            hash = 31 * hash + (videoAdConfig?.hashCode() ?: 0)
            hash = 31 * hash + adType.hashCode()
            hash = 31 * hash + adScreenType.hashCode()
            return hash
        }
    }

    /**
     * Says which ad unit a placement loads and how many image ads go in each batch.
     * isImageAdsEnabled is true in every getAdsConfig branch. For POST_FEED, imageAdsPerBatch is
     * one less than the feed slot count; everywhere else it equals adsCountPerBatch.
     */
    data class ImageAdConfig(
        val isImageAdsEnabled: Boolean,
        val imageAdsPerBatch: Int,
        val imageAdUnitInfo: AdUnitInfo
    ) {
        /**
         * Prints all three fields. imageAdUnitInfo appears as the enum entry's name, because
         * AdUnitInfo does not override toString and its id, tag and type are not shown.
         */
        override fun toString(): String {
            return "ImageAdConfig(" +
                    "isImageAdsEnabled: $isImageAdsEnabled, " +
                    "imageAdsPerBatch: $imageAdsPerBatch, " +
                    "imageAdUnitInfo: $imageAdUnitInfo" +
                    ")"
        }

        /**
         * Compares the fields one by one. imageAdUnitInfo is an enum, so that last check amounts
         * to asking whether both hold the same entry.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageAdConfig) return false
            if (isImageAdsEnabled != other.isImageAdsEnabled) return false
            if (imageAdsPerBatch != other.imageAdsPerBatch) return false
            if (imageAdUnitInfo != other.imageAdUnitInfo) return false
            return true
        }

        /**
         * Example: enabled with 1 ad per batch gives seed 1, then 31*1+1 = 32, then 31*32 plus the
         * unit's hash, which is 992 plus that hash.
         */
        override fun hashCode(): Int {
            var hash = if (isImageAdsEnabled) 1 else 0
            hash = 31 * hash + imageAdsPerBatch
            hash = 31 * hash + imageAdUnitInfo.hashCode()
            return hash
        }
    }

    /**
     * Has no properties and no equals or hashCode override, so two instances are equal only when
     * they are the same object. Every config built in getAdsConfig passes null in its place.
     */
    class VideoAdConfig

    /**
     * Catalogue of ad units. id is the value toAnalyticsBundle reports as fp_ad_slot_id, tag is a
     * readable name, and type is IMAGE, IMAGE/VIDEO or FULL_SCREEN_NATIVE. getAdsConfig uses each
     * entry for exactly one screen, so changing an entry's id moves ads for that single placement
     * only.
     */
    enum class AdUnitInfo(val id: String, val tag: String, val type: String) {
        /**
         * Used only by POST_FEED, the single batch-loaded NATIVE placement, where imageAdsPerBatch
         * follows the remote feed slot count.
         */
        ACTIVITY_FEED_NATIVE_CARD_IMAGE_MULTIPLE(
            "/YOUR_NETWORK_CODE/ActivityFeed-BigNative-mid-android",
            "ActivityFeed-NativeCard-Image-Multiple-1",
            "IMAGE"
        ),
        // News feed full-screen native ad
        NEWS_FULL_SCREEN_NATIVE(
            "ca-app-pub-YOUR_PUBLISHER_ID/YOUR_AD_UNIT_ID",
            "News-Full-Screen",
            "FULL_SCREEN_NATIVE"
        ),
        /**
         * Backs the POSITION screen, which requests two small banners per batch with a cap of two.
         * PERFORMANCE_BANNER_ALL_SINGLE below plays the same role for PERFORMANCE.
         */
        POSITION_BANNER_ALL_SINGLE(
            "/YOUR_NETWORK_CODE/Positions-SmallBanner-top-android",
            "Position-Banner-All-Single-1",
            "IMAGE/VIDEO"
        ),
        PERFORMANCE_BANNER_ALL_SINGLE(
            "/YOUR_NETWORK_CODE/Performance-SmallBanner-top-android",
            "Performance-Banner-All-Single-1",
            "IMAGE/VIDEO"
        ),
        /**
         * Backs the two-banner WATCHLIST placement. Its type is IMAGE, while most of the banner
         * units around it are IMAGE/VIDEO.
         */
        WATCHLIST_BANNER_ALL_SINGLE(
            "/YOUR_NETWORK_CODE/Watchlist-SmallBanner-top-android",
            "Watchlist-Banner-All-Single-1",
            "IMAGE"
        ),
        /**
         * Backs PROFILE_WATCHLIST, the second of the two NATIVE placements, which loads a single
         * ad.
         */
        PROFILE_WATCHLIST_NATIVE_CARD_IMAGE_SINGLE(
            "/YOUR_NETWORK_CODE/ProfileWatchlist-SmallNative-bottom-android",
            "ProfileWatchlist-NativeCard-Image-Single-1",
            "IMAGE"
        ),
        /**
         * MARKET_SNAPSHOT_BOTTOM uses this unit as a big banner, and MARKET_SNAPSHOT_BANNER_TOP
         * below serves the top slot as a small one.
         */
        MARKET_SNAPSHOT_BANNER_BOTTOM(
            "/YOUR_NETWORK_CODE/MarketSnapshot-BigBanner-bottom-android",
            "MarketSnapshot-Banner-Bottom",
            "IMAGE/VIDEO"
        ),
        MARKET_SNAPSHOT_BANNER_TOP(
            "/YOUR_NETWORK_CODE/MarketSnapshot-SmallBanner-top-android",
            "MarketSnapshot-Banner-Top",
            "IMAGE/VIDEO"
        ),
        EXIT_APP_BANNER_ALL_SINGLE(
            "/YOUR_NETWORK_CODE/ExitApp-BigBanner-bottom-android",
            "ExitApp-Banner-All-Single-1",
            "IMAGE/VIDEO"
        ),
        ORDER_PLACED_BANNER_ALL_SINGLE(
            "/YOUR_NETWORK_CODE/OrderPlaced-BigBanner-mid-android",
            "OrderPlaced-Banner-All-Single-1",
            "IMAGE/VIDEO"
        ),
        /**
         * The paper-trade post details top and bottom units go to two placements that share one
         * enable flag in getAdsConfig.
         */
        PAPER_TRADE_POST_DETAILS_BANNER_TOP(
            "/YOUR_NETWORK_CODE/ptPostDetails-SmallBanner-top-android",
            "PaperTradePostDetails-Banner-top",
            "IMAGE/VIDEO"
        ),
        PAPER_TRADE_POST_DETAILS_BANNER_BOTTOM(
            "/YOUR_NETWORK_CODE/ptPostDetails-BigBanner-bottom-android",
            "PaperTradePostDetails-Banner-bottom",
            "IMAGE/VIDEO"
        ),
        WATCHLIST_BOTTOM_BANNER_ALL_SINGLE(
            "/YOUR_NETWORK_CODE/Watchlist-BigBanner-bottom-android",
            "Watchlist-Bottom-Banner-All-Single-1",
            "IMAGE/VIDEO"
        ),
        POSITION_BOTTOM_BANNER_ALL_SINGLE(
            "/YOUR_NETWORK_CODE/Positions-BigBanner-bottom-android",
            "Position-Bottom-Banner-All-Single-1",
            "IMAGE/VIDEO"
        ),
        PERFORMANCE_BOTTOM_BANNER_ALL_SINGLE(
            "/YOUR_NETWORK_CODE/Performance-BigBanner-bottom-android",
            "Performance-Bottom-Banner-All-Single-1",
            "IMAGE/VIDEO"
        ),
        /**
         * The entries from FII_DII_BOTTOM onward back placements whose isAdsEnabled is the literal
         * true in getAdsConfig, together with CREATE_TRADE_BOTTOM, BUY_SELL_TOP and
         * MODIFY_TRADE_TOP, which are remote-gated.
         */
        FII_DII_BOTTOM(
            "/YOUR_NETWORK_CODE/FiiDii-BigBanner-bottom-android",
            "FII-DII-Bottom",
            "IMAGE/VIDEO"
        ),
        GLOBAL_INDICES_BOTTOM(
            "/YOUR_NETWORK_CODE/GlobalIndices-BigBanner-bottom-android",
            "Global-Indices-Bottom",
            "IMAGE/VIDEO"
        ),
        HEAT_MAP_BOTTOM(
            "/YOUR_NETWORK_CODE/HeatMap-BigBanner-bottom-android",
            "Heat-Map-Bottom",
            "IMAGE/VIDEO"
        ),
        TOP_GAINER_LOOSER_BOTTOM(
            "/YOUR_NETWORK_CODE/TopGainerLooser-BigBanner-bottom-android",
            "Top-Gainer-Looser-Bottom",
            "IMAGE/VIDEO"
        ),
        POST_DETAILS_BANNER_ALL_SINGLE(
            "/YOUR_NETWORK_CODE/PostDetails-BigBanner-bottom-android",
            "PostDetails-Banner-All-Single-1",
            "IMAGE/VIDEO"
        ),
        CREATE_TRADE_BOTTOM(
            "/YOUR_NETWORK_CODE/CreateTrade-SmallBanner-bottom-android",
            "Create-Trade-bottom",
            "IMAGE/VIDEO"
        ),
        FII_DII_TOP(
            "/YOUR_NETWORK_CODE/FiiDii-SmallBanner-top-android",
            "FII-DII-Top",
            "IMAGE/VIDEO"
        ),
        GLOBAL_INDICES_TOP(
            "/YOUR_NETWORK_CODE/GlobalIndices-SmallBanner-top-android",
            "Global-Indices-Top",
            "IMAGE/VIDEO"
        ),
        OPTION_CHAIN_TOP(
            "/YOUR_NETWORK_CODE/OptionChain-SmallBanner-top-android",
            "Option-Chain-Top",
            "IMAGE/VIDEO"
        ),
        HEAT_MAP_TOP(
            "/YOUR_NETWORK_CODE/HeatMap-SmallBanner-top-android",
            "Heat-Map-Top",
            "IMAGE/VIDEO"
        ),
        TOP_GAINER_LOOSER_TOP(
            "/YOUR_NETWORK_CODE/TopGainerLooser-SmallBanner-top-android",
            "Top-Gainer-Looser-Top",
            "IMAGE/VIDEO"
        ),
        BUY_SELL_TOP(
            "/YOUR_NETWORK_CODE/BuySell-SmallBanner-top-android",
            "Buy-Sell-Top",
            "IMAGE/VIDEO"
        ),
        MODIFY_TRADE_TOP(
            "/YOUR_NETWORK_CODE/ModifyTrade-SmallBanner-top-android",
            "Modify-Trade-Top",
            "IMAGE/VIDEO"
        )
    }

    companion object {

        /**
         * @param ad: NativeAd?
         * @param isFull: Boolean
         * @param isLog: Boolean
         * @return String (log status message)
         */
        @JvmStatic
        fun getLogMessage(ad: NativeAd? = null, isFull: Boolean = false, isLog: Boolean = false): String {
            // The message depends on isLog alone: false returns the "disabled temporarily" text
            // and true returns the "release mode" text. No fields of ad are read.
            if (!isLog) return "NativeAd log is disabled temporarily!"
            return "NativeAd log is disabled in release mode."
        }

        /**
         * Builds a new AdsConfig on every call and queries RemoteConfigManager each time; this
         * function keeps nothing between calls, so a changed remote value shows up on the next
         * call. The when covers every AdScreenType without an else, and its inferred return type
         * is AdsConfig.
         */
        @JvmStatic
        fun getAdsConfig(adScreenType: AdScreenType, remoteConfigManager: RemoteConfigManager) =
            when (adScreenType) {
                // The only batch-loaded screen. adsCountPerBatch is the feed slot count and
                // imageAdsPerBatch is one less, so 4 slots give 4 and 3. getFeedAdSlotCount is
                // read twice, and nothing clamps the result, so a count of 0 produces -1 image
                // ads.
                AdScreenType.POST_FEED -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isPostAdsEnabled(),
                    shouldBatchLoadAds = true,
                    adsCountPerBatch = remoteConfigManager.getFeedAdSlotCount(),
                    maxAdsLoadThreshold = remoteConfigManager.getAdMobAdsConfig().getMaxThresholdAdsInFeed(),
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = remoteConfigManager.getFeedAdSlotCount() - 1,
                        imageAdUnitInfo = AdUnitInfo.ACTIVITY_FEED_NATIVE_CARD_IMAGE_MULTIPLE
                    ),
                    videoAdConfig = null,
                    adType = AdType.NATIVE,
                    adScreenType = AdScreenType.POST_FEED
                )
                // Two small banners per load with a threshold of two. The enable flag comes from
                // isNewsAdsEnabled, which also gates PERFORMANCE, POSITION_BOTTOM and
                // PERFORMANCE_BOTTOM, so that one remote value switches all four placements
                // together.
                AdScreenType.POSITION -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isNewsAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 2,
                    maxAdsLoadThreshold = 2,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 2,
                        imageAdUnitInfo = AdUnitInfo.POSITION_BANNER_ALL_SINGLE
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.POSITION
                )
                AdScreenType.PERFORMANCE -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isNewsAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 2,
                    maxAdsLoadThreshold = 2,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 2,
                        imageAdUnitInfo = AdUnitInfo.PERFORMANCE_BANNER_ALL_SINGLE
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.PERFORMANCE
                )
                // Both market snapshot placements read isWatchlistAdsEnabled, so one flag turns
                // top and bottom on or off together. The bottom slot is a big banner and the top
                // slot a small one.
                AdScreenType.MARKET_SNAPSHOT_BOTTOM -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isWatchlistAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.MARKET_SNAPSHOT_BANNER_BOTTOM
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.MARKET_SNAPSHOT_BOTTOM
                )
                AdScreenType.MARKET_SNAPSHOT_TOP -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isWatchlistAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.MARKET_SNAPSHOT_BANNER_TOP
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.MARKET_SNAPSHOT_TOP
                )
                // A single-ad NATIVE placement gated by isCreatePaperTradeAdsEnabled. It is the
                // only NATIVE screen besides POST_FEED.
                AdScreenType.PROFILE_WATCHLIST -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isCreatePaperTradeAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.PROFILE_WATCHLIST_NATIVE_CARD_IMAGE_SINGLE
                    ),
                    videoAdConfig = null,
                    adType = AdType.NATIVE,
                    adScreenType = AdScreenType.PROFILE_WATCHLIST
                )
                // WATCHLIST and WATCHLIST_BOTTOM both read isOrderPlacedAdsEnabled. The top slot
                // loads two small banners and the bottom slot one big banner.
                AdScreenType.WATCHLIST -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isOrderPlacedAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 2,
                    maxAdsLoadThreshold = 2,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 2,
                        imageAdUnitInfo = AdUnitInfo.WATCHLIST_BANNER_ALL_SINGLE
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.WATCHLIST
                )
                // From here on, most screens set the batch count, the threshold and the image
                // count all to 1; NEWS is the exception with a threshold of 20. This one is a big
                // banner gated by isMarketSnapshotAdsEnabled.
                AdScreenType.ORDER_PLACED -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isMarketSnapshotAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.ORDER_PLACED_BANNER_ALL_SINGLE
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.ORDER_PLACED
                )
                // Big banner gated by isPtPostAdsEnabled.
                AdScreenType.EXIT_APP -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isPtPostAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.EXIT_APP_BANNER_ALL_SINGLE
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.EXIT_APP
                )
                // Big banner gated by isPostDetailsAdsEnabled and backed by
                // POST_DETAILS_BANNER_ALL_SINGLE.
                AdScreenType.POST_DETAILS -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isPostDetailsAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.POST_DETAILS_BANNER_ALL_SINGLE
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.POST_DETAILS
                )
                // PAPER_TRADE_POST_DETAILS_TOP and PAPER_TRADE_POST_DETAILS_BOTTOM both read
                // isExitAppAdsEnabled. The top slot is a small banner and the bottom slot a big
                // one.
                AdScreenType.PAPER_TRADE_POST_DETAILS_TOP -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isExitAppAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.PAPER_TRADE_POST_DETAILS_BANNER_TOP
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.PAPER_TRADE_POST_DETAILS_TOP
                )
                AdScreenType.PAPER_TRADE_POST_DETAILS_BOTTOM -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isExitAppAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.PAPER_TRADE_POST_DETAILS_BANNER_BOTTOM
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.PAPER_TRADE_POST_DETAILS_BOTTOM
                )
                // Single big banner, sharing isOrderPlacedAdsEnabled with WATCHLIST.
                AdScreenType.WATCHLIST_BOTTOM -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isOrderPlacedAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.WATCHLIST_BOTTOM_BANNER_ALL_SINGLE
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.WATCHLIST_BOTTOM
                )
                // The bottom position and bottom performance placements share isNewsAdsEnabled
                // with their top counterparts, but each loads one big banner instead of two small
                // ones.
                AdScreenType.POSITION_BOTTOM -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isNewsAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.POSITION_BOTTOM_BANNER_ALL_SINGLE
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.POSITION_BOTTOM
                )
                AdScreenType.PERFORMANCE_BOTTOM -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isNewsAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.PERFORMANCE_BOTTOM_BANNER_ALL_SINGLE
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.PERFORMANCE_BOTTOM
                )
                // A bottom placement that uses SMALL_BANNER. Every other _BOTTOM screen in this
                // when uses BIG_BANNER. It is gated by isBuySellBottomsheetAdEnabled.
                AdScreenType.CREATE_TRADE_BOTTOM -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isBuySellBottomsheetAdEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.CREATE_TRADE_BOTTOM
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.CREATE_TRADE_BOTTOM
                )
                // From here through OPTION_CHAIN_TOP, isAdsEnabled is the literal true, so nothing
                // in this function lets remote config turn these nine placements off. Each _TOP
                // screen is a small banner and each _BOTTOM screen a big one.
                AdScreenType.FII_DII_TOP -> AdsConfig(
                    isAdsEnabled = true,
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.FII_DII_TOP
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.FII_DII_TOP
                )
                AdScreenType.FII_DII_BOTTOM -> AdsConfig(
                    isAdsEnabled = true,
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.FII_DII_BOTTOM
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.FII_DII_BOTTOM
                )
                AdScreenType.GLOBAL_INDICES_TOP -> AdsConfig(
                    isAdsEnabled = true,
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.GLOBAL_INDICES_TOP
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.GLOBAL_INDICES_TOP
                )
                AdScreenType.GLOBAL_INDICES_BOTTOM -> AdsConfig(
                    isAdsEnabled = true,
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.GLOBAL_INDICES_BOTTOM
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.GLOBAL_INDICES_BOTTOM
                )
                AdScreenType.HEAT_MAP_TOP -> AdsConfig(
                    isAdsEnabled = true,
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.HEAT_MAP_TOP
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.HEAT_MAP_TOP
                )
                AdScreenType.HEAT_MAP_BOTTOM -> AdsConfig(
                    isAdsEnabled = true,
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.HEAT_MAP_BOTTOM
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.HEAT_MAP_BOTTOM
                )
                AdScreenType.TOP_GAINER_LOOSER_TOP -> AdsConfig(
                    isAdsEnabled = true,
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.TOP_GAINER_LOOSER_TOP
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.TOP_GAINER_LOOSER_TOP
                )
                AdScreenType.TOP_GAINER_LOOSER_BOTTOM -> AdsConfig(
                    isAdsEnabled = true,
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.TOP_GAINER_LOOSER_BOTTOM
                    ),
                    videoAdConfig = null,
                    adType = AdType.BIG_BANNER,
                    adScreenType = AdScreenType.TOP_GAINER_LOOSER_BOTTOM
                )
                AdScreenType.OPTION_CHAIN_TOP -> AdsConfig(
                    isAdsEnabled = true,
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.OPTION_CHAIN_TOP
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.OPTION_CHAIN_TOP
                )
                // Small banner gated by isFeedAdsEnabled.
                AdScreenType.BUY_SELL_TOP -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isFeedAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.BUY_SELL_TOP
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.BUY_SELL_TOP
                )
                // Small banner gated by isProfileWatchlistAdsEnabled.
                AdScreenType.MODIFY_TRADE_TOP -> AdsConfig(
                    isAdsEnabled = remoteConfigManager.isProfileWatchlistAdsEnabled(),
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 1,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.MODIFY_TRADE_TOP
                    ),
                    videoAdConfig = null,
                    adType = AdType.SMALL_BANNER,
                    adScreenType = AdScreenType.MODIFY_TRADE_TOP
                )
                // isAdsEnabled is the literal false, so NEWS reports ads as disabled whatever
                // remote config holds. The other values are still filled in for any caller that
                // reads them: one full-screen native ad per batch, a threshold of 20 and the
                // NEWS_FULL_SCREEN_NATIVE unit.
                AdScreenType.NEWS -> AdsConfig(
                    isAdsEnabled = false,
                    shouldBatchLoadAds = false,
                    adsCountPerBatch = 1,
                    maxAdsLoadThreshold = 20,
                    imageAdConfig = ImageAdConfig(
                        isImageAdsEnabled = true,
                        imageAdsPerBatch = 1,
                        imageAdUnitInfo = AdUnitInfo.NEWS_FULL_SCREEN_NATIVE
                    ),
                    videoAdConfig = null,
                    adType = AdType.FULL_SCREEN_NATIVE,
                    adScreenType = AdScreenType.NEWS
                )
            }

        /**
         * Returns the bundle obtained from AnalyticsTracker.getAmplitudeActorParams with fp_ad_*
         * keys added. The unique key, identifier and slot id are always written. Native-ad fields
         * are added only when nativeAd is set, and error fields only when loadAdError is set.
         * bannerAd adds nothing, so a banner-only record carries just the three base keys plus the
         * actor params.
         */
        @JvmStatic
        fun toAnalyticsBundle(nativeContentAd: NativeContentAd): Bundle {
            // This bundle object is written into and then returned as is; no second Bundle is
            // created here.
            val bundle: Bundle = AnalyticsTracker.getAmplitudeActorParams()
            bundle.putString("fp_ad_unique_key", nativeContentAd.uniqueKey)
            bundle.putString("fp_ad_identifier", nativeContentAd.identifier)
            bundle.putString("fp_ad_slot_id", nativeContentAd.adUnitInfo.id)
            // headline, advertiser and store are each added only when non-null, so a missing value
            // is left out of the bundle rather than stored.
            nativeContentAd.nativeAd?.let { ad ->
                ad.headline?.let { bundle.putString("fp_ad_headline", it) }
                ad.advertiser?.let { bundle.putString("fp_ad_advertiser", it) }
                ad.store?.let { bundle.putString("fp_ad_store", it) }
                addResponseInfo(bundle, ad.responseInfo)
                // Set to 1301 when a native ad is present. If loadAdError is also set, the error
                // block below runs afterwards and replaces it with 1302.
                bundle.putInt("impression_type", 1301)
            }
            // The error code, domain and message are written whenever loadAdError is set. The
            // error's ResponseInfo then overwrites any response keys the native ad already wrote,
            // because both use the same fp_ad_* names.
            nativeContentAd.loadAdError?.let { err ->
                bundle.putInt("fp_ad_error_code", err.code)
                bundle.putString("fp_ad_error_domain", err.domain)
                bundle.putString("fp_ad_error_message", err.message)
                addResponseInfo(bundle, err.responseInfo)
                bundle.putInt("impression_type", 1302)
            }
            return bundle
        }

        /**
         * A null ResponseInfo writes nothing. responseId and the mediation adapter class name are
         * each written only when present.
         */
        private fun addResponseInfo(bundle: Bundle, responseInfo: ResponseInfo?) {
            responseInfo?.let { info ->
                info.responseId?.let { bundle.putString("fp_ad_response_id", it) }
                info.mediationAdapterClassName?.let { bundle.putString("fp_ad_adapter_class_name", it) }
                // Details of the adapter that actually served the ad. With source id A and
                // instance id B, fp_ad_instance becomes "A/B", and the latency goes in as a Long
                // in milliseconds.
                info.loadedAdapterResponseInfo?.let { adInfo ->
                    bundle.putString("fp_ad_source_name", adInfo.adSourceName)
                    bundle.putString("fp_ad_instance", "${adInfo.adSourceId}/${adInfo.adSourceInstanceId}")
                    bundle.putLong("fp_ad_latency", adInfo.latencyMillis)
                }
            }
        }
    }
}
