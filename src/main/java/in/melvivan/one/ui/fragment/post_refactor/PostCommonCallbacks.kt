/*
 * Bundles the ten listener interfaces that feed view holders and the impression adapter call back
 * into, so the feed, profile, channel, filter and detail contracts can each extend one type
 * instead of repeating the list. An implementer must supply every member of all ten. Adding a
 * supertype here also adds its members to every extending interface and to all their implementers.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.adapter.viewholder.BaseCommunityPostReplyViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.ChannelPostDetailViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.CommentViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.PopularChartsCardViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.ProfileCompletionPromptViewHolder

interface PostCommonCallbacks :
    CommunityTradesViewHolder.TradeListener,
    CommunityFeedViewHolder.FeedActionListener,
    BaseCommunityPostReplyViewHolder.PostReplyListener,
    CommentViewHolder.CommentActionListener,
    ChannelPostDetailViewHolder.ChannelPostDetailListener,
    HorizontalRecyclerViewSectionViewHolder.SectionClickListener,
    FeaturedUserViewHolder.PromotionUserListener,
    ProfileCompletionPromptViewHolder.PromptActionListener,
    PopularChartsCardViewHolder.ChartActionListener,
    BaseImpressionAdapter.ImpressionEventListener
