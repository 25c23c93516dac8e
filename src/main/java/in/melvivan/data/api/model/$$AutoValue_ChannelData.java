/*
 * Holds one channel record as an immutable value. The constructor takes all 76 values in a fixed
 * order, rejects null for a set of required references, and stores each value in a final field
 * that a matching getter returns. The equals, hashCode and toString methods each walk the same
 * fields in declaration order, so a new field has to be threaded through the constructor and all
 * three methods. Most getters carry a Gson SerializedName annotation that records the JSON key for
 * that property.
 */
package in.melvivan.data.api.model;

import java.util.Date;
import java.util.List;

/**
 * Package-private and abstract, with a package-private constructor, so it is only reachable
 * through a subclass in this package that passes all 76 values up.
 */
abstract class $$AutoValue_ChannelData extends ChannelData {

    /**
     * Nullability follows the constructor checks. name, aka, description, imgUrl, coverUrl,
     * ownerName, ownerDisplayName, summary, createdAt, membershipExpiry and pinnedPostId are never
     * null once built. Every other reference field, including subtitle, may be null. The int
     * fields hold whatever the caller passes, with no range checks.
     */
    private final int id;
    private final String subtitle;
    private final String name;
    private final String aka;
    private final String description;
    private final String imgUrl;
    private final String coverUrl;
    private final int ownerId;
    private final String ownerName;
    private final String ownerDisplayName;
    private final int ownerQualified;
    private final String ownerQualification;
    private final String ownerThumbUrl;
    private final int accessMode;
    private final int subType;
    private final int instrumentId;
    private final int forumCat;
    private final int groupType;
    private final int version;
    private final int priceCents;
    private final int trialDays;
    private final int defaultPlanId;
    private final String tContent;
    private final String tPrereq;
    private final int tLang;
    private final int tLevel;
    private final int sessionCount;
    private final int tHours;
    private final int tDurationUnit;
    private final int tDuration;
    private final int tSupport;
    private final int tSupportDurationUnit;
    private final int tSupportDuration;
    private final String summary;
    private final String locale;
    /**
     * createdAt is a required Date, while activationTime, lpTime and the other Date fields apart
     * from membershipExpiry may be null.
     */
    private final Date createdAt;
    private final int flags;
    private final int kind;
    /**
     * Boxed Double and Integer fields here and below can stay null to mean absent, which the
     * primitive int fields cannot express. equals and hashCode treat these fields with null-safe
     * branches.
     */
    private final Double avgRating;
    private final Integer numRatings;
    private final int numMembers;
    private final int numCoursePosts;
    /**
     * Read through getCourseState rather than a getter named after the field; toString still
     * prints it under the key trial.
     */
    private final int trial;
    private final int joinStatus;
    private final int refInc;
    private final int refOff;
    private final int notify;
    /**
     * Read through getActiveFlag; toString prints it under the key membership.
     */
    private final int active;
    /**
     * Dates and lists are kept as the references passed in, with no copy made here. Changing one
     * of those objects after construction therefore changes what equals, hashCode and toString
     * report for this instance.
     */
    private final Date activationTime;
    private final Date membershipExpiry;
    /**
     * faqs and rules share the FAQData element type but are separate lists; only getRules carries
     * an explicit JSON key.
     */
    private final List<FAQData> faqs;
    private final StockQuoteData quoteData;
    private final int retentionDays;
    private final int lpId;
    private final String lpAuthor;
    private final Date lpTime;
    private final int ugc;
    private final List<FAQData> rules;
    private final List<UserData> members;
    private final List<UserData> contributors;
    private final int ordinal;
    /**
     * Boxed but required: the constructor rejects null, so equals and hashCode call its methods
     * directly with no null branch.
     */
    private final Integer pinnedPostId;
    private final String exchange;
    private final Integer lotSize;
    private final Double tickSize;
    private final int pubId;
    private final Integer feedAlertLevel;
    private final Integer pushNotificationLevel;
    private final int numContributors;
    private final int featured;
    private final String placeholder;
    private final String category;
    private final String categoryTitle;
    private final Integer moderatorId;
    private final int activeServiceCount;
    private final int serviceCount;

