/*
 * Converts BrokerAuthDataWrapper to and from a JSON object whose one recognised key, brokerages,
 * holds an array of BrokerAuthData. Element conversion goes to the list adapter that Gson builds
 * for List<BrokerAuthData>, and that adapter uses whatever adapter the same Gson holds for
 * BrokerAuthData, so each element follows those rules.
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
abstract class $AutoValue_BrokerAuthDataWrapper extends $$AutoValue_BrokerAuthDataWrapper {

  static final class BrokerAuthDataWrapperTypeAdapter extends TypeAdapter<BrokerAuthDataWrapper> {
    /**
     * This is built from a parameterized TypeToken so the element type is known at runtime. It is
     * cached after the first read or write.
     */
    private volatile TypeAdapter<List<BrokerAuthData>> brokerAuthDataListAdapter;
    private final Gson gson;

    BrokerAuthDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override()
    public BrokerAuthDataWrapper read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole wrapper is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // This stays null when brokerages is missing or null, so {} gives a null list while
      // {"brokerages":[]} gives an empty one.
      List<BrokerAuthData> brokerages = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "brokerages": {
            TypeAdapter<List<BrokerAuthData>> adapter = brokerAuthDataListAdapter;
            if (adapter == null) {
              // The cast is needed because getAdapter on a TypeToken built at runtime returns a
              // wildcard-typed adapter.
              adapter = (TypeAdapter<List<BrokerAuthData>>) gson.getAdapter(TypeToken.getParameterized(List.class, BrokerAuthData.class));
              brokerAuthDataListAdapter = adapter;
            }
            brokerages = adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BrokerAuthDataWrapper(brokerages);
    }

    @Override()
    public void write(JsonWriter jsonWriter, BrokerAuthDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("brokerages");
      // A null list still writes the brokerages key with null, unless the writer is set not to
      // serialize nulls.
      if (object.getBrokerages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<BrokerAuthData>> adapter1 = brokerAuthDataListAdapter;
        if (adapter1 == null) {
          adapter1 = (TypeAdapter<List<BrokerAuthData>>) gson.getAdapter(TypeToken.getParameterized(List.class, BrokerAuthData.class));
          brokerAuthDataListAdapter = adapter1;
        }
        adapter1.write(jsonWriter, object.getBrokerages());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("BrokerAuthDataWrapper")
          .append(")")
          .toString();
    }
  }

  /**
   * Forwards the list to the superclass constructor as given.
   */
  $AutoValue_BrokerAuthDataWrapper(final List<BrokerAuthData> brokerages) {
    super(brokerages);
  }
}
