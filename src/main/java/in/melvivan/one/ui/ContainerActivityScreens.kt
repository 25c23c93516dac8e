/*
 * Defines a closed set of Parcelable values, one per screen case. Cases with no data are
 * `@Parcelize` singleton objects, and cases with data are `@Parcelize` data classes whose
 * constructor properties are what gets written to a Parcel. The plugin generates the Parcelable
 * code for each case, so the sealed parent only declares the interface and never implements it.
 * Defaults on the constructors decide which arguments a caller may leave out.
 */
package `in`.melvivan.one.ui

import android.os.Bundle
import android.os.Parcelable
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.FAQData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.helpers.CardFiltersType
import `in`.melvivan.one.ui.fragment.HelpUsImproveScreens
import `in`.melvivan.viewmodels.InboxType
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, the nested declarations below are the only cases. A `when`
 * expression over a value can therefore be exhaustive without an else branch, and any new case
 * makes such a `when` fail to compile until it is handled.
 */
sealed class ContainerActivityScreens : Parcelable {
    @Parcelize
    object ContainerMarketSnapshotFragment : ContainerActivityScreens()
    @Parcelize
    object ContainerAboutAiChatFragment : ContainerActivityScreens()
    @Parcelize
    object ContainerAiLatestUserChatFragment : ContainerActivityScreens()
    /**
     * Every parameter has a default, so `ContainerAiChatFragment()` is valid. Equality compares
     * all seven properties, so two values that differ only in `source` are not equal.
     */
    @Parcelize
    data class ContainerAiChatFragment(val message: String? = null, val showKeyBoard: Boolean = false,
                                       val firstTimeDisableFinanceFilter: Boolean = false,
                                       val isHomeScreen: Boolean = false,
                                       val userId: Int? = null,
                                       val postId: Int? = null,
                                       val source: String? = null) : ContainerActivityScreens()
    @Parcelize
    object ContainerAiTimelineFragment : ContainerActivityScreens()
    @Parcelize
    data class ContainerOrderPlacedScreen(val subtitle: String): ContainerActivityScreens()
    @Parcelize
    data class ContainerExitSummaryFragment(val userId: Int): ContainerActivityScreens()
    /**
     * `extraAnalytics` has no default and is non-null, so every caller must supply a Bundle.
     * Bundle does not override `equals`, so two instances holding Bundles with identical contents
     * compare unequal unless they share the same Bundle object.
     */
    @Parcelize
    data class ContainerNewsFragment(val viewType: Int, val title: String,
                                     val unReadCount: Int? = null,
                                     val pubId: Int? = null,
                                     val extraAnalytics: Bundle,
                                     val showPostActions: Boolean = false) : ContainerActivityScreens()
    @Parcelize
    data class ContainerAboutNewsFragment(val isEducation: Boolean = false) : ContainerActivityScreens()
    @Parcelize
    object ContainerFIIDIIDataFragment : ContainerActivityScreens()
    @Parcelize
    object ContainerPremiumResetPortfolio : ContainerActivityScreens()
    @Parcelize
    object ContainerPremiumInvoice : ContainerActivityScreens()
    @Parcelize
    object ContainerPremiumPaymentFailureReasons : ContainerActivityScreens()
    @Parcelize
    object ContainerGlobalIndices : ContainerActivityScreens()
    /**
     * `portfolioId` and `supportActionBarTitle` are nullable but have no defaults, so callers must
     * pass them explicitly, even when the value is null.
     */
    @Parcelize
    data class ContainerMarginFragment(val viewType: Int, val userId: Int, val userName: String, val portfolioId: Int?, val supportActionBarTitle: String?) : ContainerActivityScreens()
    @Parcelize
    object ContainerAboutProClub : ContainerActivityScreens()
    @Parcelize
    data class ContainerInboxFragment(val inboxType: InboxType): ContainerActivityScreens()
    @Parcelize
    object ContainerGroupListFragment : ContainerActivityScreens()

