/*
 * Holds a reason id, a text and an api string and converts them to and from a JSON object with the
 * keys reason_id, text and api. read takes the keys in any order, ignores unknown keys and null
 * values, and builds the value from the collected fields. write always emits all three keys in
 * that order. One cached String adapter serves both text and api, and a cached Integer adapter
 * serves reason_id; each is fetched from Gson on first use.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class PremiumFailureReasonValue extends PremiumFailureReason {
  PremiumFailureReasonValue(
      int reasonId,
      String text,
      String api) {
    super(reasonId, text, api);
  }

  static final class PremiumFailureReasonValueTypeAdapter extends TypeAdapter<ReasonInfo> {
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private final Gson gson;

    PremiumFailureReasonValueTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public ReasonInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults apply when a key is missing or null: reasonId is 0 and both strings are
      // null. For example, {"reason_id":3,"extra":1} yields 3, null, null, and extra is skipped.
      int reasonId = 0;
      String text = null;
      String api = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming the null keeps the reader on the next key, and the field keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "reason_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer is unboxed into the int; a JSON null cannot reach this point because
            // nulls were skipped above.
            reasonId = integerAdapter.read(jsonReader);
            break;
          }
          case "text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            text = stringAdapter.read(jsonReader);
            break;
          }
          case "api": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            api = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new PremiumFailureReasonValue(reasonId, text, api);
    }

    @Override
    public void write(JsonWriter jsonWriter, ReasonInfo object) throws IOException {
      // A null object becomes a JSON null, which matches what read returns for one.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reason_id");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      // reason_id is written with no null check.
      integerAdapter.write(jsonWriter, object.getReasonId());
      jsonWriter.name("text");
      // Null strings are written as explicit JSON nulls rather than dropped, so the set of keys
      // never changes.
      if (object.getText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getText());
      }
      jsonWriter.name("api");
      if (object.getApi() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getApi());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(")
          .append("PremiumFailureReason")
          .append(")")
          .toString();
    }
  }
}
