/*
 * Keeps a lock-guarded list of loaded AdMob native ads, banner views and failed loads, each
 * wrapped in AdMobUtil.NativeContentAd, for subclasses that display them. Callers invoke
 * subscribe() to listen on the RxBus for PremiumUserStatusChange events. Status 9 marks the cache
 * destroyed and destroys the native and banner ads it holds, while any other status re-enables it.
 * The three add methods append entries unless the cache is destroyed, and first drop native ads if
 * a load was flagged with setLoading(true). onAdsCleared and onAdAdded are empty hooks that
 * subclasses may override; both run while the list lock is held.
 */
package app.presenter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import in.melvivan.data.PremiumUserStatusChange;
import in.melvivan.data.util.AdMobUtil;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.RxBus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * AdMobNativeAdCache takes care of managing, caching Native Ads from AdMob
 */
@Deprecated
public abstract class AdMobNativeAdCache extends BasePresenter {
    /**
     * Base64 form of a fixed label, stored as the second NativeContentAd field of every entry
     * created by addFailedAd.
     */
    private static final String TAG_NATIVE_AD_ERROR = AppStringUtils.base64Encode("AdMob NativeAd Error");
    /**
     * Bus observed in subscribeAdEvents for PremiumUserStatusChange events.
     */
    private final RxBus adCacheKey;
    /**
     * Entries in insertion order; read and written only inside synchronized(lock), and callers
     * receive copies through getAds.
     */
    private final List<AdMobUtil.NativeContentAd> ads = new ArrayList<>();
    /**
     * Guards ads and loading; the public list methods are also synchronized on this, so where both
     * monitors are held, this is taken before lock.
     */
    private final Object lock = new Object();
    /**
     * Created lazily by ensureDisposables and holds the bus subscription.
     */
    private CompositeDisposable disposables;
    /**
     * Set by callers through setLoading; when true, the next add call destroys existing native ads
     * before appending and resets it to false.
     */
    private boolean loading = false;
    /**
     * Toggled by bus events; while true every add method returns null and stores nothing. It is
     * read and written without the lock.
     */
    private boolean destroyed = false;

    public AdMobNativeAdCache(final RxBus adCacheKey) {
        super();
        this.adCacheKey = adCacheKey;
    }

    public boolean isLoading() {
        synchronized (lock) {
            return loading;
        }
    }

    public void setLoading(boolean loading) {
        synchronized (lock) {
            this.loading = loading;
        }
    }

    /**
     * Subclasses define how they release their resources; nothing in this class calls it.
     */
    public abstract void release();

    /**
     * Hook run after destroyAds(true, ...) finishes removing, still inside the lock; the default
     * does nothing.
     */
    public void onAdsCleared() {

    }

    /**
     * Hook run after each successful add, inside the lock; the default does nothing.
     */
    public void onAdAdded() {

    }

