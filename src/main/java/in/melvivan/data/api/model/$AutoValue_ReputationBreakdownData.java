/*
 * Maps a ReputationBreakdownData to and from a JSON object with keys "num_posts", "total_karma"
 * and "pub_label". The nested adapter always writes all three keys in that order. It reads them in
 * any order, keeping each value in a local before calling the AutoValue_ReputationBreakdownData
 * constructor. Both int fields share one cached Integer adapter, and the label uses a cached
 * String adapter; both are fetched from the supplied Gson on first use.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ReputationBreakdownData extends $$AutoValue_ReputationBreakdownData {

    /**
     * Takes the post count, the karma total and the label in the order read() passes them.
     */
    $AutoValue_ReputationBreakdownData(
            final int numPosts,
            final int totalKarma,
            final String pubLabel
    ) {
        super(
                numPosts,
                totalKarma,
                pubLabel
        );
    }

    static final class ReputationBreakdownDataTypeAdapter
            extends TypeAdapter<ReputationBreakdownData> {

        private final Gson gson;
        /**
         * One Integer adapter covers both num_posts and total_karma; it is null until first use
         * and then reused.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        ReputationBreakdownDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ReputationBreakdownData object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Both ints are written even when 0, since primitives have no null form.
            jsonWriter.name("num_posts");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, object.getNumPosts());
            jsonWriter.name("total_karma");
            // Rereads the same shared field, which the num_posts step above has already filled, so
            // no second lookup happens here.
            TypeAdapter<Integer> totalKarmaAdapter = this.integerAdapter;
            if (totalKarmaAdapter == null) {
                totalKarmaAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = totalKarmaAdapter;
            }
            totalKarmaAdapter.write(jsonWriter, object.getTotalKarma());
            jsonWriter.name("pub_label");
            // A null label is written as "pub_label": null, so the key is always present.
            if (object.getPubLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getPubLabel());
            }
            jsonWriter.endObject();
        }

        @Override
        public ReputationBreakdownData read(JsonReader jsonReader)
                throws IOException {
            // A JSON null for the object returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Missing or null keys leave these defaults: 0, 0 and null. For example, {"num_posts":
            // 3} yields 3 posts, 0 karma and a null label.
            int tempNumPosts = 0;
            int tempTotalKarma = 0;
            String tempPubLabel = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null is consumed before the switch so the Integer adapter never returns null
                // into an int local, where unboxing would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "num_posts": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // A value outside int range or a non-integer makes the Integer adapter
                        // throw, which ends the whole read.
                        tempNumPosts = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "total_karma": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        tempTotalKarma = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "pub_label": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        tempPubLabel = stringAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Other keys are skipped with their whole value. Duplicates keep the last
                        // value read.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor order: posts, karma, label.
            return new AutoValue_ReputationBreakdownData(
                    tempNumPosts,
                    tempTotalKarma,
                    tempPubLabel
            );
        }

        @Override
        public String toString() {
            // Returns the fixed text TypeAdapter(ReputationBreakdownData).
            return "TypeAdapter(" + "ReputationBreakdownData" + ")";
        }
    }
}
