/*
 * Holds the unread data for a channel: a required list of read states, an optional last post and
 * an optional list of publishers to rate. equals compares against any UnReadChannelPostBase
 * through its getters, and hashCode mixes the same three fields in order. Only the list is exempt
 * from null checks.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

abstract class UnReadChannelPostWrapper extends UnReadChannelPostBase {
    private final List<ReadState> channelPostWrapperList;

    private final Post2 lastPost;

    private final List<PublisherRating> pubsToRate;

    UnReadChannelPostWrapper(
            List<ReadState> channelPostWrapperList, Post2 lastPost, List<PublisherRating> pubsToRate) {
        // Only this list is checked, so a null lastPost or pubsToRate is accepted and later
        // handled as its own case in equals and hashCode.
        this.channelPostWrapperList = Objects.requireNonNull(channelPostWrapperList, "Null channelPostWrapperList");
        this.lastPost = lastPost;
        this.pubsToRate = pubsToRate;
    }

    @Override
    @SerializedName("unreads")
    public List<ReadState> getChannelPostWrapperList() {
        return channelPostWrapperList;
    }

    @Override
    @SerializedName("lastPost")
    public Post2 getLastPost() {
        return lastPost;
    }

    @Override
    @SerializedName("pubs_to_rate")
    public List<PublisherRating> getPubsToRate() {
        return pubsToRate;
    }

    @Override
    public String toString() {
        // The last post is printed under the label "post", not lastPost.
        return "UnReadChannelPostWrapper{"
                + "channelPostWrapperList=" + channelPostWrapperList + ", "
                + "post=" + lastPost + ", "
                + "pubsToRate=" + pubsToRate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UnReadChannelPostBase) {
            UnReadChannelPostBase that = (UnReadChannelPostBase) o;
            return channelPostWrapperList.equals(that.getChannelPostWrapperList())
                    && (lastPost == null ? that.getLastPost() == null : lastPost.equals(that.getLastPost()))
                    && (pubsToRate == null ? that.getPubsToRate() == null : pubsToRate.equals(that.getPubsToRate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= channelPostWrapperList.hashCode();
        h$ *= 1000003;
        // A null last post or rating list contributes 0 at its step.
        h$ ^= (lastPost == null) ? 0 : lastPost.hashCode();
        h$ *= 1000003;
        h$ ^= (pubsToRate == null) ? 0 : pubsToRate.hashCode();
        return h$;
    }
}
