/*
 * Holds a Pub's properties in final fields that the constructor sets once, and exposes each one
 * through an overriding accessor whose name often differs from its field, such as
 * subscriberCount() returning id and status() returning paid. equals, hashCode and toString each
 * walk every field in declaration order. equals reads the other object only through Pub accessors,
 * so any Pub can match. The nested ChannelBuilderImpl gathers values in boxed fields that start
 * null. Its build() lists every required one still unset in a single IllegalStateException, and
 * otherwise passes all values by position to ChannelValue.
 */
package in.melvivan.one.model;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Immutable {@link Pub} implementation with value equality over all fields.
 */
abstract class $AutoValue_Pub extends Pub {

    /**
     * Parameters arrive in field declaration order, and build() lists the builder's values in this
     * same order when it constructs a ChannelValue. Only eleven reference parameters are
     * null-checked: label, alias, about, imgUrl, coverUrl, ownerName, ownerDisplayName, lang,
     * time, membershipExpiry and pinnedPostId. equals and hashCode dereference exactly these
     * without a null guard, so dropping a check here would let those methods throw. Lists and
     * Dates are assigned as given, so the instance shares them with whoever passed them in.
     */
    $AutoValue_Pub(int id, String name, String label, String alias, String about, String imgUrl, String coverUrl, int ownerId, String ownerName, String ownerDisplayName, int ownerQualificationStatus, String ownerQualification, String ownerThumbUrl, int type, int subType, int instrumentId, int forumCategory, int groupType, int status, int paid, int trialDays, int defaultPlanId, String topics, String preRequisite, int medium, int difficultyLevel, int sessions, int totalHours, int durationUnit, int duration, int supportAvailable, int supportDurationUnit, int supportDuration, String lang, String tags, Date time, int sharing, int commentary, Double rating, Integer totalRatings, int numMembers, int numCoursePosts, int trial, int joinStatus, int referralIncentive, int referralDiscount, int notifyStatus, int membership, Date batchActivationTime, Date membershipExpiry, List<Faq> faqs, StockQuote stockQuote, int unread, int lastPostId, String lastPosAuthorName, Date lastPostTime, int isUGCAllowed, List<Faq> rules, List<UserProfile> members, List<UserProfile> contributors, int role, Integer pinnedPostId, String exchange, Integer lotSize, Double tickSize, int pubId, Integer feedPriorityLevel, Integer alertPriorityLevel, int numContributors, int featured, String placeholder, String category, String categoryTitle, Integer moderatorId) {
        this.id = id;
        // name has no null check and may be null; equals and hashCode handle it with an explicit
        // null test, and toString prints it as null.
        this.name = name;
        // Each requireNonNull runs before its assignment, so a null argument throws
        // NullPointerException with a message such as Null label, and the constructor never
        // returns an instance holding that null.
        Objects.requireNonNull(label, "Null label");
        this.label = label;
        Objects.requireNonNull(alias, "Null alias");
        this.alias = alias;
        Objects.requireNonNull(about, "Null about");
        this.about = about;
        Objects.requireNonNull(imgUrl, "Null imgUrl");
        this.imgUrl = imgUrl;
        Objects.requireNonNull(coverUrl, "Null coverUrl");
        this.coverUrl = coverUrl;
        this.ownerId = ownerId;
        Objects.requireNonNull(ownerName, "Null ownerName");
        this.ownerName = ownerName;
        Objects.requireNonNull(ownerDisplayName, "Null ownerDisplayName");
        this.ownerDisplayName = ownerDisplayName;
        this.ownerQualificationStatus = ownerQualificationStatus;
        this.ownerQualification = ownerQualification;
        this.ownerThumbUrl = ownerThumbUrl;
        this.type = type;
        this.subType = subType;
        this.instrumentId = instrumentId;
        this.forumCategory = forumCategory;
        this.groupType = groupType;
        this.status = status;
        this.paid = paid;
        this.trialDays = trialDays;
        this.defaultPlanId = defaultPlanId;
        this.topics = topics;
        this.preRequisite = preRequisite;
        this.medium = medium;
        this.difficultyLevel = difficultyLevel;
        this.sessions = sessions;
        this.totalHours = totalHours;
        this.durationUnit = durationUnit;
        this.duration = duration;
        this.supportAvailable = supportAvailable;
        this.supportDurationUnit = supportDurationUnit;
        this.supportDuration = supportDuration;
        Objects.requireNonNull(lang, "Null lang");
        this.lang = lang;
        this.tags = tags;
        Objects.requireNonNull(time, "Null time");
        this.time = time;
        this.sharing = sharing;
        this.commentary = commentary;
        this.rating = rating;
        this.totalRatings = totalRatings;
        this.numMembers = numMembers;
        this.numCoursePosts = numCoursePosts;
        this.trial = trial;
        this.joinStatus = joinStatus;
        this.referralIncentive = referralIncentive;
        this.referralDiscount = referralDiscount;
        this.notifyStatus = notifyStatus;
        this.membership = membership;
        this.batchActivationTime = batchActivationTime;
        Objects.requireNonNull(membershipExpiry, "Null membershipExpiry");
        this.membershipExpiry = membershipExpiry;
        this.faqs = faqs;
        this.stockQuote = stockQuote;
        this.unread = unread;
        this.lastPostId = lastPostId;
        this.lastPosAuthorName = lastPosAuthorName;
        this.lastPostTime = lastPostTime;
        this.isUGCAllowed = isUGCAllowed;
        this.rules = rules;
        this.members = members;
        this.contributors = contributors;
        this.role = role;
        // pinnedPostId is the only boxed field required here. The other Integer and Double fields,
        // such as rating, lotSize and moderatorId, accept null.
        Objects.requireNonNull(pinnedPostId, "Null pinnedPostId");
        this.pinnedPostId = pinnedPostId;
        this.exchange = exchange;
        this.lotSize = lotSize;
        this.tickSize = tickSize;
        this.pubId = pubId;
        this.feedPriorityLevel = feedPriorityLevel;
        this.alertPriorityLevel = alertPriorityLevel;
        this.numContributors = numContributors;
        this.featured = featured;
        this.placeholder = placeholder;
        this.category = category;
        this.categoryTitle = categoryTitle;
        this.moderatorId = moderatorId;
    }
    /**
     * Every field is final and assigned once in the constructor. Field names differ from many
     * accessor names, and the pairing between them is visible only in the accessors and in equals.
     */
    private final int id;
    private final String name;
    private final String label;
    private final String alias;
    private final String about;
    private final String imgUrl;
    private final String coverUrl;
    private final int ownerId;
    private final String ownerName;
    private final String ownerDisplayName;
    private final int ownerQualificationStatus;
    private final String ownerQualification;
    private final String ownerThumbUrl;
    private final int type;
    private final int subType;
    private final int instrumentId;
    private final int forumCategory;
    private final int groupType;
    private final int status;
    private final int paid;
    private final int trialDays;
    private final int defaultPlanId;
    private final String topics;
    private final String preRequisite;
    private final int medium;
    private final int difficultyLevel;
    private final int sessions;
    private final int totalHours;
    private final int durationUnit;
    private final int duration;
    private final int supportAvailable;
    private final int supportDurationUnit;
    private final int supportDuration;
    private final String lang;
    private final String tags;
    private final Date time;
    private final int sharing;
    private final int commentary;
    /**
     * rating and totalRatings are boxed so that null can mean no value. equals compares them with
     * Double.equals and Integer.equals after a null test, so two NaN ratings compare equal while
     * 0.0 and -0.0 do not.
     */
    private final Double rating;
    private final Integer totalRatings;
    private final int numMembers;
    private final int numCoursePosts;
    private final int trial;
    private final int joinStatus;
    private final int referralIncentive;
    private final int referralDiscount;
    private final int notifyStatus;
    private final int membership;
    /**
     * batchActivationTime may be null, while membershipExpiry, declared next to it, is required by
     * the constructor.
     */
    private final Date batchActivationTime;
    private final Date membershipExpiry;
    /**
     * faqs is exposed through tagList() and compared with List.equals, which checks element by
     * element in order. The same Faq items in a different order therefore make two instances
     * unequal.
     */
    private final List<Faq> faqs;
    private final StockQuote stockQuote;
    private final int unread;
    private final int lastPostId;
    private final String lastPosAuthorName;
    private final Date lastPostTime;
    private final int isUGCAllowed;
    private final List<Faq> rules;
    private final List<UserProfile> members;
    private final List<UserProfile> contributors;
    private final int role;
    private final Integer pinnedPostId;
    private final String exchange;
    private final Integer lotSize;
    private final Double tickSize;
    private final int pubId;
    private final Integer feedPriorityLevel;
    private final Integer alertPriorityLevel;
    private final int numContributors;
    private final int featured;
    private final String placeholder;
    private final String category;
    private final String categoryTitle;
    private final Integer moderatorId;

