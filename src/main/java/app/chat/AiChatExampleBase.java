package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * One group of example prompts of the AI chat: a label, its prompts, and whether tapping one sends
 * it.
 */
public abstract class AiChatExampleBase {

    public abstract String getLabel();

    public abstract List<String> getItems();

    public abstract Boolean isActionable();

    public static TypeAdapter<AiChatExampleBase> typeAdapter(Gson gson) {
        return new AutoValue_AiChatExample.AiChatExampleTypeAdapter(gson);
    }
}
