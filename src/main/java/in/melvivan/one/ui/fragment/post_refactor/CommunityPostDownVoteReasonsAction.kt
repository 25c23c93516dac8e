/*
 * Opens the downvote reasons screen inside ContainerActivity, carrying the post, its list position
 * and the fragment's analytics values.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import androidx.fragment.app.FragmentActivity
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import kotlin.jvm.internal.Lambda

internal class CommunityPostDownVoteReasonsAction(
  private val postData: PostData,
  private val position: Int,
  private val fragment: BasePostFragment,
) : Lambda<Unit>(1),
  Function1<FragmentActivity, Unit> {
  override fun invoke(activity: FragmentActivity) {
    // Fragment fields are read at invoke time, not at construction, and the card filter type is
    // null when the fragment has no view model.
    val screen =
      ContainerActivityScreens.ContainerDownVoteReasons(
        postData,
        position,
        fragment.eventCategory,
        fragment.amplitudeScreenView,
        fragment.basePostViewModel?.mCardFilterType,
        fragment.mExtraAnalyticsParams,
      )

    activity.startActivity(
      ContainerActivity.buildIntentWithToolbar(activity, screen),
    )
  }
}
