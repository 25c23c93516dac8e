/*
 * Concrete Setting holding an id, a user id, a setting name, its value and a time, together with a
 * Gson TypeAdapter that reads and writes it as a JSON object keyed id, user_id, setting,
 * setting_value and time. The adapter looks up Gson's Integer, String and Date adapters on first
 * use and caches them in volatile fields shared by read and write. read builds a SettingData from
 * the parsed values, and write emits every key, using explicit nulls for absent reference values.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class SettingData extends Setting {

  SettingData(
      int id,
      int userId,
      String setting,
      String settingValue,
      Date time) {
    super(id, userId, setting, settingValue, time);
  }

  /**
   * Typed for UserSetting; read returns a SettingData, and write takes its values from UserSetting
   * getters.
   */
  static final class SettingTypeAdapter extends TypeAdapter<UserSetting> {
    private final Gson gson;
    /**
     * Each of the three caches is filled lazily. If two threads race, both may call
     * gson.getAdapter and the later assignment is kept.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;

    SettingTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public UserSetting read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Defaults used when a key is absent or null: 0 for both ids, null for the rest. For
      // example, {"id": 7} gives id 7, userId 0 and null strings and time.
      int id = 0;
      int userId = 0;
      String setting = null;
      String settingValue = null;
      Date time = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value is consumed and skipped, so the ints keep their defaults and the Integer
        // adapter never returns null for unboxing.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null) {
              this.integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            id = adapter.read(in);
            break;
          }
          // id and user_id share the single Integer adapter cache.
          case "user_id": {
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null) {
              this.integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            userId = adapter.read(in);
            break;
          }
          case "setting": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = gson.getAdapter(String.class);
            }
            setting = adapter.read(in);
            break;
          }
          case "setting_value": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = gson.getAdapter(String.class);
            }
            settingValue = adapter.read(in);
            break;
          }
          // How the date text is parsed depends on the Date adapter configured on the Gson
          // instance.
          case "time": {
            TypeAdapter<Date> adapter = dateAdapter;
            if (adapter == null) {
              this.dateAdapter = adapter = gson.getAdapter(Date.class);
            }
            time = adapter.read(in);
            break;
          }
          // Unknown keys are skipped, so extra fields do not stop parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new SettingData(id, userId, setting, settingValue, time);
    }

    @Override
    public void write(JsonWriter out, UserSetting value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Both ids are always written, since they are ints with no absent state.
      out.name("id");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(out, value.getId());
      out.name("user_id");
      // The cache was filled a moment earlier for id, so this lookup normally finds it already
      // set.
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(out, value.getUserId());
      out.name("setting");
      // The setting key takes its value from getName.
      if (value.getName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(out, value.getName());
      }
      out.name("setting_value");
      if (value.getSettingValue() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(out, value.getSettingValue());
      }
      out.name("time");
      // The time key takes its value from getUpdatedAt and is written as JSON null when that is
      // null.
      if (value.getUpdatedAt() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Date> adapter = dateAdapter;
        if (adapter == null) {
          this.dateAdapter = adapter = gson.getAdapter(Date.class);
        }
        adapter.write(out, value.getUpdatedAt());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Setting" + ")";
    }
  }
}
