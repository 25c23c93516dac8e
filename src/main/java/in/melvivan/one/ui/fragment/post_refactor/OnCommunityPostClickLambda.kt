/*
 * When invoked with an activity, starts PostDetailActivity for the captured post. The intent is
 * built from the post's uniqueIdValue, with null as the third argument.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import androidx.fragment.app.FragmentActivity
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.post_refactor.PostDetailActivity

internal class OnCommunityPostClickLambda(private val postData: PostData) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        activity.startActivity(
            PostDetailActivity.createIntent(
                activity, postData.uniqueIdValue, null
            )
        )
    }
}
