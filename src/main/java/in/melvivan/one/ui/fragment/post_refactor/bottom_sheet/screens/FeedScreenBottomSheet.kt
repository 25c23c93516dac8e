/*
 * Builds a bottom sheet of actions for one post, comment or reply and reports the chosen action to
 * a host-supplied callback as a BottomSheetItem. newInstance packs the starting screen and the
 * PostData into fragment arguments. onCreate reads them back and, for pubType 5, looks up the
 * cached Group2 entry for the pub. onViewCreated first sets which rows are visible from the card
 * and the cached user state, then wires clicks. Clicks wire only if setFeedActionCallback was
 * called before the view is created. Pin and delete go through a confirm dialog, and report trade
 * goes through a text-entry dialog, before the callback fires.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.FeedBottomSheetBinding
import app.binding.ReportTradeBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.content.ContentStateUtils
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.one.R
import `in`.melvivan.one.model.Group2
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.PostSheetIntent
import `in`.melvivan.one.util.ViewHelper

/**
 * The fragment holds no row state of its own; the rows it shows are worked out again from
 * postData, screen and mCacheSharedPreferences each time the view is created.
 */
class FeedScreenBottomSheet : BaseFragment() {
    private var screen: FeedScreenBottomSheetScreens? = null
    private var postData: PostData? = null
    private var binding: FeedBottomSheetBinding? = null
    /**
     * This is never written from arguments, so after the fragment is recreated it stays null until
     * the host calls setFeedActionCallback again.
     */
    private var feedActionCallback: ((BottomSheetItem) -> Unit)? = null
    /**
     * This is set only when the post's pubType is 5, so code that reads it for other pub types
     * sees null.
     */
    private var member: Group2? = null

