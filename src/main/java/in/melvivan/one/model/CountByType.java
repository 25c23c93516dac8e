/*
 * Gson model with two int properties, "count" and "type", whose JSON conversion is delegated to
 * ReactionsInfo.ReactionsInfoAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CountByType {
    @com.google.gson.annotations.SerializedName("count")
    public abstract int count();

    @com.google.gson.annotations.SerializedName("type")
    public abstract int type();

    public static TypeAdapter<CountByType> typeAdapter(Gson gson) {
        return new ReactionsInfo.ReactionsInfoAdapter(gson);
    }
}
