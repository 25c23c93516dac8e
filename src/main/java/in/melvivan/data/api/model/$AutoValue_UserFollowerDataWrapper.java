/*
 * Converts UserFollowerDataWrapper, a list of follower UserData plus an int follow request count,
 * to and from JSON with the keys "followers" and "follow_request_count". The list may be null and
 * is then written as JSON null. The count is a primitive, so it is always written as a number and
 * read as 0 when it is missing or null. A List<UserData> adapter and an Integer adapter are
 * fetched from Gson on first use and cached in volatile fields.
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

abstract class $AutoValue_UserFollowerDataWrapper extends $$AutoValue_UserFollowerDataWrapper {
  $AutoValue_UserFollowerDataWrapper(
      List<UserData> followers,
      int followRequestCount) {
    super(
        followers,
        followRequestCount);
  }

  static final class UserFollowerDataWrapperAdapter extends TypeAdapter<UserFollowerDataWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<UserData>> userListAdapter;

    UserFollowerDataWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, UserFollowerDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("followers");
      if (object.followers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
        }
        userListAdapter.write(jsonWriter, object.followers());
      }
      jsonWriter.name("follow_request_count");
      // There is no null branch, because the int count is boxed and always written, even when it
      // is 0.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.followRequestCount());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public UserFollowerDataWrapper read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<UserData> followers = null;
      // Defaults to 0 when the key is missing or null, e.g. {"followers":[]} reads as an empty
      // list with count 0.
      int followRequestCount = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "followers": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
            }
            followers = userListAdapter.read(jsonReader);
            continue;
          }
          case "follow_request_count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // The null check before the switch means the Integer returned here is never null, so
            // unboxing into the int does not fail.
            followRequestCount = integerAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Any other key is skipped with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor's order, followers and then the count.
      return new AutoValue_UserFollowerDataWrapper(
          followers,
          followRequestCount);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserFollowerDataWrapper" + ")";
    }
  }

}
