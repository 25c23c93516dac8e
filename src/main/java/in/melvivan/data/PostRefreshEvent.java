/*
 * A post whose comments changed: its pub id, original post id, pub rank, the post and a flag.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class PostRefreshEvent {

    private final int pubId;
    private final int originalPostId;
    private final int pubRank;
    private final PostData post;
    private final boolean flag;

    public PostRefreshEvent(int pubId, int originalPostId, int pubRank, PostData post, boolean flag) {
        this.pubId = pubId;
        this.originalPostId = originalPostId;
        this.pubRank = pubRank;
        this.post = post;
        this.flag = flag;
    }

    public int getPubId() {
        return pubId;
    }

    public int getOriginalPostId() {
        return originalPostId;
    }

    public int getPubRank() {
        return pubRank;
    }

    public PostData getPost() {
        return post;
    }

    public boolean isFlag() {
        return flag;
    }
}
