/*
 * Presents an upsell sheet for one of two premium features, with a single button that either opens
 * a payments screen or only notifies the host. newInstance stores a PremiumPlusEducationType and a
 * source string in arguments. onViewCreated then fills the logo and description for that type,
 * picks the button mode from cached preferences, and logs a view event carrying both values. Every
 * button tap ends by sending SheetAction.DefaultAction to the callback set through
 * setActionCallback.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets.screens

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetStockNewsPremiumBinding
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.appendPlainAfterColoured
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.helpers.extension_functions.getSpannedText
import `in`.melvivan.one.helpers.extension_functions.runWithAttachedContext
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.PaymentsActivityV2
import browser.UrlOpener

class PremiumPlusEducationFragment : BaseFragment() {

    private var binding: BottomSheetStockNewsPremiumBinding? = null

    private var actionCallback: ((SheetAction) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated reads mCacheSharedPreferences and
        // mAnalyticsTracker.
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetStockNewsPremiumBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleScreenArguments()
        updateActionButton()
        sendScreenEvent()
    }

    private fun updateActionButton() {
        binding?.apply {
            // When limited access is offered, the button only reports DefaultAction and opens no
            // payments screen. The early return stops the premium text and listener below from
            // overwriting that setup.
            if (mCacheSharedPreferences.isLimitedAccessAvailable()) {
                buttonGetPremium.text = getFormattedString(R.string.label_get_limited_access_for_free)
                buttonGetPremium.setOnClickListener { onLimitedAccessClick(it) }
                return@apply
            }
            buttonGetPremium.text = getFormattedString(R.string.label_get_premium)
            buttonGetPremium.setOnClickListener(::handlePremiumButton)
        }
    }

    private fun handlePremiumButton(button: View) {
        // The source argument is passed to the payments intent as it is, and it is null if the
        // fragment has no arguments. The callback below runs after this block in every case.
        runWithAttachedContext {
            startActivity(
                PaymentsActivityV2.newIntent(
                    it,
                    arguments?.getString(SCREEN_EXTRA_SOURCE)
                )
            )
        }
        actionCallback?.invoke(SheetAction.DefaultAction)
    }

    private fun onLimitedAccessClick(button: View) {
        actionCallback?.invoke(SheetAction.DefaultAction)
    }

    private fun handleScreenArguments() {
        binding?.apply {
            // If the type extra is missing, no view is changed here and the layout keeps its
            // defaults.
            arguments?.let { arguments ->
                arguments.getParcelableCompat(
                    PREMIUM_PLUS_SCREEN_EXTRA_SCREEN_TYPE,
                    PremiumPlusEducationType::class.java
                )?.let { stockNewsPremiumScreen ->
                    when (stockNewsPremiumScreen) {
                       PremiumPlusEducationType.StockNewsPremium -> {
                            imageProLogo.setImageResource(R.drawable.ic_stock_snapshot_premium)
                            textLogo.text = getFormattedString(R.string.label_stock_snapshot)

                            // The span opens the help page through UrlOpener and draws itself in
                            // the primary text colour with an underline, replacing the default
                            // link look.
                            val clickableKnowMoreSpan: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    UrlOpener.openUrl(
                                        widget.context,
                                        Uri.parse("https://help.example/AI-Powered-Stock-Snapshot")
                                    )
                                }

                                override fun updateDrawState(paint: TextPaint) {
                                    paint.color = getColorFromBinding(R.color.color_text_primary)
                                    paint.isUnderlineText = true
                                }
                            }
                            // The description is the title string, a space, then the know-more
                            // text carrying the span, so only that last part responds to taps.
                            textLogoDescription.text = SpannableStringBuilder(getFormattedString(R.string.label_stock_snapshot_premium_title))
                                .append(" ")
                                .append(getFormattedString(R.string.label_button_know_more).getSpannedText(
                                    clickableKnowMoreSpan
                                ))
                            // Without LinkMovementMethod, the TextView would not pass taps on to
                            // the ClickableSpan.
                            textLogoDescription.movementMethod = LinkMovementMethod.getInstance()
                        }
                        PremiumPlusEducationType.DeepDiveAI -> {
                            imageProLogo.setImageResource(R.drawable.ic_frontpage_ai_circle)
                            textLogo.text = getFormattedString(R.string.label_frontpage_ai)
                            // Only this type hides the powered-by-AI label; StockNewsPremium
                            // leaves its visibility as the layout sets it.
                            textPoweredByAi.visibility = View.GONE
                            // Part 2 is appended after a leading space, and the primary text
                            // colour is passed to the helper together with it.
                            textLogoDescription.text = getFormattedString(R.string.label_deep_dive_premium_title_part_1).appendPlainAfterColoured(
                                " ${getFormattedString(R.string.label_deep_dive_premium_title_part_2)}",
                                getColorFromBinding(R.color.color_text_primary)
                            )
                        }
                    }
                }
            }
        }
    }

    fun setActionCallback(stockNewsPremiumFragmentActions: (SheetAction) -> Unit) {
        actionCallback = stockNewsPremiumFragmentActions
    }

    override fun onDestroyView() {
        // Clearing the binding makes the binding?.apply blocks in this class no-ops once the view
        // is gone.
        binding = null
        super.onDestroyView()
    }

    private fun sendScreenEvent() {
        val bundle = Bundle().apply {
            putString("source", arguments?.getString(SCREEN_EXTRA_SOURCE))
            // The type is logged as its int value, so DeepDiveAI gives 2, and -1 is logged when no
            // type was passed.
            val screenType = arguments?.getParcelableCompat(
                PREMIUM_PLUS_SCREEN_EXTRA_SCREEN_TYPE,
                PremiumPlusEducationType::class.java
            )?.value ?: -1
            putInt("type", screenType)
        }

        // The same event name and bundle go to both the Firebase and the Amplitude event, so the
        // two stay in step.
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("sv_premium_plus_education_bottom_sheet", bundle),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("sv_premium_plus_education_bottom_sheet", bundle)
        )
    }

    companion object {

        private const val PREMIUM_PLUS_SCREEN_EXTRA_SCREEN_TYPE = "in.melvivan.one.ui.fragment.bottom_sheets.screens.PremiumPlusEducationFragment.PREMIUM_PLUS_SCREEN"
        private const val SCREEN_EXTRA_SOURCE = "in.melvivan.one.ui.fragment.bottom_sheets.screens.PremiumPlusEducationFragmentScreens.SOURCE"

        /**
         * Both values go into arguments so that onViewCreated can read them again after the
         * fragment is recreated.
         */
        fun newInstance(
            premiumPlusEducationType: PremiumPlusEducationType,
            source: String
        ) = PremiumPlusEducationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PREMIUM_PLUS_SCREEN_EXTRA_SCREEN_TYPE, premiumPlusEducationType)
                putString(SCREEN_EXTRA_SOURCE, source)
            }
        }
    }
}
