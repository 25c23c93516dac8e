/*
 * Converts FollowSuggestionsDataWrapper to and from a JSON object with an integer "userInterest"
 * and an array "followSuggestions" of UserData. JSON "userInterest" feeds suggestionType and is
 * written from getSuggestionType. "followSuggestions" feeds the list and is written from getUsers.
 * The Integer and list adapters are fetched from the shared Gson on first use and cached in
 * volatile fields for later calls by either method.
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

abstract class $AutoValue_FollowSuggestionsDataWrapper extends $$AutoValue_FollowSuggestionsDataWrapper {

  $AutoValue_FollowSuggestionsDataWrapper(
      final int suggestionType,
      final List<UserData> followSuggestions) {
    super(suggestionType, followSuggestions);
  }

  static final class FollowSuggestionsDataWrapperTypeAdapter extends TypeAdapter<FollowSuggestionsDataWrapper> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<UserData>> userListAdapter;

    FollowSuggestionsDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FollowSuggestionsDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // The suggestion type starts at 0, so a missing or null "userInterest" reads as 0.
      int suggestionType = 0;
      List<UserData> followSuggestions = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping JSON null here keeps the Integer adapter from returning null, which would throw
        // NullPointerException on the unboxing below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "userInterest": {
            TypeAdapter<Integer> integerAdapter = 
  (TypeAdapter) this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = 
  gson.getAdapter(Integer.class);
            }
            // The Integer read is unboxed into the int. Any exception the adapter throws on an
            // unreadable value ends read without a result.
            suggestionType = integerAdapter.read(jsonReader);
            break;
          }
          case "followSuggestions": {
            TypeAdapter<List<UserData>> userListAdapter = 
  (TypeAdapter) this.userListAdapter;
            if (userListAdapter == null) {
              this.userListAdapter = userListAdapter = 
  (TypeAdapter<List<UserData>>) gson.getAdapter(TypeToken.getParameterized(
                  List.class,
                  UserData.class));
            }
            followSuggestions = userListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown members are skipped whole, so {"userInterest":2,"other":[]} reads as type 2
            // with a null list.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FollowSuggestionsDataWrapper(
          suggestionType,
          followSuggestions);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FollowSuggestionsDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The int is always written as a number, so a value read from {} writes back
      // "userInterest":0.
      jsonWriter.name("userInterest");
      TypeAdapter<Integer> integerAdapter = (TypeAdapter) this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getSuggestionType());
      jsonWriter.name("followSuggestions");
      // A null list becomes "followSuggestions": null, and an empty list becomes [].
      if (object.getUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = (TypeAdapter) this.userListAdapter;
        if (userListAdapter == null) {
          this.userListAdapter = userListAdapter = 
  (TypeAdapter<List<UserData>>) gson.getAdapter(TypeToken.getParameterized(
              List.class,
              UserData.class));
        }
        userListAdapter.write(jsonWriter, object.getUsers());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FollowSuggestionsDataWrapper" + ")";
    }
  }
}
