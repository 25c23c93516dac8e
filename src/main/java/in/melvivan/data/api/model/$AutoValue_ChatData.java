/*
 * Maps a chat record with fifteen values to and from a flat JSON object. The write side emits one
 * fixed key per value. The read side also accepts alternative spellings for several keys, such as
 * "session_id" for "thread_id", so payloads that use either name fill the same value. Missing keys
 * and JSON nulls leave int values at 0 and reference values at null. Adapters for Integer, String
 * and Date are fetched from the shared Gson instance on first use and cached in volatile fields
 * that both directions reuse.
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
 * Carries no fields itself; the constructor forwards all fifteen values, in declaration order, to
 * the superclass.
 */
abstract class $AutoValue_ChatData extends $$AutoValue_ChatData {
  $AutoValue_ChatData(
      int chatId,
      String threadId,
      int senderId,
      int recipientId,
      String messageText,
      String lastMessage,
      int status,
      String chatterName,
      String chatterPhoto,
      String chatterThumbUrl,
      int unreadCount,
      int lastReadMessageId,
      int messageType,
      Date timestamp,
      Integer chatterQualified) {
    super(chatId, threadId, senderId, recipientId, messageText, lastMessage, status, chatterName, chatterPhoto, chatterThumbUrl, unreadCount, lastReadMessageId, messageType, timestamp, chatterQualified);
  }

  /**
   * Holds one Gson reference and four lazily filled adapter caches; after they are filled,
   * conversion calls share only those caches.
   */
  static final class ChatDataAdapter extends TypeAdapter<ChatData> {
    private final Gson gson;
    /**
     * Shared by every int value and by the nullable count-like values read as Integer; ints are
     * boxed when written and unboxed when read.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * Same type as integerAdapter, but cached on its own and used only for "chatterQualified".
     */
    private volatile TypeAdapter<Integer> chatterQualifiedAdapter;

    ChatDataAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChatData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The local copy avoids re-reading the volatile field; later ints reassign this same local
      // instead of declaring new ones.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getChatId());
      jsonWriter.name("thread_id");
      // Reference values are checked for null before the adapter is fetched, so an explicit JSON
      // null is emitted and no adapter is created for a field that is always null. Whether the key
      // is kept when the value is null depends on the writer's serialize-nulls setting.
      if (object.getThreadId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getThreadId());
      }
      jsonWriter.name("sender_id");
      // Primitive ints cannot be null, so this key is always written with a number, 0 included.
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getSenderId());
      jsonWriter.name("recipient_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getRecipientId());
      jsonWriter.name("content");
      if (object.getMessageText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getMessageText());
      }
      jsonWriter.name("body");
      if (object.getBody() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getBody());
      }
      jsonWriter.name("chatterId");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getStatus());
      jsonWriter.name("chatterName");
      if (object.getChatterName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getChatterName());
      }
      jsonWriter.name("chatterDisplayName");
      if (object.getChatterDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getChatterDisplayName());
      }
      jsonWriter.name("chatterThumbUrl");
      if (object.getChatterThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getChatterThumbUrl());
      }
      jsonWriter.name("unread_count");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getUnreadCount());
      jsonWriter.name("last_read_msg_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getLastReadMessageId());
      jsonWriter.name("status");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getMessageType());
      jsonWriter.name("time");
      // The Date form written here is whatever Gson's Date adapter produces under the Gson
      // instance's configuration.
      if (object.getTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getTimestamp());
      }
      jsonWriter.name("chatterQualified");
      // Boxed Integer, unlike the int fields, so a null value is kept as JSON null instead of
      // becoming 0.
      if (object.getChatterQualified() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> chatterQualifiedAdapter = this.chatterQualifiedAdapter;
        if (chatterQualifiedAdapter == null) {
          this.chatterQualifiedAdapter = chatterQualifiedAdapter = gson.getAdapter(Integer.class);
        }
        chatterQualifiedAdapter.write(jsonWriter, object.getChatterQualified());
      }
      jsonWriter.endObject();
    }

    @Override
    public ChatData read(JsonReader jsonReader) throws IOException {
      // A JSON null stands for no chat, and null is returned after the null token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException if the next token is not an object, such as an
      // array or a string.
      jsonReader.beginObject();
      // Defaults used when a key is missing or null. For example, {"id":7,"thread_id":null} gives
      // chatId 7, threadId null, and every other int 0.
      int chatId = 0;
      String threadId = null;
      int senderId = 0;
      int recipientId = 0;
      String messageText = null;
      String lastMessage = null;
      int status = 0;
      String chatterName = null;
      String chatterPhoto = null;
      String chatterThumbUrl = null;
      int unreadCount = 0;
      int lastReadMessageId = 0;
      int messageType = 0;
      Date timestamp = null;
      Integer chatterQualified = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping JSON nulls here is what keeps the int unboxing below safe, because the Integer
        // adapter never returns null for a non-null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // Auto-unboxing the Integer into an int; a number beyond int range makes Gson's
            // Integer adapter throw instead of wrapping around.
            chatId = integerAdapter.read(jsonReader);
            break;
          }
          // Either key fills threadId. If both appear, the one later in the object wins, since
          // each match overwrites the variable.
          case "thread_id":
          case "session_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            threadId = stringAdapter.read(jsonReader);
            break;
          }
          // "user_id" is accepted as an alternative key for the sender; the write side only ever
          // emits "sender_id".
          case "sender_id":
          case "user_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            senderId = integerAdapter.read(jsonReader);
            break;
          }
          case "recipient_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            recipientId = integerAdapter.read(jsonReader);
            break;
          }
          case "content": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            messageText = stringAdapter.read(jsonReader);
            break;
          }
          case "body": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            lastMessage = stringAdapter.read(jsonReader);
            break;
          }
          case "chatterId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            status = integerAdapter.read(jsonReader);
            break;
          }
          // "username" and "chatterName" both fill chatterName; the write side uses "chatterName".
          case "chatterName":
          case "username": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            chatterName = stringAdapter.read(jsonReader);
            break;
          }
          case "chatterDisplayName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            chatterPhoto = stringAdapter.read(jsonReader);
            break;
          }
          // "thumb_url" is an alternative key for the thumbnail; the write side uses
          // "chatterThumbUrl".
          case "chatterThumbUrl":
          case "thumb_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            chatterThumbUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "unread_count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            unreadCount = integerAdapter.read(jsonReader);
            break;
          }
          case "last_read_msg_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            lastReadMessageId = integerAdapter.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            messageType = integerAdapter.read(jsonReader);
            break;
          }
          case "time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            timestamp = dateAdapter.read(jsonReader);
            break;
          }
          // The local reads from chatterQualifiedAdapter even though it is named integerAdapter,
          // so this case fills only the dedicated cache.
          case "chatterQualified": {
            TypeAdapter<Integer> integerAdapter = this.chatterQualifiedAdapter;
            if (integerAdapter == null) {
              this.chatterQualifiedAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            chatterQualified = integerAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys have their whole value skipped, nested objects and arrays included.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject requires that every member has been consumed, which the loop plus skipValue
      // guarantees.
      jsonReader.endObject();
      // Arguments are positional, so their order must match the constructor's parameter order
      // exactly; swapping two ints or two Strings would compile but silently misplace values.
      return new AutoValue_ChatData(
          chatId,
          threadId,
          senderId,
          recipientId,
          messageText,
          lastMessage,
          status,
          chatterName,
          chatterPhoto,
          chatterThumbUrl,
          unreadCount,
          lastReadMessageId,
          messageType,
          timestamp,
          chatterQualified);
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(").append("ChatData").append(")")
          .toString();
    }
  }
}
