/*
 * Wraps a list of Faq entries under the JSON key wiki_list and converts it through the nested Gson
 * adapter. Read collects the list into a local and builds the value only after the object closes.
 * Write emits the same key, so the two methods mirror each other for this one field.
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

/** The WikiList value that its Gson adapter builds. */
final class AutoValue_WikiList extends WikiList {
    private final List<Faq> wikiList;

    /**
     * Keeps the given list reference as is. It may be null, which is what read passes when
     * wiki_list is missing or JSON null.
     */
    AutoValue_WikiList(List<Faq> wikiList) {
        this.wikiList = wikiList;
    }

    @Override
    public List<Faq> wikiList() {
        return wikiList;
    }

    /** Reads and writes "wiki_list". */
    static final class WikiListTypeAdapter extends TypeAdapter<WikiList> {
        private final Gson gson;

        WikiListTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, WikiList value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("wiki_list");
            ((TypeAdapter<List<Faq>>) gson.getAdapter(TypeToken.getParameterized(List.class, Faq.class))).write(out, value.wikiList());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public WikiList read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            List<Faq> wikiList = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // JSON null is consumed so the reader stays in step, and wikiList stays null. Both
                // {"wiki_list":null} and {} give a value with a null list rather than an empty
                // one.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "wiki_list":
                        wikiList = ((TypeAdapter<List<Faq>>) gson.getAdapter(TypeToken.getParameterized(List.class, Faq.class))).read(in);
                        break;
                    default:
                        // Any other key is skipped together with its whole value.
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_WikiList(wikiList);
        }
    }
}

