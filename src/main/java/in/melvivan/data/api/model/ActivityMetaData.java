/*
 * Models a value that holds a single publication name, built from a PublisherInfo and converted to
 * JSON by the nested adapter in $AutoValue_ActivityMetaData.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PublisherInfo;

public abstract class ActivityMetaData extends DataModel {

    /**
     * pub must be non-null, because getPubName is called on it directly.
     */
    public static ActivityMetaData create(PublisherInfo pub) {
        return new AutoValue_ActivityMetaData(pub.getPubName());
    }

    public static TypeAdapter<ActivityMetaData> typeAdapter(Gson gson) {
        return new $AutoValue_ActivityMetaData.ActivityMetaDataTypeAdapter(gson);
    }

    @SerializedName(
            value = "pub_name",
            alternate = "pubName"
    )
    public abstract String getPubName();
}
