/*
 * Converts AiChatMessageWrapper objects to and from a JSON object with a single "messages" array,
 * delegating each element to whatever adapter the shared Gson instance returns for
 * List<AiMessageChatResponse>. read fills a builder and write emits the key directly, and both
 * share one lazily resolved list adapter. The constructor only passes the list up to the
 * superclass.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AiChatMessageWrapperValue extends AiChatMessageWrapper
{
    AiChatMessageWrapperValue(List<AiMessageChatResponse> messages)
    {
        super(messages);
    }

    static final class AiChatMessageWrapperTypeAdapter extends TypeAdapter<AiChatMessageWrapper>
    {
        private final Gson gson;
        /**
         * Resolved on first use by read or write rather than in the constructor. If two threads
         * race, both may call gson.getAdapter and one result overwrites the other, which is
         * harmless because either adapter works; volatile makes the stored reference visible
         * across threads.
         */
        private volatile TypeAdapter<List<AiMessageChatResponse>> messagesAdapter;

        AiChatMessageWrapperTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        @Override
        public AiChatMessageWrapper read(JsonReader reader) throws IOException
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            AiChatMessageWrapperBase.Builder objectBuilder = AiChatMessageWrapperBase.builder();
            while (reader.hasNext())
            {
                String name = reader.nextName();
                // A JSON null for any key is consumed and ignored, so the builder keeps whatever
                // value it starts with for that field, exactly as if the key were absent.
                if (reader.peek() == JsonToken.NULL)
                {
                    reader.nextNull();
                    continue;
                }
                switch (name)
                {
                    case "messages":
                    {
                        // Reads the volatile field once into a local so the null check and the
                        // later use see the same reference.
                        TypeAdapter<List<AiMessageChatResponse>> adapter = messagesAdapter;
                        if (adapter == null)
                        {
                            messagesAdapter = adapter = (TypeAdapter<List<AiMessageChatResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, AiMessageChatResponse.class));
                        }
                        objectBuilder.setMessages(adapter.read(reader));
                        break;
                    }
                    // Unrecognised keys have their whole value skipped, nested objects included,
                    // so extra fields in the input do not cause an error.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return (AiChatMessageWrapper) objectBuilder.build();
        }

        @Override
        public void write(JsonWriter writer, AiChatMessageWrapper object) throws IOException
        {
            if (object == null)
            {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("messages");
            // The key is always written, so a wrapper with no list serializes as
            // {"messages":null}; reading that back takes the null-skip path above.
            if (object.getMessages() == null)
            {
                writer.nullValue();
            }
            else
            {
                TypeAdapter<List<AiMessageChatResponse>> adapter = messagesAdapter;
                if (adapter == null)
                {
                    messagesAdapter = adapter = (TypeAdapter<List<AiMessageChatResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, AiMessageChatResponse.class));
                }
                adapter.write(writer, object.getMessages());
            }
            writer.endObject();
        }

        @Override
        public String toString()
        {
            return ("TypeAdapter(" + "AiChatMessageWrapper" + ")");
        }
    }
}
