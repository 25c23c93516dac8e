/*
 * Pushes the fragment's current post entity and feed type into the host activity, but only when
 * that host is a FeedActivityV2. Both values are read when the action runs.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import androidx.fragment.app.FragmentActivity
import `in`.melvivan.one.ui.post_refactor.FeedActivityV2
import kotlin.jvm.internal.Lambda

internal class InitBottomSheetActivityLambda(private val fragment: BasePostFragment) :
  Lambda<Unit>(1),
  Function1<FragmentActivity, Unit> {
  override fun invoke(activity: FragmentActivity) {
    if (activity is FeedActivityV2) {
      activity.setFeedState(fragment.mPostEntity, fragment.mFeedType)
    }
  }
}
