/*
 * Converts a list of Order values between JSON and ItemList objects for Gson. The nested adapter
 * writes an object with a single channelPostList key taken from getItems(). It reads such an
 * object back into a new ChannelPostWrapperValue, the concrete subclass built from the parsed
 * list. The list adapter is looked up from the supplied Gson on first use and cached for later
 * calls in either direction.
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
 * Concrete {@link ChannelPostWrapper}; holds the {@link TypeAdapter} for {@link ItemList}.
 */
final class ChannelPostWrapperValue extends ChannelPostWrapper {

    ChannelPostWrapperValue(final List<Order> channelPostList) {
        super(channelPostList);
    }

    static final class ChannelPostWrapperTypeAdapter extends TypeAdapter<ItemList> {

        private final Gson gson;
        /**
         * Filled lazily by whichever of write or read runs first; volatile so a reference stored
         * by one thread is visible to others, and two threads racing on the first call each store
         * an adapter for the same type.
         */
        private volatile TypeAdapter<List<Order>> channelPostListAdapter;

        ChannelPostWrapperTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ItemList object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("channelPostList");
            if (object.getItems() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the field into a local once, so the null check and the write use the same
                // reference.
                TypeAdapter<List<Order>> channelPostListAdapter = this.channelPostListAdapter;
                if (channelPostListAdapter == null) {
                    // TypeToken.getParameterized keeps the Order element type that List.class
                    // alone would erase; the cast is unchecked because getAdapter returns a
                    // wildcard adapter for such a token.
                    this.channelPostListAdapter = channelPostListAdapter = (TypeAdapter<List<Order>>) gson.getAdapter(TypeToken.getParameterized(List.class, Order.class));
                }
                channelPostListAdapter.write(jsonWriter, object.getItems());
            }
            jsonWriter.endObject();
        }

        @Override
        public ItemList read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null rather than an empty wrapper.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Order> channelPostList = null;
            while (jsonReader.hasNext()) {
                final String _name_ = jsonReader.nextName();
                // A JSON null for any key is consumed and ignored, as is an absent key, so
                // {"channelPostList": null, "x": 1} yields a wrapper whose list is null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name_) {
                    case "channelPostList":
                        TypeAdapter<List<Order>> channelPostListAdapter = this.channelPostListAdapter;
                        if (channelPostListAdapter == null) {
                            this.channelPostListAdapter = channelPostListAdapter = (TypeAdapter<List<Order>>) gson.getAdapter(TypeToken.getParameterized(List.class, Order.class));
                        }
                        channelPostList = channelPostListAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped whole, nested arrays and objects included, so
                        // extra fields do not break parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new ChannelPostWrapperValue(channelPostList);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ChannelPostWrapper" + ")";
        }
    }
}
