/*
 * Merges two listener interfaces into one type, so a single object can serve both.
 */
package `in`.melvivan.one.ui.fragment.groups

import `in`.melvivan.one.ui.adapter.viewholder.ChannelListener
import `in`.melvivan.one.ui.adapter.viewholder.UnJoinedClubListener

interface IGroupFeedFragmentListeners : ChannelListener, UnJoinedClubListener
