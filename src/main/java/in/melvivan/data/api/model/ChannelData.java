/*
 * Immutable AutoValue model of a channel, with Gson field names set by the @SerializedName
 * annotations. Instances come from an API Pub object (fromResponse), a post (fromPost), a search
 * hit (fromSearch) or a bare name and description (createPlaceholder). The with* methods never
 * change an instance; each builds a new one that copies every field and replaces one or a few.
 * Every method that builds an instance calls the generated AutoValue_ChannelData constructor
 * positionally, in the order the abstract getters are declared, so adding, removing or reordering
 * a getter means editing each of these argument lists in the same position.
 */
package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Pub;
import in.melvivan.data.util.DateUtils2;

import java.util.Date;
import java.util.List;

/**
 * Model class holding channel data.
 */
@AutoValue
public abstract class ChannelData extends DataModel {

    /**
     * getUniqueId returns this value boxed. createPlaceholder always sets -1 here, so all
     * placeholders report the same unique id.
     */
    public abstract int getId();
    /**
     * fromPost fills getSubtitle from the post's pubName and getName from its pubLabel; fromSearch
     * fills them from the source's title and website.
     */
    public abstract String getSubtitle();
    public abstract String getName();

    /**
     * fromPost substitutes an empty string when the post has no aka; fromSearch and fromResponse
     * pass the source value through unchanged.
     */
    @SerializedName("aka") public abstract String getAka();
    public abstract String getDescription();

    /*
     * Image
     */
    @SerializedName("img_url") public abstract String getImgUrl();
    /**
     * fromPost, fromSearch and createPlaceholder leave the cover URL empty, so only fromResponse
     * and the copy methods carry a real value.
     */
    @SerializedName("cover_url") public abstract String getCoverUrl();

    /*
     * Owner information
     */
    @SerializedName("owner_id") public abstract int getOwnerId();
    /**
     * fromSearch takes the owner name from the search source but leaves the display name and
     * thumbnail empty and the owner id at 0.
     */
    @SerializedName("owner_name") public abstract String getOwnerName();
    @SerializedName("owner_display_name") public abstract String getOwnerDisplayName();
    /**
     * fromSearch maps a null qualified value from the search source to 0 before it fills this
     * primitive int, because unboxing a null Integer would throw NullPointerException.
     */
    @SerializedName("owner_qualified") public abstract int getOwnerQualified();
    @SerializedName("owner_qualification") public abstract String getOwnerQualification();
    @SerializedName("owner_thumb_url") public abstract String getOwnerThumbUrl();

    /**
     * fromPost fills the access mode from the post's pubType, and fromSearch from the source's
     * type.
     */
    public abstract int getAccessMode();

    /**
     * fromSearch sets 17 when the search source carries a quote and 0 otherwise; fromPost copies
     * the post's sub type.
     */
    @SerializedName("sub_type") public abstract int getSubType();

    @SerializedName("instrument_id") public abstract int getInstrumentId();

    /*
     * Group Type
     */
    @SerializedName("forum_cat") public abstract int getForumCat();
    /**
     * fromPost, fromSearch and createPlaceholder set the group type to 0 and the forum category to
     * the fixed value 22.
     */
    @SerializedName("group_type") public abstract int getGroupType();

    public abstract int getVersion();

    public abstract int getPriceCents();
    @SerializedName("trial_days") public abstract int getTrialDays();
    @SerializedName("default_plan_id") public abstract int getDefaultPlanId();
    @SerializedName("t_content") public abstract String getTContent();
    @SerializedName("t_prereq") public abstract String getTPrereq();
    @SerializedName("t_lang") public abstract int getTLang();
    @SerializedName("t_level") public abstract int getTLevel();
    /**
     * The JSON key t_sessions differs from the getter name; fromResponse fills it from the API's
     * tSessions.
     */
    @SerializedName("t_sessions") public abstract int getSessionCount();
    @SerializedName("t_hours") public abstract int getTHours();
    @SerializedName("t_duration_unit") public abstract int getTDurationUnit();
    @SerializedName("t_duration") public abstract int getTDuration();
    @SerializedName("t_support") public abstract int getTSupport();
    @SerializedName("t_support_duration_unit") public abstract int getTSupportDurationUnit();
    @SerializedName("t_support_duration") public abstract int getTSupportDuration();

    public abstract String getSummary();
    public abstract String getLocale();

    /*
     * Creation date
     */
    public abstract Date getCreatedAt();

    public abstract int getFlags();

    public abstract int getKind();

