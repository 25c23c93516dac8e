/*
 * Converts UserDataWrapper to and from a JSON object that holds one UserData list. Writing always
 * uses the "users" key. Reading accepts either "users" or "members" for the same field, so both
 * input shapes end up in users(). Null handling, skipping of unknown keys and the lazily cached
 * List<UserData> adapter work the same way as in the other wrappers.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_UserDataWrapper extends $$AutoValue_UserDataWrapper {
  $AutoValue_UserDataWrapper(
      List<UserData> users) {
    super(users);
  }

  static final class UserDataWrapperAdapter extends TypeAdapter<UserDataWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<List<UserData>> userListAdapter;

    UserDataWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, UserDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("users");
      if (object.users() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
        }
        userListAdapter.write(jsonWriter, object.users());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public UserDataWrapper read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null if neither accepted key appears or if its value is JSON null.
      List<UserData> users = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Both keys fill the same variable, so when an object has both, the later one wins, e.g.
          // {"users":[a],"members":[b]} gives [b]. Reading {"members":[...]} and writing it back
          // produces the "users" key instead.
          case "users":
          case "members": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
            }
            users = userListAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Any key other than the two aliases is skipped with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserDataWrapper(
          users);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserDataWrapper" + ")";
    }
  }

}
