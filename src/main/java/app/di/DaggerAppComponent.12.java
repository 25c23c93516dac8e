package app.di;

import app.fragmentscope.FragmentComponent;
import app.fragmentscope.FragmentModule;
import app.fragmentscope.FragmentModuleFactory;
import app.market.MarketScreen;
import app.presenter.ChannelPostFactory;
import app.presenter.DependencyProvider;
import app.presenter.FeatureProviderFactory;
import app.presenter.ObjectFactory;
import app.presenter.PlanPurchaseFactory;
import app.presenter.ProfileProviderFactory;
import app.presenter.ProvidePlanFactory;
import app.screens.CreateScreen;
import app.screens.EditScreen;
import app.screens.ListScreen;
import app.screens.MainScreen;
import app.screens.PaymentScreen;
import app.screens.PremiumScreen;
import app.screens.ViewerScreen;
import app.share.ShareScreen;
import app.viewholderscope.ViewHolderComponent;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.ui.AdminViewsFragment;
import in.melvivan.one.ui.EducationFragment;
import in.melvivan.one.ui.StockDataFragment;
import in.melvivan.one.ui.WatchlistFragment;
import in.melvivan.one.ui.adapter.ChannelAdapter;
import in.melvivan.one.ui.adapter.CommentAdapter;
import in.melvivan.one.ui.adapter.DiscoverAdapter;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter;
import in.melvivan.one.ui.adapter.ImageAdapter;
import in.melvivan.one.ui.adapter.ItemAdapter;
import in.melvivan.one.ui.adapter.StockAdapter;
import in.melvivan.one.ui.adapter.viewholder.ChannelFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChannelFeedViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.ChannelPostDetailViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChannelPostDetailViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.ChatMessageViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChatMessageViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.CommentViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommentViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostDetailViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostDetailViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostReplyInvertedFooterViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostReplyInvertedFooterViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostReplyViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostReplyViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.CommunitySearchViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunitySearchViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.DiscoverServiceCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverServiceCardViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.FollowUserCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FollowUserCardViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.PaymentPlanViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PaymentPlanViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.PurchasesItemViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PurchasesItemViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.SupportChannelViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SupportChannelViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.UnReadMessageBarViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadMessageBarViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeDetailsFragment;
import in.melvivan.one.ui.fragment.AddMoreStocksFragment;
import in.melvivan.one.ui.fragment.AiAudioCreateCommentFragment;
import in.melvivan.one.ui.fragment.AiAudioTradeJournalFragment;
import in.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment;
import in.melvivan.one.ui.fragment.BaseRecyclerViewFragment;
import in.melvivan.one.ui.fragment.ChannelFeedFragment;
import in.melvivan.one.ui.fragment.ChatActionFragment;
import in.melvivan.one.ui.fragment.ChatFragment;
import in.melvivan.one.ui.fragment.CommunityFeedFragment;
import in.melvivan.one.ui.fragment.CreateCommentFragment;
import in.melvivan.one.ui.fragment.CreditsFragment;
import in.melvivan.one.ui.fragment.DiscoverFragment;
import in.melvivan.one.ui.fragment.DraftFragment;
import in.melvivan.one.ui.fragment.EditProfileFragment;
import in.melvivan.one.ui.fragment.FiiDiiDataFragment;
import in.melvivan.one.ui.fragment.FilterFragment;
import in.melvivan.one.ui.fragment.HeatMapFragment;
import in.melvivan.one.ui.fragment.HelpUsImproveFragment;
import in.melvivan.one.ui.fragment.HomeTabsFragment;
import in.melvivan.one.ui.fragment.InboxFragment;
import in.melvivan.one.ui.fragment.LeaderBoardFragment;
import in.melvivan.one.ui.fragment.NotificationPermissionFragment;
import in.melvivan.one.ui.fragment.NotificationsTabFragment;
import in.melvivan.one.ui.fragment.OptionChainFragment;
import in.melvivan.one.ui.fragment.PaymentPlanFragment;
import in.melvivan.one.ui.fragment.ReferralFragment;
import in.melvivan.one.ui.fragment.SearchFragmentV2;
import in.melvivan.one.ui.fragment.SearchTabsFragment;
import in.melvivan.one.ui.fragment.UserProfilePreviewFragment;
import in.melvivan.one.ui.fragment.VerifiedUserFragment;
import in.melvivan.one.ui.fragment.WatchlistTabsFragment;
import in.melvivan.one.ui.fragment.ai.AboutAiChatFragment;
import in.melvivan.one.ui.fragment.ai.AiChatFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.SelectionBottomSheet;
import in.melvivan.one.ui.fragment.bottom_sheets.screens.AiQuestionFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.screens.PremiumPlusEducationFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.screens.TradeScreenFragment;
import in.melvivan.one.ui.fragment.groups.ClubWikiDetailFragment;
import in.melvivan.one.ui.fragment.groups.GroupFeedFragment;
import in.melvivan.one.ui.fragment.groups.RulesListFragment;
import in.melvivan.one.ui.fragment.groups.bottom_sheets.EnrollProClubFragment;
import in.melvivan.one.ui.fragment.news.AboutNewsFragment;
import in.melvivan.one.ui.fragment.news.WatchlistNewsFragment;
import in.melvivan.one.ui.fragment.paper_trade.CreatePaperTradeFragment;
import in.melvivan.one.ui.fragment.paper_trade.EditWatchlistFragment;
import in.melvivan.one.ui.fragment.paper_trade.OrderPlacedScreenFragment;
import in.melvivan.one.ui.fragment.paper_trade.PaperTradeWatchlistFragment;
import in.melvivan.one.ui.fragment.paper_trade.PortfolioFragment;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBuySellFragment;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeOrderFragment;
import in.melvivan.one.ui.fragment.post_refactor.ActivityFeedFragment;
import in.melvivan.one.ui.fragment.post_refactor.BasePostFragment;
import in.melvivan.one.ui.fragment.post_refactor.SavedPostFragment;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.CreateWatchlistFragment;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheet;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModActionBottomSheetFragment;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModTemplateFragment;
import in.melvivan.one.ui.fragment.premium.GetFrontPagePremiumFragment;
import in.melvivan.one.ui.fragment.premium.PremiumPaymentGatewayFragment;
import in.melvivan.one.ui.fragment.premium.PremiumResetPortfolioFragment;
import in.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumOneTimeOfferFragment;
import in.melvivan.one.ui.fragment.rating.DownVoteReasonsFragment;
import in.melvivan.one.ui.fragment.rating.RateAppFragment;
import in.melvivan.one.ui.fragment.rating.RatingFragment;
import in.melvivan.one.ui.fragment.watchlist.WatchlistFragmentV2;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

