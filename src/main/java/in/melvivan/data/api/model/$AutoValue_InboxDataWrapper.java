/*
 * Serializes InboxDataWrapper to and from a JSON object with six members: readMsgId,
 * last_read_msg_time, active_sub_page, messages, updates and unreads. Each value type has its own
 * lazily cached delegate adapter from the Gson instance. List elements and the unreads object are
 * handled by whatever adapters Gson holds for InboxMessageData, InboxUpdateData and
 * UnreadInboxTabInfoData. write() emits the keys in a fixed order. read() accepts them in any
 * order and builds the result through the AutoValue_InboxDataWrapper constructor.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_InboxDataWrapper extends $$AutoValue_InboxDataWrapper {

  /**
   * readMsgId and lastReadMsgTime are primitives and always carry a value. The other four may be
   * null.
   */
  $AutoValue_InboxDataWrapper(
      int readMsgId,
      long lastReadMsgTime,
      String activeSubPage,
      List<InboxMessageData> messages,
      List<InboxUpdateData> updates,
      UnreadInboxTabInfoData unreads) {
    super(readMsgId, lastReadMsgTime, activeSubPage, messages, updates, unreads);
  }

  static final class InboxDataWrapperTypeAdapter extends TypeAdapter<InboxDataWrapper> {
    private final Gson gson;
    // Delegate adapters are looked up lazily on first use and cached.
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<InboxMessageData>> messageListAdapter;
    private volatile TypeAdapter<List<InboxUpdateData>> updateListAdapter;
    private volatile TypeAdapter<UnreadInboxTabInfoData> unreadTabInfoAdapter;

    InboxDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InboxDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // This key is camelCase "readMsgId" while the others are snake_case. read() matches the same
      // spelling, so the two must be changed together.
      jsonWriter.name("readMsgId");
      // readMsgId is always written because a primitive int has no null. An id that was missing
      // when read comes back out as 0.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.getReadMsgId());
      jsonWriter.name("last_read_msg_time");
      // lastReadMsgTime uses its own Long adapter, so values above 2147483647 keep their full
      // 64-bit range when written and read.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = this.gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(jsonWriter, object.getLastReadMsgTime());
      jsonWriter.name("active_sub_page");
      if (object.getActiveSubPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getActiveSubPage());
      }
      jsonWriter.name("messages");
      if (object.getMessages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<InboxMessageData>> messageListAdapter = this.messageListAdapter;
        if (messageListAdapter == null) {
          // getParameterized builds List<InboxMessageData> at runtime. Each message is written by
          // Gson's adapter for that element type.
          messageListAdapter = (TypeAdapter<List<InboxMessageData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, InboxMessageData.class));
          this.messageListAdapter = messageListAdapter;
        }
        messageListAdapter.write(jsonWriter, object.getMessages());
      }
      jsonWriter.name("updates");
      if (object.getUpdates() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<InboxUpdateData>> updateListAdapter = this.updateListAdapter;
        if (updateListAdapter == null) {
          updateListAdapter = (TypeAdapter<List<InboxUpdateData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, InboxUpdateData.class));
          this.updateListAdapter = updateListAdapter;
        }
        updateListAdapter.write(jsonWriter, object.getUpdates());
      }
      // The whole unreads object is delegated to Gson's UnreadInboxTabInfoData adapter. A null
      // value becomes a JSON null.
      jsonWriter.name("unreads");
      if (object.getUnreads() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UnreadInboxTabInfoData> unreadTabInfoAdapter = this.unreadTabInfoAdapter;
        if (unreadTabInfoAdapter == null) {
          unreadTabInfoAdapter = this.gson.getAdapter(UnreadInboxTabInfoData.class);
          this.unreadTabInfoAdapter = unreadTabInfoAdapter;
        }
        unreadTabInfoAdapter.write(jsonWriter, object.getUnreads());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InboxDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // If readMsgId or last_read_msg_time is absent or null, it stays 0. A real 0 cannot be told
      // apart from a missing value.
      int readMsgId = 0;
      long lastReadMsgTime = 0L;
      String activeSubPage = null;
      List<InboxMessageData> messages = null;
      List<InboxUpdateData> updates = null;
      UnreadInboxTabInfoData unreads = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping JSON nulls here keeps the Integer and Long adapters from returning null into
        // the primitive locals, where unboxing would throw a NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "readMsgId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            readMsgId = integerAdapter.read(jsonReader);
            break;
          }
          case "last_read_msg_time": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = this.gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            // The Long result is unboxed into the primitive. A non-null value read here always
            // replaces the 0 default, and a later duplicate key replaces it again.
            lastReadMsgTime = longAdapter.read(jsonReader);
            break;
          }
          case "active_sub_page": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            activeSubPage = stringAdapter.read(jsonReader);
            break;
          }
          case "messages": {
            TypeAdapter<List<InboxMessageData>> messageListAdapter = this.messageListAdapter;
            if (messageListAdapter == null) {
              messageListAdapter = (TypeAdapter<List<InboxMessageData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, InboxMessageData.class));
              this.messageListAdapter = messageListAdapter;
            }
            messages = messageListAdapter.read(jsonReader);
            break;
          }
          case "updates": {
            TypeAdapter<List<InboxUpdateData>> updateListAdapter = this.updateListAdapter;
            if (updateListAdapter == null) {
              updateListAdapter = (TypeAdapter<List<InboxUpdateData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, InboxUpdateData.class));
              this.updateListAdapter = updateListAdapter;
            }
            updates = updateListAdapter.read(jsonReader);
            break;
          }
          case "unreads": {
            TypeAdapter<UnreadInboxTabInfoData> unreadTabInfoAdapter = this.unreadTabInfoAdapter;
            if (unreadTabInfoAdapter == null) {
              unreadTabInfoAdapter = this.gson.getAdapter(UnreadInboxTabInfoData.class);
              this.unreadTabInfoAdapter = unreadTabInfoAdapter;
            }
            unreads = unreadTabInfoAdapter.read(jsonReader);
            break;
          }
          default:
            // Unknown members are skipped together with any nested arrays or objects.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Arguments must follow the constructor order: readMsgId, lastReadMsgTime, activeSubPage,
      // messages, updates, unreads.
      return new AutoValue_InboxDataWrapper(
          readMsgId,
          lastReadMsgTime,
          activeSubPage,
          messages,
          updates,
          unreads);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "InboxDataWrapper" + ")";
    }
  }
}
