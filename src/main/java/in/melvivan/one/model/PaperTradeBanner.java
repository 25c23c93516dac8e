/*
 * Defines PaperTradeBanner, a description plus an integer type, and a Gson adapter that reads and
 * writes any DescriptionType as a JSON object with "description" and "type" keys. write emits both
 * keys, with null for a missing description. read collects the two values in locals and constructs
 * a PaperTradeBanner at the end. The string and integer element adapters come from the shared Gson
 * and are cached lazily in volatile fields.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A paper trade banner with its description and type
 */
final class PaperTradeBanner extends AbstractPaperTradeBanner {
    PaperTradeBanner(String description, int type) {
        super(description, type);
    }

    static final class PaperTradeBannerAdapter extends TypeAdapter<DescriptionType> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        PaperTradeBannerAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, DescriptionType value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("description");
            // Read once into a local so the null check and the write both see the same value.
            String _descriptionVal = value.description();
            if (_descriptionVal == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, _descriptionVal);
            }
            out.name("type");
            // type() is written without a null check, so the output always carries a number for
            // it.
            TypeAdapter<Integer> adapter2 = this.integerAdapter;
            if (adapter2 == null) {
                adapter2 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = adapter2;
            }
            adapter2.write(out, value.type());
            out.endObject();
        }

        @Override
        public DescriptionType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String _description = null;
            // Defaults: a missing or null "type" leaves 0, and a missing or null description
            // leaves null.
            int _type = 0;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Skipping nulls here also keeps the Integer read for "type" from being null when
                // it is unboxed into _type.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Each case constant is checked again with equals, and a name that only shares the
                // hash breaks out to skipValue. Example: {"type": 2, "color": "red"} sets _type to
                // 2, skips color, and builds a banner with a null description.
                switch (_name.hashCode()) {
                    case -1724546052:
                        if (_name.equals("description")) {
                            TypeAdapter<String> adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = adapter;
                            }
                            _description = adapter.read(in);
                            continue;
                        }
                        break;
                    case 3575610:
                        if (_name.equals("type")) {
                            TypeAdapter<Integer> adapter2 = this.integerAdapter;
                            if (adapter2 == null) {
                                adapter2 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter2;
                            }
                            _type = adapter2.read(in);
                            continue;
                        }
                        break;
                }
                in.skipValue();
            }
            in.endObject();
            return new PaperTradeBanner(_description, _type);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PaperTradeBanner" + ")";
        }
    }
}
