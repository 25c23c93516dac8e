/*
 * Holds one user's profile as an immutable AutoValue value, which Gson reads through the generated
 * adapter returned by typeAdapter, and which fromModel and fromModels build from UserProfile
 * objects. Because an instance cannot change, each with... method returns a fresh copy that passes
 * oldData's values to the generated constructor except the one or few it replaces. merge combines
 * a cached copy with a newer fetch. The constructor takes its arguments by position, so a new
 * accessor needs a matching argument in every copy method and in fromModel. newBuilder is the
 * other way in and starts from preset defaults.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.DateUtils2;
import in.melvivan.one.model.UserProfile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class UserData extends DataModel {

  /**
   * Starts a builder with every text field preset to an empty string (apart from the display name
   * and "en" language), every number preset to 0, the time preset to DateUtils2.epochDate(), and
   * the reaction type and premium subscription meta preset to null. Callers override only what
   * they know before calling build().
   */
  public static Builder newBuilder() {
    return new $$AutoValue_UserData.Builder()
        .setDisplayName("Jane Doe")
        .setBio("")
        .setThumbUrl("")
        .setLargeUrl("")
        .setQualification("")
        .setLang("en")
        .setRefUrl("")
        .setPhone("")
        .setEmail("")
        .setTime(DateUtils2.epochDate())

        .setId(0)
        .setNumPubsOwned(0)
        .setOwnPubId(0)
        .setQualified(0)
        .setReferralIncentive(0)
        .setReferralDiscount(0)
        .setNumFollowers(0)
        .setKarma(0)
        .setNumFollowing(0)
        .setType(0)
        .setRole(0)
        .setStatus(0)
        .setNotifyStatus(0)
        .setDeviceId(0)
        .setReadMsgId(0)
        .setIsFollowing(0)
        .setIsFollowingMe(0)
        .setCategory(0)
        .setIsPrivate(0)
        .setBlocked(0)
        .setIAmBlocked(0)

        .setCredit(0)
        .setTradeReturns(0)
        .setNumTrades(0)
        .setReactionType(null)
        .setCanDownVote(0)
        .setPostKarma(0)
        .setCommentKarma(0)
        .setNumPosts(0)
        .setNumComments(0)
        .setNumReplies(0)
        .setPremiumSubscriptionMeta(null);
  }

  /**
   * Identity used by DataModel consumers is the numeric user id, boxed as an Integer.
   */
  @Override public Object getUniqueId() {
    return userId();
  }

  /**
   * Starts from AnalyticsTracker.emptyBundle() rather than a new Bundle, then adds the fixed
   * impression type 1101 and this user's id under usg_user_id.
   */
  @Override public Bundle getTrackingParams() {
    Bundle bundle = AnalyticsTracker.emptyBundle();
    bundle.putInt("impression_type", 1101);
    bundle.putInt("usg_user_id", userId());
    return bundle;
  }

  /**
   * Returns null for a null oldData, so callers can pass a cached value that may be absent.
   * Otherwise it copies every value and puts newPriority in the priority position.
   */
  public static UserData withPriorityAndBalance(
      UserData oldData, int newPriority, double newBalance) {
    if (oldData == null) return null;
    return new AutoValue_UserData(oldData.userId(), oldData.username(), oldData.displayName(),
        oldData.firstName(), oldData.thumbUrl(), oldData.largeUrl(), oldData.numPubsOwned(),
        oldData.ownPubId(),
        oldData.state(), oldData.country(), oldData.refInc(), oldData.refOff(), oldData.statusText(),
        oldData.refUrl(), oldData.numFollowers(), oldData.flags(), oldData.numFollowing(),
        oldData.numStocks(), oldData.balance(),
        oldData.title(), oldData.about(), oldData.trackerId(),
        oldData.biography(),
        oldData.blockedFlag(), oldData.sequence(), oldData.profitAndLoss(), newPriority,
        oldData.notifyStatus(),
        oldData.rank(), oldData.readMsgId(),
        oldData.level(), oldData.followStatus(), oldData.category(), oldData.privateFlag(),
        oldData.type(),
        oldData.iAmBlocked(), oldData.social(), oldData.contact(), oldData.other(),
        oldData.empId(), oldData.empUsername(), oldData.empDisplayName(),
        oldData.empThumbUrl(), oldData.permissions(), oldData.createdAt(), oldData.memberSince(),
        oldData.numTrades(), oldData.reactionType(), oldData.isDownvoter(), oldData.postKarma(),
        oldData.commentKarma(), oldData.numPosts(), oldData.numComments(), oldData.numReplies(),
        oldData.premiumSubscriptionData());
  }

  /**
   * Copies all of oldData's values except one position, which takes newRank. oldData must be
   * non-null, because every argument dereferences it.
   */
  public static UserData withRank(
      UserData oldData, int newRank, int user_id) {
    return new AutoValue_UserData(oldData.userId(), oldData.username(), oldData.displayName(),
        oldData.firstName(), oldData.thumbUrl(), oldData.largeUrl(), oldData.numPubsOwned(),
        oldData.ownPubId(),
        oldData.state(), oldData.country(), oldData.refInc(), oldData.refOff(), oldData.statusText(),
        oldData.refUrl(), oldData.numFollowers(), oldData.flags(), oldData.numFollowing(),
        oldData.numStocks(), oldData.balance(),
        oldData.title(), oldData.about(), oldData.trackerId(),
        oldData.biography(),
        oldData.blockedFlag(), oldData.sequence(), oldData.profitAndLoss(), oldData.priority(),
        oldData.notifyStatus(),
        oldData.rank(), oldData.readMsgId(),
        oldData.level(), newRank, oldData.category(), oldData.privateFlag(),
        oldData.type(), oldData.iAmBlocked(),
        oldData.social(), oldData.contact(), oldData.other(), oldData.empId(),
        oldData.empUsername(), oldData.empDisplayName(), oldData.empThumbUrl(),
        oldData.permissions(), oldData.createdAt(), oldData.memberSince(),
        oldData.numTrades(), oldData.reactionType(), oldData.isDownvoter(), oldData.postKarma(),
        oldData.commentKarma(), oldData.numPosts(), oldData.numComments(), oldData.numReplies(),
        oldData.premiumSubscriptionData());
  }

  /**
   * Adjusts the follower count from a follow-state transition and stores newState in the copy.
   * Only newState decides an increment, so with numFollowers 10: newState 1 gives 11 whatever
   * oldState was; newState 0 after oldState 1 gives 9; newState 0 after oldState 0, or any other
   * newState, leaves 10.
   */
  public static UserData withFollowerCount(
      UserData oldData, int newState, int oldState, int user_id) {
    if (oldData == null) return null;

    int followers = oldData.numFollowers();
    if (newState == 0 && oldState == 1) {
      followers--;
    } else if (newState == 1) {
      followers++;
    }

    // The adjusted followers value and newState are the only arguments not read straight from
    // oldData.
    return new AutoValue_UserData(oldData.userId(), oldData.username(), oldData.displayName(),
        oldData.firstName(), oldData.thumbUrl(), oldData.largeUrl(), oldData.numPubsOwned(),
        oldData.ownPubId(),
        oldData.state(), oldData.country(), oldData.refInc(), oldData.refOff(), oldData.statusText(),
        oldData.refUrl(), followers, oldData.flags(), oldData.numFollowing(),
        oldData.numStocks(), oldData.balance(),
        oldData.title(), oldData.about(), oldData.trackerId(),
        oldData.biography(),
        oldData.blockedFlag(), oldData.sequence(), oldData.profitAndLoss(), oldData.priority(),
        oldData.notifyStatus(),
        oldData.rank(), oldData.readMsgId(),
        newState, oldData.followStatus(), oldData.category(), oldData.privateFlag(),
        oldData.type(), oldData.iAmBlocked(),
        oldData.social(), oldData.contact(), oldData.other(), oldData.empId(),
        oldData.empUsername(), oldData.empDisplayName(), oldData.empThumbUrl(),
        oldData.permissions(), oldData.createdAt(), oldData.memberSince(), oldData.numTrades(),
        oldData.reactionType(), oldData.isDownvoter(),
        oldData.postKarma(), oldData.commentKarma(), oldData.numPosts(), oldData.numComments(),
        oldData.numReplies(), oldData.premiumSubscriptionData());
  }

  /**
   * Copies oldData with a single position taken from state. oldData must be non-null.
   */
  public static UserData withState(UserData oldData, int state, String userName) {
    return new AutoValue_UserData(oldData.userId(), oldData.username(), oldData.displayName(),
        oldData.firstName(), oldData.thumbUrl(), oldData.largeUrl(), oldData.numPubsOwned(),
        oldData.ownPubId(),
        oldData.state(), oldData.country(), oldData.refInc(), oldData.refOff(), oldData.statusText(),
        oldData.refUrl(), oldData.numFollowers(), oldData.flags(), state,
        oldData.numStocks(), oldData.balance(),
        oldData.title(), oldData.about(), oldData.trackerId(),
        oldData.biography(),
        oldData.blockedFlag(), oldData.sequence(), oldData.profitAndLoss(), oldData.priority(),
        oldData.notifyStatus(),
        oldData.rank(), oldData.readMsgId(),
        oldData.level(), oldData.followStatus(), oldData.category(), oldData.privateFlag(),
        oldData.type(),
        oldData.iAmBlocked(), oldData.social(), oldData.contact(), oldData.other(),
        oldData.empId(), oldData.empUsername(), oldData.empDisplayName(),
        oldData.empThumbUrl(), oldData.permissions(), oldData.createdAt(), oldData.memberSince(),
        oldData.numTrades(), oldData.reactionType(), oldData.isDownvoter(), oldData.postKarma(),
        oldData.commentKarma(), oldData.numPosts(), oldData.numComments(), oldData.numReplies(),
        oldData.premiumSubscriptionData());
  }

  public static UserData withProfiles(
      UserData oldData, int state, String country,
      SocialProfileData social, ContactProfileData contact,
      OtherProfileData other) {
    return new AutoValue_UserData(
        oldData.userId(), oldData.username(), oldData.displayName(),
        oldData.firstName(), oldData.thumbUrl(), oldData.largeUrl(), oldData.numPubsOwned(),
        oldData.ownPubId(), state, country, oldData.refInc(), oldData.refOff(), oldData.statusText(),
        oldData.refUrl(), oldData.numFollowers(), oldData.flags(), oldData.numFollowing(),
        oldData.numStocks(), oldData.balance(),
        oldData.title(), oldData.about(), oldData.trackerId(),
        oldData.biography(),
        oldData.blockedFlag(), oldData.sequence(), oldData.profitAndLoss(), oldData.priority(),
        oldData.notifyStatus(),
        oldData.rank(), oldData.readMsgId(),
        oldData.level(), oldData.followStatus(), oldData.category(), oldData.privateFlag(),
        oldData.type(),
        oldData.iAmBlocked(), social, contact, other, oldData.empId(),
        oldData.empUsername(), oldData.empDisplayName(), oldData.empThumbUrl(),
        oldData.permissions(), oldData.createdAt(), oldData.memberSince(), oldData.numTrades(),
        oldData.reactionType(), oldData.isDownvoter(),
        oldData.postKarma(), oldData.commentKarma(), oldData.numPosts(), oldData.numComments(),
        oldData.numReplies(), oldData.premiumSubscriptionData());
  }

  /**
   * Copies oldData with notify placed in the notifyStatus position. Every other value is carried
   * over.
   */
  public static UserData withNotify(
      UserData oldData, int notify, boolean notifyEnable) {
    return new AutoValue_UserData(oldData.userId(), oldData.username(), oldData.displayName(),
        oldData.firstName(), oldData.thumbUrl(), oldData.largeUrl(), oldData.numPubsOwned(),
        oldData.ownPubId(),
        oldData.state(), oldData.country(), oldData.refInc(), oldData.refOff(), oldData.statusText(),
        oldData.refUrl(), oldData.numFollowers(), oldData.flags(), oldData.numFollowing(),
        oldData.numStocks(), oldData.balance(),
        oldData.title(), oldData.about(), oldData.trackerId(),
        oldData.biography(),
        oldData.blockedFlag(), oldData.sequence(), oldData.profitAndLoss(), oldData.priority(),
        notify, oldData.rank(),
        oldData.readMsgId(),
        oldData.level(), oldData.followStatus(), oldData.category(), oldData.privateFlag(),
        oldData.type(),
        oldData.iAmBlocked(), oldData.social(), oldData.contact(), oldData.other(),
        oldData.empId(), oldData.empUsername(), oldData.empDisplayName(),
        oldData.empThumbUrl(), oldData.permissions(), oldData.createdAt(), oldData.memberSince(),
        oldData.numTrades(), oldData.reactionType(), oldData.isDownvoter(), oldData.postKarma(),
        oldData.commentKarma(), oldData.numPosts(), oldData.numComments(), oldData.numReplies(),
        oldData.premiumSubscriptionData());
  }

  /**
   * With a null newData, oldData is returned unchanged. Otherwise oldData must be non-null. The
   * copy keeps oldData's id, statusText, title, blockedFlag, sequence, readMsgId, level,
   * followStatus, type, iAmBlocked, createdAt and memberSince, and takes the rest from newData.
   */
  public static UserData merge(UserData oldData, UserData newData, boolean isProfileData) {
    // merge new data into old data, don't merge fields such as created at etc
    if (newData == null) return oldData;
    return new AutoValue_UserData(oldData.userId(), newData.username(), newData.displayName(),
        newData.firstName(), newData.thumbUrl(), newData.largeUrl(), newData.numPubsOwned(),
        newData.ownPubId(),
        newData.state(), newData.country(), newData.refInc(), newData.refOff(), oldData.statusText(),
        newData.refUrl(), newData.numFollowers(), newData.flags(), newData.numFollowing(),
        newData.numStocks(), newData.balance(),
        oldData.title(), newData.about(), newData.trackerId(),
        newData.biography(), oldData.blockedFlag(),
        oldData.sequence(), newData.profitAndLoss(), (newData.priority() != 0) ? newData.priority() : oldData.priority(),
        newData.notifyStatus(), (newData.rank() != 0) ? newData.rank() : oldData.rank(),
        oldData.readMsgId(),
        oldData.level(), oldData.followStatus(), newData.category(), newData.privateFlag(),
        oldData.type(),
        oldData.iAmBlocked(), isProfileData ? newData.social() : oldData.social(),
        isProfileData ? newData.contact() : oldData.contact(),
        isProfileData ? newData.other() : oldData.other(), newData.empId(),
        newData.empUsername(), newData.empDisplayName(),
        newData.empThumbUrl(), newData.permissions(), oldData.createdAt(), oldData.memberSince(),
        newData.numTrades(), newData.reactionType(), newData.isDownvoter(), newData.postKarma(),
        newData.commentKarma(), newData.numPosts(), newData.numComments(), newData.numReplies(),
        newData.premiumSubscriptionData());
  }

  /**
   * Copies oldData with only the username replaced.
   */
  public static UserData withUsername(UserData oldData, String newUserName) {
    return new AutoValue_UserData(oldData.userId(), newUserName, oldData.displayName(),
        oldData.firstName(), oldData.thumbUrl(), oldData.largeUrl(), oldData.numPubsOwned(),
        oldData.ownPubId(),
        oldData.state(), oldData.country(), oldData.refInc(), oldData.refOff(), oldData.statusText(),
        oldData.refUrl(), oldData.numFollowers(), oldData.flags(), oldData.numFollowing(),
        oldData.numStocks(), oldData.balance(),
        oldData.title(), oldData.about(), oldData.trackerId(),
        oldData.biography(),
        oldData.blockedFlag(), oldData.sequence(), oldData.profitAndLoss(), oldData.priority(),
        oldData.notifyStatus(),
        oldData.rank(), oldData.readMsgId(),
        oldData.level(), oldData.followStatus(), oldData.category(), oldData.privateFlag(),
        oldData.type(),
        oldData.iAmBlocked(), oldData.social(), oldData.contact(), oldData.other(),
        oldData.empId(), oldData.empUsername(), oldData.empDisplayName(),
        oldData.empThumbUrl(), oldData.permissions(), oldData.createdAt(), oldData.memberSince(),
        oldData.numTrades(), oldData.reactionType(), oldData.isDownvoter(), oldData.postKarma(),
        oldData.commentKarma(), oldData.numPosts(), oldData.numComments(), oldData.numReplies(),
        oldData.premiumSubscriptionData());
  }

  /**
   * Converts a UserProfile positionally: each getter result binds to the constructor argument at
   * the same place, so the order of this list must track the accessor order rather than the getter
   * names.
   */
  public static UserData fromModel(UserProfile model) {

    return new AutoValue_UserData(
        model.getFlags(),
        model.getUsername(),
        model.getDisplayName(),
        model.getLanguage(),
        model.getThumbUrl(),
        model.getLargeUrl(),
        model.getNumPubsOwned(),
        model.getOwnPubId(),
        model.getRank(),
        model.getCity(),
        model.getRefInc(),
        model.getRefOff(),
        model.getSlug(),
        model.getRefUrl(),
        model.getNumFollowers(),
        model.getStatus(),
        model.getNumFollowing(),
        model.getNumStocks(),
        model.getRating(),
        model.getBio(),
        model.getEmail(),
        model.getScore(),
        model.getBadge(),
        model.getDepth(),
        model.getLevel(),
        model.getPnl(),
        model.getTier(),
        model.getNotify(),
        model.getCount(),
        model.getReadMsgId(),
        model.getRole(),
        model.getFollowStatus(),
        model.getCategory(),
        model.getPvt(),
        model.getAge(),
        model.getIamBlocked(),
        model.getSocial() != null ? SocialProfileData.create(model.getSocial()) : null,
        model.getContact() != null ? ContactProfileData.fromProfile(model.getContact()) : null,
        model.getOther() != null ? OtherProfileData.fromModel(model.getOther()) : null,
        model.getEmpId(),
        model.getEmpUsername(),
        model.getEmpDisplayName(),
        model.getEmpThumbUrl(),
        model.getPermissions(),
        model.getLastSeen(),
        model.getMemberSince(),
        model.getNumTrades(),
        model.getReactionType(),
        model.getDownvoter(),
        model.getPostKarma(),
        model.getCommentKarma(),
        model.getNumPosts(),
        model.getNumComments(),
        model.getNumReplies(),
        PremiumSubscriptionMetaData.fromModel(model.getPremiumSubscriptionData())
    );
  }

  /**
   * Maps a list of profiles in order, one UserData per entry. A null list gives null rather than
   * an empty list, and an empty list gives an empty one.
   */
  public static List<UserData> fromModels(List<UserProfile> model) {
    if (model != null) {
      List<UserData> data = new ArrayList<>();
      for (UserProfile internal : model) {
        data.add(fromModel(internal));
      }
      return data;
    }
    return null;
  }

  public abstract int userId();

  @SerializedName("display_name") public abstract String displayName();

  @SerializedName("read_msg_id") public abstract int readMsgId();

  @SerializedName("username") public abstract String username();

  public abstract String country();

  @SerializedName("ref_url") public abstract String refUrl();

  @SerializedName("ref_inc") public abstract int refInc();

  @SerializedName("ref_off") public abstract int refOff();

  public abstract String statusText();

  @SerializedName("num_followers") public abstract int numFollowers();

  @SerializedName("num_following") public abstract int numFollowing();

  /**
   * Boxed, so it may be null when the JSON omits it, unlike the int counts that read as 0.
   */
  @SerializedName("num_stocks") public abstract Integer numStocks();

  @SerializedName("num_pubs_owned") public abstract int numPubsOwned();

  @SerializedName("own_pub_id") public abstract int ownPubId();

  public abstract int type();

  @SerializedName("permissions") public abstract List<Integer> permissions();

  /**
   * The emp* values are boxed or object types, so each can be null when absent.
   */
  @SerializedName("emp_id") public abstract Integer empId();

  @SerializedName("emp_display_name") public abstract String empDisplayName();

  @SerializedName("emp_thumb_url") public abstract String empThumbUrl();

  @SerializedName("emp_username") public abstract String empUsername();


  @SerializedName("iamblocked") public abstract int iAmBlocked();


  @SerializedName("follow_status") public abstract int followStatus();

  @SerializedName("num_trades") public abstract int numTrades();

  /**
   * Boxed, so null distinguishes no reaction from any numeric reaction type.
   */
  @SerializedName("reaction_type") public abstract Integer reactionType();

  @SerializedName("is_downvoter") public abstract Integer isDownvoter();

  public abstract String firstName();

  @SerializedName("thumb_url") public abstract String thumbUrl();

  @SerializedName("large_url") public abstract String largeUrl();

  public abstract int state();

  public abstract int flags();

  public abstract double balance();

  public abstract String title();

  public abstract Integer trackerId();

  public abstract String biography();

  public abstract int priority();

  public abstract int rank();

  public abstract String about();

  public abstract int blockedFlag();

  public abstract int sequence();

  @SerializedName("pnl") public abstract double profitAndLoss();


  @SerializedName("post_karma") public abstract int postKarma();

  @SerializedName("cat") public abstract int category();

  @SerializedName("comment_karma") public abstract int commentKarma();

  @SerializedName("member_since") public abstract Date memberSince();

  @SerializedName("pvt") public abstract int privateFlag();

  @SerializedName("notify") public abstract int notifyStatus();

  public abstract Date createdAt();

  public abstract int level();

  /**
   * Reads either num_posts or total_posts from JSON, and writes back as num_posts.
   */
  @SerializedName(value = "num_posts", alternate = {"total_posts"})
  public abstract int numPosts();

  @SerializedName("num_comments") public abstract int numComments();

  @SerializedName("num_replies") public abstract int numReplies();

  /**
   * The three profile sub-objects are the only accessors marked nullable. Callers must check them
   * before use.
   */
  @Nullable @SerializedName("social") public abstract SocialProfileData social();

  @Nullable @SerializedName("contact") public abstract ContactProfileData contact();

  @Nullable @SerializedName("other") public abstract OtherProfileData other();

  @SerializedName("premium_subscription_data") public abstract PremiumSubscriptionMetaData premiumSubscriptionData();

  /** The profile's post total (num_posts / total_posts); the profile JSON carries no poll or article count, so those add 0. */
  public int getPostCount() { return numPosts(); }

  public int getPollCount() { return 0; }

  public int getArticleCount() { return 0; }


  public static TypeAdapter<UserData> typeAdapter(Gson gson) {
    return new $AutoValue_UserData.UserDataTypeAdapter(gson);
  }


  /**
   * AutoValue generates the implementation behind this contract. Its setter names differ from the
   * accessor names, and newBuilder is the intended entry point because it fills in defaults first.
   */
  @AutoValue.Builder
  public interface Builder {

    Builder setDisplayName(String value);



    Builder setDeviceId(int value);

    Builder setEmail(String value);

    Builder setRefUrl(String value);

    Builder setLang(String value);

    Builder setLargeUrl(String value);

    Builder setThumbUrl(String value);

    Builder setBio(String value);

    Builder setCredit(double value);

    Builder setEmployerDisplayName(String user_label);

    Builder setEmployerId(Integer employerId);

    Builder setEmployerThumbUrl(String userThumbUrl);

    Builder setEmployerUserName(String userNameField);


    Builder setId(int value);

    Builder setIsFollowing(int value);

    Builder setIsFollowingMe(int value);

    Builder setKarma(int value);

    Builder setNotifyStatus(int value);

    Builder setNumFollowers(int value);

    Builder setNumFollowing(int value);

    Builder setNumStocks(Integer value);

    Builder setNumPubsOwned(int value);

    Builder setOwnPubId(int value);

    Builder setNumComments(int value);

    Builder setNumReplies(int value);

    Builder setNumPosts(int value);

    Builder setCommentKarma(int value);

    Builder setPermissionList(List<Integer> permissions);

    Builder setPhone(String value);

    Builder setQualification(String value);

    Builder setRole(int value);

    Builder setStatus(int value);

    Builder setTime(Date time);

    Builder setUserName(String userName);

    Builder setTradeReturns(double value);

    Builder setType(int value);

    Builder setNumTrades(int value);

    Builder setMemberSince(Date value);

    Builder setSegment(Integer value);

    Builder setInterests(String value);

    Builder setQualified(int value);

    Builder setCanDownVote(Integer value);

    Builder setReferralIncentive(int value);

    Builder setReferralDiscount(int value);

    Builder setCategory(int category);

    Builder setIsPrivate(int value);

    Builder setReadMsgId(int value);

    Builder setBlocked(int value);

    Builder setIAmBlocked(int value);

    Builder setPostKarma(int value);

    Builder setReactionType(Integer value);

    Builder setOtherProfileData(OtherProfileData other);

    Builder setSocialProfileData(SocialProfileData social);

    Builder setContactProfileData(ContactProfileData contact);

    Builder setPremiumSubscriptionMeta(PremiumSubscriptionMetaData premiumSubscriptionMetaData);

    /**
     * Produces the immutable UserData from whatever the builder holds at the time of the call.
     */
    UserData build();
  }
}
