/*
 * Parcelable enum naming the filter screens a bottom sheet can show, so a chosen screen can travel
 * in a Bundle.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class FilterScreenBottomSheetScreens : Parcelable {
    POSTS_FILTER,
    POPULAR_POSTS_FILTER,
    COMMUNITY_POSTS_FILTER,
    NON_TICKER_POSTS_FILTER,
    TRADE_FILTER,
    FEED_TYPE_FILTER,
    COMMUNITY_FEED_TYPE_FILTER,
    DIGEST_FILTER,
    THRESHOLD_FEED_FILTER
}
