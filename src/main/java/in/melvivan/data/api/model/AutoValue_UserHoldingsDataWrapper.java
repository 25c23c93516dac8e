/*
 * Moves a list of holdings through a Parcel as one list value. writeToParcel writes holdings()
 * with writeList, and CREATOR rebuilds it with readArrayList, whose class loader resolves the
 * element classes.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_UserHoldingsDataWrapper extends $AutoValue_UserHoldingsDataWrapper {

    public static final Parcelable.Creator<AutoValue_UserHoldingsDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_UserHoldingsDataWrapper>() {
        @Override
        public AutoValue_UserHoldingsDataWrapper createFromParcel(Parcel in) {
            return new AutoValue_UserHoldingsDataWrapper((List<UserHoldingData>) in.readArrayList(UserHoldingsDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_UserHoldingsDataWrapper[] newArray(int size) {
            return new AutoValue_UserHoldingsDataWrapper[size];
        }
    };

    AutoValue_UserHoldingsDataWrapper(
        final List<UserHoldingData> holdings
    ) {
        super(holdings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and read back as null.
        dest.writeList(holdings());
    }
}
