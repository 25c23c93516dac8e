/*
 * Converts ModTemplateData values to and from JSON objects with Gson's streaming API, and forwards
 * five constructor fields to the superclass. Write emits three ints and two strings under fixed
 * keys. Read collects those keys in any order and then constructs AutoValue_ModTemplateData. Each
 * key maps to the same field on both sides, so a written object reads back with equal values. The
 * Integer and String adapters come lazily from the shared Gson.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only forwards its arguments, so their order must match the superclass constructor.
 */
abstract class $AutoValue_ModTemplateData extends $$AutoValue_ModTemplateData {

  $AutoValue_ModTemplateData(
      final int width,
      final int version,
      final String previewUrl,
      final String name,
      final int height) {
    super(width, version, previewUrl, name, height);
  }

  /**
   * Its only state is the two lazily filled adapter caches, so one instance can be reused for
   * every conversion.
   */
  static final class ModTemplateDataTypeAdapter extends TypeAdapter<ModTemplateData> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    ModTemplateDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ModTemplateData value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");
      // One cached Integer adapter serves all three int fields. After the first lookup, the later
      // checks find it already set and skip Gson.
      TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
      if (integerTypeAdapter == null) {
        this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
      }
      integerTypeAdapter.write(out, value.getWidth());
      out.name("type");
      TypeAdapter<Integer> integerTypeAdapter1 = this.integerAdapter;
      if (integerTypeAdapter1 == null) {
        this.integerAdapter = integerTypeAdapter1 = this.gson.getAdapter(Integer.class);
      }
      integerTypeAdapter1.write(out, value.getVersion());
      out.name("title");
      // A null string goes out as JSON null. Whether the key is kept depends on the writer's
      // serializeNulls setting.
      if (value.getPreviewUrl() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getPreviewUrl());
      }
      out.name("description");
      if (value.getName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getName());
      }
      out.name("pubId");
      TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
      if (integerTypeAdapter2 == null) {
        this.integerAdapter = integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
      }
      integerTypeAdapter2.write(out, value.getHeight());
      out.endObject();
    }

    @Override
    public ModTemplateData read(JsonReader in) throws IOException {
      JsonToken peek = in.peek();
      if (peek == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Absent keys leave the ints at 0 and the strings at null, so a missing id and an id of 0
      // produce the same object.
      int width = 0;
      int version = 0;
      String previewUrl = null;
      String name = null;
      int height = 0;
      while (in.hasNext()) {
        String name0 = in.nextName();
        // Skipping explicit nulls keeps the defaults and avoids unboxing a null Integer into an
        // int, which would throw.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name0) {
          case "id": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            width = integerTypeAdapter.read(in);
            break;
          }
          case "type": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            version = integerTypeAdapter.read(in);
            break;
          }
          case "title": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            previewUrl = stringTypeAdapter.read(in);
            break;
          }
          case "description": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            name = stringTypeAdapter.read(in);
            break;
          }
          case "pubId": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            height = integerTypeAdapter.read(in);
            break;
          }
          // Unknown keys are skipped with their whole value, so extra fields do not stop parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Always builds an object, even from an empty JSON object, which yields zeros and nulls.
      return new AutoValue_ModTemplateData(width, version, previewUrl, name, height);
    }

    @Override
    public String toString() {
      // A fixed label for logs that shows no data.
      return "TypeAdapter(" + "ModTemplateData" + ")";
    }
  }
}
