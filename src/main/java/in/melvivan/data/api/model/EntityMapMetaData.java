/*
 * One entry of ContentStateData's entity map: a type string plus its EntityDataMetaData, read and
 * written through Gson.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EntityMapMetaData extends DataModel {

    public static TypeAdapter<EntityMapMetaData> typeAdapter(Gson gson) {
        return new $AutoValue_EntityMapMetaData.EntityMapMetaDataAdapter(gson);
    }

    abstract public String getType();
    abstract public EntityDataMetaData getData();
}
