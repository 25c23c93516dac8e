/*
 * Rating result holding a boxed rating id, which can carry null, and a primitive status, under the
 * JSON keys rating_id and status, read and written by the AutoRatingInfo adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class RatingStatus {

    public static TypeAdapter<RatingStatus> typeAdapter(Gson gson) {
        return new AutoRatingInfo.AutoRatingInfoTypeAdapter(gson);
    }

    @SerializedName("rating_id")
    public abstract Integer getRatingId();

    @SerializedName("status")
    public abstract int getStatus();

}
