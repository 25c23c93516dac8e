/*
 * Supplies the concrete benefits class and a streaming Gson adapter that turns a JSON object with
 * five snake_case keys into it and back. read walks the object's members and fills local ints that
 * start at 0. It builds the immutable instance only after the closing brace. write emits every key
 * in a fixed order. Both paths fetch Gson's Integer adapter lazily and store it in one shared
 * volatile field, so the first call of either kind does the lookup for both.
 */
package premium;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds nothing to the base class; it gives the adapter a concrete type to construct.
 */
final class PremiumBenefitsImpl extends PremiumBenefitsBase {

    PremiumBenefitsImpl(int amoTrade, int extraTrade, int portfolioReset, int exitAllTrades, int platformVisitForAdCount) {
        super(amoTrade, extraTrade, portfolioReset, exitAllTrades, platformVisitForAdCount);
    }

    static final class PremiumBenefitsTypeAdapter
            extends TypeAdapter<PremiumBenefits> {

        private final Gson gson;
        /**
         * Stays null until the first read or write fills it. Volatile makes a cached adapter
         * visible to other threads. If two threads race, each may look the adapter up, and one of
         * the results is kept.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        PremiumBenefitsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PremiumBenefits read(JsonReader in) throws IOException {
            // A JSON null for the whole value yields null rather than an object. nextNull consumes
            // the token so the reader stays correctly positioned.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Keys absent from the input leave their count at 0; for example, {"amo_trade":3}
            // gives amoTrade 3 and the other four counts 0.
            int amoTrade = 0;
            int extraTrade = 0;
            int portfolioReset = 0;
            int exitAllTrades = 0;
            int platformVisitForAdCount = 0;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null member value is consumed and skipped, so the field keeps its default 0
                // and the Integer result is never unboxed from null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "amo_trade":
                        // Reads the volatile field once into a local, so the null check and the
                        // call below use the same reference.
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // Unboxes the Integer. If the value is not a number, Gson's Integer
                        // adapter throws and read exits without building an instance.
                        amoTrade = integerAdapter.read(in);
                        break;
                    case "extra_trade":
                        TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                        if (integerAdapter2 == null) {
                            this.integerAdapter = integerAdapter2 = gson.getAdapter(Integer.class);
                        }
                        extraTrade = integerAdapter2.read(in);
                        break;
                    case "portfolio_reset":
                        TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
                        if (integerAdapter3 == null) {
                            this.integerAdapter = integerAdapter3 = gson.getAdapter(Integer.class);
                        }
                        portfolioReset = integerAdapter3.read(in);
                        break;
                    case "exit_all_trades":
                        TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
                        if (integerAdapter4 == null) {
                            this.integerAdapter = integerAdapter4 = gson.getAdapter(Integer.class);
                        }
                        exitAllTrades = integerAdapter4.read(in);
                        break;
                    case "platform_visit_for_ad_count":
                        TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
                        if (integerAdapter5 == null) {
                            this.integerAdapter = integerAdapter5 = gson.getAdapter(Integer.class);
                        }
                        platformVisitForAdCount = integerAdapter5.read(in);
                        break;
                    default:
                        // Unknown keys are skipped along with their whole value, including nested
                        // objects or arrays, so extra fields do not break parsing.
                        in.skipValue();
                        break;
                }
            }

            // Consumes the closing brace; only after it is the instance built, so a value is
            // returned only for a complete object.
            in.endObject();
            return new PremiumBenefitsImpl(amoTrade, extraTrade, portfolioReset, exitAllTrades, platformVisitForAdCount);
        }

        @Override
        public void write(JsonWriter out, PremiumBenefits value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Keys are written in constructor order, which differs from the getter declaration
            // order. read accepts the keys in any order.
            out.name("amo_trade");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // Autoboxes the int; no null check is needed because the getters return primitives.
            integerAdapter.write(out, value.getAmoTrade());
            out.name("extra_trade");
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
                this.integerAdapter = integerAdapter2 = gson.getAdapter(Integer.class);
            }
            integerAdapter2.write(out, value.getExtraTrade());
            out.name("portfolio_reset");
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
                this.integerAdapter = integerAdapter3 = gson.getAdapter(Integer.class);
            }
            integerAdapter3.write(out, value.getPortfolioReset());
            out.name("exit_all_trades");
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
                this.integerAdapter = integerAdapter4 = gson.getAdapter(Integer.class);
            }
            integerAdapter4.write(out, value.getExitAllTrades());
            out.name("platform_visit_for_ad_count");
            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
                this.integerAdapter = integerAdapter5 = gson.getAdapter(Integer.class);
            }
            integerAdapter5.write(out, value.getPlatformVisitForAdCount());
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PremiumBenefits" + ")";
        }
    }

}
