/*
 * Stores the values of a CourseGroup in final fields and answers its getters, several of which
 * return a field under another name: getCurrency returns bio, getAddress returns name, getRank
 * returns id. The constructor rejects null for 15 reference fields, and every other reference
 * field may be null. equals matches any CourseGroup through its getters, and hashCode mixes the
 * same 47 fields in the order equals checks them. The nested Builder collects values through
 * CourseGroupBuilder setters and keeps required int properties boxed so that an unset one shows as
 * null. Its build either passes every value to AutoValueProfile or throws, listing each unset
 * required property.
 */
package in.melvivan.one.model;

import java.util.Date;
import java.util.List;

abstract class Source extends CourseGroup {
    /**
     * Returned by getRank and compared with getRank in equals. Like the other int fields, it has
     * no unset state; in the Builder the boxed copy is what tracks whether it was set.
     */
    private final int id;
    /**
     * From userName to instrumentType, every reference field except alias, company and quote is
     * rejected by the constructor when null. equals and hashCode therefore call methods on those
     * fields without a null guard.
     */
    private final String userName;
    private final String displayName;
    /**
     * Returned by getCurrency and compared with getCurrency in equals; the Builder fills it
     * through setOwnerSlug.
     */
    private final String bio;
    private final String thumbUrl;
    private final String bodyPlain;
    private final int pubId;
    /**
     * Returned by getAddress and compared with getAddress in equals; the Builder fills it through
     * setAddress, and build reports it as "name" when unset.
     */
    private final String name;
    /**
     * Returned by getSlug and compared with getSlug in equals; the Builder fills it through
     * setSlug.
     */
    private final String label;
    /**
     * Returned by getPublicName and compared with getPublicName in equals; the Builder fills it
     * through setPublicName.
     */
    private final String about;
    private final String imgUrl;
    private final String coverUrl;
    private final int type;
    private final int subType;
    private final int instrumentId;
    /**
     * Nullable; returned by getAka under the JSON key aka, and compared null-safely in equals.
     */
    private final String alias;
    private final String company;
    private final String ownerName;
    private final String ownerDisplayName;
    private final int numFollowers;
    private final int joinStatus;
    /**
     * Returned by getEventType under the JSON key etype and compared with getEventType in equals;
     * the Builder fills it through setEventType.
     */
    private final int entityType;
    /**
     * Required; returned by getCreatedAt and compared with getCreatedAt in equals; the Builder
     * fills it through setCreatedAt.
     */
    private final Date time;
    /**
     * Nullable, unlike its required neighbours; equals treats two nulls as a match and hashCode
     * counts null as 0.
     */
    private final StockQuote quote;
    /**
     * Required; returned by getDescription and compared with getDescription in equals; the Builder
     * fills it through setDescription.
     */
    private final String exchange;
    /**
     * The last required field: a boxed Integer that the constructor still rejects when null, so it
     * cannot signal "unset" the way the later Integer fields can.
     */
    private final Integer instrumentType;
    /**
     * Every field from here to expiryType is optional. The constructor stores it as given, equals
     * treats two nulls as equal, hashCode counts null as 0, and build never reports it missing.
     */
    private final Date expiryDate;
    private final Double tickSize;
    /**
     * Holds the list reference it was given. equals uses List.equals, which compares elements in
     * order, so ["a","b"] and ["b","a"] do not match.
     */
    private final List<String> tags;
    /**
     * Returned by getQualified under the key qualified; the owner variant below goes through
     * getOwnerQualified.
     */
    private final Integer qualificationStatus;
    private final Integer ownerQualificationStatus;
    /**
     * Returned by getPvt under the key pvt; toString prints it as isPrivate.
     */
    private final Integer privateStatus;
    private final Integer lotSize;
    /**
     * Returned by getLanguage under the key t_lang; the Builder fills it through setLanguage.
     */
    private final Integer medium;
    /**
     * Returned by getLevel under the key t_level; the Builder fills it through setTLevel.
     */
    private final Integer difficultyLevel;
    /**
     * Returned by getTSessions; totalHours below is returned by getTHours.
     */
    private final Integer sessions;
    private final Integer totalHours;
    private final Integer durationUnit;
    private final Integer duration;
    private final Double nextBatchPrice;
    private final Date nextBatchDate;
    /**
     * Returned by getNumBatches under the key num_batches.
     */
    private final Integer totalBatches;
    /**
     * Returned by getAvgRating under the key avg_rating.
     */
    private final Double rating;
    /**
     * Returned by getNumRatings; toString prints it as totalRatings.
     */
    private final Integer numRatings;
    private final Double coursePrice;
    private final Double numMembers;
    private final Integer expiryType;

