/*
 * Converts BrokerDataWrapper to and from a JSON object whose one recognised key, brokerages, holds
 * an array of BrokerData. Element conversion is delegated to the list adapter Gson builds for
 * List<BrokerData>, which relies on whatever adapter the same Gson holds for BrokerData.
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
abstract class $AutoValue_BrokerDataWrapper extends $$AutoValue_BrokerDataWrapper {

  static final class BrokerDataWrapperTypeAdapter extends TypeAdapter<BrokerDataWrapper> {
    /**
     * This is built from a parameterized TypeToken so the element type survives to runtime. It is
     * cached after first use by either method.
     */
    private volatile TypeAdapter<List<BrokerData>> brokerDataListAdapter;
    private final Gson gson;

    BrokerDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override()
    public BrokerDataWrapper read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole wrapper is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // This stays null when brokerages is missing or null; {} gives a null list, while
      // {"brokerages":[]} gives an empty one.
      List<BrokerData> brokerages = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "brokerages": {
            TypeAdapter<List<BrokerData>> adapter = brokerDataListAdapter;
            if (adapter == null) {
              // The cast is needed because getAdapter on a TypeToken built at runtime returns a
              // wildcard-typed adapter.
              adapter = (TypeAdapter<List<BrokerData>>) gson.getAdapter(TypeToken.getParameterized(List.class, BrokerData.class));
              brokerDataListAdapter = adapter;
            }
            brokerages = adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped along with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BrokerDataWrapper(brokerages);
    }

    @Override()
    public void write(JsonWriter jsonWriter, BrokerDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("brokerages");
      // A null list still names the brokerages key with null, unless the writer drops nulls.
      if (object.getBrokerages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<BrokerData>> adapter1 = brokerDataListAdapter;
        if (adapter1 == null) {
          adapter1 = (TypeAdapter<List<BrokerData>>) gson.getAdapter(TypeToken.getParameterized(List.class, BrokerData.class));
          brokerDataListAdapter = adapter1;
        }
        adapter1.write(jsonWriter, object.getBrokerages());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("BrokerDataWrapper")
          .append(")")
          .toString();
    }
  }

  /**
   * Forwards the list to the superclass constructor as given.
   */
  $AutoValue_BrokerDataWrapper(final List<BrokerData> brokerages) {
    super(brokerages);
  }
}
