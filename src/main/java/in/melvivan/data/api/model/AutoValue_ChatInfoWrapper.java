/*
 * Holds a single chat and parcels it by delegating to writeParcelable. CREATOR restores it with
 * readParcelable and this wrapper's class loader, then passes the result straight to the
 * constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ChatInfoWrapper extends $AutoValue_ChatInfoWrapper {

    AutoValue_ChatInfoWrapper(ChatData chat) {
        super(chat);
    }

    public static final Parcelable.Creator<AutoValue_ChatInfoWrapper> CREATOR
            = new Parcelable.Creator<AutoValue_ChatInfoWrapper>() {
        @Override
        public AutoValue_ChatInfoWrapper createFromParcel(Parcel in) {
            return new AutoValue_ChatInfoWrapper(
                    in.readParcelable(ChatInfoWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_ChatInfoWrapper[] newArray(int size) {
            return new AutoValue_ChatInfoWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null chat round-trips: writeParcelable records a null marker and readParcelable then
        // yields null.
        dest.writeParcelable(getChat(), flags);
    }
}
