/*
 * Converts ViewHolderData.FeedFilterCard values to and from JSON objects with Gson's streaming
 * API, and passes the six card fields to the superclass constructor. The nested adapter's write
 * emits six fixed keys in a fixed order. Its read accepts those keys in any order, so a card
 * written here reads back with the same six values. Both directions share two delegate adapters,
 * one for Integer and one for String, fetched from the adapter's Gson instance on first use and
 * kept afterwards.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_FeedFilterCard extends $$AutoValue_ViewHolderData_FeedFilterCard {

    /**
     * Hands the six values to the superclass in the order given. read builds
     * AutoValue_ViewHolderData_FeedFilterCard with arguments in this same order (channelType,
     * leftLabel, iconResId, rightLabel, postEntity, rightIconResId), so a change to the parameter
     * order has to be matched there.
     */
    $AutoValue_ViewHolderData_FeedFilterCard(
            int channelType,
            String leftLabel,
            int iconResId,
            String rightLabel,
            int postEntity,
            int rightIconResId) {
        super(channelType, leftLabel, iconResId, rightLabel, postEntity, rightIconResId);
    }

    /**
     * Holds no state besides the cached delegates, so one instance can serve any number of write
     * and read calls.
     */
    static final class FeedFilterCardTypeAdapter extends TypeAdapter<ViewHolderData.FeedFilterCard> {
        private final Gson gson;
        /**
         * Both caches are volatile, so an adapter stored by one thread is seen fully built by
         * others. If two threads race on first use, each asks Gson for the adapter and the last
         * store wins.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        FeedFilterCardTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ViewHolderData.FeedFilterCard object) throws IOException {
            // A null card becomes a JSON null instead of an object, and read turns that null token
            // back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("channelType");
            // Looks up the Integer adapter on first use and stores it. The same check is repeated
            // before every integer field, so whichever one is reached first does the lookup.
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter;
            }
            // The channelType key carries the value of getId(). read passes that key's value back
            // as the first constructor argument.
            integerTypeAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("leftLabel");
            // A null label is written as JSON null. On a JsonWriter with serializeNulls off, the
            // pending leftLabel name is dropped along with the value.
            if (object.getLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getLabel());
            }
            jsonWriter.name("iconResId");
            TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
            if (integerTypeAdapter2 == null) {
                integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter2;
            }
            // The iconResId key carries getCount(), and read puts it in the third constructor
            // slot.
            integerTypeAdapter2.write(jsonWriter, object.getCount());
            jsonWriter.name("rightLabel");
            if (object.getSubtitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                if (stringTypeAdapter2 == null) {
                    stringTypeAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter2;
                }
                stringTypeAdapter2.write(jsonWriter, object.getSubtitle());
            }
            jsonWriter.name("postEntity");
            TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
            if (integerTypeAdapter3 == null) {
                integerTypeAdapter3 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter3;
            }
            // The postEntity key carries getIconRes().
            integerTypeAdapter3.write(jsonWriter, object.getIconRes());
            jsonWriter.name("rightIconResId");
            TypeAdapter<Integer> integerTypeAdapter4 = this.integerAdapter;
            if (integerTypeAdapter4 == null) {
                integerTypeAdapter4 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter4;
            }
            // The rightIconResId key carries getSortOrder(), the last of the six keys written.
            integerTypeAdapter4.write(jsonWriter, object.getSortOrder());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ViewHolderData.FeedFilterCard" + ")";
        }

        @Override
        public ViewHolderData.FeedFilterCard read(JsonReader jsonReader) throws IOException {
            // Consumes a top-level null so the reader moves past it, and returns null rather than
            // a card.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults stand for any key that is absent: null for the two labels and 0 for
            // the four ints. For example, {"channelType":3} yields channelType 3, both labels null
            // and the other ints 0.
            String leftLabel = null;
            String rightLabel = null;
            int channelType = 0;
            int iconResId = 0;
            int postEntity = 0;
            int rightIconResId = 0;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // An explicit JSON null under any key is consumed and ignored, leaving that field
                // at its default. So "iconResId":null gives 0 instead of failing on the int, and
                // "leftLabel":null gives the same result as a missing leftLabel.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Keys may come in any order. If a key repeats, the later value overwrites the
                    // earlier one.
                    if ("channelType".equals(nextName)) {
                        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                        if (integerTypeAdapter == null) {
                            integerTypeAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter;
                        }
                        // The boxed result is unboxed with intValue(). A value Gson cannot read as
                        // an int makes the Integer adapter throw, which ends the whole read.
                        channelType = integerTypeAdapter.read(jsonReader).intValue();
                    } else if ("leftLabel".equals(nextName)) {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        leftLabel = stringTypeAdapter.read(jsonReader);
                    } else if ("iconResId".equals(nextName)) {
                        TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
                        if (integerTypeAdapter2 == null) {
                            integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter2;
                        }
                        iconResId = integerTypeAdapter2.read(jsonReader).intValue();
                    } else if ("rightLabel".equals(nextName)) {
                        TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                        if (stringTypeAdapter2 == null) {
                            stringTypeAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter2;
                        }
                        rightLabel = stringTypeAdapter2.read(jsonReader);
                    } else if ("postEntity".equals(nextName)) {
                        TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
                        if (integerTypeAdapter3 == null) {
                            integerTypeAdapter3 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter3;
                        }
                        postEntity = integerTypeAdapter3.read(jsonReader).intValue();
                    } else if ("rightIconResId".equals(nextName)) {
                        TypeAdapter<Integer> integerTypeAdapter4 = this.integerAdapter;
                        if (integerTypeAdapter4 == null) {
                            integerTypeAdapter4 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter4;
                        }
                        rightIconResId = integerTypeAdapter4.read(jsonReader).intValue();
                    } else {
                        // Any other key has its whole value skipped, nested objects and arrays
                        // included, so extra fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Closing the object needs every member consumed, and the loop does this by reading,
            // nulling or skipping each value.
            jsonReader.endObject();
            // Builds the card from whatever the loop collected, defaults included. No key is
            // treated as required.
            return new AutoValue_ViewHolderData_FeedFilterCard(channelType, leftLabel, iconResId, rightLabel, postEntity, rightIconResId);
        }
    }
}
