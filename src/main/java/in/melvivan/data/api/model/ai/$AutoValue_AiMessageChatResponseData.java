/*
 * Holds the eight fields of one chat message immutably and supplies value equality, a hash and a
 * string form over all of them. It also holds a Gson adapter that maps the message to and from a
 * JSON object. The adapter keeps three lazily fetched Gson adapters in volatile fields, one each
 * for Integer, String and Date, and shares each one across the fields of that type; the Date text
 * format is therefore whatever the Gson instance was configured with. JSON keys follow the field
 * names in snake case, except that the message text travels under body.
 * AiMessageChatResponseData.typeAdapter creates the adapter, and read returns the final AutoValue_
 * subclass.
 */
package in.melvivan.data.api.model.ai;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;

/**
 * Fields of one AI chat message and its Gson adapter, under the keys of the chat API.
 */
abstract class $AutoValue_AiMessageChatResponseData extends AiMessageChatResponseData {

  private final int id;
  private final int senderId;
  private final int reaction;
  private final int type;
  private final String message;
  private final Date createdAt;
  private final String senderDisplayName;
  private final String senderThumbUrl;

  $AutoValue_AiMessageChatResponseData(int id, int senderId, int reaction, int type, String message, Date createdAt, String senderDisplayName, String senderThumbUrl) {
    // References are stored as given, and the Date is not copied, so a caller that later mutates
    // that Date object changes this message too.
    this.id = id;
    this.senderId = senderId;
    this.reaction = reaction;
    this.type = type;
    this.message = message;
    this.createdAt = createdAt;
    this.senderDisplayName = senderDisplayName;
    this.senderThumbUrl = senderThumbUrl;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getSenderId() {
    return senderId;
  }

  @Override
  public int getReaction() {
    return reaction;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public Date getCreatedAt() {
    return createdAt;
  }

  @Override
  public String getSenderDisplayName() {
    return senderDisplayName;
  }

  @Override
  public String getSenderThumbUrl() {
    return senderThumbUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AiMessageChatResponseData) {
      AiMessageChatResponseData that = (AiMessageChatResponseData) o;
      // The ints are compared with ==. Each reference field counts as equal when both sides are
      // null or equals() holds. The other side is read through its getters, so any
      // AiMessageChatResponseData subclass can match.
      return this.id == that.getId()
          && this.senderId == that.getSenderId()
          && this.reaction == that.getReaction()
          && this.type == that.getType()
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.senderDisplayName == null ? that.getSenderDisplayName() == null : this.senderDisplayName.equals(that.getSenderDisplayName()))
          && (this.senderThumbUrl == null ? that.getSenderThumbUrl() == null : this.senderThumbUrl.equals(that.getSenderThumbUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field in declaration order, ints as
    // themselves and null references as 0. Int overflow wraps. Equal messages always give equal
    // hashes because the same fields feed equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= senderId;
    h$ *= 1000003;
    h$ ^= reaction;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (senderDisplayName == null) ? 0 : senderDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (senderThumbUrl == null) ? 0 : senderThumbUrl.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "AiMessageChatResponseData{"
        + "id=" + id + ", "
        + "senderId=" + senderId + ", "
        + "reaction=" + reaction + ", "
        + "type=" + type + ", "
        + "message=" + message + ", "
        + "createdAt=" + createdAt + ", "
        + "senderDisplayName=" + senderDisplayName + ", "
        + "senderThumbUrl=" + senderThumbUrl
        + "}";
  }

  static final class AiMessageChatResponseDataTypeAdapter extends TypeAdapter<AiMessageChatResponseData> {
    private final Gson gson;
    /**
     * Shared by id, sender_id, reaction and type; the ints are boxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Integer> adapter0;
    /**
     * Shared by body, sender_display_name and sender_thumb_url.
     */
    private volatile TypeAdapter<String> adapter1;
    /**
     * Gson's Date adapter for created_at; its text format comes from the settings of the Gson
     * instance.
     */
    private volatile TypeAdapter<Date> adapter2;

    AiMessageChatResponseDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AiMessageChatResponseData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The four int fields are always written, even when 0, because a primitive has no null case.
      jsonWriter.name("id");
      {
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getId());
      }
      jsonWriter.name("sender_id");
      {
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getSenderId());
      }
      jsonWriter.name("reaction");
      {
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getReaction());
      }
      jsonWriter.name("type");
      {
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getType());
      }
      // The text is held in message but written under the key body, which is the key read expects.
      jsonWriter.name("body");
      // A null reference is written as an explicit JSON null rather than an omitted key; read
      // treats both cases the same.
      if (object.getMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getMessage());
      }
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(Date.class);
        }
        adapter2.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("sender_display_name");
      if (object.getSenderDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getSenderDisplayName());
      }
      jsonWriter.name("sender_thumb_url");
      if (object.getSenderThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getSenderThumbUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AiMessageChatResponseData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for keys absent from the JSON: 0 for the ints and null for the
      // references.
      int id = 0;
      int senderId = 0;
      int reaction = 0;
      int type = 0;
      String message = null;
      Date createdAt = null;
      String senderDisplayName = null;
      String senderThumbUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here, before the switch, so the Integer adapter never returns
        // null and unboxing into the int locals cannot throw; a null id therefore leaves id at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Example: {"id":7,"body":"hi","sender_id":null,"extra":[1]} gives id 7, message "hi" and
        // senderId 0, and skips extra.
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            id = adapter0.read(jsonReader);
            break;
          }
          case "sender_id": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            senderId = adapter0.read(jsonReader);
            break;
          }
          case "reaction": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            reaction = adapter0.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            type = adapter0.read(jsonReader);
            break;
          }
          case "body": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            message = adapter1.read(jsonReader);
            break;
          }
          case "created_at": {
            TypeAdapter<Date> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(Date.class);
            }
            createdAt = adapter2.read(jsonReader);
            break;
          }
          case "sender_display_name": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            senderDisplayName = adapter1.read(jsonReader);
            break;
          }
          case "sender_thumb_url": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            senderThumbUrl = adapter1.read(jsonReader);
            break;
          }
          default: {
            // The value of any other key is skipped whole, nested objects included.
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs every name and value consumed, and the loop above does that.
      jsonReader.endObject();
      // Arguments follow constructor order; a new field must be added here and in write, equals
      // and hashCode together.
      return new AutoValue_AiMessageChatResponseData(id, senderId, reaction, type, message, createdAt, senderDisplayName, senderThumbUrl);
    }

    @Override
    public String toString() {
      return "TypeAdapter(AiMessageChatResponseData)";
    }
  }
}
