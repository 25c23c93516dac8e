/*
 * Wraps one SubRelationInfo under JSON key "relation"; typeAdapter returns a
 * SubRelationWrapperValue adapter built from the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Relation {

    @SerializedName("relation")
    public abstract SubRelationInfo getRelation();

    public static TypeAdapter<Relation> typeAdapter(Gson gson) {
        return new SubRelationWrapperValue.SubRelationWrapperTypeAdapter(gson);
    }
}
