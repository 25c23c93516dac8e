/*
 * Events for the wiki view: either the loaded FAQ data or a fetched tracker URL string.
 */
package `in`.melvivan.viewmodels.groups

import `in`.melvivan.data.api.model.FAQData

sealed class ClubWikiEvent {
    data class ClubWikiResponse(val wikiData: FAQData) : ClubWikiEvent()
    data class OnTrackerUrlFetch(val trackerUrl: String) : ClubWikiEvent()
}
