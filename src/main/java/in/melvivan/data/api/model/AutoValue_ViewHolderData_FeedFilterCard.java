/*
 * Writes a filter card as six values in a fixed order (int, string, int, string, int, int), and
 * CREATOR reads them back in that order into the constructor's six parameters. A Parcel stores
 * values without names, so the getter order in writeToParcel decides which constructor parameter
 * receives each value.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_FeedFilterCard extends $AutoValue_ViewHolderData_FeedFilterCard {

    AutoValue_ViewHolderData_FeedFilterCard(
            int filterType,
            String filterLabel,
            int filterCount,
            String filterValue,
            int sortOrder,
            int selectedIndex) {
        super(filterType, filterLabel, filterCount, filterValue, sortOrder, selectedIndex);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_FeedFilterCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_FeedFilterCard>() {
        @Override
        public AutoValue_ViewHolderData_FeedFilterCard createFromParcel(Parcel in) {
            // Each value lands by position: getId() becomes filterType, getLabel() becomes
            // filterLabel, getCount() becomes filterCount, getSubtitle() becomes filterValue,
            // getIconRes() becomes sortOrder, and getSortOrder() becomes selectedIndex.
            return new AutoValue_ViewHolderData_FeedFilterCard(
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_ViewHolderData_FeedFilterCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_FeedFilterCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getId());
        // writeString and readString carry a null label or subtitle through as null.
        dest.writeString(this.getLabel());
        dest.writeInt(this.getCount());
        dest.writeString(this.getSubtitle());
        dest.writeInt(this.getIconRes());
        dest.writeInt(this.getSortOrder());
    }
}
