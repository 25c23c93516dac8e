/*
 * Converts a series of price ticks to and from a JSON object with the keys id, symbol, pub_id,
 * ticks, start, end and prev_close. read walks the keys in any order and passes each value to the
 * matching setter of a PriceTickSeries builder, so the builder decides what happens to fields that
 * never arrive. write emits all seven keys in a fixed order. Five delegate adapters are fetched
 * from Gson on first use and cached. The Integer adapter is shared by id and pub_id, and the Long
 * adapter by start and end.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class StockTickWrapperValue extends StockTickWrapper {
  StockTickWrapperValue(
      int interval,
      String symbol,
      int pubId,
      List<PriceTick> ticks,
      long start,
      long end,
      double prevClose) {
    super(interval, symbol, pubId, ticks, start, end, prevClose);
  }

  static final class StockTickWrapperValueTypeAdapter extends TypeAdapter<PriceTickSeries> {
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Holds the adapter for the generic List<PriceTick>, which needs a TypeToken because
     * List.class alone carries no element type.
     */
    private volatile TypeAdapter<List<PriceTick>> listAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private final Gson gson;

    StockTickWrapperValueTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PriceTickSeries read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values go into a builder rather than into locals, so a key that is absent or null simply
      // leaves its setter uncalled.
      PriceTickSeries.Builder builder = PriceTickSeries.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed and skipped, so a null tick list is treated the same as a missing
        // one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // The JSON key id is read into the interval property, and write puts getInterval back
            // under id.
            builder.setInterval(integerAdapter.read(jsonReader));
            break;
          }
          case "symbol": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setSymbol(stringAdapter.read(jsonReader));
            break;
          }
          case "pub_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setPubId(integerAdapter.read(jsonReader));
            break;
          }
          case "ticks": {
            TypeAdapter<List<PriceTick>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              // getAdapter with a parameterized TypeToken returns a wildcard-typed adapter, which
              // is why the method needs the unchecked cast it suppresses.
              this.listAdapter = listAdapter = (TypeAdapter<List<PriceTick>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, PriceTick.class));
            }
            // The list adapter reads the whole JSON array, and each element goes through Gson's
            // adapter for PriceTick.
            builder.setTicks(listAdapter.read(jsonReader));
            break;
          }
          case "start": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // start and end share the cached Long adapter, so whichever of the two keys comes
            // first fills the cache.
            builder.setStart(longAdapter.read(jsonReader));
            break;
          }
          case "end": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.setEnd(longAdapter.read(jsonReader));
            break;
          }
          case "prev_close": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.setPrevClose(doubleAdapter.read(jsonReader));
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Whatever build does with unset values happens only after the closing brace has been
      // consumed.
      return builder.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PriceTickSeries object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      // id, pub_id, start, end and prev_close are written with no null check; symbol and ticks are
      // written as an explicit JSON null when missing.
      integerAdapter.write(jsonWriter, object.getInterval());
      jsonWriter.name("symbol");
      if (object.getSymbol() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSymbol());
      }
      jsonWriter.name("pub_id");
      // A second local reads the same cached field, so id and pub_id still use a single Integer
      // adapter.
      TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
      if (integerAdapter1 == null) {
        this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
      }
      integerAdapter1.write(jsonWriter, object.getPubId());
      jsonWriter.name("ticks");
      if (object.getTicks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PriceTick>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          this.listAdapter = listAdapter = (TypeAdapter<List<PriceTick>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, PriceTick.class));
        }
        // Gson's adapter for PriceTick writes each element inside a JSON array.
        listAdapter.write(jsonWriter, object.getTicks());
      }
      jsonWriter.name("start");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.getStart());
      jsonWriter.name("end");
      TypeAdapter<Long> longAdapter1 = this.longAdapter;
      if (longAdapter1 == null) {
        this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
      }
      longAdapter1.write(jsonWriter, object.getEnd());
      jsonWriter.name("prev_close");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getPrevClose());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(")
          .append("StockTickWrapper")
          .append(")")
          .toString();
    }
  }
}
