/*
 * Shows a comment composer in which the user types text, mentions people through a suggestion
 * dropdown and attaches one image or video. Every change is reported as a BottomSheetItem event
 * through dispatchAction to resultCallback. Media picked in the gallery launcher goes one of two
 * ways: images are copied and sent through the crop launcher, while videos go straight to
 * processAttachment. processAttachment hands the Uris to mFileUtilV2.collectMediaUris, which calls
 * back handleAttachments to draw the thumbnail. mediaUriList and binding are shared by all these
 * paths. The calls run in order: onCreate loads the post into the view model, onCreateView
 * inflates binding, then onViewCreated wires the views.
 */
package `in`.melvivan.one.ui.fragment

import android.content.res.ColorStateList
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.klinker.android.link_builder.LinkBuilder
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getColor
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.CropImageContract
import `in`.melvivan.one.ui.CropImageInput
import `in`.melvivan.one.ui.component.ImeBackListener
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.CreateCommentEvent
import `in`.melvivan.one.util.FileAttachmentTypes
import `in`.melvivan.one.util.FileUtilV2
import `in`.melvivan.one.util.FileUtils
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.viewmodels.CreateCommentViewModel
import app.binding.PartialCreateCommentBinding
import app.ui.adapter.SearchSuggestionAdapter2
import tokenizer.MentionTokenizer
import logging.Logger
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CreateCommentFragment : BaseFragment() {

    private var binding: PartialCreateCommentBinding? = null
    /**
     * Receives every event from dispatchAction; while it is null, events are silently dropped.
     */
    private var resultCallback: ((BottomSheetItem) -> Unit)? = null
    /**
     * Nothing in this class assigns it, so it must be populated before any attachment path runs,
     * or access throws UninitializedPropertyAccessException.
     */
    lateinit var mFileUtilV2: FileUtilV2
    /**
     * Built on first access from this fragment's own viewModelStore, so the view model lives and
     * dies with this fragment rather than the activity.
     */
    private val viewModel: CreateCommentViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(CreateCommentViewModel::class.java)
    }

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var lastAttachmentType: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAttachedFragmentActivity {
            bottomSheetDialog = BottomSheetDialog(this)
        }
        handleView()
        handleListeners()
    }

    /**
     * Rejects videos longer than the remote limit and otherwise shows a frame from early in the
     * clip as the thumbnail. For example, 45,000 ms becomes 45 s; with a limit of 30 the toast is
     * shown and nothing is attached.
     */
    private fun addVideoContainer(uri: Uri?) {
        if (uri == null) {
            return
        }
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(requireActivity(), uri)
        val time =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        val duration = TimeUnit.MILLISECONDS.toSeconds(time)
        if (duration > mRemoteConfigManager.getMinMediaDurationInSec()) {
            mToastHandler.showToastWithDuration(
                resources.getString(
                    R.string.toast_unsupported_video_duration,
                    duration,
                    mRemoteConfigManager.getMinMediaDurationInSec()
                ), Toast.LENGTH_LONG
            )
            return
        }
        val timeMicrosecond = TimeUnit.MILLISECONDS.toMicros(time)
        // For a 10,000 ms clip this is 10,000,000 µs × 2 / 100 = 200,000 µs, so the frame comes
        // from 0.2 s in.
        val seekTimeMicroseconds = timeMicrosecond * 2 / 100          // Reaching 2% of the video duration
        val bitmap = retriever.getFrameAtTime(seekTimeMicroseconds)
        binding?.apply {
            imageAttachmentThumbnail.setImageBitmap(bitmap)
            // INVISIBLE rather than GONE keeps the edit icon's space in the layout; cropping is
            // only offered for images.
            imageEditAttachment.visibility = View.INVISIBLE
            frameAttachmentImage.visibility = View.VISIBLE
            // The 200 ms delay lets the attachment layout settle before focus and the keyboard are
            // requested.
            editTextComment.postDelayed({ focusCommentAndShowKeyboard(this) }, 200)
        }
        updateSendButtonState(true)
    }

    private fun focusCommentAndShowKeyboard(binding: PartialCreateCommentBinding) {
        binding.editTextComment.requestFocus()
        ViewHelper().showKeyboardDelayed(binding.editTextComment)
    }

    /**
     * Callback target for collectMediaUris; images are rendered from mediaUriList, so the uri
     * argument is only used for video.
     */
    private fun handleAttachments(attachmentTypes: FileAttachmentTypes, uri: Uri?) {
        when (attachmentTypes) {
            FileAttachmentTypes.IMAGES -> setImageUris()
            FileAttachmentTypes.VIDEO -> addVideoContainer(uri)
            else -> mToastHandler.showToast(getString(R.string.toast_unsupported_media_type))
        }
    }

    private fun handleListeners() {
        binding?.apply {
            // Sending is gated here on trimmed text or an attachment, because
            // updateSendButtonState only recolours the button and does not disable it.
            textPost.setOnClickListener {
                val commentText = editTextComment.text
                if (commentText.toString().trim().isNotEmpty() || mediaUriList.isNotEmpty()) {
                    // Submit is dispatched before cancel so the receiver handles the comment
                    // before the sheet is dismissed.
                    dispatchAction(CreateCommentEvent.CommentSubmitEvent)
                    dispatchAction(BottomSheetEvent.CancelEvent)
                }
            }

            editTextComment.addTextChangedListener(commentTextWatcher)

            fabImage.setOnClickListener {
                onMediaAttachClick(1)
            }

            fabVideo.setOnClickListener {
                onMediaAttachClick(3)
            }

            imageDeleteAttachment.setOnClickListener {
                // Clearing the list first means OnAttachmentUpdate reports an empty list with a
                // null type, and the send colour then depends on the text alone.
                mediaUriList.clear()
                frameAttachmentImage.visibility = View.GONE
                dispatchAction(
                    CreateCommentEvent.OnAttachmentUpdate(null, mediaUriList)
                )
                updateSendButtonState(!TextUtils.isEmpty(editTextComment.text.toString().trim { it <= ' ' }))
            }
            imageEditAttachment.setOnClickListener {
                if (mediaUriList.isNotEmpty()) {
                    val uri = mediaUriList[0]
                    // The stored Uri is passed as both crop inputs, so the image is re-cropped
                    // from the already cropped file.
                    startCropImageActivity(uri, uri)
                }
            }
        }
    }

    private fun handleView() {
        val currentBinding = binding ?: return
        with(currentBinding) {
            // Stops the parent from intercepting the touch stream so drags scroll the text field
            // instead of the sheet; returning false keeps the field's normal touch handling.
            editTextComment.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            checkProClubAccess(viewModel.postData)

            editTextComment.requestFocus()
            // Preloads media passed in the arguments; a missing media type falls back to 0, which
            // handleAttachments still resolves through collectMediaUris.
            arguments?.getParcelableArrayList<Uri>("`in`.melvivan.one.ui.fragment.bottom_sheets.CommentBoxFragment.ARG_MEDIA_URIS")?.let { mediaUris ->
                if (mediaUris.isNotEmpty()) {
                    val mediaType = arguments?.getIntOrNull("`in`.melvivan.one.ui.fragment.bottom_sheets.CommentBoxFragment.ARG_MEDIA_TYPE") ?: 0
                    processAttachment(mediaUris, mediaType)
                }
            }
            // The draft is set before handleListeners adds the text watcher, so restoring it does
            // not send an OnCommentUpdate event.
            arguments?.getStringOrNull("`in`.melvivan.one.ui.fragment.bottom_sheets.CommentBoxFragment.ARG_DRAFT_COMMENT_TEXT")?.let { draftText ->
                editTextComment.setText(draftText)
            }
            // Pressing back while the keyboard is open closes the whole sheet rather than only
            // hiding the keyboard.
            editTextComment.setOnEditTextImeBackListener(object :
                ImeBackListener {
                override fun onImeBack(text: String) {
                    dispatchAction(BottomSheetEvent.CancelEvent)
                }
            })

            val adapter = SearchSuggestionAdapter2(requireActivity(), 2)
            editTextComment.setTokenizer(MentionTokenizer())
            editTextComment.setAdapter(adapter)
            val text = editTextComment.text
            // The initial colour reflects any draft text or preloaded media restored above.
            updateSendButtonState(text.toString().trim().isNotEmpty() || mediaUriList.isNotEmpty())
        }
    }

    /**
     * Registered as a property initialiser because the Activity Result API requires registration
     * before the fragment reaches CREATED.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                try {
                    val mimeType = FileUtils.getMimeType(requireActivity(), uri)
                    // GIFs are excluded on purpose, so they fall through to the invalid-format
                    // toast like any other non-video type.
                    if (mimeType.startsWith("image", true) && !mimeType.equals("image/gif", true)) {
                        // The image is copied into app storage first, and the crop receives both
                        // the original Uri and the Uri of this copy.
                        val file = mFileUtilV2.saveUriToStore(
                            requireActivity(),
                            uri,
                            3
                        )
                        val uriCompressed = mFileUtilV2.getFileUri(requireActivity(), file)
                        if (uriCompressed != null) {
                            startCropImageActivity(uri, uriCompressed)
                        }
                    } else if (mimeType.contains("video")) {
                        processAttachment(
                            arrayListOf<Uri>(uri),
                            3
                        )
                    } else {
                        mToastHandler.showToast(resources.getString(R.string.toast_invalid_file_format))
                    }
                } catch (e: Exception) {
                    mToastHandler.showToast(resources.getString(R.string.toast_oops_message))
                    Logger.error(e, "Error Fetching Gallery image : %s", e.message)
                }
            } else {
                mToastHandler.showToast(resources.getString(R.string.toast_invalid_file_not_selected))
            }
        }

    /**
     * A successful crop replaces any current attachment, because the list is cleared before the
     * single result is processed as type 1. A failure is only logged and leaves the previous
     * attachment in place.
     */
    private val cropLauncher =
        registerForActivityResult(CropImageContract()) { result ->
            result.fold(
                onSuccess = { uriList ->
                    uriList?.let {
                        mediaUriList.clear()
                        processAttachment(arrayListOf(it), 1)
                    }
                },
                onFailure = { e ->
                    Logger.error(e, "Failed to get crop image: %s", e.message)
                }
            )
        }

    private fun startCropImageActivity(uri: Uri, uriCompressed: Uri) {
        cropLauncher.launch(
            CropImageInput(uri, uriCompressed)
        )
    }

    private val mediaUriList: ArrayList<Uri> = ArrayList()

    /**
     * A property initialiser, so it exists before handleListeners attaches it in onViewCreated.
     */
    private val commentTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Sends the full current text on every edit, not only the changed range.
            dispatchAction(CreateCommentEvent.OnCommentUpdate(s.toString()))
        }

        override fun afterTextChanged(s: Editable) {
            if (s.trim().isNotEmpty()) {
                updateSendButtonState(true)
                // When the last typed character is the system line separator, any open mention
                // dropdown is closed so the suggestion list does not stay over the new line.
                if (s[s.length - 1].toString() == System.getProperty("line.separator"))
                    if (binding?.editTextComment?.isPopupShowing == true)
                        binding?.editTextComment?.dismissDropDown()
            } else {
                // With only whitespace left, the button stays active only while an attachment is
                // present.
                updateSendButtonState(mediaUriList.isNotEmpty())
            }
        }
    }

    private fun onMediaAttachClick(type: Int) {
        if (type == 3) {
            galleryLauncher.launch("video/*")
        } else {
            galleryLauncher.launch("image/*")
        }
    }

    /**
     * The parameter shadows the field: the argument is the incoming list, and this.mediaUriList is
     * the destination that collectMediaUris fills. The event is dispatched before collection, so
     * it carries the incoming list even if collection then fails.
     */
    private fun processAttachment(mediaUriList: ArrayList<Uri>, type: Int) {
        dispatchAction(CreateCommentEvent.OnAttachmentUpdate(type, mediaUriList))
        lastAttachmentType = type
        try {
            mFileUtilV2.collectMediaUris(
                mediaUriList,
                this.mediaUriList,
                { attachmentType, uri ->
                    handleAttachments(attachmentType, uri)
                },
                1
            )
        } catch (e: Exception) {
            mToastHandler.showToast(resources.getString(R.string.toast_oops_message))
            Logger.error("Error in choosing data  : %s", e.message)
            e.printStackTrace()
        }
    }

    private fun setImageUris() {
        if (mediaUriList.isEmpty()) {
            return
        }
        binding?.let { comment ->
            getAttachedFragmentActivity {
                // Only the first Uri is shown, using DiskCacheStrategy.DATA so the source bytes
                // are cached rather than the transformed result.
                Glide.with(this).load(mediaUriList[0]).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(comment.imageAttachmentThumbnail)
                comment.frameAttachmentImage.visibility = View.VISIBLE
                comment.imageEditAttachment.visibility = View.VISIBLE
            }

            comment.editTextComment.postDelayed({ focusCommentAndShowKeyboardLater(comment) }, 200)
        }
        // Runs even when binding is null, as long as the list is non-empty.
        updateSendButtonState(true)
    }

    private fun focusCommentAndShowKeyboardLater(binding: PartialCreateCommentBinding) {
        binding.editTextComment.requestFocus()
        ViewHelper().showKeyboardDelayed(binding.editTextComment)
    }

    // Whether the current user wrote this post, its parent or the root post
    private fun PostData?.isOwn(): Boolean {
        this ?: return false
        val myId = mCacheSharedPreferences.getUserId()

        // Type 3 also matches the author of the post held by the view model, in addition to its
        // own root and post authors.
        return when (type()) {
            3 -> {
                val isOp = viewModel.postData?.authorId() == myId
                val isRootAuthor = opAuthorId() == myId
                val isPostAuthor = authorId() == myId
                isOp || isRootAuthor || isPostAuthor
            }

            2 -> {
                opAuthorId() == myId || authorId() == myId
            }

            1 -> {
                authorId() == myId
            }

            else -> false
        }
    }

    /**
     * Warnings are hidden first so a repeat call never leaves both showing. If the view model's
     * postId is 5, one of two notices appears. A post with pubSubType 37 that the user does not
     * own shows the banner when findPostModel has no model or its activeCount is null or below 2;
     * for example, an activeCount of 1 shows the banner, while 3 shows the rules notice instead.
     * Any other case with postId 5 shows the rules notice.
     */
    private fun checkProClubAccess(data: PostData?) {
        hideClubWarnings()

        val categoryCode = viewModel.postId
        if (categoryCode != null && categoryCode == 5) {
            val isPostSubscriber = (viewModel.postData?.pubSubType() == 37) && !data.isOwn()
            if (isPostSubscriber) {
                val model = viewModel.findPostModel()
                if (model == null ||
                    model.activeCount() == null ||
                    model.activeCount()!! < 2
                ) {
                    showProClubBanner()
                    return
                }
            }

            showClubRulesWarning()
        }
    }

    private fun hideClubWarnings() {
        binding?.apply {
            partialProClubWarning.visibility = View.GONE
            textFollowClubRules.visibility = View.GONE
        }
    }

    /**
     * Only the text colour changes, accent when enabled and the disabled background colour
     * otherwise; clickability is unaffected.
     */
    private fun updateSendButtonState(enabled: Boolean) {
        binding?.apply {
            textPost?.setTextColor(
                if (enabled) ColorStateList.valueOf(getColor(R.color.color_accent))
                else ColorStateList.valueOf(getColor(R.color.color_bg_disabled))
            )
        }
    }

    private fun showClubRulesWarning() {
        binding?.apply {

            textFollowClubRules.visibility = View.VISIBLE
            // The rules label is embedded in the longer sentence, and only that substring is
            // turned into a link that sends CommentCancelEvent.
            val fullText = getString(R.string.label_club_rules)
            val fullTextCredential =
                getString(R.string.label_please_follow_club_rules, fullText)
            textFollowClubRules.text = fullTextCredential

            val styleSpanClubRules = ViewHelper.linkify(
                context,
                fullText,
                null,
                R.style.TextAppearance_Body_Accent
            )
            styleSpanClubRules.setOnClickListener {
                dispatchAction(CreateCommentEvent.CommentCancelEvent)
            }

            // The sentence text must be set on the TextView before LinkBuilder runs, since it
            // styles the matching substring of the current text.
            LinkBuilder.on(textFollowClubRules).addLink(styleSpanClubRules).build()
        }
    }

    private fun showProClubBanner() {
        binding?.apply {
            partialProClubWarning.visibility = View.VISIBLE
            textProClubLearnMore.setOnClickListener {
                // The click is logged under the same name and bundle to both Firebase and
                // Amplitude. When a model exists, the bundle also carries activeCount as role. An
                // AttachmentClearEvent is then dispatched.
                val postBundle = AnalyticsTracker.postBundleDefault(
                    viewModel.postData
                )
                viewModel.findPostModel()?.activeCount()?.let {
                    postBundle.putInt("role", it.toInt())
                }
                mAnalyticsTracker.trackFirebaseAmplitude(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle(
                        "pro_club_learn_more_click",
                        postBundle
                    ),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                        "pro_club_learn_more_click",
                        postBundle
                    )
                )
                ViewHelper.showRipple(textProClubLearnMore, null)
                dispatchAction(CreateCommentEvent.AttachmentClearEvent)
            }
        }
    }

    private fun dispatchAction(event: BottomSheetItem) {
        resultCallback?.invoke(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before arguments are read so the injected members are ready; the
        // parcelable post, if present, seeds the view model before any view exists.
        injector().inject(this)
        arguments?.let {
            val postData: PostData? =
                it.getParcelable("`in`.melvivan.one.ui.fragment.bottom_sheets.CommentBoxFragment.ARG_POST_DATA")
            postData?.let { data ->
                viewModel.updatePostData(data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PartialCreateCommentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the list means a recreated view starts with no attachment, while the fragment
        // instance and its launchers survive.
        mediaUriList.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both launchers are released only when the fragment itself is destroyed, not when its
        // view is.
        galleryLauncher.unregister()
        cropLauncher.unregister()
    }

    companion object
}
