/*
 * Converts MessageData, a nineteen-component message record, to and from a flat JSON object
 * through a nested Gson TypeAdapter. Five int ids, thirteen strings and one Date share three
 * lazily cached adapters. Each adapter is fetched from the supplied Gson on first need and stored
 * in a volatile field used by both write and read. write names every key in one fixed order, while
 * read accepts keys in any order, feeds each known one to a MessageData builder and returns
 * builder.build() once the object is consumed. Several JSON keys differ from the component names;
 * for example, content holds the type and body holds the content.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_MessageData extends $$AutoValue_MessageData {

  /**
   * Takes the nineteen components in the order the superclass constructor receives them and
   * forwards them unchanged, with no checks.
   */
  $AutoValue_MessageData(
      int id,
      String threadId,
      int senderId,
      int recipientId,
      int quotedId,
      String quotedMessage,
      int quotedAuthorId,
      String quotedAuthorName,
      String quotedAuthorDisplayName,
      String quotedAuthorThumbUrl,
      String thumbUrl,
      String largeUrl,
      String reactions,
      String type,
      String content,
      Date createdAt,
      String senderUsername,
      String senderDisplayName,
      String senderThumbUrl) {


    super(
          id,
          threadId,
          senderId,
          recipientId,
          quotedId,
          quotedMessage,
          quotedAuthorId,
          quotedAuthorName,
          quotedAuthorDisplayName,
          quotedAuthorThumbUrl,
          thumbUrl,
          largeUrl,
          reactions,
          type,
          content,
          createdAt,
          senderUsername,
          senderDisplayName,
          senderThumbUrl);
  }

  static final class MessageDataTypeAdapter extends TypeAdapter<MessageData> {
    private final Gson gson;

    /**
     * Used for the five int components: id, sender_id, recipient_id, qm_id and qm_author_id.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    /**
     * Shared by all thirteen string keys. Each use reads the volatile field once into a local,
     * calls getAdapter if it is still null, stores the result, then calls through the local.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Used only for the time key. Its output format and the input it accepts follow the date
     * handling configured on the supplied Gson.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    /**
     * No adapter is resolved here; all three caches start null and fill as the matching keys are
     * first met.
     */
    MessageDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, MessageData object) throws IOException {
      // A null message is written as a bare JSON null, and read returns null for that input.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id is a primitive int, so it is autoboxed for the Integer adapter and always written as a
      // number, 0 included.
      jsonWriter.name("id");
      TypeAdapter<Integer> integerAdapter =
          this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter =
            this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getId());
      // A null string writes JSON null under the named key. The writer's serializeNulls setting
      // decides whether that pair is kept.
      jsonWriter.name("thread_id");
      if (object.getThreadId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getThreadId());
      }
      // sender_id and recipient_id reuse the local integerAdapter but re-read the volatile field
      // first, following the same fetch-if-null step as id.
      jsonWriter.name("sender_id");
      integerAdapter =
          this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter =
            this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getSenderId());
      jsonWriter.name("recipient_id");
      integerAdapter =
          this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter =
            this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getRecipientId());
      // The qm_ and q_msg keys carry the quoted-message fields. qm_id and qm_author_id are ints
      // and are written even when every quoted string is null.
      jsonWriter.name("qm_id");
      integerAdapter =
          this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter =
            this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getQuotedId());
      jsonWriter.name("q_msg");
      if (object.getQuotedMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getQuotedMessage());
      }
      jsonWriter.name("qm_author_id");
      integerAdapter =
          this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter =
            this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getQuotedAuthorId());
      // The three quoted-author strings follow the same null check, written under qm_author_name,
      // qm_author_display_name and qm_author_thumb_url.
      jsonWriter.name("qm_author_name");
      if (object.getQuotedAuthorName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getQuotedAuthorName());
      }
      jsonWriter.name("qm_author_display_name");
      if (object.getQuotedAuthorDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getQuotedAuthorDisplayName());
      }
      jsonWriter.name("qm_author_thumb_url");
      if (object.getQuotedAuthorThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getQuotedAuthorThumbUrl());
      }
      // thumb_url and large_url carry thumbUrl and largeUrl. They are separate from the
      // qm_author_thumb_url and sender_thumb_url keys.
      jsonWriter.name("thumb_url");
      if (object.getThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getThumbUrl());
      }
      jsonWriter.name("large_url");
      if (object.getLargeUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getLargeUrl());
      }
      // reactions is one string here, and this adapter does not parse any structure inside it.
      jsonWriter.name("reactions");
      if (object.getReactions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getReactions());
      }
      // The key content carries getType, not getContent. read maps content back to setType, so the
      // two directions agree.
      jsonWriter.name("content");
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getType());
      }
      // body carries getContent, and read maps body to setContent.
      jsonWriter.name("body");
      if (object.getContent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getContent());
      }
      // createdAt goes out under time through the Date adapter. A null date is written as JSON
      // null, like the strings.
      jsonWriter.name("time");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> t =
            this.dateAdapter;
        if (t == null) {
          this.dateAdapter = t =
              this.gson.getAdapter(Date.class);
        }
        t.write(jsonWriter, object.getCreatedAt());
      }
      // The three sender_ strings close the object and use the same cached String adapter.
      jsonWriter.name("sender_username");
      if (object.getSenderUsername() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getSenderUsername());
      }
      jsonWriter.name("sender_display_name");
      if (object.getSenderDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getSenderDisplayName());
      }
      jsonWriter.name("sender_thumb_url");
      if (object.getSenderThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t =
            this.stringAdapter;
        if (t == null) {
          this.stringAdapter = t =
              this.gson.getAdapter(String.class);
        }
        t.write(jsonWriter, object.getSenderThumbUrl());
      }
      // Closes the object after all nineteen keys have been named, so the output has a fixed key
      // order.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public MessageData read(JsonReader jsonReader) throws IOException {
      // Consumes a top-level JSON null and returns null. Any other non-object token makes
      // beginObject throw.
      JsonToken token = jsonReader.peek();
      if (token == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();

      // A fresh builder per call means nothing carries over between reads. A key that is absent or
      // null leaves the builder's own value for that field, and build() decides what that leads
      // to.
      MessageData.Builder builder = MessageData.newBuilder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, so no adapter here ever sees a
        // NULL token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order. A repeated key calls its setter again, so the last value
        // wins.
        switch (_name) {
          case "id":
            TypeAdapter<Integer> integerAdapter =
                this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // The Integer read here goes to setId. A value the Integer adapter cannot read as an
            // int throws out of read, and no message is built.
            builder.setId(integerAdapter.read(jsonReader));
            break;
          case "thread_id":
            TypeAdapter<String> stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            // thread_id is read as a string, unlike the other ids, matching the String component
            // it fills.
            builder.setThreadId(stringAdapter.read(jsonReader));
            break;
          case "sender_id":
            integerAdapter =
                this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.setSenderId(integerAdapter.read(jsonReader));
            break;
          case "recipient_id":
            integerAdapter =
                this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.setRecipientId(integerAdapter.read(jsonReader));
            break;
          case "qm_id":
            integerAdapter =
                this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // qm_id fills quotedId. When the key is absent, the builder's value for it is left
            // untouched.
            builder.setQuotedId(integerAdapter.read(jsonReader));
            break;
          case "q_msg":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setQuotedMessage(stringAdapter.read(jsonReader));
            break;
          case "qm_author_id":
            integerAdapter =
                this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builder.setQuotedAuthorId(integerAdapter.read(jsonReader));
            break;
          case "qm_author_name":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setQuotedAuthorName(stringAdapter.read(jsonReader));
            break;
          case "qm_author_display_name":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setQuotedAuthorDisplayName(stringAdapter.read(jsonReader));
            break;
          case "qm_author_thumb_url":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setQuotedAuthorThumbUrl(stringAdapter.read(jsonReader));
            break;
          case "thumb_url":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setThumbUrl(stringAdapter.read(jsonReader));
            break;
          case "large_url":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setLargeUrl(stringAdapter.read(jsonReader));
            break;
          case "reactions":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setReactions(stringAdapter.read(jsonReader));
            break;
          case "content":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            // Reading content into setType mirrors write, which emits getType under content.
            builder.setType(stringAdapter.read(jsonReader));
            break;
          case "body":
            stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builder.setContent(stringAdapter.read(jsonReader));
            break;
          case "time":
            TypeAdapter<Date> dateAdapter =
                this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
            }
            // The Date adapter from the supplied Gson parses time. A value it cannot parse throws,
            // and the read fails before build.
            builder.setCreatedAt(dateAdapter.read(jsonReader));
            break;
            case "sender_username":
                stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                // The sender_ keys fill the sender fields. They are matched by exact,
                // case-sensitive name like every other case.
                builder.setSenderUsername(stringAdapter.read(jsonReader));
                break;
            case "sender_display_name":
                stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                builder.setSenderDisplayName(stringAdapter.read(jsonReader));
                break;
            case "sender_thumb_url":
                stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                builder.setSenderThumbUrl(stringAdapter.read(jsonReader));
                break;
          default:
            // Skips the entire value of any key not listed above, nested objects and arrays
            // included.
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace before build, so the reader ends positioned just past this
      // object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // A capacity of 31 covers the 24-character TypeAdapter(MessageData).
      return new StringBuilder(31)
          .append("TypeAdapter(")
          .append("MessageData")
          .append(")")
          .toString();
    }
  }
}
