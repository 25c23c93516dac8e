/*
 * Stores the seven values of a stream event in final fields and serves them through the getters of
 * AiStreamChatResponseBody. Its nested Builder, returned by AiStreamChatResponseBody.builder(),
 * collects values one setter at a time. build then passes them in constructor order to
 * AutoValue_AiStreamChatResponse.
 */
package app.chat;

/**
 * Holds the values of an AI chat stream event; its builder starts from id 0 and type 0.
 */
abstract class AiStreamChatResponse extends AiStreamChatResponseBody {
    /**
     * Set only in the constructor. reply, error, title, message and answerMessage may be null,
     * since neither the constructor nor build checks them.
     */
    private final int id;
    private final int type;
    private final String reply;
    private final AiChatStreamErrorBase error;
    private final String title;
    private final AiMessageChatResponse message;
    private final AiMessageChatResponse answerMessage;

    /**
     * Package-private, so only classes in this package can construct an event.
     */
    AiStreamChatResponse(int id, int type, String reply, AiChatStreamErrorBase error, String title,
            AiMessageChatResponse message, AiMessageChatResponse answerMessage) {
        this.id = id;
        this.type = type;
        this.reply = reply;
        this.error = error;
        this.title = title;
        this.message = message;
        this.answerMessage = answerMessage;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getReply() {
        return reply;
    }

    @Override
    public AiChatStreamErrorBase getError() {
        return error;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public AiMessageChatResponse getMessage() {
        return message;
    }

    @Override
    public AiMessageChatResponse getAnswerMessage() {
        return answerMessage;
    }

    /**
     * Its setters return the interface type, so a chain of calls compiles against
     * AiStreamChatResponseBody.Builder without naming this class.
     */
    static class Builder implements AiStreamChatResponseBody.Builder {
        /**
         * Reference fields that are never set stay null in the built event.
         */
        private int id;
        private int type;
        private String reply;
        private AiChatStreamErrorBase error;
        private String title;
        private AiMessageChatResponse message;
        private AiMessageChatResponse answerMessage;

        @Override
        public AiStreamChatResponseBody.Builder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public AiStreamChatResponseBody.Builder setType(int type) {
            this.type = type;
            return this;
        }

        @Override
        public AiStreamChatResponseBody.Builder setReply(String reply) {
            this.reply = reply;
            return this;
        }

        @Override
        public AiStreamChatResponseBody.Builder setError(AiChatStreamErrorBase error) {
            this.error = error;
            return this;
        }

        @Override
        public AiStreamChatResponseBody.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public AiStreamChatResponseBody.Builder setMessage(AiMessageChatResponse message) {
            this.message = message;
            return this;
        }

        @Override
        public AiStreamChatResponseBody.Builder setAnswerMessage(AiMessageChatResponse answerMessage) {
            this.answerMessage = answerMessage;
            return this;
        }

        /**
         * Each call makes a new event from the current field values, so the builder can be reused.
         * The argument order must match the constructor: id, type, reply, error, title, message,
         * answerMessage.
         */
        @Override
        public AiStreamChatResponseBody build() {
            return new AutoValue_AiStreamChatResponse(id, type, reply, error, title, message, answerMessage);
        }
    }
}
