/*
 * Declares one AI chat stream event as abstract getters. builder() returns
 * AiStreamChatResponse.Builder, and typeAdapter returns the Gson adapter for the concrete event
 * type.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * One event of the AI chat stream: a piece of the reply, an error, or the stored question and
 * answer messages.
 */
public abstract class AiStreamChatResponseBody {

    public abstract int getId();

    public abstract int getType();

    public abstract String getReply();

    public abstract AiChatStreamErrorBase getError();

    public abstract String getTitle();

    public abstract AiMessageChatResponse getMessage();

    public abstract AiMessageChatResponse getAnswerMessage();

    /**
     * Returns a fresh builder each time; if nothing is set, id and type are 0 and every other
     * getter returns null.
     */
    public static Builder builder() {
        return new AiStreamChatResponse.Builder();
    }

    public static TypeAdapter<AiStreamChatResponseBody> typeAdapter(Gson gson) {
        return new AutoValue_AiStreamChatResponse.AiStreamChatResponseTypeAdapter(gson);
    }

    /**
     * The setters return Builder so calls chain; build produces the finished event.
     */
    public interface Builder {
        Builder setId(int id);

        Builder setType(int type);

        Builder setReply(String reply);

        Builder setError(AiChatStreamErrorBase error);

        Builder setTitle(String title);

        Builder setMessage(AiMessageChatResponse message);

        Builder setAnswerMessage(AiMessageChatResponse answerMessage);

        AiStreamChatResponseBody build();
    }
}
