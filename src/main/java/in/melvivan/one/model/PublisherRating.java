/*
 * Models a rating tied to a publisher: a Double rating with its id and time, plus the publisher's
 * id, name, image URL, label, description and owner display name, most of them under snake_case
 * JSON keys. typeAdapter returns a ServiceRatingValue adapter built from the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

public abstract class PublisherRating {
    public abstract Double getRating();
    @SerializedName("rating_id")
    public abstract int getRatingId();
    @SerializedName("rating_time")
    public abstract Date getRatingTime();
    @SerializedName("pub_id")
    public abstract int getPubId();
    @SerializedName("pub_name")
    public abstract String getPubName();
    @SerializedName("pub_img_url")
    public abstract String getPubImageUrl();
    @SerializedName("pub_label")
    public abstract String getPubLabel();
    public abstract String getPubDescription();
    @SerializedName("owner_display_name")
    public abstract String getOwnerDisplayName();

    public static TypeAdapter<PublisherRating> typeAdapter(Gson gson) {
        return new ServiceRatingValue.ServiceRatingTypeAdapter(gson);
    }
}
