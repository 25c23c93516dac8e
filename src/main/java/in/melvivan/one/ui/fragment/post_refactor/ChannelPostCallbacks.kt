/*
 * Joins the shared post callbacks with pin-post, channel-feed, course-content and comment
 * listeners into one contract; CommentActionListener also comes through PostCommonCallbacks.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.one.ui.adapter.viewholder.ChannelFeedViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.CommentViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.CourseContentViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.PinPostCardHolder

interface ChannelPostCallbacks : PostCommonCallbacks, PinPostCardHolder.PostActionListener,
    ChannelFeedViewHolder.ChannelFeedListener,
    CourseContentViewHolder.ContentActionListener, CommentViewHolder.CommentActionListener
