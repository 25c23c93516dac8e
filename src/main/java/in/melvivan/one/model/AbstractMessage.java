/*
 * Holds a chat message's nineteen values in final fields: thread, sender, recipient and
 * quoted-message ids, the quoted text and its author's details, image URLs, reactions, body, sent
 * time and sender profile strings. Message2's getters read them. The nested
 * MessageBuilderImplBuilder gathers the same values through setters and passes them in field order
 * to MessageImpl. equals, hashCode and toString are not overridden here.
 */
package in.melvivan.one.model;

import java.util.Date;

/**
 * The field holder of Message2 that MessageImpl extends, in the order of MessageImpl's constructor (the
 * message table's columns), with Message2's builder. "content" is read through getSenderName.
 */
abstract class AbstractMessage extends Message2 {
    /**
     * Getter and field names do not always match: getRecipientId reads id, getRecipientIdValue
     * reads recipient, getSenderName reads content, getSentDate reads time, and the URL getters
     * read thumb, large, qmAuthorThumb and senderThumb.
     */
    private final int id;
    private final String thread;
    private final int sender;
    private final int recipient;
    private final int qmId;
    private final String qMsg;
    private final int qmAuthorId;
    private final String qmAuthorName;
    private final String qmAuthorDisplayName;
    private final String qmAuthorThumb;
    private final String thumb;
    private final String large;
    private final String reactions;
    private final String content;
    private final String body;
    /**
     * The constructor stores the caller's Date instance itself, so a later change to that Date
     * changes what getSentDate returns.
     */
    private final Date time;
    private final String senderUsername;
    private final String senderDisplayName;
    private final String senderThumb;

    /**
     * Arguments follow the field order; several neighbours share a type (for example qmAuthorName
     * and qmAuthorDisplayName), so swapped arguments still compile.
     */
    AbstractMessage(int id, String thread, int sender, int recipient, int qmId, String qMsg, int qmAuthorId, String qmAuthorName, String qmAuthorDisplayName, String qmAuthorThumb, String thumb, String large, String reactions, String content, String body, Date time, String senderUsername, String senderDisplayName, String senderThumb) {
        this.id = id;
        this.thread = thread;
        this.sender = sender;
        this.recipient = recipient;
        this.qmId = qmId;
        this.qMsg = qMsg;
        this.qmAuthorId = qmAuthorId;
        this.qmAuthorName = qmAuthorName;
        this.qmAuthorDisplayName = qmAuthorDisplayName;
        this.qmAuthorThumb = qmAuthorThumb;
        this.thumb = thumb;
        this.large = large;
        this.reactions = reactions;
        this.content = content;
        this.body = body;
        this.time = time;
        this.senderUsername = senderUsername;
        this.senderDisplayName = senderDisplayName;
        this.senderThumb = senderThumb;
    }

    /**
     * Returns the id field, which the builder's setRecipientId fills; the separate recipient field
     * is read by getRecipientIdValue.
     */
    @Override
    public int getRecipientId() {
        return id;
    }

    @Override
    public String getThreadId() {
        return thread;
    }

    @Override
    public int getSenderId() {
        return sender;
    }

    @Override
    public int getRecipientIdValue() {
        return recipient;
    }

    @Override
    public int getQmId() {
        return qmId;
    }

    @Override
    public String getQMsg() {
        return qMsg;
    }

    @Override
    public int getQmAuthorId() {
        return qmAuthorId;
    }

    @Override
    public String getQmAuthorName() {
        return qmAuthorName;
    }

    @Override
    public String getQmAuthorDisplayName() {
        return qmAuthorDisplayName;
    }

    @Override
    public String getQmAuthorThumbUrl() {
        return qmAuthorThumb;
    }

    @Override
    public String getThumbUrl() {
        return thumb;
    }

    @Override
    public String getLargeUrl() {
        return large;
    }

    @Override
    public String getReactions() {
        return reactions;
    }

