/*
 * Carries three image urls: share_url and thumb_url under named JSON keys, and a media url whose
 * getter has no annotation.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ImageMediaMetaData extends DataModel {

    @com.google.gson.annotations.SerializedName("share_url")
    public abstract String getShareUrl();

    @com.google.gson.annotations.SerializedName("thumb_url")
    public abstract String getThumbUrl();

    public abstract String getMediaUrl();

    /**
     * Passes mediaUrl along with two empty strings, so no url built here is null unless mediaUrl
     * is.
     */
    public static ImageMediaMetaData create(String mediaUrl) {
        return new AutoValue_ImageMediaMetaData(mediaUrl, "", "");
    }

    public static TypeAdapter<ImageMediaMetaData> typeAdapter(Gson gson) {
        return new $AutoValue_ImageMediaMetaData.ImageMediaMetaDataTypeAdapter(gson);
    }
}
