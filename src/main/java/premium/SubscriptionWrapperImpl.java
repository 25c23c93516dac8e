/*
 * Builds SubscriptionWrapper instances from JSON and writes them back, keeping the subscription
 * member as a raw tree instead of mapping it to fields. read opens the outer object, extracts only
 * the subscription key and skips everything else. write emits the stored tree under that same key.
 * Both directions share one cached adapter.
 */
package premium;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete SubscriptionWrapper, plus an adapter that reads the subscription key into a JsonObject.
 */
final class SubscriptionWrapperImpl extends SubscriptionWrapperBase {

    SubscriptionWrapperImpl(com.google.gson.JsonObject subscription) {
        super(subscription);
    }

    static final class SubscriptionWrapperTypeAdapter
            extends TypeAdapter<SubscriptionWrapper> {

        private final Gson gson;
        /**
         * The adapter for JsonObject is looked up from gson by class, on first use, and cached.
         */
        private volatile TypeAdapter<com.google.gson.JsonObject> subscriptionAdapter;

        SubscriptionWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SubscriptionWrapper read(JsonReader in) throws IOException {
            // A top-level JSON null returns null after the token is consumed.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // A missing or null subscription leaves this null, so the constructor throws
            // NullPointerException and no wrapper is returned.
            com.google.gson.JsonObject subscription = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "subscription":
                        TypeAdapter<com.google.gson.JsonObject> subscriptionAdapter = this.subscriptionAdapter;
                        if (subscriptionAdapter == null) {
                            this.subscriptionAdapter = subscriptionAdapter = gson.getAdapter(com.google.gson.JsonObject.class);
                        }
                        // The whole nested object is consumed here, leaving the reader at the next
                        // key of the outer object.
                        subscription = subscriptionAdapter.read(in);
                        break;
                    default:
                        // Other keys are skipped along with their full values.
                        in.skipValue();
                        break;
                }
            }

            in.endObject();
            return new SubscriptionWrapperImpl(subscription);
        }

        @Override
        public void write(JsonWriter out, SubscriptionWrapper value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("subscription");
            // A null tree is written as a JSON null, so the subscription key is always present.
            if (value.getSubscription() == null) {
                out.nullValue();
            } else {
                TypeAdapter<com.google.gson.JsonObject> subscriptionAdapter = this.subscriptionAdapter;
                if (subscriptionAdapter == null) {
                    this.subscriptionAdapter = subscriptionAdapter = gson.getAdapter(com.google.gson.JsonObject.class);
                }
                // Writes the stored tree as it is, so a round trip keeps members that this code
                // never names.
                subscriptionAdapter.write(out, value.getSubscription());
            }
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SubscriptionWrapper" + ")";
        }
    }

}