    @Parcelize
    object ContainerClubRecommendationFragment : ContainerActivityScreens()
    /**
     * Leaving `id` out gives 0, not null. The value is null only when a caller passes null
     * explicitly.
     */
    @Parcelize
    data class ContainerNotificationPermissionFragment(val id: Int? = 0): ContainerActivityScreens()
    @Parcelize
    data class ContainerStockSnapshotFragment(val pubId: Int, val pubName: String): ContainerActivityScreens()

    @Parcelize
    data class ContainerGroupMemberListFragment(val channelData: ChannelData, val memberListType: String) :
        ContainerActivityScreens()
    @Parcelize
    data class ContainerVerifiedUserFragment(val userId: Int, val userName: String, val userData: UserData?) :
        ContainerActivityScreens()
    @Parcelize
    data class ContainerReputationFragment(val userId: Int,val postType: Int) : ContainerActivityScreens()
    @Parcelize
    object ContainerOptionChainFragment : ContainerActivityScreens()
    @Parcelize
    data class ContainerHeatMapFragment(val heatMapIndex: String? = null) : ContainerActivityScreens()
    /**
     * All three properties are required. As in `ContainerNewsFragment`, equality on `extra` is by
     * Bundle reference.
     */
    @Parcelize
    data class ContainerDraftFragment(
        val draftText: String,
        val screenName: String,
        val extra: Bundle
    ) : ContainerActivityScreens()

    @Parcelize
    data class ContainerPostEditHistoryFragment(val postData: PostData) : ContainerActivityScreens()

    @Parcelize
    object ContainerInboxClubSettingFragment : ContainerActivityScreens()
    /**
     * `extraAnalyticParams` and `postCardType` may be null, so the generated parceling code has to
     * handle the null case for each of them.
     */
    @Parcelize
    data class ContainerDownVoteReasons(
        val postData: PostData,
        val position: Int,
        val eventCategory: String,
        val screenView: String?,
        val postCardType: CardFiltersType?,
        val extraAnalyticParams: Bundle?) : ContainerActivityScreens()
    /**
     * Six properties are nullable but none has a default, so a caller supplies all seven
     * arguments, for example `ClubAlertSettings(null, null, null, null, null, null, 0)`.
     */
    @Parcelize
    data class ClubAlertSettings(
        val pubId: Int?,
        val pubType: Int?,
        val pubSubType: Int?,
        val pubName: String?,
        val feedPriority: Int?,
        val alertPriority: Int?,
        val viewType: Int) : ContainerActivityScreens()

    @Parcelize
    data class ContainerHelpAndSupport(val helpUsImproveScreens: HelpUsImproveScreens): ContainerActivityScreens()
    /**
     * With every default applied, a value has no user, `isFirstLaunch` false and tab position 0.
     */
    @Parcelize
    data class ContainerPaperTradeTabsFragment(
        val userId: Int? = null,
        val userName: String? = null,
        val isFirstLaunch: Boolean = false,
        val paperTradeTabPosition: Int = 0
    ): ContainerActivityScreens()

    @Parcelize
    data class ContainerCreatePaperTradeFragment(
        val instrumentId: Int? = null,
        val tradeType: Int? = null,
        val extraAnalyticParams: Bundle? = null
    ) : ContainerActivityScreens()

    @Parcelize
    data class ContainerPaperTradeDetailsFragment(
        val tradeId: Int,
        val source: String?
    ) : ContainerActivityScreens()

    @Parcelize
    data class ContainerGroupMemberTabsFragment(
        val channelData: ChannelData,
        val tabIndex: Int = 0
    ): ContainerActivityScreens()

    @Parcelize
    data class ContainerInboxVariant1Fragment(val viewType: Int, val isFirstLaunch: Boolean, val showToolBar: Boolean) : ContainerActivityScreens()

    /**
     * Unlike the Boolean flags in the other cases, `titleAllowed` defaults to true.
     */
    @Parcelize
    data class ContainerReferralFragment(val titleAllowed: Boolean = true): ContainerActivityScreens()

    /**
     * `wikiData` may be null but has no default, so it must always be passed.
     */
    @Parcelize
    data class ContainerClubWikiMetaFragment(
        val pubName: String,
        val wikiId: Int,
        val wikiData: FAQData?) : ContainerActivityScreens()

}
