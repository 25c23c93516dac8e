/*
 * Reads and writes TradesSummaryData as a flat JSON object with one double and six ints, using a
 * Gson TypeAdapter nested in an abstract class whose constructor forwards the seven values in
 * order to $$AutoValue_TradesSummaryData. write emits total_investment, num_buys, num_sells,
 * num_authors, num_trades, buy_percent and sell_percent in that order. read accepts them in any
 * order and builds the result once at the end. The six ints share one cached Integer adapter and
 * the double has its own, both fetched from the stored Gson on first use.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Every component is primitive, so unlike the sibling models no field here can be null.
 */
abstract class $AutoValue_TradesSummaryData extends $$AutoValue_TradesSummaryData {

    $AutoValue_TradesSummaryData(
        final double totalInvestment,
        final int numBuys,
        final int numSells,
        final int numAuthors,
        final int numTrades,
        final int buyPercent,
        final int sellPercent) {
        super(totalInvestment, numBuys, numSells, numAuthors, numTrades, buyPercent, sellPercent);
    }

    static final class TradesSummaryDataAdapter extends TypeAdapter<TradesSummaryData> {

        /**
         * Both adapters start null and are filled by whichever of write or read needs them first.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private final Gson gson;

        TradesSummaryDataAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TradesSummaryData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // JSON names are snake_case while the getters are camelCase. Each pair, such as
            // total_investment and getTotalInvestment, is written here and matched in read by the
            // same string.
            jsonWriter.name("total_investment");
            // No null branches are needed: every getter returns a primitive that is boxed for its
            // adapter, so all seven keys are always written.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.getTotalInvestment());
            jsonWriter.name("num_buys");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getNumBuys());
            jsonWriter.name("num_sells");
            // Each int reuses the same integerAdapter field, so only the first Integer key
            // triggers a Gson lookup.
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
                integerAdapter1 = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter1.write(jsonWriter, object.getNumSells());
            jsonWriter.name("num_authors");
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
                integerAdapter2 = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter2.write(jsonWriter, object.getNumAuthors());
            jsonWriter.name("num_trades");
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
                integerAdapter3 = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter3.write(jsonWriter, object.getNumTrades());
            jsonWriter.name("buy_percent");
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
                integerAdapter4 = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter4.write(jsonWriter, object.getBuyPercent());
            jsonWriter.name("sell_percent");
            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
                integerAdapter5 = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter5.write(jsonWriter, object.getSellPercent());
            jsonWriter.endObject();
        }

        @Override
        public TradesSummaryData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults when a key is missing or null: 0.0 for the investment and 0 for every
            // count. For example, {"num_buys":3} gives numBuys 3 and zeros elsewhere.
            double totalInvestment = 0;
            int numBuys = 0;
            int numSells = 0;
            int numAuthors = 0;
            int numTrades = 0;
            int buyPercent = 0;
            int sellPercent = 0;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Skipping null tokens here keeps the unboxing in each case below from receiving
                // null and throwing a NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "total_investment": {
                    TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                    if (doubleAdapter == null) {
                        doubleAdapter = this.doubleAdapter = this.gson.getAdapter(Double.class);
                    }
                    totalInvestment = doubleAdapter.read(jsonReader);
                    break;
                    }

                    case "num_buys": {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }
                    // With Gson's built-in Integer adapter, a fractional number such as 2.5 fails
                    // with a JsonSyntaxException rather than being truncated.
                    numBuys = integerAdapter.read(jsonReader);
                    break;
                    }

                    case "num_sells": {
                    TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
                    if (integerAdapter1 == null) {
                        integerAdapter1 = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }
                    numSells = integerAdapter1.read(jsonReader);
                    break;
                    }

                    case "num_authors": {
                    TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                    if (integerAdapter2 == null) {
                        integerAdapter2 = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }
                    numAuthors = integerAdapter2.read(jsonReader);
                    break;
                    }

                    case "num_trades": {
                    TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
                    if (integerAdapter3 == null) {
                        integerAdapter3 = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }
                    numTrades = integerAdapter3.read(jsonReader);
                    break;
                    }

                    case "buy_percent": {
                    TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
                    if (integerAdapter4 == null) {
                        integerAdapter4 = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }
                    // The percentages are stored exactly as read. Nothing here ties buy_percent
                    // and sell_percent together or checks that they fall within a range.
                    buyPercent = integerAdapter4.read(jsonReader);
                    break;
                    }

                    case "sell_percent": {
                    TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
                    if (integerAdapter5 == null) {
                        integerAdapter5 = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }
                    sellPercent = integerAdapter5.read(jsonReader);
                    break;
                    }

                    // Unrecognised keys are skipped whole, so the reader stays in step with the
                    // remaining names.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The arguments are positional. The six ints after the double must keep this order,
            // since swapping any two would still compile.
            return new AutoValue_TradesSummaryData(totalInvestment, numBuys, numSells, numAuthors, numTrades, buyPercent, sellPercent);
        }

        @Override
        public String toString() {
            // Gives a readable label when the adapter itself is printed.
            return "TypeAdapter(" + "TradesSummaryData" + ")";
        }
    }
}
