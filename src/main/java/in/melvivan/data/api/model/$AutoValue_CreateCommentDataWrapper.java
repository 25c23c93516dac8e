/*
 * Converts a wrapper around one created comment, held as PostData, to and from a JSON object with
 * the single key comment. The constructor forwards the value to the parent class. The nested
 * adapter passes the inner PostData to Gson's adapter for that type, which is looked up once and
 * cached in a field shared by write and read.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Passes the created comment to the value class and holds its Gson adapter (key comment).
 */
abstract class $AutoValue_CreateCommentDataWrapper extends $$AutoValue_CreateCommentDataWrapper {

  $AutoValue_CreateCommentDataWrapper(PostData comment) {
    super(comment);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CreateCommentDataWrapper> {
    private final Gson gson;
    /**
     * Cached PostData adapter, fetched lazily by whichever method needs it first. Each use copies
     * it into a local so the null test and the call see the same reference.
     */
    private volatile TypeAdapter<PostData> adapter0;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CreateCommentDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("comment");
      // A null comment is written as an explicit "comment": null rather than leaving the key out.
      if (object.getComment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PostData> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(PostData.class);
        }
        adapter0.write(jsonWriter, object.getComment());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CreateCommentDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PostData comment = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and skipped, so comment stays null, as when the key is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "comment": {
            TypeAdapter<PostData> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(PostData.class);
            }
            comment = adapter0.read(jsonReader);
            break;
          }
          // Any other name has its value skipped whole, so unexpected fields are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CreateCommentDataWrapper(comment);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CreateCommentDataWrapper)";
    }
  }
}