    // Ratings and counts
    @SerializedName("avg_rating") public abstract Double getAvgRating();
    /**
     * Ratings are boxed Double and Integer rather than primitives. fromPost and createPlaceholder
     * supply 0.0 and 0, and fromSearch copies the search source's values.
     */
    @SerializedName("num_ratings") public abstract Integer getNumRatings();
    /**
     * withMemberLeft lowers this value by one, and withJoinState raises or lowers it by one.
     * Neither method bounds the result, so a count of 0 minus one gives -1.
     */
    @SerializedName("num_members") public abstract int getNumMembers();
    @SerializedName("num_course_posts") public abstract int getNumCoursePosts();
    public abstract int getCourseState();

    /**
     * Written by withMemberLeft (0), withJoinState, withStatusAndCount and fromSearch (from their
     * arguments). fromPost and createPlaceholder use 0.
     */
    @SerializedName("join_status") public abstract int getJoinStatus();

    @SerializedName("ref_inc") public abstract int getRefInc();
    @SerializedName("ref_off") public abstract int getRefOff();

    /*
     * Pub notification preferences
     */
    @SerializedName("notify") public abstract int getNotify();

    /**
     * withMemberLeft resets the active flag to 0. withJoinState sets it to 1 only when joinState
     * is 1 and otherwise keeps the old value.
     */
    public abstract int getActiveFlag();

    /**
     * fromPost, fromSearch and createPlaceholder fill the activation time and the membership
     * expiry with DateUtils2.defaultDate(), as they do getCreatedAt.
     */
    @SerializedName("activation_time") public abstract Date getActivationTime();
    @SerializedName("membership_expiry") public abstract Date getMembershipExpiry();

    /**
     * fromResponse builds this list from the API's tagList through FAQData.fromList, and getRules
     * from the API's rules in the same way.
     */
    public abstract List<FAQData> getFaqs();

    /**
     * fromResponse converts the API quote with StockQuoteData.fromQuote only when it is non-null.
     * fromSearch copies the search source's quote, and withQuote replaces it with its argument.
     */
    @Nullable @SerializedName("quote") public abstract StockQuoteData getQuoteData();

    /**
     * withBadgeCount stores its badgeCount argument in this slot, so a badge count set that way is
     * read back through this getter.
     */
    public abstract int getRetentionDays();

    @SerializedName("lp_id") public abstract int getLpId();
    @SerializedName("lp_author") public abstract String getLpAuthor();
    /**
     * fromPost, fromSearch and createPlaceholder pass null for both the lp author and the lp time,
     * and 0 for lpId and ugc.
     */
    @SerializedName("lp_time") public abstract Date getLpTime();
    @SerializedName("ugc") public abstract int getUgc();

    @SerializedName("rules") public abstract List<FAQData> getRules();

    @Nullable @SerializedName("members") public abstract List<UserData> getMembers();
    @SerializedName("contributors") public abstract List<UserData> getContributors();

    /**
     * withSortOrder replaces this value and copies every other field.
     */
    public abstract int getOrdinal();

    @Nullable @SerializedName("pinned_post_id") public abstract Integer getPinnedPostId();

    /**
     * fromPost, fromSearch and createPlaceholder set an empty exchange and pass null for the lot
     * size and tick size.
     */
    @SerializedName("exchange") public abstract String getExchange();
    @SerializedName("lot_size") public abstract Integer getLotSize();
    @SerializedName("tick_size") public abstract Double getTickSize();

    /**
     * Separate from getId. fromPost, fromSearch and createPlaceholder set it to 0, and
     * fromResponse copies the API's pubId.
     */
    @SerializedName("pub_id") public abstract int getPubId();

    /**
     * withNotificationLevels overrides these two levels independently, each one only when its
     * argument is non-null. The partial builders pass null for both.
     */
    @Nullable @SerializedName("feed_alert_level") public abstract Integer getFeedAlertLevel();
    @Nullable @SerializedName("push_notification_level") public abstract Integer getPushNotificationLevel();

    @SerializedName("num_contributors") public abstract int getNumContributors();

    @SerializedName("featured") public abstract int getFeatured();
    @SerializedName("placeholder") public abstract String getPlaceholder();

    /**
     * fromPost, fromSearch and createPlaceholder pass empty strings for the placeholder, the
     * category and the category title rather than null.
     */
    @Nullable @SerializedName("category") public abstract String getCategory();
    @Nullable @SerializedName("category_title") public abstract String getCategoryTitle();

    @Nullable @SerializedName("moderatorId") public abstract Integer getModeratorId();
    /**
     * Every builder, fromResponse included, sets both service counts to 0; only the with* copy
     * methods carry over nonzero values.
     */
    @SerializedName("num_active_services") public abstract int getActiveServiceCount();
    @SerializedName("num_services") public abstract int getServiceCount();

