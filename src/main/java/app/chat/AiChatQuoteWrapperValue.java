/*
 * Maps AiChatQuoteWrapper to and from a JSON object whose only recognised key is "prompt". read
 * collects the string into a local and builds an AiChatQuoteWrapperValue directly, while write
 * always emits the key, as null when the prompt is null.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AiChatQuoteWrapperValue extends AiChatQuoteWrapper
{
    AiChatQuoteWrapperValue(
            String prompt)
    {
        super(prompt);
    }

    static final class AiChatQuoteWrapperTypeAdapter extends TypeAdapter<AiChatQuoteWrapper>
    {
        private final Gson gson;
        /**
         * Filled lazily from the shared Gson by whichever of read or write needs it first; a
         * concurrent first use may look it up twice, and either result is usable.
         */
        private volatile TypeAdapter<String> promptAdapter;

        AiChatQuoteWrapperTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        @Override
        public AiChatQuoteWrapper read(JsonReader reader) throws IOException
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Stays null if "prompt" is missing or null, so both {} and {"prompt":null} produce a
            // wrapper with a null prompt.
            String prompt = null;
            while (reader.hasNext())
            {
                String name = reader.nextName();
                // Null values are consumed before the switch, so the string adapter only ever sees
                // non-null tokens.
                if (reader.peek() == JsonToken.NULL)
                {
                    reader.nextNull();
                    continue;
                }
                switch (name)
                {
                    case "prompt":
                    {
                        TypeAdapter<String> adapter = promptAdapter;
                        if (adapter == null)
                        {
                            promptAdapter = adapter = gson.getAdapter(String.class);
                        }
                        prompt = adapter.read(reader);
                        break;
                    }
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // If "prompt" appears more than once, the last non-null value wins because each read
            // overwrites the local.
            return new AiChatQuoteWrapperValue(prompt);
        }

        @Override
        public void write(JsonWriter writer, AiChatQuoteWrapper object) throws IOException
        {
            if (object == null)
            {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Writing null explicitly rather than omitting the key keeps the output shape the same
            // for every object.
            writer.name("prompt");
            if (object.getPrompt() == null)
            {
                writer.nullValue();
            }
            else
            {
                TypeAdapter<String> adapter = promptAdapter;
                if (adapter == null)
                {
                    promptAdapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, object.getPrompt());
            }
            writer.endObject();
        }

        @Override
        public String toString()
        {
            return ("TypeAdapter(" + "AiChatQuoteWrapper" + ")");
        }
    }
}
