/*
 * Gives the FAQ wiki listener its own name and adds no members.
 */
package `in`.melvivan.one.ui.fragment.groups

import `in`.melvivan.one.ui.adapter.viewholder.FaqWikiListener

interface IWikiListDelegateListeners : FaqWikiListener
