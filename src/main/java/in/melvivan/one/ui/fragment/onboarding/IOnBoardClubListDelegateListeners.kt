/*
 * Single listener type the onboarding club list fragment implements, inheriting
 * UnJoinedClubListener.
 */
package `in`.melvivan.one.ui.fragment.onboarding

import `in`.melvivan.one.ui.adapter.viewholder.UnJoinedClubListener

interface IOnBoardClubListDelegateListeners : UnJoinedClubListener
