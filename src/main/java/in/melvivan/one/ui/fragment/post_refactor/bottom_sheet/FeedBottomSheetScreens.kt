/*
 * Lists each sheet the feed can open and gives each one a fixed fragment tag. @Parcelize makes
 * every case Parcelable, so a screen value can be put in a Bundle and restored. That includes the
 * nested Post and Filter sub-screens and the comment draft. Post and Filter delegate to their own
 * screen hierarchies.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheetScreens
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FilterScreenBottomSheetScreens
import kotlinx.parcelize.Parcelize

/**
 * Each case passes a literal tag to this constructor, so after unparcelling the tag comes back
 * with the case rather than being parcelled itself.
 */
sealed class FeedBottomSheetScreens(val fragmentTag: String) : Parcelable {
    @Parcelize
    data class Post(val feedScreenBottomSheetScreen: FeedScreenBottomSheetScreens) : FeedBottomSheetScreens(
        fragmentTag = "FEED_BOTTOM_SHEET_TAG"
    )

    @Parcelize
    object Trade : FeedBottomSheetScreens(fragmentTag = "TRADE_BOTTOM_SHEET_TAG")

    @Parcelize
    object Service : FeedBottomSheetScreens(fragmentTag = "SERVICE_BOTTOM_SHEET_TAG")

    @Parcelize
    data class Filter(
        val filterScreenBottomSheetScreens: FilterScreenBottomSheetScreens
    ) : FeedBottomSheetScreens(fragmentTag = "FILTER_BOTTOM_SHEET_TAG")

    /**
     * isExpanded defaults to true, so Rules(channelData) opens expanded.
     */
    @Parcelize
    data class Rules(
        val channelData: ChannelData,
        val isExpanded: Boolean = true
    ) : FeedBottomSheetScreens(fragmentTag = "RULES_BOTTOM_SHEET_TAG")

    @Parcelize
    object AboutProClub : FeedBottomSheetScreens(
        fragmentTag = "ABOUT_PRO_CLUB_BOTTOM_SHEET_TAG"
    )

    /**
     * Every field has a default, so CreateComment() opens an empty draft: no media type, an empty
     * URI list, no text and transcription off.
     */
    @Parcelize
    data class CreateComment(
        val mediaType: Int? = null,
        val mediaUriList: ArrayList<Uri> = arrayListOf(),
        val draftCommentText: String? = null,
        val useAiAudioTranscribe: Boolean = false
    ) : FeedBottomSheetScreens(fragmentTag = "CREATE_COMMENT_BOTTOM_SHEET_TAG")

    @Parcelize
    object UserPreview : FeedBottomSheetScreens(fragmentTag = "USER_PREVIEW_SHEET_TAG")
}
