/*
 * Carries a card that holds a list of TagData through a Parcel, using writeList and readArrayList.
 * Each element goes through the Parcel's generic value writer, so every tag must be a type a
 * Parcel can write.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ViewHolderData_EmptyServiceCard extends $AutoValue_ViewHolderData_EmptyServiceCard {

    AutoValue_ViewHolderData_EmptyServiceCard(
            List<TagData> tags) {
        super(tags);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_EmptyServiceCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_EmptyServiceCard>() {
        @Override
        public AutoValue_ViewHolderData_EmptyServiceCard createFromParcel(Parcel in) {
            // readArrayList rebuilds each element with the class loader of
            // ViewHolderData.EmptyServiceCard and returns an ArrayList. A null list written by
            // writeList is read back as null.
            return new AutoValue_ViewHolderData_EmptyServiceCard(
                    in.readArrayList(ViewHolderData.EmptyServiceCard.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_EmptyServiceCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_EmptyServiceCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.getTags());
    }
}
