/*
 * Converts TxnIdData to and from a JSON object holding only the key "txnId". Its String adapter is
 * fetched from Gson on first use and cached in a volatile field that write and read share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for TxnIdData, whose only field is the transaction id kept under "txnId".
 */
abstract class $AutoValue_TxnIdData extends $$AutoValue_TxnIdData {
  $AutoValue_TxnIdData(String txnId) {
    super(txnId);
  }

  static final class TxnIdDataAdapter extends TypeAdapter<TxnIdData> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    TxnIdDataAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TxnIdData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("txnId");
      // The cached adapter is copied to a local, so the null check and the use see one value; a
      // race only runs the lookup twice.
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      // There is no null branch; a null id goes to Gson's String adapter, which writes JSON null.
      stringAdapter.write(jsonWriter, object.getTxnId());
      jsonWriter.endObject();
    }

    @Override
    public TxnIdData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String txnId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The match is exact and case-sensitive, so a key such as txnid is skipped, and a repeated
        // txnId keeps the last value.
        if ("txnId".equals(_name)) {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          txnId = stringAdapter.read(jsonReader);
        } else {
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // txnId is still null here if the key was missing or held JSON null.
      return new AutoValue_TxnIdData(txnId);
    }

    @Override
    public String toString() {
      // A fixed label, independent of the cached adapter.
      return "TypeAdapter(" + "TxnIdData" + ")";
    }
  }
}
