/*
 * Shows a bottom-sheet screen for a user's commenter badge. newInstance stores the optional badge
 * type in the arguments. onViewCreated logs a screen-view event and fills the title and subtitle
 * from that type. When getIntOrNull gives null, 0 is used in both the analytics bundle and the
 * label lookup.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TopCommentorBinding
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.ui.BaseFragment

class TopCommenterFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TopCommentorBinding

    companion object {
        private const val ARG_USER_BADGE =
            "`in`.melvivan.one.ui.fragment.bottom_sheets.screens.TopCommenterFragment.ARG_USER_BADGE"

        fun newInstance(userBadgeType: Int?) = TopCommenterFragment().apply {
            arguments = Bundle().apply {
                putIntOrNull(ARG_USER_BADGE, userBadgeType)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, ahead of onViewCreated, where sendScreenEvent uses mAnalyticsTracker.
        injector().inject(this)
    }

    /**
     * The same bundle goes to both the Firebase and the Amplitude event under one name, with
     * user_badge_type set to the stored badge or 0.
     */
    private fun sendScreenEvent() {
        val bundle = Bundle().apply {
            putInt("user_badge_type", arguments?.getIntOrNull(ARG_USER_BADGE) ?: 0)
        }
        mAnalyticsTracker.logEvent(
            FirebaseEvent.ofNameAndBundle("sv_user_badge_bottom_sheet", bundle),
            AmplitudeEvent.ofNameAndBundle("sv_user_badge_bottom_sheet", bundle)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TopCommentorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent every time the view is created, so a recreated view logs the event again.
        sendScreenEvent()
        val commenterType = arguments?.getIntOrNull(ARG_USER_BADGE) ?: 0
        // Falls back to "1" when mapLevel returns null. The same value fills both the title
        // and the subtitle.
        val commenterTitleNotationNumber = Constants.BadgeLabels.mapLevel(commenterType) ?: "1"

        binding.commenterTitleText.text = getString(R.string.label_top_percent_commenter, commenterTitleNotationNumber)
        binding.commenterSubtitleText.text =
            getString(R.string.label_top_commenter_subtitle, commenterTitleNotationNumber)
    }
}
