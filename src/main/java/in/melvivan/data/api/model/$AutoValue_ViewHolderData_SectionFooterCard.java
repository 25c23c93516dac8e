/*
 * Holds two ints, subtitleRes and titleRes, and a boolean isFirst for a section footer, and maps
 * them to and from JSON through a nested Gson TypeAdapter. The JSON keys differ from the accessor
 * names: subtitleRes goes under "viewType", titleRes under "subType" and isFirst under
 * "isExpanded". read maps each key back to the same constructor position, so a write followed by a
 * read keeps all three values. One Integer adapter is shared by both int fields and one Boolean
 * adapter serves the flag; each is fetched lazily from the adapter's Gson instance.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_SectionFooterCard extends $$AutoValue_ViewHolderData_SectionFooterCard {

    $AutoValue_ViewHolderData_SectionFooterCard(
            final int subtitleRes,
            final int titleRes,
            final boolean isFirst) {
        super(subtitleRes, titleRes, isFirst);
    }

    static final class SectionFooterCardTypeAdapter extends TypeAdapter<ViewHolderData.SectionFooterCard> {
        private final Gson gson;
        /**
         * Filled on first use by write or read. Volatile makes the reference visible across
         * threads, and a race can only cause getAdapter to be called more than once.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        SectionFooterCardTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final ViewHolderData.SectionFooterCard instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("viewType");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            // subtitleRes is boxed and written under "viewType"; e.g. a value of 7 writes
            // "viewType":7.
            integerAdapter.write(writer, instance.getSubtitleRes());
            writer.name("subType");
            // The field was set just above, so this null check doesn't fire and the same Integer
            // adapter is reused for titleRes.
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(writer, instance.getTitleRes());
            writer.name("isExpanded");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // isFirst is written under the key "isExpanded", which is the key read looks for when
            // restoring it.
            booleanAdapter.write(writer, instance.isFirst());
            writer.endObject();
        }

        @Override
        public ViewHolderData.SectionFooterCard read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // A missing or null key leaves both ints at 0 and the flag false.
            int subtitleRes = 0;
            int titleRes = 0;
            boolean isFirst = false;
            while (reader.hasNext()) {
                final String name = reader.nextName();
                // A null value is consumed and ignored, so it can't unbox into a primitive and the
                // default stays.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "viewType": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        subtitleRes = integerAdapter.read(reader);
                        continue;
                    }
                    case "subType": {
                        // This separate local reads and fills the same shared integerAdapter field
                        // as the "viewType" case above.
                        TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                        if (integerAdapter2 == null) {
                            integerAdapter2 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter2;
                        }
                        titleRes = integerAdapter2.read(reader);
                        continue;
                    }
                    case "isExpanded": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        isFirst = booleanAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Unrecognised keys are skipped along with their whole value.
                        reader.skipValue();
                        continue;
                    }
                }
            }
            reader.endObject();
            // Keys are matched in any order; e.g. {"subType":3,"isExpanded":true} gives
            // subtitleRes 0, titleRes 3 and isFirst true.
            return new AutoValue_ViewHolderData_SectionFooterCard(subtitleRes, titleRes, isFirst);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ViewHolderData.SectionFooterCard" + ")";
        }
    }

}