/**
 * Holds the component classes. FragmentInjector serves fragments, screens and adapters through one
 * fragment module. ViewHolderInjector fills view holders using a FragmentInjector together with
 * the shared AppComponentImpl.
 */
public final class DaggerAppComponent {

    // Fragment-scoped component: each inject call forwards to the matching members-injection helper.
    private static final class FragmentInjector implements FragmentComponent {
        /**
         * Kept as a field so viewHolderComponentBuilder can pass this exact fragment component to
         * every view-holder component it builds. Those holders then read this instance's
         * fragmentModule and objectFactory, never those of another fragment.
         */
        private final FragmentInjector self = this;
        /**
         * Shared by this component and every view-holder component created from it. It supplies
         * the app-wide providers for preferences, toasts, view helpers and remote config.
         */
        private final AppComponentImpl appComponent;
        /**
         * Passed to ProvidePlanFactory, ChannelPostFactory, ProfileProviderFactory,
         * FeatureProviderFactory, DependencyProvider and PlanPurchaseFactory when view holders are
         * filled. Each holder type gets its module dependency through a different factory.
         */
        private final ObjectFactory objectFactory;
        /**
         * Source of the fragment dependency that FragmentModuleFactory hands to view holders.
         */
        private final FragmentModule fragmentModule;

