/*
 * Stores the eight message values in final fields that the constructor sets once, and returns them
 * from the getters. Its nested Builder collects the same values one setter at a time, and build
 * passes them in constructor order to AiMessageChatResponseValue.
 */
package app.chat;

import java.util.Date;

/**
 * Holds the values of an AI chat message.
 */
abstract class AiMessageChatResponseBase extends AiMessageChatResponse {
    /**
     * The fields are final and set only in the constructor, so their values never change after
     * creation. The Date reference is stored as passed, so getCreatedAt returns that same Date
     * object.
     */
    private final int id;
    private final int senderId;
    private final int reaction;
    private final int type;
    private final String body;
    private final Date createdAt;
    private final String senderDisplayName;
    private final String senderThumbUrl;

    /**
     * Package-private, so only classes in this package can create one.
     */
    AiMessageChatResponseBase(int id, int senderId, int reaction, int type, String body, Date createdAt,
            String senderDisplayName, String senderThumbUrl) {
        this.id = id;
        this.senderId = senderId;
        this.reaction = reaction;
        this.type = type;
        this.body = body;
        this.createdAt = createdAt;
        this.senderDisplayName = senderDisplayName;
        this.senderThumbUrl = senderThumbUrl;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getSenderId() {
        return senderId;
    }

    @Override
    public int getReaction() {
        return reaction;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    @Override
    public String getSenderThumbUrl() {
        return senderThumbUrl;
    }

    /**
     * A mutable collector for one message. One instance can build several messages, each taking
     * the values set at that moment.
     */
    static class Builder implements AiMessageChatResponseBuilder {
        /**
         * Unset int fields stay 0 and unset String or Date fields stay null; build checks neither.
         */
        private int id;
        private int senderId;
        private int reaction;
        private int type;
        private String body;
        private Date createdAt;
        private String senderDisplayName;
        private String senderThumbUrl;

        @Override
        public AiMessageChatResponseBuilder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public AiMessageChatResponseBuilder senderId(int senderId) {
            this.senderId = senderId;
            return this;
        }

        @Override
        public AiMessageChatResponseBuilder reaction(int reaction) {
            this.reaction = reaction;
            return this;
        }

        @Override
        public AiMessageChatResponseBuilder type(int type) {
            this.type = type;
            return this;
        }

        @Override
        public AiMessageChatResponseBuilder body(String body) {
            this.body = body;
            return this;
        }

        @Override
        public AiMessageChatResponseBuilder createdAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public AiMessageChatResponseBuilder senderDisplayName(String senderDisplayName) {
            this.senderDisplayName = senderDisplayName;
            return this;
        }

        @Override
        public AiMessageChatResponseBuilder senderThumbUrl(String senderThumbUrl) {
            this.senderThumbUrl = senderThumbUrl;
            return this;
        }

        /**
         * Passes the eight values by position in the constructor's order: id, senderId, reaction,
         * type, body, createdAt, senderDisplayName, senderThumbUrl. The compiler would not catch
         * two int arguments swapped here.
         */
        @Override
        public AiMessageChatResponse build() {
            return new AiMessageChatResponseValue(id, senderId, reaction, type, body, createdAt,
                    senderDisplayName, senderThumbUrl);
        }
    }
}
