/*
 * Immutable envelope holding one InstrumentData, built with wrap and converted to or from JSON by
 * the Gson adapter from typeAdapter, for payloads that nest the instrument inside an outer object.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class InstrumentDataWrapper extends DataModel {

    public static InstrumentDataWrapper wrap(InstrumentData data) {
        return new AutoValue_InstrumentDataWrapper(data);
    }

    public abstract InstrumentData getData();

    public static TypeAdapter<InstrumentDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_InstrumentDataWrapper.InstrumentDataWrapperTypeAdapter(gson);
    }
}
