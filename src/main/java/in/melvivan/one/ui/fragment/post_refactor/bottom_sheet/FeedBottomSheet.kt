/*
 * Shows a bottom sheet dialog that hosts one inner screen at a time and passes the actions of
 * those screens back to the host. newInstance stores the starting screen and the post in the
 * arguments, onCreate reads them back, and init picks the first screen to show with
 * replaceFragment. Each inner screen gets a callback that leads to handleAction, which either
 * moves to another inner screen or forwards the action to a callback the host set and closes the
 * sheet. The host's callbacks live only in fields, so they must be set on each instance before
 * actions arrive.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

import android.net.Uri
import android.os.Bundle
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.fragment.AiAudioCreateCommentFragment
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.UserProfilePreviewFragment
import `in`.melvivan.one.ui.fragment.groups.AboutProClubFragment
import `in`.melvivan.one.ui.fragment.groups.RulesListFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheet
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheetScreens
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FilterScreenBottomSheet
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FilterScreenBottomSheetScreens
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModActionBottomSheetFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModTemplateFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ReportFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ServiceScreenBottomSheet
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.TradeScreenBottomSheet

/**
 * Inner screens are swapped in with replaceFragment under a tag, and postData is shared by every
 * screen it opens.
 */
class FeedBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Stays null if the arguments lack it, and then init opens no screen.
     */
    private var beginningScreen: FeedBottomSheetScreens? = null
    /**
     * May be null: the user preview, comment, mod action and mod template openers then do nothing,
     * while the other openers pass the null on to their screen.
     */
    private var postData: PostData? = null
    /**
     * If a callback is unset, its action is dropped, but handleAction still dismisses the sheet
     * unless that action type returns early.
     */
    private var userPostActionCallback: ((PostSheetIntent) -> Unit)? = null
    private var postActionCallback: ((TradeSheetAction) -> Unit)? = null
    private var filterActionCallback: ((BottomSheetItemBase) -> Unit)? = null
    private var serviceActionCallback: ((SubscriberSheetAction) -> Unit)? = null
    private var modActionCallback: ((PostSheetAction) -> Unit)? = null
    private var commentActionCallback: ((CreateCommentEvent) -> Unit)? = null


    /**
     * Holds the most recent report screen so refreshReport can reach it, and each retry replaces
     * it with a fresh fragment.
     */
    private var reportScreen: ReportFragment? = null

    /**
     * These tags serve screens opened from sheet events, whereas init takes its tags from the
     * beginning screen.
     */
    private val REPORT_BOTTOM_SHEET_TAG = "REPORT_BOTTOM_SHEET_TAG"
    private val DELETE_BOTTOM_SHEET_TAG = "DELETE_BOTTOM_SHEET_TAG"
    private val CLUB_CHANGE_BOTTOM_SHEET_TAG = "CLUB_CHANGE_BOTTOM_SHEET_TAG"
    private val MOD_ACTION_BOTTOM_SHEET_TAG = "MOD_ACTION_BOTTOM_SHEET_TAG"

    /**
     * Screens that carry data are matched with "is", and the plain ones with equality, so a
     * beginning screen that matches no branch leaves the sheet empty.
     */
    override fun init() {
        beginningScreen?.let { beginningScreen ->

            if (beginningScreen is FeedBottomSheetScreens.Post) openFeedScreen(
                sheet = beginningScreen.feedScreenBottomSheetScreen,
                tag = beginningScreen.fragmentTag,
            )
            else if (beginningScreen == FeedBottomSheetScreens.Trade) openTradeSheet(
                tag = beginningScreen.fragmentTag,
            )
            else if (beginningScreen is FeedBottomSheetScreens.Filter) openFilterSheet(
                sheet = beginningScreen.filterScreenBottomSheetScreens,
                tag = beginningScreen.fragmentTag
            )
            else if (beginningScreen == FeedBottomSheetScreens.Service) openServiceSheet(tag = beginningScreen.fragmentTag)
            else if (beginningScreen is FeedBottomSheetScreens.Rules) {
                openRulesSheet(beginningScreen.channelData, beginningScreen.fragmentTag)
                // Only the rules screen lets the beginning screen decide whether the sheet opens
                // expanded.
                this@FeedBottomSheet.setExpandOnShow(beginningScreen.isExpanded)
            } else if (beginningScreen == FeedBottomSheetScreens.AboutProClub) {
                // The background colour is set before the about-pro-club screen is added.
                setContainerBackgroundColor(R.color.color_bg_deep_light_blue)
                openAboutProClubSheet(beginningScreen.fragmentTag)
            } else if (beginningScreen is FeedBottomSheetScreens.CreateComment)
                openCreateComment(
                    beginningScreen.mediaType,
                    beginningScreen.mediaUriList,
                    beginningScreen.draftCommentText,
                    beginningScreen.fragmentTag,
                    beginningScreen.useAiAudioTranscribe
                )
            else if (beginningScreen == FeedBottomSheetScreens.UserPreview) openUserPreviewSheet(beginningScreen.fragmentTag)
        }
    }

    private fun openUserPreviewSheet(tag: String) {
        postData?.let {
            // Inside the callback lambda, "it" is the header action and no longer postData, so the
            // action itself reaches handleAction.
            replaceFragment(tag, fragment = UserProfilePreviewFragment.newInstance(userId = it.authorId(), userName = it.authorName()).apply {
                setProfileHeaderCallback { handleAction(it) }
            })
        }
    }

    private fun openCreateComment(
        mediaType: Int?,
        mediaUriList: ArrayList<Uri>?,
        draftCommentText: String?,
        tag: String,
        useAiAudioTranscribe: Boolean
    ) {
        postData?.let {
            replaceFragment(
                tag,
                fragment = AiAudioCreateCommentFragment.newInstance(
                    it,
                    mediaType,
                    mediaUriList,
                    draftCommentText,
                    useAiAudioTranscribe
                ).apply {
                    setCreateCommentListener { handleAction(it) }
                }
            )
            // Expanding is requested only when postData exists and the comment screen was actually
            // added.
            setExpandOnShow(true)
        }
    }

    private fun openAboutProClubSheet(tag: String) {
        replaceFragment(tag, fragment = AboutProClubFragment.newInstance(false))
    }

    private fun openServiceSheet(tag: String) {
        replaceFragment(tag, fragment = ServiceScreenBottomSheet.newInstance(postData).apply { setServiceActionCallback { handleAction(it) } })
    }

    private fun openRulesSheet(channelData: ChannelData, tag: String) {
        // No callback is set on the rules screen, so nothing it emits passes through handleAction.
        replaceFragment(tag, fragment = RulesListFragment.newInstance(channelData))
    }

    private fun openFilterSheet(sheet: FilterScreenBottomSheetScreens, tag: String) {
        replaceFragment(tag, fragment = FilterScreenBottomSheet.newInstance(sheet, postData).apply { setFilterActionCallback { handleAction(it) } })
    }

    private fun openTradeSheet(tag: String) {
        replaceFragment(tag, fragment = TradeScreenBottomSheet.newInstance(postData).apply { setTradeActionCallback { handleAction(it) } })
    }

    private fun openFeedScreen(sheet: FeedScreenBottomSheetScreens, tag: String) {
        replaceFragment(
            tag,
            fragment = FeedScreenBottomSheet.newInstance(sheet, postData).apply {
                setFeedActionCallback { handleAction(it) }
            }
        )
    }

    private fun openReportSheet() {
        // Both the callback and the reportScreen field are set before the fragment is added, so
        // refreshReport can reach this instance at once.
        reportScreen = ReportFragment.newInstance(postData).apply { setReportActionCallback { handleAction(it) } }
        // The "!!" holds because reportScreen was assigned on the line above.
        replaceFragment(
            REPORT_BOTTOM_SHEET_TAG,
            fragment = reportScreen!!
        )
        setExpandOnShow(true)
    }

    private fun openModActionSheet() {
        // Opened by a SubmitEvent, and nothing happens when there is no post.
        postData?.let {
            replaceFragment(
                MOD_ACTION_BOTTOM_SHEET_TAG,
                fragment = ModActionBottomSheetFragment.newInstance(it).apply {
                    setModActionCallback { handleAction(it) }
                }
            )
        }
    }

    private fun openModTemplateSheet(screens: ModTemplateFragment.ModTemplateTypeScreens, tag: String) {
        postData?.let {
            replaceFragment(
                tag,
                fragment = ModTemplateFragment.newInstance(it, screens).apply {
                    modActionCallback = { handleAction(it) }
                }
            )
            // The template screens always open expanded, but only when a post exists.
            setExpandOnShow(true)
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        arguments?.let {
            // Only the arguments written by newInstance are read, so a sheet built another way has
            // no beginning screen or post.
            beginningScreen = it.getParcelable<FeedBottomSheetScreens>(EXTRA_BEGINNING_SCREEN)
            postData = it.getParcelable<PostData>(EXTRA_POST_DATA)
        }
    }

    // Sheet events are handled here; other actions go to their callback and then close the sheet,
    // except a submitted report and comment events, which keep it open.
    private fun handleAction(action: BottomSheetItem) {
        // Sheet events are checked first, so they are never forwarded to the host.
        if (action is BottomSheetEvent) handleBottomSheetAction(action)
        else {
            // The branches are tried in order, so an action of more than one of these types goes
            // only to the first one that matches, e.g. PostSheetIntent wins over PostSheetAction.
            if (action is PostSheetIntent) {
                userPostActionCallback?.invoke(action)
                // The sheet stays open after this action, so reportScreen can still be reached by
                // refreshReport.
                if (action is PostSheetIntent.SubmitReportWithComment) return
            } else if (action is TradeSheetAction) postActionCallback?.invoke(action)
            else if (action is BottomSheetItemBase) filterActionCallback?.invoke(action)
            else if (action is SubscriberSheetAction) serviceActionCallback?.invoke(action)
            else if (action is PostSheetAction) modActionCallback?.invoke(action)
            else if (action is CreateCommentEvent) {
                commentActionCallback?.invoke(action)
                return
            }
            // Reached for any action that is not an event and did not return early, even if no
            // branch matched or its callback was null.
            dismiss()
        }
    }


    private fun handleBottomSheetAction(event: BottomSheetEvent) {
        // Maps each event to a screen: RetryEvent opens the report, DismissEvent opens the delete
        // template, RefreshEvent opens the club change template, CancelEvent closes the sheet and
        // SubmitEvent opens the mod action menu; any other event is ignored.
        if (event == BottomSheetEvent.RetryEvent) openReportSheet()
        else if (event == BottomSheetEvent.DismissEvent) openModTemplateSheet(ModTemplateFragment.ModTemplateTypeScreens.DELETE, DELETE_BOTTOM_SHEET_TAG)
        else if (event == BottomSheetEvent.RefreshEvent) openModTemplateSheet(ModTemplateFragment.ModTemplateTypeScreens.CLUB_CHANGE, CLUB_CHANGE_BOTTOM_SHEET_TAG)
        else if (event == BottomSheetEvent.CancelEvent) dismiss()
        else if (event == BottomSheetEvent.SubmitEvent) openModActionSheet()
    }

    /**
     * Like the other setters, this sets only a field and is not saved in the arguments, so a sheet
     * the system recreates starts with this callback unset.
     */
    fun setCommentActions(commentActions: (CreateCommentEvent) -> Unit) {
        commentActionCallback = commentActions
    }

    fun setUserFilterActionsCallback(userFilterActionsCallback: (BottomSheetItemBase) -> Unit) {
        filterActionCallback = userFilterActionsCallback
    }

    fun setModActionCallback(modActionCallback: (PostSheetAction) -> Unit) {
        this.modActionCallback = modActionCallback
    }

    fun setUserPostActionCallback(userPostActionCallback: (PostSheetIntent) -> Unit) {
        this.userPostActionCallback = userPostActionCallback
    }

    fun setUserServiceActionsCallback(userServiceActionsCallback: (SubscriberSheetAction) -> Unit) {
        serviceActionCallback = userServiceActionsCallback
    }

    fun setPostActionCallback(userPostActionCallback: (TradeSheetAction) -> Unit) {
        postActionCallback = userPostActionCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing if the report screen was never opened in this sheet.
     */
    fun refreshReport() {
        reportScreen?.showReportSuccess()
    }

    companion object {

        /**
         * The keys that newInstance writes and onCreate reads must match.
         */
        private const val EXTRA_POST_DATA = "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.FeedBottomSheet.EXTRA_POST_DATA"
        private const val EXTRA_BEGINNING_SCREEN = "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.FeedBottomSheet.EXTRA_BEGINNING_SCREEN"

        /**
         * Both values go into the arguments as Parcelables, so unlike the callbacks they are
         * restored when the fragment is recreated.
         */
        fun newInstance(beginningScreen: FeedBottomSheetScreens, postData: PostData): FeedBottomSheet =
            FeedBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_BEGINNING_SCREEN, beginningScreen)
                    putParcelable(EXTRA_POST_DATA, postData)
                }
            }
    }
}
