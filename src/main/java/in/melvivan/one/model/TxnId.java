/*
 * Transaction id value holding one string, plus an adapter that converts a TxnIdResponse to and
 * from a JSON object with the single key txnId. Writing emits the key even when the id is null.
 * Reading calls the TxnId constructor directly rather than a builder, so a missing or null txnId
 * reaches that constructor as null.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TxnId extends AbstractTxnId {

    TxnId(String txnId) {
        super(txnId);
    }

    static final class TxnIdAdapter extends TypeAdapter<TxnIdResponse> {
        private final Gson gson;
        /**
         * Fetched from gson on first use and cached; volatile so other threads see the stored
         * adapter.
         */
        private volatile TypeAdapter<String> stringAdapter;

        TxnIdAdapter(Gson gson) { this.gson = gson; }

        @Override
        public void write(JsonWriter out, TxnIdResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("txnId");
            // A null id is written as txnId: null, which keeps the key in the output.
            if (value.getTxnId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getTxnId());
            }
            out.endObject();
        }

        @Override
        public TxnIdResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Stays null unless a non-null txnId member is read; if the key repeats, the last
            // value wins.
            String txnId = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "txnId":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        txnId = stringAdapter.read(in);
                        break;

                    default:
                        // Other keys are skipped so extra response fields are ignored.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return new TxnId(txnId);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TxnId" + ")";
        }
    }

}
