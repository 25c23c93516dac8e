/*
 * Reads and writes UserPubsDataWrapper as an object whose "forums" key holds an array of
 * UserPubData. Each element is handled by the UserPubData adapter that Gson resolves through a
 * parameterized List type. The list adapter is cached after its first lookup and is shared by
 * write and read.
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

/**
 * { "forums": [] }
 */
@SuppressWarnings({"unused", "null"})
abstract class $AutoValue_UserPubsDataWrapper extends $$AutoValue_UserPubsDataWrapper {
  $AutoValue_UserPubsDataWrapper(
      final List<UserPubData> forums) {
    super(forums);
  }

  static final class UserPubsDataWrapperTypeAdapter extends TypeAdapter<UserPubsDataWrapper> {

    private final Gson gson;

    /**
     * Built from TypeToken.getParameterized(List.class, UserPubData.class) so that the element
     * type survives erasure. The cast at lookup is unchecked, but it matches the token it was
     * built from.
     */
    private volatile TypeAdapter<List<UserPubData>> listAdapter;

    UserPubsDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UserPubsDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("forums");
      List<UserPubData> forums = object.forums();
      // A null list writes JSON null instead of [], so write never turns a missing list into an
      // empty one.
      if (forums == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserPubData>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
           listAdapter = (TypeAdapter<List<UserPubData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserPubData.class));
           this.listAdapter = listAdapter;
        }
        listAdapter.write(jsonWriter, object.forums());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserPubsDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // forums stays null when the key is absent or its value is null. An empty array [] instead
      // produces an empty list, so callers can tell the two cases apart.
      List<UserPubData> forums = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "forums": {
            TypeAdapter<List<UserPubData>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
               listAdapter = (TypeAdapter<List<UserPubData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserPubData.class));
               this.listAdapter = listAdapter;
            }
            forums = listAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any key other than "forums" is skipped together with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserPubsDataWrapper(
          forums);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserPubsDataWrapper" + ")";
    }
  }
}