    /**
     * Equality is decided through the other object's Pub accessors rather than its fields. Each
     * term pairs a field of this object with the accessor that returns that same field in this
     * class, for example id with subscriberCount() and paid with status(). For two instances of
     * this class, the check is therefore field by field. The && chain stops at the first differing
     * term.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity shortcut makes x.equals(x) true without walking the fields.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(obj instanceof Pub)) {
            return false;
        }
        Pub that = (Pub) obj;
        // Example: two instances identical except for id 5 versus 6 fail on this first term, since
        // the other's subscriberCount() returns 6, and no later term is evaluated. Primitive ints
        // compare with ==. References use equals behind a null test, except the
        // constructor-checked fields, which call equals directly.
        return (this.id == that.subscriberCount())
                && ((this.name == null) ? (that.handle() == null) : this.name.equals(that.handle()))
                && (this.label.equals(that.title()))
                && (this.alias.equals(that.aka()))
                && (this.about.equals(that.summary()))
                && (this.imgUrl.equals(that.imgUrl()))
                && (this.coverUrl.equals(that.coverUrl()))
                && (this.ownerId == that.ownerId())
                && (this.ownerName.equals(that.ownerName()))
                && (this.ownerDisplayName.equals(that.ownerDisplayName()))
                && (this.ownerQualificationStatus == that.ownerQualified())
                && ((this.ownerQualification == null) ? (that.ownerQualification() == null) : this.ownerQualification.equals(that.ownerQualification()))
                && ((this.ownerThumbUrl == null) ? (that.ownerThumbUrl() == null) : this.ownerThumbUrl.equals(that.ownerThumbUrl()))
                && (this.type == that.lotStep())
                && (this.subType == that.subType())
                && (this.instrumentId == that.instrumentId())
                && (this.forumCategory == that.forumCat())
                && (this.groupType == that.groupType())
                && (this.status == that.threadCount())
                && (this.paid == that.status())
                && (this.trialDays == that.trialDays())
                && (this.defaultPlanId == that.defaultPlanId())
                && ((this.topics == null) ? (that.tContent() == null) : this.topics.equals(that.tContent()))
                && ((this.preRequisite == null) ? (that.tPrereq() == null) : this.preRequisite.equals(that.tPrereq()))
                && (this.medium == that.tLang())
                && (this.difficultyLevel == that.tLevel())
                && (this.sessions == that.tSessions())
                && (this.totalHours == that.tHours())
                && (this.durationUnit == that.tDurationUnit())
                && (this.duration == that.tDuration())
                && (this.supportAvailable == that.tSupport())
                && (this.supportDurationUnit == that.tSupportDurationUnit())
                && (this.supportDuration == that.tSupportDuration())
                && (this.lang.equals(that.slug()))
                && ((this.tags == null) ? (that.note() == null) : this.tags.equals(that.note()))
                && (this.time.equals(that.createdAt()))
                && (this.sharing == that.reviewCount())
                && (this.commentary == that.groupId())
                && ((this.rating == null) ? (that.avgRating() == null) : this.rating.equals(that.avgRating()))
                && ((this.totalRatings == null) ? (that.numRatings() == null) : this.totalRatings.equals(that.numRatings()))
                && (this.numMembers == that.numMembers())
                && (this.numCoursePosts == that.numCoursePosts())
                && (this.trial == that.viewCount())
                && (this.joinStatus == that.joinStatus())
                && (this.referralIncentive == that.refInc())
                && (this.referralDiscount == that.refOff())
                && (this.notifyStatus == that.notifyLevel())
                && (this.membership == that.maxMembers())
                && ((this.batchActivationTime == null) ? (that.activationTime() == null) : this.batchActivationTime.equals(that.activationTime()))
                && (this.membershipExpiry.equals(that.membershipExpiry()))
                && ((this.faqs == null) ? (that.tagList() == null) : this.faqs.equals(that.tagList()))
                && ((this.stockQuote == null) ? (that.quote() == null) : this.stockQuote.equals(that.quote()))
                && (this.unread == that.sessionCount())
                && (this.lastPostId == that.lpId())
                && ((this.lastPosAuthorName == null) ? (that.lpAuthor() == null) : this.lastPosAuthorName.equals(that.lpAuthor()))
                && ((this.lastPostTime == null) ? (that.lpTime() == null) : this.lastPostTime.equals(that.lpTime()))
                && (this.isUGCAllowed == that.ugc())
                && ((this.rules == null) ? (that.rules() == null) : this.rules.equals(that.rules()))
                && ((this.members == null) ? (that.members() == null) : this.members.equals(that.members()))
                && ((this.contributors == null) ? (that.contributors() == null) : this.contributors.equals(that.contributors()))
                && (this.role == that.pubFlags())
                && (this.pinnedPostId.equals(that.pinnedPostId()))
                && ((this.exchange == null) ? (that.exchange() == null) : this.exchange.equals(that.exchange()))
                && ((this.lotSize == null) ? (that.lotSize() == null) : this.lotSize.equals(that.lotSize()))
                && ((this.tickSize == null) ? (that.tickSize() == null) : this.tickSize.equals(that.tickSize()))
                && (this.pubId == that.pubId())
                && ((this.feedPriorityLevel == null) ? (that.feedAlertLevel() == null) : this.feedPriorityLevel.equals(that.feedAlertLevel()))
                && ((this.alertPriorityLevel == null) ? (that.pushNotificationLevel() == null) : this.alertPriorityLevel.equals(that.pushNotificationLevel()))
                && (this.numContributors == that.numContributors())
                && (this.featured == that.featured())
                && ((this.placeholder == null) ? (that.placeholder() == null) : this.placeholder.equals(that.placeholder()))
                && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
                && ((this.categoryTitle == null) ? (that.categoryTitle() == null) : this.categoryTitle.equals(that.categoryTitle()))
                && ((this.moderatorId == null) ? (that.moderatorId() == null) : this.moderatorId.equals(that.moderatorId()))
                ;
    }

    /**
     * Combines the fields in declaration order with a multiply-then-xor step using the odd
     * constant 1000003; int multiplication wraps silently on overflow. Each accessor that equals
     * uses returns the matching field in this class, so two equal instances of this class produce
     * the same hash. A null optional field contributes 0, and a Date, List or StockQuote
     * contributes its own hashCode.
     */
    @Override
    public int hashCode() {
        // Example of the first step: 1 times 1000003 is 1000003, which is 0xF4243. With id 5,
        // 0xF4243 xor 5 is 0xF4246, so h is 1000006 before the next multiply.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        // Nullable fields contribute 0 when null. label and the other constructor-checked fields
        // below call hashCode directly, because they cannot be null.
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= this.label.hashCode();
        h *= 1000003;
        h ^= this.alias.hashCode();
        h *= 1000003;
        h ^= this.about.hashCode();
        h *= 1000003;
        h ^= this.imgUrl.hashCode();
        h *= 1000003;
        h ^= this.coverUrl.hashCode();
        h *= 1000003;
        h ^= this.ownerId;
        h *= 1000003;
        h ^= this.ownerName.hashCode();
        h *= 1000003;
        h ^= this.ownerDisplayName.hashCode();
        h *= 1000003;
        h ^= this.ownerQualificationStatus;
        h *= 1000003;
        h ^= (this.ownerQualification == null) ? 0 : this.ownerQualification.hashCode();
        h *= 1000003;
        h ^= (this.ownerThumbUrl == null) ? 0 : this.ownerThumbUrl.hashCode();
        h *= 1000003;
        h ^= this.type;
        h *= 1000003;
        h ^= this.subType;
        h *= 1000003;
        h ^= this.instrumentId;
        h *= 1000003;
        h ^= this.forumCategory;
        h *= 1000003;
        h ^= this.groupType;
        h *= 1000003;
        h ^= this.status;
        h *= 1000003;
        h ^= this.paid;
        h *= 1000003;
        h ^= this.trialDays;
        h *= 1000003;
        h ^= this.defaultPlanId;
        h *= 1000003;
        h ^= (this.topics == null) ? 0 : this.topics.hashCode();
        h *= 1000003;
        h ^= (this.preRequisite == null) ? 0 : this.preRequisite.hashCode();
        h *= 1000003;
        h ^= this.medium;
        h *= 1000003;
        h ^= this.difficultyLevel;
        h *= 1000003;
        h ^= this.sessions;
        h *= 1000003;
        h ^= this.totalHours;
        h *= 1000003;
        h ^= this.durationUnit;
        h *= 1000003;
        h ^= this.duration;
        h *= 1000003;
        h ^= this.supportAvailable;
        h *= 1000003;
        h ^= this.supportDurationUnit;
        h *= 1000003;
        h ^= this.supportDuration;
        h *= 1000003;
        h ^= this.lang.hashCode();
        h *= 1000003;
        h ^= (this.tags == null) ? 0 : this.tags.hashCode();
        h *= 1000003;
        h ^= this.time.hashCode();
        h *= 1000003;
        h ^= this.sharing;
        h *= 1000003;
        h ^= this.commentary;
        h *= 1000003;
        h ^= (this.rating == null) ? 0 : this.rating.hashCode();
        h *= 1000003;
        h ^= (this.totalRatings == null) ? 0 : this.totalRatings.hashCode();
        h *= 1000003;
        h ^= this.numMembers;
        h *= 1000003;
        h ^= this.numCoursePosts;
        h *= 1000003;
        h ^= this.trial;
        h *= 1000003;
        h ^= this.joinStatus;
        h *= 1000003;
        h ^= this.referralIncentive;
        h *= 1000003;
        h ^= this.referralDiscount;
        h *= 1000003;
        h ^= this.notifyStatus;
        h *= 1000003;
        h ^= this.membership;
        h *= 1000003;
        h ^= (this.batchActivationTime == null) ? 0 : this.batchActivationTime.hashCode();
        h *= 1000003;
        h ^= this.membershipExpiry.hashCode();
        h *= 1000003;
        h ^= (this.faqs == null) ? 0 : this.faqs.hashCode();
        h *= 1000003;
        h ^= (this.stockQuote == null) ? 0 : this.stockQuote.hashCode();
        h *= 1000003;
        h ^= this.unread;
        h *= 1000003;
        h ^= this.lastPostId;
        h *= 1000003;
        h ^= (this.lastPosAuthorName == null) ? 0 : this.lastPosAuthorName.hashCode();
        h *= 1000003;
        h ^= (this.lastPostTime == null) ? 0 : this.lastPostTime.hashCode();
        h *= 1000003;
        h ^= this.isUGCAllowed;
        h *= 1000003;
        h ^= (this.rules == null) ? 0 : this.rules.hashCode();
        h *= 1000003;
        h ^= (this.members == null) ? 0 : this.members.hashCode();
        h *= 1000003;
        h ^= (this.contributors == null) ? 0 : this.contributors.hashCode();
        h *= 1000003;
        h ^= this.role;
        h *= 1000003;
        h ^= this.pinnedPostId.hashCode();
        h *= 1000003;
        h ^= (this.exchange == null) ? 0 : this.exchange.hashCode();
        h *= 1000003;
        h ^= (this.lotSize == null) ? 0 : this.lotSize.hashCode();
        h *= 1000003;
        h ^= (this.tickSize == null) ? 0 : this.tickSize.hashCode();
        h *= 1000003;
        h ^= this.pubId;
        h *= 1000003;
        h ^= (this.feedPriorityLevel == null) ? 0 : this.feedPriorityLevel.hashCode();
        h *= 1000003;
        h ^= (this.alertPriorityLevel == null) ? 0 : this.alertPriorityLevel.hashCode();
        h *= 1000003;
        h ^= this.numContributors;
        h *= 1000003;
        h ^= this.featured;
        h *= 1000003;
        h ^= (this.placeholder == null) ? 0 : this.placeholder.hashCode();
        h *= 1000003;
        h ^= (this.category == null) ? 0 : this.category.hashCode();
        h *= 1000003;
        h ^= (this.categoryTitle == null) ? 0 : this.categoryTitle.hashCode();
        h *= 1000003;
        h ^= (this.moderatorId == null) ? 0 : this.moderatorId.hashCode();
        return h;
    }

