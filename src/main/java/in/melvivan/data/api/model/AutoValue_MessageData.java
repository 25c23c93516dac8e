/*
 * Moves one MessageData value through a Parcel. writeToParcel writes nineteen slots, and the
 * CREATOR reads them back in the same order, covering the message itself, the quoted message and
 * its author, and the sender. Ints and strings use the plain Parcel calls, and only createdAt goes
 * through writeValue, which is read back through the shared LOADER.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/**
 * Final MessageData value: the constructor over $AutoValue_MessageData and its Parcelable form.
 */
final class AutoValue_MessageData extends $AutoValue_MessageData {

  AutoValue_MessageData(int id, String threadId, int senderId, int recipientId, int quotedId, String quotedMessage, int quotedAuthorId, String quotedAuthorName, String quotedAuthorDisplayName, String quotedAuthorThumbUrl, String thumbUrl, String largeUrl, String reactions, String type, String content, Date createdAt, String senderUsername, String senderDisplayName, String senderThumbUrl) {
    super(id, threadId, senderId, recipientId, quotedId, quotedMessage, quotedAuthorId, quotedAuthorName, quotedAuthorDisplayName, quotedAuthorThumbUrl, thumbUrl, largeUrl, reactions, type, content, createdAt, senderUsername, senderDisplayName, senderThumbUrl);
  }

  /**
   * This class loader serves the Date slot, which readValue deserializes as a Serializable.
   */
  private static final ClassLoader LOADER = AutoValue_MessageData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_MessageData> CREATOR = new Parcelable.Creator<AutoValue_MessageData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_MessageData createFromParcel(Parcel in) {
      // The ids are primitive ints, so a message with no quote still sends a concrete quotedId and
      // quotedAuthorId, never null. Any of the string fields may be null.
      return new AutoValue_MessageData(in.readInt(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Date) in.readValue(LOADER),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_MessageData[] newArray(int size) {
      return new AutoValue_MessageData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeString(getThreadId());
    dest.writeInt(getSenderId());
    dest.writeInt(getRecipientId());
    dest.writeInt(getQuotedId());
    dest.writeString(getQuotedMessage());
    dest.writeInt(getQuotedAuthorId());
    dest.writeString(getQuotedAuthorName());
    dest.writeString(getQuotedAuthorDisplayName());
    dest.writeString(getQuotedAuthorThumbUrl());
    dest.writeString(getThumbUrl());
    dest.writeString(getLargeUrl());
    dest.writeString(getReactions());
    dest.writeString(getType());
    dest.writeString(getContent());
    // createdAt sits between content and senderUsername. writeValue writes a type tag first, so a
    // null date is kept and the cast in the CREATOR accepts it.
    dest.writeValue(getCreatedAt());
    dest.writeString(getSenderUsername());
    dest.writeString(getSenderDisplayName());
    dest.writeString(getSenderThumbUrl());
  }
}
