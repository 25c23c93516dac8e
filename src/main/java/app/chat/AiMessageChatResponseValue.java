/*
 * Converts AiMessageChatResponse to and from a JSON object with snake_case keys for its id,
 * sender, reaction, type, body, creation date, sender display name and thumbnail URL. read feeds
 * each recognised key into the class's builder and returns build(). write emits all eight keys in
 * a fixed order. Values are delegated to three adapters cached per instance and resolved from the
 * shared Gson: one for integers, one for strings and one for dates. A key whose value is null is
 * skipped on read, so it gets the builder's default.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AiMessageChatResponseValue extends AiMessageChatResponseBase
{
    AiMessageChatResponseValue(int id, int senderId, int reaction, int type, String body, Date createdAt, String senderDisplayName, String senderThumbUrl)
    {
        super(id, senderId, reaction, type, body, createdAt, senderDisplayName, senderThumbUrl);
    }

    static final class AiMessageChatResponseTypeAdapter extends TypeAdapter<AiMessageChatResponse>
    {
        private final Gson gson;
        /**
         * A single Integer adapter serves id, sender_id, reaction and type, and a single String
         * adapter serves body, sender_display_name and sender_thumb_url, so at most three lookups
         * are made on the Gson instance per adapter object, barring a race on first use, where a
         * repeated lookup is harmless.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Date> dateAdapter;

        AiMessageChatResponseTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        @Override
        public AiMessageChatResponse read(JsonReader reader) throws IOException
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // The builder starts empty, and only keys present with non-null values are applied to
            // it. For example, {"id":7,"body":null,"extra":1} sets only id to 7; body is never set
            // and "extra" is skipped.
            AiMessageChatResponse.AiMessageChatResponseBuilder objectBuilder = AiMessageChatResponse.builder();
            while (reader.hasNext())
            {
                String name = reader.nextName();
                // This check runs before the switch, so none of the builder setters below is ever
                // passed a value read from a JSON null.
                if (reader.peek() == JsonToken.NULL)
                {
                    reader.nextNull();
                    continue;
                }
                switch (name)
                {
                    // The four integer keys differ only in which builder setter receives the
                    // parsed value; all of them share integerAdapter.
                    case "id":
                    {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null)
                        {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        objectBuilder.id(adapter.read(reader));
                        break;
                    }
                    case "sender_id":
                    {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null)
                        {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        objectBuilder.senderId(adapter.read(reader));
                        break;
                    }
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
                    case "type":
                    {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null)
                        {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        objectBuilder.type(adapter.read(reader));
                        break;
                    }
                    case "body":
                    {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null)
                        {
                            stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        objectBuilder.body(adapter.read(reader));
                        break;
                    }
                    // Date parsing is handled by whatever Date adapter the supplied Gson provides,
                    // so the accepted date format depends on how that Gson was configured, not on
                    // this class.
                    case "created_at":
                    {
                        TypeAdapter<Date> adapter = dateAdapter;
                        if (adapter == null)
                        {
                            dateAdapter = adapter = gson.getAdapter(Date.class);
                        }
                        objectBuilder.createdAt(adapter.read(reader));
                        break;
                    }
                    // The JSON keys are snake_case while the builder methods are camelCase; the
                    // key string is the only mapping between them, so renaming a key here changes
                    // the wire format.
                    case "sender_display_name":
                    {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null)
                        {
                            stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        objectBuilder.senderDisplayName(adapter.read(reader));
                        break;
                    }
                    case "sender_thumb_url":
                    {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null)
                        {
                            stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        objectBuilder.senderThumbUrl(adapter.read(reader));
                        break;
                    }
                    // Keys not listed above are skipped in full, including nested arrays or
                    // objects, so newer server fields do not break parsing.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // If a key appears twice with non-null values, the later value is the one applied to
            // the builder before build().
            return objectBuilder.build();
        }

        @Override
        public void write(JsonWriter writer, AiMessageChatResponse object) throws IOException
        {
            if (object == null)
            {
                writer.nullValue();
                return;
            }
            // Keys are written in a fixed order: id, sender_id, reaction, type, body, created_at,
            // sender_display_name, sender_thumb_url.
            writer.beginObject();
            writer.name("id");
            // The four integer getters are written without a null check, so each of them always
            // produces a JSON number.
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null)
            {
                integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            adapter.write(writer, object.getId());
            writer.name("sender_id");
            TypeAdapter<Integer> adapter1 = integerAdapter;
            if (adapter1 == null)
            {
                integerAdapter = adapter1 = gson.getAdapter(Integer.class);
            }
            adapter1.write(writer, object.getSenderId());
            writer.name("reaction");
            TypeAdapter<Integer> adapter2 = integerAdapter;
            if (adapter2 == null)
            {
                integerAdapter = adapter2 = gson.getAdapter(Integer.class);
            }
            adapter2.write(writer, object.getReaction());
            writer.name("type");
            TypeAdapter<Integer> adapter3 = integerAdapter;
            if (adapter3 == null)
            {
                integerAdapter = adapter3 = gson.getAdapter(Integer.class);
            }
            adapter3.write(writer, object.getType());
            writer.name("body");
            // Each of the four object-valued fields is written as an explicit JSON null when
            // absent, so every message serializes with all eight keys; read treats those nulls as
            // missing, so the field gets the builder's default on the way back.
            if (object.getBody() == null)
            {
                writer.nullValue();
            }
            else
            {
                TypeAdapter<String> adapter4 = stringAdapter;
                if (adapter4 == null)
                {
                    stringAdapter = adapter4 = gson.getAdapter(String.class);
                }
                adapter4.write(writer, object.getBody());
            }
            writer.name("created_at");
            if (object.getCreatedAt() == null)
            {
                writer.nullValue();
            }
            else
            {
                TypeAdapter<Date> adapter5 = dateAdapter;
                if (adapter5 == null)
                {
                    // The same Gson Date adapter is used for writing and reading, so a message
                    // written here can be parsed back by read with the same Gson configuration.
                    dateAdapter = adapter5 = gson.getAdapter(Date.class);
                }
                adapter5.write(writer, object.getCreatedAt());
            }
            writer.name("sender_display_name");
            if (object.getSenderDisplayName() == null)
            {
                writer.nullValue();
            }
            else
            {
                TypeAdapter<String> adapter6 = stringAdapter;
                if (adapter6 == null)
                {
                    stringAdapter = adapter6 = gson.getAdapter(String.class);
                }
                adapter6.write(writer, object.getSenderDisplayName());
            }
            writer.name("sender_thumb_url");
            if (object.getSenderThumbUrl() == null)
            {
                writer.nullValue();
            }
            else
            {
                TypeAdapter<String> adapter7 = stringAdapter;
                if (adapter7 == null)
                {
                    stringAdapter = adapter7 = gson.getAdapter(String.class);
                }
                adapter7.write(writer, object.getSenderThumbUrl());
            }
            writer.endObject();
        }

        @Override
        public String toString()
        {
            return ("TypeAdapter(" + "AiMessageChatResponse" + ")");
        }
    }
}
