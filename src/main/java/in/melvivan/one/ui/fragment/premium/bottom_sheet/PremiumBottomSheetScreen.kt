/*
 * Screens the premium sheet can open first, Parcelable so they fit in fragment arguments.
 */
package `in`.melvivan.one.ui.fragment.premium.bottom_sheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PremiumBottomSheetScreen : Parcelable {
    @Parcelize
    data class PremiumOneTimeOffer(val offerPath: String) : PremiumBottomSheetScreen()
}
