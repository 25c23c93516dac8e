/*
 * Parcelable implementation for a card whose only state is a filters Bundle. writeToParcel writes
 * that bundle, and CREATOR reads it back with this model's class loader and passes it to the
 * superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_TradeFilterCard extends $AutoValue_ViewHolderData_TradeFilterCard {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_TradeFilterCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_TradeFilterCard>() {
        @Override
        public AutoValue_ViewHolderData_TradeFilterCard createFromParcel(Parcel in) {
            // The class loader lets the Bundle resolve any custom Parcelable values it holds when
            // they are unpacked.
            return new AutoValue_ViewHolderData_TradeFilterCard(
                    in.readBundle(ViewHolderData.TradeFilterCard.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_TradeFilterCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_TradeFilterCard[size];
        }
    };

    AutoValue_ViewHolderData_TradeFilterCard(Bundle filters) {
        super(filters);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(getFilters());
    }
}
