/*
 * Parcelable sealed set of feed bottom-sheet screens: a feed screen carrying an Int view type, or
 * a single details screen.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class FeedScreenBottomSheetScreens : Parcelable {
    @Parcelize
    data class Feed(internal val viewType: Int) : FeedScreenBottomSheetScreens()
    @Parcelize
    object Details : FeedScreenBottomSheetScreens()
}
