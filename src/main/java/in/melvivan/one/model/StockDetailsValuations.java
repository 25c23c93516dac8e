/*
 * Converts between JSON and TickHistory values with Gson's streaming API. read takes an object
 * whose "pe" and "pb" keys each hold a list of PriceTick, keeps them as the end and begin tick
 * lists, and returns a StockDetailsValuations. write emits the same two keys from getEndTicks()
 * and getBeginTicks(). Both keys share one cached List<PriceTick> adapter because their element
 * type is the same.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class StockDetailsValuations extends Valuations {
    StockDetailsValuations(List<PriceTick> endTicks, List<PriceTick> beginTicks) {
        super(endTicks, beginTicks);
    }

    static final class StockDetailsValuationsTypeAdapter extends TypeAdapter<TickHistory> {
        /**
         * Serves both "pe" and "pb" in both directions. It is looked up from Gson once and then
         * kept; volatile makes the stored reference visible across threads, and a race only
         * repeats the lookup.
         */
        private volatile TypeAdapter<List<PriceTick>> valuationsAdapter;
        private final Gson gson;

        StockDetailsValuationsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public TickHistory read(JsonReader jsonReader) throws IOException {
            // A top-level null yields null, because beginObject would throw on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<PriceTick> endTicks = null;
            List<PriceTick> beginTicks = null;
            // Keys may come in any order and a repeated key overwrites the earlier list. Example:
            // {"pb":[t1],"pe":null,"x":{}} leaves endTicks null, since its null is consumed and
            // skipped, sets beginTicks to a one-element list, and skips "x" with its nested
            // object.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // The "pe" list becomes endTicks, the first constructor argument.
                    case "pe": {
                        TypeAdapter<List<PriceTick>> valuationsAdapter = this.valuationsAdapter;
                        if (valuationsAdapter == null) {
                            this.valuationsAdapter = valuationsAdapter = (TypeAdapter<List<PriceTick>>) gson.getAdapter(TypeToken.getParameterized(List.class, PriceTick.class));
                        }
                        endTicks = valuationsAdapter.read(jsonReader);
                        continue;
                    }
                    // The "pb" list becomes beginTicks, the second constructor argument. It reuses
                    // the same adapter field as "pe".
                    case "pb": {
                        TypeAdapter<List<PriceTick>> valuationsAdapter = this.valuationsAdapter;
                        if (valuationsAdapter == null) {
                            this.valuationsAdapter = valuationsAdapter = (TypeAdapter<List<PriceTick>>) gson.getAdapter(TypeToken.getParameterized(List.class, PriceTick.class));
                        }
                        beginTicks = valuationsAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped with their entire value so that parsing
                        // continues at the next key.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Absent or null keys reach the constructor as null lists, not as empty ones.
            return new StockDetailsValuations(endTicks, beginTicks);
        }

        @Override
        public void write(JsonWriter jsonWriter, TickHistory object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each key is written even when its list is null, so the output always has both "pe"
            // and "pb", in that order.
            jsonWriter.name("pe");
            if (object.getEndTicks() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PriceTick>> valuationsAdapter = this.valuationsAdapter;
                if (valuationsAdapter == null) {
                    this.valuationsAdapter = valuationsAdapter = (TypeAdapter<List<PriceTick>>) gson.getAdapter(TypeToken.getParameterized(List.class, PriceTick.class));
                }
                valuationsAdapter.write(jsonWriter, object.getEndTicks());
            }
            jsonWriter.name("pb");
            if (object.getBeginTicks() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PriceTick>> valuationsAdapter = this.valuationsAdapter;
                if (valuationsAdapter == null) {
                    this.valuationsAdapter = valuationsAdapter = (TypeAdapter<List<PriceTick>>) gson.getAdapter(TypeToken.getParameterized(List.class, PriceTick.class));
                }
                valuationsAdapter.write(jsonWriter, object.getBeginTicks());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "StockDetails.Valuations" + ")";
        }
    }
}
