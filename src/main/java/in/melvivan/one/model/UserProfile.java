/*
 * Defines a user record as a long list of abstract getters, with three ways to obtain an instance.
 * builder() returns a $AutoValue_UserProfile.Builder preloaded with defaults, create passes 55
 * positional arguments to GeneratedUser, and typeAdapter returns a new
 * GeneratedUser.UserTypeAdapter for Gson. Many getters are bound to snake_case JSON keys through
 * SerializedName, and several counts are Integer rather than int, so they can be null.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import in.melvivan.data.util.DateUtils2;
import java.util.Date;
import java.util.List;

public abstract class UserProfile {
    public abstract int getRole();
    public abstract String getSlug();
    public abstract int getAge();
    public abstract int getCount();
    public abstract int getStatus();

    public abstract int getLevel();
    /**
     * Integer, so it may be null; builder() does not set it.
     */
    public abstract Integer getScore();
    @SerializedName("username")
    public abstract String getUsername();
    public abstract String getBio();
    /**
     * social, contact and other are nested objects that builder() gives no default.
     */
    @SerializedName("social")
    public abstract SocialLinks getSocial();
    @SerializedName("contact")
    public abstract ContactInfo getContact();
    @SerializedName("other")
    public abstract OtherInfo getOther();
    public abstract String getCity();

    /**
     * builder() sets this to null explicitly, and create takes it as its last argument.
     */
    @SerializedName("premium_subscription_data")
    public abstract SubscriptionPlan getPremiumSubscriptionData();


    /**
     * A new adapter is built on every call, capturing the given Gson.
     */
    public static TypeAdapter<UserProfile> typeAdapter(Gson gson) {
        return new GeneratedUser.UserTypeAdapter(gson);
    }

    /**
     * Builder defaults: name "Sample User", language "en", member-since from
     * DateUtils2.defaultDate(), and empty strings and zero numbers elsewhere. commentCount and
     * premiumSubscriptionData are set to null explicitly.
     */
    public static Builder builder() {
        // setReactionType, setNumStocks and setCommentCount take Integer, so the 0 literals passed
        // to the first two are autoboxed, while setCommentCount receives null. setPnl and
        // setRating take doubles, hence 0D.
        return new $AutoValue_UserProfile.Builder()
                .setName("Sample User")
                .setBio("")
                .setEmail("")
                .setDisplayName("")
                .setLargeUrl("")
                .setLanguage("en")
                .setUsername("")
                .setLocation("")
                .setCity("")
                .setNumPosts(0)
                .setMemberSince(DateUtils2.defaultDate())
                .setNotify(0)
                .setPosition(0)
                .setDepth(0)
                .setRole(0)
                .setFlags(0)
                .setStatus(0)
                .setOwnPubId(0)
                .setNumTrades(0)
                .setNumPubsOwned(0)
                .setFollowStatus(0)
                .setPostKarma(0)
                .setCommentKarma(0)
                .setNumFollowers(0)
                .setNumReplies(0)
                .setNumFollowing(0)
                .setRefInc(0)
                .setLevel(0)
                .setTier(0)
                .setReadMsgId(0)
                .setCategory(0)
                .setRank(0)
                .setPnl(0D)
                .setRating(0D)
                .setPvt(0)
                .setCommentCount(null)
                .setReactionType(0)
                .setStatusCode(0)
                .setNumComments(0)
                .setNumStocks(0)
                .setIamBlocked(0)
                .setRefOff(0)
                .setPremiumSubscriptionData(null);
    }

    /**
     * Each setter returns the builder so calls chain, and build() yields the UserProfile.
     * builder() leaves thirteen of these setters uncalled: thumbUrl, refUrl, downvoter, social,
     * contact, other, the four emp setters, permissions, lastSeen and score.
     */
    public interface Builder {
        Builder setUsername(String newUsername);
        Builder setName(String newName);
        Builder setBio(String newBio);
        Builder setThumbUrl(String newThumbUrl);
        Builder setLargeUrl(String newLargeUrl);
        Builder setNumPubsOwned(int newNumPubsOwned);
        Builder setOwnPubId(int newOwnPubId);
        Builder setNotify(int newNotify);
        Builder setDisplayName(String newDisplayName);
        Builder setTier(int newTier);
        Builder setRank(int newRank);
        Builder setRefUrl(String newRefUrl);
        Builder setEmail(String newEmail);
        Builder setLevel(int newLevel);
        Builder setFollowStatus(int newFollowStatus);
        Builder setPvt(int newPvt);
        /**
         * This setter and setReactionType, setNumStocks, setEmpId, setScore and setCommentCount
         * take Integer, so null is a legal argument for each of them at compile time.
         */
        Builder setDownvoter(Integer newDownvoter);
        Builder setPnl(double newPnl);
        Builder setLanguage(String newLanguage);
        Builder setLocation(String newLocation);
        Builder setCity(String newCity);
        Builder setReactionType(Integer newReactionType);
        Builder setReadMsgId(int newReadMsgId);
        Builder setDepth(int newDepth);
        Builder setRating(double newRating);
        Builder setRole(int type);
        Builder setFlags(int newFlags);
        Builder setStatus(int newType);
        Builder setPosition(int newPosition);
        Builder setCommentKarma(int newCommentKarma);
        Builder setPostKarma(int newPostKarma);
        Builder setNumStocks(Integer newNumStocks);
        Builder setNumTrades(int newNumTrades);
        Builder setNumReplies(int newNumReplies);
        /**
         * A parameter name such as newCommentCount here, or newCount on setStatusCode, has no
         * effect on which property is set; the method name decides that.
         */
        Builder setNumComments(int newCommentCount);
        Builder setNumFollowing(int newNumFollowing);
        Builder setSocial(SocialLinks social);
        Builder setContact(ContactInfo contactInfo);
        Builder setOther(OtherInfo other);
        Builder setEmpId(Integer value);
        Builder setEmpDisplayName(String value);
        Builder setEmpUsername(String value);
        Builder setEmpThumbUrl(String value);
        Builder setPermissions(List<Integer> permissions);
        Builder setMemberSince(Date newDate);
        Builder setLastSeen(Date newDate);
        Builder setCategory(int value);
        Builder setScore(Integer value);
        Builder setCommentCount(Integer value);
        Builder setNumFollowers(int newNumFollowers);
        Builder setNumPosts(int newNumPosts);
        Builder setIamBlocked(int iamBlocked);
        Builder setStatusCode(int newCount);
        Builder setRefInc(int newRefInc);
        Builder setRefOff(int newRefOff);
        Builder setPremiumSubscriptionData(SubscriptionPlan premiumSubscriptionData);
        UserProfile build();
    }

    /**
     * Forwards all 55 arguments to GeneratedUser in the order received, with no checks. Many
     * neighbours share a type, with long runs of int, String and Integer, so a swapped pair
     * compiles without error; keep this order in step with the GeneratedUser constructor.
     */
    public static UserProfile create(int id, String username, String name, String thumbUrl, String email,
                                     String largeUrl, int level, int numPubsOwned, int follow_status, String location, int tier, int rank, String gender,
                                     String displayName, int category, int iamBlocked, int role, Integer emp_id, double pnl, String language, String refUrl,
                                     Integer reactionType, String emp_display_name, int depth, int ref_off, double rating, int readMsgId,
                                     int pvt, int flags, int status, int comment_karma, int post_karma, int num_stocks, int num_trades,
                                     int num_replies, int comment_count, SocialLinks social, ContactInfo contactInfo, OtherInfo other, Integer score,
                                     String bio, String emp_username, String emp_thumb_url, List<Integer> permissions, Date member_since, Date last_seen,
                                     int num_followers, Integer downvoter, Integer num_comments, int ref_inc, int num_following, int own_pub_id,
                                     int notify, int num_posts, SubscriptionPlan premiumSubscriptionData) {
        return new GeneratedUser(id, username, name, thumbUrl, email, largeUrl, level, numPubsOwned,
                follow_status, location, tier, rank, gender, displayName, category, iamBlocked, role, emp_id, pnl,
                language, refUrl, reactionType, emp_display_name, depth, ref_off, rating, readMsgId, pvt, flags, status,
                comment_karma, post_karma, num_stocks, num_trades, num_replies, comment_count, social, contactInfo, other,
                score, bio, emp_username, emp_thumb_url, permissions, member_since, last_seen, num_followers, downvoter,
                num_comments, ref_inc, num_following, own_pub_id, notify, num_posts, premiumSubscriptionData);
    }

    @SerializedName("ref_url")
    public abstract String getRefUrl();
    @SerializedName("read_msg_id")
    public abstract int getReadMsgId();
    public abstract String getEmail();
    public abstract int getRank();
    @SerializedName("member_since")
    public abstract Date getMemberSince();
    public abstract Date getLastSeen();
    public abstract double getRating();
    public abstract int getDepth();
    @SerializedName("num_replies")
    public abstract int getNumReplies();
    /**
     * When reading, Gson accepts either num_posts or total_posts for this value; num_posts is the
     * key it writes.
     */
    @SerializedName(value = "num_posts", alternate = "total_posts")
    public abstract int getNumPosts();
    @SerializedName("num_comments")
    public abstract int getNumComments();
    @SerializedName("num_pubs_owned")
    public abstract int getNumPubsOwned();
    @SerializedName("num_following")
    public abstract int getNumFollowing();
    @SerializedName("num_followers")
    public abstract int getNumFollowers();
    @SerializedName("num_trades")
    public abstract int getNumTrades();
    /**
     * Integer, so it can be null, although builder() sets it to 0.
     */
    @SerializedName("num_stocks")
    public abstract Integer getNumStocks();
    @SerializedName("own_pub_id")
    public abstract int getOwnPubId();
    @SerializedName("pnl")
    public abstract double getPnl();
    @SerializedName("post_karma")
    public abstract int getPostKarma();
    @SerializedName("comment_karma")
    public abstract int getCommentKarma();
    /**
     * Integer, which builder() sets to 0 through an autoboxed literal.
     */
    @SerializedName("reaction_type")
    public abstract Integer getReactionType();
    /**
     * Uses the short JSON key cat; builder() sets it to 0 through setCategory.
     */
    @SerializedName("cat")
    public abstract int getCategory();
    @SerializedName("follow_status")
    public abstract int getFollowStatus();
    @SerializedName("pvt")
    public abstract int getPvt();
    @SerializedName("display_name")
    public abstract String getDisplayName();
    public abstract int getTier();
    public abstract int getFlags();
    @SerializedName("emp_username")
    public abstract String getEmpUsername();
    @SerializedName("emp_id")
    public abstract Integer getEmpId();
    @SerializedName("emp_display_name")
    public abstract String getEmpDisplayName();
    @SerializedName("emp_thumb_url")
    public abstract String getEmpThumbUrl();
    @SerializedName("thumb_url")
    public abstract String getThumbUrl();
    @SerializedName("large_url")
    public abstract String getLargeUrl();
    /**
     * Uses the JSON key is_downvoter; it is an Integer, and builder() leaves it unset.
     */
    @SerializedName("is_downvoter")
    public abstract Integer getDownvoter();
    public abstract String getLanguage();
    @SerializedName("ref_off")
    public abstract int getRefOff();
    @SerializedName("ref_inc")
    public abstract int getRefInc();
    public abstract String getBadge();
    /**
     * The JSON key is iamblocked, all lowercase; builder() sets it to 0.
     */
    @SerializedName("iamblocked")
    public abstract int getIamBlocked();
    /**
     * A list of Integer values under the key permissions, with no default in builder().
     */
    @SerializedName("permissions")
    public abstract List<Integer> getPermissions();
    @SerializedName("notify")
    public abstract int getNotify();


}
