/*
 * Middle layer of the invoice value type. The constructor forwards six fields upward, and the
 * nested adapter maps PremiumInvoiceData to and from a JSON object with keys id, billing_start,
 * billing_end, net_amount, link and cycle. Writing emits those keys in that order; reading takes
 * them in any order, skips nulls and unknown keys, and passes the collected values to the
 * AutoValue_PremiumInvoiceData constructor, which enforces non-null strings. String, Long and
 * Integer adapters are each looked up from Gson on first need and then cached.
 */
package in.melvivan.data.api.model.premium;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_PremiumInvoiceData extends $$AutoValue_PremiumInvoiceData {

    $AutoValue_PremiumInvoiceData(
            String id,
            long billingStart,
            long billingEnd,
            int netAmount,
            String link,
            String cycle) {
        super(
                id,
                billingStart,
                billingEnd,
                netAmount,
                link,
                cycle);
    }

    static final class PremiumInvoiceTypeAdapter extends TypeAdapter<PremiumInvoiceData> {
        private final Gson gson;
        /**
         * Three lazily filled, volatile adapter caches, one for each field type. Each is fetched
         * from gson the first time a field of that type is written or read, and a racing second
         * fetch just overwrites the first.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        PremiumInvoiceTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PremiumInvoiceData object) throws IOException {
            // A null invoice is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null string field is written as JSON null. This branch does not rely on the
            // constructor's non-null checks, so it also covers other PremiumInvoiceData
            // subclasses.
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getId());
            }
            jsonWriter.name("billing_start");
            // Both billing times share the one Long adapter cache, and each value is boxed to Long
            // for the write.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(jsonWriter, object.getBillingStart());
            jsonWriter.name("billing_end");
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(jsonWriter, object.getBillingEnd());
            jsonWriter.name("net_amount");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.getNetAmount());
            jsonWriter.name("link");
            if (object.getLink() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getLink());
            }
            jsonWriter.name("cycle");
            if (object.getCycle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getCycle());
            }
            jsonWriter.endObject();
        }

        @Override
        public PremiumInvoiceData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null invoice.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Strings start as null and numbers at zero. A missing or null id, link or cycle stays
            // null, and the constructor call below then throws NullPointerException, so
            // {"id":"a","link":"l"} fails with "Null cycle". Missing numbers are just 0.
            String id = null;
            long billingStart = 0L;
            long billingEnd = 0L;
            int netAmount = 0;
            String link = null;
            String cycle = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null values are consumed and ignored before the key is dispatched, which keeps
                // the defaults above. For the long and int fields this also avoids unboxing null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key names are first turned into an index (-1 for unknown), and the value is then
                // read for that index. A repeated key overwrites the earlier value.
                int _name = -1;
                switch (name) {
                    case "billing_end":
                        _name = 2;
                        break;

                    case "billing_start":
                        _name = 1;
                        break;

                    case "id":
                        _name = 0;
                        break;

                    case "link":
                        _name = 4;
                        break;

                    case "cycle":
                        _name = 5;
                        break;

                    case "net_amount":
                        _name = 3;
                        break;

                    default:
                        break;
                }
                switch (_name) {
                    case 0: {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        id = stringAdapter.read(jsonReader);
                        break;
                    }

                    case 1: {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        billingStart = longAdapter.read(jsonReader);
                        break;
                    }

                    case 2: {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        billingEnd = longAdapter.read(jsonReader);
                        break;
                    }

                    case 3: {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        netAmount = intAdapter.read(jsonReader);
                        break;
                    }

                    case 4: {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        link = stringAdapter.read(jsonReader);
                        break;
                    }

                    case 5: {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        cycle = stringAdapter.read(jsonReader);
                        break;
                    }

                    default:
                        // Values under unrecognised keys are skipped whole, including nested
                        // arrays or objects.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // The instance is built only after endObject has consumed the closing brace. The
            // constructor's null checks are the only validation applied to the parsed values.
            return new AutoValue_PremiumInvoiceData(
                    id,
                    billingStart,
                    billingEnd,
                    netAmount,
                    link,
                    cycle);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PremiumInvoiceData" + ")";
        }

    }

}
