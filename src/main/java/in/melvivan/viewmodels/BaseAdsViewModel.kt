/*
 * Keeps a lock-guarded list of ad entries that subclasses use to build ad-bearing lists. Entries
 * are native ads, banner ads, or placeholders for failed loads. Each add method first applies any
 * pending clear, which drops native entries but keeps banners. It then returns null if ads are
 * disabled, and otherwise appends an entry and calls onAdsChanged. A premium-status event on the
 * bus turns ads off and clears every entry, or turns them back on. The onAdsChanged and
 * onAdsCleared hooks run while the lock is held.
 */
package `in`.melvivan.viewmodels

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import `in`.melvivan.data.PremiumUserStatusChange
import `in`.melvivan.data.util.AdMobUtil.AdScreenType
import `in`.melvivan.data.util.AdMobUtil.AdType
import `in`.melvivan.data.util.AdMobUtil.AdUnitInfo
import `in`.melvivan.data.util.AdMobUtil.AdsConfig
import `in`.melvivan.data.util.AdMobUtil.NativeContentAd
import `in`.melvivan.data.util.AppStringUtils.base64Encode
import `in`.melvivan.data.util.RxBus
import java.util.UUID
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

abstract class BaseAdsViewModel(private val mRxEvent: RxBus) : BaseRecyclerViewModel() {
    /**
     * Guarded by lock; set by callers so that the next add call clears native entries before
     * adding.
     */
    private var clearPending = false
    /**
     * Read and written without the lock, unlike clearPending.
     */
    private var adsDisabled = false
    private val lock = Any()
    /**
     * Entries may be null: clearing skips them and leaves them in place, and lookups can return
     * them.
     */
    private var ads: MutableList<NativeContentAd?> = ArrayList()

    val isAdsDisabled: Boolean
        get() = adsDisabled

    private val isClearPending: Boolean
        get() = synchronized(lock) { clearPending }

    /**
     * Destroys and removes native and full-screen native entries in every case. Banner entries are
     * handled the same way only when clearBanners is true. onAdsCleared runs inside the lock and
     * only when notifyCleared is true.
     */
    fun clearNativeContentAds(notifyCleared: Boolean = true, clearBanners: Boolean = true) {
        synchronized(lock) {
            // Entries are collected first and removed afterwards, so the list is not modified
            // while it is being iterated.
            val adsToRemove = ArrayList<NativeContentAd?>()
            for (a in ads) {
                if (a == null) continue
                when (a.adConfig.adType) {
                    AdType.FULL_SCREEN_NATIVE, AdType.NATIVE -> {
                        if (a.nativeAd != null) {
                            a.nativeAd?.destroy()
                        }
                        adsToRemove.add(a)
                    }

                    AdType.SMALL_BANNER, AdType.BIG_BANNER -> if (clearBanners) {
                        if (a.bannerAd != null) {
                            a.bannerAd?.destroy()
                        }
                        adsToRemove.add(a)
                    }
                }
            }
            ads.removeAll(adsToRemove)
            if (notifyCleared) {
                onAdsCleared()
            }
        }
    }

    fun getAdAt(position: Int): NativeContentAd? {
        synchronized(lock) {
            return ads.getOrNull(position)
        }
    }

    fun findAdByScreen(adScreenType: AdScreenType): NativeContentAd? {
        synchronized(lock) {
            return ads.find { it?.adConfig?.adScreenType == adScreenType }
        }
    }

    /**
     * Falls back to the last entry when the position is out of range: with 3 entries, position 5
     * gives ads[2]. With no entries it gives null.
     */
    fun getAdOrLast(position: Int): NativeContentAd? {
        synchronized(lock) {
            return if (position in 0..<ads.size) {
                ads[position]
            } else {
                ads.lastOrNull()
            }
        }
    }

    /**
     * Returns a copy, so callers can iterate it without holding the lock.
     */
    fun getAds(): List<NativeContentAd?> {
        synchronized(lock) {
            return ads.toList()
        }
    }

