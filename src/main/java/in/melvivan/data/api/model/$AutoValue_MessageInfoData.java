/*
 * Converts MessageInfoData values to and from JSON objects using Gson's streaming API, and passes
 * sixteen constructor fields straight up to the superclass. The nested adapter's write emits every
 * field under a fixed JSON key. Its read collects the keys in any order into local variables and
 * then builds one AutoValue_MessageInfoData from them. Each key maps to the same field in both
 * directions, so an object written here reads back with the same field values. String, Integer and
 * Date sub-adapters are fetched from the shared Gson on first use and kept in volatile fields for
 * later calls.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Holds no state of its own. The constructor only forwards its arguments, so their order has to
 * match the superclass constructor exactly.
 */
abstract class $AutoValue_MessageInfoData extends $$AutoValue_MessageInfoData {

  /**
   * Four parameters are primitive ints and can never be null. The strings and the Date may be
   * null, and the adapter below passes nulls through for them.
   */
  $AutoValue_MessageInfoData(
      final String title,
      final int quotedAuthorId,
      final String quotedAuthorName,
      final String reactions,
      final String content,
      final int recipientId,
      final int quotedId,
      final String quotedMessage,
      final String thumbUrl,
      final String largeUrl,
      final String senderUsername,
      final String senderName,
      final int senderId,
      final String threadId,
      final String senderDisplayName,
      final Date createdAt) {
    super(title, quotedAuthorId, quotedAuthorName, reactions, content, recipientId, quotedId, quotedMessage, thumbUrl, largeUrl, senderUsername, senderName, senderId, threadId, senderDisplayName, createdAt);
  }

