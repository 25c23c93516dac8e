/*
 * Provides the concrete invoice class and a streaming Gson adapter that converts between it and a
 * JSON object keyed id, billing_start, billing_end, net_amount, link and cycle. read gathers the
 * members into locals in any order and passes them to the constructor once the object closes.
 * write always emits all six keys in that order. The String, Long and Integer adapters are looked
 * up from Gson when first needed and kept in volatile fields shared by both directions.
 */
package premium;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class PremiumInvoiceImpl extends PremiumInvoiceBase {

    PremiumInvoiceImpl(String id, long billingStart, long billingEnd, int netAmount, String link, String cycle) {
        super(id, billingStart, billingEnd, netAmount, link, cycle);
    }

    static final class PremiumInvoiceTypeAdapter
            extends TypeAdapter<PremiumInvoice> {

        private final Gson gson;
        /**
         * Each of the three caches fills independently, so reading an object with only an id
         * fetches just the String adapter.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        PremiumInvoiceTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PremiumInvoice read(JsonReader in) throws IOException {
            // A top-level JSON null returns null after the token is consumed.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Strings start as null and numbers as 0. A missing or null id, link or cycle reaches
            // the constructor as null and makes it throw NullPointerException. A missing amount or
            // billing bound silently stays 0.
            String id = null;
            long billingStart = 0L;
            long billingEnd = 0L;
            int netAmount = 0;
            String link = null;
            String cycle = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are consumed and skipped, which keeps the defaults above and avoids
                // unboxing a null Long or Integer.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        id = stringAdapter.read(in);
                        break;
                    case "billing_start":
                        // Both billing keys share the one Long adapter cache, so whichever key
                        // comes first does the lookup.
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        // The value is read as a long, so numbers beyond int range are kept; a
                        // non-numeric value throws.
                        billingStart = longAdapter.read(in);
                        break;
                    case "billing_end":
                        TypeAdapter<Long> longAdapter2 = this.longAdapter;
                        if (longAdapter2 == null) {
                            this.longAdapter = longAdapter2 = gson.getAdapter(Long.class);
                        }
                        billingEnd = longAdapter2.read(in);
                        break;
                    case "net_amount":
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // net_amount is an int, and a value that is not a number makes the Integer
                        // adapter throw.
                        netAmount = integerAdapter.read(in);
                        break;
                    case "link":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
                        }
                        link = stringAdapter2.read(in);
                        break;
                    case "cycle":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
                        }
                        cycle = stringAdapter3.read(in);
                        break;
                    default:
                        // Unrecognized keys are skipped along with their whole value.
                        in.skipValue();
                        break;
                }
            }

            // The object is closed before the instance is built, so a value is returned only for a
            // complete object.
            in.endObject();
            return new PremiumInvoiceImpl(id, billingStart, billingEnd, netAmount, link, cycle);
        }

        @Override
        public void write(JsonWriter out, PremiumInvoice value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            // A null id is written as an explicit JSON null rather than omitted, so the key is
            // always present in the output.
            if (value.getId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getId());
            }
            out.name("billing_start");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // The primitive long is boxed for the adapter, so no null check is needed.
            longAdapter.write(out, value.getBillingStart());
            out.name("billing_end");
            TypeAdapter<Long> longAdapter2 = this.longAdapter;
            if (longAdapter2 == null) {
                this.longAdapter = longAdapter2 = gson.getAdapter(Long.class);
            }
            longAdapter2.write(out, value.getBillingEnd());
            out.name("net_amount");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(out, value.getNetAmount());
            out.name("link");
            if (value.getLink() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
                }
                stringAdapter2.write(out, value.getLink());
            }
            out.name("cycle");
            if (value.getCycle() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
                }
                stringAdapter3.write(out, value.getCycle());
            }
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PremiumInvoice" + ")";
        }
    }

}