    /**
     * Identity for DataModel is the channel id alone, so every copy made by a with* method keeps
     * the same identity as its source.
     */
    @Override
    public Object getUniqueId() { return getId(); }

    /**
     * Returns a copy for a member leaving. numMembers drops by one, and the join status and the
     * active flag become 0. For example, numMembers 12, joinStatus 1 and activeFlag 1 become 11, 0
     * and 0. A null channel throws NullPointerException at the first getter.
     */
    public static ChannelData withMemberLeft(ChannelData channel) {
        return new AutoValue_ChannelData(
                channel.getId(),
                channel.getSubtitle(),
                channel.getName(),
                channel.getAka(),
                channel.getDescription(),
                channel.getImgUrl(),
                channel.getCoverUrl(),
                channel.getOwnerId(),
                channel.getOwnerName(),
                channel.getOwnerDisplayName(),
                channel.getOwnerQualified(),
                channel.getOwnerQualification(),
                channel.getOwnerThumbUrl(),
                channel.getAccessMode(),
                channel.getSubType(),
                channel.getInstrumentId(),
                channel.getForumCat(),
                channel.getGroupType(),
                channel.getVersion(),
                channel.getPriceCents(),
                channel.getTrialDays(),
                channel.getDefaultPlanId(),
                channel.getTContent(),
                channel.getTPrereq(),
                channel.getTLang(),
                channel.getTLevel(),
                channel.getSessionCount(),
                channel.getTHours(),
                channel.getTDurationUnit(),
                channel.getTDuration(),
                channel.getTSupport(),
                channel.getTSupportDurationUnit(),
                channel.getTSupportDuration(),
                channel.getSummary(),
                channel.getLocale(),
                channel.getCreatedAt(),
                channel.getFlags(),
                channel.getKind(),
                channel.getAvgRating(),
                channel.getNumRatings(),
                channel.getNumMembers() - 1,
                channel.getNumCoursePosts(),
                channel.getCourseState(),
                0,
                channel.getRefInc(),
                channel.getRefOff(),
                channel.getNotify(),
                0,
                channel.getActivationTime(),
                channel.getMembershipExpiry(),
                channel.getFaqs(),
                channel.getQuoteData(),
                channel.getRetentionDays(),
                channel.getLpId(),
                channel.getLpAuthor(),
                channel.getLpTime(),
                channel.getUgc(),
                channel.getRules(),
                channel.getMembers(),
                channel.getContributors(),
                channel.getOrdinal(),
                channel.getPinnedPostId(),
                channel.getExchange(),
                channel.getLotSize(),
                channel.getTickSize(),
                channel.getPubId(),
                channel.getFeedAlertLevel(),
                channel.getPushNotificationLevel(),
                channel.getNumContributors(),
                channel.getFeatured(),
                channel.getPlaceholder(),
                channel.getCategory(),
                channel.getCategoryTitle(),
                channel.getModeratorId(),
                channel.getActiveServiceCount(), channel.getServiceCount());
    }

    /**
     * Returns a copy whose ordinal is sortOrder. All other fields, including member and join
     * state, are copied unchanged, and the argument is not modified, so callers must keep the
     * returned instance.
     */
    public static ChannelData withSortOrder(ChannelData channel, int sortOrder) {
        return new AutoValue_ChannelData(
                channel.getId(),
                channel.getSubtitle(),
                channel.getName(),
                channel.getAka(),
                channel.getDescription(),
                channel.getImgUrl(),
                channel.getCoverUrl(),
                channel.getOwnerId(),
                channel.getOwnerName(),
                channel.getOwnerDisplayName(),
                channel.getOwnerQualified(),
                channel.getOwnerQualification(),
                channel.getOwnerThumbUrl(),
                channel.getAccessMode(),
                channel.getSubType(),
                channel.getInstrumentId(),
                channel.getForumCat(),
                channel.getGroupType(),
                channel.getVersion(),
                channel.getPriceCents(),
                channel.getTrialDays(),
                channel.getDefaultPlanId(),
                channel.getTContent(),
                channel.getTPrereq(),
                channel.getTLang(),
                channel.getTLevel(),
                channel.getSessionCount(),
                channel.getTHours(),
                channel.getTDurationUnit(),
                channel.getTDuration(),
                channel.getTSupport(),
                channel.getTSupportDurationUnit(),
                channel.getTSupportDuration(),
                channel.getSummary(),
                channel.getLocale(),
                channel.getCreatedAt(),
                channel.getFlags(),
                channel.getKind(),
                channel.getAvgRating(),
                channel.getNumRatings(),
                channel.getNumMembers(),
                channel.getNumCoursePosts(),
                channel.getCourseState(),
                channel.getJoinStatus(),
                channel.getRefInc(),
                channel.getRefOff(),
                channel.getNotify(),
                channel.getActiveFlag(),
                channel.getActivationTime(),
                channel.getMembershipExpiry(),
                channel.getFaqs(),
                channel.getQuoteData(),
                channel.getRetentionDays(),
                channel.getLpId(),
                channel.getLpAuthor(),
                channel.getLpTime(),
                channel.getUgc(),
                channel.getRules(),
                channel.getMembers(),
                channel.getContributors(),
                sortOrder,
                channel.getPinnedPostId(),
                channel.getExchange(),
                channel.getLotSize(),
                channel.getTickSize(),
                channel.getPubId(),
                channel.getFeedAlertLevel(),
                channel.getPushNotificationLevel(),
                channel.getNumContributors(),
                channel.getFeatured(),
                channel.getPlaceholder(),
                channel.getCategory(),
                channel.getCategoryTitle(),
                channel.getModeratorId(),
                channel.getActiveServiceCount(), channel.getServiceCount());
    }