    /**
     * Assigns each argument to its field in parameter order. When a required reference is null it
     * throws NullPointerException with "Null" and the field name. Checks run in that order, so
     * with both userName and bio null the message names only userName.
     */
    Source(int id, String userName, String displayName, String bio, String thumbUrl, String bodyPlain, int pubId, String name, String label, String about, String imgUrl, String coverUrl, int type, int subType, int instrumentId, String alias, String company, String ownerName, String ownerDisplayName, int numFollowers, int joinStatus, int entityType, Date time, StockQuote quote, String exchange, Integer instrumentType, Date expiryDate, Double tickSize, List<String> tags, Integer qualificationStatus, Integer ownerQualificationStatus, Integer privateStatus, Integer lotSize, Integer medium, Integer difficultyLevel, Integer sessions, Integer totalHours, Integer durationUnit, Integer duration, Double nextBatchPrice, Date nextBatchDate, Integer totalBatches, Double rating, Integer numRatings, Double coursePrice, Double numMembers, Integer expiryType) {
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
        // The int arguments need no check, since a primitive cannot be null.
        this.type = type;
        this.subType = subType;
        this.instrumentId = instrumentId;
        // alias and company are stored unchecked and may be null.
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
        this.time = time;
        // quote may be null and is stored as given, while exchange and instrumentType just below
        // are checked.
        this.quote = quote;
        if (exchange == null) {
            throw new NullPointerException("Null exchange");
        }
        this.exchange = exchange;
        if (instrumentType == null) {
            throw new NullPointerException("Null instrumentType");
        }
        this.instrumentType = instrumentType;
        // From here on every argument is stored as given, and null is allowed.
        this.expiryDate = expiryDate;
        this.tickSize = tickSize;
        this.tags = tags;
        this.qualificationStatus = qualificationStatus;
        this.ownerQualificationStatus = ownerQualificationStatus;
        this.privateStatus = privateStatus;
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
        this.numRatings = numRatings;
        this.coursePrice = coursePrice;
        this.numMembers = numMembers;
        this.expiryType = expiryType;
    }