    /**
     * Assigns fields in declaration order and throws NullPointerException at the first required
     * reference that is null, so no partly built instance is returned. Arguments are positional
     * and many share the type int or String. Swapping two of them still compiles, and the values
     * land in each other's fields.
     */
    $$AutoValue_ChannelData(
            int id,
            String subtitle,
            String name,
            String aka,
            String description,
            String imgUrl,
            String coverUrl,
            int ownerId,
            String ownerName,
            String ownerDisplayName,
            int ownerQualified,
            String ownerQualification,
            String ownerThumbUrl,
            int accessMode,
            int subType,
            int instrumentId,
            int forumCat,
            int groupType,
            int version,
            int priceCents,
            int trialDays,
            int defaultPlanId,
            String tContent,
            String tPrereq,
            int tLang,
            int tLevel,
            int sessionCount,
            int tHours,
            int tDurationUnit,
            int tDuration,
            int tSupport,
            int tSupportDurationUnit,
            int tSupportDuration,
            String summary,
            String locale,
            Date createdAt,
            int flags,
            int kind,
            Double avgRating,
            Integer numRatings,
            int numMembers,
            int numCoursePosts,
            int trial,
            int joinStatus,
            int refInc,
            int refOff,
            int notify,
            int active,
            Date activationTime,
            Date membershipExpiry,
            List<FAQData> faqs,
            StockQuoteData quoteData,
            int retentionDays,
            int lpId,
            String lpAuthor,
            Date lpTime,
            int ugc,
            List<FAQData> rules,
            List<UserData> members,
            List<UserData> contributors,
            int ordinal,
            Integer pinnedPostId,
            String exchange,
            Integer lotSize,
            Double tickSize,
            int pubId,
            Integer feedAlertLevel,
            Integer pushNotificationLevel,
            int numContributors,
            int featured,
            String placeholder,
            String category,
            String categoryTitle,
            Integer moderatorId,
            int activeServiceCount,
            int serviceCount) {
        // Primitive arguments are stored unchecked, so zero, negative or duplicate ids and counts
        // are accepted exactly as given.
        this.id = id;
        this.subtitle = subtitle;
        // The exception message calls this value label, the key toString also prints it under. The
        // next two checks report aka as alias and description as about.
        if (name == null) {
            throw new NullPointerException("Null label");
        }
        this.name = name;
        if (aka == null) {
            throw new NullPointerException("Null alias");
        }
        this.aka = aka;
        if (description == null) {
            throw new NullPointerException("Null about");
        }
        this.description = description;
        if (imgUrl == null) {
            throw new NullPointerException("Null imgUrl");
        }
        this.imgUrl = imgUrl;
        if (coverUrl == null) {
            throw new NullPointerException("Null coverUrl");
        }
        this.coverUrl = coverUrl;
        this.ownerId = ownerId;
        if (ownerName == null) {
            throw new NullPointerException("Null ownerName");
        }
        this.ownerName = ownerName;
        if (ownerDisplayName == null) {
            throw new NullPointerException("Null ownerDisplayName");
        }
        this.ownerDisplayName = ownerDisplayName;
        this.ownerQualified = ownerQualified;
        this.ownerQualification = ownerQualification;
        this.ownerThumbUrl = ownerThumbUrl;
        this.accessMode = accessMode;
        this.subType = subType;
        this.instrumentId = instrumentId;
        this.forumCat = forumCat;
        this.groupType = groupType;
        this.version = version;
        this.priceCents = priceCents;
        this.trialDays = trialDays;
        this.defaultPlanId = defaultPlanId;
        this.tContent = tContent;
        this.tPrereq = tPrereq;
        this.tLang = tLang;
        this.tLevel = tLevel;
        this.sessionCount = sessionCount;
        this.tHours = tHours;
        this.tDurationUnit = tDurationUnit;
        this.tDuration = tDuration;
        this.tSupport = tSupport;
        this.tSupportDurationUnit = tSupportDurationUnit;
        this.tSupportDuration = tSupportDuration;
        // summary is required, and both its null message and toString refer to it as lang.
        if (summary == null) {
            throw new NullPointerException("Null lang");
        }
        this.summary = summary;
        this.locale = locale;
        // createdAt is reported as time in both the null message and toString.
        if (createdAt == null) {
            throw new NullPointerException("Null time");
        }
        this.createdAt = createdAt;
        this.flags = flags;
        this.kind = kind;
        this.avgRating = avgRating;
        this.numRatings = numRatings;
        this.numMembers = numMembers;
        this.numCoursePosts = numCoursePosts;
        this.trial = trial;
        this.joinStatus = joinStatus;
        this.refInc = refInc;
        this.refOff = refOff;
        this.notify = notify;
        this.active = active;
        this.activationTime = activationTime;
        // membershipExpiry is required, even though activationTime just above may be null.
        if (membershipExpiry == null) {
            throw new NullPointerException("Null membershipExpiry");
        }
        this.membershipExpiry = membershipExpiry;
        // faqs, rules, members and contributors may each be null. In equals, null matches only
        // null, so an empty list and a null list make two instances unequal.
        this.faqs = faqs;
        this.quoteData = quoteData;
        this.retentionDays = retentionDays;
        this.lpId = lpId;
        this.lpAuthor = lpAuthor;
        this.lpTime = lpTime;
        this.ugc = ugc;
        this.rules = rules;
        this.members = members;
        this.contributors = contributors;
        this.ordinal = ordinal;
        // The check on pinnedPostId is the last required-field check; every argument after it is
        // stored without validation.
        if (pinnedPostId == null) {
            throw new NullPointerException("Null pinnedPostId");
        }
        this.pinnedPostId = pinnedPostId;
        this.exchange = exchange;
        this.lotSize = lotSize;
        this.tickSize = tickSize;
        this.pubId = pubId;
        this.feedAlertLevel = feedAlertLevel;
        this.pushNotificationLevel = pushNotificationLevel;
        this.numContributors = numContributors;
        this.featured = featured;
        this.placeholder = placeholder;
        this.category = category;
        this.categoryTitle = categoryTitle;
        this.moderatorId = moderatorId;
        this.activeServiceCount = activeServiceCount;
        this.serviceCount = serviceCount;
    }

