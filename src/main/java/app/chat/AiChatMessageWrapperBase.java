/*
 * An abstract page of AI chat messages; builder() and typeAdapter return concrete implementations,
 * so callers build and parse pages through this type.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * A page of AI chat messages.
 */
public abstract class AiChatMessageWrapperBase {

    public abstract List<AiMessageChatResponse> getMessages();

    public static Builder builder() {
        return new AiChatMessageWrapper.Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static TypeAdapter<AiChatMessageWrapperBase> typeAdapter(Gson gson) {
        // The raw cast returns the concrete adapter under this base type; the suppression covers
        // the unchecked conversion.
        return (TypeAdapter) new AiChatMessageWrapperValue.AiChatMessageWrapperTypeAdapter(gson);
    }

    public interface Builder {
        Builder setMessages(List<AiMessageChatResponse> messages);

        AiChatMessageWrapperBase build();
    }
}
