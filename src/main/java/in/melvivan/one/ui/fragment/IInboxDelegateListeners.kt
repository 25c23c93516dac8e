/*
 * Joins the inbox message and text card link listeners under one implementer.
 */
package `in`.melvivan.one.ui.fragment

import `in`.melvivan.one.ui.adapter.viewholder.InboxMessageViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.TextCardLinkListener

interface IInboxDelegateListeners: InboxMessageViewHolder.InboxMessageListener, TextCardLinkListener