    /**
     * Copies pub but places badgeCount in the retentionDays position, the argument right after the
     * quote data, so the previous retentionDays value is dropped and getRetentionDays returns the
     * badge count.
     */
    public static ChannelData withBadgeCount(ChannelData pub, int badgeCount) {
        return new AutoValue_ChannelData(
                pub.getId(),
                pub.getSubtitle(),
                pub.getName(),
                pub.getAka(),
                pub.getDescription(),
                pub.getImgUrl(),
                pub.getCoverUrl(),
                pub.getOwnerId(),
                pub.getOwnerName(),
                pub.getOwnerDisplayName(),
                pub.getOwnerQualified(),
                pub.getOwnerQualification(),
                pub.getOwnerThumbUrl(),
                pub.getAccessMode(),
                pub.getSubType(),
                pub.getInstrumentId(),
                pub.getForumCat(),
                pub.getGroupType(),
                pub.getVersion(),
                pub.getPriceCents(),
                pub.getTrialDays(),
                pub.getDefaultPlanId(),
                pub.getTContent(),
                pub.getTPrereq(),
                pub.getTLang(),
                pub.getTLevel(),
                pub.getSessionCount(),
                pub.getTHours(),
                pub.getTDurationUnit(),
                pub.getTDuration(),
                pub.getTSupport(),
                pub.getTSupportDurationUnit(),
                pub.getTSupportDuration(),
                pub.getSummary(),
                pub.getLocale(),
                pub.getCreatedAt(),
                pub.getFlags(),
                pub.getKind(),
                pub.getAvgRating(),
                pub.getNumRatings(),
                pub.getNumMembers(),
                pub.getNumCoursePosts(),
                pub.getCourseState(),
                pub.getJoinStatus(),
                pub.getRefInc(),
                pub.getRefOff(),
                pub.getNotify(),
                pub.getActiveFlag(),
                pub.getActivationTime(),
                pub.getMembershipExpiry(),
                pub.getFaqs(),
                pub.getQuoteData(),
                badgeCount,
                pub.getLpId(),
                pub.getLpAuthor(),
                pub.getLpTime(),
                pub.getUgc(),
                pub.getRules(),
                pub.getMembers(),
                pub.getContributors(),
                pub.getOrdinal(),
                pub.getPinnedPostId(),
                pub.getExchange(),
                pub.getLotSize(),
                pub.getTickSize(),
                pub.getPubId(),
                pub.getFeedAlertLevel(),
                pub.getPushNotificationLevel(),
                pub.getNumContributors(),
                pub.getFeatured(),
                pub.getPlaceholder(),
                pub.getCategory(),
                pub.getCategoryTitle(),
                pub.getModeratorId(),
                pub.getActiveServiceCount(), pub.getServiceCount());
    }

