/*
 * Converts a wrapper around one created post, held as PostData, to and from a JSON object with the
 * single key post. The constructor passes the value up to the parent class. The nested adapter
 * passes the inner object to Gson's PostData adapter, which is fetched on first use and kept in a
 * volatile field for both directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Passes the created post to the value class and holds its Gson adapter (key post).
 */
abstract class $AutoValue_CreatePostDataWrapper extends $$AutoValue_CreatePostDataWrapper {

  $AutoValue_CreatePostDataWrapper(PostData post) {
    super(post);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CreatePostDataWrapper> {
    private final Gson gson;
    /**
     * Lazily cached PostData adapter. A race between threads can at worst fetch it twice, and
     * either reference is valid to keep.
     */
    private volatile TypeAdapter<PostData> adapter0;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CreatePostDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("post");
      // A null post still produces the key, with a JSON null value.
      if (object.getPost() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PostData> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(PostData.class);
        }
        adapter0.write(jsonWriter, object.getPost());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CreatePostDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PostData post = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null is consumed before the switch, so post remains null just as if the key had not
        // appeared.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "post": {
            TypeAdapter<PostData> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(PostData.class);
            }
            post = adapter0.read(jsonReader);
            break;
          }
          // Unrecognised members are skipped together with any nested content.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CreatePostDataWrapper(post);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CreatePostDataWrapper)";
    }
  }
}
