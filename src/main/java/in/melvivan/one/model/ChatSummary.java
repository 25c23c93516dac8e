/*
 * Abstract model for a list of chat threads plus a request count. create() builds the
 * ChatWrapperImpl value, and typeAdapter() supplies that class's nested adapter, which Gson uses
 * to read and write it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ChatSummary
{

    @SerializedName("chats")
    public abstract List<ChatThread> getChats();

    @SerializedName("chat_request_count")
    public abstract int getChatRequestCount();

    public static ChatSummary create(List<ChatThread> chats, int chatRequestCount)
    {
        return new ChatWrapperImpl(chats, chatRequestCount);
    }

    public static TypeAdapter<ChatSummary> typeAdapter(Gson gson)
    {
        return new ChatWrapperImpl.ChatWrapperTypeAdapter(gson);
    }
}
