package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.DownVoteReasonData
import `in`.melvivan.data.api.model.PostData

/**
 * Events of the down-vote sheet: the reasons to pick from arrived, or the post was down-voted
 * (its new status and the list position it came from).
 */
sealed class DownVoteEvent {

    data class DownVoteReasonsLoaded(val data: List<DownVoteReasonData>) : DownVoteEvent()

    data class DownVotedPost(val postData: PostData, val status: Int, val position: Int) : DownVoteEvent()
}
