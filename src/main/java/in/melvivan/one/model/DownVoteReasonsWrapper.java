/*
 * Wraps a list of ItemSummary reasons and converts it to and from a JSON object holding a single
 * "reasons" array, through a nested Gson TypeAdapter. write serializes any ReasonsHolder, while
 * read always builds a DownVoteReasonsWrapper. Both methods fetch the list adapter from the shared
 * Gson lazily and cache it in a volatile field. A JSON null becomes a null holder, and a missing
 * or null "reasons" key yields a wrapper holding a null list.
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
 * A simple wrapper around the list of down vote reasons
 */
final class DownVoteReasonsWrapper extends AbstractDownVoteReasonsWrapper {
    DownVoteReasonsWrapper(List<ItemSummary> reasons) {
        super(reasons);
    }

    static final class DownVoteReasonsWrapperAdapter extends TypeAdapter<ReasonsHolder> {
        private final Gson gson;
        /**
         * Filled on first use by write or read. A race between threads only means getAdapter runs
         * more than once; once set, the stored adapter is reused.
         */
        private volatile TypeAdapter<List<ItemSummary>> reasonsAdapter;

        DownVoteReasonsWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, ReasonsHolder value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("reasons");
            // A null list is written as an explicit "reasons": null rather than leaving the key
            // out.
            if (value.reasons() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<ItemSummary>> adapter = this.reasonsAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<ItemSummary>>) this.gson
                            .getAdapter(TypeToken.getParameterized(List.class, ItemSummary.class));
                    this.reasonsAdapter = adapter;
                }
                adapter.write(out, value.reasons());
            }
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ReasonsHolder read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            List<ItemSummary> _reasons = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is consumed and ignored, so _reasons keeps its earlier value, which
                // is null if the key was never read.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // The hash switch is only a prefilter and the equals check confirms the key. A
                // name that merely shares the hash breaks out to skipValue.
                switch (_name.hashCode()) {
                    case 1080866479:
                        if (_name.equals("reasons")) {
                            TypeAdapter<List<ItemSummary>> adapter = this.reasonsAdapter;
                            if (adapter == null) {
                                adapter = (TypeAdapter<List<ItemSummary>>) this.gson
                                        .getAdapter(TypeToken.getParameterized(List.class, ItemSummary.class));
                                this.reasonsAdapter = adapter;
                            }
                            _reasons = (List<ItemSummary>) adapter.read(in);
                            continue;
                        }
                        break;
                }
                // Unknown keys are skipped whole, nested objects or arrays included, so the reader
                // stays positioned at the next name.
                in.skipValue();
            }
            in.endObject();
            return new DownVoteReasonsWrapper(_reasons);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DownVoteReasonsWrapper" + ")";
        }
    }
}
