/*
 * Loads Google Ad Manager native and banner ads into a recycler-based feed, hands each loaded ad
 * to a view model and reports load and interaction events to analytics. The lifecycle hooks (first
 * resume, load-more paging and page refresh) each call loadAds with a LoadAdType, which sends
 * every ad config to the native or the banner path. Both paths check the config against the
 * current ad count, work out how many ads to request, and build requests whose targeting values
 * are computed lazily once and then shared by every request. Ad listener callbacks pass results
 * back to the view model, and interaction events are attributed to the ad cards currently visible
 * in the feed.
 */
package `in`.melvivan.one.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AdMobUtil.AdType
import `in`.melvivan.data.util.AdMobUtil.AdUnitInfo
import `in`.melvivan.data.util.AdMobUtil.AdsConfig
import `in`.melvivan.data.util.AdMobUtil.EventType
import `in`.melvivan.data.util.AdMobUtil.LoadAdType
import `in`.melvivan.data.util.AdMobUtil.NativeContentAd
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.viewmodels.BaseAdsViewModel
import logging.Logger
import ui.theme.isDarkModeActive
import display.DimensionHelper

/**
 * Subclasses supply the view model and the ad configs; with the default null returns, no ads are
 * requested and no events are tracked.
 */
abstract class BaseAdsFragment : BaseRecyclerViewFragment() {

    /** ViewModel managing ad state */
    open fun getBaseAdsViewModel(): BaseAdsViewModel? = null

    /** Publisher provided ID (GAM PPID) */
    private val mUserPPID by lazy { AppStringUtils.sha256Base64(mCacheSharedPreferences.getUserId().toString()) }

    /** User ID for custom targeting */
    private val mAdUserId by lazy { mCacheSharedPreferences.getUserId().toString() }

    /** Dark mode flag */
    private val mIsDarkMode by lazy {
        // Stays true unless the block passed to getAttachedFragmentContext runs; because the
        // property is lazy, the first result is sent as a string on every later request, even if
        // night mode changes afterwards.
        var isDarkMode = true
        getAttachedFragmentContext {
            isDarkMode = isDarkModeActive(mCacheSharedPreferences.getNightModeState())
        }
        isDarkMode.toString()
    }


    /** one-time payment enabled  */
    private val mIsOneTimePlanEnabled by lazy {
        (mCacheSharedPreferences.getUserMetaInfo()?.user()?.premiumSubscriptionData?.isOneTimePlanEnabled == true).toString()
    }

    /** Whether ads are loaded on first resume */
    private var mAdLoadOnStart = true

    /**
     * Setting this to false skips only the FRESH_START load in onFirstResume; load-more and
     * refresh still load ads, so it must be called before the first resume to have any effect.
     */
    protected fun setAdLoadOnStart(mAdLoadOnStart: Boolean) {
        this.mAdLoadOnStart = mAdLoadOnStart
    }

    /** Ad Config */
    open fun getAdsConfig(): List<AdsConfig?>? {
        // A null list, or a list of nulls, makes loadAds a no-op.
        return null
    }

    /** Create ad options  */
    private fun createNativeAdOptions(adsConfig: AdsConfig): NativeAdOptions {
        // Video ads start muted, and the AdChoices icon is placed top-right for every config.
        return NativeAdOptions.Builder().apply {
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            setVideoOptions(videoOptions)
            // Full-screen native ads accept media of any aspect ratio, while all other native
            // types request landscape media.
            if (adsConfig.adType == AdType.FULL_SCREEN_NATIVE) {
                setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
            } else {
                setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
            }
            setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
        }.build()
    }

