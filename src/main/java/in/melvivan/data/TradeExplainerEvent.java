/*
 * A post whose trade explainer changed.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class TradeExplainerEvent {

    private final PostData post;

    public TradeExplainerEvent(PostData post) {
        this.post = post;
    }

    public PostData getPost() {
        return post;
    }
}
