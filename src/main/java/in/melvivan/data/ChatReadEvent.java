/*
 * A chat thread was read: the thread id and a flag.
 */
package in.melvivan.data;

public class ChatReadEvent {

    private final String threadId;
    private final boolean flag;

    public ChatReadEvent(String threadId, boolean flag) {
        this.threadId = threadId;
        this.flag = flag;
    }

    public String getThreadId() {
        return threadId;
    }

    public boolean isFlag() {
        return flag;
    }
}
