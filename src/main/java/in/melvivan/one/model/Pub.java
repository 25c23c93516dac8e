/*
 * Describes a publication record with many fields: owner details, membership and activity
 * counters, ratings, several dates, lists of members, contributors, rules and tags, and an
 * optional StockQuote beside trading fields such as exchange, lot size and tick size. Pub values
 * are made by builder(), which primes a ChannelBuilderImpl with defaults, by create, which passes
 * every field to the ChannelValue constructor, or by withQuote, which copies an existing Pub and
 * replaces its quote. create and withQuote share one long positional argument order, so both must
 * change together when a field is added. typeAdapter exposes ChannelValue's Gson adapter.
 */
package in.melvivan.one.model;

import java.util.Date;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.data.util.DateUtils2;

public abstract class Pub {

    @SerializedName("join_status")
    public abstract int joinStatus();

    public abstract String title();

    public abstract String slug();

    @SerializedName("lp_author")
    public abstract String lpAuthor();

    /**
     * lpId, lpAuthor and lpTime travel together through create and withQuote; builder() sets lpId
     * and lpAuthor but leaves lpTime unset.
     */
    @SerializedName("lp_id")
    public abstract int lpId();

    @SerializedName("lp_time")
    public abstract Date lpTime();

    /**
     * lotSize and tickSize are boxed and builder() sets neither, so either can be null unless a
     * caller or the JSON supplies one; lotStep, by contrast, is a primitive that builder() sets to
     * 0.
     */
    @SerializedName("lot_size")
    public abstract Integer lotSize();

    @SerializedName("t_lang")
    public abstract int tLang();

    @SerializedName("members")
    public abstract List<UserProfile> members();

    public abstract int maxMembers();

    /**
     * activationTime and membershipExpiry are the two dates builder() fills, both with
     * DateUtils2.defaultDate(); createdAt and lpTime stay unset.
     */
    @SerializedName("membership_expiry")
    public abstract Date membershipExpiry();

    /**
     * Keyed "moderatorId" in camelCase, unlike the snake_case keys around it; builder() defaults
     * it to null.
     */
    @SerializedName("moderatorId")
    public abstract Integer moderatorId();

    public abstract String handle();

    /**
     * Read as notifyLevel but keyed "notify" and written through setNotify, so a rename has to
     * cover all three names.
     */
    @SerializedName("notify")
    public abstract int notifyLevel();

    @SerializedName("num_contributors")
    public abstract int numContributors();

    @SerializedName("num_course_posts")
    public abstract int numCoursePosts();

    @SerializedName("num_members")
    public abstract int numMembers();

    @SerializedName("owner_display_name")
    public abstract String ownerDisplayName();

    /**
     * ownerId and ownerQualified are ints that builder() sets to 0; ownerDisplayName and
     * ownerQualification start as "", while ownerName and ownerThumbUrl are left unset.
     */
    @SerializedName("owner_id")
    public abstract int ownerId();

    @SerializedName("owner_name")
    public abstract String ownerName();

    @SerializedName("owner_qualification")
    public abstract String ownerQualification();

    @SerializedName("owner_qualified")
    public abstract int ownerQualified();

    @SerializedName("owner_thumb_url")
    public abstract String ownerThumbUrl();

    public abstract int status();

    /**
     * Boxed, and builder() defaults it to null, so its absence reads as null, not 0.
     */
    @SerializedName("pinned_post_id")
    public abstract Integer pinnedPostId();

    /**
     * builder() never sets placeholder, while it starts category and categoryTitle as empty
     * strings.
     */
    @SerializedName("placeholder")
    public abstract String placeholder();

    public abstract String summary();

    @SerializedName("t_prereq")
    public abstract String tPrereq();

    /**
     * Boxed, and builder() leaves it null, whereas feedAlertLevel, also an Integer, starts at 0;
     * code reading either must allow for null.
     */
    @SerializedName("push_notification_level")
    public abstract Integer pushNotificationLevel();

