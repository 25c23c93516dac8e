/*
 * Maps TxnStatusData to and from a JSON object where the key "message" carries txnId, "code"
 * carries status and "status" carries error. The nested adapter fetches one Gson adapter per field
 * the first time it is used and keeps it in a volatile field. The write method emits the three
 * keys in a fixed order. The read method gathers values into locals that start at null or 0 and
 * passes them to AutoValue_TxnStatusData.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Gson adapter of TxnStatusData: one JSON key per property, the key of its getter; read builds the
 * value through the constructor, in its order.
 */
abstract class $AutoValue_TxnStatusData extends $$AutoValue_TxnStatusData {

  $AutoValue_TxnStatusData(String txnId, int status, String error) {
    super(txnId, status, error);
  }

  static final class TxnStatusDataTypeAdapter extends TypeAdapter<TxnStatusData> {
    private final Gson gson;
    private volatile TypeAdapter<String> txnIdAdapter;
    private volatile TypeAdapter<Integer> statusAdapter;
    private volatile TypeAdapter<String> errorAdapter;

    TxnStatusDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * If two threads both see null, both call getAdapter and both store a result; this only
     * repeats the lookup, and each thread still gets a usable adapter.
     */
    private TypeAdapter<String> txnIdAdapter() {
      TypeAdapter<String> adapter = this.txnIdAdapter;
      if (adapter == null) {
        this.txnIdAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    private TypeAdapter<Integer> statusAdapter() {
      TypeAdapter<Integer> adapter = this.statusAdapter;
      if (adapter == null) {
        this.statusAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<String> errorAdapter() {
      TypeAdapter<String> adapter = this.errorAdapter;
      if (adapter == null) {
        this.errorAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter out, TxnStatusData value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("message");
      txnIdAdapter().write(out, value.getMessage());
      out.name("code");
      statusAdapter().write(out, value.getCode());
      out.name("status");
      errorAdapter().write(out, value.getStatus());
      out.endObject();
    }

    @Override
    public TxnStatusData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String txnId = null;
      // Stays 0 when "code" is missing or null, so that input reads the same as an explicit code
      // of 0.
      int status = 0;
      String error = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // Skipping an explicit null keeps the default value and stops a null from being unboxed
        // into the int status.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "message":
            txnId = txnIdAdapter().read(in);
            break;
          case "code":
            status = statusAdapter().read(in);
            break;
          case "status":
            error = errorAdapter().read(in);
            break;
          default:
            // Unknown keys are skipped together with their whole value; a repeated key is read
            // again, so its last value wins.
            in.skipValue();
        }
      }
      in.endObject();
      // For {"message":"T1","code":2,"status":null,"x":5} this builds txnId "T1", status 2 and
      // error null.
      return new AutoValue_TxnStatusData(txnId, status, error);
    }
  }
}