    /**
     * Produces one line starting with Channel{ that lists every field under its field name, not
     * its accessor name, in declaration order. String concatenation prints null references as null
     * and calls toString on the Dates, Lists and StockQuote.
     */
    @Override
    public String toString() {
        // Example: with id 7 and name null, the text begins Channel{id=7, name=null, label=
        // followed by the label.
        return "Channel{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "label=" + label + ", "
                + "alias=" + alias + ", "
                + "about=" + about + ", "
                + "imgUrl=" + imgUrl + ", "
                + "coverUrl=" + coverUrl + ", "
                + "ownerId=" + ownerId + ", "
                + "ownerName=" + ownerName + ", "
                + "ownerDisplayName=" + ownerDisplayName + ", "
                + "ownerQualificationStatus=" + ownerQualificationStatus + ", "
                + "ownerQualification=" + ownerQualification + ", "
                + "ownerThumbUrl=" + ownerThumbUrl + ", "
                + "type=" + type + ", "
                + "subType=" + subType + ", "
                + "instrumentId=" + instrumentId + ", "
                + "forumCategory=" + forumCategory + ", "
                + "groupType=" + groupType + ", "
                + "status=" + status + ", "
                + "paid=" + paid + ", "
                + "trialDays=" + trialDays + ", "
                + "defaultPlanId=" + defaultPlanId + ", "
                + "topics=" + topics + ", "
                + "preRequisite=" + preRequisite + ", "
                + "medium=" + medium + ", "
                + "difficultyLevel=" + difficultyLevel + ", "
                + "sessions=" + sessions + ", "
                + "totalHours=" + totalHours + ", "
                + "durationUnit=" + durationUnit + ", "
                + "duration=" + duration + ", "
                + "supportAvailable=" + supportAvailable + ", "
                + "supportDurationUnit=" + supportDurationUnit + ", "
                + "supportDuration=" + supportDuration + ", "
                + "lang=" + lang + ", "
                + "tags=" + tags + ", "
                + "time=" + time + ", "
                + "sharing=" + sharing + ", "
                + "commentary=" + commentary + ", "
                + "rating=" + rating + ", "
                + "totalRatings=" + totalRatings + ", "
                + "numMembers=" + numMembers + ", "
                + "numCoursePosts=" + numCoursePosts + ", "
                + "trial=" + trial + ", "
                + "joinStatus=" + joinStatus + ", "
                + "referralIncentive=" + referralIncentive + ", "
                + "referralDiscount=" + referralDiscount + ", "
                + "notifyStatus=" + notifyStatus + ", "
                + "membership=" + membership + ", "
                + "batchActivationTime=" + batchActivationTime + ", "
                + "membershipExpiry=" + membershipExpiry + ", "
                + "faqs=" + faqs + ", "
                + "stockQuote=" + stockQuote + ", "
                + "unread=" + unread + ", "
                + "lastPostId=" + lastPostId + ", "
                + "lastPosAuthorName=" + lastPosAuthorName + ", "
                + "lastPostTime=" + lastPostTime + ", "
                + "isUGCAllowed=" + isUGCAllowed + ", "
                + "rules=" + rules + ", "
                + "members=" + members + ", "
                + "contributors=" + contributors + ", "
                + "role=" + role + ", "
                +"pinnedPostId="+pinnedPostId + ", "
                +"exchange="+exchange+", "
                +"lotSize="+lotSize+", "
                +"tickSize="+tickSize+", "
                +"pubId="+pubId+", "
                +"feedPriorityLevel="+feedPriorityLevel+", "
                +"alertPriorityLevel="+alertPriorityLevel+", "
                +"numContributors="+numContributors+", "
                +"featured="+featured+", "
                +"placeholder="+placeholder+", "
                +"category="+category+", "
                +"categoryTitle="+categoryTitle+", "
                +"moderatorId="+moderatorId
                + "}";
    }