    /**
     * Returns content, the field that the builder's setSenderName fills.
     */
    @Override
    public String getSenderName() {
        return content;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public Date getSentDate() {
        return time;
    }

    @Override
    public String getSenderUsername() {
        return senderUsername;
    }

    @Override
    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    @Override
    public String getSenderThumbUrl() {
        return senderThumb;
    }

    static final class MessageBuilderImplBuilder implements Message2.MessageBuilder {
        /**
         * Int values are boxed so build can tell an unset one (null) from a set value; String and
         * Date values simply stay null if never set.
         */
        private Integer id;
        private String thread;
        private Integer sender;
        private Integer recipient;
        private Integer qmId;
        private String qMsg;
        private Integer qmAuthorId;
        private String qmAuthorName;
        private String qmAuthorDisplayName;
        private String qmAuthorThumb;
        private String thumb;
        private String large;
        private String reactions;
        private String content;
        private String body;
        private Date time;
        private String senderUsername;
        private String senderDisplayName;
        private String senderThumb;

        /**
         * Writes id, the field getRecipientId returns.
         */
        @Override
        public Message2.MessageBuilder setRecipientId(int recipientId) {
            this.id = recipientId;
            return this;
        }

        @Override
        public Message2.MessageBuilder setThreadId(String threadId) {
            this.thread = threadId;
            return this;
        }

        @Override
        public Message2.MessageBuilder setSenderId(int senderId) {
            this.sender = senderId;
            return this;
        }

        /**
         * Writes recipient, which is distinct from the id written by setRecipientId.
         */
        @Override
        public Message2.MessageBuilder setRecipientIdValue(int recipientIdValue) {
            this.recipient = recipientIdValue;
            return this;
        }

        @Override
        public Message2.MessageBuilder setQmId(int qmId) {
            this.qmId = qmId;
            return this;
        }

        @Override
        public Message2.MessageBuilder setQMsg(String qMsg) {
            this.qMsg = qMsg;
            return this;
        }

        @Override
        public Message2.MessageBuilder setQmAuthorId(int qmAuthorId) {
            this.qmAuthorId = qmAuthorId;
            return this;
        }

        @Override
        public Message2.MessageBuilder setQmAuthorName(String qmAuthorName) {
            this.qmAuthorName = qmAuthorName;
            return this;
        }

        @Override
        public Message2.MessageBuilder setQmAuthorDisplayName(String qmAuthorDisplayName) {
            this.qmAuthorDisplayName = qmAuthorDisplayName;
            return this;
        }

        @Override
        public Message2.MessageBuilder setQmAuthorThumbUrl(String qmAuthorThumbUrl) {
            this.qmAuthorThumb = qmAuthorThumbUrl;
            return this;
        }

        @Override
        public Message2.MessageBuilder setThumbUrl(String thumbUrl) {
            this.thumb = thumbUrl;
            return this;
        }

        @Override
        public Message2.MessageBuilder setLargeUrl(String largeUrl) {
            this.large = largeUrl;
            return this;
        }

        @Override
        public Message2.MessageBuilder setReactions(String reactions) {
            this.reactions = reactions;
            return this;
        }

        /**
         * Stores into content, so setSenderName and getSenderName stay paired despite the field
         * name.
         */
        @Override
        public Message2.MessageBuilder setSenderName(String senderName) {
            this.content = senderName;
            return this;
        }

        @Override
        public Message2.MessageBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        @Override
        public Message2.MessageBuilder setSentDate(Date sentDate) {
            this.time = sentDate;
            return this;
        }

        @Override
        public Message2.MessageBuilder setSenderUsername(String senderUsername) {
            this.senderUsername = senderUsername;
            return this;
        }

        @Override
        public Message2.MessageBuilder setSenderDisplayName(String senderDisplayName) {
            this.senderDisplayName = senderDisplayName;
            return this;
        }

        @Override
        public Message2.MessageBuilder setSenderThumbUrl(String senderThumbUrl) {
            this.senderThumb = senderThumbUrl;
            return this;
        }

        /**
         * Five ints become 0 when unset: id, sender, recipient, qmId and qmAuthorId. For example,
         * a builder that only called setSenderId(7) and setBody("hi") yields sender 7, body "hi",
         * the other four ints 0, and null for every other string and the date. Each call creates a
         * new MessageImpl, so the builder can be reused.
         */
        @Override
        public Message2 build() {
            return new MessageImpl(id == null ? 0 : id, thread, sender == null ? 0 : sender, recipient == null ? 0 : recipient, qmId == null ? 0 : qmId, qMsg, qmAuthorId == null ? 0 : qmAuthorId, qmAuthorName, qmAuthorDisplayName, qmAuthorThumb, thumb, large, reactions, content, body, time, senderUsername, senderDisplayName, senderThumb);
        }
    }
}
