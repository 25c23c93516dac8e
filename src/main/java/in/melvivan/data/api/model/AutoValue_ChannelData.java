/*
 * Moves a channel record across a Parcel by position alone, with no keys. writeToParcel writes one
 * value per constructor parameter, and CREATOR reads them back in the same order into the
 * constructor, which passes them straight to the superclass. Primitive ints use writeInt and
 * readInt, and strings use writeString and readString. Values that can be null or are objects
 * (boxed numbers, dates, lists, the quote) use writeValue and readValue with a shared class
 * loader.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;
import java.util.List;

/**
 * Final ChannelData value: the constructor over $AutoValue_ChannelData and its Parcelable form.
 */
final class AutoValue_ChannelData extends $AutoValue_ChannelData {

  /**
   * Arguments reach the superclass in exactly this order, which is also the order in which CREATOR
   * supplies them from the parcel.
   */
  AutoValue_ChannelData(int id, String name, String label, String aka, String about, String imgUrl, String coverUrl, int ownerId, String ownerName, String ownerDisplayName, int ownerQualified, String ownerQualification, String ownerThumbUrl, int type, int subType, int instrumentId, int forumCategory, int groupType, int status, int paid, int trialDays, int defaultPlanId, String tContent, String tPrereq, int tLang, int tLevel, int tSessions, int tHours, int tDurationUnit, int tDuration, int tSupport, int tSupportDurationUnit, int tSupportDuration, String lang, String tags, Date time, int sharing, int commentary, Double avgRating, Integer numRatings, int numMembers, int numCoursePosts, int trial, int joinStatus, int refInc, int refOff, int notify, int membership, Date activationTime, Date membershipExpiry, List<FAQData> faqs, StockQuoteData quote, int unread, int lpId, String lpAuthor, Date lpTime, int ugc, List<FAQData> rules, List<UserData> members, List<UserData> contributors, int role, Integer pinnedPostId, String exchange, Integer lotSize, Double tickSize, int pubId, Integer feedAlertLevel, Integer pushNotificationLevel, int numContributors, int featured, String placeholder, String category, String categoryTitle, Integer moderatorId, int activeServiceCount, int serviceCount) {
    super(id, name, label, aka, about, imgUrl, coverUrl, ownerId, ownerName, ownerDisplayName, ownerQualified, ownerQualification, ownerThumbUrl, type, subType, instrumentId, forumCategory, groupType, status, paid, trialDays, defaultPlanId, tContent, tPrereq, tLang, tLevel, tSessions, tHours, tDurationUnit, tDuration, tSupport, tSupportDurationUnit, tSupportDuration, lang, tags, time, sharing, commentary, avgRating, numRatings, numMembers, numCoursePosts, trial, joinStatus, refInc, refOff, notify, membership, activationTime, membershipExpiry, faqs, quote, unread, lpId, lpAuthor, lpTime, ugc, rules, members, contributors, role, pinnedPostId, exchange, lotSize, tickSize, pubId, feedAlertLevel, pushNotificationLevel, numContributors, featured, placeholder, category, categoryTitle, moderatorId, activeServiceCount, serviceCount);
  }

