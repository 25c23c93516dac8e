/*
 * One tag with its count, pub-sub type and active flag, stored in JSON under "tag", "cnt",
 * "pub_sub_type" and "active".
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Tag;

@AutoValue
public abstract class TagData extends DataModel {
    @SerializedName("tag")
    public abstract String tag();

    @SerializedName("cnt")
    public abstract int count();

    @SerializedName("pub_sub_type")
    public abstract int pubSubType();

    public abstract boolean active();

    public static TypeAdapter<TagData> typeAdapter(Gson gson) {
        return new $AutoValue_TagData.TagDataTypeAdapter(gson);
    }

    /**
     * Maps label, service count, pub-sub type and the selected flag by position. A null tag
     * throws.
     */
    public static TagData fromModel(Tag tag) {
        return new AutoValue_TagData(tag.label(), tag.serviceCount(), tag.pubSubType(), tag.isSelected());
    }
}
