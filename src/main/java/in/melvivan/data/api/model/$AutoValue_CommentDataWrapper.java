/*
 * Converts CommentDataWrapper to and from a JSON object for Gson. The object holds a list of posts
 * under comments and a count under live_comments, and both values are forwarded to
 * $$AutoValue_CommentDataWrapper through the constructor. write always emits both keys, with null
 * for a missing list. read collects the two values before constructing one
 * AutoValue_CommentDataWrapper. The list and Integer delegate adapters are fetched lazily from the
 * supplied Gson and cached in volatile fields.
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

@SuppressWarnings("unchecked")
abstract class $AutoValue_CommentDataWrapper extends $$AutoValue_CommentDataWrapper {

  $AutoValue_CommentDataWrapper(
      final List<PostData> commentDataList,
      final int liveComments) {
    super(commentDataList, liveComments);
  }

  static final class CommentDataWrapperTypeAdapter extends TypeAdapter<CommentDataWrapper> {
    private volatile TypeAdapter<List<PostData>> postListAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private final Gson gson;
    CommentDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CommentDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("comments");
      List<PostData> commentDataList = object.getComments();
      if (commentDataList == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter postListAdapter = this.postListAdapter;
        if (postListAdapter == null) {
          // TypeToken.getParameterized builds the type List<PostData> at runtime, so Gson handles
          // each element with the PostData adapter instead of treating the elements as plain
          // objects.
          postListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
          this.postListAdapter = postListAdapter;
        }
        postListAdapter.write(jsonWriter, object.getComments());
      }
      jsonWriter.name("live_comments");
      TypeAdapter integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.getLiveComments());
      jsonWriter.endObject();
    }

    @Override
    public CommentDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // If comments is absent or null, the wrapper gets a null list rather than an empty one, and
      // live_comments stays 0 when missing.
      List<PostData> commentDataList = null;
      int liveComments = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed and skipped here, so the Integer unboxing under live_comments only
        // sees values read from a real token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "comments": {
            TypeAdapter postListAdapter = this.postListAdapter;
            if (postListAdapter == null) {
              postListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
              this.postListAdapter = postListAdapter;
            }
            commentDataList = (List<PostData>) postListAdapter.read(jsonReader);
            break;
          }
          case "live_comments": {
            TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            liveComments = (Integer) integerAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CommentDataWrapper(
          commentDataList,
          liveComments);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CommentDataWrapper" + ")";
    }
  }
}
