/*
 * Bundles a post, a list of related posts and a channel, and converts them to and from a JSON
 * object through a nested Gson TypeAdapter. The fields travel under "postData", "postDataList" and
 * "channelData". read gathers those keys in any order, then passes them to
 * AutoValue_ViewHolderData_ServicePostDetailData as post, relatedPosts and channel. Serialising
 * each part is delegated to adapters that the Gson instance supplies for PostData, List<PostData>
 * and ChannelData. They are looked up on first use and cached in volatile fields that write and
 * read share.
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

abstract class $AutoValue_ViewHolderData_ServicePostDetailData extends $$AutoValue_ViewHolderData_ServicePostDetailData {

    $AutoValue_ViewHolderData_ServicePostDetailData(
            final PostData post,
            final List<PostData> relatedPosts,
            final ChannelData channel) {
        super(post, relatedPosts, channel);
    }

    static final class ServicePostDetailDataTypeAdapter extends TypeAdapter<ViewHolderData.ServicePostDetailData> {
        private final Gson gson;
        /**
         * Each of these three fields is filled the first time its key is written or read. Volatile
         * makes the reference visible across threads, and a race only repeats the getAdapter call.
         */
        private volatile TypeAdapter<PostData> postDataAdapter;
        private volatile TypeAdapter<List<PostData>> postDataListAdapter;
        private volatile TypeAdapter<ChannelData> channelDataAdapter;

        ServicePostDetailDataTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final ViewHolderData.ServicePostDetailData instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("postData");
            // A null post is written as an explicit null under "postData", which read turns back
            // into null.
            if (instance.getPost() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<PostData> postDataAdapter = this.postDataAdapter;
                if (postDataAdapter == null) {
                    postDataAdapter = this.gson.getAdapter(PostData.class);
                    this.postDataAdapter = postDataAdapter;
                }
                postDataAdapter.write(writer, instance.getPost());
            }
            writer.name("postDataList");
            // A null list is written as null, while an empty list goes through the list adapter
            // and comes out as []. read keeps that difference, giving null in the first case and
            // an empty list in the second.
            if (instance.getRelatedPosts() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<PostData>> postDataListAdapter = this.postDataListAdapter;
                if (postDataListAdapter == null) {
                    // getParameterized builds the List<PostData> type, so the adapter returned
                    // handles each element as a PostData. getAdapter with a TypeToken<?> returns
                    // TypeAdapter<?>, which is why the cast is needed.
                    postDataListAdapter = (TypeAdapter<List<PostData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
                    this.postDataListAdapter = postDataListAdapter;
                }
                postDataListAdapter.write(writer, instance.getRelatedPosts());
            }
            writer.name("channelData");
            // A null channel is written the same way, as an explicit null under "channelData".
            if (instance.getChannel() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
                if (channelDataAdapter == null) {
                    channelDataAdapter = this.gson.getAdapter(ChannelData.class);
                    this.channelDataAdapter = channelDataAdapter;
                }
                channelDataAdapter.write(writer, instance.getChannel());
            }
            writer.endObject();
        }

        @Override
        public ViewHolderData.ServicePostDetailData read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // All three parts default to null when their key is missing or holds null.
            PostData post = null;
            List<PostData> relatedPosts = null;
            ChannelData channel = null;
            while (reader.hasNext()) {
                final String _name = reader.nextName();
                // The null token is consumed here, so the matching local keeps its null default
                // and the next nextName call finds a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "postData": {
                        TypeAdapter<PostData> postDataAdapter = this.postDataAdapter;
                        if (postDataAdapter == null) {
                            postDataAdapter = this.gson.getAdapter(PostData.class);
                            this.postDataAdapter = postDataAdapter;
                        }
                        post = postDataAdapter.read(reader);
                        continue;
                    }
                    case "postDataList": {
                        TypeAdapter<List<PostData>> postDataListAdapter = this.postDataListAdapter;
                        if (postDataListAdapter == null) {
                            // This is the same lookup as in write; whichever method runs first
                            // stores the adapter for the other to reuse.
                            postDataListAdapter = (TypeAdapter<List<PostData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
                            this.postDataListAdapter = postDataListAdapter;
                        }
                        relatedPosts = postDataListAdapter.read(reader);
                        continue;
                    }
                    case "channelData": {
                        TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
                        if (channelDataAdapter == null) {
                            channelDataAdapter = this.gson.getAdapter(ChannelData.class);
                            this.channelDataAdapter = channelDataAdapter;
                        }
                        channel = channelDataAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, so extra
                        // fields in the input are tolerated.
                        reader.skipValue();
                        continue;
                    }
                }
            }
            reader.endObject();
            // E.g. {"channelData":null,"postData":{}} yields a post built from the empty object, a
            // null relatedPosts and a null channel.
            return new AutoValue_ViewHolderData_ServicePostDetailData(post, relatedPosts, channel);
        }

        @Override
        public String toString() {
            // Produces the text TypeAdapter(ViewHolderData.ServicePostDetailData).
            return "TypeAdapter(" + "ViewHolderData.ServicePostDetailData" + ")";
        }
    }

}
