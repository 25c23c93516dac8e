/*
 * Immutable name-and-value pair for a profile entry, with the value under the JSON key
 * "info_other". It is built from an OtherInfo model or directly from two strings.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.OtherInfo;

@AutoValue
public abstract class OtherProfileData extends DataModel {

    public abstract String getName();

    @SerializedName("info_other")
    public abstract String getInfoOther();

    public static OtherProfileData fromModel(OtherInfo otherInfo) {
        return new AutoValue_OtherProfileData(otherInfo.getName(),otherInfo.getInfoOther());
    }

    /**
     * Direct factory for callers that have no OtherInfo; fromModel, by contrast, needs a non-null
     * model.
     */
    public static OtherProfileData of(String name, String value) {
        return new AutoValue_OtherProfileData(name,value);
    }

    public static TypeAdapter<OtherProfileData> typeAdapter(Gson gson) {
        return new $AutoValue_OtherProfileData.OtherProfileDataTypeAdapter(gson);
    }
}
