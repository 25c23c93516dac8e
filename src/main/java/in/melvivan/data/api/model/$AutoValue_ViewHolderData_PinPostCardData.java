/*
 * Serializes a pinned-post card, a post plus a channel, as a JSON object with the keys "postData"
 * and "channelData". The abstract class hands both values to its parent constructor. The nested
 * adapter delegates each value to Gson's adapter for its type, looking that adapter up once and
 * caching it in a volatile field. write emits both keys, using null for absent values, and read
 * returns a new concrete instance built from whatever keys it finds.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_PinPostCardData extends $$AutoValue_ViewHolderData_PinPostCardData {

  $AutoValue_ViewHolderData_PinPostCardData(
      final PostData post,
      final ChannelData channel) {
    super(post, channel);
  }

  static final class PinPostCardDataTypeAdapter extends TypeAdapter<ViewHolderData.PinPostCardData> {

    private final Gson gson;
    /**
     * Both adapter fields start null and are filled on the first write or read that needs them,
     * and later calls reuse them.
     */
    private volatile TypeAdapter<PostData> postDataAdapter;
    private volatile TypeAdapter<ChannelData> channelDataAdapter;

    PinPostCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.PinPostCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("postData");
      // A null post becomes "postData":null. On read that member is skipped, so it round-trips to
      // null.
      if (object.getPost() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PostData> postDataAdapter = this.postDataAdapter;
        if (postDataAdapter == null) {
          this.postDataAdapter = postDataAdapter = gson.getAdapter(PostData.class);
        }
        postDataAdapter.write(jsonWriter, object.getPost());
      }
      // Keys are written in a fixed order, post then channel, while read matches them by name in
      // any order.
      jsonWriter.name("channelData");
      if (object.getChannel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
        if (channelDataAdapter == null) {
          this.channelDataAdapter = channelDataAdapter = gson.getAdapter(ChannelData.class);
        }
        channelDataAdapter.write(jsonWriter, object.getChannel());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.PinPostCardData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Both locals start null, so a key that is missing from the input leaves its value null in
      // the result.
      PostData readPost = null;
      ChannelData readChannel = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed here so that the type-specific adapters below are only given
        // non-null values.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "postData": {
            TypeAdapter<PostData> postDataAdapter = this.postDataAdapter;
            if (postDataAdapter == null) {
              this.postDataAdapter = postDataAdapter = gson.getAdapter(PostData.class);
            }
            readPost = postDataAdapter.read(jsonReader);
            break;
          }
          case "channelData": {
            TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
            if (channelDataAdapter == null) {
              this.channelDataAdapter = channelDataAdapter = gson.getAdapter(ChannelData.class);
            }
            readChannel = channelDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is consumed whole, including nested structures, without affecting the
            // result.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key is repeated, the last occurrence supplies the value.
      return new AutoValue_ViewHolderData_PinPostCardData(
          readPost,
          readChannel);
    }

    @Override
    public String toString() {
      // Produces the fixed text "TypeAdapter(ViewHolderData.PinPostCardData)".
      return new StringBuilder("TypeAdapter(").append("ViewHolderData.PinPostCardData").append(")").toString();
    }
  }
}
