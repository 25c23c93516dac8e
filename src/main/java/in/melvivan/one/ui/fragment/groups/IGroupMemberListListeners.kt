/*
 * Combines the see-all and member card listeners into a single implementable type.
 */
package `in`.melvivan.one.ui.fragment.groups

import `in`.melvivan.one.ui.adapter.viewholder.MemberCardListener
import `in`.melvivan.one.ui.adapter.viewholder.SeeAllListener

interface IGroupMemberListListeners : SeeAllListener, MemberCardListener
