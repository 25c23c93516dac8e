/*
 * Maps GraphTickDataWrapper to and from a JSON object with a single quote_ticks key that holds an
 * array of StockTickDataWrapper values. Reading skips unknown keys and a null quote_ticks, leaving
 * the list null, and builds an AutoValue_GraphTickDataWrapper. Writing emits quote_ticks, as null
 * when the list is unset. The list adapter is fetched from Gson on first use and cached in a
 * volatile field, and each element goes through whatever adapter Gson has for
 * StockTickDataWrapper.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_GraphTickDataWrapper extends $$AutoValue_GraphTickDataWrapper {

  $AutoValue_GraphTickDataWrapper(
      List<StockTickDataWrapper> stockTickDataWrappers) {
    super(stockTickDataWrappers);
  }

  static final class GraphTickDataWrapperTypeAdapter extends TypeAdapter<GraphTickDataWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<List<StockTickDataWrapper>> stockTickDataWrapperListAdapter;

    GraphTickDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GraphTickDataWrapper read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null unless quote_ticks holds an array. An empty array yields an empty list, so null
      // and empty mean different things.
      List<StockTickDataWrapper> stockTickDataWrappers = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "quote_ticks": {
            TypeAdapter<List<StockTickDataWrapper>> stockTickDataWrapperListAdapter = this.stockTickDataWrapperListAdapter;
            if (stockTickDataWrapperListAdapter == null) {
              this.stockTickDataWrapperListAdapter = stockTickDataWrapperListAdapter = (TypeAdapter<List<StockTickDataWrapper>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, StockTickDataWrapper.class));
            }
            stockTickDataWrappers = stockTickDataWrapperListAdapter.read(jsonReader);
            break;
          }
          default: {
            // The value of any other key is skipped whole so the reader stays aligned on the next
            // key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Returned even for an empty JSON object, in which case the list is null.
      return new AutoValue_GraphTickDataWrapper(
          stockTickDataWrappers);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GraphTickDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("quote_ticks");
      // A null list is written as explicit null, which read maps back to null.
      if (object.stockTickDataWrappers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StockTickDataWrapper>> stockTickDataWrapperListAdapter = this.stockTickDataWrapperListAdapter;
        if (stockTickDataWrapperListAdapter == null) {
          this.stockTickDataWrapperListAdapter = stockTickDataWrapperListAdapter = (TypeAdapter<List<StockTickDataWrapper>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, StockTickDataWrapper.class));
        }
        stockTickDataWrapperListAdapter.write(jsonWriter, object.stockTickDataWrappers());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // A label for debugging only; it is not part of the JSON format.
      return ("TypeAdapter" + "(" + "GraphTickDataWrapper" + ")");
    }
  }
}
