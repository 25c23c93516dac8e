/*
 * Post detail contract: the shared post callbacks plus community-post actions and the no-comments
 * listener; the channel-detail and comment listeners it names again are already inherited through
 * PostCommonCallbacks.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.one.ui.adapter.viewholder.ChannelPostDetailViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.CommentViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.CommunityPostDetailViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.NoCommentsListener

interface PostDetailCallbacks : PostCommonCallbacks, CommunityPostDetailViewHolder.CommunityPostActionListener,
    ChannelPostDetailViewHolder.ChannelPostDetailListener, CommentViewHolder.CommentActionListener,
    NoCommentsListener
