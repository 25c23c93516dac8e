/*
 * Hosts a bottom sheet that shows one list of option-chain choices and reports which one the user
 * picked. newInstance stores the requested screen in the arguments, and onCreate reads it back.
 * init then fills the sheet with a BottomSheetPreferenceListFragment built from that screen's
 * values, with its listener routed to handleResult. handleResult turns a selected expiry or index
 * into an OptionChainEvent for the caller's callback, then dismisses the sheet.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.BottomSheetPreferenceData
import `in`.melvivan.one.ui.fragment.BottomSheetPreferenceListFragment

class OptionChainBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * This stays null if the arguments lack the key, and then showScreen adds no list.
     */
    private var screen: OptionChainBottomSheetScreen? = null
    /**
     * Only setActionCallback sets this, and it is not kept in the arguments, so a recreated sheet
     * has no callback until one is set again.
     */
    private var actionCallback: ((OptionChainEvent) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one in newInstance character for character, or the screen reads
        // back as null.
        screen = arguments?.getParcelableCompat(
            "`in`.melvivan.one.ui.fragment.bottom_sheets.OptionChainExpiriesBottomSheet.EXTRA_SCREEN",
            OptionChainBottomSheetScreen::class.java
        )
    }

    companion object {
        /**
         * Passes the screen through the arguments Bundle rather than a constructor, so the
         * fragment can be rebuilt from its arguments.
         */
        fun newInstance(optionChainBottomSheetScreen: OptionChainBottomSheetScreen) : OptionChainBottomSheet {
            val bottomSheet = OptionChainBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(
                "`in`.melvivan.one.ui.fragment.bottom_sheets.OptionChainExpiriesBottomSheet.EXTRA_SCREEN",
                optionChainBottomSheetScreen
            )
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }
    /**
     * The result rests on onCreate having already set screen.
     */
    override fun init() {
        showScreen()
    }

    /**
     * Any callback set before this is replaced, not added to.
     */
    fun setActionCallback(optionChainBottomSheetActions: ((OptionChainEvent) -> Unit)) {
        actionCallback = optionChainBottomSheetActions
    }

    /**
     * Events other than OnPreferenceSelected are ignored and leave the sheet open.
     */
    private fun handleResult(event: BottomSheetEvent) {
        if (event is BottomSheetEvent.OnPreferenceSelected) {
            when (val preference = event.value) {
                is BottomSheetPreferenceData.OptionChainExpiryData -> {
                    actionCallback?.invoke(
                        OptionChainEvent.OnOptionChainExpirySelected(preference)
                    )
                }

                is BottomSheetPreferenceData.OptionChainIndexData -> {
                    actionCallback?.invoke(
                        OptionChainEvent.OnOptionChainIndexSelected(preference)
                    )
                }

                else -> Unit
            }
            // The sheet closes on every selection, even for a preference type it did not forward
            // or when no callback is set.
            dismiss()
        }
    }

    private fun showScreen() {
        // A null or unmatched screen falls to the empty branch and leaves the sheet empty.
        when (screen) {
            is OptionChainBottomSheetScreen.OptionChainExpiryScreen -> {
                replaceOptionChainExpiryFragment()
            }
            is OptionChainBottomSheetScreen.OptionChainIndexScreen -> {
                replaceOptionChainIndexFragment()
            }
            else -> {}
        }
    }


    private fun replaceOptionChainExpiryFragment() {
        // This cast holds only because showScreen calls this after its is-check, and a direct call
        // with another screen would throw.
        val expiryScreen = screen as OptionChainBottomSheetScreen.OptionChainExpiryScreen
        val bottomSheetPreferenceList = BottomSheetPreferenceListFragment.newInstance(expiryScreen.values)
        // A selection in the child list comes back to this sheet's handleResult, not straight to
        // the caller.
        bottomSheetPreferenceList.setListener{ event -> handleResult(event)}
        // Both screens use the same tag, so showing one list replaces the other.
        replaceFragment(
            "`in`.melvivan.one.ui.fragment.bottom_sheets.FRAGMENT_TAG",
            fragment = bottomSheetPreferenceList
        )
    }

    private fun replaceOptionChainIndexFragment() {
        val indexScreen = screen as OptionChainBottomSheetScreen.OptionChainIndexScreen
        val bottomSheetPreferenceList = BottomSheetPreferenceListFragment.newInstance(indexScreen.values)
        bottomSheetPreferenceList.setListener{ event -> handleResult(event)}
        replaceFragment(
            "`in`.melvivan.one.ui.fragment.bottom_sheets.FRAGMENT_TAG",
            fragment = bottomSheetPreferenceList
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
