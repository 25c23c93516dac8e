/*
 * The two kinds of option-chain list the bottom sheet can show, each carrying its typed choices as
 * a parcelable list that goes into the fragment's arguments.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Parcelable
import `in`.melvivan.one.ui.fragment.BottomSheetPreferenceData
import kotlinx.android.parcel.Parcelize

sealed class OptionChainBottomSheetScreen : Parcelable {

    /**
     * The expiry and index variants differ only in their element type.
     */
    @Parcelize
    data class OptionChainExpiryScreen(
        val values: List<BottomSheetPreferenceData.OptionChainExpiryData>
    ): OptionChainBottomSheetScreen()

    @Parcelize
    data class OptionChainIndexScreen(
        val values: List<BottomSheetPreferenceData.OptionChainIndexData>
    ): OptionChainBottomSheetScreen()
}
