/*
 * Gives an activity feed one contract: the shared post callbacks plus username-change, filter-card
 * and club-card listeners.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.one.ui.adapter.viewholder.ClubCardListener
import `in`.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.WelcomeCardViewHolder

interface IActivityFeedDelegateListeners : PostCommonCallbacks,
    WelcomeCardViewHolder.UsernameChangeListener,
    FilterCardViewHolder.FilterClickListener,
    ClubCardListener
