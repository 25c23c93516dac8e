package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;

/**
 * Immutable value over all 47 fields below. Equality and hash are by value, so two instances built
 * from the same data compare equal and hash alike.
 */
abstract class $$AutoValue_SourceData extends SourceData {

    private final int id;
    private final String userName;
    private final String displayName;
    private final String bio;
    private final String thumbUrl;
    private final String bodyPlain;
    private final int pubId;
    private final String name;
    private final String label;
    private final String about;
    private final String imgUrl;
    private final String coverUrl;
    private final int type;
    private final int subType;
    private final int instrumentId;
    private final String alias;
    private final String company;
    private final String ownerName;
    private final String ownerDisplayName;
    private final int numFollowers;
    private final int joinStatus;
    private final int entityType;
    private final Date time;
    private final StockQuoteData stockQuoteData;
    private final String exchange;
    private final Integer instrumentType;
    private final Date expiryDate;
    private final Double tickSize;
    private final List<String> tagsList;
    private final Integer qualificationStatus;
    private final Integer ownerQualificationStatus;
    private final Integer isPrivate;
    private final Integer lotSize;
    private final Integer medium;
    private final Integer difficultyLevel;
    private final Integer sessions;
    private final Integer totalHours;
    private final Integer durationUnit;
    private final Integer duration;
    private final Double nextBatchPrice;
    private final Date nextBatchDate;
    private final Integer totalBatches;
    private final Double rating;
    private final Integer totalRatings;
    private final Double coursePrice;
    private final Double numMembers;
    private final Integer expiryType;

    /**
     * Throws NullPointerException naming the field if any of these is null: userName, displayName,
     * bio, thumbUrl, bodyPlain, name, label, about, imgUrl, coverUrl, ownerName, ownerDisplayName,
     * time, exchange or instrumentType. Every other reference field may be null. Empty strings
     * pass the checks.
     */
    $$AutoValue_SourceData(
            int id,
            String userName,
            String displayName,
            String bio,
            String thumbUrl,
            String bodyPlain,
            int pubId,
            String name,
            String label,
            String about,
            String imgUrl,
            String coverUrl,
            int type,
            int subType,
            int instrumentId,
            String alias,
            String company,
            String ownerName,
            String ownerDisplayName,
            int numFollowers,
            int joinStatus,
            int entityType,
            Date time,
            StockQuoteData stockQuoteData,
            String exchange,
            Integer instrumentType,
            Date expiryDate,
            Double tickSize,
            List<String> tagsList,
            Integer qualificationStatus,
            Integer ownerQualificationStatus,
            Integer isPrivate,
            Integer lotSize,
            Integer medium,
            Integer difficultyLevel,
            Integer sessions,
            Integer totalHours,
            Integer durationUnit,
            Integer duration,
            Double nextBatchPrice,
            Date nextBatchDate,
            Integer totalBatches,
            Double rating,
            Integer totalRatings,
            Double coursePrice,
            Double numMembers,
            Integer expiryType) {
        this.id = id;
        if (userName == null) {
            throw new NullPointerException("Null userName");
        }
        this.userName = userName;
        if (displayName == null) {
            throw new NullPointerException("Null displayName");
        }
        this.displayName = displayName;
        if (bio == null) {
            throw new NullPointerException("Null bio");
        }
        this.bio = bio;
        if (thumbUrl == null) {
            throw new NullPointerException("Null thumbUrl");
        }
        this.thumbUrl = thumbUrl;
        if (bodyPlain == null) {
            throw new NullPointerException("Null bodyPlain");
        }
        this.bodyPlain = bodyPlain;
        this.pubId = pubId;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        if (about == null) {
            throw new NullPointerException("Null about");
        }
        this.about = about;
        if (imgUrl == null) {
            throw new NullPointerException("Null imgUrl");
        }
        this.imgUrl = imgUrl;
        if (coverUrl == null) {
            throw new NullPointerException("Null coverUrl");
        }
        this.coverUrl = coverUrl;
        this.type = type;
        this.subType = subType;
        this.instrumentId = instrumentId;
        // alias and company may be null. equals and hashCode treat null as a value of its own.
        this.alias = alias;
        this.company = company;
        if (ownerName == null) {
            throw new NullPointerException("Null ownerName");
        }
        this.ownerName = ownerName;
        if (ownerDisplayName == null) {
            throw new NullPointerException("Null ownerDisplayName");
        }
        this.ownerDisplayName = ownerDisplayName;
        this.numFollowers = numFollowers;
        this.joinStatus = joinStatus;
        this.entityType = entityType;
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        // The Date is kept by reference, not copied. Changing it later changes this object's
        // equals and hashCode results.
        this.time = time;
        // stockQuoteData may be null, unlike the string fields around it.
        this.stockQuoteData = stockQuoteData;
        if (exchange == null) {
            throw new NullPointerException("Null exchange");
        }
        this.exchange = exchange;
        // instrumentType is boxed but still required. It is the only Integer field that rejects
        // null; all the Integer fields after it accept null.
        if (instrumentType == null) {
            throw new NullPointerException("Null instrumentType");
        }
        this.instrumentType = instrumentType;
        // From here on every field is optional and stored as given. Lists and Dates are not
        // copied, so mutating them after construction changes equality and hash.
        this.expiryDate = expiryDate;
        this.tickSize = tickSize;
        this.tagsList = tagsList;
        this.qualificationStatus = qualificationStatus;
        this.ownerQualificationStatus = ownerQualificationStatus;
        this.isPrivate = isPrivate;
        this.lotSize = lotSize;
        this.medium = medium;
        this.difficultyLevel = difficultyLevel;
        this.sessions = sessions;
        this.totalHours = totalHours;
        this.durationUnit = durationUnit;
        this.duration = duration;
        this.nextBatchPrice = nextBatchPrice;
        this.nextBatchDate = nextBatchDate;
        this.totalBatches = totalBatches;
        this.rating = rating;
        this.totalRatings = totalRatings;
        this.coursePrice = coursePrice;
        this.numMembers = numMembers;
        this.expiryType = expiryType;
    }