    /**
     * Repeated calls add nothing while the container is live, because ensureDisposables only
     * subscribes when it creates a new one.
     */
    public void subscribe() {
        ensureDisposables();
    }

    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
            subscribeAdEvents();
        }
    }

    /**
     * Status 9 sets destroyed and destroys native and banner ads with clear=true, so onAdsCleared
     * fires; any other status re-enables adding but does not restore removed ads.
     */
    private void onAdEvent(PremiumUserStatusChange adConfigChange) throws Throwable {
        if (adConfigChange.getStatus() == 9) {
            setDestroyed(true);
            destroyAds(true, true);
        } else {
            setDestroyed(false);
        }
    }

    private void subscribeAdEvents() {
        // Events are delivered on the Android main thread, so onAdEvent and the destroy it
        // triggers run there; an error goes to onAdEventError and ends this subscription.
        disposables.addAll(adCacheKey
                .observeLive(PremiumUserStatusChange.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAdEvent,
                        AdMobNativeAdCache::onAdEventError));
    }

    /**
     * Destroys and removes native ads whose NativeAd is non-null, and banner ads only when
     * destroyBanner is true; other ad types and failed entries, whose payloads are null, stay.
     * Example: entries [NATIVE with ad, SMALL_BANNER, failed NATIVE] with (false, false) leave the
     * banner and the failed entry. onAdsCleared runs whenever clear is true, even if nothing was
     * removed.
     */
    public synchronized void destroyAds(boolean clear,
                                        boolean destroyBanner) {
        synchronized (lock) {
            // Removals are gathered here and applied after the loop, since removing from this.ads
            // while iterating it would throw ConcurrentModificationException.
            final List<AdMobUtil.NativeContentAd> ads = new ArrayList<>();
            for (AdMobUtil.NativeContentAd ad : this.ads) {
                if (ad != null) {

                    switch (ad.getAdConfig().getAdType()) {
                        case FULL_SCREEN_NATIVE:
                        case NATIVE:
                            if (ad.getNativeAd() != null) {
                                ad.getNativeAd().destroy();
                                ads.add(ad);
                            }
                            break;
                        case BIG_BANNER:
                        case SMALL_BANNER:
                            if (destroyBanner) {
                                if (ad.getBannerAd() != null) {
                                    ad.getBannerAd().destroy();
                                    ads.add(ad);
                                }
                            }
                            break;
                    }
                }
            }
            this.ads.removeAll(ads);

            if (clear) {
                onAdsCleared();
            }
        }
    }

    /**
     * Returns the earliest-added entry whose screen type matches, or null when none matches or the
     * list is empty.
     */
    public synchronized AdMobUtil.NativeContentAd findAd(final AdMobUtil.AdScreenType adScreenType) {
        synchronized (lock) {
            for (AdMobUtil.NativeContentAd ad : this.ads) {
                if (ad != null) {
                    if (ad.getAdConfig().getAdScreenType() == adScreenType) {
                        return ad;
                    }
                }
            }
        }
        return null;
    }

    public synchronized List<AdMobUtil.NativeContentAd> getAds() {
        synchronized (lock) {
            // A snapshot copy wrapped read-only, so later adds and removals do not show in the
            // returned list.
            return java.util.Collections.unmodifiableList(new ArrayList<>(ads));
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }

    /**
     * Checks only the most recently added entry, not the whole list: with screen types [A, B],
     * hasAdOfType(A) is false.
     */
    public synchronized boolean hasAdOfType(final AdMobUtil.AdScreenType adScreenType) {
        synchronized (lock) {
            if (this.ads.isEmpty()) {
                return false;
            }

            return this.ads.get(this.ads.size() - 1).getAdConfig().getAdScreenType() == adScreenType;
        }
    }

    /**
     * Returns the new entry, or null when the cache is destroyed. The id is the response id when
     * one is present, else a random UUID, and the ad unit id is stored Base64-encoded. A pending
     * load first destroys native ads (not banners) without calling onAdsCleared.
     */
    public synchronized AdMobUtil.NativeContentAd addAdManagerView(final AdMobUtil.AdsConfig adConfig,
                                                                   final AdMobUtil.AdUnitInfo info,
                                                                   final AdManagerAdView payloadAd) {
        if (isLoading()) {
            destroyAds(false, false);
            setLoading(false);
        }


        if (isDestroyed()) {
            return null;
        }
        synchronized (lock) {
            String adId = null;
            if (payloadAd.getResponseInfo() != null) {
                adId = payloadAd.getResponseInfo().getResponseId();
            }
            if (adId == null) {
                adId = UUID.randomUUID().toString();
            }

            this.ads.add(new AdMobUtil.NativeContentAd(adId,
                    AppStringUtils.base64Encode(payloadAd.getAdUnitId()),
                    null,
                    payloadAd,
                    null, info, adConfig));
            onAdAdded();
            // Inside the lock, the last element is the entry just added.
            return this.ads.get(ads.size() - 1);
        }
    }

    /**
     * Same flow as addAdManagerView, but for a NativeAd; the stored label is the Base64 of the
     * headline, or of a fixed error text when the headline is null.
     */
    public synchronized AdMobUtil.NativeContentAd addNativeAd(final AdMobUtil.AdsConfig adConfig,
                                                              final AdMobUtil.AdUnitInfo info,
                                                              final NativeAd payloadAd) {
        if (isLoading()) {
            destroyAds(false, false);
            setLoading(false);
        }
        if (isDestroyed()) {
            return null;
        }
        synchronized (lock) {
            String adId = null;
            if (payloadAd.getResponseInfo() != null) {
                adId = payloadAd.getResponseInfo().getResponseId();
            }
            if (adId == null) {
                adId = UUID.randomUUID().toString();
            }
            this.ads.add(new AdMobUtil.NativeContentAd(adId,
                    AppStringUtils.base64Encode((payloadAd.getHeadline() != null ? payloadAd.getHeadline() :
                            "AdMob NativeAd Error")),
                    payloadAd,
                    null,
                    null, info, adConfig));

            onAdAdded();
            return this.ads.get(ads.size() - 1);
        }
    }

    /**
     * Records a failed load with a random UUID id, the fixed error label and the LoadAdError.
     * Because its native and banner payloads are null, destroyAds never removes such an entry.
     */
    public synchronized AdMobUtil.NativeContentAd addFailedAd(final AdMobUtil.AdsConfig adConfig,
                                                              final AdMobUtil.AdUnitInfo info,
                                                              final LoadAdError payloadAd) {
        if (isLoading()) {
            destroyAds(false, false);
            setLoading(false);
        }
        if (isDestroyed()) {
            return null;
        }
        synchronized (lock) {
            this.ads.add(new AdMobUtil.NativeContentAd(UUID.randomUUID().toString(),
                    TAG_NATIVE_AD_ERROR,
                    null,
                    null,
                    payloadAd, info, adConfig));
            onAdAdded();
            return this.ads.get(ads.size() - 1);
        }
    }

    /**
     * Logs the bus error with Timber; by then the bus subscription has already ended.
     */
    private static void onAdEventError(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to receive UpdateProfile event!");
    }
}
