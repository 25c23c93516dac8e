/*
 * Converts a post feed between JSON and PostFeed values with Gson. The nested TypeAdapter reads a
 * JSON object key by key into a PostFeed.Builder and writes the six feed values back out under
 * fixed names, while the outer class only forwards constructor values to its base. Each field
 * adapter is fetched from the shared Gson on first use and cached in a volatile field, so read and
 * write share one lookup per value type, and the two integer fields share a single Integer
 * adapter. JSON nulls and unknown keys are skipped on read, so the builder keeps whatever it
 * already held for those values.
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

/**
 * Post feed model. The constructor only forwards its values to $AutoValue_PostFeed.
 */
final class AutoValuePostWrapper extends $AutoValue_PostFeed {

    AutoValuePostWrapper(List<Post2> posts, int lastReadFeedPostId, List<PublisherRating> pubsToRate, Post2 pinPost, int lastReadNewsId, Salutation salutations) {
        super(posts, lastReadFeedPostId, pubsToRate, pinPost, lastReadNewsId, salutations);
    }

    /**
     * Built around one Gson instance, which is used only to look up adapters for the nested value
     * types; those lookups happen lazily on first use rather than in the constructor.
     */
    static final class PostWrapperTypeAdapter extends TypeAdapter<PostFeed> {
        private final Gson gson;
        /**
         * Each cached adapter starts null and is filled by the first read or write that needs it;
         * volatile makes a filled value visible to other threads using the same adapter instance.
         */
        private volatile TypeAdapter<List<Post2>> listPostAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<List<PublisherRating>> listPubToRateAdapter;
        private volatile TypeAdapter<Post2> postAdapter;
        private volatile TypeAdapter<Salutation> salutationAdapter;



        PostWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(")
                    .append("PostWrapper")
                    .append(")")
                    .toString();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PostFeed read(JsonReader in) throws IOException {
            // A top-level JSON null yields a null PostFeed rather than an empty builder result;
            // the null token is consumed so the reader is positioned after it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();

            PostFeed.Builder builder = PostFeed.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null member is consumed and ignored, so {"pin_post": null} leaves the pin post
                // at the builder's value, and the int reads below never unbox a null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    // Both "results" and "posts" feed setPosts; if a document has both, setPosts
                    // runs once for each in document order. write always emits "posts", so a feed
                    // read from "results" comes back out under "posts".
                    case "results":
                    case "posts":

                        // The field is read once into a local, so this call uses one adapter
                        // instance even if another thread fills the field meanwhile; two racing
                        // threads may each call gson.getAdapter, and the last write to the field
                        // is kept.
                        TypeAdapter<List<Post2>> listPostAdapter = this.listPostAdapter;
                        if (listPostAdapter == null) {
                            // TypeToken.getParameterized builds the List<Post2> type at runtime
                            // because a raw List.class would lose the element type; getAdapter
                            // then returns a wildcard-typed adapter, hence the unchecked cast.
                            this.listPostAdapter = (TypeAdapter<List<Post2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post2.class));
                            listPostAdapter = this.listPostAdapter;
                        }
                        List<Post2> listParam = listPostAdapter.read(in);
                        builder.setPosts(listParam);
                        break;
                    case "lastReadFpostId":
                        // read int
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = gson.getAdapter(Integer.class);
                            intAdapter = this.intAdapter;
                        }
                        // The Integer adapter returns a boxed value that is unboxed here; the null
                        // check above keeps this from meeting a JSON null.
                        int intParam = intAdapter.read(in);
                        builder.setLastReadFeedPostId(intParam);
                        break;
                    case "pubs_to_rate":
                        TypeAdapter<List<PublisherRating>> listPubToRateAdapter = this.listPubToRateAdapter;
                        if (listPubToRateAdapter == null) {
                            this.listPubToRateAdapter = (TypeAdapter<List<PublisherRating>>) gson.getAdapter(TypeToken.getParameterized(List.class, PublisherRating.class));
                            listPubToRateAdapter = this.listPubToRateAdapter;
                        }
                        List<PublisherRating> pubToRateParam = listPubToRateAdapter.read(in);
                        builder.setPubsToRate(pubToRateParam);
                        break;
                    case "pin_post":
                        TypeAdapter<Post2> postAdapter = this.postAdapter;
                        if (postAdapter == null) {
                            this.postAdapter = gson.getAdapter(Post2.class);
                            postAdapter = this.postAdapter;
                        }
                        Post2 postParam = postAdapter.read(in);
                        builder.setPinPost(postParam);
                        break;
                    case "last_read_news_id":
                        // Reuses the same cached Integer adapter as "lastReadFpostId", so
                        // whichever int key arrives first fills the field for both.
                        TypeAdapter<Integer> intAdapter2 = this.intAdapter;
                        if (intAdapter2 == null) {
                            this.intAdapter = gson.getAdapter(Integer.class);
                            intAdapter2 = this.intAdapter;
                        }
                        int last_read_news_id = intAdapter2.read(in);
                        builder.setLastReadNewsId(last_read_news_id);
                        break;
                    case "salutations":
                        TypeAdapter<Salutation> dowAdapter = this.salutationAdapter;
                        if (dowAdapter == null) {
                            this.salutationAdapter = gson.getAdapter(Salutation.class);
                            dowAdapter = this.salutationAdapter;
                        }
                        Salutation dowParam = dowAdapter.read(in);
                        builder.setSalutations(dowParam);
                        break;

