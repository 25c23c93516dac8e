/*
 * Parcels a feed page: the list of PostData entries followed by an int named lastReadFpostId.
 * CREATOR reads the list with readArrayList and then the int, mirroring writeToParcel.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_FeedDataWrapper extends $AutoValue_FeedDataWrapper {

    public static final Creator<AutoValue_FeedDataWrapper> CREATOR =
            new Creator<AutoValue_FeedDataWrapper>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_FeedDataWrapper createFromParcel(Parcel in) {
                    // Each list element is itself unflattened using the FeedDataWrapper class
                    // loader. The cast to List<PostData> is unchecked, hence the suppressed
                    // warning.
                    return new AutoValue_FeedDataWrapper(
                            (List<PostData>) in.readArrayList(FeedDataWrapper.class.getClassLoader()),
                            in.readInt());
                }

                @Override
                public AutoValue_FeedDataWrapper[] newArray(int size) {
                    return new AutoValue_FeedDataWrapper[size];
                }
            };

    AutoValue_FeedDataWrapper(
            final List<PostData> feed,
            final int lastReadFpostId) {
        super(feed, lastReadFpostId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list must be written before the int because CREATOR reads it first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getFeed());
        dest.writeInt(getLastReadFpostId());
    }

}
