/*
 * Converts ViewHolderData.InboxUpdateCardData to and from JSON with Gson streaming. The update is
 * stored under "inboxUpdateData" and the seen flag under "isRead". write reads getUpdate() and
 * isSeen(), while read collects the same two keys and builds an
 * AutoValue_ViewHolderData_InboxUpdateCardData. The adapters for InboxUpdateData and Boolean are
 * fetched from the Gson instance the first time either direction needs them, and the cached copies
 * are shared afterwards.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_InboxUpdateCardData extends $$AutoValue_ViewHolderData_InboxUpdateCardData {

  $AutoValue_ViewHolderData_InboxUpdateCardData(
      final InboxUpdateData inboxUpdateData,
      final boolean isSeen) {
    // Stores the update and the seen flag through the superclass constructor, in that order.
    super(inboxUpdateData, isSeen);
  }

  static final class InboxUpdateCardDataTypeAdapter extends TypeAdapter<ViewHolderData.InboxUpdateCardData> {

    private final Gson gson;
    /**
     * Looked up lazily by write or read. It is volatile so other threads see the cached adapter
     * once it is set.
     */
    private volatile TypeAdapter<InboxUpdateData> inboxUpdateDataAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    InboxUpdateCardDataTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ViewHolderData.InboxUpdateCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("inboxUpdateData");
      // A missing update is written as JSON null instead of omitting the key.
      if (object.getUpdate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<InboxUpdateData> inboxUpdateDataAdapter = this.inboxUpdateDataAdapter;
        if (inboxUpdateDataAdapter == null) {
          this.inboxUpdateDataAdapter = inboxUpdateDataAdapter = gson.getAdapter(InboxUpdateData.class);
        }
        inboxUpdateDataAdapter.write(jsonWriter, object.getUpdate());
      }
      // The seen flag goes under the key "isRead", not "isSeen". read matches the same key at the
      // "isRead" case, so both directions agree on the JSON name.
      jsonWriter.name("isRead");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isSeen());
      jsonWriter.endObject();
    }

    @Override
    public ViewHolderData.InboxUpdateCardData read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      InboxUpdateData inboxUpdateData = null;
      // An absent or null "isRead" leaves the card unseen (false), and an absent update stays
      // null.
      boolean isSeen = false;
      while (jsonReader.hasNext()) {
        final String jsonAttributeName = jsonReader.nextName();
        // Skipping nulls before the switch keeps a null flag from being unboxed into the primitive
        // isSeen.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonAttributeName) {
          case "inboxUpdateData": {
            TypeAdapter<InboxUpdateData> inboxUpdateDataAdapter = this.inboxUpdateDataAdapter;
            if (inboxUpdateDataAdapter == null) {
              this.inboxUpdateDataAdapter = inboxUpdateDataAdapter = gson.getAdapter(InboxUpdateData.class);
            }
            inboxUpdateData = inboxUpdateDataAdapter.read(jsonReader);
            continue;
          }
          case "isRead": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // A JSON true becomes isSeen = true. If the key repeats, the last occurrence wins.
            isSeen = booleanAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are discarded with their whole value, so the loop stays aligned on
            // member names.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_InboxUpdateCardData(inboxUpdateData, isSeen);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.InboxUpdateCardData" + ")";
    }
  }
}
