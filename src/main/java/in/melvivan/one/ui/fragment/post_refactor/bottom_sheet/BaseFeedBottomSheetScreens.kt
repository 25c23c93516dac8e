package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

import android.os.Parcelable
import `in`.melvivan.data.helpers.CardFiltersType
import kotlinx.android.parcel.Parcelize

/**
 *   sealed class for route to a particular screen on a bottom sheet fragment
 */
sealed class BaseFeedBottomSheetScreens : Parcelable {

    /**
     * data class to implement route to card filters
     */
    @Parcelize
    data class CardFilters(val cardFilterType: CardFiltersType) : BaseFeedBottomSheetScreens()
}
