/*
 * Immutable AutoValue holding a video embed's title and its thumbnail size and URL, read from
 * snake_case thumbnail keys through its Gson adapter; no other factory is defined here.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class YoutubeEmbedData extends DataModel {
    @SerializedName("thumbnail_width")
    public abstract Integer getThumbnailWidth();

    @SerializedName("thumbnail_height")
    public abstract Integer getThumbnailHeight();

    @SerializedName("thumbnail_url")
    public abstract String getThumbnailUrl();

    public abstract String getTitle();

    public static TypeAdapter<YoutubeEmbedData> typeAdapter(Gson gson) {
        return new $AutoValue_YoutubeEmbedData.YoutubeEmbedDataTypeAdapter(gson);
    }
}
