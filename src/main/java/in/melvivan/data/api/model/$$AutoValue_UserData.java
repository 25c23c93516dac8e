/*
 * Holds one user record as an immutable value with 55 final fields. The constructor rejects null
 * for nine required strings and for the time date, then stores every argument. The nested Builder
 * collects values one setter at a time in boxed fields. Its build() reports every unset required
 * property in a single exception, then passes all values in constructor order to
 * AutoValue_UserData. equals and hashCode cover all 55 properties and agree on which values count
 * as equal, and equals reads the other object only through UserData accessors, many of which carry
 * names other than the fields they return.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;

/**
 * Instances are created by Builder.build() through AutoValue_UserData, which receives the same 55
 * values in the same order as this constructor. Accessor names often differ from field names, so
 * check the accessor body before assuming which field a getter returns.
 */
abstract class $$AutoValue_UserData extends UserData {

  /**
   * Returned by userId(); the Builder keeps it as an Integer so that build() can tell an unset id
   * from an id of 0.
   */
  private final int id;
  /**
   * Returned by username(). May be null: the constructor has no null check for it, and equals and
   * hashCode handle null explicitly.
   */
  private final String userName;
  private final String displayName;
  /**
   * Returned by firstName(), and equals compares it against that.firstName(). It is required and
   * non-null.
   */
  private final String bio;
  private final String thumbUrl;
  private final String largeUrl;
  private final int numPubsOwned;
  private final int ownPubId;
  /**
   * Returned by state(), while the qualification field below is returned by country().
   */
  private final int qualified;
  private final String qualification;
  private final int referralIncentive;
  private final int referralDiscount;
  /**
   * Returned by statusText(); required and non-null.
   */
  private final String lang;
  private final String refUrl;
  private final int numFollowers;
  /**
   * Returned by flags(); equals compares it against that.flags().
   */
  private final int karma;
  private final int numFollowing;
  /**
   * Boxed and nullable: build() does not require it, and a null contributes 0 to hashCode.
   */
  private final Integer numStocks;
  /**
   * Returned by balance(). equals compares it by its bit pattern, not with ==, so NaN matches NaN
   * but 0.0 does not match -0.0.
   */
  private final double credit;
  /**
   * Returned by title(), and the email field below by about(); both are required and non-null.
   */
  private final String phone;
  private final String email;
  /**
   * Returned by trackerId() and nullable; the interests field below is returned by biography() and
   * is also nullable.
   */
  private final Integer segment;
  private final String interests;
  /**
   * Returned by blockedFlag(), while the blocked field is returned by type(). Keep this pairing in
   * mind when editing equals or the accessors, because the two names cross over.
   */
  private final int type;
  /**
   * Returned by sequence().
   */
  private final int role;
  /**
   * Returned by profitAndLoss(), which has the serialized name pnl; it is compared by bit pattern
   * in the same way as credit.
   */
  private final double tradeReturns;
  /**
   * Returned by priority().
   */
  private final int status;
  private final int notifyStatus;
  /**
   * Returned by rank().
   */
  private final int deviceId;
  private final int readMsgId;
  /**
   * Returned by level(); the isFollowingMe field below is returned by followStatus().
   */
  private final int isFollowing;
  private final int isFollowingMe;
  private final int category;
  /**
   * Returned by privateFlag(), which has the serialized name pvt.
   */
  private final int isPrivate;
  /**
   * Returned by type(), not by blockedFlag(); see the type field.
   */
  private final int blocked;
  private final int iAmBlocked;
  /**
   * The three nested profile objects are optional and may be null; equals and hashCode depend on
   * their own equals and hashCode.
   */
  private final SocialProfileData socialProfileData;
  private final ContactProfileData contactProfileData;
  private final OtherProfileData otherProfileData;
  /**
   * The four employer properties are all optional and nullable; each is compared and hashed with a
   * null check.
   */
  private final Integer employerId;
  private final String employerUserName;
  private final String employerDisplayName;
  private final String employerThumbUrl;
  /**
   * Stores the same List object the Builder received, without copying it, so later changes made
   * through another reference show up in equals, hashCode and toString. Element order matters to
   * List.equals.
   */
  private final List<Integer> permissionList;
  /**
   * Returned by createdAt(). It is required, so equals and hashCode call its methods without null
   * checks; the Date object is stored as passed, not copied.
   */
  private final Date time;
  /**
   * Optional and nullable, unlike time.
   */
  private final Date memberSince;
  private final int numTrades;
  /**
   * Both are nullable; canDownVote is returned by isDownvoter().
   */
  private final Integer reactionType;
  private final Integer canDownVote;
  private final int postKarma;
  private final int commentKarma;
  private final int numPosts;
  private final int numComments;
  private final int numReplies;
  /**
   * Returned by premiumSubscriptionData() and nullable.
   */
  private final PremiumSubscriptionMetaData premiumSubscriptionMeta;

