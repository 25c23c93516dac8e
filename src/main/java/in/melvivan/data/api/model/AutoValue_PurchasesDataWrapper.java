/*
 * Carries a list of purchase records through a Parcel as a single list value. writeToParcel writes
 * the list, and CREATOR reads it back as an ArrayList using this wrapper's class loader. That
 * loader must be able to resolve the class of each stored purchase element.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PurchasesDataWrapper extends $AutoValue_PurchasesDataWrapper {

    public static final Parcelable.Creator<AutoValue_PurchasesDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_PurchasesDataWrapper>() {
        @Override
        public AutoValue_PurchasesDataWrapper createFromParcel(Parcel in) {
            // The unchecked cast relies on the list having been written by writeToParcel below.
            return new AutoValue_PurchasesDataWrapper(
            (java.util.List<in.melvivan.data.api.model.PurchasesData>) in.readArrayList(PurchasesDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_PurchasesDataWrapper[] newArray(int size) {
            return new AutoValue_PurchasesDataWrapper[size];
        }
    };

    AutoValue_PurchasesDataWrapper(
            final List<PurchasesData> purchases) {
        super(purchases);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getPurchases());
    }
}
