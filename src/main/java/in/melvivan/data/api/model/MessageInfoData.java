/*
 * Immutable summary of one chat message, built from a ChatMessage by create and read or written as
 * JSON through the Gson adapter from typeAdapter. Only the quoted-message id and text and the two
 * image URLs carry explicit JSON keys here; the other properties have none.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.ChatMessage;

import java.util.Date;

@AutoValue
public abstract class MessageInfoData extends DataModel {

    public abstract String getThreadId();

    public abstract int getSenderId();

    public abstract String getSenderUsername();

    public abstract String getSenderDisplayName();

    public abstract String getReactions();

    public abstract int getRecipientId();

    /**
     * The keys "qm_id" and "q_msg" hold the quoted message's id and text.
     */
    @SerializedName("qm_id")
    public abstract int getQuotedId();

    @SerializedName("q_msg")
    public abstract String getQuotedMessage();

    @SerializedName("thumb_url")
    public abstract String getThumbUrl();

    @SerializedName("large_url")
    public abstract String getLargeUrl();

    public abstract String getContent();

    public abstract String getSenderName();

    public abstract int getQuotedAuthorId();

    public abstract String getTitle();

    public abstract String getQuotedAuthorName();

    public abstract Date getCreatedAt();

    /**
     * Each property takes the chat message's value of the same JSON key (see the adapter's table),
     * so a converted message serialises like the message it came from.
     */
    public static MessageInfoData create(ChatMessage messageInfo) {
        // The sixteen ChatMessage values are passed by position, so the order of the arguments,
        // not the accessor names, decides which property each value fills. messageInfo must be
        // non-null.
        return new AutoValue_MessageInfoData(messageInfo.threadId(), messageInfo.senderId()
        , messageInfo.senderName(), messageInfo.senderDisplayName(), messageInfo.senderThumbUrl(),
                messageInfo.recipientId(), messageInfo.quotedMessageId(),
                messageInfo.quotedMessage(), messageInfo.thumbUrl(), messageInfo.largeUrl(),
                messageInfo.content(), messageInfo.body(),
                messageInfo.id(), messageInfo.rxnName(), messageInfo.reactions(),
                messageInfo.time());
    }

    public static TypeAdapter<MessageInfoData> typeAdapter(Gson gson) {
        return new $AutoValue_MessageInfoData.MessageInfoDataTypeAdapter(gson);
    }
}
