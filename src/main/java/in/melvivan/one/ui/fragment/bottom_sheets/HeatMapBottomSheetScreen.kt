/*
 * Parcelable screen type for the heat-map bottom sheet, whose single variant carries the list of
 * HeatMapIndex options to show.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import `in`.melvivan.one.ui.fragment.BottomSheetPreferenceData

sealed class HeatMapBottomSheetScreen : Parcelable {
    @Parcelize
    data class HeatMapIndexScreen(
        val values: List<BottomSheetPreferenceData.HeatMapIndex>
    ) : HeatMapBottomSheetScreen()
}
