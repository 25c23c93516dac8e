/*
 * Converts ChatReactionsData.ReactionDataWrapper values to and from JSON objects with the keys
 * message_id, thread_id and reactions, using Gson's streaming reader and writer. The nested
 * adapter keeps the Gson instance and fetches each per-field adapter from it on first use, caching
 * it in fields that write and read share. Reading gathers the three values in locals and builds
 * the AutoValue_ChatReactionsData_ReactionDataWrapper only after the closing brace.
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

abstract class $AutoValue_ChatReactionsData_ReactionDataWrapper extends $$AutoValue_ChatReactionsData_ReactionDataWrapper {

  /**
   * Hands all three values, nulls included, to the superclass unchanged.
   */
  $AutoValue_ChatReactionsData_ReactionDataWrapper(Integer messageId, String threadId, List<ChatReactionsData.ReactionData> reactions) {
    super(messageId, threadId, reactions);
  }

  static final class ReactionDataWrapperTypeAdapter extends TypeAdapter<ChatReactionsData.ReactionDataWrapper> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled from gson on first use; volatile lets other
     * threads see a stored adapter, and every use copies the field into a local so it is read
     * once.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<ChatReactionsData.ReactionData>> listAdapter;

    ReactionDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ChatReactionsData.ReactionDataWrapper object) throws IOException {
      // A null wrapper is written as a JSON null rather than as an empty object, mirroring the
      // NULL check at the top of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("message_id");
      // Null members go to nullValue instead of the adapters; whether their key is kept then
      // depends on the writer's null setting.
      if (object.getMessageId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getMessageId());
      }
      jsonWriter.name("thread_id");
      if (object.getThreadId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getThreadId());
      }
      jsonWriter.name("reactions");
      if (object.getReactions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ChatReactionsData.ReactionData>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          // getParameterized builds the List of ReactionData type so Gson picks an adapter for
          // that element type; getAdapter returns a wildcard-typed adapter, hence the unchecked
          // cast.
          this.listAdapter = listAdapter = (TypeAdapter<List<ChatReactionsData.ReactionData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChatReactionsData.ReactionData.class));
        }
        listAdapter.write(jsonWriter, object.getReactions());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ChatReactionsData.ReactionDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer messageId = null;
      String threadId = null;
      List<ChatReactionsData.ReactionData> reactions = null;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so that member stays null just
        // as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the later value overwrites the earlier one.
        switch (jsonName) {
          case "message_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            messageId = integerAdapter.read(jsonReader);
            continue;
          }
          case "thread_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            threadId = stringAdapter.read(jsonReader);
            continue;
          }
          case "reactions": {
            TypeAdapter<List<ChatReactionsData.ReactionData>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              this.listAdapter = listAdapter = (TypeAdapter<List<ChatReactionsData.ReactionData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChatReactionsData.ReactionData.class));
            }
            reactions = listAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested structures included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"message_id":5,"extra":[1],"thread_id":null} yields messageId 5, with threadId
      // and reactions null.
      return new AutoValue_ChatReactionsData_ReactionDataWrapper(messageId, threadId, reactions);
    }

    @Override
    public String toString() {
      return (new StringBuilder())
           .append("TypeAdapter(").append("ChatReactionsData.ReactionDataWrapper").append(")")
           .toString();
    }
  }

}
