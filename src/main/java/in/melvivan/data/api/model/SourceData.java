/*
 * Flattened source document of a search hit, holding fields for many kinds of result in one
 * immutable type with snake_case JSON keys. SearchData embeds it under "_source". create converts
 * a CourseGroup model, and withIndex copies an existing instance while overwriting its join status
 * with a caller-supplied index. Both call AutoValue's positional constructor, whose argument order
 * is the declaration order of the abstract getters. Adding, removing or reordering a getter
 * therefore means updating both argument lists in step.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.CourseGroup;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class SourceData extends DataModel {

    public abstract int getFlags();

    @SerializedName("username")
    public abstract String getUsername();

    @SerializedName("display_name")
    public abstract String getDisplayName();

    public abstract String getSymbol();

    @SerializedName("thumb_url")
    public abstract String getThumbUrl();

    @SerializedName("body_plain")
    public abstract String getBodyPlain();

    @SerializedName("pub_id")
    public abstract int getPubId();

    public abstract String getTitle();

    public abstract String getWebsite();

    public abstract String getDescription();

    @SerializedName("img_url")
    public abstract String getImgUrl();

    @SerializedName("cover_url")
    public abstract String getCoverUrl();

    @SerializedName("type")
    public abstract int getType();

    @SerializedName("sub_type")
    public abstract int getSubType();

    @SerializedName("instrument_id")
    public abstract int getInstrumentId();

    @SerializedName("aka")
    public abstract String getAka();

    @SerializedName("company")
    public abstract String getCompany();

    @SerializedName("owner_name")
    public abstract String getOwnerName();

    @SerializedName("owner_display_name")
    public abstract String getOwnerDisplayName();

    @SerializedName("num_followers")
    public abstract int getNumFollowers();

    /**
     * withIndex overwrites this property with its index argument, so after that call it holds
     * whatever index the caller passed instead of the copied value.
     */
    @SerializedName("join_status")
    public abstract int getJoinStatus();

    @SerializedName("etype")
    public abstract int getEventType();

    public abstract Date getStartDate();

    /**
     * Nested quote object. create calls StockQuoteData.fromQuote only when the model has a quote,
     * so fromQuote is never handed null.
     */
    @SerializedName("quote")
    public abstract StockQuoteData getQuote();

    public abstract String getDetails();

    /**
     * From here on the properties are boxed types (Integer, Double, Date, List) rather than the
     * primitive ints above, so both factories copy them without unboxing.
     */
    @SerializedName("instrument_type")
    public abstract Integer getInstrumentType();

    @SerializedName("expiry_date")
    public abstract Date getExpiryDate();

    @SerializedName("tick_size")
    public abstract Double getTickSize();

    /**
     * Neither factory copies the list, so an instance holds the same List object as its source
     * model or the instance it was copied from.
     */
    @SerializedName("tags")
    public abstract List<String> getTags();

    @SerializedName("qualified")
    public abstract Integer getQualified();

    @SerializedName("owner_qualified")
    public abstract Integer getOwnerQualified();

    /**
     * The "pvt" key maps to getVisibility, and create fills it from the model's getPvt.
     */
    @SerializedName("pvt")
    public abstract Integer getVisibility();

    @SerializedName("lot_size")
    public abstract Integer getLotSize();

    /**
     * The t_ prefixed keys cover language, level, sessions, hours, duration unit and duration.
     * create fills sessions and hours from getTSessions and getTHours, and the rest from
     * same-named model getters.
     */
    @SerializedName("t_lang")
    public abstract Integer getLanguage();

    @SerializedName("t_level")
    public abstract Integer getLevel();

    @SerializedName("t_sessions")
    public abstract Integer getSessions();

    @SerializedName("t_hours")
    public abstract Integer getHours();

    @SerializedName("t_duration_unit")
    public abstract Integer getDurationUnit();

    @SerializedName("t_duration")
    public abstract Integer getDuration();

    @SerializedName("next_batch_price")
    public abstract Double getNextBatchPrice();

    @SerializedName("next_batch_date")
    public abstract Date getNextBatchDate();

    @SerializedName("num_batches")
    public abstract Integer getNumBatches();

    @SerializedName("avg_rating")
    public abstract Double getAvgRating();

    @SerializedName("num_ratings")
    public abstract Integer getNumRatings();

    @SerializedName("course_price")
    public abstract Double getCoursePrice();

    /**
     * num_members is declared as Double, while the neighbouring counts are Integer. Both factories
     * carry the value through unchanged.
     */
    @SerializedName("num_members")
    public abstract Double getNumMembers();

    @SerializedName("expiry_type")
    public abstract Integer getExpiryType();


    /**
     * Copies every property of data into a new instance except join status, which is replaced by
     * index as the 21st constructor argument. For example, a source with join status 1 passed with
     * index 4 comes back with getJoinStatus() == 4 and every other getter equal. data must be
     * non-null, and the original instance is left unchanged.
     */
    public static SourceData withIndex(SourceData data, int index) {
        return new AutoValue_SourceData(
                data.getFlags(),
                data.getUsername(),
                data.getDisplayName(),
                data.getSymbol(),
                data.getThumbUrl(),
                data.getBodyPlain(),
                data.getPubId(),
                data.getTitle(),
                data.getWebsite(),
                data.getDescription(),
                data.getImgUrl(),
                data.getCoverUrl(),
                data.getType(),
                data.getSubType(),
                data.getInstrumentId(),
                data.getAka(),
                data.getCompany(),
                data.getOwnerName(),
                data.getOwnerDisplayName(),
                data.getNumFollowers(),
                index,
                data.getEventType(),
                data.getStartDate(),
                data.getQuote(),
                data.getDetails(),
                data.getInstrumentType(),
                data.getExpiryDate(),
                data.getTickSize(),
                data.getTags(),
                data.getQualified(),
                data.getOwnerQualified(),
                data.getVisibility(),
                data.getLotSize(),
                data.getLanguage(),
                data.getLevel(),
                data.getSessions(),
                data.getHours(),
                data.getDurationUnit(),
                data.getDuration(),
                data.getNextBatchPrice(),
                data.getNextBatchDate(),
                data.getNumBatches(),
                data.getAvgRating(),
                data.getNumRatings(),
                data.getCoursePrice(),
                data.getNumMembers(),
                data.getExpiryType()
        );
    }

    /**
     * Maps a CourseGroup by position, and several slots take model values under other names: flags
     * from rank, symbol from currency, title from address, website from slug, description from
     * public name, start date from createdAt, and details from the model's description. A null
     * model throws NullPointerException at the first getter call.
     */
    public static SourceData create(CourseGroup model) {
        return new AutoValue_SourceData(
            model.getRank(),
            model.getUsername(),
            model.getDisplayName(),
            model.getCurrency(),
            model.getThumbUrl(),
            model.getBodyPlain(),
            model.getPubId(),
            model.getAddress(),
            model.getSlug(),
            model.getPublicName(),
            model.getImgUrl(),
            model.getCoverUrl(),
            model.getType(),
            model.getSubType(),
            model.getInstrumentId(),
            model.getAka(),
            model.getCompany(),
            model.getOwnerName(),
            model.getOwnerDisplayName(),
            model.getNumFollowers(),
            model.getJoinStatus(),
            model.getEventType(),
            model.getCreatedAt(),
            (model.getQuote() != null ? StockQuoteData.fromQuote(model.getQuote()) : null),
            model.getDescription(),
            model.getInstrumentType(),
            model.getExpiryDate(),
            model.getTickSize(),
            model.getTags(),
            model.getQualified(),
            model.getOwnerQualified(),
            model.getPvt(),
            model.getLotSize(),
            model.getLanguage(),
            model.getLevel(),
            model.getTSessions(),
            model.getTHours(),
            model.getDurationUnit(),
            model.getDuration(),
            model.getNextBatchPrice(),
            model.getNextBatchDate(),
            model.getNumBatches(),
            model.getAvgRating(),
            model.getNumRatings(),
            model.getCoursePrice(),
            model.getNumMembers(),
            model.getExpiryType()
        );
    }

    /**
     * The adapter is built from the supplied Gson, so the nested StockQuoteData, Date and
     * List<String> properties are written through that Gson's adapters.
     */
    public static TypeAdapter<SourceData> typeAdapter(Gson gson) {
        return new $AutoValue_SourceData.SourceDataTypeAdapter(gson);
    }

}
