/*
 * Gson adapter for Group2 values whose five boxed Integer properties sit under the JSON keys id,
 * role, membership, pinnedPost and type. UserPubMetaTypeAdapter.read fills a Group2.Builder key by
 * key and builds it once the object closes. write emits all five keys from the Group2 accessors. A
 * single lazily cached Integer adapter from the supplied Gson serves every key in both directions.
 * UserPubMeta itself just passes its five constructor values to $AutoValue_Group2.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete $AutoValue_Group2 with five boxed Integer fields, any of which may be null.
 */
final class UserPubMeta extends $AutoValue_Group2 {
  UserPubMeta(
    Integer id,
    Integer role,
    Integer membership,
    Integer pinnedPost,
    Integer type
  ) {
    super(id, role, membership, pinnedPost, type);
  }

  /**
   * read returns whatever Group2.builder().build() yields, while write accepts any Group2.
   */
  static final class UserPubMetaTypeAdapter extends TypeAdapter<Group2> {
    private final Gson gson;
    /**
     * Filled on first use by whichever key comes first. It is volatile, so the stored adapter is
     * visible to other threads, and a race only repeats the Gson lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    UserPubMetaTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public Group2 read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null without creating a builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys may arrive in any order, and a repeated key calls its setter again with the later
      // value.
      Group2.Builder builder = Group2.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null values are consumed and skipped, so no setter is called with null from the JSON.
        // For example, {"role": null, "type": 3} results in only the type case calling its setter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "id":
            // Each case copies the volatile cache into a local, fills it from Gson only when it is
            // empty, then reads through the local. Numbers go through nextInt, so 4 and "4" both
            // give 4, while 4.5 is rejected.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setPostCount(integerAdapter.read(jsonReader));
            break;
          case "role":
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
              integerAdapter2 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter2;
            }
            builder.setActiveCount(integerAdapter2.read(jsonReader));
            break;
          case "membership":
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
              integerAdapter3 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter3;
            }
            builder.setMemberCount(integerAdapter3.read(jsonReader));
            break;
          case "pinnedPost":
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
              integerAdapter4 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter4;
            }
            builder.setPendingCount(integerAdapter4.read(jsonReader));
            break;
          case "type":
            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
              integerAdapter5 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter5;
            }
            builder.setAdminCount(integerAdapter5.read(jsonReader));
            break;
          // Unrecognized keys, nested structures included, are skipped whole so the reader stays
          // aligned on the next name.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Any failure from build surfaces here, after the closing brace has been consumed.
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, Group2 object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All five names are written on every non-null call, in the same order as the read switch.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Every property is a boxed Integer, so each is null-checked before writing. A null becomes
      // nullValue, which JsonWriter drops along with its key unless null serialization is on.
      if (object.postCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.postCount());
      }
      jsonWriter.name("role");
      if (object.activeCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
        if (integerAdapter2 == null) {
          integerAdapter2 = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter2;
        }
        integerAdapter2.write(jsonWriter, object.activeCount());
      }
      jsonWriter.name("membership");
      if (object.memberCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
        if (integerAdapter3 == null) {
          integerAdapter3 = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter3;
        }
        integerAdapter3.write(jsonWriter, object.memberCount());
      }
      jsonWriter.name("pinnedPost");
      if (object.pendingCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
        if (integerAdapter4 == null) {
          integerAdapter4 = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter4;
        }
        integerAdapter4.write(jsonWriter, object.pendingCount());
      }
      jsonWriter.name("type");
      if (object.adminCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
        if (integerAdapter5 == null) {
          integerAdapter5 = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter5;
        }
        integerAdapter5.write(jsonWriter, object.adminCount());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Constant label, the same for every instance.
      return "TypeAdapter(" + "UserPubMeta" + ")";
    }
  }
}
