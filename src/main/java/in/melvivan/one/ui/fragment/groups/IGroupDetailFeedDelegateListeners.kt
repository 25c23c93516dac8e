/*
 * Merges the post callbacks, the pinned-post action listener, the filter click listener and the
 * community feed footer listener into one interface that adds no members of its own. This lets a
 * single implementer be passed wherever any of the four is expected.
 */
package `in`.melvivan.one.ui.fragment.groups

import `in`.melvivan.one.ui.adapter.viewholder.CommunityFeedFooterListener
import `in`.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.PinPostCardHolder
import `in`.melvivan.one.ui.fragment.post_refactor.PostCommonCallbacks

interface IGroupDetailFeedDelegateListeners : PostCommonCallbacks,
    PinPostCardHolder.PostActionListener, FilterCardViewHolder.FilterClickListener, CommunityFeedFooterListener