        /**
         * Each overload forwards to the inject helper it names. Adding a fragment, screen or
         * adapter type needs both a new overload here and its helper.
         */
        @Override
        public void inject(TradeScreenFragment fragment) {
            injectTradeScreenFragment(fragment);
        }

        @Override
        public void inject(ListScreen screen) {
            injectListScreen(screen);
        }

        @Override
        public void inject(FilterFragment fragment) {
            injectFilterFragment(fragment);
        }

        @Override
        public void inject(GetFrontPagePremiumFragment fragment) {
            injectGetFrontPagePremiumFragment(fragment);
        }

        @Override
        public void inject(PaymentScreen screen) {
            injectPaymentScreen(screen);
        }

        @Override
        public void inject(PaperTradeWatchlistFragment fragment) {
            injectPaperTradeWatchlistFragment(fragment);
        }

        @Override
        public void inject(DraftFragment fragment) {
            injectDraftFragment(fragment);
        }

        @Override
        public void inject(CreateWatchlistFragment fragment) {
            injectCreateWatchlistFragment(fragment);
        }

        @Override
        public void inject(PaperTradeDetailsFragment fragment) {
            injectPaperTradeDetailsFragment(fragment);
        }

        @Override
        public void inject(CommentAdapter adapter) {
            injectCommentAdapter(adapter);
        }

        @Override
        public void inject(StockAdapter adapter) {
            injectStockAdapter(adapter);
        }

        @Override
        public void inject(InboxFragment fragment) {
            injectInboxFragment(fragment);
        }

        @Override
        public void inject(CreateCommentFragment fragment) {
            injectCreateCommentFragment(fragment);
        }

        @Override
        public void inject(AiQuestionFragment fragment) {
            injectAiQuestionFragment(fragment);
        }

        @Override
        public void inject(ChatFragment fragment) {
            injectChatFragment(fragment);
        }

        @Override
        public void inject(ChannelAdapter adapter) {
            injectChannelAdapter(adapter);
        }

        @Override
        public void inject(ActivityFeedFragment fragment) {
            injectActivityFeedFragment(fragment);
        }

        @Override
        public ViewHolderComponent.Builder viewHolderComponentBuilder() {
            // Each call returns a new builder. Every component it builds shares this fragment
            // component and the same appComponent, so app-wide providers such as
            // cacheSharedPreferencesProvider resolve to the same bindings across all fragments and
            // their view holders.
            return new ViewHolderComponentBuilder(appComponent, self);
        }

        @Override
        public void inject(SearchTabsFragment fragment) {
            injectSearchTabsFragment(fragment);
        }

        @Override
        public void inject(FiiDiiDataFragment fragment) {
            injectFiiDiiDataFragment(fragment);
        }

        @Override
        public void inject(UserProfilePreviewFragment fragment) {
            injectUserProfilePreviewFragment(fragment);
        }

        @Override
        public void inject(EnrollProClubFragment fragment) {
            injectEnrollProClubFragment(fragment);
        }

        @Override
        public void inject(RulesListFragment fragment) {
            injectRulesListFragment(fragment);
        }

        @Override
        public void inject(FeedScreenBottomSheet sheet) {
            injectFeedScreenBottomSheet(sheet);
        }

        @Override
        public void inject(HorizontalRecyclerViewSectionAdapter adapter) {
            injectHorizontalRecyclerViewSectionAdapter(adapter);
        }

        @Override
        public void inject(OrderPlacedScreenFragment fragment) {
            injectOrderPlacedScreenFragment(fragment);
        }

