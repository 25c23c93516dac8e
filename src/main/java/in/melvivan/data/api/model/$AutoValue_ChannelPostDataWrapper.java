/*
 * Converts a wrapper holding a list of channel posts to and from a JSON object with a single
 * "channelPostList" key, using Gson's streaming reader and writer. The outer class only passes the
 * list up to its superclass. The nested adapter builds the list adapter from the Gson instance the
 * first time either direction needs it, then reuses it for later calls.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds no state of its own; its constructor hands the list straight to the superclass.
 */
abstract class $AutoValue_ChannelPostDataWrapper extends $$AutoValue_ChannelPostDataWrapper {
  $AutoValue_ChannelPostDataWrapper(
      List<ChannelPostData> channelPostList) {
    super(channelPostList);
  }

  static final class ChannelPostDataWrapperAdapter extends TypeAdapter<ChannelPostDataWrapper> {
    private final Gson gson;
    /**
     * Filled lazily on first use; volatile so that a value set by one thread is seen by others,
     * and a race only means Gson may be asked twice for the same adapter.
     */
    private volatile TypeAdapter<List<ChannelPostData>> channelPostListAdapter;

    ChannelPostDataWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ChannelPostDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("channelPostList");
      if (object.getPosts() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local so it is read once per call and the same
        // adapter is used for the null check and the write.
        TypeAdapter<List<ChannelPostData>> channelPostListAdapter = this.channelPostListAdapter;
        if (channelPostListAdapter == null) {
          this.channelPostListAdapter = channelPostListAdapter = (TypeAdapter<List<ChannelPostData>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChannelPostData.class));
        }
        channelPostListAdapter.write(jsonWriter, object.getPosts());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ChannelPostDataWrapper read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields a null wrapper instead of an object, and the token is
      // consumed so the reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<ChannelPostData> channelPostList = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is skipped, so the list stays null, which is the same
        // result as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "channelPostList": {
            TypeAdapter<List<ChannelPostData>> channelPostListAdapter = this.channelPostListAdapter;
            if (channelPostListAdapter == null) {
              this.channelPostListAdapter = channelPostListAdapter = (TypeAdapter<List<ChannelPostData>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChannelPostData.class));
            }
            channelPostList = channelPostListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed and ignored, so extra server fields do not break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // If "channelPostList" appears twice, the last value read is the one passed here.
      return new AutoValue_ChannelPostDataWrapper(
          channelPostList);
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(").append("ChannelPostDataWrapper").append(")")
          .toString();
    }
  }
}
