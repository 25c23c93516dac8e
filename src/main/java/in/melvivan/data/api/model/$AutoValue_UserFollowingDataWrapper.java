/*
 * Converts UserFollowingDataWrapper to and from a JSON object whose only key, "users", holds the
 * followed users as a UserData list that following() returns. write always emits the key, as null
 * when the list is null. read takes the key from any position, leaves the list null when the key
 * is missing or null, and skips other keys. The List<UserData> adapter is obtained from Gson when
 * first needed and cached in a volatile field.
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

abstract class $AutoValue_UserFollowingDataWrapper extends $$AutoValue_UserFollowingDataWrapper {
  $AutoValue_UserFollowingDataWrapper(
      List<UserData> following) {
    super(following);
  }

  static final class UserFollowingDataWrapperAdapter extends TypeAdapter<UserFollowingDataWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<List<UserData>> userListAdapter;

    UserFollowingDataWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, UserFollowingDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key is "users" even though the accessor is following(). read looks for the same
      // key, so writing and then reading keeps the list.
      jsonWriter.name("users");
      if (object.following() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
        }
        userListAdapter.write(jsonWriter, object.following());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public UserFollowingDataWrapper read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when "users" is missing or its value is JSON null.
      List<UserData> following = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "users": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
            }
            following = userListAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Keys other than "users" are skipped with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserFollowingDataWrapper(
          following);
    }

    @Override
    public String toString() {
      // Gives the fixed label "TypeAdapter(UserFollowingDataWrapper)".
      return "TypeAdapter(" + "UserFollowingDataWrapper" + ")";
    }
  }

}