    @SerializedName("pub_id")
    public abstract int pubId();

    @SerializedName("aka")
    public abstract String aka();

    /**
     * builder() sets avgRating and numRatings to null, so unboxing either without a check throws
     * NullPointerException.
     */
    @SerializedName("avg_rating")
    public abstract Double avgRating();

    @SerializedName("activation_time")
    public abstract Date activationTime();

    @SerializedName("ref_off")
    public abstract int refOff();

    @SerializedName("ref_inc")
    public abstract int refInc();

    @SerializedName("category")
    public abstract String category();

    public abstract int pubFlags();

    @SerializedName("category_title")
    public abstract String categoryTitle();

    /**
     * rules and tagList are both Faq lists, and builder() sets neither, nor members or
     * contributors, so a caller building a Pub must set any list it needs.
     */
    @SerializedName("rules")
    public abstract List<Faq> rules();

    public abstract int groupId();

    @SerializedName("t_sessions")
    public abstract int tSessions();

    @SerializedName("contributors")
    public abstract List<UserProfile> contributors();

    public abstract int reviewCount();

    @SerializedName("cover_url")
    public abstract String coverUrl();

    public abstract int threadCount();

    /**
     * The one field withQuote replaces; builder() leaves it unset.
     */
    @SerializedName("quote")
    public abstract StockQuote quote();

    @SerializedName("sub_type")
    public abstract int subType();

    @SerializedName("default_plan_id")
    public abstract int defaultPlanId();

    @SerializedName("t_support")
    public abstract int tSupport();

    @SerializedName("t_level")
    public abstract int tLevel();

    @SerializedName("t_support_duration")
    public abstract int tSupportDuration();

    @SerializedName("t_duration")
    public abstract int tDuration();

    @SerializedName("t_support_duration_unit")
    public abstract int tSupportDurationUnit();

    @SerializedName("t_duration_unit")
    public abstract int tDurationUnit();

    /**
     * builder() leaves note, handle and summary unset, unlike most other text fields, which start
     * as "".
     */
    public abstract String note();

    @SerializedName("exchange")
    public abstract String exchange();

    @SerializedName("tick_size")
    public abstract Double tickSize();

    public abstract List<Faq> tagList();

    public abstract Date createdAt();

    @SerializedName("featured")
    public abstract int featured();

    @SerializedName("t_content")
    public abstract String tContent();

    @SerializedName("feed_alert_level")
    public abstract Integer feedAlertLevel();

    @SerializedName("t_hours")
    public abstract int tHours();

    @SerializedName("forum_cat")
    public abstract int forumCat();

    @SerializedName("num_ratings")
    public abstract Integer numRatings();

    @SerializedName("group_type")
    public abstract int groupType();

    public abstract int viewCount();

    public abstract int subscriberCount();

    @SerializedName("img_url")
    public abstract String imgUrl();

    public abstract int lotStep();

    @SerializedName("instrument_id")
    public abstract int instrumentId();

    @SerializedName("ugc")
    public abstract int ugc();

    public abstract int sessionCount();

    @SerializedName("trial_days")
    public abstract int trialDays();

