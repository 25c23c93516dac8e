package in.melvivan.data.api.model.ai;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

import app.chat.AiMessageChatResponse;
import in.melvivan.data.api.model.DataModel;

/**
 * One message of the AI chat as the chat screen shows it: the server's message (id, sender,
 * reaction, type, body, time, sender name and picture) or one the user has just typed.
 */
public abstract class AiMessageChatResponseData extends DataModel {

    public abstract int getId();

    public abstract int getSenderId();

    public abstract int getReaction();

    public abstract int getType();

    public abstract String getMessage();

    public abstract Date getCreatedAt();

    public abstract String getSenderDisplayName();

    public abstract String getSenderThumbUrl();

    public int messageId() {
        return getId();
    }

    public int userId() {
        return getSenderId();
    }

    @Override
    public Object getUniqueId() {
        return getId();
    }

    /** A message the user has just sent, shown before the server stores it. */
    public static AiMessageChatResponseData create(int id, int type, String message, String senderDisplayName, String senderThumbUrl) {
        return new AutoValue_AiMessageChatResponseData(id, 0, 0, type, message, new Date(), senderDisplayName, senderThumbUrl);
    }

    public static AiMessageChatResponseData fromAiMessage(AiMessageChatResponse response) {
        return new AutoValue_AiMessageChatResponseData(response.getId(), response.getSenderId(), response.getReaction(),
                response.getType(), response.getBody(), response.getCreatedAt(), response.getSenderDisplayName(),
                response.getSenderThumbUrl());
    }

    /** The stored copy of the user's message, shown under the user's own name and picture. */
    public static AiMessageChatResponseData fromUserMessage(AiMessageChatResponse response, String userName, String userThumbUrl) {
        return new AutoValue_AiMessageChatResponseData(response.getId(), response.getSenderId(), response.getReaction(),
                response.getType(), response.getBody(), response.getCreatedAt(), userName, userThumbUrl);
    }

    /** The same message with the text streamed for it. */
    public static AiMessageChatResponseData withMessage(AiMessageChatResponseData data, String message) {
        return new AutoValue_AiMessageChatResponseData(data.getId(), data.getSenderId(), data.getReaction(), data.getType(),
                message, data.getCreatedAt(), data.getSenderDisplayName(), data.getSenderThumbUrl());
    }

    /** The same message with the user's reaction to it. */
    public static AiMessageChatResponseData withReaction(AiMessageChatResponseData data, int reaction) {
        return new AutoValue_AiMessageChatResponseData(data.getId(), data.getSenderId(), reaction, data.getType(),
                data.getMessage(), data.getCreatedAt(), data.getSenderDisplayName(), data.getSenderThumbUrl());
    }

    public static TypeAdapter<AiMessageChatResponseData> typeAdapter(Gson gson) {
        return new $AutoValue_AiMessageChatResponseData.AiMessageChatResponseDataTypeAdapter(gson);
    }
}
