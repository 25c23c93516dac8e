/*
 * Read-only chat message record with ids for the message, sender, recipient and quoted message, a
 * thread id, a timestamp, sender names and thumbnail, quoted text, reactions, body and content
 * text, two image URLs and an int message type. builder() yields a builder with most scalar values
 * preset, and createAdapter gives Gson the adapter used to convert it to and from JSON.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import in.melvivan.data.util.DateUtils2;

import java.util.Date;

public abstract class ChatMessage {

    public abstract int id();

    public abstract Date time();

    public abstract int senderId();

    public abstract String senderDisplayName();

    public abstract String senderName();

    public abstract String senderThumbUrl();

    public abstract int recipientId();

    public abstract String threadId();

    @SerializedName("qm_id")
    public abstract int quotedMessageId();

    @SerializedName("q_msg")
    public abstract String quotedMessage();

    public abstract String reactions();

    public abstract String rxnName();

    public abstract String body();

    public abstract String content();

    @SerializedName("thumb_url")
    public abstract String thumbUrl();

    @SerializedName("large_url")
    public abstract String largeUrl();

    @SerializedName("msg_type")
    public abstract int msgType();

    /**
     * Returns a builder with defaults already in place: time from DateUtils2.defaultDate(), the
     * four ids and the message type at 0, and sender thumbnail, content, body, reaction name and
     * reactions as empty strings. Sender display name, sender name, thread id, quoted text and
     * both image URLs are not preset.
     */
    public static ChatMessage.Builder builder() {
        return new MessageInfo.Builder()
                .setSenderThumbUrl("")
                .setContent("")
                .setBody("")
                .setRxnName("")
                .setReactions("")
                .setTime(DateUtils2.defaultDate())
                .setSenderId(0)
                .setRecipientId(0)
                .setQuotedMessageId(0)
                .setId(0)
                .setMessageType(0);
    }

    /**
     * Gson uses this adapter to read or write ChatMessage, and the given Gson instance is passed
     * straight to it.
     */
    public static TypeAdapter<ChatMessage> createAdapter(Gson gson) {
        return new AutoValue_MessageInfo.MessageInfoTypeAdapter(gson);
    }


    /**
     * Builder for {@link ChatMessage}
     */
    public interface Builder {

        Builder setId(int val);

        Builder setTime(Date val);

        Builder setSenderId(int val);

        Builder setSenderDisplayName(String val);

        Builder setSenderName(String val);

        Builder setSenderThumbUrl(String val);

        Builder setRecipientId(int val);

        Builder setThreadId(String val);

        Builder setQuotedMessageId(int val);

        Builder setQuotedMessage(String val);

        Builder setReactions(String val);

        Builder setRxnName(String val);

        Builder setBody(String val);

        Builder setContent(String val);

        Builder setThumbUrl(String val);

        Builder setLargeUrl(String val);

        Builder setMessageType(int val);


        ChatMessage build();

    }


}
