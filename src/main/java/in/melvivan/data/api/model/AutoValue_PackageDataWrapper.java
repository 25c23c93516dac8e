/*
 * Parcels a list of PackageData. writeToParcel writes the list, and CREATOR rebuilds it as an
 * ArrayList that is passed to the superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_PackageDataWrapper extends $AutoValue_PackageDataWrapper {

    AutoValue_PackageDataWrapper(
            ArrayList<PackageData> packages
    ) {
        super(packages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeList writes the size and then each element with a type tag. A null list is written
        // so that it reads back as null.
        out.writeList(getPackages());
    }

    public static final Parcelable.Creator<AutoValue_PackageDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_PackageDataWrapper>() {
        @Override
        public AutoValue_PackageDataWrapper createFromParcel(Parcel in) {
            // The wrapper's class loader resolves each element's class, so it must be able to
            // reach PackageData.
            return new AutoValue_PackageDataWrapper(in.readArrayList(PackageDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_PackageDataWrapper[] newArray(int size) {
            return new AutoValue_PackageDataWrapper[size];
        }
    };

}
