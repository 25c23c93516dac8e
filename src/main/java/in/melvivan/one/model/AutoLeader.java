/*
 * Reads leader profile JSON into a LeaderProfile through its builder, and writes any LeaderProfile
 * as an object with id, username, display_name, bio, thumb_url, isFollowing, karma and time keys.
 * In read, each JSON key is bound to a builder setter. In write, each key is bound to a getter.
 * These bindings are listed separately in the two methods, so a change to one key has to be made
 * in both places. One Integer, one String and one Date adapter are fetched from the held Gson on
 * first use and cached in volatile fields that both directions share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/** Leader instance */
final class AutoLeader extends AbstractLeader {

  AutoLeader(
      int followerCount,
      String username,
      String displayName,
      String name,
      String thumbUrl,
      int followingCount,
      int postCount,
      Date createdAt) {
    super(
        followerCount,
        username,
        displayName,
        name,
        thumbUrl,
        followingCount,
        postCount,
        createdAt);
  }

  /** GSON serialization adapter for AutoLeader */
  @SuppressWarnings("rawtypes")
  static final class AutoLeaderTypeAdapter extends TypeAdapter<LeaderProfile> {
    /**
     * Each is filled lazily on first use by either method. Volatile lets a filled adapter be seen
     * by other threads.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;

    private final Gson gson;

    AutoLeaderTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The result is built through LeaderProfile.builder(). A JSON null gives null, and any key that
     * is missing or null leaves the builder's own default in place.
     */
    @Override
    public LeaderProfile read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      // Every recognized key calls one setter on this builder and nothing is kept in locals, so
      // build() decides the final values.
      LeaderProfile.UserProfileBuilder builder = LeaderProfile.builder();

      while (reader.hasNext()) {
        String _name = reader.nextName();

        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        // Each case reads the value with the cached adapter for its type and passes it to the
        // setter named in that case. The setter, not the key's wording, decides which profile
        // property receives the value.
        switch (_name) {
          case "id":
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.setPostCount(intAdapter.read(reader));
            break;
          case "username":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setUsername(stringAdapter.read(reader));
            break;
          case "display_name":
            // This reuses the local declared in the username case, since all cases share the
            // switch's scope.
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setName(stringAdapter.read(reader));
            break;
          case "bio":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setDisplayName(stringAdapter.read(reader));
            break;
          case "thumb_url":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setThumbUrl(stringAdapter.read(reader));
            break;
          case "isFollowing":
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.setFollowerCount(intAdapter.read(reader));
            break;
          case "karma":
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.setFollowingCount(intAdapter.read(reader));
            break;
          // The Date comes from this Gson instance's Date adapter, so the accepted date text
          // follows how that Gson was configured.
          case "time":
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setCreatedAt(dateAdapter.read(reader));
            break;
          default:
            // Unknown keys are skipped along with their values.
            reader.skipValue();
        }
      }
      reader.endObject();
      // The profile is built only after endObject, so an unterminated object throws before any
      // profile is returned.
      return builder.build();
    }

    @Override
    public void write(JsonWriter writer, LeaderProfile object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // The three int-valued keys (id, isFollowing and karma) are written with no null check.
      // Every other key gets a JSON null value when its getter returns null.
      writer.name("id");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.getFollowerCount());
      writer.name("username");
      if (object.getUsername() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.getUsername());
      }
      writer.name("display_name");
      if (object.getDisplayName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.getDisplayName());
      }
      writer.name("bio");
      if (object.getName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.getName());
      }
      writer.name("thumb_url");
      if (object.getThumbUrl() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.getThumbUrl());
      }
      writer.name("isFollowing");
      // The field is re-read here. It was set a few lines above, so this null check only guards
      // the lookup.
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.getFollowingCount());
      writer.name("karma");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.getPostCount());
      // A null createdAt writes null. Otherwise the Date adapter formats the value using this Gson
      // instance's date settings.
      writer.name("time");
      if (object.getCreatedAt() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(writer, object.getCreatedAt());
      }
      writer.endObject();
    }

    @Override
    public String toString() {
      // This label is used only when the adapter is printed.
      return new StringBuilder().append("TypeAdapter(").append("Leader").append(")").toString();
    }
  }
}
