/*
 * Envelope for one page of a feed: the posts, the last-read markers for news and feed posts, an
 * optional pinned post, the publishers awaiting a rating and the salutation block. fromModel
 * converts a PostFeed piece by piece, each Post2 through PostData.fromRecord. of() wraps a list of
 * posts that is already converted and sets nothing else.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Post2;
import in.melvivan.one.model.PostFeed;
import in.melvivan.one.model.PublisherRating;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class PostDataWrapper extends DataModel {
    @SerializedName("posts")
    public abstract List<PostData> getPosts();
    @SerializedName("last_read_news_id")
    public abstract int getLastReadNewsId();
    @SerializedName("lastReadFpostId")
    public abstract int getLastReadFpostId();

    @SerializedName("pin_post")
    public abstract PostData getPinPost();
    @SerializedName("pubs_to_rate")
    public abstract List<ServiceRatingData> getPubsToRate();
    @SerializedName("salutations")
    public abstract WelcomeMessageData.SalutationsData getSalutations();
    /**
     * Only the posts carry data; every other slot is filled with zero or null.
     */
    public static PostDataWrapper of(List<PostData> posts) {
        return new AutoValue_PostDataWrapper(posts, 0,null, null, 0,null);
    }

    public static PostDataWrapper fromModel(PostFeed feed) {
        // feed.getPosts() is sized and iterated without a check, so it must be non-null; the
        // converted posts keep the feed's order.
        List<PostData> posts = new ArrayList<>(feed.getPosts().size());
        List<ServiceRatingData> serviceRatingData = new ArrayList<>();
        for (Post2 post : feed.getPosts()) {
            posts.add(PostData.fromRecord(post));
        }
        // A missing rating list leaves serviceRatingData empty rather than null.
        if (feed.getPubsToRate() != null) {
            for (PublisherRating pr : feed.getPubsToRate()) {
                serviceRatingData.add(ServiceRatingData.create(pr));
            }
        }
        // The pin post and salutations are converted only when present and are otherwise null; the
        // two last-read markers pass through unchanged.
        return new AutoValue_PostDataWrapper(
                posts,
                feed.getLastReadFeedPostId(),
                serviceRatingData,
                feed.getPinPost() != null ? PostData.fromRecord(feed.getPinPost()) : null,
                feed.getLastReadNewsId(),
                    feed.getSalutations() != null ?
                            WelcomeMessageData.SalutationsData.fromResponse(feed.getSalutations())
                            : null
        );
    }

    public static TypeAdapter<PostDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_PostDataWrapper.PostDataWrapperAdapter(gson);
    }
}
