/*
 * Parcelable concrete form of BankItemDataWrapper, which holds a single BankData. The bank is
 * nested through writeParcelable with the caller's flags and restored by readParcelable using the
 * wrapper's class loader, then cast to BankData.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BankItemDataWrapper extends $AutoValue_BankItemDataWrapper {
    public static final Parcelable.Creator<AutoValue_BankItemDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_BankItemDataWrapper>() {
        @Override
        public AutoValue_BankItemDataWrapper createFromParcel(Parcel in) {
            // The cast holds because writeToParcel only ever writes getBank(); a null bank written
            // this way reads back as null.
            return new AutoValue_BankItemDataWrapper((BankData) in.readParcelable(BankItemDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_BankItemDataWrapper[] newArray(int size) {
            return new AutoValue_BankItemDataWrapper[size];
        }
    };

    AutoValue_BankItemDataWrapper(BankData bank) {
        super(bank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getBank(), flags);
    }
}
