/*
 * Converts a content-state value, made of an entity map keyed by String and a list of blocks, to
 * and from a JSON object. The constructor passes both values to the parent class. The nested
 * adapter asks Gson for the two generic adapters on every call instead of caching them. It writes
 * entityMap and then blocks in that fixed order, and on read it accepts the keys in any order
 * before building the value.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Final ContentStateData value: the constructor over $$AutoValue_ContentStateData and its Gson adapter, which reads and writes
 * the JSON names declared on the accessors.
 */
abstract class $AutoValue_ContentStateData extends $$AutoValue_ContentStateData {

  $AutoValue_ContentStateData(HashMap<String, EntityMapMetaData> entityMap, List<TotalBlockData> blocks) {
    super(entityMap, blocks);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ContentStateData> {
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, ContentStateData value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("entityMap");
      ((TypeAdapter<HashMap<String, EntityMapMetaData>>) gson.getAdapter(new TypeToken<HashMap<String, EntityMapMetaData>>() {})).write(out, value.getEntityMap());
      out.name("blocks");
      ((TypeAdapter<List<TotalBlockData>>) gson.getAdapter(new TypeToken<List<TotalBlockData>>() {})).write(out, value.getBlocks());
      out.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ContentStateData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      HashMap<String, EntityMapMetaData> entityMap = null;
      List<TotalBlockData> blocks = null;
      in.beginObject();
      while (in.hasNext()) {
        String key = in.nextName();
        // A JSON null member is consumed and leaves its variable null, the same as a missing key.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (key) {
          case "entityMap":
            entityMap = ((TypeAdapter<HashMap<String, EntityMapMetaData>>) gson.getAdapter(new TypeToken<HashMap<String, EntityMapMetaData>>() {})).read(in);
            break;
          case "blocks":
            blocks = ((TypeAdapter<List<TotalBlockData>>) gson.getAdapter(new TypeToken<List<TotalBlockData>>() {})).read(in);
            break;
          // Unrecognised names are skipped. A key that appears twice keeps its later value.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // Either argument may be null when its key was missing or null in the input.
      return new AutoValue_ContentStateData(entityMap, blocks);
    }
  }
}
