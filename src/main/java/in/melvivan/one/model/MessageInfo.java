/*
 * Holds one chat message as an immutable value: its thread, its sender and recipient, an optional
 * quoted message, optional image URLs, its content and body, its id, optional reaction data, a
 * timestamp and a message type, all exposed through the ChatMessage accessors. The nested Builder
 * collects values through chained setters, and build checks that every required property is
 * present before constructing AutoValue_MessageInfo. Null checks happen twice: in each setter for
 * a required reference, and again in the constructor. equals and hashCode both use all seventeen
 * fields, so they stay consistent with each other.
 */
package in.melvivan.one.model;

import java.util.Date;

abstract class MessageInfo extends ChatMessage {
    private final String threadId;
    private final int senderId;
    private final String senderName;
    private final String senderDisplayName;
    private final String senderThumbUrl;
    private final int recipientId;
    private final int quotedMessageId;
    private final String quotedMessage;
    private final String thumbUrl;
    private final String largeUrl;
    private final String content;
    private final String body;
    private final int id;
    private final String rxnName;
    private final String reactions;
    private final Date time;
    private final int messageType;

    /**
     * Checks the seven required references as it assigns them: threadId, senderName,
     * senderDisplayName, senderThumbUrl, content, body and time. It throws NullPointerException
     * naming the first null one in parameter order. quotedMessage, thumbUrl, largeUrl, rxnName and
     * reactions are stored even when null.
     */
    MessageInfo(
            String threadId,
            int senderId,
            String senderName,
            String senderDisplayName,
            String senderThumbUrl,
            int recipientId,
            int quotedMessageId,
            String quotedMessage,
            String thumbUrl,
            String largeUrl,
            String content,
            String body,
            int id,
            String rxnName,
            String reactions,
            Date time,
            int messageType) {
        if (threadId == null) {
            throw new NullPointerException("Null threadId");
        }
        this.threadId = threadId;
        this.senderId = senderId;
        if (senderName == null) {
            throw new NullPointerException("Null senderName");
        }
        this.senderName = senderName;
        if (senderDisplayName == null) {
            throw new NullPointerException("Null senderDisplayName");
        }
        this.senderDisplayName = senderDisplayName;
        if (senderThumbUrl == null) {
            throw new NullPointerException("Null senderThumbUrl");
        }
        this.senderThumbUrl = senderThumbUrl;
        this.recipientId = recipientId;
        this.quotedMessageId = quotedMessageId;
        this.quotedMessage = quotedMessage;
        this.thumbUrl = thumbUrl;
        this.largeUrl = largeUrl;
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
        if (body == null) {
            throw new NullPointerException("Null body");
        }
        this.body = body;
        this.id = id;
        this.rxnName = rxnName;
        this.reactions = reactions;
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        this.time = time;
        this.messageType = messageType;
    }

