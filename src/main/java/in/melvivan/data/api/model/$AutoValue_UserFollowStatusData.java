/*
 * Converts UserFollowStatusData, an int status plus an optional UserData, to and from a JSON
 * object with the keys "status" and "user". status is a primitive, unlike the nullable fields.
 * write always emits it as a number, and read leaves it at 0 when the key is missing or null. Two
 * Gson adapters, one for Integer and one for UserData, are fetched on first use and cached in
 * volatile fields that read and write share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_UserFollowStatusData extends $$AutoValue_UserFollowStatusData {
  $AutoValue_UserFollowStatusData(
      int status,
      UserData user) {
    super(
        status,
        user);
  }

  static final class UserFollowStatusDataAdapter extends TypeAdapter<UserFollowStatusData> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<UserData> userDataAdapter;

    UserFollowStatusDataAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, UserFollowStatusData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // status has no null branch because the int is boxed automatically before it goes to the
      // Integer adapter.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.status());
      jsonWriter.name("user");
      // A null user is written as "user":null, so both keys always appear.
      if (object.user() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserData> userDataAdapter = this.userDataAdapter;
        if (userDataAdapter == null) {
          this.userDataAdapter = userDataAdapter = this.gson.getAdapter(UserData.class);
        }
        userDataAdapter.write(jsonWriter, object.user());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public UserFollowStatusData read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // status starts at 0, so {"user":{...}} and {"status":null} both give status 0, which looks
      // the same as an explicit 0.
      int status = 0;
      UserData user = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "status": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // Unboxing cannot meet a null here, because null values were skipped above. A value
            // that is not an integer makes the Integer adapter throw.
            status = integerAdapter.read(jsonReader);
            continue;
          }
          case "user": {
            TypeAdapter<UserData> userDataAdapter = this.userDataAdapter;
            if (userDataAdapter == null) {
              this.userDataAdapter = userDataAdapter = this.gson.getAdapter(UserData.class);
            }
            user = userDataAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments go in constructor order: status, then user.
      return new AutoValue_UserFollowStatusData(
          status,
          user);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserFollowStatusData" + ")";
    }
  }

}
