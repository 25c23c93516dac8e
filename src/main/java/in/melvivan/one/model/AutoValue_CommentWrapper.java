/*
 * Converts a CommentsResponse to and from a JSON object with two keys: "comments", a list of Post2
 * handled by Gson's adapter for List<Post2>, and "live_comments", an Integer. read fills a
 * CommentsResponse.Builder one key at a time and builds it once the object closes. write emits
 * both keys in a fixed order. The two delegate adapters are fetched from the shared Gson on first
 * use and kept in volatile fields, so later calls on any thread reuse them.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Passes both values unchanged to the CommentWrapper constructor. The nested adapter does not
 * create instances of this class; it builds through CommentsResponse.builder().
 */
final class AutoValue_CommentWrapper extends CommentWrapper {

  AutoValue_CommentWrapper(
      List<Post2> comments,
      int liveCommentCount) {
    super(comments, liveCommentCount);
  }

  static final class CommentWrapperTypeAdapter extends TypeAdapter<CommentsResponse> {

    private final Gson gson;
    /**
     * Starts null and is set on the first read or write that needs it. volatile makes a value
     * stored by one thread visible to others; if two threads hit first use together, each may
     * fetch the adapter and the later store stays.
     */
    private volatile TypeAdapter<List<Post2>> commentsAdapter;
    private volatile TypeAdapter<Integer> liveCommentsAdapter;

    CommentWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public CommentsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CommentsResponse.Builder builder =
          CommentsResponse.builder();
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A JSON null under any key is consumed and the key is ignored, so {"comments": null}
        // builds the same as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "comments":
            TypeAdapter<List<Post2>> commentsAdapter = this.commentsAdapter;
            if (commentsAdapter == null) {
              this.commentsAdapter = (TypeAdapter<List<Post2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post2.class));
            }
            builder.setComments(this.commentsAdapter.read(jsonReader));
            break;
          case "live_comments":
            TypeAdapter<Integer> liveCommentsAdapter = this.liveCommentsAdapter;
            if (liveCommentsAdapter == null) {
              this.liveCommentsAdapter = liveCommentsAdapter = gson.getAdapter(Integer.class);
            }
            builder.setLiveCommentCount(liveCommentsAdapter.read(jsonReader));
            break;
          // Unknown keys are skipped together with their whole value, nested objects and arrays
          // included, so extra fields do not stop parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, CommentsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("comments");
      // A null list is written as an explicit JSON null rather than left out; read treats that
      // null as an absent key.
      if (object.comments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Post2>> commentsAdapter = this.commentsAdapter;
        if (commentsAdapter == null) {
          this.commentsAdapter = (TypeAdapter<List<Post2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post2.class));
        }
        this.commentsAdapter.write(jsonWriter, object.comments());
      }
      // live_comments is written on every call with no null check, unlike comments.
      jsonWriter.name("live_comments");
      TypeAdapter<Integer> liveCommentsAdapter = this.liveCommentsAdapter;
      if (liveCommentsAdapter == null) {
        this.liveCommentsAdapter = liveCommentsAdapter = gson.getAdapter(Integer.class);
      }
      liveCommentsAdapter.write(jsonWriter, object.liveCommentCount());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CommentWrapper" + ")";
    }
  }
}
