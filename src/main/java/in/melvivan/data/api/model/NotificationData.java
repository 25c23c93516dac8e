/*
 * Immutable notification payload that is read from or written as JSON by the Gson adapter from
 * typeAdapter. It has no factory method, so instances here come from deserialisation.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class NotificationData extends DataModel {

    public abstract String getTitle();

    public abstract String getBody();

    public abstract String getAction();

    public abstract String getSubtitle();

    public abstract String getImageUrl();

    public abstract String getMessage();

    public abstract String getTag();

    public abstract String getChannel();

    public abstract int getType();

    public abstract int getStatus();

    public abstract long getTimestamp();

    public abstract int getBadge();

    /**
     * actionUrls and routeUrl keep their camel-case JSON keys. The fetch policy and payload type
     * use "fetchpl" and "payload_type".
     */
    @SerializedName("actionUrls")
    public abstract String getActionUrls();

    @SerializedName("routeUrl")
    public abstract String getRouteUrl();

    public abstract int getCount();

    public abstract String getGroup();

    @SerializedName("fetchpl")
    public abstract int getFetchPolicy();

    public abstract int getPriority();

    @SerializedName("payload_type")
    public abstract int getPayloadType();

    public static TypeAdapter<NotificationData> typeAdapter(Gson gson) {
        return new $AutoValue_NotificationData.NotificationDataTypeAdapter(gson);
    }
}
