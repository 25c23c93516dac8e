/*
 * Callback that receives the PostData of a tapped post.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.PostData

interface PostClickListener {
    fun onPostClick(
        postData: PostData
    )
}
