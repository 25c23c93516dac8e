package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Message;

import java.util.Date;

/**
 * One inbox message. The id, created time, content, status and kind use default JSON names, and
 * the others are named on their getters.
 */
public abstract class InboxMessageData extends DataModel {

    public abstract int getId();
    public abstract Date getCreatedAt();
    @ha.c_2("recipient_id") public abstract int getRecipientId();
    @ha.c_2("sender_id") public abstract int getSenderId();
    @ha.c_2("sender_thumb_url") public abstract String getSenderThumbUrl();
    public abstract String getContent();
    public abstract int getStatus();
    @ha.c_2("route_url") public abstract String getRouteUrl();
    @ha.c_2("metadata") public abstract String getMetadata();
    public abstract int getKind();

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
