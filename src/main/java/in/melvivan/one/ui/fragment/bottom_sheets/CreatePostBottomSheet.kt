/*
 * Shows one create-post screen inside a bottom sheet, picked by a screen value that newInstance
 * stores in the arguments and onCreate reads back into screens. init then swaps in the matching
 * child fragment through replaceFragment under that screen's own tag, so onCreate must have run
 * first or nothing is shown. Child fragments report back through callbacks that feed handleAction,
 * which either dismisses the sheet or forwards social-share actions to the callback the caller set
 * with setSocialShareActionCallback.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle

import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.SocialAuthGroupData.SocialAuthWrapperData
import `in`.melvivan.data.api.model.trade.ChargesData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.groups.AboutProClubFragment
import `in`.melvivan.one.ui.fragment.groups.RulesListFragment
import `in`.melvivan.one.ui.util.SocialShareEnum
import app.ui.create_post.PaperTradeChargesFragment
import app.ui.create_post.SocialShareFragment

class CreatePostBottomSheet : BaseBottomSheetDialogFragment() {

	companion object {

		private const val EXTRA_BEGINNING_SCREEN =
			"`in`.melvivan.one.ui.main_activity.bottom_sheet.EXTRA_BEGINNING_SCREEN"

		@JvmStatic
		fun newInstance(
			beginningScreen: CreatePostBottomSheetScreens
		): CreatePostBottomSheet {
			// Passing the screen through the arguments Bundle rather than a constructor lets the
			// framework rebuild the sheet with the same starting screen after recreation.
			return CreatePostBottomSheet().apply {
				arguments = Bundle().apply {
					putParcelable(EXTRA_BEGINNING_SCREEN, beginningScreen)
				}
			}
		}

	}

	private var screens: CreatePostBottomSheetScreens? = null
	/**
	 * Set by the caller after construction and kept only in this field, not in the arguments, so
	 * it is null after recreation until the caller sets it again.
	 */
	private var socialShareActionCallback: ((PostSocialShareSheetActions) -> Unit)? = null

	private val groupListTag = "GROUP_LIST_TAG"
	private val groupRulesTag = "GROUP_RULES_TAG"
	private val socialShareTag = "SOCIAL_SHARE_TAG"
	private val aboutProClubTag = "ABOUT_PRO_CLUB_BOTTOM_SHEET_TAG"
	private val paperTradeChargesTag = "PAPER_TRADE_CHARGES_TAG"


	private fun showAboutProClub() {
		replaceFragment(
			tag = aboutProClubTag,
			fragment = AboutProClubFragment.newInstance(
				showToolbar = false
			)
		)
	}

	private fun openGroupRulesScreen(data: ChannelData) {
		replaceFragment(
			tag = groupRulesTag,
			fragment = RulesListFragment.newInstance(
				channelData = data,
				showButton = false
			).apply {
				setRulesListActionCallback {
					handleAction(it)
				}
			}
		)
	}

	private fun openPaperTradeCharges(data: ChargesData?, warningMessage: String?) {
		replaceFragment(
			tag = paperTradeChargesTag,
			fragment = PaperTradeChargesFragment.newInstance(
				chargesData = data,
				warningMessage = warningMessage
			)
		)
	}

	private fun openSocialShareScreen(
		socialAuthWrapperData: SocialAuthWrapperData,
		socialshareList: ArrayList<SocialShareEnum>
	) {
		replaceFragment(
			tag = socialShareTag,
			fragment = SocialShareFragment.newInstance(socialAuthWrapperData, socialshareList).apply {
				setSocialShareActionCallback {
					handleAction(it)
				}
			}
		)
	}


	private fun handleAction(event: BottomSheetEvent) {
		when (event) {
			is BottomSheetResult -> {
				handleNavigation(event)
			}

			is PostSocialShareSheetActions -> {
				handleSocialShareAction(event)
			}

		}
	}

	private fun handleNavigation(action: BottomSheetResult) {
		when (action) {
			BottomSheetResult.NoSelection -> dismiss()
			else -> {
				// Do nothing
			}
		}
	}

	private fun handleSocialShareAction(actions: PostSocialShareSheetActions) {
		// The caller hears of every social-share action before the sheet decides whether to close;
		// only a preference check change keeps it open, so toggles can repeat while any other
		// action ends the sheet.
		socialShareActionCallback?.invoke(actions)
		when (actions) {
			is PostSocialShareSheetActions.OnSocialPreferenceCheckChange -> {
				// Don't dismiss the dialogue
			}

			else -> {
				// Dismiss the dialogue
				dismiss()
			}
		}
	}

	/**
	 * Expansion on show defaults to true and only the paper-trade charges screen turns it off; a
	 * GroupRules screen with null channelData, or a null screens value, leaves the sheet without a
	 * child screen.
	 */
	override fun init() {
		setExpandOnShow(true)
		screens?.let {
			when (it) {
				is CreatePostBottomSheetScreens.GroupRules -> {
					it.channelData?.let { channelData ->
						openGroupRulesScreen(channelData)
					}
				}

				is CreatePostBottomSheetScreens.PostSocialShare -> {
					openSocialShareScreen(it.socialAuthWrapperData, it.socialshareList)
				}

				CreatePostBottomSheetScreens.AboutProClub -> {
					setContainerBackgroundColor(R.color.color_bg_deep_light_blue)
					showAboutProClub()
				}

				is CreatePostBottomSheetScreens.PaperTradeCharges -> {
					setExpandOnShow(false)
					openPaperTradeCharges(it.chargesData, it.warningMessage)
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let { bundle ->
			screens = bundle.getParcelable(
				EXTRA_BEGINNING_SCREEN
			)
		}
	}

	fun setSocialShareActionCallback(socialShareActionCallback: ((PostSocialShareSheetActions) -> Unit)) {
		this.socialShareActionCallback = socialShareActionCallback
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
