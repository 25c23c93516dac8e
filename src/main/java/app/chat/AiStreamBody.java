/*
 * Declares the request body of the AI chat stream as abstract getters. create passes its six
 * arguments in the same order to AutoValue_AiStreamBody, and typeAdapter gives Gson the adapter
 * that writes it.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A message sent to the AI chat stream, or a request to answer an earlier one again.
 */
public abstract class AiStreamBody {

    public abstract String getMessage();

    public abstract Integer getRegenerateMessageId();

    public abstract Integer getThreadId();

    public abstract Integer getPostId();

    public abstract int getRegenerateReply();

    public abstract int getDisableFinanceCheck();

    /**
     * The Integer arguments may be null; regenerateReply and disableFinanceCheck are plain ints
     * and always carry a value.
     */
    public static AiStreamBody create(String message, Integer regenerateMessageId, Integer threadId,
            Integer postId, int regenerateReply, int disableFinanceCheck) {
        return new AutoValue_AiStreamBody(message, regenerateMessageId, threadId, postId, regenerateReply,
                disableFinanceCheck);
    }

    public static TypeAdapter<AiStreamBody> typeAdapter(Gson gson) {
        return new AutoValue_AiStreamBody.AiStreamBodyTypeAdapter(gson);
    }
}
