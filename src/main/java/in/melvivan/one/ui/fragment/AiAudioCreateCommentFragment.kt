/*
 * Runs a comment composer where the user types text, attaches an image or video, or records speech
 * that a view model transcribes into the text box. Events for the host go out through
 * dispatchAction to the listener set by setCreateCommentListener. Recording goes from
 * toggleRecording to AudioRecorder, whose callback starts a 60-second CountDownTimer and, once the
 * file is saved, hands it to CreateCommentViewModel.transcribeAudio. Results come back on
 * sharedEventFlow and are appended in handleObservers. Picked media passes through
 * galleryLauncher, sometimes cropLauncher, then processAttachment, which fills mediaUris and
 * routes to the image or video preview. onCreate injects dependencies and gives the view model the
 * post before onViewCreated wires the views.
 */
package `in`.melvivan.one.ui.fragment

import android.content.res.ColorStateList
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.AudioRecorder
import `in`.melvivan.one.helpers.extension_functions.addLifecycleObservers
import `in`.melvivan.one.helpers.extension_functions.appendText
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.getColorFromView
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.helpers.extension_functions.hexToString
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.runWithAttachedContext
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.CropImageContract
import `in`.melvivan.one.ui.CropImageInput
import `in`.melvivan.one.ui.component.ImeBackListener
import `in`.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheetScreens
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.CreateCommentEvent
import `in`.melvivan.one.util.FileAttachmentTypes
import `in`.melvivan.one.util.FileUtilV2
import `in`.melvivan.one.util.FileUtils
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.viewmodels.CreateCommentViewModel
import `in`.melvivan.viewmodels.TranscriptionState
import app.ui.adapter.SearchSuggestionAdapter2
import app.binding.AiAudioCreateCommentBinding
import kotlinx.coroutines.flow.collectLatest
import tokenizer.WordTokenizer
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AiAudioCreateCommentFragment : BaseFragment() {

    /**
     * Set in onCreateView; every later use goes through ?. or apply on the nullable, so calls made
     * while no view exists do nothing.
     */
    private var binding: AiAudioCreateCommentBinding? = null

    @Inject
    lateinit var mFileUtilV2: FileUtilV2

    /**
     * Created lazily from this fragment's own viewModelStore, so the instance is tied to this
     * fragment rather than obtained from the activity's store.
     */
    private val viewModel: CreateCommentViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[CreateCommentViewModel::class.java]
    }

    /**
     * Type code of the last processed attachment, set in processAttachment: 3 for picked videos, 1
     * for cropped images, or the value read from arguments (0 when absent).
     */
    private var mediaType = 0
    /**
     * Receiver for every event sent by dispatchAction; while it is null, events are dropped.
     */
    private var createCommentListener: ((BottomSheetItem) -> Unit)? = null
    /**
     * Current attachments, filled by FileUtilV2.collectMediaUris in processAttachment and emptied
     * when a crop result arrives, when the delete icon is tapped and in onDestroyView. Together
     * with the text, its emptiness decides the send button color.
     */
    private val mediaUris = ArrayList<Uri>()

    /**
     * Created in onCreate only when an activity is attached; every recorder call goes through ?.,
     * so a missing recorder turns those calls into no-ops.
     */
    private var audioRecorder: AudioRecorder? = null
    /**
     * Drives the on-screen countdown and the automatic stop after 60 seconds; cancelled by
     * stopRecording and in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Divisor for the amplitude indicator scale in startRecordingTimer.
     */
    private var maxAmplitude = 1000


    // --- Text Watcher ---
    private val textWatcher = object : TextWatcher {
        // Sets the send button color after each edit: non-blank text turns it on, and blank text
        // leaves it on only while an attachment is held.
        override fun afterTextChanged(s: Editable) {
            if (s.trim().isNotEmpty()) {
                updateSendButtonState(true)
                // Closes the suggestion dropdown when the last typed character is the system line
                // separator. Indexing the last character works here because the trimmed text is
                // non-empty, so its length is at least 1.
                if (s[s.length - 1].toString() == System.getProperty("line.separator")) {
                    binding?.editTextComment?.isPopupShowing?.let {
                        if (it) {
                            binding?.editTextComment?.dismissDropDown()
                        }
                    }
                }
            } else if (mediaUris.isEmpty()) {
                updateSendButtonState(false)
            } else {
                updateSendButtonState(true)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Sends the full text to the host on every change. Changes made before handleListeners
        // attaches this watcher, such as the restored draft, are not sent.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            dispatchAction(
                CreateCommentEvent.OnCommentUpdate(s.toString())
            )
        }
    }

    // --- Launchers ---
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Any exception while reading the MIME type or copying the file is caught below and
            // shown as a generic error.
            try {
                val mimeType = FileUtils.getMimeType(requireActivity(), uri)
                // Images other than GIFs are first copied to app storage with saveUriToStore, and
                // the crop output is written to that copy's URI. Videos skip cropping and are
                // attached with type 3. Anything else, GIFs included, gets an invalid-format
                // message.
                if (mimeType.startsWith("image", ignoreCase = true) && !mimeType.equals("image/gif", ignoreCase = true)) {
                    mFileUtilV2.saveUriToStore(
                        requireActivity(), uri, 3
                    ).let { image ->
                        mFileUtilV2.getFileUri(requireActivity(), image)?.let { imageUri ->
                            startCropImageActivity(uri, imageUri)
                        }
                    }
                } else if (mimeType.contains("video")) {
                    processAttachment(arrayListOf(uri), 3)
                } else {
                    mToastHandler.showSnackbarNow(resources.getString(R.string.toast_invalid_file_format))
                }
            } catch (e: Exception) {
                mToastHandler.showSnackbarNow(resources.getString(R.string.toast_oops_message))
                timber.log.Timber.e(e, "Error Fetching Gallery image : %s", e.message)
            }
        } else {
            // A cancelled picker returns a null URI, which is reported as no file selected.
            mToastHandler.showSnackbarNow(resources.getString(R.string.toast_invalid_file_not_selected))
        }
    }

    /**
     * Receives a Kotlin Result from CropImageContract. On success the cropped image replaces any
     * earlier attachment, because mediaUris is cleared before processAttachment runs. On failure
     * only a log entry is written.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccess) {
            result.getOrNull()?.let { imageUri ->
                mediaUris.clear()
                processAttachment(arrayListOf(imageUri), 1)
            }
        } else if (result.isFailure) {
            val throwable = result.exceptionOrNull()
            timber.log.Timber.e(throwable, "Failed to get crop image: %s", throwable?.message)
        }
    }

    // --- Audio Recorder Callback Implementation ---
    private val audioRecorderCallback = object : AudioRecorder.RecordingCallback {
        // Only logs the microphone permission outcome, with type set by
        // Constants.IntFlags.fromBoolean; no UI changes here.
        override fun onPermissionResult(isGranted: Boolean) {
            val bundle = Bundle().apply {
                putInt(
                    "type",
                    Constants.IntFlags.fromBoolean(isGranted)
                )
            }
            mAnalyticsTracker.trackFirebaseAmplitude(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("microphone_permission", bundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("microphone_permission", bundle)
            )
        }

        // Runs once the recorder reports a start: it starts the 60-second countdown, hides the
        // keyboard and swaps the mic button for the recording container.
        override fun onRecordingStarted() {
            startRecordingTimer()
            mUIHelper.hideKeyboard(binding?.editTextComment)
            setRecordingVisible(true)
        }

        // Puts the mic button back in place of the recording controls.
        override fun onRecordingError(e: Exception) {
            setRecordingVisible(false)
        }

        // Turns the saved file path into a URI and an "audio" attachment, then sends it for
        // transcription. The outcome returns through viewModel.sharedEventFlow and is handled in
        // handleObservers.
        override fun onRecordingSaved(filePath: String, duration: Long) {
            runWithAttachedContext {
                val uri = mFileUtilV2.getFileUri(it, File(filePath))
                uri?.let {
                    mFileUtilV2.createAttachment(it, "audio")?.let {
                        viewModel.transcribeAudio(it) // Send recorded audio file
                    }
                }
            }
        }
    }

    /**
     * Argument keys for the bundle built by newInstance and read in onCreate and handleView.
     */
    companion object Factory {
        private const val ARG_POST_DATA = "`in`.melvivan.one.ui.fragment.bottom_sheets.CommentBoxFragment.ARG_POST_DATA"
        private const val ARG_MEDIA_TYPE = "`in`.melvivan.one.ui.fragment.bottom_sheets.CommentBoxFragment.ARG_MEDIA_TYPE"
        private const val ARG_MEDIA_URIS = "`in`.melvivan.one.ui.fragment.bottom_sheets.CommentBoxFragment.ARG_MEDIA_URIS"
        private const val ARG_DRAFT_COMMENT_TEXT = "`in`.melvivan.one.ui.fragment.bottom_sheets.CommentBoxFragment.ARG_DRAFT_COMMENT_TEXT"
        private const val ARGS_USE_AI_AUDIO_TRANSCRIBE = "`in`.melvivan.one.ui.fragment.bottom_sheets.CommentBoxFragment.ARGS_USE_AI_AUDIO_TRANSCRIBE"

        /**
         * Packs all inputs into the fragment's arguments, which Android keeps across re-creation.
         * The nullable media type and draft go through putIntOrNull and putStringOrNull, and
         * handleView reads them back with the matching getters.
         */
        fun newInstance(
            postData: PostData,
            mediaType: Int?,
            mediaUriList: ArrayList<Uri>?,
            draftCommentText: String?,
            useAiAudioTranscribe: Boolean
        ): AiAudioCreateCommentFragment {
            return AiAudioCreateCommentFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(ARG_POST_DATA, postData)
                bundle.putIntOrNull(ARG_MEDIA_TYPE, mediaType)
                bundle.putParcelableArrayList(ARG_MEDIA_URIS, mediaUriList)
                bundle.putStringOrNull(ARG_DRAFT_COMMENT_TEXT, draftCommentText)
                bundle.putBoolean(ARGS_USE_AI_AUDIO_TRANSCRIBE, useAiAudioTranscribe)
                arguments = bundle
            }
        }
    }

    /**
     * The host must set this to receive events; nothing buffers events dispatched before it is
     * set.
     */
    fun setCreateCommentListener(createCommentListener: (BottomSheetItem) -> Unit) {
        this.createCommentListener = createCommentListener
    }

    /**
     * Opens the emoji picker as a bottom sheet. A selection appends the decoded emoji to the
     * comment, and the sheet's listener reopens the keyboard.
     */
    private fun showEmojiSheet(binding: AiAudioCreateCommentBinding) {
        val emojiBottomSheet = ContainerBottomSheet.create(ContainerBottomSheetScreens.EmojiSelection())
        emojiBottomSheet.setEmojiSelectionListener { event ->
            if (event is EmojiSelection.Selected) {
                // Converts the picked emoji's hex code and appends it to the comment.
                binding.editTextComment.appendText(event.emojiCode.hexToString())
            }
        }
        emojiBottomSheet.setBottomSheetListener {
            mUIHelper.showKeyboardDelayed(binding.editTextComment)
        }
        showBottomSheet("EmojiSelectionScreen", emojiBottomSheet)
    }

    /**
     * Bound to the delete-attachment icon. It drops all attachments, hides the preview and tells
     * the host the type is null, passing the same list that is now empty. It then recolors the
     * send button from the text alone.
     */
    private fun onSendClick(binding: AiAudioCreateCommentBinding, view: View) {
        mediaUris.clear()
        binding.attachmentImageFrame.visibility = View.GONE
        dispatchAction(CreateCommentEvent.OnAttachmentUpdate(null, mediaUris))
        // Trims whitespace from both ends of the comment text.
        val textLength: Int = binding.editTextComment.text.toString().length - 1
        var first = 0
        var last = textLength
        var foundBeginning = false

        // Walks inward from both ends, treating any char with code 32 or below as blank. With "
        // hi  ", first moves from 0 to 2 and last from 5 to 3, so subSequence(2, 4) is "hi". Empty
        // text gives last = -1, so the loop is skipped and subSequence(0, 0) is empty. All-blank
        // text ends with first = last + 1, which is also empty.
        while (first <= last) {
            val value = if (!foundBeginning) {
                binding.editTextComment.text[first]
            } else {
                binding.editTextComment.text[last]
            }

            if (!foundBeginning) {
                if (value.code <= 32) { first++ } else { foundBeginning = true }
            } else {
                if (value.code <= 32) { last-- } else { break }
            }
        }
        // isUsernameValid is true when the trimmed text is empty, so the button turns on only for
        // non-blank text.
        val isUsernameValid = TextUtils.isEmpty(binding.editTextComment.text.subSequence(first, last + 1).toString())
        updateSendButtonState(!isUsernameValid)
    }

    /**
     * Cancels any recording, then recrops the first attachment in place, using the same URI as
     * source and target; the result arrives in cropLauncher.
     */
    private fun onCropMediaClick(v: View) {
        stopRecording(true)
        if (mediaUris.isNotEmpty()) {
            val sd = mediaUris[0]
            startCropImageActivity(sd, sd)
        }
    }

    private fun setRecordingVisible(show: Boolean) {
        binding?.apply {
            if (show) {
                audioRecordButton.visibility = View.GONE
                recordingStateContainer.visibility = View.VISIBLE
            } else {
                audioRecordButton.visibility = View.VISIBLE
                recordingStateContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Stops parent views from intercepting this gesture and cancels any recording. Returning false
     * lets the EditText still handle the event normally.
     */
    private fun onTouchEditText(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(true)
        stopRecording(true)
        return false
    }

    /**
     * Returns true when the current user id matches an author field allowed by the post's
     * commentStatus. Status 3 checks the view model's post author, the OP author and the post
     * author; status 2 checks the OP author and the post author; status 1 checks the post author
     * only. A null post or any other status gives false.
     */
    private fun isRestrictedPost(postData: PostData?): Boolean {
        val username = mCacheSharedPreferences.getUserId()
        return when {
            postData == null -> false
            postData.commentStatus() == 3 -> viewModel.postData?.authorId() == username || postData.opAuthorId() == username || postData.authorId() == username
            postData.commentStatus() == 2 -> postData.opAuthorId() == username || postData.authorId() == username
            postData.commentStatus() == 1 -> postData.authorId() == username
            else -> false
        }
    }

    private fun hideClubWarning() {
        binding?.textFollowClubRules?.visibility = View.GONE
    }

    // --- Utility Functions ---
    private fun dispatchAction(itemInfo: BottomSheetItem) {
        createCommentListener?.invoke(itemInfo)
    }

    /**
     * Requests focus and opens the keyboard after a delay; used once an image preview is shown.
     */
    private fun focusCommentInput(binding: AiAudioCreateCommentBinding) {
        binding.editTextComment.requestFocus()
        ViewHelper().showKeyboardDelayed(binding.editTextComment)
    }

    /**
     * Turns the label_ai_comment phrase inside the tip into a clickable link that starts recording
     * through toggleRecording, so that method's guards and analytics apply.
     */
    private fun setUpAiSpeakTip() {
        binding?.apply {
            val ai = getFormattedString(R.string.label_ai_comment)
            aiSpeakTipText.text = getFormattedString(R.string.label_ai_comment_tip)
            val aiCommentLink = ViewHelper.getBuilderLink(context, ai, null, R.style.TextAppearance_Body_Accent)
            aiCommentLink.setOnClickListener {
                toggleRecording()
            }
            com.klinker.android.link_builder.LinkBuilder.on(aiSpeakTipText)
                .addLink(aiCommentLink).build()
        }
    }

    /**
     * Hides the banner, then shows one of two warnings, and only when viewModel.postId is 5. The
     * restricted-group warning is chosen when the view model's post has pubSubType 37,
     * isRestrictedPost is false for the given post, and the post model is missing, has no
     * activeCount or has activeCount below 2. For example, activeCount 1 gives the restricted
     * warning, while activeCount 2 falls through to the club-rules text. Any other postId leaves
     * the banner hidden.
     */
    private fun updateClubWarnings(postData: PostData? = viewModel.postData) {
        hideClubWarning()
        val pId = viewModel.postId
        if (pId != null && pId == 5) {
            if (viewModel.postData?.pubSubType() == 37 && !isRestrictedPost(postData)) {
                if (viewModel.findPostModel() == null) {
                    setUpRestrictedGroupWarning()
                    return
                } else {
                    if (viewModel.findPostModel()?.activeCount() == null) {
                        setUpRestrictedGroupWarning()
                        return
                    }
                    val activeCount = viewModel.findPostModel()?.activeCount()!!
                    if (activeCount < 2) {
                        setUpRestrictedGroupWarning()
                        return
                    }
                }
            }
            setUpFollowClubRulesWarning()
        }
    }

    /**
     * Shows the club-rules banner with the rules phrase as a link. Tapping the link cancels any
     * recording and dispatches CommentSubmitEvent to the host.
     */
    private fun setUpFollowClubRulesWarning() {
        binding?.apply {
            textFollowClubRules.visibility = View.VISIBLE
            val clubRulesText = getFormattedString(R.string.label_club_rules)
            textFollowClubRules.text = getFormattedString(R.string.label_please_follow_club_rules, clubRulesText)
            val trendLink = ViewHelper.getBuilderLink(context, clubRulesText, null, R.style.TextAppearance_Body_Accent)
            trendLink.setOnClickListener {
                stopRecording(true)
                dispatchAction(CreateCommentEvent.CommentSubmitEvent)
            }
            com.klinker.android.link_builder.LinkBuilder.on(textFollowClubRules)
                .addLink(trendLink)
                .build()
        }
    }

    /**
     * Shows the review warning with a learn-more link. Tapping it cancels any recording and logs
     * pro_club_learn_more_click with the post bundle, plus role set to activeCount when known. It
     * then hides the keyboard and dispatches AttachmentClearEvent.
     */
    private fun setUpRestrictedGroupWarning() {
        binding?.apply {
            textFollowClubRules.visibility = View.VISIBLE
            val learnMoreText = getFormattedString(R.string.label_button_learn_more)
            textFollowClubRules.text = getFormattedString(R.string.label_comment_pro_club_review_warning)
            val learnMoreLink = ViewHelper.getBuilderLink(context, learnMoreText, null, R.style.TextAppearance_Body_Accent)
            learnMoreLink.setOnClickListener {
                stopRecording(true)
                val proClubReviewBundle = AnalyticsTracker.postBundleDefault(viewModel.postData)
                viewModel.findPostModel()?.activeCount()?.let {
                    proClubReviewBundle.putInt("role", it)
                }
                mAnalyticsTracker.trackFirebaseAmplitude(AnalyticsData.FirebaseEvent.ofNameAndBundle("pro_club_learn_more_click", proClubReviewBundle), AnalyticsData.AmplitudeEvent.ofNameAndBundle("pro_club_learn_more_click", proClubReviewBundle))
                mUIHelper.hideKeyboard(textFollowClubRules)
                dispatchAction(CreateCommentEvent.AttachmentClearEvent)
            }
            com.klinker.android.link_builder.LinkBuilder.on(textFollowClubRules)
                .addLink(learnMoreLink)
                .build()
        }
    }

    // --- Audio Recording Handlers ---
    private fun toggleRecording() {
        // Ignores the request while a recording runs or while the transcription loader is visible,
        // so a new recording cannot start over a pending transcription.
        if (audioRecorder?.isRecording() == true) {
            return
        }
        if (binding?.loadRecordingContainer != null && binding?.loadRecordingContainer?.visibility == View.VISIBLE) {
            return
        }
        // Logs the mic click with position 2. The auto-start in handleView calls startRecording
        // directly and skips both the guards and this event.
        val bundle = Bundle().apply {
            putInt("position", 2)
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("comment_mic_click", bundle),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("comment_mic_click", bundle)
        )
        startRecording()
    }

    /**
     * The recorder reports back only through audioRecorderCallback; the UI changes happen in
     * onRecordingStarted, not here.
     */
    private fun startRecording() {
        audioRecorder?.startRecording()
    }

    /**
     * Cancels any previous timer first, so only one countdown updates the views, then starts a
     * 60,000 ms countdown that ticks every 50 ms.
     */
    private fun startRecordingTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000L, 50L) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, truncated: 42,350 ms remaining displays 42.
                binding?.audioTimerText?.text = getString(R.string.label_audio_recording_timer, millisUntilFinished / 1000)
                val amplitude = audioRecorder?.getCurrentAmplitude()?.toFloat() ?: 0f
                // Scales the amplitude indicator between 1x and 2x.
                var scale = amplitude/maxAmplitude
                // With maxAmplitude 1000, amplitude 1500 gives 1.5. Amplitude 400 gives 0.4, which
                // is raised to 1.0, and 2600 gives 2.6, which is capped at 2.0. A null amplitude
                // counts as 0 and shows 1.0.
                if (scale < 1.0f) { scale = 1.0f }
                if (scale > 2.0f) { scale = 2.0f }
                binding?.audioAmplitudeContainer?.scaleX = scale
                binding?.audioAmplitudeContainer?.scaleY = scale
            }

            // Reaching 60 seconds stops with cancel false, the same path as the stop button, so
            // transcription in the view model is not stopped.
            override fun onFinish() {
                stopRecording(false)
            }
        }.start()
    }

    /**
     * With cancel true, it also stops any transcription in the view model, and the flag is passed
     * on to the recorder. Attach, crop, touch and banner-link actions pass true, while the stop
     * button and the timer's end pass false. The stop event is logged on every call, whether or
     * not a recording is running.
     */
    private fun stopRecording(cancel: Boolean) {
        mAnalyticsTracker.trackFirebaseAmplitude(AnalyticsData.FirebaseEvent.ofName("comment_recording_stopped"), AnalyticsData.AmplitudeEvent.ofName("comment_recording_stopped"))
        if (cancel) viewModel.stopTranscription()
        audioRecorder?.stopRecording(cancel)
        countDownTimer?.cancel()
    }

    /**
     * Checks a video's length and shows its preview; a null uri does nothing.
     */
    private fun addVideoContainer(uri: Uri?) {

        uri?.let {

            val retriever = MediaMetadataRetriever()

            retriever.setDataSource(requireActivity(), uri)

            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!

            val timeInMilliSec = time.toLong()

            // toSeconds truncates, so 95,400 ms becomes 95 s, which is then compared with
            // mRemoteConfigManager.getMinMediaDurationInSec().
            val videoDuration = TimeUnit.MILLISECONDS.toSeconds(timeInMilliSec)

            val maxVideoDuration = mRemoteConfigManager.getMinMediaDurationInSec()

            // A video over the limit only gets a long snackbar; the thumbnail stays hidden and the
            // send color is not changed here.
            if (videoDuration > maxVideoDuration) {
                mToastHandler.showSnackbarWithDurationNow(
                    resources.getString(R.string.toast_unsupported_video_duration,  videoDuration, maxVideoDuration),
                    Toast.LENGTH_LONG
                )
                return
            }

            // Takes the thumbnail frame at 2% of the duration, in microseconds: a 30,000 ms video
            // gives 30,000,000 × 2 / 100 = 600,000 µs, 0.6 s in.
            val bitmap = retriever.getFrameAtTime(TimeUnit.MILLISECONDS.toMicros(timeInMilliSec) * 2 / 100)

            binding?.apply {

                attachmentThumbnail.setImageBitmap(bitmap)

                // INVISIBLE hides the crop button but keeps its layout space; setImageUris makes
                // it visible again for images.
                editAttachmentIcon.visibility = View.INVISIBLE

                attachmentImageFrame.visibility = View.VISIBLE

                // Focus and the keyboard are requested 200 ms later through the text box's message
                // queue.
                editTextComment.postDelayed({
                    focusCommentField(this)
                }, 200)
            }

            updateSendButtonState(true)
        }

    }

    /**
     * Sets up the views once per view creation, in this order: touch handling, auto-recording or
     * focus, banners, the AI tip, initial attachments and draft from arguments, IME back handling,
     * suggestions and the initial send color. It runs before handleListeners, so the draft set
     * here does not reach the text watcher.
     */
    private fun handleView() {
        binding?.apply {

            editTextComment.setOnTouchListener { v, event -> onTouchEditText(v, event) }

            arguments?.let { args ->
                val useTranscribe = args.getBoolean(ARGS_USE_AI_AUDIO_TRANSCRIBE, false)
                // When transcription is requested, recording starts at once through
                // startRecording, bypassing toggleRecording; otherwise the text box just takes
                // focus.
                if (useTranscribe) {
                    startRecording()
                } else {
                    editTextComment.requestFocus()
                }
            }

            updateClubWarnings()

            setUpAiSpeakTip()

            arguments?.let {
                // This local list shadows the field only inside this let; processAttachment passes
                // it to collectMediaUris together with the field.
                val mediaUris = it.getParcelableArrayList<Uri>(ARG_MEDIA_URIS)
                mediaUris?.let {
                    if (it.isNotEmpty()) {
                        // A missing media type becomes 0.
                        val mediaType = arguments?.getIntOrNull(ARG_MEDIA_TYPE) ?: 0
                        processAttachment(it, mediaType)
                    }
                }
            }

            arguments?.let { args ->
                val draft = args.getStringOrNull(ARG_DRAFT_COMMENT_TEXT)
                draft?.let {
                    editTextComment.setText(it)
                }
            }

            // Pressing back while the keyboard is open sends CancelEvent to the host.
            editTextComment.setOnEditTextImeBackListener(object : ImeBackListener {
                override fun onImeBack(ctrl: String) {
                    dispatchAction(BottomSheetEvent.CancelEvent)
                }
            })

            // Auto-complete suggestions come from SearchSuggestionAdapter2, which is given the
            // post's uniqueIdValue through setMaxId; WordTokenizer splits the text into words for
            // lookup.
            val adapter = SearchSuggestionAdapter2(requireActivity(), 2)
            adapter.setMaxId(viewModel.postData?.uniqueIdValue)
            editTextComment.setTokenizer(WordTokenizer())
            editTextComment.setAdapter(adapter)
            val username = editTextComment.text
            // The text watcher is not attached yet, so the initial color is set here from the
            // restored draft and the mediaUris field.
            updateSendButtonState(username.trim().isNotEmpty() || mediaUris.isNotEmpty())

        }
    }

    /**
     * Type 3 opens the picker for videos, and any other value opens it for images. Either result
     * lands in galleryLauncher, which checks the actual MIME type again.
     */
    private fun onMediaAttachClick(attachType: Int) {
        if (attachType == 3) {
            galleryLauncher.launch("video/*")
        } else {
            galleryLauncher.launch("image/*")
        }
    }

    /**
     * Tells the host about the new attachments first and records the type. It then lets
     * FileUtilV2.collectMediaUris fill mediaUris and call handleAttachments for the preview. Any
     * exception becomes a generic snackbar and a debug log.
     */
    private fun processAttachment(it: ArrayList<Uri>, type: Int) {
        dispatchAction(CreateCommentEvent.OnAttachmentUpdate(type, it))
        mediaType = type
        try {
            mFileUtilV2.collectMediaUris(
                it,
                mediaUris,
                { fileAttachmentType: FileAttachmentTypes, u: Uri? ->
                    handleAttachments(fileAttachmentType, u)
                },
                1
            )
        } catch (e: Exception) {
            mToastHandler.showSnackbarNow(resources.getString(R.string.toast_oops_message))
            timber.log.Timber.d("Error in choosing data  : %s", e.message)
            e.printStackTrace()
        }
    }

    private fun focusCommentField(binding: AiAudioCreateCommentBinding) {
        binding.editTextComment.requestFocus()
        ViewHelper().showKeyboardDelayed(binding.editTextComment)
    }

    /**
     * Does nothing when mediaUris is empty. Otherwise it shows the first attachment as a
     * center-cropped thumbnail, focuses the text box after 200 ms and turns the send button on.
     */
    private fun setImageUris() {
        if (mediaUris.isEmpty()) {
            return
        }

        binding?.apply {

            // The Glide load and the visibility changes run inside getAttachedFragmentActivity,
            // whose receiver is passed to Glide.with.
            this@AiAudioCreateCommentFragment.getAttachedFragmentActivity {
                    Glide.with(this).load(mediaUris[0]).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(attachmentThumbnail)
                    attachmentImageFrame.visibility = View.VISIBLE
                    editAttachmentIcon.visibility = View.VISIBLE
                }

            editTextComment.postDelayed({
                focusCommentInput(this)
            }, 200)
        }
        updateSendButtonState(true)
    }

    /**
     * Callback from collectMediaUris: images read the first entry of mediaUris, videos use the uri
     * passed in, and other types show an unsupported-media message.
     */
    private fun handleAttachments(type: FileAttachmentTypes, uri: Uri?) {
        when (type) {
            FileAttachmentTypes.IMAGES -> setImageUris()
            FileAttachmentTypes.VIDEO -> addVideoContainer(uri)
            else -> mToastHandler.showSnackbarNow(getString(R.string.toast_unsupported_media_type))
        }
    }


    /**
     * Does nothing when the text is blank and there are no attachments. Otherwise it sends
     * CommentCancelEvent and then BottomSheetEvent.CancelEvent to the host, in that order.
     */
    private fun onSubmitClick(binding: AiAudioCreateCommentBinding, v: View) {
        val username = binding.editTextComment.text
        if (username.trim().isNotEmpty() || mediaUris.isNotEmpty()) {
            dispatchAction(CreateCommentEvent.CommentCancelEvent)
            dispatchAction(BottomSheetEvent.CancelEvent)
        }
    }

    /**
     * Only recolors the post button: full accent when on, color_accent_trans_20 when off. Its
     * enabled flag is not changed here, so taps still reach onSubmitClick, which repeats the
     * emptiness check.
     */
    private fun updateSendButtonState(enabled: Boolean) {
        binding?.postText?.also {
            if (enabled) {
                it.setTextColor(
                    ColorStateList.valueOf(
                        it.getColorFromView(
                            R.color.color_accent
                        )
                    )
                )
                it.setBackgroundTintList(
                    ColorStateList.valueOf(
                        it.getColorFromView(
                            R.color.color_accent
                        )
                    )
                )
            } else {
                it.setTextColor(
                    ColorStateList.valueOf(
                        it.getColorFromView(
                            R.color.color_accent_trans_20
                        )
                    )
                )
                it.setBackgroundTintList(
                    ColorStateList.valueOf(
                        it.getColorFromView(
                            R.color.color_accent_trans_20
                        )
                    )
                )
            }
        }
    }


    private fun onImageAttachClick(it: View) {
        stopRecording(true)
        onMediaAttachClick(1)
    }

    private fun onVideoAttachClick(it: View) {
        stopRecording(true)
        onMediaAttachClick(3)
    }

    private fun onStopRecordClick(v: View) {
        stopRecording(false)
    }

    private fun onMicClick(v: View) {
        toggleRecording()
    }

    /**
     * Hides the keyboard first and waits 200 ms on the main looper before opening the emoji sheet.
     */
    private fun onEmojiClick(binding: AiAudioCreateCommentBinding, v: View) {
        mUIHelper.hideKeyboard(v)
        Handler(Looper.getMainLooper()).postDelayed({
            showEmojiSheet(binding)
        }, 200)
    }


    /**
     * The order matters. Injection comes before any lateinit field such as mFileUtilV2 is used,
     * and the recorder is made a lifecycle observer and given its callback before any recording
     * can start. The post is handed to the view model before viewModel.start().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        // If no activity is attached, audioRecorder stays null and every later recording call
        // becomes a no-op.
        getAttachedFragmentActivity {
            audioRecorder = AudioRecorder(this)
        }
        audioRecorder?.let {
            addLifecycleObservers(it)
        }
        audioRecorder?.setCallback(audioRecorderCallback)
        arguments?.let {
            val postData: PostData? = it.getParcelable(ARG_POST_DATA)
            postData?.let {
                viewModel.updatePostData(it)
            }
        }
        viewModel.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = AiAudioCreateCommentBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Clears attachments and cancels the countdown when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediaUris.clear()
        countDownTimer?.cancel()
    }

    /**
     * Releases both result launchers when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        galleryLauncher.unregister()
        cropLauncher.unregister()
    }

    /**
     * handleView runs before handleListeners, so the draft and initial attachments are applied
     * before the text watcher starts dispatching.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleView()
        handleListeners()
        handleObservers()

    }

    /**
     * Collects transcription states from the view model only while the view is resumed.
     * collectLatest abandons handling of a state when a newer one arrives.
     */
    private fun handleObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.sharedEventFlow.collectLatest { state ->
                when (state) {
                    is TranscriptionState.OnAiTranscribeResult -> {
                        // Appends the transcription after a space when text already exists: "Nice"
                        // plus "great shot" becomes "Nice great shot", while an empty box gets it
                        // as is. Focus and the keyboard then return to the text box.
                        binding?.editTextComment?.let {
                            if(it.text.isNotEmpty())
                                it.append(" ")
                            it.append(state.transcription)
                            it.apply { requestFocus() }
                            mUIHelper.showKeyboardDelayed(it)
                        }
                        // The transcription text itself is sent as the message parameter of the
                        // transcribe_result event.
                        val bundle = Bundle().apply {
                            putString("message", state.transcription)
                        }
                        mAnalyticsTracker.trackFirebaseAmplitude(AnalyticsData.FirebaseEvent.ofNameAndBundle("transcribe_result", bundle), AnalyticsData.AmplitudeEvent.ofNameAndBundle("transcribe_result", bundle))
                        setRecordingVisible(false)
                    }

                    is TranscriptionState.OnLoaderChange -> {
                        // Shows or hides the loader. While it shows, the recording controls are
                        // hidden too, and toggleRecording refuses to start.
                        binding?.apply {
                            loadRecordingContainer.visibility = if (!state.showLoader)
                                View.GONE
                            else
                                View.VISIBLE
                        }
                        if (state.showLoader) {
                            binding?.recordingStateContainer?.visibility = View.GONE
                        }
                    }

                    is TranscriptionState.ShowError -> {
                        // Restores the mic button and lets mToastHandler.handleResponse present
                        // the error info.
                        setRecordingVisible(false)
                        mToastHandler.handleResponse(state.errorInfo)
                    }
                }
            }
        }
    }

    /**
     * Wires the buttons: the delete-attachment icon runs onSendClick, and the post button runs
     * onSubmitClick.
     */
    private fun handleListeners() {
        binding?.apply {
            postText.setOnClickListener { onSubmitClick(this, it) }
            editTextComment.addTextChangedListener(textWatcher)
            imageButton.setOnClickListener { onImageAttachClick(it) }
            videoButton.setOnClickListener { onVideoAttachClick(it) }
            recordingStateContainer.setOnClickListener { onStopRecordClick(it) }
            audioRecordButton.setOnClickListener { onMicClick(it) }
            addEmojiButton.setOnClickListener { onEmojiClick(this, it) }
            deleteAttachmentIcon.setOnClickListener { onSendClick(this, it) }
            editAttachmentIcon.setOnClickListener { onCropMediaClick(it) }

        }
    }

    /**
     * Starts the cropper reading imgUri and writing to targetUri; cropLauncher handles the result.
     */
    private fun startCropImageActivity(imgUri: Uri, targetUri: Uri) {
        cropLauncher.launch(CropImageInput(imgUri, targetUri))
    }

}
