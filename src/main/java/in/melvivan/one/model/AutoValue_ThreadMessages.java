/*
 * Holds a thread id, a message id and a list of RankedIds, and converts them to and from a JSON
 * object through the nested Gson adapter. The adapter's read walks the object key by key and keeps
 * each recognized value in a local. Only after the object closes does it call the package-private
 * constructor, so each instance it returns is built in one step. Write emits the same three keys
 * that read accepts, so write's output can be fed back to read.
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

/** The ThreadMessages value that its Gson adapter builds. */
final class AutoValue_ThreadMessages extends ThreadMessages {
    private final int messageId;
    private final List<RankedIds> messages;
    private final String threadId;

    /**
     * Stores the list reference as given, without copying. A caller who changes that list later
     * changes what messages() returns. Null is accepted for messages and threadId.
     */
    AutoValue_ThreadMessages(int messageId, List<RankedIds> messages, String threadId) {
        this.messageId = messageId;
        this.messages = messages;
        this.threadId = threadId;
    }

    @Override
    public int messageId() {
        return messageId;
    }

    @Override
    public List<RankedIds> messages() {
        return messages;
    }

    @Override
    public String threadId() {
        return threadId;
    }

    /** Reads and writes "message_id", "messages", "thread_id". */
    static final class ThreadMessagesTypeAdapter extends TypeAdapter<ThreadMessages> {
        private final Gson gson;

        ThreadMessagesTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, ThreadMessages value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("message_id");
            // messageId is boxed to Integer here because the adapter is looked up by
            // Integer.class.
            gson.getAdapter(Integer.class).write(out, value.messageId());
            out.name("messages");
            ((TypeAdapter<List<RankedIds>>) gson.getAdapter(TypeToken.getParameterized(List.class, RankedIds.class))).write(out, value.messages());
            out.name("thread_id");
            gson.getAdapter(String.class).write(out, value.threadId());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ThreadMessages read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // These are the defaults when a key is missing or holds JSON null: 0 for messageId and
            // null for the others. For example {"thread_id":"t1"} reads as messageId 0, messages
            // null and threadId "t1".
            int messageId = 0;
            List<RankedIds> messages = null;
            String threadId = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A JSON null is consumed and skipped, so it leaves the default in place. This
                // also keeps the Integer read below from returning null and then failing when
                // unboxed into the int.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // If a key repeats, each later value overwrites the earlier one.
                switch (name) {
                    case "message_id":
                        messageId = gson.getAdapter(Integer.class).read(in);
                        break;
                    case "messages":
                        messages = ((TypeAdapter<List<RankedIds>>) gson.getAdapter(TypeToken.getParameterized(List.class, RankedIds.class))).read(in);
                        break;
                    case "thread_id":
                        threadId = gson.getAdapter(String.class).read(in);
                        break;
                    default:
                        // Unknown keys are skipped whole, including nested objects or arrays, so
                        // extra fields in the input do not break parsing.
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_ThreadMessages(messageId, messages, threadId);
        }
    }
}

