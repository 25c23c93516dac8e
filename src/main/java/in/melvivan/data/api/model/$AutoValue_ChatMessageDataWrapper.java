/*
 * Converts a page of chat messages plus two int values to and from a JSON object with the keys
 * "messages", "status" and "blockRelation". The message list goes through a Gson collection
 * adapter for List of MessageData, while both ints share one cached Integer adapter. As in the
 * other adapters, JSON nulls and missing keys fall back to defaults, and unknown keys are skipped.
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

abstract class $AutoValue_ChatMessageDataWrapper extends $$AutoValue_ChatMessageDataWrapper {
  $AutoValue_ChatMessageDataWrapper(
      List<MessageData> chatMessageList,
      int limit,
      int offset) {
    super(chatMessageList, limit, offset);
  }

  static final class ChatMessageDataWrapperAdapter extends TypeAdapter<ChatMessageDataWrapper> {
    private final Gson gson;
    /**
     * Parameterized list adapter, so each element is converted by the adapter Gson resolves for
     * MessageData.
     */
    private volatile TypeAdapter<List<MessageData>> messageDataListAdapter;
    /**
     * One cache serves both int values, since they share the Integer type.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    ChatMessageDataWrapperAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ChatMessageDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("messages");
      // A null list is written as JSON null; an empty list is written as [].
      if (object.getMessages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<MessageData>> messageDataListAdapter = this.messageDataListAdapter;
        if (messageDataListAdapter == null) {
          this.messageDataListAdapter = messageDataListAdapter = (TypeAdapter<List<MessageData>>) gson.getAdapter(TypeToken.getParameterized(List.class, MessageData.class));
        }
        messageDataListAdapter.write(jsonWriter, object.getMessages());
      }
      jsonWriter.name("status");
      // Declared once here and reassigned below, so the second int reuses the same local after
      // re-reading the field.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getLimit());
      jsonWriter.name("blockRelation");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getOffset());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ChatMessageDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<MessageData> chatMessageList = null;
      // Both ints default to 0 when their keys are missing or null, so a payload with only
      // "messages" yields 0 and 0.
      int limit = 0;
      int offset = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before dispatch, which keeps the int unboxing below
        // from ever seeing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "messages": {
            TypeAdapter<List<MessageData>> messageDataListAdapter = this.messageDataListAdapter;
            if (messageDataListAdapter == null) {
              this.messageDataListAdapter = messageDataListAdapter = (TypeAdapter<List<MessageData>>) gson.getAdapter(TypeToken.getParameterized(List.class, MessageData.class));
            }
            chatMessageList = messageDataListAdapter.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer from the adapter is unboxed into the int; a non-integer number such as
            // 1.5 makes Gson's Integer adapter throw.
            limit = integerAdapter.read(jsonReader);
            break;
          }
          case "blockRelation": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            offset = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Positional arguments: list first, then the two ints in constructor order; swapping the
      // ints would still compile.
      return new AutoValue_ChatMessageDataWrapper(
          chatMessageList,
          limit,
          offset);
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(").append("ChatMessageDataWrapper").append(")")
          .toString();
    }
  }
}
