/*
 * Gives TradeSubmitRequest a concrete type holding two strings, plus a Gson adapter that writes
 * them under "cuid" and "trade" and reads them back. One cached String adapter, fetched from Gson
 * on first use, serves both fields in both directions. Reading ignores null and unknown keys, so a
 * missing field stays null.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor hands both strings to TradeSubmitRequestBase unchanged.
 */
final class AutoValue_TradeSubmitRequest extends TradeSubmitRequestBase {

  AutoValue_TradeSubmitRequest(
      String cuid,
      String trade) {
    super(cuid, trade);
  }

  static final class TradeSubmitRequestTypeAdapter extends TypeAdapter<TradeSubmitRequest> {

    private final Gson gson;
    /**
     * Null until the first non-null field is written or read; volatile so a value cached by one
     * thread is seen by others.
     */
    private volatile TypeAdapter<String> stringAdapter;

    TradeSubmitRequestTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TradeSubmitRequest object) throws IOException {
      // A null request is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cuid");
      // Null strings go to nullValue rather than through the String adapter.
      if (object.getCuid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCuid());
      }
      jsonWriter.name("trade");
      if (object.getTrade() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTrade());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TradeSubmitRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String cuid = null;
      String trade = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves the field null, exactly as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "cuid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            cuid = stringAdapter.read(jsonReader);
            break;
          }
          case "trade": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            trade = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, so extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Neither field is required; e.g. an empty object {} yields a request with null cuid and
      // null trade.
      return new AutoValue_TradeSubmitRequest(cuid, trade);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TradeSubmitRequest" + ")";
    }
  }
}