                    // Unrecognized keys have their whole value skipped, nested objects and arrays
                    // included, so extra members don't disturb parsing.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // build runs only after endObject, so a truncated or malformed object throws from the
            // reader before any PostFeed is created.
            return builder.build();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, PostFeed value) throws IOException {
            // A null feed is written as a JSON null rather than an empty object, which read turns
            // back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Keys are always written in the order posts, lastReadFpostId, pubs_to_rate, pin_post,
            // last_read_news_id, salutations; read accepts any order. Absent reference values get
            // a name followed by nullValue, and JsonWriter drops that pending name when it is not
            // set to serialize nulls.
            out.name("posts");
            if (value.getPosts() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<Post2>> listPostAdapter = this.listPostAdapter;
                if (listPostAdapter == null) {
                    this.listPostAdapter = (TypeAdapter<List<Post2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post2.class));
                    listPostAdapter = this.listPostAdapter;
                }
                listPostAdapter.write(out, value.getPosts());
            }

            // The int values have no null branch and are always written, so a feed whose
            // lastReadFeedPostId is 0 still emits "lastReadFpostId":0.
            out.name("lastReadFpostId");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = gson.getAdapter(Integer.class);
                intAdapter = this.intAdapter;
            }
            intAdapter.write(out, value.getLastReadFeedPostId());

            out.name("pubs_to_rate");
            if (value.getPubsToRate() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<PublisherRating>> pubToRateAdapter = this.listPubToRateAdapter;
                if (pubToRateAdapter == null) {
                    this.listPubToRateAdapter = (TypeAdapter<List<PublisherRating>>) gson.getAdapter(TypeToken.getParameterized(List.class, PublisherRating.class));
                    pubToRateAdapter = this.listPubToRateAdapter;
                }
                pubToRateAdapter.write(out, value.getPubsToRate());
            }

            out.name("pin_post");
            if (value.getPinPost() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Post2> postAdapter = this.postAdapter;
                if (postAdapter == null) {
                    this.postAdapter = gson.getAdapter(Post2.class);
                    postAdapter = this.postAdapter;
                }
                postAdapter.write(out, value.getPinPost());
            }

            out.name("last_read_news_id");
            TypeAdapter<Integer> intAdapter2 = this.intAdapter;
            if (intAdapter2 == null) {
                this.intAdapter = gson.getAdapter(Integer.class);
                intAdapter2 = this.intAdapter;
            }
            intAdapter2.write(out, value.getLastReadNewsId());

            out.name("salutations");
            if (value.getSalutations() == null) {
                out.nullValue();
            } else {
                // write Objects
                TypeAdapter<Salutation> salutationAdapter = this.salutationAdapter;
                if (salutationAdapter == null) {
                    this.salutationAdapter = gson.getAdapter(Salutation.class);
                    salutationAdapter = this.salutationAdapter;
                }
                salutationAdapter.write(out, value.getSalutations());
            }
            out.endObject();
        }
    }
}
