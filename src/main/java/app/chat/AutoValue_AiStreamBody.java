/*
 * Gives the request body for a streamed chat message a concrete type, plus a Gson adapter that
 * converts it to and from a JSON object. The object's keys are message, regenerate_message_id,
 * thread_id, post_id, regenerate_reply and disable_finance_check. The outer class only passes its
 * six values to AiStreamBodyBase. The adapter gets String and Integer adapters from its Gson
 * instance on first use and caches them in volatile fields for later write and read calls. Writing
 * emits the six fields in a fixed order, while reading accepts them in any order and tolerates
 * missing, null and unknown keys.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AiStreamBody extends AiStreamBodyBase {

  AutoValue_AiStreamBody(
      String message,
      Integer regenerateMessageId,
      Integer threadId,
      Integer postId,
      int regenerateReply,
      int disableFinanceCheck) {
    super(message, regenerateMessageId, threadId, postId, regenerateReply, disableFinanceCheck);
  }

  static final class AiStreamBodyTypeAdapter extends TypeAdapter<AiStreamBody> {

    /**
     * Source of the delegate adapters, which are looked up lazily rather than in the constructor.
     */
    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled the first time a field that needs it is
     * written or read; volatile makes a value cached by one thread visible to others, though two
     * threads may each look it up once.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * A second Integer adapter cache, used only for the two int flags; the other Integer fields
     * share integerAdapter.
     */
    private volatile TypeAdapter<Integer> flagAdapter;

    AiStreamBodyTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AiStreamBody object) throws IOException {
      // A null body is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("message");
      // Null fields are passed to nullValue rather than to the String or Integer adapter.
      if (object.getMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getMessage());
      }
      jsonWriter.name("regenerate_message_id");
      if (object.getRegenerateMessageId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getRegenerateMessageId());
      }
      jsonWriter.name("thread_id");
      if (object.getThreadId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getThreadId());
      }
      jsonWriter.name("post_id");
      if (object.getPostId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPostId());
      }
      // The two flags are primitive ints, so they are boxed and written with no null check; e.g. a
      // regenerate_reply of 0 is written as the number 0.
      jsonWriter.name("regenerate_reply");
      TypeAdapter<Integer> flagAdapter = this.flagAdapter;
      if (flagAdapter == null) {
        this.flagAdapter = flagAdapter = gson.getAdapter(Integer.class);
      }
      flagAdapter.write(jsonWriter, object.getRegenerateReply());
      jsonWriter.name("disable_finance_check");
      TypeAdapter<Integer> flagAdapter1 = this.flagAdapter;
      if (flagAdapter1 == null) {
        this.flagAdapter = flagAdapter1 = gson.getAdapter(Integer.class);
      }
      flagAdapter1.write(jsonWriter, object.getDisableFinanceCheck());
      jsonWriter.endObject();
    }

    @Override
    public AiStreamBody read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null consumes the token and yields a null body.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String message = null;
      Integer regenerateMessageId = null;
      Integer threadId = null;
      Integer postId = null;
      // Flags start at 0, so an absent or null regenerate_reply or disable_finance_check leaves
      // that flag at 0, while the absent nullable fields stay null.
      int regenerateReply = 0;
      int disableFinanceCheck = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and its key ignored, leaving the field at its default; e.g.
        // {"thread_id": null} gives threadId null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "message": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            message = stringAdapter.read(jsonReader);
            break;
          }
          case "regenerate_message_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            regenerateMessageId = integerAdapter.read(jsonReader);
            break;
          }
          case "thread_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            threadId = integerAdapter.read(jsonReader);
            break;
          }
          case "post_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            postId = integerAdapter.read(jsonReader);
            break;
          }
          case "regenerate_reply": {
            TypeAdapter<Integer> flagAdapter = this.flagAdapter;
            if (flagAdapter == null) {
              this.flagAdapter = flagAdapter = gson.getAdapter(Integer.class);
            }
            // Null tokens were filtered out above before this Integer is unboxed into the int
            // flag.
            regenerateReply = flagAdapter.read(jsonReader);
            break;
          }
          case "disable_finance_check": {
            TypeAdapter<Integer> flagAdapter = this.flagAdapter;
            if (flagAdapter == null) {
              this.flagAdapter = flagAdapter = gson.getAdapter(Integer.class);
            }
            disableFinanceCheck = flagAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including any nested object or array, so extra fields
          // do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No field is required here; e.g. an empty object {} gives null message and ids and both
      // flags 0.
      return new AutoValue_AiStreamBody(message, regenerateMessageId, threadId, postId, regenerateReply, disableFinanceCheck);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AiStreamBody" + ")";
    }
  }
}
