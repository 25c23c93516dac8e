/*
 * Converts a wrapper around one BankData value to and from a JSON object. The constructor hands
 * that value to the parent class. The nested adapter writes or reads an object whose only
 * recognised member is bank, and passes the inner value to the adapter Gson supplies for BankData.
 * Both write and read share that inner adapter, which is fetched from Gson the first time it is
 * needed.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Passes the bank account to the value class and holds its Gson adapter (key bank).
 */
abstract class $AutoValue_BankItemDataWrapper extends $$AutoValue_BankItemDataWrapper {

  $AutoValue_BankItemDataWrapper(BankData bank) {
    super(bank);
  }

  static final class BankItemDataWrapperTypeAdapter extends TypeAdapter<BankItemDataWrapper> {
    private final Gson gson;
    /**
     * Inner adapter for BankData, filled on first use and then reused. It is volatile so other
     * threads see a stored reference; if two threads race, both may fetch it and either result is
     * kept.
     */
    private volatile TypeAdapter<BankData> adapter0;

    BankItemDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BankItemDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("bank");
      // A null bank is still written as "bank": null, so the key is always present in the output.
      if (object.getBank() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BankData> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(BankData.class);
        }
        adapter0.write(jsonWriter, object.getBank());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BankItemDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BankData bank = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null member is consumed and ignored, which leaves bank null, the same as a
        // missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "bank": {
            TypeAdapter<BankData> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(BankData.class);
            }
            bank = adapter0.read(jsonReader);
            break;
          }
          // Unknown names have their whole value skipped, nested objects included, so extra fields
          // do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BankItemDataWrapper(bank);
    }

    @Override
    public String toString() {
      return "TypeAdapter(BankItemDataWrapper)";
    }
  }
}
