/*
 * Converts chat reaction JSON objects into AutoChatReaction instances, and writes any RankedIds
 * back as an object with count, name and users keys. The nested adapter keeps the Gson instance it
 * was built with and fetches the Integer, String and List<Integer> adapters from it on first use.
 * Each of those is cached in a volatile field that read and write share. Reading accepts the keys
 * in any order. Writing a non-null object emits all three keys in a fixed order.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/** Chat reaction instance */
final class AutoChatReaction extends ReactionValue {

  AutoChatReaction(int count, String name, List<Integer> users) {
    super(count, name, users);
  }

  /** GSON serialization adapter for AutoChatReaction */
  @SuppressWarnings({"rawtypes", "unchecked"})
  static final class AutoChatReactionTypeAdapter extends TypeAdapter<RankedIds> {
    // Each of these three starts null and is filled the first time read or write needs it.
    // Volatile makes a filled value visible to other threads. Two threads racing on first use may
    // both call getAdapter, and the last assignment stays.
    private volatile TypeAdapter<Integer> countAdapter;
    private volatile TypeAdapter<String> nameAdapter;
    private volatile TypeAdapter<List<Integer>> usersAdapter;

    private final Gson gson;

    AutoChatReactionTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public RankedIds read(JsonReader reader) throws IOException {
      // A bare JSON null yields a null reaction rather than an object.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      // Defaults when a key is absent or null: count stays 0, and name and users stay null.
      int count = 0;
      String name = null;
      List<Integer> users = null;

      while (reader.hasNext()) {
        String _name = reader.nextName();

        // A null value for any key is consumed and skipped here, so the primitive count is never
        // unboxed from null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        switch (_name) {
          case "count":
            // The volatile field is copied into a local so it is read once. The lines that follow
            // use only the local.
            TypeAdapter<Integer> countAdapter = this.countAdapter;
            if (countAdapter == null) {
              this.countAdapter = countAdapter = gson.getAdapter(Integer.class);
            }
            // Example: {"count": 2, "name": "x", "users": [5, 9]} ends as AutoChatReaction(2, "x",
            // [5, 9]). If a key repeats, the later value overwrites the earlier one.
            count = countAdapter.read(reader);
            break;
          case "name":
            TypeAdapter<String> nameAdapter = this.nameAdapter;
            if (nameAdapter == null) {
              this.nameAdapter = nameAdapter = gson.getAdapter(String.class);
            }
            name = nameAdapter.read(reader);
            break;
          case "users":
            TypeAdapter<List<Integer>> usersAdapter = this.usersAdapter;
            if (usersAdapter == null) {
              // getParameterized builds the List<Integer> type at runtime, so Gson returns an
              // adapter for that generic type. The unchecked cast restores its static type.
              this.usersAdapter =
                  usersAdapter =
                      (TypeAdapter<List<Integer>>)
                          gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            }
            users = usersAdapter.read(reader);
            break;
          default:
            // Unknown keys are skipped with their whole nested value, so extra fields in the input
            // don't fail the parse.
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoChatReaction(count, name, users);
    }

    @Override
    public void write(JsonWriter writer, RankedIds object) throws IOException {
      // A null object is written as a JSON null, matching how read treats a null token.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("count");
      TypeAdapter<Integer> countAdapter = this.countAdapter;
      if (countAdapter == null) {
        this.countAdapter = countAdapter = gson.getAdapter(Integer.class);
      }
      // count is written with no null check, unlike name and users below.
      countAdapter.write(writer, object.getRank());
      writer.name("name");
      // A null label or null ids writes a JSON null as that key's value. Whether the key survives
      // in the output depends on the JsonWriter's serializeNulls setting.
      if (object.getLabel() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> nameAdapter = this.nameAdapter;
        if (nameAdapter == null) {
          this.nameAdapter = nameAdapter = gson.getAdapter(String.class);
        }
        nameAdapter.write(writer, object.getLabel());
      }
      writer.name("users");
      if (object.getIds() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<Integer>> usersAdapter = this.usersAdapter;
        if (usersAdapter == null) {
          this.usersAdapter =
              usersAdapter =
                  (TypeAdapter<List<Integer>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        usersAdapter.write(writer, object.getIds());
      }
      writer.endObject();
    }

    @Override
    public String toString() {
      // This text only names the adapter when it is printed. It has no effect on parsing.
      return new StringBuilder().append("TypeAdapter(").append("ChatReactions.Reaction").append(")").toString();
    }
  }
}
