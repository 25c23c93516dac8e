/*
 * Shows the disclaimer screen in the onboarding flow and records analytics for it. onCreateView
 * inflates and keeps the binding, then onViewCreated calls handleViews to wire up the views. A
 * link in the body text opens the full disclaimer, and the cross icon goes back. The continue
 * button saves an accepted flag and, when the host is OnBoardingActivity, moves on to the main
 * screen. onResume sends a screen-view event each time the fragment resumes.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DisclaimerBinding
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.OnBoardingActivity
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.ViewHelper.getBuilderLink
import com.klinker.android.link_builder.LinkBuilder

class DisclaimerFragment : BaseFragment(), IFragment {

    private var mBinding: DisclaimerBinding? = null

    companion object {
        @JvmStatic
        fun newInstance() = DisclaimerFragment()
    }

    private fun handleViews() {
        mBinding?.apply {

            // The block's receiver is the host activity: it is passed as the context below, and it
            // supplies onBackPressedDispatcher and the OnBoardingActivity cast.
            getAttachedFragmentActivity {

                val linkifyHelper = getBuilderLink(
                    this,
                    getString(R.string.link_frontpage_disclaimer_body_2),
                    null,
                    R.style.TextAppearance_Body_Accent
                )

                // Each tap logs the click event to both trackers before opening the disclaimer, so
                // the event is recorded even if opening it fails.
                linkifyHelper.setOnClickListener {
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        FirebaseEvent.ofName("fp_disclaimer_click"),
                        AmplitudeEvent.ofName("fp_disclaimer_click")
                    )
                    openDisclaimer()
                }

                // Attaches the styled link built above to textBody2. The link only shows if
                // textBody2 contains the link_frontpage_disclaimer_body_2 text.
                LinkBuilder.on(textBody2)
                    .addLink(linkifyHelper)
                    .build()

                imageViewCross.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }

                btnContinue.setOnClickListener {
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        FirebaseEvent.ofName("fp_disclaimer_continue"),
                        AmplitudeEvent.ofName("fp_disclaimer_continue")
                    )
                    // The flag is written before the cast below. A host other than
                    // OnBoardingActivity still gets the flag saved, but no navigation happens.
                    mCacheSharedPreferences.putBooleanPref("PREF_KEY_IS_DISCLAIMER_ACCEPTED", true)
                    (this as? OnBoardingActivity)?.navigateToMain()
                }
            }

        }
    }

    override fun setTitle() {}

    override fun dispose() {}

    override fun getFragmentName() = "DisclaimerFragment"

    private fun sendScreenEvent() {
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofName("sv_fp_disclaimer"),
            AmplitudeEvent.ofName("sv_fp_disclaimer")
        )
    }

    /**************************
     * Lifecycle functions
     *************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated and onResume, where the tracker and
        // preferences are first used.
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DisclaimerBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onResume() {
        super.onResume()
        sendScreenEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViews()
    }
}
