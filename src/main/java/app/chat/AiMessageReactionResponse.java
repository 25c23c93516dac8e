/*
 * An abstract reaction result, with a builder that yields an AiMessageReactionResponseValue and a
 * Gson adapter for the same type.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The reaction now stored on an AI chat message.
 */
public abstract class AiMessageReactionResponse {

    public abstract int getReaction();

    /**
     * Returns a new builder on each call; if reaction is never set, build yields 0.
     */
    public static AiMessageReactionResponseBuilder builder() {
        return new AiMessageReactionResponseBase.Builder();
    }

    public static TypeAdapter<AiMessageReactionResponse> typeAdapter(Gson gson) {
        return new AiMessageReactionResponseValue.AiMessageReactionResponseTypeAdapter(gson);
    }

    public interface AiMessageReactionResponseBuilder {
        AiMessageReactionResponseBuilder reaction(int reaction);

        AiMessageReactionResponse build();
    }
}
