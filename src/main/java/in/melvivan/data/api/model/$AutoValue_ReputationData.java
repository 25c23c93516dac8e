/*
 * Converts ReputationData values to and from a flat JSON object of nine numeric fields using
 * Gson's streaming API. The nested ReputationDataTypeAdapter is given a Gson instance, borrows the
 * Integer and Double adapters from it on first use, and reuses them for every field and every
 * call. write emits the keys in a fixed order. read accepts them in any order, fills in defaults
 * for anything missing or null, and passes the nine values by position to the
 * AutoValue_ReputationData constructor.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds the GSON type adapter for {@link ReputationData}
 */

@SuppressWarnings("ALL")
abstract class $AutoValue_ReputationData extends $$AutoValue_ReputationData {

    /**
     * Passes all nine values to the superclass constructor in the same order. The read method
     * below depends on this exact order, and seven of the parameters are ints, so a reordering
     * would still compile but would silently swap values.
     */
    $AutoValue_ReputationData(int totalKarma, int postKarma, int commentKarma, int karma3Months, int karma30Days, double tradeReturns, int tradeCount, int tradeProfited, double profitableCallsPer) {
        super(totalKarma, postKarma, commentKarma, karma3Months, karma30Days, tradeReturns, tradeCount, tradeProfited, profitableCallsPer);
    }

    /**
     * Besides the Gson reference, the only state is the two cached delegate adapters, so one
     * instance can serve repeated write and read calls on the same Gson.
     */
    static final class ReputationDataTypeAdapter extends TypeAdapter<ReputationData> {

