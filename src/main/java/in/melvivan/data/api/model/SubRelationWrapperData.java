/*
 * Wraps one SubRelationData under the "relation" key.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Relation;

@AutoValue
public abstract class SubRelationWrapperData extends DataModel {

    @SerializedName("relation")
    public abstract SubRelationData relation();

    public static TypeAdapter<SubRelationWrapperData> typeAdapter(Gson gson) {
        return new $AutoValue_SubRelationWrapperData.SubRelationWrapperDataTypeAdapter(gson);
    }

    /**
     * model itself must be non-null. A null inner relation makes SubRelationData.fromModel return
     * null, and the non-nullable relation property then rejects it with a NullPointerException.
     */
    public static SubRelationWrapperData fromModel(Relation model) {
        return new AutoValue_SubRelationWrapperData(SubRelationData.fromModel(model.getRelation()));
    }

}
