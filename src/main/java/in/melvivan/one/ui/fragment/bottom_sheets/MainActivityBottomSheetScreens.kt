/*
 * A sealed set of parcelable singleton screens that a main-activity bottom sheet can be given, so
 * that the choice fits in a Bundle.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class MainActivityBottomSheetScreens : Parcelable{
    @Parcelize
    object Rating: MainActivityBottomSheetScreens()
    @Parcelize
    object ExitApp : MainActivityBottomSheetScreens()
}
