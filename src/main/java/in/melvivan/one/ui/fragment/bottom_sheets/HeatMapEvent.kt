package `in`.melvivan.one.ui.fragment.bottom_sheets

import `in`.melvivan.one.ui.fragment.BottomSheetPreferenceData

/**
 * Heat map selection events fired from bottom sheets
 */
internal sealed class HeatMapEvent {

    /**
     * When heat map index selected from the bottom sheet.

     * @property selectedValue Index selected from the list of supported indexes.
     */
    data class OnHeatMapIndexSelected(val selectedValue: BottomSheetPreferenceData.HeatMapIndex): HeatMapEvent()

}
