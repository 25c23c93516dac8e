/*
 * An action on the inbox's message page.
 */
package in.melvivan.data;

public class MessageActionEvent {

    private final int action;

    public MessageActionEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
