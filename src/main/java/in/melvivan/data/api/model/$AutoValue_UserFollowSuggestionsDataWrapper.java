/*
 * Converts UserFollowSuggestionsDataWrapper to and from a JSON object with three optional parts: a
 * flat UserData list under "suggestions", a GroupedFollowSuggestionsData object under "users", and
 * an integer list under "order". The constructor passes them to the superclass in that order. read
 * collects them into locals and builds an AutoValue_UserFollowSuggestionsDataWrapper in the same
 * order. Each of the three Gson adapters is fetched the first time its field is non-null on write
 * or present on read, then kept in a volatile field for later calls.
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

abstract class $AutoValue_UserFollowSuggestionsDataWrapper extends $$AutoValue_UserFollowSuggestionsDataWrapper {
  $AutoValue_UserFollowSuggestionsDataWrapper(
      List<UserData> followSuggestions,
      GroupedFollowSuggestionsData groupedFollowSuggestionsData,
      List<Integer> order) {
    super(
        followSuggestions,
        groupedFollowSuggestionsData,
        order);
  }

  static final class UserFollowSuggestionsDataWrapperAdapter extends TypeAdapter<UserFollowSuggestionsDataWrapper> {
    private final Gson gson;
    /**
     * There is one cached adapter per field type, and each stays null until that field is first
     * handled.
     */
    private volatile TypeAdapter<GroupedFollowSuggestionsData> groupedFollowSuggestionsAdapter;
    private volatile TypeAdapter<List<Integer>> integerListAdapter;
    private volatile TypeAdapter<List<UserData>> userListAdapter;

    UserFollowSuggestionsDataWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter,
        UserFollowSuggestionsDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are always written in the order suggestions, users, order, with null for a missing
      // part.
      jsonWriter.name("suggestions");
      if (object.suggestions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
        }
        userListAdapter.write(jsonWriter, object.suggestions());
      }
      // The "users" key carries the grouped object from groupedUsers(), not a list, so it goes
      // through the GroupedFollowSuggestionsData adapter and not the List<UserData> adapter used
      // for "suggestions".
      jsonWriter.name("users");
      if (object.groupedUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<GroupedFollowSuggestionsData> groupedFollowSuggestionsAdapter = this.groupedFollowSuggestionsAdapter;
        if (groupedFollowSuggestionsAdapter == null) {
          this.groupedFollowSuggestionsAdapter = groupedFollowSuggestionsAdapter = this.gson.getAdapter(GroupedFollowSuggestionsData.class);
        }
        groupedFollowSuggestionsAdapter.write(jsonWriter, object.groupedUsers());
      }
      jsonWriter.name("order");
      if (object.order() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Integer>> integerListAdapter = this.integerListAdapter;
        if (integerListAdapter == null) {
          // The parameterized token makes Gson read list elements as Integer. Without it, elements
          // would come back as untyped numbers.
          this.integerListAdapter = integerListAdapter = (TypeAdapter<List<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        integerListAdapter.write(jsonWriter, object.order());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public UserFollowSuggestionsDataWrapper read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All three parts start as null, and a missing or null key leaves its part null.
      List<UserData> followSuggestions = null;
      GroupedFollowSuggestionsData groupedFollowSuggestionsData = null;
      List<Integer> order = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "suggestions": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
            }
            followSuggestions = userListAdapter.read(jsonReader);
            continue;
          }
          case "users": {
            TypeAdapter<GroupedFollowSuggestionsData> groupedFollowSuggestionsAdapter = this.groupedFollowSuggestionsAdapter;
            if (groupedFollowSuggestionsAdapter == null) {
              this.groupedFollowSuggestionsAdapter = groupedFollowSuggestionsAdapter = this.gson.getAdapter(GroupedFollowSuggestionsData.class);
            }
            groupedFollowSuggestionsData = groupedFollowSuggestionsAdapter.read(jsonReader);
            continue;
          }
          case "order": {
            TypeAdapter<List<Integer>> integerListAdapter = this.integerListAdapter;
            if (integerListAdapter == null) {
              this.integerListAdapter = integerListAdapter = (TypeAdapter<List<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            }
            order = integerListAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Keys other than suggestions, users and order are skipped with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor: flat suggestions, grouped data, then order.
      return new AutoValue_UserFollowSuggestionsDataWrapper(
          followSuggestions,
          groupedFollowSuggestionsData,
          order);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserFollowSuggestionsDataWrapper" + ")";
    }
  }

}
