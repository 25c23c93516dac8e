/*
 * Pairs a ReputationBreakdown subclass with a nested Gson TypeAdapter whose type parameter is
 * Reputation, not ReputationBreakdown. The adapter therefore writes any Reputation and reads
 * through Reputation.builder(). The JSON keys are num_posts, total_karma and pub_label. Writing
 * emits all three in that order; reading accepts the keys in any order, passes each non-null value
 * to the matching builder setter, and returns build().
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Forwards numPosts, totalKarma and pubLabel to ReputationBreakdown in order.
 */
final class AutoReputationBreakdown extends ReputationBreakdown {
    AutoReputationBreakdown(
            int numPosts,
            int totalKarma,
            String pubLabel) {
        super(
                numPosts,
                totalKarma,
                pubLabel);
    }
    
    /**
     * Stateless apart from the two delegate adapters, which are looked up from gson on first use
     * and cached in volatile fields. Concurrent first calls may both do the lookup, and either
     * stored result serves later calls.
     */
    static final class ReputationBreakdownAdapter extends TypeAdapter<Reputation> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        
        ReputationBreakdownAdapter(Gson gson) {
            this.gson = gson;
        }
        
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public void write(JsonWriter jsonWriter, Reputation object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("num_posts");
            // num_posts and total_karma have no null check and share this local, which is re-read
            // from the field before the second use.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getNumPosts());
            jsonWriter.name("total_karma");
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getTotalKarma());
            jsonWriter.name("pub_label");
            // Only pub_label can be null here. It becomes an explicit JSON null, kept or dropped
            // according to the writer's serializeNulls setting.
            if (object.getPubLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getPubLabel());
            }
            jsonWriter.endObject();
        }
        
        @SuppressWarnings({"unchecked"})
        @Override public Reputation read(JsonReader jsonReader) throws IOException {
            // A JSON null yields null; any token other than an object makes beginObject throw
            // IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Reputation.ReputationBaseBuilder reputationBreakdownBuilder = Reputation.builder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value is consumed and ignored, so {"num_posts":4,"pub_label":null} calls
                // only setNumPosts(4) before build.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "num_posts": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        reputationBreakdownBuilder.setNumPosts(integerAdapter.read(jsonReader));
                        // continue resumes the while loop at the next name; a repeated key calls
                        // its setter again.
                        continue;
                    }
                    case "total_karma": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        reputationBreakdownBuilder.setTotalKarma(integerAdapter.read(jsonReader));
                        continue;
                    }
                    case "pub_label": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        reputationBreakdownBuilder.setPubLabel(stringAdapter.read(jsonReader));
                        continue;
                    }
                    default:
                        // Unrecognised keys are skipped together with any nested value, keeping
                        // the reader aligned.
                        jsonReader.skipValue();
                }
            }
            // endObject consumes the closing brace so the caller's reader continues after this
            // object.
            jsonReader.endObject();
            return reputationBreakdownBuilder.build();
        }
        
        @Override public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("ReputationBreakdown").append(")").toString();
        }
    }
}
