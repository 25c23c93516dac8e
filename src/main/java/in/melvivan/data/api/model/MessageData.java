/*
 * Immutable chat message record with sender, recipient, quoted-message and media fields, read or
 * written as JSON through the Gson adapter from typeAdapter. Instances come from parsed JSON, from
 * newBuilder, from conversion of a Message2 or a ChatMessage, or from withThreadId, which rebuilds
 * one from an existing message plus a thread id string. getUniqueId keys each message by its id.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.Message2;

import java.util.Date;

@AutoValue
public abstract class MessageData extends DataModel {

    public abstract int getId();

    @SerializedName("thread_id")
    public abstract String getThreadId();

    @SerializedName("sender_id")
    public abstract int getSenderId();

    @SerializedName("recipient_id")
    public abstract int getRecipientId();

    /**
     * The "qm_" keys and "q_msg" describe a quoted message: its id, its text, and its author's id,
     * name, display name and thumbnail.
     */
    @SerializedName("qm_id")
    public abstract int getQuotedId();

    @SerializedName("q_msg")
    public abstract String getQuotedMessage();

    @SerializedName("qm_author_id")
    public abstract int getQuotedAuthorId();

    @SerializedName("qm_author_name")
    public abstract String getQuotedAuthorName();

    @SerializedName("qm_author_display_name")
    public abstract String getQuotedAuthorDisplayName();

    @SerializedName("qm_author_thumb_url")
    public abstract String getQuotedAuthorThumbUrl();

    @SerializedName("thumb_url")
    public abstract String getThumbUrl();

    @SerializedName("large_url")
    public abstract String getLargeUrl();

    @SerializedName("reactions")
    public abstract String getReactions();

    public abstract String getContent();

    public abstract String getType();

    public abstract Date getCreatedAt();

    @SerializedName("sender_username")
    public abstract String getSenderUsername();

    @SerializedName("sender_display_name")
    public abstract String getSenderDisplayName();

    @SerializedName("sender_thumb_url")
    public abstract String getSenderThumbUrl();

    public static MessageData withThreadId(final MessageData data, final String threadId) {
        // Reads every getter of data, adds threadId, and passes them all by position. data must be
        // non-null, and the generated constructor's parameter order decides which property each
        // argument fills.
        return new AutoValue_MessageData(data.getId(), data.getThreadId(), data.getSenderId(),
                data.getRecipientId(), data.getQuotedId(), data.getQuotedMessage(),
                data.getQuotedAuthorId(), data.getQuotedAuthorName(), data.getQuotedAuthorDisplayName(),
                data.getQuotedAuthorThumbUrl(), data.getThumbUrl(), data.getLargeUrl(),
                threadId, data.getType(), data.getContent(), data.getCreatedAt(),
                data.getSenderUsername(), data.getSenderDisplayName(), data.getSenderThumbUrl());
    }

    public static MessageData fromModel(Message2 message2) {
        // Converts a Message2 by passing its getters by position to the generated constructor.
        // message2 must be non-null, and the order of this argument list, not the getter names,
        // decides which property each value fills.
        return new AutoValue_MessageData(
                message2.getRecipientId(),
                message2.getThreadId(),
                message2.getSenderId(),
                message2.getRecipientIdValue(),
                message2.getQmId(),
                message2.getQMsg(),
                message2.getQmAuthorId(),
                message2.getQmAuthorName(),
                message2.getQmAuthorDisplayName(),
                message2.getQmAuthorThumbUrl(),
                message2.getThumbUrl(),
                message2.getLargeUrl(),
                message2.getReactions(),

                message2.getBody(),
                message2.getSenderName(),
                message2.getSentDate(),
                message2.getSenderUsername(),
                message2.getSenderDisplayName(),
                message2.getSenderThumbUrl());
    }

    public static MessageData fromInfo(ChatMessage messageInfo) {
        // Arguments seven to ten are constants (0 and three empty strings), and the thirteenth is
        // null, so those properties carry nothing from the ChatMessage.
        return new AutoValue_MessageData(messageInfo.id(),
                messageInfo.threadId(),
                messageInfo.senderId(),
                messageInfo.recipientId(),
                messageInfo.quotedMessageId(),
                messageInfo.quotedMessage(),
                0,
                "",
                "",
                "",
                messageInfo.thumbUrl(),
                messageInfo.largeUrl(),
                null,
                messageInfo.content(),
                messageInfo.body(),
                messageInfo.time(),
                messageInfo.senderName(),
                messageInfo.senderDisplayName(),
                messageInfo.senderThumbUrl());
    }

    public static TypeAdapter<MessageData> typeAdapter(Gson gson) {
        return new $AutoValue_MessageData.MessageDataTypeAdapter(gson);
    }

    public static Builder newBuilder() {
        // Presets the thread id and the quoted author name to empty strings, and the id, recipient
        // id, quoted id, sender id and quoted author id to 0. The other properties get no preset
        // here, so callers set them before build.
        return new $$AutoValue_MessageData.Builder()
                .setQuotedAuthorName("")
                .setThreadId("")
                .setId(0)
                .setRecipientId(0)
                .setQuotedId(0)
                .setSenderId(0)
                .setQuotedAuthorId(0);
    }

    @Override
    public Object getUniqueId() {
        // Returns the boxed message id as the identity key, so messages that share an id share a
        // key.
        return getId();
    }

    /**
     * One setter for each property, each returning Builder for chaining, with build producing the
     * MessageData. newBuilder is the entry point that applies the defaults first.
     */
    @AutoValue.Builder
    public interface Builder {
        Builder setId(int id);

        Builder setThreadId(String s);

        Builder setSenderId(int s);

        Builder setRecipientId(int s);

        Builder setQuotedId(int s);

        Builder setQuotedMessage(String s);

        Builder setQuotedAuthorId(int s);

        Builder setQuotedAuthorName(String s);

        Builder setQuotedAuthorDisplayName(String s);

        Builder setQuotedAuthorThumbUrl(String s);

        Builder setThumbUrl(String s);

        Builder setLargeUrl(String s);

        Builder setReactions(String s);

        Builder setContent(String s);

        Builder setCreatedAt(Date s);

        Builder setSenderUsername(String s);

        Builder setSenderDisplayName(String s);

        Builder setSenderThumbUrl(String s);

        Builder setType(String s);

        MessageData build();
    }
}
