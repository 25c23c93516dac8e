/*
 * Concrete TechnicalIndicators value holding four double values named dma12, dma50, dma100 and
 * dma200, stored by AbstractTechnicalIndicators. The nested adapter converts a TechnicalIndicators
 * to and from a JSON object with those four keys. write emits the keys in a fixed order, while
 * read accepts them in any order, fills TechnicalIndicators.builder() and returns its build()
 * result. Both directions share one lazily fetched Gson Double adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TechnicalDetails extends AbstractTechnicalIndicators {

    TechnicalDetails(double dma12, double dma50, double dma100, double dma200) {
        super(dma12, dma50, dma100, dma200);
    }

    static final class TechnicalDetailsAdapter extends TypeAdapter<TechnicalIndicators> {
        private final Gson gson;
        /**
         * Each use site reads this field into a local, fetches from gson only while the field is
         * still null, and stores the result back; volatile makes a stored adapter visible to other
         * threads.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        TechnicalDetailsAdapter(Gson gson) { this.gson = gson; }

        @Override
        public void write(JsonWriter out, TechnicalIndicators value) throws IOException {
            // A null value is written as JSON null rather than as an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Keys are always written in the order dma12, dma50, dma100, dma200, each through the
            // shared Double adapter.
            out.beginObject();
            out.name("dma12");
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                doubleAdapter = gson.getAdapter(Double.class);
                this.doubleAdapter = doubleAdapter;
            }
            doubleAdapter.write(out, value.getDma12());
            out.name("dma50");
            TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
            if (doubleAdapter1 == null) {
                doubleAdapter1 = gson.getAdapter(Double.class);
                this.doubleAdapter = doubleAdapter1;
            }
            doubleAdapter1.write(out, value.getDma50());
            out.name("dma100");
            TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
            if (doubleAdapter2 == null) {
                doubleAdapter2 = gson.getAdapter(Double.class);
                this.doubleAdapter = doubleAdapter2;
            }
            doubleAdapter2.write(out, value.getDma100());
            out.name("dma200");
            TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
            if (doubleAdapter3 == null) {
                doubleAdapter3 = gson.getAdapter(Double.class);
                this.doubleAdapter = doubleAdapter3;
            }
            doubleAdapter3.write(out, value.getDma200());
            out.endObject();
        }

        @Override
        public TechnicalIndicators read(JsonReader in) throws IOException {
            // A top-level JSON null yields null without touching the builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            TechnicalIndicators.Builder builder = TechnicalIndicators.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null member is consumed and skipped, so the builder setter for that key is not
                // called and the builder keeps what it had.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys may arrive in any order; a repeated key calls its setter again with the
                // later value.
                switch (_name) {
                    case "dma12":
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        builder.setDma12(doubleAdapter.read(in));
                        break;

                    case "dma50":
                        TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
                        if (doubleAdapter2 == null) {
                            doubleAdapter2 = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter2;
                        }
                        builder.setDma50(doubleAdapter2.read(in));
                        break;

                    case "dma100":
                        TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
                        if (doubleAdapter3 == null) {
                            doubleAdapter3 = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter3;
                        }
                        builder.setDma100(doubleAdapter3.read(in));
                        break;

                    case "dma200":
                        TypeAdapter<Double> doubleAdapter4 = this.doubleAdapter;
                        if (doubleAdapter4 == null) {
                            doubleAdapter4 = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter4;
                        }
                        builder.setDma200(doubleAdapter4.read(in));
                        break;

                    default:
                        // Unknown keys are skipped whole, including nested objects or arrays, so
                        // extra fields in the input do not break parsing.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // endObject runs before build so the reader is left just past this object's closing
            // brace for the caller.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "StockDetails.Technical" + ")";
        }
    }

}