    /**
     * Every setter returns the builder so calls chain; build() is declared among the setters, but
     * its place in the interface has no bearing on call order, and it is meant to be called last.
     */
    public interface PubBuilder {
        PubBuilder setPushNotificationLevel(Integer pushNotificationLevel);
        PubBuilder setAvgRating(Double avgRating);
        PubBuilder setLpId(int lpId);
        PubBuilder setFeedAlertLevel(Integer feedAlertLevel);
        PubBuilder setImgUrl(String imgUrl);
        PubBuilder setTitle(String title);
        PubBuilder setSlug(String slug);
        PubBuilder setLpAuthor(String lpAuthor);
        PubBuilder setTickSize(Double tickSize);
        PubBuilder setLotSize(Integer lotSize);
        PubBuilder setTagList(List<Faq> tagList);
        PubBuilder setTLang(int tLang);
        PubBuilder setHandle(String handle);
        PubBuilder setOwnerDisplayName(String ownerDisplayName);
        PubBuilder setModeratorId(Integer moderatorId);
        PubBuilder setMaxMembers(int maxMembers);
        PubBuilder setNotify(int notify);
        PubBuilder setPinnedPostId(Integer pinnedPostId);
        PubBuilder setOwnerName(String ownerName);
        PubBuilder setOwnerQualification(String ownerQualification);
        PubBuilder setCreatedAt(Date createdAt);
        PubBuilder setNumContributors(int numContributors);
        PubBuilder setNumCoursePosts(int numCoursePosts);
        PubBuilder setNumMembers(int numMembers);
        PubBuilder setOwnerId(int ownerId);
        PubBuilder setOwnerQualified(int ownerQualified);
        PubBuilder setGroupId(int groupId);
        PubBuilder setContributors(List<UserProfile> contributors);
        PubBuilder setActivationTime(Date activationTime);
        PubBuilder setOwnerThumbUrl(String ownerThumbUrl);

        Pub build();

        PubBuilder setDefaultPlanId(int defaultPlanId);
        PubBuilder setStatus(int status);
        PubBuilder setTLevel(int tLevel);
        PubBuilder setPubId(int pubId);
        PubBuilder setTDuration(int tDuration);
        PubBuilder setRefOff(int refOff);
        PubBuilder setTDurationUnit(int tDurationUnit);
        PubBuilder setRefInc(int refInc);
        PubBuilder setSummary(String summary);
        PubBuilder setPubFlags(int pubFlags);
        PubBuilder setAka(String aka);
        PubBuilder setTSessions(int tSessions);
        PubBuilder setReviewCount(int reviewCount);
        PubBuilder setThreadCount(int threadCount);
        PubBuilder setQuote(StockQuote quote);
        PubBuilder setSubType(int subType);
        PubBuilder setRules(List<Faq> rules);
        PubBuilder setFeatured(int featured);
        PubBuilder setPlaceholder(String placeholder);
        PubBuilder setLpTime(Date lpTime);
        PubBuilder setTPrereq(String tPrereq);
        PubBuilder setTSupport(int tSupport);
        PubBuilder setCategory(String category);
        PubBuilder setTSupportDuration(int tSupportDuration);
        PubBuilder setForumCat(int forumCat);
        PubBuilder setTSupportDurationUnit(int tSupportDurationUnit);
        PubBuilder setCategoryTitle(String categoryTitle);
        PubBuilder setNote(String note);
        PubBuilder setGroupType(int groupType);
        PubBuilder setTHours(int tHours);
        PubBuilder setMembershipExpiry(Date membershipExpiry);
        PubBuilder setViewCount(int viewCount);
        PubBuilder setCoverUrl(String coverUrl);
        PubBuilder setNumRatings(Integer numRatings);
        PubBuilder setSubscriberCount(int subscriberCount);
        PubBuilder setMembers(List<UserProfile> members);
        PubBuilder setInstrumentId(int instrumentId);
        PubBuilder setTContent(String tContent);
        PubBuilder setUgc(int ugc);
        PubBuilder setTrialDays(int trialDays);
        PubBuilder setJoinStatus(int joinStatus);
        PubBuilder setLotStep(int lotStep);
        PubBuilder setExchange(String exchange);
        PubBuilder setSessionCount(int sessionCount);
    }

