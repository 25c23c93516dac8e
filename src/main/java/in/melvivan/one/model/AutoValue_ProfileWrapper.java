/*
 * Converts a profile feed value to and from a JSON object with the keys profile, pubs, feed,
 * people, followers and pin_post. write walks the getters in that fixed order and hands each
 * non-null value to a delegate adapter. read accepts the keys in any order and feeds them into
 * ProfileFeed.builder(). Delegate adapters are fetched from the shared Gson on first use and
 * cached in volatile fields, and people and followers share one list adapter.
 * AutoValue_ProfileWrapper itself only forwards its six constructor arguments to its superclass.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProfileWrapper extends $AutoValue_ProfileWrapper {
  AutoValue_ProfileWrapper(
      UserProfile profile,
      List<Pub> pubs,
      List<Post2> feed,
      List<UserProfile> people,
      List<UserProfile> followers,
      Post2 pinPost) {
    super(profile, pubs, feed, people, followers, pinPost);
  }

  /**
   * Holds only the Gson instance and lazily filled adapter caches, so one instance can serve
   * repeated calls. A cache that is still null is filled from gson.getAdapter when it is first
   * used. If two threads race, both fetch an adapter and the later write replaces the earlier one.
   */
  static final class ProfileWrapperTypeAdapter extends TypeAdapter<ProfileFeed> {
    private final Gson gson;
    private volatile TypeAdapter<UserProfile> userProfileAdapter;
    private volatile TypeAdapter<List<Pub>> pubListAdapter;
    private volatile TypeAdapter<List<Post2>> postListAdapter;
    /**
     * Used for both people and followers, since both are lists of UserProfile.
     */
    private volatile TypeAdapter<List<UserProfile>> userListAdapter;
    private volatile TypeAdapter<Post2> postAdapter;

    ProfileWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProfileFeed object) throws IOException {
      // A null feed is written as a bare JSON null, not as an object whose members are all null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written even when its value is null. With Gson's JsonWriter, a name followed
      // by nullValue() is dropped from the output unless the writer has serializeNulls enabled.
      jsonWriter.beginObject();
      jsonWriter.name("profile");
      if (object.getProfile() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserProfile> temp = this.userProfileAdapter;
        if (temp == null) {
          temp = gson.getAdapter(UserProfile.class);
          this.userProfileAdapter = temp;
        }
        temp.write(jsonWriter, object.getProfile());
      }
      jsonWriter.name("pubs");
      if (object.getPubs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Pub>> temp = this.pubListAdapter;
        if (temp == null) {
          // TypeToken.getParameterized builds the List<Pub> type at runtime so Gson picks the
          // element adapter for Pub. getAdapter returns a wildcard-typed adapter here, hence the
          // unchecked cast.
          temp = (TypeAdapter<List<Pub>>) gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
          this.pubListAdapter = temp;
        }
        temp.write(jsonWriter, object.getPubs());
      }
      jsonWriter.name("feed");
      if (object.getFeed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Post2>> temp = this.postListAdapter;
        if (temp == null) {
          temp = (TypeAdapter<List<Post2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post2.class));
          this.postListAdapter = temp;
        }
        temp.write(jsonWriter, object.getFeed());
      }
      jsonWriter.name("people");
      if (object.getPeople() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> temp = this.userListAdapter;
        if (temp == null) {
          temp = (TypeAdapter<List<UserProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
          this.userListAdapter = temp;
        }
        temp.write(jsonWriter, object.getPeople());
      }
      jsonWriter.name("followers");
      if (object.getFollowers() == null) {
        jsonWriter.nullValue();
      } else {
        // Reuses the adapter cached for people, so whichever of the two keys is handled first
        // fills it.
        TypeAdapter<List<UserProfile>> temp = this.userListAdapter;
        if (temp == null) {
          temp = (TypeAdapter<List<UserProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
          this.userListAdapter = temp;
        }
        temp.write(jsonWriter, object.getFollowers());
      }
      jsonWriter.name("pin_post");
      if (object.getPinPost() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Post2> temp = this.postAdapter;
        if (temp == null) {
          temp = gson.getAdapter(Post2.class);
          this.postAdapter = temp;
        }
        temp.write(jsonWriter, object.getPinPost());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProfileFeed read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields null rather than an empty feed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder collects fields as keys are seen; a key that never appears leaves its field at
      // whatever the builder starts with.
      ProfileFeed.ProfileFeedBuilder builder = ProfileFeed.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // An explicit null must be consumed with nextNull before moving on, otherwise the next
        // nextName call would meet a value instead of a name. The field is then treated exactly
        // like a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched case-sensitively. If a key repeats, the later value replaces the
        // earlier one through the setter.
        switch (name) {
          case "profile": {
            TypeAdapter<UserProfile> temp = this.userProfileAdapter;
            if (temp == null) {
              temp = gson.getAdapter(UserProfile.class);
              this.userProfileAdapter = temp;
            }

            builder.setProfile(temp.read(jsonReader));

            break;
          }
          case "pubs": {
            TypeAdapter<List<Pub>> temp = this.pubListAdapter;
            if (temp == null) {
              temp = (TypeAdapter<List<Pub>>) gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
              this.pubListAdapter = temp;
            }

            builder.setPubs(temp.read(jsonReader));

            break;
          }
          case "feed": {
            TypeAdapter<List<Post2>> temp = this.postListAdapter;
            if (temp == null) {
              temp = (TypeAdapter<List<Post2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post2.class));
              this.postListAdapter = temp;
            }

            builder.setFeed(temp.read(jsonReader));

            break;
          }
          case "people": {
            TypeAdapter<List<UserProfile>> temp = this.userListAdapter;
            if (temp == null) {
              temp = (TypeAdapter<List<UserProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
              this.userListAdapter = temp;
            }

            builder.setPeople(temp.read(jsonReader));

            break;
          }
          case "followers": {
            TypeAdapter<List<UserProfile>> temp = this.userListAdapter;
            if (temp == null) {
              temp = (TypeAdapter<List<UserProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
              this.userListAdapter = temp;
            }

            builder.setFollowers(temp.read(jsonReader));

            break;
          }
          case "pin_post": {
            TypeAdapter<Post2> temp = this.postAdapter;
            if (temp == null) {
              temp = gson.getAdapter(Post2.class);
              this.postAdapter = temp;
            }

            builder.setPinPost(temp.read(jsonReader));

            break;
          }
          // skipValue consumes the whole value, including nested objects or arrays, so unknown
          // keys do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject succeeds here because the loop has read or skipped every member.
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Debug label only; it names ProfileWrapper rather than ProfileFeed and has no effect on
     * parsing.
     */
    @Override
    public String toString() {
      return new StringBuilder()
        .append("TypeAdapter(")
        .append("ProfileWrapper")
        .append(")")
        .toString();
    }
  }
}