  /**
   * Class loader handed to readValue, which uses it when it rebuilds object values such as the FAQ
   * and user lists and the quote.
   */
  private static final ClassLoader LOADER = AutoValue_ChannelData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_ChannelData> CREATOR = new Parcelable.Creator<AutoValue_ChannelData>() {
    // The unchecked warning is suppressed because of the casts to List<FAQData> and
    // List<UserData>, whose element types a parcel read cannot check.
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ChannelData createFromParcel(Parcel in) {
      // Each read takes the next value in write order. One wrong read type, or one read missing or
      // added, shifts every later field and can throw ClassCastException on the casts below.
      return new AutoValue_ChannelData(in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          (Date) in.readValue(LOADER),
          in.readInt(),
          in.readInt(),
          (Double) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          (Date) in.readValue(LOADER),
          (Date) in.readValue(LOADER),
          (List<FAQData>) in.readValue(LOADER),
          (StockQuoteData) in.readValue(LOADER),
          in.readInt(),
          in.readInt(),
          in.readString(),
          (Date) in.readValue(LOADER),
          in.readInt(),
          (List<FAQData>) in.readValue(LOADER),
          (List<UserData>) in.readValue(LOADER),
          (List<UserData>) in.readValue(LOADER),
          in.readInt(),
          (Integer) in.readValue(LOADER),
          in.readString(),
          (Integer) in.readValue(LOADER),
          (Double) in.readValue(LOADER),
          in.readInt(),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Integer) in.readValue(LOADER),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_ChannelData[] newArray(int size) {
      // Required by Parcelable.Creator; it returns an array of the given size with every element
      // null.
      return new AutoValue_ChannelData[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero means that no special contents such as file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here must match the read order in CREATOR value for value; the getter names
    // differ from the constructor parameter names, so match them by position.
    dest.writeInt(getId());
    dest.writeString(getSubtitle());
    dest.writeString(getName());
    dest.writeString(getAka());
    dest.writeString(getDescription());
    dest.writeString(getImgUrl());
    dest.writeString(getCoverUrl());
    dest.writeInt(getOwnerId());
    dest.writeString(getOwnerName());
    dest.writeString(getOwnerDisplayName());
    dest.writeInt(getOwnerQualified());
    dest.writeString(getOwnerQualification());
    dest.writeString(getOwnerThumbUrl());
    dest.writeInt(getAccessMode());
    dest.writeInt(getSubType());
    dest.writeInt(getInstrumentId());
    dest.writeInt(getForumCat());
    dest.writeInt(getGroupType());
    dest.writeInt(getVersion());
    dest.writeInt(getPriceCents());
    dest.writeInt(getTrialDays());
    dest.writeInt(getDefaultPlanId());
    dest.writeString(getTContent());
    dest.writeString(getTPrereq());
    dest.writeInt(getTLang());
    dest.writeInt(getTLevel());
    dest.writeInt(getSessionCount());
    dest.writeInt(getTHours());
    dest.writeInt(getTDurationUnit());
    dest.writeInt(getTDuration());
    dest.writeInt(getTSupport());
    dest.writeInt(getTSupportDurationUnit());
    dest.writeInt(getTSupportDuration());
    dest.writeString(getSummary());
    dest.writeString(getLocale());
    // Dates go through writeValue, which records a type tag and keeps a null date as null.
    dest.writeValue(getCreatedAt());
    dest.writeInt(getFlags());
    dest.writeInt(getKind());
    dest.writeValue(getAvgRating());
    // Boxed numbers go through writeValue so that a null survives the round trip; readValue
    // returns null for them.
    dest.writeValue(getNumRatings());
    dest.writeInt(getNumMembers());
    dest.writeInt(getNumCoursePosts());
    dest.writeInt(getCourseState());
    dest.writeInt(getJoinStatus());
    dest.writeInt(getRefInc());
    dest.writeInt(getRefOff());
    dest.writeInt(getNotify());
    dest.writeInt(getActiveFlag());
    dest.writeValue(getActivationTime());
    dest.writeValue(getMembershipExpiry());
    // Lists and the quote go through writeValue as well, so they and their elements must be types
    // that Parcel.writeValue can marshal, or it throws a RuntimeException.
    dest.writeValue(getFaqs());
    dest.writeValue(getQuoteData());
    dest.writeInt(getRetentionDays());
    dest.writeInt(getLpId());
    dest.writeString(getLpAuthor());
    dest.writeValue(getLpTime());
    dest.writeInt(getUgc());
    dest.writeValue(getRules());
    dest.writeValue(getMembers());
    dest.writeValue(getContributors());
    dest.writeInt(getOrdinal());
    dest.writeValue(getPinnedPostId());
    dest.writeString(getExchange());
    dest.writeValue(getLotSize());
    dest.writeValue(getTickSize());
    dest.writeInt(getPubId());
    dest.writeValue(getFeedAlertLevel());
    dest.writeValue(getPushNotificationLevel());
    dest.writeInt(getNumContributors());
    dest.writeInt(getFeatured());
    dest.writeString(getPlaceholder());
    dest.writeString(getCategory());
    dest.writeString(getCategoryTitle());
    dest.writeValue(getModeratorId());
    dest.writeInt(getActiveServiceCount());
    // The last value written, which CREATOR reads with its final readInt.
    dest.writeInt(getServiceCount());
  }
}
