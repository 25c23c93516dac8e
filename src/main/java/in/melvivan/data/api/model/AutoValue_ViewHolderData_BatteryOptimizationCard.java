/*
 * Makes a field-less battery-optimization card parcelable. writeToParcel writes nothing and
 * createFromParcel reads nothing, so each parcelled instance is restored as a new instance with no
 * state.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_BatteryOptimizationCard extends $AutoValue_ViewHolderData_BatteryOptimizationCard {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_BatteryOptimizationCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_BatteryOptimizationCard>() {
        @Override
        public AutoValue_ViewHolderData_BatteryOptimizationCard createFromParcel(Parcel in) {
            // No reads happen here, which keeps the stream aligned with the empty writeToParcel.
            return new AutoValue_ViewHolderData_BatteryOptimizationCard();
        }

        @Override
        public AutoValue_ViewHolderData_BatteryOptimizationCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_BatteryOptimizationCard[size];
        }
    };

    AutoValue_ViewHolderData_BatteryOptimizationCard(

    ) {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, because the card has no fields to carry.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
