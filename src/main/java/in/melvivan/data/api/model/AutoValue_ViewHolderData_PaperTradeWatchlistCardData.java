/*
 * Lets a watchlist card that holds a selected flag and a UserPubData be written to and rebuilt
 * from an Android Parcel. writeToParcel writes the flag as an int and then the user. CREATOR reads
 * the same two values in the same order and passes them by position to the constructor, so both
 * sides must change together.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_PaperTradeWatchlistCardData extends $AutoValue_ViewHolderData_PaperTradeWatchlistCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_PaperTradeWatchlistCardData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_PaperTradeWatchlistCardData>() {
        @Override
        public AutoValue_ViewHolderData_PaperTradeWatchlistCardData createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_PaperTradeWatchlistCardData(
                    in.readInt() == 1,
                    (UserPubData) in.readParcelable(ViewHolderData.PaperTradeWatchlistCardData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_PaperTradeWatchlistCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_PaperTradeWatchlistCardData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True is stored as 1 and false as 0, which is what createFromParcel compares against when
        // it reads the flag.
        dest.writeInt(isSelected() ? 1 : 0);
        dest.writeParcelable(getUser(), flags);
    }

    AutoValue_ViewHolderData_PaperTradeWatchlistCardData(
            boolean selected,
            UserPubData user) {
        super(selected, user);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
