/*
 * Defines the bottom-sheet action a feedback form emits on submit, carrying the chosen feedback
 * strings and the rated message.
 */
package `in`.melvivan.one.ui.fragment.ai

import `in`.melvivan.data.api.model.AiChatMessageData.RecyclerMessageData
import `in`.melvivan.one.ui.fragment.ai.bottom_sheet.BottomSheetAction

sealed class AiChatFeedbackAction : BottomSheetAction {

    data class SubmitData(
        val feedback: List<String>,
        val aiMessageChatResponseData: RecyclerMessageData
    ) : AiChatFeedbackAction()
}
