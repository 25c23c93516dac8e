/*
 * Models an item with id, text, ranking, URL and timing values as abstract getters, filled in by
 * two concrete classes. builder() returns a NotificationValue builder preloaded with defaults,
 * while both create methods and typeAdapter use NotificationValue2. The second create copies an
 * existing item by reading its getters and passing the values through the 21-argument create. Four
 * getters carry explicit JSON keys: routeUrl, actionUrls, payload_type and fetchpl.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FeedItem {
    public abstract int getId();
    public abstract String getTitle();
    public abstract String getName();
    public abstract String getSubtitle();
    public abstract String getHeadline();
    public abstract String getSource();
    public abstract String getBody();
    /**
     * getPriority (an int) and getPriorityLevel (a String) are separate values. builder() sets
     * only the level, to high, and Builder has no setter for getPriority.
     */
    public abstract int getPriority();
    public abstract String getPriorityLevel();
    public abstract int getCount();
    public abstract String getCategory();
    public abstract String getSummary();
    public abstract String getImageUrl();
    @SerializedName("routeUrl")
    public abstract String getRouteUrl();
    @SerializedName("actionUrls")
    public abstract String getActionUrls();
    public abstract int getFlags();
    public abstract int getVersion();
    public abstract int getRank();
    public abstract long getTimestamp();
    @SerializedName("payload_type")
    public abstract int getPayloadType();
    @SerializedName("fetchpl")
    public abstract int getFetchPl();
    // lastId, under the name the adapter and NotificationTable read (getRank holds it)
    public int getPosition() {
        return getRank();
    }
    /**
     * Starts a NotificationValue builder with empty strings and zeros for most fields,
     * priorityLevel high, position 18, status -1 and a fixed UUID. Category is not set here. Each
     * setter returns the builder, so the defaults are laid down in one chained expression.
     */
    public static Builder builder() {
        return new NotificationValue.NotificationValueBuilder()
                .setId(0)
                .setUuid("6611ca3a-f1f8-4093-b3cb-f747a48d8daf")
                .setBody("")
                .setCount(0)
                .setSubtitle("")
                .setHeadline("")
                .setSource("")
                .setName("")
                .setRank(0)
                .setTitle("")
                .setLevel(0)
                .setRouteUrl("")
                .setPriorityLevel("high")
                .setPosition(18)
                .setVersion(0)
                .setFlags(0)
                .setTimestamp(0)
                .setImageUrl("")
                .setSummary("")
                .setStatus(-1);
    }
    /**
     * The 21 arguments go to NotificationValue2 (AutoValue_FeedItem) by position. Neighbours of the same type, such as
     * the runs of Strings, can be swapped without a compile error, so keep this order in step with
     * that constructor.
     */
    public static FeedItem create(int id, String title, String name, int count, String subtitle, String headline, String src,
                                  String imgUrl, int rank, String description, int flags, String priorityLevel, String routeUrl, int version,
                                  int level, int status, long timestamp, String cat, String uuid, String summary, int userId) {

        // Forwards all 21 arguments in the order received, with no checks of its own.
        return new NotificationValue2(id, title, name, count, subtitle, headline, src, imgUrl, rank, description, flags, priorityLevel,
                routeUrl, version, level, status, timestamp, cat, uuid, summary, userId);

    }

    /**
     * The adapter comes from NotificationValue2 (AutoValue_FeedItem), built around the Gson passed in.
     */
    public static TypeAdapter<FeedItem> typeAdapter(Gson gson) {
        // A new adapter is built on each call, capturing the given Gson.
        return new NotificationValue2.NotificationTypeAdapter(gson);
    }

    /**
     * Fluent setters for the builder that builder() returns; each one returns the builder so calls
     * can chain, and build() yields the finished FeedItem. setUuid, setLevel and setStatus have no
     * getter of the same name on FeedItem.
     */
    public interface Builder {
        Builder setId(int newId);
        Builder setUuid(String newUuid);
        Builder setName(String newName);
        Builder setStatus(int newStatus);
        Builder setSubtitle(String newSubtitle);
        Builder setHeadline(String newHeadline);
        Builder setTitle(String newTitle);
        Builder setBody(String newBody);
        Builder setLevel(int newLevel);
        Builder setTimestamp(long newTimestamp);
        Builder setVersion(int newVersion);
        Builder setRouteUrl(String newRouteUrl);
        Builder setSource(String newSource);
        Builder setSummary(String newSummary);
        Builder setRank(int newRank);
        Builder setCategory(String newCategory);
        Builder setCount(int newCount);
        Builder setImageUrl(String newImageUrl);
        Builder setPosition(int newPosition);
        Builder setFlags(int newFlags);
        Builder setPriorityLevel(String newPriorityLevel);
        FeedItem build();
    }

    // Copies the item, putting the given value in the slot that getRouteUrl() otherwise fills
    public static FeedItem create(FeedItem feedItem, String newActionUrls) {
        // Each value is read once from feedItem through its getters and handed positionally to the
        // 21-argument create. The result is a new object, so the ordering caveat on that method
        // applies here as well.
        return FeedItem.create(feedItem.getId(), feedItem.getTitle(), feedItem.getBody(), feedItem.getCount(), feedItem.getName(), feedItem.getHeadline(), feedItem.getImageUrl(), feedItem.getPriorityLevel(),
                feedItem.getPriority(), feedItem.getSubtitle(), feedItem.getVersion(), feedItem.getCategory(), feedItem.getSummary(), feedItem.getFlags(), feedItem.getRank(), feedItem.getFetchPl(),
                feedItem.getTimestamp(), newActionUrls, feedItem.getActionUrls(), feedItem.getSource(), feedItem.getPayloadType());
    }

}
