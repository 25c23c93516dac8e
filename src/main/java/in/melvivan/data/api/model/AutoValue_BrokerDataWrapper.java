/*
 * Parcels a wrapper that holds a list of broker descriptions. The list is written with writeList,
 * and CREATOR rebuilds it with readArrayList before passing it to the superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BrokerDataWrapper extends $AutoValue_BrokerDataWrapper {
    public static final Parcelable.Creator<AutoValue_BrokerDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_BrokerDataWrapper>() {
        @Override
        public AutoValue_BrokerDataWrapper createFromParcel(Parcel source) {
            // The cast from readArrayList is unchecked; each element is recreated with the
            // wrapper's class loader, and a list written as null is read back as null.
            return new AutoValue_BrokerDataWrapper((java.util.List<in.melvivan.data.api.model.BrokerData>) source.readArrayList(in.melvivan.data.api.model.BrokerDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_BrokerDataWrapper[] newArray(int size) {
            return new AutoValue_BrokerDataWrapper[size];
        }
    };

    AutoValue_BrokerDataWrapper(List<BrokerData> brokerages) {
        super(brokerages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.getBrokerages());

    }
}
