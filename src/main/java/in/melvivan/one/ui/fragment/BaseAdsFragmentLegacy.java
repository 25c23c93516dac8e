/*
 * Loads Google Ad Manager native and banner ads for a fragment and passes the loaded ads to an
 * AdMobNativeAdCache presenter. Subclasses must override getAdsConfig and getBaseAdsPresenter for
 * anything to load, because the base versions return null. The first onResume starts a FRESH_START
 * load, list paging starts LOAD_MORE and page refresh starts RELOAD. loadAds sends each enabled
 * config to the banner or native path, which sizes the request from the presenter's ad count and
 * the config's threshold and batch size. Each request carries the same cached user targeting, and
 * callbacks reach the trackAdEvent and trackAdLoad hooks.
 */
package in.melvivan.one.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.presenter.AdMobNativeAdCache;

import display.DimensionHelper;

import in.melvivan.data.util.AdMobUtil;
import in.melvivan.data.util.AdMobUtil.AdUnitInfo;
import in.melvivan.data.util.AdMobUtil.AdsConfig;
import in.melvivan.data.util.AdMobUtil.EventType;
import in.melvivan.data.util.AdMobUtil.LoadAdType;
import in.melvivan.data.util.AdMobUtil.NativeContentAd;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.one.model.ProfileInfo;
import in.melvivan.one.model.SubscriptionPlan;
import in.melvivan.one.ui.TrackingFragment;

import java.util.List;

import logging.Logger;

import ui.theme.ThemeUtilsKt;

@Deprecated
public abstract class BaseAdsFragmentLegacy extends TrackingFragment {
  private static final String TAG = "BaseAdsFragmentLegacy";
  /**
   * mUserId, mUserPPID, mIsDarkMode and mIsOneTimePaymentAllowed stay null until their getter
   * first computes them. After that the cached value is returned, even if preferences change later
   * in this fragment's life.
   */
  private String mUserId;
  private String mUserPPID;
  private Boolean mIsDarkMode;
  private Boolean mIsOneTimePaymentAllowed;
  /**
   * True until the first onResume clears it, so only that resume starts a FRESH_START load. A
   * recreated fragment is a new instance and starts true again.
   */
  private boolean mIsNewInstance = true;

  /**
   * Turns the screen width minus a margin into dp for an adaptive banner. Example: a screen 1080
   * px wide at density 3.0, with dpToPx returning 120 px, gives (1080 - 120) / 3 = 320 dp,
   * truncated by the int cast.
   */
  private AdSize getBannerAdSize(AdMobUtil.AdType type) {
    WindowManager windowManager =
      (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
    Display display = windowManager.getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float density = outMetrics.density;

    float adWidthPixels = outMetrics.widthPixels;
    // Subtract a 40dp margin from the screen width
    adWidthPixels -= DimensionHelper.dpToPx(40.0F, requireContext().getResources());

    int adWidth = (int) (adWidthPixels / density);

    // SMALL_BANNER gets an anchored adaptive size. Every other type, BIG_BANNER included, gets an
    // inline adaptive size for the current orientation.
    if (type == AdMobUtil.AdType.SMALL_BANNER) {
      return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth);
    } else {
      return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(requireContext(), adWidth);
    }
  }

  /**
   * Each call builds a new request, but the PPID and the three targeting values come from cached
   * getters, so every request from this instance carries the same values. Targeting values are
   * strings, which is why the Boolean getters return text.
   */
  private AdManagerAdRequest getGAMAdRequest() {
    return new AdManagerAdRequest.Builder()
      .setPublisherProvidedId(getUserPPID())
      .addCustomTargeting("fp_user_id", getUserId())
      .addCustomTargeting("fp_dark_mode", getUserDarkModeStatus())
      .addCustomTargeting("onetime_plan_enabled", getIsOneTimePaymentModeEnabled())
      .build();
  }

  /**
   * Defaults to true and keeps that default when no profile or no premium subscription plan is
   * stored. The first answer is cached, so a profile saved later is not seen by this instance.
   */
  private String getIsOneTimePaymentModeEnabled() {
    if (mIsOneTimePaymentAllowed == null) {
      mIsOneTimePaymentAllowed = Boolean.TRUE;

      ProfileInfo profileInfo = this.mCacheSharedPreferences.getUserMetaInfo();
      if (profileInfo != null) {
        SubscriptionPlan subscriptionPlan = profileInfo.user().getPremiumSubscriptionData();

        if (subscriptionPlan != null) {
          mIsOneTimePaymentAllowed = subscriptionPlan.isOneTimePlanEnabled();
        }
      }
    }

    return mIsOneTimePaymentAllowed.toString();
  }

