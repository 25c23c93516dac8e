/*
 * Converts ThumbData to and from a JSON object with a single "url" key holding thumbUrl. It uses a
 * String adapter fetched from the supplied Gson on first use and then cached.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_ThumbData extends $$AutoValue_ThumbData {

  $AutoValue_ThumbData(String thumbUrl) {
    super(thumbUrl);
  }

  static final class ThumbDataTypeAdapter extends TypeAdapter<ThumbData> {

    private final Gson gson;
    /**
     * Volatile cache; a race between threads at most repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    ThumbDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ThumbData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("url");
      // A null thumbUrl is written as an explicit JSON null rather than being left out by this
      // code.
      if (object.thumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.thumbUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ThumbData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when "url" is missing or null; for example, {"url":null,"w":5} yields a null
      // thumbUrl, and the "w" value is skipped.
      String thumbUrl = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Only "url" is recognised; every other key's value is skipped whole.
        switch (name) {
          case "url":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter =
                  this.gson.getAdapter(String.class);
            }
            thumbUrl = stringAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ThumbData(thumbUrl);
    }

    @Override
    public String toString() {
      // Fixed text naming the handled type; it includes no field values.
      return "TypeAdapter(" + "ThumbData" + ")";
    }
  }
}
