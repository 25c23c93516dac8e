package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * What a course post carries besides its text: the image count, the audio and video durations
 * (comma-separated seconds) and the PDF page count, each as the server's string, null when absent.
 */
public abstract class MediaMetaData extends DataModel {

    public abstract String getImageCount();

    public abstract String getAudioDurations();

    public abstract String getVideoDurations();

    public abstract String getPdfPages();

    public static TypeAdapter<MediaMetaData> typeAdapter(Gson gson) {
        return new $AutoValue_MediaMetaData.MediaMetaDataTypeAdapter(gson);
    }
}
