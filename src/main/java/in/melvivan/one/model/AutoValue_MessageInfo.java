/*
 * Converts a ChatMessage to and from a JSON object of seventeen keys. The names mix camelCase,
 * such as "threadId" and "senderThumbUrl", with snake_case, such as "qm_id", "q_msg", "thumb_url",
 * "large_url" and "msg_type". read accepts the keys in any order, hands each known value to the
 * matching ChatMessage.Builder setter and builds when the object closes. write always emits all
 * seventeen keys in its own fixed order. Values go through three delegate adapters for String,
 * Integer and Date, fetched from the shared Gson on first use and cached in volatile fields, so
 * every key of one type reuses the same instance.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Passes the seventeen message values, in order, to the MessageInfo constructor. The adapter below
 * creates ChatMessage values through ChatMessage.builder(), not through this class.
 */
final class AutoValue_MessageInfo extends MessageInfo {

  AutoValue_MessageInfo(
      String threadId,
      int senderId,
      String senderName,
      String senderDisplayName,
      String senderThumbUrl,
      int recipientId,
      int quotedMessageId,
      String quotedMessage,
      String thumbUrl,
      String largeUrl,
      String content,
      String body,
      int id,
      String rxnName,
      String reactions,
      Date time,
      int msgType) {
    super(threadId, senderId, senderName, senderDisplayName, senderThumbUrl, recipientId, quotedMessageId, quotedMessage, thumbUrl, largeUrl, content, body, id, rxnName, reactions, time, msgType);
  }

  /**
   * Apart from the Gson reference and the three cached delegates, an instance holds no state tied
   * to one message, so it can be reused for any number of messages.
   */
  static final class MessageInfoTypeAdapter extends TypeAdapter<ChatMessage> {

    private final Gson gson;
    /**
     * Shared by all eleven string keys: threadId, senderName, senderDisplayName, senderThumbUrl,
     * content, body, rxnName, reactions, q_msg, thumb_url and large_url. It starts null and is set
     * on first use in either read or write.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by the five integer keys: senderId, recipientId, id, qm_id and msg_type.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * Used only for "time", so that value follows whatever Date handling the Gson instance passed
     * in was configured with.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    MessageInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public ChatMessage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null ChatMessage rather than an empty one. The null token
      // is consumed so the caller's reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ChatMessage.Builder builder =
          ChatMessage.builder();
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // Null values are consumed and their keys ignored, so no setter is ever called with a JSON
        // null. For example, {"rxnName":null,"id":3} calls only setId(3), and rxnName keeps
        // whatever the builder starts with.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Dispatch is by name, so key order in the input does not matter. A key that appears twice
        // calls its setter once for each occurrence, in input order.
        switch (jsonName) {
          case "threadId":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setThreadId(stringAdapter.read(jsonReader));
            break;
          case "senderId":
            // The local declared here stays in scope for the later cases of this switch. That is
            // why those cases reassign it from the field instead of declaring it again.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.setSenderId(intAdapter.read(jsonReader));
            break;
          case "senderName":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setSenderName(stringAdapter.read(jsonReader));
            break;
          case "senderDisplayName":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setSenderDisplayName(stringAdapter.read(jsonReader));
            break;
          case "senderThumbUrl":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setSenderThumbUrl(stringAdapter.read(jsonReader));
            break;
          case "recipientId":
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.setRecipientId(intAdapter.read(jsonReader));
            break;
          // content and body are separate keys with separate setters. A message that carries only
          // one of them leaves the other unset.
          case "content":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setContent(stringAdapter.read(jsonReader));
            break;
          case "body":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setBody(stringAdapter.read(jsonReader));
            break;
          case "id":
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.setId(intAdapter.read(jsonReader));
            break;
          case "rxnName":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setRxnName(stringAdapter.read(jsonReader));
            break;
          case "reactions":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setReactions(stringAdapter.read(jsonReader));
            break;
          case "time":
            // The only Date key. Because of the null check above, a "time": null in the input
            // never reaches this adapter.
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setTime(dateAdapter.read(jsonReader));
            break;
          // From here the keys are snake_case. An input that sends "quotedMessageId", "thumbUrl"
          // or "msgType" instead falls through to default and is dropped without error.
          case "qm_id":
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.setQuotedMessageId(intAdapter.read(jsonReader));
            break;
          case "q_msg":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setQuotedMessage(stringAdapter.read(jsonReader));
            break;
          case "thumb_url":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setThumbUrl(stringAdapter.read(jsonReader));
            break;
          case "large_url":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLargeUrl(stringAdapter.read(jsonReader));
            break;
          case "msg_type":
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.setMessageType(intAdapter.read(jsonReader));
            break;
          default:
            // Any other key is skipped with its whole value, nested or not, and leaves the builder
            // untouched.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // build() runs only after endObject, so the returned message reflects every key in the
      // object. Fields whose key was missing or null get whatever the builder supplies for them.
      return builder.build();
    }

    /**
     * Writes every key even when there is no value. The five integer accessors are written through
     * the Integer delegate with no null check, while each String and the Date become an explicit
     * JSON null when absent. The key order here differs from the order of read's cases, which does
     * not matter to read because it dispatches by name.
     */
    @Override
    public void write(JsonWriter jsonWriter, ChatMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("threadId");
      // A null string is written as an explicit null, not left out. Read skips such nulls, so
      // after a round trip those fields are left to the builder's starting state, not set to null
      // by a setter.
      if (object.threadId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.threadId());
      }
      jsonWriter.name("senderId");
      // senderId is written with no null check, unlike the string keys around it.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.senderId());
      jsonWriter.name("senderName");
      if (object.senderName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.senderName());
      }
      jsonWriter.name("senderDisplayName");
      if (object.senderDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.senderDisplayName());
      }
      jsonWriter.name("senderThumbUrl");
      if (object.senderThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.senderThumbUrl());
      }
      jsonWriter.name("recipientId");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.recipientId());
      // The quoted-message pair is written right after recipientId, while read lists it near the
      // end. Position in the JSON carries no meaning for read.
      jsonWriter.name("qm_id");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.quotedMessageId());
      jsonWriter.name("q_msg");
      if (object.quotedMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.quotedMessage());
      }
      jsonWriter.name("thumb_url");
      if (object.thumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.thumbUrl());
      }
      // thumb_url and large_url are written as two independent keys. Either one can be null while
      // the other holds a value.
      jsonWriter.name("large_url");
      if (object.largeUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.largeUrl());
      }
      jsonWriter.name("content");
      if (object.content() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.content());
      }
      jsonWriter.name("body");
      if (object.body() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.body());
      }
      jsonWriter.name("id");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("rxnName");
      if (object.rxnName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.rxnName());
      }
      jsonWriter.name("reactions");
      if (object.reactions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.reactions());
      }
      // time goes through the same cached Date adapter that read uses, so with the same Gson
      // configuration write produces text that read can parse back.
      jsonWriter.name("time");
      if (object.time() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.time());
      }
      // msg_type is the last key written, a number taken from msgType().
      jsonWriter.name("msg_type");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.msgType());
      // The object must be closed before the writer accepts a sibling value or the end of the
      // document.
      jsonWriter.endObject();
    }

    /**
     * Gives a readable label when the adapter itself is printed or logged.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "MessageInfo" + ")";
    }
  }
}
