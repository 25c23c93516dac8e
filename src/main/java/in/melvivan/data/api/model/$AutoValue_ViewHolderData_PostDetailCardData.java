/*
 * Serializes a post-detail card, a post, two ints and a string, as a JSON object with the keys
 * "postData", "isCommentThread", "shownComments" and "filterLabel". The abstract class hands the
 * four values to its parent constructor in that order. The nested adapter delegates each value to
 * a Gson adapter that it caches after the first lookup. Both ints share one cached Integer
 * adapter. write always emits all four keys, and read rebuilds the concrete class with 0 or null
 * for anything absent or null.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_PostDetailCardData extends $$AutoValue_ViewHolderData_PostDetailCardData {

  $AutoValue_ViewHolderData_PostDetailCardData(
      final PostData post,
      final int commentCount,
      final int likeCount,
      final String title) {
    super(post, commentCount, likeCount, title);
  }

  static final class PostDetailCardDataTypeAdapter extends TypeAdapter<ViewHolderData.PostDetailCardData> {

    private final Gson gson;
    private volatile TypeAdapter<PostData> postDataAdapter;
    /**
     * This single Integer adapter field serves both int properties. Both lookups ask Gson for
     * Integer.class, so whichever runs first fills the field and the other reuses it.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    PostDetailCardDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ViewHolderData.PostDetailCardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("postData");
      if (object.getPost() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PostData> postDataAdapter = this.postDataAdapter;
        if (postDataAdapter == null) {
          this.postDataAdapter = postDataAdapter = gson.getAdapter(PostData.class);
        }
        postDataAdapter.write(jsonWriter, object.getPost());
      }
      // The count from getCommentCount() is written as a number under "isCommentThread", and read
      // maps that key back to the second constructor argument.
      jsonWriter.name("isCommentThread");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getCommentCount());
      jsonWriter.name("shownComments");
      // integerAdapter1 is only a second local that reads the same field. By this point it has
      // normally been set by the lookup just above.
      TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
      if (integerAdapter1 == null) {
        this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
      }
      // The value from getLikeCount() goes under "shownComments" and returns through the third
      // constructor argument.
      integerAdapter1.write(jsonWriter, object.getLikeCount());
      jsonWriter.name("filterLabel");
      // A null title is written as "filterLabel":null and comes back as null.
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.PostDetailCardData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      PostData readPost = null;
      // Both counts start at 0, so an absent or null key gives 0 rather than failing.
      int readCommentCount = 0;
      int readLikeCount = 0;
      String readTitle = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "postData": {
            TypeAdapter<PostData> postDataAdapter = this.postDataAdapter;
            if (postDataAdapter == null) {
              this.postDataAdapter = postDataAdapter = gson.getAdapter(PostData.class);
            }
            readPost = postDataAdapter.read(jsonReader);
            break;
          }
          case "isCommentThread": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            readCommentCount = integerAdapter.read(jsonReader);
            break;
          }
          // This branch reuses the same shared Integer field as the branch above.
          case "shownComments": {
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
              this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
            }
            readLikeCount = integerAdapter1.read(jsonReader);
            break;
          }
          case "filterLabel": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            readTitle = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any member outside the four known keys is consumed and ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the order post, commentCount, likeCount, title. For example,
      // {"isCommentThread":3,"shownComments":7} gives commentCount 3, likeCount 7, and a null post
      // and title.
      return new AutoValue_ViewHolderData_PostDetailCardData(
          readPost,
          readCommentCount,
          readLikeCount,
          readTitle);
    }

    @Override
    public String toString() {
      // Produces the fixed text "TypeAdapter(ViewHolderData.PostDetailCardData)".
      return new StringBuilder("TypeAdapter(").append("ViewHolderData.PostDetailCardData").append(")").toString();
    }
  }
}
