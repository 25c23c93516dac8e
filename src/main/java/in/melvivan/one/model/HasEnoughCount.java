/*
 * Pairs two int JSON fields, has_enough and count, and exposes a Gson adapter built by
 * CountResponseImpl.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 *{count=, has_enough=}
 */
public abstract class HasEnoughCount {

    @SerializedName("has_enough")
    public abstract int getHasEnough();

    @SerializedName("count")
    public abstract int getCount();


    /**
     * Each call creates a new adapter.
     */
    public static TypeAdapter<HasEnoughCount> typeAdapter(Gson gson) {
        return new CountResponseImpl.CountResponseTypeAdapter(gson);
    }
}
