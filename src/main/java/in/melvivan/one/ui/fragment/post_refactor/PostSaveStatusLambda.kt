/*
 * Refreshes the bookmark icon on the host activity from the given post's save state, but only when
 * the host is a PostDetailActivity.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import androidx.fragment.app.FragmentActivity
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.post_refactor.PostDetailActivity
import kotlin.jvm.internal.Lambda

internal class PostSaveStatusLambda(private val postData: PostData) : Lambda<Unit>(1), Function1<FragmentActivity, Unit> {
  override fun invoke(activity: FragmentActivity) {
    if (activity is PostDetailActivity) {
      activity.updateBookmarkIcon(postData)
    }
  }
}
