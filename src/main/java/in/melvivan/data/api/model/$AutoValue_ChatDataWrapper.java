/*
 * Converts a page of chats plus a pending-request count to and from a JSON object with the keys
 * "chats" and "chat_request_count". The list is handled by a Gson collection adapter built for
 * List of ChatData, so each element goes through whatever adapter Gson resolves for ChatData. Both
 * adapters are fetched from Gson on first use and cached for later calls in either direction.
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

abstract class $AutoValue_ChatDataWrapper extends $$AutoValue_ChatDataWrapper {
  $AutoValue_ChatDataWrapper(
      List<ChatData> chatList,
      int chatRequestCount) {
    super(chatList, chatRequestCount);
  }

  static final class ChatDataWrapperAdapter extends TypeAdapter<ChatDataWrapper> {
    private final Gson gson;
    /**
     * Built from a parameterized type token so that Gson chooses a list adapter that delegates
     * each element to the ChatData adapter.
     */
    private volatile TypeAdapter<List<ChatData>> chatDataListAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    ChatDataWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ChatDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("chats");
      // A null list is written as JSON null rather than as an empty array; an empty list is
      // written as [].
      if (object.getChats() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ChatData>> chatDataListAdapter = this.chatDataListAdapter;
        if (chatDataListAdapter == null) {
          this.chatDataListAdapter = chatDataListAdapter = (TypeAdapter<List<ChatData>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChatData.class));
        }
        chatDataListAdapter.write(jsonWriter, object.getChats());
      }
      jsonWriter.name("chat_request_count");
      // The count is a primitive int, so it is always written, including 0, and needs no null
      // check.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getChatRequestCount());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ChatDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<ChatData> chatList = null;
      // Stays 0 when the key is missing or null, so a response without it looks the same as one
      // with no pending requests.
      int chatRequestCount = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch, so a null "chats" leaves chatList null and
        // never reaches the list adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "chats": {
            TypeAdapter<List<ChatData>> chatDataListAdapter = this.chatDataListAdapter;
            if (chatDataListAdapter == null) {
              this.chatDataListAdapter = chatDataListAdapter = (TypeAdapter<List<ChatData>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChatData.class));
            }
            // An empty JSON array gives an empty list, not null, so callers can tell an empty page
            // apart from a missing one.
            chatList = chatDataListAdapter.read(jsonReader);
            break;
          }
          case "chat_request_count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            chatRequestCount = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Unboxing already happened at the read, so the constructor receives a plain int here.
      return new AutoValue_ChatDataWrapper(
          chatList,
          chatRequestCount);
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(").append("ChatDataWrapper").append(")")
          .toString();
    }
  }
}
