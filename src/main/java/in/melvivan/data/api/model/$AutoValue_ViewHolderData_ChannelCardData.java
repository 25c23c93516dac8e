/*
 * Maps ViewHolderData.ChannelCardData to and from a five-member JSON object, using the nested Gson
 * TypeAdapter. The members are a nested ChannelData under "channelData", a long under
 * "lastRefreshTime", and three booleans under "showContributors", "showDivider" and
 * "showLastPostTime". write takes these values from getChannel(), getPosition(), isExpanded(),
 * isEnabled() and isClickable(), in that order. read accepts the keys in any order, fills five
 * locals and passes them in constructor order to AutoValue_ViewHolderData_ChannelCardData. Three
 * adapters from the supplied Gson do the conversions; each is cached on first use, and the three
 * booleans share one of them.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_ChannelCardData extends $$AutoValue_ViewHolderData_ChannelCardData {

  /**
   * Forwards all five values unchanged to the superclass constructor.
   */
  $AutoValue_ViewHolderData_ChannelCardData(
      ChannelData channel,
      long position,
      boolean showContributors,
      boolean showDivider,
      boolean showLastPostTime) {
    super(channel, position, showContributors, showDivider, showLastPostTime);
  }

  static final class ChannelCardDataTypeAdapter extends TypeAdapter<ViewHolderData.ChannelCardData> {

    private final Gson gson;
    private volatile TypeAdapter<ChannelData> channelDataAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * A single Boolean adapter serves all three flag members.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    ChannelCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.ChannelCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("channelData");
      // A null channel is written as an explicit null. It also reads back as null, because read
      // skips null tokens.
      if (object.getChannel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
        if (channelDataAdapter == null) {
          this.channelDataAdapter = channelDataAdapter = gson.getAdapter(ChannelData.class);
        }
        channelDataAdapter.write(jsonWriter, object.getChannel());
      }
      jsonWriter.name("lastRefreshTime");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      // The long is boxed for the adapter and written as a JSON number; for example, a position of
      // 42 appears as "lastRefreshTime":42.
      longAdapter.write(jsonWriter, object.getPosition());
      jsonWriter.name("showContributors");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isExpanded());
      jsonWriter.name("showDivider");
      // The field is reloaded before each flag so every step stands on its own. Once the first
      // fetch is done, the null check is simply skipped.
      booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isEnabled());
      jsonWriter.name("showLastPostTime");
      booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isClickable());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.ChannelCardData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ChannelData channel = null;
      // These defaults are used for any member that is missing or null: channel null, position 0
      // and each flag false.
      long position = 0;
      boolean showContributors = false;
      boolean showDivider = false;
      boolean showLastPostTime = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Members are matched by name, so order does not matter. For example,
        // {"showDivider":true,"lastRefreshTime":5} yields position 5, showDivider true and
        // defaults for the rest. A repeated key keeps its last value.
        switch (_name) {
          case "channelData": {
            TypeAdapter<ChannelData> channelDataAdapter = this.channelDataAdapter;
            if (channelDataAdapter == null) {
              this.channelDataAdapter = channelDataAdapter = gson.getAdapter(ChannelData.class);
            }
            channel = channelDataAdapter.read(jsonReader);
            break;
          }
          case "lastRefreshTime": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            position = longAdapter.read(jsonReader);
            break;
          }
          case "showContributors": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            showContributors = booleanAdapter.read(jsonReader);
            break;
          }
          case "showDivider": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            showDivider = booleanAdapter.read(jsonReader);
            break;
          }
          case "showLastPostTime": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            showLastPostTime = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The three booleans share a type, so only this argument order keeps showContributors,
      // showDivider and showLastPostTime from being swapped without a compile error.
      return new AutoValue_ViewHolderData_ChannelCardData(channel, position, showContributors, showDivider, showLastPostTime);
    }

    @Override
    public String toString() {
      return ("TypeAdapter("
          + "ViewHolderData.ChannelCardData"
          + ")");
    }
  }
}
