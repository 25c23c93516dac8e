/*
 * Makes a stock news card with no properties parcelable: CREATOR returns a new instance without
 * reading anything, and writeToParcel writes nothing.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_StockNewsCard extends $AutoValue_ViewHolderData_StockNewsCard {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_StockNewsCard> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_StockNewsCard>() {
        @Override
        public AutoValue_ViewHolderData_StockNewsCard createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_StockNewsCard(
            );
        }

        @Override
        public AutoValue_ViewHolderData_StockNewsCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_StockNewsCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written because there is no state; any property added later needs a write here
     * and a matching read in createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
