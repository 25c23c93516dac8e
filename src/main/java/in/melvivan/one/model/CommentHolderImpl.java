/*
 * Turns a JSON object that holds one post under "comment" into a CommentHolderImpl and back, using
 * Gson's own Post2 adapter to read and write the post itself. The nested adapter keeps only the
 * Gson instance it is given and looks up the Post2 adapter on each call.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** The CommentHolder value that its Gson adapter builds. */
final class CommentHolderImpl extends CreateCommentWrapper {
    CommentHolderImpl(Post2 comment) {
        super(comment);
    }

    /** Reads and writes the post under "comment". */
    static final class CommentHolderTypeAdapter extends TypeAdapter<CommentHolder> {
        private final Gson gson;

        CommentHolderTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, CommentHolder value) throws IOException {
            // A null holder is written as JSON null, which read's null check turns back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("comment");
            gson.getAdapter(Post2.class).write(out, value.getComment());
            out.endObject();
        }

        @Override
        public CommentHolder read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Post2 comment = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A "comment" key set to JSON null goes to skipValue like any other key, so the
                // holder is built with a null post, the same as when the key is absent.
                if ("comment".equals(name) && in.peek() != JsonToken.NULL) {
                    comment = gson.getAdapter(Post2.class).read(in);
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new CommentHolderImpl(comment);
        }
    }
}
