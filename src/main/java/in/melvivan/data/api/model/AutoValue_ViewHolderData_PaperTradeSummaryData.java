/*
 * Groups a trade, an instrument and a charges value for a paper trade summary and moves all three
 * through a Parcel. writeToParcel writes them as parcelables in the order trade, instrument,
 * charges. CREATOR reads them in that same order, casts each one and passes them to the superclass
 * constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_PaperTradeSummaryData extends $AutoValue_ViewHolderData_PaperTradeSummaryData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_PaperTradeSummaryData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_PaperTradeSummaryData>() {
            @Override
            public AutoValue_ViewHolderData_PaperTradeSummaryData createFromParcel(Parcel in) {
                // Each cast matches one write position. If the write order changed, for example
                // charges before trade, the first read would return a ChargesData and the cast to
                // TradeData would throw ClassCastException.
                return new AutoValue_ViewHolderData_PaperTradeSummaryData(
                    (in.melvivan.data.api.model.TradeData) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.PaperTradeSummaryData.class.getClassLoader()),
                    (in.melvivan.data.api.model.InstrumentData) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.PaperTradeSummaryData.class.getClassLoader()),
                    (in.melvivan.data.api.model.trade.ChargesData) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.PaperTradeSummaryData.class.getClassLoader()));
            }

            @Override
            public AutoValue_ViewHolderData_PaperTradeSummaryData[] newArray(int size) {
                return new AutoValue_ViewHolderData_PaperTradeSummaryData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable writes a null marker for a null trade, instrument or charges, and
            // readParcelable turns it back into null.
            dest.writeParcelable(this.getTrade(), flags);
            dest.writeParcelable(this.getInstrument(), flags);
            dest.writeParcelable(this.getCharges(), flags);
        }

        AutoValue_ViewHolderData_PaperTradeSummaryData(
            in.melvivan.data.api.model.TradeData trade,
            in.melvivan.data.api.model.InstrumentData instrument,
            in.melvivan.data.api.model.trade.ChargesData charges) {
            super(trade, instrument, charges);
        }

    }
