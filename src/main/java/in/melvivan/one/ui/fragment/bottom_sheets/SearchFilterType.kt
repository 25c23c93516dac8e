/*
 * Carries which search sheet to open and its current selection. It is parcelable so
 * SearchBaseBottomSheet can store it in its arguments and read it back.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Parcelable
import `in`.melvivan.data.util.PostSearchDateFilter
import `in`.melvivan.data.util.PostSearchSortOrder
import kotlinx.android.parcel.Parcelize

@Parcelize
sealed class SearchFilterType : Parcelable {
    @Parcelize
    data class Sort(
        val selectedFilter: PostSearchSortOrder
    ) : SearchFilterType()

    @Parcelize
    data class Time(
        val selectedFilter: PostSearchDateFilter
    ) : SearchFilterType()
}
