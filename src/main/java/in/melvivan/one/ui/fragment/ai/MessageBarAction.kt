package `in`.melvivan.one.ui.fragment.ai

/**
 * What the AI chat's message bar reports through the sheet's feedback listener: the text sent
 * with its Send button.
 */
data class SendMessageAction(val text: String) : AiChatFeedbackAction()

/**
 * The text left in the message bar when it closes without sending.
 */
data class UserTextAction(val text: String) : AiChatFeedbackAction()