    /**
     * Each accessor below returns one field unchanged. Its SerializedName annotation carries the
     * JSON key for that property, here join_status, which can differ from both the accessor name
     * and the field name.
     */
    @Override
    @com.google.gson.annotations.SerializedName("join_status")
    public int joinStatus() {
        return joinStatus;
    }

    /**
     * title() returns the label field, which the constructor guarantees is non-null.
     */
    @Override
    public String title() {
        return label;
    }

    /**
     * slug() returns the lang field. It is never null, because the constructor rejects null and
     * setSlug does too.
     */
    @Override
    public String slug() {
        return lang;
    }

    /**
     * The lp_ accessors, lpAuthor, lpId and lpTime, read lastPosAuthorName, lastPostId and
     * lastPostTime. Only lastPostId is an int; the other two may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("lp_author")
    public String lpAuthor() {
        return lastPosAuthorName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("lp_id")
    public int lpId() {
        return lastPostId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("lp_time")
    public Date lpTime() {
        return lastPostTime;
    }

    @Override
    @com.google.gson.annotations.SerializedName("lot_size")
    public Integer lotSize() {
        return lotSize;
    }

    /**
     * tLang() returns medium, so the setter that fills it is setTLang.
     */
    @Override
    @com.google.gson.annotations.SerializedName("t_lang")
    public int tLang() {
        return medium;
    }

    /**
     * Returns the stored List itself, so changes made through it show up in this instance and in
     * its equals and hashCode results.
     */
    @Override
    @com.google.gson.annotations.SerializedName("members")
    public List<UserProfile> members() {
        return members;
    }

    /**
     * maxMembers() returns the membership field, which the builder fills through setMaxMembers.
     */
    @Override
    public int maxMembers() {
        return membership;
    }

    @Override
    @com.google.gson.annotations.SerializedName("membership_expiry")
    public Date membershipExpiry() {
        return membershipExpiry;
    }

    @Override
    @com.google.gson.annotations.SerializedName("moderatorId")
    public Integer moderatorId() {
        return moderatorId;
    }

    /**
     * handle() returns name, the only one of the leading string fields that the constructor leaves
     * nullable.
     */
    @Override
    public String handle() {
        return name;
    }

