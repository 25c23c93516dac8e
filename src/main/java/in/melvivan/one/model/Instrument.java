/*
 * Defines Instrument and its Gson adapter, which converts an InstrumentInfo to and from a JSON
 * object with keys id, pub_id, label, lot_size and tick_size. write emits all five keys in that
 * order and writes null for a missing symbol, lot size or tick size. read feeds each recognised
 * key into InstrumentInfo.builder() and returns its build(), so the adapter never calls
 * Instrument's own constructor. Element adapters are fetched from the shared Gson on first use and
 * cached in volatile fields.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An info summary of an instrument
 */
final class Instrument extends AbstractInstrument {
    /**
     * lotSize and tickSize are boxed so they can be absent, unlike id and pubId.
     */
    Instrument(int id, int pubId, String symbol, Integer lotSize, Double tickSize) {
        super(id, pubId, symbol, lotSize, tickSize);
    }

    static final class InstrumentAdapter extends TypeAdapter<InstrumentInfo> {
        private final Gson gson;
        /**
         * Shared by the id and pub_id keys. lot_size caches an adapter of the same type in its own
         * field.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> lotSizeAdapter;
        private volatile TypeAdapter<Double> tickSizeAdapter;

        InstrumentAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, InstrumentInfo value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            // id() and pubId() are written without a null check, so both keys always carry a value
            // in the output.
            TypeAdapter<Integer> adapter = this.integerAdapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = adapter;
            }
            adapter.write(out, value.id());
            out.name("pub_id");
            adapter = this.integerAdapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = adapter;
            }
            adapter.write(out, value.pubId());
            // The symbol is stored under the JSON key "label", not "symbol", and read maps "label"
            // back to symbol.
            out.name("label");
            if (value.symbol() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter2 = this.stringAdapter;
                if (adapter2 == null) {
                    adapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter2;
                }
                adapter2.write(out, value.symbol());
            }
            out.name("lot_size");
            // A missing lot size is written as "lot_size": null, which read then treats the same
            // as an absent key.
            if (value.lotSize() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter3 = this.lotSizeAdapter;
                if (adapter3 == null) {
                    adapter3 = this.gson.getAdapter(Integer.class);
                    this.lotSizeAdapter = adapter3;
                }
                adapter3.write(out, value.lotSize());
            }
            out.name("tick_size");
            if (value.tickSize() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Double> adapter4 = this.tickSizeAdapter;
                if (adapter4 == null) {
                    adapter4 = this.gson.getAdapter(Double.class);
                    this.tickSizeAdapter = adapter4;
                }
                adapter4.write(out, value.tickSize());
            }
            out.endObject();
        }

        @Override
        public InstrumentInfo read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each value goes straight to its own builder setter as its key arrives, so the order
            // of keys in the input does not matter.
            InstrumentInfo.Builder InstrumentInfoBuilder = InstrumentInfo
                .builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A JSON null is consumed and its setter is not called, so the builder keeps
                // whatever it already held for that field.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Example: {"id": 7, "label": "X", "extra": [1,2]} sets id to 7 and symbol to "X",
                // skips extra, and never calls the pubId, lotSize or tickSize setters.
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = adapter;
                        }
                        InstrumentInfoBuilder
                            .id(adapter.read(in));
                        break;
                    }
                    case "pub_id": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = adapter;
                        }
                        InstrumentInfoBuilder
                            .pubId(adapter.read(in));
                        break;
                    }
                    case "label": {
                        TypeAdapter<String> adapter2 = this.stringAdapter;
                        if (adapter2 == null) {
                            adapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = adapter2;
                        }
                        InstrumentInfoBuilder
                            .symbol(adapter2.read(in));
                        break;
                    }
                    case "lot_size": {
                        TypeAdapter<Integer> adapter3 = this.lotSizeAdapter;
                        if (adapter3 == null) {
                            adapter3 = this.gson.getAdapter(Integer.class);
                            this.lotSizeAdapter = adapter3;
                        }
                        InstrumentInfoBuilder
                            .lotSize(adapter3.read(in));
                        break;
                    }
                    case "tick_size": {
                        TypeAdapter<Double> adapter4 = this.tickSizeAdapter;
                        if (adapter4 == null) {
                            adapter4 = this.gson.getAdapter(Double.class);
                            this.tickSizeAdapter = adapter4;
                        }
                        InstrumentInfoBuilder
                            .tickSize(adapter4.read(in));
                        break;
                    }
                    // The value of any other key is skipped whole, so the reader stays positioned
                    // at the next name.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Fields that never appeared in the input are left to whatever the builder does with
            // unset values.
            return InstrumentInfoBuilder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Instrument" + ")";
        }
    }
}
