/*
 * Serializes ViewHolderData.BrokerageInvitePromptCardData as a JSON object with one integer
 * member, "brokerStatus", using the nested Gson TypeAdapter. write reads the number through
 * getCount(). read stores it in a local named count and passes it to the
 * AutoValue_ViewHolderData_BrokerageInvitePromptCardData constructor, whose abstract parent here
 * calls the parameter brokerStatus. An Integer adapter from the supplied Gson, fetched once and
 * cached, handles the number in both directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_BrokerageInvitePromptCardData extends $$AutoValue_ViewHolderData_BrokerageInvitePromptCardData {

  $AutoValue_ViewHolderData_BrokerageInvitePromptCardData(
      int brokerStatus) {
    super(brokerStatus);
  }

  static final class BrokerageInvitePromptCardDataTypeAdapter
      extends TypeAdapter<ViewHolderData.BrokerageInvitePromptCardData> {

    private final Gson gson;
    /**
     * Shared by write and read, and filled on the first call of either.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    BrokerageInvitePromptCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.BrokerageInvitePromptCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("brokerStatus");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getCount());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.BrokerageInvitePromptCardData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Zero stands in for a missing or null "brokerStatus". For example, {"brokerStatus":null}
      // and {} both produce a count of 0, which cannot be told apart from an explicit 0.
      int count = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "brokerStatus": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // If the Integer adapter cannot parse the value or fit it in an int, it throws and no
            // card is built.
            count = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_BrokerageInvitePromptCardData(count);
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "ViewHolderData.BrokerageInvitePromptCardData" + ")");
    }
  }
}
