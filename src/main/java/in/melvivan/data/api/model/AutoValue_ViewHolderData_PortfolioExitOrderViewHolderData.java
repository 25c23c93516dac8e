/*
 * Parcels an exit order row made of an autoExit flag and a TradeData. The flag is written first as
 * 1 or 0 and the trade second. CREATOR reads them in that order and passes them by position to the
 * constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData extends $AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData>() {
        @Override
        public AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData createFromParcel(Parcel in) {
            // The flag's int must be read before readParcelable; reading the trade first would
            // decode that int as the start of the parcelable.
            return new AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData(
                    in.readInt() == 1,
                    (TradeData) in.readParcelable(ViewHolderData.PortfolioExitOrderViewHolderData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData[] newArray(int size) {
            return new AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isAutoExit() ? 1 : 0);
        dest.writeParcelable(getTrade(), flags);
    }

    AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData(
            boolean autoExit,
            TradeData trade) {
        super(autoExit, trade);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
