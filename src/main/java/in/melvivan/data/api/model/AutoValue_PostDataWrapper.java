/*
 * Parcels a feed page: the posts, a last-read post id, services to rate, a pinned post, a
 * last-read news id and salutations. writeToParcel writes these six values in constructor order.
 * CREATOR reads them back in that order and passes them to the superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PostDataWrapper extends $AutoValue_PostDataWrapper {

    AutoValue_PostDataWrapper(
            List<PostData> posts,
            int lastReadFpostId,
            List<ServiceRatingData> pubsToRate,
            PostData pinPost,
            int lastReadNewsId,
            WelcomeMessageData.SalutationsData salutations
    ) {
        super(posts, lastReadFpostId, pubsToRate, pinPost, lastReadNewsId, salutations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The two lists and the two ints alternate, so a read out of order would take an int where
        // a list length was written.
        out.writeList(getPosts());
        out.writeInt(getLastReadFpostId());
        out.writeList(getPubsToRate());
        out.writeParcelable(getPinPost(), flags);
        out.writeInt(getLastReadNewsId());
        // salutations is a nested WelcomeMessageData.SalutationsData; the reader resolves its
        // recorded class name through the wrapper's class loader.
        out.writeParcelable(getSalutations(), flags);
    }

    public static final Parcelable.Creator<AutoValue_PostDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_PostDataWrapper>() {
        @Override
        public AutoValue_PostDataWrapper createFromParcel(Parcel in) {
            // Each list is read as an ArrayList whose elements are resolved through the same
            // loader. That loader must reach PostData and ServiceRatingData.
            return new AutoValue_PostDataWrapper(in.readArrayList(PostDataWrapper.class.getClassLoader()), in.readInt(), in.readArrayList(PostDataWrapper.class.getClassLoader()), in.readParcelable(PostDataWrapper.class.getClassLoader()), in.readInt(), in.readParcelable(PostDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_PostDataWrapper[] newArray(int size) {
            return new AutoValue_PostDataWrapper[size];
        }
    };

}
