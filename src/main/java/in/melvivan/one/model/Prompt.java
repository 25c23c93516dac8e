/*
 * Holds seventeen configuration values and provides a Gson adapter that maps an OrgConfig to a
 * flat JSON object and back again. Writing emits all seventeen keys in a fixed order: the twelve
 * integers with no null check, and the four strings and the date as JSON null when absent. Reading
 * accepts keys in any order and passes each recognised one to an OrgConfig builder. It skips
 * unknown keys whole and consumes null values without setting anything. Integer, String and Date
 * adapters come from the held Gson on first need and are cached in volatile fields shared by write
 * and read.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Prompt value with its Gson type adapter.
 * Unknown keys are skipped and null values are ignored when reading.
 */
final class Prompt extends $AutoValue_OrgConfigAutoValue {
    /**
     * Forwards all seventeen values, in parameter order, to the superclass constructor; the
     * adapter's read path builds through OrgConfig.builder() instead and never calls this.
     */
    Prompt(
            final int id,
            final int pubId,
            final String appeal,
            final int adhocMinAmt,
            final int adhocFirst,
            final int adhocSecond,
            final int adhocThird,
            final int recurMinAmt,
            final int recurFirst,
            final int recurSecond,
            final int recurThird,
            final int maxAmt,
            final int taxExempt,
            final String orgName,
            final String orgAddress,
            final String taxRegDetails,
            final Date time) {
        super(id, pubId, appeal, adhocMinAmt, adhocFirst, adhocSecond, adhocThird, recurMinAmt, recurFirst,
                recurSecond, recurThird, maxAmt, taxExempt, orgName, orgAddress, taxRegDetails, time);
    }

