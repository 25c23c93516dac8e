/*
 * Converts BarData values to and from a flat JSON object of six numbers, and builds
 * CallPutChartValuesImpl instances from what it reads. The nested adapter does the work: write
 * emits every field through a single Double adapter, and read fills six locals from whichever keys
 * are present before passing them to the constructor. That Double adapter is fetched from the
 * supplied Gson on first use and kept in one field, which all six keys and both directions share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class CallPutChartValuesImpl extends CallPutChartValues {

    /**
     * Arguments go to the superclass in the same order the adapter's read passes them, so
     * reordering parameters here means changing that call too.
     */
    CallPutChartValuesImpl(
            double oi,
            double oiDp,
            double barLength,
            double iid,
            double p,
            double dp) {
        super(
                oi,
                oiDp,
                barLength,
                iid,
                p,
                dp);
    }

    /**
     * Declared over BarData, so write accepts any BarData, while read yields either null or a
     * CallPutChartValuesImpl.
     */
    static final class CallPutChartValuesTypeAdapter extends TypeAdapter<BarData> {
        private final Gson gson;
        /**
         * Stays null until the first read or write looks it up; volatile so an adapter stored by
         * one thread is seen by others.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        CallPutChartValuesTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, BarData value) throws IOException {
            // A null value becomes a JSON null rather than an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Each of the six keys is written, in the order oi, oi_dp, bar_length, iid, p, dp,
            // whatever its value; zeros are written, not omitted.
            out.beginObject();
            out.name("oi");
            TypeAdapter<Double> doubleAdapter__oi_adapter = this.doubleAdapter;
            if (doubleAdapter__oi_adapter == null) {
                // The first use stores the looked-up adapter, so the later keys in this call and
                // all later calls reuse it instead of asking Gson again.
                this.doubleAdapter = doubleAdapter__oi_adapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter__oi_adapter.write(out, value.getOi());
            out.name("oi_dp");
            TypeAdapter<Double> doubleAdapter__oiDp_adapter = this.doubleAdapter;
            if (doubleAdapter__oiDp_adapter == null) {
                this.doubleAdapter = doubleAdapter__oiDp_adapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter__oiDp_adapter.write(out, value.getOiDp());
            out.name("bar_length");
            TypeAdapter<Double> doubleAdapter__barLength_adapter = this.doubleAdapter;
            if (doubleAdapter__barLength_adapter == null) {
                this.doubleAdapter = doubleAdapter__barLength_adapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter__barLength_adapter.write(out, value.getBarLength());
            out.name("iid");
            TypeAdapter<Double> doubleAdapter__iid_adapter = this.doubleAdapter;
            if (doubleAdapter__iid_adapter == null) {
                this.doubleAdapter = doubleAdapter__iid_adapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter__iid_adapter.write(out, value.getIid());
            out.name("p");
            TypeAdapter<Double> doubleAdapter__p_adapter = this.doubleAdapter;
            if (doubleAdapter__p_adapter == null) {
                this.doubleAdapter = doubleAdapter__p_adapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter__p_adapter.write(out, value.getP());
            out.name("dp");
            TypeAdapter<Double> doubleAdapter__dp_adapter = this.doubleAdapter;
            if (doubleAdapter__dp_adapter == null) {
                this.doubleAdapter = doubleAdapter__dp_adapter = this.gson.getAdapter(Double.class);
            }
            doubleAdapter__dp_adapter.write(out, value.getDp());
            out.endObject();
        }

        @Override
        @SuppressWarnings("PMD")
        public BarData read(JsonReader in) throws IOException {
            // A top-level JSON null returns null and consumes the token, so the reader stays
            // positioned after it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // These defaults of 0.0 stand for keys that are absent or null; for example
            // {"oi":12.5,"p":null} yields oi 12.5, while p and the other four stay 0.0.
            double oi = 0.0D;
            double oiDp = 0.0D;
            double barLength = 0.0D;
            double iid = 0.0D;
            double p = 0.0D;
            double dp = 0.0D;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are consumed and skipped before the switch, so the unboxing in each
                // case never receives a null Double.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // A key that appears twice is read twice, and the later value wins.
                switch (_name) {
                    case "oi": {
                        TypeAdapter<Double> doubleAdapter__oi_adapter = this.doubleAdapter;
                        if (doubleAdapter__oi_adapter == null) {
                            this.doubleAdapter = doubleAdapter__oi_adapter = this.gson.getAdapter(Double.class);
                        }
                        oi = doubleAdapter__oi_adapter.read(in);
                        continue;
                    }
                    case "oi_dp": {
                        TypeAdapter<Double> doubleAdapter__oiDp_adapter = this.doubleAdapter;
                        if (doubleAdapter__oiDp_adapter == null) {
                            this.doubleAdapter = doubleAdapter__oiDp_adapter = this.gson.getAdapter(Double.class);
                        }
                        oiDp = doubleAdapter__oiDp_adapter.read(in);
                        continue;
                    }
                    case "bar_length": {
                        TypeAdapter<Double> doubleAdapter__barLength_adapter = this.doubleAdapter;
                        if (doubleAdapter__barLength_adapter == null) {
                            this.doubleAdapter = doubleAdapter__barLength_adapter = this.gson.getAdapter(Double.class);
                        }
                        barLength = doubleAdapter__barLength_adapter.read(in);
                        continue;
                    }
                    case "iid": {
                        TypeAdapter<Double> doubleAdapter__iid_adapter = this.doubleAdapter;
                        if (doubleAdapter__iid_adapter == null) {
                            this.doubleAdapter = doubleAdapter__iid_adapter = this.gson.getAdapter(Double.class);
                        }
                        iid = doubleAdapter__iid_adapter.read(in);
                        continue;
                    }
                    case "p": {
                        TypeAdapter<Double> doubleAdapter__p_adapter = this.doubleAdapter;
                        if (doubleAdapter__p_adapter == null) {
                            this.doubleAdapter = doubleAdapter__p_adapter = this.gson.getAdapter(Double.class);
                        }
                        p = doubleAdapter__p_adapter.read(in);
                        continue;
                    }
                    case "dp": {
                        TypeAdapter<Double> doubleAdapter__dp_adapter = this.doubleAdapter;
                        if (doubleAdapter__dp_adapter == null) {
                            this.doubleAdapter = doubleAdapter__dp_adapter = this.gson.getAdapter(Double.class);
                        }
                        dp = doubleAdapter__dp_adapter.read(in);
                        continue;
                    }
                    // Unknown keys are skipped together with their whole value, nested objects or
                    // arrays included, so the loop can continue at the next name.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // endObject requires every name in the object to have been consumed, which the loop
            // guarantees.
            in.endObject();
            return new CallPutChartValuesImpl(
                    oi,
                    oiDp,
                    barLength,
                    iid,
                    p,
                    dp);
        }

        @Override
        public String toString() {
            // Only a label for debugging output; it plays no part in conversion.
            return "TypeAdapter(" + "CallPutChartValues" + ")";
        }
    }
}
