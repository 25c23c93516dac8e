/*
 * Event with a string and a boolean stored crosswise. The String goes into field flag and is
 * returned by getName; the boolean goes into field name and is returned by isFlag.
 */
package in.melvivan.data;

public class ChatRefreshRequestEvent {

    private final String flag;
    private final boolean name;

    public ChatRefreshRequestEvent(String flag, boolean name) {
        this.flag = flag;
        this.name = name;
    }

    public boolean isFlag() {
        return this.name;
    }

    public String getName() {
        return this.flag;
    }
}
