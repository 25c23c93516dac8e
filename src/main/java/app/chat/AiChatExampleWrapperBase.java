package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * The AI chat's example prompt groups and whether the AI chat is enabled for the user.
 */
public abstract class AiChatExampleWrapperBase {

    public abstract List<AiChatExampleBase> getExamples();

    public abstract Integer getAiEnabledStatus();

    public static TypeAdapter<AiChatExampleWrapperBase> typeAdapter(Gson gson) {
        return new AutoValue_AiChatExampleWrapper.AiChatExampleWrapperTypeAdapter(gson);
    }
}
