package `in`.melvivan.one.ui.fragment.news

import kotlinx.coroutines.CoroutineScope

internal class RoomUnsubscribeCollector(
        private val fragment: WatchlistNewsFragment
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Holds this coroutine until deselectedPostIdsState completes or the coroutine is cancelled.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.viewModel.deselectedPostIdsState.collect(SocketRoomUnsubscriber(fragment))
        }
    }
