/*
 * Converts ProfileDataWrapper, which groups a user, lists of channels, posts and users, and a
 * pinned post, to and from JSON with Gson. The abstract class forwards its six values to the
 * parent constructor. The nested adapter's read gathers each known key into a local and builds an
 * AutoValue_ProfileDataWrapper, and write emits the six keys in a fixed order. JSON keys differ
 * from field names: profile holds userData, pubs the channels, feed the posts and people the
 * following list. Element adapters come from the same Gson instance and are cached lazily in
 * volatile fields that read and write share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
abstract class $AutoValue_ProfileDataWrapper extends $$AutoValue_ProfileDataWrapper {
/**
 * Passes the six values unchanged and in order to the parent constructor. following and followers
 * share a type, so swapping them here would still compile.
 */
$AutoValue_ProfileDataWrapper(
    UserData userData,
    List<ChannelData> channels,
    List<PostData> posts,
    List<UserData> following,
    List<UserData> followers,
    PostData pinPost) {
  super(
      userData,
      channels,
      posts,
      following,
      followers,
      pinPost);
}

static final class ProfileDataWrapperTypeAdapter extends TypeAdapter<ProfileDataWrapper> {
  private final Gson gson;

  /**
   * Cached UserData adapter for the profile key.
   */
  private volatile TypeAdapter<UserData> profileAdapter;

  /**
   * List adapters are built from parameterized TypeTokens so that each element is converted as a
   * ChannelData, PostData or UserData.
   */
  private volatile TypeAdapter<List<ChannelData>> pubsAdapter;

  private volatile TypeAdapter<List<PostData>> feedAdapter;

  /**
   * Serves both the people and followers keys, since both hold List<UserData>. Whichever key is
   * met first fills the cache for the other.
   */
  private volatile TypeAdapter<List<UserData>> peopleAdapter;

  private volatile TypeAdapter<PostData> pinPostAdapter;

  ProfileDataWrapperTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ProfileDataWrapper read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is consumed and returns null rather than a wrapper with empty fields.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // All six fields start null, so an absent or null key leaves its field null in the result.
    UserData userData = null;
    List<ChannelData> channels = null;
    List<PostData> posts = null;
    List<UserData> following = null;
    List<UserData> followers = null;
    PostData pinPost = null;
    while (jsonReader.hasNext()) {
      String _$jsonName = jsonReader.nextName();
      // An explicit null is consumed before the switch, so no adapter is asked to read it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_$jsonName) {
        case "profile": {
          TypeAdapter<UserData> profileAdapter = this.profileAdapter;

          if (profileAdapter == null) {
            profileAdapter = gson.getAdapter(UserData.class);
            this.profileAdapter = profileAdapter;
          }
          userData= profileAdapter.read(jsonReader);
          continue;
        }
        case "pubs": {
          TypeAdapter<List<ChannelData>> pubsAdapter = this.pubsAdapter;

          if (pubsAdapter == null) {
            // The adapter is cast through TypeAdapter<?> because getParameterized yields an
            // untyped token; this is why the method suppresses unchecked warnings.
            pubsAdapter = (TypeAdapter<List<ChannelData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
            this.pubsAdapter = pubsAdapter;
          }
          channels= pubsAdapter.read(jsonReader);
          continue;
        }
        case "feed": {
          TypeAdapter<List<PostData>> feedAdapter = this.feedAdapter;

          if (feedAdapter == null) {
            feedAdapter = (TypeAdapter<List<PostData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
            this.feedAdapter = feedAdapter;
          }
          posts= feedAdapter.read(jsonReader);
          continue;
        }
        // The people key fills following.
        case "people": {
          TypeAdapter<List<UserData>> peopleAdapter = this.peopleAdapter;

          if (peopleAdapter == null) {
            peopleAdapter = (TypeAdapter<List<UserData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
            this.peopleAdapter = peopleAdapter;
          }
          following= peopleAdapter.read(jsonReader);
          continue;
        }
        // This uses the same adapter instance as people, but the result lands in followers.
        case "followers": {
          TypeAdapter<List<UserData>> peopleAdapter = this.peopleAdapter;

          if (peopleAdapter == null) {
            peopleAdapter = (TypeAdapter<List<UserData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
            this.peopleAdapter = peopleAdapter;
          }
          followers= peopleAdapter.read(jsonReader);
          continue;
        }
        case "pin_post": {
          TypeAdapter<PostData> pinPostAdapter = this.pinPostAdapter;

          if (pinPostAdapter == null) {
            pinPostAdapter = gson.getAdapter(PostData.class);
            this.pinPostAdapter = pinPostAdapter;
          }
          pinPost= pinPostAdapter.read(jsonReader);
          continue;
        }
        // Unknown keys have their whole value skipped; break leaves only the switch, not the loop.
        default: {
          jsonReader.skipValue();
          break;
        }
      }
    }
    jsonReader.endObject();
    // The argument order must match the constructor, with following before followers.
    return new AutoValue_ProfileDataWrapper(userData, channels, posts, following, followers, pinPost);
  }

  @Override
  public void write(JsonWriter jsonWriter, ProfileDataWrapper object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("profile");
    // Each nullable field writes its key, then either a JSON null or the value through its cached
    // adapter.
    if (object.getUserData() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<UserData> profileAdapter = this.profileAdapter;

      if (profileAdapter == null) {
        profileAdapter = gson.getAdapter(UserData.class);
        this.profileAdapter = profileAdapter;
      }
      profileAdapter.write(jsonWriter, object.getUserData());
    }
    jsonWriter.name("pubs");
    if (object.getChannels() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<ChannelData>> pubsAdapter = this.pubsAdapter;

      if (pubsAdapter == null) {
        pubsAdapter = (TypeAdapter<List<ChannelData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, ChannelData.class));
        this.pubsAdapter = pubsAdapter;
      }
      pubsAdapter.write(jsonWriter, object.getChannels());
    }
    jsonWriter.name("feed");
    if (object.getPosts() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<PostData>> feedAdapter = this.feedAdapter;

      if (feedAdapter == null) {
        feedAdapter = (TypeAdapter<List<PostData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
        this.feedAdapter = feedAdapter;
      }
      feedAdapter.write(jsonWriter, object.getPosts());
    }
    // following is written back under people, so read and write agree on that key.
    jsonWriter.name("people");
    if (object.getFollowing() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<UserData>> peopleAdapter = this.peopleAdapter;

      if (peopleAdapter == null) {
        peopleAdapter = (TypeAdapter<List<UserData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
        this.peopleAdapter = peopleAdapter;
      }
      peopleAdapter.write(jsonWriter, object.getFollowing());
    }
    jsonWriter.name("followers");
    if (object.getFollowers() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<UserData>> peopleAdapter = this.peopleAdapter;

      if (peopleAdapter == null) {
        peopleAdapter = (TypeAdapter<List<UserData>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
        this.peopleAdapter = peopleAdapter;
      }
      peopleAdapter.write(jsonWriter, object.getFollowers());
    }
    jsonWriter.name("pin_post");
    if (object.getPinPost() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<PostData> pinPostAdapter = this.pinPostAdapter;

      if (pinPostAdapter == null) {
        pinPostAdapter = gson.getAdapter(PostData.class);
        this.pinPostAdapter = pinPostAdapter;
      }
      pinPostAdapter.write(jsonWriter, object.getPinPost());
    }
    // The output key order is fixed here, whatever order read received the keys in.
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    // Returns the fixed label "TypeAdapter(ProfileDataWrapper)" for logs.
    return "TypeAdapter(" + "ProfileDataWrapper" + ")";
  }
}
}
