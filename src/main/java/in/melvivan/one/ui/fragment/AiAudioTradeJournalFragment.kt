/*
 * Hosts a trade-journal text field that is filled by typing or by recorded speech, which is
 * transcribed and appended. The newInstance arguments decide whether recording starts as soon as
 * the view exists, and they supply a draft text and an analytics source. Once the AudioRecorder
 * reports a start, its callback runs a 60-second timer that scales an amplitude indicator and
 * stops the recording when time runs out. A saved file becomes an attachment sent to
 * CreateCommentViewModel.transcribeAudio. Results, loader changes and errors come back through
 * sharedEventFlow, and outcomes reach the host only through the callback given to
 * setResultCallback.
 */
package `in`.melvivan.one.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentAiAudioTradeJournalBinding
import app.ui.adapter.SearchSuggestionAdapter2
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.AudioRecorder
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.helpers.extension_functions.addLifecycleObservers
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.component.ImeBackListener
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.TradeSheetResult
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.one.util.FileUtilV2
import `in`.melvivan.viewmodels.CreateCommentViewModel
import `in`.melvivan.viewmodels.TranscriptionState
import kotlinx.coroutines.flow.collectLatest
import tokenizer.WordTokenizer
import java.io.File
import javax.inject.Inject

class AiAudioTradeJournalFragment : BaseFragment() {

