package in.melvivan.one.model;

import java.util.List;

/**
 * Model that UnReadChannelPostWrapper holds the values of: the getters it implements.
 */
public abstract class UnReadChannelPostBase {
    public abstract List<ReadState> getChannelPostWrapperList();
    public abstract Post2 getLastPost();
    public abstract List<PublisherRating> getPubsToRate();
}
