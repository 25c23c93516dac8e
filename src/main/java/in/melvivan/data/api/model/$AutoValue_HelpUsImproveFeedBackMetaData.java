/*
 * Turns HelpUsImproveFeedBackMetaData into a JSON object with the keys screen_name, notice_type,
 * activity_type, body and route_url, and back. All five properties are nullable references.
 * write() emits an explicit null for an unset one, and read() leaves a property null when its key
 * is missing or null. The three String fields share one cached String adapter. The two Integer
 * fields share one Integer adapter. Both are fetched from the Gson instance on first need.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_HelpUsImproveFeedBackMetaData extends $$AutoValue_HelpUsImproveFeedBackMetaData {

  /**
   * noticeType and activityType are boxed Integers, so a missing value stays null and is not
   * confused with 0.
   */
  $AutoValue_HelpUsImproveFeedBackMetaData(
      String screenName,
      Integer noticeType,
      Integer activityType,
      String body,
      String routeUrl) {
    super(screenName, noticeType, activityType, body, routeUrl);
  }

  /**
   * Besides the two delegate caches it holds no state, so successive reads and writes share the
   * same cached adapters.
   */
  static final class HelpUsImproveFeedBackMetaDataTypeAdapter extends TypeAdapter<HelpUsImproveFeedBackMetaData> {
    private final Gson gson;
    // Delegate adapters are looked up lazily and shared by all fields of the same type.
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    HelpUsImproveFeedBackMetaDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Keys are written in the fixed order screen_name, notice_type, activity_type, body,
     * route_url. A null property is written as null after its name. If the writer has
     * serializeNulls off, that name is dropped as well.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, HelpUsImproveFeedBackMetaData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("screen_name");
      if (object.getScreenName() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile cache is read once into a local. A concurrent first use may look the
        // adapter up twice, and the last store wins.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getScreenName());
      }
      // notice_type and activity_type both go through integerAdapter, so a lookup made for either
      // one fills the cache for the other.
      jsonWriter.name("notice_type");
      if (object.getNoticeType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.getNoticeType());
      }
      jsonWriter.name("activity_type");
      if (object.getActivityType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.getActivityType());
      }
      jsonWriter.name("body");
      if (object.getBody() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getBody());
      }
      jsonWriter.name("route_url");
      if (object.getRouteUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getRouteUrl());
      }
      jsonWriter.endObject();
    }

    /**
     * A top-level JSON null returns null. For an object, members may come in any order, and a
     * repeated key overwrites the earlier value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public HelpUsImproveFeedBackMetaData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String screenName = null;
      Integer noticeType = null;
      Integer activityType = null;
      String body = null;
      String routeUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are consumed and skipped, so the String and Integer adapters only ever
        // receive real values. The matching property keeps its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "screen_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            screenName = stringAdapter.read(jsonReader);
            break;
          }
          case "notice_type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            noticeType = integerAdapter.read(jsonReader);
            break;
          }
          case "activity_type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            activityType = integerAdapter.read(jsonReader);
            break;
          }
          case "body": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            body = stringAdapter.read(jsonReader);
            break;
          }
          case "route_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            routeUrl = stringAdapter.read(jsonReader);
            break;
          }
          default:
            // Members with unknown names are skipped along with their whole value, so extra fields
            // do not stop parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Argument order must match the constructor: screenName, noticeType, activityType, body,
      // routeUrl.
      return new AutoValue_HelpUsImproveFeedBackMetaData(
          screenName,
          noticeType,
          activityType,
          body,
          routeUrl);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "HelpUsImproveFeedBackMetaData" + ")";
    }
  }
}
