/*
 * Holds one immutable record of a logged network call and converts it to and from JSON with Gson.
 * The constructor stores twelve values as given, and the getters return them unchanged. equals,
 * hashCode and toString all walk the fields in the same declaration order. The nested adapter
 * writes a JSON object field by field, reads one back by matching keys, and then builds the
 * concrete AutoValue_ApiLogData from the collected values. It fetches per-type adapters for
 * Integer, String and Date from the supplied Gson on first use and keeps them for later calls.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;

/**
 * One logged API call; the Gson keys are those of the getters' SerializedName annotations.
 */
abstract class $AutoValue_ApiLogData extends ApiLogData {

  /**
   * status and attempt are primitive ints, so they can never be null and read as 0 when the JSON
   * lacks them; the other ten fields are references that may be null.
   */
  private final int status;
  private final String url;
  private final String endPoint;
  private final String requestType;
  private final String requestPayloadSize;
  private final Date requestTime;
  private final Date responseTime;
  private final String responsePayloadSize;
  private final String diffTime;
  private final String networkType;
  private final String message;
  private final int attempt;

  /**
   * Stores arguments in parameter order with no checks; null references are accepted, and equals,
   * hashCode and toString handle them. The two Dates are kept as the same objects the caller
   * passed, so mutating them later changes this record.
   */
  $AutoValue_ApiLogData(int status, String url, String endPoint, String requestType, String requestPayloadSize, Date requestTime, Date responseTime, String responsePayloadSize, String diffTime, String networkType, String message, int attempt) {
    this.status = status;
    this.url = url;
    this.endPoint = endPoint;
    this.requestType = requestType;
    this.requestPayloadSize = requestPayloadSize;
    this.requestTime = requestTime;
    this.responseTime = responseTime;
    this.responsePayloadSize = responsePayloadSize;
    this.diffTime = diffTime;
    this.networkType = networkType;
    this.message = message;
    this.attempt = attempt;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getEndPoint() {
    return endPoint;
  }

  @Override
  public String getRequestType() {
    return requestType;
  }

  @Override
  public String getRequestPayloadSize() {
    return requestPayloadSize;
  }

  /**
   * Returns the stored Date object itself, so a change made through it shows up in this record's
   * equals, hashCode and toString.
   */
  @Override
  public Date getRequestTime() {
    return requestTime;
  }

  @Override
  public Date getResponseTime() {
    return responseTime;
  }

  @Override
  public String getResponsePayloadSize() {
    return responsePayloadSize;
  }

  @Override
  public String getDiffTime() {
    return diffTime;
  }

  @Override
  public String getNetworkType() {
    return networkType;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public int getAttempt() {
    return attempt;
  }

  /**
   * Accepts any ApiLogData, not just this class, and reads the other side through its getters.
   * Each reference field is compared null-safely: two nulls count as equal, and null against
   * non-null counts as unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApiLogData) {
      ApiLogData that = (ApiLogData) o;
      return this.status == that.getStatus()
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
          && (this.endPoint == null ? that.getEndPoint() == null : this.endPoint.equals(that.getEndPoint()))
          && (this.requestType == null ? that.getRequestType() == null : this.requestType.equals(that.getRequestType()))
          && (this.requestPayloadSize == null ? that.getRequestPayloadSize() == null : this.requestPayloadSize.equals(that.getRequestPayloadSize()))
          && (this.requestTime == null ? that.getRequestTime() == null : this.requestTime.equals(that.getRequestTime()))
          && (this.responseTime == null ? that.getResponseTime() == null : this.responseTime.equals(that.getResponseTime()))
          && (this.responsePayloadSize == null ? that.getResponsePayloadSize() == null : this.responsePayloadSize.equals(that.getResponsePayloadSize()))
          && (this.diffTime == null ? that.getDiffTime() == null : this.diffTime.equals(that.getDiffTime()))
          && (this.networkType == null ? that.getNetworkType() == null : this.networkType.equals(that.getNetworkType()))
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
          && this.attempt == that.getAttempt();
    }
    return false;
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
   * null counting as 0; int overflow wraps silently. For example, status 200 turns 1 into 1000003,
   * then 1000003 ^ 200 = 1000075 before the next multiply. It uses the same fields as equals, so
   * keep the two lists in step.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (endPoint == null) ? 0 : endPoint.hashCode();
    h$ *= 1000003;
    h$ ^= (requestType == null) ? 0 : requestType.hashCode();
    h$ *= 1000003;
    h$ ^= (requestPayloadSize == null) ? 0 : requestPayloadSize.hashCode();
    h$ *= 1000003;
    h$ ^= (requestTime == null) ? 0 : requestTime.hashCode();
    h$ *= 1000003;
    h$ ^= (responseTime == null) ? 0 : responseTime.hashCode();
    h$ *= 1000003;
    h$ ^= (responsePayloadSize == null) ? 0 : responsePayloadSize.hashCode();
    h$ *= 1000003;
    h$ ^= (diffTime == null) ? 0 : diffTime.hashCode();
    h$ *= 1000003;
    h$ ^= (networkType == null) ? 0 : networkType.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= attempt;
    return h$;
  }

  /**
   * Concatenates all twelve fields; null references print as "null" and Dates use Date.toString.
   */
  @Override
  public String toString() {
    return "ApiLogData{"
        + "status=" + status + ", "
        + "url=" + url + ", "
        + "endPoint=" + endPoint + ", "
        + "requestType=" + requestType + ", "
        + "requestPayloadSize=" + requestPayloadSize + ", "
        + "requestTime=" + requestTime + ", "
        + "responseTime=" + responseTime + ", "
        + "responsePayloadSize=" + responsePayloadSize + ", "
        + "diffTime=" + diffTime + ", "
        + "networkType=" + networkType + ", "
        + "message=" + message + ", "
        + "attempt=" + attempt
        + "}";
  }

  /**
   * Gson adapter for ApiLogData whose cached sub-adapters persist across write and read calls on
   * one instance.
   */
  static final class ApiLogDataTypeAdapter extends TypeAdapter<ApiLogData> {
    private final Gson gson;
    /**
     * Null until first use. adapter0 serves both int fields, adapter1 the eight String fields and
     * adapter2 the two Dates.
     */
    private volatile TypeAdapter<Integer> adapter0;
    private volatile TypeAdapter<String> adapter1;
    private volatile TypeAdapter<Date> adapter2;

    ApiLogDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ApiLogData object) throws IOException {
      // A null record becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The int is boxed and written with no null check, since a primitive cannot be null.
      jsonWriter.name("status");
      {
        // Copies the volatile field to a local so the check and the use see one value. The first
        // caller fetches from gson and stores the result; two threads racing here may both fetch,
        // and the later store replaces the earlier one.
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getStatus());
      }
      jsonWriter.name("url");
      // A null string goes out through nullValue(); whether the "url" name then appears depends on
      // the writer's serializeNulls setting.
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getUrl());
      }
      jsonWriter.name("end_point");
      if (object.getEndPoint() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getEndPoint());
      }
      jsonWriter.name("req_type");
      if (object.getRequestType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getRequestType());
      }
      jsonWriter.name("req_payload_size");
      if (object.getRequestPayloadSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getRequestPayloadSize());
      }
      // Dates go through whatever Date adapter the Gson instance was built with, so that instance,
      // not this code, sets the text format.
      jsonWriter.name("req_time");
      if (object.getRequestTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(Date.class);
        }
        adapter2.write(jsonWriter, object.getRequestTime());
      }
      jsonWriter.name("res_time");
      if (object.getResponseTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(Date.class);
        }
        adapter2.write(jsonWriter, object.getResponseTime());
      }
      jsonWriter.name("res_payload_size");
      if (object.getResponsePayloadSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getResponsePayloadSize());
      }
      jsonWriter.name("diff_time");
      if (object.getDiffTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getDiffTime());
      }
      jsonWriter.name("network_type");
      if (object.getNetworkType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getNetworkType());
      }
      jsonWriter.name("msg");
      if (object.getMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getMessage());
      }
      jsonWriter.name("attempt");
      {
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getAttempt());
      }
      // Closes the object opened above; keys are always emitted in this fixed order.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApiLogData read(JsonReader jsonReader) throws IOException {
      // For a top-level JSON null, the token is consumed so the reader stays in step, and null is
      // returned instead of a record.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults survive for any key the input lacks: 0 for the ints, null for everything
      // else.
      int status = 0;
      String url = null;
      String endPoint = null;
      String requestType = null;
      String requestPayloadSize = null;
      Date requestTime = null;
      Date responseTime = null;
      String responsePayloadSize = null;
      String diffTime = null;
      String networkType = null;
      String message = null;
      int attempt = 0;
      // Visits name/value pairs in input order, so a repeated key overwrites the value read
      // earlier.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consumes and skips a null value, leaving the default in place; "status": null therefore
        // reads as 0. This also keeps the unboxing below from meeting a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names must match exactly, case included; "endPoint" or "END_POINT" falls to the default
        // branch and is ignored.
        switch (_name) {
          case "status": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed into an int; a value the Integer adapter cannot parse
            // throws, and the whole read fails.
            status = adapter0.read(jsonReader);
            break;
          }
          case "url": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            url = adapter1.read(jsonReader);
            break;
          }
          case "end_point": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            endPoint = adapter1.read(jsonReader);
            break;
          }
          case "req_type": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            requestType = adapter1.read(jsonReader);
            break;
          }
          case "req_payload_size": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            requestPayloadSize = adapter1.read(jsonReader);
            break;
          }
          case "req_time": {
            TypeAdapter<Date> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(Date.class);
            }
            requestTime = adapter2.read(jsonReader);
            break;
          }
          case "res_time": {
            TypeAdapter<Date> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(Date.class);
            }
            responseTime = adapter2.read(jsonReader);
            break;
          }
          case "res_payload_size": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            responsePayloadSize = adapter1.read(jsonReader);
            break;
          }
          case "diff_time": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            diffTime = adapter1.read(jsonReader);
            break;
          }
          case "network_type": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            networkType = adapter1.read(jsonReader);
            break;
          }
          case "msg": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            message = adapter1.read(jsonReader);
            break;
          }
          case "attempt": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            attempt = adapter0.read(jsonReader);
            break;
          }
          // Skips the whole value of an unknown key, including nested objects or arrays, so extra
          // fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments must follow the constructor's parameter order; eight of them are Strings, so a
      // swap would still compile and silently mix fields.
      return new AutoValue_ApiLogData(status, url, endPoint, requestType, requestPayloadSize, requestTime, responseTime, responsePayloadSize, diffTime, networkType, message, attempt);
    }

    @Override
    public String toString() {
      // Returns a fixed label naming the handled type, with no field data.
      return "TypeAdapter(ApiLogData)";
    }
  }
}
