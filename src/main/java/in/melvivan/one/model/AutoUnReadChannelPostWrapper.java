/*
 * Pairs an UnReadChannelPostWrapper subclass with a nested Gson TypeAdapter for
 * UnReadChannelPostWrapper; the subclass constructor forwards unreads, lastPost and pubsToRate
 * unchanged. The JSON keys mix naming styles: unreads, lastPost and pubs_to_rate. Writing takes
 * the unreads list from getChannelPostWrapperList, the last post from getLastPost and the ratings
 * from getPubsToRate. Reading gathers the three values into locals and calls the constructor
 * directly.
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

final class AutoUnReadChannelPostWrapper extends UnReadChannelPostWrapper {
    AutoUnReadChannelPostWrapper(
            List<ReadState> unreads,
            Post2 lastPost,
            List<PublisherRating> pubsToRate) {
        super(
                unreads,
                lastPost,
                pubsToRate);
    }
    
    static final class UnReadChannelPostWrapperAdapter extends TypeAdapter<UnReadChannelPostWrapper> {
        private final Gson gson;
        /**
         * Three lazily cached delegates, each null until first use and then filled from
         * gson.getAdapter. The two list adapters come from parameterized TypeTokens, so elements
         * are typed as ReadState and PublisherRating. A race only repeats a lookup.
         */
        private volatile TypeAdapter<List<ReadState>> unreadsAdapter;
        private volatile TypeAdapter<Post2> lastPostAdapter;
        private volatile TypeAdapter<List<PublisherRating>> pubsToRateAdapter;

        UnReadChannelPostWrapperAdapter(Gson gson){
            this.gson = gson;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public void write(JsonWriter jsonWriter, UnReadChannelPostWrapper object) throws IOException {
            // A null wrapper is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("unreads");
            // Each of the three values is null-checked. A null becomes an explicit JSON null that
            // the writer keeps or drops according to its serializeNulls setting.
            if (object.getChannelPostWrapperList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ReadState>> unreadsAdapter = this.unreadsAdapter;
                if (unreadsAdapter == null) {
                    // The cast is unchecked because getAdapter on a runtime-built token returns a
                    // wildcard adapter.
                    this.unreadsAdapter = unreadsAdapter = (TypeAdapter<List<ReadState>>) gson.getAdapter(TypeToken.getParameterized(List.class, ReadState.class));
                }
                unreadsAdapter.write(jsonWriter, object.getChannelPostWrapperList());
            }
            jsonWriter.name("lastPost");
            if (object.getLastPost() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Post2> lastPostAdapter = this.lastPostAdapter;
                if (lastPostAdapter == null) {
                    this.lastPostAdapter = lastPostAdapter = gson.getAdapter(Post2.class);
                }
                lastPostAdapter.write(jsonWriter, object.getLastPost());
            }
            jsonWriter.name("pubs_to_rate");
            if (object.getPubsToRate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PublisherRating>> pubsToRateAdapter = this.pubsToRateAdapter;
                if (pubsToRateAdapter == null) {
                    this.pubsToRateAdapter = pubsToRateAdapter = (TypeAdapter<List<PublisherRating>>) gson.getAdapter(TypeToken.getParameterized(List.class, PublisherRating.class));
                }
                pubsToRateAdapter.write(jsonWriter, object.getPubsToRate());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings({"unchecked"})
        @Override public UnReadChannelPostWrapper read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals default to null, so an absent key and a key holding JSON null both give a
            // null constructor argument.
            List<ReadState> unreads = null;
            Post2 lastPost = null;
            List<PublisherRating> pubsToRate = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // For {"unreads":null} the null is consumed and skipped, so unreads stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "unreads":
                        // Writes through to the same unreadsAdapter field used by write, so
                        // whichever method runs first fills the cache for both.
                        TypeAdapter<List<ReadState>> unreadAdapter = this.unreadsAdapter;
                        if (unreadAdapter == null) {
                            this.unreadsAdapter = unreadAdapter = (TypeAdapter<List<ReadState>>) gson.getAdapter(TypeToken.getParameterized(List.class, ReadState.class));
                        }
                        unreads = unreadAdapter.read(jsonReader);
                        // break leaves only the switch, and the loop carries on with the next
                        // name. A duplicate key overwrites the earlier value.
                        break;
                    case "lastPost":
                        TypeAdapter<Post2> lastPostAdapter = this.lastPostAdapter;
                        if (lastPostAdapter == null) {
                            this.lastPostAdapter = lastPostAdapter = gson.getAdapter(Post2.class);
                        }
                        lastPost = lastPostAdapter.read(jsonReader);
                        break;
                    case "pubs_to_rate":
                        TypeAdapter<List<PublisherRating>> pubsToRateAdapter = this.pubsToRateAdapter;
                        if (pubsToRateAdapter == null) {
                            this.pubsToRateAdapter = pubsToRateAdapter = (TypeAdapter<List<PublisherRating>>) gson.getAdapter(TypeToken.getParameterized(List.class, PublisherRating.class));
                        }
                        pubsToRate = pubsToRateAdapter.read(jsonReader);
                        break;
                    default:
                        // Keys other than the three are skipped along with any nested value.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so an enclosing reader resumes after this object.
            jsonReader.endObject();
            return new AutoUnReadChannelPostWrapper(unreads, lastPost, pubsToRate);
        }

        @Override public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("UnReadChannelPostWrapper").append(")").toString();
        }
    }
}
