package app.chat;

import java.util.List;

/**
 * The AI chat's example prompt groups and whether the AI chat is enabled for the user.
 */
public abstract class AiChatExampleWrapperBase {

    public abstract List<AiChatExampleBase> getExamples();

    public abstract Integer getAiEnabledStatus();
}
