/*
 * Converts InboxUpdateData values to and from a JSON object using Gson streaming, mapping each
 * getter to a fixed key such as subject_id, pub_id, time and epoch_time. The nested adapter keeps
 * a Gson instance and fetches the per-type adapters from it the first time each is needed. It
 * caches them in volatile fields that write and read share, so later calls reuse them. Writing
 * emits every key in a fixed order. Reading accepts keys in any order, skips unknown or
 * null-valued ones, and builds the result through the AutoValue_InboxUpdateData constructor.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_InboxUpdateData extends $$AutoValue_InboxUpdateData {

  /**
   * Hands all eight values to the superclass constructor unchanged, in the same order the read
   * method collects them.
   */
  $AutoValue_InboxUpdateData(
      int subjectId,
      int activityType,
      int pubId,
      String snippet,
      ActivityMetaData metadata,
      Date date,
      String routeUrl,
      Long epochTime) {
    super(subjectId, activityType, pubId, snippet, metadata, date, routeUrl, epochTime);
  }

  static final class InboxUpdateDataTypeAdapter extends TypeAdapter<InboxUpdateData> {

    private final Gson gson;
    /**
     * Shared by subject_id, activityType and pub_id in both directions, so whichever integer field
     * is touched first fills this cache for the other two.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<ActivityMetaData> metadataAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<Long> longAdapter;

    InboxUpdateDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InboxUpdateData object) throws IOException {
      // A null value becomes a JSON null rather than an empty object, which mirrors read returning
      // null when it meets a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("subject_id");
      // The volatile field is copied into a local so the null check and the use see the same
      // reference; on first use the adapter is fetched from gson and stored for later calls.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      // The three ids are primitive ints, so they are written unconditionally; a value of 0 is
      // written as 0, not left out.
      integerAdapter.write(jsonWriter, object.getSubjectId());
      jsonWriter.name("activityType");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getActivityType());
      jsonWriter.name("pub_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getPubId());
      jsonWriter.name("snippet");
      // Nullable fields write an explicit null; when the JsonWriter has null serialization turned
      // off, Gson drops the pending name together with the null, so the key may not appear at all.
      if (object.getSnippet() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSnippet());
      }
      jsonWriter.name("metadata");
      if (object.getMetadata() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ActivityMetaData> metadataAdapter = this.metadataAdapter;
        if (metadataAdapter == null) {
          this.metadataAdapter = metadataAdapter = gson.getAdapter(ActivityMetaData.class);
        }
        metadataAdapter.write(jsonWriter, object.getMetadata());
      }
      // The date goes under the key time, and its text form is whatever the Date adapter
      // registered with this Gson instance produces.
      jsonWriter.name("time");
      if (object.getDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getDate());
      }
      jsonWriter.name("route_url");
      if (object.getRouteUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getRouteUrl());
      }
      jsonWriter.name("epoch_time");
      if (object.getEpochTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getEpochTime());
      }
      jsonWriter.endObject();
    }

    @Override
    public InboxUpdateData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the results when a key is absent or null: 0 for the ids and null for the
      // objects. For example, {"subject_id":5,"snippet":null,"extra":1} gives subjectId 5 and
      // snippet null, skips extra, and leaves every other field at its default.
      int subjectId = 0;
      int activityType = 0;
      int pubId = 0;
      String snippet = null;
      ActivityMetaData metadata = null;
      Date date = null;
      String routeUrl = null;
      Long epochTime = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed before dispatch. Besides keeping the defaults, this stops a
        // null Integer from being unboxed into the int locals, which would throw a
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "subject_id":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              // A repeated key overwrites the earlier value, so the last occurrence in the object
              // wins.
              subjectId = integerAdapter.read(jsonReader);
              continue;
            }
          case "activityType":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              activityType = integerAdapter.read(jsonReader);
              continue;
            }
          case "pub_id":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              pubId = integerAdapter.read(jsonReader);
              continue;
            }
          case "snippet":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              snippet = stringAdapter.read(jsonReader);
              continue;
            }
          case "metadata":
            {
              TypeAdapter<ActivityMetaData> metadataAdapter = this.metadataAdapter;
              if (metadataAdapter == null) {
                this.metadataAdapter = metadataAdapter = gson.getAdapter(ActivityMetaData.class);
              }
              metadata = metadataAdapter.read(jsonReader);
              continue;
            }
          case "route_url":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              routeUrl = stringAdapter.read(jsonReader);
              continue;
            }
          case "epoch_time":
            {
              TypeAdapter<Long> longAdapter = this.longAdapter;
              if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
              }
              epochTime = longAdapter.read(jsonReader);
              continue;
            }
          // time is matched here with equals rather than as a case label, and it behaves the same
          // as the cases above. Any other key reaches skipValue, which consumes its whole value,
          // nested objects included, so the reader stays positioned at the next name.
          default:
            if ("time".equals(_name)) {
              TypeAdapter<Date> dateAdapter = this.dateAdapter;
              if (dateAdapter == null) {
                this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
              }
              date = dateAdapter.read(jsonReader);
              continue;
            }
            jsonReader.skipValue();
        }
      }
      // endObject needs every member to have been consumed, and the loop ensures this by either
      // reading or skipping each value.
      jsonReader.endObject();
      return new AutoValue_InboxUpdateData(
          subjectId, activityType, pubId, snippet, metadata, date, routeUrl, epochTime);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "InboxUpdateData" + ")";
    }
  }
}
