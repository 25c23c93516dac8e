/*
 * Generic read-only envelope for API replies that holds an int status, a message and a payload of
 * type T. createAdapter supplies Gson with the adapter that reads and writes it for a given set of
 * type arguments.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 An immutable response wrapper model
 */
public abstract class ApiResponse<T> {

    @SerializedName("status")
    public abstract int status();

    @SerializedName("message")
    public abstract String message();

    @SerializedName("data")
    public abstract T data();

    /**
     * types is passed through unchanged to AutoValue_ApiResponse.BaseResponseTypeAdapter.
     */
    public static <T> TypeAdapter<ApiResponse<T>> createAdapter(Gson gson, Type[] types) {
        return new AutoValue_ApiResponse.BaseResponseTypeAdapter<>(gson, types);
    }
}
