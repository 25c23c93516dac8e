/*
 * Hosts one child sheet, picked from the AiBottomSheetScreen that create stores in the arguments.
 * onCreate reads that screen back, and init then opens the matching child: either the feedback
 * sheet, expanded on show, or the message bar, shown with its container hidden and without dimming
 * behind it. Both children report their actions to handleAction. It forwards feedback actions to
 * the callback set through setFeedbackActions and then dismisses the whole sheet.
 */
package `in`.melvivan.one.ui.fragment.ai.bottom_sheet

import android.os.Bundle
import `in`.melvivan.data.api.model.AiChatMessageData
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.ai.AiChatFeedbackAction
import `in`.melvivan.one.ui.fragment.ai.AiChatFeedbackFragment
import `in`.melvivan.one.ui.fragment.ai.AiChatMessageFragment

/**
 * Host sheet that opens one child sheet, chosen by the AiBottomSheetScreen passed to create.
 */
class AiBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Null until onCreate reads it, and still null if there are no arguments; in that case init
     * opens nothing.
     */
    private var beginningScreen: AiBottomSheetScreen? = null
    private val feedbackTag =
        "`in`.melvivan.one.ui.fragment.ai.bottom_sheet.AiBottomSheet.AI_CHAT_FEEDBACK_TAG"
    private val feedbackTagAlt =
        "`in`.melvivan.one.ui.fragment.ai.bottom_sheet.AiBottomSheet.AI_CHAT_FEEDBACK_TAG"
    /**
     * A plain field, not stored in arguments, so it has to be set again on any new instance of the
     * sheet.
     */
    private var feedbackActions: ((AiChatFeedbackAction) -> Unit)? = null

    companion object Factory {
        fun create(
            beginningScreen: AiBottomSheetScreen,
        ) = AiBottomSheet().apply {
            // The screen travels in the arguments so it can be read back in onCreate under the
            // same key.
            val args = Bundle().apply {
                putParcelable(
                    "`in`.melvivan.one.ui.fragment.ai.bottom_sheet.EXTRA_BEGINNING_SCREEN",
                    beginningScreen
                )
            }
            arguments = args
        }
    }

    override fun init() {
        beginningScreen?.let { screen ->
            when (screen) {
                is AiBottomSheetScreen.AiChatFeedback -> {
                    // Only the feedback screen asks to be expanded when shown.
                    setExpandOnShow(true)
                    openAiChatFeedback(screen.aiMessageChatResponseData)
                }

                is AiBottomSheetScreen.AiMessageBar -> {
                    screen.let {
                        openAiChatMessage(
                            hintMessage = it.hintMessage, initMessage = it.initMessage
                        )
                    }
                }
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This has to run before init, which chooses the child sheet from this value.
            beginningScreen =
                it.getParcelableCompat(
                    "`in`.melvivan.one.ui.fragment.ai.bottom_sheet.EXTRA_BEGINNING_SCREEN",
                    AiBottomSheetScreen::class.java
                )
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }


    private fun openAiChatFeedback(data: AiChatMessageData.RecyclerMessageData) {
        // The listener routes every action from the feedback sheet through handleAction, which
        // dismisses this host.
        replaceFragment(tag = feedbackTag, fragment = AiChatFeedbackFragment.newInstance(data).apply {
            setAiChatFeedbackListener { action -> handleAction(action) }
        }
        )
    }

    private fun openAiChatMessage(hintMessage: String?, initMessage: String?) {
        // For the message bar, the container is hidden and the dim behind is cleared before the
        // child is placed.
        hideContainer()
        clearDimBehind()
        replaceFragment(tag = feedbackTagAlt, fragment = AiChatMessageFragment.newInstance(
            hintMessage, initMessage
        ).apply {
            setAiChatMessageListener { action ->
                handleAction(
                    action
                )
            }
        })
    }

    /**
     * Every action closes the host. Feedback actions also reach the registered callback if one was
     * set; any other action, such as DismissibleBottomSheetAction.Dismiss, only closes it.
     */
    private fun handleAction(action: BottomSheetAction) {
        when (action) {
            is AiChatFeedbackAction -> feedbackActions?.invoke(action)
            else -> {}
        }
        dismiss()
    }

    fun setFeedbackActions(aiChatFeedBackActions: (AiChatFeedbackAction) -> Unit) {
        this.feedbackActions = aiChatFeedBackActions
    }


}
