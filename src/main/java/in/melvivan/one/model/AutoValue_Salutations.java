/*
 * Gson serialization for a Salutation that holds three PubInfo quotes under the JSON keys nifty50,
 * gainer and loser. Writing emits an object with all three keys and writes null for an absent
 * quote. Reading accepts the keys in any order and skips unknown keys and null values. The PubInfo
 * adapter is fetched from the Gson instance on first use and cached in one field shared by reads
 * and writes. Reading returns an AutoValue_Salutations, which passes the quotes to the Salutations
 * constructor.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Salutations extends Salutations {
    AutoValue_Salutations(
            PubInfo niftyQuote,
            PubInfo gainerQuote,
            PubInfo loserQuote) {
        super(niftyQuote, gainerQuote, loserQuote);
    }

    static final class GsonSalutationsTypeAdapter extends TypeAdapter<Salutation> {

        private final Gson gson;
        /**
         * Cached PubInfo adapter, declared volatile so that one thread's stored value is visible
         * to the others. If two threads use it first at the same time, both may fetch it, which
         * only repeats the lookup.
         */
        private volatile TypeAdapter<PubInfo> znAdapter;

        GsonSalutationsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Salutation object) throws IOException {
            // A null Salutation is written as JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("nifty50");
            // Every key is always written, so a missing quote appears as "nifty50": null rather
            // than being left out.
            if (object.getNiftyQuote() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PubInfo> adapter = this.znAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(PubInfo.class);
                    znAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getNiftyQuote());
            }
            jsonWriter.name("gainer");
            if (object.getGainerQuote() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PubInfo> adapter = this.znAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(PubInfo.class);
                    znAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getGainerQuote());
            }
            jsonWriter.name("loser");
            if (object.getLoserQuote() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PubInfo> adapter = this.znAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(PubInfo.class);
                    znAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getLoserQuote());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Salutation" + ")";
        }

        @Override
        public Salutation read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads back as a null Salutation, the reverse of what write
            // produces.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PubInfo niftyQuote = null;
            PubInfo gainerQuote = null;
            PubInfo loserQuote = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null is consumed and the quote keeps its initial null, so an explicit null
                // and a missing key read the same way.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "nifty50":
                        TypeAdapter<PubInfo> adapter = this.znAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(PubInfo.class);
                            znAdapter = adapter;
                        }
                        niftyQuote = adapter.read(jsonReader);
                        break;
                    case "loser":
                        TypeAdapter<PubInfo> adapter2 = this.znAdapter;
                        if (adapter2 == null) {
                            adapter2 = gson.getAdapter(PubInfo.class);
                            znAdapter = adapter2;
                        }
                        loserQuote = adapter2.read(jsonReader);
                        break;
                    case "gainer":
                        TypeAdapter<PubInfo> adapter3 = this.znAdapter;
                        if (adapter3 == null) {
                            adapter3 = gson.getAdapter(PubInfo.class);
                            znAdapter = adapter3;
                        }
                        gainerQuote = adapter3.read(jsonReader);
                        break;
                    default:
                        // Skips the whole value of an unknown key, nested objects included, so
                        // extra fields do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Any quote not found in the JSON is passed as null.
            return new AutoValue_Salutations(niftyQuote, gainerQuote, loserQuote);
        }
    }
}
