/*
 * Stateless singleton that can be passed where a function from ChannelDetailData to its
 * ChannelData is needed, reading only the details property.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.ChannelDetailData

/**
 * Single-line lambda: select `ChannelDetailData.details`.
 */
internal object ChannelDetailsSelector : Function1<ChannelDetailData, ChannelData> {
	override fun invoke(data: ChannelDetailData): ChannelData = data.details
}
