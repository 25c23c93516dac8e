/*
 * Converts a fifteen-field chat summary to and from a Parcel. writeToParcel and
 * CREATOR.createFromParcel walk the fields in the same order and map them by position only. Ints
 * and strings are written directly and the timestamp as a Serializable Date. The last field, a
 * nullable Integer, is preceded by a presence flag so that null survives the round trip.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_ChatData extends $AutoValue_ChatData {

    AutoValue_ChatData(
            final int chatId,
            final String threadId,
            final int senderId,
            final int recipientId,
            final String messageText,
            final String lastMessage,
            final int status,
            final String chatterName,
            final String chatterPhoto,
            final String chatterThumbUrl,
            final int unreadCount,
            final int lastReadMessageId,
            final int messageType,
            final Date timestamp,
            final Integer chatterQualified) {
        super(
                chatId,
                threadId,
                senderId,
                recipientId,
                messageText,
                lastMessage,
                status,
                chatterName,
                chatterPhoto,
                chatterThumbUrl,
                unreadCount,
                lastReadMessageId,
                messageType,
                timestamp,
                chatterQualified);
    }

    public static final Parcelable.Creator<AutoValue_ChatData> CREATOR
            = new Parcelable.Creator<AutoValue_ChatData>() {
        @Override
        public AutoValue_ChatData createFromParcel(Parcel in) {
            // Values are taken in write order. Slot 6 is read as a string into lastMessage and
            // slot 9 into chatterPhoto, so whatever writeToParcel puts at those positions is what
            // the rebuilt object holds. The final expression reads the flag first and only then
            // the int, boxing it with Integer.valueOf.
            return new AutoValue_ChatData(
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    (Date) in.readSerializable(),
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null);
        }

        @Override
        public AutoValue_ChatData[] newArray(int size) {
            return new AutoValue_ChatData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format and must stay in lockstep with createFromParcel. Parcel
        // reads are positional, so one extra or missing write misaligns every later field.
        dest.writeInt(getChatId());
        dest.writeString(getThreadId());
        dest.writeInt(getSenderId());
        dest.writeInt(getRecipientId());
        dest.writeString(getMessageText());
        dest.writeString(getBody());
        dest.writeInt(getStatus());
        dest.writeString(getChatterName());
        dest.writeString(getChatterDisplayName());
        dest.writeString(getChatterThumbUrl());
        dest.writeInt(getUnreadCount());
        dest.writeInt(getLastReadMessageId());
        dest.writeInt(getMessageType());
        // The timestamp carries no presence flag; whatever writeSerializable stores is cast back
        // to Date on read.
        dest.writeSerializable(getTimestamp());
        // chatterQualified is an Integer and may be null. A null writes only the flag 1. A value
        // such as 1 writes 0 and then 1, and the reader returns Integer.valueOf(1). Without this
        // check, unboxing a null into writeInt would throw.
        if (getChatterQualified() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getChatterQualified());
        }
    }
}
