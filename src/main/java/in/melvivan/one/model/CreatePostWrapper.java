/*
 * Wraps a single Post2 and maps it to and from a JSON object. It writes the value under "post" and
 * accepts it under either "post" or "comment" when reading. The nested adapter looks up the Post2
 * adapter from Gson on first use, caches it in a volatile field, and builds a new
 * CreatePostWrapper from whatever was read.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class CreatePostWrapper extends $AutoValue_CreatePostWrapperBase {

  CreatePostWrapper(
      Post2 post) {
    super(post);
  }

  static final class CreatePostWrapperTypeAdapter extends TypeAdapter<CreatePostWrapperBase> {

    private final Gson gson;
    /**
     * Null until the first write or read fetches the adapter from Gson.
     */
    private volatile TypeAdapter<Post2> post2_adapter;

    CreatePostWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, CreatePostWrapperBase object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Output uses only the "post" key, even if the input held "comment".
      jsonWriter.name("post");
      if (object.post() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Post2> tmp__post_adapter = post2_adapter;
        if (tmp__post_adapter == null) {
          post2_adapter = tmp__post_adapter = gson.getAdapter(Post2.class);
        }
        tmp__post_adapter.write(jsonWriter, object.post());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CreatePostWrapperBase read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when neither key is present or its value is JSON null. If both keys appear, the
      // later one wins.
      Post2 post = null;
      while (jsonReader.hasNext()) {
        String tmpKey = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (tmpKey) {
          // "comment" is read into the same field as "post"
          case "post":
          case "comment":
            TypeAdapter<Post2> tmp__post_adapter = post2_adapter;
            if (tmp__post_adapter == null) {
              post2_adapter = tmp__post_adapter = gson.getAdapter(Post2.class);
            }
            post = tmp__post_adapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new CreatePostWrapper(post);
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("CreatePostWrapper")
          .append(")")
          .toString();
    }
  }
}
