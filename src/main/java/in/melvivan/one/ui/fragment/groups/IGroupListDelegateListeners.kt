/*
 * Merges the channel card and channel listeners so one implementer serves both.
 */
package `in`.melvivan.one.ui.fragment.groups

import `in`.melvivan.one.ui.adapter.viewholder.ChannelCardListener
import `in`.melvivan.one.ui.adapter.viewholder.ChannelListener

interface IGroupListDelegateListeners : ChannelCardListener, ChannelListener
