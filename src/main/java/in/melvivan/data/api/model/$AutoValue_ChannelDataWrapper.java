/*
 * Converts ChannelDataWrapper to and from a JSON object whose one recognised key, pubs, holds an
 * array of ChannelData. Each element is handled by the list adapter Gson builds for
 * List<ChannelData>, which relies on whatever adapter the same Gson holds for ChannelData.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_ChannelDataWrapper extends $$AutoValue_ChannelDataWrapper {

  static final class ChannelDataWrapperTypeAdapter extends TypeAdapter<ChannelDataWrapper> {
    /**
     * This is built from a parameterized TypeToken so the element type is known at runtime. It is
     * cached after the first read or write.
     */
    private volatile TypeAdapter<List<ChannelData>> channelDataListAdapter;
    private final Gson gson;

    ChannelDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override()
    public ChannelDataWrapper read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole wrapper is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // This stays null when pubs is missing or null; {} gives a null list, while {"pubs":[]}
      // gives an empty one.
      List<ChannelData> pubs = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pubs": {
            TypeAdapter<List<ChannelData>> adapter = channelDataListAdapter;
            if (adapter == null) {
              // The cast is needed because getAdapter on a TypeToken built at runtime returns a
              // wildcard-typed adapter.
              adapter = (TypeAdapter<List<ChannelData>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
              channelDataListAdapter = adapter;
            }
            pubs = adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped along with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChannelDataWrapper(pubs);
    }

    @Override()
    public void write(JsonWriter jsonWriter, ChannelDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pubs");
      // A null list still names the pubs key with null, unless the writer is set not to serialize
      // nulls.
      if (object.getPubs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ChannelData>> adapter1 = channelDataListAdapter;
        if (adapter1 == null) {
          adapter1 = (TypeAdapter<List<ChannelData>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
          channelDataListAdapter = adapter1;
        }
        adapter1.write(jsonWriter, object.getPubs());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns the constant text TypeAdapter(ChannelDataWrapper).
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("ChannelDataWrapper")
          .append(")")
          .toString();
    }
  }

  /**
   * Forwards the list to the superclass constructor as given.
   */
  $AutoValue_ChannelDataWrapper(final List<ChannelData> pubs) {
    super(pubs);
  }
}