    /**
     * Returns true only when each of the 47 fields equals the matching getter of the other
     * CourseGroup. It reads through the getters so that any CourseGroup implementation can match.
     * The getter paired with a field is the one that returns it here, for example bio against
     * getCurrency, label against getSlug and about against getPublicName.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // null is never equal, because instanceof is false for null; nor is any object that is not
        // a CourseGroup.
        if (!(obj instanceof CourseGroup)) {
            return false;
        }
        CourseGroup courseGroup = (CourseGroup) obj;
        // First come the 15 leading fields: ints by ==, and required Strings by String.equals with
        // no null guard on this side. If the other object's getter returns null, String.equals
        // gives false, so the method returns false rather than throwing.
        if (this.id == courseGroup.getRank() && this.userName.equals(courseGroup.getUsername()) && this.displayName.equals(courseGroup.getDisplayName()) && this.bio.equals(courseGroup.getCurrency()) && this.thumbUrl.equals(courseGroup.getThumbUrl()) && this.bodyPlain.equals(courseGroup.getBodyPlain()) && this.pubId == courseGroup.getPubId() && this.name.equals(courseGroup.getAddress()) && this.label.equals(courseGroup.getSlug()) && this.about.equals(courseGroup.getPublicName()) && this.imgUrl.equals(courseGroup.getImgUrl()) && this.coverUrl.equals(courseGroup.getCoverUrl()) && this.type == courseGroup.getType() && this.subType == courseGroup.getSubType() && this.instrumentId == courseGroup.getInstrumentId()) {
            // alias and company may be null, so they use the null-safe pattern: both null counts
            // as equal, and exactly one null does not.
            String str = this.alias;
            String str2 = this.company;
            // entityType is matched against getEventType and time against getCreatedAt; time needs
            // no null guard because the constructor forbids null.
            if ((str == null ? courseGroup.getAka() == null : str.equals(courseGroup.getAka())) && (str2 == null ? courseGroup.getCompany() == null : str2.equals(courseGroup.getCompany())) && this.ownerName.equals(courseGroup.getOwnerName()) && this.ownerDisplayName.equals(courseGroup.getOwnerDisplayName()) && this.numFollowers == courseGroup.getNumFollowers() && this.joinStatus == courseGroup.getJoinStatus() && this.entityType == courseGroup.getEventType() && this.time.equals(courseGroup.getCreatedAt())) {
                StockQuote stockQuote = this.quote;
                // exchange is matched against getDescription. instrumentType is a required
                // Integer, so Integer.equals is called directly.
                if ((stockQuote == null ? courseGroup.getQuote() == null : stockQuote.equals(courseGroup.getQuote())) && this.exchange.equals(courseGroup.getDescription()) && this.instrumentType.equals(courseGroup.getInstrumentType())) {
                    Date date = this.expiryDate;
                    // Each nested level checks one nullable field in declaration order. The first
                    // mismatch falls out through every enclosing if to the final return false, so
                    // later fields are never read.
                    if (date == null ? courseGroup.getExpiryDate() == null : date.equals(courseGroup.getExpiryDate())) {
                        Double d = this.tickSize;
                        if (d == null ? courseGroup.getTickSize() == null : d.equals(courseGroup.getTickSize())) {
                            List<String> list = this.tags;
                            if (list == null ? courseGroup.getTags() == null : list.equals(courseGroup.getTags())) {
                                Integer num = this.qualificationStatus;
                                // qualificationStatus is matched against getQualified, and on the
                                // next level ownerQualificationStatus against getOwnerQualified.
                                if (num == null ? courseGroup.getQualified() == null : num.equals(courseGroup.getQualified())) {
                                    Integer num2 = this.ownerQualificationStatus;
                                    if (num2 == null ? courseGroup.getOwnerQualified() == null : num2.equals(courseGroup.getOwnerQualified())) {
                                        Integer num3 = this.privateStatus;
                                        // privateStatus is matched against getPvt, and two levels
                                        // down medium against getLanguage.
                                        if (num3 == null ? courseGroup.getPvt() == null : num3.equals(courseGroup.getPvt())) {
                                            Integer num4 = this.lotSize;
                                            if (num4 == null ? courseGroup.getLotSize() == null : num4.equals(courseGroup.getLotSize())) {
                                                Integer num5 = this.medium;
                                                if (num5 == null ? courseGroup.getLanguage() == null : num5.equals(courseGroup.getLanguage())) {
                                                    Integer num6 = this.difficultyLevel;
                                                    // difficultyLevel is matched against getLevel,
                                                    // sessions against getTSessions and totalHours
                                                    // against getTHours.
                                                    if (num6 == null ? courseGroup.getLevel() == null : num6.equals(courseGroup.getLevel())) {
                                                        Integer num7 = this.sessions;
                                                        if (num7 == null ? courseGroup.getTSessions() == null : num7.equals(courseGroup.getTSessions())) {
                                                            Integer num8 = this.totalHours;
                                                            if (num8 == null ? courseGroup.getTHours() == null : num8.equals(courseGroup.getTHours())) {
                                                                Integer num9 = this.durationUnit;
                                                                if (num9 == null ? courseGroup.getDurationUnit() == null : num9.equals(courseGroup.getDurationUnit())) {
                                                                    Integer num10 = this.duration;
                                                                    if (num10 == null ? courseGroup.getDuration() == null : num10.equals(courseGroup.getDuration())) {
                                                                        Double d2 = this.nextBatchPrice;
                                                                        // Double.equals compares bit patterns rather than
                                                                        // using ==, so two NaN prices match while 0.0 and
                                                                        // -0.0 do not.
                                                                        if (d2 == null ? courseGroup.getNextBatchPrice() == null : d2.equals(courseGroup.getNextBatchPrice())) {
                                                                            Date date2 = this.nextBatchDate;
                                                                            if (date2 == null ? courseGroup.getNextBatchDate() == null : date2.equals(courseGroup.getNextBatchDate())) {
                                                                                Integer num11 = this.totalBatches;
                                                                                // totalBatches is matched against getNumBatches and,
                                                                                // further in, rating against getAvgRating.
                                                                                if (num11 == null ? courseGroup.getNumBatches() == null : num11.equals(courseGroup.getNumBatches())) {
                                                                                    Double d3 = this.rating;
                                                                                    if (d3 == null ? courseGroup.getAvgRating() == null : d3.equals(courseGroup.getAvgRating())) {
                                                                                        Integer num12 = this.numRatings;
                                                                                        if (num12 == null ? courseGroup.getNumRatings() == null : num12.equals(courseGroup.getNumRatings())) {
                                                                                            Double d4 = this.coursePrice;
                                                                                            if (d4 == null ? courseGroup.getCoursePrice() == null : d4.equals(courseGroup.getCoursePrice())) {
                                                                                                Double d5 = this.numMembers;
                                                                                                if (d5 == null ? courseGroup.getNumMembers() == null : d5.equals(courseGroup.getNumMembers())) {
                                                                                                    Integer num13 = this.expiryType;
                                                                                                    // The 47th and last field; it is reached only when
                                                                                                    // all 46 before it matched.
                                                                                                    if (num13 == null ? courseGroup.getExpiryType() == null : num13.equals(courseGroup.getExpiryType())) {
                                                                                                        return true;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed check at any level.
        return false;
    }

    /**
     * Mixes the fields in the same order equals checks them. The seed is id XOR 1000003,
     * multiplied by 1000003; each later field is XORed in and the sum multiplied by 1000003 again.
     * The final field is XORed without the trailing multiply. All arithmetic is int and wraps
     * silently on overflow.
     */
    @Override
    public int hashCode() {
        // Worked seed for id 0: 1000003 * 1000003 = 1000006000009, which overflows int and wraps
        // to -721379959.
        int hashCode = (this.id ^ 1000003) * 1000003;
        // Required Strings and the required Date and Integer are hashed without a null guard,
        // because the constructor guarantees non-null.
        hashCode = (hashCode ^ this.userName.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.displayName.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.bio.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.thumbUrl.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.bodyPlain.hashCode()) * 1000003;
        // int fields are XORed in as their own value.
        hashCode = (hashCode ^ this.pubId) * 1000003;
        hashCode = (hashCode ^ this.name.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.label.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.about.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.imgUrl.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.coverUrl.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.type) * 1000003;
        hashCode = (hashCode ^ this.subType) * 1000003;
        hashCode = (hashCode ^ this.instrumentId) * 1000003;
        // Nullable fields contribute 0 when null, which matches equals treating two nulls as
        // equal.
        hashCode = (hashCode ^ (this.alias == null ? 0 : this.alias.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.company == null ? 0 : this.company.hashCode())) * 1000003;
        hashCode = (hashCode ^ this.ownerName.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.ownerDisplayName.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.numFollowers) * 1000003;
        hashCode = (hashCode ^ this.joinStatus) * 1000003;
        hashCode = (hashCode ^ this.entityType) * 1000003;
        hashCode = (hashCode ^ this.time.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.quote == null ? 0 : this.quote.hashCode())) * 1000003;
        hashCode = (hashCode ^ this.exchange.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.instrumentType.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.expiryDate == null ? 0 : this.expiryDate.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.tickSize == null ? 0 : this.tickSize.hashCode())) * 1000003;
        // List.hashCode depends on both the elements and their order, consistent with the
        // order-sensitive List.equals used in equals.
        hashCode = (hashCode ^ (this.tags == null ? 0 : this.tags.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.qualificationStatus == null ? 0 : this.qualificationStatus.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.ownerQualificationStatus == null ? 0 : this.ownerQualificationStatus.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.privateStatus == null ? 0 : this.privateStatus.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.lotSize == null ? 0 : this.lotSize.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.medium == null ? 0 : this.medium.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.difficultyLevel == null ? 0 : this.difficultyLevel.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.sessions == null ? 0 : this.sessions.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.totalHours == null ? 0 : this.totalHours.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.durationUnit == null ? 0 : this.durationUnit.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.duration == null ? 0 : this.duration.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.nextBatchPrice == null ? 0 : this.nextBatchPrice.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.nextBatchDate == null ? 0 : this.nextBatchDate.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.totalBatches == null ? 0 : this.totalBatches.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.rating == null ? 0 : this.rating.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.numRatings == null ? 0 : this.numRatings.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.coursePrice == null ? 0 : this.coursePrice.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.numMembers == null ? 0 : this.numMembers.hashCode())) * 1000003;
        // The last field is XORed without a following multiply, ending the chain.
        return hashCode ^ (this.expiryType == null ? 0 : this.expiryType.hashCode());
    }

    /**
     * Returns the name field, which the Builder sets through setAddress.
     */
    @Override
    public String getAddress() {
        return this.name;
    }

    /**
     * Each annotated getter carries Gson's SerializedName with a snake_case key. The getters here
     * without it are getAddress, getCreatedAt, getPublicName, getCurrency, getDescription, getRank
     * and getSlug.
     */
    @Override
    @com.google.gson.annotations.SerializedName("next_batch_date")
    public Date getNextBatchDate() {
        return this.nextBatchDate;
    }

    @Override
    @com.google.gson.annotations.SerializedName("next_batch_price")
    public Double getNextBatchPrice() {
        return this.nextBatchPrice;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_followers")
    public int getNumFollowers() {
        return this.numFollowers;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_members")
    public Double getNumMembers() {
        return this.numMembers;
    }

    @Override
    @com.google.gson.annotations.SerializedName("owner_display_name")
    public String getOwnerDisplayName() {
        return this.ownerDisplayName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("owner_name")
    public String getOwnerName() {
        return this.ownerName;
    }

    /**
     * Returns ownerQualificationStatus, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("owner_qualified")
    public Integer getOwnerQualified() {
        return this.ownerQualificationStatus;
    }

    @Override
    @com.google.gson.annotations.SerializedName("pub_id")
    public int getPubId() {
        return this.pubId;
    }

    /**
     * Returns qualificationStatus, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("qualified")
    public Integer getQualified() {
        return this.qualificationStatus;
    }

    /**
     * Returns the rating field, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("avg_rating")
    public Double getAvgRating() {
        return this.rating;
    }

    /**
     * Returns the sessions field, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("t_sessions")
    public Integer getTSessions() {
        return this.sessions;
    }

    @Override
    @com.google.gson.annotations.SerializedName("quote")
    public StockQuote getQuote() {
        return this.quote;
    }

    @Override
    @com.google.gson.annotations.SerializedName("sub_type")
    public int getSubType() {
        return this.subType;
    }

    @Override
    @com.google.gson.annotations.SerializedName("tags")
    public List<String> getTags() {
        return this.tags;
    }

    @Override
    @com.google.gson.annotations.SerializedName("thumb_url")
    public String getThumbUrl() {
        return this.thumbUrl;
    }

    @Override
    @com.google.gson.annotations.SerializedName("tick_size")
    public Double getTickSize() {
        return this.tickSize;
    }

    /**
     * Returns the time field, which is never null because the constructor rejects null.
     */
    @Override
    public Date getCreatedAt() {
        return this.time;
    }

    /**
     * Returns totalBatches, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("num_batches")
    public Integer getNumBatches() {
        return this.totalBatches;
    }

    /**
     * Returns totalHours, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("t_hours")
    public Integer getTHours() {
        return this.totalHours;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_ratings")
    public Integer getNumRatings() {
        return this.numRatings;
    }

    @Override
    @com.google.gson.annotations.SerializedName("type")
    public int getType() {
        return this.type;
    }

    @Override
    @com.google.gson.annotations.SerializedName("username")
    public String getUsername() {
        return this.userName;
    }

    /**
     * Returns the about field, which is never null.
     */
    @Override
    public String getPublicName() {
        return this.about;
    }

    /**
     * Returns the alias field, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("aka")
    public String getAka() {
        return this.alias;
    }

    /**
     * Returns the bio field, which the Builder fills through setOwnerSlug and which is never null.
     */
    @Override
    public String getCurrency() {
        return this.bio;
    }

    @Override
    @com.google.gson.annotations.SerializedName("body_plain")
    public String getBodyPlain() {
        return this.bodyPlain;
    }

    @Override
    @com.google.gson.annotations.SerializedName("company")
    public String getCompany() {
        return this.company;
    }

    @Override
    @com.google.gson.annotations.SerializedName("course_price")
    public Double getCoursePrice() {
        return this.coursePrice;
    }

    @Override
    @com.google.gson.annotations.SerializedName("cover_url")
    public String getCoverUrl() {
        return this.coverUrl;
    }

    /**
     * Returns difficultyLevel, which the Builder fills through setTLevel.
     */
    @Override
    @com.google.gson.annotations.SerializedName("t_level")
    public Integer getLevel() {
        return this.difficultyLevel;
    }

    @Override
    @com.google.gson.annotations.SerializedName("display_name")
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Returns the duration field, which the Builder fills through setTDuration.
     */
    @Override
    @com.google.gson.annotations.SerializedName("t_duration")
    public Integer getDuration() {
        return this.duration;
    }

    @Override
    @com.google.gson.annotations.SerializedName("t_duration_unit")
    public Integer getDurationUnit() {
        return this.durationUnit;
    }

    /**
     * Returns entityType under the key etype.
     */
    @Override
    @com.google.gson.annotations.SerializedName("etype")
    public int getEventType() {
        return this.entityType;
    }

    /**
     * Returns the exchange field, which is never null.
     */
    @Override
    public String getDescription() {
        return this.exchange;
    }

    @Override
    @com.google.gson.annotations.SerializedName("expiry_date")
    public Date getExpiryDate() {
        return this.expiryDate;
    }

    @Override
    @com.google.gson.annotations.SerializedName("expiry_type")
    public Integer getExpiryType() {
        return this.expiryType;
    }

    /**
     * Returns the id field.
     */
    @Override
    public int getRank() {
        return this.id;
    }

    @Override
    @com.google.gson.annotations.SerializedName("img_url")
    public String getImgUrl() {
        return this.imgUrl;
    }

    @Override
    @com.google.gson.annotations.SerializedName("instrument_id")
    public int getInstrumentId() {
        return this.instrumentId;
    }

    /**
     * Prints every field in declaration order, with nulls shown as null. quote, tags,
     * privateStatus and numRatings are labelled stockQuote, tagsList, isPrivate and totalRatings
     * rather than by their field names.
     */
    @Override
    public String toString() {
        return "Source{id=" + this.id + ", userName=" + this.userName + ", displayName=" + this.displayName + ", bio=" + this.bio + ", thumbUrl=" + this.thumbUrl + ", bodyPlain=" + this.bodyPlain + ", pubId=" + this.pubId + ", name=" + this.name + ", label=" + this.label + ", about=" + this.about + ", imgUrl=" + this.imgUrl + ", coverUrl=" + this.coverUrl + ", type=" + this.type + ", subType=" + this.subType + ", instrumentId=" + this.instrumentId + ", alias=" + this.alias + ", company=" + this.company + ", ownerName=" + this.ownerName + ", ownerDisplayName=" + this.ownerDisplayName + ", numFollowers=" + this.numFollowers + ", joinStatus=" + this.joinStatus + ", entityType=" + this.entityType + ", time=" + this.time + ", stockQuote=" + this.quote + ", exchange=" + this.exchange + ", instrumentType=" + this.instrumentType + ", expiryDate=" + this.expiryDate + ", tickSize=" + this.tickSize + ", tagsList=" + this.tags + ", qualificationStatus=" + this.qualificationStatus + ", ownerQualificationStatus=" + this.ownerQualificationStatus + ", isPrivate=" + this.privateStatus + ", lotSize=" + this.lotSize + ", medium=" + this.medium + ", difficultyLevel=" + this.difficultyLevel + ", sessions=" + this.sessions + ", totalHours=" + this.totalHours + ", durationUnit=" + this.durationUnit + ", duration=" + this.duration + ", nextBatchPrice=" + this.nextBatchPrice + ", nextBatchDate=" + this.nextBatchDate + ", totalBatches=" + this.totalBatches + ", rating=" + this.rating + ", totalRatings=" + this.numRatings + ", coursePrice=" + this.coursePrice + ", numMembers=" + this.numMembers + ", expiryType=" + this.expiryType + "}";
    }

    @Override
    @com.google.gson.annotations.SerializedName("instrument_type")
    public Integer getInstrumentType() {
        return this.instrumentType;
    }

    /**
     * Returns privateStatus, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("pvt")
    public Integer getPvt() {
        return this.privateStatus;
    }

    @Override
    @com.google.gson.annotations.SerializedName("join_status")
    public int getJoinStatus() {
        return this.joinStatus;
    }

    /**
     * Returns the label field, which is never null.
     */
    @Override
    public String getSlug() {
        return this.label;
    }

    @Override
    @com.google.gson.annotations.SerializedName("lot_size")
    public Integer getLotSize() {
        return this.lotSize;
    }

    /**
     * Returns the medium field under the key t_lang.
     */
    @Override
    @com.google.gson.annotations.SerializedName("t_lang")
    public Integer getLanguage() {
        return this.medium;
    }

    /**
     * Collects CourseGroup values through setters that each return this for chaining. build reads
     * the fields without clearing them, so one builder can build again after more setter calls. No
     * synchronization is shown, so concurrent setter calls on one builder are not coordinated.
     */
    static class Builder implements CourseGroup.CourseGroupBuilder {
        /**
         * Optional properties, passed to build as they are and null when never set.
         */
        private Date expiryDate;
        private Double tickSize;
        private List<String> tags;
        private Integer qualificationStatus;
        private Integer ownerQualificationStatus;
        private Integer privateStatus;
        private Integer lotSize;
        private Integer medium;
        private Integer difficultyLevel;
        private Integer sessions;
        private Integer totalHours;
        private Integer durationUnit;
        private Integer duration;
        private Double nextBatchPrice;
        private Date nextBatchDate;
        private Integer totalBatches;
        private Double rating;
        private Integer numRatings;
        private Double coursePrice;
        private Double numMembers;
        private Integer expiryType;
        /**
         * Required properties. The eight that are int in Source are boxed here so that null can
         * mean "never set", and build reports any that are still null.
         */
        private Integer id;
        private String userName;
        private String displayName;
        private String bio;
        private String thumbUrl;
        private String bodyPlain;
        private Integer pubId;
        private String name;
        private String label;
        private String about;
        private String imgUrl;
        private String coverUrl;
        private Integer type;
        private Integer subType;
        private Integer instrumentId;
        private String alias;
        private String company;
        private String ownerName;
        private String ownerDisplayName;
        private Integer numFollowers;
        private Integer joinStatus;
        private Integer entityType;
        private Date time;
        private StockQuote quote;
        private String exchange;
        private Integer instrumentType;

        /**
         * Setters for required references reject null at once, with the same message the Source
         * constructor uses, so the error surfaces at the setter call rather than at build.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setOwnerDisplayName(String str) {
            if (str != null) {
                this.ownerDisplayName = str;
                return this;
            }
            throw new NullPointerException("Null ownerDisplayName");
        }

        /**
         * Stores into about, which getPublicName returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setPublicName(String str) {
            if (str != null) {
                this.about = str;
                return this;
            }
            throw new NullPointerException("Null about");
        }

        @Override
        public CourseGroup.CourseGroupBuilder setCoverUrl(String str) {
            if (str != null) {
                this.coverUrl = str;
                return this;
            }
            throw new NullPointerException("Null coverUrl");
        }

        @Override
        public CourseGroup.CourseGroupBuilder setBodyPlain(String str) {
            if (str != null) {
                this.bodyPlain = str;
                return this;
            }
            throw new NullPointerException("Null bodyPlain");
        }

        /**
         * Stores into time, which getCreatedAt returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setCreatedAt(Date date) {
            if (date != null) {
                this.time = date;
                return this;
            }
            throw new NullPointerException("Null time");
        }

        /**
         * Appends a space and the name of each unset required property in field order. With only
         * id and time unset, the exception reads "Missing required properties: id time". With none
         * unset, it unboxes the eight int properties and passes all 47 values, in Source
         * constructor order, to AutoValueProfile's constructor.
         */
        @Override
        public CourseGroup build() {
            // Collect the names of all required properties that were never set
            String str = "";
            if (this.id == null) {
                str = str + " id";
            }
            if (this.userName == null) {
                str = str + " userName";
            }
            if (this.displayName == null) {
                str = str + " displayName";
            }
            if (this.bio == null) {
                str = str + " bio";
            }
            if (this.thumbUrl == null) {
                str = str + " thumbUrl";
            }
            if (this.bodyPlain == null) {
                str = str + " bodyPlain";
            }
            if (this.pubId == null) {
                str = str + " pubId";
            }
            if (this.name == null) {
                str = str + " name";
            }
            if (this.label == null) {
                str = str + " label";
            }
            if (this.about == null) {
                str = str + " about";
            }
            if (this.imgUrl == null) {
                str = str + " imgUrl";
            }
            if (this.coverUrl == null) {
                str = str + " coverUrl";
            }
            if (this.type == null) {
                str = str + " type";
            }
            if (this.subType == null) {
                str = str + " subType";
            }
            if (this.instrumentId == null) {
                str = str + " instrumentId";
            }
            if (this.ownerName == null) {
                str = str + " ownerName";
            }
            if (this.ownerDisplayName == null) {
                str = str + " ownerDisplayName";
            }
            if (this.numFollowers == null) {
                str = str + " numFollowers";
            }
            if (this.joinStatus == null) {
                str = str + " joinStatus";
            }
            if (this.entityType == null) {
                str = str + " entityType";
            }
            if (this.time == null) {
                str = str + " time";
            }
            if (this.exchange == null) {
                str = str + " exchange";
            }
            if (this.instrumentType == null) {
                str = str + " instrumentType";
            }
            // Nothing was appended, so every required property is set and the intValue calls below
            // cannot meet null.
            if (str.isEmpty()) {
                return new AutoValueProfile(this.id.intValue(), this.userName, this.displayName, this.bio, this.thumbUrl, this.bodyPlain, this.pubId.intValue(), this.name, this.label, this.about, this.imgUrl, this.coverUrl, this.type.intValue(), this.subType.intValue(), this.instrumentId.intValue(), this.alias, this.company, this.ownerName, this.ownerDisplayName, this.numFollowers.intValue(), this.joinStatus.intValue(), this.entityType.intValue(), this.time, this.quote, this.exchange, this.instrumentType, this.expiryDate, this.tickSize, this.tags, this.qualificationStatus, this.ownerQualificationStatus, this.privateStatus, this.lotSize, this.medium, this.difficultyLevel, this.sessions, this.totalHours, this.durationUnit, this.duration, this.nextBatchPrice, this.nextBatchDate, this.totalBatches, this.rating, this.numRatings, this.coursePrice, this.numMembers, this.expiryType);
            }
            // Every missing name is reported in one exception rather than one at a time.
            throw new IllegalStateException("Missing required properties:" + str);
        }

        @Override
        public CourseGroup.CourseGroupBuilder setThumbUrl(String str) {
            if (str != null) {
                this.thumbUrl = str;
                return this;
            }
            throw new NullPointerException("Null thumbUrl");
        }

        /**
         * Stores into name, which getAddress returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setAddress(String str) {
            if (str != null) {
                this.name = str;
                return this;
            }
            throw new NullPointerException("Null name");
        }

        /**
         * Stores into label, which getSlug returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setSlug(String str) {
            if (str != null) {
                this.label = str;
                return this;
            }
            throw new NullPointerException("Null label");
        }

        @Override
        public CourseGroup.CourseGroupBuilder setUsername(String str) {
            if (str != null) {
                this.userName = str;
                return this;
            }
            throw new NullPointerException("Null userName");
        }

        @Override
        public CourseGroup.CourseGroupBuilder setDisplayName(String str) {
            if (str != null) {
                this.displayName = str;
                return this;
            }
            throw new NullPointerException("Null displayName");
        }

        @Override
        public CourseGroup.CourseGroupBuilder setInstrumentType(Integer num) {
            if (num != null) {
                this.instrumentType = num;
                return this;
            }
            throw new NullPointerException("Null instrumentType");
        }

        /**
         * setOwnerSlug stores into bio, which getCurrency returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setOwnerSlug(String str) {
            if (str != null) {
                this.bio = str;
                return this;
            }
            throw new NullPointerException("Null bio");
        }

        /**
         * Stores into exchange, which getDescription returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setDescription(String str) {
            if (str != null) {
                this.exchange = str;
                return this;
            }
            throw new NullPointerException("Null exchange");
        }

        @Override
        public CourseGroup.CourseGroupBuilder setOwnerName(String str) {
            if (str != null) {
                this.ownerName = str;
                return this;
            }
            throw new NullPointerException("Null ownerName");
        }

        @Override
        public CourseGroup.CourseGroupBuilder setImgUrl(String str) {
            if (str != null) {
                this.imgUrl = str;
                return this;
            }
            throw new NullPointerException("Null imgUrl");
        }

        /**
         * Optional setters accept null and simply overwrite, so passing null clears an earlier
         * value.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setLotSize(Integer num) {
            this.lotSize = num;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setTickSize(Double d) {
            this.tickSize = d;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setExpiryDate(Date date) {
            this.expiryDate = date;
            return this;
        }

        /**
         * Stores into privateStatus, which getPvt returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setPvt(Integer num) {
            this.privateStatus = num;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setAka(String str) {
            this.alias = str;
            return this;
        }

        /**
         * Stores into rating, which getAvgRating returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setAvgRating(Double d) {
            this.rating = d;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setNumRatings(Integer num) {
            this.numRatings = num;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setOwnerQualified(Integer num) {
            this.ownerQualificationStatus = num;
            return this;
        }

        /**
         * int setters autobox into the Integer field, which marks the property as set for build.
         * They cannot receive null, so once called the property stays set.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setSubType(int i) {
            this.subType = i;
            return this;
        }

        /**
         * Keeps the list reference passed, including null.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setTags(List<String> list) {
            this.tags = list;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setCompany(String str) {
            this.company = str;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setNumMembers(Double d) {
            this.numMembers = d;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setTHours(Integer num) {
            this.totalHours = num;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setCoursePrice(Double d) {
            this.coursePrice = d;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setTSessions(Integer num) {
            this.sessions = num;
            return this;
        }

        /**
         * Stores into duration, which getDuration returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setTDuration(Integer num) {
            this.duration = num;
            return this;
        }

        /**
         * Stores into medium, which getLanguage returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setLanguage(Integer num) {
            this.medium = num;
            return this;
        }

        /**
         * Stores into id, which getRank returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setRank(int i) {
            this.id = i;
            return this;
        }

        /**
         * Stores into entityType, which getEventType returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setEventType(int i) {
            this.entityType = i;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setType(int i) {
            this.type = i;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setPubId(int i) {
            this.pubId = i;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setDurationUnit(Integer num) {
            this.durationUnit = num;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setQuote(StockQuote stockQuote) {
            this.quote = stockQuote;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setNumFollowers(int i) {
            this.numFollowers = i;
            return this;
        }

        /**
         * Stores into qualificationStatus, which getQualified returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setQualified(Integer num) {
            this.qualificationStatus = num;
            return this;
        }

        /**
         * Stores into totalBatches, which getNumBatches returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setNumBatches(Integer num) {
            this.totalBatches = num;
            return this;
        }

        /**
         * Stores into difficultyLevel, which getLevel returns.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setTLevel(Integer num) {
            this.difficultyLevel = num;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setJoinStatus(int i) {
            this.joinStatus = i;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setExpiryType(Integer num) {
            this.expiryType = num;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setInstrumentId(int i) {
            this.instrumentId = i;
            return this;
        }

        @Override
        public CourseGroup.CourseGroupBuilder setNextBatchDate(Date date) {
            this.nextBatchDate = date;
            return this;
        }

        /**
         * Optional; null leaves nextBatchPrice null in the built object.
         */
        @Override
        public CourseGroup.CourseGroupBuilder setNextBatchPrice(Double d) {
            this.nextBatchPrice = d;
            return this;
        }
    }
}