        @Override
        public void inject(EducationFragment fragment) {
            injectEducationFragment(fragment);
        }

        @Override
        public void inject(MainScreen screen) {}

        @Override
        public void inject(HeatMapFragment fragment) {
            injectHeatMapFragment(fragment);
        }

        @Override
        public void inject(WatchlistNewsFragment fragment) {
            injectWatchlistNewsFragment(fragment);
        }

        @Override
        public void inject(RatingFragment fragment) {
            injectRatingFragment(fragment);
        }

        @Override
        public void inject(AiChatFragment fragment) {
            injectAiChatFragment(fragment);
        }

        @Override
        public void inject(PremiumPlusEducationFragment fragment) {
            injectPremiumPlusEducationFragment(fragment);
        }

        @Override
        public void inject(ModTemplateFragment fragment) {
            injectModTemplateFragment(fragment);
        }

        @Override
        public void inject(WatchlistFragment fragment) {
            injectWatchlistFragment(fragment);
        }

        @Override
        public void inject(AdminViewsFragment fragment) {
            injectAdminViewsFragment(fragment);
        }

        /**
         * Overloads are chosen by the argument's compile-time type. A subclass passed through a
         * BasePostFragment reference gets only what this overload fills, even when an overload for
         * its own type exists.
         */
        @Override
        public void inject(BasePostFragment fragment) {
            injectBasePostFragment(fragment);
        }

        @Override
        public void inject(StockDataFragment fragment) {
            injectStockDataFragment(fragment);
        }

        @Override
        public void inject(PremiumScreen screen) {
            injectPremiumScreen(screen);
        }

        @Override
        public void inject(MarketScreen screen) {
            injectMarketScreen(screen);
        }

        @Override
        public void inject(PremiumResetPortfolioFragment fragment) {
            injectPremiumResetPortfolioFragment(fragment);
        }

        @Override
        public void inject(CommunityFeedFragment fragment) {
            injectCommunityFeedFragment(fragment);
        }

        @Override
        public void inject(RateAppFragment fragment) {
            injectRateAppFragment(fragment);
        }

        @Override
        public void inject(SavedPostFragment fragment) {
            injectSavedPostFragment(fragment);
        }

        @Override
        public void inject(WatchlistTabsFragment fragment) {
            injectWatchlistTabsFragment(fragment);
        }

        @Override
        public void inject(ReferralFragment fragment) {
            injectReferralFragment(fragment);
        }

        @Override
        public void inject(AboutNewsFragment fragment) {
            injectAboutNewsFragment(fragment);
        }

        @Override
        public void inject(DiscoverFragment fragment) {
            injectDiscoverFragment(fragment);
        }

        @Override
        public void inject(PremiumOneTimeOfferFragment fragment) {
            injectPremiumOneTimeOfferFragment(fragment);
        }

        @Override
        public void inject(CreditsFragment fragment) {
            injectCreditsFragment(fragment);
        }

        @Override
        public void inject(ImageAdapter adapter) {
            injectImageAdapter(adapter);
        }

        @Override
        public void inject(SelectionBottomSheet sheet) {
            injectSelectionBottomSheet(sheet);
        }

        @Override
        public void inject(CreateScreen screen) {
            injectCreateScreen(screen);
        }

        @Override
        public void inject(PortfolioFragment fragment) {
            injectPortfolioFragment(fragment);
        }

        @Override
        public void inject(EditScreen screen) {
            injectEditScreen(screen);
        }

        @Override
        public void inject(DiscoverAdapter adapter) {
            injectDiscoverAdapter(adapter);
        }

        @Override
        public void inject(ItemAdapter adapter) {}

        @Override
        public void inject(PremiumPaymentGatewayFragment fragment) {
            injectPremiumPaymentGatewayFragment(fragment);
        }

