/*
 * Converts BrokerData values to and from JSON objects with seven keys: id, code, name, icon_url,
 * ac_open, init_order and portfolio. read collects each key into a local that starts at 0 or null,
 * skips null values and unknown keys, then builds one AutoValue_BrokerData. write emits the same
 * keys in a fixed order from the getters. Both directions share two adapters that are looked up
 * lazily from the Gson instance passed at construction.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_BrokerData extends $$AutoValue_BrokerData {

  static final class BrokerDataTypeAdapter extends TypeAdapter<BrokerData> {
    /**
     * This is shared by the four int keys: id, ac_open, init_order and portfolio. It is volatile
     * so a racing thread at worst repeats the lookup.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * This is shared by the three string keys: code, name and icon_url.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;

    BrokerDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override()
    public BrokerData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An input of {"code":"X"} yields priority 0, name "X", displayName and iconUrl null, and 0
      // for the last three ints.
      int priority = 0;
      String name = null;
      String displayName = null;
      String iconUrl = null;
      int acOpen = 0;
      int initOrder = 0;
      int portfolio = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is skipped, so that local keeps its default instead of failing on
        // unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The JSON id key fills priority, which is the first constructor argument; write reads
          // it back from getPriority().
          case "id": {
            TypeAdapter<Integer> adapter = intAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Integer.class);
              intAdapter = adapter;
            }
            priority = adapter.read(jsonReader);
            break;
          }
          // The key code fills name, and the key name fills displayName. Because the JSON keys and
          // the local names differ, match by the key strings when editing.
          case "code": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            name = adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> adapter1 = stringAdapter;
            if (adapter1 == null) {
              adapter1 = gson.getAdapter(String.class);
              stringAdapter = adapter1;
            }
            displayName = adapter1.read(jsonReader);
            break;
          }
          case "icon_url": {
            TypeAdapter<String> adapter2 = stringAdapter;
            if (adapter2 == null) {
              adapter2 = gson.getAdapter(String.class);
              stringAdapter = adapter2;
            }
            iconUrl = adapter2.read(jsonReader);
            break;
          }
          // The keys ac_open, init_order and portfolio are plain ints, and a missing key leaves 0,
          // so a value of 0 cannot be told apart from an absent key.
          case "ac_open": {
            TypeAdapter<Integer> adapter3 = intAdapter;
            if (adapter3 == null) {
              adapter3 = gson.getAdapter(Integer.class);
              intAdapter = adapter3;
            }
            acOpen = adapter3.read(jsonReader);
            break;
          }
          case "init_order": {
            TypeAdapter<Integer> adapter4 = intAdapter;
            if (adapter4 == null) {
              adapter4 = gson.getAdapter(Integer.class);
              intAdapter = adapter4;
            }
            initOrder = adapter4.read(jsonReader);
            break;
          }
          case "portfolio": {
            TypeAdapter<Integer> adapter5 = intAdapter;
            if (adapter5 == null) {
              adapter5 = gson.getAdapter(Integer.class);
              intAdapter = adapter5;
            }
            portfolio = adapter5.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, so extra fields in the input are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor: priority, name, displayName, iconUrl,
      // acOpen, initOrder, portfolio.
      return new AutoValue_BrokerData(
        priority,
        name,
        displayName,
        iconUrl,
        acOpen,
        initOrder,
        portfolio);
    }

    @Override()
    public void write(JsonWriter jsonWriter, BrokerData object) throws IOException {
      // A null object is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> adapter = intAdapter;
      if (adapter == null) {
        adapter = gson.getAdapter(Integer.class);
        intAdapter = adapter;
      }
      adapter.write(jsonWriter, object.getPriority());
      jsonWriter.name("code");
      // A null string still names its key followed by null, unless the writer is set not to
      // serialize nulls.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = stringAdapter;
        if (adapter1 == null) {
          adapter1 = gson.getAdapter(String.class);
          stringAdapter = adapter1;
        }
        adapter1.write(jsonWriter, object.getName());
      }
      jsonWriter.name("name");
      if (object.getDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter2 = stringAdapter;
        if (adapter2 == null) {
          adapter2 = gson.getAdapter(String.class);
          stringAdapter = adapter2;
        }
        adapter2.write(jsonWriter, object.getDisplayName());
      }
      jsonWriter.name("icon_url");
      if (object.getIconUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter3 = stringAdapter;
        if (adapter3 == null) {
          adapter3 = gson.getAdapter(String.class);
          stringAdapter = adapter3;
        }
        adapter3.write(jsonWriter, object.getIconUrl());
      }
      // The three trailing ints are written with no null check, so a field that was absent when
      // read comes back out as 0.
      jsonWriter.name("ac_open");
      TypeAdapter<Integer> adapter4 = intAdapter;
      if (adapter4 == null) {
        adapter4 = gson.getAdapter(Integer.class);
        intAdapter = adapter4;
      }
      adapter4.write(jsonWriter, object.getAcOpen());
      jsonWriter.name("init_order");
      TypeAdapter<Integer> adapter5 = intAdapter;
      if (adapter5 == null) {
        adapter5 = gson.getAdapter(Integer.class);
        intAdapter = adapter5;
      }
      adapter5.write(jsonWriter, object.getInitOrder());
      jsonWriter.name("portfolio");
      TypeAdapter<Integer> adapter6 = intAdapter;
      if (adapter6 == null) {
        adapter6 = gson.getAdapter(Integer.class);
        intAdapter = adapter6;
      }
      adapter6.write(jsonWriter, object.getPortfolio());
      jsonWriter.endObject();
    }

    /**
     * Returns the constant text TypeAdapter(BrokerData).
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("BrokerData")
          .append(")")
          .toString();
    }
  }

  /**
   * Passes all seven values unchanged and in the same order to the superclass constructor.
   */
  $AutoValue_BrokerData(
      final int priority,
      final String name,
      final String displayName,
      final String iconUrl,
      final int acOpen,
      final int initOrder,
      final int portfolio) {
    super(priority, name, displayName, iconUrl, acOpen, initOrder, portfolio);
  }
}