    /**
     * A joinState of 1 is treated as joining: the member count rises by one and the active flag is
     * forced to 1. Any other value, 0 included, lowers the count and keeps the active flag. The
     * join status becomes joinState in both cases. For example, with numMembers 10 and activeFlag
     * 0, joinState 1 gives 11 and 1, and joinState 2 gives 9 and 0. The current join status is not
     * checked, so two calls with 1 add two members.
     */
    public static ChannelData withJoinState(ChannelData pub, int joinState) {
        return new AutoValue_ChannelData(
                pub.getId(),
                pub.getSubtitle(),
                pub.getName(),
                pub.getAka(),
                pub.getDescription(),
                pub.getImgUrl(),
                pub.getCoverUrl(),
                pub.getOwnerId(),
                pub.getOwnerName(),
                pub.getOwnerDisplayName(),
                pub.getOwnerQualified(),
                pub.getOwnerQualification(),
                pub.getOwnerThumbUrl(),
                pub.getAccessMode(),
                pub.getSubType(),
                pub.getInstrumentId(),
                pub.getForumCat(),
                pub.getGroupType(),
                pub.getVersion(),
                pub.getPriceCents(),
                pub.getTrialDays(),
                pub.getDefaultPlanId(),
                pub.getTContent(),
                pub.getTPrereq(),
                pub.getTLang(),
                pub.getTLevel(),
                pub.getSessionCount(),
                pub.getTHours(),
                pub.getTDurationUnit(),
                pub.getTDuration(),
                pub.getTSupport(),
                pub.getTSupportDurationUnit(),
                pub.getTSupportDuration(),
                pub.getSummary(),
                pub.getLocale(),
                pub.getCreatedAt(),
                pub.getFlags(),
                pub.getKind(),
                pub.getAvgRating(),
                pub.getNumRatings(),
                joinState == 1 ? pub.getNumMembers() + 1 : pub.getNumMembers() - 1,
                pub.getNumCoursePosts(),
                pub.getCourseState(),
                joinState,
                pub.getRefInc(),
                pub.getRefOff(),
                pub.getNotify(),
                joinState == 1 ? 1 : pub.getActiveFlag(),
                pub.getActivationTime(),
                pub.getMembershipExpiry(),
                pub.getFaqs(),
                pub.getQuoteData(),
                pub.getRetentionDays(),
                pub.getLpId(),
                pub.getLpAuthor(),
                pub.getLpTime(),
                pub.getUgc(),
                pub.getRules(),
                pub.getMembers(),
                pub.getContributors(),
                pub.getOrdinal(),
                pub.getPinnedPostId(),
                pub.getExchange(),
                pub.getLotSize(),
                pub.getTickSize(),
                pub.getPubId(),
                pub.getFeedAlertLevel(),
                pub.getPushNotificationLevel(),
                pub.getNumContributors(),
                pub.getFeatured(),
                pub.getPlaceholder(),
                pub.getCategory(),
                pub.getCategoryTitle(),
                pub.getModeratorId(),
                pub.getActiveServiceCount(), pub.getServiceCount());
    }

    /**
     * Replaces only the join status and the notify value; numMembers is copied unchanged. For
     * example, joinStatus 1 and notify 2 on a channel with 40 members gives a copy that still has
     * 40 members.
     */
    public static ChannelData withStatusAndCount(ChannelData pub, int joinStatus, int notify) {
        return new AutoValue_ChannelData(
                pub.getId(),
                pub.getSubtitle(),
                pub.getName(),
                pub.getAka(),
                pub.getDescription(),
                pub.getImgUrl(),
                pub.getCoverUrl(),
                pub.getOwnerId(),
                pub.getOwnerName(),
                pub.getOwnerDisplayName(),
                pub.getOwnerQualified(),
                pub.getOwnerQualification(),
                pub.getOwnerThumbUrl(),
                pub.getAccessMode(),
                pub.getSubType(),
                pub.getInstrumentId(),
                pub.getForumCat(),
                pub.getGroupType(),
                pub.getVersion(),
                pub.getPriceCents(),
                pub.getTrialDays(),
                pub.getDefaultPlanId(),
                pub.getTContent(),
                pub.getTPrereq(),
                pub.getTLang(),
                pub.getTLevel(),
                pub.getSessionCount(),
                pub.getTHours(),
                pub.getTDurationUnit(),
                pub.getTDuration(),
                pub.getTSupport(),
                pub.getTSupportDurationUnit(),
                pub.getTSupportDuration(),
                pub.getSummary(),
                pub.getLocale(),
                pub.getCreatedAt(),
                pub.getFlags(),
                pub.getKind(),
                pub.getAvgRating(),
                pub.getNumRatings(),
                pub.getNumMembers(),
                pub.getNumCoursePosts(),
                pub.getCourseState(),
                joinStatus,
                pub.getRefInc(),
                pub.getRefOff(),
                notify,
                pub.getActiveFlag(),
                pub.getActivationTime(),
                pub.getMembershipExpiry(),
                pub.getFaqs(),
                pub.getQuoteData(),
                pub.getRetentionDays(),
                pub.getLpId(),
                pub.getLpAuthor(),
                pub.getLpTime(),
                pub.getUgc(),
                pub.getRules(),
                pub.getMembers(),
                pub.getContributors(),
                pub.getOrdinal(),
                pub.getPinnedPostId(),
                pub.getExchange(),
                pub.getLotSize(),
                pub.getTickSize(),
                pub.getPubId(),
                pub.getFeedAlertLevel(),
                pub.getPushNotificationLevel(),
                pub.getNumContributors(),
                pub.getFeatured(),
                pub.getPlaceholder(),
                pub.getCategory(),
                pub.getCategoryTitle(),
                pub.getModeratorId(),
                pub.getActiveServiceCount(), pub.getServiceCount());
    }

