/*
 * Converts FollowRequestsDataWrapper to and from a JSON object whose "follow_requests" member is
 * an array of UserData objects. read and write both pass the array to one List<UserData> adapter.
 * That adapter is obtained from the shared Gson the first time either method needs it, then kept
 * in a volatile field. Each element is handled by whatever adapter that Gson resolves for
 * UserData.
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

abstract class $AutoValue_FollowRequestsDataWrapper extends $$AutoValue_FollowRequestsDataWrapper {

  $AutoValue_FollowRequestsDataWrapper(
      final List<UserData> userDataList) {
    super(userDataList);
  }

  static final class FollowRequestsDataWrapperTypeAdapter extends TypeAdapter<FollowRequestsDataWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<List<UserData>> userListAdapter;

    FollowRequestsDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FollowRequestsDataWrapper read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null, with the token consumed so the reader can continue
      // past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      List<UserData> userDataList = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // "follow_requests": null is consumed and skipped, leaving the list null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "follow_requests": {
            TypeAdapter<List<UserData>> userListAdapter = (TypeAdapter) this.userListAdapter;
            if (userListAdapter == null) {
              // getParameterized supplies the List<UserData> type that a plain class literal
              // cannot express. The raw cast matches getAdapter's result to the field type.
              this.userListAdapter = userListAdapter = 
  (TypeAdapter<List<UserData>>) gson.getAdapter(TypeToken.getParameterized(
                  List.class,
                  UserData.class));
            }
            userDataList = userListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Every other member is skipped with its nested content, so only "follow_requests"
            // affects the result.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Without a non-null "follow_requests", the wrapper is built with a null list, not an empty
      // one.
      return new AutoValue_FollowRequestsDataWrapper(
          userDataList);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FollowRequestsDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("follow_requests");
      // A null list is written as "follow_requests": null, and reading that back gives a null list
      // again.
      if (object.getFollowRequests() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = (TypeAdapter) this.userListAdapter;
        if (userListAdapter == null) {
          this.userListAdapter = userListAdapter = 
  (TypeAdapter<List<UserData>>) gson.getAdapter(TypeToken.getParameterized(
              List.class,
              UserData.class));
        }
        userListAdapter.write(jsonWriter, object.getFollowRequests());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FollowRequestsDataWrapper" + ")";
    }
  }
}
