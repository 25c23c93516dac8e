/*
 * Serializes a thirty-field channel post to and from a Parcel. writeToParcel emits ints, strings,
 * dates and doubles in one fixed sequence, and CREATOR.createFromParcel consumes them in that
 * sequence, handing each value to the constructor purely by position. Dates go through
 * writeSerializable. Only createdAt is guarded by a leading int flag, so a null there can be told
 * apart from a value; the other dates are written directly.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_ChannelPostData extends $AutoValue_ChannelPostData {

    AutoValue_ChannelPostData(
            final int id,
            final String authorQualification,
            final String title,
            final String authorName,
            final String authorThumb,
            final int parentId,
            final String attachmentUrl,
            final int upvotes,
            final int threadId,
            final int depth,
            final int pinned,
            final Date publishedAt,
            final Date createdAt,
            final int level,
            final int order,
            final String link,
            final String summary,
            final String format,
            final String body,
            final String tag,
            final int authorId,
            final int replyCount,
            final Date editedAt,
            final double scoreMax,
            final double scoreMin,
            final double scoreAvg,
            final double scoreSum,
            final int likes,
            final int postType,
            final int status) {
        super(
                id,
                authorQualification,
                title, authorName,
                authorThumb,
                parentId,
                attachmentUrl,
                upvotes,
                threadId,
                depth,
                pinned,
                publishedAt,
                createdAt,
                level,
                order,
                link,
                summary,
                format,
                body,
                tag,
                authorId,
                replyCount,
                editedAt,
                scoreMax,
                scoreMin,
                scoreAvg,
                scoreSum,
                likes,
                postType,
                status);
    }

    public static final Parcelable.Creator<AutoValue_ChannelPostData> CREATOR
            = new Parcelable.Creator<AutoValue_ChannelPostData>() {
        @Override
        public AutoValue_ChannelPostData createFromParcel(Parcel in) {
            // Each read fills the constructor parameter at the same position, so this list and
            // writeToParcel form one contract. For example, slot 5 is read as a string into
            // authorThumb and slot 8 as an int into upvotes. Inserting or reordering a field on
            // only one side shifts every later value. For createdAt, the int flag is read first
            // and the Date only when the flag is 0. Java evaluates the arguments left to right,
            // which keeps the reads aligned with the writes.
            return new AutoValue_ChannelPostData(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    (Date) in.readSerializable(),
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    (Date) in.readSerializable(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_ChannelPostData[] newArray(int size) {
            return new AutoValue_ChannelPostData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence below must match createFromParcel one-for-one in both order and Parcel
        // type, because a Parcel stores no field names. Whatever getter is used for a slot is what
        // ends up in the constructor parameter at that position.
        dest.writeInt(getId());
        dest.writeString(getAuthorQualification());
        dest.writeString(getTitle());
        dest.writeString(getAuthorName());
        dest.writeString(getChannelImageUrl());
        dest.writeInt(getParentId());
        dest.writeString(getChannelOwnerName());
        dest.writeInt(getChannelType());
        dest.writeInt(getChannelSubType());
        dest.writeInt(getChannelNotifyStatus());
        dest.writeInt(getPinned());
        // The published date has no presence flag; the reader casts the result of readSerializable
        // straight to Date.
        dest.writeSerializable(getPublishedAt());
        // Presence flag: a missing createdAt contributes just the int 1 and the reader passes
        // null. A present one writes 0 followed by the serialized Date.
        if (getCreatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getCreatedAt());
        }
        dest.writeInt(getLevel());
        dest.writeInt(getPostAuthorId());
        dest.writeString(getPostAuthorName());
        dest.writeString(getPostAuthorDisplayName());
        dest.writeString(getPostAuthorImage());
        dest.writeString(getPostTitle());
        dest.writeString(getPostSnippet());
        dest.writeInt(getPostType());
        dest.writeInt(getPostStatus());
        dest.writeSerializable(getPostTime());
        // These four doubles occupy slots 24 to 27 and are read back with readDouble into
        // scoreMax, scoreMin, scoreAvg and scoreSum, in that order.
        dest.writeDouble(getQuoteCurrentPrice());
        dest.writeDouble(getQuoteClosePrice());
        dest.writeDouble(getQuoteDifference());
        dest.writeDouble(getQuoteDifferencePercent());
        dest.writeInt(getLikes());
        dest.writeInt(getLastReadPostId());
        dest.writeInt(getStatus());
    }
}
