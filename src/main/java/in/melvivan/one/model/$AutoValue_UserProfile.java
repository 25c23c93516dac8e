/*
 * Holds one user profile as an immutable value built from fifty-five properties, and supplies the
 * equality, hashing and text form that depend on all of them. Values enter either straight through
 * the package-private constructor or through the nested Builder. The Builder collects them in
 * boxed fields and passes them in a fixed order to GeneratedUser in build(). The constructor
 * rejects nulls for ten reference properties; equals and hashCode rely on that to skip null guards
 * for those fields. Several getters and setters read or write a field whose name differs from the
 * accessor's, for example getStatus returns karma, so trace any change through both the field and
 * the accessor.
 */
package in.melvivan.one.model;

import java.util.Date;
import java.util.List;

/**
 * Abstract, so it is only instantiated through a concrete subclass; every accessor overrides a
 * UserProfile method and returns one stored field unchanged.
 */
abstract class $AutoValue_UserProfile extends UserProfile {
    /**
     * Fields typed int or double always hold a value. Integer, List, Date and object fields can be
     * null, except those the constructor checks.
     */
    private final int id;
    private final String userName;
    private final String displayName;
    private final String bio;
    private final String thumbUrl;
    private final String largeUrl;
    private final int numPubsOwned;
    private final int ownPubId;
    private final int qualified;
    private final String qualification;
    private final int referralIncentive;
    private final int referralDiscount;
    private final String lang;
    private final String refUrl;
    private final int numFollowers;
    /**
     * Read back through getStatus() and written by Builder.setStatus(), not through the status
     * field below.
     */
    private final int karma;
    private final int numFollowing;
    /**
     * Boxed, unlike numFollowers, so an absent count stays null instead of becoming 0, and build()
     * does not require it.
     */
    private final Integer numStocks;
    /**
     * Compared and hashed through Double.doubleToLongBits, so 0.0 and -0.0 count as different
     * values here.
     */
    private final double credit;
    private final String phone;
    private final String email;
    private final Integer segment;
    private final String interests;
    private final int type;
    private final int role;
    private final double tradeReturns;
    /**
     * Exposed through getTier() and setTier(), so it is independent of getStatus(), which returns
     * karma.
     */
    private final int status;
    private final int notifyStatus;
    /**
     * Read through getCount() and written by Builder.setStatusCode().
     */
    private final int deviceId;
    private final int readMsgId;
    /**
     * Read through getRole() and set by setRole(), while the role field is reached through
     * getLevel() and setLevel().
     */
    private final int isFollowing;
    private final int isFollowingMe;
    private final int category;
    private final int isPrivate;
    /**
     * Read through getAge() and written by Builder.setPosition().
     */
    private final int blocked;
    private final int iAmBlocked;
    private final SocialLinks socialProfile;
    private final ContactInfo contactProfile;
    private final OtherInfo otherProfile;
    private final Integer employerId;
    private final String employerUserName;
    private final String employerDisplayName;
    private final String employerThumbUrl;
    /**
     * Filled from the constructor parameter permissionList, which is also the label toString()
     * prints for it.
     */
    private final List<Integer> permissions;
    /**
     * One of the ten properties the constructor refuses to accept as null; getLastSeen() returns
     * it.
     */
    private final Date time;
    private final Date memberSince;
    private final int numTrades;
    private final Integer reactionType;
    private final Integer canDownVote;
    private final int postKarma;
    private final int commentKarma;
    private final int numPosts;
    private final int numComments;
    private final int numReplies;
    private final SubscriptionPlan premiumSubscriptionMeta;

