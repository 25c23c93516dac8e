package app.chat;

import java.util.List;

/**
 * One group of example prompts of the AI chat: a label, its prompts, and whether tapping one sends
 * it.
 */
public abstract class AiChatExampleBase {

    public abstract String getLabel();

    public abstract List<String> getItems();

    public abstract Boolean isActionable();
}
