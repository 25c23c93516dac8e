/*
 * Supplies the DefaultCard constructor, which passes the view type to the parent class, and a Gson
 * adapter that reads and writes that one int. The adapter fetches Gson's Integer adapter on first
 * use and caches it for both directions. Read builds an AutoValue_ViewHolderData_DefaultCard from
 * what it parsed.
 */
package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_DefaultCard extends $$AutoValue_ViewHolderData_DefaultCard {

    $AutoValue_ViewHolderData_DefaultCard(
            int viewType) {
        super(
                viewType);
    }

    /**
     * This Gson adapter for ViewHolderData.DefaultCard handles a single int property, stored under
     * the key "size".
     */
    static final class DefaultCardTypeAdapter extends TypeAdapter<ViewHolderData.DefaultCard> {

        private final com.google.gson.Gson gson;
        /**
         * Cached on first use; volatile so other threads see it, and a race only repeats the
         * lookup.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        DefaultCardTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData.DefaultCard read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returned as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The viewType stays 0 unless a non-null size key is present, so {} and {"size":null}
            // both give view type 0.
            int tmpViewType = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    // The size key holds the viewType property in both read and write.
                    case "size": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        // Nulls were skipped above, so unboxing never meets one; a value that is
                        // not an int makes the Integer adapter throw.
                        tmpViewType = adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ViewHolderData_DefaultCard(
                    tmpViewType);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ViewHolderData.DefaultCard object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("size");
            TypeAdapter<Integer> adapter = this.integerAdapter;
            if (adapter == null) {
                this.integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            // The int is always written, so view type 0 appears as "size":0 rather than being
            // dropped.
            adapter.write(jsonWriter, object.getViewType());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.DefaultCard" + ")");
        }
    }
}
