/*
 * Converts LeaderDataWrapper to and from a JSON object holding a list of LeaderData plus a single
 * LeaderData under user_reputation. Both are handled by adapters fetched from gson on first use,
 * the list one through a parameterized TypeToken, and cached in volatile fields that write and
 * read share. Write always uses the key list, while read also accepts leaders and suggestions for
 * the same field.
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

abstract class $AutoValue_LeaderDataWrapper extends $$AutoValue_LeaderDataWrapper {

  $AutoValue_LeaderDataWrapper(List<LeaderData> leaders, LeaderData userReputation) {
    super(leaders, userReputation);
  }

  static final class LeaderDataWrapperTypeAdapter extends TypeAdapter<LeaderDataWrapper> {

    private final Gson gson;
    /**
     * Fetched with TypeToken.getParameterized(List.class, LeaderData.class) so that Gson knows the
     * element type. The cast is unchecked because getAdapter on such a token returns a
     * wildcard-typed adapter.
     */
    private volatile TypeAdapter<List<LeaderData>> leaderListAdapter;
    private volatile TypeAdapter<LeaderData> leaderAdapter;

    LeaderDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LeaderDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("list");
      if (object.getLeaders() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LeaderData>> leaderListAdapter = this.leaderListAdapter;
        if (leaderListAdapter == null) {
          this.leaderListAdapter = leaderListAdapter = (TypeAdapter<List<LeaderData>>) gson.getAdapter(TypeToken.getParameterized(List.class, LeaderData.class));
        }
        leaderListAdapter.write(jsonWriter, object.getLeaders());
      }
      jsonWriter.name("user_reputation");
      if (object.getUserReputation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LeaderData> leaderDataAdapter = this.leaderAdapter;
        if (leaderDataAdapter == null) {
          this.leaderAdapter = leaderDataAdapter = gson.getAdapter(LeaderData.class);
        }
        leaderDataAdapter.write(jsonWriter, object.getUserReputation());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LeaderDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<LeaderData> leaders = null;
      LeaderData userReputation = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If the input carries more than one of list, leaders and suggestions, the last one read
        // replaces the earlier ones; for example, {"leaders":[...],"suggestions":[]} ends with an
        // empty list.
        switch (_name) {
          // the list may arrive under any of these keys
          case "list":
          case "leaders":
          case "suggestions":
            {
              TypeAdapter<List<LeaderData>> leaderListAdapter = this.leaderListAdapter;
              if (leaderListAdapter == null) {
                this.leaderListAdapter = leaderListAdapter = (TypeAdapter<List<LeaderData>>) gson.getAdapter(TypeToken.getParameterized(List.class, LeaderData.class));
              }
              leaders = leaderListAdapter.read(jsonReader);
              continue;
            }
          case "user_reputation":
            {
              TypeAdapter<LeaderData> leaderDataAdapter = this.leaderAdapter;
              if (leaderDataAdapter == null) {
                this.leaderAdapter = leaderDataAdapter = gson.getAdapter(LeaderData.class);
              }
              // user_reputation is parsed with the same LeaderData adapter as the list elements,
              // so its keys follow the LeaderData mapping.
              userReputation = leaderDataAdapter.read(jsonReader);
              continue;
            }
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Either field stays null when its key is absent or null, so callers get a null list rather
      // than an empty one.
      return new AutoValue_LeaderDataWrapper(leaders, userReputation);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LeaderDataWrapper" + ")";
    }
  }
}
