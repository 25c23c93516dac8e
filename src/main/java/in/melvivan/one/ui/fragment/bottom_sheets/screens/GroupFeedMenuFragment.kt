/*
 * Builds a menu of four rows, and each tap forwards a different FilterEvent to the callback set
 * through setActionCallback. create stores the join and membership status in arguments and
 * onCreate reads them back. onViewCreated first sets the visibility of the leave row, then wires
 * the clicks. The mapping from row to event is fixed in handleViewClicks, so whoever receives the
 * callback sees only the event, not which view was tapped.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.GroupFeedMenuBinding
import `in`.melvivan.one.ui.fragment.bottom_sheets.FilterEvent

/**
 * Group feed menu. Whether the leave-group row shows depends on the join and membership status
 * passed to create.
 */
class GroupFeedMenuFragment : Fragment() {

    private var binding: GroupFeedMenuBinding? = null

    private var actionCallback: ((FilterEvent) -> Unit)? = null

    /**
     * Both stay 0 when no arguments are given, and a join status of 0 hides the leave row.
     */
    private var joinStatus = 0
    private var membershipStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            joinStatus = it.getInt(EXTRA_JOIN_STATUS)
            membershipStatus = it.getInt(EXTRA_MEMBERSHIP_STATUS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GroupFeedMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderViews()
        handleViewClicks()
    }

    private fun handleViewClicks() {
        binding?.apply {
            // Each row uses a function reference; none of the four handlers uses the tapped View
            // it receives.
            preferenceLeaveGroup.setOnClickListener(::onSecondActionClick)
            preferenceClubRules.setOnClickListener(::onFirstActionClick)
            preferenceHelpSupport.setOnClickListener(::onFourthActionClick)
            preferenceDisclaimer.setOnClickListener(::onThirdActionClick)
        }
    }

    private fun renderViews() {
        binding?.apply {
            // Leave option only for joined users whose membership status is not one of the excluded ones
            when (joinStatus) {
                // Worked cases: join 1 with membership 5 shows the row, join 1 with membership 13
                // hides it, and join 0 or 2 hides it whatever the membership.
                1 -> {
                    if ( membershipStatus !in listOf(0, 13, 17)) {
                        preferenceLeaveGroup.visibility = View.VISIBLE
                    } else {
                        preferenceLeaveGroup.visibility = View.GONE
                    }
                }
                else-> {
                    preferenceLeaveGroup.visibility = View.GONE
                }
            }
        }
    }

    private fun onFirstActionClick(button: View) {
        // Like the other three handlers, this sends nothing if no callback has been set.
        actionCallback?.invoke(FilterEvent.RecentFilter)
    }

    private fun onSecondActionClick(button: View) {
        actionCallback?.invoke(FilterEvent.TimeFilter)
    }

    private fun onThirdActionClick(button: View) {
        actionCallback?.invoke(FilterEvent.LikesFilter)
    }

    private fun onFourthActionClick(button: View) {
        actionCallback?.invoke(FilterEvent.CommentsFilter)
    }

    internal fun setActionCallback(groupMenuBottomSheetActionCallback: (FilterEvent) -> Unit) {
        actionCallback = groupMenuBottomSheetActionCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding turns later binding?.apply blocks into no-ops once the view is
        // gone.
        binding = null
    }

    companion object {

        private const val EXTRA_JOIN_STATUS = "`in`.melvivan.one.ui.fragment.bottom_sheets.screens.GroupFeedMenuFragment.EXTRA_JOIN_STATUS"
        private const val EXTRA_MEMBERSHIP_STATUS = "`in`.melvivan.one.ui.fragment.bottom_sheets.screens.GroupFeedMenuFragment.EXTRA_MEMBERSHIP_STATUS"

        /**
         * The membership parameter is stored under EXTRA_MEMBERSHIP_STATUS and read back into
         * membershipStatus in onCreate.
         */
        fun create(joinStatus: Int, membership: Int) = GroupFeedMenuFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_JOIN_STATUS, joinStatus)
                putInt(EXTRA_MEMBERSHIP_STATUS, membership)
            }
        }
    }
}
