/*
 * Reads and writes a single-field JSON object, {"token": ...}, whose value is the text property of
 * a TextValue. read wraps the parsed string in a new AutoValue_TokenInfo, which hands it to the
 * TokenInfo constructor.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TokenInfo extends TokenInfo {
  AutoValue_TokenInfo(String text) {
    super(text);
  }

  static final class TokenInfoTypeAdapter extends TypeAdapter<TextValue> {
    private final Gson gson;
    /**
     * Filled from Gson on first use and reused afterwards.
     */
    private volatile TypeAdapter<String> stringAdapter;

    TokenInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TextValue object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key is token, although the property is read through getText.
      jsonWriter.name("token");
      if (object.getText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> temp = this.stringAdapter;
        if (temp == null) {
          temp = gson.getAdapter(String.class);
          this.stringAdapter = temp;
        }
        temp.write(jsonWriter, object.getText());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TextValue read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when the key is missing or null: {} and {"token":null} both give null text,
      // while {"token":"a","token":"b"} gives "b".
      String token = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "token": {
            TypeAdapter<String> temp = this.stringAdapter;
            if (temp == null) {
              temp = gson.getAdapter(String.class);
              this.stringAdapter = temp;
            }

            token = temp.read(jsonReader);

            break;
          }
          default: {
            // Any other key is skipped whole, so extra fields are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TokenInfo(token);
    }

    @Override
    public String toString() {
      return new StringBuilder()
        .append("TypeAdapter(")
        .append("TokenInfo")
        .append(")")
        .toString();
    }
  }
}
