/*
 * Event pairing a ChatMessage with whether it updates one already shown, both fixed at
 * construction and read through getters.
 */
package in.melvivan.data;

import in.melvivan.one.model.ChatMessage;

public class ChatInsertedEvent {

    private final ChatMessage message;
    private final boolean flag;

    public ChatInsertedEvent(ChatMessage message, boolean flag) {
        this.message = message;
        this.flag = flag;
    }

    public boolean isUpdated() {
        return this.flag;
    }

    public ChatMessage getMessage() {
        return this.message;
    }
}
