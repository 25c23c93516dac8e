/*
 * Maps MediaMetaData to and from a four-key JSON object (image, audio, video, pdf), carrying every
 * value as a string, through a nested Gson TypeAdapter. read gathers the values into local
 * variables and hands all four to the AutoValue_MediaMetaData constructor once the object is
 * closed, so a key that is missing or null reaches it as null. One String adapter serves every
 * field in both directions. It is fetched lazily from the supplied Gson and cached in a volatile
 * field.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_MediaMetaData extends $$AutoValue_MediaMetaData {

  /**
   * Forwards the four strings, in order and without checks, to the superclass constructor.
   */
  $AutoValue_MediaMetaData(
      String image,
      String audio,
      String video,
      String pdf) {
    super(image, audio, video, pdf);
  }

  static final class MediaMetaDataTypeAdapter extends TypeAdapter<MediaMetaData> {
    private final Gson gson;

    /**
     * Null until first needed. Volatile publishes the cached adapter across threads, and a race
     * only repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    MediaMetaDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, MediaMetaData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key image carries getImageCount, audio carries getAudioDurations, video carries
      // getVideoDurations and pdf carries getPdfPages. All four go through the String adapter, so
      // each is written as a JSON string.
      jsonWriter.name("image");
      // A null getter result writes JSON null under the already-named key. Whether that pair
      // survives depends on the writer's serializeNulls setting.
      if (object.getImageCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getImageCount());
      }
      jsonWriter.name("audio");
      if (object.getAudioDurations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getAudioDurations());
      }
      jsonWriter.name("video");
      if (object.getVideoDurations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getVideoDurations());
      }
      jsonWriter.name("pdf");
      if (object.getPdfPages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getPdfPages());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public MediaMetaData read(JsonReader jsonReader) throws IOException {
      // Consumes a top-level JSON null and returns null. Anything other than an object then makes
      // beginObject throw.
      JsonToken token = jsonReader.peek();
      if (token == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();

      // Each local stays null when its key is absent or explicitly null, so reading {} yields an
      // instance whose four fields are all null.
      String image = null;
      String audio = null;
      String video = null;
      String pdf = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch, so the String adapter is never asked to read
        // a NULL token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched in any order. If a key repeats, the later value overwrites the local.
        switch (_name) {
          case "image":
            TypeAdapter<String> stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            image = stringAdapter.read(jsonReader);
            break;
          case "audio":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            audio = stringAdapter.read(jsonReader);
            break;
          case "video":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            video = stringAdapter.read(jsonReader);
            break;
          case "pdf":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            pdf = stringAdapter.read(jsonReader);
            break;
          // Skips the whole value of any other key so that unknown fields are tolerated.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Runs only after endObject, so a truncated or malformed object throws before any instance
      // is created.
      return new AutoValue_MediaMetaData(
          image,
          audio,
          video,
          pdf);
    }

    @Override
    public String toString() {
      // A capacity of 35 covers the 26-character TypeAdapter(MediaMetaData).
      return new StringBuilder(35)
          .append("TypeAdapter(")
          .append("MediaMetaData")
          .append(")")
          .toString();
    }
  }
}
