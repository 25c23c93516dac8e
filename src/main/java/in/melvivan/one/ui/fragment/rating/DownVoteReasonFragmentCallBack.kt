/*
 * Declares no members of its own, so an implementer only has to satisfy IFragment.
 */
package `in`.melvivan.one.ui.fragment.rating

import `in`.melvivan.one.ui.fragment.manager.IFragment

interface DownVoteReasonFragmentCallBack : IFragment
