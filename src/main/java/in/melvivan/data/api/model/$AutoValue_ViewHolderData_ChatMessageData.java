/*
 * Converts ViewHolderData.ChatMessageData to and from a JSON object, using the nested Gson
 * TypeAdapter. The object holds a nested message under "messageData" and a boolean under
 * "isLastMessageData". write takes these from getMessage() and isMine(). read gathers them into
 * locals and builds an AutoValue_ViewHolderData_ChatMessageData with the message first and the
 * flag second. The message is converted by whatever adapter the supplied Gson provides for
 * MessageData, and a Boolean adapter handles the flag. Both adapters are fetched on first use and
 * cached.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_ChatMessageData extends $$AutoValue_ViewHolderData_ChatMessageData {

  /**
   * Passes the message and the flag to the superclass constructor unchanged.
   */
  $AutoValue_ViewHolderData_ChatMessageData(
      MessageData message,
      boolean mine) {
    super(message, mine);
  }

  static final class ChatMessageDataTypeAdapter extends TypeAdapter<ViewHolderData.ChatMessageData> {

    private final Gson gson;
    /**
     * Because the lookup goes through Gson, MessageData follows that Gson's registered adapter or
     * its reflective default.
     */
    private volatile TypeAdapter<MessageData> messageDataAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    ChatMessageDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.ChatMessageData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("messageData");
      // A null message becomes an explicit JSON null member instead of being left out.
      if (object.getMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MessageData> messageDataAdapter = this.messageDataAdapter;
        if (messageDataAdapter == null) {
          this.messageDataAdapter = messageDataAdapter = gson.getAdapter(MessageData.class);
        }
        messageDataAdapter.write(jsonWriter, object.getMessage());
      }
      jsonWriter.name("isLastMessageData");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isMine());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.ChatMessageData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      MessageData message = null;
      // The flag reads as false when "isLastMessageData" is missing or null. For example,
      // {"isLastMessageData":true} on its own gives a null message and mine true.
      boolean mine = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "messageData": {
            TypeAdapter<MessageData> messageDataAdapter = this.messageDataAdapter;
            if (messageDataAdapter == null) {
              this.messageDataAdapter = messageDataAdapter = gson.getAdapter(MessageData.class);
            }
            message = messageDataAdapter.read(jsonReader);
            break;
          }
          case "isLastMessageData": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // Null tokens were consumed before the switch, so unboxing this Boolean cannot hit a
            // null.
            mine = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_ChatMessageData(message, mine);
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "ViewHolderData.ChatMessageData" + ")");
    }
  }
}
