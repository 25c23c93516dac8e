/*
 * Immutable inbox activity entry that is read and written as JSON through the Gson adapter that
 * typeAdapter returns. create turns an InboxUpdateItem into this form by copying each of its
 * values and wrapping its metadata with ActivityMetaData.create.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.InboxUpdateItem;

import java.util.Date;

@AutoValue
public abstract class InboxUpdateData extends DataModel {

    public static InboxUpdateData create(InboxUpdateItem activity) {
        // The generated constructor takes these arguments by position, so their order decides
        // which property each value fills. activity must be non-null because its getters are
        // called directly.
        return new AutoValue_InboxUpdateData(activity.getSubjectId(), activity.getActivityType(), activity.getPubId()
        , activity.getSnippet(), ActivityMetaData.create(activity.getMetadata()), activity.getDate(), activity.getRouteUrl(),
                activity.getEpochTime());
    }

    @SerializedName("subject_id")
    public abstract int getSubjectId();

    @SerializedName("activityType")
    public abstract int getActivityType();

    @SerializedName("pub_id")
    public abstract int getPubId();

    @SerializedName("snippet")
    public abstract String getSnippet();

    @SerializedName("metadata")
    public abstract ActivityMetaData getMetadata();

    public abstract Date getDate();

    @SerializedName("route_url")
    public abstract String getRouteUrl();

    @SerializedName("epoch_time")
    public abstract Long getEpochTime();

    public static TypeAdapter<InboxUpdateData> typeAdapter(Gson gson) {
        return new $AutoValue_InboxUpdateData.InboxUpdateDataTypeAdapter(gson);
    }
}
