/*
 * Converts one ChatMessage into MessageInfoData by passing it whole to MessageInfoData.create.
 */
package mapper;

import in.melvivan.data.api.model.MessageInfoData;
import in.melvivan.one.model.ChatMessage;

public class MessageInfoConverter extends ListMapper<ChatMessage, MessageInfoData>{
    @Override
    public MessageInfoData convert(ChatMessage item) {
        return MessageInfoData.create(item);
    }
}
