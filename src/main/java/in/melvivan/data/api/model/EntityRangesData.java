/*
 * Span described by an offset, a length and an entity key, all boxed Integer values read and
 * written through Gson.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EntityRangesData extends DataModel {

    public static TypeAdapter<EntityRangesData> typeAdapter(Gson gson) {
        return new $AutoValue_EntityRangesData.EntityRangesDataAdapter(gson);
    }

    abstract public Integer getOffset();
    abstract public Integer getLength();
    abstract public Integer getEntityKey();
}