  /**
   * Apart from the three cached sub-adapters it keeps no state, so one instance can serve any
   * number of reads and writes. It needs a Gson that supplies String, Integer and Date adapters.
   */
  static final class MessageInfoDataTypeAdapter extends TypeAdapter<MessageInfoData> {
    private final Gson gson;
    /**
     * Null until the first field of that type is read or written. Volatile makes a store by one
     * thread visible to others. If two threads race, both may look up and store an adapter, and
     * either one works.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Date> dateAdapter;

    MessageInfoDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes a JSON null for a null value. Otherwise it writes one object that always contains all
     * sixteen keys, in the same fixed order every time.
     */
    @Override
    public void write(JsonWriter out, MessageInfoData value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("threadId");
      // A null string is written as JSON null. Whether the key itself then appears in the output
      // depends on the writer's serializeNulls setting.
      if (value.getTitle() == null) {
        out.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same reference. The Gson lookup happens only while the cache is still empty.
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getTitle());
      }
      out.name("senderId");
      // int getters are boxed for the Integer adapter and cannot be null, so unlike the strings
      // this branch has no null check. A 0 field is written as the number 0.
      TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
      if (integerTypeAdapter == null) {
        this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
      }
      integerTypeAdapter.write(out, value.getQuotedAuthorId());
      out.name("senderName");
      if (value.getQuotedAuthorName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getQuotedAuthorName());
      }
      out.name("senderDisplayName");
      if (value.getReactions() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getReactions());
      }
      out.name("senderThumbUrl");
      if (value.getContent() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getContent());
      }
      out.name("recipientId");
      TypeAdapter<Integer> integerTypeAdapter1 = this.integerAdapter;
      if (integerTypeAdapter1 == null) {
        this.integerAdapter = integerTypeAdapter1 = this.gson.getAdapter(Integer.class);
      }
      integerTypeAdapter1.write(out, value.getRecipientId());
      out.name("qm_id");
      TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
      if (integerTypeAdapter2 == null) {
        this.integerAdapter = integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
      }
      integerTypeAdapter2.write(out, value.getQuotedId());
      out.name("q_msg");
      if (value.getQuotedMessage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getQuotedMessage());
      }
      out.name("thumb_url");
      if (value.getThumbUrl() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getThumbUrl());
      }
      out.name("large_url");
      if (value.getLargeUrl() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getLargeUrl());
      }
      out.name("content");
      if (value.getSenderUsername() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getSenderUsername());
      }
      out.name("body");
      if (value.getSenderName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getSenderName());
      }
      // The value from getSenderId goes under id. The read switch maps id back to the same field,
      // which keeps round trips stable.
      out.name("id");
      TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
      if (integerTypeAdapter3 == null) {
        this.integerAdapter = integerTypeAdapter3 = this.gson.getAdapter(Integer.class);
      }
      integerTypeAdapter3.write(out, value.getSenderId());
      out.name("rxnName");
      if (value.getThreadId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getThreadId());
      }
      out.name("reactions");
      if (value.getSenderDisplayName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getSenderDisplayName());
      }
      out.name("time");
      if (value.getCreatedAt() == null) {
        out.nullValue();
      } else {
        // The date text format is whatever Date adapter this Gson instance was built with. Writer
        // and reader must therefore share that configuration, or the time value will not parse
        // back.
        TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
        if (dateTypeAdapter == null) {
          this.dateAdapter = dateTypeAdapter = this.gson.getAdapter(Date.class);
        }
        dateTypeAdapter.write(out, value.getCreatedAt());
      }
      out.endObject();
    }

    /**
     * Returns null for a JSON null. For any other token that is not an object, beginObject throws
     * IllegalStateException.
     */
    @Override
    public MessageInfoData read(JsonReader in) throws IOException {
      JsonToken peek = in.peek();
      if (peek == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Defaults for absent keys: the strings and the Date stay null and the ints stay 0. As a
      // result, a missing numeric key cannot be told apart from one sent as 0.
      String title = null;
      int quotedAuthorId = 0;
      String quotedAuthorName = null;
      String reactions = null;
      String content = null;
      int recipientId = 0;
      int quotedId = 0;
      String quotedMessage = null;
      String thumbUrl = null;
      String largeUrl = null;
      String senderUsername = null;
      String senderName = null;
      int senderId = 0;
      String threadId = null;
      String senderDisplayName = null;
      Date createdAt = null;
      // Keys may arrive in any order. If a key repeats, the last non-null value wins because each
      // case simply overwrites its local.
      while (in.hasNext()) {
        String name = in.nextName();
        // An explicit null is consumed and skipped, so the field keeps its default. This also
        // stops the Integer adapter from returning null into an int local, which would throw on
        // unboxing.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "threadId": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            title = stringTypeAdapter.read(in);
            break;
          }
          case "senderId": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            // Unboxes into an int. Gson's Integer adapter also accepts a numeric string such as
            // "12". A fractional value like 1.5, or one beyond the int range, makes the read throw
            // instead of truncating.
            quotedAuthorId = integerTypeAdapter.read(in);
            break;
          }
          case "senderName": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            quotedAuthorName = stringTypeAdapter.read(in);
            break;
          }
          case "senderDisplayName": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            reactions = stringTypeAdapter.read(in);
            break;
          }
          case "senderThumbUrl": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            content = stringTypeAdapter.read(in);
            break;
          }
          case "recipientId": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            recipientId = integerTypeAdapter.read(in);
            break;
          }
          case "qm_id": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            quotedId = integerTypeAdapter.read(in);
            break;
          }
          case "q_msg": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            quotedMessage = stringTypeAdapter.read(in);
            break;
          }
          case "thumb_url": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            thumbUrl = stringTypeAdapter.read(in);
            break;
          }
          case "large_url": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            largeUrl = stringTypeAdapter.read(in);
            break;
          }
          case "content": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            senderUsername = stringTypeAdapter.read(in);
            break;
          }
          case "body": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            senderName = stringTypeAdapter.read(in);
            break;
          }
          case "id": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            senderId = integerTypeAdapter.read(in);
            break;
          }
          case "rxnName": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            threadId = stringTypeAdapter.read(in);
            break;
          }
          case "reactions": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            senderDisplayName = stringTypeAdapter.read(in);
            break;
          }
          case "time": {
            TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
            if (dateTypeAdapter == null) {
              this.dateAdapter = dateTypeAdapter = this.gson.getAdapter(Date.class);
            }
            createdAt = dateTypeAdapter.read(in);
            break;
          }
          // An unknown key's value is skipped whole, including any nested object or array, so
          // extra fields in the payload do not break parsing.
          default: {
            in.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is left just after this object for the caller.
      in.endObject();
      // All sixteen locals are passed, whether or not their keys appeared, so missing keys reach
      // the object as the defaults set above.
      return new AutoValue_MessageInfoData(title, quotedAuthorId, quotedAuthorName, reactions, content, recipientId, quotedId, quotedMessage, thumbUrl, largeUrl, senderUsername, senderName, senderId, threadId, senderDisplayName, createdAt);
    }

    /**
     * A fixed label for logs and debugging that never includes field values.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "MessageInfoData" + ")";
    }
  }
}