  private String getUserDarkModeStatus() {
    Context context = getContext();

    // With no attached context the method answers false without caching, so a later call made once
    // the fragment is attached still computes the real state.
    if (context == null) {
      return "false";
    }

    if (mIsDarkMode == null) {
      mIsDarkMode = ThemeUtilsKt.isDarkModeActive(
        context,
        mCacheSharedPreferences.getNightModeState()
      );
    }

    return mIsDarkMode.toString();
  }

  /**
   * Rejects a config when ads are off, when loadedAds has reached getMaxAdsLoadThreshold, or when
   * getAdsCountPerBatch is zero or less. Passing guarantees that the callers' min(threshold -
   * loaded, perBatch) is at least 1.
   */
  private boolean isValidConfig(AdsConfig item, int LoadedAds) {
    if (!item.isAdsEnabled()) {
      Logger.info("[BaseAdsFragmentLegacy] Unsupported Fragment: " + this + " to load Native Ads");
      return false;
    }

    // Native Ads are only to be loaded upto the loadMoreThreshold
    if (LoadedAds >= item.getMaxAdsLoadThreshold()) {
      Logger.info("[BaseAdsFragmentLegacy] The number of native ads has " +
        "reached or exceeded the threshold. No more ads will be loaded.");

      return false;
    }

    if (item.getAdsCountPerBatch() <= 0) {
      Logger.info(
        "[BaseAdsFragmentLegacy] Invalid config " +
          "adsCountPerBatch: " + item.getAdsCountPerBatch() +
          " in " + this +
          " to load Native Ads"
      );
      return false;
    }

    item.getVideoAdConfig();

    return true;
  }

