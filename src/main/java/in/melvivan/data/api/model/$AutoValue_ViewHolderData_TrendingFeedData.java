/*
 * Converts ViewHolderData.TrendingFeedData to and from a JSON object with three members:
 * "postDataList", "chartPostDataList" and "userDataList". The nested TrendingFeedTypeAdapter does
 * the conversion, and the abstract class only forwards its three lists to its superclass
 * constructor. read builds its result with AutoValue_ViewHolderData_TrendingFeedData. Both read
 * and write fetch the list adapters from the Gson instance the first time they need them and keep
 * them in volatile fields for later calls. The two post lists share one cached adapter because
 * both have the element type PostData.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ViewHolderData_TrendingFeedData extends $$AutoValue_ViewHolderData_TrendingFeedData {

    /**
     * Passes the three lists unchanged to the superclass with no null checks here, so a list that
     * was absent or null in the JSON arrives as null.
     */
    $AutoValue_ViewHolderData_TrendingFeedData(
            final List<PostData> postDataList,
            final List<PostData> chartPostDataList,
            final List<UserData> userDataList) {
        super(postDataList, chartPostDataList, userDataList);
    }

    static final class TrendingFeedTypeAdapter extends TypeAdapter<ViewHolderData.TrendingFeedData> {

        private final Gson gson;
        /**
         * Serves both "postDataList" and "chartPostDataList", since both decode List<PostData>; it
         * stays null until either member is first read or written.
         */
        private volatile TypeAdapter<List<PostData>> postDataListAdapter;
        /**
         * Filled lazily like postDataListAdapter. Being volatile, a value stored by one thread is
         * visible to others; a race only means two threads may each ask Gson for the adapter, and
         * either result works.
         */
        private volatile TypeAdapter<List<UserData>> userDataListAdapter;

        TrendingFeedTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public ViewHolderData.TrendingFeedData read(com.google.gson.stream.JsonReader reader) throws IOException {
            // A bare JSON null in place of the whole object yields null rather than an empty
            // value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            List<PostData> postDataList = null;
            List<PostData> chartPostDataList = null;
            List<UserData> userDataList = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A member whose value is null is consumed and ignored, so its local stays null,
                // exactly as if the member were absent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "postDataList": {
                        // Reads the volatile field once into a local, so the null check and the
                        // read below use the same adapter.
                        TypeAdapter<List<PostData>> postDataListAdapter = this.postDataListAdapter;
                        if (postDataListAdapter == null) {
                            // TypeToken.getParameterized builds the List<PostData> type at
                            // runtime, because List.class alone would lose the element type; the
                            // unchecked cast is what the method's SuppressWarnings covers.
                            this.postDataListAdapter = postDataListAdapter = (TypeAdapter<List<PostData>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
                        }
                        postDataList = postDataListAdapter.read(reader);
                        continue;
                    }
                    case "chartPostDataList": {
                        TypeAdapter<List<PostData>> postDataListAdapter = this.postDataListAdapter;
                        if (postDataListAdapter == null) {
                            this.postDataListAdapter = postDataListAdapter = (TypeAdapter<List<PostData>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
                        }
                        // If "chartPostDataList" appears twice, the later value replaces the
                        // earlier one; the same holds for every member.
                        chartPostDataList = postDataListAdapter.read(reader);
                        continue;
                    }
                    case "userDataList": {
                        TypeAdapter<List<UserData>> userDataListAdapter = this.userDataListAdapter;
                        if (userDataListAdapter == null) {
                            this.userDataListAdapter = userDataListAdapter = (TypeAdapter<List<UserData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
                        }
                        userDataList = userDataListAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Skips the whole value of an unrecognised member, nested arrays and
                        // objects included, so extra fields in the input do not stop parsing.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // Example: {"postDataList":[...],"extra":1} yields a value with the post list set and
            // with chartPostDataList and userDataList null.
            return new AutoValue_ViewHolderData_TrendingFeedData(postDataList, chartPostDataList, userDataList);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(com.google.gson.stream.JsonWriter writer, ViewHolderData.TrendingFeedData value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Every name is written in this fixed order, even when its value is null. Whether a
            // name with a null value survives in the output depends on the writer's serializeNulls
            // setting.
            writer.name("postDataList");
            if (value.getPosts() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<PostData>> postDataListAdapter = this.postDataListAdapter;
                if (postDataListAdapter == null) {
                    this.postDataListAdapter = postDataListAdapter = (TypeAdapter<List<PostData>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
                }
                // getPosts() feeds "postDataList", getTrendingPosts() feeds "chartPostDataList"
                // and getUsers() feeds "userDataList", which are the same names read looks for.
                postDataListAdapter.write(writer, value.getPosts());
            }
            writer.name("chartPostDataList");
            if (value.getTrendingPosts() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<PostData>> postDataListAdapter = this.postDataListAdapter;
                if (postDataListAdapter == null) {
                    this.postDataListAdapter = postDataListAdapter = (TypeAdapter<List<PostData>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
                }
                postDataListAdapter.write(writer, value.getTrendingPosts());
            }
            writer.name("userDataList");
            if (value.getUsers() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<UserData>> userDataListAdapter = this.userDataListAdapter;
                if (userDataListAdapter == null) {
                    this.userDataListAdapter = userDataListAdapter = (TypeAdapter<List<UserData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
                }
                userDataListAdapter.write(writer, value.getUsers());
            }
            writer.endObject();
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(ViewHolderData.TrendingFeedData)".
            return "TypeAdapter(" + "ViewHolderData.TrendingFeedData" + ")";
        }
    }
}