        /**
         * Like the other base-type overloads, this one is picked only when the caller's reference
         * is typed as BaseBottomSheetDialogFragment. A more specific static type selects its own
         * overload instead.
         */
        @Override
        public void inject(BaseBottomSheetDialogFragment fragment) {
            injectBaseBottomSheetDialogFragment(fragment);
        }

        @Override
        public void inject(WatchlistFragmentV2 fragment) {
            injectWatchlistFragmentV2(fragment);
        }

        @Override
        public void inject(VerifiedUserFragment fragment) {
            injectVerifiedUserFragment(fragment);
        }

        @Override
        public void inject(ChannelFeedFragment fragment) {
            injectChannelFeedFragment(fragment);
        }

        @Override
        public void inject(GroupFeedFragment fragment) {
            injectGroupFeedFragment(fragment);
        }

        @Override
        public void inject(AboutAiChatFragment fragment) {
            injectAboutAiChatFragment(fragment);
        }

        @Override
        public void inject(PaperTradeOrderFragment fragment) {
            injectPaperTradeOrderFragment(fragment);
        }

        /**
         * Selected only for references typed as BaseRecyclerViewFragment. Subclasses need the
         * right static type at the call site to reach their own overload.
         */
        @Override
        public void inject(BaseRecyclerViewFragment fragment) {
            injectBaseRecyclerViewFragment(fragment);
        }

        @Override
        public void inject(ClubWikiDetailFragment fragment) {
            injectClubWikiDetailFragment(fragment);
        }

        @Override
        public void inject(ModActionBottomSheetFragment fragment) {
            injectModActionBottomSheetFragment(fragment);
        }

        @Override
        public void inject(ViewerScreen screen) {
            injectViewerScreen(screen);
        }

        @Override
        public void inject(CreatePaperTradeFragment fragment) {
            injectCreatePaperTradeFragment(fragment);
        }

        @Override
        public void inject(EditWatchlistFragment fragment) {
            injectEditWatchlistFragment(fragment);
        }

        @Override
        public void inject(ShareScreen screen) {
            injectShareScreen(screen);
        }

        @Override
        public void inject(NotificationPermissionFragment fragment) {
            injectNotificationPermissionFragment(fragment);
        }

        @Override
        public void inject(HomeTabsFragment fragment) {
            injectHomeTabsFragment(fragment);
        }

        @Override
        public void inject(EditProfileFragment fragment) {
            injectEditProfileFragment(fragment);
        }

        @Override
        public void inject(PaperTradeBuySellFragment fragment) {
            injectPaperTradeBuySellFragment(fragment);
        }

        @Override
        public void inject(LeaderBoardFragment fragment) {
            injectLeaderBoardFragment(fragment);
        }

        @Override
        public void inject(NotificationsTabFragment fragment) {
            injectNotificationsTabFragment(fragment);
        }

        @Override
        public void inject(OptionChainFragment fragment) {
            injectOptionChainFragment(fragment);
        }

        @Override
        public void inject(ChatActionFragment fragment) {
            injectChatActionFragment(fragment);
        }

        @Override
        public void inject(SearchFragmentV2 fragment) {
            injectSearchFragmentV2(fragment);
        }

        @Override
        public void inject(AiAudioTradeJournalFragment fragment) {
            injectAiAudioTradeJournalFragment(fragment);
        }

        @Override
        public void inject(PaymentPlanFragment fragment) {
            injectPaymentPlanFragment(fragment);
        }

        @Override
        public void inject(HelpUsImproveFragment fragment) {
            injectHelpUsImproveFragment(fragment);
        }

        @Override
        public void inject(DownVoteReasonsFragment fragment) {
            injectDownVoteReasonsFragment(fragment);
        }

        @Override
        public void inject(AddMoreStocksFragment fragment) {
            injectAddMoreStocksFragment(fragment);
        }

        @Override
        public void inject(AiAudioCreateCommentFragment fragment) {
            injectAiAudioCreateCommentFragment(fragment);
        }
    }

