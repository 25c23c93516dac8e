package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * An error event of the AI chat stream: a status and a message.
 */
public abstract class AiChatStreamErrorBase {

    public abstract int getStatus();

    public abstract String getMessage();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static TypeAdapter<AiChatStreamErrorBase> typeAdapter(Gson gson) {
        return (TypeAdapter) new AiChatStreamErrorValue.AiChatStreamErrorTypeAdapter(gson);
    }
}
