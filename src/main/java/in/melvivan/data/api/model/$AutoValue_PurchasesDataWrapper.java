/*
 * Converts a PurchasesDataWrapper to and from a JSON object whose only key, "purchases", holds an
 * array. The nested adapter writes and reads that object by hand. It hands the list itself to a
 * List<PurchasesData> adapter, which it fetches from the supplied Gson on first use and keeps in a
 * volatile field for both directions. Reading builds an AutoValue_PurchasesDataWrapper from
 * whatever list was found, or with a null list when the key is absent or null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PurchasesDataWrapper extends $$AutoValue_PurchasesDataWrapper {

    /**
     * Passes the list straight to the superclass constructor, with no copy or null check at this
     * level.
     */
    $AutoValue_PurchasesDataWrapper(
            final List<PurchasesData> purchasesData) {
        super(purchasesData);
    }

    static final class PurchasesDataWrapperTypeAdapter extends TypeAdapter<PurchasesDataWrapper> {

        private final Gson gson;
        /**
         * Null until the first non-null list is written or read; volatile so a thread sees an
         * adapter stored by another thread.
         */
        private volatile TypeAdapter<List<PurchasesData>> listAdapter;

        PurchasesDataWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PurchasesDataWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("purchases");
            if (object.getPurchases() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the field once into a local so the null check and the call use the same
                // reference. Two threads racing here may each look the adapter up; later calls
                // reuse whichever one was stored.
                TypeAdapter<List<PurchasesData>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    listAdapter = (TypeAdapter<List<PurchasesData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PurchasesData.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(jsonWriter, object.getPurchases());
            }
            jsonWriter.endObject();
        }

        @Override
        public PurchasesDataWrapper read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives a null wrapper, not a wrapper holding a null list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<PurchasesData> tempPurchases = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null is consumed and skipped, so {"purchases": null} ends the same as a
                // missing key: the wrapper gets a null list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "purchases": {
                        TypeAdapter<List<PurchasesData>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = (TypeAdapter<List<PurchasesData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PurchasesData.class));
                            this.listAdapter = listAdapter;
                        }
                        tempPurchases = listAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key is skipped together with its whole value, nested arrays or
                    // objects included. A repeated "purchases" key overwrites the earlier list.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PurchasesDataWrapper(tempPurchases);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PurchasesDataWrapper" + ")";
        }
    }
}
