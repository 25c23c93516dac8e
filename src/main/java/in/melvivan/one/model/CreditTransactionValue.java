/*
 * Pairs a final credit-transaction value type with a Gson TypeAdapter that turns Transaction
 * objects into JSON objects and back. The value class only forwards its eighteen constructor
 * arguments to CreditWrapper. The adapter writes a fixed set of snake_case keys taken from
 * Transaction accessors. It reads the same keys into local variables and then calls the
 * CreditTransactionValue constructor with them. Delegate adapters for Integer, Double, String and
 * Date are fetched from the shared Gson instance on first use and cached in volatile fields, and
 * both write and read reuse them.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class CreditTransactionValue extends CreditWrapper {

    /**
     * read() passes null here for any String, Double or Date key that is absent or JSON null, and
     * zero for absent primitive keys.
     */
    CreditTransactionValue(int id, int userId, double amount, int type, String txnId, String referentUsername,
            String referentDisplayName, String pubName, String pubLabel, String planName, Double planFullPrice,
            Double refInc, String vpa, String ifsc, String acNumber, Double txnAmount, int txnStatus, Date time) {
        super(id, userId, amount, type, txnId, referentUsername, referentDisplayName, pubName, pubLabel, planName,
                planFullPrice, refInc, vpa, ifsc, acNumber, txnAmount, txnStatus, time);
    }


    /**
     * Serializes through the Transaction accessors but always deserializes into
     * CreditTransactionValue, so a round trip of any other Transaction type comes back as this
     * class.
     */
    final static class CreditTransactionTypeAdapter extends TypeAdapter<Transaction> {
        /**
         * Cached Double adapter used only for the primitive amount key. It is kept apart from
         * nullableDoubleAdapter even though both come from Double.class, so each is fetched once
         * on its own.
         */
        private volatile TypeAdapter<Double> audoubleAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<Date> dateAdapter;
        /**
         * Shared by every String-valued key in both write and read.
         */
        private volatile TypeAdapter<String> imString_adapter;

        /**
         * Source of every delegate adapter. Adapters registered on this Gson for Integer, Double,
         * String or Date therefore change how those keys are encoded and decoded.
         */
        private final Gson gson;

        /**
         * Cached Double adapter for the nullable keys plan_full_price, ref_inc and txn_amount.
         */
        private volatile TypeAdapter<Double> nullableDoubleAdapter;

        /**
         * No delegate is fetched here; each is resolved the first time a key of its type is
         * written or read.
         */
        CreditTransactionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Transaction object) throws IOException {
            // A null Transaction becomes a JSON null value, not an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Each cached adapter is copied to a local, fetched from Gson if still null, and
            // stored back. Two threads on first use may both fetch, and the later store simply
            // replaces the earlier one.
            TypeAdapter<Integer> intAdapter2 = this.intAdapter;
            if (intAdapter2 == null) {
                intAdapter2 = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter2;
            }
            // The id key takes its value from planId().
            intAdapter2.write(jsonWriter, object.planId());
            jsonWriter.name("user_id");
            TypeAdapter<Integer> intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
                intAdapter3 = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter3;
            }
            intAdapter3.write(jsonWriter, object.userId());
            jsonWriter.name("amount");
            TypeAdapter<Double> audoubleAdapter2 = this.audoubleAdapter;
            if (audoubleAdapter2 == null) {
                audoubleAdapter2 = this.gson.getAdapter(Double.class);
                this.audoubleAdapter = audoubleAdapter2;
            }
            // The amount key is filled from discount(). Like the other numeric keys before txn_id,
            // it is written with no null check.
            audoubleAdapter2.write(jsonWriter, object.discount());
            jsonWriter.name("type");
            TypeAdapter<Integer> intAdapter4 = this.intAdapter;
            if (intAdapter4 == null) {
                intAdapter4 = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter4;
            }
            // The type key is filled from quantity().
            intAdapter4.write(jsonWriter, object.quantity());
            jsonWriter.name("txn_id");
            // A null String is written with nullValue(). JsonWriter then drops the whole
            // name/value pair unless the writer is set to serialize nulls.
            if (object.txnId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> imString_adapter = this.imString_adapter;
                if (imString_adapter == null) {
                    imString_adapter = this.gson.getAdapter(String.class);
                    this.imString_adapter = imString_adapter;
                }
                imString_adapter.write(jsonWriter, object.txnId());
            }
            jsonWriter.name("referent_username");
            if (object.referentUsername() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> imString_adapter2 = this.imString_adapter;
                if (imString_adapter2 == null) {
                    imString_adapter2 = this.gson.getAdapter(String.class);
                    this.imString_adapter = imString_adapter2;
                }
                imString_adapter2.write(jsonWriter, object.referentUsername());
            }
            jsonWriter.name("referent_display_name");
            if (object.referentDisplayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> imString_adapter3 = this.imString_adapter;
                if (imString_adapter3 == null) {
                    imString_adapter3 = this.gson.getAdapter(String.class);
                    this.imString_adapter = imString_adapter3;
                }
                imString_adapter3.write(jsonWriter, object.referentDisplayName());
            }
            jsonWriter.name("pub_name");
            if (object.pubName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> imString_adapter4 = this.imString_adapter;
                if (imString_adapter4 == null) {
                    imString_adapter4 = this.gson.getAdapter(String.class);
                    this.imString_adapter = imString_adapter4;
                }
                imString_adapter4.write(jsonWriter, object.pubName());
            }
            jsonWriter.name("pub_label");
            if (object.pubLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> imString_adapter5 = this.imString_adapter;
                if (imString_adapter5 == null) {
                    imString_adapter5 = this.gson.getAdapter(String.class);
                    this.imString_adapter = imString_adapter5;
                }
                imString_adapter5.write(jsonWriter, object.pubLabel());
            }
            jsonWriter.name("plan_name");
            if (object.planName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> imString_adapter6 = this.imString_adapter;
                if (imString_adapter6 == null) {
                    imString_adapter6 = this.gson.getAdapter(String.class);
                    this.imString_adapter = imString_adapter6;
                }
                imString_adapter6.write(jsonWriter, object.planName());
            }
            jsonWriter.name("plan_full_price");
            // plan_full_price, ref_inc and txn_amount all use nullableDoubleAdapter, not the
            // adapter cached for amount.
            if (object.planFullPrice() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> nullableDoubleAdapter2 = this.nullableDoubleAdapter;
                if (nullableDoubleAdapter2 == null) {
                    nullableDoubleAdapter2 = this.gson.getAdapter(Double.class);
                    this.nullableDoubleAdapter = nullableDoubleAdapter2;
                }
                nullableDoubleAdapter2.write(jsonWriter, object.planFullPrice());
            }
            jsonWriter.name("ref_inc");
            if (object.refInc() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> nullableDoubleAdapter3 = this.nullableDoubleAdapter;
                if (nullableDoubleAdapter3 == null) {
                    nullableDoubleAdapter3 = this.gson.getAdapter(Double.class);
                    this.nullableDoubleAdapter = nullableDoubleAdapter3;
                }
                nullableDoubleAdapter3.write(jsonWriter, object.refInc());
            }
            jsonWriter.name("vpa");
            // The vpa key is filled from currency().
            if (object.currency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> imString_adapter7 = this.imString_adapter;
                if (imString_adapter7 == null) {
                    imString_adapter7 = this.gson.getAdapter(String.class);
                    this.imString_adapter = imString_adapter7;
                }
                imString_adapter7.write(jsonWriter, object.currency());
            }
            jsonWriter.name("ifsc");
            // The ifsc key is filled from planType().
            if (object.planType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> imString_adapter8 = this.imString_adapter;
                if (imString_adapter8 == null) {
                    imString_adapter8 = this.gson.getAdapter(String.class);
                    this.imString_adapter = imString_adapter8;
                }
                imString_adapter8.write(jsonWriter, object.planType());
            }
            jsonWriter.name("ac_number");
            if (object.acNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> imString_adapter9 = this.imString_adapter;
                if (imString_adapter9 == null) {
                    imString_adapter9 = this.gson.getAdapter(String.class);
                    this.imString_adapter = imString_adapter9;
                }
                imString_adapter9.write(jsonWriter, object.acNumber());
            }
            jsonWriter.name("txn_amount");
            if (object.txnAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> nullableDoubleAdapter4 = this.nullableDoubleAdapter;
                if (nullableDoubleAdapter4 == null) {
                    nullableDoubleAdapter4 = this.gson.getAdapter(Double.class);
                    this.nullableDoubleAdapter = nullableDoubleAdapter4;
                }
                nullableDoubleAdapter4.write(jsonWriter, object.txnAmount());
            }
            // txn_status, like id, user_id, amount and type, is written without a null check.
            jsonWriter.name("txn_status");
            TypeAdapter<Integer> intAdapter5 = this.intAdapter;
            if (intAdapter5 == null) {
                intAdapter5 = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter5;
            }
            intAdapter5.write(jsonWriter, object.txnStatus());
            jsonWriter.name("time");
            // The Date goes through Gson's Date adapter, so its text form follows that Gson
            // instance's date settings.
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter2 = this.dateAdapter;
                if (dateAdapter2 == null) {
                    dateAdapter2 = this.gson.getAdapter(Date.class);
                    this.dateAdapter = dateAdapter2;
                }
                dateAdapter2.write(jsonWriter, object.createdAt());
            }
            // Must pair with beginObject above. If no delegate throws on the way, the output is
            // exactly one complete JSON object.
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON object into locals and then builds a CreditTransactionValue. Keys may
         * arrive in any order, and a repeated key keeps its last value.
         */
        @Override
        public Transaction read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These are the results for keys that are missing or null: 0 or 0.0 for the
            // primitives, null for the rest.
            double amount = 0.0d;
            String txnId = null;
            String referentUsername = null;
            String referentDisplayName = null;
            String pubName = null;
            String pubLabel = null;
            String planName = null;
            Double planFullPrice = null;
            Double refInc = null;
            String vpa = null;
            String ifsc = null;
            String acNumber = null;
            Double txnAmount = null;
            Date time = null;
            int id = 0;
            int userId = 0;
            int type = 0;
            int txnStatus = 0;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A JSON null for any key is consumed and skipped, leaving the default. This also
                // keeps a null Integer or Double from being unboxed into a primitive, which would
                // throw. Example: {"id":null,"amount":2.5} yields id 0 and amount 2.5.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively. Some are handled in these cases and the
                // rest in the default chain below, with the same effect.
                switch (name) {
                    case "referent_username": {
                        TypeAdapter<String> imString_adapter = this.imString_adapter;
                        if (imString_adapter == null) {
                            imString_adapter = this.gson.getAdapter(String.class);
                            this.imString_adapter = imString_adapter;
                        }
                        referentUsername = imString_adapter.read(jsonReader);
                        continue;
                    }
                    case "ac_number": {
                        TypeAdapter<String> imString_adapter = this.imString_adapter;
                        if (imString_adapter == null) {
                            imString_adapter = this.gson.getAdapter(String.class);
                            this.imString_adapter = imString_adapter;
                        }
                        acNumber = imString_adapter.read(jsonReader);
                        continue;
                    }
                    case "txn_id": {
                        TypeAdapter<String> imString_adapter = this.imString_adapter;
                        if (imString_adapter == null) {
                            imString_adapter = this.gson.getAdapter(String.class);
                            this.imString_adapter = imString_adapter;
                        }
                        txnId = imString_adapter.read(jsonReader);
                        continue;
                    }
                    case "user_id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        // The Integer is unboxed. Gson's Integer handling rejects a fractional
                        // number such as 1.5 with an exception instead of truncating it.
                        userId = intAdapter.read(jsonReader);
                        continue;
                    }
                    case "txn_amount": {
                        TypeAdapter<Double> nullableDoubleAdapter = this.nullableDoubleAdapter;
                        if (nullableDoubleAdapter == null) {
                            nullableDoubleAdapter = this.gson.getAdapter(Double.class);
                            this.nullableDoubleAdapter = nullableDoubleAdapter;
                        }
                        txnAmount = nullableDoubleAdapter.read(jsonReader);
                        continue;
                    }
                    case "pub_label": {
                        TypeAdapter<String> imString_adapter = this.imString_adapter;
                        if (imString_adapter == null) {
                            imString_adapter = this.gson.getAdapter(String.class);
                            this.imString_adapter = imString_adapter;
                        }
                        pubLabel = imString_adapter.read(jsonReader);
                        continue;
                    }
                    case "referent_display_name": {
                        TypeAdapter<String> imString_adapter = this.imString_adapter;
                        if (imString_adapter == null) {
                            imString_adapter = this.gson.getAdapter(String.class);
                            this.imString_adapter = imString_adapter;
                        }
                        referentDisplayName = imString_adapter.read(jsonReader);
                        continue;
                    }
                    case "txn_status": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        txnStatus = intAdapter.read(jsonReader);
                        continue;
                    }
                    case "ref_inc": {
                        TypeAdapter<Double> nullableDoubleAdapter = this.nullableDoubleAdapter;
                        if (nullableDoubleAdapter == null) {
                            nullableDoubleAdapter = this.gson.getAdapter(Double.class);
                            this.nullableDoubleAdapter = nullableDoubleAdapter;
                        }
                        refInc = nullableDoubleAdapter.read(jsonReader);
                        continue;
                    }
                    case "pub_name": {
                        TypeAdapter<String> imString_adapter = this.imString_adapter;
                        if (imString_adapter == null) {
                            imString_adapter = this.gson.getAdapter(String.class);
                            this.imString_adapter = imString_adapter;
                        }
                        pubName = imString_adapter.read(jsonReader);
                        continue;
                    }
                    case "plan_full_price": {
                        TypeAdapter<Double> nullableDoubleAdapter = this.nullableDoubleAdapter;
                        if (nullableDoubleAdapter == null) {
                            nullableDoubleAdapter = this.gson.getAdapter(Double.class);
                            this.nullableDoubleAdapter = nullableDoubleAdapter;
                        }
                        planFullPrice = nullableDoubleAdapter.read(jsonReader);
                        continue;
                    }
                    case "plan_name": {
                        TypeAdapter<String> imString_adapter = this.imString_adapter;
                        if (imString_adapter == null) {
                            imString_adapter = this.gson.getAdapter(String.class);
                            this.imString_adapter = imString_adapter;
                        }
                        planName = imString_adapter.read(jsonReader);
                        continue;
                    }
                    // The remaining known keys are tested in turn with equals; the first match
                    // reads its value and moves on to the next name.
                    default:
                        if ("id".equals(name)) {
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                intAdapter = this.gson.getAdapter(Integer.class);
                                this.intAdapter = intAdapter;
                            }
                            id = intAdapter.read(jsonReader);
                            continue;
                        }
                        if ("amount".equals(name)) {
                            TypeAdapter<Double> audoubleAdapter = this.audoubleAdapter;
                            if (audoubleAdapter == null) {
                                audoubleAdapter = this.gson.getAdapter(Double.class);
                                this.audoubleAdapter = audoubleAdapter;
                            }
                            // The Double read for amount is unboxed into the primitive local.
                            amount = audoubleAdapter.read(jsonReader);
                            continue;
                        }
                        if ("type".equals(name)) {
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                intAdapter = this.gson.getAdapter(Integer.class);
                                this.intAdapter = intAdapter;
                            }
                            type = intAdapter.read(jsonReader);
                            continue;
                        }
                        if ("vpa".equals(name)) {
                            TypeAdapter<String> imString_adapter = this.imString_adapter;
                            if (imString_adapter == null) {
                                imString_adapter = this.gson.getAdapter(String.class);
                                this.imString_adapter = imString_adapter;
                            }
                            vpa = imString_adapter.read(jsonReader);
                            continue;
                        }
                        if ("ifsc".equals(name)) {
                            TypeAdapter<String> imString_adapter = this.imString_adapter;
                            if (imString_adapter == null) {
                                imString_adapter = this.gson.getAdapter(String.class);
                                this.imString_adapter = imString_adapter;
                            }
                            ifsc = imString_adapter.read(jsonReader);
                            continue;
                        }
                        if ("time".equals(name)) {
                            TypeAdapter<Date> dateAdapter = this.dateAdapter;
                            if (dateAdapter == null) {
                                dateAdapter = this.gson.getAdapter(Date.class);
                                this.dateAdapter = dateAdapter;
                            }
                            time = dateAdapter.read(jsonReader);
                            continue;
                        }
                        // unknown property
                        jsonReader.skipValue();
                        // Reached only after skipValue() has consumed an unknown key's whole
                        // value, whatever its shape. This keeps the reader on the next name;
                        // without the skip, nextName() would fail on the unread value.
                        continue;
                }
            }
            // Consumes the closing brace, so the caller's reader ends up just after this object.
            jsonReader.endObject();
            // Arguments follow the constructor's order. The vpa and ifsc locals sit where write()
            // used currency() and planType(), and id sits where it used planId().
            return new CreditTransactionValue(id, userId, amount, type, txnId, referentUsername, referentDisplayName,
                    pubName, pubLabel, planName, planFullPrice, refInc, vpa, ifsc, acNumber, txnAmount, txnStatus, time);
        }

        @Override
        public String toString() {
            // Gives the adapter a fixed label in debug output.
            return "TypeAdapter(" + "Credit" + ")";
        }
    }
}
