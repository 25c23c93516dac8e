/*
 * Holds a list of chat threads and a pending chat request count, and converts them to and from a
 * JSON object with the keys chats and chat_request_count. The nested adapter gets the list adapter
 * through one helper that both read and write use. Write emits the count as a bare number. Read
 * gathers the keys into locals before building one instance.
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

/** The ChatSummary value that create and the Gson adapter build. */
final class ChatWrapperImpl extends ChatSummary {
    private final List<ChatThread> chats;
    private final int chatRequestCount;

    /**
     * The list is stored as given. The count is a plain int, so it cannot be null and is 0 when
     * read finds no usable value.
     */
    ChatWrapperImpl(List<ChatThread> chats, int chatRequestCount) {
        this.chats = chats;
        this.chatRequestCount = chatRequestCount;
    }

    @Override
    public List<ChatThread> getChats() {
        return chats;
    }

    @Override
    public int getChatRequestCount() {
        return chatRequestCount;
    }

    /** Reads and writes "chats" and "chat_request_count". */
    static final class ChatWrapperTypeAdapter extends TypeAdapter<ChatSummary> {
        private final Gson gson;

        ChatWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        private TypeAdapter<List<ChatThread>> chatsAdapter() {
            // The cast is needed because the parameterized token gives an untyped adapter. Keeping
            // it in one method puts the unchecked suppression in a single place.
            return (TypeAdapter<List<ChatThread>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChatThread.class));
        }

        @Override
        public void write(JsonWriter out, ChatSummary value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("chats");
            chatsAdapter().write(out, value.getChats());
            // The count is written directly as a JSON number, with no delegate adapter involved.
            out.name("chat_request_count").value(value.getChatRequestCount());
            out.endObject();
        }

        @Override
        public ChatSummary read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            List<ChatThread> chats = null;
            int chatRequestCount = 0;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A JSON null for any key is consumed and ignored. So {"chat_request_count":null}
                // leaves the count at 0 instead of failing in nextInt.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else if ("chats".equals(name)) {
                    chats = chatsAdapter().read(in);
                } else if ("chat_request_count".equals(name)) {
                    // nextInt also accepts a number given as a quoted string. It throws
                    // NumberFormatException for values that are not a whole int, such as 2.5 or
                    // 3000000000.
                    chatRequestCount = in.nextInt();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new ChatWrapperImpl(chats, chatRequestCount);
        }
    }
}