    /** Get correct banner ad size  */
    private fun getBannerAdSize(adType: AdType): AdSize {
        // The ad width is the screen width minus a 40 dp margin, converted to dp. For example, a
        // 1080 px screen at density 2.75 with a 110 px margin gives (1080 - 110) / 2.75 = 352.7,
        // which truncates to 352 dp.
        val windowManager =
            requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val margin = DimensionHelper.dpToPx(40f, requireContext().resources)
        val adWidth = ((widthPixels - margin) / density).toInt()
        // SMALL_BANNER gets an anchored adaptive size, and every other type gets an inline
        // adaptive size, both for the current orientation.
        return if (adType == AdType.SMALL_BANNER)
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                requireContext(), adWidth
            )
        else
            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                requireContext(), adWidth
            )
    }

    /**
     * The checks run in order: ads disabled for the config, the count already at or above the
     * threshold (for example 10 loaded with a maximum of 10 stops loading), then a non-positive
     * batch size. Passing all three guarantees that callers compute at least one ad to load.
     */
    private fun isValidConfig(adConfig: AdsConfig, totalAdsCount: Int): Boolean {
        if (!adConfig.isAdsEnabled) {
            log(
                Log.WARN,
                "isValidConfig - Unsupported Fragment: ${this} or ViewType: $viewType to load Native Ads"
            )
            return false
        }

        if (totalAdsCount >= adConfig.maxAdsLoadThreshold) {
            log(
                Log.WARN,
                "isValidConfig - The number of native ads has reached or exceeded the threshold. No more ads will be loaded."
            )
            return false
        }

        if (adConfig.adsCountPerBatch <= 0) {
            log(
                Log.WARN,
                "isValidConfig - Invalid config adsCountPerBatch: ${adConfig.adsCountPerBatch} in ${this} or ViewType: $viewType to load Native Ads"
            )
            return false
        }

        adConfig.videoAdConfig?.let { }
        return true
    }

    private fun loadAds(type: LoadAdType) {
        val isAdFree = getBaseAdsViewModel()?.isAdsDisabled == true
        // Premium users are screened here, before any config is read, so none of the load paths
        // run for them.
        if (isAdFree) return

        // Ad types other than the four listed are silently ignored.
        getAdsConfig()?.filterNotNull()?.forEach { adsConfig ->
            when (adsConfig.adType) {
                AdType.FULL_SCREEN_NATIVE, AdType.NATIVE -> {
                    loadNativeAds(type, adsConfig)
                }

                AdType.BIG_BANNER, AdType.SMALL_BANNER -> {
                    loadBannerAds(type, adsConfig)
                }

                else -> {}
            }
        }
    }

    private fun loadBannerAds(
        type: LoadAdType,
        adsConfig: AdsConfig
    ) {
        // Banners are requested only on a fresh start; load-more and reload calls leave banners
        // untouched.
        if (type != LoadAdType.FRESH_START) return

        val loadedAds = getBaseAdsViewModel()?.getAds()?.size ?: 0
        if (!isValidConfig(adsConfig, loadedAds)) return

        log(Log.INFO, "loadBannerAds - Preparing Ads | $adsConfig")
        // For example, a maximum of 6, 4 already loaded and a batch of 3 give a remaining count of
        // 2, so 2 is passed on. The count only changes the BATCH or INDIVIDUAL label in the logs,
        // because loadBannerAd creates a single view.
        val remainingAds = adsConfig.maxAdsLoadThreshold - loadedAds
        val totalAdsToLoad = minOf(remainingAds, adsConfig.adsCountPerBatch)
        val imageAdUnitInfo = adsConfig.imageAdConfig.imageAdUnitInfo
        loadBannerAd(adsConfig, imageAdUnitInfo, totalAdsToLoad, 0, loadedAds, type)
    }

    /** Forbanner ad unit  */
    private fun loadBannerAd(
        adsConfig: AdsConfig,
        adUnitInfo: AdUnitInfo,
        adsPerBatch: Int = 1,
        index: Int = 0,
        loadedAdsCount: Int,
        type: LoadAdType
    ) {
        val isBatch = adsPerBatch > 1
        val mLoadType = if (isBatch) "BATCH" else "INDIVIDUAL"

        AdManagerAdView(
            requireContext()
        ).apply {
            adUnitId = adsConfig.imageAdConfig.imageAdUnitInfo.id
            adListener =
                createAdListener(mLoadType, adsPerBatch, index, adUnitInfo, loadedAdsCount, adsConfig) {
                    // The callback can arrive after the fragment is detached or the activity is
                    // gone. In that case the view is destroyed instead of being handed to the view
                    // model.
                    if (isAdded && !requireActivity().isDestroyed) {
                        log(
                            Log.INFO,
                            "loadAd - forBannerAd | Type: ${if (isBatch) "BATCH" else "INDIVIDUAL"}, LoadingAds: $adsPerBatch, Index: $index, Media: ${adUnitInfo.type}, LoadedAds: $loadedAdsCount"
                        )
                        // The loaded AdManagerAdView itself is stored by the view model, and the
                        // ad entry it returns is what gets tracked.
                        val contentAd = getBaseAdsViewModel()?.addBannerAd(adsConfig, adUnitInfo, this)
                        trackAdLoad(EventType.BANNER_AD_LOADED, contentAd)
                    } else {
                        destroy()
                    }
                }
            // The size and focus settings are applied inside apply, before loadAd runs in also.
            // Blocking descendant focus stops the ad's child views from taking focus inside the
            // list.
            adSize = getBannerAdSize(adsConfig.adType)
            descendantFocusability = AdManagerAdView.FOCUS_BLOCK_DESCENDANTS
        }.also {
            // Load Ad
            it.loadAd(getGAMAdRequest())
        }
    }

    fun loadNativeAds(loadAdType: LoadAdType, adConfig: AdsConfig) {
        // On RELOAD, the view model is flagged to clear pending ads and counting starts from zero,
        // so the full threshold is available again. Other load types count the ads already held.
        val loadedAds = when (loadAdType) {
            LoadAdType.RELOAD -> {
                getBaseAdsViewModel()?.setClearPending(true)
                0
            }

            else -> getBaseAdsViewModel()?.getAds()?.size ?: 0
        }

        if (!isValidConfig(adConfig, loadedAds)) return

        log(Log.INFO, "loadNativeAds - Preparing Ads | $adConfig")

        val remainingAds = adConfig.maxAdsLoadThreshold - loadedAds
        // For example, a maximum of 8, 5 loaded and a batch of 4 give min(3, 4) = 3 ads to
        // request.
        val totalAdsToLoad = minOf(remainingAds, adConfig.adsCountPerBatch)

        adConfig.videoAdConfig?.let { }
        val imageAdUnitInfo = adConfig.imageAdConfig.imageAdUnitInfo
        loadMultiAds(adConfig, imageAdUnitInfo, totalAdsToLoad, loadedAds, loadAdType)
    }

    /** Handles batch or individual loading of media ads. */
    private fun loadMultiAds(
        adsConfig: AdsConfig,
        adUnitInfo: AdUnitInfo,
        loadingAds: Int,
        loadedAds: Int,
        type: LoadAdType,
    ) {
        // In individual mode, each ad gets its own AdLoader and request, with index values 0 up to
        // loadingAds - 1.
        if (!adsConfig.shouldBatchLoadAds) {
            log(
                Log.INFO,
                "loadMultiAds | Type: INDIVIDUAL, LoadingAds: ${loadingAds}, Media: ${adUnitInfo.type}, LoadedAds: ${loadedAds}"
            )
            repeat(loadingAds) { index ->
                loadNativeAd(adsConfig, adUnitInfo, 1, index, loadedAds, type)
            }
        } else {
            // This is ceiling division into batches of at most ADMOB_BATCH_THRESHOLD. For example,
            // 12 ads give (12 + 4) / 5 = 3 batches of sizes 5, 5 and 2. For 10 ads the remainder
            // is 0, so the last batch is a full 5.
            val totalBatches = (loadingAds + ADMOB_BATCH_THRESHOLD - 1) / ADMOB_BATCH_THRESHOLD
            val lastBatchSize =
                (loadingAds % ADMOB_BATCH_THRESHOLD).takeIf { it != 0 } ?: ADMOB_BATCH_THRESHOLD

            repeat(totalBatches) { batchIndex ->
                val currentBatchSize =
                    if (batchIndex == totalBatches - 1) lastBatchSize else ADMOB_BATCH_THRESHOLD
                log(
                    Log.INFO,
                    "loadMultiAds | Type: BATCH, LoadingAds: $currentBatchSize of $loadingAds for batchIndex: $batchIndex, Media: ${adUnitInfo.type}, LoadedAds: ${loadedAds}"
                )
                // A final batch of one ad (for example, 6 ads split as 5 and 1) reaches
                // loadNativeAd with loadingAds 1, so it uses loadAd instead of loadAds.
                loadNativeAd(adsConfig, adUnitInfo, currentBatchSize, batchIndex, loadedAds, type)
            }
        }
    }

    /** Loads native ads for an ad unit */
    private fun loadNativeAd(
        adsConfig: AdsConfig,
        adUnitInfo: AdUnitInfo,
        loadingAds: Int = 1,
        index: Int = 0,
        loadedAds: Int,
        type: LoadAdType,
    ) {
        val isBatch = loadingAds > 1
        val mLoadType = if (isBatch) "BATCH" else "INDIVIDUAL"

        // In a batch, forNativeAd is called once for each ad returned, and each ad is added to the
        // view model separately.
        AdLoader.Builder(requireContext(), adUnitInfo.id)
            .forNativeAd { nativeAd ->
                if (isAdded && !requireActivity().isDestroyed) {
                    log(
                        Log.INFO,
                        "loadAd - forNativeAd | Type: ${if (isBatch) "BATCH" else "INDIVIDUAL"}, LoadingAds: $loadingAds, Index: $index, Media: ${adUnitInfo.type}, LoadedAds: $loadedAds\nNativeAd: ${
                            AdMobUtil.getLogMessage(
                                nativeAd, false, false
                            )
                        }"
                    )
                    val contentAd = getBaseAdsViewModel()?.addNativeAd(adsConfig, adUnitInfo, nativeAd)
                    trackAdLoad(EventType.NATIVE_AD_LOADED, contentAd)
                } else {
                    // Ads that arrive when the fragment can no longer show them are destroyed
                    // rather than stored.
                    nativeAd.destroy()
                }
            }
            .withAdListener(
                createAdListener(
                    mLoadType,
                    loadingAds,
                    index,
                    adUnitInfo,
                    loadedAds,
                    adsConfig
                )
            )
            .withNativeAdOptions(createNativeAdOptions(adsConfig))
            .build().also {
                // Multi-ad requests go through loadAds with the batch count, and single requests
                // go through loadAd.
                if (isBatch) {
                    it.loadAds(getGAMAdRequest(), loadingAds)
                } else {
                    it.loadAd(getGAMAdRequest())
                }
            }
    }

    /**  GAM Request with Fp Id, Fp Mode, onetime_plan_enabled targeting  */
    protected fun getGAMAdRequest(): AdManagerAdRequest {
        // Each call builds a new request but reuses the lazy targeting values, so the first call
        // reads them from mCacheSharedPreferences. The publisher-provided ID is a SHA-256 Base64
        // hash of the user ID, while fp_user_id carries the raw ID.
        return AdManagerAdRequest.Builder()
            .setPublisherProvidedId(mUserPPID)
            .addCustomTargeting("fp_user_id", mAdUserId)
            .addCustomTargeting("fp_dark_mode", mIsDarkMode)
            .addCustomTargeting("onetime_plan_enabled", mIsOneTimePlanEnabled)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize ViewModel
        getBaseAdsViewModel()?.run {
            // start runs before the premium flag is set. Any loadAds call after this point sees
            // isAdsDisabled set for premium-plus users.
            start()
            setAdsDisabled(mCacheSharedPreferences.isPremiumPlusUser())
        }
    }

    override fun onRecyclerLoadMore(page: Int, totalItems: Int, view: RecyclerView) {
        super.onRecyclerLoadMore(page, totalItems, view)
        // Each new page asks for more native ads, counted against those already loaded; banners
        // ignore this type.
        loadAds(LoadAdType.LOAD_MORE)
    }

    override fun onFirstResume() {
        super.onFirstResume()
        if (mAdLoadOnStart) {
            loadAds(LoadAdType.FRESH_START)
        }
    }

    override fun handlePageRefresh() {
        super.handlePageRefresh()
        // A refresh triggers a RELOAD, which resets the count and asks the view model to clear
        // pending ads.
        reloadNativeAds()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stored ads are cleared before super.onDestroy, while the view model is still reachable
        // through the fragment.
        getBaseAdsViewModel()?.clearNativeContentAds()
        super.onDestroy()
    }

    fun reloadNativeAds() {
        loadAds(LoadAdType.RELOAD)
    }

    fun trackAdLoad(eventType: EventType, contentAd: NativeContentAd?) {
        // A null entry comes back when there is no view model or the add call returns none. Such
        // events are logged and not sent.
        if (contentAd == null) {
            log(
                Log.WARN,
                "trackAdLoad - ${eventType.label} | Aborted: nativeContentAd is null."
            )
            return
        }
        // Each supported load outcome is mapped to its own fixed analytics event name, with a
        // bundle built from the stored ad entry.
        when (eventType) {
            EventType.NATIVE_AD_LOADED -> {
                analyticsTracker.track(
                    FirebaseEvent.ofNameAndBundle(
                        "admob_native_ad_loaded",
                        AdMobUtil.toAnalyticsBundle(contentAd)
                    )
                )
            }

            EventType.BANNER_AD_LOADED -> {
                analyticsTracker.track(
                    FirebaseEvent.ofNameAndBundle(
                        "admob_banner_ad_loaded",
                        AdMobUtil.toAnalyticsBundle(contentAd)
                    )
                )
            }

            EventType.FAILED_TO_LOAD -> {
                analyticsTracker.track(
                    FirebaseEvent.ofNameAndBundle(
                        "admob_ad_failed_to_load",
                        AdMobUtil.toAnalyticsBundle(contentAd)
                    )
                )
            }

            else -> {
                log(
                    Log.WARN,
                    "trackAdLoad - ${eventType.label} | Unsupported eventType: ${eventType.label} for AdLoad tracking."
                )
            }
        }
    }

    fun trackAdEvent(eventType: EventType) {
        // Load-related events and swipe gestures are rejected here. Only interaction events such
        // as CLICKED, CLOSED, IMPRESSION and OPENED continue on to the visible-range lookup.
        val unsupportedEvents = setOf(
            EventType.LOADED,
            EventType.NATIVE_AD_LOADED,
            EventType.FAILED_TO_LOAD,
            EventType.SWIPE_GESTURE
        )
        if (eventType in unsupportedEvents) {
            log(
                Log.WARN,
                "trackAdEvent - ${eventType.label} | Aborted: Unsupported eventType: ${eventType.label} for tracking."
            )
            return
        }
        // toList takes a snapshot, so the slice below works on a fixed copy of the view model's
        // items.
        val dataModelList = getBaseAdsViewModel()?.getItems()?.toList().orEmpty()
        if (dataModelList.isEmpty()) {
            log(
                Log.WARN,
                "trackAdEvent - ${eventType.label} | Operation aborted. Reason: dataModelList is empty, no ads to process."
            )
            return
        }
        // Layout positions are used directly as indices into the view model's item list. For
        // example, positions 3 to 7 examine items 3, 4, 5, 6 and 7. Every AdMobTemplateCard in
        // that range is sent the event, not only the card whose listener fired.
        val startIndex = feedLayoutManager.findFirstVisibleItemPosition()
        val endIndex = feedLayoutManager.findLastVisibleItemPosition()
        log(
            Log.INFO, "trackAdEvent - ${eventType.label} | Checking ads in range: $startIndex to $endIndex")

        // A position of -1, meaning nothing is visible, fails the indices check and nothing is
        // sent. The slice covers positions from the first visible one up to, and including,
        // the last visible one.
        if (startIndex in dataModelList.indices && endIndex < dataModelList.size) {
            dataModelList.slice(startIndex..endIndex)
                .filterIsInstance<AdMobTemplateCard>().forEach { adItem ->
                    log(
                        Log.INFO, "trackAdEvent - ${eventType.label}\nNativeAd: ${
                            AdMobUtil.getLogMessage(adItem.nativeContentAd.nativeAd)
                        }"
                    )
                    // Event types with an empty eventName are still logged, but nothing is sent to
                    // analytics.
                    if (eventType.eventName.isNotEmpty()) {
                        analyticsTracker.track(
                            FirebaseEvent.ofNameAndBundle(
                                eventType.eventName,
                                AdMobUtil.toAnalyticsBundle(adItem.nativeContentAd)
                            )
                        )
                    }
                }
        }
    }

    /**
     * One listener is built per load call and captures that call's batch details for logging. Only
     * the banner path passes onAdLoaded, because native ads are delivered through forNativeAd
     * instead.
     */
    private fun createAdListener(
        loadMode: String,
        loadingAds: Int,
        index: Int,
        adUnitInfo: AdUnitInfo,
        loadedAds: Int,
        adsConfig: AdsConfig,
        onAdLoaded: (() -> Unit)? = null,
    ) = object : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            log(
                Log.INFO,
                "loadAd - onAdFailedToLoad | Type: $loadMode, LoadingAds: $loadingAds, Index: $index, Media: ${adUnitInfo.type}, LoadedAds: $loadedAds, LoadAdError: $loadAdError"
            )
            // Each failure adds an error entry to the view model, then reports it as
            // FAILED_TO_LOAD.
            val contentAd = getBaseAdsViewModel()?.addErrorAd(adsConfig, adUnitInfo, loadAdError)
            trackAdLoad(EventType.FAILED_TO_LOAD, contentAd)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            onAdLoaded?.invoke()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            trackAdEvent(EventType.CLICKED)
        }

        override fun onAdClosed() {
            super.onAdClosed()
            trackAdEvent(EventType.CLOSED)
        }

        // Swipe gestures are neither logged nor tracked; trackAdEvent would reject them anyway.
        override fun onAdSwipeGestureClicked() {
            super.onAdSwipeGestureClicked()
        }

        override fun onAdImpression() {
            super.onAdImpression()
            log(
                Log.INFO,
                "loadAd - onAdImpression | Type: $loadMode, LoadingAds: $loadingAds, Index: $index, Media: ${adUnitInfo.type}, LoadedAds: $loadedAds"
            )
            // Impressions, like clicks, closes and opens, go through trackAdEvent and are
            // attributed by visible position.
            trackAdEvent(EventType.IMPRESSION)
        }

        override fun onAdOpened() {
            super.onAdOpened()
            trackAdEvent(EventType.OPENED)
        }
    }

    /**
     * Messages always go to Logger, and go to Logcat only when logToLogcat is true. The tag joins
     * TAG with the runtime subclass name, and priorities outside VERBOSE to ASSERT are dropped.
     */
    fun log(priority: Int, message: String, logToLogcat: Boolean = false) {
        when (priority) {
            Log.VERBOSE -> {
                if (logToLogcat) {
                    Log.v("$TAG/${this::class.simpleName}", message)
                }
                Logger.verbose("[$TAG/${this::class.simpleName}] $message")
            }

            Log.DEBUG -> {
                if (logToLogcat) {
                    Log.d("$TAG/${this::class.simpleName}", message)
                }
                Logger.debug("[$TAG/${this::class.simpleName}] $message")
            }

            Log.INFO -> {
                if (logToLogcat) {
                    Log.i("$TAG/${this::class.simpleName}", message)
                }
                Logger.info("[$TAG/${this::class.simpleName}] $message")
            }

            Log.WARN -> {
                if (logToLogcat) {
                    Log.w("$TAG/${this::class.simpleName}", message)
                }
                Logger.warn("[$TAG/${this::class.simpleName}] $message")
            }

            Log.ERROR -> {
                if (logToLogcat) {
                    Log.e("$TAG/${this::class.simpleName}", message)
                }
                Logger.error("[$TAG/${this::class.simpleName}] $message")
            }

            Log.ASSERT -> {
                if (logToLogcat) {
                    Log.wtf("$TAG/${this::class.simpleName}", message)
                }
                Logger.wtf("[$TAG/${this::class.simpleName}] $message")
            }

            else -> {}
        }
    }

    companion object {
        private const val TAG = "BaseAdsFragment"
        const val LOG_NATIVE = false
        /**
         * This is the largest count passed to a single AdLoader.loadAds call in batch mode.
         */
        const val ADMOB_BATCH_THRESHOLD = 5
    }
}
