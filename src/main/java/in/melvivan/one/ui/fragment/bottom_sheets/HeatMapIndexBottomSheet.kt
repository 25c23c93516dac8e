/*
 * Bottom sheet that reads a HeatMapBottomSheetScreen from its arguments in onCreate and, when init
 * runs with a HeatMapIndexScreen, shows a BottomSheetPreferenceListFragment built from that
 * screen's values. A selection in the list is cast back to HeatMapIndex and passed to the listener
 * from setIndexListener, if one is set, and then the sheet is dismissed. Create it through
 * newInstance so that the screen argument is present.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle

import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.BottomSheetPreferenceData
import `in`.melvivan.one.ui.fragment.BottomSheetPreferenceListFragment

class HeatMapIndexBottomSheet: BaseBottomSheetDialogFragment() {
    override fun init() {
        showIndexListIfNeeded()
    }

    private var screen: HeatMapBottomSheetScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key leave screen null, and init then shows nothing.
        screen = arguments?.getParcelable(EXTRA_SCREEN)
    }

    private fun showIndexListIfNeeded() {
        when (screen) {
            is HeatMapBottomSheetScreen.HeatMapIndexScreen -> showPreferenceList()
            else -> {}
        }
    }

    private fun showPreferenceList() {
        // The cast holds because showIndexListIfNeeded checks the type first, and a var property
        // cannot be smart-cast; a call with any other screen would throw ClassCastException.
        val screen = screen as HeatMapBottomSheetScreen.HeatMapIndexScreen

        val fragment = BottomSheetPreferenceListFragment.newInstance(value = screen.values)

        fragment.setListener { event: BottomSheetEvent -> handleListEvent(event) }

        replaceFragment(PREFERENCE_LIST_FRAGMENT_TAG, fragment = fragment)
    }

    /**
     * Kept only in memory, not in arguments, so a new instance starts with null and a selection
     * then just dismisses.
     */
    private var indexListener: ((HeatMapEvent) -> Unit)? = null

    internal fun setIndexListener(listener: ((HeatMapEvent) -> Unit)?) {
        this.indexListener = listener
    }

    private fun handleListEvent(event: BottomSheetEvent) {
        when (event) {
            is BottomSheetEvent.OnPreferenceSelected -> {
                val listener = indexListener
                if (listener != null) {
                    // Assumes the list emits only the HeatMapIndex values it was built from; a
                    // value of any other type throws here.
                    val heatMapIndex = event.value as BottomSheetPreferenceData.HeatMapIndex
                    listener(HeatMapEvent.OnHeatMapIndexSelected(heatMapIndex))
                }
                // Runs whether or not a listener is set.
                dismiss()
            }
        }
    }

    companion object {
        private const val EXTRA_SCREEN = "`in`.melvivan.one.ui.fragment.bottom_sheets.HeatMapIndexBottomSheet.EXTRA_SCREEN"
        private const val PREFERENCE_LIST_FRAGMENT_TAG = "`in`.melvivan.one.ui.fragment.bottom_sheets.HeatMapIndexBottomSheet.PREFERENCE_LIST_FRAGMENT_TAG"

        fun newInstance(
            screen: HeatMapBottomSheetScreen
        ): HeatMapIndexBottomSheet {
            return HeatMapIndexBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SCREEN, screen)
                }
            }
        }
    }
}
