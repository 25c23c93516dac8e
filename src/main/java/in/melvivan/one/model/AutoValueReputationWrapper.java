/*
 * Wraps a list of Reputation entries and maps it to and from a JSON object with a single
 * "reputation" key. The adapter fetches the List<Reputation> adapter from its Gson instance once
 * and keeps it for later calls. Read builds AutoValueReputationWrapper directly, without a
 * builder, so a key that is missing or null leaves the list null.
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

/**
 * The ReputationWrapper value: the Reputation list under "reputation", passed on to ReputationBreakdownWrapper.
 */
final class AutoValueReputationWrapper extends ReputationBreakdownWrapper {

    /**
     * Hands the list reference straight to ReputationBreakdownWrapper; null is passed through when
     * the JSON gave no usable value.
     */
    AutoValueReputationWrapper(List<Reputation> reputation) {
        super(reputation);
    }

    /**
     * Gson adapter that reads and writes the list under the "reputation" key; each element goes
     * through the adapter gson holds for Reputation.
     */
    static final class ReputationWrapperTypeAdapter extends TypeAdapter<ReputationWrapper> {
        private final Gson gson;
        /**
         * Cached by list() on first use; volatile so a stored adapter is seen by other threads.
         */
        private volatile TypeAdapter<List<Reputation>> listAdapter;

        ReputationWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        private TypeAdapter<List<Reputation>> list() {
            TypeAdapter<List<Reputation>> adapter = this.listAdapter;
            if (adapter == null) {
                this.listAdapter = adapter = (TypeAdapter<List<Reputation>>) gson.getAdapter(
                        TypeToken.getParameterized(List.class, Reputation.class));
            }
            return adapter;
        }

        @Override
        public ReputationWrapper read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Stays null unless a non-null "reputation" value is read. Example: {"reputation":[]}
            // gives an empty list, while {} or {"reputation":null} gives null.
            List<Reputation> reputation = null;
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                if ("reputation".equals(name)) {
                    reputation = list().read(in);
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new AutoValueReputationWrapper(reputation);
        }

        @Override
        public void write(JsonWriter out, ReputationWrapper value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("reputation");
            // A null list is written with nullValue() directly instead of being handed to the list
            // adapter.
            if (value.getReputation() == null) {
                out.nullValue();
            } else {
                list().write(out, value.getReputation());
            }
            out.endObject();
        }
    }
}
