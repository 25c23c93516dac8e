/*
 * Stores one chat history page's message list and gives it value equality, a hash and a string
 * form. It also holds the Gson adapter that maps the page to and from a JSON object with a single
 * messages array. The adapter asks Gson for a List<AiMessageChatResponseData> adapter on first use
 * and caches it in a volatile field, so each element is read and written by whatever adapter Gson
 * has for that element type. AiChatMessageWrapperData.typeAdapter creates this adapter, and read
 * builds the final AutoValue_ subclass.
 */
package in.melvivan.data.api.model.ai;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * The page's message list and its Gson adapter (key messages).
 */
abstract class $AutoValue_AiChatMessageWrapperData extends AiChatMessageWrapperData {

  private final List<AiMessageChatResponseData> messages;

  $AutoValue_AiChatMessageWrapperData(List<AiMessageChatResponseData> messages) {
    this.messages = messages;
  }

  @Override
  public List<AiMessageChatResponseData> messages() {
    return messages;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any AiChatMessageWrapperData through messages(), so an instance of another
    // subclass with an equal list is equal; two null lists also count as equal.
    if (o instanceof AiChatMessageWrapperData) {
      AiChatMessageWrapperData that = (AiChatMessageWrapperData) o;
      return (this.messages == null ? that.messages() == null : this.messages.equals(that.messages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and XORs in the list's hash; a null list gives 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (messages == null) ? 0 : messages.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "AiChatMessageWrapperData{"
        + "messages=" + messages
        + "}";
  }

  static final class AiChatMessageWrapperDataTypeAdapter extends TypeAdapter<AiChatMessageWrapperData> {
    private final Gson gson;
    /**
     * Stays null until the first read or write needs it; a race between threads at worst looks the
     * adapter up twice.
     */
    private volatile TypeAdapter<List<AiMessageChatResponseData>> adapter0;

    AiChatMessageWrapperDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AiChatMessageWrapperData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("messages");
      if (object.messages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AiMessageChatResponseData>> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = (TypeAdapter<List<AiMessageChatResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class, AiMessageChatResponseData.class));
        }
        adapter0.write(jsonWriter, object.messages());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AiChatMessageWrapperData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<AiMessageChatResponseData> messages = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so "messages": null leaves the list null just as a
        // missing key does, whereas AiChatMessageWrapperData.from gives an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "messages": {
            TypeAdapter<List<AiMessageChatResponseData>> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = (TypeAdapter<List<AiMessageChatResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class, AiMessageChatResponseData.class));
            }
            messages = adapter0.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields from the server do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AiChatMessageWrapperData(messages);
    }

    @Override
    public String toString() {
      return "TypeAdapter(AiChatMessageWrapperData)";
    }
  }
}
