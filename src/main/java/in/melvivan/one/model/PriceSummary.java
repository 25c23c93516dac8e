package in.melvivan.one.model;

import com.google.gson.Gson;
import in.melvivan.one.model.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class PriceSummary extends PriceSummaryBase {

    PriceSummary(double currentPrice, double open, double high, double low, double previousClose,
                double min52, double max52, long cumulativeVolume) {
        super(currentPrice, open, high, low, previousClose, min52, max52, cumulativeVolume);
    }

    /**
     * Maps Quote to short keys: "p" previousClose, "o" open, "h" high, "l" low, "c" currentPrice,
     * "low52Wk" and "high52Wk" for the 52-week range, and "v" for volume. "p" carries the previous
     * close, not the current price.
     */
    static final class PriceSummaryAdapter extends TypeAdapter<Quote> {
        private volatile TypeAdapter<Double> double__adapter;
        private volatile TypeAdapter<Long> long__adapter;
        private final Gson gson;

        PriceSummaryAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public void f(ka.b_2 jsonWriter, Quote object) throws IOException {
            if (object == null) {
                jsonWriter.D();
                return;
            }
            // Keys are written in this fixed order, starting with "p". The reader accepts them in
            // any order.
            jsonWriter.g();
            jsonWriter.r("p");
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.f(jsonWriter, object.previousClose());
            jsonWriter.r("o");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.f(jsonWriter, object.open());
            jsonWriter.r("h");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.f(jsonWriter, object.high());
            jsonWriter.r("l");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.f(jsonWriter, object.low());
            jsonWriter.r("c");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.f(jsonWriter, object.currentPrice());
            jsonWriter.r("low52Wk");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.f(jsonWriter, object.low52Week());
            jsonWriter.r("high52Wk");
            double__adapter = this.double__adapter;
            if (double__adapter == null) {
                double__adapter = this.gson.getAdapter(Double.class);
                this.double__adapter = double__adapter;
            }
            double__adapter.f(jsonWriter, object.high52Week());
            jsonWriter.r("v");
            // Volume uses its own Long adapter and cache field, separate from the Double one used
            // for prices.
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
                long__adapter = this.gson.getAdapter(Long.class);
                this.long__adapter = long__adapter;
            }
            long__adapter.f(jsonWriter, object.volume());
            jsonWriter.k();
        }

        @Override
        @SuppressWarnings("rawtypes")
        public Quote b(ka.a_2 jsonReader) throws IOException {
            if (jsonReader.k0() == JsonToken.NULL) {
                jsonReader.X();
                return null;
            }
            jsonReader.c();
            // Values go into a builder. A key that is absent or null never calls its setter, so
            // that field keeps whatever Quote.builder() starts with.
            Quote.QuoteBuilder builder = Quote.builder();
            while (jsonReader.q()) {
                String _name = jsonReader.P();
                // A JSON null is consumed and skipped, so a null price cannot overwrite one read
                // earlier under the same key.
                if (jsonReader.k0() == JsonToken.NULL) {
                    jsonReader.X();
                    continue;
                }
                switch (_name) {
                    case "p": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setPreviousClose(double__adapter.b(jsonReader));
                        break;
                    }
                    case "o": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setOpen(double__adapter.b(jsonReader));
                        break;
                    }
                    case "h": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setHigh(double__adapter.b(jsonReader));
                        break;
                    }
                    case "l": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setLow(double__adapter.b(jsonReader));
                        break;
                    }
                    case "c": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setCurrentPrice(double__adapter.b(jsonReader));
                        break;
                    }
                    case "low52Wk": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setLow52Week(double__adapter.b(jsonReader));
                        break;
                    }
                    case "high52Wk": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        builder.setHigh52Week(double__adapter.b(jsonReader));
                        break;
                    }
                    // "v" is read as Long, so a volume past the int range still fits.
                    case "v": {
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            long__adapter = this.gson.getAdapter(Long.class);
                            this.long__adapter = long__adapter;
                        }
                        builder.setVolume(long__adapter.b(jsonReader));
                        break;
                    }
                    // Keys outside the eight above go to C0 and are otherwise ignored.
                    default: {
                        jsonReader.C0();
                    }
                }
            }
            jsonReader.k();
            // build() runs only after the loop ends and k is called, so every key has been applied
            // first.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "StockDetails.PriceSummary" + ")";
        }
    }

}
