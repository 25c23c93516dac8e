/*
 * Converts WatchlistData to and from a JSON object with Gson's streaming API, one field at a time.
 * write emits seven keys in a fixed order and writes JSON null for null references. It stores
 * description under "exchange" and visibility under "rank". read accepts the keys in any order and
 * fills local defaults, then builds AutoValue_WatchlistData at the end, so a missing or null key
 * leaves 0 for an int and null for a reference. The Gson instance passed in supplies each field
 * adapter on first use, and three volatile fields cache them for both directions.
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

abstract class $AutoValue_WatchlistData extends $$AutoValue_WatchlistData {

  $AutoValue_WatchlistData(
      int id,
      String name,
      int sortOrder,
      int status,
      List<UserPubData> forums,
      String description,
      int visibility) {
    super(id, name, sortOrder, status, forums, description, visibility);
  }

  /**
   * Its only state is the Gson instance and the lazily filled adapter caches. Every field adapter
   * comes from that Gson instance, so one must be given before any read or write.
   */
  static final class WatchlistDataTypeAdapter extends TypeAdapter<WatchlistData> {

    private final Gson gson;
    /**
     * Shared by id, sort_order, status and rank in both write and read. Whichever int field is
     * handled first fetches it, and the rest reuse it.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * Shared by the name, label and exchange values.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<UserPubData>> userPubListAdapter;

    WatchlistDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WatchlistData object) throws IOException {
      // A null WatchlistData becomes JSON null rather than an empty object, which read turns back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each use copies the cached field into a local, fetches it from Gson if it is still null,
      // stores it back and then uses the local. Two threads racing here may both fetch, but each
      // writes with the adapter it holds.
      TypeAdapter<Integer> intAdapter_ = this.intAdapter;
      if (intAdapter_ == null) {
        intAdapter_ = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter_;
      }
      // Unlike name, forums and exchange, the int-valued keys are written without a null check.
      intAdapter_.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          stringAdapter_ = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_;
        }
        stringAdapter_.write(jsonWriter, object.getName());
      }
      jsonWriter.name("sort_order");
      TypeAdapter<Integer> intAdapter_1 = this.intAdapter;
      if (intAdapter_1 == null) {
        intAdapter_1 = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter_1;
      }
      intAdapter_1.write(jsonWriter, object.getSortOrder());
      jsonWriter.name("status");
      TypeAdapter<Integer> intAdapter_2 = this.intAdapter;
      if (intAdapter_2 == null) {
        intAdapter_2 = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter_2;
      }
      intAdapter_2.write(jsonWriter, object.getStatus());
      jsonWriter.name("forums");
      if (object.getForums() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserPubData>> userPubListAdapter_ = this.userPubListAdapter;
        if (userPubListAdapter_ == null) {
          // TypeToken.getParameterized yields a TypeToken<?>, so getAdapter returns a
          // TypeAdapter<?>; the unchecked cast narrows it to List<UserPubData>.
          userPubListAdapter_ = (TypeAdapter<List<UserPubData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserPubData.class));
          this.userPubListAdapter = userPubListAdapter_;
        }
        userPubListAdapter_.write(jsonWriter, object.getForums());
      }
      // The description value goes out under the key "exchange", and read maps "exchange" back
      // into description, so the two directions agree.
      jsonWriter.name("exchange");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
        if (stringAdapter_1 == null) {
          stringAdapter_1 = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_1;
        }
        stringAdapter_1.write(jsonWriter, object.getDescription());
      }
      // Visibility is written under "rank", and read takes "rank" back into visibility.
      jsonWriter.name("rank");
      TypeAdapter<Integer> intAdapter_3 = this.intAdapter;
      if (intAdapter_3 == null) {
        intAdapter_3 = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter_3;
      }
      intAdapter_3.write(jsonWriter, object.getVisibility());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WatchlistData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null, and the token is consumed so the
      // enclosing reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stand for absent or null keys. For example, {"name":"A"} gives id,
      // sortOrder, status and visibility 0, with forums and description null.
      int id = 0;
      String name = null;
      int sortOrder = 0;
      int status = 0;
      List<UserPubData> forums = null;
      String description = null;
      int visibility = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is an explicit null is consumed and skipped, so the field keeps its
        // default. This also keeps a null Integer from the adapter away from the int assignments
        // below.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> intAdapter_ = this.intAdapter;
            if (intAdapter_ == null) {
              intAdapter_ = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter_;
            }
            id = intAdapter_.read(jsonReader);
            continue;
          }
          // "name" and "label" both fill name. When both appear, the later key wins:
          // {"name":"A","label":"B"} gives name "B". write only ever emits "name".
          case "name": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              stringAdapter_ = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_;
            }
            name = stringAdapter_.read(jsonReader);
            continue;
          }
          case "label": {
            TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
            if (stringAdapter_1 == null) {
              stringAdapter_1 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_1;
            }
            name = stringAdapter_1.read(jsonReader);
            continue;
          }
          case "sort_order": {
            TypeAdapter<Integer> intAdapter_1 = this.intAdapter;
            if (intAdapter_1 == null) {
              intAdapter_1 = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter_1;
            }
            sortOrder = intAdapter_1.read(jsonReader);
            continue;
          }
          case "status": {
            TypeAdapter<Integer> intAdapter_2 = this.intAdapter;
            if (intAdapter_2 == null) {
              intAdapter_2 = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter_2;
            }
            status = intAdapter_2.read(jsonReader);
            continue;
          }
          case "forums": {
            TypeAdapter<List<UserPubData>> userPubListAdapter_ = this.userPubListAdapter;
            if (userPubListAdapter_ == null) {
              userPubListAdapter_ = (TypeAdapter<List<UserPubData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserPubData.class));
              this.userPubListAdapter = userPubListAdapter_;
            }
            forums = userPubListAdapter_.read(jsonReader);
            continue;
          }
          // "exchange" and "rank" are matched here rather than as cases. Any other key is passed
          // to skipValue, which consumes a nested array or object whole so the loop resumes at the
          // next key.
          default: {
            if ("exchange".equals(_name)) {
              TypeAdapter<String> stringAdapter_ = this.stringAdapter;
              if (stringAdapter_ == null) {
                stringAdapter_ = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter_;
              }
              description = stringAdapter_.read(jsonReader);
            } else if ("rank".equals(_name)) {
              TypeAdapter<Integer> intAdapter_1 = this.intAdapter;
              if (intAdapter_1 == null) {
                intAdapter_1 = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter_1;
              }
              visibility = intAdapter_1.read(jsonReader);
            }
            else {
              jsonReader.skipValue();
            }
            continue;
          }
        }
      }
      // endObject succeeds only because every branch above has either read or skipped its value.
      jsonReader.endObject();
      // A duplicate key overwrites the earlier value, so the last occurrence of each key is the
      // one passed to the constructor.
      return new AutoValue_WatchlistData(
          id,
          name,
          sortOrder,
          status,
          forums,
          description,
          visibility);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "WatchlistData" + ")";
    }
  }

}