    /**
     * notifyLevel() returns notifyStatus, which the builder fills through setNotify.
     */
    @Override
    @com.google.gson.annotations.SerializedName("notify")
    public int notifyLevel() {
        return notifyStatus;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_contributors")
    public int numContributors() {
        return numContributors;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_course_posts")
    public int numCoursePosts() {
        return numCoursePosts;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_members")
    public int numMembers() {
        return numMembers;
    }

    @Override
    @com.google.gson.annotations.SerializedName("owner_display_name")
    public String ownerDisplayName() {
        return ownerDisplayName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("owner_id")
    public int ownerId() {
        return ownerId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("owner_name")
    public String ownerName() {
        return ownerName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("owner_qualification")
    public String ownerQualification() {
        return ownerQualification;
    }

    /**
     * ownerQualified() returns the int ownerQualificationStatus. The nullable String
     * ownerQualification has its own accessor.
     */
    @Override
    @com.google.gson.annotations.SerializedName("owner_qualified")
    public int ownerQualified() {
        return ownerQualificationStatus;
    }

    @Override
    @com.google.gson.annotations.SerializedName("owner_thumb_url")
    public String ownerThumbUrl() {
        return ownerThumbUrl;
    }

    /**
     * status() returns paid, not the field named status; that field is returned by threadCount().
     * equals and the builder's setStatus and setThreadCount follow the same pairing.
     */
    @Override
    public int status() {
        return paid;
    }

    @Override
    @com.google.gson.annotations.SerializedName("pinned_post_id")
    public Integer pinnedPostId() {
        return pinnedPostId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("placeholder")
    public String placeholder() {
        return placeholder;
    }

    /**
     * summary() returns about, which the constructor requires.
     */
    @Override
    public String summary() {
        return about;
    }

    /**
     * tPrereq() returns preRequisite, a nullable String.
     */
    @Override
    @com.google.gson.annotations.SerializedName("t_prereq")
    public String tPrereq() {
        return preRequisite;
    }

    /**
     * pushNotificationLevel() returns alertPriorityLevel, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("push_notification_level")
    public Integer pushNotificationLevel() {
        return alertPriorityLevel;
    }

    @Override
    @com.google.gson.annotations.SerializedName("pub_id")
    public int pubId() {
        return pubId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("aka")
    public String aka() {
        return alias;
    }

    /**
     * avgRating() returns rating, which may be null when no rating is present.
     */
    @Override
    @com.google.gson.annotations.SerializedName("avg_rating")
    public Double avgRating() {
        return rating;
    }

    /**
     * activationTime() returns batchActivationTime as the stored Date, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("activation_time")
    public Date activationTime() {
        return batchActivationTime;
    }

    /**
     * refOff() returns referralDiscount, and refInc() returns referralIncentive.
     */
    @Override
    @com.google.gson.annotations.SerializedName("ref_off")
    public int refOff() {
        return referralDiscount;
    }

    @Override
    @com.google.gson.annotations.SerializedName("ref_inc")
    public int refInc() {
        return referralIncentive;
    }

    @Override
    @com.google.gson.annotations.SerializedName("category")
    public String category() {
        return category;
    }

    /**
     * pubFlags() returns role.
     */
    @Override
    public int pubFlags() {
        return role;
    }

    @Override
    @com.google.gson.annotations.SerializedName("category_title")
    public String categoryTitle() {
        return categoryTitle;
    }

    @Override
    @com.google.gson.annotations.SerializedName("rules")
    public List<Faq> rules() {
        return rules;
    }

    /**
     * groupId() returns commentary.
     */
    @Override
    public int groupId() {
        return commentary;
    }

    @Override
    @com.google.gson.annotations.SerializedName("t_sessions")
    public int tSessions() {
        return sessions;
    }

    @Override
    @com.google.gson.annotations.SerializedName("contributors")
    public List<UserProfile> contributors() {
        return contributors;
    }

    /**
     * reviewCount() returns sharing.
     */
    @Override
    public int reviewCount() {
        return sharing;
    }

    @Override
    @com.google.gson.annotations.SerializedName("cover_url")
    public String coverUrl() {
        return coverUrl;
    }

    /**
     * threadCount() returns the status field.
     */
    @Override
    public int threadCount() {
        return status;
    }

    /**
     * quote() returns the StockQuote, which may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName("quote")
    public StockQuote quote() {
        return stockQuote;
    }

    @Override
    @com.google.gson.annotations.SerializedName("sub_type")
    public int subType() {
        return subType;
    }

    @Override
    @com.google.gson.annotations.SerializedName("default_plan_id")
    public int defaultPlanId() {
        return defaultPlanId;
    }

    /**
     * tSupport() returns supportAvailable, and tLevel() returns difficultyLevel.
     */
    @Override
    @com.google.gson.annotations.SerializedName("t_support")
    public int tSupport() {
        return supportAvailable;
    }

    @Override
    @com.google.gson.annotations.SerializedName("t_level")
    public int tLevel() {
        return difficultyLevel;
    }

    @Override
    @com.google.gson.annotations.SerializedName("t_support_duration")
    public int tSupportDuration() {
        return supportDuration;
    }

    @Override
    @com.google.gson.annotations.SerializedName("t_duration")
    public int tDuration() {
        return duration;
    }

    @Override
    @com.google.gson.annotations.SerializedName("t_support_duration_unit")
    public int tSupportDurationUnit() {
        return supportDurationUnit;
    }

    @Override
    @com.google.gson.annotations.SerializedName("t_duration_unit")
    public int tDurationUnit() {
        return durationUnit;
    }

    /**
     * note() returns tags, a nullable String.
     */
    @Override
    public String note() {
        return tags;
    }

    @Override
    @com.google.gson.annotations.SerializedName("exchange")
    public String exchange() {
        return exchange;
    }

    @Override
    @com.google.gson.annotations.SerializedName("tick_size")
    public Double tickSize() {
        return tickSize;
    }

    /**
     * tagList() returns the faqs list of Faq items, which may be null.
     */
    @Override
    public List<Faq> tagList() {
        return faqs;
    }

    /**
     * createdAt() returns time as the stored Date and is never null. Date.equals and Date.hashCode
     * both use its getTime() value.
     */
    @Override
    public Date createdAt() {
        return time;
    }

    @Override
    @com.google.gson.annotations.SerializedName("featured")
    public int featured() {
        return featured;
    }

    /**
     * tContent() returns topics, a nullable String.
     */
    @Override
    @com.google.gson.annotations.SerializedName("t_content")
    public String tContent() {
        return topics;
    }

    /**
     * feedAlertLevel() returns feedPriorityLevel. The builder fills it from either
     * setFeedAlertLevel or setFeedPriorityLevel.
     */
    @Override
    @com.google.gson.annotations.SerializedName("feed_alert_level")
    public Integer feedAlertLevel() {
        return feedPriorityLevel;
    }

    /**
     * tHours() returns totalHours.
     */
    @Override
    @com.google.gson.annotations.SerializedName("t_hours")
    public int tHours() {
        return totalHours;
    }

    @Override
    @com.google.gson.annotations.SerializedName("forum_cat")
    public int forumCat() {
        return forumCategory;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_ratings")
    public Integer numRatings() {
        return totalRatings;
    }

    @Override
    @com.google.gson.annotations.SerializedName("group_type")
    public int groupType() {
        return groupType;
    }

    /**
     * viewCount() returns trial.
     */
    @Override
    public int viewCount() {
        return trial;
    }

    /**
     * subscriberCount() returns id, the field equals compares first.
     */
    @Override
    public int subscriberCount() {
        return id;
    }

    @Override
    @com.google.gson.annotations.SerializedName("trial_days")
    public int trialDays() {
        return trialDays;
    }

    @Override
    @com.google.gson.annotations.SerializedName("img_url")
    public String imgUrl() {
        return imgUrl;
    }

    /**
     * lotStep() returns type. It is separate from lotSize(), which returns the nullable lotSize
     * field.
     */
    @Override
    public int lotStep() {
        return type;
    }

    @Override
    @com.google.gson.annotations.SerializedName("instrument_id")
    public int instrumentId() {
        return instrumentId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("ugc")
    public int ugc() {
        return isUGCAllowed;
    }

    /**
     * sessionCount() returns unread.
     */
    @Override
    public int sessionCount() {
        return unread;
    }

/**
 * A mutable builder. Setters store values and return this so calls can be chained, and build()
 * validates the values and constructs the result. build() clears nothing, so calling it again
 * yields another instance with the same values and the same shared List and Date objects.
 */
static class ChannelBuilderImpl implements Pub.PubBuilder {
/**
 * Every field is boxed or a reference and starts null, so null means never set. This is how
 * build() tells a required int that was set to 0 apart from one that was never set. Setters taking
 * an int box their argument, so once called, such a field can no longer be null.
 */
private Integer id;
private String name;
private String label;
private String alias;
private String about;
private String imgUrl;
private String coverUrl;
private Integer ownerId;
private String ownerName;
private String ownerDisplayName;
private Integer ownerQualificationStatus;
private String ownerQualification;
private String ownerThumbUrl;
private Integer type;
private Integer subType;
private Integer instrumentId;
private Integer forumCategory;
private Integer groupType;
private Integer status;
private Integer paid;
private Integer trialDays;
private Integer defaultPlanId;
private String topics;
private String preRequisite;
private Integer medium;
private Integer difficultyLevel;
private Integer sessions;
private Integer totalHours;
private Integer durationUnit;
private Integer duration;
private Integer supportAvailable;
private Integer supportDurationUnit;
private Integer supportDuration;
private String lang;
private String tags;
private Date time;
private Integer sharing;
private Integer commentary;
private Double rating;
private Integer totalRatings;
private Integer numMembers;
private Integer numCoursePosts;
private Integer trial;
private Integer joinStatus;
private Integer referralIncentive;
private Integer referralDiscount;
private Integer notifyStatus;
private Integer membership;
private Date batchActivationTime;
private Date membershipExpiry;
private List<Faq> faqs;
private StockQuote stockQuote;
private Integer unread;
private Integer lastPostId;
private String lastPosAuthorName;
private Date lastPostTime;
private Integer isUGCAllowed;
private List<Faq> rules;
private List<UserProfile> members;
private List<UserProfile> contributors;
private Integer role;
private Integer pinnedPostId;
private String exchange;
private Integer lotSize;
private Double tickSize;
private Integer pubId;
private Integer feedPriorityLevel;
private Integer alertPriorityLevel;
private Integer numContributors;
private Integer featured;
private String placeholder;
private String category;
private String categoryTitle;
private Integer moderatorId;

/** moderatorId is boxed and may be null. */
@Override
public PubBuilder setModeratorId(Integer moderatorId) {
    this.moderatorId = moderatorId;
    return this;
    }

/**
 * Stores placeholder as given; null is allowed, as the field is optional.
 */
@Override
public PubBuilder setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        return this;
        }

/**
 * Rejects null at set time rather than waiting for build(), so the NullPointerException is thrown
 * at the caller that passed it. The field keeps its previous value in that case.
 */
@Override
public PubBuilder setOwnerDisplayName(String ownerDisplayName) {
        if (ownerDisplayName == null) {
        throw new NullPointerException("Null ownerDisplayName");
        }
        this.ownerDisplayName = ownerDisplayName;
        return this;
        }

/**
 * Stores into lang, so the message names lang, matching the constructor's message for the same
 * field.
 */
@Override
public PubBuilder setSlug(String slug) {
        if (slug == null) {
        throw new NullPointerException("Null lang");
        }
        this.lang = slug;
        return this;
        }

/**
 * categoryTitle is optional; null is stored as given, and build() does not check it.
 */
@Override
public PubBuilder setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
        return this;
        }

/**
 * The Date passed in is kept as given, not copied, and becomes the instance's activation time.
 */
@Override
public PubBuilder setActivationTime(Date activationTime) {
        this.batchActivationTime = activationTime;
        return this;
        }

/**
 * Checks required properties in a fixed order and throws one IllegalStateException naming all the
 * missing ones, so a caller sees every gap at once. The checked set is exactly the fields the
 * constructor above takes as int, plus the eleven references it rejects when null. Optional values
 * such as name, rating, the lists and moderatorId pass through even when null.
 */
@Override
public Pub build() {
        // Collects the names of all unset required properties
        String missing = "";
        // Example: if only setSubscriberCount and setSlug were never called, id and then lang are
        // appended. The message then reads Missing required properties: id lang, with each name
        // preceded by the space added here.
        if (this.id == null) {
        missing += " id";
        }
        if (this.label == null) {
        missing += " label";
        }
        if (this.alias == null) {
        missing += " alias";
        }
        if (this.about == null) {
        missing += " about";
        }
        if (this.imgUrl == null) {
        missing += " imgUrl";
        }
        if (this.coverUrl == null) {
        missing += " coverUrl";
        }
        if (this.ownerId == null) {
        missing += " ownerId";
        }
        if (this.ownerName == null) {
        missing += " ownerName";
        }
        if (this.ownerDisplayName == null) {
        missing += " ownerDisplayName";
        }
        if (this.ownerQualificationStatus == null) {
        missing += " ownerQualificationStatus";
        }
        if (this.type == null) {
        missing += " type";
        }
        if (this.subType == null) {
        missing += " subType";
        }
        if (this.instrumentId == null) {
        missing += " instrumentId";
        }
        if (this.forumCategory == null) {
        missing += " forumCategory";
        }
        if (this.groupType == null) {
        missing += " groupType";
        }
        if (this.status == null) {
        missing += " status";
        }
        if (this.paid == null) {
        missing += " paid";
        }
        if (this.trialDays == null) {
        missing += " trialDays";
        }
        if (this.defaultPlanId == null) {
        missing += " defaultPlanId";
        }
        if (this.medium == null) {
        missing += " medium";
        }
        if (this.difficultyLevel == null) {
        missing += " difficultyLevel";
        }
        if (this.sessions == null) {
        missing += " sessions";
        }
        if (this.totalHours == null) {
        missing += " totalHours";
        }
        if (this.durationUnit == null) {
        missing += " durationUnit";
        }
        if (this.duration == null) {
        missing += " duration";
        }
        if (this.supportAvailable == null) {
        missing += " supportAvailable";
        }
        if (this.supportDurationUnit == null) {
        missing += " supportDurationUnit";
        }
        if (this.supportDuration == null) {
        missing += " supportDuration";
        }
        if (this.lang == null) {
        missing += " lang";
        }
        if (this.time == null) {
        missing += " time";
        }
        if (this.sharing == null) {
        missing += " sharing";
        }
        if (this.commentary == null) {
        missing += " commentary";
        }
        if (this.numMembers == null) {
        missing += " numMembers";
        }
        if (this.numCoursePosts == null) {
        missing += " numCoursePosts";
        }
        if (this.trial == null) {
        missing += " trial";
        }
        if (this.joinStatus == null) {
        missing += " joinStatus";
        }
        if (this.referralIncentive == null) {
        missing += " referralIncentive";
        }
        if (this.referralDiscount == null) {
        missing += " referralDiscount";
        }
        if (this.notifyStatus == null) {
        missing += " notifyStatus";
        }
        if (this.membership == null) {
        missing += " membership";
        }
        if (this.membershipExpiry == null) {
        missing += " membershipExpiry";
        }
        if (this.unread == null) {
        missing += " unread";
        }
        if (this.lastPostId == null) {
        missing += " lastPostId";
        }
        if (this.isUGCAllowed == null) {
        missing += " isUGCAllowed";
        }
        if (this.role == null) {
        missing += " role";
        }
        if (this.pinnedPostId == null) {
        missing += " pinnedPostId";
        }
        if (this.pubId == null) {
        missing += " pubId";
        }
        if (this.numContributors == null) {
        missing += " numContributors";
        }
        if (this.featured == null) {
        missing += " featured";
        }
        // Any appended name makes missing non-empty, so one unset required property is enough to
        // fail, and no instance is created.
        if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Arguments follow the field declaration order of the class above. Because they are
        // positional, two neighbouring values of the same type swapped here would still compile
        // but land in each other's fields.
        return new ChannelValue(
        this.id,
        this.name,
        this.label,
        this.alias,
        this.about,
        this.imgUrl,
        this.coverUrl,
        this.ownerId,
        this.ownerName,
        this.ownerDisplayName,
        this.ownerQualificationStatus,
        this.ownerQualification,
        this.ownerThumbUrl,
        this.type,
        this.subType,
        this.instrumentId,
        this.forumCategory,
        this.groupType,
        this.status,
        this.paid,
        this.trialDays,
        this.defaultPlanId,
        this.topics,
        this.preRequisite,
        this.medium,
        this.difficultyLevel,
        this.sessions,
        this.totalHours,
        this.durationUnit,
        this.duration,
        this.supportAvailable,
        this.supportDurationUnit,
        this.supportDuration,
        this.lang,
        this.tags,
        this.time,
        this.sharing,
        this.commentary,
        this.rating,
        this.totalRatings,
        this.numMembers,
        this.numCoursePosts,
        this.trial,
        this.joinStatus,
        this.referralIncentive,
        this.referralDiscount,
        this.notifyStatus,
        this.membership,
        this.batchActivationTime,
        this.membershipExpiry,
        this.faqs,
        this.stockQuote,
        this.unread,
        this.lastPostId,
        this.lastPosAuthorName,
        this.lastPostTime,
        this.isUGCAllowed,
        this.rules,
        this.members,
        this.contributors,
        this.role,
        this.pinnedPostId,
        this.exchange,
        this.lotSize,
        this.tickSize,
        this.pubId,
        this.feedPriorityLevel,
        this.alertPriorityLevel,
        this.numContributors,
        this.featured,
        this.placeholder,
        this.category,
        this.categoryTitle,
        this.moderatorId
        );
        }

/**
 * Stores into about, and the message names that field so it matches the constructor's null check.
 */
@Override
public PubBuilder setSummary(String summary) {
        if (summary == null) {
        throw new NullPointerException("Null about");
        }
        this.about = summary;
        return this;
        }

public PubBuilder setTag(String tag) {
        if (tag == null) {
        throw new NullPointerException("Null ownerName");
        }
        this.ownerName = tag;
        return this;
        }

/**
 * lastPostTime is optional, so null is stored as given.
 */
@Override
public PubBuilder setLpTime(Date lpTime) {
        this.lastPostTime = lpTime;
        return this;
        }

/**
 * ownerThumbUrl is optional and accepts null, unlike ownerName and ownerDisplayName.
 */
@Override
public PubBuilder setOwnerThumbUrl(String ownerThumbUrl) {
        this.ownerThumbUrl = ownerThumbUrl;
        return this;
        }

@Override
public PubBuilder setOwnerName(String ownerName) {
        if (ownerName == null) {
        throw new NullPointerException("Null ownerName");
        }
        this.ownerName = ownerName;
        return this;
        }

/**
 * lotSize is a nullable Integer, and build() does not require it.
 */
@Override
public PubBuilder setLotSize(Integer lotSize) {
        this.lotSize = lotSize;
        return this;
        }

@Override
public PubBuilder setAvgRating(Double avgRating) {
        this.rating = avgRating;
        return this;
        }

/**
 * The int is boxed into joinStatus, which satisfies build()'s required check even when the value
 * is 0.
 */
@Override
public PubBuilder setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
        return this;
        }

@Override
public PubBuilder setTickSize(Double tickSize) {
        this.tickSize = tickSize;
        return this;
        }

@Override
public PubBuilder setPushNotificationLevel(Integer pushNotificationLevel) {
        this.alertPriorityLevel = pushNotificationLevel;
        return this;
        }

@Override
public PubBuilder setRules(List<Faq> rules) {
        this.rules = rules;
        return this;
        }

/**
 * Writes the membership field, which maxMembers() later returns.
 */
@Override
public PubBuilder setMaxMembers(int maxMembers) {
        this.membership = maxMembers;
        return this;
        }

@Override
public PubBuilder setHandle(String handle) {
        this.name = handle;
        return this;
        }

/**
 * Writes preRequisite, which tPrereq() returns. null is allowed.
 */
@Override
public PubBuilder setTPrereq(String tPrereq) {
        this.preRequisite = tPrereq;
        return this;
        }

/**
 * Writes feedPriorityLevel, the same field setFeedPriorityLevel writes, so whichever of the two is
 * called last decides the value.
 */
@Override
public PubBuilder setFeedAlertLevel(Integer feedAlertLevel) {
        this.feedPriorityLevel = feedAlertLevel;
        return this;
        }

@Override
public PubBuilder setNumCoursePosts(int numCoursePosts) {
        this.numCoursePosts = numCoursePosts;
        return this;
        }

@Override
public PubBuilder setNumMembers(int numMembers) {
        this.numMembers = numMembers;
        return this;
        }

/**
 * Writes feedPriorityLevel, like setFeedAlertLevel; the later call wins.
 */
public PubBuilder setFeedPriorityLevel(Integer feedPriorityLevel) {
        this.feedPriorityLevel = feedPriorityLevel;
        return this;
        }

@Override
public PubBuilder setCoverUrl(String coverUrl) {
        if (coverUrl == null) {
        throw new NullPointerException("Null coverUrl");
        }
        this.coverUrl = coverUrl;
        return this;
        }

@Override
public PubBuilder setExchange(String exchange) {
        this.exchange = exchange;
        return this;
        }

/**
 * Stores into time. A null argument throws and leaves time unchanged, so build() still reports
 * time missing if no other call set it.
 */
@Override
public PubBuilder setCreatedAt(Date createdAt) {
        if (createdAt == null) {
        throw new NullPointerException("Null time");
        }
        this.time = createdAt;
        return this;
        }

/**
 * Writes ownerQualificationStatus, which ownerQualified() returns. It is not the String
 * ownerQualification.
 */
@Override
public PubBuilder setOwnerQualified(int ownerQualified) {
        this.ownerQualificationStatus = ownerQualified;
        return this;
        }

/**
 * Writes notifyStatus, which notifyLevel() returns.
 */
@Override
public PubBuilder setNotify(int notify) {
        this.notifyStatus = notify;
        return this;
        }

/**
 * Writes paid, the field that status() returns, not the field named status.
 */
@Override
public PubBuilder setStatus(int status) {
        this.paid = status;
        return this;
        }

/**
 * Writes referralDiscount, which refOff() returns.
 */
@Override
public PubBuilder setRefOff(int refOff) {
        this.referralDiscount = refOff;
        return this;
        }

@Override
public PubBuilder setRefInc(int refInc) {
        this.referralIncentive = refInc;
        return this;
        }

@Override
public PubBuilder setPubId(int pubId) {
        this.pubId = pubId;
        return this;
        }

@Override
public PubBuilder setContributors(List<UserProfile> contributors) {
        this.contributors = contributors;
        return this;
        }

/**
 * Writes topics, which tContent() returns. null is allowed.
 */
@Override
public PubBuilder setTContent(String tContent) {
        this.topics = tContent;
        return this;
        }

/**
 * Writes role, which pubFlags() returns.
 */
@Override
public PubBuilder setPubFlags(int pubFlags) {
        this.role = pubFlags;
        return this;
        }

/**
 * Writes commentary, which groupId() returns.
 */
@Override
public PubBuilder setGroupId(int groupId) {
        this.commentary = groupId;
        return this;
        }

@Override
public PubBuilder setTSessions(int tSessions) {
        this.sessions = tSessions;
        return this;
        }

/**
 * Writes sharing, which reviewCount() returns.
 */
@Override
public PubBuilder setReviewCount(int reviewCount) {
        this.sharing = reviewCount;
        return this;
        }

/**
 * Writes the status field, which threadCount() returns.
 */
@Override
public PubBuilder setThreadCount(int threadCount) {
        this.status = threadCount;
        return this;
        }

@Override
public PubBuilder setSubType(int subType) {
        this.subType = subType;
        return this;
        }

@Override
public PubBuilder setDefaultPlanId(int defaultPlanId) {
        this.defaultPlanId = defaultPlanId;
        return this;
        }

/**
 * Writes supportAvailable, which tSupport() returns.
 */
@Override
public PubBuilder setTSupport(int tSupport) {
        this.supportAvailable = tSupport;
        return this;
        }

/**
 * Stores into alias. The message names alias to match the constructor's check.
 */
@Override
public PubBuilder setAka(String aka) {
        if (aka == null) {
        throw new NullPointerException("Null alias");
        }
        this.alias = aka;
        return this;
        }

@Override
public PubBuilder setTLevel(int tLevel) {
        this.difficultyLevel = tLevel;
        return this;
        }

@Override
public PubBuilder setTSupportDuration(int tSupportDuration) {
        this.supportDuration = tSupportDuration;
        return this;
        }

@Override
public PubBuilder setTDuration(int tDuration) {
        this.duration = tDuration;
        return this;
        }

@Override
public PubBuilder setTSupportDurationUnit(int tSupportDurationUnit) {
        this.supportDurationUnit = tSupportDurationUnit;
        return this;
        }

/**
 * Writes stockQuote, which quote() returns. null is allowed, and build() does not check it.
 */
@Override
public PubBuilder setQuote(StockQuote quote) {
        this.stockQuote = quote;
        return this;
        }

@Override
public PubBuilder setTDurationUnit(int tDurationUnit) {
        this.durationUnit = tDurationUnit;
        return this;
        }

/**
 * Writes faqs, which tagList() returns. The list is stored as given and may be null.
 */
@Override
public PubBuilder setTagList(List<Faq> faqs) {
        this.faqs = faqs;
        return this;
        }

@Override
public PubBuilder setFeatured(int featured) {
        this.featured = featured;
        return this;
        }

/**
 * Writes the nullable String ownerQualification.
 */
@Override
public PubBuilder setOwnerQualification(String displayName) {
        this.ownerQualification = displayName;
        return this;
        }

/**
 * membershipExpiry is required, so a null here throws at once instead of leaving build() to report
 * the field missing.
 */
@Override
public PubBuilder setMembershipExpiry(Date membershipExpiry) {
        if (membershipExpiry == null) {
        throw new NullPointerException("Null membershipExpiry");
        }
        this.membershipExpiry = membershipExpiry;
        return this;
        }

/**
 * Writes tags, which note() returns. null is allowed.
 */
@Override
public PubBuilder setNote(String note) {
        this.tags = note;
        return this;
        }

@Override
public PubBuilder setTHours(int tHours) {
        this.totalHours = tHours;
        return this;
        }

/**
 * imgUrl is required, so null is rejected here with the same message the constructor uses.
 */
@Override
public PubBuilder setImgUrl(String imgUrl) {
        if (imgUrl == null) {
        throw new NullPointerException("Null imgUrl");
        }
        this.imgUrl = imgUrl;
        return this;
        }

@Override
public PubBuilder setNumContributors(int numContributors) {
        this.numContributors = numContributors;
        return this;
        }

public PubBuilder setTDuration2(int tDuration) {
        this.referralIncentive = tDuration;
        return this;
        }

@Override
public PubBuilder setGroupType(int groupType) {
        this.groupType = groupType;
        return this;
        }

public PubBuilder setPlaceholderText(String placeholderText) {
    this.preRequisite = placeholderText;
    return this;
    }

/**
 * Writes id, which build() requires and equals compares first.
 */
@Override
public PubBuilder setSubscriberCount(int subscriberCount) {
        this.id = subscriberCount;
        return this;
        }

public PubBuilder setTContentLength(int tContentLength) {
        this.isUGCAllowed = tContentLength;
        return this;
        }

/**
 * Writes trial, which viewCount() returns.
 */
@Override
public PubBuilder setViewCount(int viewCount) {
        this.trial = viewCount;
        return this;
        }

/**
 * Writes totalRatings, which numRatings() returns. null is allowed.
 */
@Override
public PubBuilder setNumRatings(Integer numRatings) {
        this.totalRatings = numRatings;
        return this;
        }

@Override
public PubBuilder setForumCat(int forumCat) {
        this.forumCategory = forumCat;
        return this;
        }

@Override
public PubBuilder setMembers(List<UserProfile> members) {
        this.members = members;
        return this;
        }

@Override
public PubBuilder setInstrumentId(int instrumentId) {
        this.instrumentId = instrumentId;
        return this;
        }

public PubBuilder setTrialDaysText(String trialDaysText) {
        this.categoryTitle = trialDaysText;
        return this;
        }

/**
 * Writes type, which lotStep() returns. It is unrelated to the nullable lotSize.
 */
@Override
public PubBuilder setLotStep(int lotStep) {
        this.type = lotStep;
        return this;
        }

@Override
public PubBuilder setTrialDays(int trialDays) {
        this.trialDays = trialDays;
        return this;
        }

/**
 * Writes isUGCAllowed, which ugc() returns.
 */
@Override
public PubBuilder setUgc(int ugc) {
        this.isUGCAllowed = ugc;
        return this;
        }

/**
 * Writes unread, which sessionCount() returns.
 */
@Override
public PubBuilder setSessionCount(int sessionCount) {
        this.unread = sessionCount;
        return this;
        }

/**
 * Stores into label. A null throws with the field's name in the message.
 */
@Override
public PubBuilder setTitle(String label) {
        if (label == null) {
        throw new NullPointerException("Null label");
        }
        this.label = label;
        return this;
        }

@Override
public PubBuilder setLpAuthor(String lastPosAuthorName) {
        this.lastPosAuthorName = lastPosAuthorName;
        return this;
        }

/**
 * Writes medium, which tLang() returns.
 */
@Override
public PubBuilder setTLang(int medium) {
        this.medium = medium;
        return this;
        }

/**
 * There is no null check here, although pinnedPostId is required. A null argument stores null,
 * which build() treats as never set and reports as pinnedPostId.
 */
@Override
public PubBuilder setPinnedPostId(Integer pinnedPostId) {
        this.pinnedPostId = pinnedPostId;
        return this;
        }

@Override
public PubBuilder setOwnerId(int ownerId) {
        this.ownerId = ownerId;
        return this;
        }

@Override
public PubBuilder setCategory(String category) {
        this.category = category;
        return this;
        }

/**
 * Writes lastPostId, which lpId() returns, storing the argument unchanged.
 */
@Override
public PubBuilder setLpId(int lotSize) {
        this.lastPostId = lotSize;
        return this;
        }


}

}
