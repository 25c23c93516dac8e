/*
 * Reads and writes UserHoldingsDataWrapper as a JSON object with a single "holdings" array. Each
 * array element is handed to the UserHoldingData adapter that Gson resolves for the list type. The
 * list adapter is built once from a parameterized TypeToken and is then cached for both
 * directions.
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

@SuppressWarnings({"unused", "null"})
abstract class $AutoValue_UserHoldingsDataWrapper extends $$AutoValue_UserHoldingsDataWrapper {
  $AutoValue_UserHoldingsDataWrapper(
      final List<UserHoldingData> holdings) {
    super(holdings);
  }

  static final class UserHoldingsDataWrapperTypeAdapter extends TypeAdapter<UserHoldingsDataWrapper> {

    private final Gson gson;

    /**
     * Cached adapter for List<UserHoldingData>. The TypeToken carries the element type, which a
     * plain List.class lookup would lose to erasure, so elements decode as UserHoldingData rather
     * than as generic maps.
     */
    private volatile TypeAdapter<List<UserHoldingData>> listAdapter;

    UserHoldingsDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UserHoldingsDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("holdings");
      List<UserHoldingData> holdings = object.holdings();
      if (holdings == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserHoldingData>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
           // The cast is unchecked because getAdapter cannot know the type of a token built at
           // runtime. It holds because the token is made from List and UserHoldingData.
           listAdapter = (TypeAdapter<List<UserHoldingData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserHoldingData.class));
           this.listAdapter = listAdapter;
        }
        listAdapter.write(jsonWriter, object.holdings());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserHoldingsDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // holdings stays null, not an empty list, when the key is missing or its value is null. An
      // empty array [] instead gives an empty list.
      List<UserHoldingData> holdings = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "holdings": {
            TypeAdapter<List<UserHoldingData>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
               listAdapter = (TypeAdapter<List<UserHoldingData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserHoldingData.class));
               this.listAdapter = listAdapter;
            }
            holdings = listAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserHoldingsDataWrapper(
          holdings);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserHoldingsDataWrapper" + ")";
    }
  }
}
