/*
 * Declares an AI chat message as abstract getters. builder() returns the mutable builder from
 * AiMessageChatResponseBase, and each build() call makes a new AiMessageChatResponseValue from
 * whatever was set. typeAdapter gives Gson the matching adapter for reading and writing these
 * messages.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

/**
 * One AI chat message: its id, sender, the user's reaction, type, text, time and the sender's name
 * and picture.
 */
public abstract class AiMessageChatResponse {

    public abstract int getId();

    public abstract int getSenderId();

    public abstract int getReaction();

    public abstract int getType();

    public abstract String getBody();

    public abstract Date getCreatedAt();

    public abstract String getSenderDisplayName();

    public abstract String getSenderThumbUrl();

    /**
     * Returns a fresh builder on each call; values left unset come out as 0 or null.
     */
    public static AiMessageChatResponseBuilder builder() {
        return new AiMessageChatResponseBase.Builder();
    }

    public static TypeAdapter<AiMessageChatResponse> typeAdapter(Gson gson) {
        return new AiMessageChatResponseValue.AiMessageChatResponseTypeAdapter(gson);
    }

    /**
     * Every setter returns the builder, so calls chain before build.
     */
    public interface AiMessageChatResponseBuilder {
        AiMessageChatResponseBuilder id(int id);

        AiMessageChatResponseBuilder senderId(int senderId);

        AiMessageChatResponseBuilder reaction(int reaction);

        AiMessageChatResponseBuilder type(int type);

        AiMessageChatResponseBuilder body(String body);

        AiMessageChatResponseBuilder createdAt(Date createdAt);

        AiMessageChatResponseBuilder senderDisplayName(String senderDisplayName);

        AiMessageChatResponseBuilder senderThumbUrl(String senderThumbUrl);

        AiMessageChatResponse build();
    }
}
