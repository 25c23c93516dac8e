/*
 * Converts PerformanceData, which holds three double values, to and from a JSON object with the
 * keys net_pnl, past_pnl and charges. The abstract class forwards the values to its superclass.
 * The nested TypeAdapter writes and reads all three through one Gson Double adapter, fetched on
 * first use and cached in a volatile field. Because the fields are primitives, a key that is
 * missing or null in the input reads as 0, not as null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class $AutoValue_PerformanceData extends $$AutoValue_PerformanceData {

    /**
     * Takes primitives, so no field can be null; read turns absent values into 0 before calling
     * this.
     */
    $AutoValue_PerformanceData(
            final double netPnl,
            final double pastPnl,
            final double charges) {

        super(netPnl, pastPnl,  charges);
    }



    static final class PerformanceDataTypeAdapter extends TypeAdapter<PerformanceData> {


        private final Gson gson;
        /**
         * One Double adapter serves all three keys in both directions; the numbered local names
         * below all read and fill this same field.
         */
        private volatile TypeAdapter<Double> double_adapter;

        PerformanceDataTypeAdapter(Gson gson) {
            this.gson = gson;


        }

        @SuppressWarnings("rawtypes")
        @Override
        public void write(final JsonWriter jsonWriter, final PerformanceData object) throws IOException {

            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("net_pnl");
            TypeAdapter<Double> double_adapter = this.double_adapter;
            if (double_adapter == null) {
                double_adapter = gson.getAdapter(Double.class);
                this.double_adapter = double_adapter;
            }
            // The value is boxed to Double for the adapter. Gson's built-in Double adapter throws
            // for NaN or an infinite value unless special floating-point values were enabled on
            // the Gson instance.
            double_adapter.write(jsonWriter, object.getNetPnl());


            jsonWriter.name("past_pnl");
            TypeAdapter<Double> double_adapter_1 = this.double_adapter;
            if (double_adapter_1 == null) {
                double_adapter_1 = gson.getAdapter(Double.class);
                this.double_adapter = double_adapter_1;
            }
            double_adapter_1.write(jsonWriter, object.getPastPnl());


            jsonWriter.name("charges");
            TypeAdapter<Double> double_adapter_3 = this.double_adapter;
            if (double_adapter_3 == null) {
                double_adapter_3 = gson.getAdapter(Double.class);
                this.double_adapter = double_adapter_3;
            }
            double_adapter_3.write(jsonWriter, object.getCharges());

            jsonWriter.endObject();
        }


        @Override
        public String toString() {
            return "TypeAdapter(" + "PerformanceData" + ")";
        }


        @SuppressWarnings("rawtypes")
        @Override
        public PerformanceData read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();

            // These 0 defaults remain when a key is absent or null, so {"net_pnl":5} gives netPnl
            // 5, pastPnl 0 and charges 0.
            double netPnl_ = 0;
            double pastPnl_ = 0;
            double charges_ = 0;

            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The cases are in a different order from write; this has no effect, because each
                // key matches only its own case.
                switch (_name) {

                    case "charges": {
                        TypeAdapter<Double> double_adapter_3 = this.double_adapter;
                        if (double_adapter_3 == null) {
                            double_adapter_3 = gson.getAdapter(Double.class);
                            this.double_adapter = double_adapter_3;
                        }
                        // The Double result is unboxed into the primitive; null cannot reach this
                        // point because null values were skipped above. A quoted number such as
                        // "2.5" is parsed as 2.5.
                        charges_ = double_adapter_3.read(jsonReader);
                        break;
                    }

                    case "past_pnl": {
                        TypeAdapter<Double> double_adapter_1 = this.double_adapter;
                        if (double_adapter_1 == null) {
                            double_adapter_1 = gson.getAdapter(Double.class);
                            this.double_adapter = double_adapter_1;
                        }
                        pastPnl_ = double_adapter_1.read(jsonReader);
                        break;
                    }

                    case "net_pnl": {

                        TypeAdapter<Double> double_adapter = this.double_adapter;
                        if (double_adapter == null) {
                            double_adapter = gson.getAdapter(Double.class);
                            this.double_adapter = double_adapter;
                        }
                        netPnl_ = double_adapter.read(jsonReader);
                        break;
                    }


                    default: {
                        // Unknown keys are skipped together with their whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments must keep the constructor order; all three are doubles, so a swap would
            // compile and put values in the wrong fields.
            return new AutoValue_PerformanceData(
                    netPnl_,
                    pastPnl_,
                    charges_
            );
        }
    }

}
