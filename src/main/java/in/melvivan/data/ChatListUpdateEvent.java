/*
 * Event carrying one ChatData reference, set at construction and returned by getChat.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.ChatData;

public class ChatListUpdateEvent {
    private final ChatData chat;

    public ChatListUpdateEvent(ChatData chat) {
        this.chat = chat;
    }

    public ChatData getChat() {
        return this.chat;
    }
}
