/*
 * Carries no data; the constructor only calls Object's constructor.
 */
package in.melvivan.data;

public class CreateCommentEvent {

    public CreateCommentEvent() {
        super();
    }
}