    @Override
    public String toString() {
        // Lists the seventeen fields in constructor order; string concatenation prints a null
        // optional field as "null" instead of failing.
        return "MessageInfo{"
            + "threadId=" + threadId + ", "
            + "senderId=" + senderId + ", "
            + "senderName=" + senderName + ", "
            + "senderDisplayName=" + senderDisplayName + ", "
            + "senderThumbUrl=" + senderThumbUrl + ", "
            + "recipientId=" + recipientId + ", "
            + "quotedMessageId=" + quotedMessageId + ", "
            + "quotedMessage=" + quotedMessage + ", "
            + "thumbUrl=" + thumbUrl + ", "
            + "largeUrl=" + largeUrl + ", "
            + "content=" + content + ", "
            + "body=" + body + ", "
            + "id=" + id + ", "
            + "rxnName=" + rxnName + ", "
            + "reactions=" + reactions + ", "
            + "time=" + time + ", "
            + "messageType=" + messageType
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ChatMessage and compares through its accessors. The seven required
        // references call equals directly because the constructor guarantees they are non-null.
        // The five optional strings use a null-aware ternary, and the messageType field is matched
        // against that.msgType().
        if (o instanceof ChatMessage) {
            ChatMessage that = (ChatMessage) o;
            return (this.threadId.equals(that.threadId()))
                && (this.senderId == that.senderId())
                && (this.senderName.equals(that.senderName()))
                && (this.senderDisplayName.equals(that.senderDisplayName()))
                && (this.senderThumbUrl.equals(that.senderThumbUrl()))
                && (this.recipientId == that.recipientId())
                && (this.quotedMessageId == that.quotedMessageId())
                && ((this.quotedMessage == null) ? (that.quotedMessage() == null) : this.quotedMessage.equals(that.quotedMessage()))
                && ((this.thumbUrl == null) ? (that.thumbUrl() == null) : this.thumbUrl.equals(that.thumbUrl()))
                && ((this.largeUrl == null) ? (that.largeUrl() == null) : this.largeUrl.equals(that.largeUrl()))
                && (this.content.equals(that.content()))
                && (this.body.equals(that.body()))
                && (this.id == that.id())
                && ((this.rxnName == null) ? (that.rxnName() == null) : this.rxnName.equals(that.rxnName()))
                && ((this.reactions == null) ? (that.reactions() == null) : this.reactions.equals(that.reactions()))
                && (this.time.equals(that.time()))
                && (this.messageType == that.msgType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR round as the other value classes, once for
        // each of the seventeen fields that equals compares, in the same order. Each optional
        // field adds 0 when null. Adding a field to equals without adding it here would break the
        // rule that equal objects share a hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= threadId.hashCode();
        h$ *= 1000003;
        h$ ^= senderId;
        h$ *= 1000003;
        h$ ^= senderName.hashCode();
        h$ *= 1000003;
        h$ ^= senderDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= senderThumbUrl.hashCode();
        h$ *= 1000003;
        h$ ^= recipientId;
        h$ *= 1000003;
        h$ ^= quotedMessageId;
        h$ *= 1000003;
        h$ ^= (quotedMessage == null) ? 0 : quotedMessage.hashCode();
        h$ *= 1000003;
        h$ ^= (thumbUrl == null) ? 0 : thumbUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (largeUrl == null) ? 0 : largeUrl.hashCode();
        h$ *= 1000003;
        h$ ^= content.hashCode();
        h$ *= 1000003;
        h$ ^= body.hashCode();
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= (rxnName == null) ? 0 : rxnName.hashCode();
        h$ *= 1000003;
        h$ ^= (reactions == null) ? 0 : reactions.hashCode();
        h$ *= 1000003;
        h$ ^= time.hashCode();
        h$ *= 1000003;
        h$ ^= messageType;
        return h$;
    }

    @Override
    public String threadId() {
        return threadId;
    }

    @Override
    public int senderId() {
        return senderId;
    }

    @Override
    public String senderName() {
        return senderName;
    }

    @Override
    public String senderDisplayName() {
        return senderDisplayName;
    }

    @Override
    public String senderThumbUrl() {
        return senderThumbUrl;
    }

    @Override
    public int recipientId() {
        return recipientId;
    }

    /**
     * The accessor is annotated with the JSON key qm_id rather than its Java name; the
     * neighbouring annotated accessors follow the same pattern with their own keys.
     */
    @com.google.gson.annotations.SerializedName("qm_id")
    @Override
    public int quotedMessageId() {
        return quotedMessageId;
    }

    @com.google.gson.annotations.SerializedName("q_msg")
    @Override
    public String quotedMessage() {
        return quotedMessage;
    }

    @com.google.gson.annotations.SerializedName("thumb_url")
    @Override
    public String thumbUrl() {
        return thumbUrl;
    }

    @com.google.gson.annotations.SerializedName("large_url")
    @Override
    public String largeUrl() {
        return largeUrl;
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public String body() {
        return body;
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public String rxnName() {
        return rxnName;
    }

    @Override
    public String reactions() {
        return reactions;
    }

    @Override
    public Date time() {
        return time;
    }

    /**
     * The accessor name msgType differs from the field messageType; equals reads the other object
     * through this accessor.
     */
    @com.google.gson.annotations.SerializedName("msg_type")
    @Override
    public int msgType() {
        return messageType;
    }

    static class Builder implements ChatMessage.Builder {
        private String threadId;
        /**
         * Each primitive property is boxed so that a value never set stays null and build can list
         * it as missing.
         */
        private Integer senderId;
        private String senderName;
        private String senderDisplayName;
        private String senderThumbUrl;
        private Integer recipientId;
        private Integer quotedMessageId;
        private String quotedMessage;
        private String thumbUrl;
        private String largeUrl;
        private String content;
        private String body;
        private Integer id;
        private String rxnName;
        private String reactions;
        private Date time;
        private Integer messageType;

        @Override
        public ChatMessage.Builder setThreadId(String threadId) {
            // The setters for required references reject null at once, so a null argument fails at
            // the setter call. A reference that is simply never set is reported later by build.
            if (threadId == null) {
                throw new NullPointerException("Null threadId");
            }
            this.threadId = threadId;
            return this;
        }

        @Override
        public ChatMessage.Builder setSenderId(int senderId) {
            this.senderId = senderId;
            return this;
        }

        @Override
        public ChatMessage.Builder setSenderName(String senderName) {
            if (senderName == null) {
                throw new NullPointerException("Null senderName");
            }
            this.senderName = senderName;
            return this;
        }

        @Override
        public ChatMessage.Builder setSenderDisplayName(String senderDisplayName) {
            if (senderDisplayName == null) {
                throw new NullPointerException("Null senderDisplayName");
            }
            this.senderDisplayName = senderDisplayName;
            return this;
        }

        @Override
        public ChatMessage.Builder setSenderThumbUrl(String senderThumbUrl) {
            if (senderThumbUrl == null) {
                throw new NullPointerException("Null senderThumbUrl");
            }
            this.senderThumbUrl = senderThumbUrl;
            return this;
        }

        @Override
        public ChatMessage.Builder setRecipientId(int recipientId) {
            this.recipientId = recipientId;
            return this;
        }

        @Override
        public ChatMessage.Builder setQuotedMessageId(int quotedMessageId) {
            this.quotedMessageId = quotedMessageId;
            return this;
        }

        /**
         * The optional setters accept null. Leaving one of them unset is the same as passing null,
         * because build does not check these five.
         */
        @Override
        public ChatMessage.Builder setQuotedMessage(String quotedMessage) {
            this.quotedMessage = quotedMessage;
            return this;
        }

        @Override
        public ChatMessage.Builder setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        @Override
        public ChatMessage.Builder setLargeUrl(String largeUrl) {
            this.largeUrl = largeUrl;
            return this;
        }

        @Override
        public ChatMessage.Builder setContent(String content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        @Override
        public ChatMessage.Builder setBody(String body) {
            if (body == null) {
                throw new NullPointerException("Null body");
            }
            this.body = body;
            return this;
        }

        @Override
        public ChatMessage.Builder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public ChatMessage.Builder setRxnName(String rxnName) {
            this.rxnName = rxnName;
            return this;
        }

        @Override
        public ChatMessage.Builder setReactions(String reactions) {
            this.reactions = reactions;
            return this;
        }

        @Override
        public ChatMessage.Builder setTime(Date time) {
            if (time == null) {
                throw new NullPointerException("Null time");
            }
            this.time = time;
            return this;
        }

        @Override
        public ChatMessage.Builder setMessageType(int messageType) {
            this.messageType = messageType;
            return this;
        }

        @Override
        public ChatMessage build() {
            // Twelve properties are required here: the seven non-null references plus senderId,
            // recipientId, quotedMessageId, id and messageType. quotedMessageId must be set even
            // though quotedMessage may stay null. If only setThreadId and setBody were called, the
            // message lists senderId senderName senderDisplayName senderThumbUrl recipientId
            // quotedMessageId content id time messageType.
            String missing = "";
            if (this.threadId == null) {
                missing += " threadId";
            }
            if (this.senderId == null) {
                missing += " senderId";
            }
            if (this.senderName == null) {
                missing += " senderName";
            }
            if (this.senderDisplayName == null) {
                missing += " senderDisplayName";
            }
            if (this.senderThumbUrl == null) {
                missing += " senderThumbUrl";
            }
            if (this.recipientId == null) {
                missing += " recipientId";
            }
            if (this.quotedMessageId == null) {
                missing += " quotedMessageId";
            }
            if (this.content == null) {
                missing += " content";
            }
            if (this.body == null) {
                missing += " body";
            }
            if (this.id == null) {
                missing += " id";
            }
            if (this.time == null) {
                missing += " time";
            }
            if (this.messageType == null) {
                missing += " messageType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Integer fields unbox into int parameters here, which cannot throw because the
            // checks above confirmed that each one is non-null.
            return new AutoValue_MessageInfo(
                this.threadId,
                this.senderId,
                this.senderName,
                this.senderDisplayName,
                this.senderThumbUrl,
                this.recipientId,
                this.quotedMessageId,
                this.quotedMessage,
                this.thumbUrl,
                this.largeUrl,
                this.content,
                this.body,
                this.id,
                this.rxnName,
                this.reactions,
                this.time,
                this.messageType);
        }
    }
}
