/*
 * Declares a fragment contract adding no members beyond those inherited from
 * AiChatMessageListener.
 */
package `in`.melvivan.one.ui.fragment.ai

import listener.AiChatMessageListener

interface AiFragmentContract : AiChatMessageListener {
}
