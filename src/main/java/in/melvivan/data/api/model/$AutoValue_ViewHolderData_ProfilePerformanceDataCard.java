/*
 * Holds two strings, a value and a label, and converts them to and from a JSON object through a
 * nested Gson TypeAdapter. The value is written under "title" and the label under "data". read
 * maps those same keys back into the constructor's first and second arguments. A single String
 * adapter, fetched lazily from the adapter's Gson instance, serves both fields in both directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_ProfilePerformanceDataCard extends $$AutoValue_ViewHolderData_ProfilePerformanceDataCard {

    $AutoValue_ViewHolderData_ProfilePerformanceDataCard(
            final String value,
            final String label) {
        super(value, label);
    }

    static final class ProfilePerformanceDataCardTypeAdapter extends TypeAdapter<ViewHolderData.ProfilePerformanceDataCard> {
        private final Gson gson;
        /**
         * Cached the first time either field is written or read. Volatile makes the reference
         * visible across threads; racing threads can at worst each call getAdapter once.
         */
        private volatile TypeAdapter<String> stringAdapter;

        ProfilePerformanceDataCardTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final ViewHolderData.ProfilePerformanceDataCard instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("title");
            // A null value still writes the "title" key, with a JSON null. read skips that null,
            // so the field comes back as null after a round trip.
            if (instance.getValue() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, instance.getValue());
            }
            // The label is checked for null on its own; both keys are written whichever of the
            // fields are null.
            writer.name("data");
            if (instance.getLabel() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, instance.getLabel());
            }
            writer.endObject();
        }

        @Override
        public ViewHolderData.ProfilePerformanceDataCard read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Both strings default to null when their key is missing or null in the input.
            String value = null;
            String label = null;
            while (reader.hasNext()) {
                final String _name = reader.nextName();
                // The null token must be consumed before the next loop pass, because calling
                // nextName while a value is pending throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "title": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        value = stringAdapter.read(reader);
                        continue;
                    }
                    case "data": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        label = stringAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Any unrecognised key is skipped together with its full value.
                        reader.skipValue();
                        continue;
                    }
                }
            }
            reader.endObject();
            // Key order doesn't matter: e.g. {"data":"12%","title":"Returns"} gives value
            // "Returns" and label "12%".
            return new AutoValue_ViewHolderData_ProfilePerformanceDataCard(value, label);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ViewHolderData.ProfilePerformanceDataCard" + ")";
        }
    }

}
