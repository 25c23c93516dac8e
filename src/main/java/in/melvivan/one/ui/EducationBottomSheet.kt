/*
 * Shows one education item in a bottom sheet and reports view and dismiss analytics for it. The
 * companion factories pack the parcelable education type and an optional extras bundle into
 * arguments. onCreate reads the type back, and init picks the child fragment from the type's
 * concrete class. Child fragments report actions to onEducationAction, which marks the session as
 * acted on and dismisses. onDismiss then sends a dismiss event with that state and the seconds
 * shown, and finally notifies the action callback.
 */
package `in`.melvivan.one.ui

import android.content.DialogInterface
import android.os.Bundle
import app.education.LottieEducationFragment
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.view.LottieEducationTypes

class EducationBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Reset each time init runs; onDismiss measures the time shown from it.
     */
    private var startTimeMillis: Long = 0

    private var educationType: BaseEducation? = null

    /**
     * Type number for analytics, set only in the Lottie and custom branches of init, so a plain
     * EducationTypes sheet sends no view event.
     */
    private var educationValue: Int? = null

    /**
     * Invoked only from onDismiss and only with DISMISS_BOTTOM_SHEET, whether the sheet closed
     * through an action or otherwise.
     */
    private var actionCallback: ((EducationActions) -> Unit)? = null

    /**
     * Receives only PremiumUserBadgeActions coming from a child fragment, just before the sheet
     * dismisses.
     */
    private var premiumUserBadgeActionCallback: ((PremiumUserBadgeActions) -> Unit)? = null

    /*
    * 1 - indicates a dismiss
    * 2 - indicates an action
    * */
    private var analyticsState: Int = 1

    /**
     * Chooses the child fragment from the type's class; a type matching none of the three branches
     * gets no child fragment. trackEducationView runs after the branches because they set
     * educationValue.
     */
    override fun init() {
        setExpandOnShow(true)
        startTimeMillis = System.currentTimeMillis()
        educationType?.let {
            if (it is EducationTypes) {
                replaceFragment(
                    EDUCATION_FRAGMENT_TAG,
                    false,
                    EducationFragment.newInstance(
                        educationType = it,
                        educationBundle = arguments?.getBundle(EXTRA_EDUCATION_BUNDLE)
                    )
                ) {
                    setEducationActionCallback { onEducationAction(it) }
                }
            } else if (it is LottieEducationTypes) {
                educationValue = it.value
                replaceFragment(
                    LOTTIE_EDUCATION_FRAGMENT_TAG,
                    false,
                    LottieEducationFragment.newInstance(it)
                ) {
                    setEducationActionCallback { onEducationAction(it) }
                }
            }
            else if (it is CustomEducationTypes) {
                // Custom types may hide the notch container and decide whether a touch outside
                // cancels the sheet.
                if (it.hideNotch) {
                    hideContainer()
                }
                setCancelOnTouchOutside(it.isCancellableOnOutsideClick)
                educationValue = it.getTypeValue()
                replaceFragment(
                    CUSTOM_EDUCATION_TAG,
                    false,
                    it.createFragment { onEducationAction(it) }
                )
            }
        }
        trackEducationView()
    }

    /**
     * Sends the view event only when educationValue is set. The type number is added under "type"
     * to the caller's extras bundle, or to a fresh bundle when none was passed.
     */
    private fun trackEducationView() {
        educationValue?.let {
            val rawAnalyticsParams = arguments?.getBundle(EXTRA_EDUCATION_BUNDLE) ?: Bundle()
            rawAnalyticsParams.putInt("type", it)

            val amplitudeAnalyticsParams = arguments?.getBundle(EXTRA_EDUCATION_BUNDLE) ?: Bundle()
            amplitudeAnalyticsParams.putInt("type", it)

            mAnalyticsTracker.trackEvent(
                AnalyticsData.FirebaseEvent.ofNameAndBundle(
                    EVENT_NAME_EDUCATION_POP_UP_VIEW,
                    rawAnalyticsParams
                ),
                null,
                AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                    EVENT_NAME_EDUCATION_POP_UP_VIEW,
                    amplitudeAnalyticsParams
                )
            )
        }
    }

    /**
     * Restores educationType from the arguments written by createWithArguments. If there are no
     * arguments or no type, it stays null, and init then shows no child fragment and sends no view
     * event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            educationType = it.getParcelable(EXTRA_EDUCATION_TYPE)
        }
    }

    /**
     * Every child action, not only badge actions, sets the state to 2 and dismisses, so the
     * dismiss event reports an action rather than a plain close.
     */
    private fun onEducationAction(action: UiMarker) {
        if (action is PremiumUserBadgeActions) {
            premiumUserBadgeActionCallback?.invoke(action)
        }
        analyticsState = 2
        dismissSheet()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Whole seconds, truncated: for example, 4500 ms shown gives 4.
        val timeTaken = (System.currentTimeMillis() - startTimeMillis) / 1000
        val rawBundle = AnalyticsTracker.closeBundleRaw(analyticsState, timeTaken)
        val amplitudeBundle = AnalyticsTracker.closeBundle(analyticsState, timeTaken)
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                EVENT_NAME_EDUCATION_POP_UP_DISMISS,
                rawBundle
            ),
            null,
            AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                EVENT_NAME_EDUCATION_POP_UP_DISMISS,
                amplitudeBundle
            )
        )
        // Runs after the dismiss event is sent and before super.onDismiss.
        actionCallback?.invoke(EducationActions.DISMISS_BOTTOM_SHEET)
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun setEducationActionCallback(educationActionCallback: (EducationActions) -> Unit) {
        this.actionCallback = educationActionCallback
    }

    fun setPremiumUserBadgeActionCallback(premiumUserBadgeActionsCallback: (PremiumUserBadgeActions) -> Unit) {
        this.premiumUserBadgeActionCallback = premiumUserBadgeActionsCallback
    }

    companion object {

        private const val EXTRA_EDUCATION_TYPE =
            "`in`.melvivan.one.ui.EducationBottomSheet.EXTRA_EDUCATION_TYPE"

        private const val EXTRA_EDUCATION_BUNDLE =
            "`in`.melvivan.one.ui.EducationBottomSheet.EXTRA_EDUCATION_BUNDLE"

        private const val EDUCATION_FRAGMENT_TAG = "EDUCATION_FRAGMENT_TAG"

        private const val LOTTIE_EDUCATION_FRAGMENT_TAG = "LOTTIE_EDUCATION_FRAGMENT_TAG"

        private const val CUSTOM_EDUCATION_TAG = "CUSTOM_EDUCATION_TAG"

        private const val EVENT_NAME_EDUCATION_POP_UP_VIEW = "education_pop_up_view"

        private const val EVENT_NAME_EDUCATION_POP_UP_DISMISS = "education_pop_up_dismiss"

        /*
        * Creates a new instance of the
        * bottom sheet for the given education type */
        @JvmStatic
        fun create(educationType: BaseEducation): EducationBottomSheet {
            return createWithArguments(educationType)
        }

        /** The name most callers use for create. */
        @JvmStatic
        fun newInstance(educationType: BaseEducation): EducationBottomSheet = create(educationType)

        /** The name most callers use for createWithArguments. */
        @JvmStatic
        fun newInstanceWithBundle(educationType: BaseEducation, educationBundle: Bundle?): EducationBottomSheet =
            createWithArguments(educationType, educationBundle)

        /**
         * Both public factories end here. The type and optional extras are stored as fragment
         * arguments so they survive fragment recreation, and the extras bundle later carries the
         * analytics "type" value.
         */
        @JvmStatic
        fun createWithArguments(
            educationType: BaseEducation,
            educationBundle: Bundle?  = null
        ): EducationBottomSheet {
            return EducationBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_EDUCATION_TYPE, educationType)
                    putBundle(EXTRA_EDUCATION_BUNDLE, educationBundle)
                }
            }
        }
    }
}
