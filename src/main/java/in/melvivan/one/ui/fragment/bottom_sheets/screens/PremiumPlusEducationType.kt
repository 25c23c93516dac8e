/*
 * Names the two upsell sheet variants, each with an integer that is logged in analytics.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets.screens

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class PremiumPlusEducationType(val value: Int): Parcelable {

    StockNewsPremium(1),
    DeepDiveAI(2)
}
