/*
 * Parcelable implementation for a prompt card carrying a single int service type, written with
 * writeInt and read back with readInt into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_TrainingServicePromptCard extends $AutoValue_ViewHolderData_TrainingServicePromptCard {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_TrainingServicePromptCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_TrainingServicePromptCard>() {
        @Override
        public AutoValue_ViewHolderData_TrainingServicePromptCard createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_TrainingServicePromptCard(
                    in.readInt());
        }

        @Override
        public AutoValue_ViewHolderData_TrainingServicePromptCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_TrainingServicePromptCard[size];
        }
    };

    AutoValue_ViewHolderData_TrainingServicePromptCard(int value) {
        super(value);
    }

    /**
     * Only this one int is written, so createFromParcel must read exactly one int. Adding a field
     * means changing both sides in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getServiceType());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
