package in.melvivan.one;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import in.melvivan.data.util.DateUtils2;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads the server's ISO dates; a date stored in the older "MMM dd, yyyy hh:mm:ss" form is
 * turned into ISO first.
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) {
            return new Date(json.getAsLong());
        }
        String text = json.getAsString();
        Date date = DateUtils2.parseIso(text);
        return date != null ? date : DateUtils2.parseIso(DateUtils2.parseFlexibleDate(text));
    }
}
