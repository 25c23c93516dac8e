/*
 * Maps ImageMediaMetaData to a JSON object of three string members and back. mediaUrl travels
 * under "url", thumbUrl under "thumb_url" and shareUrl under "share_url". The adapter writes the
 * members in that order and reads them in any order. It then builds the value through the
 * AutoValue_ImageMediaMetaData constructor.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ImageMediaMetaData extends $$AutoValue_ImageMediaMetaData {

  $AutoValue_ImageMediaMetaData(
      String mediaUrl,
      String thumbUrl,
      String shareUrl) {
    super(mediaUrl, thumbUrl, shareUrl);
  }

  static final class ImageMediaMetaDataTypeAdapter extends TypeAdapter<ImageMediaMetaData> {
    private final Gson gson;
    // Looked up lazily on first use and shared by all url fields.
    private volatile TypeAdapter<String> stringAdapter;

    ImageMediaMetaDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ImageMediaMetaData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is "url", not a name derived from mediaUrl. read() matches the same key, so both
      // sides must change together.
      jsonWriter.name("url");
      // A null URL is written as an explicit JSON null. With serializeNulls off, the writer drops
      // the "url" name too.
      if (object.getMediaUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getMediaUrl());
      }
      jsonWriter.name("thumb_url");
      if (object.getThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getThumbUrl());
      }
      jsonWriter.name("share_url");
      if (object.getShareUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getShareUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImageMediaMetaData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each URL stays null if its key is missing or null, or if the value appears only under some
      // other name.
      String mediaUrl = null;
      String thumbUrl = null;
      String shareUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed here, so the String adapter only ever reads actual strings.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            mediaUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "thumb_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            thumbUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "share_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            shareUrl = stringAdapter.read(jsonReader);
            break;
          }
          default:
            // Any other member, for example "media_url", is skipped with its whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor order: mediaUrl, thumbUrl, shareUrl.
      return new AutoValue_ImageMediaMetaData(
          mediaUrl,
          thumbUrl,
          shareUrl);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ImageMediaMetaData" + ")";
    }
  }
}