  /**
   * The parameter order must match the argument order in Builder.build(). Many neighbouring
   * parameters are int, so a swap still compiles and silently stores values in the wrong fields.
   */
  $$AutoValue_UserData(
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
      SocialProfileData socialProfileData,
      ContactProfileData contactProfileData,
      OtherProfileData otherProfileData,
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
      PremiumSubscriptionMetaData premiumSubscriptionMeta) {
    this.id = id;
    // No null check here: userName is optional and build() does not require it.
    this.userName = userName;
    // Each required reference is checked before it is stored, so the first null found aborts
    // construction with a NullPointerException naming that property. The checks run in this order:
    // displayName, bio, thumbUrl, largeUrl, qualification, lang, refUrl, phone, email, time.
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
    // numStocks, like every other boxed or object field without a check, is stored even when null.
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
    this.socialProfileData = socialProfileData;
    this.contactProfileData = contactProfileData;
    this.otherProfileData = otherProfileData;
    this.employerId = employerId;
    this.employerUserName = employerUserName;
    this.employerDisplayName = employerDisplayName;
    this.employerThumbUrl = employerThumbUrl;
    this.permissionList = permissionList;
    // time is the only Date that must be non-null; memberSince on the next line is not checked.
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

  /**
   * Two values are equal when every one of the 55 properties matches. The other side is read
   * through the UserData accessors, so any UserData implementation can compare equal to this one.
   */
  @Override

  public boolean equals(Object o) {
    // Shortcut for comparing an object with itself, which skips the long comparison chain below.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through and returns false without
    // throwing.
    if (o instanceof UserData) {
      // Each comparison below pairs a field with the accessor that returns it, for example
      // this.bio with that.firstName() and this.blocked with that.type(). A new property needs a
      // matching line here and in hashCode.
      UserData that = (UserData) o;
      // The && chain stops at the first mismatch. Required references call equals directly because
      // the constructor guarantees they are non-null, while nullable ones use the null-safe
      // pattern, where two nulls match. Doubles are compared with doubleToLongBits, which agrees
      // with the hashing of the same fields.
      return (this.id == that.userId())
           && (this.userName == null ? that.username() == null : this.userName.equals(that.username()))
           && (this.displayName.equals(that.displayName()))
           && (this.bio.equals(that.firstName()))
           && (this.thumbUrl.equals(that.thumbUrl()))
           && (this.largeUrl.equals(that.largeUrl()))
           && (this.numPubsOwned == that.numPubsOwned())
           && (this.ownPubId == that.ownPubId())
           && (this.qualified == that.state())
           && (this.qualification.equals(that.country()))
           && (this.referralIncentive == that.refInc())
           && (this.referralDiscount == that.refOff())
           && (this.lang.equals(that.statusText()))
           && (this.refUrl.equals(that.refUrl()))
           && (this.numFollowers == that.numFollowers())
           && (this.karma == that.flags())
           && (this.numFollowing == that.numFollowing())
           && (this.numStocks == null ? that.numStocks() == null : this.numStocks.equals(that.numStocks()))
           && (Double.doubleToLongBits(this.credit) == Double.doubleToLongBits(that.balance()))
           && (this.phone.equals(that.title()))
           && (this.email.equals(that.about()))
           && (this.segment == null ? that.trackerId() == null : this.segment.equals(that.trackerId()))
           && (this.interests == null ? that.biography() == null : this.interests.equals(that.biography()))
           && (this.type == that.blockedFlag())
           && (this.role == that.sequence())
           && (Double.doubleToLongBits(this.tradeReturns) == Double.doubleToLongBits(that.profitAndLoss()))
           && (this.status == that.priority())
           && (this.notifyStatus == that.notifyStatus())
           && (this.deviceId == that.rank())
           && (this.readMsgId == that.readMsgId())
           && (this.isFollowing == that.level())
           && (this.isFollowingMe == that.followStatus())
           && (this.category == that.category())
           && (this.isPrivate == that.privateFlag())
           && (this.blocked == that.type())
           && (this.iAmBlocked == that.iAmBlocked())
           && (this.socialProfileData == null ? that.social() == null : this.socialProfileData.equals(that.social()))
           && (this.contactProfileData == null ? that.contact() == null : this.contactProfileData.equals(that.contact()))
           && (this.otherProfileData == null ? that.other() == null : this.otherProfileData.equals(that.other()))
           && (this.employerId == null ? that.empId() == null : this.employerId.equals(that.empId()))
           && (this.employerUserName == null ? that.empUsername() == null : this.employerUserName.equals(that.empUsername()))
           && (this.employerDisplayName == null ? that.empDisplayName() == null : this.employerDisplayName.equals(that.empDisplayName()))
           && (this.employerThumbUrl == null ? that.empThumbUrl() == null : this.employerThumbUrl.equals(that.empThumbUrl()))
           && (this.permissionList == null ? that.permissions() == null : this.permissionList.equals(that.permissions()))
           && (this.time.equals(that.createdAt()))
           && (this.memberSince == null ? that.memberSince() == null : this.memberSince.equals(that.memberSince()))
           && (this.numTrades == that.numTrades())
           && (this.reactionType == null ? that.reactionType() == null : this.reactionType.equals(that.reactionType()))
           && (this.canDownVote == null ? that.isDownvoter() == null : this.canDownVote.equals(that.isDownvoter()))
           && (this.postKarma == that.postKarma())
           && (this.commentKarma == that.commentKarma())
           && (this.numPosts == that.numPosts())
           && (this.numComments == that.numComments())
           && (this.numReplies == that.numReplies())
           && (this.premiumSubscriptionMeta == null ? that.premiumSubscriptionData() == null : this.premiumSubscriptionMeta.equals(that.premiumSubscriptionData()));
    }
    // Reached for null and for any object that is not a UserData.
    return false;
  }

  /**
   * Hashes the same 55 properties that equals compares, so equal values always produce equal
   * hashes.
   */
  @Override

  public int hashCode() {
    // Multiply-then-XOR over each field in declaration order. With id 5 the first steps give 1 *
    // 1000003 = 1000003, then 1000003 ^ 5 = 1000006. Later multiplications overflow and wrap,
    // which int arithmetic allows.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    // A null optional field contributes 0, so null and a value whose own hash is 0 mix in the same
    // way.
    h$ ^= (userName == null) ? 0 : this.userName.hashCode();
    h$ *= 1000003;
    // Required fields are hashed without a null check; the constructor makes sure they are set.
    h$ ^= this.displayName.hashCode();
    h$ *= 1000003;
    h$ ^= this.bio.hashCode();
    h$ *= 1000003;
    h$ ^= this.thumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.largeUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.numPubsOwned;
    h$ *= 1000003;
    h$ ^= this.ownPubId;
    h$ *= 1000003;
    h$ ^= this.qualified;
    h$ *= 1000003;
    h$ ^= this.qualification.hashCode();
    h$ *= 1000003;
    h$ ^= this.referralIncentive;
    h$ *= 1000003;
    h$ ^= this.referralDiscount;
    h$ *= 1000003;
    h$ ^= this.lang.hashCode();
    h$ *= 1000003;
    h$ ^= this.refUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.numFollowers;
    h$ *= 1000003;
    h$ ^= this.karma;
    h$ *= 1000003;
    h$ ^= this.numFollowing;
    h$ *= 1000003;
    h$ ^= (numStocks == null) ? 0 : this.numStocks.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern into 32 bits: the compound ^= narrows the long, keeping the high
    // word XOR the low word. For 1.0 the bits are 0x3FF0000000000000, and the fold gives
    // 0x3FF00000. A value of 0.0 contributes 0.
    h$ ^= (Double.doubleToLongBits(this.credit) >>> 32) ^ Double.doubleToLongBits(this.credit);
    h$ *= 1000003;
    h$ ^= this.phone.hashCode();
    h$ *= 1000003;
    h$ ^= this.email.hashCode();
    h$ *= 1000003;
    h$ ^= (segment == null) ? 0 : this.segment.hashCode();
    h$ *= 1000003;
    h$ ^= (interests == null) ? 0 : this.interests.hashCode();
    h$ *= 1000003;
    h$ ^= this.type;
    h$ *= 1000003;
    h$ ^= this.role;
    h$ *= 1000003;
    // Uses the same fold as credit. Because the hash uses bit patterns, 0.0 and -0.0 hash
    // differently, matching equals.
    h$ ^= (Double.doubleToLongBits(this.tradeReturns) >>> 32) ^ Double.doubleToLongBits(this.tradeReturns);
    h$ *= 1000003;
    h$ ^= this.status;
    h$ *= 1000003;
    h$ ^= this.notifyStatus;
    h$ *= 1000003;
    h$ ^= this.deviceId;
    h$ *= 1000003;
    h$ ^= this.readMsgId;
    h$ *= 1000003;
    h$ ^= this.isFollowing;
    h$ *= 1000003;
    h$ ^= this.isFollowingMe;
    h$ *= 1000003;
    h$ ^= this.category;
    h$ *= 1000003;
    h$ ^= this.isPrivate;
    h$ *= 1000003;
    h$ ^= this.blocked;
    h$ *= 1000003;
    h$ ^= this.iAmBlocked;
    h$ *= 1000003;
    h$ ^= (socialProfileData == null) ? 0 : this.socialProfileData.hashCode();
    h$ *= 1000003;
    h$ ^= (contactProfileData == null) ? 0 : this.contactProfileData.hashCode();
    h$ *= 1000003;
    h$ ^= (otherProfileData == null) ? 0 : this.otherProfileData.hashCode();
    h$ *= 1000003;
    h$ ^= (employerId == null) ? 0 : this.employerId.hashCode();
    h$ *= 1000003;
    h$ ^= (employerUserName == null) ? 0 : this.employerUserName.hashCode();
    h$ *= 1000003;
    h$ ^= (employerDisplayName == null) ? 0 : this.employerDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (employerThumbUrl == null) ? 0 : this.employerThumbUrl.hashCode();
    h$ *= 1000003;
    // Delegates to List.hashCode, which depends on the elements and their order, so changes to the
    // shared list change this hash.
    h$ ^= (permissionList == null) ? 0 : this.permissionList.hashCode();
    h$ *= 1000003;
    // time is required, so Date.hashCode is called directly.
    h$ ^= this.time.hashCode();
    h$ *= 1000003;
    h$ ^= (memberSince == null) ? 0 : this.memberSince.hashCode();
    h$ *= 1000003;
    h$ ^= this.numTrades;
    h$ *= 1000003;
    h$ ^= (reactionType == null) ? 0 : this.reactionType.hashCode();
    h$ *= 1000003;
    h$ ^= (canDownVote == null) ? 0 : this.canDownVote.hashCode();
    h$ *= 1000003;
    h$ ^= this.postKarma;
    h$ *= 1000003;
    h$ ^= this.commentKarma;
    h$ *= 1000003;
    h$ ^= this.numPosts;
    h$ *= 1000003;
    h$ ^= this.numComments;
    h$ *= 1000003;
    h$ ^= this.numReplies;
    h$ *= 1000003;
    // The last field is mixed in without a further multiply. Reordering these steps changes the
    // hash values but not equality.
    h$ ^= (premiumSubscriptionMeta == null) ? 0 : this.premiumSubscriptionMeta.hashCode();
    return h$;
  }

  /**
   * The annotation gives the serialized key username for the userName field.
   */
  @SerializedName("username")
  @Override
  public String username() {
    return userName;
  }

  @Override
  public int userId() {
    return id;
  }

  @SerializedName("display_name")
  @Override
  public String displayName() {
    return displayName;
  }

  /**
   * Returns the bio field, not a separate first-name value.
   */
  @Override
  public String firstName() {
    return bio;
  }

  @SerializedName("thumb_url")
  @Override
  public String thumbUrl() {
    return thumbUrl;
  }

  @SerializedName("large_url")
  @Override
  public String largeUrl() {
    return largeUrl;
  }

  @SerializedName("num_pubs_owned")
  @Override
  public int numPubsOwned() {
    return numPubsOwned;
  }

  @SerializedName("own_pub_id")
  @Override
  public int ownPubId() {
    return ownPubId;
  }

  /**
   * Returns the qualified field; the next accessor, country(), returns qualification.
   */
  @Override
  public int state() {
    return qualified;
  }

  @Override
  public String country() {
    return qualification;
  }

  /**
   * Keys ref_inc and ref_off map to the referralIncentive and referralDiscount fields.
   */
  @SerializedName("ref_inc")
  @Override
  public int refInc() {
    return referralIncentive;
  }

  @SerializedName("ref_off")
  @Override
  public int refOff() {
    return referralDiscount;
  }

  /**
   * Returns the lang field.
   */
  @Override
  public String statusText() {
    return lang;
  }

  @SerializedName("ref_url")
  @Override
  public String refUrl() {
    return refUrl;
  }

  @SerializedName("num_followers")
  @Override
  public int numFollowers() {
    return numFollowers;
  }

  /**
   * Returns the karma field; the postKarma and commentKarma fields have their own accessors.
   */
  @Override
  public int flags() {
    return karma;
  }

  @SerializedName("num_following")
  @Override
  public int numFollowing() {
    return numFollowing;
  }

  /**
   * Can return null, so callers that unbox it to int need a null check.
   */
  @SerializedName("num_stocks")
  @Override
  public Integer numStocks() {
    return numStocks;
  }

  @Override
  public double balance() {
    return credit;
  }

  @Override
  public String title() {
    return phone;
  }

  @Override
  public String about() {
    return email;
  }

  @Override
  public Integer trackerId() {
    return segment;
  }

  @Override
  public String biography() {
    return interests;
  }

  /**
   * Returns the type field; the accessor named type() further down returns the blocked field
   * instead.
   */
  @Override
  public int blockedFlag() {
    return type;
  }

  @Override
  public int sequence() {
    return role;
  }

  /**
   * Serialized as pnl; returns the tradeReturns field.
   */
  @SerializedName("pnl")
  @Override
  public double profitAndLoss() {
    return tradeReturns;
  }

  @Override
  public int priority() {
    return status;
  }

  /**
   * Serialized as notify; the accessor name matches its field.
   */
  @SerializedName("notify")
  @Override
  public int notifyStatus() {
    return notifyStatus;
  }

  /**
   * Returns the deviceId field.
   */
  @Override
  public int rank() {
    return deviceId;
  }

  @SerializedName("read_msg_id")
  @Override
  public int readMsgId() {
    return readMsgId;
  }

  /**
   * Returns the isFollowing field, and followStatus() returns isFollowingMe.
   */
  @Override
  public int level() {
    return isFollowing;
  }

  @SerializedName("follow_status")
  @Override
  public int followStatus() {
    return isFollowingMe;
  }

  /**
   * Serialized under the short key cat.
   */
  @SerializedName("cat")
  @Override
  public int category() {
    return category;
  }

  /**
   * Serialized as pvt; returns the isPrivate field.
   */
  @SerializedName("pvt")
  @Override
  public int privateFlag() {
    return isPrivate;
  }

  @Override
  public int type() {
    return blocked;
  }

  /**
   * Serialized as iamblocked, in all lower case.
   */
  @SerializedName("iamblocked")
  @Override
  public int iAmBlocked() {
    return iAmBlocked;
  }

  /**
   * social(), contact() and other() return the nested profile objects, and any of them may be
   * null.
   */
  @SerializedName("social")
  @Override
  public SocialProfileData social() {
    return socialProfileData;
  }

  @SerializedName("contact")
  @Override
  public ContactProfileData contact() {
    return contactProfileData;
  }

  @SerializedName("other")
  @Override
  public OtherProfileData other() {
    return otherProfileData;
  }

  /**
   * The emp_ keys map to the four nullable employer fields.
   */
  @SerializedName("emp_id")
  @Override
  public Integer empId() {
    return employerId;
  }

  @SerializedName("emp_username")
  @Override
  public String empUsername() {
    return employerUserName;
  }

  @SerializedName("emp_display_name")
  @Override
  public String empDisplayName() {
    return employerDisplayName;
  }

  @SerializedName("emp_thumb_url")
  @Override
  public String empThumbUrl() {
    return employerThumbUrl;
  }

  /**
   * Returns the stored list itself, so a caller can change what this value holds if the list is
   * mutable.
   */
  @SerializedName("permissions")
  @Override
  public List<Integer> permissions() {
    return permissionList;
  }

  /**
   * Returns the required time field; the Date is returned as stored, not copied.
   */
  @Override
  public Date createdAt() {
    return time;
  }

  @SerializedName("member_since")
  @Override
  public Date memberSince() {
    return memberSince;
  }

  @SerializedName("num_trades")
  @Override
  public int numTrades() {
    return numTrades;
  }

  /**
   * reactionType() and isDownvoter() return Integer and may return null.
   */
  @SerializedName("reaction_type")
  @Override
  public Integer reactionType() {
    return reactionType;
  }

  /**
   * Serialized as is_downvoter; returns the canDownVote field.
   */
  @SerializedName("is_downvoter")
  @Override
  public Integer isDownvoter() {
    return canDownVote;
  }

  @SerializedName("post_karma")
  @Override
  public int postKarma() {
    return postKarma;
  }

  @SerializedName("comment_karma")
  @Override
  public int commentKarma() {
    return commentKarma;
  }

  /**
   * The annotation names num_posts as the key and total_posts as an alternate key, which Gson
   * accepts only when reading JSON.
   */
  @SerializedName(
      value = "num_posts",
      alternate = "total_posts"
  )
  @Override
  public int numPosts() {
    return numPosts;
  }

  @SerializedName("num_comments")
  @Override
  public int numComments() {
    return numComments;
  }

  @SerializedName("num_replies")
  @Override
  public int numReplies() {
    return numReplies;
  }

  /**
   * Returns premiumSubscriptionMeta; the key and accessor both use the longer
   * premium_subscription_data name.
   */
  @SerializedName("premium_subscription_data")
  @Override
  public PremiumSubscriptionMetaData premiumSubscriptionData() {
    return premiumSubscriptionMeta;
  }

  /**
   * Labels each value with its field name, not its accessor name or JSON key, so the value that
   * firstName() returns appears as bio=. Null fields print as null, and dates use Date.toString.
   */
  @Override
  public String toString() {
    return "UserData{"
        + "id=" + id + ", "
        + "userName=" + userName + ", "
        + "displayName=" + displayName + ", "
        + "bio=" + bio + ", "
        + "thumbUrl=" + thumbUrl + ", "
        + "largeUrl=" + largeUrl + ", "
        + "numPubsOwned=" + numPubsOwned + ", "
        + "ownPubId=" + ownPubId + ", "
        + "qualified=" + qualified + ", "
        + "qualification=" + qualification + ", "
        + "referralIncentive=" + referralIncentive + ", "
        + "referralDiscount=" + referralDiscount + ", "
        + "lang=" + lang + ", "
        + "refUrl=" + refUrl + ", "
        + "numFollowers=" + numFollowers + ", "
        + "karma=" + karma + ", "
        + "numFollowing=" + numFollowing + ", "
        + "numStocks=" + numStocks + ", "
        + "credit=" + credit + ", "
        + "phone=" + phone + ", "
        + "email=" + email + ", "
        + "segment=" + segment + ", "
        + "interests=" + interests + ", "
        + "type=" + type + ", "
        + "role=" + role + ", "
        + "tradeReturns=" + tradeReturns + ", "
        + "status=" + status + ", "
        + "notifyStatus=" + notifyStatus + ", "
        + "deviceId=" + deviceId + ", "
        + "readMsgId=" + readMsgId + ", "
        + "isFollowing=" + isFollowing + ", "
        + "isFollowingMe=" + isFollowingMe + ", "
        + "category=" + category + ", "
        + "isPrivate=" + isPrivate + ", "
        + "blocked=" + blocked + ", "
        + "iAmBlocked=" + iAmBlocked + ", "
        + "socialProfileData=" + socialProfileData + ", "
        + "contactProfileData=" + contactProfileData + ", "
        + "otherProfileData=" + otherProfileData + ", "
        + "employerId=" + employerId + ", "
        + "employerUserName=" + employerUserName + ", "
        + "employerDisplayName=" + employerDisplayName + ", "
        + "employerThumbUrl=" + employerThumbUrl + ", "
        + "permissionList=" + permissionList + ", "
        + "time=" + time + ", "
        + "memberSince=" + memberSince + ", "
        + "numTrades=" + numTrades + ", "
        + "reactionType=" + reactionType + ", "
        + "canDownVote=" + canDownVote + ", "
        + "postKarma=" + postKarma + ", "
        + "commentKarma=" + commentKarma + ", "
        + "numPosts=" + numPosts + ", "
        + "numComments=" + numComments + ", "
        + "numReplies=" + numReplies + ", "
        + "premiumSubscriptionMeta=" + premiumSubscriptionMeta
        + "}";
  }

  /**
   * Mutable builder. Fields are boxed so that null means not yet set, even for int and double
   * properties. Each setter overwrites any earlier value and returns this for chaining. build()
   * does not reset the builder, so repeated calls create new values from its current state.
   */
  static class Builder implements UserData.Builder {
    /**
     * Stays null until setId is called; build() lists id as missing while it is null.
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
    /**
     * credit and tradeReturns are boxed Doubles; calling the setter with 0.0 still counts as set.
     */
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
    private SocialProfileData socialProfileData;
    private ContactProfileData contactProfileData;
    private OtherProfileData otherProfileData;
    private Integer employerId;
    private String employerUserName;
    private String employerDisplayName;
    private String employerThumbUrl;
    private List<Integer> permissionList;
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
    private PremiumSubscriptionMetaData premiumSubscriptionMeta;

    /**
     * Rejects null immediately, so the error shows at the call site rather than in build(). The
     * same holds for the other nine required reference setters.
     */
    @Override
    public UserData.Builder setEmail(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }

    /**
     * Required, so it throws on null, as setEmail does.
     */
    @Override
    public UserData.Builder setRefUrl(String refUrl) {
      if (refUrl == null) {
        throw new NullPointerException("Null refUrl");
      }
      this.refUrl = refUrl;
      return this;
    }

    @Override
    public UserData.Builder setQualification(String qualification) {
      if (qualification == null) {
        throw new NullPointerException("Null qualification");
      }
      this.qualification = qualification;
      return this;
    }

    /**
     * The Date is stored as passed; only null is rejected.
     */
    @Override
    public UserData.Builder setTime(Date time) {
      if (time == null) {
        throw new NullPointerException("Null time");
      }
      this.time = time;
      return this;
    }

    /**
     * Checks the 39 required properties and then constructs the value. The 16 optional ones
     * (userName, numStocks, segment, interests, the three profiles, the four employer fields,
     * permissionList, memberSince, reactionType, canDownVote, premiumSubscriptionMeta) may stay
     * null.
     */
    @Override
    public UserData build() {
      // Each unset property appends a space and its name, so the checks collect every problem
      // instead of stopping at the first one.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.displayName == null) {
        missing += " displayName";
      }
      if (this.bio == null) {
        missing += " bio";
      }
      if (this.thumbUrl == null) {
        missing += " thumbUrl";
      }
      if (this.largeUrl == null) {
        missing += " largeUrl";
      }
      if (this.numPubsOwned == null) {
        missing += " numPubsOwned";
      }
      if (this.ownPubId == null) {
        missing += " ownPubId";
      }
      if (this.qualified == null) {
        missing += " qualified";
      }
      if (this.qualification == null) {
        missing += " qualification";
      }
      if (this.referralIncentive == null) {
        missing += " referralIncentive";
      }
      if (this.referralDiscount == null) {
        missing += " referralDiscount";
      }
      if (this.lang == null) {
        missing += " lang";
      }
      if (this.refUrl == null) {
        missing += " refUrl";
      }
      if (this.numFollowers == null) {
        missing += " numFollowers";
      }
      if (this.karma == null) {
        missing += " karma";
      }
      if (this.numFollowing == null) {
        missing += " numFollowing";
      }
      // credit and tradeReturns are required like the int properties, because their boxed fields
      // start as null.
      if (this.credit == null) {
        missing += " credit";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.role == null) {
        missing += " role";
      }
      if (this.tradeReturns == null) {
        missing += " tradeReturns";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.notifyStatus == null) {
        missing += " notifyStatus";
      }
      if (this.deviceId == null) {
        missing += " deviceId";
      }
      if (this.readMsgId == null) {
        missing += " readMsgId";
      }
      if (this.isFollowing == null) {
        missing += " isFollowing";
      }
      if (this.isFollowingMe == null) {
        missing += " isFollowingMe";
      }
      if (this.category == null) {
        missing += " category";
      }
      if (this.isPrivate == null) {
        missing += " isPrivate";
      }
      if (this.blocked == null) {
        missing += " blocked";
      }
      if (this.iAmBlocked == null) {
        missing += " iAmBlocked";
      }
      // time is the only Date checked; memberSince is optional.
      if (this.time == null) {
        missing += " time";
      }
      if (this.numTrades == null) {
        missing += " numTrades";
      }
      if (this.postKarma == null) {
        missing += " postKarma";
      }
      if (this.commentKarma == null) {
        missing += " commentKarma";
      }
      if (this.numPosts == null) {
        missing += " numPosts";
      }
      if (this.numComments == null) {
        missing += " numComments";
      }
      if (this.numReplies == null) {
        missing += " numReplies";
      }
      // For example, if only id and time were never set, the message reads "Missing required
      // properties: id time".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Integer and Double fields here cannot throw, because each was checked above.
      // Optional fields pass through as null. The argument order must match the constructor's
      // parameter order.
      return new AutoValue_UserData(
          this.id,
          this.userName,
          this.displayName,
          this.bio,
          this.thumbUrl,
          this.largeUrl,
          this.numPubsOwned,
          this.ownPubId,
          this.qualified,
          this.qualification,
          this.referralIncentive,
          this.referralDiscount,
          this.lang,
          this.refUrl,
          this.numFollowers,
          this.karma,
          this.numFollowing,
          this.numStocks,
          this.credit,
          this.phone,
          this.email,
          this.segment,
          this.interests,
          this.type,
          this.role,
          this.tradeReturns,
          this.status,
          this.notifyStatus,
          this.deviceId,
          this.readMsgId,
          this.isFollowing,
          this.isFollowingMe,
          this.category,
          this.isPrivate,
          this.blocked,
          this.iAmBlocked,
          this.socialProfileData,
          this.contactProfileData,
          this.otherProfileData,
          this.employerId,
          this.employerUserName,
          this.employerDisplayName,
          this.employerThumbUrl,
          this.permissionList,
          this.time,
          this.memberSince,
          this.numTrades,
          this.reactionType,
          this.canDownVote,
          this.postKarma,
          this.commentKarma,
          this.numPosts,
          this.numComments,
          this.numReplies,
          this.premiumSubscriptionMeta);
    }

    /**
     * Like setEmail, it rejects null immediately.
     */
    @Override
    public UserData.Builder setThumbUrl(String thumbUrl) {
      if (thumbUrl == null) {
        throw new NullPointerException("Null thumbUrl");
      }
      this.thumbUrl = thumbUrl;
      return this;
    }

    @Override
    public UserData.Builder setLargeUrl(String largeUrl) {
      if (largeUrl == null) {
        throw new NullPointerException("Null largeUrl");
      }
      this.largeUrl = largeUrl;
      return this;
    }

    /**
     * Required, so null throws here rather than later in build().
     */
    @Override
    public UserData.Builder setDisplayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException("Null displayName");
      }
      this.displayName = displayName;
      return this;
    }

    /**
     * The value set here is what firstName() returns on the built object.
     */
    @Override
    public UserData.Builder setBio(String bio) {
      if (bio == null) {
        throw new NullPointerException("Null bio");
      }
      this.bio = bio;
      return this;
    }

    /**
     * Its value is what title() returns on the built object.
     */
    @Override
    public UserData.Builder setPhone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }

    /**
     * Its value is what statusText() returns on the built object.
     */
    @Override
    public UserData.Builder setLang(String lang) {
      if (lang == null) {
        throw new NullPointerException("Null lang");
      }
      this.lang = lang;
      return this;
    }

    /**
     * The int is boxed on assignment, so even 0 marks the property as set for build().
     */
    @Override
    public UserData.Builder setNotifyStatus(int notifyStatus) {
      this.notifyStatus = notifyStatus;
      return this;
    }

    @Override
    public UserData.Builder setIsFollowing(int isFollowing) {
      this.isFollowing = isFollowing;
      return this;
    }

    @Override
    public UserData.Builder setNumFollowing(int numFollowing) {
      this.numFollowing = numFollowing;
      return this;
    }

    @Override
    public UserData.Builder setDeviceId(int deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public UserData.Builder setNumPosts(int numPosts) {
      this.numPosts = numPosts;
      return this;
    }

    /**
     * Its value is what flags() returns.
     */
    @Override
    public UserData.Builder setKarma(int karma) {
      this.karma = karma;
      return this;
    }

    @Override
    public UserData.Builder setCommentKarma(int commentKarma) {
      this.commentKarma = commentKarma;
      return this;
    }

    /**
     * Accepts null, which leaves or resets the optional property as unset without causing a
     * build() error.
     */
    @Override
    public UserData.Builder setCanDownVote(Integer canDownVote) {
      this.canDownVote = canDownVote;
      return this;
    }

    @Override
    public UserData.Builder setCredit(double credit) {
      this.credit = credit;
      return this;
    }

    @Override
    public UserData.Builder setCategory(int category) {
      this.category = category;
      return this;
    }

    /**
     * Keeps the caller's list reference; the built value shares the same list.
     */
    @Override
    public UserData.Builder setPermissionList(List<Integer> permissionList) {
      this.permissionList = permissionList;
      return this;
    }

    @Override
    public UserData.Builder setEmployerUserName(String employerUserName) {
      this.employerUserName = employerUserName;
      return this;
    }

    /**
     * Optional; its value is what biography() returns.
     */
    @Override
    public UserData.Builder setInterests(String interests) {
      this.interests = interests;
      return this;
    }

    @Override
    public UserData.Builder setIAmBlocked(int iAmBlocked) {
      this.iAmBlocked = iAmBlocked;
      return this;
    }

    @Override
    public UserData.Builder setPostKarma(int postKarma) {
      this.postKarma = postKarma;
      return this;
    }

    @Override
    public UserData.Builder setIsPrivate(int isPrivate) {
      this.isPrivate = isPrivate;
      return this;
    }

    @Override
    public UserData.Builder setReadMsgId(int readMsgId) {
      this.readMsgId = readMsgId;
      return this;
    }

    @Override
    public UserData.Builder setEmployerDisplayName(String employerDisplayName) {
      this.employerDisplayName = employerDisplayName;
      return this;
    }

    @Override
    public UserData.Builder setIsFollowingMe(int isFollowingMe) {
      this.isFollowingMe = isFollowingMe;
      return this;
    }

    /**
     * Optional; its value is what trackerId() returns.
     */
    @Override
    public UserData.Builder setSegment(Integer segment) {
      this.segment = segment;
      return this;
    }

    @Override
    public UserData.Builder setEmployerThumbUrl(String employerThumbUrl) {
      this.employerThumbUrl = employerThumbUrl;
      return this;
    }

    /**
     * Must be called before build(), because id is required even though 0 is a valid argument.
     */
    @Override
    public UserData.Builder setId(int id) {
      this.id = id;
      return this;
    }

    /**
     * Sets the field that type() returns, not blockedFlag().
     */
    @Override
    public UserData.Builder setBlocked(int blocked) {
      this.blocked = blocked;
      return this;
    }

    @Override
    public UserData.Builder setNumStocks(Integer numStocks) {
      this.numStocks = numStocks;
      return this;
    }

    @Override
    public UserData.Builder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public UserData.Builder setEmployerId(Integer employerId) {
      this.employerId = employerId;
      return this;
    }

    /**
     * Sets the field that blockedFlag() returns.
     */
    @Override
    public UserData.Builder setType(int type) {
      this.type = type;
      return this;
    }

    /**
     * Optional, unlike setTime, so null is allowed.
     */
    @Override
    public UserData.Builder setMemberSince(Date memberSince) {
      this.memberSince = memberSince;
      return this;
    }

    @Override
    public UserData.Builder setNumTrades(int numTrades) {
      this.numTrades = numTrades;
      return this;
    }

    /**
     * Its value is what profitAndLoss() returns.
     */
    @Override
    public UserData.Builder setTradeReturns(double tradeReturns) {
      this.tradeReturns = tradeReturns;
      return this;
    }

    @Override
    public UserData.Builder setOwnPubId(int ownPubId) {
      this.ownPubId = ownPubId;
      return this;
    }

    @Override
    public UserData.Builder setNumReplies(int numReplies) {
      this.numReplies = numReplies;
      return this;
    }

    /**
     * Its value is what state() returns.
     */
    @Override
    public UserData.Builder setQualified(int qualified) {
      this.qualified = qualified;
      return this;
    }

    /**
     * The parameter name differs from the field; the value becomes what premiumSubscriptionData()
     * returns, and null is allowed.
     */
    @Override
    public UserData.Builder setPremiumSubscriptionMeta(PremiumSubscriptionMetaData premiumSubscriptionData) {
      this.premiumSubscriptionMeta = premiumSubscriptionData;
      return this;
    }

    /**
     * Optional: null is accepted, and build() does not check userName.
     */
    @Override
    public UserData.Builder setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    @Override
    public UserData.Builder setOtherProfileData(OtherProfileData otherProfileData) {
      this.otherProfileData = otherProfileData;
      return this;
    }

    @Override
    public UserData.Builder setNumComments(int numComments) {
      this.numComments = numComments;
      return this;
    }

    @Override
    public UserData.Builder setContactProfileData(ContactProfileData contactProfileData) {
      this.contactProfileData = contactProfileData;
      return this;
    }

    @Override
    public UserData.Builder setSocialProfileData(SocialProfileData socialProfileData) {
      this.socialProfileData = socialProfileData;
      return this;
    }

    @Override
    public UserData.Builder setReferralDiscount(int referralDiscount) {
      this.referralDiscount = referralDiscount;
      return this;
    }

    @Override
    public UserData.Builder setNumFollowers(int numFollowers) {
      this.numFollowers = numFollowers;
      return this;
    }

    @Override
    public UserData.Builder setNumPubsOwned(int numPubsOwned) {
      this.numPubsOwned = numPubsOwned;
      return this;
    }

    @Override
    public UserData.Builder setReferralIncentive(int referralIncentive) {
      this.referralIncentive = referralIncentive;
      return this;
    }

    /**
     * Its value is what sequence() returns.
     */
    @Override
    public UserData.Builder setRole(int role) {
      this.role = role;
      return this;
    }

    /**
     * Optional; its value is what reactionType() returns, and null is allowed.
     */
    @Override
    public UserData.Builder setReactionType(Integer reactionType) {
      this.reactionType = reactionType;
      return this;
    }
  }

}
