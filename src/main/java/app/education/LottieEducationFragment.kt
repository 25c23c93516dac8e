/*
 * Shows an education screen whose text, animation and help link are chosen by a
 * LottieEducationTypes value passed in through the fragment arguments. newInstance stores that
 * value, onCreate runs injection and reads it back, and onViewCreated fills the views and wires
 * two buttons. "Got it" sends DISMISS_BOTTOM_SHEET to a callback the host must set, and "learn
 * more" logs an analytics click and opens the help URL. Destroying a paper-trade instance turns
 * the cached paper-trade intro flag off.
 */
package app.education

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LottieEducationBinding
import browser.UrlOpener
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.EducationActions
import `in`.melvivan.one.ui.view.LottieEducationTypes
import javax.inject.Inject

class LottieEducationFragment : BaseFragment() {
    /**
     * View binding that exists only between onCreateView and onDestroyView, so every use goes
     * through a null check.
     */
    private var binding: LottieEducationBinding? = null
    /**
     * Set only by bindContent; stays null until the view is bound, and openHelpLink does nothing
     * while it is null.
     */
    private var helpUri: Uri? = null
    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var cachePreferences: CacheSharedPreferences

    private var educationType: LottieEducationTypes? = null

    /**
     * Held only in a field, so a fragment the system recreates has no callback until the host sets
     * it again.
     */
    private var educationActionCallback: ((EducationActions) -> Unit)? = null

    companion object Factory {
        fun newInstance(educationType: LottieEducationTypes): LottieEducationFragment {
            val fragment = LottieEducationFragment()
            fragment.arguments = Bundle().apply {
                // The key must match the one read in onCreate exactly, or educationType stays null
                // and bindContent shows nothing.
                putParcelable("`in`.melvivan.one.ui.view.LottieEducationFragment.EXTRA_EDUCATION_TYPE", educationType)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches analytics or cachePreferences, since both are lateinit
        // and throw if read before injection.
        injector().inject(this)
        arguments?.run {
            educationType = this.getParcelable("`in`.melvivan.one.ui.view.LottieEducationFragment.EXTRA_EDUCATION_TYPE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LottieEducationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        handleViewClicks()
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (educationType == LottieEducationTypes.PAPER_TRADE_EDUCATION)
            // Runs on every destroy of a paper-trade instance, including one caused by a
            // configuration change, so the flag is cleared once the screen has been shown.
            cachePreferences.setPaperTradeIntroAvailable(false)
        super.onDestroy()
    }

    @SuppressLint("StringFormatInvalid")
    private fun bindContent() {
        // Both scopes are nullable; with no binding or no education type the views keep their
        // layout defaults and helpUri stays null.
        binding?.run {
            educationType?.run {
                val resources = root.resources
                val heading1: String
                val heading2: String
                val description1: String
                val description2: String
                // Every branch must assign all four vals and set helpUri and the animation, or the
                // assignments below will not compile.
                when (this) {
                    LottieEducationTypes.PAPER_TRADE_EDUCATION -> {
                        heading1 =
                            resources.getString(R.string.intro_paper_trade_heading_1)
                        heading2 =
                            resources.getString(R.string.intro_paper_trade_heading_2)
                        description1 = resources.getString(
                            R.string.intro_paper_trade_description_1
                        )
                        description2 = resources.getString(
                            R.string.intro_paper_trade_description_2
                        )
                        helpUri =
                            Uri.parse("https://help.tradingapp.example/knowledgebase/faqs-trade-tracking/")
                        lottieAnimationViewEmoji.setAnimation(R.raw.anim_paper_trade_intro)
                    }

                }
                textHeading1.text = heading1
                textHeading2.text = heading2
                textSubTitle1.text = description1
                textSubTitle2.text = description2
            }
        }
    }

    private fun openHelpLink(view: View) {
        helpUri?.run {
            // The value 1 is sent as click_type in both analytics events.
            trackClick(1)
            UrlOpener.open(requireActivity(), this)
        }
    }

    private fun trackClick(type: Int) {
        // Firebase Analytics
        val bundle = Bundle()
        bundle.putInt("click_type", type)
        // Amplitude Analytics
        val properties = Bundle()
        properties.putInt("click_type", type)
        // Sends one event name with the same click_type value to both backends; the two bundles
        // are built separately, one per event.
        analytics.trackEvent(
            FirebaseEvent.ofNameAndBundle("education_pop_up_click", bundle),
            null,
            AmplitudeEvent.ofNameAndBundle(
                "education_pop_up_click",
                properties
            )
        )
    }

    private fun handleViewClicks() {
        binding?.run {
            buttonGotIt.setOnClickListener { view -> dismissOnClick(view) }
            textViewLearnMore.setOnClickListener { view -> openHelpLink(view) }
        }
    }

    private fun dismissOnClick(view: View) {
        // With no callback set, tapping "Got it" has no effect.
        educationActionCallback?.invoke(EducationActions.DISMISS_BOTTOM_SHEET)
    }

    fun setEducationActionCallback(educationActionCallback: (EducationActions) -> Unit) {
        this.educationActionCallback = educationActionCallback
    }
}