    companion object {

        private val EXTRA_BEGINNING_SCREEN =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheet.EXTRA_BEGINNING_SCREEN"
        private val EXTRA_POST_DATA =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheet.EXTRA_POST_DATA"

        /**
         * The values go into arguments rather than fields so the system can restore them if it
         * recreates the fragment; postData may be null, and then no rows are configured.
         */
        fun newInstance(
            beginningScreen: FeedScreenBottomSheetScreens,
            postData: PostData?
        ): FeedScreenBottomSheet {
            val feedScreenBottomSheet = FeedScreenBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_BEGINNING_SCREEN, beginningScreen)
            bundle.putParcelable(EXTRA_POST_DATA, postData)
            feedScreenBottomSheet.arguments = bundle
            return feedScreenBottomSheet
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the arguments block, because that block reads
        // mCacheSharedPreferences.
        injector().inject(this)
        arguments?.let { args ->
            screen = args.getParcelable(EXTRA_BEGINNING_SCREEN)
            postData = args.getParcelable(EXTRA_POST_DATA)
            postData?.let {
                if (it.pubType() == 5) {
                    // This is keyed by pubId; a pub with no cached entry leaves member null, and
                    // the activeCount checks below then treat it as 0.
                    member = mCacheSharedPreferences.userPubMetaMap[it.pubId()]
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater comes from the fragment context, not from the inflater parameter, and the
        // binding stays attached to the fragment after the view is gone.
        binding = FeedBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        val view = binding?.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility is set before listeners are attached; neither step reads what the other does,
        // so their order only affects when rows appear.
        updateViews()
        handleViewClicks()
    }

    private fun handleViewClicks() {
        // If feedActionCallback is still null here, no row gets a click listener, and calling the
        // setter later does not add them.
        binding?.let {b->
                feedActionCallback?.let { callback->
                b.apply {
                    preferenceEditPost.setOnClickListener { onEditClick(callback, it) }
                    preferenceSavePost.setOnClickListener { onSaveClick(callback, it) }
                    preferenceShareAction.setOnClickListener { onShareClick(callback, it) }
                    preferenceReportTrade.setOnClickListener { onReportClick(this@FeedScreenBottomSheet, callback, it) }
                  // View votes gets a listener only when postData exists, since the intent carries
                  // the post itself.
                  postData?.let { post ->
                      preferenceViewVotes.setOnClickListener { onPostClick(callback, post, it) }
                  }
                  preferenceDeleteAction.setOnClickListener { handleDeleteClick(this@FeedScreenBottomSheet,callback,it) }
                  preferenceReplyAction.setOnClickListener { onCopyClick(callback, it) }
                  preferenceReportPost.setOnClickListener { onBlockClick(callback, it) }
                  preferenceTrackPost.setOnClickListener { onJoinClick(callback, it) }
                  preferencePinPost.setOnClickListener { handlePinClick(this@FeedScreenBottomSheet,callback, it) }
                  preferenceCopyLink.setOnClickListener { onHideClick(callback, it) }
                  preferenceModOptions.setOnClickListener {onMuteClick(callback, it)  }
            }
        }
            }
        }


    private fun updateViews() {
        binding?.let {b->
            postData?.let {card->
               var trade: TradeData? = ContentStateUtils.getFirstTrade(if (card.body().isNullOrEmpty()) card.description() else card.body())
                (screen as? FeedScreenBottomSheetScreens.Feed)?.let { feed ->
                    if (feed.viewType == 64) {
                        // The save row is shown only on the Feed screen with viewType 64; saved()
                        // == 1 makes it show the filled icon and the unsave label.
                        if (card.saved() == 1) {
                            b.preferenceSavePost.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_fill_24))
                            b.preferenceSavePost.setTitle(getString(R.string.label_unsave_post))
                        } else {
                            b.preferenceSavePost.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_outline_24))
                            b.preferenceSavePost.setTitle(getString(R.string.label_save_post))
                        }
                        ViewHelper.showViews(b.preferenceSavePost)
                    }
                }
                if (!listOf(5, 3, 2).contains(card.pubType())) {
                    b.preferenceEditPost.visibility = View.GONE
                } else {
                    // The elvis binds tighter than >=, so a member that is null or has a null
                    // activeCount counts as 0; for example, activeCount 2 gives false unless the
                    // user is a super user.
                    val hasGroupPermission =
                        mCacheSharedPreferences.isSuperUser || member?.activeCount()
                            ?.toInt() ?: 0 >= 3
                    // Editing needs the user to be the author or to have the group permission
                    // above; a status of 2 or 3 hides the row even then.
                    if (!mCacheSharedPreferences.isCurrentUser(card.authorId()) && !hasGroupPermission) {
                        b.preferenceEditPost.visibility = View.GONE
                    } else {
                        if (card.status() == 2 || card.status() == 3) {
                            b.preferenceEditPost.visibility = View.GONE
                        } else {
                            var editTitle = R.string.label_edit_post
                            // type 2 gets the comment label and type 3 the reply label; any other
                            // type keeps the post label.
                            when (card.type()) {
                                2 -> editTitle = R.string.label_edit_comment
                                3 -> editTitle = R.string.label_edit_reply
                            }
                            b.preferenceEditPost.setTitle(editTitle)
                            b.preferenceEditPost.visibility = View.VISIBLE
                        }
                    }
                }
                // Report trade, pin and delete go only to the author of a card whose status is not 2
                // or 3. Every other case, including the author's own card with status 2 or 3, gets
                // report post instead.
                if ((mCacheSharedPreferences.isCurrentUser(card.authorId()) || mCacheSharedPreferences.isModerator(
                        card.authorId()
                    )
                            ) && (card.status() != 2 && card.status() != 3)
                ) {
                    trade?.let {
                        ViewHelper.showViews(b.preferenceReportTrade)
                    }
                    // This reads the cache map directly instead of the member field, so it gets a
                    // value for any pubType; the pubType 5 check in the next expression narrows it
                    // again.
                    var hasGroupPermission =
                        mCacheSharedPreferences.isSuperUser || mCacheSharedPreferences.userPubMetaMap[card.pubId()]?.activeCount()
                            ?.toInt() ?: 0 >= 3
                    val isLoggedInMemberSuperAdmin =
                        hasGroupPermission && card.type() == 2 && mCacheSharedPreferences.isCurrentUser(
                            card.authorId()
                        ) && card.pubType() == 5
                    // contentType 5 never gets a pin row. For type 1 the row offers a profile pin,
                    // and it reads unpin when this card's id equals the pinned profile post id.
                    if (card.contentType() != 5) {
                        if (card.type() == 1) {
                            updatePinPreference(
                                card.uniqueIdValue == mCacheSharedPreferences.profilePinnedPostId,
                                R.string.label_un_pin_profile_post,
                                R.string.label_pin_profile_post
                            )
                        } else {
                            if (isLoggedInMemberSuperAdmin) {
                                // position() == 1 is what marks a comment as already pinned, both
                                // here and in handlePinClick.
                                val isAlreadyPinnedTrade =
                                        card.position() == 1
                                updatePinPreference(
                                    isAlreadyPinnedTrade,
                                    R.string.label_un_pin_from_post,
                                    R.string.label_pin_to_post
                                )
                            }
                        }
                    }
                    // The delete row is shown in every case that reaches this branch, whether or
                    // not a pin row was set.
                    ViewHelper.showViews(b.preferenceDeleteAction)
                } else {
                    ViewHelper.showViews(b.preferenceReportPost)
                }
                // This block and the next can only show mod options, never hide them. Whether a user below
                // role 3 sees it depends on the layout default.
                if (mCacheSharedPreferences.userRole >= 3) {
                    b.preferenceModOptions.visibility = View.VISIBLE
                }
                if (card.pubType() == 5) {
                    val member: Group2? =
                        this.member
                    if (member != null) {
                        // A pubType 5 member with an activeCount of at least 3 sees mod options
                        // even when their userRole is below 3.
                        val activeMembersceAllowed =
                            member.activeCount()?.toInt() ?: 0
                        if (activeMembersceAllowed >= 3) {
                            b.preferenceModOptions.visibility = View.VISIBLE
                        }
                    }
                }
                if (card.type() == 2) {
                    // The reply label is formatted with the card author's name; only comments
                    // (type 2) show it.
                    b.preferenceReplyAction.setTitle(getString(R.string.label_reply_to, card.authorName()))
                    ViewHelper.showViews(b.preferenceReplyAction)
                }
                if (card.type() == 2 || card.type() == 3) {
                    b.preferenceViewVotes.visibility = View.VISIBLE
                } else {
                    b.preferenceViewVotes.visibility = View.GONE
                }
                // This runs last on purpose. It overrides the earlier shows of reply, report and
                // delete for contentType 5 comments.
                if (card.contentType() == 5 && card.type() == 2) {
                    ViewHelper.hideViews(
                        b.preferenceCopyLink,
                        b.preferenceReplyAction,
                        b.preferenceReportPost,
                        b.preferenceDeleteAction
                    )
                }
            }
        }
    }

    /**
     * The track row is wired to send PostSheetIntent.Unpin, with no dialog and no check of the
     * current pin state.
     */
    private fun onJoinClick(feedActionCallback: (BottomSheetItem) -> Unit, b: View) {
        feedActionCallback(PostSheetIntent.Unpin)
    }

    /**
     * The sheet fragment is passed in explicitly, though every call site passes this instance.
     */
    private fun handleDeleteClick(
        feedScreenSheetFragment: FeedScreenBottomSheet,
        feedActionCallback: (BottomSheetItem) -> Unit,
        b: View
    ) {
        val deleteTradeTitle = resources.getString(R.string.dialog_title_confirm_delete)
        val deleteTradeMessage = resources.getString(R.string.dialog_msg_confirm_delete)
        val deleteTradeConfirmationText = resources.getString(R.string.dialog_button_yes)
        val deleteTradeCancelText = resources.getString(R.string.dialog_button_no)
        // Yes sends PostSheetIntent.Copy through the callback passed in; No sends CancelEvent
        // through the field callback inside prepareCommonAlertDialog.
        feedScreenSheetFragment.prepareCommonAlertDialog(
            deleteTradeTitle, deleteTradeMessage, deleteTradeConfirmationText, deleteTradeCancelText
        ) {
            feedActionCallback(PostSheetIntent.Copy)
        }
    }

    private fun handlePinClick(
        feedScreenSheetFragment: FeedScreenBottomSheet,
        feedActionCallback: (BottomSheetItem) -> Unit,
        b: View
    ) {
        var shouldUnPin = false
        var title: String
        var message: String
        val pinType: PinType
        // When postData is null, type() == 1 is false, so the comment branch runs, with
        // shouldUnPin false.
        if (feedScreenSheetFragment.postData?.type() == 1) {
            shouldUnPin =
                feedScreenSheetFragment.postData != null && (feedScreenSheetFragment.postData!!.uniqueIdValue == feedScreenSheetFragment.mCacheSharedPreferences.profilePinnedPostId)
            pinType = PinType.PROFILE
            // Each title and message is a format string filled with an identifier; the profile
            // case uses the profile identifier and the comment case uses the small post label.
            title = resources.getString(
                if(shouldUnPin)
                    R.string.dialog_title_un_pin_post
                    else
                        R.string.dialog_title_pin_post
                ,getString(R.string.dialog_identifier_profile)
            )
            message =  resources.getString(
                if(shouldUnPin)
                    R.string.dialog_msg_un_pin_post
                else
                    R.string.dialog_msg_pin_post
                ,getString(R.string.dialog_identifier_profile)
            )
        } else {
            shouldUnPin =
                feedScreenSheetFragment.postData != null && (feedScreenSheetFragment.postData!!.position() == 1)
            pinType = PinType.COMMENT
            title = resources.getString(
                if(shouldUnPin)
                    R.string.dialog_title_un_pin_comment
                else
                    R.string.dialog_title_pin_comment
                ,getString(R.string.label_post_small)
            )
            message = resources.getString(
                if(shouldUnPin)
                    R.string.dialog_msg_un_pin_comment
                else
                    R.string.dialog_msg_pin_comment
                ,getString(R.string.label_post_small)
            )
        }
        val confirmationText: String =
            resources.getString(R.string.dialog_action_confirm)
        val cancelText: String =
            resources.getString(R.string.dialog_action_cancel)
        feedScreenSheetFragment.prepareCommonAlertDialog(
            title,
            message,
            confirmationText,
            cancelText,
            {
                // 1 asks to pin and 0 to unpin; for example, a comment at position 1 gives
                // shouldUnPin true and sends Pin(0, COMMENT).
                feedActionCallback(PostSheetIntent.Pin(if (!shouldUnPin) 1 else 0, pinType))
            }
        )
    }

    private fun prepareCommonAlertDialog(
        title: String?,
        message: String?,
        confirmText: String?,
        cancelText: String?,
        onConfirm: () -> Unit,
    ) {
        // The dialog cannot be cancelled, so it closes only through one of the two buttons; that
        // makes every close end in either onConfirm or a CancelEvent.
        val alertDialogBuilder = MaterialAlertDialogBuilder(requireActivity(), R.style.DialogAlertStyle)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(confirmText
            ) { _, _ ->
                onConfirm()
            }
            .setNegativeButton(cancelText
            ) { _, _ ->
                feedActionCallback?.invoke(BottomSheetEvent.CancelEvent)
            }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun onReportClick(
        feedScreenBottomSheetV2: FeedScreenBottomSheet,
        feedActionCallback: (BottomSheetItem) -> Unit,
        b: View?
    ) {
        // The callback fires only after the dialog returns a non-empty comment; that comment is
        // wrapped in ReportTrade.
        feedScreenBottomSheetV2.showReportDialog {
            feedActionCallback(PostSheetIntent.ReportTrade(it))
        }

    }

    private fun showReportDialog(onSubmit: (String) -> Unit) {
        val dialogBuilder = MaterialAlertDialogBuilder(requireActivity(), R.style.DialogAlertStyle)

        // The layout is inflated with a null parent because the dialog, not a view group, hosts
        // it.
        val dialogLayout =
            ReportTradeBinding.inflate(requireActivity().layoutInflater, null, false)
        dialogBuilder.setTitle(getString(R.string.dialog_title_report_trade))
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogLayout.root)
        dialogBuilder.setPositiveButton(
            R.string.label_button_submit,
            DialogInterface.OnClickListener { dialog, which ->
                val comment: String? = dialogLayout.editTextReportTradeComment.text.toString()
                // toString never gives null, so only an empty field is rejected; a comment of
                // spaces alone is sent.
                if (!TextUtils.isEmpty(comment)) {
                    onSubmit.invoke(comment!!)
                } else {
                    // The positive button of an AlertDialog still closes the dialog after this
                    // click, so an empty entry shows the toast and closes without reporting
                    // anything, not even a cancel.
                    mToastHandler.showToast(
                        requireActivity().getString(
                            R.string.label_toast_trade_report
                        )
                    )
                }
            })
            .setNegativeButton(R.string.label_button_cancel, DialogInterface.OnClickListener { dialog, which ->
                feedActionCallback?.invoke(BottomSheetEvent.CancelEvent)
            })
        val b = dialogBuilder.create()
        b.show()
        // The listener is added after show(), which still works because dismissal can only happen
        // later; it hides the keyboard however the dialog closes.
        b.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
            mUIHelper.hideKeyboard(dialogLayout.editTextReportTradeComment)
        })
    }

    private fun onPostClick(
        feedActionCallback: (BottomSheetItem) -> Unit,
        data: PostData,
        b: View?) {
        // The post itself travels with the intent, which is why this listener is wired only when
        // postData is non-null.
        feedActionCallback(PostSheetIntent.ViewVotes(data))
    }
    /**
     * The copy link row maps to Refresh, and the two rows below map to RetryEvent and SubmitEvent;
     * none of them opens a dialog.
     */
    private fun onHideClick(feedActionCallback: (BottomSheetItem) -> Unit, b: View?) {
        feedActionCallback(PostSheetIntent.Refresh)
    }
    private fun onBlockClick(feedActionCallback: (BottomSheetItem) -> Unit, b: View?) {
        feedActionCallback(BottomSheetEvent.RetryEvent)
    }
    private fun onMuteClick(feedActionCallback: (BottomSheetItem) -> Unit, b: View?) {
        feedActionCallback(BottomSheetEvent.SubmitEvent)
    }
    /**
     * Each of these forwards one fixed item for its row: edit sends Dismiss, reply sends Share,
     * save sends Edit and share sends Bookmark.
     */
    private fun onEditClick(feedActionCallback: (BottomSheetItem) -> Unit, b: View?) {
        feedActionCallback(PostSheetIntent.Dismiss)
    }
    private fun onCopyClick(feedActionCallback: (BottomSheetItem) -> Unit, b: View?) {
        feedActionCallback(PostSheetIntent.Share)

    }
    private fun onSaveClick(feedActionCallback: (BottomSheetItem) -> Unit, b: View?) {
        feedActionCallback(PostSheetIntent.Edit)
    }
    private fun onShareClick(feedActionCallback: (BottomSheetItem) -> Unit, b: View?) {
        feedActionCallback(PostSheetIntent.Bookmark)

    }
    /**
     * This can only show the pin row and set its icon and label, never hide it; its visibility
     * otherwise comes from the layout.
     */
    private fun updatePinPreference(
        shouldUnpin: Boolean,
        unPinResource: Int,
        pinResource: Int
    ) {
       binding?.preferencePinPost?.let { pinPref ->
           pinPref.apply {
               // The check on postData is redundant on the updateViews path, which already ran
               // inside postData?.let, but it keeps the method from showing a pin row for a
               // missing post.
               if (postData != null) {
                   if (shouldUnpin) {
                       setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unpin_new_24))
                        setTitle(unPinResource)
                   } else {
                       setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_pin_outline_24dp))
                       setTitle(pinResource)
                   }
                   ViewHelper.showViews(pinPref)
               }
           }
       }
    }

    /**
     * This must be called before the view is created, since handleViewClicks reads the callback
     * once; later calls only change the callback used by dialog cancel buttons.
     */
    fun setFeedActionCallback(feedActionCallback: (BottomSheetItem) -> Unit) {
        this.feedActionCallback = feedActionCallback
    }
}
