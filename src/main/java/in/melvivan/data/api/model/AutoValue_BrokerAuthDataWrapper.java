/*
 * Parcels a wrapper around a list of broker authorization values. writeToParcel writes the list
 * with writeList, and CREATOR reads it back with readArrayList and hands it to the superclass
 * constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BrokerAuthDataWrapper extends $AutoValue_BrokerAuthDataWrapper {
    public static final Parcelable.Creator<AutoValue_BrokerAuthDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_BrokerAuthDataWrapper>() {
        @Override
        public AutoValue_BrokerAuthDataWrapper createFromParcel(Parcel source) {
            // readArrayList returns an untyped list, so this cast is unchecked; elements are
            // rebuilt through the wrapper's class loader, and a list written as null comes back as
            // null.
            return new AutoValue_BrokerAuthDataWrapper((java.util.List<in.melvivan.data.api.model.BrokerAuthData>) source.readArrayList(in.melvivan.data.api.model.BrokerAuthDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_BrokerAuthDataWrapper[] newArray(int size) {
            return new AutoValue_BrokerAuthDataWrapper[size];
        }
    };

    AutoValue_BrokerAuthDataWrapper(List<BrokerAuthData> brokerages) {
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
