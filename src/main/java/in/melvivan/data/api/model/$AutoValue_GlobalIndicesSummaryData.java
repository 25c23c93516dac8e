/*
 * Maps GlobalIndicesSummaryData to and from a JSON object whose keys niftyFut, giftNifty, details
 * and postId fill the properties previous, current, details and id. Reading accepts keys in any
 * order and skips unknown keys and nulls. Each nested object goes to whatever adapter the Gson
 * instance resolves for its type, so the nested JSON shape is decided there. Writing emits all
 * four keys in a fixed order, with explicit nulls for unset values, and three delegate adapters
 * are cached lazily in volatile fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

abstract class $AutoValue_GlobalIndicesSummaryData extends $$AutoValue_GlobalIndicesSummaryData {

  $AutoValue_GlobalIndicesSummaryData(
      NiftyModelData previous,
      NiftyModelData current,
      GlobalIndicesDetailsData details,
      Integer id) {
    // The order previous, current, details, id must match the superclass constructor.
    super(previous, current, details, id);
  }

  static final class GlobalIndicesSummaryDataTypeAdapter extends TypeAdapter<GlobalIndicesSummaryData> {
    private final Gson gson;
    /**
     * One adapter serves both previous and current, since both hold NiftyModelData.
     */
    private volatile TypeAdapter<NiftyModelData> niftyModelDataAdapter;
    /**
     * Fetched through gson.getAdapter, so it is whichever adapter that Gson holds for
     * GlobalIndicesDetailsData.
     */
    private volatile TypeAdapter<GlobalIndicesDetailsData> globalIndicesDetailsDataAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GlobalIndicesSummaryDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public GlobalIndicesSummaryData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All four values are objects, so each stays null if its key is missing or null.
      NiftyModelData previous = null;
      NiftyModelData current = null;
      GlobalIndicesDetailsData details = null;
      Integer id = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The key niftyFut fills previous and giftNifty fills current. Write uses the same
          // pairing, so renaming a key means changing both methods.
          case "niftyFut": {
            TypeAdapter<NiftyModelData> niftyModelDataAdapter = this.niftyModelDataAdapter;
            if (niftyModelDataAdapter == null) {
              this.niftyModelDataAdapter = niftyModelDataAdapter = this.gson.getAdapter(NiftyModelData.class);
            }
            previous = niftyModelDataAdapter.read(jsonReader);
            break;
          }
          case "giftNifty": {
            TypeAdapter<NiftyModelData> niftyModelDataAdapter = this.niftyModelDataAdapter;
            if (niftyModelDataAdapter == null) {
              this.niftyModelDataAdapter = niftyModelDataAdapter = this.gson.getAdapter(NiftyModelData.class);
            }
            current = niftyModelDataAdapter.read(jsonReader);
            break;
          }
          case "details": {
            TypeAdapter<GlobalIndicesDetailsData> globalIndicesDetailsDataAdapter = this.globalIndicesDetailsDataAdapter;
            if (globalIndicesDetailsDataAdapter == null) {
              this.globalIndicesDetailsDataAdapter = globalIndicesDetailsDataAdapter = this.gson.getAdapter(GlobalIndicesDetailsData.class);
            }
            details = globalIndicesDetailsDataAdapter.read(jsonReader);
            break;
          }
          // The JSON key postId becomes the id property.
          case "postId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            id = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An object is returned even when every key was missing, with all four properties null.
      return new AutoValue_GlobalIndicesSummaryData(
          previous,
          current,
          details,
          id);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GlobalIndicesSummaryData object) throws IOException {
      // A null object is written as JSON null, mirroring the null check at the top of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("niftyFut");
      // Each unset property is written as explicit null, which read turns back into null, so the
      // value survives a round trip as null.
      if (object.getPrevious() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NiftyModelData> niftyModelDataAdapter = this.niftyModelDataAdapter;
        if (niftyModelDataAdapter == null) {
          this.niftyModelDataAdapter = niftyModelDataAdapter = this.gson.getAdapter(NiftyModelData.class);
        }
        niftyModelDataAdapter.write(jsonWriter, object.getPrevious());
      }
      jsonWriter.name("giftNifty");
      if (object.getCurrent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NiftyModelData> niftyModelDataAdapter = this.niftyModelDataAdapter;
        if (niftyModelDataAdapter == null) {
          this.niftyModelDataAdapter = niftyModelDataAdapter = this.gson.getAdapter(NiftyModelData.class);
        }
        niftyModelDataAdapter.write(jsonWriter, object.getCurrent());
      }
      jsonWriter.name("details");
      if (object.getDetails() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<GlobalIndicesDetailsData> globalIndicesDetailsDataAdapter = this.globalIndicesDetailsDataAdapter;
        if (globalIndicesDetailsDataAdapter == null) {
          this.globalIndicesDetailsDataAdapter = globalIndicesDetailsDataAdapter = this.gson.getAdapter(GlobalIndicesDetailsData.class);
        }
        globalIndicesDetailsDataAdapter.write(jsonWriter, object.getDetails());
      }
      jsonWriter.name("postId");
      // getId is written under postId, the key that read maps to id.
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // A label for debugging only; it is not part of the JSON format.
      return ("TypeAdapter" + "(" + "GlobalIndicesSummaryData" + ")");
    }
  }
}
