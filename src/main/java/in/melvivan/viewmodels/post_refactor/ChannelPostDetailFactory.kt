/*
 * Wraps ServicePostDetailData.of as a stateless Function3 singleton.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.ViewHolderData.ServicePostDetailData

/**
 * Factory for ServicePostDetailData.of(post, postList, channel)
 */
internal object ChannelPostDetailFactory : Function3<PostData, List<PostData>?, ChannelData?, ServicePostDetailData?> {
	/**
	 * post must be non-null, while postList and channel may be null and are forwarded in the same
	 * order; the result may also be null.
	 */
	override fun invoke(
		post: PostData,
		postList: List<PostData>?,
		channel: ChannelData?,
	): ServicePostDetailData? = ServicePostDetailData.of(post, postList, channel)
}
