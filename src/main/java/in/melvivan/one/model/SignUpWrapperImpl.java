/*
 * Gson adapter and value class for SignUpWrapper, which pairs a UserProfile with a String token.
 * write emits both the "user" and "token" keys and uses JSON null for a missing value. read
 * accepts the keys in any order and decodes those two with adapters fetched from Gson on first
 * use. It ignores every other key and passes whatever it found to SignUpWrapperImpl.
 */
package in.melvivan.one.model;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class SignUpWrapperImpl extends $AutoValue_SignUpWrapper {
  SignUpWrapperImpl(UserProfile user, String token) {
    super(user, token);
  }

  static final class SignUpWrapperAdapter extends TypeAdapter<SignUpWrapper> {
    private final Gson gson;
    /**
     * Lazily cached adapters. Volatile makes a value stored by one thread visible to others, and
     * concurrent first calls just repeat the Gson lookup.
     */
    private volatile TypeAdapter<UserProfile> userAdapter;
    private volatile TypeAdapter<String> tokenAdapter;

    SignUpWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, SignUpWrapper object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("user");
      UserProfile _user = object.user();
      if (_user != null) {
        TypeAdapter<UserProfile> userTypeAdapter = this.userAdapter;
        if (userTypeAdapter == null) {
          this.userAdapter = userTypeAdapter = gson.getAdapter(UserProfile.class);
        }
        userTypeAdapter.write(writer, _user);
      } else {
        writer.nullValue();
      }
      writer.name("token");
      String _token = object.token();
      if (_token != null) {
        TypeAdapter<String> tokenTypeAdapter = this.tokenAdapter;
        if (tokenTypeAdapter == null) {
          this.tokenAdapter = tokenTypeAdapter = gson.getAdapter(String.class);
        }
        tokenTypeAdapter.write(writer, _token);
      } else {
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public SignUpWrapper read(JsonReader reader) throws IOException {
      // A top-level JSON null returns a null wrapper instead of an object.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Both start as null, so input without "token", for example {"user": {...}}, builds a
      // wrapper whose token is null.
      UserProfile user = null;
      String token = null;
      while (reader.hasNext()) {
        String _jsonKeyName = reader.nextName();
        //ignore null values
        if (reader.peek() == JsonToken.NULL) {
          // Consumed so the reader advances; the matching local stays null.
          reader.nextNull();
          continue;
        }
        switch (_jsonKeyName) {
            case "user" : {
              TypeAdapter<UserProfile> userTypeAdapter = this.userAdapter;
              if (userTypeAdapter == null) {
                this.userAdapter = userTypeAdapter = gson.getAdapter(UserProfile.class);
              }
              user = userTypeAdapter.read(reader);
              break;
            }

            case "token" : {
              TypeAdapter<String> tokenTypeAdapter = this.tokenAdapter;
              if (tokenTypeAdapter == null) {
                this.tokenAdapter = tokenTypeAdapter = gson.getAdapter(String.class);
              }
              token = tokenTypeAdapter.read(reader);
              break;
            }

            default : {
              // Unrecognised keys are skipped in full, so parsing continues at the next name.
              reader.skipValue();
            }
        }
      }

      reader.endObject();
      SignUpWrapperImpl obj = new SignUpWrapperImpl(user, token);
      return obj;
    }

    @Override public String toString() {
      return "TypeAdapter("
          + "SignUpWrapper"
          + ")";
    }

  }
}
