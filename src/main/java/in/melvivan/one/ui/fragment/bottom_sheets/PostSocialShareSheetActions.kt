/*
 * Actions from a social-share bottom sheet that can be parcelled. Each action also counts as an
 * ActionOrFilterEvent and as a BottomSheetEvent, so one object works wherever either type is
 * expected.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Parcelable
import `in`.melvivan.one.ui.util.SocialShareEnum
import kotlinx.android.parcel.Parcelize

sealed class PostSocialShareSheetActions : ActionOrFilterEvent, BottomSheetEvent, Parcelable{

    @Parcelize
    data class OnSocialPreferenceCheckChange(val socialshareList: ArrayList<SocialShareEnum>) : PostSocialShareSheetActions()

    @Parcelize
    data class OnSocialPreferenceConnect(val code: String, val socialshare:SocialShareEnum) : PostSocialShareSheetActions()
}
