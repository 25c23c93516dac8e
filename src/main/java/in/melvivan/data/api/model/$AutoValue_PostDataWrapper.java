/*
 * Maps PostDataWrapper, a page of posts plus related feed data, to and from JSON via a nested Gson
 * adapter. Six keys are handled: a post list, the last read fpost id, a list of service ratings
 * under "pubs_to_rate", a pinned post, the last read news id and a salutations block. Each value
 * type has its own adapter cached in a volatile field and fetched lazily from the injected Gson.
 * Both int ids share one Integer adapter. write emits every key each time, and read fills locals
 * by key and builds the object once the closing brace is reached.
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

/**
 * Only forwards the six values to the superclass; the JSON names used for them live in the adapter
 * below.
 */
abstract class $AutoValue_PostDataWrapper extends $$AutoValue_PostDataWrapper {


    $AutoValue_PostDataWrapper(
            List<PostData> posts,
            int fpostId,
            List<ServiceRatingData> serviceRatings,
            PostData pinPost,
            int lastReadNewsId,
            WelcomeMessageData.SalutationsData salutations) {
        super(posts, fpostId, serviceRatings, pinPost, lastReadNewsId, salutations);
    }

    /**
     * The JSON keys do not always match the constructor parameter names, so the adapter is the one
     * place that ties each key to its value.
     */
    static final class PostDataWrapperAdapter extends TypeAdapter<PostDataWrapper> {
        private final Gson gson;
        /**
         * The list adapter for posts is kept apart from pinPostAdapter, which handles a single
         * PostData rather than a list.
         */
        private volatile TypeAdapter<List<PostData>> postsAdapter;
        /**
         * Shared by "lastReadFpostId" and "last_read_news_id"; whichever is handled first fills
         * the cache.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<List<ServiceRatingData>> serviceRatingsAdapter;
        private volatile TypeAdapter<PostData> pinPostAdapter;
        /**
         * Resolved for the nested SalutationsData type of WelcomeMessageData, not for
         * WelcomeMessageData itself.
         */
        private volatile TypeAdapter<WelcomeMessageData.SalutationsData> salutationsAdapter;

        PostDataWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PostDataWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order: posts, lastReadFpostId, pubs_to_rate, pin_post,
            // last_read_news_id, salutations.
            jsonWriter.beginObject();
            jsonWriter.name("posts");
            if (object.getPosts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PostData>> postsAdapter = this.postsAdapter;
                if (postsAdapter == null) {
                    this.postsAdapter = postsAdapter = (TypeAdapter<List<PostData>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, PostData.class));
                }
                postsAdapter.write(jsonWriter, object.getPosts());
            }
            // This key is camelCase while the others are snake_case; the read side matches the
            // same exact spelling.
            jsonWriter.name("lastReadFpostId");
            // The int id is written without a null check because it is a primitive that autoboxes
            // to a non-null Integer.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getLastReadFpostId());
            // The service-rating list goes out under "pubs_to_rate", which is also the key read
            // expects for serviceRatings.
            jsonWriter.name("pubs_to_rate");
            if (object.getPubsToRate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ServiceRatingData>> serviceRatingsAdapter = this.serviceRatingsAdapter;
                if (serviceRatingsAdapter == null) {
                    this.serviceRatingsAdapter = serviceRatingsAdapter = (TypeAdapter<List<ServiceRatingData>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, ServiceRatingData.class));
                }
                serviceRatingsAdapter.write(jsonWriter, object.getPubsToRate());
            }
            jsonWriter.name("pin_post");
            if (object.getPinPost() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PostData> pinPostAdapter = this.pinPostAdapter;
                if (pinPostAdapter == null) {
                    this.pinPostAdapter = pinPostAdapter = gson.getAdapter(PostData.class);
                }
                pinPostAdapter.write(jsonWriter, object.getPinPost());
            }
            jsonWriter.name("last_read_news_id");
            // Re-reads the cache, which the lastReadFpostId block has already filled.
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getLastReadNewsId());
            // Salutations are written as a nested object, or as null when absent.
            jsonWriter.name("salutations");
            if (object.getSalutations() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<WelcomeMessageData.SalutationsData> salutationsAdapter = this.salutationsAdapter;
                if (salutationsAdapter == null) {
                    this.salutationsAdapter = salutationsAdapter = gson.getAdapter(WelcomeMessageData.SalutationsData.class);
                }
                salutationsAdapter.write(jsonWriter, object.getSalutations());
            }
            jsonWriter.endObject();
        }

        @Override
        public PostDataWrapper read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Reading proceeds into locals first because the value object is only built once every
            // key has been seen.
            jsonReader.beginObject();
            List<PostData> posts = null;
            // Both int ids start at 0, so a missing or null id reads as 0; the list, pinned post
            // and salutations start null.
            int fpostId = 0;
            List<ServiceRatingData> serviceRatings = null;
            PostData pinPost = null;
            int lastReadNewsId = 0;
            WelcomeMessageData.SalutationsData salutations = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming the null and continuing leaves the default in place: a null id stays 0
                // rather than failing on unboxing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "posts": {
                        TypeAdapter<List<PostData>> postsAdapter = this.postsAdapter;
                        if (postsAdapter == null) {
                            this.postsAdapter = postsAdapter = (TypeAdapter<List<PostData>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, PostData.class));
                        }
                        posts = postsAdapter.read(jsonReader);
                        continue;
                    }
                    // "lastReadFpostId" fills the local fpostId, which becomes the second
                    // constructor argument.
                    case "lastReadFpostId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        fpostId = integerAdapter.read(jsonReader);
                        continue;
                    }
                    // "pubs_to_rate" fills serviceRatings, the third constructor argument.
                    case "pubs_to_rate": {
                        TypeAdapter<List<ServiceRatingData>> serviceRatingsAdapter = this.serviceRatingsAdapter;
                        if (serviceRatingsAdapter == null) {
                            this.serviceRatingsAdapter = serviceRatingsAdapter = (TypeAdapter<List<ServiceRatingData>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, ServiceRatingData.class));
                        }
                        serviceRatings = serviceRatingsAdapter.read(jsonReader);
                        continue;
                    }
                    // Uses the single-PostData adapter, so pin_post must be a JSON object, not an
                    // array.
                    case "pin_post": {
                        TypeAdapter<PostData> pinPostAdapter = this.pinPostAdapter;
                        if (pinPostAdapter == null) {
                            this.pinPostAdapter = pinPostAdapter = gson.getAdapter(PostData.class);
                        }
                        pinPost = pinPostAdapter.read(jsonReader);
                        continue;
                    }
                    case "last_read_news_id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        lastReadNewsId = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "salutations": {
                        TypeAdapter<WelcomeMessageData.SalutationsData> salutationsAdapter = this.salutationsAdapter;
                        if (salutationsAdapter == null) {
                            this.salutationsAdapter = salutationsAdapter = gson.getAdapter(WelcomeMessageData.SalutationsData.class);
                        }
                        salutations = salutationsAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Values of unknown keys are discarded whole.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Argument order must match the constructor: posts, fpostId, serviceRatings, pinPost,
            // lastReadNewsId, salutations.
            return new AutoValue_PostDataWrapper(posts, fpostId, serviceRatings, pinPost, lastReadNewsId, salutations);
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("PostDataWrapper")
                    .append(")")
                    .toString();
        }
    }
}
