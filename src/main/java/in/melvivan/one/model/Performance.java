/*
 * Reads and writes a three-number summary as a JSON object with the keys "net_pnl", "past_pnl" and
 * "charges". The nested adapter looks up Gson's Double adapter once, caches it in a volatile
 * field, and uses it for all three values in both directions. Reading builds a Performance
 * directly from the parsed numbers, so an absent or null key simply leaves its value at 0.0.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class Performance extends PerformanceBase {

    Performance(double netPnl, double pastPnl, double charges) {
        super(netPnl, pastPnl, charges);
    }

    static final class PerformanceAdapter extends TypeAdapter<PerformanceSummary> {
        /**
         * One adapter serves all three fields, since each is a Double; it stays null until the
         * first write or read.
         */
        private volatile TypeAdapter<Double> double__adapter;
        private final Gson gson;
        PerformanceAdapter(Gson gson) {
            this.gson = gson;
        }
        /**
         * A null summary becomes a JSON null; otherwise all three keys are always written, in a
         * fixed order. Under Gson's default settings the Double adapter rejects NaN and infinity,
         * so such a value makes write throw.
         */
        @Override
        @SuppressWarnings("rawtypes")
        public void write(com.google.gson.stream.JsonWriter jsonWriter, PerformanceSummary object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("net_pnl");
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.write(jsonWriter, object.netPnl());
            jsonWriter.name("past_pnl");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.write(jsonWriter, object.pastPnl());
            jsonWriter.name("charges");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.write(jsonWriter, object.charges());
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings("rawtypes")
        public PerformanceSummary read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Zero is the result for any key that is missing or null, so a parsed 0.0 can't be
            // told apart from an absent field.
            double netPnl = 0.0;
            double pastPnl = 0.0;
            double charges = 0.0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // This null skip is needed: the Double adapter returns null for a JSON null, and
                // unboxing that into the double locals would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"net_pnl": 120.5, "charges": null, "extra": 1} gives netPnl 120.5,
                // pastPnl 0.0 and charges 0.0, and "extra" is skipped. If a key repeats, its last
                // value is kept.
                switch (_name) {
                    case "net_pnl": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        netPnl = double__adapter.read(jsonReader);
                        break;
                    }
                    case "past_pnl": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        pastPnl = double__adapter.read(jsonReader);
                        break;
                    }
                    case "charges": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        charges = double__adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new Performance(netPnl, pastPnl, charges);
        }
        @Override
        public String toString() {
            return "TypeAdapter(" + "Performance" + ")";
        }
    }

}
