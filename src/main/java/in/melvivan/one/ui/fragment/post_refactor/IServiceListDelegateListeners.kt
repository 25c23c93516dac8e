/*
 * Declares the full set of callbacks that list items can raise on their host, such as clicks on
 * posts, channels, trades, promotions, tags and comments, plus load-more, tooltip and comment-line
 * bookkeeping. It extends PostCommonCallbacks, IFragment and three view holder listener
 * interfaces. Most members are redeclared here with override, and five are new: onLoadMore,
 * onLinkTextClick, onCommentLinkClick, onBuyStockClick and checkForToolTip. A class implementing
 * it must supply every member.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.view.View
import `in`.melvivan.data.api.model.AnalyticsData.ImpressionEvent
import `in`.melvivan.data.api.model.ChannelPostData
import `in`.melvivan.data.api.model.LinkData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.TagData
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter
import `in`.melvivan.one.ui.adapter.viewholder.BatteryOptimizationPromptViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.FooterItemViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.UnReadChannelViewHolder
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.tooltips.ToolTip

/**
 * Redeclaring an inherited member with override and no body keeps it abstract here, even if a
 * parent interface gave it a default body. Implementers must therefore write a body for each one.
 */
interface IServiceListDelegateListeners : PostCommonCallbacks, IFragment,
    BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener, FooterItemViewHolder.TagClickListener,
    UnReadChannelViewHolder.ChannelActionListener {

    override fun onChannelJoin(pubId: Int)
    /**
     * One of the few members not inherited, so it appears only on this interface and is not part
     * of the parent callback types.
     */
    fun onLoadMore(position: Int)
    fun onLinkTextClick(url: String, post: PostData, position: Int)
    fun onCommentLinkClick(url: String, post: PostData, position: Int)
    override fun addImpressionEvent(impressionEvent: ImpressionEvent)
    override fun onGroupPostActivityClick(post: PostData, position: Int)
    fun onBuyStockClick(post: PostData, position: Int)
    override fun onActivityUserNameClick(position: Int)
    override fun onUserNameClick(post: PostData, position: Int)
    override fun onCardOverFlowClick(post: PostData, title: String, position: Int)
    /**
     * This overload adds an optional trade and a delete flag. A call with only post, title and
     * position resolves to the three-argument form.
     */
    override fun onCardOverFlowClick(post: PostData, title: String, position: Int, tip: TradeData?, isDelete: Boolean)
    override fun onCommunityPostLikeClick(postData: PostData, position: Int)
    override fun onCommunityPostDownVoteClick(postData: PostData, position: Int)
    override fun onCommunityPostClick(postData: PostData, position: Int)
    override fun onCommunityQuotedPostDetailClick(postData: PostData, position: Int)
    override fun onCommunityPostLinkPreviewClick(postData: PostData, linkPreview: LinkData, position: Int)
    override fun onCommenterBadgeClick(postData: PostData)
    override fun onCommentReplyClick(postData: PostData, position: Int)
    override fun onAddTradeExplainerClick(postData: PostData)
    override fun onFullScreenImageClick(postData: PostData, position: Int)
    override fun onModDeleteFollowTextClick(postData: PostData)
    override fun onPostEditedButtonClick(postData: PostData, position: Int)
    override fun onFollowAuthorClick(tipData: TradeData, position: Int)
    override fun onPlayVideoClick(postData: PostData, position: Int)
    override fun tradeAuthorClick(tipData: TradeData, position: Int)
    override fun onChannelThumbnailClick(channelPost: ChannelPostData, position: Int)
    override fun onChannelPostAuthorClick(postData: PostData, position: Int)
    override fun onChannelCardClick(channelPost: ChannelPostData, position: Int)
    override fun onTagClick(tagData: TagData, position: Int)
    override fun onChannelPostLikeClick(postData: PostData, position: Int)
    override fun onChannelQuotedPostDetailClick(postData: PostData, channelId: String, position: Int)
    override fun onSeeCommentLikesClick(postData: PostData, position: Int)
    override fun onUserThumbnailClick(postData: PostData, position: Int)
    override fun onPromotionUserClick(userId: Int, userName: String, callId: String, position: Int)
    override fun onPromotionUserCardClick(userId: Int, userName: String, companyName: String, position: Int)
    override fun onPromotionFollowUserClick(userId: Int, userName: String, callId: String, position: Int, type: Int)
    override fun onUnSupportedEntityClick()
    override fun onHorizontalRecyclerViewSectionActionClick(position: Int, dataType: HorizontalRecyclerViewSectionAdapter.DataType?)
    override fun onHorizontalRecyclerViewSectionHeaderClick(position: Int, dataType: HorizontalRecyclerViewSectionAdapter.DataType?)
    /**
     * tradeId is nullable, so implementers must handle a trade click that carries only a channel
     * id.
     */
    override fun onTradeItemClick(channelId: Int, tradeId: Int?)
    override fun onShareClick(postData: PostData, ticker: String, tradeId: Int, position: Int)
    /**
     * Unlike onReplyClick, the link here may be null.
     */
    override fun onQuoteClick(postData: PostData, link: String?, position: Int)
    override fun onReplyClick(postData: PostData, link: String, position: Int)
    override fun onReplyOrQuoteClickClick(postData: PostData, link: String, preventNotification: Boolean, position: Int)
    override fun onWhatsappShareClick(postData: PostData, position: Int)
    override fun onShowPostLikesClick(postData: PostData, position1: Int, title: String, loaderPosition: Int?)
    override fun onPromptActionClick(type: Int)
    /**
     * Both the view and the tooltip may be null, so implementers must tolerate either being
     * absent.
     */
    fun checkForToolTip(textView: View?, toolTip: ToolTip?)
    /**
     * Declared as a put and get pair keyed by position, so an implementer supplies both and
     * decides what get returns for a position never written.
     */
    override fun putMaxLinesForCommentBody(position: Int, count: Int)
    override fun getMaxLinesForCommentBody(position: Int): Int
    override fun onChannelDetailClick(postData: PostData, position: Int)
    override fun onTrendingWatchlistPostActivityClick(post: PostData, position: Int)
    override fun onReplyPostClick(postData: PostData, text: String, invisibleByDefault: Boolean, position: Int)
    override fun onBatteryOptimizationPromptClick()
    override fun onMessageItemClick(post: PostData, position: Int)
    override fun onLoadMorePostClick(postData: PostData, position: Int)
    override fun onPopularChartsAuthorClick(post: PostData, position: Int)
    override fun onPopularChartsCardClick(post: PostData, position: Int)
    override fun onActivityBrokerageClick(postData: PostData, action: Int)
    override fun onBrokerNameClick(brokerName: String)
    override fun onFollowUserClick(postData: PostData, showLoader: Boolean, position: Int)
    override fun onViewPreviousReplyClick(postData: PostData)
    override fun onSuggestedPostEducationClick(position: Int)
    /**
     * Returns a Boolean that implementers supply, unlike the click callbacks, which return
     * nothing.
     */
    override fun enabledReadMoreClick(): Boolean
    override fun seeMoreSuggestedPosts(position: Int)

}
