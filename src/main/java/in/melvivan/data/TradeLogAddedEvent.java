/*
 * A trade log posted.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

/**
 * Holds only the posted trade log; getPost returns exactly the constructor's argument, even null.
 */
public class TradeLogAddedEvent {

    private final PostData post;

    public TradeLogAddedEvent(PostData post) {
        this.post = post;
    }

    public PostData getPost() {
        return post;
    }
}
