/*
 * Serializes LeaderData as a JSON object and parses it back. The user id is written as id, the
 * reputation and position ints as isFollowing and karma, and the timestamp as time. Three volatile
 * caches hold the Integer, String and Date adapters taken from gson on first use, and each is
 * shared by every field of its type in both write and read. Read handles three string keys through
 * case labels and the rest through equals checks in the default branch. It skips unknown and
 * null-valued keys, then builds an AutoValue_LeaderData from the collected values.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_LeaderData extends $$AutoValue_LeaderData {

  $AutoValue_LeaderData(
      int userId,
      String username,
      String displayName,
      String bio,
      String thumbUrl,
      int reputation,
      int position,
      Date timestamp) {
    super(userId, username, displayName, bio, thumbUrl, reputation, position, timestamp);
  }

  static final class LeaderDataTypeAdapter extends TypeAdapter<LeaderData> {

    private final Gson gson;
    /**
     * A single cache serves the three int fields: userId, reputation and position.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;

    LeaderDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LeaderData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The volatile field is read into a local once for the check; the adapter fetched from gson
      // is both stored and used, so later fields of the same type reuse it.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getUserId());
      jsonWriter.name("username");
      if (object.getUsername() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUsername());
      }
      jsonWriter.name("display_name");
      if (object.getDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDisplayName());
      }
      jsonWriter.name("bio");
      if (object.getBio() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getBio());
      }
      jsonWriter.name("thumb_url");
      if (object.getThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getThumbUrl());
      }
      // getReputation goes out under isFollowing and getPosition under karma. Read maps those same
      // keys back to reputation and position, so a write followed by a read keeps each value in
      // its own field.
      jsonWriter.name("isFollowing");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getReputation());
      jsonWriter.name("karma");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getPosition());
      jsonWriter.name("time");
      if (object.getTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getTimestamp());
      }
      jsonWriter.endObject();
    }

    @Override
    public LeaderData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing or null ints default to 0, and the strings and timestamp default to null. For
      // example, {"id":42,"karma":3,"bio":null} gives userId 42, position 3, reputation 0 and bio
      // null.
      int userId = 0;
      String username = null;
      String displayName = null;
      String bio = null;
      String thumbUrl = null;
      int reputation = 0;
      int position = 0;
      Date timestamp = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null check must come before dispatch, because reading a null through the Integer
        // adapter and unboxing it into userId, reputation or position would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "username":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              username = stringAdapter.read(jsonReader);
              continue;
            }
          case "display_name":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              displayName = stringAdapter.read(jsonReader);
              continue;
            }
          case "thumb_url":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              thumbUrl = stringAdapter.read(jsonReader);
              continue;
            }
          default:
            // Keys not matched by a case label are tried here in turn: id, bio, isFollowing, karma
            // and time. Each match continues the loop, and only a key that matches none of them
            // reaches skipValue.
            if ("id".equals(_name)) {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              userId = integerAdapter.read(jsonReader);
              continue;
            }
            if ("bio".equals(_name)) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              bio = stringAdapter.read(jsonReader);
              continue;
            }
            if ("isFollowing".equals(_name)) {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              reputation = integerAdapter.read(jsonReader);
              continue;
            }
            if ("karma".equals(_name)) {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              position = integerAdapter.read(jsonReader);
              continue;
            }
            if ("time".equals(_name)) {
              TypeAdapter<Date> dateAdapter = this.dateAdapter;
              if (dateAdapter == null) {
                this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
              }
              timestamp = dateAdapter.read(jsonReader);
              continue;
            }
            jsonReader.skipValue();
        }
      }
      // endObject can only succeed once every member has been read or skipped, which the loop does
      // for each name.
      jsonReader.endObject();
      return new AutoValue_LeaderData(
          userId, username, displayName, bio, thumbUrl, reputation, position, timestamp);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LeaderData" + ")";
    }
  }
}
