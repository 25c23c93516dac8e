/*
 * Same as ChannelPostDetailFactory: a stateless Function3 singleton that delegates to
 * ServicePostDetailData.of.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.ViewHolderData.ServicePostDetailData

/**
 * Factory for ServicePostDetailData.of(post, postList, channel)
 */
internal object ChannelPostDetailFactory2 : Function3<PostData, List<PostData>?, ChannelData?, ServicePostDetailData?> {
	/**
	 * The arguments go through in the same order; postList and channel may be null, and so may the
	 * result.
	 */
	override fun invoke(
		post: PostData,
		postList: List<PostData>?,
		channel: ChannelData?,
	): ServicePostDetailData? = ServicePostDetailData.of(post, postList, channel)
}
