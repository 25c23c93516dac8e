/*
 * Gives streamed chat responses a concrete type, plus a Gson adapter that converts
 * AiStreamChatResponseBody values to and from JSON objects. The object's keys are id, type, reply,
 * error, title, message and answer_message. Write emits those fields in that fixed order. Read
 * accepts the keys in any order, passes each value to an AiStreamChatResponseBody builder and
 * finishes with build. Delegate adapters for Integer, String, the error type and the message type
 * come from the Gson instance on first use and sit in volatile fields that write and read share.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The outer class only forwards its seven values to the AiStreamChatResponse constructor.
 */
final class AutoValue_AiStreamChatResponse extends AiStreamChatResponse {

  AutoValue_AiStreamChatResponse(
      int id,
      int type,
      String reply,
      AiChatStreamErrorBase error,
      String title,
      AiMessageChatResponse message,
      AiMessageChatResponse answerMessage) {
    super(id, type, reply, error, title, message, answerMessage);
  }

  /**
   * The adapter handles AiStreamChatResponseBody; reading creates values through that type's
   * builder, not through this outer class's constructor.
   */
  static final class AiStreamChatResponseTypeAdapter extends TypeAdapter<AiStreamChatResponseBody> {

    private final Gson gson;
    /**
     * Each cache is null until first needed, and one lookup serves every field of that type; e.g.
     * integerAdapter serves both id and type.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<AiChatStreamErrorBase> errorAdapter;
    private volatile TypeAdapter<AiMessageChatResponse> messageAdapter;

    AiStreamChatResponseTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AiStreamChatResponseBody object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // id and type are written without a null check, unlike the fields that follow.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("type");
      TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
      if (integerAdapter1 == null) {
        this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
      }
      integerAdapter1.write(jsonWriter, object.getType());
      jsonWriter.name("reply");
      if (object.getReply() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getReply());
      }
      jsonWriter.name("error");
      // A null error is written as JSON null; otherwise it goes through whatever adapter Gson
      // supplies for AiChatStreamErrorBase.
      if (object.getError() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AiChatStreamErrorBase> errorAdapter = this.errorAdapter;
        if (errorAdapter == null) {
          this.errorAdapter = errorAdapter = gson.getAdapter(AiChatStreamErrorBase.class);
        }
        errorAdapter.write(jsonWriter, object.getError());
      }
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("message");
      if (object.getMessage() == null) {
        jsonWriter.nullValue();
      } else {
        // message and answer_message share one cached AiMessageChatResponse adapter, just as reply and
        // title share the String adapter.
        TypeAdapter<AiMessageChatResponse> messageAdapter = this.messageAdapter;
        if (messageAdapter == null) {
          this.messageAdapter = messageAdapter = gson.getAdapter(AiMessageChatResponse.class);
        }
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      jsonWriter.name("answer_message");
      if (object.getAnswerMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AiMessageChatResponse> messageAdapter1 = this.messageAdapter;
        if (messageAdapter1 == null) {
          this.messageAdapter = messageAdapter1 = gson.getAdapter(AiMessageChatResponse.class);
        }
        messageAdapter1.write(jsonWriter, object.getAnswerMessage());
      }
      jsonWriter.endObject();
    }

    @Override
    public AiStreamChatResponseBody read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null consumes the token and yields a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values go into the builder as their keys arrive, so the key order in the input does not
      // matter.
      AiStreamChatResponseBody.Builder _res = AiStreamChatResponseBody.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and its setter never called, so the builder keeps its own state
        // for that field; e.g. {"error": null} leaves setError uncalled.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            _res.setId(integerAdapter.read(jsonReader));
            break;
          }
          case "type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            _res.setType(integerAdapter.read(jsonReader));
            break;
          }
          case "reply": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            _res.setReply(stringAdapter.read(jsonReader));
            break;
          }
          case "error": {
            TypeAdapter<AiChatStreamErrorBase> errorAdapter = this.errorAdapter;
            if (errorAdapter == null) {
              this.errorAdapter = errorAdapter = gson.getAdapter(AiChatStreamErrorBase.class);
            }
            // The nested error object is parsed entirely by the delegate adapter before the loop
            // moves to the next key.
            _res.setError(errorAdapter.read(jsonReader));
            break;
          }
          case "title": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            _res.setTitle(stringAdapter1.read(jsonReader));
            break;
          }
          case "message": {
            TypeAdapter<AiMessageChatResponse> messageAdapter = this.messageAdapter;
            if (messageAdapter == null) {
              this.messageAdapter = messageAdapter = gson.getAdapter(AiMessageChatResponse.class);
            }
            _res.setMessage(messageAdapter.read(jsonReader));
            break;
          }
          case "answer_message": {
            TypeAdapter<AiMessageChatResponse> messageAdapter = this.messageAdapter;
            if (messageAdapter == null) {
              this.messageAdapter = messageAdapter = gson.getAdapter(AiMessageChatResponse.class);
            }
            _res.setAnswerMessage(messageAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole, including any nested object or array.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Whatever checks apply to unset fields happen in build, not in this loop.
      return _res.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AiStreamChatResponse" + ")";
    }
  }
}
