/*
 * Declares one members-injection method for each fragment or adapter type that lives under a
 * fragment, plus the entry point for the per-row view-holder components. A fragment's component
 * comes from Builder, which takes a FragmentBinder and then builds. Screens and adapters then pass
 * themselves to the matching inject overload, and adapter delegates ask for a view-holder builder,
 * add a ViewHolderModule and build one component per view holder, as CourseContentDelegate does.
 * The three builder accessors all end in viewHolderComponentBuilder, so they give the same result.
 */
package fragmentinjection;

import app.viewholderscope.ViewHolderComponent;

/**
 * The fragment-scoped component: fills the fields of the adapters a fragment makes, and builds the
 * view-holder components of their rows.
 */
public interface Injector {

    // inject overloads
    void inject(in.melvivan.one.ui.adapter.FilterAdapter adapter);

    /**
     * Overloads are picked at compile time by the argument's static type, not its runtime class. A
     * call with a type that has no overload of its own binds to the overload of its nearest listed
     * supertype, if there is one, and otherwise fails to compile, so each new fragment or adapter
     * needs its own line here.
     */
    void inject(app.education.LottieEducationFragment fragment);
    /**
     * Because these overloads differ only by parameter type, two entries whose classes are related
     * by inheritance both stay valid, and the declared type at the call site decides which one
     * runs.
     */
    void inject(app.ui.adapter.ChatAdapter adapter);
    void inject(app.ui.adapter.CreditListAdapter adapter);
    void inject(app.ui.adapter.EmojiMenuAdapter adapter);
    void inject(app.ui.adapter.InboxAdapter adapter);
    void inject(app.ui.adapter.LeaderBoardAdapter adapter);
    void inject(app.ui.adapter.MultiTypeAdapter adapter);
    void inject(app.ui.adapter.PaymentPlanAdapter adapter);
    void inject(app.ui.adapter.ProfileFeedAdapter adapter);
    void inject(app.ui.adapter.PurchasesAdapter adapter);
    void inject(app.ui.create_post.SocialShareFragment fragment);
    void inject(in.melvivan.one.ui.AdminViewsFragment fragment);
    void inject(in.melvivan.one.ui.ClubAlertSettingsFragment fragment);
    void inject(in.melvivan.one.ui.EducationFragment fragment);
    void inject(in.melvivan.one.ui.StockDataFragment fragment);
    void inject(in.melvivan.one.ui.TrackingFragment fragment);
    void inject(in.melvivan.one.ui.WatchlistFragment fragment);
    void inject(in.melvivan.one.ui.adapter.BaseImpressionAdapter adapter);
    void inject(in.melvivan.one.ui.adapter.ChannelFeedAdapter adapter);
    void inject(in.melvivan.one.ui.adapter.CommunityDiscoverAdapter adapter);
    void inject(in.melvivan.one.ui.adapter.CommunityFeedAdapter adapter);
    void inject(in.melvivan.one.ui.adapter.ExpansionAdapter adapter);
    void inject(in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter adapter);
    void inject(in.melvivan.one.ui.adapter.HorizontalStockDataRecyclerViewSectionAdapter adapter);
    void inject(in.melvivan.one.ui.adapter.SearchResultsAdapter adapter);
    void inject(in.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeDetailsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.AddMoreStocksFragment fragment);
    void inject(in.melvivan.one.ui.fragment.AddToWatchlistFragment fragment);
    void inject(in.melvivan.one.ui.fragment.AiAudioCreateCommentFragment fragment);
    void inject(in.melvivan.one.ui.fragment.AiAudioTradeJournalFragment fragment);
    void inject(in.melvivan.one.ui.fragment.AiTimelineFragment fragment);
    /**
     * For base fragment types such as these, a call made inside the base class passes this with
     * the base static type and so resolves to the base overload, even when the runtime object is a
     * subclass that has its own entry below.
     */
    void inject(in.melvivan.one.ui.fragment.BaseAdsFragmentLegacy fragment);
    void inject(in.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment fragment);
    void inject(in.melvivan.one.ui.fragment.BaseRecyclerViewFragment fragment);
    void inject(in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.ChannelFeedFragment fragment);
    void inject(in.melvivan.one.ui.fragment.ChatActionFragment fragment);
    void inject(in.melvivan.one.ui.fragment.ChatFragment fragment);
    void inject(in.melvivan.one.ui.fragment.CommunityFeedFragment fragment);
    void inject(in.melvivan.one.ui.fragment.CreateCommentFragment fragment);
    void inject(in.melvivan.one.ui.fragment.CreditsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.DisclaimerFragment fragment);
    void inject(in.melvivan.one.ui.fragment.DiscoverFragment fragment);
    void inject(in.melvivan.one.ui.fragment.DraftFragment fragment);
    void inject(in.melvivan.one.ui.fragment.EditProfileFragment fragment);
    void inject(in.melvivan.one.ui.fragment.EmojiMenuFragment fragment);
    void inject(in.melvivan.one.ui.fragment.FiiDiiDataFragment fragment);
    void inject(in.melvivan.one.ui.fragment.FilterFragment fragment);
    void inject(in.melvivan.one.ui.fragment.GlobalIndicesFragment fragment);
    void inject(in.melvivan.one.ui.fragment.HeatMapFragment fragment);
    void inject(in.melvivan.one.ui.fragment.HelpUsImproveFragment fragment);
    void inject(in.melvivan.one.ui.fragment.HomeTabsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.InboxFragment fragment);
    void inject(in.melvivan.one.ui.fragment.LeaderBoardFragment fragment);
    void inject(in.melvivan.one.ui.fragment.MarginsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.NotificationPermissionFragment fragment);
    void inject(in.melvivan.one.ui.fragment.NotificationsTabFragment fragment);
    void inject(in.melvivan.one.ui.fragment.OptionChainFragment fragment);
    void inject(in.melvivan.one.ui.fragment.paper_trade.PaperTradeExitFragment fragment);
    void inject(in.melvivan.one.ui.fragment.PaymentPlanFragment fragment);
    void inject(in.melvivan.one.ui.fragment.ProfileFragment fragment);
    void inject(in.melvivan.one.ui.fragment.PurchasesFragment fragment);
    void inject(in.melvivan.one.ui.fragment.ReferralFragment fragment);
    void inject(in.melvivan.one.ui.fragment.ReputationBreakdownFragment fragment);
    /**
     * SearchFragment and SearchFragmentV2 are separate types, so each keeps its own overload;
     * removing one makes calls with it fall back to a listed supertype or fail to compile.
     */
    void inject(in.melvivan.one.ui.fragment.SearchFragment fragment);
    void inject(in.melvivan.one.ui.fragment.SearchFragmentV2 fragment);
    void inject(in.melvivan.one.ui.fragment.SearchInstrumentFragmentV2 fragment);
    void inject(in.melvivan.one.ui.fragment.SearchTabsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.StockSnapshotFragment fragment);
    void inject(in.melvivan.one.ui.fragment.UserProfilePreviewFragment fragment);
    void inject(in.melvivan.one.ui.fragment.VerifiedUserFragment fragment);
    void inject(in.melvivan.one.ui.fragment.VotesBreakdownFragment fragment);
    void inject(in.melvivan.one.ui.fragment.WatchlistTabsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.ai.AboutAiChatFragment fragment);
    void inject(in.melvivan.one.ui.fragment.ai.AiChatFragment fragment);
    void inject(in.melvivan.one.ui.fragment.bottom_sheets.SearchSortSheet fragment);
    void inject(in.melvivan.one.ui.fragment.bottom_sheets.screens.AiQuestionFragment fragment);
    void inject(in.melvivan.one.ui.fragment.bottom_sheets.screens.PremiumPlusEducationFragment fragment);
    void inject(in.melvivan.one.ui.fragment.bottom_sheets.screens.TopCommenterFragment fragment);
    void inject(in.melvivan.one.ui.fragment.groups.ClubWikiDetailFragment fragment);
    void inject(in.melvivan.one.ui.fragment.groups.GroupEducationFragment fragment);
    void inject(in.melvivan.one.ui.fragment.groups.GroupFeedFragment fragment);
    void inject(in.melvivan.one.ui.fragment.groups.RulesListFragment fragment);
    void inject(in.melvivan.one.ui.fragment.groups.bottom_sheets.EnrollProClubFragment fragment);
    void inject(in.melvivan.one.ui.fragment.news.AboutNewsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.news.NewsTabsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.news.WatchlistNewsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.paper_trade.CreatePaperTradeFragment fragment);
    void inject(in.melvivan.one.ui.fragment.paper_trade.EditWatchlistFragment fragment);
    void inject(in.melvivan.one.ui.fragment.paper_trade.OrderPlacedScreenFragment fragment);
    void inject(in.melvivan.one.ui.fragment.paper_trade.PaperTradeTabsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.paper_trade.PaperTradeWatchlistFragment fragment);
    void inject(in.melvivan.one.ui.fragment.paper_trade.PerformanceCalendarFragment fragment);
    void inject(in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBuySellFragment fragment);
    void inject(in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeModifyExitFragment fragment);
    void inject(in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeModifyFragment fragment);
    void inject(in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.ResetPortFolioFragment fragment);
    void inject(in.melvivan.one.ui.fragment.post_refactor.ActivityFeedFragment fragment);
    void inject(in.melvivan.one.ui.fragment.post_refactor.BasePostFragment fragment);
    void inject(in.melvivan.one.ui.fragment.post_refactor.PostDetailFragment fragment);
    void inject(in.melvivan.one.ui.fragment.post_refactor.SavedPostFragment fragment);
    void inject(in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.CreateWatchlistFragment fragment);
    void inject(in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheet fragment);
    void inject(in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModActionBottomSheetFragment fragment);
    void inject(in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModTemplateFragment fragment);
    void inject(in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ReportFragment fragment);
    void inject(in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ServiceScreenBottomSheet fragment);
    void inject(in.melvivan.one.ui.fragment.premium.GetFrontPagePremiumFragment fragment);
    void inject(in.melvivan.one.ui.fragment.premium.PremiumInvoiceFragment fragment);
    void inject(in.melvivan.one.ui.fragment.premium.PremiumPaymentGatewayFragment fragment);
    void inject(in.melvivan.one.ui.fragment.premium.PremiumResetPortfolioFragment fragment);
    void inject(in.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumOneTimeOfferFragment fragment);
    void inject(in.melvivan.one.ui.fragment.rating.AppRatingDialogFragment fragment);
    void inject(in.melvivan.one.ui.fragment.rating.DownVoteReasonsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.rating.PremiumFailureReasonsFragment fragment);
    void inject(in.melvivan.one.ui.fragment.rating.RatingFragment fragment);
    void inject(in.melvivan.one.ui.fragment.watchlist.WatchlistFragmentV2 fragment);

    // end inject overloads

    ViewHolderComponent.Builder viewHolderComponentBuilder();

    /**
     * Only forwards to viewHolderComponentBuilder, so it returns whatever that method returns,
     * fresh or shared; an implementation may still override it, as with any default method.
     */
    default ViewHolderComponent.Builder builder() {
        return viewHolderComponentBuilder();
    }

    /**
     * Another forwarding name for the same view-holder builder, with the same result as the two
     * above.
     */
    default ViewHolderComponent.Builder adapterComponentBuilder() {
        return viewHolderComponentBuilder();
    }

    /** Builds the component of one fragment from the module that carries it. */
    interface Builder {
        /**
         * Returns the builder so the calls chain into build. The binder's provideContext calls
         * requireContext on the fragment, which throws IllegalStateException when the fragment is
         * not attached, so a context taken from this binder can only be had while the fragment is
         * attached.
         */
        Builder fragmentBinder(FragmentBinder fragmentBinder);

        /**
         * Call after fragmentBinder: the component's context and fragment manager come from that
         * binder, the manager being the host activity's support fragment manager reached through
         * requireActivity.
         */
        Injector build();
    }
}