    /**
     * Works on OrgConfig rather than Prompt, using its getters on write and its builder on read.
     * The held Gson is not null-checked, so a null one fails with a NullPointerException at the
     * first adapter lookup.
     */
    static final class PromptTypeAdapter extends TypeAdapter<OrgConfig> {
        private final Gson gson;
        /**
         * All three start null, and each is set the first time a key of its type is handled. After
         * that it is reused across keys, calls and threads, so one Integer adapter serves all
         * twelve integer keys.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Date> dateAdapter;

        PromptTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, OrgConfig orgConfig) throws IOException {
            // A null config is written as a bare JSON null rather than an empty object, and read
            // maps that back to null.
            if (orgConfig == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each name() must be followed by exactly one value before the next name; every key
            // below writes either nullValue or one adapter value, and JsonWriter throws
            // IllegalStateException if a value is skipped.
            jsonWriter.name("id");
            // The volatile field is read once into a local so that the check and the use see one
            // reference. On a miss the adapter is fetched from Gson and stored, so within one call
            // only the first integer key triggers a lookup.
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter;
            }
            // The id key is written from getRegion() and read back by setRegion(); rename both
            // sides together or round trips break.
            integerTypeAdapter.write(jsonWriter, orgConfig.getRegion());
            jsonWriter.name("pub_id");
            TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
            if (integerTypeAdapter2 == null) {
                integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter2;
            }
            integerTypeAdapter2.write(jsonWriter, orgConfig.getPubId());
            // The appeal key carries getCurrency() and is read back by setCurrency(); a null
            // currency is written as JSON null without fetching the String adapter.
            jsonWriter.name("appeal");
            if (orgConfig.getCurrency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, orgConfig.getCurrency());
            }
            // The four adhoc amounts go out in fixed order, min first and then first, second and
            // third, each written unconditionally.
            jsonWriter.name("adhoc_min_amt");
            TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
            if (integerTypeAdapter3 == null) {
                integerTypeAdapter3 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter3;
            }
            integerTypeAdapter3.write(jsonWriter, orgConfig.getAdhocMinAmt());
            jsonWriter.name("adhoc_first");
            TypeAdapter<Integer> integerTypeAdapter4 = this.integerAdapter;
            if (integerTypeAdapter4 == null) {
                integerTypeAdapter4 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter4;
            }
            integerTypeAdapter4.write(jsonWriter, orgConfig.getAdhocFirst());
            jsonWriter.name("adhoc_second");
            TypeAdapter<Integer> integerTypeAdapter5 = this.integerAdapter;
            if (integerTypeAdapter5 == null) {
                integerTypeAdapter5 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter5;
            }
            integerTypeAdapter5.write(jsonWriter, orgConfig.getAdhocSecond());
            jsonWriter.name("adhoc_third");
            TypeAdapter<Integer> integerTypeAdapter6 = this.integerAdapter;
            if (integerTypeAdapter6 == null) {
                integerTypeAdapter6 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter6;
            }
            integerTypeAdapter6.write(jsonWriter, orgConfig.getAdhocThird());
            // The recur amounts repeat the adhoc pattern, again min first and then first, second
            // and third, with no null checks.
            jsonWriter.name("recur_min_amt");
            TypeAdapter<Integer> integerTypeAdapter7 = this.integerAdapter;
            if (integerTypeAdapter7 == null) {
                integerTypeAdapter7 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter7;
            }
            integerTypeAdapter7.write(jsonWriter, orgConfig.getRecurMinAmt());
            jsonWriter.name("recur_first");
            TypeAdapter<Integer> integerTypeAdapter8 = this.integerAdapter;
            if (integerTypeAdapter8 == null) {
                integerTypeAdapter8 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter8;
            }
            integerTypeAdapter8.write(jsonWriter, orgConfig.getRecurFirst());
            jsonWriter.name("recur_second");
            TypeAdapter<Integer> integerTypeAdapter9 = this.integerAdapter;
            if (integerTypeAdapter9 == null) {
                integerTypeAdapter9 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter9;
            }
            integerTypeAdapter9.write(jsonWriter, orgConfig.getRecurSecond());
            jsonWriter.name("recur_third");
            TypeAdapter<Integer> integerTypeAdapter10 = this.integerAdapter;
            if (integerTypeAdapter10 == null) {
                integerTypeAdapter10 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter10;
            }
            integerTypeAdapter10.write(jsonWriter, orgConfig.getRecurThird());
            jsonWriter.name("max_amt");
            TypeAdapter<Integer> integerTypeAdapter11 = this.integerAdapter;
            if (integerTypeAdapter11 == null) {
                integerTypeAdapter11 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter11;
            }
            integerTypeAdapter11.write(jsonWriter, orgConfig.getMaxAmt());
            // tax_exempt travels as a JSON number like the amounts, and read sends it through the
            // same Integer adapter, so it must come back as a number.
            jsonWriter.name("tax_exempt");
            TypeAdapter<Integer> integerTypeAdapter12 = this.integerAdapter;
            if (integerTypeAdapter12 == null) {
                integerTypeAdapter12 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter12;
            }
            integerTypeAdapter12.write(jsonWriter, orgConfig.getTaxExempt());
            jsonWriter.name("org_name");
            // Each organisation string is null-checked before the String adapter is touched, so a
            // config with all three null writes three JSON nulls and, if currency is also null,
            // never fetches the String adapter.
            if (orgConfig.getOrgName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                if (stringTypeAdapter2 == null) {
                    stringTypeAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter2;
                }
                stringTypeAdapter2.write(jsonWriter, orgConfig.getOrgName());
            }
            jsonWriter.name("org_address");
            if (orgConfig.getOrgAddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                if (stringTypeAdapter3 == null) {
                    stringTypeAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter3;
                }
                stringTypeAdapter3.write(jsonWriter, orgConfig.getOrgAddress());
            }
            jsonWriter.name("tax_reg_details");
            if (orgConfig.getTaxRegDetails() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter4 = this.stringAdapter;
                if (stringTypeAdapter4 == null) {
                    stringTypeAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter4;
                }
                stringTypeAdapter4.write(jsonWriter, orgConfig.getTaxRegDetails());
            }
            jsonWriter.name("time");
            // time comes from getCreatedAt() and goes through this Gson's Date adapter, so its
            // text form follows that instance's date settings and needs a Gson configured the same
            // way to parse it back.
            if (orgConfig.getCreatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
                if (dateTypeAdapter == null) {
                    dateTypeAdapter = this.gson.getAdapter(Date.class);
                    this.dateAdapter = dateTypeAdapter;
                }
                dateTypeAdapter.write(jsonWriter, orgConfig.getCreatedAt());
            }
            // Every written object holds all seventeen keys in this order. For example, a config
            // with currency null writes "appeal":null as its third key, and its twelve integer
            // keys always hold numbers.
            jsonWriter.endObject();
        }

        @Override
        public OrgConfig read(JsonReader jsonReader) throws IOException {
            // A JSON null yields null; any other token that does not open an object makes
            // beginObject throw IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder lets keys arrive in any order and simply gets no setter call for an
            // absent key; what those fields hold after build() is decided by OrgConfig's builder.
            OrgConfig.OrgConfigBuilder item = OrgConfig.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are consumed here and never reach a setter, so {"org_name":null}
                // leaves the org name unset rather than setting it to null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "id":
                            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                            if (integerTypeAdapter == null) {
                                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter;
                            }
                            // Gson's Integer adapter takes a JSON number. A fraction such as 2.5,
                            // or a value beyond the int range such as 3000000000, ends the read
                            // with a JsonSyntaxException, and no OrgConfig is returned.
                            item.setRegion(integerTypeAdapter.read(jsonReader));
                            break;
                        case "pub_id":
                            TypeAdapter<Integer> integerTypeAdapter12 = this.integerAdapter;
                            if (integerTypeAdapter12 == null) {
                                integerTypeAdapter12 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter12;
                            }
                            item.setPubId(integerTypeAdapter12.read(jsonReader));
                            break;
                        case "appeal":
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            // The appeal key fills setCurrency(), matching the write side.
                            item.setCurrency(stringTypeAdapter.read(jsonReader));
                            break;
                        case "adhoc_min_amt":
                            TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
                            if (integerTypeAdapter2 == null) {
                                integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter2;
                            }
                            item.setAdhocMinAmt(integerTypeAdapter2.read(jsonReader));
                            break;
                        case "adhoc_first":
                            TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
                            if (integerTypeAdapter3 == null) {
                                integerTypeAdapter3 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter3;
                            }
                            item.setAdhocFirst(integerTypeAdapter3.read(jsonReader));
                            break;
                        case "adhoc_second":
                            TypeAdapter<Integer> integerTypeAdapter4 = this.integerAdapter;
                            if (integerTypeAdapter4 == null) {
                                integerTypeAdapter4 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter4;
                            }
                            item.setAdhocSecond(integerTypeAdapter4.read(jsonReader));
                            break;
                        case "adhoc_third":
                            TypeAdapter<Integer> integerTypeAdapter5 = this.integerAdapter;
                            if (integerTypeAdapter5 == null) {
                                integerTypeAdapter5 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter5;
                            }
                            item.setAdhocThird(integerTypeAdapter5.read(jsonReader));
                            break;
                        case "recur_min_amt":
                            TypeAdapter<Integer> integerTypeAdapter6 = this.integerAdapter;
                            if (integerTypeAdapter6 == null) {
                                integerTypeAdapter6 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter6;
                            }
                            item.setRecurMinAmt(integerTypeAdapter6.read(jsonReader));
                            break;
                        case "recur_first":
                            TypeAdapter<Integer> integerTypeAdapter7 = this.integerAdapter;
                            if (integerTypeAdapter7 == null) {
                                integerTypeAdapter7 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter7;
                            }
                            item.setRecurFirst(integerTypeAdapter7.read(jsonReader));
                            break;
                        case "recur_second":
                            TypeAdapter<Integer> integerTypeAdapter8 = this.integerAdapter;
                            if (integerTypeAdapter8 == null) {
                                integerTypeAdapter8 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter8;
                            }
                            item.setRecurSecond(integerTypeAdapter8.read(jsonReader));
                            break;
                        case "recur_third":
                            TypeAdapter<Integer> integerTypeAdapter9 = this.integerAdapter;
                            if (integerTypeAdapter9 == null) {
                                integerTypeAdapter9 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter9;
                            }
                            item.setRecurThird(integerTypeAdapter9.read(jsonReader));
                            break;
                        case "max_amt":
                            TypeAdapter<Integer> integerTypeAdapter10 = this.integerAdapter;
                            if (integerTypeAdapter10 == null) {
                                integerTypeAdapter10 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter10;
                            }
                            // A key that appears twice calls its setter twice, so
                            // {"max_amt":100,"max_amt":50} passes 100 and then 50 to the builder.
                            item.setMaxAmt(integerTypeAdapter10.read(jsonReader));
                            break;
                        case "tax_exempt":
                            TypeAdapter<Integer> integerTypeAdapter11 = this.integerAdapter;
                            if (integerTypeAdapter11 == null) {
                                integerTypeAdapter11 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter11;
                            }
                            item.setTaxExempt(integerTypeAdapter11.read(jsonReader));
                            break;
                        case "org_name":
                            TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                            if (stringTypeAdapter2 == null) {
                                stringTypeAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter2;
                            }
                            item.setOrgName(stringTypeAdapter2.read(jsonReader));
                            break;
                        case "org_address":
                            TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                            if (stringTypeAdapter3 == null) {
                                stringTypeAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter3;
                            }
                            item.setOrgAddress(stringTypeAdapter3.read(jsonReader));
                            break;
                        case "tax_reg_details":
                            TypeAdapter<String> stringTypeAdapter4 = this.stringAdapter;
                            if (stringTypeAdapter4 == null) {
                                stringTypeAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter4;
                            }
                            item.setTaxRegDetails(stringTypeAdapter4.read(jsonReader));
                            break;
                        case "time":
                            TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
                            if (dateTypeAdapter == null) {
                                dateTypeAdapter = this.gson.getAdapter(Date.class);
                                this.dateAdapter = dateTypeAdapter;
                            }
                            // time fills setCreatedAt(); text the Date adapter cannot parse ends
                            // the read with that adapter's exception.
                            item.setCreatedAt(dateTypeAdapter.read(jsonReader));
                            break;
                        default:
                            // An unknown key has its whole value skipped, nested arrays and
                            // objects included, so {"note":{"a":[1]},"pub_id":7} only sets pubId
                            // to 7.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // endObject consumes the closing brace so that an enclosing structure can carry on
            // reading; build() runs only after the whole object has been consumed.
            jsonReader.endObject();
            return item.build();
        }

        @Override
        public String toString() {
            // Returns the fixed text TypeAdapter(Prompt) and shows no field values.
            return "TypeAdapter(" + "Prompt" + ")";
        }
    }
}
