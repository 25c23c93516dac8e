/*
 * Models the screens of a feedback flow as a sealed, parcelable hierarchy, so a screen and its
 * data can travel through a Bundle. The base class holds an optional image URI and feedback
 * metadata. The rating screen passes null for both, while the two feedback screens forward their
 * own values to it.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Parcelable
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import kotlinx.parcelize.Parcelize

sealed class HelpUsImproveScreens(
    val mImageUri: String?,
    val mHelpUsImproveFeedBackMetaData: HelpUsImproveFeedBackMetaData?
) : Parcelable {
    @Parcelize
    data class RatingScreen(val finalRating : Int?,
                            val ratingId : Int?
    ): HelpUsImproveScreens(null, null)

    @Parcelize
    data class DefaultFeedbackScreen(val imageUri : String?,
                                     val helpUsImproveFeedBackMetaData: HelpUsImproveFeedBackMetaData,
                                     val feedbackType: Int
    ): HelpUsImproveScreens(imageUri, helpUsImproveFeedBackMetaData)

    /**
     * Defaults let callers supply only the metadata: the image URI is null and the feedback type
     * is 3 unless given.
     */
    @Parcelize
    data class InboxFeedbackScreen(val imageUri : String? = null,
                                     val helpUsImproveFeedBackMetaData: HelpUsImproveFeedBackMetaData,
                                     val feedbackType: Int = 3
    ): HelpUsImproveScreens(imageUri, helpUsImproveFeedBackMetaData)

}
