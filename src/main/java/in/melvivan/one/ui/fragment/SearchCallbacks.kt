/*
 * Gathers six view-holder listener interfaces into one type: search user, service card, community
 * click, overlay instrument, section header action and community feed click. An implementer of it
 * satisfies all six at once.
 */
package `in`.melvivan.one.ui.fragment

import `in`.melvivan.one.ui.adapter.viewholder.CommunityDiscoverViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.DiscoverServiceCardViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.SearchCommunityViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.SearchOverlayInstrumentViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.SearchUserViewHolder

interface SearchCallbacks: SearchUserViewHolder.SearchUserListener, DiscoverServiceCardViewHolder.ServiceCardClickListener, SearchCommunityViewHolder.OnCommunityClickListener, SearchOverlayInstrumentViewHolder.OverlayCommunityListener, DiscoverSectionHeaderViewHolder.SectionActionListener, CommunityDiscoverViewHolder.CommunityFeedClickListener
