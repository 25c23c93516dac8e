/*
 * Converts a ReadRecord to and from a flat JSON object with six keys: "id" and "senderId" as
 * integers, "senderName", "senderDisplayName" and "senderImgUrl" as strings, and "time" as a Date
 * in whatever format the Gson instance's Date adapter uses. read passes each key to a
 * ReadRecord.Builder setter, skips nulls and unknown keys, and builds once the object closes.
 * write emits all six keys in a fixed order from the record's accessors. There is one cached
 * delegate per value type, fetched from the shared Gson on first use, so the integer keys share
 * one Integer adapter and the string keys share one String adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_FollowUserPayload extends FollowUserPayload {

  /**
   * Forwards all six values unchanged to the FollowUserPayload constructor. The adapter below does
   * not call it; it builds ReadRecord values through their builder.
   */
  AutoValue_FollowUserPayload(
      int id,
      int pageCount,
      String body,
      String title,
      String subtitle,
      Date date) {
    super(id, pageCount, body, title, subtitle, date);
  }

  static final class FollowUserPayloadTypeAdapter extends TypeAdapter<ReadRecord> {

    private final Gson gson;
    /**
     * Serves both "id" and "senderId" in both directions. It stays null until the first call that
     * needs it.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;

    FollowUserPayloadTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public ReadRecord read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ReadRecord.Builder builder =
          ReadRecord.builder();
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A JSON null is consumed and its key ignored, so the matching setter is never called. For
        // example, {"id":5,"senderName":null} calls only setPayloadId(5).
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "id":
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The "id" key is stored through setPayloadId; write reads it back from id().
            builder.setPayloadId(intAdapter.read(jsonReader));
            break;
          case "senderId":
            // Reassigns the local declared in the "id" case instead of declaring a new one. Case
            // labels share one switch scope, so that name is already in scope here, but it is not
            // definitely assigned on this path.
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.setSenderId(intAdapter.read(jsonReader));
            break;
          case "senderName":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setSenderName(stringAdapter.read(jsonReader));
            break;
          case "senderDisplayName":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setSenderDisplayName(stringAdapter.read(jsonReader));
            break;
          case "senderImgUrl":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setSenderImgUrl(stringAdapter.read(jsonReader));
            break;
          case "time":
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setTime(dateAdapter.read(jsonReader));
            break;
          default:
            // Skips the whole value of any other key, so an unexpected nested object does not
            // shift the reader.
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace so the caller's reader sits just past this object. build() runs
      // only after every key has been seen.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, ReadRecord object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written on every call. int values go out as numbers; string and Date values
      // that are null become explicit JSON nulls, which read then skips.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.id());
      // "senderId" is written from pageCount(), and the three string keys below from body(),
      // title() and subtitle(). The JSON names therefore differ from the accessor names they
      // carry.
      jsonWriter.name("senderId");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.pageCount());
      jsonWriter.name("senderName");
      if (object.body() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.body());
      }
      jsonWriter.name("senderDisplayName");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("senderImgUrl");
      if (object.subtitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.subtitle());
      }
      // time comes from date() and passes through the same cached Date adapter that read uses, so
      // both directions follow one date format.
      jsonWriter.name("time");
      if (object.date() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.date());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FollowUserPayload" + ")";
    }
  }
}
