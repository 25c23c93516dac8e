package in.melvivan.data;

/**
 * Exposes a single int count through a getter only.
 */
public class CounterState {
    private int count;

    public CounterState() {

    }

    public int getCount() {
        return count;
    }

    // The name ChannelFeedPresenter reads it by: the top post's id.
    public int getPostId() {
        return count;
    }
}
