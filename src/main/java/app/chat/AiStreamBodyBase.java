/*
 * Keeps the six request values in final fields, each annotated with its snake_case JSON key, and
 * returns them unchanged from the getters.
 */
package app.chat;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the values of an AI chat stream request under their JSON keys.
 */
abstract class AiStreamBodyBase extends AiStreamBody {
    @SerializedName("message")
    private final String message;
    /**
     * A boxed Integer, so it can be null; under Gson's default settings a null field is left out
     * of the written JSON.
     */
    @SerializedName("regenerate_message_id")
    private final Integer regenerateMessageId;
    @SerializedName("thread_id")
    private final Integer threadId;
    @SerializedName("post_id")
    private final Integer postId;
    /**
     * A primitive int, so it is never null and Gson always writes it, 0 included.
     */
    @SerializedName("regenerate_reply")
    private final int regenerateReply;
    @SerializedName("disable_finance_check")
    private final int disableFinanceCheck;

    AiStreamBodyBase(String message, Integer regenerateMessageId, Integer threadId, Integer postId,
            int regenerateReply, int disableFinanceCheck) {
        this.message = message;
        this.regenerateMessageId = regenerateMessageId;
        this.threadId = threadId;
        this.postId = postId;
        this.regenerateReply = regenerateReply;
        this.disableFinanceCheck = disableFinanceCheck;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Integer getRegenerateMessageId() {
        return regenerateMessageId;
    }

    @Override
    public Integer getThreadId() {
        return threadId;
    }

    @Override
    public Integer getPostId() {
        return postId;
    }

    @Override
    public int getRegenerateReply() {
        return regenerateReply;
    }

    @Override
    public int getDisableFinanceCheck() {
        return disableFinanceCheck;
    }
}
