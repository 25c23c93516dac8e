/*
 * Holds one chat thread entry as fifteen immutable fields behind the ChatThread getters, and
 * supplies value equality, hashing, a readable toString and a builder. The constructor rejects
 * null for every object field except chatterQualified, so the other getters never return null.
 * Several getters return fields stored under other names, and equals() pairs each field with the
 * getter that returns it. ChatValueBuilder collects values one setter at a time, checks in build()
 * that every required one was given, and passes them to a ChatMessageValue.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class ChatValue extends ChatThread {
    /**
     * Field names differ from the getters that expose them: id is returned by getType(), content
     * by getDisplayText(), body by getMessage(), chatterId by getStatus(), chatterDisplayName by
     * getSubject(), status by getCount() and time by getCreatedAt().
     */
    private final int id;
    private final String threadId;
    private final int senderId;
    private final int recipientId;
    private final String content;
    private final String body;
    private final int chatterId;
    private final String chatterName;
    private final String chatterDisplayName;
    private final String chatterThumbUrl;
    private final int unReadCount;
    private final int lastReadMessageId;
    private final int status;
    private final Date time;
    /**
     * The only nullable field. equals() and hashCode() treat null as a value of its own instead of
     * dereferencing it.
     */
    private final Integer chatterQualified;

    ChatValue(int id, String threadId, int senderId, int recipientId, String content, String body, int chatterId, String chatterName, String chatterDisplayName, String chatterThumbUrl, int unReadCount, int lastReadMessageId, int status, Date time, Integer chatterQualified) {
        this.id = id;
        // Each null is rejected with a NullPointerException naming the field. A bad value
        // therefore fails at construction rather than later in equals() or hashCode(), which
        // dereference these fields without checks.
        if (threadId == null) {
            throw new NullPointerException("Null threadId");
        }
        this.threadId = threadId;
        this.senderId = senderId;
        this.recipientId = recipientId;
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
        if (body == null) {
            throw new NullPointerException("Null body");
        }
        this.body = body;
        this.chatterId = chatterId;
        if (chatterName == null) {
            throw new NullPointerException("Null chatterName");
        }
        this.chatterName = chatterName;
        if (chatterDisplayName == null) {
            throw new NullPointerException("Null chatterDisplayName");
        }
        this.chatterDisplayName = chatterDisplayName;
        if (chatterThumbUrl == null) {
            throw new NullPointerException("Null chatterThumbUrl");
        }
        this.chatterThumbUrl = chatterThumbUrl;
        this.unReadCount = unReadCount;
        this.lastReadMessageId = lastReadMessageId;
        this.status = status;
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        this.time = time;
        this.chatterQualified = chatterQualified;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check comes first. Anything that is not a ChatThread, null included, falls
        // through to false.
        if (o == this) {
            return true;
        }
        // Accepts any ChatThread, not only a ChatValue, and compares through the other object's
        // getters rather than its fields.
        if (o instanceof ChatThread) {
            ChatThread chat = (ChatThread) o;
            return (this.id == chat.getType()) && (this.threadId.equals(chat.getThreadId())) && (this.senderId == chat.getSenderId()) && (this.recipientId == chat.getRecipientId()) && (this.content.equals(chat.getDisplayText())) && (this.body.equals(chat.getMessage())) && (this.chatterId == chat.getStatus()) && (this.chatterName.equals(chat.getChatterName())) && (this.chatterDisplayName.equals(chat.getSubject())) && (this.chatterThumbUrl.equals(chat.getChatterThumbUrl())) && (this.unReadCount == chat.getUnreadCount()) && (this.lastReadMessageId == chat.getLastReadMsgId()) && (this.status == chat.getCount()) && (this.time.equals(chat.getCreatedAt())) && ((this.chatterQualified == null) ? (chat.getChatterQualified() == null) : this.chatterQualified.equals(chat.getChatterQualified()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // that field's hash; int overflow wraps silently. For id 5 the first step gives 1000003 ^
        // 5 = 1000006.
        int h = 1;
        h *= 1000003;
        // Integer.valueOf(id).hashCode() is just id, so this step matches the plain XOR used for
        // the other int fields.
        h ^= Integer.valueOf(this.id).hashCode();
        h *= 1000003;
        h ^= this.threadId.hashCode();
        h *= 1000003;
        h ^= this.senderId;
        h *= 1000003;
        h ^= this.recipientId;
        h *= 1000003;
        h ^= this.content.hashCode();
        h *= 1000003;
        h ^= this.body.hashCode();
        h *= 1000003;
        h ^= this.chatterId;
        h *= 1000003;
        h ^= this.chatterName.hashCode();
        h *= 1000003;
        h ^= this.chatterDisplayName.hashCode();
        h *= 1000003;
        h ^= this.chatterThumbUrl.hashCode();
        h *= 1000003;
        h ^= this.unReadCount;
        h *= 1000003;
        h ^= this.lastReadMessageId;
        h *= 1000003;
        h ^= this.status;
        h *= 1000003;
        h ^= this.time.hashCode();
        h *= 1000003;
        // A null chatterQualified contributes 0, in line with equals() treating two nulls as
        // equal.
        h ^= (chatterQualified == null) ? 0 : this.chatterQualified.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Lists every field under its stored name, labelled Chat, with time formatted by
        // Date.toString().
        return "Chat{" +
                "id=" + id +
                ", threadId=" + threadId +
                ", senderId=" + senderId +
                ", recipientId=" + recipientId +
                ", content=" + content +
                ", body=" + body +
                ", chatterId=" + chatterId +
                ", chatterName=" + chatterName +
                ", chatterDisplayName=" + chatterDisplayName +
                ", chatterThumbUrl=" + chatterThumbUrl +
                ", unReadCount=" + unReadCount +
                ", lastReadMessageId=" + lastReadMessageId +
                ", status=" + status +
                ", time=" + time +
                ", chatterQualified=" + chatterQualified +
                "}";
    }

    @Override
    public String getMessage() {
        return body;
    }

    @Override
    public String getSubject() {
        return chatterDisplayName;
    }

    /**
     * These annotations name a JSON key for the value and, under alternate, further keys accepted
     * for it. Because they sit on getters, only code that reads method annotations sees them.
     */
    @Override
    @SerializedName(value = "chatterName", alternate = {"username"})
    public String getChatterName() {
        return chatterName;
    }

    @Override
    public int getStatus() {
        return chatterId;
    }

    @Override
    @SerializedName("chatterQualified")
    public Integer getChatterQualified() {
        return chatterQualified;
    }

    @Override
    @SerializedName(value = "chatterThumbUrl", alternate = {"thumb_url"})
    public String getChatterThumbUrl() {
        return chatterThumbUrl;
    }

    @Override
    public String getDisplayText() {
        return content;
    }

    @Override
    public int getType() {
        return id;
    }

    @Override
    @SerializedName(value = "thread_id", alternate = {"session_id"})
    public String getThreadId() {
        return threadId;
    }

    @Override
    @SerializedName(value = "sender_id", alternate = {"user_id"})
    public int getSenderId() {
        return senderId;
    }

    @Override
    @SerializedName("recipient_id")
    public int getRecipientId() {
        return recipientId;
    }

    @Override
    public int getCount() {
        return status;
    }

    @Override
    @SerializedName("unread_count")
    public int getUnreadCount() {
        return unReadCount;
    }

    @Override
    @SerializedName("last_read_msg_id")
    public int getLastReadMsgId() {
        return lastReadMessageId;
    }

    @Override
    public Date getCreatedAt() {
        return time;
    }

    /**
     * Every field is boxed so that null can mean not yet set, including those that end up as int.
     * build() relies on this to report missing values.
     */
    static class ChatValueBuilder implements ChatThread.Builder {
        private Integer id;
        private String threadId;
        private Integer senderId;
        private Integer recipientId;
        private String content;
        private String body;
        private Integer chatterId;
        private String chatterName;
        private String chatterDisplayName;
        private String chatterThumbUrl;
        private Integer unReadCount;
        private Integer lastReadMessageId;
        private Integer status;
        private Date time;
        private Integer chatterQualified;

        /**
         * Each setter returns this so calls can be chained. Setters for object fields throw at
         * once on null, naming the field, instead of waiting for build().
         */
        @Override
        public ChatThread.Builder setType(int id) {
            this.id = id;
            return this;
        }

        @Override
        public ChatThread.Builder setThreadName(String threadId) {
            if (threadId == null) {
                throw new NullPointerException("Null threadId");
            }
            this.threadId = threadId;
            return this;
        }

        @Override
        public ChatThread.Builder setSenderId(int senderId) {
            this.senderId = senderId;
            return this;
        }

        @Override
        public ChatThread.Builder setRecipientId(int recipientId) {
            this.recipientId = recipientId;
            return this;
        }

        @Override
        public ChatThread.Builder setSenderName(String content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        @Override
        public ChatThread.Builder setMessage(String body) {
            if (body == null) {
                throw new NullPointerException("Null body");
            }
            this.body = body;
            return this;
        }

        @Override
        public ChatThread.Builder setChatterQualified(Integer qualified) { // can be null
            this.chatterQualified = qualified;
            return this;
        }

        @Override
        public ChatThread.Builder setLastReadMsgId(int msgId) {
            this.lastReadMessageId = msgId;
            return this;
        }

        @Override
        public ChatThread.Builder setUnreadCount(int unreadCount) {
            this.unReadCount = unreadCount;
            return this;
        }

        /**
         * Stores into status, which getCount() returns. setStatus below fills a different field,
         * chatterId.
         */
        @Override
        public ChatThread.Builder setCount(int status) {
            this.status = status;
            return this;
        }

        /**
         * The exception message names chatterDisplayName, the stored field, not the parameter.
         */
        @Override
        public ChatThread.Builder setSubject(String displayName) {
            if (displayName == null) {
                throw new NullPointerException("Null chatterDisplayName");
            }
            this.chatterDisplayName = displayName;
            return this;
        }

        /** The text that getDisplayText returns, the field that setSenderName also fills. */
        @Override
        public ChatThread.Builder setDisplayText(String displayText) {
            return setSenderName(displayText);
        }
        @Override
        public ChatThread.Builder setChatterName(String chatterName) {
            if (chatterName == null) {
                throw new NullPointerException("Null chatterName");
            }
            this.chatterName = chatterName;
            return this;
        }

        @Override
        public ChatThread.Builder setChatterThumbUrl(String chatterThumbUrl) {
            if (chatterThumbUrl == null) {
                throw new NullPointerException("Null chatterThumbUrl");
            }
            this.chatterThumbUrl = chatterThumbUrl;
            return this;
        }

        /**
         * Sets chatterId, the value getStatus() returns, and leaves status untouched.
         */
        @Override
        public ChatThread.Builder setStatus(int status) {
            this.chatterId = status;
            return this;
        }

        @Override
        public ChatThread.Builder setCreatedAt(Date time) {
            if (time == null) {
                throw new NullPointerException("Null time");
            }
            this.time = time;
            return this;
        }

        @Override
        public ChatThread build() {
            // The names of unset required fields are appended one by one, each with a leading
            // space. If only body and time were never set, the message reads "Missing required
            // properties: body time". chatterQualified is not checked, so it may stay null.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.threadId == null) {
                missing += " threadId";
            }
            if (this.senderId == null) {
                missing += " senderId";
            }
            if (this.recipientId == null) {
                missing += " recipientId";
            }
            if (this.content == null) {
                missing += " content";
            }
            if (this.body == null) {
                missing += " body";
            }
            if (this.chatterId == null) {
                missing += " chatterId";
            }
            if (this.chatterName == null) {
                missing += " chatterName";
            }
            if (this.chatterDisplayName == null) {
                missing += " chatterDisplayName";
            }
            if (this.chatterThumbUrl == null) {
                missing += " chatterThumbUrl";
            }
            if (this.unReadCount == null) {
                missing += " unReadCount";
            }
            if (this.lastReadMessageId == null) {
                missing += " lastReadMessageId";
            }
            if (this.status == null) {
                missing += " status";
            }
            if (this.time == null) {
                missing += " time";
            }
            // The throw comes only after every field is checked, so a single failure lists all the
            // gaps at once.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the Integer fields here cannot meet a null, because each one passed the
            // check above. The builder is not reset, so calling build() again yields another
            // object with the same values.
            return new ChatMessageValue(
                    this.id,
                    this.threadId,
                    this.senderId,
                    this.recipientId,
                    this.content,
                    this.body,
                    this.chatterId,
                    this.chatterName,
                    this.chatterDisplayName,
                    this.chatterThumbUrl,
                    this.unReadCount,
                    this.lastReadMessageId,
                    this.status,
                    this.time,
                    this.chatterQualified
            );
        }
    }
}
