/*
 * Receives a starting screen through the arguments Bundle in newInstance, reads it in onCreate and
 * opens the matching child fragment in init under a per-screen tag. Group-menu and best-tab
 * screens report through callbacks into handleAction, which sorts events by type, handing
 * FilterEvent values to the group-menu callback and FilterAction values to the best-tab callback.
 * The rules and enrol screens get no callback, so the sheet hears nothing from them.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle

import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.screens.BestTabFilterFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.screens.GroupFeedMenuFragment
import `in`.melvivan.one.ui.fragment.groups.RulesListFragment
import `in`.melvivan.one.ui.fragment.groups.bottom_sheets.EnrollProClubFragment

/**
 * Hosts one feed screen chosen by the argument passed to newInstance. Filter results go to the caller's
 * callbacks, and the sheet is then dismissed.
 */
class FeedActivityBottomSheet : BaseBottomSheetDialogFragment() {

	companion object {

		private const val EXTRA_BEGINNING_SCREEN =
			"`in`.melvivan.one.ui.fragment.bottom_sheets.EXTRA_BEGINNING_SCREEN"

		fun newInstance(
			beginningScreen: FeedActivityBottomSheetScreen
		): FeedActivityBottomSheet {
			return FeedActivityBottomSheet().apply {
				arguments = Bundle().apply {
					putParcelable(EXTRA_BEGINNING_SCREEN, beginningScreen)
				}
			}
		}
	}

	private var screen: FeedActivityBottomSheetScreen? = null
	private var bestTabBottomSheetActionCallback:((FilterAction) -> Unit)? = null
	private var groupMenuActionCallback:((FilterEvent) -> Unit)? = null

	private val groupMenuTag = "GROUP_MENU_TAG"
	private val groupRulesTag = "GROUP_RULES_TAG"

	private val enrolProClubTag = "ENROL_PRO_CLUB_TAG"
	private val bestTabSortTag = "BEST_TAB_SORT_TAG"


	private fun handleAction(event: ActionOrFilterEvent) {
		// Branches are tried in order and the first matching type wins; every path except a
		// non-dismiss ActionEvent closes the sheet, and a callback the caller never set is skipped
		// while the sheet still closes.
		when (event) {
			is ActionEvent -> {
				handleNavigation(event)
			}

			is FilterEvent -> {
				groupMenuActionCallback?.invoke(event)
				dismiss()
			}

			is FilterAction -> {
				bestTabBottomSheetActionCallback?.invoke(event)
				dismiss()
			}

			else -> dismiss()
		}
	}

	private fun handleNavigation(action: ActionEvent) {
		when (action) {
			ActionEvent.DismissEvent -> dismiss()
			else -> {
				// Do nothing
			}
		}
	}


	private fun openGroupMenuScreen(joiningStatus: Int, membershipStatus: Int) {
		replaceFragment(
			tag = groupMenuTag,
			fragment = GroupFeedMenuFragment.create(joiningStatus, membershipStatus).apply {
				setActionCallback {
					handleAction(it)
				}
			}
		)
	}

	/**
	 * Unlike the create-post sheet, a null channelData is passed on rather than skipped, and no
	 * rules action callback is attached.
	 */
	private fun openGroupRulesScreen(data: ChannelData?) {
		replaceFragment(
			tag = groupRulesTag,
			fragment = RulesListFragment.newInstance(
				channelData = data,
				showButton = false,
			)
		)
	}

	private fun openBestTabSortScreen(filterType: Int) {
		replaceFragment(
			tag = bestTabSortTag,
			fragment = BestTabFilterFragment.create(filterType).apply {
				setActionCallback {
					handleAction(it)
				}
			}
		)
	}

	private fun openEnrolProClubScreen(pubId: Int) {
		replaceFragment(
			tag = enrolProClubTag,
			fragment = EnrollProClubFragment.create(pubId)
		)
	}

	/**
	 * Every screen opens fully expanded; a null screen, as when arguments were missing, shows no
	 * child fragment.
	 */
	override fun init() {
		setExpandOnShow(true)
		screen?.let {
			when (it) {
				is FeedActivityBottomSheetScreen.GroupMenu -> {
					openGroupMenuScreen(
						it.joinStatus,
						it.membership
					)
				}

				is FeedActivityBottomSheetScreen.GroupRules -> {
					openGroupRulesScreen(it.channelData)
				}

				is FeedActivityBottomSheetScreen.EnrolProClub -> {
					openEnrolProClubScreen(it.pubId)
				}


				is FeedActivityBottomSheetScreen.BestTabFilterSelect -> {
					openBestTabSortScreen(it.filterType)
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let { bundle ->
			screen = bundle.getParcelable(
				EXTRA_BEGINNING_SCREEN
			)
		}
	}

	/**
	 * Both callback setters only store the lambda in a field; they are not kept in the arguments,
	 * so a recreated sheet has none until the caller sets them again.
	 */
	fun setBestTabActionCallback(bestTabBottomSheetActions: (FilterAction) -> Unit){
		this.bestTabBottomSheetActionCallback = bestTabBottomSheetActions
	}

	fun setGroupMenuActionCallback(groupMenuBottomSheetActionCallback: (FilterEvent) -> Unit) {
		this.groupMenuActionCallback = groupMenuBottomSheetActionCallback
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
