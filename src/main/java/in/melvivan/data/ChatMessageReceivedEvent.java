/*
 * New messages in a chat thread: the thread id and the message count.
 */
package in.melvivan.data;

public class ChatMessageReceivedEvent {

    private final String threadId;
    private final int count;

    public ChatMessageReceivedEvent(String threadId, int count) {
        this.threadId = threadId;
        this.count = count;
    }

    public String getThreadId() {
        return threadId;
    }

    public int getCount() {
        return count;
    }
}
