/*
 * Serializes AiMessageReactionResponse as a JSON object holding a single integer "reaction" and
 * reads it back through the class's builder. write always emits that one key as a number, and read
 * ignores every other key as well as a null reaction.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AiMessageReactionResponseValue extends AiMessageReactionResponseBase
{
    AiMessageReactionResponseValue(int reaction)
    {
        super(reaction);
    }

    static final class AiMessageReactionResponseTypeAdapter extends TypeAdapter<AiMessageReactionResponse>
    {
        private final Gson gson;
        /**
         * Looked up from the shared Gson the first time read or write needs it, then reused; the
         * field is volatile so later calls on other threads see the cached adapter.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        AiMessageReactionResponseTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        @Override
        public AiMessageReactionResponse read(JsonReader reader) throws IOException
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // The builder is used even though only one field exists, so a missing or null
            // "reaction" leaves whatever default build() applies.
            AiMessageReactionResponse.AiMessageReactionResponseBuilder objectBuilder = AiMessageReactionResponse.builder();
            while (reader.hasNext())
            {
                String name = reader.nextName();
                // Consuming the null here keeps the Integer adapter from returning null into the
                // reaction setter.
                if (reader.peek() == JsonToken.NULL)
                {
                    reader.nextNull();
                    continue;
                }
                switch (name)
                {
                    case "reaction":
                    {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null)
                        {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        objectBuilder.reaction(adapter.read(reader));
                        break;
                    }
                    // Any other key, whatever its value's shape, is skipped so the reader stays
                    // positioned at the next name.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return objectBuilder.build();
        }

        @Override
        public void write(JsonWriter writer, AiMessageReactionResponse object) throws IOException
        {
            if (object == null)
            {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // No null branch is needed because getReaction is written unconditionally through the
            // Integer adapter, so the output is always of the form {"reaction":N}.
            writer.name("reaction");
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null)
            {
                integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            adapter.write(writer, object.getReaction());
            writer.endObject();
        }

        @Override
        public String toString()
        {
            return ("TypeAdapter(" + "AiMessageReactionResponse" + ")");
        }
    }
}
