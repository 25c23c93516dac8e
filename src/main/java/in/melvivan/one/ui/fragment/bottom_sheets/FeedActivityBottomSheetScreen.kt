/*
 * Sealed set of parcelable screen descriptions, each a data class carrying only the values that
 * screen needs, so a chosen screen can be put into a Bundle.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import `in`.melvivan.data.api.model.ChannelData

sealed class FeedActivityBottomSheetScreen: Parcelable {
    @Parcelize
    data class GroupMenu(
        val joinStatus: Int,
        val membership: Int,
    ) : FeedActivityBottomSheetScreen()

    @Parcelize
    data class GroupRules(
        val channelData: ChannelData,
    ) : FeedActivityBottomSheetScreen()

    @Parcelize
    data class EnrolProClub(
        val pubId: Int,
    ) : FeedActivityBottomSheetScreen()

    @Parcelize
    data class BestTabFilterSelect(
        val filterType: Int,
    ) : FeedActivityBottomSheetScreen()
}
