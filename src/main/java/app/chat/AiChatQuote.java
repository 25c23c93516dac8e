/*
 * An abstract quoted prompt; typeAdapter returns a concrete Gson adapter, raw-cast to this base
 * type with the unchecked warnings suppressed.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A prompt quoted into the AI chat.
 */
public abstract class AiChatQuote {

    public abstract String getPrompt();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static TypeAdapter<AiChatQuote> typeAdapter(Gson gson) {
        return (TypeAdapter) new AiChatQuoteWrapperValue.AiChatQuoteWrapperTypeAdapter(gson);
    }
}
