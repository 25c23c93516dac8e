/*
 * Represents one inbox message: sender and recipient ids, the sender's thumbnail url, content,
 * status, route url, a metadata string, a kind and a creation date. from builds one from a
 * Message, and InboxDataWrapper.from calls it for each message of a sync response. typeAdapter
 * gives Gson its adapter.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Message;

import java.util.Date;

public abstract class InboxMessageData extends DataModel {

    /**
     * The int fields here are primitives, so id, recipient, sender, status and kind can never be
     * null.
     */
    public abstract int getId();
    public abstract Date getCreatedAt();
    @com.google.gson.annotations.SerializedName("recipient_id") public abstract int getRecipientId();
    @com.google.gson.annotations.SerializedName("sender_id") public abstract int getSenderId();
    @com.google.gson.annotations.SerializedName("sender_thumb_url") public abstract String getSenderThumbUrl();
    public abstract String getContent();
    public abstract int getStatus();
    @com.google.gson.annotations.SerializedName("route_url") public abstract String getRouteUrl();
    /**
     * Metadata stays a raw string here rather than a parsed object.
     */
    @com.google.gson.annotations.SerializedName("metadata") public abstract String getMetadata();
    public abstract int getKind();

    /**
     * A null message throws NullPointerException on its first getter.
     */
    public static InboxMessageData from(Message message) {
        return new AutoValue_InboxMessageData(message.getKind(), message.getRecipientId(),
                message.getSenderId(), message.getSenderThumbUrl(), message.getBody(),
                message.getCount(), message.getMetadata(), message.getStatus(), message.getTime(),
                message.getRouteUrl());
    }

    public static TypeAdapter<InboxMessageData> typeAdapter(Gson gson) {
        return new $AutoValue_InboxMessageData.InboxMessageDataTypeAdapter(gson);
    }
}
