/*
 * Writes the top-level stock detail record, which nests other Parcelable parts, into a Parcel and
 * restores it. writeToParcel emits the nullable financialMode behind an int flag, then the list of
 * mode types, the five nested objects through writeParcelable, and finally the share-holding and
 * peer lists. createFromParcel reads the same sequence in the same order. Nested objects are
 * written together with their class name, so readParcelable can find each one's CREATOR through
 * the given class loader. The nested types must therefore be Parcelable themselves.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

import in.melvivan.data.api.model.StockDetailsData.EarningRatiosData;
import in.melvivan.data.api.model.StockDetailsData.FundamentalData;
import in.melvivan.data.api.model.StockDetailsData.PeerData;
import in.melvivan.data.api.model.StockDetailsData.PriceSummaryData;
import in.melvivan.data.api.model.StockDetailsData.ShareHoldingData;
import in.melvivan.data.api.model.StockDetailsData.StockDetailData;
import in.melvivan.data.api.model.StockDetailsData.TechnicalData;
import in.melvivan.data.api.model.StockDetailsData.ValuationsData;

import java.util.ArrayList;
import java.util.List;

final class AutoValue_StockDetailsData_StockDetailData extends $AutoValue_StockDetailsData_StockDetailData {

    AutoValue_StockDetailsData_StockDetailData(final String financialMode,
                                               final ArrayList<String> financialModeTypes,
                                               final PriceSummaryData priceSummary,
                                               final TechnicalData technicalData,
                                               final FundamentalData fundamentals,
                                               final EarningRatiosData earningRatios,
                                               final ValuationsData valuations,
                                               final List<ShareHoldingData> shareHoldingSummary,
                                               final List<PeerData> peers) {
        super(financialMode, financialModeTypes, priceSummary, technicalData, fundamentals, earningRatios, valuations, shareHoldingSummary, peers);
    }

    public static final Creator<AutoValue_StockDetailsData_StockDetailData> CREATOR
            = new Creator<AutoValue_StockDetailsData_StockDetailData>() {
        @Override
        public AutoValue_StockDetailsData_StockDetailData createFromParcel(final Parcel in) {
            // Each readParcelable call returns whatever type was recorded in the Parcel. Because
            // the argument order matches writeToParcel, the five positional reads land on
            // priceSummary, technicalData, fundamentals, earningRatios and valuations in turn.
            return new AutoValue_StockDetailsData_StockDetailData(
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readArrayList(StockDetailData.class.getClassLoader()),
                    in.readParcelable(StockDetailData.class.getClassLoader()),
                    in.readParcelable(StockDetailData.class.getClassLoader()),
                    in.readParcelable(StockDetailData.class.getClassLoader()),
                    in.readParcelable(StockDetailData.class.getClassLoader()),
                    in.readParcelable(StockDetailData.class.getClassLoader()),
                    in.readArrayList(StockDetailData.class.getClassLoader()),
                    in.readArrayList(StockDetailData.class.getClassLoader()));
        }

        @Override
        public AutoValue_StockDetailsData_StockDetailData[] newArray(final int size) {
            return new AutoValue_StockDetailsData_StockDetailData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // financialMode may be null. A present mode writes 0 and then the string, while a missing
        // one writes only 1, and the reader skips readString in that case.
        if (financialMode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(financialMode());
        }
        dest.writeList(financialModeTypes());
        // The caller's flags are passed on, so each nested object is written under the same
        // context as this one.
        dest.writeParcelable(priceSummary(), flags);
        dest.writeParcelable(technicalData(), flags);
        dest.writeParcelable(fundamentals(), flags);
        dest.writeParcelable(earningRatios(), flags);
        dest.writeParcelable(valuations(), flags);
        // List elements go through the Parcel's generic value writing, so share-holding and peer
        // entries must be types a Parcel can encode, such as Parcelable.
        dest.writeList(shareHoldingSummary());
        dest.writeList(peers());
    }
}
