/*
 * Wraps a list of PriceTickSeries and maps it to and from a JSON object whose single key is
 * "quote_ticks". On first use, the nested adapter builds the Gson adapter for
 * List<PriceTickSeries> from a parameterized type token and caches it. That cached adapter serves
 * both directions. Reading returns a new GraphTickWrapper, with a null list when the key is absent
 * or null.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

final class GraphTickWrapper extends $AutoValue_GraphTickWrapperBase {

  GraphTickWrapper(
      List<PriceTickSeries> stockTickWrappers) {
    super(stockTickWrappers);
  }

  static final class GraphTickWrapperTypeAdapter extends TypeAdapter<GraphTickWrapperBase> {

    private final Gson gson;
    /**
     * Holds the element-typed list adapter, so the type token is resolved once rather than on
     * every call.
     */
    private volatile TypeAdapter<List<PriceTickSeries>> list__quoteTick_adapter;

    GraphTickWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GraphTickWrapperBase object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("quote_ticks");
      // A null list is written as "quote_ticks": null instead of omitting the key.
      if (object.stockTickWrappers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PriceTickSeries>> tmp__stockTickWrappers_adapter = list__quoteTick_adapter;
        if (tmp__stockTickWrappers_adapter == null) {
          // The cast is unchecked because getAdapter on a TypeToken built at runtime is typed only
          // by wildcard. The token itself fixes the element type to PriceTickSeries.
          list__quoteTick_adapter = tmp__stockTickWrappers_adapter = (TypeAdapter<List<PriceTickSeries>>) gson.getAdapter(TypeToken.getParameterized(List.class, PriceTickSeries.class));
        }
        tmp__stockTickWrappers_adapter.write(jsonWriter, object.stockTickWrappers());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GraphTickWrapperBase read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<PriceTickSeries> stockTickWrappers = null;
      while (jsonReader.hasNext()) {
        String tmpKey = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (tmpKey) {
          case "quote_ticks":
            TypeAdapter<List<PriceTickSeries>> tmp__stockTickWrappers_adapter = list__quoteTick_adapter;
            if (tmp__stockTickWrappers_adapter == null) {
              list__quoteTick_adapter = tmp__stockTickWrappers_adapter = (TypeAdapter<List<PriceTickSeries>>) gson.getAdapter(TypeToken.getParameterized(List.class, PriceTickSeries.class));
            }
            // An empty JSON array gives an empty list, which differs from the null left by a
            // missing key.
            stockTickWrappers = tmp__stockTickWrappers_adapter.read(jsonReader);
            break;
          default:
            // Any other key is skipped, so extra fields are tolerated.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new GraphTickWrapper(stockTickWrappers);
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("GraphTickWrapper")
          .append(")")
          .toString();
    }
  }
}
