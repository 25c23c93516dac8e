/*
 * Serializes ViewHolderData.ChatRequestsCardData as a JSON object with one integer member,
 * "requests", using the nested Gson TypeAdapter. write reads the number from getCount(), and read
 * passes it back to the AutoValue_ViewHolderData_ChatRequestsCardData constructor. An Integer
 * adapter, fetched from the supplied Gson on first use and kept for later calls, performs the
 * conversion both ways.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_ChatRequestsCardData extends $$AutoValue_ViewHolderData_ChatRequestsCardData {

  $AutoValue_ViewHolderData_ChatRequestsCardData(
      int count) {
    super(count);
  }

  static final class ChatRequestsCardDataTypeAdapter
      extends TypeAdapter<ViewHolderData.ChatRequestsCardData> {

    private final Gson gson;
    /**
     * Volatile so a value cached by one thread is seen by others. A race between threads at most
     * repeats the lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    ChatRequestsCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.ChatRequestsCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("requests");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      // The int is boxed and always written, so a count of 0 is emitted as "requests":0 rather
      // than dropped.
      integerAdapter.write(jsonWriter, object.getCount());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.ChatRequestsCardData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A missing or null "requests" leaves 0 here. For example, {"requests":null,"other":3} reads
      // as count 0 and skips "other".
      int count = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "requests": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            count = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_ChatRequestsCardData(count);
    }

    @Override
    public String toString() {
      return ("TypeAdapter("
          + "ViewHolderData.ChatRequestsCardData"
          + ")");
    }
  }
}
