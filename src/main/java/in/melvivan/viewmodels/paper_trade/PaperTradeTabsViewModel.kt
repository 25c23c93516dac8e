/*
 * Keeps the banner state for the paper-trade tabs screen and turns user actions and bus notices
 * into WatchlistUiEvent values for the UI to collect. onInitialize subscribes to banner config and
 * premium status notices on the main thread. Each banner notice rewrites bannerState and then
 * sends WatchlistDismissed, and reset clears the banner the same way. Every event goes through
 * sendEvent, which emits on events from a coroutine in viewModelScope.
 */
package `in`.melvivan.viewmodels.paper_trade

import androidx.lifecycle.viewModelScope
import `in`.melvivan.data.PremiumUserStatusChange
import `in`.melvivan.data.PaperTradeBannerConfigEvent
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class PaperTradeTabsViewModel(
    private val  mRxEventBus: RxBus,
    private val  mCacheSharedPreferences: CacheSharedPreferences
) : BaseViewModel() {

    /**
     * Stays null until reset runs or the first banner notice or banner error arrives. Every later
     * assignment is non-null.
     */
    var bannerState: BannerState? = null
        private set

    private val mutableEvents = MutableSharedFlow<WatchlistUiEvent>()
    val events: SharedFlow<WatchlistUiEvent> = mutableEvents

    /**
     * Starts true, so a type 2 notice gives HiddenBanner until a type 1 notice sets it false, and
     * only reset sets it back to true. Example: after reset, type 2 gives HiddenBanner, type 1
     * gives WarningMessageBanner, and a following type 2 gives ActiveMessageBanner.
     */
    private var bannerShown = true

    fun reset() {
        bannerShown = true
        bannerState = BannerState.HiddenBanner
        sendEvent(
            WatchlistUiEvent.WatchlistDismissed
        )
    }

    override fun onInitialize() {
        super.onInitialize()

        // If disposables is null, the safe call does not evaluate its arguments, so neither
        // subscription is created.
        disposables?.addAll(
            mRxEventBus.observeLive(PaperTradeBannerConfigEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ notice ->
                    // Type 2 banners are only shown after a type 1 banner arrived since the last reset
                    bannerState = when(notice.reply.type()) {
                        1 -> {
                            bannerShown = false
                            BannerState.WarningMessageBanner(notice.reply.description())
                        }
                        2 -> {
                            if(!bannerShown) {
                                BannerState.ActiveMessageBanner(notice.reply.description())
                            } else {
                                BannerState.HiddenBanner
                            }
                        }
                        else -> BannerState.HiddenBanner
                    }
                    // Sent after every assignment to bannerState in this class, including unknown
                    // types that fall through to HiddenBanner.
                    sendEvent(WatchlistUiEvent.WatchlistDismissed)
                }, { error ->
                    bannerState = BannerState.HiddenBanner
                    // After onError, RxJava ends this subscription, so later banner notices no
                    // longer reach this handler.
                    sendEvent(WatchlistUiEvent.WatchlistDismissed)
                    Logger.e(error, "Failed to show paper trade banner.")
                }),
            mRxEventBus.observeLive(PremiumUserStatusChange::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { premiumUserStatusChange ->
                    sendEvent(
                        WatchlistUiEvent.WatchlistPremiumUpdate(
                            premiumState = premiumUserStatusChange.value
                        )
                    )
                }
        )
    }

    fun sendDeleteRequested() {
        sendEvent(
            WatchlistUiEvent.WatchlistDeleteRequested
        )
    }

    fun sendCreateRequested() {
        sendEvent(
            WatchlistUiEvent.WatchlistCreateRequested
        )
    }

    fun onWatchlistFilterClick() {
        sendEvent(WatchlistUiEvent.WatchlistSortRequested)
    }

    fun onShowWatchlistClick() {
        sendEvent(WatchlistUiEvent.WatchlistNavigateRequested)
    }

    fun emitTabChanged(label: String, primaryWatchList: Boolean) {
        sendEvent(
            WatchlistUiEvent.WatchlistLabelSelected(label, primaryWatchList)
        )
    }

    /**
     * Each event is emitted in its own coroutine. events has no replay, so an event emitted while
     * nothing collects is dropped, and a slow collector suspends only that coroutine.
     */
    private fun sendEvent(event: WatchlistUiEvent) {
        viewModelScope.launch {
            mutableEvents.emit(event)
        }
    }
}
