/*
 * Converts one reaction entry (a count, a name string and a list of user ids) to and from a JSON
 * object with the keys "count", "name" and "users". Unlike the int fields in the neighbouring
 * adapters, all three values are references, so each can be null both in the object and in the
 * JSON. Integer, String and List of Integer adapters are fetched from Gson on first use and cached
 * for later calls.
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

abstract class $AutoValue_ChatReactionsData_ReactionData extends $$AutoValue_ChatReactionsData_ReactionData {
  $AutoValue_ChatReactionsData_ReactionData(
      Integer count,
      String emoji,
      List<Integer> reactorIds) {
    super(count, emoji, reactorIds);
  }

  /**
   * Adapter for a nested type, so Gson has to resolve it for ChatReactionsData.ReactionData
   * instead of for the outer class.
   */
  static final class ChatReactionsDataReactionDataAdapter extends TypeAdapter<ChatReactionsData.ReactionData> {
    private final Gson gson;
    /**
     * Three independent lazy caches, filled only when a value of that type is first written or
     * read.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<Integer>> listOfIntegerAdapter;

    ChatReactionsDataReactionDataAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ChatReactionsData.ReactionData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("count");
      // count is a boxed Integer, so null is kept: it is written as JSON null and read back as
      // null rather than as 0.
      if (object.getCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getCount());
      }
      // The value returned by getEmoji is stored under the JSON key "name".
      jsonWriter.name("name");
      if (object.getEmoji() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getEmoji());
      }
      jsonWriter.name("users");
      // A null id list becomes JSON null; an empty list becomes [].
      if (object.getReactorIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Integer>> listOfIntegerAdapter = this.listOfIntegerAdapter;
        if (listOfIntegerAdapter == null) {
          // Parameterized token for List of Integer, so each element is converted by Gson's
          // Integer adapter.
          this.listOfIntegerAdapter = listOfIntegerAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        listOfIntegerAdapter.write(jsonWriter, object.getReactorIds());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ChatReactionsData.ReactionData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All three start as null, so a missing key or a JSON null leaves the value null in the
      // result.
      Integer count = null;
      String emoji = null;
      List<Integer> reactorIds = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Only a null for the whole member is skipped; null elements inside the "users" array are
        // passed to the list adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            count = integerAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            emoji = stringAdapter.read(jsonReader);
            break;
          }
          case "users": {
            TypeAdapter<List<Integer>> listOfIntegerAdapter = this.listOfIntegerAdapter;
            if (listOfIntegerAdapter == null) {
              this.listOfIntegerAdapter = listOfIntegerAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            }
            // A non-numeric element in "users" makes the Integer adapter throw, failing the whole
            // read.
            reactorIds = listOfIntegerAdapter.read(jsonReader);
            break;
          }
          default: {
            // Extra keys in a reaction are consumed and ignored.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Positional order is count, name string, then id list, matching the constructor.
      return new AutoValue_ChatReactionsData_ReactionData(
          count,
          emoji,
          reactorIds);
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(").append("ChatReactionsData.ReactionData").append(")")
          .toString();
    }
  }
}
