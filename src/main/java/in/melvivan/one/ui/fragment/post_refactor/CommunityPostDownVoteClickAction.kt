/*
 * Decides what a downvote tap does: it opens the reasons screen for a post not yet downvoted, or
 * sends the downvote straight to the view model.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import kotlin.jvm.internal.Lambda

internal class CommunityPostDownVoteClickAction(
  private val postData: PostData,
  private val fragment: BasePostFragment,
  private val position: Int,
) : Lambda<Unit>(0),
  Function0<Unit> {
  override fun invoke() {
    if (postData.reactionType() != Constants.ReactionType.DOWNVOTE) {
      fragment.getAttachedFragmentActivity(CommunityPostDownVoteReasonsAction(postData, position, fragment))
    } else {
      // Already downvoted posts skip the reasons screen and pass nulls for both extra arguments;
      // nothing happens if the view model is null.
      fragment.basePostViewModel?.downvotePost(postData, position, null, null)
    }
  }
}
