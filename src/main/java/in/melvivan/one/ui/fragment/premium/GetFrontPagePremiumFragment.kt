/*
 * Shows a premium upsell: an optional title from arguments, a benefit line built from a
 * remote-config amount, and a button that opens payments. create() puts title and source in the
 * arguments, onCreate injects, onCreateView inflates and onViewCreated fills the views, so
 * handleUiElements needs both earlier steps.
 */
package `in`.melvivan.one.ui.fragment.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FrontPagePremiumBinding
import `in`.melvivan.data.util.formatAbbreviated
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.EducationActions
import `in`.melvivan.one.ui.PaymentsActivityV2

class GetFrontPagePremiumFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    private lateinit var binding: FrontPagePremiumBinding

    /**
     * If no host sets this, a tap still opens payments, but nothing is told to dismiss.
     */
    private var educationActionCallback: ((EducationActions) -> Unit)? = null

    fun setEducationActionCallback(educationActionCallback: (EducationActions) -> Unit) {
        this.educationActionCallback = educationActionCallback
    }

    private fun handleUiElements() {
        // With no title argument the logo text keeps whatever the layout gives it.
        arguments?.getString(EXTRA_TITLE)?.let {
            binding.logoText.setText(it)
        }

        // The remote-config maximum is shortened by formatAbbreviated and placed into the string's
        // placeholder; mRemoteConfigManager must already be injected by onCreate.
        binding.benefitDescriptionText.setText(
            getString(
                R.string.label_get_fp_premium_description_2,
                formatAbbreviated(mRemoteConfigManager.getPaperTradeResetPortfolioMaxAmount())
            )
        )

        binding.premiumButton.setOnClickListener(::onActionClicked)
    }

    // Runs with the attached context as receiver, so startActivity goes to that context
    private fun onActionClicked(view: View) = getAttachedFragmentContext {
        // The dismiss request is sent before the payments activity is started.
        educationActionCallback?.invoke(EducationActions.DISMISS_BOTTOM_SHEET)
        startActivity(
            PaymentsActivityV2.newIntent(
                this,
                arguments?.getString(EXTRA_SOURCE)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrontPagePremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleUiElements()
    }

    companion object {
        private const val EXTRA_TITLE =
            "`in`.melvivan.one.ui.fragment.GetFrontPagePremiumFragment.EXTRA_TITLE"
        private const val EXTRA_SOURCE =
            "`in`.melvivan.one.ui.fragment.GetFrontPagePremiumFragment.EXTRA_SOURCE"
        /**
         * Source, possibly null, is read again on the button tap and passed to PaymentsActivityV2.
         */
        fun create(title: String?, source: String?): GetFrontPagePremiumFragment {
            return GetFrontPagePremiumFragment().apply {
                arguments = Bundle().apply {
                    putStringOrNull(EXTRA_TITLE, title)
                    putString(EXTRA_SOURCE, source)
                }
            }
        }
    }

}