    @Override
    public int id() {
        return id;
    }

    @SerializedName("username")
    @Override
    public String userName() {
        return userName;
    }

    @SerializedName("display_name")
    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String bio() {
        return bio;
    }

    @SerializedName("thumb_url")
    @Override
    public String getThumbUrl() {
        return thumbUrl;
    }

    @SerializedName("body_plain")
    @Override
    public String getBodyPlain() {
        return bodyPlain;
    }

    @SerializedName("pub_id")
    @Override
    public int getPubId() {
        return pubId;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public String about() {
        return about;
    }

    @SerializedName("img_url")
    @Override
    public String getImgUrl() {
        return imgUrl;
    }

    @SerializedName("cover_url")
    @Override
    public String getCoverUrl() {
        return coverUrl;
    }

    @SerializedName("type")
    @Override
    public int getType() {
        return type;
    }

    @SerializedName("sub_type")
    @Override
    public int getSubType() {
        return subType;
    }

    @SerializedName("instrument_id")
    @Override
    public int getInstrumentId() {
        return instrumentId;
    }

    /**
     * The serialized key is "aka", which differs from the accessor name. Renaming the method
     * leaves the key unchanged.
     */
    @SerializedName("aka")
    @Override
    public String alias() {
        return alias;
    }

    @SerializedName("company")
    @Override
    public String getCompany() {
        return company;
    }

    @SerializedName("owner_name")
    @Override
    public String getOwnerName() {
        return ownerName;
    }

    @SerializedName("owner_display_name")
    @Override
    public String getOwnerDisplayName() {
        return ownerDisplayName;
    }

    @SerializedName("num_followers")
    @Override
    public int getNumFollowers() {
        return numFollowers;
    }

    @SerializedName("join_status")
    @Override
    public int getJoinStatus() {
        return joinStatus;
    }

    /**
     * The serialized key is "etype", not "entityType".
     */
    @SerializedName("etype")
    @Override
    public int entityType() {
        return entityType;
    }

    @Override
    public Date time() {
        return time;
    }

    /**
     * The quote object arrives under "quote" and may be null.
     */
    @SerializedName("quote")
    @Override
    public StockQuoteData stockQuoteData() {
        return stockQuoteData;
    }

    @Override
    public String exchange() {
        return exchange;
    }

    @SerializedName("instrument_type")
    @Override
    public Integer getInstrumentType() {
        return instrumentType;
    }

    @SerializedName("expiry_date")
    @Override
    public Date getExpiryDate() {
        return expiryDate;
    }

    @SerializedName("tick_size")
    @Override
    public Double getTickSize() {
        return tickSize;
    }

    @SerializedName("tags")
    @Override
    public List<String> tagsList() {
        return tagsList;
    }

    /**
     * "qualified" is carried as an Integer, not a boolean. A check needs both a value comparison
     * and a null check.
     */
    @SerializedName("qualified")
    @Override
    public Integer qualificationStatus() {
        return qualificationStatus;
    }

    @SerializedName("owner_qualified")
    @Override
    public Integer ownerQualificationStatus() {
        return ownerQualificationStatus;
    }

    /**
     * "pvt" is an Integer and may be null, so it cannot be used directly as a condition.
     */
    @SerializedName("pvt")
    @Override
    public Integer isPrivate() {
        return isPrivate;
    }

    @SerializedName("lot_size")
    @Override
    public Integer getLotSize() {
        return lotSize;
    }

    /**
     * The "t_" keys, t_lang through t_duration, map to medium, difficultyLevel, sessions,
     * totalHours, durationUnit and duration.
     */
    @SerializedName("t_lang")
    @Override
    public Integer medium() {
        return medium;
    }

    @SerializedName("t_level")
    @Override
    public Integer difficultyLevel() {
        return difficultyLevel;
    }

    @SerializedName("t_sessions")
    @Override
    public Integer getSessions() {
        return sessions;
    }

    @SerializedName("t_hours")
    @Override
    public Integer totalHours() {
        return totalHours;
    }

    @SerializedName("t_duration_unit")
    @Override
    public Integer getDurationUnit() {
        return durationUnit;
    }

    @SerializedName("t_duration")
    @Override
    public Integer getDuration() {
        return duration;
    }

    @SerializedName("next_batch_price")
    @Override
    public Double getNextBatchPrice() {
        return nextBatchPrice;
    }

    @SerializedName("next_batch_date")
    @Override
    public Date getNextBatchDate() {
        return nextBatchDate;
    }

    @SerializedName("num_batches")
    @Override
    public Integer totalBatches() {
        return totalBatches;
    }

    @SerializedName("avg_rating")
    @Override
    public Double rating() {
        return rating;
    }

    @SerializedName("num_ratings")
    @Override
    public Integer totalRatings() {
        return totalRatings;
    }

    @SerializedName("course_price")
    @Override
    public Double getCoursePrice() {
        return coursePrice;
    }

    /**
     * numMembers is a Double, not an integer type, and may be null.
     */
    @SerializedName("num_members")
    @Override
    public Double getNumMembers() {
        return numMembers;
    }

    @SerializedName("expiry_type")
    @Override
    public Integer getExpiryType() {
        return expiryType;
    }

    /**
     * Lists every field in declaration order. Null optional fields print as "null", and bodyPlain
     * and bio are printed in full.
     */
    @Override
    public String toString() {
        return "SourceData{"
                + "id=" + id + ", "
                + "userName=" + userName + ", "
                + "displayName=" + displayName + ", "
                + "bio=" + bio + ", "
                + "thumbUrl=" + thumbUrl + ", "
                + "bodyPlain=" + bodyPlain + ", "
                + "pubId=" + pubId + ", "
                + "name=" + name + ", "
                + "label=" + label + ", "
                + "about=" + about + ", "
                + "imgUrl=" + imgUrl + ", "
                + "coverUrl=" + coverUrl + ", "
                + "type=" + type + ", "
                + "subType=" + subType + ", "
                + "instrumentId=" + instrumentId + ", "
                + "alias=" + alias + ", "
                + "company=" + company + ", "
                + "ownerName=" + ownerName + ", "
                + "ownerDisplayName=" + ownerDisplayName + ", "
                + "numFollowers=" + numFollowers + ", "
                + "joinStatus=" + joinStatus + ", "
                + "entityType=" + entityType + ", "
                + "time=" + time + ", "
                + "stockQuoteData=" + stockQuoteData + ", "
                + "exchange=" + exchange + ", "
                + "instrumentType=" + instrumentType + ", "
                + "expiryDate=" + expiryDate + ", "
                + "tickSize=" + tickSize + ", "
                + "tagsList=" + tagsList + ", "
                + "qualificationStatus=" + qualificationStatus + ", "
                + "ownerQualificationStatus=" + ownerQualificationStatus + ", "
                + "isPrivate=" + isPrivate + ", "
                + "lotSize=" + lotSize + ", "
                + "medium=" + medium + ", "
                + "difficultyLevel=" + difficultyLevel + ", "
                + "sessions=" + sessions + ", "
                + "totalHours=" + totalHours + ", "
                + "durationUnit=" + durationUnit + ", "
                + "duration=" + duration + ", "
                + "nextBatchPrice=" + nextBatchPrice + ", "
                + "nextBatchDate=" + nextBatchDate + ", "
                + "totalBatches=" + totalBatches + ", "
                + "rating=" + rating + ", "
                + "totalRatings=" + totalRatings + ", "
                + "coursePrice=" + coursePrice + ", "
                + "numMembers=" + numMembers + ", "
                + "expiryType=" + expiryType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SourceData, not only this class. The other side is read through its
        // accessors, so a different subclass holding the same values is equal.
        if (o instanceof SourceData) {
            SourceData that = (SourceData) o;
            // Required fields call equals on this side without a null check, because the
            // constructor guarantees they are non-null. If the other object returns null for one
            // of them, the result is false rather than an exception.
            return (this.id == that.id())
                    && (this.userName.equals(that.userName()))
                    && (this.displayName.equals(that.getDisplayName()))
                    && (this.bio.equals(that.bio()))
                    && (this.thumbUrl.equals(that.getThumbUrl()))
                    && (this.bodyPlain.equals(that.getBodyPlain()))
                    && (this.pubId == that.getPubId())
                    && (this.name.equals(that.name()))
                    && (this.label.equals(that.label()))
                    && (this.about.equals(that.about()))
                    && (this.imgUrl.equals(that.getImgUrl()))
                    && (this.coverUrl.equals(that.getCoverUrl()))
                    && (this.type == that.getType())
                    && (this.subType == that.getSubType())
                    && (this.instrumentId == that.getInstrumentId())
                    && ((this.alias == null) ? (that.alias() == null) : this.alias.equals(that.alias()))
                    && ((this.company == null) ? (that.getCompany() == null) : this.company.equals(that.getCompany()))
                    && (this.ownerName.equals(that.getOwnerName()))
                    && (this.ownerDisplayName.equals(that.getOwnerDisplayName()))
                    && (this.numFollowers == that.getNumFollowers())
                    && (this.joinStatus == that.getJoinStatus())
                    && (this.entityType == that.entityType())
                    && (this.time.equals(that.time()))
                    && ((this.stockQuoteData == null) ? (that.stockQuoteData() == null) : this.stockQuoteData.equals(that.stockQuoteData()))
                    && (this.exchange.equals(that.exchange()))
                    && (this.instrumentType.equals(that.getInstrumentType()))
                    && ((this.expiryDate == null) ? (that.getExpiryDate() == null) : this.expiryDate.equals(that.getExpiryDate()))
                    && ((this.tickSize == null) ? (that.getTickSize() == null) : this.tickSize.equals(that.getTickSize()))
                    && ((this.tagsList == null) ? (that.tagsList() == null) : this.tagsList.equals(that.tagsList()))
                    && ((this.qualificationStatus == null) ? (that.qualificationStatus() == null) : this.qualificationStatus.equals(that.qualificationStatus()))
                    && ((this.ownerQualificationStatus == null) ? (that.ownerQualificationStatus() == null) : this.ownerQualificationStatus.equals(that.ownerQualificationStatus()))
                    && ((this.isPrivate == null) ? (that.isPrivate() == null) : this.isPrivate.equals(that.isPrivate()))
                    && ((this.lotSize == null) ? (that.getLotSize() == null) : this.lotSize.equals(that.getLotSize()))
                    && ((this.medium == null) ? (that.medium() == null) : this.medium.equals(that.medium()))
                    && ((this.difficultyLevel == null) ? (that.difficultyLevel() == null) : this.difficultyLevel.equals(that.difficultyLevel()))
                    && ((this.sessions == null) ? (that.getSessions() == null) : this.sessions.equals(that.getSessions()))
                    && ((this.totalHours == null) ? (that.totalHours() == null) : this.totalHours.equals(that.totalHours()))
                    && ((this.durationUnit == null) ? (that.getDurationUnit() == null) : this.durationUnit.equals(that.getDurationUnit()))
                    && ((this.duration == null) ? (that.getDuration() == null) : this.duration.equals(that.getDuration()))
                    && ((this.nextBatchPrice == null) ? (that.getNextBatchPrice() == null) : this.nextBatchPrice.equals(that.getNextBatchPrice()))
                    && ((this.nextBatchDate == null) ? (that.getNextBatchDate() == null) : this.nextBatchDate.equals(that.getNextBatchDate()))
                    && ((this.totalBatches == null) ? (that.totalBatches() == null) : this.totalBatches.equals(that.totalBatches()))
                    && ((this.rating == null) ? (that.rating() == null) : this.rating.equals(that.rating()))
                    && ((this.totalRatings == null) ? (that.totalRatings() == null) : this.totalRatings.equals(that.totalRatings()))
                    && ((this.coursePrice == null) ? (that.getCoursePrice() == null) : this.coursePrice.equals(that.getCoursePrice()))
                    && ((this.numMembers == null) ? (that.getNumMembers() == null) : this.numMembers.equals(that.getNumMembers()))
                    && ((this.expiryType == null) ? (that.getExpiryType() == null) : this.expiryType.equals(that.getExpiryType()));
        }
        return false;
    }

    /**
     * Must cover the same fields as equals so that equal objects hash alike. A new field has to be
     * added to the constructor, equals, hashCode and toString together.
     */
    @Override
    public int hashCode() {
        // For each field in turn, h is multiplied by 1000003 and then XORed with that field's
        // hash. int overflow simply wraps. Because of this, field order affects the result.
        int h = 1;
        h *= 1000003;
        // Example: id = 5 gives 1 * 1000003 ^ 5 = 1000006 at this step.
        h ^= this.id;
        h *= 1000003;
        h ^= this.userName.hashCode();
        h *= 1000003;
        h ^= this.displayName.hashCode();
        h *= 1000003;
        h ^= this.bio.hashCode();
        h *= 1000003;
        h ^= this.thumbUrl.hashCode();
        h *= 1000003;
        h ^= this.bodyPlain.hashCode();
        h *= 1000003;
        h ^= this.pubId;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.label.hashCode();
        h *= 1000003;
        h ^= this.about.hashCode();
        h *= 1000003;
        h ^= this.imgUrl.hashCode();
        h *= 1000003;
        h ^= this.coverUrl.hashCode();
        h *= 1000003;
        h ^= this.type;
        h *= 1000003;
        h ^= this.subType;
        h *= 1000003;
        h ^= this.instrumentId;
        h *= 1000003;
        // A null optional field contributes 0 to the hash.
        h ^= (alias == null) ? 0 : this.alias.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : this.company.hashCode();
        h *= 1000003;
        h ^= this.ownerName.hashCode();
        h *= 1000003;
        h ^= this.ownerDisplayName.hashCode();
        h *= 1000003;
        h ^= this.numFollowers;
        h *= 1000003;
        h ^= this.joinStatus;
        h *= 1000003;
        h ^= this.entityType;
        h *= 1000003;
        h ^= this.time.hashCode();
        h *= 1000003;
        h ^= (stockQuoteData == null) ? 0 : this.stockQuoteData.hashCode();
        h *= 1000003;
        h ^= this.exchange.hashCode();
        h *= 1000003;
        h ^= this.instrumentType.hashCode();
        h *= 1000003;
        h ^= (expiryDate == null) ? 0 : this.expiryDate.hashCode();
        h *= 1000003;
        h ^= (tickSize == null) ? 0 : this.tickSize.hashCode();
        h *= 1000003;
        h ^= (tagsList == null) ? 0 : this.tagsList.hashCode();
        h *= 1000003;
        h ^= (qualificationStatus == null) ? 0 : this.qualificationStatus.hashCode();
        h *= 1000003;
        h ^= (ownerQualificationStatus == null) ? 0 : this.ownerQualificationStatus.hashCode();
        h *= 1000003;
        h ^= (isPrivate == null) ? 0 : this.isPrivate.hashCode();
        h *= 1000003;
        h ^= (lotSize == null) ? 0 : this.lotSize.hashCode();
        h *= 1000003;
        h ^= (medium == null) ? 0 : this.medium.hashCode();
        h *= 1000003;
        h ^= (difficultyLevel == null) ? 0 : this.difficultyLevel.hashCode();
        h *= 1000003;
        h ^= (sessions == null) ? 0 : this.sessions.hashCode();
        h *= 1000003;
        h ^= (totalHours == null) ? 0 : this.totalHours.hashCode();
        h *= 1000003;
        h ^= (durationUnit == null) ? 0 : this.durationUnit.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : this.duration.hashCode();
        h *= 1000003;
        h ^= (nextBatchPrice == null) ? 0 : this.nextBatchPrice.hashCode();
        h *= 1000003;
        h ^= (nextBatchDate == null) ? 0 : this.nextBatchDate.hashCode();
        h *= 1000003;
        h ^= (totalBatches == null) ? 0 : this.totalBatches.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : this.rating.hashCode();
        h *= 1000003;
        h ^= (totalRatings == null) ? 0 : this.totalRatings.hashCode();
        h *= 1000003;
        h ^= (coursePrice == null) ? 0 : this.coursePrice.hashCode();
        h *= 1000003;
        h ^= (numMembers == null) ? 0 : this.numMembers.hashCode();
        h *= 1000003;
        h ^= (expiryType == null) ? 0 : this.expiryType.hashCode();
        return h;
    }

}
