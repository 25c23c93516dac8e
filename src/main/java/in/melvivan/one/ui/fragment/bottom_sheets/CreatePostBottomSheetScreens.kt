/*
 * Lists the starting screens a CreatePostBottomSheet can open, each carrying the data its child
 * fragment needs; being sealed and Parcelable lets newInstance store one in a Bundle and lets init
 * branch on each case.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Parcelable

import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.SocialAuthGroupData.SocialAuthWrapperData
import `in`.melvivan.data.api.model.trade.ChargesData
import `in`.melvivan.one.ui.util.SocialShareEnum
import kotlinx.android.parcel.Parcelize

sealed class CreatePostBottomSheetScreens : Parcelable {
	@Parcelize
	data class GroupRules(val channelData: ChannelData?) : CreatePostBottomSheetScreens()

	@Parcelize
	object AboutProClub : CreatePostBottomSheetScreens()

	@Parcelize
	data class PostSocialShare(
		val socialAuthWrapperData: SocialAuthWrapperData,
		val socialshareList: ArrayList<SocialShareEnum>
	) : CreatePostBottomSheetScreens()


	/**
	 * Both values may be null and are handed unchanged to PaperTradeChargesFragment.
	 */
	@Parcelize
	data class PaperTradeCharges(
		val chargesData: ChargesData?,
		val warningMessage: String?
	) : CreatePostBottomSheetScreens()
}
