/*
 * Concrete single-field wrapper around a UserAccount plus its Gson adapter, which maps it to a
 * JSON object with one key, session. The adapter is typed on SessionHolder and always returns a
 * UserSessionWrapperImpl when reading. The UserAccount adapter is fetched from Gson on first use
 * and cached in a volatile field.
 */
package in.melvivan.one.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class UserSessionWrapperImpl extends UserSessionWrapperBase {
  UserSessionWrapperImpl(
      UserAccount session) {
    super(session);
  }

  static final class UserSessionWrapperAdapter extends com.google.gson.TypeAdapter<SessionHolder> {

    private final com.google.gson.Gson gson;
    /**
     * Looked up lazily so Gson's UserAccount adapter is fetched only when a session is first
     * written or read. If two threads race, each may fetch one.
     */
    private volatile com.google.gson.TypeAdapter<UserAccount> sessionAdapter;

    UserSessionWrapperAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SessionHolder object) throws IOException {
      // A null holder is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The session key is always written, as an explicit null when there is no session.
      jsonWriter.name("session");
      if (object.getSession() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<UserAccount> sessionAdapter = this.sessionAdapter;
        if (sessionAdapter == null) {
          this.sessionAdapter = sessionAdapter = this.gson.getAdapter(UserAccount.class);
        }
        sessionAdapter.write(jsonWriter, object.getSession());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SessionHolder read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      UserAccount session = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null session value is skipped, leaving session null, the same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "session": {
            com.google.gson.TypeAdapter<UserAccount> sessionAdapter = this.sessionAdapter;
            if (sessionAdapter == null) {
              this.sessionAdapter = sessionAdapter = this.gson.getAdapter(UserAccount.class);
            }
            session = sessionAdapter.read(jsonReader);
            continue;
          }
          // Any other key has its whole value skipped, so extra fields are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An object with no session key still yields a wrapper whose session is null.
      return new UserSessionWrapperImpl(session);
    }

    @Override
  public String toString() {
    // The 44 only sets the initial capacity; the text is "TypeAdapter(UserSessionWrapper)".
    return new StringBuilder(44)
      .append("TypeAdapter(").append("UserSessionWrapper").append(")")
      .toString();
  }
  }

}
