/*
 * Makes a broker authorization value Parcelable. writeToParcel emits an int, two strings, a
 * flagged nullable string and a final int. CREATOR reads the same five values in that order and
 * passes them to the constructor, which hands them to the $AutoValue_BrokerAuthData superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BrokerAuthData extends $AutoValue_BrokerAuthData {
    public static final Parcelable.Creator<AutoValue_BrokerAuthData> CREATOR = new Parcelable.Creator<AutoValue_BrokerAuthData>() {
        @Override
        public AutoValue_BrokerAuthData createFromParcel(Parcel source) {
            // Only the fourth value carries a presence flag (0 then the string, or 1 alone); the
            // other four values are read back without a flag.
            return new AutoValue_BrokerAuthData(source.readInt(), source.readString(), source.readString(), source.readInt() == 0 ? source.readString() : null, source.readInt());
        }

        @Override
        public AutoValue_BrokerAuthData[] newArray(int size) {
            return new AutoValue_BrokerAuthData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getAuthId());
        dest.writeString(this.getBroker());
        dest.writeString(this.getBrokerName());
        if (this.getBrokerIconUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getBrokerIconUrl());
        }
        dest.writeInt(this.getStatus());

    }

    AutoValue_BrokerAuthData(int minOrder, String authId, String brokerName, String brokerIconUrl, int maxOrder) {
        super(minOrder, authId, brokerName, brokerIconUrl, maxOrder);
    }
}
