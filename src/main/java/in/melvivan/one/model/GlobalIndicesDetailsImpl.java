/*
 * Converts price update records to and from a JSON object holding two numeric change fields, a
 * timestamp, a list of time strings and an optional integer post id, and builds
 * GlobalIndicesDetailsImpl on read. The nested adapter keeps one lazily fetched Gson adapter per
 * value type, shares the Double one between both numeric keys, and uses the same cache for reading
 * and writing. When a key is missing or JSON null, the numeric fields default to 0.0 and the three
 * object fields to null. Write checks those object fields for null before asking for an adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

final class GlobalIndicesDetailsImpl extends GlobalIndicesDetails {

    /**
     * timestamp, updateTimes and postId may be null; read passes null for each one that was
     * absent.
     */
    GlobalIndicesDetailsImpl(
            double priceChangeWrtFut,
            double priceChangepWrtFut,
            Date timestamp,
            List<String> updateTimes,
            Integer postId) {
        super(
                priceChangeWrtFut,
                priceChangepWrtFut,
                timestamp,
                updateTimes,
                postId);
    }

    /**
     * Accepts any PriceUpdate on write, but read produces only null or a GlobalIndicesDetailsImpl.
     */
    static final class GlobalIndicesDetailsTypeAdapter extends TypeAdapter<PriceUpdate> {
        private final Gson gson;
        /**
         * Each cache stays null until its type is first needed, and is volatile so other threads
         * see the stored value.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<Date> dateAdapter;
        private volatile TypeAdapter<List<String>> listAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        GlobalIndicesDetailsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, PriceUpdate value) throws IOException {
            // A null value is written as a JSON null instead of an object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("price_change_wrt_fut");
            // Both numeric keys share this adapter, so the second key finds it already cached
            // after the first lookup.
            TypeAdapter<Double> doubleAdapter__priceChangeWrtFut_adapter = this.doubleAdapter;
            if (doubleAdapter__priceChangeWrtFut_adapter == null) {
                this.doubleAdapter = doubleAdapter__priceChangeWrtFut_adapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter__priceChangeWrtFut_adapter.write(out, value.getPriceChangeWrtFut());
            out.name("price_changep_wrt_fut");
            TypeAdapter<Double> doubleAdapter__priceChangepWrtFut_adapter = this.doubleAdapter;
            if (doubleAdapter__priceChangepWrtFut_adapter == null) {
                this.doubleAdapter = doubleAdapter__priceChangepWrtFut_adapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter__priceChangepWrtFut_adapter.write(out, value.getPriceChangepWrtFut());
            out.name("timestamp");
            TypeAdapter<Date> date_adapter = this.dateAdapter;
            // A null timestamp is written as JSON null without touching the Date adapter; whether
            // the key then appears depends on the JsonWriter's serializeNulls setting.
            if (value.getTimestamp() == null) {
                out.nullValue();
            } else {
                if (date_adapter == null) {
                    // Date formatting is whatever the given Gson's Date adapter does, so the
                    // output follows that Gson's configuration.
                    this.dateAdapter = date_adapter = this.gson.getAdapter(Date.class);
                }
                date_adapter.write(out, value.getTimestamp());
            }
            out.name("update_times");
            TypeAdapter<List<String>> list_adapter = this.listAdapter;
            if (value.getUpdateTimes() == null) {
                out.nullValue();
            } else {
                if (list_adapter == null) {
                    // The parameterized token asks Gson for a List-of-String adapter; the cast is
                    // needed because the token is not statically typed.
                    this.listAdapter = list_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class, String.class)
                    );
                }
                list_adapter.write(out, value.getUpdateTimes());
            }
            out.name("post_id");
            TypeAdapter<Integer> integer_adapter = this.integerAdapter;
            // postId is boxed and optional, so a null is written as JSON null rather than as a
            // number.
            if (value.getPostId() == null) {
                out.nullValue();
            } else {
                if (integer_adapter == null) {
                    this.integerAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(out, value.getPostId());
            }
            out.endObject();
        }

        @Override
        @SuppressWarnings("PMD")
        public PriceUpdate read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // The starting values become the results for keys that never appear; for example,
            // {"post_id":42} yields 0.0, 0.0, null, null and 42.
            double priceChangeWrtFut = 0.0D;
            double priceChangepWrtFut = 0.0D;
            Date timestamp = null;
            List<String> updateTimes = null;
            Integer postId = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are dropped before the switch, so a JSON null and an absent key give
                // the same result, and the double cases never unbox null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "price_change_wrt_fut": {
                        TypeAdapter<Double> doubleAdapter__priceChangeWrtFut_adapter = this.doubleAdapter;
                        if (doubleAdapter__priceChangeWrtFut_adapter == null) {
                            this.doubleAdapter = doubleAdapter__priceChangeWrtFut_adapter = this.gson.getAdapter(Double.class);
                        }
                        priceChangeWrtFut = doubleAdapter__priceChangeWrtFut_adapter.read(in);
                        continue;
                    }
                    case "price_changep_wrt_fut": {
                        TypeAdapter<Double> doubleAdapter__priceChangepWrtFut_adapter = this.doubleAdapter;
                        if (doubleAdapter__priceChangepWrtFut_adapter == null) {
                            this.doubleAdapter = doubleAdapter__priceChangepWrtFut_adapter = this.gson.getAdapter(Double.class);
                        }
                        priceChangepWrtFut = doubleAdapter__priceChangepWrtFut_adapter.read(in);
                        continue;
                    }
                    case "timestamp": {
                        TypeAdapter<Date> date_adapter = this.dateAdapter;
                        if (date_adapter == null) {
                            this.dateAdapter = date_adapter = this.gson.getAdapter(Date.class);
                        }
                        // The same cached Date adapter serves reading, so parsing follows the
                        // given Gson's Date handling.
                        timestamp = date_adapter.read(in);
                        continue;
                    }
                    case "update_times": {
                        TypeAdapter<List<String>> list_adapter = this.listAdapter;
                        if (list_adapter == null) {
                            this.listAdapter = list_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, String.class)
                            );
                        }
                        // The list read here is the instance the constructor receives.
                        updateTimes = list_adapter.read(in);
                        continue;
                    }
                    case "post_id": {
                        TypeAdapter<Integer> integer_adapter = this.integerAdapter;
                        if (integer_adapter == null) {
                            this.integerAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
                        }
                        postId = integer_adapter.read(in);
                        continue;
                    }
                    default: {
                        // Unrecognized keys are skipped together with their values, nested ones
                        // included.
                        in.skipValue();
                    }
                }
            }
            // Reached only after every name has been consumed, as endObject requires.
            in.endObject();
            return new GlobalIndicesDetailsImpl(
                    priceChangeWrtFut,
                    priceChangepWrtFut,
                    timestamp,
                    updateTimes,
                    postId);
        }

        @Override
        public String toString() {
            // A debugging label, not used in conversion.
            return "TypeAdapter(" + "GlobalIndicesDetails" + ")";
        }
    }
}
