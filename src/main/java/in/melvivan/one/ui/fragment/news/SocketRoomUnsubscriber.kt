package `in`.melvivan.one.ui.fragment.news

import kotlinx.coroutines.flow.FlowCollector

internal class SocketRoomUnsubscriber(
        private val fragment: WatchlistNewsFragment
    ) : FlowCollector<Set<Int>> {
        override suspend fun emit(value: Set<Int>) {
            unsubscribeRooms(value)
        }

        private suspend fun unsubscribeRooms(set: Set<Int>) {
            // Each room is an instrument's live-quote room, so no room id appears twice per emission.
            fragment.socketHandler.unsubscribeInstruments(set)
        }
    }
