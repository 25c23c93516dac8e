/*
 * Concrete UserFollowStatus built from a status code and a user profile, together with a Gson
 * TypeAdapter that turns it to and from a JSON object with the keys "status" and "user". The
 * adapter fetches Gson's Integer and UserProfile adapters on first use and keeps them in volatile
 * fields, which read and write share. read builds a new instance from the parsed values, and write
 * always emits both keys.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserStatusResponse extends UserFollowStatus {

  AutoValue_UserStatusResponse(
      int status,
      UserProfile user) {
    super(status, user);
  }

  static final class UserFollowStatusTypeAdapter extends TypeAdapter<UserStatusResponse> {
    private final Gson gson;
    /**
     * Filled lazily. If two threads find one null at the same time, both call gson.getAdapter and
     * the later assignment is the one kept.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<UserProfile> userAdapter;

    UserFollowStatusTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public UserStatusResponse read(JsonReader in) throws IOException {
      // A JSON null in place of the object yields null, not an instance with default values.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // These defaults survive when a key is absent or null, so {} gives status 0 and a null user.
      int _status = 0;
      UserProfile user = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null-valued keys are consumed and skipped here, which is why the Integer read below
        // never has to unbox a null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "status": {
            TypeAdapter<Integer> adapter = this.integerAdapter;
            if (adapter == null) {
              this.integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            _status = adapter.read(in);
            break;
          }
          case "user": {
            TypeAdapter<UserProfile> adapter = this.userAdapter;
            if (adapter == null) {
              this.userAdapter = adapter = gson.getAdapter(UserProfile.class);
            }
            user = adapter.read(in);
            break;
          }
          default: {
            // Keys other than status and user are skipped, so extra fields in the JSON do not
            // break parsing.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_UserStatusResponse(_status, user);
    }

    @Override
    public void write(JsonWriter out, UserStatusResponse value) throws IOException {
      // When writing, status is always emitted, while a missing user is written as an explicit
      // JSON null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("status");
      TypeAdapter<Integer> adapter = this.integerAdapter;
      if (adapter == null) {
        this.integerAdapter = adapter = gson.getAdapter(Integer.class);
      }
      adapter.write(out, value.getStatus());
      out.name("user");
      if (value.getUser() == null) {
        out.nullValue();
      } else {
        TypeAdapter<UserProfile> adapter2 = this.userAdapter;
        if (adapter2 == null) {
          this.userAdapter = adapter2 = gson.getAdapter(UserProfile.class);
        }
        adapter2.write(out, value.getUser());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserFollowStatus" + ")";
    }
  }
}
