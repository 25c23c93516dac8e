/*
 * Carries a capital figure with optional buy and sell amounts, and converts them to and from a
 * JSON object with the keys capital, buy_amount and sell_amount. The nested adapter is built
 * around a Gson instance. It fetches the Double adapter from that instance on first use and keeps
 * it in volatile fields that read and write share. Reading returns a new CapitalAmountsImpl, and
 * writing accepts any CapitalSummary through its getters.
 */
package in.melvivan.one.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class CapitalAmountsImpl extends Dii {

    /**
     * capital is a primitive and cannot be absent, while buyAmount and sellAmount may be null; all
     * three go in this order to the superclass.
     */
    CapitalAmountsImpl(double capital, Double buyAmount, Double sellAmount) {
        super(capital, buyAmount, sellAmount);
    }

    static final class CapitalAmountsTypeAdapter extends com.google.gson.TypeAdapter<CapitalSummary> {
        private final com.google.gson.Gson gson;
        /**
         * One cached adapter serves both buy_amount and sell_amount. Each use copies the field
         * into a local, and if the local is still null it asks gson and stores the result; two
         * threads racing here may both do the lookup, which only repeats work.
         */
        private volatile TypeAdapter<Double> amountAdapter;
        private volatile TypeAdapter<Double> capitalAdapter;

        CapitalAmountsTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, CapitalSummary object) throws java.io.IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("capital");
            // capital has no null branch, so getCapital goes straight to the Double adapter.
            TypeAdapter<Double> capitalAdapter = this.capitalAdapter; if (capitalAdapter == null) { capitalAdapter = this.capitalAdapter = gson.getAdapter(Double.class); }; capitalAdapter.write(jsonWriter, object.getCapital());
            jsonWriter.name("buy_amount");
            if (object.getBuyAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> amountAdapter = this.amountAdapter; if (amountAdapter == null) { amountAdapter = this.amountAdapter = gson.getAdapter(Double.class); }; amountAdapter.write(jsonWriter, object.getBuyAmount());
            }
            jsonWriter.name("sell_amount");
            if (object.getSellAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> amountAdapter1 = this.amountAdapter; if (amountAdapter1 == null) { amountAdapter1 = this.amountAdapter = gson.getAdapter(Double.class); }; amountAdapter1.write(jsonWriter, object.getSellAmount());
            }
            jsonWriter.endObject();
        }

        @Override
        public CapitalSummary read(JsonReader jsonReader) throws java.io.IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults apply when a key is missing or null: capital becomes 0.0 and the amounts
            // stay null, so {"buy_amount":2.5} reads as capital 0.0, buy 2.5, sell null. A
            // repeated key overwrites the earlier value.
            double capital = 0.0d;
            Double buyAmount = null;
            Double sellAmount = null;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "capital": {
                        TypeAdapter<Double> capitalAdapter = this.capitalAdapter; if (capitalAdapter == null) { capitalAdapter = this.capitalAdapter = gson.getAdapter(Double.class); }; capital = capitalAdapter.read(jsonReader);
                        break;
                    }
                    case "buy_amount": {
                        TypeAdapter<Double> amountAdapter = this.amountAdapter; if (amountAdapter == null) { amountAdapter = this.amountAdapter = gson.getAdapter(Double.class); }; buyAmount = amountAdapter.read(jsonReader);
                        break;
                    }
                    case "sell_amount": {
                        TypeAdapter<Double> amountAdapter1 = this.amountAdapter; if (amountAdapter1 == null) { amountAdapter1 = this.amountAdapter = gson.getAdapter(Double.class); }; sellAmount = amountAdapter1.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue consumes an unknown member's whole value, nested objects
                        // included, so the next nextName lines up.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new CapitalAmountsImpl(capital, buyAmount, sellAmount);
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("Dii").append(")").toString();
        }
    }
}
