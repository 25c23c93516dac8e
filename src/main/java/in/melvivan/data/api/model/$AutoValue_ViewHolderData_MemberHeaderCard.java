/*
 * Converts ViewHolderData.MemberHeaderCard to and from a JSON object with keys "type" and
 * "isFirstHeader" using Gson streaming. write takes the header type from getHeaderType() and the
 * flag from isShowAll(). read collects both keys in any order and passes them to the
 * AutoValue_ViewHolderData_MemberHeaderCard constructor. Adapters for MemberHeaderType and Boolean
 * are fetched from the Gson instance on first use and cached in shared volatile fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_MemberHeaderCard extends $$AutoValue_ViewHolderData_MemberHeaderCard {

  $AutoValue_ViewHolderData_MemberHeaderCard(
      final MemberHeaderType type,
      final boolean isFirstHeader) {
    // Forwards the header type and the flag to the superclass in constructor order.
    super(type, isFirstHeader);
  }

  static final class MemberHeaderCardTypeAdapter extends TypeAdapter<ViewHolderData.MemberHeaderCard> {

    private final Gson gson;
    /**
     * How MemberHeaderType is written and read is decided by the adapter Gson returns for that
     * class. This field only caches that adapter.
     */
    private volatile TypeAdapter<MemberHeaderType> memberHeaderTypeAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    MemberHeaderCardTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ViewHolderData.MemberHeaderCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // A null header type is written as JSON null so the "type" key is always emitted.
      if (object.getHeaderType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MemberHeaderType> memberHeaderTypeAdapter = this.memberHeaderTypeAdapter;
        if (memberHeaderTypeAdapter == null) {
          this.memberHeaderTypeAdapter = memberHeaderTypeAdapter = gson.getAdapter(MemberHeaderType.class);
        }
        memberHeaderTypeAdapter.write(jsonWriter, object.getHeaderType());
      }
      jsonWriter.name("isFirstHeader");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      // The value of isShowAll() is stored under "isFirstHeader", and read puts that key's value
      // into the constructor's isFirstHeader argument.
      booleanAdapter.write(jsonWriter, object.isShowAll());
      jsonWriter.endObject();
    }

    @Override
    public ViewHolderData.MemberHeaderCard read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      MemberHeaderType type = null;
      // Defaults when a key is absent or null: no type and false.
      boolean isFirstHeader = false;
      while (jsonReader.hasNext()) {
        final String jsonAttributeName = jsonReader.nextName();
        // Null members are skipped before the switch, which keeps a null "isFirstHeader" from
        // being unboxed into the primitive.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonAttributeName) {
          case "type": {
            TypeAdapter<MemberHeaderType> memberHeaderTypeAdapter = this.memberHeaderTypeAdapter;
            if (memberHeaderTypeAdapter == null) {
              this.memberHeaderTypeAdapter = memberHeaderTypeAdapter = gson.getAdapter(MemberHeaderType.class);
            }
            type = memberHeaderTypeAdapter.read(jsonReader);
            continue;
          }
          case "isFirstHeader": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isFirstHeader = booleanAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Members not named "type" or "isFirstHeader" are skipped with their full value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ViewHolderData_MemberHeaderCard(type, isFirstHeader);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.MemberHeaderCard" + ")";
    }
  }
}
