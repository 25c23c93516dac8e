/*
 * Abstract model of a chat thread with a fluent Builder interface, two factories and a Gson
 * adapter hook. builder() returns a ChatValue builder already seeded with empty strings, zeros,
 * the current time and a null chatterQualified, so callers only set what differs. create() instead
 * builds a ChatMessageValue from fifteen positional arguments. Several getters carry alternate key
 * names, such as "username" and "session_id", beside their primary ones. typeAdapter hands JSON
 * conversion to ChatMessageValue.ChatMessageAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;

public abstract class ChatThread {

    public interface Builder {

        Builder setType(int type);

        Builder setCreatedAt(Date createdAt);

        ChatThread build();

        Builder setCount(int count);

        Builder setStatus(int status);

        Builder setChatterQualified(Integer chatterQualified);

        Builder setChatterName(String chatterName);

        Builder setUnreadCount(int unreadCount);

        Builder setDisplayText(String displayText);

        Builder setChatterThumbUrl(String chatterThumbUrl);

        Builder setSubject(String subject);

        Builder setLastReadMsgId(int lastReadMsgId);

        Builder setRecipientId(int recipientId);

        Builder setMessage(String message);

        Builder setSenderName(String senderName);

        Builder setThreadName(String s);

        Builder setSenderId(int senderId);
    }

    public static Builder builder() {

        // setChatterThumbUrl is the only Builder setter not called here, so that field keeps
        // whatever ChatValueBuilder starts with.
        return new ChatValue.ChatValueBuilder()
                .setSenderName("")
                .setDisplayText("")
                .setChatterName("")
                .setMessage("")
                .setSubject("")
                .setStatus(0)
                .setSenderId(0)
                .setType(0)
                .setThreadName("")
                .setUnreadCount(0)
                .setRecipientId(0)
                .setLastReadMsgId(0)
                .setCount(0)
                .setMessage("")
                .setCreatedAt(Calendar.getInstance().getTime())
                .setChatterQualified(null);
    }

    public abstract String getSubject();
    public abstract String getMessage();
    public abstract int getStatus();
    public abstract int getType();

    @SerializedName(value = "chatterName", alternate = "username")
    public abstract String getChatterName();

    @SerializedName(value = "chatterThumbUrl", alternate ={"thumb_url"} )
    public abstract String getChatterThumbUrl();

    @SerializedName(value = "sender_id", alternate ={"user_id"})
    public abstract int getSenderId();

    @SerializedName("chatterQualified")
    public abstract Integer getChatterQualified();
    @SerializedName("recipient_id")
    public abstract int getRecipientId();
    @SerializedName("last_read_msg_id")
    public abstract int getLastReadMsgId();
    @SerializedName("unread_count")
    public abstract int getUnreadCount();

    public abstract int getCount();
    public abstract String getDisplayText();
    public abstract Date getCreatedAt();

    @SerializedName(alternate = {"session_id"}, value = "thread_id")
    public abstract String getThreadId();

    /**
     * Arguments reach ChatMessageValue positionally in the order received. chatterName and
     * chatterThumbUrl, and likewise lastMessageText and messageId, are adjacent Strings, so
     * swapping either pair would compile unnoticed.
     */
    public static ChatThread create(int type, String subject, int status, int lastReadMsgId, String chatterName, String chatterThumbUrl, int recipientId, String displayText, String lastMessageText, String messageId, int senderId, int count, int unreadCount, Date createdAt, Integer chatterQualified) {

        return new ChatMessageValue(type, subject,  status,  lastReadMsgId,  chatterName, chatterThumbUrl, recipientId, displayText,  lastMessageText,  messageId,  senderId,  count,  unreadCount, createdAt, chatterQualified);
    }

    public static TypeAdapter<ChatThread> typeAdapter(Gson gson) {
        return new ChatMessageValue.ChatMessageAdapter(gson);
    }
}
