/*
 * Pairs a hint string with a nullable Boolean flag and converts them to and from JSON through a
 * nested Gson TypeAdapter. The hint travels under "searchHint" and the flag under "showFilter".
 * read maps those keys back into the constructor's hint and hintShown arguments. The flag is a
 * boxed Boolean, so it can be unset, and an unset flag is written as null and read back as null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_SearchCommunityHintCard extends $$AutoValue_ViewHolderData_SearchCommunityHintCard {

    $AutoValue_ViewHolderData_SearchCommunityHintCard(
            final String hint,
            final Boolean hintShown) {
        super(hint, hintShown);
    }

    static final class SearchCommunityHintCardTypeAdapter extends TypeAdapter<ViewHolderData.SearchCommunityHintCard> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Both adapters are fetched from gson on first use and kept in volatile fields shared by
         * write and read. A race between threads only repeats the lookup.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        SearchCommunityHintCardTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final ViewHolderData.SearchCommunityHintCard instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("searchHint");
            // A null hint is written as an explicit null under "searchHint" rather than being left
            // out.
            if (instance.getHint() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, instance.getHint());
            }
            writer.name("showFilter");
            // The Boolean goes to the adapter only when it is non-null; otherwise "showFilter" is
            // written as an explicit null.
            if (instance.getHintShown() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(writer, instance.getHintShown());
            }
            writer.endObject();
        }

        @Override
        public ViewHolderData.SearchCommunityHintCard read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String hint = null;
            // The flag is boxed, so a missing or null "showFilter" reads as null rather than
            // false. The result therefore has three possible states: true, false and null.
            Boolean hintShown = null;
            while (reader.hasNext()) {
                final String _name = reader.nextName();
                // The null token is consumed here, so an explicit null leaves the local at its
                // null default.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "searchHint": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        hint = stringAdapter.read(reader);
                        continue;
                    }
                    case "showFilter": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // No unboxing happens here, so the Boolean is stored exactly as the
                        // adapter returns it.
                        hintShown = booleanAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Keys other than the two recognised ones are skipped together with their
                        // values.
                        reader.skipValue();
                        continue;
                    }
                }
            }
            reader.endObject();
            // E.g. {"searchHint":"Search"} yields the hint "Search" and a null hintShown.
            return new AutoValue_ViewHolderData_SearchCommunityHintCard(hint, hintShown);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ViewHolderData.SearchCommunityHintCard" + ")";
        }
    }

}
