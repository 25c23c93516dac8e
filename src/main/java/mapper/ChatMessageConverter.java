/*
 * Builds a ChatMessageDataWrapper from a MessageList's messages, page size and page number, passed
 * in that order.
 */
package mapper;

import in.melvivan.data.api.model.ChatMessageDataWrapper;
import in.melvivan.one.model.MessageList;

public class ChatMessageConverter extends ListMapper<MessageList, ChatMessageDataWrapper>{
    @Override
    public ChatMessageDataWrapper convert(MessageList item) {
        return ChatMessageDataWrapper.fromMessages(item.getMessages(), item.getPageSize(), item.getPage());
    }
}
