/*
 * Converts ViewHolderData.OptionChainCardData to and from a three-key JSON object using Gson
 * streaming. The emitter goes under "chainData", and two flags go under "isItemBelowSpotPrice" and
 * "isLtp". The emitter is handled by whatever adapter Gson supplies for the parameterised type
 * ReactiveEmitter<ChainData>. Both flags share one cached Boolean adapter. read fills the three
 * constructor arguments from their keys and builds an
 * AutoValue_ViewHolderData_OptionChainCardData.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import in.melvivan.data.helpers.ReactiveEmitter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_OptionChainCardData extends $$AutoValue_ViewHolderData_OptionChainCardData {

  $AutoValue_ViewHolderData_OptionChainCardData(
      final ReactiveEmitter<ChainData> chainData,
      final boolean isItemBelowSpotPrice,
      final boolean isLtp) {
    // Passes the emitter and the two flags to the superclass in the order chainData,
    // isItemBelowSpotPrice, isLtp.
    super(chainData, isItemBelowSpotPrice, isLtp);
  }

  static final class OptionChainCardDataTypeAdapter extends TypeAdapter<ViewHolderData.OptionChainCardData> {

    private final Gson gson;
    /**
     * Holds the adapter for the full generic type. A plain class lookup would lose the ChainData
     * type argument.
     */
    private volatile TypeAdapter<ReactiveEmitter<ChainData>> emitterAdapter;
    /**
     * A single Boolean adapter serves both flags; whichever flag is handled first fills it.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    OptionChainCardDataTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final ViewHolderData.OptionChainCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("chainData");
      // A null emitter is written as JSON null rather than passed to the emitter adapter.
      if (object.getEmitter() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ReactiveEmitter<ChainData>> emitterAdapter = this.emitterAdapter;
        if (emitterAdapter == null) {
          // TypeToken.getParameterized returns a wildcard-typed token, so the adapter has to be
          // cast to the exact generic type. The method-level @SuppressWarnings covers that
          // unchecked cast.
          this.emitterAdapter = emitterAdapter = (TypeAdapter<ReactiveEmitter<ChainData>>) gson.getAdapter(TypeToken.getParameterized(ReactiveEmitter.class, ChainData.class));
        }
        emitterAdapter.write(jsonWriter, object.getEmitter());
      }
      jsonWriter.name("isItemBelowSpotPrice");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      // isCalls() is written under "isItemBelowSpotPrice".
      booleanAdapter.write(jsonWriter, object.isCalls());
      jsonWriter.name("isLtp");
      // The field was already set a few steps earlier, so the re-read normally finds the cached
      // adapter and the null branch does nothing.
      booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      // isPuts() is written under "isLtp". On reading, the value under this key is passed as the
      // constructor's isLtp argument.
      booleanAdapter.write(jsonWriter, object.isPuts());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.OptionChainCardData read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ReactiveEmitter<ChainData> chainData = null;
      boolean isItemBelowSpotPrice = false;
      // Both flags default to false, and the emitter to null, when their keys are absent or null.
      boolean isLtp = false;
      while (jsonReader.hasNext()) {
        final String jsonAttributeName = jsonReader.nextName();
        // Nulls are consumed here, so neither flag case can unbox a null Boolean.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonAttributeName) {
          case "chainData": {
            TypeAdapter<ReactiveEmitter<ChainData>> emitterAdapter = this.emitterAdapter;
            if (emitterAdapter == null) {
              // The lookup here is the same as in write, so whichever direction runs first fills
              // the shared field.
              this.emitterAdapter = emitterAdapter = (TypeAdapter<ReactiveEmitter<ChainData>>) gson.getAdapter(TypeToken.getParameterized(ReactiveEmitter.class, ChainData.class));
            }
            chainData = emitterAdapter.read(jsonReader);
            continue;
          }
          case "isItemBelowSpotPrice": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isItemBelowSpotPrice = booleanAdapter.read(jsonReader);
            continue;
          }
          case "isLtp": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isLtp = booleanAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped along with their values, including nested structures.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_OptionChainCardData(chainData, isItemBelowSpotPrice, isLtp);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.OptionChainCardData" + ")";
    }
  }
}