    /**
     * Defaults: most text fields become "", counters and codes 0, the two dates
     * DateUtils2.defaultDate(), and the boxed pushNotificationLevel, avgRating, pinnedPostId,
     * numRatings and moderatorId null.
     */
    public static PubBuilder builder() {
        // Calls run in order, so the later setLpId(0) overrides the earlier setLpId(1) and lpId
        // ends at 0; setGroupType(0) also appears twice with the same value. handle, summary,
        // note, placeholder, ownerName, ownerThumbUrl, lotSize, tickSize, lpTime, createdAt, quote
        // and the four lists are not set here.
        return new $AutoValue_Pub.ChannelBuilderImpl()
                .setAka("")
                .setSlug("")
                .setTitle("")
                .setCoverUrl("")
                .setLpAuthor("")
                .setCategoryTitle("")
                .setImgUrl("")
                .setTPrereq("")
                .setExchange("")
                .setActivationTime(DateUtils2.defaultDate())
                .setTrialDays(0)
                .setRefOff(0)
                .setInstrumentId(0)
                .setSubscriberCount(0)
                .setLpId(1)
                .setMembershipExpiry(DateUtils2.defaultDate())
                .setFeedAlertLevel(0)
                .setTDurationUnit(0)
                .setSubType(0)
                .setRefInc(0)
                .setTSessions(0)
                .setNumMembers(0)
                .setStatus(0)
                .setLotStep(0)
                .setOwnerId(0)
                .setTSupportDurationUnit(0)
                .setNotify(0)
                .setThreadCount(0)
                .setTSupportDuration(0)
                .setTSupport(0)
                .setNumCoursePosts(0)
                .setNumContributors(0)
                .setJoinStatus(0)
                .setPubId(0)
                .setReviewCount(0)
                .setViewCount(0)
                .setForumCat(0)
                .setFeatured(0)
                .setTHours(0)
                .setGroupType(0)
                .setGroupId(0)
                .setTLevel(0)
                .setTLang(0)
                .setUgc(0)
                .setDefaultPlanId(0)
                .setLpId(0)
                .setSessionCount(0)
                .setOwnerQualified(0)
                .setGroupType(0)
                .setCategory("")
                .setPushNotificationLevel(null)
                .setAvgRating(null)
                .setTDuration(0)
                .setPinnedPostId(null)
                .setNumRatings(null)
                .setMaxMembers(0)
                .setPubFlags(0)
                .setOwnerQualification("")
                .setOwnerDisplayName("")
                .setTContent("")
                .setModeratorId(null);
    }

    // placeholder, category and categoryTitle start empty.
    public static Pub create(int subscriberCount, String handle, String title, String aka, String summary, String imgUrl,
                             String coverUrl, int ownerId, String ownerName, String ownerDisplayName, int ownerQualified,
                             String ownerQualification, String ownerThumbUrl, int lotStep, int subType, int instrumentId,
                             int forumCat, int groupType, int threadCount, int status, int trialDays, int defaultPlanId,
                             String tContent, String tPrereq, int language, int level, int totalSessions, int hoursPerSession,
                             int tDurationUnit, int tDuration, int tSupport, int tSupportDurationUnit, int tSupportDuration,
                             String slug, String note, Date createdAt, int reviewCount, int groupId, Double avgRating,
                             Integer numRatings, int numMembers, int numCoursePosts, int viewCount, int joinStatus,
                             int refInc, int refOff, int notify, int maxMembers, Date activationTime,  Date membershipExpiry,
                             List<Faq> tagList, StockQuote quote, int sessionCount,
                             int lpId, String lpAuthor, Date lpTime, int ugc, List<Faq> rules,
                             List<UserProfile> members, List<UserProfile> contributors,
                             int pubFlags, Integer pinnedPostId, String exchange, Integer lotSize, Double tickSize,
                             int pubId, Integer feedAlertLevel, Integer pushNotificationLevel, int numContributors,
                             int featured, Integer moderatorId) {

        // Arguments map positionally onto ChannelValue. The parameters language, level,
        // totalSessions and hoursPerSession take the slots that withQuote fills from tLang(),
        // tLevel(), tSessions() and tHours(), and notify takes the notifyLevel() slot. The three
        // "" literals before moderatorId fill the placeholder, category and categoryTitle
        // positions. A swap of two adjacent ints, such as threadCount and status, still compiles,
        // so order errors show up only as wrong values.
        return new ChannelValue(
                 subscriberCount,  handle,  title,  aka,  summary,  imgUrl,
                 coverUrl,  ownerId,  ownerName,  ownerDisplayName,  ownerQualified,
                 ownerQualification,  ownerThumbUrl,  lotStep,  subType,  instrumentId,
                 forumCat,  groupType,  threadCount,  status,  trialDays,  defaultPlanId,
                 tContent,  tPrereq,  language,  level,  totalSessions,  hoursPerSession,
                 tDurationUnit,  tDuration,  tSupport,  tSupportDurationUnit,  tSupportDuration,
                slug, note, createdAt, reviewCount, groupId, avgRating,
                 numRatings,  numMembers,  numCoursePosts,  viewCount,  joinStatus,
                 refInc,  refOff,  notify,  maxMembers,  activationTime, membershipExpiry,
                 tagList,  quote,  sessionCount,
                 lpId,  lpAuthor,  lpTime,  ugc,  rules,
                 members,  contributors,
                 pubFlags,  pinnedPostId,  exchange,  lotSize,  tickSize,
                 pubId,  feedAlertLevel,  pushNotificationLevel,  numContributors,
                 featured, "",  "",  "", moderatorId);

    }