    /**
     * This getter and the others without a SerializedName annotation declare no explicit JSON key
     * here.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Each SerializedName records the JSON key for its property. Most keys are snake_case forms of
     * the property name, with exceptions such as t_sessions for getSessionCount, quote for
     * getQuoteData and the camelCase moderatorId.
     */
    @com.google.gson.annotations.SerializedName("aka")
    @Override
    public String getAka() {
        return aka;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @com.google.gson.annotations.SerializedName("img_url")
    @Override
    public String getImgUrl() {
        return imgUrl;
    }

    @com.google.gson.annotations.SerializedName("cover_url")
    @Override
    public String getCoverUrl() {
        return coverUrl;
    }

    @com.google.gson.annotations.SerializedName("owner_id")
    @Override
    public int getOwnerId() {
        return ownerId;
    }

    @com.google.gson.annotations.SerializedName("owner_name")
    @Override
    public String getOwnerName() {
        return ownerName;
    }

    @com.google.gson.annotations.SerializedName("owner_display_name")
    @Override
    public String getOwnerDisplayName() {
        return ownerDisplayName;
    }

    @com.google.gson.annotations.SerializedName("owner_qualified")
    @Override
    public int getOwnerQualified() {
        return ownerQualified;
    }

    @com.google.gson.annotations.SerializedName("owner_qualification")
    @Override
    public String getOwnerQualification() {
        return ownerQualification;
    }

    @com.google.gson.annotations.SerializedName("owner_thumb_url")
    @Override
    public String getOwnerThumbUrl() {
        return ownerThumbUrl;
    }

    @Override
    public int getAccessMode() {
        return accessMode;
    }

    @com.google.gson.annotations.SerializedName("sub_type")
    @Override
    public int getSubType() {
        return subType;
    }

    @com.google.gson.annotations.SerializedName("instrument_id")
    @Override
    public int getInstrumentId() {
        return instrumentId;
    }

    @com.google.gson.annotations.SerializedName("forum_cat")
    @Override
    public int getForumCat() {
        return forumCat;
    }

    @com.google.gson.annotations.SerializedName("group_type")
    @Override
    public int getGroupType() {
        return groupType;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public int getPriceCents() {
        return priceCents;
    }

    @com.google.gson.annotations.SerializedName("trial_days")
    @Override
    public int getTrialDays() {
        return trialDays;
    }

    @com.google.gson.annotations.SerializedName("default_plan_id")
    @Override
    public int getDefaultPlanId() {
        return defaultPlanId;
    }

    @com.google.gson.annotations.SerializedName("t_content")
    @Override
    public String getTContent() {
        return tContent;
    }

    @com.google.gson.annotations.SerializedName("t_prereq")
    @Override
    public String getTPrereq() {
        return tPrereq;
    }

    @com.google.gson.annotations.SerializedName("t_lang")
    @Override
    public int getTLang() {
        return tLang;
    }

    @com.google.gson.annotations.SerializedName("t_level")
    @Override
    public int getTLevel() {
        return tLevel;
    }

    /**
     * Mapped to t_sessions rather than a form of the getter's own name.
     */
    @com.google.gson.annotations.SerializedName("t_sessions")
    @Override
    public int getSessionCount() {
        return sessionCount;
    }

    @com.google.gson.annotations.SerializedName("t_hours")
    @Override
    public int getTHours() {
        return tHours;
    }

    @com.google.gson.annotations.SerializedName("t_duration_unit")
    @Override
    public int getTDurationUnit() {
        return tDurationUnit;
    }

    @com.google.gson.annotations.SerializedName("t_duration")
    @Override
    public int getTDuration() {
        return tDuration;
    }

    @com.google.gson.annotations.SerializedName("t_support")
    @Override
    public int getTSupport() {
        return tSupport;
    }

    @com.google.gson.annotations.SerializedName("t_support_duration_unit")
    @Override
    public int getTSupportDurationUnit() {
        return tSupportDurationUnit;
    }

    @com.google.gson.annotations.SerializedName("t_support_duration")
    @Override
    public int getTSupportDuration() {
        return tSupportDuration;
    }

    @Override
    public String getSummary() {
        return summary;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public int getKind() {
        return kind;
    }

    @com.google.gson.annotations.SerializedName("avg_rating")
    @Override
    public Double getAvgRating() {
        return avgRating;
    }

    @com.google.gson.annotations.SerializedName("num_ratings")
    @Override
    public Integer getNumRatings() {
        return numRatings;
    }

    @com.google.gson.annotations.SerializedName("num_members")
    @Override
    public int getNumMembers() {
        return numMembers;
    }

    @com.google.gson.annotations.SerializedName("num_course_posts")
    @Override
    public int getNumCoursePosts() {
        return numCoursePosts;
    }

    /**
     * Returns the trial field. equals compares the other side's value through this getter, so a
     * subclass overriding it changes equality.
     */
    @Override
    public int getCourseState() {
        return trial;
    }

    @com.google.gson.annotations.SerializedName("join_status")
    @Override
    public int getJoinStatus() {
        return joinStatus;
    }

    @com.google.gson.annotations.SerializedName("ref_inc")
    @Override
    public int getRefInc() {
        return refInc;
    }

    @com.google.gson.annotations.SerializedName("ref_off")
    @Override
    public int getRefOff() {
        return refOff;
    }

    @com.google.gson.annotations.SerializedName("notify")
    @Override
    public int getNotify() {
        return notify;
    }

    @Override
    public int getActiveFlag() {
        return active;
    }

    @com.google.gson.annotations.SerializedName("activation_time")
    @Override
    public Date getActivationTime() {
        return activationTime;
    }

    @com.google.gson.annotations.SerializedName("membership_expiry")
    @Override
    public Date getMembershipExpiry() {
        return membershipExpiry;
    }

    /**
     * No explicit key on this getter, unlike getRules, which has one.
     */
    @Override
    public List<FAQData> getFaqs() {
        return faqs;
    }

    /**
     * Mapped to the JSON key quote.
     */
    @com.google.gson.annotations.SerializedName("quote")
    @Override
    public StockQuoteData getQuoteData() {
        return quoteData;
    }

    @Override
    public int getRetentionDays() {
        return retentionDays;
    }

    @com.google.gson.annotations.SerializedName("lp_id")
    @Override
    public int getLpId() {
        return lpId;
    }

    @com.google.gson.annotations.SerializedName("lp_author")
    @Override
    public String getLpAuthor() {
        return lpAuthor;
    }

    @com.google.gson.annotations.SerializedName("lp_time")
    @Override
    public Date getLpTime() {
        return lpTime;
    }

    @com.google.gson.annotations.SerializedName("ugc")
    @Override
    public int getUgc() {
        return ugc;
    }

    @com.google.gson.annotations.SerializedName("rules")
    @Override
    public List<FAQData> getRules() {
        return rules;
    }

    @com.google.gson.annotations.SerializedName("members")
    @Override
    public List<UserData> getMembers() {
        return members;
    }

    @com.google.gson.annotations.SerializedName("contributors")
    @Override
    public List<UserData> getContributors() {
        return contributors;
    }

    @Override
    public int getOrdinal() {
        return ordinal;
    }

    @com.google.gson.annotations.SerializedName("pinned_post_id")
    @Override
    public Integer getPinnedPostId() {
        return pinnedPostId;
    }

    @com.google.gson.annotations.SerializedName("exchange")
    @Override
    public String getExchange() {
        return exchange;
    }

    @com.google.gson.annotations.SerializedName("lot_size")
    @Override
    public Integer getLotSize() {
        return lotSize;
    }

    @com.google.gson.annotations.SerializedName("tick_size")
    @Override
    public Double getTickSize() {
        return tickSize;
    }

    @com.google.gson.annotations.SerializedName("pub_id")
    @Override
    public int getPubId() {
        return pubId;
    }

    @com.google.gson.annotations.SerializedName("feed_alert_level")
    @Override
    public Integer getFeedAlertLevel() {
        return feedAlertLevel;
    }

    @com.google.gson.annotations.SerializedName("push_notification_level")
    @Override
    public Integer getPushNotificationLevel() {
        return pushNotificationLevel;
    }

    @com.google.gson.annotations.SerializedName("num_contributors")
    @Override
    public int getNumContributors() {
        return numContributors;
    }

    @com.google.gson.annotations.SerializedName("featured")
    @Override
    public int getFeatured() {
        return featured;
    }

    @com.google.gson.annotations.SerializedName("placeholder")
    @Override
    public String getPlaceholder() {
        return placeholder;
    }

    @com.google.gson.annotations.SerializedName("category")
    @Override
    public String getCategory() {
        return category;
    }

    @com.google.gson.annotations.SerializedName("category_title")
    @Override
    public String getCategoryTitle() {
        return categoryTitle;
    }

    /**
     * This key is camelCase, unlike the snake_case keys around it.
     */
    @com.google.gson.annotations.SerializedName("moderatorId")
    @Override
    public Integer getModeratorId() {
        return moderatorId;
    }

    /**
     * activeServiceCount maps to num_active_services, and the next getter maps serviceCount to
     * num_services.
     */
    @com.google.gson.annotations.SerializedName("num_active_services")
    @Override
    public int getActiveServiceCount() {
        return activeServiceCount;
    }

    @com.google.gson.annotations.SerializedName("num_services")
    @Override
    public int getServiceCount() {
        return serviceCount;
    }

    /**
     * Builds one line listing every field in declaration order. Several printed keys differ from
     * the field names: subtitle prints as name, name as label, aka as alias, description as about,
     * accessMode as type, version as status, priceCents as paid, summary as lang, locale as tags,
     * createdAt as time, retentionDays as unread and ordinal as role, among others. Null
     * references print as null, and lists print through their own toString.
     */
    @Override
    public String toString() {
        return "ChannelData{" +
                "id=" + id + ", " +
                "name=" + subtitle + ", " +
                "label=" + name + ", " +
                "alias=" + aka + ", " +
                "about=" + description + ", " +
                "imgUrl=" + imgUrl + ", " +
                "coverUrl=" + coverUrl + ", " +
                "ownerId=" + ownerId + ", " +
                "ownerName=" + ownerName + ", " +
                "ownerDisplayName=" + ownerDisplayName + ", " +
                "ownerQualificationStatus=" + ownerQualified + ", " +
                "ownerQualification=" + ownerQualification + ", " +
                "ownerThumbUrl=" + ownerThumbUrl + ", " +
                "type=" + accessMode + ", " +
                "subType=" + subType + ", " +
                "instrumentId=" + instrumentId + ", " +
                "forumCategory=" + forumCat + ", " +
                "groupType=" + groupType + ", " +
                "status=" + version + ", " +
                "paid=" + priceCents + ", " +
                "trialDays=" + trialDays + ", " +
                "defaultPlanId=" + defaultPlanId + ", " +
                "topics=" + tContent + ", " +
                "preRequisite=" + tPrereq + ", " +
                "medium=" + tLang + ", " +
                "difficultyLevel=" + tLevel + ", " +
                "sessions=" + sessionCount + ", " +
                "totalHours=" + tHours + ", " +
                "durationUnit=" + tDurationUnit + ", " +
                "duration=" + tDuration + ", " +
                "supportAvailable=" + tSupport + ", " +
                "supportDurationUnit=" + tSupportDurationUnit + ", " +
                "supportDuration=" + tSupportDuration + ", " +
                "lang=" + summary + ", " +
                "tags=" + locale + ", " +
                "time=" + createdAt + ", " +
                "sharing=" + flags + ", " +
                "commentary=" + kind + ", " +
                "rating=" + avgRating + ", " +
                "totalRatings=" + numRatings + ", " +
                "numMembers=" + numMembers + ", " +
                "numCoursePosts=" + numCoursePosts + ", " +
                "trial=" + trial + ", " +
                "joinStatus=" + joinStatus + ", " +
                "referralIncentive=" + refInc + ", " +
                "referralDiscount=" + refOff + ", " +
                "notifyStatus=" + notify + ", " +
                "membership=" + active + ", " +
                "batchActivationTime=" + activationTime + ", " +
                "membershipExpiry=" + membershipExpiry + ", " +
                "faqs=" + faqs + ", " +
                "stockQuoteData=" + quoteData + ", " +
                "unread=" + retentionDays + ", " +
                "lastPostId=" + lpId + ", " +
                "lastPosAuthorName=" + lpAuthor + ", " +
                "lastPostTime=" + lpTime + ", " +
                "isUGCAllowed=" + ugc + ", " +
                "rules=" + rules + ", " +
                "members=" + members + ", " +
                "contributors=" + contributors + ", " +
                "role=" + ordinal + ", " +
                "pinnedPostId=" + pinnedPostId + ", " +
                "exchange=" + exchange + ", " +
                "lotSize=" + lotSize + ", " +
                "tickSize=" + tickSize + ", " +
                "pubId=" + pubId + ", " +
                "feedPriorityLevel=" + feedAlertLevel + ", " +
                "alertPriorityLevel=" + pushNotificationLevel + ", " +
                "numContributors=" + numContributors + ", " +
                "featured=" + featured + ", " +
                "placeholder=" + placeholder + ", " +
                "category=" + category + ", " +
                "categoryTitle=" + categoryTitle + ", " +
                "moderatorId=" + moderatorId + ", " +
                "activeServiceCount=" + activeServiceCount + ", " +
                "serviceCount=" + serviceCount +
                "}";
    }

    /**
     * Accepts any ChannelData, not only this class, and reads the other side only through its
     * getters. The chain of conditions stops at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) skips this block and returns false.
        if (o instanceof ChannelData) {
            ChannelData that = (ChannelData) o;
            // int fields compare with ==. Required fields call equals on this side, where the
            // constructor guarantees a non-null value, so a null from the other side's getter
            // yields false. Nullable fields count two nulls as equal. For example, two instances
            // that differ only in a null versus an empty faqs list are unequal.
            return (this.id == that.getId())
                    && ((this.subtitle == null) ? (that.getSubtitle() == null) : this.subtitle.equals(that.getSubtitle()))
                    && (this.name.equals(that.getName()))
                    && (this.aka.equals(that.getAka()))
                    && (this.description.equals(that.getDescription()))
                    && (this.imgUrl.equals(that.getImgUrl()))
                    && (this.coverUrl.equals(that.getCoverUrl()))
                    && (this.ownerId == that.getOwnerId())
                    && (this.ownerName.equals(that.getOwnerName()))
                    && (this.ownerDisplayName.equals(that.getOwnerDisplayName()))
                    && (this.ownerQualified == that.getOwnerQualified())
                    && ((this.ownerQualification == null) ? (that.getOwnerQualification() == null) : this.ownerQualification.equals(that.getOwnerQualification()))
                    && ((this.ownerThumbUrl == null) ? (that.getOwnerThumbUrl() == null) : this.ownerThumbUrl.equals(that.getOwnerThumbUrl()))
                    && (this.accessMode == that.getAccessMode())
                    && (this.subType == that.getSubType())
                    && (this.instrumentId == that.getInstrumentId())
                    && (this.forumCat == that.getForumCat())
                    && (this.groupType == that.getGroupType())
                    && (this.version == that.getVersion())
                    && (this.priceCents == that.getPriceCents())
                    && (this.trialDays == that.getTrialDays())
                    && (this.defaultPlanId == that.getDefaultPlanId())
                    && ((this.tContent == null) ? (that.getTContent() == null) : this.tContent.equals(that.getTContent()))
                    && ((this.tPrereq == null) ? (that.getTPrereq() == null) : this.tPrereq.equals(that.getTPrereq()))
                    && (this.tLang == that.getTLang())
                    && (this.tLevel == that.getTLevel())
                    && (this.sessionCount == that.getSessionCount())
                    && (this.tHours == that.getTHours())
                    && (this.tDurationUnit == that.getTDurationUnit())
                    && (this.tDuration == that.getTDuration())
                    && (this.tSupport == that.getTSupport())
                    && (this.tSupportDurationUnit == that.getTSupportDurationUnit())
                    && (this.tSupportDuration == that.getTSupportDuration())
                    && (this.summary.equals(that.getSummary()))
                    && ((this.locale == null) ? (that.getLocale() == null) : this.locale.equals(that.getLocale()))
                    && (this.createdAt.equals(that.getCreatedAt()))
                    && (this.flags == that.getFlags())
                    && (this.kind == that.getKind())
                    && ((this.avgRating == null) ? (that.getAvgRating() == null) : this.avgRating.equals(that.getAvgRating()))
                    && ((this.numRatings == null) ? (that.getNumRatings() == null) : this.numRatings.equals(that.getNumRatings()))
                    && (this.numMembers == that.getNumMembers())
                    && (this.numCoursePosts == that.getNumCoursePosts())
                    && (this.trial == that.getCourseState())
                    && (this.joinStatus == that.getJoinStatus())
                    && (this.refInc == that.getRefInc())
                    && (this.refOff == that.getRefOff())
                    && (this.notify == that.getNotify())
                    && (this.active == that.getActiveFlag())
                    && ((this.activationTime == null) ? (that.getActivationTime() == null) : this.activationTime.equals(that.getActivationTime()))
                    && (this.membershipExpiry.equals(that.getMembershipExpiry()))
                    && ((this.faqs == null) ? (that.getFaqs() == null) : this.faqs.equals(that.getFaqs()))
                    && ((this.quoteData == null) ? (that.getQuoteData() == null) : this.quoteData.equals(that.getQuoteData()))
                    && (this.retentionDays == that.getRetentionDays())
                    && (this.lpId == that.getLpId())
                    && ((this.lpAuthor == null) ? (that.getLpAuthor() == null) : this.lpAuthor.equals(that.getLpAuthor()))
                    && ((this.lpTime == null) ? (that.getLpTime() == null) : this.lpTime.equals(that.getLpTime()))
                    && (this.ugc == that.getUgc())
                    && ((this.rules == null) ? (that.getRules() == null) : this.rules.equals(that.getRules()))
                    && ((this.members == null) ? (that.getMembers() == null) : this.members.equals(that.getMembers()))
                    && ((this.contributors == null) ? (that.getContributors() == null) : this.contributors.equals(that.getContributors()))
                    && (this.ordinal == that.getOrdinal())
                    && (this.pinnedPostId.equals(that.getPinnedPostId()))
                    && ((this.exchange == null) ? (that.getExchange() == null) : this.exchange.equals(that.getExchange()))
                    && ((this.lotSize == null) ? (that.getLotSize() == null) : this.lotSize.equals(that.getLotSize()))
                    && ((this.tickSize == null) ? (that.getTickSize() == null) : this.tickSize.equals(that.getTickSize()))
                    && (this.pubId == that.getPubId())
                    && ((this.feedAlertLevel == null) ? (that.getFeedAlertLevel() == null) : this.feedAlertLevel.equals(that.getFeedAlertLevel()))
                    && ((this.pushNotificationLevel == null) ? (that.getPushNotificationLevel() == null) : this.pushNotificationLevel.equals(that.getPushNotificationLevel()))
                    && (this.numContributors == that.getNumContributors())
                    && (this.featured == that.getFeatured())
                    && ((this.placeholder == null) ? (that.getPlaceholder() == null) : this.placeholder.equals(that.getPlaceholder()))
                    && ((this.category == null) ? (that.getCategory() == null) : this.category.equals(that.getCategory()))
                    && ((this.categoryTitle == null) ? (that.getCategoryTitle() == null) : this.categoryTitle.equals(that.getCategoryTitle()))
                    && ((this.moderatorId == null) ? (that.getModeratorId() == null) : this.moderatorId.equals(that.getModeratorId()))
                    && (this.activeServiceCount == that.getActiveServiceCount())
                    && (this.serviceCount == that.getServiceCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's
        // hash, with int overflow wrapping silently. Null references contribute 0 and int fields
        // contribute their own value. For example, with id 5 the first two steps give 1 * 1000003
        // = 1000003, then 1000003 ^ 5 = 1000006.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id;
        h$ *= 1000003;
        // A nullable field hashes as 0 when null, which fits equals treating two nulls as equal.
        h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h$ *= 1000003;
        // Required fields call hashCode directly, since the constructor ruled out null for them.
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.aka.hashCode();
        h$ *= 1000003;
        h$ ^= this.description.hashCode();
        h$ *= 1000003;
        h$ ^= this.imgUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.coverUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.ownerId;
        h$ *= 1000003;
        h$ ^= this.ownerName.hashCode();
        h$ *= 1000003;
        h$ ^= this.ownerDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= this.ownerQualified;
        h$ *= 1000003;
        h$ ^= (ownerQualification == null) ? 0 : ownerQualification.hashCode();
        h$ *= 1000003;
        h$ ^= (ownerThumbUrl == null) ? 0 : ownerThumbUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.accessMode;
        h$ *= 1000003;
        h$ ^= this.subType;
        h$ *= 1000003;
        h$ ^= this.instrumentId;
        h$ *= 1000003;
        h$ ^= this.forumCat;
        h$ *= 1000003;
        h$ ^= this.groupType;
        h$ *= 1000003;
        h$ ^= this.version;
        h$ *= 1000003;
        h$ ^= this.priceCents;
        h$ *= 1000003;
        h$ ^= this.trialDays;
        h$ *= 1000003;
        h$ ^= this.defaultPlanId;
        h$ *= 1000003;
        h$ ^= (tContent == null) ? 0 : tContent.hashCode();
        h$ *= 1000003;
        h$ ^= (tPrereq == null) ? 0 : tPrereq.hashCode();
        h$ *= 1000003;
        h$ ^= this.tLang;
        h$ *= 1000003;
        h$ ^= this.tLevel;
        h$ *= 1000003;
        h$ ^= this.sessionCount;
        h$ *= 1000003;
        h$ ^= this.tHours;
        h$ *= 1000003;
        h$ ^= this.tDurationUnit;
        h$ *= 1000003;
        h$ ^= this.tDuration;
        h$ *= 1000003;
        h$ ^= this.tSupport;
        h$ *= 1000003;
        h$ ^= this.tSupportDurationUnit;
        h$ *= 1000003;
        h$ ^= this.tSupportDuration;
        h$ *= 1000003;
        h$ ^= this.summary.hashCode();
        h$ *= 1000003;
        h$ ^= (locale == null) ? 0 : locale.hashCode();
        h$ *= 1000003;
        h$ ^= this.createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= this.flags;
        h$ *= 1000003;
        h$ ^= this.kind;
        h$ *= 1000003;
        // avgRating hashes through Double.hashCode, which depends on the exact bits. For example,
        // 0.0 and -0.0 hash differently, and Double.equals also treats them as unequal, so the two
        // methods stay consistent.
        h$ ^= (avgRating == null) ? 0 : avgRating.hashCode();
        h$ *= 1000003;
        h$ ^= (numRatings == null) ? 0 : numRatings.hashCode();
        h$ *= 1000003;
        h$ ^= this.numMembers;
        h$ *= 1000003;
        h$ ^= this.numCoursePosts;
        h$ *= 1000003;
        h$ ^= this.trial;
        h$ *= 1000003;
        h$ ^= this.joinStatus;
        h$ *= 1000003;
        h$ ^= this.refInc;
        h$ *= 1000003;
        h$ ^= this.refOff;
        h$ *= 1000003;
        h$ ^= this.notify;
        h$ *= 1000003;
        h$ ^= this.active;
        h$ *= 1000003;
        h$ ^= (activationTime == null) ? 0 : activationTime.hashCode();
        h$ *= 1000003;
        h$ ^= this.membershipExpiry.hashCode();
        h$ *= 1000003;
        h$ ^= (faqs == null) ? 0 : faqs.hashCode();
        h$ *= 1000003;
        h$ ^= (quoteData == null) ? 0 : quoteData.hashCode();
        h$ *= 1000003;
        h$ ^= this.retentionDays;
        h$ *= 1000003;
        h$ ^= this.lpId;
        h$ *= 1000003;
        h$ ^= (lpAuthor == null) ? 0 : lpAuthor.hashCode();
        h$ *= 1000003;
        h$ ^= (lpTime == null) ? 0 : lpTime.hashCode();
        h$ *= 1000003;
        h$ ^= this.ugc;
        h$ *= 1000003;
        h$ ^= (rules == null) ? 0 : rules.hashCode();
        h$ *= 1000003;
        h$ ^= (members == null) ? 0 : members.hashCode();
        h$ *= 1000003;
        h$ ^= (contributors == null) ? 0 : contributors.hashCode();
        h$ *= 1000003;
        h$ ^= this.ordinal;
        h$ *= 1000003;
        // Boxed but required, so it is hashed without a null check.
        h$ ^= this.pinnedPostId.hashCode();
        h$ *= 1000003;
        h$ ^= (exchange == null) ? 0 : exchange.hashCode();
        h$ *= 1000003;
        h$ ^= (lotSize == null) ? 0 : lotSize.hashCode();
        h$ *= 1000003;
        h$ ^= (tickSize == null) ? 0 : tickSize.hashCode();
        h$ *= 1000003;
        h$ ^= this.pubId;
        h$ *= 1000003;
        h$ ^= (feedAlertLevel == null) ? 0 : feedAlertLevel.hashCode();
        h$ *= 1000003;
        h$ ^= (pushNotificationLevel == null) ? 0 : pushNotificationLevel.hashCode();
        h$ *= 1000003;
        h$ ^= this.numContributors;
        h$ *= 1000003;
        h$ ^= this.featured;
        h$ *= 1000003;
        h$ ^= (placeholder == null) ? 0 : placeholder.hashCode();
        h$ *= 1000003;
        h$ ^= (category == null) ? 0 : category.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryTitle == null) ? 0 : categoryTitle.hashCode();
        h$ *= 1000003;
        h$ ^= (moderatorId == null) ? 0 : moderatorId.hashCode();
        h$ *= 1000003;
        // A field compared in equals but left out of this hash still keeps the hashCode contract.
        // A field hashed here but not compared in equals would let equal objects hash differently.
        h$ ^= activeServiceCount;
        h$ *= 1000003;
        h$ ^= serviceCount;
        return h$;
    }

}
