/*
 * Parcels a broker description as seven values in a fixed order: priority, name, display name, a
 * nullable icon URL and three ints. CREATOR reads them back in the same order and passes them to
 * the $AutoValue_BrokerData superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BrokerData extends $AutoValue_BrokerData {
    public static final Parcelable.Creator<AutoValue_BrokerData> CREATOR = new Parcelable.Creator<AutoValue_BrokerData>() {
        @Override
        public AutoValue_BrokerData createFromParcel(Parcel source) {
            return new AutoValue_BrokerData(source.readInt(), source.readString(), source.readString(), source.readInt() == 0 ? source.readString() : null, source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public AutoValue_BrokerData[] newArray(int size) {
            return new AutoValue_BrokerData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getPriority());
        dest.writeString(this.getName());
        dest.writeString(this.getDisplayName());
        // The icon URL is the only field with a presence flag: 0 followed by the string when it is
        // set, or 1 alone when it is null, which the reader tests before calling readString.
        if (this.getIconUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getIconUrl());
        }
        dest.writeInt(this.getAcOpen());
        dest.writeInt(this.getInitOrder());
        dest.writeInt(this.getPortfolio());

    }

    AutoValue_BrokerData(int priority, String name, String displayName, String iconUrl, int acOpen, int initOrder, int portfolio) {
        super(priority, name, displayName, iconUrl, acOpen, initOrder, portfolio);
    }
}
