/*
 * A fragment that shows a questionnaire, takes a free-text answer and submits it through
 * EnrollProClubViewModel. In onCreate it injects dependencies, reads the minimum answer length
 * from remote config and passes the channel id from its arguments to the view model. When the view
 * is created it disables submit, starts collecting the view model's event flow and requests the
 * questionnaire. A Message event fills in the question and logs a screen view, an Error goes to
 * the toast handler, and Idle shows a snackbar and finishes the host activity. A text watcher
 * enables submit once the trimmed answer reaches the minimum length.
 */
package `in`.melvivan.one.ui.fragment.groups.bottom_sheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentEnrollProClubBinding
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.viewmodels.groups.EnrollProClubViewModel
import `in`.melvivan.viewmodels.groups.UiState
import javax.inject.Inject

class EnrollProClubFragment : BaseFragment() {

    /**
     * Built lazily and scoped to this fragment's own store; the first access is setPubId in
     * onCreate, which runs after injection.
     */
    private val viewModel: EnrollProClubViewModel by lazy { ViewModelProvider(viewModelStore, viewModelFactory).get(EnrollProClubViewModel::class.java) }

    /**
     * The 200 default applies only until onCreate replaces it with the remote config value.
     */
    private var minChars: Int = 200

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Cleared in onDestroyView; the helpers below return early when it is null, so late events do
     * not touch views that are gone.
     */
    private var binding: FragmentEnrollProClubBinding? = null

    companion object {
        /**
         * Stores the id under the same key that onCreate reads back.
         */
        fun create(pubId: Int) = EnrollProClubFragment().apply {
            arguments = Bundle().apply {
                putInt("ARGUMENT_CHANNEL_ID", pubId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because reading the lateinit remoteConfigManager before it
        // would throw.
        injector().inject(this@EnrollProClubFragment)
        minChars = remoteConfigManager.minCharsToEnrollProClub
        // If there are no arguments, setPubId is never called.
        arguments?.let {
            viewModel.setPubId(it.getInt("ARGUMENT_CHANNEL_ID"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEnrollProClubBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViews()
        handleObservers()
        handleApiCalls()
    }

    /**
     * The label is rewritten even when context is null, but colours and clickability change only
     * when there is a context. For example, 150 trimmed characters with a minimum of 200 leaves
     * submit disabled and formats the label with (150, 200).
     */
    private fun updateCharCount(count: Int, isValid: Boolean) {
        val bind = binding ?: return
        context?.let {
            if (isValid) {
                bind.buttonSubmit.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.color_accent
                    )
                )
                bind.buttonSubmit.isClickable = true
                bind.textCharLimit.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.color_tint_active
                    )
                )
            } else {
                bind.buttonSubmit.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.color_bg_disabled
                    )
                )
                bind.buttonSubmit.isClickable = false
                bind.textCharLimit.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.color_tint_inactive
                    )
                )
            }
        }
        bind.textCharLimit.text = getString(R.string.label_min_char_enroll_club, count, minChars)
    }

    /**
     * The screen view is logged only after the fetched question is on screen, not when the
     * fragment opens.
     */
    private fun showSubmitResult(title: String, desc: String) {
        binding?.apply {
            progressBar.visibility = View.GONE
            textQuestion.text = title
            textDesc.text = desc
            groupQuestionaire.visibility = View.VISIBLE
        }

        trackScreenView()
    }

    private fun handleApiCalls() {
        viewModel.fetchQuestionnaire()
    }

    private fun handleObservers() {
        // Collection is tied to the view lifecycle and runs only while it is at least STARTED, so
        // it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect { state ->
                when (state) {
                    is UiState.Error -> {
                        mToastHandler.handleResponse(state.errorInfo)
                    }
                    is UiState.Idle -> {
                        // Idle shows the received-request snackbar and then finishes the hosting
                        // activity.
                        mToastHandler.showSnackbarWithDurationNow(
                            getString(R.string.toast_received_request),
                            1
                        )
                        getAttachedFragmentActivity { finish() }
                    }
                    is UiState.Message -> {
                        showSubmitResult(state.title, state.desc)
                    }
                }
            }
        }

    }

    private fun handleViews() {
        val bind = binding ?: return
        bind.textCharLimit.text = getString(R.string.label_min_char_enroll_club, 0, minChars)
        bind.buttonSubmit.setOnClickListener {
            // The untrimmed text is submitted, and the analytics event fires on every click
            // whatever the outcome.
            viewModel.submitAnswer(bind.editTextFeedback.text.toString())
            val bundle =
                AnalyticsTracker.pubSubBundle(viewModel.pubId, 5, 37)
            bundle.putInt("questionnaire_id", viewModel.questionnaireId)
            bundle.putString("origin", "sv_pc_question")
            mAnalyticsTracker.trackFirebaseAmplitude(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("submit_answer", bundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("submit_answer", bundle))
        }
        // This has to come after setOnClickListener, because Android makes a view clickable when a
        // click listener is set.
        bind.buttonSubmit.isClickable = false
        bind.editTextFeedback.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // Trimming means surrounding whitespace does not count: "  abc  " counts as 3,
                    // and a length exactly equal to minChars is valid.
                    updateCharCount(it.trim().length, it.trim().length >= minChars)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
    }

    /**
     * The same bundle and screen name go to the combined screen-view call and to a separate
     * Firebase event.
     */
    private fun trackScreenView() {
        val bundle = AnalyticsTracker.pubSubBundle(viewModel.pubId, 5, 37)
        bundle.putInt("questionnaire_id", viewModel.questionnaireId)
        mAnalyticsTracker.trackScreenViewBundle(
            "sv_pc_question",
            "sv_pc_question",
            EnrollProClubFragment::class.java.simpleName,
            bundle
        )
        mAnalyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("sv_pc_question", bundle))
    }

}
