package `in`.melvivan.one.ui.fragment.news

import kotlinx.coroutines.CoroutineScope

internal class RoomSubscribeCollector(
        private val fragment: WatchlistNewsFragment
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Suspends until selectedPostIdsState completes or the collecting coroutine is cancelled.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.viewModel.selectedPostIdsState.collect(SocketRoomSubscriber(fragment))
        }
    }
