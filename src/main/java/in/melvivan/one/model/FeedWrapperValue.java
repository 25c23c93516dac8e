/*
 * Maps a FeedPage to a two-key JSON object and back: feed holds a list of Post2 and
 * lastReadFpostId holds an int. write takes both values from the page's getters. read fills a
 * FeedPage.Builder key by key and returns its build() result, so parsing never uses
 * FeedWrapperValue's own constructor, which passes both values to FeedWrapperData. The two
 * delegate adapters are fetched from the Gson instance on first use and cached in volatile fields.
 */
package in.melvivan.one.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FeedWrapperValue extends FeedWrapperData {
    FeedWrapperValue(List<Post2> feedList, int lastReadId) {
        super(feedList, lastReadId);
    }

    static final class TypeAdapter extends com.google.gson.TypeAdapter<FeedPage> {
        private final com.google.gson.Gson gson;
        /**
         * Holds the adapter for the full parameterized type List<Post2>, so each list element is
         * converted with Post2's own adapter.
         */
        private volatile com.google.gson.TypeAdapter<java.util.List<Post2>> feedListAdapter;
        private volatile com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter;

        TypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, FeedPage object) throws java.io.IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("feed");
            if (object.getFeed() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.util.List<Post2>> feedListAdapter = this.feedListAdapter;
                if (feedListAdapter == null) {
                    // getParameterized builds the List<Post2> type at runtime. It returns
                    // TypeToken<?>, so the result is cast to the typed adapter.
                    feedListAdapter = (com.google.gson.TypeAdapter<java.util.List<Post2>>) this.gson.getAdapter(TypeToken.getParameterized(java.util.List.class, Post2.class));
                    this.feedListAdapter = feedListAdapter;
                }
                feedListAdapter.write(jsonWriter, object.getFeed());
            }
            jsonWriter.name("lastReadFpostId");
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter;
            }
            // The int is boxed for the Integer adapter. Unlike feed, this key is always written as
            // a number and never as null.
            integerAdapter.write(jsonWriter, Integer.valueOf(object.getLastReadPostId()));
            jsonWriter.endObject();
        }

        @Override
        public FeedPage read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Setters are called only for keys that are present with non-null values. For a
            // missing key, whatever build() does about unset fields decides the result.
            FeedPage.Builder object = FeedPage.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and its setter is never called.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "feed": {
                        com.google.gson.TypeAdapter<java.util.List<Post2>> feedListAdapter = this.feedListAdapter;
                        if (feedListAdapter == null) {
                            feedListAdapter = (com.google.gson.TypeAdapter<java.util.List<Post2>>) this.gson.getAdapter(TypeToken.getParameterized(java.util.List.class, Post2.class));
                            this.feedListAdapter = feedListAdapter;
                        }
                        object.setFeed(feedListAdapter.read(jsonReader));
                    }
                    break;
                    case "lastReadFpostId": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // The Integer passed here is never null because null values were skipped
                        // above.
                        object.setLastReadPostId(integerAdapter.read(jsonReader));
                    }
                    break;
                    default:
                        // Unknown keys are consumed whole, including any nested values.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return object.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FeedWrapper" + ")";
        }
    }
}
