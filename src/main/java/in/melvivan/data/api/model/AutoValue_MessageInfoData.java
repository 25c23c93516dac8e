/*
 * Moves one MessageInfoData value through a Parcel in sixteen slots. Titles, names, text and URLs
 * travel as strings and four ids as ints, with createdAt last as a tagged Date read through
 * LOADER.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/**
 * Final MessageInfoData value: the constructor over $AutoValue_MessageInfoData and its Parcelable form.
 */
final class AutoValue_MessageInfoData extends $AutoValue_MessageInfoData {

  AutoValue_MessageInfoData(String title, int quotedAuthorId, String quotedAuthorName, String reactions, String content, int recipientId, int quotedId, String quotedMessage, String thumbUrl, String largeUrl, String senderUsername, String senderName, int senderId, String threadId, String senderDisplayName, Date createdAt) {
    super(title, quotedAuthorId, quotedAuthorName, reactions, content, recipientId, quotedId, quotedMessage, thumbUrl, largeUrl, senderUsername, senderName, senderId, threadId, senderDisplayName, createdAt);
  }

  /**
   * This class loader is used by readValue for the Date slot.
   */
  private static final ClassLoader LOADER = AutoValue_MessageInfoData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_MessageInfoData> CREATOR = new Parcelable.Creator<AutoValue_MessageInfoData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_MessageInfoData createFromParcel(Parcel in) {
      // Reads consume the parcel left to right, so this argument list and writeToParcel must keep
      // the same sequence of int, string and value calls. A mismatch would shift every later
      // field.
      return new AutoValue_MessageInfoData(in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          (Date) in.readValue(LOADER));
    }

    @Override
    public AutoValue_MessageInfoData[] newArray(int size) {
      return new AutoValue_MessageInfoData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getTitle());
    dest.writeInt(getQuotedAuthorId());
    dest.writeString(getQuotedAuthorName());
    dest.writeString(getReactions());
    dest.writeString(getContent());
    dest.writeInt(getRecipientId());
    dest.writeInt(getQuotedId());
    dest.writeString(getQuotedMessage());
    dest.writeString(getThumbUrl());
    dest.writeString(getLargeUrl());
    dest.writeString(getSenderUsername());
    dest.writeString(getSenderName());
    dest.writeInt(getSenderId());
    dest.writeString(getThreadId());
    dest.writeString(getSenderDisplayName());
    // In this last slot, writeValue keeps a null createdAt as null, and the CREATOR's Date cast
    // accepts it.
    dest.writeValue(getCreatedAt());
  }
}
