/*
 * Profile feed contract: the shared post callbacks plus filter-card, pin-post and performance-card
 * listeners, the last imported under the alias ProfilePerformanceListener.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.PinPostCardHolder
import `in`.melvivan.one.ui.adapter.viewholder.PerformanceCardListener as ProfilePerformanceListener

interface IProfileFeedAdapterListeners : PostCommonCallbacks, FilterCardViewHolder.FilterClickListener,
    PinPostCardHolder.PostActionListener, ProfilePerformanceListener