    /**
     * Arguments must arrive in exactly the order build() passes them. Many neighbouring parameters
     * share the type int, so swapping two of them still compiles and silently stores values under
     * the wrong names.
     */
    $AutoValue_UserProfile(
        int id,
        String userName,
        String displayName,
        String bio,
        String thumbUrl,
        String largeUrl,
        int numPubsOwned,
        int ownPubId,
        int qualified,
        String qualification,
        int referralIncentive,
        int referralDiscount,
        String lang,
        String refUrl,
        int numFollowers,
        int karma,
        int numFollowing,
        Integer numStocks,
        double credit,
        String phone,
        String email,
        Integer segment,
        String interests,
        int type,
        int role,
        double tradeReturns,
        int status,
        int notifyStatus,
        int deviceId,
        int readMsgId,
        int isFollowing,
        int isFollowingMe,
        int category,
        int isPrivate,
        int blocked,
        int iAmBlocked,
        SocialLinks socialProfile,
        ContactInfo contactProfile,
        OtherInfo otherProfile,
        Integer employerId,
        String employerUserName,
        String employerDisplayName,
        String employerThumbUrl,
        List<Integer> permissionList,
        Date time,
        Date memberSince,
        int numTrades,
        Integer reactionType,
        Integer canDownVote,
        int postKarma,
        int commentKarma,
        int numPosts,
        int numComments,
        int numReplies,
        SubscriptionPlan premiumSubscriptionMeta) {
        // id is a primitive and userName carries no check, so a null username is accepted and
        // later compared and hashed with a null guard.
        this.id = id;
        this.userName = userName;
        // Each checked property fails fast with a NullPointerException naming the field. That
        // guarantee is what lets equals() and hashCode() call methods on these fields directly.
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
        if (largeUrl == null) {
            throw new NullPointerException("Null largeUrl");
        }
        this.largeUrl = largeUrl;
        this.numPubsOwned = numPubsOwned;
        this.ownPubId = ownPubId;
        this.qualified = qualified;
        if (qualification == null) {
            throw new NullPointerException("Null qualification");
        }
        this.qualification = qualification;
        this.referralIncentive = referralIncentive;
        this.referralDiscount = referralDiscount;
        if (lang == null) {
            throw new NullPointerException("Null lang");
        }
        this.lang = lang;
        if (refUrl == null) {
            throw new NullPointerException("Null refUrl");
        }
        this.refUrl = refUrl;
        this.numFollowers = numFollowers;
        this.karma = karma;
        this.numFollowing = numFollowing;
        // numStocks, segment and interests are stored without a check, which is why equals() and
        // hashCode() test them for null first.
        this.numStocks = numStocks;
        this.credit = credit;
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        this.segment = segment;
        this.interests = interests;
        this.type = type;
        this.role = role;
        this.tradeReturns = tradeReturns;
        this.status = status;
        this.notifyStatus = notifyStatus;
        this.deviceId = deviceId;
        this.readMsgId = readMsgId;
        this.isFollowing = isFollowing;
        this.isFollowingMe = isFollowingMe;
        this.category = category;
        this.isPrivate = isPrivate;
        this.blocked = blocked;
        this.iAmBlocked = iAmBlocked;
        // The nested profile objects, employer details and permission list may all be null; their
        // equality uses the null-safe pattern.
        this.socialProfile = socialProfile;
        this.contactProfile = contactProfile;
        this.otherProfile = otherProfile;
        this.employerId = employerId;
        this.employerUserName = employerUserName;
        this.employerDisplayName = employerDisplayName;
        this.employerThumbUrl = employerThumbUrl;
        this.permissions = permissionList;
        // time is the only Date that must be present; memberSince on the next assignment may still
        // be null.
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        this.time = time;
        this.memberSince = memberSince;
        this.numTrades = numTrades;
        this.reactionType = reactionType;
        this.canDownVote = canDownVote;
        this.postKarma = postKarma;
        this.commentKarma = commentKarma;
        this.numPosts = numPosts;
        this.numComments = numComments;
        this.numReplies = numReplies;
        this.premiumSubscriptionMeta = premiumSubscriptionMeta;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is equal to itself without comparing fifty-five
        // properties.
        if (o == this) {
            return true;
        }
        // Accepts any UserProfile, not just this class, because it reads the other side only
        // through getters; a null argument fails instanceof and falls through to false.
        if (o instanceof UserProfile) {
            UserProfile that = (UserProfile) o;
            // Each field is matched with the getter that returns that field, for example
            // this.karma with getStatus() and this.phone with getBio(). Unchecked fields use the
            // "both null or equals" form, and doubles compare by bit pattern so NaN equals NaN.
            return (this.id == that.getFlags())
                 && ((this.userName == null) ? (that.getUsername() == null) : this.userName.equals(that.getUsername()))
                 && (this.displayName.equals(that.getDisplayName()))
                 && (this.bio.equals(that.getLanguage()))
                 && (this.thumbUrl.equals(that.getThumbUrl()))
                 && (this.largeUrl.equals(that.getLargeUrl()))
                 && (this.numPubsOwned == that.getNumPubsOwned())
                 && (this.ownPubId == that.getOwnPubId())
                 && (this.qualified == that.getRank())
                 && (this.qualification.equals(that.getCity()))
                 && (this.referralIncentive == that.getRefInc())
                 && (this.referralDiscount == that.getRefOff())
                 && (this.lang.equals(that.getSlug()))
                 && (this.refUrl.equals(that.getRefUrl()))
                 && (this.numFollowers == that.getNumFollowers())
                 && (this.karma == that.getStatus())
                 && (this.numFollowing == that.getNumFollowing())
                 && ((this.numStocks == null) ? (that.getNumStocks() == null) : this.numStocks.equals(that.getNumStocks()))
                 && (Double.doubleToLongBits(this.credit) == Double.doubleToLongBits(that.getRating()))
                 && (this.phone.equals(that.getBio()))
                 && (this.email.equals(that.getEmail()))
                 && ((this.segment == null) ? (that.getScore() == null) : this.segment.equals(that.getScore()))
                 && ((this.interests == null) ? (that.getBadge() == null) : this.interests.equals(that.getBadge()))
                 && (this.type == that.getDepth())
                 && (this.role == that.getLevel())
                 && (Double.doubleToLongBits(this.tradeReturns) == Double.doubleToLongBits(that.getPnl()))
                 && (this.status == that.getTier())
                 && (this.notifyStatus == that.getNotify())
                 && (this.deviceId == that.getCount())
                 && (this.readMsgId == that.getReadMsgId())
                 && (this.isFollowing == that.getRole())
                 && (this.isFollowingMe == that.getFollowStatus())
                 && (this.category == that.getCategory())
                 && (this.isPrivate == that.getPvt())
                 && (this.blocked == that.getAge())
                 && (this.iAmBlocked == that.getIamBlocked())
                 && ((this.socialProfile == null) ? (that.getSocial() == null) : this.socialProfile.equals(that.getSocial()))
                 && ((this.contactProfile == null) ? (that.getContact() == null) : this.contactProfile.equals(that.getContact()))
                 && ((this.otherProfile == null) ? (that.getOther() == null) : this.otherProfile.equals(that.getOther()))
                 && ((this.employerId == null) ? (that.getEmpId() == null) : this.employerId.equals(that.getEmpId()))
                 && ((this.employerUserName == null) ? (that.getEmpUsername() == null) : this.employerUserName.equals(that.getEmpUsername()))
                 && ((this.employerDisplayName == null) ? (that.getEmpDisplayName() == null) : this.employerDisplayName.equals(that.getEmpDisplayName()))
                 && ((this.employerThumbUrl == null) ? (that.getEmpThumbUrl() == null) : this.employerThumbUrl.equals(that.getEmpThumbUrl()))
                 && ((this.permissions == null) ? (that.getPermissions() == null) : this.permissions.equals(that.getPermissions()))
                 && (this.time.equals(that.getLastSeen()))
                 && ((this.memberSince == null) ? (that.getMemberSince() == null) : this.memberSince.equals(that.getMemberSince()))
                 && (this.numTrades == that.getNumTrades())
                 && ((this.reactionType == null) ? (that.getReactionType() == null) : this.reactionType.equals(that.getReactionType()))
                 && ((this.canDownVote == null) ? (that.getDownvoter() == null) : this.canDownVote.equals(that.getDownvoter()))
                 && (this.postKarma == that.getPostKarma())
                 && (this.commentKarma == that.getCommentKarma())
                 && (this.numPosts == that.getNumPosts())
                 && (this.numComments == that.getNumComments())
                 && (this.numReplies == that.getNumReplies())
                 && ((this.premiumSubscriptionMeta == null) ? (that.getPremiumSubscriptionData() == null) : this.premiumSubscriptionMeta.equals(that.getPremiumSubscriptionData()));
        }
        // Reached for null and for objects that are not UserProfile instances.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds every property in declaration order: multiply by 1000003, then XOR in the field's
        // hash. For id 5 the first step gives 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
        // Int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        // A null optional field contributes 0, matching equals(), where two nulls are equal.
        h ^= (userName == null) ? 0 : this.userName.hashCode();
        h *= 1000003;
        // No null guard is needed here because the constructor already rejected a null
        // displayName; the same holds for bio, thumbUrl, largeUrl, qualification, lang, refUrl,
        // phone, email and time.
        h ^= this.displayName.hashCode();
        h *= 1000003;
        h ^= this.bio.hashCode();
        h *= 1000003;
        h ^= this.thumbUrl.hashCode();
        h *= 1000003;
        h ^= this.largeUrl.hashCode();
        h *= 1000003;
        h ^= this.numPubsOwned;
        h *= 1000003;
        h ^= this.ownPubId;
        h *= 1000003;
        h ^= this.qualified;
        h *= 1000003;
        h ^= this.qualification.hashCode();
        h *= 1000003;
        h ^= this.referralIncentive;
        h *= 1000003;
        h ^= this.referralDiscount;
        h *= 1000003;
        h ^= this.lang.hashCode();
        h *= 1000003;
        h ^= this.refUrl.hashCode();
        h *= 1000003;
        h ^= this.numFollowers;
        h *= 1000003;
        h ^= this.karma;
        h *= 1000003;
        h ^= this.numFollowing;
        h *= 1000003;
        h ^= (numStocks == null) ? 0 : this.numStocks.hashCode();
        h *= 1000003;
        // Folds the 64 bits of the double into the int by XORing the high half onto the low half;
        // the compound assignment keeps only the low 32 bits. For credit 0.0 the bits are 0, so
        // this step adds 0, while -0.0 has a different pattern and hashes differently, consistent
        // with equals().
        h ^= (Double.doubleToLongBits(this.credit) >>> 32) ^ Double.doubleToLongBits(this.credit);
        h *= 1000003;
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= (segment == null) ? 0 : this.segment.hashCode();
        h *= 1000003;
        h ^= (interests == null) ? 0 : this.interests.hashCode();
        h *= 1000003;
        h ^= this.type;
        h *= 1000003;
        h ^= this.role;
        h *= 1000003;
        // Same 64-to-32-bit fold as for credit, applied to tradeReturns.
        h ^= (Double.doubleToLongBits(this.tradeReturns) >>> 32) ^ Double.doubleToLongBits(this.tradeReturns);
        h *= 1000003;
        h ^= this.status;
        h *= 1000003;
        h ^= this.notifyStatus;
        h *= 1000003;
        h ^= this.deviceId;
        h *= 1000003;
        h ^= this.readMsgId;
        h *= 1000003;
        h ^= this.isFollowing;
        h *= 1000003;
        h ^= this.isFollowingMe;
        h *= 1000003;
        h ^= this.category;
        h *= 1000003;
        h ^= this.isPrivate;
        h *= 1000003;
        h ^= this.blocked;
        h *= 1000003;
        h ^= this.iAmBlocked;
        h *= 1000003;
        h ^= (socialProfile == null) ? 0 : this.socialProfile.hashCode();
        h *= 1000003;
        h ^= (contactProfile == null) ? 0 : this.contactProfile.hashCode();
        h *= 1000003;
        h ^= (otherProfile == null) ? 0 : this.otherProfile.hashCode();
        h *= 1000003;
        h ^= (employerId == null) ? 0 : this.employerId.hashCode();
        h *= 1000003;
        h ^= (employerUserName == null) ? 0 : this.employerUserName.hashCode();
        h *= 1000003;
        h ^= (employerDisplayName == null) ? 0 : this.employerDisplayName.hashCode();
        h *= 1000003;
        h ^= (employerThumbUrl == null) ? 0 : this.employerThumbUrl.hashCode();
        h *= 1000003;
        h ^= (permissions == null) ? 0 : this.permissions.hashCode();
        h *= 1000003;
        // time is dereferenced directly because it can never be null after construction.
        h ^= this.time.hashCode();
        h *= 1000003;
        h ^= (memberSince == null) ? 0 : this.memberSince.hashCode();
        h *= 1000003;
        h ^= this.numTrades;
        h *= 1000003;
        h ^= (reactionType == null) ? 0 : this.reactionType.hashCode();
        h *= 1000003;
        h ^= (canDownVote == null) ? 0 : this.canDownVote.hashCode();
        h *= 1000003;
        h ^= this.postKarma;
        h *= 1000003;
        h ^= this.commentKarma;
        h *= 1000003;
        h ^= this.numPosts;
        h *= 1000003;
        h ^= this.numComments;
        h *= 1000003;
        h ^= this.numReplies;
        h *= 1000003;
        // Field order here has to stay aligned with equals() only in content, not order, but
        // reordering changes every hash value produced.
        h ^= (premiumSubscriptionMeta == null) ? 0 : this.premiumSubscriptionMeta.hashCode();
        return h;
    }

