/*
 * Stores a follow request card's count as one int in a Parcel and restores it through CREATOR
 * unchanged. describeContents returns 0 because the Parcel holds only plain values.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_FollowRequestCardData extends $AutoValue_ViewHolderData_FollowRequestCardData {

    AutoValue_ViewHolderData_FollowRequestCardData(
            int count) {
        super(count);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_FollowRequestCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_FollowRequestCardData>() {
        @Override
        public AutoValue_ViewHolderData_FollowRequestCardData createFromParcel(Parcel in) {
            // The single read matches the single write of getCount(): a count of 5 written is
            // passed to the new card's constructor as 5.
            return new AutoValue_ViewHolderData_FollowRequestCardData(
                    in.readInt());
        }

        @Override
        public AutoValue_ViewHolderData_FollowRequestCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_FollowRequestCardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getCount());
    }
}
