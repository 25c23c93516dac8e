/*
 * Relation details with an end time, read from JSON or converted from a SubRelationInfo. Only the
 * end time has its own key, "end_time"; the other keys come from the accessor names.
 */
package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.SubRelationInfo;

import java.util.Date;

@AutoValue
public abstract class SubRelationData extends DataModel {
    public abstract int relationId();

    @SerializedName("end_time")
    public abstract Date endTime();

    public abstract String relationLabel();

    public abstract String relationName();

    public static TypeAdapter<SubRelationData> typeAdapter(Gson gson) {
        return new $AutoValue_SubRelationData.SubRelationDataTypeAdapter(gson);
    }

    /**
     * A null model returns null. Otherwise, by constructor position, priority becomes relationId,
     * title becomes relationLabel and description becomes relationName. A null end time or text
     * throws, because no property is nullable.
     */
    @Nullable
    public static SubRelationData fromModel(SubRelationInfo model) {
        if (model == null)
            return null;
        return new AutoValue_SubRelationData(model.getPriority(), model.getEndTime(), model.getTitle(), model.getDescription());
    }

}
