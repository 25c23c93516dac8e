/*
 * Builds a ChatDataWrapper from a ChatSummary's chats together with its chat request count.
 */
package mapper;

import in.melvivan.data.api.model.ChatDataWrapper;
import in.melvivan.one.model.ChatSummary;

public class ChatConverter extends ListMapper<ChatSummary, ChatDataWrapper>{
    @Override
    public ChatDataWrapper convert(ChatSummary item) {
        return ChatDataWrapper.fromChatList(item.getChats(), item.getChatRequestCount());
    }
}
