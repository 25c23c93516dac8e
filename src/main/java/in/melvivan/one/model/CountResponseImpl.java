/*
 * Reads and writes a two-field count record as a JSON object with integer keys count and
 * has_enough, building CountResponseImpl on read. The nested adapter looks up Gson's Integer
 * adapter once, keeps it in a shared field, and uses it for both keys in both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class CountResponseImpl extends CountResponse {

    /**
     * The parameter order must match the order in which read passes its locals.
     */
    CountResponseImpl(
            int count,
            int hasEnough) {
        super(
                count,
                hasEnough);
    }

    static final class CountResponseTypeAdapter extends TypeAdapter<HasEnoughCount> {
        private final Gson gson;
        /**
         * Null until the first conversion; volatile so the stored adapter is visible across
         * threads.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        CountResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, HasEnoughCount value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // Both keys are written in this order whenever value is non-null, zeros included.
            out.beginObject();
            out.name("count");
            TypeAdapter<Integer> integerAdapter__count_adapter = this.integerAdapter;
            if (integerAdapter__count_adapter == null) {
                this.integerAdapter = integerAdapter__count_adapter = this.gson.getAdapter(Integer.class);
            }
            integerAdapter__count_adapter.write(out, value.getCount());
            out.name("has_enough");
            TypeAdapter<Integer> integerAdapter__hasEnough_adapter = this.integerAdapter;
            if (integerAdapter__hasEnough_adapter == null) {
                this.integerAdapter = integerAdapter__hasEnough_adapter = this.gson.getAdapter(Integer.class);
            }
            integerAdapter__hasEnough_adapter.write(out, value.getHasEnough());
            out.endObject();
        }

        @Override
        @SuppressWarnings("PMD")
        public HasEnoughCount read(JsonReader in) throws IOException {
            // A JSON null at the top yields null after the token is consumed.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Absent or null keys leave these at 0, so {"count":7} reads as count 7 and hasEnough
            // 0, and {} reads as both 0.
            int count = 0;
            int hasEnough = 0;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Skipping nulls here means the Integer results below are never null when they are
                // unboxed into int.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Repeated keys overwrite each other, and the last occurrence is kept.
                switch (_name) {
                    case "count": {
                        TypeAdapter<Integer> integerAdapter__count_adapter = this.integerAdapter;
                        if (integerAdapter__count_adapter == null) {
                            this.integerAdapter = integerAdapter__count_adapter = this.gson.getAdapter(Integer.class);
                        }
                        count = integerAdapter__count_adapter.read(in);
                        continue;
                    }
                    case "has_enough": {
                        TypeAdapter<Integer> integerAdapter__hasEnough_adapter = this.integerAdapter;
                        if (integerAdapter__hasEnough_adapter == null) {
                            this.integerAdapter = integerAdapter__hasEnough_adapter = this.gson.getAdapter(Integer.class);
                        }
                        hasEnough = integerAdapter__hasEnough_adapter.read(in);
                        continue;
                    }
                    // Any other key is skipped along with its whole value.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new CountResponseImpl(
                    count,
                    hasEnough);
        }

        @Override
        public String toString() {
            // A label for debugging output; conversion does not use it.
            return "TypeAdapter(" + "CountResponse" + ")";
        }
    }
}
