/*
 * Carries a user profile record through an Android Parcel. writeToParcel emits fifty-five values
 * in a fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence as the
 * constructor's arguments, which the constructor passes unchanged to the superclass. Eleven values
 * that may be null (some boxed numbers, some strings and memberSince) are preceded by a marker
 * int. The nested profile objects and the subscription data travel as nested Parcelables, and the
 * permission list travels as list entries.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

final class AutoValue_UserData extends $AutoValue_UserData {

    /**
     * Android finds this field by name when it rebuilds the object from a parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_UserData> CREATOR = new Parcelable.Creator<AutoValue_UserData>() {
        @Override
        public AutoValue_UserData createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so these reads consume the
            // parcel in the order writeToParcel wrote it. Reordering one read or one write without
            // the other shifts every later value into the wrong field. In the pattern readInt() ==
            // 0 ? readString() : null, the marker 0 means a value follows and 1 means null with
            // nothing after it. For example, with a null username the parcel holds userId and then
            // 1, so username becomes null and the next readString fetches displayName.
            return new AutoValue_UserData(in.readInt(),
                in.readInt() == 0 ? in.readString() : null,
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt() == 0 ? (Integer) in.readInt() : null,
                in.readDouble(),
                in.readString(),
                in.readString(),
                in.readInt() == 0 ? (Integer) in.readInt() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt(),
                in.readInt(),
                in.readDouble(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readParcelable(UserData.class.getClassLoader()),
                in.readParcelable(UserData.class.getClassLoader()),
                in.readParcelable(UserData.class.getClassLoader()),
                in.readInt() == 0 ? (Integer) in.readInt() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                (List<Integer>) in.readArrayList(UserData.class.getClassLoader()),
                (Date) in.readSerializable(),
                in.readInt() == 0 ? (Date) in.readSerializable() : null,
                in.readInt(),
                in.readInt() == 0 ? (Integer) in.readInt() : null,
                in.readInt() == 0 ? (Integer) in.readInt() : null,
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readParcelable(UserData.class.getClassLoader()));
        }

        // Parcel calls this to build typed arrays of this class; newArray(3) returns an array with
        // three null slots.
        @Override
        public AutoValue_UserData[] newArray(int size) {
            return new AutoValue_UserData[size];
        }
    };

    /**
     * Takes the fields in parcel order and passes them unchanged to the superclass constructor. It
     * has no access modifier, so code outside this package reaches it only through CREATOR.
     */
    AutoValue_UserData(
        final int userId,
        final String username,
        final String displayName,
        final String firstName,
        final String thumbUrl,
        final String largeUrl,
        final int numPubsOwned,
        final int ownPubId,
        final int state,
        final String country,
        final int refInc,
        final int refOff,
        final String statusText,
        final String refUrl,
        final int numFollowers,
        final int flags,
        final int numFollowing,
        final Integer numStocks,
        final double balance,
        final String title,
        final String about,
        final Integer trackerId,
        final String biography,
        final int blockedFlag,
        final int sequence,
        final double profitAndLoss,
        final int priority,
        final int notify,
        final int rank,
        final int readMsgId,
        final int level,
        final int followStatus,
        final int category,
        final int privateFlag,
        final int type,
        final int iAmBlocked,
        final SocialProfileData social,
        final ContactProfileData contact,
        final OtherProfileData other,
        final Integer empId,
        final String empUsername,
        final String empDisplayName,
        final String empThumbUrl,
        final List<Integer> permissions,
        final Date createdAt,
        final Date memberSince,
        final int numTrades,
        final Integer reactionType,
        final Integer isDownvoter,
        final int postKarma,
        final int commentKarma,
        final int numPosts,
        final int numComments,
        final int numReplies,
        final PremiumSubscriptionMetaData premiumSubscriptionData
    ) {
        super(
            userId,
            username,
            displayName,
            firstName,
            thumbUrl,
            largeUrl,
            numPubsOwned,
            ownPubId,
            state,
            country,
            refInc,
            refOff,
            statusText,
            refUrl,
            numFollowers,
            flags,
            numFollowing,
            numStocks,
            balance,
            title,
            about,
            trackerId,
            biography,
            blockedFlag,
            sequence,
            profitAndLoss,
            priority,
            notify,
            rank,
            readMsgId,
            level,
            followStatus,
            category,
            privateFlag,
            type,
            iAmBlocked,
            social,
            contact,
            other,
            empId,
            empUsername,
            empDisplayName,
            empThumbUrl,
            permissions,
            createdAt,
            memberSince,
            numTrades,
            reactionType,
            isDownvoter,
            postKarma,
            commentKarma,
            numPosts,
            numComments,
            numReplies,
            premiumSubscriptionData);
    }

    /**
     * Returns 0, the Parcelable bitmask value declaring no special objects such as file
     * descriptors among the values this class writes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order createFromParcel reads them. The flags parameter is only
     * passed on to the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId());
        // Null marker: 1 means absent and nothing follows, while 0 means the value follows. The
        // reader checks the marker before it reads the value.
        if (username() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(username());
        }
        // Strings written without a marker depend on Parcel.writeString accepting null and
        // readString returning it, so displayName and the others like it need no flag.
        dest.writeString(displayName());
        dest.writeString(firstName());
        dest.writeString(thumbUrl());
        dest.writeString(largeUrl());
        dest.writeInt(numPubsOwned());
        dest.writeInt(ownPubId());
        dest.writeInt(state());
        dest.writeString(country());
        dest.writeInt(refInc());
        dest.writeInt(refOff());
        dest.writeString(statusText());
        dest.writeString(refUrl());
        dest.writeInt(numFollowers());
        // This writes the value of the flags() accessor, not the method's flags parameter of the
        // same name.
        dest.writeInt(flags());
        dest.writeInt(numFollowing());
        // numStocks is a boxed Integer, so it is tested for null before writeInt unboxes it. A
        // present value of 12 goes out as 0 and then 12.
        if (numStocks() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(numStocks());
        }
        // balance and profitAndLoss are primitive doubles, so they cannot be null and are written
        // with no marker.
        dest.writeDouble(balance());
        dest.writeString(title());
        dest.writeString(about());
        if (trackerId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(trackerId());
        }
        if (biography() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(biography());
        }
        dest.writeInt(blockedFlag());
        dest.writeInt(sequence());
        dest.writeDouble(profitAndLoss());
        dest.writeInt(priority());
        // notifyStatus() fills the slot that createFromParcel passes as the notify parameter.
        dest.writeInt(notifyStatus());
        dest.writeInt(rank());
        dest.writeInt(readMsgId());
        dest.writeInt(level());
        dest.writeInt(followStatus());
        dest.writeInt(category());
        dest.writeInt(privateFlag());
        dest.writeInt(type());
        dest.writeInt(iAmBlocked());
        // writeParcelable records the object's class name (or a null) before its contents. That is
        // why readParcelable needs the class loader supplied in createFromParcel.
        dest.writeParcelable(social(), flags);
        dest.writeParcelable(contact(), flags);
        dest.writeParcelable(other(), flags);
        if (empId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(empId());
        }
        if (empUsername() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(empUsername());
        }
        if (empDisplayName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(empDisplayName());
        }
        if (empThumbUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(empThumbUrl());
        }
        // writeList tags each element with its type, so readArrayList can rebuild the Integer
        // permissions as an ArrayList.
        dest.writeList(permissions());
        // createdAt goes through writeSerializable with no marker, while memberSince below gets a
        // 0/1 marker first. The read side mirrors this split exactly.
        dest.writeSerializable(createdAt());
        if (memberSince() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(memberSince());
        }
        dest.writeInt(numTrades());
        if (reactionType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(reactionType());
        }
        if (isDownvoter() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(isDownvoter());
        }
        dest.writeInt(postKarma());
        dest.writeInt(commentKarma());
        dest.writeInt(numPosts());
        dest.writeInt(numComments());
        dest.writeInt(numReplies());
        // premiumSubscriptionData is written last and read last. A new field added here must also
        // be added as the final read in createFromParcel.
        dest.writeParcelable(premiumSubscriptionData(), flags);
    }
}
