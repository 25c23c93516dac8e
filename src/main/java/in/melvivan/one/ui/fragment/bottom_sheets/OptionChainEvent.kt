package `in`.melvivan.one.ui.fragment.bottom_sheets

import `in`.melvivan.one.ui.fragment.BottomSheetPreferenceData

/**
 * Option chain selection events fired from bottom sheets
 */
sealed class OptionChainEvent {

    /**
     * When expiry selected from the bottom sheet.
     *
     * @property selectedValue Option chain expiry selected from the bottom sheet.
     */
    data class OnOptionChainExpirySelected(val selectedValue: BottomSheetPreferenceData.OptionChainExpiryData): OptionChainEvent()

    /**
     * When index selected from the bottom sheet.
     *
     * @property selectedValue Option chain index selected from the list of supported indexes.
     */
    data class OnOptionChainIndexSelected(val selectedValue: BottomSheetPreferenceData.OptionChainIndexData): OptionChainEvent()

}
