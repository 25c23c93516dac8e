/*
 * Makes a notification value type Parcelable, so that an instance can be flattened into an
 * android.os.Parcel and rebuilt from it. writeToParcel writes nineteen getter values one after
 * another: strings, ints and one long. CREATOR reads the same sequence of types back in the same
 * order and passes the values straight to the constructor, which hands all of them to the
 * superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adds only the Parcelable methods; every value goes to the superclass constructor.
 */
final class AutoValue_NotificationData extends $AutoValue_NotificationData {

    AutoValue_NotificationData(
            String title,
            String body,
            int type,
            String url,
            String category,
            String sender,
            String senderImage,
            int count,
            String channelId,
            int priority,
            String status,
            String tag,
            int action,
            int read,
            int source,
            long timestamp,
            String deepLink,
            String subtitle,
            int flags
    ) {
        super(title, body, type, url, category, sender, senderImage, count, channelId, priority, status, tag, action, read, source, timestamp, deepLink, subtitle, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores no field names, so values come back purely by position. Each write here must
     * line up, in order and in type, with a read in createFromParcel. Inserting or moving one
     * write without the matching read shifts every value after it.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getTag());
        out.writeString(getGroup());
        out.writeInt(getCount());
        out.writeString(getAction());
        out.writeString(getBody());
        out.writeString(getSubtitle());
        out.writeString(getImageUrl());
        out.writeInt(getType());
        out.writeString(getTitle());
        out.writeInt(getStatus());
        out.writeString(getChannel());
        out.writeString(getMessage());
        out.writeInt(getBadge());
        out.writeInt(getPriority());
        out.writeInt(getFetchPolicy());
        // The only long in the sequence; it pairs with the single readLong in createFromParcel.
        out.writeLong(getTimestamp());
        out.writeString(getRouteUrl());
        out.writeString(getActionUrls());
        out.writeInt(getPayloadType());
    }

    public static final Parcelable.Creator<AutoValue_NotificationData> CREATOR = new Parcelable.Creator<AutoValue_NotificationData>() {
        @Override
        public AutoValue_NotificationData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these nineteen reads run in parameter
            // order.
            return new AutoValue_NotificationData(in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readLong(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public AutoValue_NotificationData[] newArray(int size) {
            return new AutoValue_NotificationData[size];
        }
    };

}
