/*
 * A bottom sheet that shows one of four chat screens as a child fragment, picking the screen from
 * its arguments. It passes the user's choice to a host callback along with an analytics origin and
 * category, then closes. newInstance packs the starting screen, chatter id, name and thread id
 * into arguments, and onCreate reads them back for init to switch on. The child menu callbacks
 * write the shared origin and category fields before dispatchUserAction reads them. Sheets that
 * start on the intro screen log the elapsed time on dismissal and clear a cached intro flag.
 */
package `in`.melvivan.one.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.util.AnalyticsTracker.Companion.chatterBundle
import `in`.melvivan.data.util.AnalyticsTracker.Companion.chatterThreadBundle
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull

class ChatBottomSheetFragment : BaseBottomSheetDialogFragment() {

    enum class ChatBottomSheetScreens {
        CHAT_INTRO_SCREEN,
        CHAT_DISCLAIMER_SCREEN,
        EMOJI_MENU_SCREEN,
        CHAT_ACTION_MENU
    }

    enum class UserChatActions {
        DISMISS_BOTTOM_SHEET,
        OPEN_EMOJI_MENU,
        EMOJI_REACTION,
        REPLY
    }

    /**
     * The Int values are not read in this class, and the host callback receives the enum itself.
     */
    enum class AnalyticsOrigin(val value: Int) {
        LONG_PRESS(1),
        MORE_BUTTON(2),
        DIRECT(3)
    }

    enum class AnalyticsCategory(val value: Int) {
        TRAY(1),
        FREQUENTLY_USED(2),
        ON_SCREEN(3),
        OTHERS(4)
    }

