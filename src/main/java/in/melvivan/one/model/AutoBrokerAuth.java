package in.melvivan.one.model;

import com.google.gson.r_2;

import java.io.IOException;

final class AutoBrokerAuth extends BrokerAuth {

  AutoBrokerAuth(int rank, String id, String brokerName, String brokerIconUrl, int level) {
    super(rank, id, brokerName, brokerIconUrl, level);
  }

  /**
   * The cached adapter fields are volatile, so a value stored by one thread is seen by the others.
   * Two threads may both find a field null and fill it, which only repeats the call.
   */
  static final class BrokerAuthTypeAdapter extends r_2<BrokerInfo> {
    private final com.google.gson.d_2 gson;
    private volatile r_2<Integer> integerAdapter;
    private volatile r_2<String> stringAdapter;

    BrokerAuthTypeAdapter(com.google.gson.d_2 gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void f(ka.b_2 jsonWriter, BrokerInfo object) throws IOException {
      if (object == null) {
        jsonWriter.D();
        return;
      }
      jsonWriter.g();
      jsonWriter.r("id");
      // The field is read once into a local, so the null check and the use see the same value.
      r_2 integer_adapter = this.integerAdapter;
      if (integer_adapter == null) {
        this.integerAdapter = integer_adapter = this.gson.o(Integer.class);
      }
      integer_adapter.f(jsonWriter, object.getRank());
      jsonWriter.r("broker");
      // A null string takes its own branch and never reaches the string adapter.
      if (object.getId() == null) {
        jsonWriter.D();
      } else {
        r_2 string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.o(String.class);
        }
        string_adapter.f(jsonWriter, object.getId());
      }
      jsonWriter.r("broker_name");
      if (object.getBrokerName() == null) {
        jsonWriter.D();
      } else {
        r_2 string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.o(String.class);
        }
        string_adapter.f(jsonWriter, object.getBrokerName());
      }
      jsonWriter.r("broker_icon_url");
      if (object.getBrokerIconUrl() == null) {
        jsonWriter.D();
      } else {
        r_2 string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.o(String.class);
        }
        string_adapter.f(jsonWriter, object.getBrokerIconUrl());
      }
      jsonWriter.r("status");
      r_2 integer_adapter1 = this.integerAdapter;
      if (integer_adapter1 == null) {
        this.integerAdapter = integer_adapter1 = this.gson.o(Integer.class);
      }
      integer_adapter1.f(jsonWriter, object.getLevel());
      jsonWriter.k();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public BrokerInfo b(ka.a_2 jsonReader) throws IOException {
      com.google.gson.stream.JsonToken jsonToken = jsonReader.k0();
      if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.X();
        return null;
      }
      jsonReader.c();
      String brokerName = null;
      String brokerIconUrl = null;
      // Keys that are absent, or present as JSON null, leave these defaults in place: 0 for the
      // ints and null for the strings.
      int id = 0;
      String broker = null;
      int status = 0;
      while (jsonReader.q()) {
        String _name = jsonReader.P();
        jsonToken = jsonReader.k0();
        // A null value is consumed and skipped before the switch. Without this, the (int) casts
        // below would unbox null and throw NullPointerException.
        if (jsonToken == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.X();
          continue;
        }
        switch (_name) {
        case "id": {
          r_2 integer_adapter = this.integerAdapter;
          if (integer_adapter == null) {
            this.integerAdapter = integer_adapter = this.gson.o(Integer.class);
          }
          id = (int) integer_adapter.b(jsonReader);
          break;
        }
        case "broker": {
          r_2 string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.o(String.class);
          }
          broker = (String) string_adapter.b(jsonReader);
          break;
        }
        case "broker_name": {
          r_2 string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.o(String.class);
          }
          brokerName = (String) string_adapter.b(jsonReader);
          break;
        }
        case "broker_icon_url": {
          r_2 string_adapter = this.stringAdapter;
          if (string_adapter == null) {
            this.stringAdapter = string_adapter = this.gson.o(String.class);
          }
          brokerIconUrl = (String) string_adapter.b(jsonReader);
          break;
        }
        case "status": {
          r_2 integer_adapter = this.integerAdapter;
          if (integer_adapter == null) {
            this.integerAdapter = integer_adapter = this.gson.o(Integer.class);
          }
          status = (int) integer_adapter.b(jsonReader);
          break;
        }
        // Unknown keys are skipped instead of failing the whole read.
        default:
          jsonReader.C0();
          break;
        }
      }
      jsonReader.k();
      // The constructor takes rank, id, name, icon and level, in that order. The "id" key fills
      // rank, "broker" fills id and "status" fills level.
      return new AutoBrokerAuth(id, broker, brokerName, brokerIconUrl, status);
    }

    @Override
    public String toString() {
      return "TypeAdapter("+"BrokerAuth"+")";
    }
  }

}
