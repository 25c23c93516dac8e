/*
 * Converts between JSON objects and PubWrapper values through Gson's streaming API. The nested
 * adapter writes an object with keys "status" and "pub" and reads one back into a
 * ChannelJoinStatusImpl, a thin subclass that passes both values to ChannelJoinStatusBase. The
 * Integer and Pub adapters are fetched from the Gson instance on first use and cached in volatile
 * fields that read and write share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ChannelJoinStatusImpl extends ChannelJoinStatusBase {

    ChannelJoinStatusImpl(int status, Pub pub) {
        super(status, pub);
    }

    static final class ChannelJoinStatusTypeAdapter extends TypeAdapter<PubWrapper> {

        private final Gson gson;
        /**
         * Cached lazily. volatile makes an adapter stored by one thread visible to others, and a
         * race between threads only repeats the lookup.
         */
        private volatile TypeAdapter<Pub> pubAdapter;
        private volatile TypeAdapter<Integer> statusAdapter;

        ChannelJoinStatusTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PubWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status");
            // Reads the volatile field once into a local, so the null check and the use see the
            // same adapter.
            TypeAdapter<Integer> status_adapter = statusAdapter;
            if (status_adapter == null) {
                statusAdapter = status_adapter =
                                gson.getAdapter(Integer.class);
            }
            // getCount() supplies the status value. As an int it is boxed and never null, unlike
            // pub, which is null-checked below.
            status_adapter.write(jsonWriter, object.getCount());
            jsonWriter.name("pub");
            if (object.getPub() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Pub> pub_adapter = pubAdapter;
                if (pub_adapter == null) {
                    pubAdapter = pub_adapter =
                                    gson.getAdapter(Pub.class);
                }
                pub_adapter.write(jsonWriter, object.getPub());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public PubWrapper read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole value yields null instead of an object.
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults are kept when a key is absent or holds null: status 0 and pub null.
            // For {"status": 2, "extra": [1]} the result has status 2 and pub null, and the
            // unknown key is skipped.
            int status = 0;
            Pub pub = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and ignored, so unboxing the Integer result below never
                // meets null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "status": {
                        TypeAdapter<Integer> status_adapter = statusAdapter;
                        if (status_adapter == null) {
                            statusAdapter = status_adapter =
                                    gson.getAdapter(Integer.class);
                        }
                        // Gson's Integer adapter throws if the value is not a number.
                        status = status_adapter.read(jsonReader);
                        break;
                    }
                    case "pub": {
                        TypeAdapter<Pub> pub_adapter = pubAdapter;
                        if (pub_adapter == null) {
                            pubAdapter = pub_adapter =
                                    gson.getAdapter(Pub.class);
                        }
                        pub = pub_adapter.read(jsonReader);
                        break;
                    }
                    // Skips the whole value of an unknown key, nested objects included, so the
                    // reader stays positioned at the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new ChannelJoinStatusImpl(status, pub);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ChannelJoinStatus" + ")";
        }
    }

}
