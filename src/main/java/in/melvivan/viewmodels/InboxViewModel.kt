package `in`.melvivan.viewmodels

import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RxBus
import app.query.AccountQueries
import app.query.ConfigPresenter
import app.query.NotificationQuery
import mapper.InboxMapper

/**
 * The inbox view model kept under its own key in the view model map; it takes the same
 * dependencies as InboxViewModelVariant1 and does its work.
 */
class InboxViewModel(
    getInboxMessageUseCase: AccountQueries,
    updateLastReadInboxMessageUseCase: NotificationQuery,
    inboxMapper: InboxMapper,
    cacheSharedPreferences: CacheSharedPreferences,
    rxEventBus: RxBus,
    getPostDetailsUseCase: ConfigPresenter
) : InboxViewModelVariant1(
    getInboxMessageUseCase,
    updateLastReadInboxMessageUseCase,
    inboxMapper,
    cacheSharedPreferences,
    rxEventBus,
    getPostDetailsUseCase
)
