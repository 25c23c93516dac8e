/*
 * Wraps a list of MarketSnapshot2 forums in an AbstractUserPubs subclass and supplies a Gson
 * TypeAdapter that converts it to and from a JSON object with one forums key. Writing and reading
 * share one list adapter, fetched from Gson on first use and cached in a volatile field. Reading
 * always builds a new UserPubsWrapper, and the list stays null when forums is absent or null.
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

final class UserPubsWrapper extends AbstractUserPubs {
    /**
     * The list goes to the superclass as given, possibly null.
     */
    UserPubsWrapper(final List<MarketSnapshot2> forums) {
        super(forums);
    }

    // Reads and writes the "forums" list; the list adapter is looked up lazily.
    static final class UserPubsWrapperAdapter extends TypeAdapter<ForumsHolder> {
        private final Gson gson;
        /**
         * Volatile, so an adapter stored by one thread is visible to others; if two threads fetch
         * it at once, each stores an adapter for the same list type.
         */
        private volatile TypeAdapter<List<MarketSnapshot2>> forumsAdapter;

        UserPubsWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ForumsHolder object) throws IOException {
            // A null holder becomes JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("forums");
            // A null list is written as "forums": null, so the key is always present in a non-null
            // object.
            if (object.forums() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<MarketSnapshot2>> listTypeAdapter = this.forumsAdapter;
                if (listTypeAdapter == null) {
                    // The cast is needed because getAdapter on a TypeToken built by
                    // getParameterized returns a wildcard-typed adapter.
                    listTypeAdapter = (TypeAdapter<List<MarketSnapshot2>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MarketSnapshot2.class));
                    this.forumsAdapter = listTypeAdapter;
                }
                listTypeAdapter.write(jsonWriter, object.forums());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UserPubsWrapper" + ")";
        }

        @Override
        public ForumsHolder read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            // A JSON null in place of the object yields null, not an empty wrapper.
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<MarketSnapshot2> list = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are consumed before the name check, so "forums": null leaves the
                // list null, and a null under any other key is dropped.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if (!nextName.equals("forums")) {
                    // Unknown keys are skipped, so extra fields in the input do not break reading.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<List<MarketSnapshot2>> listTypeAdapter = this.forumsAdapter;
                    if (listTypeAdapter == null) {
                        listTypeAdapter = (TypeAdapter<List<MarketSnapshot2>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MarketSnapshot2.class));
                        this.forumsAdapter = listTypeAdapter;
                    }
                    // If forums appears twice, the later value replaces the earlier one.
                    list = listTypeAdapter.read(jsonReader);
                }
            }
            jsonReader.endObject();
            // Returns a wrapper even when no forums key was seen, with a null list in that case.
            return new UserPubsWrapper(list);
        }
    }
}
