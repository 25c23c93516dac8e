/*
 * Wraps a list of channel posts as a Parcelable. writeToParcel writes the list with writeList, and
 * CREATOR rebuilds it with readArrayList using this wrapper's class loader, so element classes in
 * this package can be resolved.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ChannelPostDataWrapper extends $AutoValue_ChannelPostDataWrapper {

    AutoValue_ChannelPostDataWrapper(List<ChannelPostData> posts) {
        super(posts);
    }

    public static final Parcelable.Creator<AutoValue_ChannelPostDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_ChannelPostDataWrapper>() {
        @Override
        public AutoValue_ChannelPostDataWrapper createFromParcel(Parcel in) {
            // A list written as null comes back as null from readArrayList. An empty list comes
            // back empty.
            return new AutoValue_ChannelPostDataWrapper(
                    in.readArrayList(ChannelPostDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_ChannelPostDataWrapper[] newArray(int size) {
            return new AutoValue_ChannelPostDataWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getPosts());
    }
}
