package `in`.melvivan.one.ui

import androidx.fragment.app.Fragment

/**
 * Education whose bottom sheet content is a fragment built by the implementation itself.
 */
interface CustomEducation : BaseEducation {
    fun getTypeValue(): Int

    /**
     * returns fragment to show as the bottom sheet
     * the actionCallback is the callback for the
     * dismiss actions if any from the fragment
     * **/
    fun createFragment(actionCallback: ((UiMarker) -> Unit)?) : Fragment
}
