package fcm;

import android.app.Application;
import android.os.Bundle;

/**
 * One FCM message as the receivers get it: its data payload and the message's delivery fields.
 * The getters hand the fields in the order the notification store takes them: message id,
 * original priority, delivered priority, collapse key, sent time.
 */
public class FcmEvent {

    private final Application context;
    private final String from;
    private final String messageId;
    private final int originalPriority;
    private final int priority;
    private final String collapseKey;
    private final long sentTime;
    private final Bundle data;

    public FcmEvent(Application context, String from, String messageId, int originalPriority,
                    int priority, String collapseKey, long sentTime, Bundle data) {
        this.context = context;
        this.from = from;
        this.messageId = messageId;
        this.originalPriority = originalPriority;
        this.priority = priority;
        this.collapseKey = collapseKey;
        this.sentTime = sentTime;
        this.data = data;
    }

    public Application getContext() {
        return context;
    }

    public Bundle getData() {
        return data;
    }

    public String getTitleKey() {
        return messageId;
    }

    public int getBodyKey() {
        return originalPriority;
    }

    public int getMessageId() {
        return priority;
    }

    public String getSenderId() {
        return collapseKey;
    }

    public long getFlags() {
        return sentTime;
    }

    @Override
    public String toString() {
        return "FcmEvent{from=" + from + ", messageId=" + messageId + ", data=" + data + '}';
    }
}
