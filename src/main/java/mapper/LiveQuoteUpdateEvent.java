/*
 * Lets Gson read JSON booleans that arrive as booleans, numbers or strings, and writes them back
 * as plain JSON booleans.
 */
package mapper;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for booleans that the server may send as true/false, 0/1 or their strings.
 */
public class LiveQuoteUpdateEvent extends TypeAdapter<Boolean> {

    public static TypeAdapter<Boolean> booleanTypeAdapter() {
        // nullSafe makes a JSON null read as null and a null value write as null.
        return new LiveQuoteUpdateEvent().nullSafe();
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.BOOLEAN) {
            return in.nextBoolean();
        }
        if (token == JsonToken.NUMBER) {
            // Any nonzero integer is true and 0 is false; a fractional number throws.
            return in.nextInt() != 0;
        }
        String text = in.nextString();
        // Only "true" in any case or exactly "1" count as true; other text, such as "yes", is
        // false.
        return "true".equalsIgnoreCase(text) || "1".equals(text);
    }
}
