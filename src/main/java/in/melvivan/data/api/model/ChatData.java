/*
 * Immutable chat-list entry built with AutoValue and read or written by Gson through the adapter
 * that typeAdapter returns. The static factories build an entry from a ChatThread or a
 * ChatMessage, or copy an existing entry with some fields replaced. Each factory passes fifteen
 * values to the AutoValue constructor in the order the abstract getters are declared, so
 * reordering a getter shifts the arguments of every factory. getUniqueId returns the thread id, so
 * entries for the same thread share one identity.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.ChatThread;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ChatData extends DataModel {
    /**
     * Returns a copy with only the unread count replaced, because AutoValue instances cannot be
     * changed in place. Every other value is read back from the source entry.
     */
    public static ChatData withUnreadCount(ChatData chatData, int unreadCount) {
        return new AutoValue_ChatData(
                chatData.getChatId(),
                chatData.getThreadId(),
                chatData.getSenderId(),
                chatData.getRecipientId(),
                chatData.getMessageText(),
                chatData.getBody(),
                chatData.getStatus(),
                chatData.getChatterName(),
                chatData.getChatterDisplayName(),
                chatData.getChatterThumbUrl(),
                unreadCount,
                chatData.getLastReadMessageId(),
                chatData.getMessageType(),
                chatData.getTimestamp(),
                chatData.getChatterQualified()
        );
    }

    /**
     * Folds a newer message into an existing thread entry: message id, sender, recipient, text and
     * time come from the message, and the rest comes from the entry. With incrementUnreadCount
     * true an unread count of 4 becomes 5; with false it stays 4.
     */
    public static ChatData mergeFromMessage(ChatData chatData, ChatMessage message, boolean incrementUnreadCount) {
        int unreadCount = chatData.getUnreadCount();
        return new AutoValue_ChatData(
                message.id(), //update message _id
                chatData.getThreadId(),
                message.senderId(), //update sender_id
                message.recipientId(), //update recipient_Id
                message.content(), //update message text
                chatData.getBody(),
                chatData.getStatus(),
                chatData.getChatterName(),
                chatData.getChatterDisplayName(),
                chatData.getChatterThumbUrl(),
                incrementUnreadCount ? unreadCount + 1 : unreadCount, //update unread count
                chatData.getLastReadMessageId(),
                chatData.getMessageType(),
                message.time(), //update message timestamp
                chatData.getChatterQualified()
        );
    }

    /**
     * Maps a ChatThread by position: getType() fills getChatId, getSubject() fills
     * getChatterDisplayName and getCount() fills getMessageType. The remaining values go to the
     * getters with matching names.
     */
    public static ChatData fromChat(ChatThread chat) {
        return new AutoValue_ChatData(
                chat.getType(),
                chat.getThreadId(),
                chat.getSenderId(),
                chat.getRecipientId(),
                chat.getDisplayText(),
                chat.getMessage(),
                chat.getStatus(),
                chat.getChatterName(),
                chat.getSubject(),
                chat.getChatterThumbUrl(),
                chat.getUnreadCount(),
                chat.getLastReadMsgId(),
                chat.getCount(),
                chat.getCreatedAt(),
                chat.getChatterQualified()
        );
    }

    /**
     * Builds an entry from a single message. content fills both text and body, senderId also fills
     * status, and senderThumbUrl fills both display name and thumb URL. The unread count is 1, the
     * last read id 0, the message type 2 and chatterQualified null.
     */
    public static ChatData fromMessage(ChatMessage message) {
        return new AutoValue_ChatData(
                message.id(),
                message.threadId(),
                message.senderId(),
                message.recipientId(),
                message.content(),
                message.content(),
                message.senderId(),
                message.senderName(),
                message.senderThumbUrl(),
                message.senderThumbUrl(),
                1,
                0,
                2,
                message.time(),
                null
        );
    }

    public static TypeAdapter<ChatData> typeAdapter(Gson gson) {
        return new $AutoValue_ChatData.ChatDataAdapter(gson);
    }

    abstract public int getChatId();

    /**
     * Identity comes from the thread id, which mergeFromMessage and withUnreadCount carry over
     * unchanged even though mergeFromMessage replaces the chat id with the message id.
     */
    @Override
    public Object getUniqueId() {
        return getThreadId();
    }

    /**
     * Written as thread_id; session_id is also accepted when reading.
     */
    @SerializedName(value = "thread_id", alternate ={"session_id"})
    abstract public String getThreadId();

    /**
     * Written as sender_id; user_id is also accepted when reading.
     */
    @SerializedName(value = "sender_id", alternate ={"user_id"})
    abstract public int getSenderId();

    @SerializedName("recipient_id")
    abstract public int getRecipientId();

    abstract public String getMessageText();

    abstract public String getBody();

    abstract public int getStatus();

    @SerializedName(value = "chatterName", alternate ={"username"})
    abstract public String getChatterName();

    abstract public String getChatterDisplayName();

    @SerializedName(value = "chatterThumbUrl", alternate ={"thumb_url"})
    abstract public String getChatterThumbUrl();

    @SerializedName("unread_count")
    abstract public int getUnreadCount();

    @SerializedName("last_read_msg_id")
    abstract public int getLastReadMessageId();

    abstract public int getMessageType();

    abstract public Date getTimestamp();

    /**
     * Boxed Integer, unlike the other numeric getters, so this value is not limited to a primitive
     * int.
     */
    @SerializedName("chatterQualified")
    abstract public Integer getChatterQualified();
}