        private final Gson gson;
        /**
         * Filled on first use by gson.getAdapter(Integer.class) and then shared by all seven int
         * fields. It is volatile so a value stored by one thread is seen by others. If two threads
         * race, both store an adapter for the same type, which only repeats the look-up.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        /**
         * Same lazy scheme, used for the two double fields trade_returns and profitable_calls_per.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        ReputationDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null reference is written as JSON null. Otherwise one object is written with all nine
         * keys, each always present because every field is a primitive. Example: totalKarma 12 and
         * tradeReturns 1.5 with the rest zero gives
         * {"total_karma":12,"post_karma":0,...,"trade_returns":1.5,...}.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ReputationData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("total_karma");
            // Copying the volatile field into a local reads it once, so the null check and the
            // write below use the same adapter even if another thread stores into the field
            // meanwhile.
            TypeAdapter<Integer> intAdapter0 = this.intAdapter;
            if (intAdapter0 == null) {
                this.intAdapter = intAdapter0 = this.gson.getAdapter(Integer.class);
            }
            intAdapter0.write(jsonWriter, object.getTotalKarma());
            jsonWriter.name("post_karma");
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
                this.intAdapter = intAdapter1 = this.gson.getAdapter(Integer.class);
            }
            intAdapter1.write(jsonWriter, object.getPostKarma());
            jsonWriter.name("comment_karma");
            TypeAdapter<Integer> intAdapter2 = this.intAdapter;
            if (intAdapter2 == null) {
                this.intAdapter = intAdapter2 = this.gson.getAdapter(Integer.class);
            }
            intAdapter2.write(jsonWriter, object.getCommentKarma());
            jsonWriter.name("karma_3_months");
            TypeAdapter<Integer> intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
                this.intAdapter = intAdapter3 = this.gson.getAdapter(Integer.class);
            }
            intAdapter3.write(jsonWriter, object.getKarma3Months());
            jsonWriter.name("karma_30_days");
            TypeAdapter<Integer> intAdapter4 = this.intAdapter;
            if (intAdapter4 == null) {
                this.intAdapter = intAdapter4 = this.gson.getAdapter(Integer.class);
            }
            intAdapter4.write(jsonWriter, object.getKarma30Days());
            jsonWriter.name("trade_returns");
            TypeAdapter<Double> doubleAdapter0 = this.doubleAdapter;
            if (doubleAdapter0 == null) {
                this.doubleAdapter = doubleAdapter0 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter0.write(jsonWriter, object.getTradeReturns());
            jsonWriter.name("trade_count");
            TypeAdapter<Integer> intAdapter5 = this.intAdapter;
            if (intAdapter5 == null) {
                this.intAdapter = intAdapter5 = this.gson.getAdapter(Integer.class);
            }
            intAdapter5.write(jsonWriter, object.getTradeCount());
            jsonWriter.name("trade_profited");
            TypeAdapter<Integer> intAdapter6 = this.intAdapter;
            if (intAdapter6 == null) {
                this.intAdapter = intAdapter6 = this.gson.getAdapter(Integer.class);
            }
            intAdapter6.write(jsonWriter, object.getTradeProfited());
            jsonWriter.name("profitable_calls_per");
            TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
            if (doubleAdapter1 == null) {
                this.doubleAdapter = doubleAdapter1 = this.gson.getAdapter(Double.class);
            }
            doubleAdapter1.write(jsonWriter, object.getProfitableCallsPer());
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise consumes one object. Keys may come in any order,
         * a repeated key keeps its last value, and unknown keys are skipped. A key that is absent
         * or null leaves 0 or 0.0, so a missing count and a real zero cannot be told apart.
         * Example: {"total_karma":12,"post_karma":null,"extra":[1,2]} yields totalKarma 12 and
         * every other field 0 or 0.0.
         */
        @SuppressWarnings("unchecked")
        @Override
        public ReputationData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int totalKarma = 0;
            int postKarma = 0;
            int commentKarma = 0;
            int karma3Months = 0;
            int karma30Days = 0;
            double tradeReturns = 0.0;
            int tradeCount = 0;
            int tradeProfited = 0;
            double profitableCallsPer = 0.0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed here, before the switch. Without this the Integer or
                // Double adapter would return null, and unboxing that into the primitive local
                // would throw a NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "total_karma": {
                        TypeAdapter<Integer> intAdapter0 = this.intAdapter;
                        if (intAdapter0 == null) {
                            this.intAdapter = intAdapter0 = this.gson.getAdapter(Integer.class);
                        }
                        // A value the Integer adapter cannot read as an int makes it throw, which
                        // aborts the whole read.
                        totalKarma = intAdapter0.read(jsonReader);
                        continue;
                    }
                    case "post_karma": {
                        TypeAdapter<Integer> intAdapter1 = this.intAdapter;
                        if (intAdapter1 == null) {
                            this.intAdapter = intAdapter1 = this.gson.getAdapter(Integer.class);
                        }
                        postKarma = intAdapter1.read(jsonReader);
                        continue;
                    }
                    case "comment_karma": {
                        TypeAdapter<Integer> intAdapter2 = this.intAdapter;
                        if (intAdapter2 == null) {
                            this.intAdapter = intAdapter2 = this.gson.getAdapter(Integer.class);
                        }
                        commentKarma = intAdapter2.read(jsonReader);
                        continue;
                    }
                    case "karma_3_months": {
                        TypeAdapter<Integer> intAdapter3 = this.intAdapter;
                        if (intAdapter3 == null) {
                            this.intAdapter = intAdapter3 = this.gson.getAdapter(Integer.class);
                        }
                        karma3Months = intAdapter3.read(jsonReader);
                        continue;
                    }
                    case "karma_30_days": {
                        TypeAdapter<Integer> intAdapter4 = this.intAdapter;
                        if (intAdapter4 == null) {
                            this.intAdapter = intAdapter4 = this.gson.getAdapter(Integer.class);
                        }
                        karma30Days = intAdapter4.read(jsonReader);
                        continue;
                    }
                    case "trade_returns": {
                        TypeAdapter<Double> doubleAdapter0 = this.doubleAdapter;
                        if (doubleAdapter0 == null) {
                            this.doubleAdapter = doubleAdapter0 = this.gson.getAdapter(Double.class);
                        }
                        tradeReturns = doubleAdapter0.read(jsonReader);
                        continue;
                    }
                    case "trade_count": {
                        TypeAdapter<Integer> intAdapter5 = this.intAdapter;
                        if (intAdapter5 == null) {
                            this.intAdapter = intAdapter5 = this.gson.getAdapter(Integer.class);
                        }
                        tradeCount = intAdapter5.read(jsonReader);
                        continue;
                    }
                    case "trade_profited": {
                        TypeAdapter<Integer> intAdapter6 = this.intAdapter;
                        if (intAdapter6 == null) {
                            this.intAdapter = intAdapter6 = this.gson.getAdapter(Integer.class);
                        }
                        tradeProfited = intAdapter6.read(jsonReader);
                        continue;
                    }
                    case "profitable_calls_per": {
                        TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
                        if (doubleAdapter1 == null) {
                            this.doubleAdapter = doubleAdapter1 = this.gson.getAdapter(Double.class);
                        }
                        profitableCallsPer = doubleAdapter1.read(jsonReader);
                        continue;
                    }
                    // An unrecognised key has its value skipped, including nested objects or
                    // arrays, so the reader stays on the next key. The loop then continues, since
                    // this is the end of its body.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the caller's reader is positioned after this object,
            // for example at the next element of an enclosing array.
            jsonReader.endObject();
            return new AutoValue_ReputationData(totalKarma, postKarma, commentKarma, karma3Months, karma30Days, tradeReturns, tradeCount, tradeProfited, profitableCallsPer);
        }

        /**
         * Identifies the adapter by the type it handles when it is printed; it reveals no field
         * values.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "ReputationData" + ")";
        }

    }

}
