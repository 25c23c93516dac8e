/*
 * Merges post, user and channel lists plus an ItemInfo into one HomeFeedData through a stateless
 * four-argument function object.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.FormInfoData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.ViewHolderData.HomeFeedData
import `in`.melvivan.one.model.ItemInfo

internal object ActivityFeedHomeDataCombiner : Function4<List<PostData>, List<UserData>, List<ChannelData>, ItemInfo, HomeFeedData> {
    /**
     * The three lists go to HomeFeedData.of in the order received; only p4 is converted, through
     * FormInfoData.from, before that call.
     */
    override fun invoke(
        p1: List<PostData>,
        p2: List<UserData>,
        p3: List<ChannelData>,
        p4: ItemInfo
    ): HomeFeedData = HomeFeedData.of(
        p1,
        p2,
        p3,
        FormInfoData.from(p4)
    )
}
