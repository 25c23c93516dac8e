package `in`.melvivan.one.ui.fragment.news

import kotlinx.coroutines.CoroutineScope

internal class RoomUnsubscribeCollector(
        private val fragment: WatchlistNewsFragment
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Holds this coroutine until roomsToUnsubscribe completes or the coroutine is cancelled.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.viewModel.roomsToUnsubscribe.collect(SocketRoomUnsubscriber(fragment))
        }
    }
