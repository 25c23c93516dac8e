/*
 * Merges two post lists and a user list into one TrendingFeedData, as a stateless three-argument
 * function object.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.ViewHolderData
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

internal object NextPageTrendingFeedCombiner : Lambda<ViewHolderData.TrendingFeedData>(3), (List<PostData>?, List<PostData>?, ArrayList<UserData>?) -> ViewHolderData.TrendingFeedData {
    /**
     * The three arguments, any of them possibly null, go unchanged and in order to
     * TrendingFeedData.of.
     */
    override fun invoke(
        postList: List<PostData>?,
        otherPostList: List<PostData>?,
        userList: ArrayList<UserData>?
    ): ViewHolderData.TrendingFeedData = ViewHolderData.TrendingFeedData.of(postList, otherPostList, userList)
}
