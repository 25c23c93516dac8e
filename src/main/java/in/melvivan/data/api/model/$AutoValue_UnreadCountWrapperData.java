/*
 * Serialises the unread-count wrapper to and from a JSON object that has one key, "unread_counts".
 * The nested value goes through whatever adapter the shared Gson instance gives for
 * UnreadCountData. That adapter is looked up on first use and kept in a volatile field. On
 * reading, unknown keys and JSON nulls are skipped, so a missing or null key leaves the nested
 * value null when it reaches the constructor.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Gson adapter of UnreadCountWrapperData: one JSON key per property, the key of its getter; read builds the
 * value through the constructor, in its order.
 */
abstract class $AutoValue_UnreadCountWrapperData extends $$AutoValue_UnreadCountWrapperData {

  $AutoValue_UnreadCountWrapperData(UnreadCountData unreadCountData) {
    super(unreadCountData);
  }

  static final class UnreadCountWrapperDataTypeAdapter extends TypeAdapter<UnreadCountWrapperData> {
    private final Gson gson;
    private volatile TypeAdapter<UnreadCountData> unreadCountDataAdapter;

    UnreadCountWrapperDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Fetches the nested adapter from Gson only when the cached field is still null. Two threads
     * racing on the first call may each call getAdapter, and the later write simply replaces the
     * earlier one in the field.
     */
    private TypeAdapter<UnreadCountData> unreadCountDataAdapter() {
      TypeAdapter<UnreadCountData> adapter = this.unreadCountDataAdapter;
      if (adapter == null) {
        this.unreadCountDataAdapter = adapter = gson.getAdapter(UnreadCountData.class);
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter out, UnreadCountWrapperData value) throws IOException {
      // A null wrapper is written as a bare JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("unread_counts");
      unreadCountDataAdapter().write(out, value.getUnreadCounts());
      out.endObject();
    }

    @Override
    public UnreadCountWrapperData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      UnreadCountData unreadCountData = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A JSON null is consumed here, whatever its key. So {"unread_counts": null} ends with the
        // same null field as an object that lacks the key.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "unread_counts":
            unreadCountData = unreadCountDataAdapter().read(in);
            break;
          default:
            // Skips the whole value of an unrecognised key, including any nested object or array,
            // so that the reader stays on the next name.
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_UnreadCountWrapperData(unreadCountData);
    }
  }
}