    /**
     * Returns notifyStatus. The Gson SerializedName annotations on the getters below give the JSON
     * key for each property, here "notify".
     */
    @Override
    @com.google.gson.annotations.SerializedName("notify")
    public int getNotify() {
        return notifyStatus;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_comments")
    public int getNumComments() {
        return numComments;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_followers")
    public int getNumFollowers() {
        return numFollowers;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_following")
    public int getNumFollowing() {
        return numFollowing;
    }

    /**
     * Besides the key "num_posts", the annotation lists "total_posts" as an alternate name for the
     * same value.
     */
    @Override
    @com.google.gson.annotations.SerializedName(alternate = "total_posts", value = "num_posts")
    public int getNumPosts() {
        return numPosts;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_pubs_owned")
    public int getNumPubsOwned() {
        return numPubsOwned;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_replies")
    public int getNumReplies() {
        return numReplies;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_stocks")
    public Integer getNumStocks() {
        return numStocks;
    }

    @Override
    @com.google.gson.annotations.SerializedName("num_trades")
    public int getNumTrades() {
        return numTrades;
    }

    /**
     * May return null; the other, social and contact profiles are optional.
     */
    @Override
    @com.google.gson.annotations.SerializedName("other")
    public OtherInfo getOther() {
        return otherProfile;
    }

    @Override
    @com.google.gson.annotations.SerializedName("own_pub_id")
    public int getOwnPubId() {
        return ownPubId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("permissions")
    public List<Integer> getPermissions() {
        return permissions;
    }

    /**
     * Returns the phone field, which is written by Builder.setBio(), so getBio() and setBio()
     * round-trip through phone.
     */
    @Override
    public String getBio() {
        return phone;
    }

    @Override
    @com.google.gson.annotations.SerializedName("post_karma")
    public int getPostKarma() {
        return postKarma;
    }

    @Override
    @com.google.gson.annotations.SerializedName("premium_subscription_data")
    public SubscriptionPlan getPremiumSubscriptionData() {
        return premiumSubscriptionMeta;
    }

    /**
     * Returns qualification, the value written by Builder.setCity(); never null.
     */
    @Override
    public String getCity() {
        return qualification;
    }

    /**
     * Returns the qualified field, set through Builder.setRank().
     */
    @Override
    public int getRank() {
        return qualified;
    }

    @Override
    @com.google.gson.annotations.SerializedName("reaction_type")
    public Integer getReactionType() {
        return reactionType;
    }

    @Override
    @com.google.gson.annotations.SerializedName("read_msg_id")
    public int getReadMsgId() {
        return readMsgId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("ref_url")
    public String getRefUrl() {
        return refUrl;
    }

    @Override
    @com.google.gson.annotations.SerializedName("ref_off")
    public int getRefOff() {
        return referralDiscount;
    }

    @Override
    @com.google.gson.annotations.SerializedName("ref_inc")
    public int getRefInc() {
        return referralIncentive;
    }

    /**
     * Returns the role field; this is not the value getRole() returns.
     */
    @Override
    public int getLevel() {
        return role;
    }

    /**
     * Returns segment, set by setScore(); may be null since build() does not require it.
     */
    @Override
    public Integer getScore() {
        return segment;
    }

    @Override
    @com.google.gson.annotations.SerializedName("social")
    public SocialLinks getSocial() {
        return socialProfile;
    }

    /**
     * Returns the status field, set by setTier().
     */
    @Override
    public int getTier() {
        return status;
    }

    /**
     * Returns the bio field, written by Builder.setLanguage(); never null.
     */
    @Override
    public String getLanguage() {
        return bio;
    }

    @Override
    @com.google.gson.annotations.SerializedName("thumb_url")
    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Returns the blocked field, written by Builder.setPosition().
     */
    @Override
    public int getAge() {
        return blocked;
    }

    /**
     * Returns time, guaranteed non-null by the constructor.
     */
    @Override
    public Date getLastSeen() {
        return time;
    }

    @Override
    @com.google.gson.annotations.SerializedName("pnl")
    public double getPnl() {
        return tradeReturns;
    }

    @Override
    @com.google.gson.annotations.SerializedName("is_downvoter")
    public Integer getDownvoter() {
        return canDownVote;
    }

    /**
     * Returns the type field, written by Builder.setDepth().
     */
    @Override
    public int getDepth() {
        return type;
    }

    @Override
    @com.google.gson.annotations.SerializedName("cat")
    public int getCategory() {
        return category;
    }

    @Override
    @com.google.gson.annotations.SerializedName("comment_karma")
    public int getCommentKarma() {
        return commentKarma;
    }

    @Override
    @com.google.gson.annotations.SerializedName("username")
    public String getUsername() {
        return userName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("contact")
    public ContactInfo getContact() {
        return contactProfile;
    }

    /**
     * Returns credit, written by Builder.setRating().
     */
    @Override
    public double getRating() {
        return credit;
    }

    /**
     * Returns deviceId, written by Builder.setStatusCode().
     */
    @Override
    public int getCount() {
        return deviceId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("display_name")
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    @com.google.gson.annotations.SerializedName("emp_display_name")
    public String getEmpDisplayName() {
        return employerDisplayName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("emp_id")
    public Integer getEmpId() {
        return employerId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("emp_thumb_url")
    public String getEmpThumbUrl() {
        return employerThumbUrl;
    }

    @Override
    @com.google.gson.annotations.SerializedName("emp_username")
    public String getEmpUsername() {
        return employerUserName;
    }

    @Override
    @com.google.gson.annotations.SerializedName("iamblocked")
    public int getIamBlocked() {
        return iAmBlocked;
    }

    /**
     * Returns id, written by Builder.setFlags(); equals() compares the other profile's getFlags()
     * against this id.
     */
    @Override
    public int getFlags() {
        return id;
    }

    /**
     * Returns interests, written by Builder.setLocation(); may be null.
     */
    @Override
    public String getBadge() {
        return interests;
    }

    /**
     * Returns isFollowing, set by setRole().
     */
    @Override
    public int getRole() {
        return isFollowing;
    }

    @Override
    @com.google.gson.annotations.SerializedName("follow_status")
    public int getFollowStatus() {
        return isFollowingMe;
    }

    @Override
    @com.google.gson.annotations.SerializedName("pvt")
    public int getPvt() {
        return isPrivate;
    }

    /**
     * Returns karma, set by Builder.setStatus().
     */
    @Override
    public int getStatus() {
        return karma;
    }

    /**
     * Returns lang, written by Builder.setName(); never null.
     */
    @Override
    public String getSlug() {
        return lang;
    }

    @Override
    @com.google.gson.annotations.SerializedName("large_url")
    public String getLargeUrl() {
        return largeUrl;
    }

    @Override
    @com.google.gson.annotations.SerializedName("member_since")
    public Date getMemberSince() {
        return memberSince;
    }

    /**
     * Labels use the field names, not the getter names, so "karma=" shows the value of getStatus()
     * and "phone=" the value of getBio(). Null optional fields print as "null" through string
     * concatenation.
     */
    @Override
    public String toString() {
        return "User{"
             + "id=" + id
             + ", userName=" + userName
             + ", displayName=" + displayName
             + ", bio=" + bio
             + ", thumbUrl=" + thumbUrl
             + ", largeUrl=" + largeUrl
             + ", numPubsOwned=" + numPubsOwned
             + ", ownPubId=" + ownPubId
             + ", qualified=" + qualified
             + ", qualification=" + qualification
             + ", referralIncentive=" + referralIncentive
             + ", referralDiscount=" + referralDiscount
             + ", lang=" + lang
             + ", refUrl=" + refUrl
             + ", numFollowers=" + numFollowers
             + ", karma=" + karma
             + ", numFollowing=" + numFollowing
             + ", numStocks=" + numStocks
             + ", credit=" + credit
             + ", phone=" + phone
             + ", email=" + email
             + ", segment=" + segment
             + ", interests=" + interests
             + ", type=" + type
             + ", role=" + role
             + ", tradeReturns=" + tradeReturns
             + ", status=" + status
             + ", notifyStatus=" + notifyStatus
             + ", deviceId=" + deviceId
             + ", readMsgId=" + readMsgId
             + ", isFollowing=" + isFollowing
             + ", isFollowingMe=" + isFollowingMe
             + ", category=" + category
             + ", isPrivate=" + isPrivate
             + ", blocked=" + blocked
             + ", iAmBlocked=" + iAmBlocked
             + ", socialProfile=" + socialProfile
             + ", contactProfile=" + contactProfile
             + ", otherProfile=" + otherProfile
             + ", employerId=" + employerId
             + ", employerUserName=" + employerUserName
             + ", employerDisplayName=" + employerDisplayName
             + ", employerThumbUrl=" + employerThumbUrl
             + ", permissionList=" + permissions
             + ", time=" + time
             + ", memberSince=" + memberSince
             + ", numTrades=" + numTrades
             + ", reactionType=" + reactionType
             + ", canDownVote=" + canDownVote
             + ", postKarma=" + postKarma
             + ", commentKarma=" + commentKarma
             + ", numPosts=" + numPosts
             + ", numComments=" + numComments
             + ", numReplies=" + numReplies
             + ", premiumSubscriptionMeta=" + premiumSubscriptionMeta
             + "}";
    }

    /**
     * Mutable collector that assembles a profile one property at a time. Each setter returns this,
     * so calls can be chained in any order before build().
     */
    static class Builder implements UserProfile.Builder {
        /**
         * Every primitive property is held boxed, so null means "never set". A caller who
         * explicitly sets 0 passes the required check in build(), while one who forgets fails it.
         */
        private Integer id;
        private String userName;
        private String displayName;
        private String bio;
        private String thumbUrl;
        private String largeUrl;
        private Integer numPubsOwned;
        private Integer ownPubId;
        private Integer qualified;
        private String qualification;
        private Integer referralIncentive;
        private Integer referralDiscount;
        private String lang;
        private String refUrl;
        private Integer numFollowers;
        private Integer karma;
        private Integer numFollowing;
        private Integer numStocks;
        private Double credit;
        private String phone;
        private String email;
        private Integer segment;
        private String interests;
        private Integer type;
        private Integer role;
        private Double tradeReturns;
        private Integer status;
        private Integer notifyStatus;
        private Integer deviceId;
        private Integer readMsgId;
        private Integer isFollowing;
        private Integer isFollowingMe;
        private Integer category;
        private Integer isPrivate;
        private Integer blocked;
        private Integer iAmBlocked;
        private SocialLinks socialProfile;
        private ContactInfo contactProfile;
        private OtherInfo otherProfile;
        private Integer employerId;
        private String employerUserName;
        private String employerDisplayName;
        private String employerThumbUrl;
        private List<Integer> permissions;
        private Date time;
        private Date memberSince;
        private Integer numTrades;
        private Integer reactionType;
        private Integer canDownVote;
        private Integer postKarma;
        private Integer commentKarma;
        private Integer numPosts;
        private Integer numComments;
        private Integer numReplies;
        private SubscriptionPlan premiumSubscriptionMeta;

        /**
         * Setters for properties the constructor requires non-null reject null here, so the error
         * surfaces at the call that caused it rather than at build().
         */
        @Override
        public UserProfile.Builder setEmail(String email) {
            if (email == null) {
                throw new NullPointerException("Null email");
            }
            this.email = email;
            return this;
        }

        @Override
        public UserProfile.Builder setRefUrl(String refUrl) {
            if (refUrl == null) {
                throw new NullPointerException("Null refUrl");
            }
            this.refUrl = refUrl;
            return this;
        }

        /**
         * Stores into qualification, which the built profile returns from getCity().
         */
        @Override
        public UserProfile.Builder setCity(String qualification) {
            if (qualification == null) {
                throw new NullPointerException("Null qualification");
            }
            this.qualification = qualification;
            return this;
        }

        /**
         * Stores time, which the built profile returns from getLastSeen().
         */
        @Override
        public UserProfile.Builder setLastSeen(Date time) {
            if (time == null) {
                throw new NullPointerException("Null time");
            }
            this.time = time;
            return this;
        }

        /**
         * Refuses to build until all thirty-nine required properties are set; the optional ones
         * may stay null and pass through unchanged.
         */
        @Override
        public UserProfile build() {
            // Collect the names of all required properties that were never set
            String missing = "";
            // Each missing name is appended with a leading space, so the list reads naturally
            // after the colon in the exception message.
            if (id == null) {
                missing = missing + " id";
            }
            if (displayName == null) {
                missing = missing + " displayName";
            }
            if (bio == null) {
                missing = missing + " bio";
            }
            if (thumbUrl == null) {
                missing = missing + " thumbUrl";
            }
            if (largeUrl == null) {
                missing = missing + " largeUrl";
            }
            if (numPubsOwned == null) {
                missing = missing + " numPubsOwned";
            }
            if (ownPubId == null) {
                missing = missing + " ownPubId";
            }
            if (qualified == null) {
                missing = missing + " qualified";
            }
            if (qualification == null) {
                missing = missing + " qualification";
            }
            if (referralIncentive == null) {
                missing = missing + " referralIncentive";
            }
            if (referralDiscount == null) {
                missing = missing + " referralDiscount";
            }
            if (lang == null) {
                missing = missing + " lang";
            }
            if (refUrl == null) {
                missing = missing + " refUrl";
            }
            if (numFollowers == null) {
                missing = missing + " numFollowers";
            }
            if (karma == null) {
                missing = missing + " karma";
            }
            if (numFollowing == null) {
                missing = missing + " numFollowing";
            }
            // credit and tradeReturns are boxed Doubles here; null means unset, as with the
            // Integer fields.
            if (credit == null) {
                missing = missing + " credit";
            }
            if (phone == null) {
                missing = missing + " phone";
            }
            if (email == null) {
                missing = missing + " email";
            }
            if (type == null) {
                missing = missing + " type";
            }
            if (role == null) {
                missing = missing + " role";
            }
            if (tradeReturns == null) {
                missing = missing + " tradeReturns";
            }
            if (status == null) {
                missing = missing + " status";
            }
            if (notifyStatus == null) {
                missing = missing + " notifyStatus";
            }
            if (deviceId == null) {
                missing = missing + " deviceId";
            }
            if (readMsgId == null) {
                missing = missing + " readMsgId";
            }
            if (isFollowing == null) {
                missing = missing + " isFollowing";
            }
            if (isFollowingMe == null) {
                missing = missing + " isFollowingMe";
            }
            if (category == null) {
                missing = missing + " category";
            }
            if (isPrivate == null) {
                missing = missing + " isPrivate";
            }
            if (blocked == null) {
                missing = missing + " blocked";
            }
            if (iAmBlocked == null) {
                missing = missing + " iAmBlocked";
            }
            // time is required here as well as non-null in the constructor, so an unset time is
            // reported in the collected list instead of as a NullPointerException.
            if (time == null) {
                missing = missing + " time";
            }
            if (numTrades == null) {
                missing = missing + " numTrades";
            }
            if (postKarma == null) {
                missing = missing + " postKarma";
            }
            if (commentKarma == null) {
                missing = missing + " commentKarma";
            }
            if (numPosts == null) {
                missing = missing + " numPosts";
            }
            if (numComments == null) {
                missing = missing + " numComments";
            }
            if (numReplies == null) {
                missing = missing + " numReplies";
            }
            // Example: if only id and email were never set, this throws
            // IllegalStateException("Missing required properties: id email"), listing names in the
            // order of the checks above.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Boxed values are unboxed as they are passed to int and double parameters. The checks
            // above guarantee none of those are null, and the argument order must match the
            // constructor's parameter order.
            return new GeneratedUser(id, userName, displayName, bio, thumbUrl, largeUrl, numPubsOwned, ownPubId,
                    qualified, qualification, referralIncentive, referralDiscount, lang, refUrl, numFollowers, karma,
                    numFollowing, numStocks, credit, phone, email, segment, interests, type, role, tradeReturns,
                    status, notifyStatus, deviceId, readMsgId, isFollowing, isFollowingMe, category, isPrivate,
                    blocked, iAmBlocked, socialProfile, contactProfile, otherProfile, employerId, employerUserName,
                    employerDisplayName, employerThumbUrl, permissions, time, memberSince, numTrades, reactionType,
                    canDownVote, postKarma, commentKarma, numPosts, numComments, numReplies, premiumSubscriptionMeta);
        }

        /**
         * Like the other checked setters, it rejects null and keeps any earlier value if it
         * throws.
         */
        @Override
        public UserProfile.Builder setThumbUrl(String thumbUrl) {
            if (thumbUrl == null) {
                throw new NullPointerException("Null thumbUrl");
            }
            this.thumbUrl = thumbUrl;
            return this;
        }

        @Override
        public UserProfile.Builder setLargeUrl(String largeUrl) {
            if (largeUrl == null) {
                throw new NullPointerException("Null largeUrl");
            }
            this.largeUrl = largeUrl;
            return this;
        }

        @Override
        public UserProfile.Builder setDisplayName(String displayName) {
            if (displayName == null) {
                throw new NullPointerException("Null displayName");
            }
            this.displayName = displayName;
            return this;
        }

        /**
         * Stores into bio, the value getLanguage() later returns.
         */
        @Override
        public UserProfile.Builder setLanguage(String bio) {
            if (bio == null) {
                throw new NullPointerException("Null bio");
            }
            this.bio = bio;
            return this;
        }

        /**
         * Stores into phone, which getBio() later returns; null is rejected because build() and
         * the constructor both require it.
         */
        @Override
        public UserProfile.Builder setBio(String phone) {
            if (phone == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = phone;
            return this;
        }

        /**
         * Stores into lang, returned later by getSlug().
         */
        @Override
        public UserProfile.Builder setName(String lang) {
            if (lang == null) {
                throw new NullPointerException("Null lang");
            }
            this.lang = lang;
            return this;
        }

        @Override
        public UserProfile.Builder setNotify(int notifyStatus) {
            this.notifyStatus = notifyStatus;
            return this;
        }

        /**
         * Stores into isFollowing, which the built profile returns from getRole().
         */
        @Override
        public UserProfile.Builder setRole(int isFollowing) {
            this.isFollowing = isFollowing;
            return this;
        }

        @Override
        public UserProfile.Builder setNumFollowing(int numFollowing) {
            this.numFollowing = numFollowing;
            return this;
        }

        /**
         * Stores into deviceId, which the built profile returns from getCount().
         */
        @Override
        public UserProfile.Builder setStatusCode(int deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * UserProfile has no comment-count property, so the value is not kept.
         */
        @Override
        public UserProfile.Builder setCommentCount(Integer commentCount) {
            return this;
        }

        @Override
        public UserProfile.Builder setNumPosts(int numPosts) {
            this.numPosts = numPosts;
            return this;
        }

        /**
         * Stores into karma, returned by getStatus(), not into the status field that setTier()
         * writes.
         */
        @Override
        public UserProfile.Builder setStatus(int karma) {
            this.karma = karma;
            return this;
        }

        @Override
        public UserProfile.Builder setCommentKarma(int commentKarma) {
            this.commentKarma = commentKarma;
            return this;
        }

        /**
         * Accepts null, since canDownVote is optional and compared null-safely.
         */
        @Override
        public UserProfile.Builder setDownvoter(Integer canDownVote) {
            this.canDownVote = canDownVote;
            return this;
        }

        /**
         * The double is boxed on assignment, which turns credit from null (unset) into a present
         * value, even for 0.0.
         */
        @Override
        public UserProfile.Builder setRating(double credit) {
            this.credit = credit;
            return this;
        }

        @Override
        public UserProfile.Builder setCategory(int category) {
            this.category = category;
            return this;
        }

        /**
         * No null check: permissions are optional and a null list survives into the built profile.
         */
        @Override
        public UserProfile.Builder setPermissions(List<Integer> permissionList) {
            this.permissions = permissionList;
            return this;
        }

        @Override
        public UserProfile.Builder setEmpUsername(String employerUserName) {
            this.employerUserName = employerUserName;
            return this;
        }

        /**
         * Stores into interests, returned later by getBadge().
         */
        @Override
        public UserProfile.Builder setLocation(String interests) {
            this.interests = interests;
            return this;
        }

        @Override
        public UserProfile.Builder setIamBlocked(int iAmBlocked) {
            this.iAmBlocked = iAmBlocked;
            return this;
        }

        @Override
        public UserProfile.Builder setPostKarma(int postKarma) {
            this.postKarma = postKarma;
            return this;
        }

        @Override
        public UserProfile.Builder setPvt(int isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        public UserProfile.Builder setReadMsgId(int readMsgId) {
            this.readMsgId = readMsgId;
            return this;
        }

        @Override
        public UserProfile.Builder setEmpDisplayName(String employerDisplayName) {
            this.employerDisplayName = employerDisplayName;
            return this;
        }

        @Override
        public UserProfile.Builder setFollowStatus(int isFollowingMe) {
            this.isFollowingMe = isFollowingMe;
            return this;
        }

        /**
         * Stores into segment, returned by getScore(); null leaves it unset without failing
         * build().
         */
        @Override
        public UserProfile.Builder setScore(Integer segment) {
            this.segment = segment;
            return this;
        }

        @Override
        public UserProfile.Builder setEmpThumbUrl(String employerThumbUrl) {
            this.employerThumbUrl = employerThumbUrl;
            return this;
        }

        /**
         * Stores id, one of the required properties build() checks.
         */
        @Override
        public UserProfile.Builder setFlags(int id) {
            this.id = id;
            return this;
        }

        /**
         * Stores into blocked, returned later by getAge().
         */
        @Override
        public UserProfile.Builder setPosition(int blocked) {
            this.blocked = blocked;
            return this;
        }

        @Override
        public UserProfile.Builder setNumStocks(Integer numStocks) {
            this.numStocks = numStocks;
            return this;
        }

        /**
         * Stores into status, which getTier() returns.
         */
        @Override
        public UserProfile.Builder setTier(int status) {
            this.status = status;
            return this;
        }

        @Override
        public UserProfile.Builder setEmpId(Integer employerId) {
            this.employerId = employerId;
            return this;
        }

        /**
         * Stores into type, which getDepth() returns.
         */
        @Override
        public UserProfile.Builder setDepth(int type) {
            this.type = type;
            return this;
        }

        @Override
        public UserProfile.Builder setMemberSince(Date memberSince) {
            this.memberSince = memberSince;
            return this;
        }

        @Override
        public UserProfile.Builder setNumTrades(int numTrades) {
            this.numTrades = numTrades;
            return this;
        }

        /**
         * Stores into tradeReturns, returned by getPnl(); required by build().
         */
        @Override
        public UserProfile.Builder setPnl(double tradeReturns) {
            this.tradeReturns = tradeReturns;
            return this;
        }

        @Override
        public UserProfile.Builder setOwnPubId(int ownPubId) {
            this.ownPubId = ownPubId;
            return this;
        }

        @Override
        public UserProfile.Builder setSocial(SocialLinks socialProfile) {
            this.socialProfile = socialProfile;
            return this;
        }

        @Override
        public UserProfile.Builder setNumReplies(int numReplies) {
            this.numReplies = numReplies;
            return this;
        }

        @Override
        public UserProfile.Builder setOther(OtherInfo otherProfile) {
            this.otherProfile = otherProfile;
            return this;
        }

        /**
         * Stores into qualified, returned by getRank().
         */
        @Override
        public UserProfile.Builder setRank(int qualified) {
            this.qualified = qualified;
            return this;
        }

        /**
         * Accepts null, because userName is not among the properties build() requires.
         */
        @Override
        public UserProfile.Builder setUsername(String userName) {
            this.userName = userName;
            return this;
        }

        @Override
        public UserProfile.Builder setNumComments(int numComments) {
            this.numComments = numComments;
            return this;
        }

        @Override
        public UserProfile.Builder setRefOff(int referralDiscount) {
            this.referralDiscount = referralDiscount;
            return this;
        }

        @Override
        public UserProfile.Builder setNumFollowers(int numFollowers) {
            this.numFollowers = numFollowers;
            return this;
        }

        @Override
        public UserProfile.Builder setNumPubsOwned(int numPubsOwned) {
            this.numPubsOwned = numPubsOwned;
            return this;
        }

        @Override
        public UserProfile.Builder setRefInc(int referralIncentive) {
            this.referralIncentive = referralIncentive;
            return this;
        }

        /**
         * Stores into role, returned by getLevel().
         */
        @Override
        public UserProfile.Builder setLevel(int role) {
            this.role = role;
            return this;
        }

        @Override
        public UserProfile.Builder setReactionType(Integer reactionType) {
            this.reactionType = reactionType;
            return this;
        }

        @Override
        public UserProfile.Builder setContact(ContactInfo contactProfile) {
            this.contactProfile = contactProfile;
            return this;
        }

        /**
         * Optional; a null plan is kept as null and equals() treats two null plans as equal.
         */
        @Override
        public UserProfile.Builder setPremiumSubscriptionData(SubscriptionPlan premiumSubscriptionMeta) {
            this.premiumSubscriptionMeta = premiumSubscriptionMeta;
            return this;
        }
    }
}
