/*
 * Hosts the downvote feedback screen inside a bottom sheet and forwards the feedback string it
 * produces to a registered recipient. create puts the post type in the arguments, init builds the
 * feedback fragment from it and swaps it in, and each value received is passed on before the sheet
 * is dismissed.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.rating.DownvoteFeedbackFragment

/**
 * Post rating feedback collection sheet
 */
class DownVoteInfoBottomSheet : BaseBottomSheetDialogFragment() {

    internal var recipient: SelectionListener? = null
        private set

    private fun showDownVoteInfo() {
        // Uses 1 only when the sheet has no arguments at all.
        val fragment = DownvoteFeedbackFragment.create(arguments?.getInt(ARGS_POST_TYPE) ?: 1)
        fragment.setOnDownVoteInfoReceived(object : SelectionListener {
            override fun onValueSelected(info: String) {
                // The value is forwarded before dismissal; with no recipient set, the value is
                // dropped but the sheet still closes.
                recipient?.onValueSelected(info)
                dismissSheet()
            }
        })
        replaceFragment(tag = DOWN_VOTE_INFO_FRAGMENT_TAG, fragment = fragment)
    }

    override fun init() {
        showDownVoteInfo()
    }

    companion object DownVoteSheetFactory {
        fun create(postType: Int): DownVoteInfoBottomSheet {
            val fragment = DownVoteInfoBottomSheet().apply {
                val bundle = Bundle().apply {
                    putInt(ARGS_POST_TYPE, postType)
                }

                arguments = bundle
            }

            return fragment
        }

        private const val ARGS_POST_TYPE = "`in`.melvivan.one.ui.fragment.bottom_sheets.rating.ARGS_POST_TYPE"
        private const val DOWN_VOTE_INFO_FRAGMENT_TAG = "DOWN_VOTE_INFO_FRAGMENT_TAG"
    }

    internal fun setRecipient(onDownVoteInfoRecipient: SelectionListener) {
        recipient = onDownVoteInfoRecipient
    }

}
