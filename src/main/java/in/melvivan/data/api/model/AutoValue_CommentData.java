/*
 * Parcels a thirty-two-field comment record. writeToParcel emits the values in one fixed order,
 * and CREATOR.createFromParcel passes each read to the constructor parameter at the same position,
 * so the two sides together define the wire layout. Strings and ints are written directly and the
 * two dates go through writeSerializable. Only updateTime is preceded by a presence flag, so a
 * null there can be restored.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_CommentData extends $AutoValue_CommentData {

    AutoValue_CommentData(
            final int replyCount,
            final int pubId,
            final String pubName,
            final String pubLabel,
            final int pubType,
            final int authorId,
            final String authorName,
            final String authorDisplayName,
            final String authorImage,
            final String body,
            final String slug,
            final String thumbUrl,
            final String thumbWidth,
            final String thumbHeight,
            final String largeUrl,
            final String xlargeUrl,
            final String mediaUrl,
            final String shareUrl,
            final int commentType,
            final int opId,
            final int numComments,
            final int contentType,
            final int quotedPostId,
            final String quotedPost,
            final String content,
            final int rank,
            final int voteCount,
            final int pageCount,
            final Date updateTime,
            final Date date,
            final int pageIndex,
            final int flags) {
        super(
                replyCount,
                pubId,
                pubName,
                pubLabel,
                pubType,
                authorId,
                authorName,
                authorDisplayName,
                authorImage,
                body,
                slug,
                thumbUrl,
                thumbWidth,
                thumbHeight,
                largeUrl,
                xlargeUrl,
                mediaUrl,
                shareUrl,
                commentType,
                opId,
                numComments,
                contentType,
                quotedPostId,
                quotedPost,
                content,
                rank,
                voteCount,
                pageCount,
                updateTime,
                date,
                pageIndex,
                flags);
    }

    public static final Parcelable.Creator<AutoValue_CommentData> CREATOR
            = new Parcelable.Creator<AutoValue_CommentData>() {
        @Override
        public AutoValue_CommentData createFromParcel(Parcel in) {
            // Reads are positional. Slot 1 is an int read into replyCount, slots 10 and 11 are
            // strings read into body and slug, and slot 25 is a string read into content. Slots 26
            // to 28 are ints read into rank, voteCount and pageCount. Each value therefore lands
            // by write position alone. updateTime reads its flag before the Date, and the
            // unflagged date follows it directly.
            return new AutoValue_CommentData(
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
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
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
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    (Date) in.readSerializable(),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_CommentData[] newArray(int size) {
            return new AutoValue_CommentData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty-eight unconditional writes come first. A new field inserted anywhere here needs
        // the matching read at the same position in createFromParcel, or every later slot shifts.
        dest.writeInt(getId());
        dest.writeInt(getPubId());
        dest.writeString(getPubName());
        dest.writeString(getPubLabel());
        dest.writeInt(getPubType());
        dest.writeInt(getAuthorId());
        dest.writeString(getAuthorName());
        dest.writeString(getAuthorDisplayName());
        dest.writeString(getAuthorImage());
        dest.writeString(getTitle());
        dest.writeString(getSnippet());
        dest.writeString(getThumbUrl());
        dest.writeString(getThumbWidth());
        dest.writeString(getThumbHeight());
        dest.writeString(getLargeUrl());
        dest.writeString(getXlargeUrl());
        dest.writeString(getMediaUrl());
        dest.writeString(getShareUrl());
        dest.writeInt(getCommentType());
        dest.writeInt(getOpId());
        dest.writeInt(getNumComments());
        dest.writeInt(getContentType());
        dest.writeInt(getQuotedPostId());
        dest.writeString(getQuotedPost());
        dest.writeString(getCuid());
        dest.writeInt(getStatus());
        dest.writeInt(getFree());
        dest.writeInt(getLikes());
        // updateTime may be null. The flag 1 stands for null and nothing follows it; 0 is followed
        // by the serialized Date. The reader checks for 0 before calling readSerializable.
        if (getUpdateTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getUpdateTime());
        }
        // The second date is written without a flag and read back with a plain (Date) cast into
        // the date parameter.
        dest.writeSerializable(getDate());
        // getLiked and the write below fill the last two slots, which the reader passes as
        // pageIndex and the constructor's flags parameter.
        dest.writeInt(getLiked());
        // getReady() is the comment's own field. The writeToParcel flags parameter is not what
        // gets stored here.
        dest.writeInt(getReady());
    }
}