    public static ChannelData withQuote(ChannelData pub, StockQuoteData quote) {
        if (pub == null) return null;
        return new AutoValue_ChannelData(
                pub.getId(),
                pub.getSubtitle(),
                pub.getName(),
                pub.getAka(),
                pub.getDescription(),
                pub.getImgUrl(),
                pub.getCoverUrl(),
                pub.getOwnerId(),
                pub.getOwnerName(),
                pub.getOwnerDisplayName(),
                pub.getOwnerQualified(),
                pub.getOwnerQualification(),
                pub.getOwnerThumbUrl(),
                pub.getAccessMode(),
                pub.getSubType(),
                pub.getInstrumentId(),
                pub.getForumCat(),
                pub.getGroupType(),
                pub.getVersion(),
                pub.getPriceCents(),
                pub.getTrialDays(),
                pub.getDefaultPlanId(),
                pub.getTContent(),
                pub.getTPrereq(),
                pub.getTLang(),
                pub.getTLevel(),
                pub.getSessionCount(),
                pub.getTHours(),
                pub.getTDurationUnit(),
                pub.getTDuration(),
                pub.getTSupport(),
                pub.getTSupportDurationUnit(),
                pub.getTSupportDuration(),
                pub.getSummary(),
                pub.getLocale(),
                pub.getCreatedAt(),
                pub.getFlags(),
                pub.getKind(),
                pub.getAvgRating(),
                pub.getNumRatings(),
                pub.getNumMembers(),
                pub.getNumCoursePosts(),
                pub.getCourseState(),
                pub.getJoinStatus(),
                pub.getRefInc(),
                pub.getRefOff(),
                pub.getNotify(),
                pub.getActiveFlag(),
                pub.getActivationTime(),
                pub.getMembershipExpiry(),
                pub.getFaqs(),
                quote,
                pub.getRetentionDays(),
                pub.getLpId(),
                pub.getLpAuthor(),
                pub.getLpTime(),
                pub.getUgc(),
                pub.getRules(),
                pub.getMembers(),
                pub.getContributors(),
                pub.getOrdinal(),
                pub.getPinnedPostId(),
                pub.getExchange(),
                pub.getLotSize(),
                pub.getTickSize(),
                pub.getPubId(),
                pub.getFeedAlertLevel(),
                pub.getPushNotificationLevel(),
                pub.getNumContributors(),
                pub.getFeatured(),
                pub.getPlaceholder(),
                pub.getCategory(),
                pub.getCategoryTitle(),
                pub.getModeratorId(),
                pub.getActiveServiceCount(), pub.getServiceCount());
    }

    /**
     * Copies pub and sets the feed alert level and the push notification level separately. For
     * example, (null, 3) on a channel with levels 1 and 2 gives 1 and 3.
     */
    public static ChannelData withNotificationLevels(
            ChannelData pub,
            Integer feedAlertLevel,
            Integer pushNotificationLevel,
            int version) {
        /*
         * A null level keeps the current value.
         */
        return new AutoValue_ChannelData(
                pub.getId(),
                pub.getSubtitle(),
                pub.getName(),
                pub.getAka(),
                pub.getDescription(),
                pub.getImgUrl(),
                pub.getCoverUrl(),
                pub.getOwnerId(),
                pub.getOwnerName(),
                pub.getOwnerDisplayName(),
                pub.getOwnerQualified(),
                pub.getOwnerQualification(),
                pub.getOwnerThumbUrl(),
                pub.getAccessMode(),
                pub.getSubType(),
                pub.getInstrumentId(),
                pub.getForumCat(),
                pub.getGroupType(),
                pub.getVersion(),
                pub.getPriceCents(),
                pub.getTrialDays(),
                pub.getDefaultPlanId(),
                pub.getTContent(),
                pub.getTPrereq(),
                pub.getTLang(),
                pub.getTLevel(),
                pub.getSessionCount(),
                pub.getTHours(),
                pub.getTDurationUnit(),
                pub.getTDuration(),
                pub.getTSupport(),
                pub.getTSupportDurationUnit(),
                pub.getTSupportDuration(),
                pub.getSummary(),
                pub.getLocale(),
                pub.getCreatedAt(),
                pub.getFlags(),
                pub.getKind(),
                pub.getAvgRating(),
                pub.getNumRatings(),
                pub.getNumMembers(),
                pub.getNumCoursePosts(),
                pub.getCourseState(),
                pub.getJoinStatus(),
                pub.getRefInc(),
                pub.getRefOff(),
                pub.getNotify(),
                pub.getActiveFlag(),
                pub.getActivationTime(),
                pub.getMembershipExpiry(),
                pub.getFaqs(),
                pub.getQuoteData(),
                pub.getRetentionDays(),
                pub.getLpId(),
                pub.getLpAuthor(),
                pub.getLpTime(),
                pub.getUgc(),
                pub.getRules(),
                pub.getMembers(),
                pub.getContributors(),
                pub.getOrdinal(),
                pub.getPinnedPostId(),
                pub.getExchange(),
                pub.getLotSize(),
                pub.getTickSize(),
                pub.getPubId(),
                feedAlertLevel != null ? feedAlertLevel : pub.getFeedAlertLevel(),
                pushNotificationLevel != null ? pushNotificationLevel : pub.getPushNotificationLevel(),
                pub.getNumContributors(),
                pub.getFeatured(),
                pub.getPlaceholder(),
                pub.getCategory(),
                pub.getCategoryTitle(),
                pub.getModeratorId(),
                pub.getActiveServiceCount(), pub.getServiceCount());
    }

