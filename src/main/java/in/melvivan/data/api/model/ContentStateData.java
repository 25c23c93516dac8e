/*
 * Rich-text content state: an entity map keyed by string plus a list of blocks, read and written
 * under the entityMap and blocks keys.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ContentStateData extends DataModel {

    /**
     * Starts with an empty HashMap, so content built here has blocks but no entities.
     */
    public static ContentStateData create(List<TotalBlockData> totalBlockData) {
       return new AutoValue_ContentStateData(new HashMap<>(), totalBlockData);
    }

    public static TypeAdapter<ContentStateData> typeAdapter(Gson gson) {
        return new AutoValue_ContentStateData.GsonTypeAdapter(gson);
    }

    @SerializedName("entityMap")
    abstract public HashMap<String, EntityMapMetaData> getEntityMap();

    @SerializedName("blocks")
    abstract public List<TotalBlockData> getBlocks();
}
