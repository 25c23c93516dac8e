/*
 * Abstract inbox message with a builder and static factories; every factory and the type adapter
 * produce InboxMessage instances, while builder() goes through the $AutoValue_MessageAutoValue
 * builder. Getters marked @SerializedName record snake_case JSON keys such as recipient_id.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.data.util.DateUtils2;

import java.util.Date;

public abstract class Message {

    /**
     * Starts with empty strings for metadata, sender thumb URL, route URL and body, and zero for
     * kind, sender, recipient, status and count; time gets no default here.
     */
    public static MessageBuilder builder(){
        return new $AutoValue_MessageAutoValue.Builder()
                .setMetadata("")
                .setSenderThumbUrl("")
                .setRouteUrl("")
                .setKind(0)
                .setSenderId(0)
                .setRecipientId(0)
                .setStatus(0)
                .setCount(0)
                .setBody("");
    }
    public interface MessageBuilder {
        MessageBuilder setKind(int kind);
        MessageBuilder setTime(Date time);
        Message build();
        MessageBuilder setBody(String body);
        MessageBuilder setStatus(int status);
        MessageBuilder setMetadata(String metadata);
        MessageBuilder setRecipientId(int recipientId);
        MessageBuilder setSenderId(int publisherId);
        MessageBuilder setRouteUrl(String routeUrl);
        MessageBuilder setCount(int count);
        MessageBuilder setSenderThumbUrl(String senderThumbUrl);
    }
    /**
     * Same as createWithTime with sender id 0, count 0 and the current time from DateUtils2.now().
     */
    public static Message create(int kind, int recipientId, String body, String type, int incomingInbox, String action, String picture) {
        return new InboxMessage(kind,recipientId,0,body,type,incomingInbox,action,0,DateUtils2.now(), picture);
    }
    /**
     * Fills slots from the listing: status as kind, tier as sender id, note as body, listing type
     * as count and expiry date as time; recipientId, the type argument, incomingInbox, action and
     * picture pass through.
     */
    public static Message fromSender(Listing listing, int recipientId, String body, String type, int incomingInbox, String action, String picture) {
        return new InboxMessage(listing.getStatus(),recipientId,listing.getTier(),listing.getNote(),type,incomingInbox,action,listing.getType(),listing.getExpiryDate(), picture );
    }
    /**
     * Each argument goes to InboxMessage in the same position, with no defaults applied.
     */
    public static Message createWithTime(int kind, int recipientId, int senderId, String body, String type, int incomingInbox, String action, int count, Date time, String picture) {
        return new InboxMessage(kind,recipientId,senderId,body,type,incomingInbox,action,count,time, picture );
    }
    public static TypeAdapter<Message> typeAdapter(Gson gson){
        return new InboxMessage.InboxMessageTypeAdapter(gson);
    }
    public abstract int getKind();
    public abstract String getBody();
    @SerializedName("metadata")
    public abstract String getMetadata();
    public abstract int getStatus();
    @SerializedName("recipient_id")
    public abstract int getRecipientId();
    @SerializedName("sender_id")
    public abstract int getSenderId();
    @SerializedName("route_url")
    public abstract String getRouteUrl();
    public abstract Date getTime();
    public abstract int getCount();
    @SerializedName("sender_thumb_url")
    public abstract String getSenderThumbUrl();

}
