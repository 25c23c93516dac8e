/*
 * Converts YoutubeEmbedData to and from a JSON object with a title, a thumbnail width and height,
 * and a thumbnail URL. write emits four keys in a fixed order and puts the title under "url"; read
 * maps "url" back into title. All four values are references, so absent or null keys read back as
 * null rather than 0. The given Gson instance supplies the String and Integer adapters on first
 * use, and they are cached in two volatile fields shared by both directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_YoutubeEmbedData extends $$AutoValue_YoutubeEmbedData {

  $AutoValue_YoutubeEmbedData(
      String title,
      Integer thumbnailWidth,
      Integer thumbnailHeight,
      String thumbnailUrl) {
    super(title, thumbnailWidth, thumbnailHeight, thumbnailUrl);
  }

  static final class YoutubeEmbedDataTypeAdapter extends TypeAdapter<YoutubeEmbedData> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by width and height. These are boxed Integer values, so a null is carried through in
     * both directions.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    YoutubeEmbedDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, YoutubeEmbedData object) throws IOException {
      // A null object becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The title is written under "url", while thumbnail_url holds a separate value, so the
      // output has both keys, e.g. {"url":"T",...,"thumbnail_url":"U"}.
      jsonWriter.name("url");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          stringAdapter_ = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_;
        }
        stringAdapter_.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("thumbnail_width");
      // A null width is written as JSON null rather than omitted, so every key appears in the
      // output.
      if (object.getThumbnailWidth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter_ = this.integerAdapter;
        if (integerAdapter_ == null) {
          integerAdapter_ = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter_;
        }
        integerAdapter_.write(jsonWriter, object.getThumbnailWidth());
      }
      jsonWriter.name("thumbnail_height");
      if (object.getThumbnailHeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter_1 = this.integerAdapter;
        if (integerAdapter_1 == null) {
          integerAdapter_1 = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter_1;
        }
        integerAdapter_1.write(jsonWriter, object.getThumbnailHeight());
      }
      jsonWriter.name("thumbnail_url");
      if (object.getThumbnailUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
        if (stringAdapter_1 == null) {
          stringAdapter_1 = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_1;
        }
        stringAdapter_1.write(jsonWriter, object.getThumbnailUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public YoutubeEmbedData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = null;
      // These are Integer rather than int, so a missing or null dimension stays null instead of
      // becoming 0, unlike the int fields in WatchlistData's adapter.
      Integer thumbnailWidth = null;
      Integer thumbnailHeight = null;
      String thumbnailUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, which leaves the null default in place.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
        switch (_name) {
          case "thumbnail_width": {
            TypeAdapter<Integer> integerAdapter_ = this.integerAdapter;
            if (integerAdapter_ == null) {
              integerAdapter_ = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter_;
            }
            thumbnailWidth = integerAdapter_.read(jsonReader);
            continue;
          }
          case "thumbnail_height": {
            TypeAdapter<Integer> integerAdapter_1 = this.integerAdapter;
            if (integerAdapter_1 == null) {
              integerAdapter_1 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter_1;
            }
            thumbnailHeight = integerAdapter_1.read(jsonReader);
            continue;
          }
          case "thumbnail_url": {
            TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
            if (stringAdapter_1 == null) {
              stringAdapter_1 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_1;
            }
            thumbnailUrl = stringAdapter_1.read(jsonReader);
            continue;
          }
          // "url" is matched here; unknown keys are skipped together with their nested values.
          default: {
            if ("url".equals(_name)) {
              TypeAdapter<String> stringAdapter_ = this.stringAdapter;
              if (stringAdapter_ == null) {
                stringAdapter_ = this.gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter_;
              }
              title = stringAdapter_.read(jsonReader);
            }
            else {
              jsonReader.skipValue();
            }
            continue;
          }
        }
      }
      jsonReader.endObject();
      // Any of the four arguments may be null; for example, {} yields an object with every field
      // null.
      return new AutoValue_YoutubeEmbedData(
          title,
          thumbnailWidth,
          thumbnailHeight,
          thumbnailUrl);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "YoutubeEmbedData" + ")";
    }
  }

}