    companion object {
        private const val EXTRA_BEGINNING_SCREEN = "`in`.melvivan.one.ui.fragment.ChatBottomSheetFragment.EXTRA_BEGINNING_SCREEN"
        private const val EXTRA_CHATTER_ID = "`in`.melvivan.one.ui.fragment.ChatBottomSheetFragment.EXTRA_CHATTER_ID"
        private const val EXTRA_CHATTER_NAME = "`in`.melvivan.one.ui.fragment.ChatBottomSheetFragment.EXTRA_CHATTER_NAME"
        private const val EXTRA_CHATTER_THREAD_ID = "`in`.melvivan.one.ui.fragment.ChatBottomSheetFragment.EXTRA_CHATTER_THREAD_ID"

        @JvmStatic
        fun newInstance(mBeginningScreen: ChatBottomSheetScreens, mChatterId: Int, mChatterName: String?, mChatThreadId: String?): ChatBottomSheetFragment {
            val dialog = ChatBottomSheetFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_BEGINNING_SCREEN, mBeginningScreen)
            args.putInt(EXTRA_CHATTER_ID, mChatterId)
            args.putStringOrNull(EXTRA_CHATTER_NAME, mChatterName)
            args.putStringOrNull(EXTRA_CHATTER_THREAD_ID, mChatThreadId)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Stamped in init, and trackEmojiPopUpClick measures from this value.
     */
    private var startTime: Long = 0L

    private var beginningScreen: ChatBottomSheetScreens? = null
    private var chatterId: Int = 0
    /**
     * Stays null until setActionCallback is called. While it is null, actions still dismiss the
     * sheet but report nothing.
     */
    private var actionCallback: ((action: UserChatActions, emojiReaction: String?, origin: AnalyticsOrigin?, category: AnalyticsCategory?) -> Unit)? = null

    /**
     * The child menu callbacks overwrite origin and category just before each call to
     * dispatchUserAction.
     */
    private var origin = AnalyticsOrigin.LONG_PRESS
    private var category: AnalyticsCategory? = AnalyticsCategory.TRAY

    private val emojiMenuTag = "EMOJI_MENU_SCREEN_TAG"
    private val chatActionMenuTag = "CHAT_ACTION_MENU_TAG"
    private val disclaimerTag = "CHAT_DISCLAIMER_TAG"

    private var chatterName = ""
    private var chatterThreadId = ""

    private fun openIntroScreen() {
        val heading1 = getString(R.string.intro_chat_emoji_heading_1)
        val heading2 = getString(R.string.intro_chat_emoji_heading_2)
        // The intro screen's action only dismisses the sheet, so the host callback never fires
        // from here.
        replaceFragment(fragment=TitledActionFragment(heading1, heading2, R.raw.anim_chat_emoji_intro) {
            dismissSheet()
        })
    }

    private fun openEmojiMenu() {
        replaceFragment(
            tag=emojiMenuTag,
            fragment=EmojiMenuFragment.newInstance().apply {
                setUserActionCallback { action, emojiReaction, category ->
                    val origin = if (beginningScreen == ChatBottomSheetScreens.EMOJI_MENU_SCREEN) {
                        AnalyticsOrigin.MORE_BUTTON
                    } else AnalyticsOrigin.LONG_PRESS
                    // The category comes from the emoji menu and may be null.
                    this@ChatBottomSheetFragment.category = category
                    this@ChatBottomSheetFragment.origin = origin
                    dispatchUserAction(action, emojiReaction)
                }
            }
        )
    }

    private fun openChatActionMenu() {
        replaceFragment(
            tag=chatActionMenuTag,
            fragment=ChatActionFragment.newInstance().apply {
                setCallback { action, emojiReaction ->
                    if (action == UserChatActions.OPEN_EMOJI_MENU) {
                        openEmojiMenu()
                    } else {
                        this@ChatBottomSheetFragment.origin = AnalyticsOrigin.LONG_PRESS
                        this@ChatBottomSheetFragment.category = AnalyticsCategory.TRAY
                        dispatchUserAction(action, emojiReaction)
                    }
                }
            }
        )
    }

    private fun openChatDisclaimerScreen() {
        replaceFragment(
            tag=disclaimerTag,
            fragment=ChatDisclaimerFragment.newInstance()
        ) {
            setCallback {
                this@ChatBottomSheetFragment.dismissSheet()
            }
        }
    }

    /**
     * DISMISS_BOTTOM_SHEET is never forwarded, while every other action reaches the host with the
     * current origin and category. The sheet closes in both cases.
     */
    private fun dispatchUserAction(action: UserChatActions, emojiReaction: String?) {
        if (action != UserChatActions.DISMISS_BOTTOM_SHEET) {
            actionCallback?.invoke(action, emojiReaction, origin, category)
        }
        dismissSheet()
    }

    override fun init() {
        startTime = System.currentTimeMillis()
        // With no arguments, beginningScreen stays null and the else branch leaves the sheet
        // without content.
        when (beginningScreen) {
            ChatBottomSheetScreens.CHAT_INTRO_SCREEN -> {
                openIntroScreen()
            }
            ChatBottomSheetScreens.EMOJI_MENU_SCREEN -> {
                openEmojiMenu()
            }
            ChatBottomSheetScreens.CHAT_ACTION_MENU -> {
                openChatActionMenu()
            }
            ChatBottomSheetScreens.CHAT_DISCLAIMER_SCREEN -> {
                openChatDisclaimerScreen()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         arguments?.let { bundle ->
            beginningScreen = bundle.getSerializable(EXTRA_BEGINNING_SCREEN) as ChatBottomSheetScreens
            chatterId = bundle.getInt(EXTRA_CHATTER_ID)
            chatterName = bundle.getString(EXTRA_CHATTER_NAME,"")
            chatterThreadId = bundle.getString(EXTRA_CHATTER_THREAD_ID, "")
        }
    }

    // Reports how many seconds passed between opening the sheet and dismissing it
    private fun trackEmojiPopUpClick() {
        val endTime=System.currentTimeMillis()
        // Integer division truncates, so 2,999 ms gives 0 and 3,500 ms gives 3.
        val timeDifferenceInSeconds = (endTime - startTime) / 1000L
        // Both bundles take the same three identifiers from two different helpers, and each one
        // then gets the same time_to_click value.
        val firebaseBundle = chatterThreadBundle(chatterId,chatterName,chatterThreadId)
        val amplitudeBundle = chatterBundle(chatterId,chatterName,chatterThreadId)
        firebaseBundle.putLong("time_to_click",timeDifferenceInSeconds)
        amplitudeBundle.putLong("time_to_click",timeDifferenceInSeconds)
        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("emoji_pop_up_click", firebaseBundle), null, AnalyticsData.AmplitudeEvent.ofNameAndBundle("emoji_pop_up_click", amplitudeBundle))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs however the sheet is closed, but only when it was started on the intro screen.
        if (beginningScreen == ChatBottomSheetScreens.CHAT_INTRO_SCREEN) {
            trackEmojiPopUpClick()
            mCacheSharedPreferences.setChatEmojiIntroAvailable(false)
        }
        super.onDismiss(dialog)
    }

    /**
     * Set this before the user acts, because a later call replaces the earlier callback.
     */
    fun setActionCallback(callback: (action: UserChatActions, emojiReaction: String?, origin: AnalyticsOrigin?, category: AnalyticsCategory?) -> Unit) {
        actionCallback = callback
    }
}
