/*
 * Converts LinkData values to and from JSON through a nested Gson TypeAdapter, held in an abstract
 * class whose constructor only forwards six string components to its superclass. write names the
 * keys url, desc, title, author, imageUrl and publisher in that fixed order. read accepts the same
 * keys in any order, passes each value to a LinkData builder and returns what the builder builds.
 * Both directions share one String adapter, fetched from the supplied Gson on first use and cached
 * in a volatile field.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LinkData extends $$AutoValue_LinkData {

  /**
   * Passes the six components unchanged and in the same order to the superclass constructor,
   * adding no checks of its own.
   */
  $AutoValue_LinkData(
      String url,
      String description,
      String title,
      String author,
      String imageUrl,
      String source) {
    super(url, description, title, author, imageUrl, source);
  }

  static final class LinkDataTypeAdapter extends TypeAdapter<LinkData> {
    private final Gson gson;

    /**
     * Starts null and is filled on first use by write or read. Volatile makes the stored adapter
     * visible to other threads, and two threads racing here only cost a second getAdapter lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Only keeps the Gson instance, so constructing the adapter resolves nothing until a value is
     * actually written or read.
     */
    LinkDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, LinkData object) throws IOException {
      // A null LinkData becomes a JSON null rather than an empty object, and read turns that null
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("url");
      // A null field still names its key and writes JSON null, and the writer's serializeNulls
      // setting decides whether the pair appears in the output. The other branch reads the
      // volatile field once into t, so the null check and the call use the same adapter.
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getUrl());
      }
      // The description travels under the key desc, and read maps desc back to setDescription, so
      // both spellings have to change together.
      jsonWriter.name("desc");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("author");
      if (object.getAuthor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getAuthor());
      }
      jsonWriter.name("imageUrl");
      if (object.getImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getImageUrl());
      }
      // The source value is written under publisher, and read sends publisher back to setSource.
      jsonWriter.name("publisher");
      if (object.getSource() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getSource());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public LinkData read(JsonReader jsonReader) throws IOException {
      // Peeking first lets a JSON null be consumed and returned as null. Any token other than NULL
      // or BEGIN_OBJECT makes beginObject throw.
      JsonToken token = jsonReader.peek();
      if (token == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();

      LinkData.Builder builder = LinkData.newBuilder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value under any key, known or unknown, is consumed and skipped, so the builder
        // keeps whatever it already holds for that field.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order, and a repeated key calls its setter again, so the later
        // value wins: {"title":"a","title":"b"} builds a title of b.
        switch (_name) {
          case "url":
            TypeAdapter<String> stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setUrl((String) stringAdapter.read(jsonReader));
            break;
          case "desc":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setDescription((String) stringAdapter.read(jsonReader));
            break;
          case "title":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setTitle((String) stringAdapter.read(jsonReader));
            break;
          case "author":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setAuthor((String) stringAdapter.read(jsonReader));
            break;
          case "imageUrl":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setImageUrl((String) stringAdapter.read(jsonReader));
            break;
          case "publisher":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setSource((String) stringAdapter.read(jsonReader));
            break;
          // An unrecognised key has its whole value skipped, nested objects included, so extra
          // fields do not stop the parse.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace so that an enclosing array or object can carry on reading after
      // this one.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // An initial capacity of 30 covers the 21-character result TypeAdapter(LinkData).
      return new StringBuilder(30)
          .append("TypeAdapter(")
          .append("LinkData")
          .append(")")
          .toString();
    }
  }
}
