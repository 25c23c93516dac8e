/*
 * Abstract model for a course or group record with profile, instrument, pricing, batch and rating
 * fields, mapped to JSON keys through @SerializedName. builder() hands back a Source.Builder
 * already filled with defaults. withRank() copies every getter of an existing record into a new
 * AutoValueProfile, and typeAdapter() gives Gson the adapter nested in AutoValueProfile. Callers
 * read values only through the abstract getters. Int getters can never be null, while the Integer,
 * Double, Date, List and String ones may be.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import in.melvivan.data.util.DateUtils2;

import java.util.Date;
import java.util.List;

public abstract class CourseGroup {
    /**
     * Defaults are 0 for the numbers and "" for the strings, except event type, which starts at 1.
     * Tick size starts at 0.0, the creation date comes from DateUtils2.defaultDate(), and language
     * is set to null on purpose. Quote, tags, expiry date, instrument type and the batch, rating,
     * price and member fields get no default here. The returned builder can be changed further
     * before build().
     */
    public static CourseGroupBuilder builder() {
        return new Source.Builder()
          .setRank(0)
          .setJoinStatus(0)
          .setEventType(1)
          .setSubType(0)
          .setNumFollowers(0)
          .setInstrumentId(0)
          .setType(0)
          .setPubId(0)
          .setDisplayName("")
          .setAddress("")
          .setImgUrl("")
          .setAka("")
          .setBodyPlain("")
          .setUsername("")
          .setCoverUrl("")
          .setCompany("")
          .setOwnerSlug("")
          .setDescription( "")
            .setPublicName("")
          .setOwnerName("")
          .setCreatedAt(DateUtils2.defaultDate())
          .setSlug("")
          .setLotSize(0)
          .setTickSize(0.0)
          .setLanguage(null);
    }

    /** Copies the given group, replacing only its join status with {@code rank}. */
    public static CourseGroup withRank(CourseGroup COURSE_GROUP, int rank) {
        // Every argument except one is read from the given group, so a null group throws
        // NullPointerException on the first getter. The given rank fills the slot between the
        // follower count and the event type. The group's own getRank() still fills the first slot,
        // so which field each slot sets follows the AutoValueProfile constructor order.
        return new AutoValueProfile(
          COURSE_GROUP.getRank(),
          COURSE_GROUP.getUsername(),
          COURSE_GROUP.getDisplayName(),
          COURSE_GROUP.getCurrency(),
          COURSE_GROUP.getThumbUrl(),
          COURSE_GROUP.getBodyPlain(),
          COURSE_GROUP.getPubId(),
          COURSE_GROUP.getAddress(),
          COURSE_GROUP.getSlug(),
          COURSE_GROUP.getPublicName(),
          COURSE_GROUP.getImgUrl(),
          COURSE_GROUP.getCoverUrl(),
          COURSE_GROUP.getType(),
          COURSE_GROUP.getSubType(),
          COURSE_GROUP.getInstrumentId(),
          COURSE_GROUP.getAka(),
          COURSE_GROUP.getCompany(),
          COURSE_GROUP.getOwnerName(),
          COURSE_GROUP.getOwnerDisplayName(),
          COURSE_GROUP.getNumFollowers(),
          rank,
          COURSE_GROUP.getEventType(),
          COURSE_GROUP.getCreatedAt(),
          COURSE_GROUP.getQuote(),
          COURSE_GROUP.getDescription(),
          COURSE_GROUP.getInstrumentType(),
          COURSE_GROUP.getExpiryDate(),
          COURSE_GROUP.getTickSize(),
          COURSE_GROUP.getTags(),
          COURSE_GROUP.getQualified(),
          COURSE_GROUP.getOwnerQualified(),
          COURSE_GROUP.getPvt(),
          COURSE_GROUP.getLotSize(),
          COURSE_GROUP.getLanguage(),
          COURSE_GROUP.getLevel(),
          COURSE_GROUP.getTSessions(),
          COURSE_GROUP.getTHours(),
          COURSE_GROUP.getDurationUnit(),
          COURSE_GROUP.getDuration(),
          COURSE_GROUP.getNextBatchPrice(),
          COURSE_GROUP.getNextBatchDate(),
          COURSE_GROUP.getNumBatches(),
          COURSE_GROUP.getAvgRating(),
          COURSE_GROUP.getNumRatings(),
          COURSE_GROUP.getCoursePrice(),
          COURSE_GROUP.getNumMembers(),
          COURSE_GROUP.getExpiryType()
        );
    }

    /**
     * A new adapter object is created on each call; it is bound to the given Gson instance.
     */
    public static TypeAdapter<CourseGroup> typeAdapter(Gson gson) {
        return new AutoValueProfile.ProfileTypeAdapter(gson);
    }

    public abstract String getAddress();

    @SerializedName("next_batch_date")
    public abstract Date getNextBatchDate();

    /**
     * A boxed Double, so it may be null when no next batch price is present. It is also not
     * defaulted by builder().
     */
    @SerializedName("next_batch_price")
    public abstract Double getNextBatchPrice();


    /**
     * A primitive int, so the value is always present; builder() starts it at 0.
     */
    @SerializedName("num_followers")
    public abstract int getNumFollowers();

    @SerializedName("num_members")
    public abstract Double getNumMembers();

    @SerializedName("owner_display_name")
    public abstract String getOwnerDisplayName();

    @SerializedName("owner_name")
    public abstract String getOwnerName();

    @SerializedName("owner_qualified")
    public abstract Integer getOwnerQualified();

    @SerializedName("pub_id")
    public abstract int getPubId();

    @SerializedName("qualified")
    public abstract Integer getQualified();

    @SerializedName("avg_rating")
    public abstract Double getAvgRating();

    @SerializedName("t_sessions")
    public abstract Integer getTSessions();

    /**
     * A nested quote object that builder() never sets, so it is whatever the builder holds by
     * default.
     */
    @SerializedName("quote")
    public abstract StockQuote getQuote();

    @SerializedName("sub_type")
    public abstract int getSubType();

    @SerializedName("tags")
    public abstract List<String> getTags();

    @SerializedName("thumb_url")
    public abstract String getThumbUrl();

    @SerializedName("tick_size")
    public abstract Double getTickSize();

    public abstract Date getCreatedAt();

    @SerializedName("num_batches")
    public abstract Integer getNumBatches();

    @SerializedName("t_hours")
    public abstract Integer getTHours();

    @SerializedName("num_ratings")
    public abstract Integer getNumRatings();

    @SerializedName("type")
    public abstract int getType();

    @SerializedName("username")
    public abstract String getUsername();

    public abstract String getPublicName();

    @SerializedName("aka")
    public abstract String getAka();

   public abstract String getCurrency();

    @SerializedName("body_plain")
    public abstract String getBodyPlain();

    @SerializedName("company")
  public abstract String getCompany();

    @SerializedName("course_price")
    public abstract Double getCoursePrice();

    @SerializedName("cover_url")
    public abstract String getCoverUrl();

    /**
     * The JSON keys for level, duration, duration unit, sessions, hours and language all start
     * with t_.
     */
    @SerializedName("t_level")
    public abstract Integer getLevel();

    @SerializedName("display_name")
    public abstract String getDisplayName();

    @SerializedName("t_duration")
    public abstract Integer getDuration();

    @SerializedName("t_duration_unit")
    public abstract Integer getDurationUnit();

    /**
     * Read from the short key etype; builder() defaults it to 1 rather than 0.
     */
    @SerializedName("etype")
    public abstract int getEventType();

    public abstract String getDescription();

    @SerializedName("expiry_date")
    public abstract Date getExpiryDate();

    @SerializedName("expiry_type")
    public abstract Integer getExpiryType();

    public abstract int getRank();

    @SerializedName("img_url")
    public abstract String getImgUrl();

    @SerializedName("instrument_id")
    public abstract int getInstrumentId();

    @SerializedName("instrument_type")
    public abstract Integer getInstrumentType();

    @SerializedName("pvt")
    public abstract Integer getPvt();

    /**
     * builder() defaults this to 0. withRank() reads no join status from the source group.
     */
    @SerializedName("join_status")
    public abstract int getJoinStatus();

    public abstract String getSlug();

    @SerializedName("lot_size")
    public abstract Integer getLotSize();

    /**
     * builder() sets this explicitly to null, so callers must handle a missing language.
     */
    @SerializedName("t_lang")
    public abstract Integer getLanguage();


    /**
     * Fluent builder implemented by Source.Builder: each setter returns the builder so calls
     * chain, and build() produces the record. Setters take boxed types where the getter returns a
     * boxed type, so null can be passed for those.
     */
    public interface CourseGroupBuilder {
        CourseGroupBuilder setUsername(String slug);

        CourseGroupBuilder setQuote(StockQuote quote);

        CourseGroupBuilder setCreatedAt(Date createdAt);

        CourseGroupBuilder setTickSize(Double tickSize);

        CourseGroupBuilder setDisplayName(String displayName);

        CourseGroupBuilder setRank(int rank);

        CourseGroupBuilder setDescription(String description);

        CourseGroupBuilder setLotSize(Integer lotSize);

        CourseGroupBuilder setPubId(int pubId);

        CourseGroupBuilder setInstrumentType(Integer instrumentType);

        CourseGroupBuilder setType(int type);

        CourseGroupBuilder setAddress(String address);

        CourseGroupBuilder setSlug(String slug);

        CourseGroupBuilder setPublicName(String publicName);

        CourseGroupBuilder setImgUrl(String imgUrl);

        CourseGroupBuilder setCoverUrl(String coverUrl);

        CourseGroupBuilder setSubType(int subType);

        CourseGroupBuilder setInstrumentId(int instrumentId);

        CourseGroupBuilder setAka(String aka);

        CourseGroupBuilder setCompany(String company);

        CourseGroupBuilder setOwnerName(String ownerName);

        CourseGroupBuilder setOwnerDisplayName(String ownerDisplayName);

        CourseGroupBuilder setNumFollowers(int numFollowers);

        CourseGroupBuilder setEventType(int eventType);

        CourseGroupBuilder setExpiryDate(Date expiryDate);

        CourseGroupBuilder setTags(List<String> tags);

        /**
         * Owner slug has a setter but no matching getter on CourseGroup.
         */
        CourseGroupBuilder setOwnerSlug(String ownerSlug);

        CourseGroupBuilder setCoursePrice(Double coursePrice);

        CourseGroupBuilder setNextBatchDate(Date nextBatchDate);

        CourseGroupBuilder setJoinStatus(int joinStatus);

        CourseGroupBuilder setNextBatchPrice(Double nextBatchPrice);

        CourseGroupBuilder setNumBatches(Integer numBatches);

        CourseGroupBuilder setTSessions(Integer sessionCount);

        CourseGroupBuilder setNumRatings(Integer numRatings);

        CourseGroupBuilder setTDuration(Integer duration);

        CourseGroupBuilder setTHours(Integer hours);

        CourseGroupBuilder setQualified(Integer qualified);

        CourseGroupBuilder setThumbUrl(String thumbUrl);

        CourseGroupBuilder setOwnerQualified(Integer ownerQualified);

        CourseGroupBuilder setPvt(Integer pvt);

        CourseGroupBuilder setExpiryType(Integer expiryType);

        CourseGroupBuilder setTLevel(Integer level);

        CourseGroupBuilder setBodyPlain(String bodyPlain);

        CourseGroupBuilder setLanguage(Integer joinStatus);

        CourseGroupBuilder setDurationUnit(Integer durationUnit);

        CourseGroupBuilder setAvgRating(Double rating);

        CourseGroupBuilder setNumMembers(Double numMembers);

        CourseGroup build();
    }
}
