/*
 * Pairs the concrete wrapper with a streaming Gson adapter for an object whose invoices member is
 * an array of invoice objects. On first use, the list adapter is built from a parameterized List
 * type token and cached in a volatile field that read and write share. Gson then handles each
 * element through whatever adapter it has registered for PremiumInvoice.
 */
package premium;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class PremiumInvoiceWrapperImpl extends PremiumInvoiceWrapperBase {

    PremiumInvoiceWrapperImpl(List<PremiumInvoice> invoices) {
        super(invoices);
    }

    static final class PremiumInvoiceWrapperTypeAdapter
            extends TypeAdapter<PremiumInvoiceWrapper> {

        private final Gson gson;
        /**
         * The unchecked cast below is needed because getAdapter, given a type token built at
         * runtime, returns an adapter typed with a wildcard.
         */
        private volatile TypeAdapter<List<PremiumInvoice>> invoicesAdapter;

        PremiumInvoiceWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public PremiumInvoiceWrapper read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // If the invoices key is missing or null, this stays null and the constructor throws
            // NullPointerException, so such input produces no wrapper. An empty array gives an
            // empty list.
            List<PremiumInvoice> invoices = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "invoices":
                        TypeAdapter<List<PremiumInvoice>> invoicesAdapter = this.invoicesAdapter;
                        if (invoicesAdapter == null) {
                            this.invoicesAdapter = invoicesAdapter = (TypeAdapter<List<PremiumInvoice>>) gson.getAdapter(TypeToken.getParameterized(List.class, PremiumInvoice.class));
                        }
                        invoices = invoicesAdapter.read(in);
                        break;
                    default:
                        // All other keys are skipped entirely.
                        in.skipValue();
                        break;
                }
            }

            in.endObject();
            return new PremiumInvoiceWrapperImpl(invoices);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, PremiumInvoiceWrapper value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("invoices");
            // A null list is written as an explicit JSON null, so the invoices key is always
            // present.
            if (value.getInvoices() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<PremiumInvoice>> invoicesAdapter = this.invoicesAdapter;
                if (invoicesAdapter == null) {
                    this.invoicesAdapter = invoicesAdapter = (TypeAdapter<List<PremiumInvoice>>) gson.getAdapter(TypeToken.getParameterized(List.class, PremiumInvoice.class));
                }
                invoicesAdapter.write(out, value.getInvoices());
            }
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PremiumInvoiceWrapper" + ")";
        }
    }

}
