/*
 * Holds a name and a price and converts them to and from a JSON object with the keys name and
 * price. read accepts the keys in any order, skips unknown keys and null values, and builds the
 * value from what it found. write emits both keys in a fixed order. The String and Double adapters
 * are fetched from Gson on first use and cached in fields that reading and writing share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class NiftyModelValue extends NiftyPrice {
  NiftyModelValue(
      String name,
      double price) {
    super(name, price);
  }

  static final class NiftyModelValueTypeAdapter extends TypeAdapter<NamedPrice> {
    /**
     * Volatile so that a cached adapter is visible across threads. If two threads race on first
     * use, each calls getAdapter and the later store wins.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private final Gson gson;

    NiftyModelValueTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public NamedPrice read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      // These defaults apply to absent or null keys; for example, {"name":"X"} gives a price of
      // 0.0.
      double price = 0.0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null is consumed so the reader stays aligned on the next key, and the field keeps
        // its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "price": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            price = doubleAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes a whole value, nested or not, so the next nextName lands on a
            // key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new NiftyModelValue(name, price);
    }

    @Override
    public void write(JsonWriter jsonWriter, NamedPrice object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null name is written as an explicit JSON null, so the name key is always present.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("price");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getPrice());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(")
          .append("NiftyModel")
          .append(")")
          .toString();
    }
  }
}
