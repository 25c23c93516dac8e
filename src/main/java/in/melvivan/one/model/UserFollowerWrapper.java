/*
 * Value holding a list of UserProfile followers and a follow request count, together with a
 * streaming Gson TypeAdapter that reads and writes it as a JSON object with the keys "followers"
 * and "follow_request_count". The adapter looks up the list and Integer adapters from its Gson
 * instance on first use and keeps them in fields, so read and write share them afterwards.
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

final class UserFollowerWrapper extends AbstractFollowersResponse {

    UserFollowerWrapper(final List<UserProfile> followers,
            final int follow_request_count) {
        super(followers, follow_request_count);
    }

    static final class GsonTypeAdapter extends TypeAdapter<FollowersResponse> {
        /**
         * Filled lazily on the first read or write. It is volatile so a value stored by one thread
         * is seen by others, and if two threads race, each simply fetches an adapter from gson.
         */
        private volatile TypeAdapter<List<UserProfile>> followersAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public FollowersResponse read(JsonReader reader) throws IOException {
            List<UserProfile> followers = null;
            // A JSON null yields a null result, not an object with defaults.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            int followRequestCount = 0;
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null-valued field is consumed and ignored, so "followers": null leaves
                // followers null, and "follow_request_count": null leaves the count at 0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                if (name.equals("followers")) {
                    TypeAdapter<List<UserProfile>> adapter = followersAdapter;
                    if (adapter == null) {
                        adapter = (TypeAdapter<List<UserProfile>>) gson.getAdapter(
                                TypeToken.getParameterized(List.class, UserProfile.class));
                        followersAdapter = adapter;
                    }
                    followers = adapter.read(reader);
                } else if (name.equals("follow_request_count")) {
                    TypeAdapter<Integer> adapter = integerAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(Integer.class);
                        integerAdapter = adapter;
                    }
                    // Unboxing cannot see null here because null tokens were skipped above, and a
                    // missing key keeps the default 0.
                    followRequestCount = adapter.read(reader);
                } else {
                    // unknown fields are skipped
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Keys may appear in any order. For example, {"follow_request_count":3} builds a value
            // with null followers and count 3.
            return new UserFollowerWrapper(followers, followRequestCount);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter writer, FollowersResponse value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("followers");
            // A null list is written as an explicit JSON null rather than dropping the key, and
            // both keys are always written in this order.
            if (value.getFollowers() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<UserProfile>> adapter = followersAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<UserProfile>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, UserProfile.class));
                    followersAdapter = adapter;
                }
                adapter.write(writer, value.getFollowers());
            }
            writer.name("follow_request_count");
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null) {
                adapter = gson.getAdapter(Integer.class);
                integerAdapter = adapter;
            }
            adapter.write(writer, value.getFollowRequestCount());
            writer.endObject();
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("UserFollowerWrapper").append(")").toString();
        }
    }
}
