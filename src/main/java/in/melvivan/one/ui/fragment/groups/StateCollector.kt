/*
 * Routes events from the club wiki view model's flow back into ClubWikiDetailFragment: a response
 * renders the fetched entry, and a tracker URL starts sharing.
 */
package `in`.melvivan.one.ui.fragment.groups

import `in`.melvivan.viewmodels.groups.ClubWikiEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * handleObservers creates one of these for each view it collects for.
 */
internal class StateCollector(private val fragment: ClubWikiDetailFragment) :
    FlowCollector<ClubWikiEvent> {
    override suspend fun emit(value: ClubWikiEvent) {
        when (value) {
            is ClubWikiEvent.ClubWikiResponse -> {
                fragment.renderClubWikiMeta(value.wikiData)
            }

            is ClubWikiEvent.OnTrackerUrlFetch -> {
                fragment.handleOnTrackerUrlFetch(value.trackerUrl)
            }

            else -> {
                // other events are ignored
            }
        }
    }
}
