/*
 * Converts compact price ticks between JSON and PriceTick values with Gson, using "t" for a long
 * time value and "p" for a double price. read collects both into locals and builds an
 * AutoValueStockTick, whose constructor only passes them to its base; write emits both keys in t,
 * p order. The Long and Double adapters are looked up from Gson on first use and cached in
 * volatile fields shared by read and write.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueStockTick extends StockTickBase {

    AutoValueStockTick(long time, double price) {
        super(time, price);
    }

    static final class StockTickTypeAdapter extends TypeAdapter<PriceTick> {
        private final Gson gson;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;


        StockTickTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(")
                    .append("StockTick")
                    .append(")")
                    .toString();
        }

        @Override
        public PriceTick read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Both start at zero and stay there when their key is missing or null; for example
            // {"t":42,"p":null,"x":5} reads as time 42 and price 0.0, with "x" skipped.
            long time = 0;
            double price = 0;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "t":
                        // read long
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = gson.getAdapter(Long.class);
                            longAdapter = this.longAdapter;
                        }
                        // The boxed Long is unboxed into the primitive; the null check above means
                        // a JSON null never reaches this line.
                        time = longAdapter.read(in);
                        break;
                    case "p":
                        // read double
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = gson.getAdapter(Double.class);
                            doubleAdapter = this.doubleAdapter;
                        }
                        price = doubleAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // A new tick is built for every non-null object, even an empty one, which gives time 0
            // and price 0.
            return new AutoValueStockTick(time, price);
        }

        @Override
        public void write(JsonWriter out, PriceTick value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Both values are primitives, so both keys are always written and never as null; a
            // default tick still emits "t" and "p".
            out.name("t");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = gson.getAdapter(Long.class);
                longAdapter = this.longAdapter;
            }
            longAdapter.write(out, value.getTime());

            out.name("p");
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                this.doubleAdapter = gson.getAdapter(Double.class);
                doubleAdapter = this.doubleAdapter;
            }
            doubleAdapter.write(out, value.getPrice());
            out.endObject();
        }
    }
}
