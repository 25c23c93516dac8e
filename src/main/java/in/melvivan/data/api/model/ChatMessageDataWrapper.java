/*
 * Holds one page of thread messages, converted from Message2 records by MessageData.fromModel,
 * along with two paging numbers.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Message2;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ChatMessageDataWrapper extends DataModel {
    /**
     * By declaration order thread_id fills getOffset and messageCount fills getLimit. The message
     * list is sized to the input and keeps its order, so an empty input gives an empty page.
     */
    public static ChatMessageDataWrapper fromMessages(List<Message2> messages,
                                                      int thread_id, int messageCount) {
        List<MessageData> messageData = new ArrayList<>(messages.size());
        for(Message2 message : messages) {
            messageData.add(MessageData.fromModel(message));
        }
        return new AutoValue_ChatMessageDataWrapper(messageData, thread_id, messageCount);
    }

    public static TypeAdapter<ChatMessageDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ChatMessageDataWrapper.ChatMessageDataWrapperAdapter(gson);
    }

    @SerializedName("messages")
    abstract public List<MessageData> getMessages();

    abstract public int getOffset();

    abstract public int getLimit();
}
