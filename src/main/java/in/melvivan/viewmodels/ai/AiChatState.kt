package `in`.melvivan.viewmodels.ai

import app.chat.AiChatExampleBase

/**
 * Idle is a single shared object. The other states are data classes compared by value.
 */
sealed class AiChatState {
    /**
     * Tells whether a message is being loaded.
     */
    data class MessageLoaderState(val isLoading: Boolean) : AiChatState()
    /**
     * Represents the initial or idle state of the ViewModel.
     */
    object Idle : AiChatState()

    /**
     * Carries the fetched examples.
     *
     * @property examples The newly fetched list of examples.
     */
    data class FetchExamples(val examples: List<AiChatExampleBase>) : AiChatState()
    data class UserChatFetch(val isChatEmpty: Boolean) : AiChatState()
}
