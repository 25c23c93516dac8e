/*
 * Wraps a chat list and a request count for the chats payload. Each ChatThread is converted with
 * ChatData.fromChat, in list order.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.ChatThread;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ChatDataWrapper extends DataModel {
    /**
     * unconfirmedCount becomes getChatRequestCount. The result list is sized to the input up front
     * and keeps its order; an empty input gives an empty chats list.
     */
    public static ChatDataWrapper fromChatList(List<ChatThread> chats, int unconfirmedCount) {
        List<ChatData> chatData = new ArrayList<>(chats.size());
        for(ChatThread chat: chats) {
            chatData.add(ChatData.fromChat(chat));
        }
        return new AutoValue_ChatDataWrapper(chatData, unconfirmedCount);
    }

    public static TypeAdapter<ChatDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ChatDataWrapper.ChatDataWrapperAdapter(gson);
    }

    @SerializedName("chats")
    abstract public List<ChatData> getChats();

    @SerializedName("chat_request_count")
    abstract public int getChatRequestCount();
}
