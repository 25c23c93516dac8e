/*
 * The following feed changed: its pub id, pub type and whether it grew.
 */
package in.melvivan.data;

public class FeedRefreshEvent {

    private final int pubId;
    private final int pubType;
    private final boolean refresh;

    public FeedRefreshEvent(int pubId, int pubType, boolean refresh) {
        this.pubId = pubId;
        this.pubType = pubType;
        this.refresh = refresh;
    }

    public int getPubId() {
        return pubId;
    }

    public int getPubType() {
        return pubType;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
