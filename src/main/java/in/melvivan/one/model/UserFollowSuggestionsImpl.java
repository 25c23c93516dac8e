/*
 * Gson adapter and value class for follow suggestions made of a List<UserProfile>, a
 * PortfolioGroups value under "users" and a List<Integer> under "order". write emits all three
 * keys in that order, with JSON null for any missing value. read takes the keys in any order and
 * decodes each through an adapter fetched from Gson on first use and cached. It skips unknown keys
 * and builds UserFollowSuggestionsImpl from whatever was found. The Impl class only forwards its
 * three values to UserFollowSuggestionsWrapper.
 */
package in.melvivan.one.model;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class UserFollowSuggestionsImpl extends UserFollowSuggestionsWrapper {
  UserFollowSuggestionsImpl(List<UserProfile> suggestions, PortfolioGroups users,
      List<Integer> order) {
    super(suggestions, users, order);
  }

  static final class UserFollowSuggestionsAdapter extends TypeAdapter<UserFollowSuggestions> {
    private final Gson gson;
    /**
     * Each adapter is looked up on first need and stored. Volatile publishes the reference across
     * threads, and two threads racing only look it up twice.
     */
    private volatile TypeAdapter<List<UserProfile>> suggestionsAdapter;
    private volatile TypeAdapter<PortfolioGroups> usersAdapter;
    private volatile TypeAdapter<List<Integer>> orderAdapter;

    UserFollowSuggestionsAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, UserFollowSuggestions object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("suggestions");
      List<UserProfile> _suggestions = object.suggestions();
      if (_suggestions != null) {
        TypeAdapter<List<UserProfile>> suggestionsTypeAdapter = this.suggestionsAdapter;
        if (suggestionsTypeAdapter == null) {
          // getParameterized yields a TypeToken<?>, hence the unchecked cast to the
          // List<UserProfile> adapter type.
          this.suggestionsAdapter = suggestionsTypeAdapter = (TypeAdapter<List<UserProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
        }
        suggestionsTypeAdapter.write(writer, _suggestions);
      } else {
        writer.nullValue();
      }
      writer.name("users");
      // The JSON key is "users", but its value is a single PortfolioGroups object, not a list like
      // "suggestions".
      PortfolioGroups _users = object.users();
      if (_users != null) {
        TypeAdapter<PortfolioGroups> usersTypeAdapter = this.usersAdapter;
        if (usersTypeAdapter == null) {
          this.usersAdapter = usersTypeAdapter = gson.getAdapter(PortfolioGroups.class);
        }
        usersTypeAdapter.write(writer, _users);
      } else {
        writer.nullValue();
      }
      writer.name("order");
      List<Integer> _order = object.order();
      if (_order != null) {
        TypeAdapter<List<Integer>> orderTypeAdapter = this.orderAdapter;
        if (orderTypeAdapter == null) {
          this.orderAdapter = orderTypeAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        orderTypeAdapter.write(writer, _order);
      } else {
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public UserFollowSuggestions read(JsonReader reader) throws IOException {
      // A JSON null at this position returns null rather than a wrapper with null fields.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Locals start null, so any key missing from the input leaves its value null in the result;
      // for example, an object with only "suggestions" leaves users and order null.
      List<UserProfile> suggestions = null;
      PortfolioGroups users = null;
      List<Integer> order = null;
      while (reader.hasNext()) {
        String _jsonKeyName = reader.nextName();
        //ignore null values
        if (reader.peek() == JsonToken.NULL) {
          // Consumes the null token so the reader moves to the next name, and the value keeps its
          // null start.
          reader.nextNull();
          continue;
        }
        switch (_jsonKeyName) {
            case "suggestions" : {
              TypeAdapter<List<UserProfile>> suggestionsTypeAdapter = this.suggestionsAdapter;
              if (suggestionsTypeAdapter == null) {
                this.suggestionsAdapter = suggestionsTypeAdapter = (TypeAdapter<List<UserProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
              }
              suggestions = suggestionsTypeAdapter.read(reader);
              break;
            }

            case "users" : {
              TypeAdapter<PortfolioGroups> usersTypeAdapter = this.usersAdapter;
              if (usersTypeAdapter == null) {
                this.usersAdapter = usersTypeAdapter = gson.getAdapter(PortfolioGroups.class);
              }
              users = usersTypeAdapter.read(reader);
              break;
            }

            case "order" : {
              TypeAdapter<List<Integer>> orderTypeAdapter = this.orderAdapter;
              if (orderTypeAdapter == null) {
                this.orderAdapter = orderTypeAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
              }
              order = orderTypeAdapter.read(reader);
              break;
            }

            default : {
              // Unknown keys are consumed entirely, nested content included.
              reader.skipValue();
            }
        }
      }

      // Consumes the closing brace, leaving the reader just after this object for the caller.
      reader.endObject();
      UserFollowSuggestionsImpl obj = new UserFollowSuggestionsImpl(suggestions, users, order);
      return obj;
    }

    @Override public String toString() {
      return "TypeAdapter("
          + "UserFollowSuggestionsWrapper"
          + ")";
    }

  }
}
