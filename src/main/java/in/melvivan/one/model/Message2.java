/*
 * Abstract message value with sender, recipient, thread, quoted-message (qm_*) and media fields,
 * most of them tied to snake_case keys through @SerializedName. Instances come from three entry
 * points. newBuilder supports chained setting through AbstractMessage's builder. create makes one
 * positional call into MessageImpl. typeAdapter hands Gson a MessageImpl.MessageTypeAdapter for
 * reading and writing JSON.
 */
package in.melvivan.one.model;

import java.util.Date;
import com.google.gson.annotations.SerializedName;

public abstract class Message2 {

    public abstract int getRecipientId();

    public abstract String getSenderName();

    @SerializedName("qm_author_id")
    public abstract int getQmAuthorId();

    @SerializedName("qm_id")
    public abstract int getQmId();

    @SerializedName("recipient_id")
    public abstract int getRecipientIdValue();

    public abstract String getBody();

    @SerializedName("sender_id")
    public abstract int getSenderId();

    @SerializedName("large_url")
    public abstract String getLargeUrl();

    @SerializedName("q_msg")
    public abstract String getQMsg();

    @SerializedName("qm_author_display_name")
    public abstract String getQmAuthorDisplayName();

    @SerializedName("qm_author_name")
    public abstract String getQmAuthorName();

    @SerializedName("qm_author_thumb_url")
    public abstract String getQmAuthorThumbUrl();

    @SerializedName("reactions")
    public abstract String getReactions();

    @SerializedName("sender_display_name")
    public abstract String getSenderDisplayName();

    @SerializedName("sender_thumb_url")
    public abstract String getSenderThumbUrl();

    @SerializedName("sender_username")
    public abstract String getSenderUsername();

    public abstract Date getSentDate();

    @SerializedName("thread_id")
    public abstract String getThreadId();

    @SerializedName("thumb_url")
    public abstract String getThumbUrl();

    /**
     * Presets only qmAuthorName and body to empty strings and four ids to 0. For example,
     * newBuilder().setSenderId(5).build() keeps qmAuthorName "" and recipientId 0, while the other
     * strings and the date stay at the builder's starting values.
     */
    public static MessageBuilder newBuilder() {
        return new AbstractMessage.MessageBuilderImplBuilder()
                .setQmAuthorName("")
                .setBody("")
                .setRecipientId(0)
                .setQmAuthorId(0)
                .setQmId(0)
                .setRecipientIdValue(0)
                .setSenderId(0);
    }

    /**
     * Arguments go to MessageImpl in exactly this order, which follows the getters except that
     * sentDate comes before senderUsername. Those two differ in type (Date and String), so
     * swapping them fails to compile. Same-typed neighbours such as qmAuthorDisplayName and
     * qmAuthorName can be swapped without any error. No checks are made here, so nulls pass
     * straight through.
     */
    public static Message2 create(int recipientId, String senderName,
                                 int qmAuthorId, int qmId, int recipientIdValue,
                                 String body, int senderId, String largeUrl,
                                 String qMsg, String qmAuthorDisplayName,
                                 String qmAuthorName, String qmAuthorThumbUrl,
                                 String reactions, String senderDisplayName,
                                 String senderThumbUrl, Date sentDate,
                                 String senderUsername, String threadId,
                                 String thumbUrl) {
        return new MessageImpl(
                recipientId,
                senderName,
                qmAuthorId,
                qmId,
                recipientIdValue,
                body,
                senderId,
                largeUrl,
                qMsg,
                qmAuthorDisplayName,
                qmAuthorName,
                qmAuthorThumbUrl,
                reactions,
                senderDisplayName,
                senderThumbUrl,
                sentDate,
                senderUsername,
                threadId,
                thumbUrl
        );
    }

    /**
     * Each call builds a new adapter around the given Gson; nothing is cached here.
     */
    public static com.google.gson.TypeAdapter<Message2> typeAdapter(com.google.gson.Gson gson) {
        return new MessageImpl.MessageTypeAdapter(gson);
    }

    /**
     * Every setter returns the builder so calls can be chained, as newBuilder does, and build()
     * produces the Message2.
     */
    public interface MessageBuilder {

        MessageBuilder setRecipientId(int recipientId);

        Message2 build();

        MessageBuilder setSenderName(String senderName);

        MessageBuilder setQmAuthorId(int qmAuthorId);

        MessageBuilder setBody(String body);

        MessageBuilder setLargeUrl(String largeUrl);

        MessageBuilder setQMsg(String qMsg);

        MessageBuilder setQmId(int qmId);

        MessageBuilder setQmAuthorDisplayName(String qmAuthorDisplayName);

        MessageBuilder setQmAuthorName(String qmAuthorName);

        MessageBuilder setQmAuthorThumbUrl(String qmAuthorThumbUrl);

        MessageBuilder setReactions(String reactions);

        MessageBuilder setSenderDisplayName(String senderDisplayName);

        MessageBuilder setRecipientIdValue(int recipientIdValue);

        MessageBuilder setSenderThumbUrl(String senderThumbUrl);

        MessageBuilder setSentDate(Date sentDate);

        MessageBuilder setSenderUsername(String senderUsername);

        MessageBuilder setSenderId(int senderId);

        MessageBuilder setThreadId(String threadId);

        MessageBuilder setThumbUrl(String thumbUrl);
    }

}
