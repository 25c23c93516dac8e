/*
 * Gson adapter that turns a NetworkLog into a flat JSON object of twelve keys and back, plus a
 * subclass whose constructor forwards its twelve values unchanged to ApiLogValue. write emits
 * every key in a fixed order and sends null fields as JSON null. read accepts the keys in any
 * order, passes each non-null value to a NetworkLog builder, and builds the result at the end. The
 * String, Integer and Date delegate adapters are fetched from the Gson instance on first use and
 * cached in volatile fields that both directions share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_NetworkLog extends ApiLogValue {

  AutoValue_NetworkLog(
      int statusCode,
      String url,
      String endPoint,
      String reqType,
      String reqPayloadSize,
      Date reqTime,
      Date resTime,
      String resPayloadSize,
      String diffTime,
      String networkType,
      String message,
      int duration) {
    super(statusCode, url, endPoint, reqType, reqPayloadSize, reqTime, resTime, resPayloadSize, diffTime, networkType, message, duration);
  }

  /**
   * The adapter touches NetworkLog through its getters on write and through the builder's setters
   * on read, and through nothing else.
   */
  static final class ApiLogAdapter extends TypeAdapter<NetworkLog> {

    private final Gson gson;
    /**
     * Volatile, so a cached adapter set by one thread is seen whole by the others. If two threads
     * race, each may fetch it from gson once and the later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Date> dateAdapter;

    ApiLogAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, NetworkLog value) throws IOException {
      // A null NetworkLog becomes a bare JSON null rather than an empty object, and read's NULL
      // check turns it back into null.
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      // The status code is written under the "id" key, and read sends "id" back to setStatusCode,
      // so the value round-trips. The int is boxed to Integer for the delegate.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, value.getStatusCode());
      writer.name("url");
      // Each object field is null-checked first, so a null is written with nullValue instead of
      // being handed to the delegate. The same pattern repeats for every reference field below.
      if (value.getUrl() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getUrl());
      }
      writer.name("end_point");
      if (value.getEndPoint() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getEndPoint());
      }
      writer.name("req_type");
      if (value.getReqType() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getReqType());
      }
      writer.name("req_payload_size");
      if (value.getReqPayloadSize() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getReqPayloadSize());
      }
      writer.name("req_time");
      if (value.getReqTime() == null ) {
        writer.nullValue();
      } else {
        // Dates go through whatever Date adapter gson is configured with, so the text form of
        // req_time and res_time follows that Gson instance's date settings.
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(writer, value.getReqTime());
      }
      writer.name("res_time");
      if (value.getResTime() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(writer, value.getResTime());
      }
      writer.name("res_payload_size");
      if (value.getResPayloadSize() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getResPayloadSize());
      }
      writer.name("diff_time");
      if (value.getDiffTime() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getDiffTime());
      }
      writer.name("network_type");
      if (value.getNetworkType() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getNetworkType());
      }
      writer.name("msg");
      if (value.getMessage() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getMessage());
      }
      writer.name("status");
      // A second local name is needed because integerAdapter from the "id" field is still in
      // scope; both read the same cached field. The duration is written under "status", which
      // matches read's "status" branch.
      TypeAdapter<Integer> integerAdapter_ = this.integerAdapter;
      if (integerAdapter_ == null) {
        this.integerAdapter = integerAdapter_ = gson.getAdapter(Integer.class);
      }
      integerAdapter_.write(writer, value.getDuration());
      writer.endObject();
    }

    @Override
    public NetworkLog read(JsonReader reader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null NetworkLog, mirroring write.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Values collect in the builder as keys arrive, so key order in the input does not matter. A
      // repeated key calls its setter again, and the last value wins.
      NetworkLog.NetworkLogBuilder builder = NetworkLog.builder();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null under any key is consumed and skipped. The builder therefore keeps whatever
        // it already held for that field instead of receiving null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Nine keys are switch cases. "id", "url" and "status" are matched in the default branch
        // with equals, and each of those breaks out of the switch once handled. Any other name
        // falls through to skipValue.
        switch (_name) {
          case "end_point": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setEndPoint(stringAdapter.read(reader));
            break;
          }
          case "req_type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setReqType(stringAdapter.read(reader));
            break;
          }
          case "req_payload_size": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setReqPayloadSize(stringAdapter.read(reader));
            break;
          }
          case "req_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setReqTime(dateAdapter.read(reader));
            break;
          }
          case "res_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setResTime(dateAdapter.read(reader));
            break;
          }
          case "res_payload_size": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setResPayloadSize(stringAdapter.read(reader));
            break;
          }
          case "diff_time": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setDiffTime(stringAdapter.read(reader));
            break;
          }
          case "network_type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setNetworkType(stringAdapter.read(reader));
            break;
          }
          case "msg": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setMessage(stringAdapter.read(reader));
            break;
          }
          default: {
            if ("id".equals(_name)) {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              builder.setStatusCode(integerAdapter.read(reader));
              break;
            } else if ("url".equals(_name)) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.setUrl(stringAdapter.read(reader));
              break;
            } else if ("status".equals(_name)) {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              builder.setDuration(integerAdapter.read(reader));
              break;
            }
            // Reached only for names none of the branches know. skipValue consumes the whole
            // value, nested objects included, so the next nextName lines up with a key.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Fields that were absent or given as JSON null were never set on the builder, so build sees
      // them in whatever state the builder starts with.
      return builder.build();
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "ApiLog") + ")";
    }
  }
}
