/*
 * Wraps a single chat record under the JSON key "chatData", reading and writing it through
 * whatever adapter Gson resolves for ChatData. The nested adapter caches that delegate after first
 * use and otherwise only handles the top-level null check, the object brackets and unknown keys.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ChatInfoWrapper extends $$AutoValue_ChatInfoWrapper {
  $AutoValue_ChatInfoWrapper(
      ChatData chatData) {
    super(chatData);
  }

  static final class ChatInfoWrapperAdapter extends TypeAdapter<ChatInfoWrapper> {
    private final Gson gson;
    /**
     * Cached delegate for the inner chat record, filled on the first write or read that reaches a
     * non-null chat.
     */
    private volatile TypeAdapter<ChatData> chatDataAdapter;

    ChatInfoWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChatInfoWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("chatData");
      // A null chat is written as JSON null, and no delegate is looked up for it.
      if (object.getChat() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ChatData> chatDataAdapter = this.chatDataAdapter;
        if (chatDataAdapter == null) {
          // Gson's lookup goes through its registered factories, so the adapter it returns can
          // depend on how the Gson instance was built.
          this.chatDataAdapter = chatDataAdapter = gson.getAdapter(ChatData.class);
        }
        chatDataAdapter.write(jsonWriter, object.getChat());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ChatInfoWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ChatData chatData = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A "chatData": null member is consumed and leaves chatData null, the same as when the key
        // is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "chatData": {
            TypeAdapter<ChatData> chatDataAdapter = this.chatDataAdapter;
            if (chatDataAdapter == null) {
              this.chatDataAdapter = chatDataAdapter = gson.getAdapter(ChatData.class);
            }
            // The delegate consumes the whole nested object, including its own unknown keys, so
            // this loop sees only the outer object's keys.
            chatData = chatDataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The resulting wrapper may hold a null chat, and callers have to allow for that.
      return new AutoValue_ChatInfoWrapper(
          chatData);
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(").append("ChatInfoWrapper").append(")")
          .toString();
    }
  }
}
