/*
 * Supplies the DisclaimerCard constructor, which passes the text to the parent class, and a Gson
 * adapter that reads and writes that one string. The adapter fetches Gson's String adapter on
 * first use and caches it for both directions. Read builds an
 * AutoValue_ViewHolderData_DisclaimerCard from the parsed text.
 */
package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_DisclaimerCard extends $$AutoValue_ViewHolderData_DisclaimerCard {

    $AutoValue_ViewHolderData_DisclaimerCard(
            String text) {
        super(
                text);
    }

    /**
     * This Gson adapter for ViewHolderData.DisclaimerCard stores its text property under the key
     * "title".
     */
    static final class DisclaimerCardTypeAdapter extends TypeAdapter<ViewHolderData.DisclaimerCard> {

        private final com.google.gson.Gson gson;
        /**
         * Shared by read and write; volatile so a cached adapter set by one thread is seen by
         * others.
         */
        private volatile TypeAdapter<String> stringAdapter;

        DisclaimerCardTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData.DisclaimerCard read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A JSON null for the whole card is consumed and read as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null unless title holds a non-null value, so {"title":null} and {} read alike.
            String tmpText = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "title": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        // Gson's String adapter also turns a JSON number or boolean into its text,
                        // while an object or array makes it throw.
                        tmpText = adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Keys other than title are skipped together with their whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ViewHolderData_DisclaimerCard(
                    tmpText);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ViewHolderData.DisclaimerCard object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            // Null text is written as "title":null, which read maps back to null.
            if (object.getText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    this.stringAdapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getText());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.DisclaimerCard" + ")");
        }
    }
}