    /*
     * Partial channel built from a post
     */
    public static ChannelData fromPost(PostData post) {
        // Only identity and display fields come from the post: id, subtitle, name, aka, image,
        // owner id, access mode from pubType, and sub type. forumCat is fixed at 22, the dates use
        // DateUtils2.defaultDate(), and the remaining arguments are zeros, empty strings or null.
        // A null post throws NullPointerException.
        return new AutoValue_ChannelData(
                post.pubId(),
                post.pubName(),
                post.pubLabel(),
                post.pubAka() != null ? post.pubAka() : "",
                "",
                post.pubImage(),
                "",
                post.pubOwnerId(),
                "",
                "",
                0,
                null,
                "",
                post.pubType(),
                post.pubSubType(),
                0,
                22,
                0, // group type
                0,
                0,
                0,
                0, // plan id
                "", // course content
                "", // prereq
                0, // lang
                0, // level
                0,
                0, // hours
                0,
                0,
                0, // support
                0,
                0,
                "",
                null,
                DateUtils2.defaultDate(),
                0, // flags
                0, // kind
                0.0,
                0,
                0,
                0,
                0,
                0, // join status
                0, // refInc
                0, // refOff
                0, // notify
                0, // activeFlag
                DateUtils2.defaultDate(),
                DateUtils2.defaultDate(), // membership expiry
                null, // faqs
                null, // quote
                0,
                0, // lpId
                null, null, 0, // lp author, lp time, ugc
                null, // rules
                null, null, // members, contributors
                0, // order
                0, // pinned post
                "", // exchange
                null, null, // lot, tick
                0, // pub id
                null, null, // notification levels
                0, // contributor count
                0, // featured
                "", "", "", // placeholder, category, title
                null, // moderator
                0, 0); // service counts
    }


    /**
     * Builds a partial channel from the search hit's source data plus the caller's joinStatus.
     * Title, aka, description, owner name, type, instrument id, ratings and quote come from the
     * source. subType is 17 when a quote is present and 0 otherwise. A null searchResult, or a
     * null source, throws NullPointerException.
     */
    public static ChannelData fromSearch(SearchData searchResult, int joinStatus) {
        SourceData pubData = searchResult.getSource();
        return new AutoValue_ChannelData(
                pubData.getFlags(),
                pubData.getTitle(),
                pubData.getWebsite(),
                pubData.getAka(),
                pubData.getDescription(),
                "",
                "",
                0,
                pubData.getOwnerName(),
                "",
                pubData.getOwnerQualified() != null ? pubData.getOwnerQualified() : 0,
                null,
                "",
                pubData.getType(),
                pubData.getQuote() != null ? 17 : 0,
                pubData.getInstrumentId(),
                22,
                0, // group type
                0,
                0,
                0,
                0, // plan id
                "", // course content
                "", // prereq
                0, // lang
                0, // level
                0,
                0, // hours
                0,
                0,
                0, // support
                0,
                0,
                "",
                null,
                DateUtils2.defaultDate(),
                0, // flags
                0, // kind
                pubData.getAvgRating(),
                pubData.getNumRatings(),
                0,
                0,
                0,
                joinStatus,
                0, // refInc
                0, // refOff
                0, // notify
                0, // activeFlag
                DateUtils2.defaultDate(),
                DateUtils2.defaultDate(), // membership expiry
                null, // faqs
                pubData.getQuote(), // quote
                0,
                0, // lpId
                null, null, 0, // lp author, lp time, ugc
                null, // rules
                null, null, // members, contributors
                0, // order
                0, // pinned post
                "", // exchange
                null, null, // lot, tick
                0, // pub id
                null, null, // notification levels
                0, // contributor count
                0, // featured
                "", "", "", // placeholder, category, title
                null, // moderator id
                0, 0); // service counts
    }


