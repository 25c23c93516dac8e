/*
 * Converts NiftyModelData, a name and a price, to and from a JSON object with the keys name and
 * price using Gson's streaming API. Read accepts the keys in any order, ignores unknown ones, and
 * builds AutoValue_NiftyModelData. A missing or null price becomes 0.0.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NiftyModelData extends $$AutoValue_NiftyModelData {

  $AutoValue_NiftyModelData(
      final String name,
      final double price) {
    super(name, price);
  }

  /**
   * Keeps only two lazily filled adapter caches, so one instance can serve every conversion.
   */
  static final class NiftyModelDataTypeAdapter extends TypeAdapter<NiftyModelData> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    NiftyModelDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, NiftyModelData value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      if (value.getName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getName());
      }
      out.name("price");
      // price is a primitive double boxed for the Double adapter, so it is always written as a
      // number. NaN or an infinite price may make the write throw, depending on the Gson settings.
      TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
      if (doubleTypeAdapter == null) {
        this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
      }
      doubleTypeAdapter.write(out, value.getPrice());
      out.endObject();
    }

    @Override
    public NiftyModelData read(JsonReader in) throws IOException {
      JsonToken peek = in.peek();
      if (peek == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String name = null;
      // A missing price stays 0.0, so it cannot be told apart from a real price of zero.
      double price = 0.0;
      while (in.hasNext()) {
        String name0 = in.nextName();
        // Skipping explicit nulls keeps the defaults and avoids unboxing a null Double into the
        // double local.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name0) {
          case "name": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            name = stringTypeAdapter.read(in);
            break;
          }
          case "price": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            // Gson's Double adapter accepts JSON numbers and numeric strings such as "9.5". A
            // non-numeric string makes the read throw.
            price = doubleTypeAdapter.read(in);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_NiftyModelData(name, price);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NiftyModelData" + ")";
    }
  }
}
