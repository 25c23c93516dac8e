/*
 * Converts ClubAlertData to and from a JSON object with seven keys through Gson's streaming API.
 * Several JSON names differ from the getters that write reads: id comes from getClubId, name from
 * getDescription, label from getTitle and type from getClubType, while sub_type, feed_alert_level
 * and push_notification_level match their getters. One cached Integer adapter serves all five
 * numeric keys and one String adapter serves both text keys, each fetched from gson on first use.
 * Reading collects the values in locals, defaulting to 0 or null, and then builds an
 * AutoValue_ClubAlertData.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ClubAlertData extends $$AutoValue_ClubAlertData {

  /**
   * Five of the seven values are primitive ints, so unlike name and label they cannot be null.
   */
  $AutoValue_ClubAlertData(int id, String name, String label, int type, int subType, int feedAlertLevel, int pushNotificationLevel) {
    super(id, name, label, type, subType, feedAlertLevel, pushNotificationLevel);
  }

  static final class ClubAlertDataTypeAdapter extends TypeAdapter<ClubAlertData> {
    private final Gson gson;
    /**
     * Volatile so an adapter stored by one thread is seen by others; each use copies the field
     * into a local before the null check.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    ClubAlertDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ClubAlertData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The id and the other four numeric values are written with no null check, unlike name and
      // label below.
      jsonWriter.name("id");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getClubId());
      jsonWriter.name("name");
      // A null description goes to nullValue instead of the String adapter.
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("label");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        // This second local reads the same cached String adapter field as the name key above.
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("type");
      // Each numeric key rereads the same field, so all five share one Integer adapter.
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getClubType());
      jsonWriter.name("sub_type");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getSubType());
      jsonWriter.name("feed_alert_level");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getFeedAlertLevel());
      jsonWriter.name("push_notification_level");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getPushNotificationLevel());
      jsonWriter.endObject();
    }

    @Override
    public ClubAlertData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Numeric defaults are 0, so a missing or null numeric key cannot be told apart from a real
      // 0; the text defaults are null.
      int id = 0;
      String name = null;
      String label = null;
      int type = 0;
      int subType = 0;
      int feedAlertLevel = 0;
      int pushNotificationLevel = 0;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A JSON null value is consumed and ignored, leaving the default; e.g.
        // {"id":7,"type":null,"label":"x"} gives id 7, type 0, label "x" and name null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed into the int local; because of the NULL check above,
            // this read never sees a null token.
            id = integerAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          case "label": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            label = stringAdapter.read(jsonReader);
            continue;
          }
          case "type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            type = integerAdapter.read(jsonReader);
            continue;
          }
          case "sub_type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            subType = integerAdapter.read(jsonReader);
            continue;
          }
          case "feed_alert_level": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            feedAlertLevel = integerAdapter.read(jsonReader);
            continue;
          }
          case "push_notification_level": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            pushNotificationLevel = integerAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys have their whole value skipped, so extra fields do not stop the
          // loop.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys may arrive in any order or be absent; this call alone fixes the order the values
      // reach the constructor.
      return new AutoValue_ClubAlertData(id, name, label, type, subType, feedAlertLevel, pushNotificationLevel);
    }

    @Override
    public String toString() {
      // The text names only the target type, since the adapter has no other state worth showing.
      return (new StringBuilder())
           .append("TypeAdapter(").append("ClubAlertData").append(")")
           .toString();
    }
  }

}
