/*
 * A rating of a publication: rating and publication ids, the publication's name, label and image
 * URL, the owner's display name, a score, comment text and a time. It is converted from a
 * PublisherRating and serialized with the keys on each getter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PublisherRating;

import java.util.Date;

@AutoValue
public abstract class ServiceRatingData  extends DataModel{

    @SerializedName("rating_id")
    public abstract int getRatingId();

    @SerializedName("pub_id")
    public abstract int getPubId();

    @SerializedName("pub_name")
    public abstract String getPubName();

    @SerializedName("pub_label")
    public abstract String getPubLabel();

    @SerializedName("pub_img_url")
    public abstract String getPubImgUrl();

    @SerializedName("owner_display_name")
    public abstract String getOwnerDisplayName();

    public abstract Double getRating();

    public abstract String getComment();

    @SerializedName("rating_time")
    public abstract Date getRatingTime();

    /**
     * A null rating returns null. The comment slot is filled from getPubDescription and the image
     * URL from getPubImageUrl, with all arguments placed in getter declaration order.
     */
    public static ServiceRatingData create(PublisherRating rating) {
        if (rating == null) {
            return null;
        }
        return new AutoValue_ServiceRatingData(
                rating.getRatingId(),
                rating.getPubId(),
                rating.getPubName(),
                rating.getPubLabel(),
                rating.getPubImageUrl(),
                rating.getOwnerDisplayName(),
                rating.getRating(),
                rating.getPubDescription(),
                rating.getRatingTime()
        );
    }

    public static TypeAdapter<ServiceRatingData> typeAdapter(Gson gson) {
        return new $AutoValue_ServiceRatingData.ServiceRatingDataTypeAdapter(gson);
    }
}
