/*
 * Reads and writes BrokerInfo objects with Gson; AutoBrokerAuth is the concrete BrokerAuth that
 * the reader creates. write emits one JSON object with five keys. read accepts those keys in any
 * order, ignores unknown keys and JSON nulls, then passes the collected values to the constructor.
 * The Integer and String adapters are fetched from Gson on first use and cached in volatile fields
 * that both directions share.
 */
package in.melvivan.one.model;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoBrokerAuth extends BrokerAuth {

  AutoBrokerAuth(int rank, String id, String brokerName, String brokerIconUrl, int level) {
    super(rank, id, brokerName, brokerIconUrl, level);
  }

  static final class BrokerAuthTypeAdapter extends TypeAdapter<BrokerInfo> {
    private final com.google.gson.Gson gson;
    /**
     * Filled lazily. If two threads race, each stores an adapter obtained from the same Gson, and
     * later calls reuse whichever one was written.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    BrokerAuthTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, BrokerInfo object) throws IOException {
      // A null BrokerInfo becomes a bare JSON null, and read() turns that token back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Key names differ from the getters: rank is written as id, getId() as broker and level as
      // status, and read() reverses exactly this mapping.
      jsonWriter.name("id");
      TypeAdapter integer_adapter = this.integerAdapter;
      if (integer_adapter == null) {
        this.integerAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
      }
      integer_adapter.write(jsonWriter, object.getRank());
      jsonWriter.name("broker");
      // A null string property is written as an explicit JSON null rather than being left out.
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("broker_name");
      if (object.getBrokerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getBrokerName());
      }
      jsonWriter.name("broker_icon_url");
      if (object.getBrokerIconUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getBrokerIconUrl());
      }
      jsonWriter.name("status");
      TypeAdapter integer_adapter1 = this.integerAdapter;
      if (integer_adapter1 == null) {
        this.integerAdapter = integer_adapter1 = this.gson.getAdapter(Integer.class);
      }
      integer_adapter1.write(jsonWriter, object.getLevel());
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public BrokerInfo read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      com.google.gson.stream.JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // The ints start at 0 and the strings at null, so a missing key or a JSON null leaves that
      // default in place.
      jsonReader.beginObject();
      String brokerName = null;
      String brokerIconUrl = null;
      int id = 0;
      String broker = null;
      int status = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        jsonToken = jsonReader.peek();
        // Consumes the null token and moves on, so a null never reaches the typed adapters or the
        // int casts.
        if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
        case "id": {
          TypeAdapter integer_adapter = this.integerAdapter;
          if (integer_adapter == null) {
            this.integerAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
          }
          // Casting the Integer returned by the raw adapter unboxes it into the local int.
          id = (int) integer_adapter.read(jsonReader);
          break;
        }
        case "broker": {
          TypeAdapter string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
          }
          broker = (String) string_adapter.read(jsonReader);
          break;
        }
        case "broker_name": {
          TypeAdapter string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
          }
          brokerName = (String) string_adapter.read(jsonReader);
          break;
        }
        case "broker_icon_url": {
          TypeAdapter string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
          }
          brokerIconUrl = (String) string_adapter.read(jsonReader);
          break;
        }
        case "status": {
          TypeAdapter integer_adapter = this.integerAdapter;
          if (integer_adapter == null) {
            this.integerAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
          }
          status = (int) integer_adapter.read(jsonReader);
          break;
        }
        default:
          // An unknown key has its whole value skipped, nested objects included, so extra fields
          // do not break parsing.
          jsonReader.skipValue();
          break;
        }
      }
      jsonReader.endObject();
      // The constructor takes rank, id, brokerName, iconUrl and level in that order, so the id key
      // feeds rank and the broker key feeds id.
      return new AutoBrokerAuth(id, broker, brokerName, brokerIconUrl, status);
    }

    @Override
    public String toString() {
      return "TypeAdapter("+"BrokerAuth"+")";
    }
  }

}