    /**
     * Looks only at the last entry, not at every entry. The annotation also takes this object's
     * monitor on top of lock.
     */
    @Synchronized
    fun hasAdOfScreen(adScreenType: AdScreenType): Boolean {
        synchronized(lock) {
            val lastAd = ads.lastOrNull()
            return lastAd?.adConfig?.adScreenType == adScreenType
        }
    }

    fun addBannerAd(
        adConfig: AdsConfig,
        adUnitInfo: AdUnitInfo,
        bannerAd: AdManagerAdView
    ): NativeContentAd? {
        // A pending clear is applied without notifying and without removing banners, and then the
        // flag is reset.
        if (isClearPending) {
            clearNativeContentAds(notifyCleared = false, clearBanners = false)
            setClearPending(false)
        }
        if (isAdsDisabled) {
            return null
        }
        synchronized(lock) {
            // The response id keys the entry when present; otherwise a random UUID is used.
            val uniqueKey = bannerAd.responseInfo?.responseId ?: UUID.randomUUID().toString()
            // For banners the encoded value is the ad unit id. Native entries use the headline
            // instead, and error entries use AD_ERROR_ID.
            val base64 = base64Encode(bannerAd.adUnitId)
            ads.add(
                NativeContentAd(
                    uniqueKey, base64, null, bannerAd, null, adUnitInfo, adConfig
                )
            )
            onAdsChanged()
            return ads.last()
        }
    }

    fun setClearPending(toClear: Boolean) {
        synchronized(lock) {
            clearPending = toClear
        }
    }

    /**
     * Records a failed load as an entry with no native or banner ad, keyed by a fresh UUID.
     */
    fun addErrorAd(
        adConfig: AdsConfig,
        adUnitInfo: AdUnitInfo,
        loadAdError: LoadAdError
    ): NativeContentAd? {
        if (isClearPending) {
            clearNativeContentAds(notifyCleared = false, clearBanners = false)
            setClearPending(false)
        }
        if (isAdsDisabled) {
            return null
        }
        synchronized(lock) {
            val uniqueKey = UUID.randomUUID().toString()
            ads.add(
                NativeContentAd(uniqueKey, AD_ERROR_ID, null, null, loadAdError, adUnitInfo, adConfig)
            )
            onAdsChanged()
            return ads.last()
        }
    }

    fun addNativeAd(adConfig: AdsConfig, adUnitInfo: AdUnitInfo, nativeAd: NativeAd): NativeContentAd? {
        if (isClearPending) {
            clearNativeContentAds(notifyCleared = false, clearBanners = false)
            setClearPending(false)
        }
        if (isAdsDisabled) {
            return null
        }
        synchronized(lock) {
            val uniqueKey = nativeAd.responseInfo?.responseId ?: UUID.randomUUID().toString()
            // A null headline falls back to the same text that AD_ERROR_ID encodes, so such an
            // entry carries the error value.
            val base64: String = base64Encode(nativeAd.headline ?: "AdMob NativeAd Error")
            ads.add(
                NativeContentAd(uniqueKey, base64, nativeAd, null, null, adUnitInfo, adConfig)
            )
            onAdsChanged()
            return ads.last()
        }
    }

    protected override fun onInitialize() {
        super.onInitialize()
        disposables?.addAll(
            mRxEvent.observeLive(PremiumUserStatusChange::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { premiumUserStatusChange ->
                    if (premiumUserStatusChange.value == 9) {
                        setAdsDisabled(true)
                        clearNativeContentAds()
                    } else {
                        setAdsDisabled(false)
                    }
                }
        )
    }

    open fun onAdsCleared() {}

    open fun onAdsChanged() {}

    /**
     * Not synchronized, so it is not ordered with respect to the lock-guarded list.
     */
    fun setAdsDisabled(adsDisabled: Boolean) {
        this.adsDisabled = adsDisabled
    }

    companion object {
        private val AD_ERROR_ID: String = base64Encode("AdMob NativeAd Error")
    }
}
