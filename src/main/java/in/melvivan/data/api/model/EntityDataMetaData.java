/*
 * Data part of a rich-text entity, nested in EntityMapMetaData.getData and read through Gson. It
 * holds a key, a value and an instrument_action string.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class EntityDataMetaData extends DataModel {

    public static TypeAdapter<EntityDataMetaData> typeAdapter(Gson gson) {
        return new $AutoValue_EntityDataMetaData.EntityDataMetaDataAdapter(gson);
    }

    abstract public String getKey();
    abstract public String getValue();
    @SerializedName("instrument_action")
    abstract public String getInstrumentAction();
}