  /**
   * Builds one AdLoader for a native ad unit. index and loadedAds only feed log lines, and type is
   * not read here.
   */
  private void loadAd(
    AdsConfig adsConfig,
    AdUnitInfo adUnitInfo,
    int loadingAds,
    int index,
    int loadedAds,
    LoadAdType type
  ) {
    boolean isMultiLoad = loadingAds > 1;

    String loadAdType = isMultiLoad ? "BATCH" : "INDIVIDUAL";

    AdLoader adLoader = new AdLoader.Builder(requireContext(), adUnitInfo.getId())
      .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
        @Override
        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
          // A result that arrives after the fragment has detached or its activity has died is
          // destroyed instead of cached. isAdded is checked first, so requireActivity is never
          // called on a detached fragment, where it would throw.
          if (!isAdded() || requireActivity().isDestroyed()) {
            nativeAd.destroy();
            return;
          }

          Logger.debug(
            "[BaseAdsFragmentLegacy] " +
              "Type: " + loadAdType +
              ", LoadingAds: " + loadingAds +
              ", Index: " + index +
              ", Media: " + adUnitInfo.getType() +
              ", LoadedAds: " + loadedAds +
              "\nNativeAd: " + AdMobUtil.getLogMessage(nativeAd, false, false)
          );

          // Without a presenter the ad is neither stored nor tracked as loaded.
          AdMobNativeAdCache basePresenter = getBaseAdsPresenter();

          if (basePresenter != null) {
            NativeContentAd contentAd = basePresenter.addNativeAd(adsConfig, adUnitInfo, nativeAd);

            trackAdLoad(EventType.NATIVE_AD_LOADED, contentAd);
          }
        }
      })
      .withAdListener(createAdListener(loadAdType, loadingAds, index, adUnitInfo, loadedAds, adsConfig, null))
      .withNativeAdOptions(
        new NativeAdOptions.Builder()
          .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
          .setVideoOptions(
            new VideoOptions.Builder()
              .setStartMuted(true)
              .build()
          )
          .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
          .build()
      ).build();

    // When more than one ad is wanted, loadAds asks for that many in one request; otherwise a
    // single loadAd call is made. The same listeners serve every ad the loader returns.
    if (isMultiLoad) {
      adLoader.loadAds(getGAMAdRequest(), loadingAds);
    } else {
      adLoader.loadAd(getGAMAdRequest());
    }
  }

  /**
   * Method responsible for loading ads
   */
  private void loadAds(LoadAdType type) {
    // Does nothing while the presenter reports a load in progress. RELOAD sets that flag in
    // loadNativeAds, which keeps later calls out while the flag stays set.
    List<AdsConfig> items = getAdsConfig();

    if (items == null || getBaseAdsPresenter() == null || getBaseAdsPresenter().isLoading()) {
      return;
    }

    for (AdsConfig item : items) {
      if (item != null && item.isAdsEnabled()) {
        // Only the four listed ad types are handled, and any other type is skipped without a log.
        // Null or disabled configs fall through to the log below.
        switch (item.getAdType()) {
          case BIG_BANNER:
          case SMALL_BANNER:
            loadBannerAds(type, item);
            break;

          case FULL_SCREEN_NATIVE:
          case NATIVE:
            loadNativeAds(type, item);
            break;
        }

        continue;
      }

      Logger.info(
        "[BaseAdsFragmentLegacy] loadAds - Unsupported Fragment: '" +
          this.getClass().getSimpleName() +
          "' or ViewType: 'undefined' to load Ads"
      );
    }
  }

  /**
   * Loads exactly one banner into a new AdManagerAdView, whatever loadingAds is; that count only
   * picks the BATCH or INDIVIDUAL label in the logs. The unit id comes from the config's image ad
   * unit, not from adUnitInfo, which is used only for logging and the presenter call.
   */
  private void loadBannerAd(
    AdsConfig adsConfig,
    AdUnitInfo adUnitInfo,
    int loadingAds,
    int index,
    int loadedAds,
    LoadAdType type
  ) {
    boolean isMultiLoad = loadingAds > 1;

    String loadAdType = isMultiLoad ? "BATCH" : "INDIVIDUAL";

    AdManagerAdView adView = new AdManagerAdView(requireContext());

    adView.setAdUnitId(adsConfig.getImageAdConfig().getImageAdUnitInfo().getId());

    adView.setAdListener(createAdListener(loadAdType, loadingAds, index, adUnitInfo, loadedAds, adsConfig, () -> {
      // Same detach guard as the native path: a view that loads after the fragment has left is
      // destroyed instead of being handed to the presenter.
      if (!isAdded() || requireActivity().isDestroyed()) {
        adView.destroy();
        return;
      }

      Logger.debug(
        "[BaseAdsFragmentLegacy] " +
          "Type: " + loadAdType +
          ", LoadingAds: " + loadingAds +
          ", Index: " + index +
          ", Media: " + adUnitInfo.getType() +
          ", LoadedAds: " + loadedAds
      );

      NativeContentAd contentAd = null;

      if (getBaseAdsPresenter() != null) {
        contentAd = getBaseAdsPresenter().addAdManagerView(adsConfig, adUnitInfo, adView);
      }

      // Unlike the native path, tracking runs even when there is no presenter, so trackAdLoad can
      // receive a null ad here.
      trackAdLoad(EventType.BANNER_AD_LOADED, contentAd);
    }));

    // The Ad Manager view needs its size set before loadAd. The size is recomputed from the
    // current screen width on each call.
    adView.setAdSize(getBannerAdSize(adsConfig.getAdType()));
    // Stops the ad's child views from taking focus away from the surrounding layout.
    adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    adView.loadAd(getGAMAdRequest());
  }

  /**
   * Loads banner ads only when the load is a fresh start.
   *
   * @param type LoadAdType
   * @param item AdsConfig
   */
  private void loadBannerAds(LoadAdType type, AdsConfig item) {
    // LOAD_MORE and RELOAD leave banners alone; only a FRESH_START loads one.
    if (type == LoadAdType.FRESH_START) {
      AdMobNativeAdCache basePresenter = getBaseAdsPresenter();
      int adsSize = basePresenter != null ? basePresenter.getAds().size() : 0;

      if (!isValidConfig(item, adsSize)) {
        return;
      }

      Logger.debug("[BaseAdsFragmentLegacy] loadBannerAds - Preparing Ads | %s", item);

      // Example: a threshold of 10, with 7 ads already cached and a batch size of 5, gives min(3,
      // 5) = 3.
      int loadingAds = Math.min(item.getMaxAdsLoadThreshold() - adsSize, item.getAdsCountPerBatch());

      loadBannerAd(item, item.getImageAdConfig().getImageAdUnitInfo(), loadingAds, 0, adsSize, type);
    }
  }

  private void loadMultiAds(
    AdsConfig adsConfig,
    AdUnitInfo adUnitInfo,
    int loadingAds,
    int loadedAds,
    LoadAdType type
  ) {
    boolean preferBatchLoading = adsConfig.getShouldBatchLoadAds();

    if (!preferBatchLoading) {
      Logger.debug(
        "[BaseAdsFragmentLegacy] " +
          "Type: " + "INDIVIDUAL" +
          ", LoadingAds: " + loadingAds +
          ", Media: " + adUnitInfo.getType() +
          ", LoadedAds: " + loadedAds
      );

      // Individual mode starts loadingAds separate single-ad loaders, with indexes 0 to loadingAds
      // - 1.
      for (int index = 0; index < loadingAds; index++) {
        loadAd(adsConfig, adUnitInfo, 1, index, loadedAds, type);
      }
    } else {
      // For Batch Loading
      int batchSize = 5;
      // Ceiling division: 12 ads give (12 + 4) / 5 = 3 batches, and 10 ads give 2.
      int batchCount = (loadingAds + batchSize - 1) / batchSize;  // Calculates the number of batches

      // Calculate the last batch loading ads count
      int lastLoadingAdsInBatch = loadingAds % batchSize;
      // A remainder of 0 means the last batch is full. 12 ads give batches of 5, 5 and 2, while 10
      // give 5 and 5.
      lastLoadingAdsInBatch = lastLoadingAdsInBatch == 0 ? batchSize : lastLoadingAdsInBatch;

      for (int batchIndex = 0; batchIndex < batchCount; batchIndex++) {
        // If the last batch holds one ad, loadAd uses a single loadAd call and logs it as
        // INDIVIDUAL.
        int adsInCurrentBatch = (batchIndex == (batchCount - 1) ? lastLoadingAdsInBatch : 5);

        Logger.debug(
          "[BaseAdsFragmentLegacy] " +
            "Type: " + "BATCH" +
            ", LoadingAds: " + adsInCurrentBatch + " of " + loadingAds +
            " for batchIndex: " + batchIndex +
            ", Media: " + adUnitInfo.getType() +
            ", LoadedAds: " + loadedAds
        );

        // batchIndex is passed as the index, so in batch mode the index names the batch, not the
        // ad.
        loadAd(adsConfig, adUnitInfo, adsInCurrentBatch, batchIndex, loadedAds, type);
      }
    }
  }

  private void loadNativeAds(LoadAdType type, AdsConfig item) {
    AdMobNativeAdCache basePresenter = getBaseAdsPresenter();

    if (basePresenter == null) {
      Logger.info("[BaseAdsFragmentLegacy] BasePresenterLegacy is null. " +
        "Ensure to initialize the presenter before using it."
      );
    }

    int loadedAds;

    // RELOAD counts from zero, so the full quota is requested again, and it marks the presenter as
    // loading. Other types count the ads the presenter already holds.
    if (type == LoadAdType.RELOAD) {
      loadedAds = 0;

      if (basePresenter != null) {
        basePresenter.setLoading(true);
      }
    } else {
      loadedAds = basePresenter != null ? basePresenter.getAds().size() : 0;
    }

    if (!isValidConfig(item, loadedAds)) {
      return;
    }

    Logger.debug("[BaseAdsFragmentLegacy] loadNativeAds - Preparing Ads | %s", item);

    int loadingAds = Math.min(item.getMaxAdsLoadThreshold() - loadedAds, item.getAdsCountPerBatch());

    item.getVideoAdConfig();

    loadMultiAds(item, item.getImageAdConfig().getImageAdUnitInfo(), loadingAds, loadedAds, type);
  }

  /**
   * The base version returns null, which makes loadAds do nothing. Subclasses override it to
   * supply their ad cache.
   */
  public AdMobNativeAdCache getBaseAdsPresenter() {
    return null;
  }

  /**
   * Caches String.valueOf of the stored user id on the first call. The same string is sent as the
   * fp_user_id targeting value.
   */
  public String getUserId() {

    if (mUserId == null) {
      mUserId = String.valueOf(this.mCacheSharedPreferences.getUserId());
    }

    return mUserId;
  }

  /**
   * The PPID is the stored user id string passed through AppStringUtils.sha256Base64. It is
   * computed once and then reused.
   */
  public String getUserPPID() {
    if (mUserPPID == null) {
      mUserPPID = AppStringUtils.sha256Base64(String.valueOf(mCacheSharedPreferences.getUserId()));
    }

    return mUserPPID;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs right after super.onCreate, so mCacheSharedPreferences is set before
    // onViewCreated and onResume, where the ad code first reads it.
    injector().inject(this);
  }

  @Override public void onDestroy() {
    AdMobNativeAdCache basePresenter = getBaseAdsPresenter();

    if (basePresenter != null) {
      // Releases the presenter when the fragment is destroyed. Any ad results that still arrive
      // afterwards hit the isAdded guards and are destroyed.
      basePresenter.release();
    }

    super.onDestroy();
  }

  @Override public void onResume() {
    super.onResume();

    // Loading waits for the first onResume rather than onCreate, so the view already exists and
    // the presenter has been subscribed in onViewCreated.
    if (mIsNewInstance) {
      mIsNewInstance = false;

      // Fresh Ads Start
      loadAds(LoadAdType.FRESH_START);
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    AdMobNativeAdCache basePresenter = getBaseAdsPresenter();

    if (basePresenter != null) {
      basePresenter.subscribe();
      // The premium-plus flag from preferences is passed to setDestroyed each time a view is
      // created.
      basePresenter.setDestroyed(mCacheSharedPreferences.isPremiumPlusUser());
    }
  }

  /**
   * The base version returns null, so loadAds exits before any request. Subclasses return their ad
   * configs.
   */
  public List<AdsConfig> getAdsConfig() {
    return null;
  }

  /**
   * Shared by the native and banner paths; the loading parameters are captured only for log lines.
   * Native loads pass null for onAdLoaded because their results come through
   * OnNativeAdLoadedListener, while banners pass the runnable that stores the view.
   */
  private AdListener createAdListener(
    String loadAdType,
    int loadingAds,
    int index,
    AdUnitInfo adUnitInfo,
    int loadedAds,
    AdsConfig item,
    @Nullable Runnable onAdLoaded
  ) {
    return new AdListener() {
      @Override public void onAdClicked() {
        super.onAdClicked();

        trackAdEvent(EventType.CLICKED);
      }

      @Override public void onAdClosed() {
        super.onAdClosed();

        trackAdEvent(EventType.CLOSED);
      }

      @Override public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        Logger.debug(
          "[BaseAdsFragmentLegacy] loadAd - onAdFailedToLoad | " +
            "Type: " + loadAdType +
            ", LoadingAds: " + loadingAds +
            ", Index: " + index +
            ", Media: " + adUnitInfo.getType() +
            ", LoadedAds: " + loadedAds +
            ", LoadAdError: " + loadAdError
        );

        AdMobNativeAdCache basePresenter = getBaseAdsPresenter();

        if (basePresenter != null) {
          // A failure is handed to the presenter together with its error, and the entry the
          // presenter returns is tracked. With no presenter, nothing is tracked.
          NativeContentAd contentAd = basePresenter.addFailedAd(item, adUnitInfo, loadAdError);

          trackAdLoad(EventType.FAILED_TO_LOAD, contentAd);
        }
      }

      @Override public void onAdImpression() {
        super.onAdImpression();

        Logger.debug(
          "[BaseAdsFragmentLegacy] loadAd - onAdImpression | " +
            "Type: " + loadAdType +
            ", LoadingAds: " + loadingAds +
            ", Index: " + index +
            ", Media: " + adUnitInfo.getType() +
            ", LoadedAds: " + loadedAds
        );

        trackAdEvent(EventType.IMPRESSION);
      }

      @Override public void onAdLoaded() {
        super.onAdLoaded();

        if (onAdLoaded != null) {
          onAdLoaded.run();
        }
      }

      @Override public void onAdOpened() {
        super.onAdOpened();

        trackAdEvent(EventType.OPENED);
      }

      // Swipe clicks are neither logged nor tracked.
      @Override public void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();

      }
    };
  }

  /**
   * Method responsible for handling page refresh
   */
  public void handlePageRefresh() {
    // A page refresh is treated as a native RELOAD. Banners are not reloaded, because
    // loadBannerAds acts only on FRESH_START.
    reloadNativeAds();
  }

  /**
   * Loads more ads when the list loads more items.
   */
  public void onRecyclerLoadMore(int page, int totalItemsCount, RecyclerView pageItemRecyclerV2) {
    // The paging arguments are ignored. Each call requests the next slice up to the threshold,
    // based on the presenter's current ad count.
    loadAds(LoadAdType.LOAD_MORE);
  }

  public void reloadNativeAds() {
    loadAds(LoadAdType.RELOAD);
  }

  /**
   * Empty hook for subclasses, called for clicks, closes, impressions and opens of any ad this
   * fragment loaded.
   */
  public void trackAdEvent(EventType adEvent) {
  }

  /**
   * Empty hook for subclasses, called on native load, banner load and load failure. nativeAd may
   * be null for a banner that loaded without a presenter.
   */
  public void trackAdLoad(EventType adEvent, NativeContentAd nativeAd) {
  }
}
