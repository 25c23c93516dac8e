/*
 * Converts a StockTickDataWrapper to and from a JSON object with the keys "id", "symbol",
 * "pub_id", "ticks", "start", "end" and "prev_close", using the nested Gson TypeAdapter. Both
 * write and read fetch the per-type adapters they need from the Gson instance given to the
 * constructor. They store those adapters in shared fields, so each lookup is done once and reused
 * in both directions and across calls. When a key is missing or null in the input, its value stays
 * at zero or null, and read skips any key it does not recognise.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_StockTickDataWrapper extends $$AutoValue_StockTickDataWrapper {

  /**
   * Passes all seven values unchanged to the superclass constructor, in the same order that read()
   * supplies them.
   */
  $AutoValue_StockTickDataWrapper(
      int id,
      String label,
      int publisherId,
      List<StockTickData> ticks,
      long startTime,
      long endTime,
      double previousClose) {
    super(id, label, publisherId, ticks, startTime, endTime, previousClose);
  }

  /**
   * Keeps the Gson it pulls field adapters from; each adapter field below starts null and is
   * filled on first use.
   */
  static final class StockTickDataWrapperTypeAdapter extends TypeAdapter<StockTickDataWrapper> {

    private final Gson gson;
    /**
     * Volatile, so an adapter stored by one thread is seen by others; if two threads race, each
     * fetches an adapter for the same type and either result works.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<StockTickData>> listAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    StockTickDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, StockTickDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Copies the volatile field into a local so it is read once, then fills the cache only while
      // it is still null.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      // The "id" key is written from count(), the same value that read() assigns to count and
      // passes as the first constructor argument.
      integerAdapter.write(jsonWriter, object.count());
      jsonWriter.name("symbol");
      // Primitives need no null check, but a null label is written as an explicit JSON null;
      // whether the key then appears depends on the writer's null setting.
      if (object.label() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.label());
      }
      jsonWriter.name("pub_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.publisherId());
      jsonWriter.name("ticks");
      if (object.ticks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StockTickData>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          // TypeToken.getParameterized yields a wildcard type, so the adapter is cast through
          // TypeAdapter<?> to the list type; this unchecked cast is why the method suppresses
          // warnings.
          this.listAdapter = listAdapter = (TypeAdapter<List<StockTickData>>) (TypeAdapter<?>) this.gson.getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
        }
        listAdapter.write(jsonWriter, object.ticks());
      }
      jsonWriter.name("start");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.startTime());
      jsonWriter.name("end");
      longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.endTime());
      jsonWriter.name("prev_close");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.previousClose());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StockTickDataWrapper read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null wrapper instead of an exception.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults kept when a key is missing or null; for example, {"pub_id":7} gives count 0, a
      // null label, publisherId 7, null ticks and zero for both times and the previous close.
      int count = 0;
      String label = null;
      int publisherId = 0;
      List<StockTickData> ticks = null;
      long startTime = 0L;
      long endTime = 0L;
      double previousClose = 0.0d;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Nulls must be consumed here because the int, long and double assignments below unbox the
        // adapter's result, and a boxed null would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "id":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            count = integerAdapter.read(jsonReader);
            break;
          case "symbol":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            label = stringAdapter.read(jsonReader);
            break;
          case "pub_id":
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
              this.integerAdapter = integerAdapter1 = this.gson.getAdapter(Integer.class);
            }
            publisherId = integerAdapter1.read(jsonReader);
            break;
          case "ticks":
            TypeAdapter<List<StockTickData>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              this.listAdapter = listAdapter = (TypeAdapter<List<StockTickData>>) (TypeAdapter<?>) this.gson.getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
            }
            ticks = listAdapter.read(jsonReader);
            break;
          case "start":
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            startTime = longAdapter.read(jsonReader);
            break;
          case "end":
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
              this.longAdapter = longAdapter1 = this.gson.getAdapter(Long.class);
            }
            endTime = longAdapter1.read(jsonReader);
            break;
          case "prev_close":
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            previousClose = doubleAdapter.read(jsonReader);
            break;
          // An unknown key has its whole value consumed, nested objects included, so the loop
          // stays aligned on the next name.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_StockTickDataWrapper(
          count, label, publisherId, ticks, startTime, endTime, previousClose);
    }

    @Override
    public String toString() {
      // Fixed text naming the handled type, with no field values, for use in logs and error
      // messages.
      return "TypeAdapter(" + "StockTickDataWrapper" + ")";
    }
  }
}
