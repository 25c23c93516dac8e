/*
 * Screen that lists reasons for a failed premium payment as radio buttons, takes an optional
 * comment and submits both as app feedback through PremiumFailureReasonsViewModel. The view model
 * is started once in onCreate. Each time the view is created, the fragment wires its views, starts
 * collecting the view model's events and requests the reasons. Reason lists rebuild the radio
 * group, loading and error states drive the swipe refresh and toasts, and a Cleared event finishes
 * the host activity. The chosen reason and the comment text decide whether the submit button is
 * enabled, and submit, close and screen views are sent to analytics.
 */
package `in`.melvivan.one.ui.fragment.rating

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.PaymentFailedReasonsBinding
import app.ui.ThemeAttrs
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.setTextAppearanceCompat
import `in`.melvivan.one.model.ReasonInfo
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.PremiumFailureReasonsViewModel
import `in`.melvivan.viewmodels.ReasonsState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PremiumFailureReasonsFragment : BaseFragment(), IFragment {

    /**
     * Created on first access and scoped to this fragment's viewModelStore, so the same instance
     * survives view recreation.
     */
    private val mViewModel: PremiumFailureReasonsViewModel by lazy {
        val viewModelProvider = ViewModelProvider(viewModelStore, viewModelFactory)
        viewModelProvider[PremiumFailureReasonsViewModel::class.java]
    }

    private lateinit var mBinding: PaymentFailedReasonsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before start(), which is the first access to mViewModel.
        injector().inject(this)
        mViewModel.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = PaymentFailedReasonsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViews()
        handleObservers()
        handleListeners()
        // Collectors are launched before the fetch is requested, so its loading and result events
        // already have a collector.
        mViewModel.fetchPaymentFailureReasons()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the screen event again.
        sendScreenEvent()
    }

    private fun sendScreenEvent() {
        mAnalyticsTracker.track(FirebaseEvent.ofName(origin), AmplitudeEvent.ofName(origin))
    }

    /**
     * Used as the event name for both the Firebase and the Amplitude screen event.
     */
    private val origin: String
        get() = "sv_failure_reasons"

    override fun getFragmentName(): String {
        return "PremiumFailureReasonsFragment"
    }

    private fun handleViews() {
        // Checking any radio button enables submit; this listener never disables it again.
        mBinding.radioGroupReasons.setOnCheckedChangeListener { _, _ ->
            mBinding.btnGotIt.isEnabled = true
        }

        mBinding.swipeRefreshContainer.apply {

            setProgressBackgroundColorSchemeColor(
                ThemeAttrs.getThemeColor(
                    requireActivity(),
                    R.attr.colorPrimaryVariant
                )
            )

            setColorSchemeResources(
                R.color.google_blue,
                R.color.google_red,
                R.color.google_green
            )

            // A pull re-runs the fetch, whose OnReasonsFetch result resets the selection and
            // rebuilds the radio group.
            setOnRefreshListener { mViewModel.fetchPaymentFailureReasons() }
        }
    }

    private fun handleListeners() {
        mBinding.btnGotIt.setOnClickListener {
            val reason = mViewModel.selectedReason
            // Reports 0 when nothing is selected; the close button reports -1 instead.
            sendFailureReasonEvent(reason?.reasonId ?: 0)
            val text = reason?.text ?: ""
            // Only separate the reason and the comment when both are present
            val separator =
                if (mBinding.editTextComment.text.toString().trim().isNotEmpty() && text.isNotEmpty()) "\n" else ""

            // Example: reason "Late" with comment "ok" sends "Late\nok"; a blank comment "  "
            // gives no separator and sends "Late  "; no reason with comment "hi" sends "hi" and a
            // null api value.
            mViewModel.sendAppFeedBack(
                "$text$separator${mBinding.editTextComment.text}",
                reason?.api
            )
        }

        mBinding.imageClose.setOnClickListener {
            // Logged before the host activity is finished, so dismissal is recorded even though no
            // feedback is sent.
            sendFailureReasonEvent(-1)
            getAttachedFragmentActivity {
                finish()
            }
        }

        mBinding.editTextComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(value: Editable?) {
                val hasText = value.toString().trim().isNotEmpty()
                mBinding.editTextComment.isSelected = hasText
                // Submit stays enabled while the comment is blank only if a reason is selected;
                // clearing the text with no reason disables it.
                mBinding.btnGotIt.isEnabled = hasText || (mViewModel.selectedReason != null)
            }

            override fun beforeTextChanged(value: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(value: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
    }

    private fun handleObservers() {
        // Both collectors read the same events flow and run only while the view exists; this one
        // handles ListState values and ignores the rest.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.events.collect { event ->
                when (event) {
                    is ListState.LoadingState -> {
                        handleProgress(event.isLoading)
                    }

                    is ListState.ErrorState -> {
                        // Hides the comment box on error; a later successful fetch shows it again.
                        mBinding.editTextComment.visibility = View.GONE
                        mToastHandler.handleResponse(event.errorInfo)
                    }

                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier event if a new one arrives first.
            mViewModel.events.collectLatest {
                when (it) {
                    is ReasonsState.OnReasonsFetch -> {
                        // Reset before setText(""), so the text watcher sees no selection and
                        // disables submit for the new list.
                        mViewModel.selectedReason = null
                        mBinding.editTextComment.run {
                            visibility = View.VISIBLE
                            setText("")
                            clearFocus()
                            mUIHelper.hideKeyboard(this)
                        }
                        // The previous list's stale selection can no longer be submitted because
                        // it was cleared above.
                        addAllRadioButtons(it.reasons)
                    }

                    ReasonsState.Cleared -> {
                        getAttachedFragmentActivity {
                            finish()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun handleProgress(isLoading: Boolean) {
        mBinding.swipeRefreshContainer.isRefreshing = isLoading
    }

    private fun addAllRadioButtons(messageList: List<ReasonInfo>) {
        val container = mBinding.radioGroupReasons
        // Clearing first makes a refresh replace the buttons rather than append to them; an empty
        // list leaves the group empty.
        container.removeAllViews()
        for (feedbackMessage in messageList) {
            val radioButton = RadioButton(container.context)
            setRadioButtonStyle(radioButton)
            // Each listener captures its own ReasonInfo, so the selection matches the clicked row.
            radioButton.setOnClickListener {
                mViewModel.selectedReason = feedbackMessage
                mBinding.editTextComment.requestFocus()
                mUIHelper.showKeyboardDelayed(mBinding.editTextComment)
            }
            radioButton.updatePadding(
                left = radioButton.resources.getDimensionPixelSize(R.dimen.general_spacing_twelve)
            )
            radioButton.text = feedbackMessage.text
            container.addView(radioButton)
        }
    }

    private fun setRadioButtonStyle(radioButton: RadioButton) {
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The button is new and not laid out, so left, right and bottom read 0 here and only the
        // top margin has an effect.
        layoutParams.setMargins(
            radioButton.left,
            radioButton.resources.getDimensionPixelSize(R.dimen.general_spacing_twelve),
            radioButton.right,
            radioButton.bottom
        )

        radioButton.apply {
            this.layoutParams = layoutParams
            setTextAppearanceCompat(R.style.TextAppearance_Caption_Medium)
            background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_payment_failure_reason_selector
            )
            // RTL puts the selector drawable at the start of the row
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            val radioDrawable = mBinding.getDrawable(R.drawable.radio_button_payment_failure_selector)
            // setCompoundDrawables uses the drawable's current bounds, so they are set from its
            // intrinsic size; a null drawable skips this and leaves that slot empty.
            radioDrawable?.setBounds(0, 0, radioDrawable.intrinsicWidth, radioDrawable.intrinsicHeight)
            setCompoundDrawables(null, null, radioDrawable, null)
            // Removes the default radio circle so only the custom selector drawable marks the
            // state.
            buttonDrawable = null

            updatePadding(
                left = resources.getDimensionPixelSize(R.dimen.general_spacing_twelve),
                right = resources.getDimensionPixelSize(R.dimen.general_spacing_twelve),
                top = resources.getDimensionPixelSize(R.dimen.general_spacing),
                bottom = resources.getDimensionPixelSize(R.dimen.general_spacing)
            )
        }
    }

    private fun sendFailureReasonEvent(reasonID: Int) {
        val bundle = Bundle().apply {
            // The same bundle is passed to both trackers, with the reason id under the key "type".
            putInt("type", reasonID)
        }
        mAnalyticsTracker.track(
            FirebaseEvent.ofNameAndBundle("subscription_failure_reason", bundle),
            AmplitudeEvent.ofNameAndBundle("subscription_failure_reason", bundle)
        )
    }

    override fun setTitle() {}

    override fun dispose() {}

    companion object {
        @JvmStatic
        fun newInstance(): PremiumFailureReasonsFragment {
            return PremiumFailureReasonsFragment()
        }
    }
}
