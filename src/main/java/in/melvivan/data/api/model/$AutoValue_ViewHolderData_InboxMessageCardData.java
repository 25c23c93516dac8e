/*
 * Converts ViewHolderData.InboxMessageCardData to and from a two-key JSON object using Gson's
 * streaming API. write emits "messageData" through Gson's adapter for InboxMessageData and
 * "isRead" through the Boolean adapter. read accepts those keys in any order and passes the
 * collected values to the AutoValue_ViewHolderData_InboxMessageCardData constructor. Both
 * directions share two adapter fields that are looked up from the Gson instance on first use and
 * then reused.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_InboxMessageCardData extends $$AutoValue_ViewHolderData_InboxMessageCardData {

  /**
   * Passes both values to the superclass unchanged; no checks are made here, so a null message is
   * accepted.
   */
  $AutoValue_ViewHolderData_InboxMessageCardData(
      final InboxMessageData messageData,
      final boolean isRead) {
    super(messageData, isRead);
  }

  static final class InboxMessageCardDataTypeAdapter extends TypeAdapter<ViewHolderData.InboxMessageCardData> {

    private final Gson gson;
    /**
     * Filled on first use by either write or read. The field is volatile so a lookup done on one
     * thread is visible to others; a race between threads only repeats the lookup.
     */
    private volatile TypeAdapter<InboxMessageData> messageDataAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    InboxMessageCardDataTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ViewHolderData.InboxMessageCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("messageData");
      // A null message is written as an explicit JSON null, so the "messageData" key is present in
      // every non-null output.
      if (object.getMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<InboxMessageData> messageDataAdapter = this.messageDataAdapter;
        if (messageDataAdapter == null) {
          this.messageDataAdapter = messageDataAdapter = gson.getAdapter(InboxMessageData.class);
        }
        messageDataAdapter.write(jsonWriter, object.getMessage());
      }
      jsonWriter.name("isRead");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      // isRead() is boxed to Boolean for the adapter, so a read card produces
      // {"messageData":{...},"isRead":true}.
      booleanAdapter.write(jsonWriter, object.isRead());
      jsonWriter.endObject();
    }

    @Override
    public ViewHolderData.InboxMessageCardData read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      InboxMessageData messageData = null;
      // These are the defaults when a key is absent or null: no message and false. If a key
      // appears twice, the later value overwrites the earlier one.
      boolean isRead = false;
      while (jsonReader.hasNext()) {
        final String jsonAttributeName = jsonReader.nextName();
        // Null values are consumed here before the switch runs. A null "isRead" therefore keeps
        // false instead of unboxing a null Boolean.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonAttributeName) {
          case "messageData": {
            TypeAdapter<InboxMessageData> messageDataAdapter = this.messageDataAdapter;
            if (messageDataAdapter == null) {
              this.messageDataAdapter = messageDataAdapter = gson.getAdapter(InboxMessageData.class);
            }
            messageData = messageDataAdapter.read(jsonReader);
            continue;
          }
          case "isRead": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isRead = booleanAdapter.read(jsonReader);
            continue;
          }
          // The value of an unrecognised key is skipped whole, including nested objects and
          // arrays. This leaves the reader at the next name, so extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_InboxMessageCardData(messageData, isRead);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.InboxMessageCardData" + ")";
    }
  }
}
