/*
 * Middle layer of the benefits value type. The constructor only forwards five counts upward, and
 * the nested adapter converts PremiumBenefitsData to and from a JSON object keyed by amo_trade,
 * extra_trade, portfolio_reset, exit_all_trades and platform_visit_for_ad_count. Writing emits all
 * five keys in that order; reading accepts keys in any order and builds an
 * AutoValue_PremiumBenefitsData from whatever it found. The Integer adapter is fetched from the
 * Gson instance on first use and cached for every later field and call.
 */
package in.melvivan.data.api.model.premium;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_PremiumBenefitsData extends $$AutoValue_PremiumBenefitsData {

    $AutoValue_PremiumBenefitsData(
            int amoTrade,
            int extraTrade,
            int portfolioReset,
            int exitAllTrades,
            int platformVisitForAdCount) {
        super(
                amoTrade,
                extraTrade,
                portfolioReset,
                exitAllTrades,
                platformVisitForAdCount);
    }

    /**
     * Gson TypeAdapter for PremiumBenefitsData. One instance can serve many calls because its only
     * mutable state is the cached Integer adapter.
     */
    static final class PremiumBenefitsTypeAdapter extends TypeAdapter<PremiumBenefitsData> {
        private final Gson gson;
        /**
         * Volatile so that a value cached by one thread is seen by others. Two threads may both
         * fetch it the first time, and whichever store lands last is kept.
         */
        private volatile TypeAdapter<Integer> intAdapter;

        PremiumBenefitsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PremiumBenefitsData object) throws IOException {
            // A null object becomes JSON null instead of an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("amo_trade");
            // The volatile field is read once into a local so the null check and the write use the
            // same reference. The re-read before each later field repeats the same lazy fetch.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.getAmoTrade());
            jsonWriter.name("extra_trade");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.getExtraTrade());
            jsonWriter.name("portfolio_reset");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.getPortfolioReset());
            jsonWriter.name("exit_all_trades");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.getExitAllTrades());
            jsonWriter.name("platform_visit_for_ad_count");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.getPlatformVisitForAdCount());
            jsonWriter.endObject();
        }

        @Override
        public PremiumBenefitsData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives a null result, not an instance with zero counts.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Counts start at 0, so a key that is absent, or present with a null value, leaves its
            // field at 0. For {"amo_trade":2,"extra_trade":null} the result has amoTrade 2 and the
            // other four at 0.
            int amoTrade = 0;
            int extraTrade = 0;
            int portfolioReset = 0;
            int exitAllTrades = 0;
            int platformVisitForAdCount = 0;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null values are consumed and skipped here, before the name is dispatched, so the
                // Integer adapter never hands back null to be unboxed into an int.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The first switch maps a key to a field index, with -1 for any unknown key; the
                // second reads the value for that index. If a key repeats, the later value wins.
                int _name = -1;
                switch (name) {
                    case "platform_visit_for_ad_count":
                        _name = 4;
                        break;

                    case "portfolio_reset":
                        _name = 2;
                        break;

                    case "amo_trade":
                        _name = 0;
                        break;

                    case "exit_all_trades":
                        _name = 3;
                        break;

                    case "extra_trade":
                        _name = 1;
                        break;

                    default:
                        break;
                }
                switch (_name) {
                    case 0: {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        amoTrade = intAdapter.read(jsonReader);
                        break;
                    }

                    case 1: {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        extraTrade = intAdapter.read(jsonReader);
                        break;
                    }

                    case 2: {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        portfolioReset = intAdapter.read(jsonReader);
                        break;
                    }

                    case 3: {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        exitAllTrades = intAdapter.read(jsonReader);
                        break;
                    }

                    case 4: {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        platformVisitForAdCount = intAdapter.read(jsonReader);
                        break;
                    }

                    default:
                        // Unknown keys have their whole value skipped, nested objects included, so
                        // extra fields in the input do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_PremiumBenefitsData(
                    amoTrade,
                    extraTrade,
                    portfolioReset,
                    exitAllTrades,
                    platformVisitForAdCount);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PremiumBenefitsData" + ")";
        }

    }

}
