/*
 * Declares priority, title, description and an end_time Date as abstract getters; typeAdapter
 * returns a new SubRelation.SubRelationTypeAdapter built on the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

public abstract class SubRelationInfo {
    public abstract int getPriority();
    public abstract String getTitle();
    public abstract String getDescription();
    @SerializedName("end_time") public abstract Date getEndTime();

    public static TypeAdapter<SubRelationInfo> typeAdapter(Gson gson) {
        return new SubRelation.SubRelationTypeAdapter(gson);
    }
}