    // View-holder-scoped component: fills each view holder's fields from the app and fragment components.
    private static final class ViewHolderInjector implements ViewHolderComponent {
        private final ViewHolderInjector self = this;
        private final AppComponentImpl appComponent;
        /**
         * This is the parent fragment component. Its fragmentModule and objectFactory fields are
         * read directly, so a holder injected here gets its fragment-side dependencies from the
         * fragment component that built this view-holder component.
         */
        private final FragmentInjector fragmentInjector;

        /**
         * Both references are stored without checks. A null appComponent or fragmentInjector shows
         * up only as a NullPointerException when the first holder is injected.
         */
        private ViewHolderInjector(AppComponentImpl appComponent, FragmentInjector fragmentInjector) {
            this.appComponent = appComponent;
            this.fragmentInjector = fragmentInjector;
        }

        /**
         * Each inject method below sets fields on the holder it receives and returns that same
         * instance, so it can be used inline. This holder takes values from both the fragment
         * component and the app component.
         */
        private ChannelFeedViewHolder injectChannelFeedViewHolder(ChannelFeedViewHolder holder) {
            // FragmentModuleFactory.provide is called again for every holder injected. This class
            // keeps no copy of the result between holders.
            ChannelFeedViewHolderInjector.injectFragmentDependency(holder, FragmentModuleFactory.provide(fragmentInjector.fragmentModule));
            // The cast narrows the provider's result to the field type. A provider bound to any
            // other type fails here with a ClassCastException when the holder is injected, not
            // when the component is built. The same holds for every cast in this class.
            ChannelFeedViewHolderInjector.injectCacheSharedPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            ChannelFeedViewHolderInjector.injectModuleDependency(holder, ProvidePlanFactory.provide(fragmentInjector.objectFactory));
            return holder;
        }

        private ChannelPostDetailViewHolder injectChannelPostDetailViewHolder(ChannelPostDetailViewHolder holder) {
            ChannelPostDetailViewHolderInjector.injectFragmentDependency(holder, FragmentModuleFactory.provide(fragmentInjector.fragmentModule));
            ChannelPostDetailViewHolderInjector.injectModuleDependency(holder, ChannelPostFactory.provide(fragmentInjector.objectFactory));
            ChannelPostDetailViewHolderInjector.injectCacheSharedPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            return holder;
        }

