/*
 * Shows one post with its comment thread and runs the message bar at the bottom, where the user
 * writes a comment or a reply, attaches one image or video, and picks social channels to forward
 * to. Picked or cropped media goes through processAttachment into mMediaUriList and the preview.
 * onSendButtonClick then reads the text, the quoted post id and the share-button states and hands
 * them to PostDetailViewModel. The fragment's view-model callbacks (onPostResponse,
 * onCommentResponse and the send-fail hooks) reset or re-enable the bar afterwards. The value of
 * mCacheSharedPreferences.abExperiment13 picks which bar layout is used: 1 is an inline expanding
 * container, 2 sends editing to a create-comment bottom sheet, and any other value shows the
 * classic edit field. mViewType (13, 52 or 16) picks the analytics names, ads, filters and submit
 * path.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.content.res.ColorStateList
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import `in`.melvivan.data.Constants
import `in`.melvivan.data.PubRoleEvent
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.ui.CropImageContract
import `in`.melvivan.one.ui.CropImageInput
import `in`.melvivan.one.ui.CustomEducationTypes
import `in`.melvivan.one.ui.component.AutoCompleteImeBackListenerEditText
import `in`.melvivan.one.ui.component.ImeBackListener
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.CreateCommentEvent
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.FeedBottomSheetScreens
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheetScreens
import `in`.melvivan.one.util.BundleJsonUtils
import `in`.melvivan.one.util.DraftUtils
import `in`.melvivan.one.util.FileAttachmentTypes
import `in`.melvivan.one.util.FileUtilV2
import `in`.melvivan.one.util.FileUtils
import `in`.melvivan.one.util.tooltips.PostDetailToolTips
import `in`.melvivan.viewmodels.BaseAdsViewModel
import `in`.melvivan.viewmodels.ScreenEventData
import `in`.melvivan.viewmodels.ScrollState
import `in`.melvivan.viewmodels.post_refactor.PostDetailViewModel
import app.binding.AttachmentTypeSheetBinding
import app.binding.PartialFeedBinding
import app.binding.PostDetailBinding
import collage.performAction
import app.feed.PostDetailAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.Logger
import tokenizer.MentionTokenizer
import app.ui.adapter.SearchSuggestionAdapter2
import app.ui.ThemeAttrs
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class PostDetailFragment : BasePostFragment(), PostDetailCallbacks, IFragment {

    /**
     * Used for every file step (saving to the store, provider URIs, collecting media, building
     * attachments). It is lateinit, so any use before it is set throws.
     */
    lateinit var mFileUtilV2: FileUtilV2

    /**
     * Lazily built from this fragment's own viewModelStore, so it lives as long as the fragment.
     * The same instance is returned as both the base post view model and the ads view model.
     */
    internal val mPostDetailViewModel: PostDetailViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(PostDetailViewModel::class.java)
    }

    /**
     * Lazy so it is built only after injection. The fragment is passed twice, as both callback
     * targets.
     */
    private val mPostDetailAdapter: PostDetailAdapter by lazy {
        PostDetailAdapter(injector(), this, impressionTracker, this, mCacheSharedPreferences.isAbExperiment24)
    }

    private var mBinding: PostDetailBinding? = null
    /**
     * Media attached to the pending comment. Its emptiness decides whether the send button stays
     * enabled with no text. onPostResponse and the clear button empty it. The bottom sheet can
     * replace the whole list through OnAttachmentUpdate.
     */
    private var mMediaUriList: ArrayList<Uri> = arrayListOf()
    /**
     * Entity code of the last attachment. onPostResponse maps it to a media_type label: 1 or 5
     * gives image, 2 audio, 3 video, 6 file.
     */
    private var mMediaUriListType = 0
    /**
     * Points at whichever edit field the active bar layout uses. It is assigned in
     * handleCommentSection and cleared in onDestroyView.
     */
    private var mCommentEditText: AutoCompleteImeBackListenerEditText? = null
    private var mAutoCompleteUserAdapter: SearchSuggestionAdapter2? = null
    /**
     * Read from the arguments in onCreate. A value of 1 opens the likes breakdown once in
     * updateCreatePostBar, which then sets it to 0.
     */
    private var mShowBreakDown: Int? = null
    private var mOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Set in onDestroyView so the delayed tooltip in handleViewFunctions does not run against a
     * destroyed view.
     */
    private var mIsDestroyView = false

    /**
     * Holds the event-bus subscription. It is cleared rather than disposed in onDestroyView, so a
     * recreated view can add to it again.
     */
    private val mDisposables = CompositeDisposable()

    /**
     * Handles the gallery picker. Images other than GIFs are first copied into the app store and
     * then sent to the crop screen. Videos are attached directly. Anything else gets the
     * invalid-format toast.
     */
    private val mChooseMedia = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            try {
                // A missing or unreadable MIME type surfaces as an exception and ends in the
                // generic oops toast below.
                val fileType = FileUtils.getMimeType(requireActivity(), uri)

                // GIFs start with "image" but are excluded here, and they do not contain "video".
                // An image/gif pick therefore falls through to the invalid-format toast.
                if (fileType.startsWith("image", true) && !fileType.equals("image/gif", true)) {
                    val file = mFileUtilV2.saveUriToStore(requireActivity(), uri, 3)
                    val providerUri = mFileUtilV2.getFileUri(requireActivity(), file)
                    if (providerUri != null) {
                        // The crop contract gets the original gallery URI as input and the stored
                        // copy's provider URI as its target. If no provider URI can be made,
                        // nothing happens and no toast is shown.
                        startCropImageActivity(uri, providerUri)
                    }

                } else if (fileType.contains("video")) {
                    // Entity 3 marks the attachment as video. It is stored in mMediaUriListType
                    // and later reported as media_type "video".
                    processAttachment(arrayListOf(uri), 3)
                } else {
                    mToastHandler.showToast(resources.getString(R.string.toast_invalid_file_format))
                }

            } catch (e: Exception) {
                mToastHandler.showToast(resources.getString(R.string.toast_oops_message))
                Logger.error(e, "Error Fetching Gallery image : %s", e.message)
            }
        } else {
            // A null URI means the picker was closed without a choice.
            mToastHandler.showToast(resources.getString(R.string.toast_invalid_file_not_selected))
        }
    }

    /**
     * CROP IMAGE LAUNCHER
     */

    private val mCropImageLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccess) {
            // The list is cleared first, so a cropped image replaces any earlier attachment
            // instead of adding to it. Entity 1 labels it as an image.
            result.getOrNull()?.let { croppedUri ->
                mMediaUriList.clear()
                processAttachment(arrayListOf(croppedUri), 1)
            }
        } else if (result.isFailure) {
            // A failed crop is only logged. The previous attachment state and preview stay as they
            // were.
            Logger.error(result.exceptionOrNull(), "Failed to get crop image: %s", result.exceptionOrNull()?.message)
        }
    }

    /**
     * LISTENERS
     */

    private val messageEditTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            // do nothing
        }

        // Copies each edit into the collapsed commentText label while that label is shown, so both
        // views show the same draft.
        override fun onTextChanged(msgTxt: CharSequence, p1: Int, p2: Int, p3: Int) {
            if (mBinding?.viewMessageBar?.commentText?.visibility == View.VISIBLE) {
                mBinding?.viewMessageBar?.commentText?.text = msgTxt
            }
        }

        override fun afterTextChanged(msgTxt: Editable) {
            // Whitespace-only text counts as empty. In that case the send button stays enabled
            // only if media is attached.
            if (msgTxt.trim().isNotEmpty()) {
                updateSendButtonState(true)
                // When the last typed character equals the system line separator, any open mention
                // suggestion popup is closed. For example, typing "@an" and then a newline
                // dismisses the dropdown.
                if (msgTxt[msgTxt.length - 1].toString() == System.getProperty("line.separator")) {
                    if (mCommentEditText != null && mCommentEditText!!.isPopupShowing)
                        mCommentEditText?.dismissDropDown()
                }
            } else {
                updateSendButtonState(mMediaUriList.isNotEmpty())
            }

        }
    }

    /**
     * Logs create_post_start only when the field gains focus while it is empty and no media is
     * attached, so refocusing a draft in progress does not log it again.
     */
    private val messageTextFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        // fire ga event
        if (hasFocus) {
            if (mCommentEditText?.text?.isEmpty() == true && mMediaUriList.isEmpty()) {
                val params = AnalyticsTracker.getChannelParams(mPostDetailViewModel.pubId, mPostDetailViewModel.pubName, mPostDetailViewModel.pubType)
                params.putString("origin", eventCategory)
                params.putAll(mExtraAnalyticsParams)

                analyticsTracker.trackFirebaseAnalytics(
                        AnalyticsData.FirebaseEvent.ofNameAndBundle("create_post_start", params),
                        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(eventCategory, "create_post_start",
                                mPostDetailViewModel.pubId.toString() + " - " + mPostDetailViewModel.pubName))
            }
        }
    }

    /**
     * The order matters. super.init() runs first, then the optional keyboard pop requested by
     * ARGUMENT_POP_KEYBOARD. The attachment-type BottomSheetDialog is created before the click
     * handlers that show it are wired.
     */
    override fun init() {
        super.init()
        setRecyclerViewPadding(bottom = R.dimen.general_spacing_double)

        /**
         * pop keyboard on launch if requested
         */
        if (arguments?.getBoolean("ARGUMENT_POP_KEYBOARD") == true) popKeyboard()

        getAttachedFragmentActivity {
            mBottomSheetDialog = BottomSheetDialog(this)
        }
        handleRxEvents()
        handleViewFunctions()
        handleBindingClicks()
        handleViewMessageBarBindingClicks()
        handleSocialForwardBindingClicks()
    }

    private fun handleRxEvents() {
        // Listens for PubRoleEvent events on the shared bus. The pub role is applied only for
        // posts whose pubSubType is 37.
        mDisposables.add(mRxEventBus.listen(PubRoleEvent::class.java)
                .filter { event -> mPostDetailViewModel.pubId == event.index }
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    if (mPostDetailViewModel.getPostData().pubSubType() == 37) {
                        // Only this post's pub index gets through the filter above, so a role
                        // event for another pub never reaches the view model.
                        mPostDetailViewModel.setPubRole(event.value)
                    }
                }) { throwable -> handleException(throwable, "Failed to get Pub Role") })
    }

    /**
     * Prepares the bar to reply to a specific comment: it prefills an at-mention of the author,
     * moves the cursor to the end, sets the quoted id and raises the keyboard.
     */
    override fun updateReplyPostUI(postData: PostData) {

        // Replies are allowed only when the opened post has status 1. Any other status shows the
        // comments-disabled toast and changes nothing.
        if (mPostDetailViewModel.getPostData().status() != 1) {
            mToastHandler.showToast(getString(R.string.toast_comments_disabled_post_deleted))
            return
        }

        mBinding?.let { bindingFooter ->
            if (bindingFooter.viewMessageBar != null) {

                when (mCacheSharedPreferences.abExperiment13) {
                    1 -> {

                    }
                    2 -> {
                        // In the sheet-based layout (experiment 2), the mention also goes into the
                        // collapsed label, because that label's text is what the create-comment
                        // sheet is opened with.
                        mBinding?.viewMessageBar?.commentText?.text = getString(R.string.label_at_user_name_space, postData.authorName())
                    }
                }

                mCommentEditText?.setText(getString(R.string.label_at_user_name_space, postData.authorName()))
                // set cursor to end of text
                mCommentEditText?.setSelection(if (mCommentEditText == null || mCommentEditText!!.text == null) 0 else mCommentEditText!!.text!!.length)
                // For a type 3 post its opId is quoted; otherwise its own unique id is.
                // onSendButtonClick then sends the quoted id as refUniqueId with attachment type
                // 3.
                mPostDetailViewModel.setQuotedPostId(if (postData.type() == 3) postData.opId() else postData.uniqueIdValue)

                popKeyboard()
            }
        }
    }

    /**
     * Resets to a plain comment on the opened post. With no quoted id, the next send targets
     * postId with attachment type 2.
     */
    override fun performReplyPostClick(postData: PostData, requestKeyboard: Boolean) {
        mBinding?.viewMessageBar?.commentText?.text = ""
        mPostDetailViewModel.setQuotedPostId(null)
        popKeyboard()
    }


    override fun onReplyPostClick(postData: PostData, extraBundle: String?, init: Boolean, screenOrigin: Int) {
        // Tapping reply on a different type 1 post reloads this same fragment's view model with
        // that post instead of opening a new screen. Every other case goes to the base behaviour.
        if (postData.type() == 1 && postData.uniqueIdValue != mPostDetailViewModel.postId) {
            getAttachedFragmentActivity {
                mPostDetailViewModel.reset(postData)
            }
        } else {
            super.onReplyPostClick(postData, extraBundle, init, screenOrigin)
        }
    }

    override fun onCardOverFlowClick(postData: PostData, extraBundle: String?, entity: Int, tradeData: TradeData?, isFromCommentFeed: Boolean) {
        // Cards from the comment feed open the Trade sheet screen; all others open the post
        // Details screen.
        openPostDataBottomSheet(postData, entity, if (isFromCommentFeed) FeedBottomSheetScreens.Trade else FeedBottomSheetScreens.Post(FeedScreenBottomSheetScreens.Details))
    }

    /**
     * Runs each time the post or pub data is bound. It first handles the one-shot likes breakdown.
     * Then it decides from the pub and post state whether the user may write. The result either
     * shows the writable bar through handleCommentSection or shows a disabled reason.
     */
    override fun updateCreatePostBar(pubData: ChannelData?, postData: PostData) {
        if (mShowBreakDown != null && mShowBreakDown == 1) {
            // Posted to the feed root so the breakdown opens after the current layout pass.
            mBinding?.partialFeed?.root?.post {
                if (arguments?.containsKey("ARGUMENT_COMMENT_ID") == true
                    || arguments?.containsKey("ARGUMENT_REPLY_ID") == true) {
                    // When the screen was opened for a specific comment or reply (those argument
                    // keys exist only when newInstance got non-null ids), comment likes are shown
                    // after a delay once the fragment is started. Otherwise the post's likes are
                    // shown.
                    lifecycleScope.launchWhenStarted { showCommentLikesAfterDelay(this@PostDetailFragment) }
                } else {
                    onShowPostLikesClick(postData, 0, postData.reactions(), 1)
                }
            }
            // Setting it to 0 keeps later rebinds from opening the breakdown again.
            mShowBreakDown = 0
        }

        mBinding?.viewMessageBar?.let { bindingFooter ->
            var isUser = false
            if (pubData != null) {
                // The attach button is hidden whenever pub data is present. Only the no-pub branch
                // below shows it again.
                bindingFooter.buttonAttach.visibility = View.GONE
                // With pub data, statuses 2, 3 and 6 disable comments as deleted. Kind 1 with
                // subType 3 needs activeFlag 1. SubType 5 is always writable. Every other pub is
                // disabled. For example, kind 1, subType 3 and activeFlag 0 gives the
                // non-subscribers message.
                if (postData.status() == 2 || postData.status() == 3 || postData.status() == 6) {
                    bindingFooter.textCommentsDisabled.setText(R.string.label_comments_disabled_post_deleted)
                    bindingFooter.containerCommentsDisabled.visibility = View.VISIBLE
                } else if (pubData.kind == 1 && pubData.subType == 3) {
                    if (pubData.activeFlag == 1) {
                        isUser = true
                    } else {
                        bindingFooter.textCommentsDisabled.setText(R.string.label_comments_disabled_non_subscribers)
                        bindingFooter.containerCommentsDisabled.visibility = View.VISIBLE
                    }
                } else if (pubData.subType == 5) {
                    isUser = true
                } else {
                    bindingFooter.textCommentsDisabled.setText(R.string.label_comments_disabled)
                    bindingFooter.containerCommentsDisabled.visibility = View.VISIBLE
                }
            } else {
                // Without pub data only statuses 2 and 3 block replies. Status 6 is not checked
                // here, so it leaves the bar writable.
                if (postData.status() == 2 || postData.status() == 3) {
                    bindingFooter.textCommentsDisabled.setText(R.string.label_replies_disabled_post_deleted)
                    bindingFooter.containerCommentsDisabled.visibility = View.VISIBLE
                } else {
                    bindingFooter.containerCommentsDisabled.visibility = View.GONE
                    bindingFooter.buttonAttach.visibility = View.VISIBLE
                    isUser = true
                }
            }
            if(isUser){
                handleCommentSection()
            } else {
                bindingFooter.layoutMessageBar.visibility = View.VISIBLE
                // When writing is not allowed, the bar stays visible so the disabled reason can be
                // seen, but all three input containers are hidden.
                performAction(bindingFooter.submitMessageContainer, bindingFooter.messageContainerV2, bindingFooter.submitMessageBinding.root) {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Logs the old and new sort labels together for comment_sort_click.
     */
    override fun onCommentFilterChange(postData: PostData, oldSortFilterLabel: String, newSortFilterLabel: String) {
        val params = AnalyticsTracker.postBundleDefault(postData)
        params.putString("old_sort", oldSortFilterLabel)
        params.putString("new_sort", newSortFilterLabel)
        params.putAll(mExtraAnalyticsParams)

        analyticsTracker.trackFirebaseAmplitude(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("comment_sort_click", params),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("comment_sort_click", params))
    }

    /**
     * Only view type 52 gets the post-detail filter sheet.
     */
    override fun initPostDetailFilter() {
        if (mViewType == 52) {
            initBottomSheet(BasePostFragment.SheetType.POST_DETAIL_FILTER_SHEET)
        }
    }

    /**
     * Called after a comment is submitted. It logs comment_submit and submit_post and empties both
     * the edit field and the collapsed label. The send button stays enabled only while media is
     * still attached.
     */
    override fun onCommentResponse(postData: PostData) {

        val params = AnalyticsTracker.originalPostBundleDefault(postData)
        params.putString("origin", "comment_thread")

        val eventParam = AnalyticsTracker.postAuthorBundle(postData)
        eventParam.putString("origin", "sv_service_post_comments")

        eventParam.putAll(mExtraAnalyticsParams)
        params.putAll(mExtraAnalyticsParams)

        analyticsTracker.trackEvent(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("comment_submit", params),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("comment_thread", "comment_submit", BundleJsonUtils.toJsonString(params)),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("submit_post", eventParam),
        )

        mCommentEditText?.setText("")
        mBinding?.viewMessageBar?.commentText?.text = ""
        updateSendButtonState(mMediaUriList.isNotEmpty())
    }

    override fun onCommunityPostClick(postData: PostData, position: Int) {
        // Only a suggested type 1 post other than the one shown is acted on. It is logged with its
        // list position and loaded into this same screen. Taps on the current post do nothing
        // here.
        if (postData.type() == 1 && postData.uniqueIdValue != mPostDetailViewModel.postId) {
            mAnalyticsTracker.trackFirebaseAmplitude(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle("suggested_post_click", AnalyticsTracker.getPostParams(postData, position)),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle("suggested_post_click", AnalyticsTracker.getPostParams(postData, position)))
            getAttachedFragmentActivity {
                mPostDetailViewModel.reset(postData)
            }
        }
    }

    override fun onFollowUserClick(postData: PostData, position: Int) {
        // Forwards to the three-argument overload with false for its boolean flag.
        onFollowUserClick(postData, false, position)
    }

    override fun getFragmentName(): String {
        return PostDetailFragment::class.java.simpleName
    }

    /**
     * View type 13 maps to the service screen name and 52 to the forum screen name. Every other
     * type returns null, which then becomes the origin in getImpressionScreenMeta and
     * onPostResponse.
     */
    override fun getAmplitudeScreenView(): String? {
        return when (mViewType) {
            13 -> {
                "sv_service_post_details"
            }
            52 -> {
                "sv_forum_post_details"
            }
            else -> {
                null
            }
        }
    }

    override fun getBasePostAdapter(): PostDetailAdapter {
        return mPostDetailAdapter
    }

    override fun getBasePostViewModel(): PostDetailViewModel {
        return mPostDetailViewModel
    }

    override fun getBaseAdsViewModel(): BaseAdsViewModel {
        return mPostDetailViewModel
    }

    /**
     * Ads are configured only for view type 52. Post entity 5 uses the paper-trade bottom slot;
     * every other entity uses the general post-details slot.
     */
    override fun getAdsConfig(): List<AdMobUtil.AdsConfig>? {
        return if (mViewType == 52) {
            val adScreenType = if (mPostEntity == 5) {
                AdMobUtil.AdScreenType.PAPER_TRADE_POST_DETAILS_BOTTOM
            } else {
                AdMobUtil.AdScreenType.POST_DETAILS
            }
            listOf(AdMobUtil.getAdsConfig(adScreenType, mRemoteConfigManager))
        } else {
            null
        }
    }

    override fun getEventCategory(): String {
        return when (mViewType) {
            13 -> "service_post_details"
            52 -> "community_post_details"
            16 -> "course_material_details"
            else -> "undefined"
        }
    }

    /**
     * Always sets origin. Only view type 52 adds pub_id, post_id and a fixed pub_type of 2, taken
     * from the loaded post.
     */
    override fun getImpressionScreenMeta(): Bundle {
        val bundle = Bundle()
        bundle.putString("origin", amplitudeScreenView)

        if (mViewType == 52) {
            val postDataItem =  mPostDetailViewModel.getPostData()
            bundle.putInt("pub_id", postDataItem.pubId())
            bundle.putInt("post_id", postDataItem.uniqueIdValue)
            bundle.putInt("pub_type", 2)
        }

        return bundle
    }

    override fun dispose() {

    }

    /**
     * Returns null until the data needed for the screen event is loaded. mIsApiEventTriggered is
     * set only when real parameters are returned.
     */
    override fun getScreenEventParameters(): ScreenEventData? {
        val params = Bundle()

        when (mViewType) {
            52 -> {
                // Type 52 needs both pubId and postId above 0. For example, pubId 0 before loading
                // returns null. This branch adds post_id, entity and post_status to both bundles.
                return if (mPostDetailViewModel.pubId <= 0 || mPostDetailViewModel.postId <= 0) {
                    null
                } else {
                    mIsApiEventTriggered = true
                    val pubParams  = AnalyticsTracker.getAmplitudePubParams(mPostDetailViewModel.pubId, mPostDetailViewModel.pubType)
                    val screenParams  = AnalyticsTracker.getChannelParams(mPostDetailViewModel.pubId, mPostDetailViewModel.pubName, mPostDetailViewModel.pubType)

                    screenParams.putInt("post_id", mPostDetailViewModel.postId)
                    pubParams.putInt("post_id", mPostDetailViewModel.postId)

                    pubParams.putInt("entity", mPostEntity)
                    screenParams.putInt("entity", mPostEntity)

                    screenParams.putInt("post_status", mPostDetailViewModel.postStatus)
                    pubParams.putInt("post_status", mPostDetailViewModel.postStatus)

                    ScreenEventData("community_post_details", "community_post_details", screenParams, pubParams)
                }
            }
            13 -> {
                // Type 13 needs a positive pubId and a non-empty pubName. This branch puts post_id
                // and entity in both bundles but does not add post_status.
                return if (mPostDetailViewModel.pubId <= 0 || mPostDetailViewModel.pubName.isNullOrEmpty()) {
                    null
                } else {
                    mIsApiEventTriggered = true
                    val screenParams  = AnalyticsTracker.getChannelParams(mPostDetailViewModel.pubId, mPostDetailViewModel.pubName, mPostDetailViewModel.pubType)
                    screenParams.putInt("post_id", mPostDetailViewModel.postId)
                    val pubParams  = AnalyticsTracker.getAmplitudePubParams(mPostDetailViewModel.pubId, mPostDetailViewModel.pubType)

                    pubParams.putInt("post_id", mPostDetailViewModel.postId)
                    pubParams.putInt("entity", mPostEntity)
                    screenParams.putInt("entity", mPostEntity)
                    ScreenEventData("service_post_details", "service_post_details", screenParams, pubParams)
                }
            }
            // Type 16 always returns an event whose only extra parameter is post_id. There is no
            // readiness check.
            16 -> {

                params.putInt("post_id", mPostDetailViewModel.postId)
                return ScreenEventData("course_material_details", "course_material_details", params)
            }
            else -> {
                return super.getScreenEventParameters()
            }
        }
    }

    /**
     * Only view type 52 switches to all comments. It then reloads the data through loadData.
     */
    override fun onViewAllComments() {
        if (mViewType == 52) {
            mPostDetailViewModel.showAllComments()
            mPostDetailViewModel.loadData(false, true)
        }
    }

    override fun setTitle() {

    }

    /**
     * Passes the label and view that belong to the feed type to the base view model together with
     * it.
     */
    private fun setFeedType(feedType: Int) {
        basePostViewModel.setFeedType(feedType, getFeedLabel(feedType), getFeedView(feedType))
    }

    /**
     * Re-enables send after a failed comment, so the user can retry the same draft.
     */
    override fun onCommentSendFail() {
        updateSendButtonState(true)
    }


    /**
     * Logs reply_click with the author and list position, then reuses updateReplyPostUI to prefill
     * the mention and quoted id.
     */
    override fun userReplyAction(postData: PostData, position: Int) {
        val params = AnalyticsTracker.getPostParams(postData, position)
        params.putString("origin", eventCategory)
        params.putString("item_category", getItemCategory(postData.pubType()))
        params.putString("item_variant", "bottom_sheet")
        params.putAll(mExtraAnalyticsParams)

        analyticsTracker.trackFirebaseAnalytics(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("reply_click", params),
                AnalyticsData.AnalyticsEvent.ofAllProperties(eventCategory, "reply_click", postData.authorId().toString() + " - " + postData.authorName(), position, AnalyticsTracker.postDimensions(postData)))
        updateReplyPostUI(postData)
    }

    /**
     * Opens the writing state for the active layout. Experiment 1 expands the inline container.
     * Experiment 2 hands off to the create-comment sheet and stops there. The other layouts fall
     * through unchanged.
     */
    private fun popKeyboard() {
        mBinding?.viewMessageBar?.let { bindingFooter ->

            when (mCacheSharedPreferences.abExperiment13) {
                1 -> {
                    bindingFooter.submitMessageBinding.root.visibility = View.VISIBLE
                    bindingFooter.messageContainerV2.visibility = View.GONE
                }
                2 -> {
                    handleLargeCommentContainer(requestKeyboard = false)
                    return
                }
            }

            // Does nothing unless one of the writable containers is visible. This keeps a disabled
            // bar from grabbing focus.
            if (bindingFooter.submitMessageContainer.visibility != View.VISIBLE && bindingFooter.submitMessageBinding.root.visibility != View.VISIBLE) {
                return
            }

            mCommentEditText?.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                setCursorVisible(true)
                // The keyboard is requested at once and again after 100 ms on the main looper. The
                // second request runs inside getAttachedFragmentActivity.
                if (isFocused) {
                    mUIHelper.showKeyboard(mCommentEditText)
                    Handler(Looper.getMainLooper()).postDelayed({
                        getAttachedFragmentActivity {
                            mUIHelper.showKeyboard(mCommentEditText)
                        }
                    }, 100)
                }
            }
        }
    }


    /**
     * USER CLICK EVENTS
     */


    private fun onSendButtonClick() {
        // The text comes from the active edit field, or from the collapsed label when there is no
        // field. Sending needs trimmed text or attached media. For example, "   " with no media
        // does nothing.
        mBinding?.viewMessageBar?.let { bindingFooter ->
            val text = mCommentEditText?.text ?: bindingFooter.commentText.text
            val messageToSend = text.toString().trim()

            if (messageToSend.isNotEmpty() || mMediaUriList.isNotEmpty()) {
                // The button is disabled before submitting. onPostSendFail or onCommentSendFail
                // enable it again; onPostResponse leaves it disabled after clearing the draft.
                updateSendButtonState(false)

                if (mViewType == 13) {
                    // A random UUID with its dashes removed gives a 32-character hex nonce. View
                    // type 13 submits only the text through submitComment. Attachments, quoting,
                    // sharing and the mention check below apply only to the other view types.
                    val headerPostNonce = UUID.randomUUID().toString().replace("-", "")
                    mPostDetailViewModel.submitComment(
                        messageToSend,
                        headerPostNonce,
                        mPostDetailViewModel.postId,
                        mPostDetailViewModel.pubId
                    )
                } else {

                    // The attachments are built from the same list the preview shows. The draft
                    // helper returns the body text as first and a size value as second, and both
                    // are passed to onSubmitPost.
                    val postMediaSizeList = mFileUtilV2.createAttachments(mMediaUriList)
                    val bodyTextAndSize = DraftUtils.buildDraftContentNoBlocks(messageToSend, postMediaSizeList, null, false)

                    // If a quoted post id is set, the user is replying to a comment
                    val refUniqueId: Int
                    val attachmentType: Int
                    val quotedPostId =  mPostDetailViewModel.quotedPostId
                    if (quotedPostId != null) {
                        refUniqueId = quotedPostId
                        attachmentType = 3
                    } else {
                        refUniqueId =  mPostDetailViewModel.postId
                        attachmentType = 2
                    }
                    // For any pub type other than 2 or 5 the user's own pub id is sent as the
                    // sender. Types 2 and 5 send as the opened pub.
                    val fromPubId = if (mPostDetailViewModel.pubType != 2
                        && mPostDetailViewModel.pubType != 5)
                        mCacheSharedPreferences.ownPubId else  mPostDetailViewModel.pubId
                    // Flag 4 is sent only when the attachment came from a chart and media is still
                    // attached. Clearing the attachment also resets mIsChartPost.
                    val chartFlag = if (mIsChartPost && mMediaUriList.isNotEmpty()) {
                        4
                    } else {
                        0
                    }
                    val bindingSocialShareBar = bindingFooter.layoutSocialShare
                     mPostDetailViewModel.onSubmitPost(
                        null,
                        bodyTextAndSize.first,
                        refUniqueId,
                        quotedPostId,
                        fromPubId,
                        attachmentType,
                        chartFlag,
                        10,
                        null,
                        null,
                        Constants.IntFlags.fromBoolean(bindingSocialShareBar.imageButtonTelegramShare.isSelected),
                        Constants.IntFlags.fromBoolean(bindingSocialShareBar.imageButtonTwitterShare.isSelected),
                        Constants.IntFlags.fromBoolean(bindingSocialShareBar.imageButtonFacebookShare.isSelected),
                        Constants.IntFlags.fromBoolean(bindingSocialShareBar.imageButtonLinkedinShare.isSelected),
                        UUID.randomUUID().toString().replace("-", ""),
                        bodyTextAndSize.second
                    )

                    // Counts @word mentions after the submit has been issued. More than 3 only
                    // shows a snackbar and does not stop the post. For example, "@a @b @c @d hi"
                    // finds 4 and warns.
                    val match = Pattern.compile("@(\\w+)").matcher(messageToSend)
                    val mentionList = arrayListOf<String>()
                    while (match.find()) {
                        val mentionedUserName = messageToSend.substring(match.start(0), match.end(0))
                        mentionList.add(mentionedUserName)
                    }
                    if (mentionList.size > 3) {
                        mBinding?.root?.let {
                            Snackbar.make(it, resources.getString(R.string.toast_mentions_limit), Snackbar.LENGTH_LONG).show()
                        }
                    }
                }

                mUIHelper.hideKeyboard(mCommentEditText)

                // In the inline layout the expanded container is collapsed again after sending.
                when (mCacheSharedPreferences.abExperiment13) {
                    1 -> {
                        handleMediumCommentContainer(show = false)
                    }
                }
            }
        }
    }

    /**
     * Entity 3 opens the picker with a video filter; every other value opens it for images.
     */
    private fun onMediaAttachClick(entity: Int) {
        if (entity == 3) {
            mChooseMedia.launch("video/*")
        } else {
            mChooseMedia.launch("image/*")
        }
    }

    private fun handlePopUpMenuButtonClick(itemId: Int) {
        if (itemId == R.id.menu_item_image) {
            onMediaAttachClick(1)
        } else if (itemId == R.id.menu_item_video) {
            onMediaAttachClick(3)
        }
    }

    override fun onPostSendFail() {
        updateSendButtonState(true)
    }

    /**
     * Logs post_submit with the media count and type before the draft is cleared. Then it picks a
     * toast by the returned status and resets the whole bar. For example, one attached video with
     * type 3 logs num_media 1 and media_type "video".
     */
    override fun onPostResponse(postData: PostData) {
        val mediaType = if (mMediaUriList.size > 0) {
            when (mMediaUriListType) {
                1, 5 -> "image"
                2 -> "audio"
                3 -> "video"
                6 -> "file"
                else -> "unknown"
            }
        } else {
            ""
        }
        // METADATA
        val metaData = AnalyticsTracker.postBundleDefault(postData)
        metaData.putString("origin", eventCategory)

        // EVENT
         val eventParam = AnalyticsTracker.postAuthorBundle(postData)
        eventParam.putString("origin", amplitudeScreenView)

        eventParam.putInt("num_media", mMediaUriList.size)
        eventParam.putString("media_type", mediaType)


        eventParam.putAll(mExtraAnalyticsParams)
        metaData.putAll(mExtraAnalyticsParams)
        analyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("post_submit", metaData),
            AnalyticsData.AnalyticsEvent.ofLabelAndProperties(eventCategory, "post_submit", postData.uniqueIdValue.toString(), AnalyticsTracker.postDimensions(postData)),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("submit_post", eventParam)
        )

        // Status 1 means published, 4 still processing, and 11 or 12 held for review. Any other
        // status shows the generic error toast, but the draft is still cleared below.
        when (postData.status()) {
            1 -> {
                mToastHandler.showToast(getString(R.string.toast_comment_successful))
            }
            4 -> {
                mToastHandler.showToastWithDuration(getString(R.string.toast_post_processing), Toast.LENGTH_LONG)
            }
            11, 12 -> {
                mToastHandler.showToastWithDuration(getString(R.string.toast_comment_under_review), Toast.LENGTH_LONG)
            }
            else -> {
                mToastHandler.showToast(getString(R.string.toast_oops_message))
            }
        }
        mCommentEditText?.apply {
            setText("")
            clearFocus()
        }
        mBinding?.viewMessageBar?.commentText?.text = ""
        // The list, quoted id, preview, chart flag and share buttons are all reset, so the next
        // comment starts as a plain comment on the opened post.
        mMediaUriList.clear()
        mPostDetailViewModel.setQuotedPostId(null)
        mBinding?.viewMessageBar?.let {
            it.containerAttachmentPreview.visibility = View.GONE
        }
        mIsChartPost = false
        updateSendButtonState(false)
        resetSocialShareButtons()
    }

    /**
     * Marks reactions on suggested posts in the analytics params
     */
    override fun onReactionPostResponse(postData: PostData, previousFeedType: Int, feedType: Int, reaction: Int, extraParams: Bundle) {
        val params = Bundle()
        if (postData.type() == 1 && postData.uniqueIdValue != mPostDetailViewModel.postId) {
            params.putInt("is_suggested", 1)
        }
        // The base class receives this new bundle, which holds at most is_suggested, in place of
        // the extraParams it was called with.
        super.onReactionPostResponse(postData, previousFeedType, feedType, reaction, params)
    }

    /**
     * USER CLICK LISTENERS
     */

    private fun handleViewFunctions() {
        mBinding?.let { binding ->
            binding.viewMessageBar.speakText.postDelayed({
                val view = binding.viewMessageBar.speakText

                if (view.visibility == View.VISIBLE && !mIsDestroyView) {

                    val balloon = mTooltipsManager.createBalloon(
                        viewLifecycleOwner,
                        PostDetailToolTips.AI_AUDIO_SPEAK,
                        backgroundDrawable = binding.getDrawable(R.drawable.ic_ai_speak_tooltip),
                    )

                    balloon?.showAlignEnd(binding.viewMessageBar.speakText, 0)
                }
            }, 500)
        }
    }

    private fun handleBindingClicks() {
        mBinding?.let { binding ->
            binding.fabScroll.setOnClickListener {
                // Channel parameters use placeholder values of 0 and "undefined", because the
                // scroll button is not tied to a pub.
                val params = AnalyticsTracker.getChannelParams(0, "undefined", 0)
                params.putString("origin", eventCategory)
                params.putString("item_category", "undefined")
                params.putString("item_variant", "smooth_scroll")
                params.putAll(mExtraAnalyticsParams)

                analyticsTracker.trackFirebaseAnalytics(
                        AnalyticsData.FirebaseEvent.ofNameAndBundle("scroll_click", params),
                        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(eventCategory, "scroll_click", BundleJsonUtils.toJsonString(params)))

                // Scrolls back with a default ScrollState, then hides the button and resets its
                // count and the view model's page.
                updateScrollState(ScrollState())
                clearAndHideFab()
            }

            binding.viewMessageBar.messageContainerV2.setOnClickListener {
                // Tapping the collapsed bar expands the inline container in experiment 1 or opens
                // the create-comment sheet in experiment 2. Other layouts do nothing on this tap.
                when (mCacheSharedPreferences.abExperiment13) {
                    1 -> {
                        handleMediumCommentContainer(show = true)
                    }
                    2 -> {
                        handleLargeCommentContainer(requestKeyboard = false)
                    }
                }
            }
        }
    }

    private fun handleViewMessageBarBindingClicks() {
        mBinding?.viewMessageBar?.let { bindingFooter ->
            bindingFooter.buttonAttach.setOnClickListener {
                // A fresh attachment sheet is inflated on every tap. The documents option is
                // hidden, so only image and video can be chosen, and each choice closes the
                // dialog.
                val bindingAttachment = AttachmentTypeSheetBinding.inflate(layoutInflater).apply {
                    documentsPreference.visibility = View.GONE
                    imagePreference.setOnClickListener {
                        onMediaAttachClick(1)
                        mBottomSheetDialog?.dismiss()
                    }
                    videoPreference.setOnClickListener {
                        onMediaAttachClick(3)
                        mBottomSheetDialog?.dismiss()
                    }
                }

                // The sheet is shown only when the dialog exists and is not already showing. A
                // null dialog compares as null, not false, so nothing happens.
                if (mBottomSheetDialog?.isShowing == false) {
                    mBottomSheetDialog?.setContentView(bindingAttachment.root)
                    mBottomSheetDialog?.show()
                }
            }

            bindingFooter.speakText.setOnClickListener {
                val params = Bundle().apply {
                    putInt("position", 1)
                }

                mAnalyticsTracker.trackFirebaseAmplitude(
                        AnalyticsData.FirebaseEvent.ofNameAndBundle("comment_mic_click", params),
                        AnalyticsData.AmplitudeEvent.ofNameAndBundle("comment_mic_click", params))
                // Goes through the one-time education sheet before opening the create-comment
                // sheet with the keyboard.
                openCommentSection()
            }

            bindingFooter.submitMessageBinding.buttonAttachImage.setOnClickListener {
                onMediaAttachClick(1)
            }

            bindingFooter.submitMessageBinding.buttonAttachVideo.setOnClickListener {
                onMediaAttachClick(3)
            }

            // Removing the attachment drops every queued URI and the chart flag. The send button
            // is then enabled only if text remains after trimming characters up to space.
            bindingFooter.buttonClearAttachment.setOnClickListener {
                mMediaUriList.clear()
                mIsChartPost = false
                bindingFooter.containerAttachmentPreview.visibility = View.GONE
                updateSendButtonState(!TextUtils.isEmpty(mCommentEditText?.text.toString().trim { it <= ' ' }))
            }

            bindingFooter.buttonCropImage.setOnClickListener {
                if (mMediaUriList.isNotEmpty()) {
                    // Only the first URI is cropped again, with the same URI as both source and
                    // target.
                    val uri = mMediaUriList[0]
                    startCropImageActivity(uri, uri)
                }
            }

            // The same send handler is bound to both the classic send button and the inline
            // layout's post text.
            performAction(bindingFooter.sendButton, bindingFooter.submitMessageBinding.textPost) {
                setOnClickListener { onSendButtonClick() }
            }
        }
    }

    /**
     * Binds mCommentEditText to the field of the active layout and sets which container is
     * visible. Experiment 1 uses the inline editor, whose IME back collapses it and copies its
     * text into the label. Experiment 2 keeps the collapsed bar, because editing happens in the
     * sheet. Other values use the classic field.
     */
    private fun handleCommentSection() {
        mBinding?.let {
            it.viewMessageBar?.let { bindingFooter ->
                bindingFooter.layoutMessageBar.visibility = View.VISIBLE

                when (mCacheSharedPreferences.abExperiment13) {
                    1 -> {
                        mCommentEditText = bindingFooter.submitMessageBinding.editTextComment
                        mCommentEditText?.setOnEditTextImeBackListener(object : ImeBackListener {
                            override fun onImeBack(text: String) {
                                handleMediumCommentContainer(show = false)
                                bindingFooter.commentText.text = text
                            }
                        })
                        handleMediumCommentContainer(show = false)
                        showContainerSubmitMessageV2(show = false)
                    }
                    2 -> {
                        showContainerSubmitMessageV2(show = false)
                    }
                    else -> {
                        mCommentEditText = bindingFooter.messageEditText
                        showContainerSubmitMessageV2(show = true)
                    }
                }
            }
        }
        // Listeners are attached after the field has been chosen, so they go to the current
        // mCommentEditText.
        handleCommentSectionListeners()
    }

    private fun handleCommentSectionListeners() {
        // LISTENERS
        mCommentEditText?.addTextChangedListener(messageEditTextWatcher)
        mCommentEditText?.onFocusChangeListener = messageTextFocusChangeListener

        // set adapter for mention bot and tokenizer
        if (mViewType == 52) {
            mAutoCompleteUserAdapter = SearchSuggestionAdapter2(requireActivity(), 2)
            mCommentEditText?.setTokenizer(MentionTokenizer())
            mCommentEditText?.setAdapter(mAutoCompleteUserAdapter)
        }
    }

    /**
     * HELPER METHODS
     */

    private fun showContainerSubmitMessageV2(show: Boolean) {
        mBinding?.viewMessageBar?.let {
            if (show) {
                it.messageContainerV2.visibility = View.GONE
                it.submitMessageContainer.visibility = View.VISIBLE
                it.attachmentsContainer.visibility = View.GONE
                it.layoutMessageBar.setBackgroundColor(it.getColorFromBinding(R.color.color_bg_deep_light_grey))
                mCommentEditText?.hint = resources.getString(R.string.label_hint_type_reply)
            } else {
                it.messageContainerV2.visibility = View.VISIBLE
                it.submitMessageContainer.visibility = View.GONE
                it.attachmentsContainer.visibility = View.VISIBLE
                it.layoutMessageBar.setBackgroundColor(it.getColorFromBinding(R.color.color_app_bg))
                mCommentEditText?.hint = resources.getString(R.string.label_hint_type_comment)
            }
        }
    }

    /**
     * Opens the create-comment sheet with the current media type, the fragment's own media list
     * object (not a copy) and the label text. The sheet reports changes back through
     * handleBottomSheetCreateCommentActions.
     */
    private fun handleLargeCommentContainer(requestKeyboard: Boolean = false) {
        val postData = mPostDetailViewModel.getPostData()

        val mediaUrlType = mMediaUriListType
        val mediaUriList = mMediaUriList
        val comment = mBinding?.viewMessageBar?.commentText?.text.toString()
        openPostDataBottomSheet(postData, 0, FeedBottomSheetScreens.CreateComment(mediaUrlType, mediaUriList, comment, requestKeyboard))
    }

    /**
     * Expanding defers to popKeyboard. Collapsing hides the editor, shows the collapsed row and
     * drops focus and the keyboard.
     */
    private fun handleMediumCommentContainer(show: Boolean) {
        mBinding?.viewMessageBar?.let { footerBinding ->
            if (show) {
                popKeyboard()
            } else {
                footerBinding.submitMessageBinding.root.visibility = View.GONE
                footerBinding.messageContainerV2.visibility = View.VISIBLE
                mUIHelper.hideKeyboard(mCommentEditText)
                mCommentEditText?.clearFocus()
            }
        }
    }

    /**
     * Images get the first-URI preview and videos get a frame preview with a duration check. Any
     * other type shows the unsupported-media toast.
     */
    private fun handleAttachments(type: FileAttachmentTypes, uri: Uri?) {
        when (type) {
            FileAttachmentTypes.IMAGES -> {
                setImageUris()
            }
            FileAttachmentTypes.VIDEO -> {
                addVideoContainer(uri)
            }
            else -> {
                mToastHandler.showToast(getString(R.string.toast_unsupported_media_type))
            }
        }
    }

    /**
     * The entity is stored before the media is collected, so the type is already set when the
     * callback updates the preview or the sheet. In experiment 2 each collected item reopens the
     * create-comment sheet instead of updating the inline preview.
     */
    private fun processAttachment(uriList: ArrayList<Uri>, entity: Int) {
        mMediaUriListType = entity
        try {
            mFileUtilV2.collectMediaUris(uriList, mMediaUriList, { type, uri ->
                when (mCacheSharedPreferences.abExperiment13) {
                    2 -> {
                        handleLargeCommentContainer(requestKeyboard = false)
                    }
                    else -> {
                        handleAttachments(type, uri)
                    }
                }
            }, 1)
        } catch (e: Exception) {
            mToastHandler.showToast(resources.getString(R.string.toast_oops_message))
            Logger.log("Error in choosing data  : %s", e.message)
            e.printStackTrace()
        }
    }

    /**
     * Hides the new-posts button, sets its count to 0 and resets the view model's page.
     */
    private fun clearAndHideFab() {
        mBinding?.fabScroll?.hide()
        mBinding?.fabScroll?.setCount(0)
        mPostDetailViewModel.resetPage()
    }

    /**
     * Only the first URI is previewed, center-cropped through Glide. The crop button is shown for
     * images only. Send is enabled because media is now attached.
     */
    private fun setImageUris() {
        if (mMediaUriList.isEmpty()) {
            return
        }
        mBinding?.viewMessageBar?.let { footerBinding ->

            Glide.with(this).load(mMediaUriList[0]).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(footerBinding.imageAttachmentPreview)

            footerBinding.containerAttachmentPreview.visibility = View.VISIBLE
            footerBinding.buttonCropImage.visibility = View.VISIBLE
        }
        updateSendButtonState(true)
    }

    /**
     * Controls both send controls: the classic button is shown or hidden, and the inline post
     * label switches between the accent and disabled colours.
     */
    internal fun updateSendButtonState(enabled: Boolean) {
        mBinding?.viewMessageBar?.sendButton?.visibility = if (enabled) View.VISIBLE else View.GONE

        mBinding?.viewMessageBar?.let { footerBinding ->
            footerBinding.submitMessageBinding.textPost.setTextColor(if (enabled) {
                ColorStateList.valueOf(footerBinding.getColorFromBinding(R.color.color_accent))
            } else {
                ColorStateList.valueOf(footerBinding.getColorFromBinding(R.color.color_bg_disabled))
            })
        }
    }

    private fun addVideoContainer(uri: Uri?) {
        // A null URI leaves the preview and send state unchanged.
        if (uri == null) return

        val retriever = MediaMetadataRetriever()
        val mediaMetadataRetriever = try {
            retriever.setDataSource(requireActivity(), uri)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
            val durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(duration)

            // Videos longer than the configured limit in seconds are rejected with a toast that
            // shows both values. For example, a 75 s clip with a limit of 60 is rejected. The
            // return still runs the finally block, so the retriever is released.
            if (durationInSeconds > mRemoteConfigManager.getMinMediaDurationInSec()) {
                mToastHandler.showToastWithDuration(getResources().getString(R.string.toast_unsupported_video_duration, durationInSeconds, mRemoteConfigManager.getMinMediaDurationInSec()), Toast.LENGTH_LONG);
                return
            }

            // The preview frame is taken at 2% of the duration, in microseconds. The
            // multiplication comes before the division so integer division does not round short
            // clips down to zero. For example, a 10,000 ms clip gives 10,000,000 µs × 2 / 100 =
            // 200,000 µs, which is 0.2 s.
            val time: Long = TimeUnit.MILLISECONDS.toMicros(duration) * 2 / 100
            retriever.getFrameAtTime(time)
        } finally {
            retriever.release()
        }

        mBinding?.viewMessageBar?.let { bindingFooter ->
            bindingFooter.imageAttachmentPreview.setImageBitmap(mediaMetadataRetriever)
            // INVISIBLE rather than GONE keeps the crop button's space in the layout while hiding
            // it for videos.
            bindingFooter.buttonCropImage.visibility = View.INVISIBLE
            bindingFooter.containerAttachmentPreview.visibility = View.VISIBLE
        }
        // show send button with media attached
        updateSendButtonState(true)
    }

    override fun onPostEventReceived(isRefresh: Boolean) {
        super.onPostEventReceived(isRefresh)
        // If the user is within the first six items, new posts are absorbed at once. Further down,
        // the button shows the count of new posts instead. For example, when the first visible
        // item is 12, the button appears with that count.
        if (feedLayoutManager.findFirstVisibleItemPosition() <= 5) {
            clearAndHideFab()
        } else {
            if (isRefresh) {
                Logger.warn("Pub Update sequence broken - Fab click should refresh feed")
            }
            mBinding?.fabScroll?.setCount(mPostDetailViewModel.getNewPostsCount(true))
            mBinding?.fabScroll?.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on pause only for view type 52.
        if (mViewType == 52) {
            mUIHelper.hideKeyboard(mCommentEditText)
        }
    }

    override fun onDestroyView() {
        // Remove the global layout listener
        mBinding?.layoutContent?.viewTreeObserver?.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
        mOnGlobalLayoutListener = null
        mDisposables.clear()

        mIsDestroyView = true
        super.onDestroyView()
        // Cleared after super, so the field is not referenced past the view's lifetime.
        mCommentEditText = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both result launchers are unregistered when the fragment itself is destroyed, not just
        // its view.
        mChooseMedia.unregister()
        mCropImageLauncher.unregister()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before init or any lazy property uses injected members such
        // as mFileUtilV2 or viewModelFactory.
        injector().inject(this)
        arguments?.let {
            mShowBreakDown = it.getIntOrNull(EXTRA_SHOW_BREAKDOWN)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = PostDetailBinding.inflate(LayoutInflater.from(context), container, false)
        return mBinding?.root
    }

    companion object {
        /**
         * Argument key for the optional breakdown flag. newInstance writes it with putIntOrNull
         * and onCreate reads it with getIntOrNull.
         */
        private const val EXTRA_SHOW_BREAKDOWN = "`in`.melvivan.one.ui.fragment.post_refactor.EXTRA_SHOW_BREAKDOWN"

        @JvmStatic
        fun newInstance(viewType: Int,
                        postId: Int,
                        commentId: Int?,
                        replyId: Int?,
                        pubId: Int,
                        entity: Int,
                        isFirstLaunch: Boolean = false,
                        openKeyboard: Boolean = false,
                        extraAnalyticsBundle: Bundle,
                        showBreakDown: Int? = null // 1 opens the post likes breakdown once the post bar is set up
        ): PostDetailFragment {
            val args = Bundle()
            val fragment = PostDetailFragment()

            args.apply {
                putInt("ARGUMENT_VIEW_TYPE", viewType)
                putInt("ARGUMENT_CHANNEL_ID", pubId)
                putInt("ARGUMENT_POST_ENTITY", entity)
                // The feed type argument is always 1 for this screen.
                putInt("ARGUMENT_FEED_TYPE", 1)
                putInt("ARGUMENT_POST_ID", postId)

                // Comment and reply ids are stored only when given. updateCreatePostBar checks for
                // these keys to choose comment likes over post likes.
                commentId?.let {
                    putInt("ARGUMENT_COMMENT_ID", commentId)
                }

                replyId?.let {
                    putInt("ARGUMENT_REPLY_ID", replyId)
                }
                putIntOrNull(EXTRA_SHOW_BREAKDOWN, showBreakDown)
                putBoolean("ARGUMENT_POP_KEYBOARD", openKeyboard)
                putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch)
                putBundle("ARGUMENT_EXTRA_ANALYTICS_BUNDLE", extraAnalyticsBundle)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * SOCIAL FORWARDING
     */
    private fun handleSocialForwardBindingClicks() {
        // Returns early when the bar or its share row is missing, so none of the social buttons
        // get listeners.
        val footerBinding = mBinding?.viewMessageBar ?: return
        val bindingSocialShareBar = footerBinding.layoutSocialShare ?: return
        bindingSocialShareBar.imageButtonSocialShare.setOnClickListener { onSocialShareClick() }
        bindingSocialShareBar.imageButtonTelegramShare.setOnClickListener {
            handleSocialForwardButtonClicks(
                bindingSocialShareBar.imageButtonTelegramShare,
                "PREF_KEY_CONFIG_TG",
                getString(R.string.label_social_media_telegram),
                R.color.color_telegram, getString(R.string.toast_configure_telegram_broadcast)
            )
        }
        bindingSocialShareBar.imageButtonTwitterShare.setOnClickListener {
            handleSocialForwardButtonClicks(
                bindingSocialShareBar.imageButtonTwitterShare,
                "PREF_KEY_CONFIG_TW",
                getString(R.string.label_social_media_twitter),
                R.color.color_twitter,
                getString(R.string.toast_configure_twitter_broadcast)
            )
        }
        bindingSocialShareBar.imageButtonFacebookShare.setOnClickListener {
            handleSocialForwardButtonClicks(
                bindingSocialShareBar.imageButtonFacebookShare,
                "PREF_KEY_CONFIG_FB",
                getString(R.string.label_social_media_facebook),
                R.color.color_facebook,
                getString(R.string.toast_configure_facebook_broadcast)
            )
        }
        bindingSocialShareBar.imageButtonLinkedinShare.setOnClickListener {
            handleSocialForwardButtonClicks(
                bindingSocialShareBar.imageButtonLinkedinShare,
                "PREF_KEY_CONFIG_LI",
                getString(R.string.label_social_media_linkedin),
                R.color.color_linkedin,
                getString(R.string.toast_configure_linkedin_broadcast)
            )
        }
    }

    /**
     * Toggles one channel's forwarding. It works only when that channel's config pref is set;
     * otherwise it shows the not-configured message. The colour resource passed as
     * forwardSiteStringId tints the button when selected. Every toggle re-syncs the master share
     * button.
     */
    private fun handleSocialForwardButtonClicks(button: ImageButton, prefKey: String,
                                                forwardSite: String, forwardSiteStringId: Int,
                                                forwardSiteNotConfiguredStringId: String) {
        if (mCacheSharedPreferences.getBooleanPref(prefKey)) {
            if (button.isSelected) {
                button.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight))
                button.isSelected = false
                mToastHandler.showToast(getString(R.string.toast_social_broadcast_off, forwardSite))
            } else {
                button.setColorFilter(ContextCompat.getColor(requireActivity(), forwardSiteStringId))
                button.isSelected = true
                mToastHandler.showToast(getString(R.string.toast_social_broadcast_on, forwardSite))
            }
            syncSocialShareButton()
        } else {
            mToastHandler.showToast(forwardSiteNotConfiguredStringId)
        }
    }

    private fun syncSocialShareButton() {
        val footerBinding = mBinding?.viewMessageBar ?: return
        val bindingSocialShareButton = footerBinding.layoutSocialShare ?: return
        // The master button is on when any of the four channels is selected, and off when none is.
        if (bindingSocialShareButton.imageButtonTelegramShare.isSelected
            || bindingSocialShareButton.imageButtonTwitterShare.isSelected
            || bindingSocialShareButton.imageButtonFacebookShare.isSelected
            || bindingSocialShareButton.imageButtonLinkedinShare.isSelected) {
            bindingSocialShareButton.imageButtonSocialShare.setImageResource(R.drawable.ic_action_volume_high_24dp)
            bindingSocialShareButton.imageButtonSocialShare.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorSecondary))
            bindingSocialShareButton.imageButtonSocialShare.isSelected = true
        } else {
            bindingSocialShareButton.imageButtonSocialShare.setImageResource(R.drawable.ic_action_volume_off_24dp)
            bindingSocialShareButton.imageButtonSocialShare.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintSecondary))
            bindingSocialShareButton.imageButtonSocialShare.isSelected = false
        }
    }

    /**
     * Turns the master button and all four channel buttons off and gives them their neutral tints.
     * After this, onSubmitPost receives false flags for every channel.
     */
    private fun resetSocialShareButtons() {
        val footerBinding = mBinding?.viewMessageBar ?: return
        val bindingSocialShareButton = footerBinding.layoutSocialShare ?: return
        bindingSocialShareButton.imageButtonSocialShare.setImageResource(R.drawable.ic_action_volume_off_24dp)
        bindingSocialShareButton.imageButtonSocialShare.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintSecondary))
        bindingSocialShareButton.imageButtonSocialShare.isSelected = false
        bindingSocialShareButton.imageButtonTelegramShare.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight))
        bindingSocialShareButton.imageButtonTelegramShare.isSelected = false
        bindingSocialShareButton.imageButtonTwitterShare.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight))
        bindingSocialShareButton.imageButtonTwitterShare.isSelected = false
        bindingSocialShareButton.imageButtonFacebookShare.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight))
        bindingSocialShareButton.imageButtonFacebookShare.isSelected = false
        bindingSocialShareButton.imageButtonLinkedinShare.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight))
        bindingSocialShareButton.imageButtonLinkedinShare.isSelected = false
    }

    private fun onSocialShareClick() {
        val footerBinding = mBinding?.viewMessageBar ?: return
        val bindingSocialShareBar = footerBinding.layoutSocialShare ?: return
        // When at least one channel is configured, the master button toggles everything. Turning
        // it off resets all buttons. Turning it on selects only the configured channels and lists
        // them in the toast, for example two configured channels joined as "A, B". With no
        // configured channel a help page opens instead.
        if (mCacheSharedPreferences.isAnySocialConfigEnabled) {
            if (bindingSocialShareBar.imageButtonSocialShare.isSelected) {
                resetSocialShareButtons()
                mToastHandler.showToast(getString(R.string.toast_social_broadcast_off, getString(R.string.label_social_media)))
            } else {
                val forwardSiteArray = ArrayList<String>()
                bindingSocialShareBar.imageButtonSocialShare.setImageResource(R.drawable.ic_action_volume_high_24dp)
                bindingSocialShareBar.imageButtonSocialShare.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorSecondary))
                bindingSocialShareBar.imageButtonSocialShare.isSelected = true
                if (mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_TG")) {
                    bindingSocialShareBar.imageButtonTelegramShare.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_telegram))
                    bindingSocialShareBar.imageButtonTelegramShare.isSelected = true
                    forwardSiteArray.add(getString(R.string.label_social_media_telegram))
                }
                if (mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_TW")) {
                    bindingSocialShareBar.imageButtonTwitterShare.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_twitter))
                    bindingSocialShareBar.imageButtonTwitterShare.isSelected = true
                    forwardSiteArray.add(getString(R.string.label_social_media_twitter))
                }
                if (mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_FB")) {
                    bindingSocialShareBar.imageButtonFacebookShare.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_facebook))
                    bindingSocialShareBar.imageButtonFacebookShare.isSelected = true
                    forwardSiteArray.add(getString(R.string.label_social_media_facebook))
                }
                if (mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_LI")) {
                    bindingSocialShareBar.imageButtonLinkedinShare.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_linkedin))
                    bindingSocialShareBar.imageButtonLinkedinShare.isSelected = true
                    forwardSiteArray.add(getString(R.string.label_social_media_linkedin))
                }
                mToastHandler.showToast(getString(R.string.toast_social_broadcast_on, TextUtils.join(", ", forwardSiteArray)))
            }
        } else {
            openBrowserLink("https://help.app.example/post-forwarding-to-social-channels/")
        }
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return mBinding?.partialFeed
    }

    private fun openCommentSection() {
        // The education sheet opens only the first time. The pref is written right after opening,
        // before the user acts, so dismissing the sheet also counts as seen. After that, the
        // create-comment sheet opens directly with the keyboard requested.
        if (!mCacheSharedPreferences.getBooleanPrefOrDefault("PREF_KEY_AI_AUDIO_TRANSCRIBE_EDUCATION", false)) {
            openEducationBottomSheet(CustomEducationTypes.AiAudioTranscribeEducation {
                // GA EVENT
                mAnalyticsTracker.trackFirebaseAmplitude(
                        AnalyticsData.FirebaseEvent.ofName("ai_voice_try_now_click"),
                        AnalyticsData.AmplitudeEvent.ofName("ai_voice_try_now_click"))
                handleLargeCommentContainer(requestKeyboard = true)
            })

            mCacheSharedPreferences.putBooleanPref("PREF_KEY_AI_AUDIO_TRANSCRIBE_EDUCATION", true)
        } else {
            handleLargeCommentContainer(requestKeyboard = true)
        }
    }

    /**
     * The empty-comments placeholder opens the same comment flow as the speak button.
     */
    override fun onPostDetailsNoCommentsViewHolderClick() {
        openCommentSection()
    }

    private fun startCropImageActivity(uri: Uri, providerUri: Uri) {
        mCropImageLauncher.launch(
            CropImageInput(
                uri,
                providerUri
            )
        )
    }

    /**
     * Receives actions from the create-comment sheet and keeps the fragment's draft state in step
     * with it.
     */
    override fun handleBottomSheetCreateCommentActions(createCommentActions: CreateCommentEvent) {
        when (createCommentActions) {
            is CreateCommentEvent.OnAttachmentUpdate -> {
                // The sheet's list object replaces the fragment's list, so later clears and sends
                // use what the sheet holds. A null media type becomes 0.
                mMediaUriListType = createCommentActions.mediaType ?: 0
                mMediaUriList = createCommentActions.mediaUriList
            }
            CreateCommentEvent.CommentSubmitEvent -> {
                val postData = mPostDetailViewModel.getPostData()
                // The rules sheet gets channel data built from the opened post.
                val channelData = ChannelData.fromPost( mPostDetailViewModel.getPostData())
                openPostDataBottomSheet(postData, 0, FeedBottomSheetScreens.Rules(channelData, false))
            }
            CreateCommentEvent.CommentCancelEvent -> {
                // A cancel event from the sheet runs the same path as the send button, on the text the
                // sheet kept in the collapsed label (OnCommentUpdate): the send reads the bar's field first.
                mCommentEditText?.setText(mBinding?.viewMessageBar?.commentText?.text)
                onSendButtonClick()
            }
            is CreateCommentEvent.OnCommentUpdate -> {
                mBinding?.viewMessageBar?.commentText?.text = createCommentActions.comment
            }
            CreateCommentEvent.AttachmentClearEvent -> {
                openPostDataBottomSheet(mPostDetailViewModel.getPostData(), 0, FeedBottomSheetScreens.AboutProClub)
            }
        }
    }

    /**
     * Public entry point that passes the live-updates toggle straight to the view model.
     */
    fun toggleLiveUpdates() {
        mPostDetailViewModel.toggleLiveUpdates()
    }

    /**
     * Passes the save flag straight to the view model.
     */
    fun togglePostSaveStatus(flag: Int) {
        mPostDetailViewModel.updatePostSaveStatus(flag)
    }
}
