/*
 * Carries a message id, a name and a list of ChatReactionsData.ReactionData. The list is stored by
 * reference, so later changes to it show through getReactions.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.ChatReactionsData;

import java.util.List;

public class MessageUpdateEvent {
    private final int id;
    private final String name;
    private final List<ChatReactionsData.ReactionData> reactions;

    public MessageUpdateEvent(int id, String name, List<ChatReactionsData.ReactionData> reactions) {
        this.id = id;
        this.name = name;
        this.reactions = reactions;
    }

    public int getId() {
        return id;
    }

    public List<ChatReactionsData.ReactionData> getReactions() {
        return this.reactions;
    }

    public String getName() {
        return this.name;
    }

    // The names ChatListPresenter reads them by: the message id, its thread and its reactions.
    public int getMessageId() {
        return id;
    }

    public String getThreadId() {
        return name;
    }

    public List<ChatReactionsData.ReactionData> getPayload() {
        return reactions;
    }
}