    /**
     * A null Pub yields null, so ChannelDataWrapper.fromApiList and ChannelDetailData.fromResponse
     * can hold null channels. Nested data is converted here: tag list and rules through
     * FAQData.fromList, members and contributors through UserData.fromModels, and the quote
     * through StockQuoteData.fromQuote only when it is non-null. Both service counts are set to 0.
     */
    public static ChannelData fromResponse(@Nullable Pub apiData) {
        if (apiData == null)
            return null;

        return new AutoValue_ChannelData(
                apiData.subscriberCount(),
                apiData.handle(),
                apiData.title(),
                apiData.aka(),
                apiData.summary(),
                apiData.imgUrl(),
                apiData.coverUrl(),
                apiData.ownerId(),
                apiData.ownerName(),
                apiData.ownerDisplayName(),
                apiData.ownerQualified(),
                apiData.ownerQualification(),
                apiData.ownerThumbUrl(),
                apiData.lotStep(),
                apiData.subType(),
                apiData.instrumentId(),
                apiData.forumCat(),
                apiData.groupType(),
                apiData.threadCount(),
                apiData.status(),
                apiData.trialDays(),
                apiData.defaultPlanId(),
                apiData.tContent(),
                apiData.tPrereq(),
                apiData.tLang(),
                apiData.tLevel(),
                apiData.tSessions(),
                apiData.tHours(),
                apiData.tDurationUnit(),
                apiData.tDuration(),
                apiData.tSupport(),
                apiData.tSupportDurationUnit(),
                apiData.tSupportDuration(),
                apiData.slug(),
                apiData.note(),
                apiData.createdAt(),
                apiData.reviewCount(),
                apiData.groupId(),
                apiData.avgRating(),
                apiData.numRatings(),
                apiData.numMembers(),
                apiData.numCoursePosts(),
                apiData.viewCount(),
                apiData.joinStatus(),
                apiData.refInc(),
                apiData.refOff(),
                apiData.notifyLevel(),
                apiData.maxMembers(),
                apiData.activationTime(),
                apiData.membershipExpiry(),
                FAQData.fromList(apiData.tagList()),
                apiData.quote() != null ? StockQuoteData.fromQuote(apiData.quote()) : null,
                apiData.sessionCount(),
                apiData.lpId(),
                apiData.lpAuthor(),
                apiData.lpTime(),
                apiData.ugc(),
                FAQData.fromList(apiData.rules()),
                UserData.fromModels(apiData.members()),
                UserData.fromModels(apiData.contributors()),
                apiData.pubFlags(),
                apiData.pinnedPostId(),
                apiData.exchange(),
                apiData.lotSize(),
                apiData.tickSize(),
                apiData.pubId(),
                apiData.feedAlertLevel(),
                apiData.pushNotificationLevel(),
                apiData.numContributors(),
                apiData.featured(),
                apiData.placeholder(),
                apiData.category(),
                apiData.categoryTitle(),
                apiData.moderatorId(),
                0, 0);
    }

    /*
     * Placeholder channel with only a name and a description
     */
    public static ChannelData createPlaceholder(String str, String desc) {
        // Only the name and description come from the arguments. The id is -1, forumCat is 22, the
        // three dates are DateUtils2.defaultDate(), and every other argument is zero, an empty
        // string or null. Because getUniqueId returns the id, all instances from this method share
        // unique id -1.
        return new AutoValue_ChannelData(
                -1,
                "",
                str,
                "",
                desc,
                "",
                "",
                0,
                "",
                "",
                0,
                null,
                "",
                0,
                0,
                0,
                22,
                0,
                0,
                0,
                0,
                0,
                "",
                "",
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                "",
                null,
                DateUtils2.defaultDate(),
                0,
                0,
                0.0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                DateUtils2.defaultDate(),
                DateUtils2.defaultDate(),
                null,
                null,
                0,
                0,
                null, null,
                0,
                null,
                null, null,
                0,
                0,
                "",
                null, null,
                0,
                null,
                null,
                0,
                0,
                "",
                "", "",
                null,
                0, 0);
    }

    public static TypeAdapter<ChannelData> typeAdapter(Gson gson) {
        return new $AutoValue_ChannelData.ChannelDataTypeAdapter(gson);
    }
}