    /**
     * Copies every field of pub and swaps in the given quote; pub must not be null. Unlike create,
     * this carries placeholder, category and categoryTitle over from pub. The notify
     * slot is filled from notifyLevel().
     */
    public static Pub withQuote(Pub pub, StockQuote quote) {
        // Boxed fields such as avgRating or moderatorId pass through as they are, so a null in pub
        // stays null in the copy rather than reverting to a builder default.
        return new ChannelValue(
                pub.subscriberCount(),  pub.handle(),  pub.title(),  pub.aka(),  pub.summary(),  pub.imgUrl(),
                pub.coverUrl(),  pub.ownerId(),  pub.ownerName(),  pub.ownerDisplayName(),  pub.ownerQualified(),
                pub.ownerQualification(),  pub.ownerThumbUrl(),  pub.lotStep(),  pub.subType(),  pub.instrumentId(),
                pub.forumCat(),  pub.groupType(),  pub.threadCount(),  pub.status(),  pub.trialDays(),  pub.defaultPlanId(),
                pub.tContent(),  pub.tPrereq(),  pub.tLang(),  pub.tLevel(),  pub.tSessions(),  pub.tHours(),
                pub.tDurationUnit(),  pub.tDuration(),  pub.tSupport(),  pub.tSupportDurationUnit(),  pub.tSupportDuration(),
                pub.slug(), pub.note(), pub.createdAt(), pub.reviewCount(), pub.groupId(), pub.avgRating(),
                pub.numRatings(),  pub.numMembers(),  pub.numCoursePosts(),  pub.viewCount(),  pub.joinStatus(),
                pub.refInc(),  pub.refOff(),  pub.notifyLevel(),  pub.maxMembers(),  pub.activationTime(), pub.membershipExpiry(),
                pub.tagList(),  quote,  pub.sessionCount(),
                pub.lpId(),  pub.lpAuthor(),  pub.lpTime(),  pub.ugc(),  pub.rules(),
                pub.members(),  pub.contributors(),
                pub.pubFlags(),  pub.pinnedPostId(),  pub.exchange(),  pub.lotSize(),  pub.tickSize(),
                pub.pubId(),  pub.feedAlertLevel(),  pub.pushNotificationLevel(),  pub.numContributors(),
                pub.featured(),  pub.placeholder(), pub.category(),  pub.categoryTitle(),  pub.moderatorId());
    }

    /**
     * Returns ChannelValue's nested adapter, the same class that create and withQuote instantiate;
     * each call makes a new adapter.
     */
    public static TypeAdapter<Pub> typeAdapter(Gson gson) {
        return new ChannelValue.ChannelTypeAdapter(gson);
    }
}
