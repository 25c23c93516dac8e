/*
 * Converts AccountDetails to and from JSON with Gson, creating this GatewayParams subclass on
 * read. write emits an object with five string keys taken from AccountDetails getters. read walks
 * an object, collects those keys into locals and calls the constructor, which forwards them to
 * GatewayParams.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Objects;

/** The AccountDetails value that its Gson adapter builds. */
final class AccountDetailsValue extends GatewayParams {
    AccountDetailsValue(String mid, String orderId, String amount, String callbackUrl, String txnToken) {
        super(mid, orderId, amount, callbackUrl, txnToken);
    }

    /** Reads and writes "mid", "order_id", "amount", "callback_url", "txn_token". */
    static final class GsonTypeAdapter extends TypeAdapter<AccountDetails> {
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, AccountDetails value) throws IOException {
            // A null value is written as JSON null, and read turns JSON null back into a null
            // result.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("mid");
            // Keys and getters pair by position: mid takes getIfsc, order_id getAccountType,
            // amount getBankName, callback_url getAccountNumber and txn_token getHolderName; read
            // passes the keys to the constructor in the same order.
            gson.getAdapter(String.class).write(out, value.getIfsc());
            out.name("order_id");
            gson.getAdapter(String.class).write(out, value.getAccountType());
            out.name("amount");
            gson.getAdapter(String.class).write(out, value.getBankName());
            out.name("callback_url");
            gson.getAdapter(String.class).write(out, value.getAccountNumber());
            out.name("txn_token");
            gson.getAdapter(String.class).write(out, value.getHolderName());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public AccountDetails read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String mid = null;
            String orderId = null;
            String amount = null;
            String callbackUrl = null;
            String txnToken = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A key whose value is null is consumed and its local stays null, so {"mid": null}
                // reads the same as a missing mid.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "mid":
                        mid = gson.getAdapter(String.class).read(in);
                        break;
                    case "order_id":
                        orderId = gson.getAdapter(String.class).read(in);
                        break;
                    case "amount":
                        amount = gson.getAdapter(String.class).read(in);
                        break;
                    case "callback_url":
                        callbackUrl = gson.getAdapter(String.class).read(in);
                        break;
                    case "txn_token":
                        txnToken = gson.getAdapter(String.class).read(in);
                        break;
                    // An unknown key has its whole value skipped, nested objects included, so
                    // extra fields in the input do not stop parsing.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Keys may come in any order; a repeated key keeps its last value and a missing key
            // passes null.
            return new AccountDetailsValue(mid, orderId, amount, callbackUrl, txnToken);
        }
    }
}
