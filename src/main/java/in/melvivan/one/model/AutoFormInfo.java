package in.melvivan.one.model;

import com.google.gson.r_2;

import java.io.IOException;

final class AutoFormInfo extends FormInfo {

  AutoFormInfo(String subtitle, String name, String imageUrl, int count) {
    super(subtitle, name, imageUrl, count);
  }

  /**
   * Unlike the other adapters, reading goes through ItemInfo.builder(), so parsed objects pass
   * through the same build() as objects made in code.
   */
  static final class FormInfoTypeAdapter extends r_2<ItemInfo> {
    private final com.google.gson.d_2 gson;
    private volatile r_2<Integer> integerAdapter;
    private volatile r_2<String> stringAdapter;

    FormInfoTypeAdapter(com.google.gson.d_2 gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void f(ka.b_2 jsonWriter, ItemInfo object) throws IOException {
      if (object == null) {
        jsonWriter.D();
        return;
      }
      jsonWriter.g();
      jsonWriter.r("url");
      if (object.getImageUrl() == null) {
        jsonWriter.D();
      } else {
        // Each field reads the cached string adapter once into a local and fills the cache on
        // first use.
        r_2 string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.o(String.class);
        }
        string_adapter.f(jsonWriter, object.getImageUrl());
      }
      jsonWriter.r("title");
      if (object.getSubtitle() == null) {
        jsonWriter.D();
      } else {
        r_2 string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.o(String.class);
        }
        string_adapter.f(jsonWriter, object.getSubtitle());
      }
      jsonWriter.r("subtitle");
      if (object.getName() == null) {
        jsonWriter.D();
      } else {
        r_2 string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.o(String.class);
        }
        string_adapter.f(jsonWriter, object.getName());
      }
      jsonWriter.r("status");
      r_2 integer_adapter = this.integerAdapter;
      if (integer_adapter == null) {
        this.integerAdapter = integer_adapter = this.gson.o(Integer.class);
      }
      integer_adapter.f(jsonWriter, object.getCount());
      jsonWriter.k();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ItemInfo b(ka.a_2 jsonReader) throws IOException {
      com.google.gson.stream.JsonToken jsonToken = jsonReader.k0();
      if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.X();
        return null;
      }
      jsonReader.c();
      // Setters are called only for keys that are present with non-null values. Properties not in
      // the input keep whatever the builder starts with.
      ItemInfo.ItemInfoBuilder builder = ItemInfo.builder();
      while (jsonReader.q()) {
        String _name = jsonReader.P();
        jsonToken = jsonReader.k0();
        // A null is consumed and skipped, so no setter ever receives null from the input.
        if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.X();
          continue;
        }
        switch (_name) {
        case "url": {
          r_2 string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.o(String.class);
          }
          builder.setImageUrl((String) string_adapter.b(jsonReader));
          break;
        }
        case "title": {
          r_2 string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.o(String.class);
          }
          builder.setName((String) string_adapter.b(jsonReader));
          break;
        }
        case "subtitle": {
          r_2 string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.o(String.class);
          }
          builder.setSubtitle((String) string_adapter.b(jsonReader));
          break;
        }
        case "status": {
          r_2 integer_adapter = this.integerAdapter;
          if (integer_adapter == null) {
            this.integerAdapter = integer_adapter = this.gson.o(Integer.class);
          }
          // The value is non-null here, because nulls were skipped above.
          builder.setCount((Integer) integer_adapter.b(jsonReader));
          break;
        }
        default:
          // Unknown keys are skipped rather than failing the read.
          jsonReader.C0();
          break;
        }
      }
      jsonReader.k();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter("+"FormInfo"+")";
    }
  }

}
