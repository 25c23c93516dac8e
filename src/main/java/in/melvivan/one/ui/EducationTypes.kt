/*
 * Parcelable list of education topics that EducationBottomSheet shows through EducationFragment;
 * each constant is parcelled as its name.
 */
package `in`.melvivan.one.ui

import android.os.Parcel
import android.os.Parcelable

enum class EducationTypes : BaseEducation {

    VOLUME,
    DMA_12,
    DMA_50,
    DMA_100,
    DMA_200,
    MARKET_CAP,
    ENTERPRISE_VALUE,
    NO_OF_SHARES,
    P_E,
    ROE,
    FUNDAMENTAL_SUMMARY_DEBT_EQUITY,
    REVENUE_VS_PROFITABILITY,
    MARGINS,
    ROE_VS_ROCE,
    RATIOS_DEBT_EQUITY,
    PE_CHARTS,
    PB_CHARTS,


    PAPER_TRADE,


    FII_DII_EDUCATION,


    TOP_NIFTY_50_GAINERS,



    TOP_NIFTY_50_LOSERS,



    TOP_FNO_GAINERS,



    TOP_FNO_LOSERS,



    FII_DII_DATA,


    GLOBAL_INDICES_DATA,



    HEATMAP,


    OPTION_CHAIN,


    SUGGESTED_TOP_POSTS,


    SUGGESTED_TOP_VIDEO,


    PAPER_TRADE_AMO,



    NET_PNL;


    /**
     * Only the name is written, so reading depends on names: renaming a constant breaks parcels
     * written under the old name, while reordering constants does not.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }



    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<EducationTypes> {
        override fun createFromParcel(parcel: Parcel): EducationTypes {
            // A null string fails the !! check, and an unknown name makes valueOf throw.
            return EducationTypes.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EducationTypes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationTypes> = ParcelCreator()
    }
}
