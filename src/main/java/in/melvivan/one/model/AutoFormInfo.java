/*
 * Reads and writes ItemInfo objects with Gson as JSON with url, title, subtitle and status keys.
 * AutoFormInfo is a FormInfo subclass whose constructor takes subtitle, name, imageUrl and count.
 * read() fills an ItemInfo builder as each key arrives and calls build() once the object ends. The
 * String and Integer adapters are fetched from Gson lazily and cached in volatile fields.
 */
package in.melvivan.one.model;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoFormInfo extends FormInfo {

  AutoFormInfo(String subtitle, String name, String imageUrl, int count) {
    super(subtitle, name, imageUrl, count);
  }

  static final class FormInfoTypeAdapter extends TypeAdapter<ItemInfo> {
    private final com.google.gson.Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    FormInfoTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ItemInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // JSON keys do not follow the getter names: getImageUrl() goes to url, getSubtitle() to
      // title, getName() to subtitle and getCount() to status.
      jsonWriter.name("url");
      // A null string is written as an explicit JSON null; read() ignores JSON null, which leaves
      // that builder property untouched.
      if (object.getImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        // Each string branch rereads the cached field, so the first branch to run fetches the
        // adapter and the rest reuse it.
        TypeAdapter string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getImageUrl());
      }
      jsonWriter.name("title");
      if (object.getSubtitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getSubtitle());
      }
      jsonWriter.name("subtitle");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("status");
      TypeAdapter integer_adapter = this.integerAdapter;
      if (integer_adapter == null) {
        this.integerAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
      }
      integer_adapter.write(jsonWriter, object.getCount());
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ItemInfo read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      com.google.gson.stream.JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder takes whichever keys appear, in any order; an absent key keeps whatever value
      // ItemInfo.builder() starts with.
      ItemInfo.ItemInfoBuilder builder = ItemInfo.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        jsonToken = jsonReader.peek();
        // Skipping null here keeps null away from the (Integer) cast and setCount.
        if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
        case "url": {
          TypeAdapter string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
          }
          builder.setImageUrl((String) string_adapter.read(jsonReader));
          break;
        }
        case "title": {
          TypeAdapter string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
          }
          builder.setName((String) string_adapter.read(jsonReader));
          break;
        }
        case "subtitle": {
          TypeAdapter string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
          }
          builder.setSubtitle((String) string_adapter.read(jsonReader));
          break;
        }
        case "status": {
          TypeAdapter integer_adapter = this.integerAdapter;
          if (integer_adapter == null) {
            this.integerAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
          }
          // The cast is needed because the cached adapter is held as a raw TypeAdapter.
          builder.setCount((Integer) integer_adapter.read(jsonReader));
          break;
        }
        default:
          // An unrecognized key is skipped whole, nested values included.
          jsonReader.skipValue();
          break;
        }
      }
      jsonReader.endObject();
      // The object is built only after endObject(), so a truncated JSON object makes the reader
      // throw before build() runs.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter("+"FormInfo"+")";
    }
  }

}