    companion object {
        /**
         * Bundle keys read back in handleView, onSendClicked and onMicClicked; they are plain
         * strings, so the backticks inside them are part of the key value.
         */
        const val ARG_DRAFT_COMMENT_TEXT = "`in`.melvivan.one.ui.fragment.bottom_sheets.AiAudioTradeJournalFragment.ARG_DRAFT_COMMENT_TEXT"
        const val ARGS_USE_AI_AUDIO_TRANSCRIBE = "`in`.melvivan.one.ui.fragment.bottom_sheets.AiAudioTradeJournalFragment.ARGS_USE_AI_AUDIO_TRANSCRIBE"
        const val ARGS_SOURCE = "`in`.melvivan.one.ui.fragment.bottom_sheets.AiAudioTradeJournalFragment.ARGS_SOURCE"
        /**
         * A null draft or source goes through putStringOrNull, and readers treat a missing source
         * as an empty string.
         */
        fun newInstance(
            draftCommentText: String?,
            useAiAudioTranscribe: Boolean,
            source: String?
        ): AiAudioTradeJournalFragment =
            AiAudioTradeJournalFragment().apply {
                arguments = Bundle().apply {
                    putStringOrNull(ARG_DRAFT_COMMENT_TEXT, draftCommentText)
                    putStringOrNull(ARGS_SOURCE, source)
                    putBoolean(ARGS_USE_AI_AUDIO_TRANSCRIBE, useAiAudioTranscribe)
                }
            }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every later access goes
     * through a null check.
     */
    private var binding: FragmentAiAudioTradeJournalBinding? = null
    /**
     * Stays null if no activity is attached during onCreate; the mic, touch and timer paths then
     * do nothing with it.
     */
    private var audioRecorder: AudioRecorder? = null
    private lateinit var viewModel: CreateCommentViewModel
    /**
     * Divisor that maps raw recorder amplitude onto the indicator scale, for example 1500 becomes
     * 1.5.
     */
    private val maxAmplitude = 1_000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        this@AiAudioTradeJournalFragment.getAttachedFragmentActivity {
            //Audio recoreder
            audioRecorder = AudioRecorder(this)
        }
        // The observer and callback must be registered before any recording starts, because
        // onRecordingStarted is what starts the timer and swaps in the recording UI.
        audioRecorder?.let { addLifecycleObservers(it) }
        audioRecorder?.setCallback(recorderCallback)
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory
        )[CreateCommentViewModel::class.java]
        viewModel.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAiAudioTradeJournalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The order matters: handleView runs before handleListeners adds the text watcher, so setting
     * the draft text there does not reach the watcher.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleView()
        handleListeners()
        handleObservers()
    }

    /**
     * Collection pauses while the view is below STARTED and ends with the view lifecycle, so
     * binding can still be null when an event arrives.
     */
    private fun handleObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sharedEventFlow.collectLatest { event ->
                when (event) {
                    is TranscriptionState.OnAiTranscribeResult -> {
                        // A space is inserted only between existing text and new text, so "buy"
                        // plus "sold" gives "buy sold", and an empty field gets no leading space.
                        binding?.editTextComment?.let { editText ->
                            if (editText.text.isNotEmpty()) {
                                editText.append(" ")
                            }
                            editText.append(event.transcription)
                            editText.requestFocus()
                            mUIHelper.showKeyboardDelayed(editText)
                        }
                        // The full transcription text is sent as the analytics message parameter.
                        val bundle = Bundle()
                        val eventName = "transcribe_result"
                        bundle.putString("message", event.transcription)
                        mAnalyticsTracker.trackFirebaseAmplitude(FirebaseEvent.ofNameAndBundle(eventName, bundle), AmplitudeEvent.ofNameAndBundle(eventName, bundle))
                        updateRecordingUi(false)
                    }
                    is TranscriptionState.OnLoaderChange -> {
                        // Hiding the loader does not bring the recording-state container back;
                        // only updateRecordingUi shows it again.
                        binding?.containerLoadRecording?.visibility = if (event.showLoader) View.VISIBLE else View.GONE
                        if(event.showLoader) {
                            binding?.containerRecordingState?.visibility = View.GONE
                        }
                    }
                    is TranscriptionState.ShowError -> {
                        // The UI is reset before the error is shown, so the mic button comes back
                        // even when transcription fails.
                        updateRecordingUi(false)
                        mToastHandler.handleResponse(event.errorInfo)
                    }
                }
            }
        }
    }

    /**
     * Cancelling the timer keeps onTick from writing to views after the binding is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        binding = null
    }

    private fun handleListeners() {
        val binding = this.binding ?: return
        binding.textPost.setOnClickListener { binding.onSendClicked(this, it) }
        binding.editTextComment.addTextChangedListener(textWatcher)
        // Tapping the recording-state container stops without forceCancel, so, unlike a touch on
        // the text field, it does not call viewModel.stopTranscription.
        binding.containerRecordingState.setOnClickListener { onCancelClicked(this, it) }
        binding.fabAudioRecord.setOnClickListener { onMicClicked(this, it) }
    }

    /**
     * Sets up the text field from the arguments and computes the first send-button state, because
     * the watcher that usually does this is not yet attached.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun handleView() {
        val binding = this.binding ?: return
        binding.editTextComment.setOnTouchListener { view, motionEvent ->
            onEditTouch(this, view, motionEvent)
        }
        // With the transcribe flag set, recording starts right away and the field is not focused;
        // otherwise the keyboard target is the field.
        arguments?.let {
            val initStringValue = it.getBoolean(ARGS_USE_AI_AUDIO_TRANSCRIBE, false)
            if(initStringValue) {
                startRecording()
            } else {
                binding.editTextComment.requestFocus()
            }
        }
        // The draft is set after recording may have started, so a later transcription is appended
        // after this draft text.
        arguments?.let {
            val initStringValue = it.getStringOrNull(ARG_DRAFT_COMMENT_TEXT)
            if(initStringValue != null) {
                binding.editTextComment.setText(initStringValue)
            }
        }
        binding.editTextComment.setOnEditTextImeBackListener(object : ImeBackListener{
            override fun onImeBack(text: String) {
                dispatchResult(TradeSheetResult.CancelCommentAction)
            }
        })
        // Suggestions from this adapter are offered for the token the WordTokenizer marks, not for
        // the whole field.
        val emojiAdapter = SearchSuggestionAdapter2(requireActivity(), 2)
        binding.editTextComment.setTokenizer(WordTokenizer())
        binding.editTextComment.setAdapter(emojiAdapter)
        // A draft made only of whitespace leaves the send button disabled.
        val text = binding.editTextComment.text
        val enableButton = text.trim().isNotEmpty()
        updateSendButtonState(enableButton)
    }

    /**
     * A result dispatched before setResultCallback has been called is dropped without notice.
     */
    private fun dispatchResult(result: BottomSheetItem) {
        resultCallback?.invoke(result)
    }

    /**
     * One timer per fragment; startRecordingTimer cancels any running timer before making a new
     * one, so ticks never overlap.
     */
    private var countDownTimer: CountDownTimer? = null
    private fun startRecording() {
        audioRecorder?.startRecording()
    }

    private fun startRecordingTimer() {
        countDownTimer?.cancel()
        countDownTimer = object: CountDownTimer(60 * 1_000, 50) { // 60sec max
            override fun onTick(p0: Long) {
                // The remaining time is shown in whole seconds by integer division, so 59950 ms
                // shows as 59.
                binding?.textAudioTimer?.text = getString(R.string.label_audio_recording_timer, p0 / 1_000)
                // The ratio is clamped to 1 through 2: an amplitude of 500 gives 0.5 and shows as
                // 1, and 3000 gives 3 and shows as 2, so the indicator never shrinks below its
                // normal size.
                val normalizedAmplitude = ((audioRecorder?.getCurrentAmplitude()?.toFloat() ?: 0f) / maxAmplitude).coerceIn(1f, 2f)
                binding?.containerAudioAmplitude?.scaleX = normalizedAmplitude
                binding?.containerAudioAmplitude?.scaleY = normalizedAmplitude
            }
            // On expiry, stopRecording runs with forceCancel false, the same way as a manual stop.
            override fun onFinish() {
                stopRecording()
            }

        }
        countDownTimer?.start()
    }

    /**
     * Every stop is logged. forceCancel also stops the view model's transcription and is passed on
     * to the recorder.
     */
    private fun stopRecording(forceCancel: Boolean = false) {
        mAnalyticsTracker.trackFirebaseAmplitude(FirebaseEvent.ofName("comment_recording_stopped"), AmplitudeEvent.ofName("comment_recording_stopped"))
        if(forceCancel) {
            viewModel.stopTranscription()
        }
        audioRecorder?.stopRecording(forceCancel)
        countDownTimer?.cancel()
    }

    /**
     * Switches between the mic button and the recording-state container, so exactly one of them is
     * visible.
     */
    private fun updateRecordingUi(isStartRecording: Boolean) {
        binding?.let { binding ->
            if (isStartRecording) {
                binding.fabAudioRecord.visibility = View.GONE
                binding.containerRecordingState.visibility = View.VISIBLE
            } else {
                binding.fabAudioRecord.visibility = View.VISIBLE
                binding.containerRecordingState.visibility = View.GONE
            }
        }
    }

    /**
     * Submits only non-blank text and sends the untrimmed field text; the source comes from the
     * fragment arguments and falls back to an empty string.
     */
    private fun FragmentAiAudioTradeJournalBinding.onSendClicked(
        fragment: AiAudioTradeJournalFragment,
        view: View,
    ) {
        val text = this.editTextComment.text
        // Text made only of whitespace is never submitted. On a valid submit, OnCommentPost is
        // dispatched before CancelCommentAction.
        if (text.trim().isNotEmpty()) {
            val bundle = Bundle()
            val source =
                fragment.arguments?.getStringOrNull(ARGS_SOURCE) ?: ""
            bundle.putString("source", source)
            fragment.mAnalyticsTracker.trackFirebaseAmplitude(FirebaseEvent.ofNameAndBundle("trade_journal_save", bundle), AmplitudeEvent.ofNameAndBundle("trade_journal_save", bundle))
            fragment.dispatchResult(TradeSheetResult.OnCommentPost(editTextComment.text.toString()))
            fragment.dispatchResult(TradeSheetResult.CancelCommentAction)
        }
    }

    /**
     * Analytics are logged on every tap, even when there is no recorder; with a recorder, the tap
     * toggles recording based on isRecording.
     */
    private fun onMicClicked(
        fragment: AiAudioTradeJournalFragment,
        view: View,
    ) {
        val bundle = Bundle()
        bundle.putInt("type", 1)
        val source =
            fragment.arguments?.getStringOrNull(ARGS_SOURCE) ?: ""
        bundle.putString("source", source)
        fragment.mAnalyticsTracker.trackFirebaseAmplitude(FirebaseEvent.ofNameAndBundle("trade_journal_mic_click", bundle), AmplitudeEvent.ofNameAndBundle("trade_journal_mic_click", bundle))
        fragment.audioRecorder?.let {
            when (it.isRecording()) {
                true -> fragment.stopRecording()
                else -> fragment.startRecording()
            }
        }

    }

    private fun onCancelClicked(
        fragment: AiAudioTradeJournalFragment,
        view: View,
    ) {
        fragment.stopRecording()
    }

    /**
     * Touch handler for the text field. It always returns false, so it never consumes the event.
     */
    private fun onEditTouch(
        fragment: AiAudioTradeJournalFragment,
        view: View,
        motionEvent: MotionEvent,
    ): Boolean {
        // Runs for every touch action, not just ACTION_DOWN, so ancestor views do not intercept
        // gestures that start in the field.
        view.parent.requestDisallowInterceptTouchEvent(true)
        // Touching the text field force-cancels an active recording and any pending transcription.
        // Returning false leaves the touch unconsumed, so the field still gets focus and cursor
        // handling.
        if (motionEvent.action == MotionEvent.ACTION_DOWN &&
            (fragment.audioRecorder?.isRecording() == true ||
                fragment.binding?.containerLoadRecording?.visibility == View.VISIBLE)) {
            fragment.stopRecording(true)
        }
        return false
    }

    /**
     * Recorder events drive the UI and transcription: a start begins the timer and shows the
     * recording UI, a saved file goes to transcription, and an error restores the mic button.
     */
    private val recorderCallback = object : AudioRecorder.RecordingCallback {
        override fun onPermissionResult(hasPermission: Boolean) {
            val bundle = Bundle()
            val eventName = "microphone_permission"
            // The permission outcome is logged as an int through Constants.IntFlags.toInt.
            bundle.putInt("type", Constants.IntFlags.toInt(hasPermission))
            mAnalyticsTracker.trackFirebaseAmplitude(FirebaseEvent.ofNameAndBundle(eventName, bundle), AmplitudeEvent.ofNameAndBundle(eventName, bundle))
        }

        override fun onRecordingStarted() {
            startRecordingTimer()
            // The keyboard is hidden so the recording UI is not covered while speaking.
            mUIHelper.hideKeyboard(binding?.editTextComment)
            updateRecordingUi(true)
        }

        // The saved path becomes a content URI and then an audio attachment. If the context, URI
        // or attachment is missing, no transcription is requested.
        override fun onRecordingSaved(
            filePath: String,
            duration: Long,
        ) {
            this@AiAudioTradeJournalFragment.getAttachedFragmentContext {
                val audioUri = mFileUtilV2.getFileUri(this, File(filePath))
                audioUri?.let { fileUri ->
                    val createAttachment = mFileUtilV2.createAttachment(fileUri, "audio")
                    createAttachment?.let {
                        viewModel.transcribeAudio(it)
                    }
                }
            }
        }

        // Only the visible state is reset here.
        override fun onRecordingError(e: Exception) {
            updateRecordingUi(false)
        }
    }

    /**
     * Set by the host, which receives OnCommentPost and CancelCommentAction items through it.
     */
    private var resultCallback: ((BottomSheetItem) -> Unit)? = null
    fun setResultCallback(callback: (BottomSheetItem) -> Unit) {
        resultCallback = callback
    }

    @Inject
    lateinit var mFileUtilV2: FileUtilV2

    /**
     * Recomputes the send-button state after each edit and closes the suggestion popup when a line
     * break is typed.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            val enableButton = s.trim().isNotEmpty()
            updateSendButtonState(enableButton)
            if (enableButton) {
                // A typed line break closes the suggestion popup
                if(s.toString()[s.length - 1].toString() == System.getProperty("line.separator")) {
                    // This branch runs only when enableButton is true, which means the text is not
                    // blank and s.length - 1 is a valid index. Only a single-character line
                    // separator can match the one-character string compared.
                    if(binding?.editTextComment?.isPopupShowing == true) {
                        binding?.editTextComment?.dismissDropDown()
                    }
                }
            }
        }
    }

    /**
     * An enabled button is fully opaque; a disabled one is drawn at 0.2 alpha and ignores clicks.
     */
    private fun updateSendButtonState(
        enableButton: Boolean,
    ) {
        binding?.let { binding ->
            if (enableButton) {
                binding.textPost.apply {
                    alpha = 1f
                    isEnabled = true
                }
            } else {
                binding.textPost.apply {
                    alpha = .2f
                    isEnabled = false
                }
            }
        }
    }

}
