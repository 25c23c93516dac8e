/*
 * Reads and writes the JSON form {"follow_requests":[...]} of a wrapper holding a List of
 * UserProfile, using a Gson TypeAdapter nested in the concrete wrapper class. Both directions hand
 * the array to a list adapter built from a parameterized TypeToken, so Gson knows the element type
 * even though generics are erased at runtime. That adapter is fetched once and cached in a field
 * shared by read and write.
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

final class AutoValue_FollowRequestList extends FollowRequestsWrapper {

  AutoValue_FollowRequestList(List<UserProfile> followRequests) {
    super(followRequests);
  }

  static final class FollowRequestsWrapperTypeAdapter extends TypeAdapter<FollowRequestList> {
    private final Gson gson;

    /**
     * Filled lazily. It is volatile so other threads see the cached reference, and concurrent
     * first calls merely look it up twice.
     */
    private volatile TypeAdapter<List<UserProfile>> followRequestsAdapter;

    FollowRequestsWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public FollowRequestList read(JsonReader in) throws IOException {
      List<UserProfile> _followRequests = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String _tempNAME = in.nextName();
        // A null list value is skipped, so {"follow_requests":null} and {} both yield a wrapper
        // whose list is null, not empty.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_tempNAME) {
          case "follow_requests":
            TypeAdapter<List<UserProfile>> followRequestsAdapter = this.followRequestsAdapter;
            if (followRequestsAdapter == null) {
              // getParameterized(List.class, UserProfile.class) describes List<UserProfile> at
              // runtime. getAdapter returns an adapter typed with a wildcard, which is why the
              // result is cast.
              this.followRequestsAdapter = followRequestsAdapter = (TypeAdapter<List<UserProfile>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
            }
            _followRequests = followRequestsAdapter.read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_FollowRequestList(_followRequests);
    }

    @Override
    public void write(JsonWriter out, FollowRequestList src) throws IOException {
      if (src == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("follow_requests");
      // A null list is written as JSON null, and the writer's null setting then decides whether
      // the pair is kept. An empty list goes to the list adapter like any other.
      if (src.getFollowRequests() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> followRequestsAdapter = this.followRequestsAdapter;
        if (followRequestsAdapter == null) {
          this.followRequestsAdapter = followRequestsAdapter = (TypeAdapter<List<UserProfile>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserProfile.class));
        }
        followRequestsAdapter.write(out, src.getFollowRequests());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FollowRequestsWrapper" + ")";
    }
  }
}
