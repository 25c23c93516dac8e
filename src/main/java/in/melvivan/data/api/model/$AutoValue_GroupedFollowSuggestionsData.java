/*
 * Converts GroupedFollowSuggestionsData to and from a JSON object with seven members, keyed "1",
 * "2", "22", "23", "24", "25" and "30". Each member holds a list of UserData. The nested adapter
 * writes the keys in that fixed order. When reading, it collects whatever keys appear, in any
 * order, and then builds the value through the AutoValue_GroupedFollowSuggestionsData constructor.
 * All seven lists go through one List<UserData> adapter obtained from the Gson instance. Each list
 * element is handled by whatever adapter that Gson instance holds for UserData.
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

abstract class $AutoValue_GroupedFollowSuggestionsData extends $$AutoValue_GroupedFollowSuggestionsData {

  /**
   * Adds no state of its own and forwards the seven lists unchanged to the superclass constructor,
   * in key order "1" through "30".
   */
  $AutoValue_GroupedFollowSuggestionsData(
      List<UserData> group1,
      List<UserData> group2,
      List<UserData> group22,
      List<UserData> group23,
      List<UserData> group24,
      List<UserData> group25,
      List<UserData> group30) {
    super(group1, group2, group22, group23, group24, group25, group30);
  }

  /**
   * Apart from the cached delegate, the adapter keeps no per-call state, so one instance can serve
   * repeated reads and writes. Delegates come from the Gson passed in, so its UserData handling
   * applies to every list element.
   */
  static final class GroupedFollowSuggestionsDataTypeAdapter extends TypeAdapter<GroupedFollowSuggestionsData> {
    /**
     * Only used when the cached list adapter is still null. After the first lookup,
     * userListAdapter is reused.
     */
    private final Gson gson;
    // Looked up lazily on first use and shared by all groups.
    private volatile TypeAdapter<List<UserData>> userListAdapter;

    GroupedFollowSuggestionsDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null object becomes a JSON null. Otherwise the keys go out in the fixed order 1, 2, 22,
     * 23, 24, 25, 30. A null list is written as an explicit null after its name. If the writer's
     * serializeNulls setting is off, Gson also drops that pending name, so the key is absent from
     * the output.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GroupedFollowSuggestionsData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Key "1" carries the Sebi suggestions. read() puts this key's value into the first
      // constructor argument, so the key, the getter and that argument position must change
      // together.
      jsonWriter.name("1");
      if (object.getSebiUserSuggestionsData() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local so it is read only once here. If two threads
        // both see null, each looks the adapter up and the later store wins, which only repeats
        // the lookup.
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          // getParameterized builds the runtime type List<UserData>. Gson returns it as
          // TypeAdapter<?>, hence the unchecked cast allowed by the method's suppression.
          userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
          this.userListAdapter = userListAdapter;
        }
        userListAdapter.write(jsonWriter, object.getSebiUserSuggestionsData());
      }
      // Keys "2", "22", "23", "24", "25" and "30" follow the same pattern as "1". Each pairs one
      // key with one getter, and the same pair must appear in the matching case of read().
      jsonWriter.name("2");
      if (object.getChartUserSuggestionsData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
          this.userListAdapter = userListAdapter;
        }
        userListAdapter.write(jsonWriter, object.getChartUserSuggestionsData());
      }
      jsonWriter.name("22");
      if (object.getEquityUserSuggestionsData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
          this.userListAdapter = userListAdapter;
        }
        userListAdapter.write(jsonWriter, object.getEquityUserSuggestionsData());
      }
      jsonWriter.name("23");
      if (object.getCommodityUserSuggestionsData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
          this.userListAdapter = userListAdapter;
        }
        userListAdapter.write(jsonWriter, object.getCommodityUserSuggestionsData());
      }
      jsonWriter.name("24");
      if (object.getIndexUserSuggestionsData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
          this.userListAdapter = userListAdapter;
        }
        userListAdapter.write(jsonWriter, object.getIndexUserSuggestionsData());
      }
      jsonWriter.name("25");
      if (object.getCurrencyUserSuggestionsData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
          this.userListAdapter = userListAdapter;
        }
        userListAdapter.write(jsonWriter, object.getCurrencyUserSuggestionsData());
      }
      jsonWriter.name("30");
      if (object.getInvestmentUserSuggestionsData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
          this.userListAdapter = userListAdapter;
        }
        userListAdapter.write(jsonWriter, object.getInvestmentUserSuggestionsData());
      }
      jsonWriter.endObject();
    }

    /**
     * A top-level JSON null yields null rather than an object. Otherwise members may arrive in any
     * order, and a key given twice keeps the value read last.
     */
    @Override
    @SuppressWarnings("unchecked")
    public GroupedFollowSuggestionsData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A group whose key is absent, or present with a null value, stays null in the built object.
      List<UserData> group1 = null;
      List<UserData> group2 = null;
      List<UserData> group22 = null;
      List<UserData> group23 = null;
      List<UserData> group24 = null;
      List<UserData> group25 = null;
      List<UserData> group30 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null members are consumed and skipped here, so the switch never sees them. The list
        // adapter is only ever handed an actual value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "1": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
              this.userListAdapter = userListAdapter;
            }
            group1 = userListAdapter.read(jsonReader);
            break;
          }
          case "2": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
              this.userListAdapter = userListAdapter;
            }
            group2 = userListAdapter.read(jsonReader);
            break;
          }
          case "22": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
              this.userListAdapter = userListAdapter;
            }
            group22 = userListAdapter.read(jsonReader);
            break;
          }
          case "23": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
              this.userListAdapter = userListAdapter;
            }
            group23 = userListAdapter.read(jsonReader);
            break;
          }
          case "24": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
              this.userListAdapter = userListAdapter;
            }
            group24 = userListAdapter.read(jsonReader);
            break;
          }
          case "25": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
              this.userListAdapter = userListAdapter;
            }
            group25 = userListAdapter.read(jsonReader);
            break;
          }
          case "30": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              userListAdapter = (TypeAdapter<List<UserData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
              this.userListAdapter = userListAdapter;
            }
            group30 = userListAdapter.read(jsonReader);
            break;
          }
          // Unknown keys such as "3" or "21" are skipped together with their whole value,
          // including nested arrays or objects, so extra members do not stop parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Arguments follow key order, "1" first and "30" last, matching the constructor's parameter
      // order.
      return new AutoValue_GroupedFollowSuggestionsData(
          group1,
          group2,
          group22,
          group23,
          group24,
          group25,
          group30);
    }

    /**
     * Prints as TypeAdapter(GroupedFollowSuggestionsData), naming the handled type when the
     * adapter is logged or printed.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "GroupedFollowSuggestionsData" + ")";
    }
  }
}
