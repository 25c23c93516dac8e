/*
 * Gson adapter mapping ReadState values to and from a JSON object with a pub, a post, a stock
 * quote, an unread count and the id of the last post read. Object fields are written as JSON null
 * when absent, and the two counts are always written. Reading fills a ReadState.Builder in
 * whatever key order the JSON uses. Four nested adapters are looked up from the supplied Gson on
 * first use and cached in volatile fields shared by reading and writing.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UnReadChannelPost extends UnReadChannelPostValue {
  /**
   * Hands the arguments to UnReadChannelPostValue in the order pub, post, quote, unread count,
   * last read post id; the adapter builds through ReadState.builder() instead.
   */
  AutoValue_UnReadChannelPost(Pub pub, Post2 post, StockQuote quote, int unreadCount, int lastReadPostId) {
    super(pub, post, quote, unreadCount, lastReadPostId);
  }

  static final class UnReadChannelPostTypeAdapter extends TypeAdapter<ReadState> {
    private final Gson gson;
    /**
     * Each cached adapter is null until first needed. Volatile lets other threads see a cached
     * value, and a concurrent first use only repeats the lookup.
     */
    private volatile TypeAdapter<Pub> pubAdapter;
    private volatile TypeAdapter<Post2> postAdapter;
    private volatile TypeAdapter<StockQuote> quoteAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    UnReadChannelPostTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReadState object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pub");
      // An absent pub, post or quote still gets its key with a null value, so the output always
      // has all five keys.
      if (object.pub() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Pub> pubAdapter = this.pubAdapter;
        if (pubAdapter == null) {
          this.pubAdapter = pubAdapter = gson.getAdapter(Pub.class);
        }
        pubAdapter.write(jsonWriter, object.pub());
      }
      jsonWriter.name("post");
      if (object.post() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Post2> postAdapter = this.postAdapter;
        if (postAdapter == null) {
          this.postAdapter = postAdapter = gson.getAdapter(Post2.class);
        }
        postAdapter.write(jsonWriter, object.post());
      }
      jsonWriter.name("quote");
      if (object.quote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
        if (quoteAdapter == null) {
          this.quoteAdapter = quoteAdapter = gson.getAdapter(StockQuote.class);
        }
        quoteAdapter.write(jsonWriter, object.quote());
      }
      // The counts have no null check; one cached Integer adapter writes both unread_count and
      // last_read_post_id.
      jsonWriter.name("unread_count");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.unreadCount());
      jsonWriter.name("last_read_post_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.lastReadPostId());
      jsonWriter.endObject();
    }

    @Override
    public ReadState read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ReadState.Builder builder = ReadState.builder();
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // A null value is consumed and the key ignored, so the matching builder property stays
        // unset; {"post":null} behaves like having no post key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName) {
          case "pub":
            TypeAdapter<Pub> pubAdapter = this.pubAdapter;
            if (pubAdapter == null) {
              this.pubAdapter = pubAdapter = gson.getAdapter(Pub.class);
            }
            // The key pub feeds setChannel and quote feeds setStockQuote, so renaming a key means
            // changing this case and the write side together.
            builder.setChannel(pubAdapter.read(jsonReader));
            break;
          case "post":
            TypeAdapter<Post2> postAdapter = this.postAdapter;
            if (postAdapter == null) {
              this.postAdapter = postAdapter = gson.getAdapter(Post2.class);
            }
            builder.setPost(postAdapter.read(jsonReader));
            break;
          case "quote":
            TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
            if (quoteAdapter == null) {
              this.quoteAdapter = quoteAdapter = gson.getAdapter(StockQuote.class);
            }
            builder.setStockQuote(quoteAdapter.read(jsonReader));
            break;
          case "unread_count":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setUnReadCount(integerAdapter.read(jsonReader));
            break;
          case "last_read_post_id":
            // Reuses the local declared in the unread_count case, since switch cases share a
            // scope. It reloads from the field because that case may not have run.
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setLastReadPostId(integerAdapter.read(jsonReader));
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UnReadChannelPost" + ")";
    }
  }
}
