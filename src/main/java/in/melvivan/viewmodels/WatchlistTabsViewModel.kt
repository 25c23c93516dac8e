package `in`.melvivan.viewmodels

import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RxBus

/**
 * View model of the legacy watchlist tabs screen; the screen only starts it.
 */
class WatchlistTabsViewModel(
    private val rxEventBus: RxBus,
    private val prefs: CacheSharedPreferences
) : BaseViewModel()
