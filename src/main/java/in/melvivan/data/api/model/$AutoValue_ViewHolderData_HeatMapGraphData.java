/*
 * Converts ViewHolderData.HeatMapGraphData to and from a JSON object with one member, heatMapData,
 * whose contents are read and written by Gson's adapter for HeatMapData. The nested adapter
 * fetches that delegate once from its Gson instance and reuses it in both directions. Its own work
 * is only the outer object, null handling and skipping of unknown keys.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_HeatMapGraphData extends $$AutoValue_ViewHolderData_HeatMapGraphData {

    $AutoValue_ViewHolderData_HeatMapGraphData(
            HeatMapData heatMapData) {
        super(heatMapData);
    }

    static final class HeatMapGraphDataTypeAdapter extends TypeAdapter<ViewHolderData.HeatMapGraphData> {
        private final Gson gson;
        /**
         * A volatile cache, so a delegate stored by one thread is seen by others. A racing first
         * use just repeats the lookup.
         */
        private volatile TypeAdapter<HeatMapData> heatMapDataAdapter;

        HeatMapGraphDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ViewHolderData.HeatMapGraphData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("heatMapData");
            // A null getHeatMap() is written as JSON null under heatMapData. A writer with
            // serializeNulls off omits the key instead.
            if (object.getHeatMap() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<HeatMapData> heatMapDataTypeAdapter = this.heatMapDataAdapter;
                if (heatMapDataTypeAdapter == null) {
                    heatMapDataTypeAdapter = this.gson.getAdapter(HeatMapData.class);
                    this.heatMapDataAdapter = heatMapDataTypeAdapter;
                }
                heatMapDataTypeAdapter.write(jsonWriter, object.getHeatMap());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ViewHolderData.HeatMapGraphData" + ")";
        }

        @Override
        public ViewHolderData.HeatMapGraphData read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads as a null card, not an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Null until heatMapData is read, so missing, null-valued and unknown-only objects all
            // yield a card with null data.
            HeatMapData heatMapData = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("heatMapData".equals(nextName)) {
                    TypeAdapter<HeatMapData> heatMapDataTypeAdapter = this.heatMapDataAdapter;
                    if (heatMapDataTypeAdapter == null) {
                        heatMapDataTypeAdapter = this.gson.getAdapter(HeatMapData.class);
                        this.heatMapDataAdapter = heatMapDataTypeAdapter;
                    }
                    heatMapData = heatMapDataTypeAdapter.read(jsonReader);
                } else {
                    // Every other key is skipped with its whole nested value.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The card is built from whatever heatMapData held, possibly null.
            return new AutoValue_ViewHolderData_HeatMapGraphData(heatMapData);
        }
    }
}
