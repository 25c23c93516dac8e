/*
 * Converts BrokerAuthData values to and from JSON objects with the keys id, broker, broker_name,
 * broker_icon_url and status, and supplies the constructor that the concrete value class chains
 * through to its superclass. read walks the object key by key into locals that start at 0 or null,
 * then builds one AutoValue_BrokerAuthData. write emits the same five keys in a fixed order from
 * the getters. Both methods share two adapter caches that are filled lazily from the Gson instance
 * given at construction, so the first call does the lookups and later calls reuse them.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for BrokerAuthData. The JSON key "id" is written from getAuthId(); "status" and
 * "broker" from the getters of those names.
 */
@SuppressWarnings("all")
abstract class $AutoValue_BrokerAuthData extends $$AutoValue_BrokerAuthData {

  static final class BrokerAuthDataTypeAdapter extends TypeAdapter<BrokerAuthData> {
    /**
     * Filled on first use and shared by both int-valued keys in both directions. It is volatile so
     * a value stored by one thread is seen by others; a race between threads can only repeat the
     * getAdapter lookup.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * One String adapter serves the broker, broker_name and broker_icon_url keys for both reading
     * and writing.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;

    BrokerAuthDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override()
    public BrokerAuthData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and yields null rather than an
      // instance, so callers must handle a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stand for keys that are absent or null: an input of {} yields 0 for both
      // ints and null for all three strings.
      int id = 0;
      String authId = null;
      String brokerName = null;
      String brokerIconUrl = null;
      int status = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and skipped, so that local keeps its default. For
        // example, {"status":null} gives status 0 and never an unboxing failure.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> adapter = intAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Integer.class);
              intAdapter = adapter;
            }
            // Gson's Integer adapter throws on a fractional number such as 1.5 rather than
            // truncating it.
            id = adapter.read(jsonReader);
            break;
          }
          case "broker": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            // The broker value is stored in authId, which becomes the second constructor argument.
            authId = adapter.read(jsonReader);
            break;
          }
          case "broker_name": {
            TypeAdapter<String> adapter1 = stringAdapter;
            if (adapter1 == null) {
              adapter1 = gson.getAdapter(String.class);
              stringAdapter = adapter1;
            }
            brokerName = adapter1.read(jsonReader);
            break;
          }
          case "broker_icon_url": {
            TypeAdapter<String> adapter2 = stringAdapter;
            if (adapter2 == null) {
              adapter2 = gson.getAdapter(String.class);
              stringAdapter = adapter2;
            }
            brokerIconUrl = adapter2.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<Integer> adapter3 = intAdapter;
            if (adapter3 == null) {
              adapter3 = gson.getAdapter(Integer.class);
              intAdapter = adapter3;
            }
            status = adapter3.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields in
          // the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor: id, authId, brokerName, brokerIconUrl,
      // status.
      return new AutoValue_BrokerAuthData(
        id,
        authId,
        brokerName,
        brokerIconUrl,
        status);
    }

    @Override()
    public void write(JsonWriter jsonWriter, BrokerAuthData object) throws IOException {
      // A null object is written as a bare JSON null, not as an empty object.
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
      adapter.write(jsonWriter, object.getAuthId());
      jsonWriter.name("broker");
      // For a null string the key is still named and followed by null. If the JsonWriter is set
      // not to serialize nulls, the writer drops the whole pair instead.
      if (object.getBroker() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = stringAdapter;
        if (adapter1 == null) {
          adapter1 = gson.getAdapter(String.class);
          stringAdapter = adapter1;
        }
        adapter1.write(jsonWriter, object.getBroker());
      }
      jsonWriter.name("broker_name");
      if (object.getBrokerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter2 = stringAdapter;
        if (adapter2 == null) {
          adapter2 = gson.getAdapter(String.class);
          stringAdapter = adapter2;
        }
        adapter2.write(jsonWriter, object.getBrokerName());
      }
      jsonWriter.name("broker_icon_url");
      if (object.getBrokerIconUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter3 = stringAdapter;
        if (adapter3 == null) {
          adapter3 = gson.getAdapter(String.class);
          stringAdapter = adapter3;
        }
        adapter3.write(jsonWriter, object.getBrokerIconUrl());
      }
      jsonWriter.name("status");
      TypeAdapter<Integer> adapter4 = intAdapter;
      if (adapter4 == null) {
        adapter4 = gson.getAdapter(Integer.class);
        intAdapter = adapter4;
      }
      adapter4.write(jsonWriter, object.getStatus());
      jsonWriter.endObject();
    }

    /**
     * Returns the constant text TypeAdapter(BrokerAuthData), which names the type and not any
     * value.
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("BrokerAuthData")
          .append(")")
          .toString();
    }
  }

  /**
   * Passes all five values unchanged and in the same order to the superclass constructor.
   */
  $AutoValue_BrokerAuthData(
      final int minOrder,
      final String authId,
      final String brokerName,
      final String brokerIconUrl,
      final int maxOrder) {
    super(minOrder, authId, brokerName, brokerIconUrl, maxOrder);
  }
}
