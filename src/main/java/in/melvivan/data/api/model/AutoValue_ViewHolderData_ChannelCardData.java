/*
 * Flattens a channel card into a Parcel as a nested channel object, a long position and three
 * booleans. CREATOR reads them back in the same sequence. Parcel values carry no names, so both
 * methods must keep the same order: channel, position, then the expanded, enabled and clickable
 * flags.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_ChannelCardData extends $AutoValue_ViewHolderData_ChannelCardData {

    AutoValue_ViewHolderData_ChannelCardData(
            ChannelData channel,
            long position,
            boolean expanded,
            boolean enabled,
            boolean clickable) {
        super(channel, position, expanded, enabled, clickable);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_ChannelCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_ChannelCardData>() {
        @Override
        public AutoValue_ViewHolderData_ChannelCardData createFromParcel(Parcel in) {
            // The nested channel is loaded with the class loader of
            // ViewHolderData.ChannelCardData. Each flag is true only when its int equals 1.
            // Example: a card written with expanded=true, enabled=false and clickable=true stores
            // the ints 1, 0, 1 and is restored with the same three values.
            return new AutoValue_ViewHolderData_ChannelCardData(
                    in.readParcelable(ViewHolderData.ChannelCardData.class.getClassLoader()),
                    in.readLong(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_ChannelCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_ChannelCardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing flags on lets the nested channel write itself with the same options given to
        // this card.
        dest.writeParcelable(this.getChannel(), flags);
        dest.writeLong(this.getPosition());
        // Each boolean becomes 1 or 0 here to match the == 1 tests in createFromParcel.
        dest.writeInt(this.isExpanded() ? 1 : 0);
        dest.writeInt(this.isEnabled() ? 1 : 0);
        dest.writeInt(this.isClickable() ? 1 : 0);
    }
}
