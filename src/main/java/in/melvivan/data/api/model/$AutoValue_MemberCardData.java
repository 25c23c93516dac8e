/*
 * Serialises MemberCardData to a seven-key JSON object and back through a nested Gson TypeAdapter,
 * mixing two int fields with five strings. One adapter for Integer and one for String are each
 * looked up from the supplied Gson on first need and cached in volatile fields that write and read
 * share. read collects values into locals that start at 0 or null, then passes them to the
 * AutoValue_MemberCardData constructor after the closing brace. A key that is absent or null
 * therefore leaves its default in place.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_MemberCardData extends $$AutoValue_MemberCardData {

  /**
   * Forwards all seven components in declaration order to the superclass constructor, with no
   * checks.
   */
  $AutoValue_MemberCardData(
      int userId,
      String username,
      String displayName,
      String thumbUrl,
      int rank,
      String badge,
      String memberType) {


    super(
        userId,
        username,
        displayName,
        thumbUrl,
        rank,
        badge,
        memberType);
  }

  static final class MemberCardDataTypeAdapter extends TypeAdapter<MemberCardData> {
    private final Gson gson;

    /**
     * Serves id and role. The int getters are autoboxed to Integer for write, and read unboxes the
     * adapter's result back into int.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    /**
     * Shared by the five string keys. Both caches start null and are filled lazily, and a race
     * between threads only repeats a lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    MemberCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, MemberCardData object) throws IOException {
      // A null card is written as JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // userId is a primitive int, so id always carries a number and needs no null check.
      jsonWriter.name("id");
      TypeAdapter<Integer> integerAdapter =
          this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter =
            this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getUserId());
      jsonWriter.name("username");
      if (object.getUsername() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getUsername());
      }
      jsonWriter.name("display_name");
      if (object.getDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
                this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
                  this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getDisplayName());
      }
      jsonWriter.name("thumb_url");
      if (object.getThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getThumbUrl());
      }
      // rank is written under role. A rank of 0 is written like any other value, because an int
      // has no absent state.
      jsonWriter.name("role");
      integerAdapter =
          this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter =
            this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getRank());
      // The badge travels under the key subtitle, and read maps subtitle back to badge.
      jsonWriter.name("subtitle");
      if (object.getBadge() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getBadge());
      }
      // The value under memberType comes from getProfileUrl on write. read stores the same key
      // into the memberType constructor argument.
      jsonWriter.name("memberType");
      if (object.getProfileUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getProfileUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public MemberCardData read(JsonReader jsonReader) throws IOException {
      JsonToken token = jsonReader.peek();
      if (token == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();

      // An id or role that is absent or JSON null stays 0 here, which cannot be told apart from a
      // real 0 once the object is read.
      int userId = 0;
      String username = null;
      String displayName = null;
      String thumbUrl = null;

      int rank = 0;
      String badge = null;
      String memberType = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped here, so no null ever reaches the unboxing of the
        // Integer reads below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id":
            TypeAdapter<Integer> integerAdapter =
                this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // The Integer from the adapter is unboxed into userId. If the adapter cannot read the
            // value as an int it throws, and the whole read fails.
            userId = integerAdapter.read(jsonReader);
            break;
          case "username":
            TypeAdapter<String> stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            username = stringAdapter.read(jsonReader);
            break;
          case "display_name":
            stringAdapter =
                    this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            displayName = stringAdapter.read(jsonReader);
            break;
          case "thumb_url":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            thumbUrl = stringAdapter.read(jsonReader);
            break;
          case "role":
            integerAdapter =
                this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // Same unboxing as id: a role of 3 in JSON becomes rank 3.
            rank = integerAdapter.read(jsonReader);
            break;
          case "subtitle":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            badge = stringAdapter.read(jsonReader);
            break;
          case "memberType":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            memberType = stringAdapter.read(jsonReader);
            break;
          // Skips the full value of any unrecognised key, nested structures included.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Called only after endObject succeeds, so a malformed object never yields a partly filled
      // card.
      return new AutoValue_MemberCardData(
          userId,
          username,
          displayName,
          thumbUrl,
          rank,
          badge,
          memberType);
    }

    @Override
    public String toString() {
      // A capacity of 36 covers the 27-character TypeAdapter(MemberCardData).
      return new StringBuilder(36)
          .append("TypeAdapter(")
          .append("MemberCardData")
          .append(")")
          .toString();
    }
  }
}
