/*
 * Supplies the EmptyCommunityCard constructor, which passes two int resource values and a
 * full-screen flag to the parent class, and a Gson adapter for all three. One cached Integer
 * adapter serves both int keys and a cached Boolean adapter serves the flag. Read or write fetches
 * each from Gson on first use. Read builds an AutoValue_ViewHolderData_EmptyCommunityCard from the
 * parsed values, and write emits all three keys in a fixed order.
 */
package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_EmptyCommunityCard extends $$AutoValue_ViewHolderData_EmptyCommunityCard {

    $AutoValue_ViewHolderData_EmptyCommunityCard(
            int iconRes,
            int labelRes,
            boolean isFullScreen) {
        super(
                iconRes,
                labelRes,
                isFullScreen);
    }

    /**
     * This Gson adapter for ViewHolderData.EmptyCommunityCard stores iconRes, labelRes and
     * isFullScreen under the keys "viewType", "subType" and "isFullSize". The keys differ from the
     * property names.
     */
    static final class EmptyCommunityCardTypeAdapter extends TypeAdapter<ViewHolderData.EmptyCommunityCard> {

        private final com.google.gson.Gson gson;
        /**
         * Shared by the viewType and subType keys in both read and write; volatile so a value
         * cached by one thread is seen by others.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        EmptyCommunityCardTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData.EmptyCommunityCard read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A null card is consumed and read as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for absent or null keys; for example, {"viewType":5} gives iconRes 5,
            // labelRes 0 and isFullScreen false.
            int tmpIconRes = 0;
            int tmpLabelRes = 0;
            boolean tmpIsFullScreen = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and leaves the field at its default, since these
                // primitives cannot hold null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "viewType": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        tmpIconRes = adapter.read(jsonReader);
                        continue;
                    }
                    // Uses the same cached Integer adapter as viewType, so whichever key comes
                    // first fills the cache.
                    case "subType": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        tmpLabelRes = adapter.read(jsonReader);
                        continue;
                    }
                    case "isFullSize": {
                        TypeAdapter<Boolean> adapter = this.booleanAdapter;
                        if (adapter == null) {
                            this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
                        }
                        // Unboxing never meets null because nulls were skipped above.
                        tmpIsFullScreen = adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ViewHolderData_EmptyCommunityCard(
                    tmpIconRes,
                    tmpLabelRes,
                    tmpIsFullScreen);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ViewHolderData.EmptyCommunityCard object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Write order is viewType, subType, isFullSize; read accepts the keys in any order.
            jsonWriter.beginObject();
            jsonWriter.name("viewType");
            TypeAdapter<Integer> viewTypeAdapter = this.integerAdapter;
            if (viewTypeAdapter == null) {
                this.integerAdapter = viewTypeAdapter = gson.getAdapter(Integer.class);
            }
            viewTypeAdapter.write(jsonWriter, object.getIconRes());
            jsonWriter.name("subType");
            // The cache was filled just above, so this lookup finds it already set and Gson is not
            // asked again.
            TypeAdapter<Integer> subTypeAdapter = this.integerAdapter;
            if (subTypeAdapter == null) {
                this.integerAdapter = subTypeAdapter = gson.getAdapter(Integer.class);
            }
            subTypeAdapter.write(jsonWriter, object.getLabelRes());
            jsonWriter.name("isFullSize");
            TypeAdapter<Boolean> fullSizeAdapter = this.booleanAdapter;
            if (fullSizeAdapter == null) {
                this.booleanAdapter = fullSizeAdapter = gson.getAdapter(Boolean.class);
            }
            // All three values are always written, so 0 and false appear explicitly.
            fullSizeAdapter.write(jsonWriter, object.isFullScreen());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.EmptyCommunityCard" + ")");
        }
    }
}
