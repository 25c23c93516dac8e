/*
 * Supplies the concrete PublisherInfo holding a single publisher name, plus a Gson adapter that
 * maps it to and from a JSON object whose only recognised key is "pub_name".
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** The PublisherInfo value that its Gson adapter builds. */
final class PublisherInfoImpl extends ActivityMetaBase {
    /**
     * Stores the name through the ActivityMetaBase constructor; it is null whenever the JSON
     * omitted "pub_name" or held null there.
     */
    PublisherInfoImpl(String pubName) {
        super(pubName);
    }

    /** Reads and writes "pub_name". */
    static final class PublisherInfoTypeAdapter extends TypeAdapter<PublisherInfo> {
        private final Gson gson;

        PublisherInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, PublisherInfo value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("pub_name");
            // The "pub_name" key is emitted on every write, with the value passed through Gson's
            // String adapter.
            gson.getAdapter(String.class).write(out, value.getPubName());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PublisherInfo read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String pubName = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "pub_name":
                        // Gson's String adapter also accepts a number or boolean token here,
                        // turning 42 into "42". Unknown keys are skipped, and a repeated key keeps
                        // the last value.
                        pubName = gson.getAdapter(String.class).read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new PublisherInfoImpl(pubName);
        }
    }
}
