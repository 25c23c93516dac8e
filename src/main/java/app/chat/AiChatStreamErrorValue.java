/*
 * Serializes AiChatStreamError as a JSON object with an integer "status" and a string "message",
 * and rebuilds it from such an object. read gathers both values into locals, starting from 0 and
 * null, and then constructs an AiChatStreamErrorValue. write always emits both keys in that order.
 * Unknown keys are skipped and null values are treated as absent.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AiChatStreamErrorValue extends AiChatStreamError
{
    AiChatStreamErrorValue(
            int status,
            String message)
    {
        super(status, message);
    }

    static final class AiChatStreamErrorTypeAdapter extends TypeAdapter<AiChatStreamError>
    {
        private final Gson gson;
        /**
         * Both adapters are cached per instance and resolved from the Gson passed to the
         * constructor on first use, by either read or write.
         */
        private volatile TypeAdapter<Integer> statusAdapter;
        private volatile TypeAdapter<String> messageAdapter;

        AiChatStreamErrorTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        @Override
        public AiChatStreamError read(JsonReader reader) throws IOException
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Defaults to 0 when "status" is absent or null; for example {"message":"x"} and
            // {"status":null,"message":"x"} both yield status 0 with message "x".
            int status = 0;
            String message = null;
            while (reader.hasNext())
            {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL)
                {
                    reader.nextNull();
                    continue;
                }
                switch (name)
                {
                    case "status":
                    {
                        TypeAdapter<Integer> adapter = statusAdapter;
                        if (adapter == null)
                        {
                            statusAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        // The Integer returned here is unboxed into the int local. The null case
                        // never reaches this line because null tokens are consumed before the
                        // switch.
                        status = adapter.read(reader);
                        break;
                    }
                    case "message":
                    {
                        TypeAdapter<String> adapter = messageAdapter;
                        if (adapter == null)
                        {
                            messageAdapter = adapter = gson.getAdapter(String.class);
                        }
                        message = adapter.read(reader);
                        break;
                    }
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Duplicate keys keep the last non-null value, since each match overwrites the local.
            return new AiChatStreamErrorValue(status, message);
        }

        @Override
        public void write(JsonWriter writer, AiChatStreamError object) throws IOException
        {
            if (object == null)
            {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("status");
            // Unlike message, status has no null branch; the value from getStatus is boxed and
            // written as a number every time.
            TypeAdapter<Integer> statusAdapter1 = statusAdapter;
            if (statusAdapter1 == null)
            {
                statusAdapter = statusAdapter1 = gson.getAdapter(Integer.class);
            }
            statusAdapter1.write(writer, object.getStatus());
            writer.name("message");
            // A null message is written as an explicit JSON null, so the output is always a
            // two-key object such as {"status":500,"message":null}.
            if (object.getMessage() == null)
            {
                writer.nullValue();
            }
            else
            {
                TypeAdapter<String> adapter = messageAdapter;
                if (adapter == null)
                {
                    messageAdapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, object.getMessage());
            }
            writer.endObject();
        }

        @Override
        public String toString()
        {
            return ("TypeAdapter(" + "AiChatStreamError" + ")");
        }
    }
}
