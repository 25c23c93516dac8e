package `in`.melvivan.one.ui.fragment.news

import kotlinx.coroutines.flow.FlowCollector

internal class SocketRoomSubscriber(
        private val fragment: WatchlistNewsFragment
    ) : FlowCollector<Set<Int>> {
        override suspend fun emit(value: Set<Int>) {
            subscribeRooms(value)
        }

        private suspend fun subscribeRooms(set: Set<Int>) {
            // Each room is an instrument's live-quote room, so no room id appears twice per emission.
            fragment.socketHandler.subscribeInstruments(set)
        }
    }
