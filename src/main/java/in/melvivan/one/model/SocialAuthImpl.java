/*
 * Converts AuthToken values to and from a JSON object of seven keys holding ints, strings and
 * dates, through Gson's streaming API. The nested adapter fetches Integer, String and Date
 * adapters from its Gson instance on first use and caches them in volatile fields. On write, the
 * keys id, code, account, use_signature, status, token_expiry and time take userId, refreshToken,
 * accessToken, useSignature, sessionId, tokenExpiry and time, in that order. read does not use a
 * builder: it gathers values into locals and passes them to the SocialAuthImpl constructor.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * The constructor forwards the seven values to the parent in the order userId, refreshToken,
 * accessToken, useSignature, sessionId, tokenExpiry, time.
 */
final class SocialAuthImpl extends SocialAuthWrapper {

  SocialAuthImpl(
      int userId,
      String refreshToken,
      String accessToken,
      int useSignature,
      int sessionId,
      Date tokenExpiry,
      Date time) {
    super(userId, refreshToken, accessToken, useSignature, sessionId, tokenExpiry, time);
  }

  static final class SocialAuthTypeAdapter extends TypeAdapter<AuthToken> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Cached Date adapter for token_expiry and time; dates are written and parsed in whatever form
     * the Gson instance was configured for.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    SocialAuthTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AuthToken object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("code");
      if (object.refreshToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.refreshToken());
      }
      jsonWriter.name("account");
      if (object.accessToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.accessToken());
      }
      jsonWriter.name("use_signature");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.useSignature());
      jsonWriter.name("status");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.sessionId());
      jsonWriter.name("token_expiry");
      if (object.tokenExpiry() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.tokenExpiry());
      }
      jsonWriter.name("time");
      if (object.time() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.time());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AuthToken read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at null for objects and 0 for ints, and the constructor receives these for
      // any key that is missing or null in the input. So {"id":7} yields an AuthToken with userId
      // 7, useSignature 0 and every string and date null.
      String code = null;
      String account = null;
      Date tokenExpiry = null;
      Date time = null;

      int id = 0;
      int use_signature = 0;
      int status = 0;

      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Three keys are switch cases and four are tested in the default branch. Both paths
        // compare the full name, so either placement accepts any key order.
        switch (name) {
          case "use_signature":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed into the int. Because of the null check above, the
            // adapter only sees non-null tokens here.
            use_signature = integerAdapter.read(jsonReader);
            break;
          case "token_expiry":
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            tokenExpiry = dateAdapter.read(jsonReader);
            break;
          case "time":
            dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            time = dateAdapter.read(jsonReader);
            break;
          default:
            if ("id".equals(name)) {
              TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
              if (integerAdapter1 == null) {
                this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
              }
              id = integerAdapter1.read(jsonReader);
            } else if ("code".equals(name)) {
              TypeAdapter<String> stringAdapter1 = this.stringAdapter;
              if (stringAdapter1 == null) {
                this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
              }
              code = stringAdapter1.read(jsonReader);
            } else if ("account".equals(name)) {
              TypeAdapter<String> stringAdapter2 = this.stringAdapter;
              if (stringAdapter2 == null) {
                this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
              }
              account = stringAdapter2.read(jsonReader);
            } else if ("status".equals(name)) {
              TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
              if (integerAdapter1 == null) {
                this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
              }
              status = integerAdapter1.read(jsonReader);
            } else {
              // Any key not matched by a case or a test has its whole value skipped.
              jsonReader.skipValue();
            }
            break;
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order: code fills refreshToken, account fills
      // accessToken and status fills sessionId.
      return new SocialAuthImpl(
              id,
              code,
              account,
              use_signature,
              status,
              tokenExpiry,
              time
      );
    }

    @Override
    public String toString() {
      // Returns a fixed label that carries no per-instance state.
      return "TypeAdapter(" + "SocialAuthGroup.SocialAuth" + ")";
    }
  }
}
