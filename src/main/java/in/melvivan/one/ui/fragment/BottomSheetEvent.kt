/*
 * Bottom sheet events; the only one carries a selected preference value.
 */
package `in`.melvivan.one.ui.fragment

sealed class BottomSheetEvent {
    data class OnPreferenceSelected(val value: BottomSheetPreferenceData): BottomSheetEvent()
}
