/*
 * Parcels a wrapper around a list of channel values. The list is written with writeList and read
 * back in CREATOR with readArrayList before being passed to the superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ChannelDataWrapper extends $AutoValue_ChannelDataWrapper {
    public static final Parcelable.Creator<AutoValue_ChannelDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_ChannelDataWrapper>() {
        @Override
        public AutoValue_ChannelDataWrapper createFromParcel(Parcel source) {
            // The cast is unchecked because readArrayList returns an untyped list; elements load
            // through the wrapper's class loader, and a null list round-trips as null.
            return new AutoValue_ChannelDataWrapper((java.util.List<in.melvivan.data.api.model.ChannelData>) source.readArrayList(in.melvivan.data.api.model.ChannelDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_ChannelDataWrapper[] newArray(int size) {
            return new AutoValue_ChannelDataWrapper[size];
        }
    };

    AutoValue_ChannelDataWrapper(List<ChannelData> pubs) {
        super(pubs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.getPubs());

    }
}