        private ChatMessageViewHolder injectChatMessageViewHolder(ChatMessageViewHolder holder) {
            ChatMessageViewHolderInjector.injectCacheSharedPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            ChatMessageViewHolderInjector.injectToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        private CommentViewHolder injectCommentViewHolder(CommentViewHolder holder) {
            CommentViewHolderInjector.injectCacheSharedPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            CommentViewHolderInjector.injectToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        private CommunityFeedViewHolder injectCommunityFeedViewHolder(CommunityFeedViewHolder holder) {
            CommunityFeedViewHolderInjector.injectFragmentDependency(holder, FragmentModuleFactory.provide(fragmentInjector.fragmentModule));
            CommunityFeedViewHolderInjector.injectCacheSharedPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            CommunityFeedViewHolderInjector.injectToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        private CommunityPostDetailViewHolder injectCommunityPostDetailViewHolder(CommunityPostDetailViewHolder holder) {
            CommunityPostDetailViewHolderInjector.injectCacheSharedPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            CommunityPostDetailViewHolderInjector.injectToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        private CommunityPostReplyInvertedFooterViewHolder injectCommunityPostReplyInvertedFooterViewHolder(CommunityPostReplyInvertedFooterViewHolder holder) {
            CommunityPostReplyInvertedFooterViewHolderInjector.injectCacheSharedPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            CommunityPostReplyInvertedFooterViewHolderInjector.injectToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        private CommunityPostReplyViewHolder injectCommunityPostReplyViewHolder(CommunityPostReplyViewHolder holder) {
            CommunityPostReplyViewHolderInjector.injectCacheSharedPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            CommunityPostReplyViewHolderInjector.injectToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        private CommunityTradesViewHolder injectCommunityTradesViewHolder(CommunityTradesViewHolder holder) {
            CommunityTradesViewHolderInjector.injectCacheSharedPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            CommunityTradesViewHolderInjector.injectToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        /**
         * This holder draws only on the fragment component, through fragmentModule and
         * objectFactory. Nothing comes from appComponent.
         */
        private PurchasesItemViewHolder injectPurchasesItemViewHolder(PurchasesItemViewHolder holder) {
            PurchasesItemViewHolderInjector.injectFragmentDependency(holder, FragmentModuleFactory.provide(fragmentInjector.fragmentModule));
            PurchasesItemViewHolderInjector.injectModuleDependency(holder, ProfileProviderFactory.provide(fragmentInjector.objectFactory));
            return holder;
        }

        private SupportChannelViewHolder injectSupportChannelViewHolder(SupportChannelViewHolder holder) {
            SupportChannelViewHolderInjector.injectToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            SupportChannelViewHolderInjector.injectFragmentDependency(holder, FragmentModuleFactory.provide(fragmentInjector.fragmentModule));
            SupportChannelViewHolderInjector.injectModuleDependency(holder, FeatureProviderFactory.provide(fragmentInjector.objectFactory));
            return holder;
        }

        /**
         * Like the purchases holder, this one takes nothing from appComponent. Both of its values
         * depend on the fragment component that built this view-holder component.
         */
        private UnReadMessageBarViewHolder injectUnReadMessageBarViewHolder(UnReadMessageBarViewHolder holder) {
            UnReadMessageBarViewHolderInjector.injectFragmentDependency(holder, FragmentModuleFactory.provide(fragmentInjector.fragmentModule));
            UnReadMessageBarViewHolderInjector.injectModuleDependency(holder, DependencyProvider.provide(fragmentInjector.objectFactory));
            return holder;
        }

        /**
         * Uses only appComponent, so the injected view helper is the same whichever fragment built
         * this view-holder component.
         */
        private CommunitySearchViewHolder injectCommunitySearchViewHolder(CommunitySearchViewHolder holder) {
            CommunitySearchViewHolderInjector.injectViewHelper(holder, (ViewHelper) appComponent.viewHelperProvider.get());
            return holder;
        }

        /**
         * Only the fragment dependency is set. The header holder receives no app-wide values.
         */
        private DiscoverSectionHeaderViewHolder injectDiscoverSectionHeaderViewHolder(DiscoverSectionHeaderViewHolder holder) {
            DiscoverSectionHeaderViewHolderInjector.injectFragmentDependency(holder, FragmentModuleFactory.provide(fragmentInjector.fragmentModule));
            return holder;
        }

        /**
         * Only the remote config manager is set. It comes from appComponent, so it does not vary
         * by fragment.
         */
        private DiscoverServiceCardViewHolder injectDiscoverServiceCardViewHolder(DiscoverServiceCardViewHolder holder) {
            DiscoverServiceCardViewHolderInjector.injectRemoteConfigManager(holder, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
            return holder;
        }

        /**
         * Only cached preferences are set, taken from the app-wide provider.
         */
        private FollowUserCardViewHolder injectFollowUserCardViewHolder(FollowUserCardViewHolder holder) {
            FollowUserCardViewHolderInjector.injectCacheSharedPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            return holder;
        }

        /**
         * Only the plan-purchase dependency is set. It comes from the fragment's objectFactory,
         * and nothing is read from appComponent or fragmentModule.
         */
        private PaymentPlanViewHolder injectPaymentPlanViewHolder(PaymentPlanViewHolder holder) {
            PaymentPlanViewHolderInjector.injectModuleDependency(holder, PlanPurchaseFactory.provide(fragmentInjector.objectFactory));
            return holder;
        }
    }
}
