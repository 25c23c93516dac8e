/*
 * Holds a single text value; typeAdapter gives Gson the TokenInfo adapter to read and write it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TextValue {
    public abstract String getText();
    public static TypeAdapter<TextValue> typeAdapter(Gson gson){
        return new AutoValue_TokenInfo.TokenInfoTypeAdapter(gson);
    }
}
