/*
 * Callback for a tap on a row's root, given its PostData and position.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.PostData

interface AiTimeLineListener {
    fun onAiTimeLineRootClick(postData: PostData, position: Int)
}
