/*
 * Wraps one Tag2 value in the InfoWrapper type and converts it to and from a JSON object whose
 * single key is "info". The nested adapter keeps the Gson it was built with, so the Tag2 inside is
 * written and read by whatever adapter that Gson supplies for Tag2. read builds an InfoWrapperImpl
 * for every JSON object it meets, whether or not "info" is present.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Objects;

/** The InfoWrapper value that its Gson adapter builds. */
final class InfoWrapperImpl extends TrackerInfoWrapper {
    InfoWrapperImpl(Tag2 trackerInfo) {
        super(trackerInfo);
    }

    /** Reads and writes "info". */
    static final class InfoWrapperAdapter extends TypeAdapter<InfoWrapper> {
        private final Gson gson;

        InfoWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, InfoWrapper value) throws IOException {
            // A null wrapper becomes JSON null, and read turns JSON null back into null, so null
            // round-trips.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("info");
            gson.getAdapter(Tag2.class).write(out, value.getInfo());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public InfoWrapper read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Tag2 trackerInfo = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null under any key is consumed and ignored, so "info": null leaves trackerInfo
                // null, just as a missing key does.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "info":
                        trackerInfo = gson.getAdapter(Tag2.class).read(in);
                        break;
                    default:
                        // Unknown keys have their whole value skipped, nested objects included, so
                        // extra keys do not break the read.
                        in.skipValue();
                }
            }
            in.endObject();
            return new InfoWrapperImpl(trackerInfo);
        }
    }
}
