/*
 * Converts UserBlockDataWrapper to and from a JSON object with a single UserData list under
 * "blocks". The adapter always writes the key, using null for a null list. It reads the key from
 * any position and skips unknown keys and null values. The list adapter is requested from Gson for
 * the parameterized type List<UserData> and cached in a volatile field after first use.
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

abstract class $AutoValue_UserBlockDataWrapper extends $$AutoValue_UserBlockDataWrapper {
  $AutoValue_UserBlockDataWrapper(
      List<UserData> blocks) {
    super(blocks);
  }

  static final class UserBlockDataWrapperAdapter extends TypeAdapter<UserBlockDataWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<List<UserData>> userListAdapter;

    UserBlockDataWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, UserBlockDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("blocks");
      if (object.getBlocks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          // TypeToken.getParameterized keeps the element type, so Gson gives an adapter that reads
          // each element as UserData. The cast is needed because getAdapter on this token returns
          // a wildcard-typed adapter.
          this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
        }
        userListAdapter.write(jsonWriter, object.getBlocks());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public UserBlockDataWrapper read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // blocks stays null when the key is missing or its value is JSON null, so callers see null
      // rather than an empty list.
      List<UserData> blocks = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "blocks": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
            }
            blocks = userListAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Values under any key other than "blocks" are skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The result holds whatever list the Gson adapter built, or null.
      return new AutoValue_UserBlockDataWrapper(
          blocks);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserBlockDataWrapper" + ")";
    }
  }

}
