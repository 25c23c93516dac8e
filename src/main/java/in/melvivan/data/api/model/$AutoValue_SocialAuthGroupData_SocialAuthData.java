/*
 * Converts a social-auth record to and from a flat JSON object through Gson, and passes
 * constructor arguments to the superclass unchanged. The nested adapter writes all seven keys in a
 * fixed order. It reads them in any order into locals, then builds one
 * AutoValue_SocialAuthGroupData_SocialAuthData at the end. Three lazily filled adapter fields, for
 * Integer, String and Date, are fetched from the supplied Gson on first use and shared by every
 * key of that type.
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
 * Abstract layer whose only members are the constructor and the nested Gson adapter; read builds
 * instances of the concrete subclass.
 */
abstract class $AutoValue_SocialAuthGroupData_SocialAuthData extends $$AutoValue_SocialAuthGroupData_SocialAuthData {

  /**
   * Arguments go to super in the same positional order. Three are int and several are String or
   * Date, so swapping two of the same type still compiles but mixes up the fields.
   */
  $AutoValue_SocialAuthGroupData_SocialAuthData(
      final int userId,
      final String profileName,
      final String socialId,
      final int useSignature,
      final int authId,
      final Date tokenExpiry,
      final Date createdAt) {
    super(userId, profileName, socialId, useSignature, authId, tokenExpiry, createdAt);
  }

  /**
   * Most JSON keys differ from the getters: userId is "id", socialId is
   * "account", authId is "status" and createdAt is "time". Only "code", "use_signature" and "token_expiry"
   * match their fields, so a rename must change both sides of each pair.
   */
  static final class SocialAuthDataTypeAdapter extends TypeAdapter<SocialAuthGroupData.SocialAuthData> {

    /**
     * Source of every per-type adapter below; supplied once when this adapter is created.
     */
    private final Gson gson;

    /**
     * Filled on first use by either method and reused afterwards. It is volatile so other threads
     * see the stored adapter, and a race only repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<Integer> intAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Date> dateAdapter;

    SocialAuthDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Emits the object as one JSON object, or as a bare JSON null for a null object. The three int
     * values are always written as numbers because they cannot be null, while the String and Date
     * values write an explicit null when absent, so every key appears in the output.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, SocialAuthGroupData.SocialAuthData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.getUserId());
      // The "code" value is read back into profileName, the second constructor argument.
      jsonWriter.name("code");
      if (object.getCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCode());
      }
      jsonWriter.name("account");
      if (object.getSocialId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSocialId());
      }
      jsonWriter.name("use_signature");
      TypeAdapter<Integer> intAdapter2 = this.intAdapter;
      if (intAdapter2 == null) {
        intAdapter2 = this.intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter2.write(jsonWriter, object.getUseSignature());
      jsonWriter.name("status");
      TypeAdapter<Integer> intAdapter3 = this.intAdapter;
      if (intAdapter3 == null) {
        intAdapter3 = this.intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter3.write(jsonWriter, object.getAuthId());
      // Dates are encoded by whatever Date adapter the Gson instance provides, so their text
      // format follows that instance's configuration.
      jsonWriter.name("token_expiry");
      if (object.getTokenExpiry() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = this.dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getTokenExpiry());
      }
      jsonWriter.name("time");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = this.dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter("
          + "SocialAuthGroupData.SocialAuthData"
          + ")";
    }

    /**
     * Builds one instance from a JSON object, or returns null for a JSON null. Keys may come in
     * any order, an unknown key is skipped, and a repeated key keeps its last value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SocialAuthGroupData.SocialAuthData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Ints start at 0 and Strings and Dates at null, so an absent key gives that default. For
      // example, {"id":5} yields userId 5, authId 0, useSignature 0 and null for the other four.
      int userId = 0;
      int authId = 0;
      final int initial_useSignature = 0;
      int useSignature = initial_useSignature;
      String profileName = null;
      String socialId = null;
      Date tokenExpiry = null;
      Date createdAt = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and ignored, leaving the default. This also keeps a null from
        // reaching the int assignments below, where it would be unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "use_signature": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
            }
            useSignature = intAdapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
            }
            userId = intAdapter.read(jsonReader);
            break;
          }
          case "code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            // "code" fills profileName, not a field named code.
            profileName = stringAdapter.read(jsonReader);
            break;
          }
          case "account": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            socialId = stringAdapter.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
            }
            authId = intAdapter.read(jsonReader);
            break;
          }
          case "token_expiry": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = this.dateAdapter = gson.getAdapter(Date.class);
            }
            tokenExpiry = dateAdapter.read(jsonReader);
            break;
          }
          case "time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = this.dateAdapter = gson.getAdapter(Date.class);
            }
            createdAt = dateAdapter.read(jsonReader);
            break;
          }
          // Consumes the whole value, nested objects or arrays included, so the reader is
          // positioned at the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Must pair with beginObject above; the reader is then left after the closing brace for the
      // caller.
      jsonReader.endObject();
      return new AutoValue_SocialAuthGroupData_SocialAuthData(
          userId,
          profileName,
          socialId,
          useSignature,
          authId,
          tokenExpiry,
          createdAt);
    }
  }
}
