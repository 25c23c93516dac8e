/*
 * Moves one InboxMetaData value through an Android Parcel. writeToParcel emits forty slots, and
 * the CREATOR reads forty slots in sequence into the package-private constructor. The Parcel calls
 * match position by position: ints use writeInt/readInt, strings use writeString/readString, and
 * the Date and the trailing Integer use writeValue/readValue. LOADER serves both readValue calls.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/**
 * Final InboxMetaData value: the constructor over $AutoValue_InboxMetaData and its Parcelable form.
 */
final class AutoValue_InboxMetaData extends $AutoValue_InboxMetaData {

  AutoValue_InboxMetaData(int postId, int commentId, int postType, int opId, int pOpId, int pubId, int donorId, String pubName, String pubLabel, int pubType, int senderId, String senderName, String senderDisplayName, String senderImgUrl, String donorUsername, String donorDisplayName, String postPreview, String planName, Date expiry, int subId, int amount, String subDisplayName, String subUsername, String invoiceUrl, String oldPubName, int toPubId, String toPubName, String toPubLabel, int toPubType, int referrerId, String referrerName, String referrerDisplayName, int referentId, String referentName, String referentDisplayName, int tradeType, String actionUrl, int referralId, String referralName, Integer reactionType) {
    super(postId, commentId, postType, opId, pOpId, pubId, donorId, pubName, pubLabel, pubType, senderId, senderName, senderDisplayName, senderImgUrl, donorUsername, donorDisplayName, postPreview, planName, expiry, subId, amount, subDisplayName, subUsername, invoiceUrl, oldPubName, toPubId, toPubName, toPubLabel, toPubType, referrerId, referrerName, referrerDisplayName, referentId, referentName, referentDisplayName, tradeType, actionUrl, referralId, referralName, reactionType);
  }

  /**
   * This class loader is handed to readValue. The Date slot is stored as a Serializable and is
   * deserialized through it.
   */
  private static final ClassLoader LOADER = AutoValue_InboxMetaData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_InboxMetaData> CREATOR = new Parcelable.Creator<AutoValue_InboxMetaData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_InboxMetaData createFromParcel(Parcel in) {
      // Arguments are consumed left to right, in the order the parcel was written. Primitive int
      // slots cannot hold null, so only the Date and the final Integer can come back null, while
      // strings keep null through readString.
      return new AutoValue_InboxMetaData(in.readInt(),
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
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Date) in.readValue(LOADER),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readString(),
          (Integer) in.readValue(LOADER));
    }

    @Override
    public AutoValue_InboxMetaData[] newArray(int size) {
      return new AutoValue_InboxMetaData[size];
    }
  };

  /**
   * Returns zero because the forty fields contain no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Seven int slots open the parcel, matching the seven leading int constructor parameters.
    // Inserting or dropping a write here shifts every later read.
    dest.writeInt(getPageSize());
    dest.writeInt(getFlags());
    dest.writeInt(getRank());
    dest.writeInt(getMaxCount());
    dest.writeInt(getMinCount());
    dest.writeInt(getScore());
    dest.writeInt(getHeight());
    // Two string slots follow. writeString records null as length -1, which readString turns back
    // into null.
    dest.writeString(getTitle());
    dest.writeString(getSlug());
    // Two int slots follow, matching the int pair read after the first two strings.
    dest.writeInt(getVersion());
    dest.writeInt(getPriority());
    // Seven string slots run here, matching the seven readString calls that come before the Date.
    dest.writeString(getImageUrl());
    dest.writeString(getLabel());
    dest.writeString(getIconUrl());
    dest.writeString(getDonorUsername());
    dest.writeString(getDonorDisplayName());
    dest.writeString(getPostPreview());
    dest.writeString(getOwnerName());
    // This is the only Date slot. It is written with writeValue so a null survives, and it is read
    // back through LOADER.
    dest.writeValue(getCreatedAt());
    // Two ints follow the Date, matching the two readInt calls after the Date read.
    dest.writeInt(getOrder());
    dest.writeInt(getDeviceType());
    // Four strings follow, then the int/string alternation of the remaining slots, each matched
    // one for one by the CREATOR.
    dest.writeString(getSubDisplayName());
    dest.writeString(getMessageText());
    dest.writeString(getLanguage());
    dest.writeString(getOldPubName());
    dest.writeInt(getToPubId());
    dest.writeString(getToPubName());
    dest.writeString(getToPubLabel());
    dest.writeInt(getTotalCount());
    dest.writeInt(getReferrerId());
    dest.writeString(getReferrerName());
    dest.writeString(getReferrerDisplayName());
    dest.writeInt(getReferentId());
    dest.writeString(getReferentName());
    dest.writeString(getReferentDisplayName());
    dest.writeInt(getTradeType());
    dest.writeString(getActionUrl());
    dest.writeInt(getReferralId());
    dest.writeString(getReferralName());
    // The final Integer goes through writeValue, so a null is kept, and the CREATOR's Integer cast
    // receives null.
    dest.writeValue(getReactionType());
  }
}
