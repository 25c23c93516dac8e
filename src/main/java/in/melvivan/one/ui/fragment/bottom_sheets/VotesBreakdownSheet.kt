package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.rating.VotesBreakdownTabsFragment

/**
 * Bottom sheet showing the breakdown of votes for a post.
 */

class VotesBreakdownSheet: BaseBottomSheetDialogFragment() {

    private var postData: PostData? = null

    private var reactionsInfo: String? = null

    /* Argument to determine whether to show downvotes breakdown or not. */
    private var showDownvoteBreakdown: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments all three fields stay null. init then expands the sheet and shows no
        // tabs.
        arguments?.let {
            postData = it.getParcelable(VOTES_BREAKDOWN_POST_DATA)
            reactionsInfo = it.getString(VOTES_BREAKDOWN_REACTION_INFO)
            // A null passed to newInstance is written with putIntOrNull, and this reads it back
            // here.
            showDownvoteBreakdown = it.getIntOrNull(ARGUMENT_SHOW_DOWNVOTE_BREAKDOWN)
        }
    }

    override fun init() {
        // The sheet expands on show unless the flag is exactly 1. Null, 0 or any other value
        // expands it.
        setExpandOnShow(showDownvoteBreakdown != 1)
        showVotesBreakdown()
    }

    /**
     * Show the votes breakdown tabs for the post, if there is one.
     */
    private fun showVotesBreakdown() {
        // No tabs are shown when postData is null, so the sheet opens empty.
        postData?.let {
            replaceFragment(
                    fragment = VotesBreakdownTabsFragment.newInstance(
                            it,
                            reactionsInfo,
                            showDownvoteBreakdown
                    )
            )
        }
    }

    companion object {
        private const val VOTES_BREAKDOWN_POST_DATA = "in.melvivan.one.ui.fragment.bottom_sheets.POST_DATA"
        private const val VOTES_BREAKDOWN_REACTION_INFO = "in.melvivan.one.ui.fragment.bottom_sheets.REACTION_INFO"
        private const val ARGUMENT_SHOW_DOWNVOTE_BREAKDOWN =
                "in.melvivan.one.ui.fragment.bottom_sheets.ARGUMENT_SHOW_DOWNVOTE_BREAKDOWN"

        /**
         * Create new instance of [VotesBreakdownSheet].
         *
         * @param postData Current post data.
         * @param reactionsInfo Reactions info of the post.
         * @returns New fragment instance.
         */
        fun newInstance(
                postData: PostData,
                reactionsInfo: String?,
                showDownvoteBreakdown: Int?
        ) = VotesBreakdownSheet().apply {
            // Values go into the arguments Bundle, so the system restores them when the fragment
            // is recreated, and onCreate reads them again.
            arguments = Bundle().apply {
                putParcelable(VOTES_BREAKDOWN_POST_DATA, postData)
                putString(VOTES_BREAKDOWN_REACTION_INFO, reactionsInfo)
                putIntOrNull(ARGUMENT_SHOW_DOWNVOTE_BREAKDOWN, showDownvoteBreakdown)
            }
        }
    }
}
