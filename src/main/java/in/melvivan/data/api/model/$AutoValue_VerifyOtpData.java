/*
 * Serializes VerifyOtpData to a JSON object with the keys "status", "user", "token" and "txnId",
 * and parses it back in any key order. status is a primitive int and is always written. The user
 * object and the two strings are nullable and are written as JSON null when absent. The nested
 * UserData goes through the adapter Gson supplies for that type, while token and txnId share one
 * cached String adapter. The authToken value is read with getToken() and written under "token".
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"unused", "null"})
abstract class $AutoValue_VerifyOtpData extends $$AutoValue_VerifyOtpData {
  // The argument order (status, user, authToken, txnId) must match both the super call and the
  // construction at the end of read. The two Strings could be swapped without a compile error.
  $AutoValue_VerifyOtpData(
      final int status,
      final @androidx.annotation.Nullable UserData user,
      final @androidx.annotation.Nullable String authToken,
      final @androidx.annotation.Nullable String txnId) {
    super(status, user, authToken, txnId);
  }

  static final class VerifyOtpDataTypeAdapter extends TypeAdapter<VerifyOtpData> {

    private final Gson gson;

    /**
     * These adapters are cached on first use; the single String adapter serves both token and
     * txnId.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<UserData> userDataAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    VerifyOtpDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VerifyOtpData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
         integerAdapter = gson.getAdapter(Integer.class);
         this.integerAdapter = integerAdapter;
      }
      // status has no null check because it is an int; it is boxed to an Integer for the adapter.
      integerAdapter.write(jsonWriter, object.getStatus());
      jsonWriter.name("user");
      UserData user = object.getUser();
      if (user == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserData> userDataAdapter = this.userDataAdapter;
        if (userDataAdapter == null) {
           userDataAdapter = gson.getAdapter(UserData.class);
           this.userDataAdapter = userDataAdapter;
        }
        userDataAdapter.write(jsonWriter, object.getUser());
      }
      // The local named authToken holds the value of getToken(). This write and the "token" case
      // in read must keep the same key.
      jsonWriter.name("token");
      String authToken = object.getToken();
      if (authToken == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
           stringAdapter = gson.getAdapter(String.class);
           this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getToken());
      }
      jsonWriter.name("txnId");
      String txnId = object.getTxnId();
      if (txnId == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
        if (stringAdapter_1 == null) {
           stringAdapter_1 = gson.getAdapter(String.class);
           this.stringAdapter = stringAdapter_1;
        }
        stringAdapter_1.write(jsonWriter, object.getTxnId());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VerifyOtpData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // status defaults to 0 when its key is absent or null, so a missing status cannot be told
      // apart from an explicit 0. The other three values default to null.
      int status = 0;
      UserData user = null;
      String authToken = null;
      String txnId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here keeps a null returned by the Integer adapter from being unboxed into
        // status.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "status": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
               integerAdapter = gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter;
            }
            status = integerAdapter.read(jsonReader);
            break;
          }
          case "user": {
            TypeAdapter<UserData> userDataAdapter = this.userDataAdapter;
            if (userDataAdapter == null) {
               userDataAdapter = gson.getAdapter(UserData.class);
               this.userDataAdapter = userDataAdapter;
            }
            user = userDataAdapter.read(jsonReader);
            break;
          }
          case "token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
               stringAdapter = gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter;
            }
            authToken = stringAdapter.read(jsonReader);
            break;
          }
          case "txnId": {
            TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
            if (stringAdapter_1 == null) {
               stringAdapter_1 = gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter_1;
            }
            txnId = stringAdapter_1.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped, so additional fields in the object leave parsing
          // unaffected.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The locals are passed in the same order as the constructor parameters.
      return new AutoValue_VerifyOtpData(
          status,
          user,
          authToken,
          txnId);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "VerifyOtpData" + ")";
    }
  }
}
