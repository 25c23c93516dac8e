/*
 * Wraps the user's list of PlanSubscription purchases and converts it to and from a JSON object
 * holding a single "purchases" array. write accepts any PurchasesHolder, while read returns a new
 * PurchasesWrapper whose list is null when the key is missing or null. The list adapter is looked
 * up from the shared Gson on first use by either method and kept in a volatile field.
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
 * A simple wrapper to convey list of the user's purchases
 */
final class PurchasesWrapper extends AbstractPurchasesWrapper {
    PurchasesWrapper(List<PlanSubscription> purchases) {
        super(purchases);
    }

    static final class PurchasesWrapperAdapter extends TypeAdapter<PurchasesHolder> {
        private final Gson gson;
        /**
         * Built from a parameterized List<PlanSubscription> type token, so Gson handles each
         * element as a PlanSubscription rather than as a raw object.
         */
        private volatile TypeAdapter<List<PlanSubscription>> listAdapter;

        PurchasesWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, PurchasesHolder value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("purchases");
            // A null list is written as "purchases": null rather than leaving the key out.
            if (value.purchases() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<PlanSubscription>> adapter = this.listAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<PlanSubscription>>) this.gson
                            .getAdapter(TypeToken.getParameterized(List.class, PlanSubscription.class));
                    this.listAdapter = adapter;
                }
                adapter.write(out, value.purchases());
            }
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PurchasesHolder read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            List<PlanSubscription> _purchases = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is consumed and skipped, so _purchases stays null unless a later
                // non-null "purchases" appears.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Only the exact key "purchases" is read. For example, {"purchases": [], "total":
                // 3} yields an empty list and skips total.
                if (_name.equals("purchases")) {
                    TypeAdapter<List<PlanSubscription>> adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = (TypeAdapter<List<PlanSubscription>>) this.gson
                                .getAdapter(TypeToken.getParameterized(List.class, PlanSubscription.class));
                        this.listAdapter = adapter;
                    }
                    _purchases = adapter.read(in);
                    continue;
                }
                in.skipValue();
            }
            in.endObject();
            return new PurchasesWrapper(_purchases);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PurchasesWrapper" + ")";
        }
    }
}
