package app.di;

import app.query.GetPostDetailsUseCase;
import app.query.IdPairQuery;
import mapper.CreatePostConverterProvider;
import mapper.PostConverterProvider;
import mapper.PostItemConverterProvider;
import app.query.GetTradeJournalUseCase;
import app.query.ModeratePostClubUseCase;
import app.query.ReportTradeUseCase;
import app.query.GetFollowingFeedUseCase;
import mapper.ModTemplateConverter;
import app.query.GetRecentPostsUseCase;
import app.query.PortfolioListener;
import mapper.TradeOptionsConverter;
import app.query.UnusedRepository;
import app.query.SubmitFeedbackUseCase;
import app.presenter.ChatListPresenterFactory;
import app.presenter.TagListPresenterFactory;
import app.presenter.UserListPresenterFactory;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.sqlbrite3.BriteDatabase;
import app.query.GetAiChatFeedbackUseCase;
import app.query.AccountLookupRepository;
import app.injection.InboxDataSourceFactory;
import app.api.InboxDataSource;
import mapper.ProfileConverterProvider;
import app.query.GetChatReactionUseCase;
import app.query.GetInboxMessageUseCase;
import app.query.TaggedIdQuery;
import app.query.CreditBalanceLoader;
import app.query.ScoreLoader;
import app.query.ProfileSearchRepository;
import app.query.SyncPresenter;
import app.query.LoginPresenter;
import app.query.IdRangeQuery;
import app.query.CountQueries;
import app.query.SortPresenter;
import app.query.MessagesAroundRequest;
import app.query.PairIdQuery;
import app.query.ValueSubmitApi;
import app.query.BatchQueries;
import app.query.StatusRepository;
import app.query.IdNameQuery;
import app.presenter.CommunityPostsFactory;
import app.presenter.CommunityPostsInjector;
import app.presenter.SettingPresenterFieldInjector;
import app.query.SetAccountPrivacyUseCase;
import app.query.TagQuery;
import app.query.CountryQuery;
import app.query.SummaryApi;
import app.query.ExtendedQuery;
import app.query.UserQueries;
import app.query.DeviceListApi;
import app.query.ClockQueries;
import app.query.ImageLoader;
import app.query.ItemQueries;
import app.query.SettingsQuery;
import app.query.EmptyPresenter;
import app.query.ReleaseLoader;
import app.query.ChartRanker;
import app.query.VoteLoader;
import app.query.KeyRepository;
import app.query.LimitPresenter;
import app.query.ArtworkQuery;
import app.query.CodeLookupApi;
import app.query.GetAfterPostsUseCase;
import app.query.GetDiscoverChannelUseCase;
import app.query.AuthTokenRefresh;
import app.query.GetHeatMapUseCase;
import app.query.GetUserProfileUseCase;
import app.query.GetFormDetailUseCase;
import app.query.ChartLoader;
import app.query.ContactQueries;
import app.query.FetchModTemplateUseCase;
import app.query.GetUserClubAlertSettingsUseCase;
import app.query.GetStockDataUseCase;
import app.query.DeviceRepo;
import app.query.JoinChannelUseCase;
import app.query.FileUploadQuery;
import app.query.GetBestPostsUseCase;
import app.query.GetNotificationsUseCase;
import app.injection.NotificationDataSourceFactory;
import app.query.GetThresholdFeedUseCase;
import app.query.HealthQueries;
import app.query.LeaveChannelUseCase;
import app.query.ResetPortfolioUseCase;
import app.query.FetchReputationBreakdownUseCase;
import app.query.UserPubSuspendUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.InsertNewMessageUseCase;
import app.query.GetFiiDiiUseCase;
import app.query.GetAiChatHistoryUseCase;
import app.query.AiTranscribeUseCase;
import app.query.ItemRequest;
import app.query.KeyQuery;
import app.query.KeywordQuery;
import app.query.GetCourseContentUseCase;
import app.query.GetThreadIdUseCase;
import app.query.GetStockSnapshotUseCase;
import app.query.ListingQuery;
import app.query.GetUnReadChannelPostUseCase;
import app.query.TogglePostCommentaryUseCase;
import app.query.GetHotPostsUseCase;
import app.query.ExitMultiplePaperTradesUseCase;
import app.query.GetOptionChainUseCase;
import app.query.UpdateLastReadInboxMessageUseCase;
import app.query.SubmitCommentUseCase;
import app.query.GetRecentCommentsUseCase;
import app.query.AppRatingUseCase;
import app.query.GetUserFeedUseCase;
import app.query.GetHomeFeedUpdatesInfoUseCase;
import app.query.PinPostUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.UserWatchlistUseCase;
import app.query.GetNotificationChannelUseCase;
import app.query.GetSearchUseCase;
import app.query.ProgressPresenter;
import app.query.MuteFollowingUserUseCase;
import app.query.UpdateFeedUnreadUseCase;
import app.query.ClubWikiUseCase;
import app.query.AbuseReportUseCase;
import app.query.CreatePostUseCase;
import app.query.ReportLoader;
import app.query.ReportPresenter;
import app.query.ClubAlertSettingsUseCase;
import app.query.GetGlobalIndicesUseCase;
import app.query.ModPostSegmentUseCase;
import app.query.UpdateLastReadPostIdUseCase;
import app.query.GetCommunityTradesUseCase;
import app.query.UserSuggestionUseCase;
import app.query.SessionRepo;
import app.query.UnReadChatMessageUseCase;
import app.query.AppConfigUseCase;
import app.query.SevenValueQuery;
import app.query.GetUserFollowSuggestionsUseCase;
import app.query.LikePostUseCase;
import app.query.GetAiChatExamplesUseCase;
import app.query.GetRecentChatMessageUseCase;
import app.query.UnFollowUserUseCase;
import app.query.SubmitPresenter;
import app.query.SavePostUseCase;
import app.query.TextQuery;
import app.query.GetHomeHotPostsUseCase;
import app.query.FollowUserUseCase;
import app.query.GetNewPostsUseCase;
import app.query.CommentsCountUseCase;
import app.query.GetTopPostsUseCase;
import app.query.GetNearbyPostsUseCase;
import app.query.VersionQueries;
import app.query.ToggleAllPostNotifyUseCase;
import app.repository.InboxRepository;
import app.repository.NotificationRepository;
import app.repository.PostRepository;
import app.repository.SearchRepository;
import app.query.SessionRepository;
import app.repository.UserRepository;
import app.query.SlotQueries;
import app.repository.TradeRepository;
import app.query.GenreLoader;
import app.repository.DelegatingRemoteApi;
import app.query.AmountApi;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.DatabaseModule;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;
import com.google.gson.Gson;
import in.melvivan.one.util.AppAnnouncer;
import in.melvivan.one.util.AppInitializer;
import in.melvivan.one.util.AppUpdateManager;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.InstallReferrerHandler;
import in.melvivan.one.util.LocaleHelper;
import in.melvivan.one.util.NotificationUtils;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.notifications.NotificationDBHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;
import in.melvivan.viewmodels.AddToWatchlistViewModel;
import in.melvivan.viewmodels.AiTimelineViewModel;
import in.melvivan.viewmodels.ClubRecommendationViewModel;
import in.melvivan.viewmodels.CreateCommentViewModel;
import in.melvivan.viewmodels.CreateWatchlistViewModel;
import in.melvivan.viewmodels.DownVoteReasonsViewModel;
import in.melvivan.viewmodels.FiiDiiDataViewModel;
import in.melvivan.viewmodels.GlobalIndicesViewModel;
import in.melvivan.viewmodels.HeatMapViewModel;
import in.melvivan.viewmodels.HomeTabsViewModel;
import in.melvivan.viewmodels.InboxViewModel;
import in.melvivan.viewmodels.InboxViewModelVariant1;
import in.melvivan.viewmodels.MainActivityViewModel;
import in.melvivan.viewmodels.MapViewModelFactory;
import in.melvivan.viewmodels.NotificationTabsViewModel;
import in.melvivan.viewmodels.OptionChainViewModel;
import in.melvivan.viewmodels.PaymentViewModel;
import in.melvivan.viewmodels.PremiumFailureReasonsViewModel;
import in.melvivan.viewmodels.RatingViewModel;
import in.melvivan.viewmodels.ReactionDetailsViewModel;
import in.melvivan.viewmodels.ReferralViewModel;
import in.melvivan.viewmodels.ReputationViewModel;
import in.melvivan.viewmodels.SearchActivityViewModel;
import in.melvivan.viewmodels.SearchFragmentViewModel;
import in.melvivan.viewmodels.SearchInstrumentViewModel;
import in.melvivan.viewmodels.StockSnapshotViewModel;
import in.melvivan.viewmodels.TradeReportViewModel;
import in.melvivan.viewmodels.UserPreviewViewModel;
import in.melvivan.viewmodels.WatchlistTabsViewModel;
import in.melvivan.viewmodels.ai.AboutAiChatViewModel;
import in.melvivan.viewmodels.ai.AiChatViewModel;
import in.melvivan.viewmodels.ai.AiLatestUserChatViewModel;
import in.melvivan.viewmodels.groups.ClubAlertSettingsViewModel;
import in.melvivan.viewmodels.groups.ClubWikiViewModel;
import in.melvivan.viewmodels.groups.EnrollProClubViewModel;
import in.melvivan.viewmodels.groups.GroupDetailFeedViewModel;
import in.melvivan.viewmodels.groups.GroupFeedViewModel;
import in.melvivan.viewmodels.groups.GroupListViewModel;
import in.melvivan.viewmodels.groups.GroupMemberListViewModel;
import in.melvivan.viewmodels.groups.GroupRulesViewModel;
import in.melvivan.viewmodels.groups.ModTemplateViewModel;
import in.melvivan.viewmodels.inbox.InboxClubSettingViewModel;
import in.melvivan.viewmodels.onboarding.OnBoardingClubListViewModel;
import in.melvivan.viewmodels.paper_trade.CreatePaperTradeViewModel;
import in.melvivan.viewmodels.paper_trade.EditWatchlistViewModel;
import in.melvivan.viewmodels.paper_trade.GenericAdViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeBuySellViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeDetailsViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeExitViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeTabsViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeWatchlistViewModel;
import in.melvivan.viewmodels.paper_trade.ResetPortfolioViewModel;
import in.melvivan.viewmodels.paper_trade.TradeJournalViewModel;
import in.melvivan.viewmodels.post_refactor.ActivityFeedViewModel;
import in.melvivan.viewmodels.post_refactor.CommunityFeedViewModel;
import in.melvivan.viewmodels.post_refactor.FeedActivityViewModel;
import in.melvivan.viewmodels.post_refactor.PostDetailViewModel;
import in.melvivan.viewmodels.post_refactor.PostEditHistoryViewModel;
import in.melvivan.viewmodels.post_refactor.ProfileFeedViewModel;
import in.melvivan.viewmodels.post_refactor.SavePostViewModel;
import in.melvivan.viewmodels.post_refactor.ServiceFeedViewModel;
import in.melvivan.viewmodels.post_refactor.ServiceListViewModel;
import in.melvivan.viewmodels.post_refactor.TrendingFeedViewModel;
import in.melvivan.viewmodels.premium.PremiumInvoiceViewModel;
import in.melvivan.viewmodels.premium.PremiumOneTimeOfferViewModel;
import in.melvivan.viewmodels.profile.VerifiedUserViewModel;
import in.melvivan.viewmodels.watchlist.NewsHomeViewModel;
import in.melvivan.viewmodels.watchlist.WatchlistNewsViewModel;
import in.melvivan.viewmodels.watchlist.WatchlistViewModel;
import java.util.Map;
import app.api2.ApiClient;
import app.api2.ApiService;
import app.injection.CookieJarModule;
import app.injection.NetworkModule;
import app.injection.PreferencesModule;
import app.injection.StorageModule;
import in.melvivan.data.cache.CacheSharedPreferencesFactory;
import in.melvivan.data.db.DatabaseModuleBriteDatabaseFactory;
import in.melvivan.data.db.DatabaseModuleDatabaseHelperFactory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import in.melvivan.data.db.DatabaseModuleSqlBriteFactory;
import in.melvivan.data.util.RemoteConfigManagerFactory;
import in.melvivan.one.util.InstallReferrerHandlerFactory;
import in.melvivan.one.util.LocaleHelperFactory;
import in.melvivan.one.util.NotificationUtilsFactory;
import in.melvivan.data.util.RxBusFactory;
import in.melvivan.one.util.SocketHandlerFactory;
import in.melvivan.one.util.notifications.NotificationDBHelperFactory;
import in.melvivan.viewmodels.post_refactor.ActivityFeedViewModelFactory;
import in.melvivan.viewmodels.post_refactor.CommunityFeedViewModelFactory;
import in.melvivan.viewmodels.post_refactor.SavePostViewModelFactory;
import mapper.*;
import in.melvivan.one.util.ViewHelperFactory;
import in.melvivan.viewmodels.AddToWatchlistViewModelFactory;
import in.melvivan.viewmodels.AiTimelineViewModelFactory;
import in.melvivan.viewmodels.CreateCommentViewModelFactory;
import in.melvivan.viewmodels.CreateWatchlistViewModelFactory;
import in.melvivan.viewmodels.DownVoteReasonsViewModelFactory;
import in.melvivan.viewmodels.FiiDiiDataViewModelFactory;
import in.melvivan.viewmodels.GlobalIndicesViewModelFactory;
import in.melvivan.viewmodels.HeatMapViewModelFactory;
import in.melvivan.viewmodels.HomeTabsViewModelFactory;
import in.melvivan.viewmodels.InboxViewModelVariant1Factory;
import in.melvivan.viewmodels.InboxViewModelFactory;
import in.melvivan.viewmodels.MainActivityViewModelFactory;
import in.melvivan.viewmodels.NotificationTabsViewModelFactory;
import in.melvivan.viewmodels.OptionChainViewModelFactory;
import in.melvivan.viewmodels.RatingViewModelFactory;
import in.melvivan.viewmodels.ReactionDetailsViewModelFactory;
import in.melvivan.viewmodels.ReferralViewModelFactory;
import in.melvivan.viewmodels.ReputationViewModelFactory;
import in.melvivan.viewmodels.SearchActivityViewModelFactory;
import in.melvivan.viewmodels.SearchFragmentViewModelFactory;
import in.melvivan.viewmodels.SearchInstrumentViewModelFactory;
import in.melvivan.viewmodels.TradeReportViewModelFactory;
import in.melvivan.viewmodels.WatchlistTabsViewModelFactory;
import in.melvivan.viewmodels.ai.AboutAiChatViewModelFactory;
import in.melvivan.viewmodels.ai.AiChatViewModelFactory;
import in.melvivan.viewmodels.ai.AiLatestUserChatViewModelFactory;
import in.melvivan.viewmodels.groups.ClubAlertSettingsViewModelProvider;
import in.melvivan.viewmodels.groups.ClubWikiViewModelProvider;
import in.melvivan.viewmodels.groups.EnrollProClubViewModelProvider;
import in.melvivan.viewmodels.groups.GroupDetailFeedViewModelProvider;
import in.melvivan.viewmodels.groups.GroupFeedViewModelProvider;
import in.melvivan.viewmodels.groups.GroupListViewModelProvider;
import in.melvivan.viewmodels.groups.GroupMemberListViewModelProvider;
import in.melvivan.viewmodels.groups.GroupRulesViewModelProvider;
import in.melvivan.viewmodels.groups.ModTemplateViewModelProvider;
import in.melvivan.viewmodels.inbox.InboxClubSettingViewModelFactory;
import in.melvivan.viewmodels.onboarding.OnBoardingClubListViewModelFactory;
import in.melvivan.viewmodels.paper_trade.CreatePaperTradeViewModelFactory;
import in.melvivan.viewmodels.paper_trade.EditWatchlistViewModelFactory;
import in.melvivan.viewmodels.paper_trade.PaperTradeBuySellViewModelFactory;
import in.melvivan.viewmodels.paper_trade.PaperTradeDetailsViewModelFactory;
import in.melvivan.viewmodels.paper_trade.PaperTradeExitViewModelFactory;
import in.melvivan.viewmodels.paper_trade.PaperTradeTabsViewModelFactory;
import in.melvivan.viewmodels.paper_trade.PaperTradeWatchlistViewModelFactory;
import in.melvivan.viewmodels.paper_trade.ResetPortfolioViewModelFactory;
import in.melvivan.viewmodels.post_refactor.FeedActivityViewModelFactory;
import in.melvivan.viewmodels.post_refactor.PostDetailViewModelFactory;
import in.melvivan.viewmodels.post_refactor.PostEditHistoryViewModelFactory;
import in.melvivan.viewmodels.post_refactor.ProfileFeedViewModelFactory;
import in.melvivan.viewmodels.post_refactor.ServiceFeedViewModelFactory;
import in.melvivan.viewmodels.post_refactor.ServiceListViewModelFactory;
import in.melvivan.viewmodels.post_refactor.TrendingFeedViewModelFactory;
import mapper.InboxMapperProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import in.melvivan.one.util.AppSettings;
import in.melvivan.one.util.AppSettingsFactory;
import in.melvivan.one.util.ShareHelperFactory;
import in.melvivan.one.util.tooltips.ToolTipsManagerFactory;
import in.melvivan.viewmodels.ClubRecommendationViewModelFactory;
import in.melvivan.viewmodels.PaymentViewModelFactory;
import in.melvivan.viewmodels.PremiumFailureReasonsViewModelFactory;
import in.melvivan.viewmodels.StockSnapshotViewModelFactory;
import in.melvivan.viewmodels.UserPreviewViewModelFactory;
import in.melvivan.viewmodels.ViewModelFactoryCreator;
import in.melvivan.viewmodels.paper_trade.GenericAdViewModelFactory;
import in.melvivan.viewmodels.paper_trade.TradeJournalViewModelFactory;
import javax.inject.Provider;
import app.ui.adapter.SearchSuggestionAdapterInjector;
import app.ui.adapter.SearchSuggestionAdapter2;
import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.one.util.listeners.DismissNotificationReceiver;
import in.melvivan.one.util.listeners.DismissNotificationReceiverInjector;
import in.melvivan.one.util.listeners.ReplyNotificationReceiver;
import in.melvivan.one.util.listeners.ReplyNotificationReceiverInjector;
import in.melvivan.one.util.worker.SocketIOWorker;
import in.melvivan.one.util.worker.SocketIOWorkerInjector;
import in.melvivan.one.util.worker.SyncContactsWorker;
import in.melvivan.one.util.worker.SyncContactsWorkerInjector;
import in.melvivan.one.util.worker.SyncFirebaseWorker;
import in.melvivan.one.util.worker.SyncFirebaseWorkerInjector;
import in.melvivan.one.util.worker.SyncPackagesWorker;
import in.melvivan.one.util.worker.SyncPackagesWorkerInjector;
import mapper.SearchMapper;
import app.di.AppModule;
import network.OkHttpClientProvider;
import app.notifications2.FcmDataReceiver;
import app.notifications2.FcmDataReceiverInjector;
import app.notifications2.TokenRefreshReceiver;
import app.notifications2.TokenRefreshReceiverInjector;
import app.query.ConfigRepository;
import app.query.DeletePostUseCase;
import app.query.CookieApi;
import app.query.ItemSearchApi;
import app.query.LookupApi;
import app.query.LyricsQuery;
import app.query.SearchRequest;
import app.query.TokenPushRepository;
import app.presenter.ObjectFactory;
import app.repository.BaseTabsBinding;
import app.repository.ChannelCache;
import app.repository.ChannelPostRepository;
import app.repository.ChatStore;
import app.repository.DelegatingLookupApi;
import app.repository.NetworkRepository;
import app.repository.PostCache;
import app.api.ChatDataSource;
import app.api.PostDataSource;
import app.api.NotificationDataSource;
import app.api.ChannelPostDataSource;
import app.api.TradeDataSource;
import app.api.ChannelDataSource;
import app.api.LookupDataSource;
import app.api.CommentDataSource;
import app.api.ClubDataSource;
import app.api.AiChatDataSource;
import app.api.DictionaryApi;
import app.api.SearchDataSource;
import app.api.UserPrefsCache;
import app.injection.ApiClientFactory;
import app.injection.ApiServiceFactory;
import app.injection.CookieJarFactory;
import app.injection.GsonFactory;
import app.injection.ChatDataSourceFactory;
import app.injection.PreferencesFactory;
import app.injection.UserPrefsCacheFactory;
import mapper.ChannelDetailConverter;
import mapper.CommentConverter;
import mapper.CreatePostConverter;
import mapper.LeaderMapper;
import mapper.PortfolioConverter;
import app.presenter.ScreenPresenterFieldInjector;
import mapper.PostConverter;
import mapper.PostItemConverter;
import mapper.ProfileConverter;
import mapper.StockQuoteMapper;
import mapper.UserFollowSuggestionsMapper;
import fragmentinjection.FragmentBinder;
import fragmentinjection.Injector;
import in.melvivan.one.ui.BaseFragmentInjector;
import in.melvivan.one.ui.TrackingFragmentInjector;
import in.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeDetailsFragment;
import in.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeFieldSetters;
import in.melvivan.one.ui.fragment.BaseRecyclerViewFragmentInjector;
import in.melvivan.one.ui.fragment.CommunityFeedFragment;
import in.melvivan.one.ui.fragment.CommunityFeedFragmentInjector;
import in.melvivan.one.ui.fragment.CreateCommentFragment;
import in.melvivan.one.ui.fragment.CreateCommentFragmentInjector;
import in.melvivan.one.ui.fragment.paper_trade.CreatePaperTradeFragment;
import in.melvivan.one.ui.fragment.paper_trade.CreatePaperTradeFragmentInjector;
import in.melvivan.one.ui.fragment.paper_trade.PaperTradeTabsFragment;
import in.melvivan.one.ui.fragment.paper_trade.PaperTradeWatchlistFragment;
import in.melvivan.one.ui.fragment.paper_trade.PaperTradeWatchlistFragmentInjector;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeModifyExitFragment;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeModifyExitFragmentInjector;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.CreateWatchlistFragment;
import in.melvivan.one.util.MyAppGlideModule;
import in.melvivan.one.util.MyAppGlideModuleInjector;
import in.melvivan.one.util.listeners.MarkReadNotificationReceiver;
import in.melvivan.one.util.listeners.MarkReadNotificationReceiverInjector;
import in.melvivan.one.util.worker.SyncCookieWorker;
import in.melvivan.one.util.worker.SyncCookieWorkerInjector;
import androidx.lifecycle.ViewModelProvider;
import app.presenter.ProfilePresenterInjector;
import app.presenter.PaymentPlanStateFactory;
import app.presenter.CreditsPresenter;
import app.presenter.CreditsPresenterFactory;
import app.presenter.SearchPresenterFactory;
import app.presenter.CreditsPresenterFieldInjector;
import app.presenter.DiscoverPresenter;
import app.presenter.DiscoverPresenterMembersInjector;
import app.presenter.ProfilePresenter;
import in.melvivan.one.ui.fragment.CreditsFragment;
import in.melvivan.one.ui.fragment.DisclaimerFragment;
import in.melvivan.one.ui.fragment.DiscoverFragment;
import in.melvivan.one.ui.fragment.DraftFragment;
import in.melvivan.one.ui.fragment.EditProfileFragment;
import in.melvivan.one.ui.fragment.PaymentPlanFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.screens.PremiumPlusEducationFragment;
import in.melvivan.one.ui.fragment.paper_trade.EditWatchlistFragment;
import in.melvivan.one.ui.fragment.post_refactor.PostDetailFragment;
import in.melvivan.one.ui.fragment.premium.PremiumPaymentGatewayFragment;
import in.melvivan.one.ui.fragment.premium.PremiumResetPortfolioFragment;
import in.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumOneTimeOfferFragment;
import in.melvivan.one.ui.fragment.rating.DownVoteReasonsFragment;
import in.melvivan.one.ui.fragment.rating.PremiumFailureReasonsFragment;
import in.melvivan.one.ui.fragment.PaymentPlanFragmentInjector;
import app.ui.adapter.PurchasesAdapter;
import app.ui.adapter.PurchasesAdapterInjector;
import mapper.ChannelConverter;
import mapper.FollowRequestsMapper;
import mapper.ReferralItemMapper;
import mapper.UserBlockConverter;
import mapper.UserDataConverter;
import mapper.UserFollowerConverter;
import mapper.UserFollowingConverter;
import mapper.UserHoldingsConverter;
import app.presenter.PurchasesPresenterFactory;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenterInjector;
import in.melvivan.one.ui.EducationFragment;
import in.melvivan.one.ui.fragment.EmojiMenuFragment;
import in.melvivan.one.ui.fragment.EmojiMenuFragmentInjector;
import in.melvivan.one.ui.fragment.FiiDiiDataFragment;
import in.melvivan.one.ui.fragment.FiiDiiDataFragmentInjector;
import in.melvivan.one.ui.fragment.FilterFragment;
import in.melvivan.one.ui.fragment.FilterFragmentInjector;
import in.melvivan.one.ui.fragment.GlobalIndicesFragment;
import in.melvivan.one.ui.fragment.GlobalIndicesFragmentInjector;
import in.melvivan.one.ui.fragment.ProfileFragment;
import in.melvivan.one.ui.fragment.ProfileFragmentInjector;
import in.melvivan.one.ui.fragment.PurchasesFragment;
import in.melvivan.one.ui.fragment.PurchasesFragmentInjector;
import in.melvivan.one.ui.fragment.ReferralFragment;
import in.melvivan.one.ui.fragment.ReferralFragmentInjector;
import in.melvivan.one.ui.fragment.ai.AboutAiChatFragment;
import in.melvivan.one.ui.fragment.groups.GroupEducationFragment;
import in.melvivan.one.ui.fragment.groups.RulesListFragment;
import in.melvivan.one.ui.fragment.groups.bottom_sheets.EnrollProClubFragment;
import in.melvivan.one.ui.fragment.groups.bottom_sheets.EnrollProClubFragmentInjector;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.ResetPortFolioFragment;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheet;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ReportFragment;
import in.melvivan.one.ui.fragment.premium.GetFrontPagePremiumFragment;
import in.melvivan.one.ui.fragment.rating.AppRatingDialogFragment;
import in.melvivan.one.ui.fragment.rating.RatingFragment;
import mapper.GroupedDiscoverMapper;
import app.presenter.SearchPresenter;
import app.presenter.SearchPresenterInjector;
import app.ui.create_post.SocialShareFragment;
import in.melvivan.one.ui.AdminViewsFragment;
import in.melvivan.one.ui.adapter.BaseImpressionAdapterInjector;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapterInjector;
import in.melvivan.one.ui.fragment.AddMoreStocksFragment;
import in.melvivan.one.ui.fragment.AddToWatchlistFragment;
import in.melvivan.one.ui.fragment.AiAudioCreateCommentFragment;
import in.melvivan.one.ui.fragment.AiAudioCreateCommentFragmentInjector;
import in.melvivan.one.ui.fragment.AiAudioTradeJournalFragment;
import in.melvivan.one.ui.fragment.AiAudioTradeJournalFragmentInjector;
import in.melvivan.one.ui.fragment.HeatMapFragment;
import in.melvivan.one.ui.fragment.HelpUsImproveFragment;
import in.melvivan.one.ui.fragment.HomeTabsFragment;
import in.melvivan.one.ui.fragment.HomeTabsFragmentInjector;
import in.melvivan.one.ui.fragment.SearchFragment;
import in.melvivan.one.ui.fragment.SearchFragmentInjector;
import in.melvivan.one.ui.fragment.SearchFragmentV2;
import in.melvivan.one.ui.fragment.SearchTabsFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.SearchSortSheet;
import in.melvivan.one.ui.fragment.groups.GroupFeedFragment;
import in.melvivan.one.ui.fragment.groups.GroupFeedFragmentInjector;
import in.melvivan.one.ui.fragment.news.AboutNewsFragment;
import in.melvivan.one.ui.fragment.post_refactor.ActivityFeedFragment;
import in.melvivan.one.ui.fragment.post_refactor.BasePostFragmentInjector;
import in.melvivan.one.ui.fragment.post_refactor.SavedPostFragment;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ServiceScreenBottomSheet;
import app.ui.adapter.InboxAdapter;
import app.ui.adapter.InboxAdapterInjector;
import app.education.EducationFragmentInjector;
import mapper.InboxMapper;
import app.presenter.BrokerPresenter;
import app.presenter.InboxPresenter;
import app.presenter.InboxPresenterFactory;
import app.presenter.InboxPresenterInjector;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.ui.StockDataFragment;
import in.melvivan.one.ui.TrackingFragment;
import in.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment;
import in.melvivan.one.ui.fragment.BaseBottomSheetDialogFragmentInjector;
import in.melvivan.one.ui.fragment.BaseRecyclerViewFragment;
import in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragment;
import in.melvivan.one.ui.fragment.InboxFragment;
import in.melvivan.one.ui.fragment.InboxFragmentInjector;
import in.melvivan.one.ui.fragment.LeaderBoardFragment;
import in.melvivan.one.ui.fragment.MarginsFragment;
import in.melvivan.one.ui.fragment.MarginsFragmentInjector;
import in.melvivan.one.ui.fragment.UserProfilePreviewFragment;
import in.melvivan.one.ui.fragment.VerifiedUserFragment;
import in.melvivan.one.ui.fragment.ai.AiChatFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.screens.AiQuestionFragment;
import in.melvivan.one.ui.fragment.post_refactor.BasePostFragment;
import app.presenter.ChannelFeedPresenter;
import app.presenter.ChatListPresenter;
import app.presenter.ChatListPresenterInjector;
import in.melvivan.one.ui.WatchlistFragment;
import in.melvivan.one.ui.WatchlistFragmentInjector;
import in.melvivan.one.ui.fragment.ChannelFeedFragment;
import in.melvivan.one.ui.fragment.ChannelFeedFragmentInjector;
import in.melvivan.one.ui.fragment.ChatActionFragment;
import in.melvivan.one.ui.fragment.ChatFragment;
import in.melvivan.one.ui.fragment.ChatFragmentInjector;
import in.melvivan.one.ui.fragment.NotificationPermissionFragment;
import in.melvivan.one.ui.fragment.NotificationsTabFragment;
import in.melvivan.one.ui.fragment.VotesBreakdownFragment;
import in.melvivan.one.ui.fragment.WatchlistTabsFragment;
import in.melvivan.one.ui.fragment.WatchlistTabsFragmentInjector;
import in.melvivan.one.ui.fragment.news.NewsTabsFragment;
import in.melvivan.one.ui.fragment.news.WatchlistNewsFragment;
import in.melvivan.one.ui.fragment.news.WatchlistNewsFragmentInjector;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModActionBottomSheetFragment;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModTemplateFragment;
import in.melvivan.one.ui.fragment.watchlist.WatchlistFragmentV2;
import in.melvivan.one.ui.fragment.watchlist.WatchlistFragmentV2Injector;
import mapper.ChatConverter;
import mapper.ChatMessageConverter;
import mapper.CreateCommentConverter;
import mapper.MessageInfoConverter;
import mapper.SubRelationConverter;
import mapper.TagConverter;
import mapper.UserPubsMapper;
import app.presenter.PostActionPresenterFactory;
import app.presenter.PositionUpdaterFactory;
import app.presenter.PromptPostActionFactory;
import app.presenter.PlanPurchaseFactory;
import app.presenter.ProfileProviderFactory;
import app.presenter.PostSchedulerFactory;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import in.melvivan.one.ui.adapter.viewholder.ChannelFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChannelFeedViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.ChannelPostDetailViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChannelPostDetailViewHolderInjector;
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
import in.melvivan.one.ui.fragment.OptionChainFragment;
import in.melvivan.one.ui.fragment.paper_trade.PaperTradeExitFragment;
import in.melvivan.one.ui.fragment.groups.ClubWikiDetailFragment;
import in.melvivan.one.ui.fragment.paper_trade.OrderPlacedScreenFragment;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBuySellFragment;
import app.injection2.ActivityModule;
import in.melvivan.one.ui.AboutSocialPostingActivity;
import in.melvivan.one.ui.AboutSocialPostingActivityInjector;
import in.melvivan.one.ui.AbuseReportActivity;
import in.melvivan.one.ui.AbuseReportActivityInjector;
import in.melvivan.one.ui.AddPhoneNumberActivity;
import in.melvivan.one.ui.AddPhoneNumberActivityInjector;
import in.melvivan.one.ui.BaseActivityInjector;
import in.melvivan.one.ui.ForceAppUpdateActivity;
import in.melvivan.one.ui.ForceAppUpdateActivityInjector;
import in.melvivan.one.ui.FullScreenImageActivity;
import in.melvivan.one.ui.FullScreenImageActivityInjector;
import in.melvivan.one.ui.InboxActivity;
import in.melvivan.one.ui.InboxActivityInjector;
import in.melvivan.one.ui.UserReferralActivity;
import in.melvivan.one.ui.UserReferralActivityInjector;
import in.melvivan.one.ui.UserRelationsActivity;
import in.melvivan.one.ui.UserRelationsActivityInjector;
import in.melvivan.one.ui.UsersListActivity;
import in.melvivan.one.ui.UsersListActivityInjector;
import in.melvivan.one.ui.adapter.viewholder.BlockUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CourseContentViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionFooterViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverUserSuggestionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FooterItemViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.MuteUserCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularServicesCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularServicesCardViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.ProfileServiceCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadChannelViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadChannelViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder;
import app.presenter.TagListPresenter;
import app.presenter.TagListPresenterMembersInjector;
import app.injection2.ActivityInjector;
import app.presenter.HomePresenter;
import app.presenter.HomePresenterInjector;
import mapper.UnreadCountConverter;
import mapper.VersionMapper;
import in.melvivan.one.ui.AdminViewsActivity;
import in.melvivan.one.ui.AdminViewsActivityInjector;
import in.melvivan.one.ui.AppCallbackActivity;
import in.melvivan.one.ui.AppCallbackActivityInjector;
import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.AppLinksHandlingActivityInjector;
import in.melvivan.one.ui.BatteryOptimizationActivity;
import in.melvivan.one.ui.BatteryOptimizationActivityInjector;
import in.melvivan.one.ui.InstallReferrerWrapActivity;
import in.melvivan.one.ui.InstallReferrerWrapActivityInjector;
import in.melvivan.one.ui.InviteFriendsActivity;
import in.melvivan.one.ui.InviteFriendsActivityInjector;
import in.melvivan.one.ui.LauncherActivity;
import in.melvivan.one.ui.LauncherActivityInjector;
import in.melvivan.one.ui.LeaderBoardActivity;
import in.melvivan.one.ui.MainActivity;
import in.melvivan.one.ui.MainActivityInjector;
import in.melvivan.one.ui.WatchListActivity;
import in.melvivan.one.ui.WatchListActivityInjector;
import in.melvivan.one.ui.fragment.AddToWatchlistBottomSheetFragment;
import in.melvivan.one.ui.fragment.AddToWatchlistBottomSheetFragmentInjector;
import in.melvivan.one.ui.fragment.InboxSettingsFragment;
import in.melvivan.one.ui.fragment.InboxSettingsFragmentInjector;
import in.melvivan.one.ui.util.chrometab.WebViewActivityInjector;
import in.melvivan.one.ui.util.chrometab.WebViewActivity;
import app.presenter.FollowPresenter;
import app.presenter.FollowPresenterInjector;
import app.presenter.ProfileUpdateMembersInjector;
import app.presenter.ProfileUpdatePresenter;
import app.presenter.PubPresenter;
import app.presenter.PubPresenterMembersInjector;
import in.melvivan.one.ui.BlockedUsersActivity;
import in.melvivan.one.ui.BlockedUsersActivityInjector;
import in.melvivan.one.ui.ChannelDetailActivity;
import in.melvivan.one.ui.ChannelDetailActivityInjector;
import in.melvivan.one.ui.ChannelDiscoverActivity;
import in.melvivan.one.ui.ChannelFeedActivity;
import in.melvivan.one.ui.ChannelFeedActivityInjector;
import in.melvivan.one.ui.ChannelListActivity;
import in.melvivan.one.ui.ChannelListActivityInjector;
import in.melvivan.one.ui.ChannelPostDetailActivity;
import in.melvivan.one.ui.ChannelPostDetailActivityInjector;
import in.melvivan.one.ui.MarginsActivity;
import in.melvivan.one.ui.MarginsActivityInjector;
import in.melvivan.one.ui.OnBoardDiscoverCommunityActivity;
import in.melvivan.one.ui.OnBoardDiscoverCommunityActivityInjector;
import in.melvivan.one.ui.OnBoardDiscoverPeopleActivity;
import in.melvivan.one.ui.OnBoardDiscoverPeopleActivityInjector;
import in.melvivan.one.ui.OnBoardIntroActivity;
import in.melvivan.one.ui.OnBoardIntroActivityInjector;
import in.melvivan.one.ui.fragment.MainSettingsFragment;
import in.melvivan.one.ui.fragment.MainSettingsFragmentInjector;
import in.melvivan.one.ui.fragment.ModerateTagsDialogFragment;
import in.melvivan.one.ui.fragment.ModerateTagsDialogFragmentInjector;
import app.presenter.ChannelEventsPresenter;
import app.presenter.ChannelEventsPresenterFieldInjector;
import app.presenter.CommunityPresenter;
import in.melvivan.one.ui.ChatDetailActivity;
import in.melvivan.one.ui.ChatDetailActivityInjector;
import in.melvivan.one.ui.ChatsActivity;
import in.melvivan.one.ui.ChatsActivityInjector;
import in.melvivan.one.ui.CommunityDetailActivity;
import in.melvivan.one.ui.CommunityDetailActivityInjector;
import in.melvivan.one.ui.CommunityFeedActivity;
import in.melvivan.one.ui.CommunityFeedActivityInjector;
import in.melvivan.one.ui.CommunityPostDetailActivity;
import in.melvivan.one.ui.CommunityPostDetailActivityInjector;
import in.melvivan.one.ui.OnBoardReferralActivity;
import in.melvivan.one.ui.OnBoardReferralActivityInjector;
import in.melvivan.one.ui.OnBoardingActivity;
import in.melvivan.one.ui.OnBoardingActivityInjector;
import in.melvivan.one.ui.PaymentPlanActivity;
import in.melvivan.one.ui.PaymentPlanActivityInjector;
import in.melvivan.one.ui.PaymentResultActivity;
import in.melvivan.one.ui.PaymentResultActivityInjector;
import in.melvivan.one.ui.PaymentsActivity;
import in.melvivan.one.ui.PaymentsActivityInjector;
import in.melvivan.one.ui.PaymentsActivityV2;
import in.melvivan.one.ui.PaymentsActivityV2Injector;
import in.melvivan.one.ui.PdfRenderActivity;
import in.melvivan.one.ui.PdfRenderActivityInjector;
import in.melvivan.one.ui.fragment.ChannelSettingsFragment;
import in.melvivan.one.ui.fragment.ChannelSettingsFragmentInjector;
import app.presenter.ChannelPostPresenterInjector;
import app.presenter.SignUpPresenterInjector;
import in.melvivan.one.ui.ConnectBrokerActivity;
import in.melvivan.one.ui.ConnectBrokerActivityInjector;
import in.melvivan.one.ui.ConnectFriendsActivityInjector;
import in.melvivan.one.ui.ConnectFriendsActivity;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityInjector;
import in.melvivan.one.ui.CreatePaperTradeActivity;
import in.melvivan.one.ui.CreatePaperTradeActivityInjector;
import in.melvivan.one.ui.CreatePostActivity;
import in.melvivan.one.ui.CreatePostActivityInjector;
import in.melvivan.one.ui.PersonalIdentityActivity;
import in.melvivan.one.ui.PersonalIdentityActivityInjector;
import in.melvivan.one.ui.PopUpNotificationActivity;
import in.melvivan.one.ui.PopUpNotificationActivityInjector;
import in.melvivan.one.ui.PostAttachmentActivity;
import in.melvivan.one.ui.PostAttachmentActivityInjector;
import in.melvivan.one.ui.PurchasesActivity;
import in.melvivan.one.ui.PurchasesActivityInjector;
import in.melvivan.one.ui.ReferralCodeActivity;
import in.melvivan.one.ui.ReferralCodeActivityInjector;
import in.melvivan.one.ui.post_refactor.PostDetailActivity;
import in.melvivan.one.ui.post_refactor.PostDetailActivityInjector;
import in.melvivan.one.ui.CreditsActivity;
import in.melvivan.one.ui.CreditsActivityInjector;
import in.melvivan.one.ui.DisclaimerActivity;
import in.melvivan.one.ui.DisclaimerActivityInjector;
import in.melvivan.one.ui.DiscoverActivity;
import in.melvivan.one.ui.DiscoverActivityInjector;
import in.melvivan.one.ui.DonationActivity;
import in.melvivan.one.ui.DonationActivityInjector;
import in.melvivan.one.ui.DonorIdentityActivity;
import in.melvivan.one.ui.DonorIdentityActivityInjector;
import in.melvivan.one.ui.EditProfileActivity;
import in.melvivan.one.ui.EditProfileActivityInjector;
import in.melvivan.one.ui.EncashCreditsActivity;
import in.melvivan.one.ui.EncashCreditsActivityInjector;
import in.melvivan.one.ui.ReputationActivity;
import in.melvivan.one.ui.ReputationActivityInjector;
import in.melvivan.one.ui.SearchActivityV2;
import in.melvivan.one.ui.SearchActivityV2Injector;
import in.melvivan.one.ui.SettingsActivity;
import in.melvivan.one.ui.SettingsActivityInjector;
import in.melvivan.one.ui.SocialAuthorizationActivity;
import in.melvivan.one.ui.SocialAuthorizationActivityInjector;
import in.melvivan.one.ui.StockPurchaseActivity;
import in.melvivan.one.ui.StockPurchaseActivityInjector;
import in.melvivan.one.ui.fragment.SearchBottomSheetFragment;
import in.melvivan.one.ui.fragment.SearchBottomSheetFragmentInjector;
import in.melvivan.one.ui.fragment.TradeEditDialogFragment;
import in.melvivan.one.ui.fragment.TradeEditDialogFragmentInjector;
import mapper.BankItemConverter;
import mapper.InstrumentMapper;
import mapper.ReputationMapper;
import mapper.SocialAuthGroupWrapperMapper;
import app.presenter.BankPresenter;
import app.presenter.CommunityUnfollowPresenter;
import app.presenter.CommunityUnfollowPresenterFactory;
import app.presenter.CommunityUnfollowPresenterMembersInjector;
import app.presenter.ReputationPresenter;
import app.presenter.ReputationPresenterInjector;
import mapper.PaymentInfoConverter;
import mapper.TxnStatusConverter;
import app.presenter.ChannelEventsPresenterFactory;
import app.presenter.ChannelPostPresenter;
import app.presenter.ChannelPostPresenterFactory;
import app.presenter.CommunityPostsPresenter;
import app.presenter.CommunityPresenterFactory;
import app.presenter.DonationPresenter;
import app.presenter.DonationPresenterFactory;
import app.presenter.FileDownloadPresenter;
import app.presenter.FileDownloadPresenterFactory;
import app.presenter.FollowPresenterFactory;
import app.presenter.HomePresenterFactory;
import app.presenter.ProfilePaymentPresenter;
import app.presenter.ProfilePaymentPresenterFactory;
import app.presenter.PubPresenterFactory;
import app.presenter.ReferralPresenter;
import app.presenter.ReferralPresenterFactory;
import app.presenter.ReputationPresenterFactory;
import app.presenter.ScreenPresenter;
import app.presenter.ScreenPresenterFactory;
import app.presenter.SettingPresenter;
import app.presenter.SignUpPresenter;
import app.presenter.TxnPresenter;
import app.presenter.VpaWithdrawPresenter;
import app.presenter.VpaWithdrawPresenterFieldInjector;
import app.presenter.CommunityFeedPresenter;
import app.presenter.CommunityFeedPresenterInjector;
import app.presenter.CommunityFeedPresenterFactory;
import in.melvivan.one.ui.AboutPaidServiceActivity;
import in.melvivan.one.ui.AboutPaidServiceActivityInjector;
import in.melvivan.one.ui.FeedActivity;
import in.melvivan.one.ui.FeedActivityInjector;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.FilterActivityInjector;
import in.melvivan.one.ui.TradeReportActivity;
import in.melvivan.one.ui.TradeReportActivityInjector;
import in.melvivan.one.ui.UserHoldingsActivity;
import in.melvivan.one.ui.UserHoldingsActivityInjector;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.UserProfileActivityInjector;
import in.melvivan.one.ui.fragment.AppPromptsDialogFragment;
import in.melvivan.one.ui.fragment.AppPromptsDialogFragmentInjector;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.post_refactor.FeedActivityV2Injector;
import in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity;
import in.melvivan.one.ui.util.exoplayer.ExoPlayerActivityInjector;

/**
 * Entry point for the app's dependency graph. An AppComponent is only reachable through builder():
 * the implementation below is a private nested class with a private constructor, so no code
 * outside DaggerAppComponent can create one directly.
 */
public final class DaggerAppComponent {
    /**
     * Returns a new builder on every call. This class keeps no static instance, so nothing here is
     * shared between two builders.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Takes the module instances the graph is made from. The app module and the context module
     * carry the application and must be set; the others are made here when not set.
     */
    public static final class AppComponentBuilder {
        private AppModule appModule;

        private CookieJarModule cookieJarModule;

        private AppContextModule appContextModule;

        private DatabaseModule databaseModule;

        private NetworkModule networkModule;

        private StorageModule storageModule;

        private PreferencesModule preferencesModule;

        private AppComponentBuilder() {
        }

        public AppComponentBuilder appModule(AppModule appModule) {
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponentBuilder cookieJarModule(CookieJarModule cookieJarModule) {
            this.cookieJarModule = dagger.internal.Preconditions.checkNotNull(cookieJarModule);
            return this;
        }

        public AppComponentBuilder appContextModule(AppContextModule appContextModule) {
            this.appContextModule = dagger.internal.Preconditions.checkNotNull(appContextModule);
            return this;
        }

        public AppComponentBuilder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
            return this;
        }

        public AppComponentBuilder networkModule(NetworkModule networkModule) {
            this.networkModule = dagger.internal.Preconditions.checkNotNull(networkModule);
            return this;
        }

        public AppComponentBuilder storageModule(StorageModule storageModule) {
            this.storageModule = dagger.internal.Preconditions.checkNotNull(storageModule);
            return this;
        }

        public AppComponentBuilder preferencesModule(PreferencesModule preferencesModule) {
            this.preferencesModule = dagger.internal.Preconditions.checkNotNull(preferencesModule);
            return this;
        }

        public AppComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appContextModule, AppContextModule.class);
            if (cookieJarModule == null) {
                cookieJarModule = new CookieJarModule();
            }
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (storageModule == null) {
                storageModule = new StorageModule();
            }
            if (preferencesModule == null) {
                preferencesModule = new PreferencesModule();
            }
            return new AppComponentImpl(appModule, cookieJarModule, appContextModule, databaseModule,
                    networkModule, storageModule, preferencesModule);
        }
    }

    /**
     * Holds one provider field per bindable type, plus the module instances that provision code
     * reads after construction. The provider fields are neither final nor given initializers. Each
     * stays null until one of the three init steps in the constructor assigns it, so a field read
     * before its step has run yields null rather than a provider.
     */
    private static final class ActivityInjectorBuilder implements app.injection2.ActivityInjector.Builder {
        private final AppComponentImpl component;

        private ActivityModule activityModule;

        private ActivityInjectorBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ActivityInjectorBuilder activityModule(ActivityModule activityModule) {
            this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public app.injection2.ActivityInjector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new ActivityInjector(component, activityModule, new ObjectFactory());
        }
    }

    private static final class FragmentInjectorBuilder implements Injector.Builder {
        private final AppComponentImpl component;

        private FragmentBinder fragmentBinder;

        private FragmentInjectorBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public FragmentInjectorBuilder fragmentBinder(FragmentBinder fragmentBinder) {
            this.fragmentBinder = dagger.internal.Preconditions.checkNotNull(fragmentBinder);
            return this;
        }

        @Override
        public Injector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragmentBinder, FragmentBinder.class);
            return new FragmentInjector(component, fragmentBinder, new ObjectFactory());
        }
    }

    private static final class ViewHolderComponentBuilder implements ViewHolderComponent.Builder {
        private final AppComponentImpl component;

        private final FragmentInjector fragmentInjector;

        private ViewHolderModule viewHolderModule;

        private ViewHolderComponentBuilder(AppComponentImpl component, FragmentInjector fragmentInjector) {
            this.component = component;
            this.fragmentInjector = fragmentInjector;
        }

        @Override
        public ViewHolderComponentBuilder viewHolderModule(ViewHolderModule viewHolderModule) {
            this.viewHolderModule = dagger.internal.Preconditions.checkNotNull(viewHolderModule);
            return this;
        }

        @Override
        public ViewHolderComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(viewHolderModule, ViewHolderModule.class);
            return new ViewHolderInjector(component, fragmentInjector);
        }
    }

    private static final class AppComponentImpl implements AppComponent {
        private javax.inject.Provider<ClearableCookieJar> clearableCookieJarProvider;

        private javax.inject.Provider<GetNotificationChannelUseCase> profileQueryProvider;

        private javax.inject.Provider<PostEditHistoryViewModel> postEditHistoryViewModelProvider;

        private javax.inject.Provider<NotificationTabsViewModel> notificationTabsViewModelProvider;

        private javax.inject.Provider<ApiClient> apiClientProvider;

        private javax.inject.Provider<GetHeatMapUseCase> categoryRepositoryProvider;

        private javax.inject.Provider<GetOptionChainUseCase> nameRepositoryProvider;

        private javax.inject.Provider<ApiService> apiServiceProvider;

        private javax.inject.Provider<ItemRequest> itemRequestProvider;

        private javax.inject.Provider<InboxViewModel> inboxViewModelProvider;

        private javax.inject.Provider<PostDataSource> postRepositoryProvider;

        private javax.inject.Provider<TextQuery> textQueryProvider;

        private javax.inject.Provider<InboxViewModelVariant1> inboxViewModelVariant1Provider;

        private javax.inject.Provider<CreatePostUseCase> createPostUseCaseProvider;

        private javax.inject.Provider<GetNearbyPostsUseCase> usageApiProvider;

        private javax.inject.Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider;

        private javax.inject.Provider<GetHomeHotPostsUseCase> getHomeHotPostsUseCaseProvider;

        private javax.inject.Provider<CreatePaperTradeViewModel> createPaperTradeViewModelProvider;

        private javax.inject.Provider<GetRecentChatMessageUseCase> statusApiProvider;

        private javax.inject.Provider<TradeReportViewModel> tradeReportViewModelProvider;

        private javax.inject.Provider<VersionQueries> versionQueriesProvider;

        private javax.inject.Provider<SevenValueQuery> sevenValueQueryProvider;

        private javax.inject.Provider<OnBoardingClubListViewModel> onBoardingClubListViewModelProvider;

        private javax.inject.Provider<PaperTradeDetailsViewModel> paperTradeDetailsViewModelProvider;

        private javax.inject.Provider<GetDiscoverChannelUseCase> clubRepositoryProvider;

        private javax.inject.Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider;

        private javax.inject.Provider<PaperTradeBuySellViewModel> paperTradeBuySellViewModelProvider;

        private javax.inject.Provider<GetBestPostsUseCase> getBestPostsUseCaseProvider;

        private javax.inject.Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

        private javax.inject.Provider<PaperTradeWatchlistViewModel> paperTradeWatchlistViewModelProvider;

        private javax.inject.Provider<GetAiChatHistoryUseCase> itemQueries2Provider;

        private javax.inject.Provider<SubmitPresenter> submitPresenterProvider;

        private javax.inject.Provider<SavePostViewModel> savePostViewModelProvider;

        private javax.inject.Provider<ReactionDetailsViewModel> reactionDetailsViewModelProvider;

        private javax.inject.Provider<GetAiChatFeedbackUseCase> accountListApiProvider;

        private javax.inject.Provider<GetFormDetailUseCase> channelQueryProvider;

        private javax.inject.Provider<GetTopPostsUseCase> trackUpdaterProvider;

        private javax.inject.Provider<GetStockDataUseCase> detailRepositoryProvider;

        private javax.inject.Provider<GetAiChatExamplesUseCase> sortLoaderProvider;

        private javax.inject.Provider<ChannelPostDataSource> channelPostDataSourceProvider;

        private javax.inject.Provider<FetchReputationBreakdownUseCase> idOrderQueryProvider;

        private javax.inject.Provider<UserWatchlistUseCase> profileQueriesProvider;

        private javax.inject.Provider<AiChatViewModel> aiChatViewModelProvider;

        private javax.inject.Provider<UnReadChatMessageUseCase> sessionRequesterProvider;

        private javax.inject.Provider<AbuseReportUseCase> abuseReportUseCaseProvider;

        private javax.inject.Provider<WatchlistViewModel> watchlistViewModelProvider;

        private javax.inject.Provider<AboutAiChatViewModel> aboutAiChatViewModelProvider;

        private javax.inject.Provider<GetInboxMessageUseCase> accountQueriesProvider;

        private javax.inject.Provider<UpdateFeedUnreadUseCase> rangeQueryProvider;

        private javax.inject.Provider<AppConfigUseCase> settingsRepositoryProvider;

        private javax.inject.Provider<AiLatestUserChatViewModel> aiLatestUserChatViewModelProvider;

        private javax.inject.Provider<ReportPresenter> reportPresenterProvider;

        private javax.inject.Provider<app.api.ApiService> userRepositoryProvider;

        private javax.inject.Provider<ReportLoader> reportLoaderProvider;

        private javax.inject.Provider<ExitMultiplePaperTradesUseCase> namePresenterProvider;

        private javax.inject.Provider<InboxRepository> inboxRepositoryProvider;

        private javax.inject.Provider<SessionRepo> sessionRepoProvider;

        private javax.inject.Provider<MainActivityViewModel> mainActivityViewModelProvider;

        private javax.inject.Provider<GetCommunityTradesUseCase> searchQueriesProvider;

        private javax.inject.Provider<GetHomeFeedUpdatesInfoUseCase> getHomeFeedUpdatesInfoUseCaseProvider;

        private javax.inject.Provider<GetNewPostsUseCase> trackListQueryProvider;

        private javax.inject.Provider<WatchlistTabsViewModel> watchlistTabsViewModelProvider;

        private javax.inject.Provider<PaperTradeExitViewModel> paperTradeExitViewModelProvider;

        private javax.inject.Provider<GetCourseContentUseCase> levelQueriesProvider;

        private javax.inject.Provider<GetUserClubAlertSettingsUseCase> defaultRequestProvider;

        private javax.inject.Provider<PaperTradeTabsViewModel> paperTradeTabsViewModelProvider;

        private javax.inject.Provider<ResetPortfolioUseCase> idFilterQueryProvider;

        private javax.inject.Provider<GetThresholdFeedUseCase> getThresholdFeedUseCaseProvider;

        private javax.inject.Provider<GetUserFollowSuggestionsUseCase> getUserFollowSuggestionsUseCaseProvider;

        private javax.inject.Provider<HomeTabsViewModel> homeTabsViewModelProvider;

        private javax.inject.Provider<ResetPortfolioViewModel> resetPortfolioViewModelProvider;

        private javax.inject.Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider;

        private javax.inject.Provider<ActivityFeedViewModel> activityFeedViewModelProvider;

        private javax.inject.Provider<ListingQuery> listingQueryProvider;

        private javax.inject.Provider<NewsHomeViewModel> newsHomeViewModelProvider;

        private javax.inject.Provider<NotificationRepository> notificationRepositoryProvider;

        private javax.inject.Provider<GetStockSnapshotUseCase> listPresenterProvider;

        private javax.inject.Provider<ToggleAllPostNotifyUseCase> visibilityPresenterProvider;

        private javax.inject.Provider<AddToWatchlistViewModel> addToWatchlistViewModelProvider;

        private javax.inject.Provider<AppRatingUseCase> orderPresenterProvider;

        private javax.inject.Provider<EnrollProClubViewModel> enrollProClubViewModelProvider;

        private javax.inject.Provider<CreateWatchlistViewModel> createWatchlistViewModelProvider;


        private javax.inject.Provider<ClubAlertSettingsUseCase> reportQueriesProvider;

        private javax.inject.Provider<EditWatchlistViewModel> editWatchlistViewModelProvider;

        private javax.inject.Provider<KeywordQuery> paymentRepositoryProvider;

        private javax.inject.Provider<AccountLookupRepository> accountLookupRepositoryProvider;

        private javax.inject.Provider<CommentsCountUseCase> trackLoaderProvider;

        private javax.inject.Provider<GetGlobalIndicesUseCase> reportRepositoryProvider;

        private javax.inject.Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider;

        private javax.inject.Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider;

        private javax.inject.Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

        private javax.inject.Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider;

        private javax.inject.Provider<FileUploadQuery> fileUploadQueryProvider;

        private javax.inject.Provider<ModTemplateViewModel> modTemplateViewModelProvider;

        private javax.inject.Provider<PaymentViewModel> paymentViewModelProvider;

        private javax.inject.Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider;

        private javax.inject.Provider<CommunityFeedViewModel> communityFeedViewModelProvider;

        private javax.inject.Provider<ContactQueries> premiumRepositoryProvider;

        private javax.inject.Provider<PremiumInvoiceViewModel> premiumInvoiceViewModelProvider;

        private javax.inject.Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

        private javax.inject.Provider<OkHttpClientProvider> okHttpClientProvider;

        private javax.inject.Provider<GetSearchUseCase> profileRepositoryProvider;

        private javax.inject.Provider<GenericAdViewModel> genericAdViewModelProvider;

        private javax.inject.Provider<NotificationUtils> notificationUtilsProvider;

        private javax.inject.Provider<PostDetailViewModel> postDetailViewModelProvider;

        private javax.inject.Provider<SearchFragmentViewModel> searchFragmentViewModelProvider;

        private javax.inject.Provider<PremiumFailureReasonsViewModel> premiumFailureReasonsViewModelProvider;

        private javax.inject.Provider<NotificationDBHelper> notificationDBHelperProvider;

        private javax.inject.Provider<GetUserFeedUseCase> orderQueriesProvider;

        private javax.inject.Provider<SearchInstrumentViewModel> searchInstrumentViewModelProvider;

        private javax.inject.Provider<TradeJournalViewModel> tradeJournalViewModelProvider;

        private javax.inject.Provider<SocketHandler> socketHandlerProvider;

        private javax.inject.Provider<ProfileFeedViewModel> profileFeedViewModelProvider;

        private javax.inject.Provider<SearchActivityViewModel> searchActivityViewModelProvider;

        private javax.inject.Provider<ClubRecommendationViewModel> clubRecommendationViewModelProvider;

        private javax.inject.Provider<Context> contextProvider;

        private javax.inject.Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;

        private javax.inject.Provider<AiTranscribeUseCase> itemRepositoryProvider;

        private javax.inject.Provider<ClubAlertSettingsViewModel> clubAlertSettingsViewModelProvider;

        private javax.inject.Provider<SubmitCommentUseCase> orderApiProvider;

        private javax.inject.Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;

        private javax.inject.Provider<TradeDataSource> marketRepositoryProvider;

        private javax.inject.Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider;

        private javax.inject.Provider<KeywordQuery> keywordQueryProvider;

        private javax.inject.Provider<PremiumOneTimeOfferViewModel> premiumOneTimeOfferViewModelProvider;

        private javax.inject.Provider<RxBus> rxBusProvider;
        private javax.inject.Provider<ProgressPresenter> newsUseCaseProvider;
        private javax.inject.Provider<ChartLoader> clubMembersUseCaseProvider;
        private javax.inject.Provider<ClubAlertSettingsUseCase> clubSettingsUseCaseProvider;
        private javax.inject.Provider<ClubWikiUseCase> clubWikiUseCaseProvider;
        private javax.inject.Provider<GetFiiDiiUseCase> fiiDiiDataUseCaseProvider;
        private javax.inject.Provider<GetGlobalIndicesUseCase> globalIndicesUseCaseProvider;
        private javax.inject.Provider<GetHeatMapUseCase> heatMapUseCaseProvider;
        private javax.inject.Provider<GetUserClubAlertSettingsUseCase> inboxClubSettingUseCaseProvider;
        private javax.inject.Provider<ReportPresenter> moderatePostUseCaseProvider;
        private javax.inject.Provider<GetOptionChainUseCase> optionChainUseCaseProvider;
        private javax.inject.Provider<Gson> paymentEventsProvider;
        private javax.inject.Provider<IdPairQuery> postEditHistoryUseCaseProvider;
        private javax.inject.Provider<LikePostUseCase> postVoteUseCaseProvider;
        private javax.inject.Provider<AppRatingUseCase> ratingSummaryUseCaseProvider;
        private javax.inject.Provider<FollowUserUseCase> reactionListUseCaseProvider;
        private javax.inject.Provider<UnFollowUserUseCase> reactionUseCaseProvider;
        private javax.inject.Provider<GetTrackerUrlUseCase> shareLinkUseCaseProvider;
        private javax.inject.Provider<ReportTradeUseCase> tradeIdeaUseCaseProvider;
        private javax.inject.Provider<UpdateLastReadPostIdUseCase> translatePostUseCaseProvider;
        private javax.inject.Provider<GetPostDetailsUseCase> userActionsUseCaseProvider;
        private javax.inject.Provider<LeaveChannelUseCase> userClubsUseCaseProvider;
        private javax.inject.Provider<QuoteService> watchlistManagerProvider;
        private javax.inject.Provider<CloudCdnCookieJar> cdnCookieJarProvider;

        private javax.inject.Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider;

        private javax.inject.Provider<GetAfterPostsUseCase> albumSearchRequesterProvider;

        private javax.inject.Provider<ReputationViewModel> reputationViewModelProvider;

        private javax.inject.Provider<DeviceRepo> deviceRepoProvider;

        private javax.inject.Provider<GoogleAnalytics> googleAnalyticsProvider;

        private javax.inject.Provider<UpdateLastReadInboxMessageUseCase> updateLastReadInboxMessageUseCaseProvider;

        private javax.inject.Provider<ServiceFeedViewModel> serviceFeedViewModelProvider;

        private javax.inject.Provider<VerifiedUserViewModel> verifiedUserViewModelProvider;

        private javax.inject.Provider<StockSnapshotViewModel> stockSnapshotViewModelProvider;

        private javax.inject.Provider<Tracker> trackerProvider;

        private javax.inject.Provider<ShareHelper> shareHelperProvider;

        private javax.inject.Provider<ServiceListViewModel> serviceListViewModelProvider;

        private javax.inject.Provider<DownVoteReasonsViewModel> downVoteReasonsViewModelProvider;

        private javax.inject.Provider<UserPreviewViewModel> userPreviewViewModelProvider;

        private javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

        private javax.inject.Provider<TrendingFeedViewModel> trendingFeedViewModelProvider;

        /**
         * Keyed by ViewModel class, so each class maps to at most one provider. InboxViewModel and
         * InboxViewModelVariant1 are distinct classes and therefore distinct keys, and a lookup by
         * one never returns the other. A ViewModel class with no entry has no provider to hand out
         * through this map.
         */
        private javax.inject.Provider<Map<Class<?>, javax.inject.Provider<ViewModel>>> viewModelClassMapProvider;

        private javax.inject.Provider<SearchRepository> searchRepositoryProvider;

        private javax.inject.Provider<InsertNewMessageUseCase> invoiceRepositoryProvider;

        private javax.inject.Provider<ClubWikiViewModel> clubWikiViewModelProvider;

        /**
         * Declared as MapViewModelFactory rather than a general factory type. Code that injects it
         * gets this concrete class, whose name ties it to the class map above.
         */
        private javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

        private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

        private javax.inject.Provider<LikePostUseCase> shopRequestProvider;

        private javax.inject.Provider<QuoteService> quoteServiceProvider;

        private javax.inject.Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider;

        private javax.inject.Provider<AvatarImageLoader> avatarImageLoaderProvider;

        private javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings> remoteConfigSettingsProvider;

        private javax.inject.Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider;

        private javax.inject.Provider<InboxClubSettingViewModel> inboxClubSettingViewModelProvider;

        private javax.inject.Provider<InstallReferrerHandler> installReferrerHandlerProvider;

        private javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

        private javax.inject.Provider<GetHotPostsUseCase> getHotPostsUseCaseProvider;

        private javax.inject.Provider<FeedActivityViewModel> feedActivityViewModelProvider;

        private javax.inject.Provider<SavePostUseCase> savePostUseCaseProvider;

        private javax.inject.Provider<ImageUtilsV2> imageUtilsV2Provider;

        private javax.inject.Provider<FetchModTemplateUseCase> countPresenterProvider;

        private javax.inject.Provider<FiiDiiDataViewModel> fiiDiiDataViewModelProvider;

        private javax.inject.Provider<AppAnnouncer> appAnnouncerProvider;

        private javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider;

        private javax.inject.Provider<WatchlistNewsViewModel> watchlistNewsViewModelProvider;

        private javax.inject.Provider<ContactQueries> contactQueriesProvider;

        private javax.inject.Provider<GetChatReactionUseCase> accountPresenterProvider;

        private javax.inject.Provider<ToolTipsManager> toolTipsManagerProvider;

        private javax.inject.Provider<com.squareup.sqlbrite3.SqlBrite> sqlBriteProvider;

        private javax.inject.Provider<PinPostUseCase> pagedListQueryProvider;

        private javax.inject.Provider<RatingViewModel> ratingViewModelProvider;

        private javax.inject.Provider<GlobalIndicesViewModel> globalIndicesViewModelProvider;

        private javax.inject.Provider<AppUpdateManager> appUpdateManagerProvider;

        private javax.inject.Provider<androidx.sqlite.db.SupportSQLiteOpenHelper> openHelperProvider;

        private javax.inject.Provider<ProgressPresenter> progressPresenterProvider;

        private javax.inject.Provider<GroupListViewModel> groupListViewModelProvider;

        private javax.inject.Provider<AiTimelineViewModel> aiTimelineViewModelProvider;

        private javax.inject.Provider<AppInitializer> appInitializerProvider;

        private javax.inject.Provider<BriteDatabase> briteDatabaseProvider;

        private javax.inject.Provider<HealthQueries> healthQueriesProvider;

        private javax.inject.Provider<GroupRulesViewModel> groupRulesViewModelProvider;

        private javax.inject.Provider<FileUtilV2> fileUtilV2Provider;

        private javax.inject.Provider<LocaleHelper> localeHelperProvider;

        private javax.inject.Provider<GroupFeedViewModel> groupFeedViewModelProvider;

        private javax.inject.Provider<CreateCommentViewModel> createCommentViewModelProvider;

        private javax.inject.Provider<ViewHelper> viewHelperProvider;

        private javax.inject.Provider<ClubWikiUseCase> receiptQueriesProvider;

        private javax.inject.Provider<UserSuggestionUseCase> sessionQueriesProvider;

        private javax.inject.Provider<GetUserProfileUseCase> channelApiProvider;

        private javax.inject.Provider<ToastHelper> toastHelperProvider;

        private javax.inject.Provider<GroupMemberListViewModel> groupMemberListViewModelProvider;

        private javax.inject.Provider<OptionChainViewModel> optionChainViewModelProvider;

        private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

        private javax.inject.Provider<ChartLoader> chartLoaderProvider;

        private javax.inject.Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider;

        private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

        private javax.inject.Provider<FollowUserUseCase> totalQueriesProvider;

        private javax.inject.Provider<GroupDetailFeedViewModel> groupDetailFeedViewModelProvider;

        private javax.inject.Provider<HeatMapViewModel> heatMapViewModelProvider;

        private javax.inject.Provider<SessionRepository> sessionRepositoryProvider;

        private javax.inject.Provider<GetFiiDiiUseCase> itemApiProvider;

        private javax.inject.Provider<KeyQuery> keyQueryProvider;

        private javax.inject.Provider<ReferralViewModel> referralViewModelProvider;

        /**
         * Field initializers run right after the superclass constructor and before the constructor
         * body. This field therefore already holds this when the module assignments and init steps
         * below execute.
         */
        private final AppComponentImpl component = this;

        /**
         * Only these four modules are stored in fields. AppModule, AppContextModule and
         * DatabaseModule reach the init steps as parameters only, and no field of this class holds
         * them after construction. Any binding that needs one of them later must be captured by a
         * provider during initialization.
         */
        private final StorageModule storageModule;

        private final NetworkModule networkModule;

        private final PreferencesModule preferencesModule;

        private final CookieJarModule cookieJarModule;

        /**
         * Private, so construction goes through the builder. The seven modules arrive in the fixed
         * order shown, and each of the three init steps receives the same seven arguments in that
         * same order.
         */
        private AppComponentImpl(AppModule appModuleParam, CookieJarModule cookieJarModuleParam,
                AppContextModule appContextModuleParam,
                DatabaseModule databaseModuleParam,
                NetworkModule networkModuleParam, StorageModule storageModuleParam,
                PreferencesModule preferencesModuleParam) {
            // The four module fields are assigned before any init step runs. A method called from
            // the constructor that reads a final field before its assignment sees null. Moving
            // these lines below the init calls would expose exactly that null to any code those
            // steps run.
            storageModule = storageModuleParam;
            networkModule = networkModuleParam;
            preferencesModule = preferencesModuleParam;
            cookieJarModule = cookieJarModuleParam;
            // First of three steps that together assign every provider field. Keep the order: a
            // provider built in a later step may take a provider field from an earlier step as
            // input, and if that field has not been assigned yet, the null is what gets captured.
            initialize(appModuleParam, cookieJarModuleParam, appContextModuleParam, databaseModuleParam, networkModuleParam, storageModuleParam, preferencesModuleParam);
            // View model providers are wired between the two general steps. Whichever step builds
            // viewModelClassMapProvider must run after every view model provider it collects has
            // been assigned, or the map would hold null providers for those classes.
            wireViewModels(appModuleParam, cookieJarModuleParam, appContextModuleParam, databaseModuleParam, networkModuleParam, storageModuleParam, preferencesModuleParam);
            // Runs last, so it can rely on every provider field that initialize or wireViewModels
            // assigns. Anything it creates is not available to the two earlier steps.
            initializeViewModelProviders(appModuleParam, cookieJarModuleParam, appContextModuleParam, databaseModuleParam, networkModuleParam, storageModuleParam, preferencesModuleParam);
        }
        private javax.inject.Provider<ClearableCookieJar> cookieJarProvider;
        private javax.inject.Provider<SavePostUseCase> unlikePostUseCaseProvider;
        private javax.inject.Provider<TogglePostCommentaryUseCase> editPostUseCaseProvider;
        private javax.inject.Provider<TogglePostCommentaryUseCase> votePollUseCaseProvider;
        private javax.inject.Provider<GetRecentCommentsUseCase> getEventsUseCaseProvider;
        private javax.inject.Provider<GetRecentPostsUseCase> fetchPostUseCaseProvider;
        private javax.inject.Provider<GetThreadIdUseCase> getCommunityInfoUseCaseProvider;
        private javax.inject.Provider<ChatDataSource> chatDataSourceProvider;
        private javax.inject.Provider<MuteFollowingUserUseCase> blockUserUseCaseProvider;
        private javax.inject.Provider<GetRecentChatMessageUseCase> fetchCommunityUseCaseProvider;
        private javax.inject.Provider<CreatePostUseCase> removeBookmarkUseCaseProvider;
        private javax.inject.Provider<NotificationDataSource> notificationDataSourceProvider;
        private javax.inject.Provider<UserPubSuspendUseCase> muteUserUseCaseProvider;
        private javax.inject.Provider<GetNotificationsUseCase> fetchMessagesUseCaseProvider;
        private javax.inject.Provider<JoinChannelUseCase> getContentUseCaseProvider;
        private javax.inject.Provider<SessionRepo> sendMessageUseCaseProvider;
        private javax.inject.Provider<UnusedRepository> postNotificationUseCaseProvider;
        private javax.inject.Provider<GetFollowingFeedUseCase> getActivityFeedUseCaseProvider;
        private javax.inject.Provider<GetHomeHotPostsUseCase> getUserPostsUseCaseProvider;
        private javax.inject.Provider<DeviceRepo> fetchCommentUseCaseProvider;
        private javax.inject.Provider<GetUserFollowSuggestionsUseCase> getFollowersUseCaseProvider;
        private javax.inject.Provider<InsertNewMessageUseCase> joinCommunityUseCaseProvider;
        private javax.inject.Provider<GetThresholdFeedUseCase> getLikedPostsUseCaseProvider;
        private javax.inject.Provider<UnReadChatMessageUseCase> leaveCommunityUseCaseProvider;
        private javax.inject.Provider<ClubDataSource> clubDataSourceProvider;
        private javax.inject.Provider<InboxDataSource> inboxDataSourceProvider;
        private javax.inject.Provider<GetDiscoverChannelUseCase> getSuggestionsUseCaseProvider;
        private javax.inject.Provider<GetInboxMessageUseCase> fetchGroupUseCaseProvider;
        private javax.inject.Provider<UpdateFeedUnreadUseCase> getFollowingUseCaseProvider;
        private javax.inject.Provider<ItemRequest> getCommunitiesUseCaseProvider;
        private javax.inject.Provider<GetHomeFeedUpdatesInfoUseCase> getUserActivityUseCaseProvider;
        private javax.inject.Provider<GetChatReactionUseCase> getCommunityMembersUseCaseProvider;
        private javax.inject.Provider<GetFormDetailUseCase> getActivityNewsUseCaseProvider;
        private javax.inject.Provider<GetNotificationChannelUseCase> markMessagesReadUseCaseProvider;
        private javax.inject.Provider<CommentDataSource> commentDataSourceProvider;
        private javax.inject.Provider<GetHotPostsUseCase> getCommunityFeedUseCaseProvider;
        private javax.inject.Provider<CommentsCountUseCase> fetchEventUseCaseProvider;
        private javax.inject.Provider<GetCommunityTradesUseCase> getTopicsUseCaseProvider;
        private javax.inject.Provider<GetTopPostsUseCase> getPinnedPostsUseCaseProvider;
        private javax.inject.Provider<AccountLookupRepository> fetchStockUseCaseProvider;
        private javax.inject.Provider<GetNewPostsUseCase> getTrendingPostsUseCaseProvider;
        private javax.inject.Provider<UserSuggestionUseCase> getTrendingTopicsUseCaseProvider;
        private javax.inject.Provider<SevenValueQuery> fetchUserUseCaseProvider;
        private javax.inject.Provider<ToggleAllPostNotifyUseCase> searchUsersUseCaseProvider;
        private javax.inject.Provider<GetUnReadChannelPostUseCase> getCommentsUseCaseProvider;
        private javax.inject.Provider<SubmitPresenter> syncPostsUseCaseProvider;
        private javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;
        private javax.inject.Provider<ChannelDataSource> channelDataSourceProvider;
        private javax.inject.Provider<CloudCdnCookieJar> cloudCdnCookieJarProvider;
        private javax.inject.Provider<GetChannelDetailsUseCase> fetchContentUseCaseProvider;
        private javax.inject.Provider<TextQuery> updateUserUseCaseProvider;
        private javax.inject.Provider<network.OkHttpClientProvider> httpClientProvider;
        private javax.inject.Provider<sh.avo.AvoInspector> eventLoggerProvider;
        private javax.inject.Provider<LookupDataSource> lookupDataSourceProvider;
        private javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider;
        private javax.inject.Provider<GetTrackerUrlUseCase> getNewsUseCaseProvider;
        private javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings> remoteConfigOptionsProvider;
        private javax.inject.Provider<UpdateLastReadPostIdUseCase> updatePostUseCaseProvider;
        private javax.inject.Provider<LikePostUseCase> likePostUseCaseProvider;
        private javax.inject.Provider<RxBus> busProvider;
        private javax.inject.Provider<ProgressPresenter> followUserUseCaseProvider;
        private javax.inject.Provider<FollowUserUseCase> getCurrentUserUseCaseProvider;
        private javax.inject.Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider;
        private javax.inject.Provider<UnFollowUserUseCase> unfollowUserUseCaseProvider;
        private javax.inject.Provider<DeletePostUseCase> deletePostUseCaseProvider;
        private javax.inject.Provider<ChangePostEntityUseCase> bookmarkPostUseCaseProvider;
        private javax.inject.Provider<ToastHelper> featureConfigProvider;
        private javax.inject.Provider<ModPostSegmentUseCase> reportPostUseCaseProvider;
        private javax.inject.Provider<AbuseReportUseCase> hidePostUseCaseProvider;
        private javax.inject.Provider<ReportPresenter> pinPostUseCaseProvider;
        private javax.inject.Provider<PinPostUseCase> sharePostUseCaseProvider;
        private javax.inject.Provider<ReportTradeUseCase> unpinPostUseCaseProvider;

        // Wires the providers of the application graph; scoped bindings are wrapped in a caching provider.
        private void initialize(AppModule appModuleParam, CookieJarModule cookieModuleParam,
                AppContextModule contextModuleParam, DatabaseModule databaseModuleParam,
                NetworkModule networkModuleParam, StorageModule repositoryModuleParam,
                PreferencesModule preferencesModuleParam) {
            // Context comes first because the cache preferences, database open helper, device
            // utils, cookie jar, API client, notification helpers and deep link handler all take
            // contextProvider. A factory created before this line would capture null instead.
            this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(contextModuleParam));
            // Nearly every later binding takes cacheSharedPreferencesProvider, so it is set up
            // right after context and before anything that reads it.
            this.cacheSharedPreferencesProvider = dagger.internal.DoubleCheck.provider(CacheSharedPreferencesFactory.create(contextProvider));
            this.cdnCookieJarProvider = dagger.internal.DoubleCheck.provider(() -> new CloudCdnCookieJar(cacheSharedPreferencesProvider.get()));
            this.cloudCdnCookieJarProvider = cdnCookieJarProvider;
            this.googleAnalyticsProvider = dagger.internal.DoubleCheck.provider(GoogleAnalyticsFactory.create(appModuleParam));
            this.trackerProvider = dagger.internal.DoubleCheck.provider(TrackerFactory.create(appModuleParam, googleAnalyticsProvider));
            this.firebaseAnalyticsProvider = dagger.internal.DoubleCheck.provider(FirebaseAnalyticsFactory.create(appModuleParam));
            this.eventLoggerProvider = dagger.internal.DoubleCheck.provider(AnalyticsConfigFactory.create(appModuleParam));
            // Analytics needs tracker, Google Analytics, Firebase Analytics, cache preferences and
            // event logger. All five are assigned on the lines above, and tracker itself depends
            // on googleAnalyticsProvider.
            this.analyticsManagerProvider = dagger.internal.DoubleCheck.provider(AnalyticsTrackerFactory.create(appModuleParam,
                    trackerProvider, googleAnalyticsProvider, firebaseAnalyticsProvider, cacheSharedPreferencesProvider,
                    eventLoggerProvider));
            this.remoteConfigOptionsProvider = dagger.internal.DoubleCheck.provider(RemoteConfigSettingsFactory.create(appModuleParam));
            // Remote config needs its options provider, so the options must be assigned first.
            this.remoteConfigProvider = dagger.internal.DoubleCheck.provider(RemoteConfigFactory.create(appModuleParam,
                    remoteConfigOptionsProvider));
            this.busProvider = () -> rxBusProvider.get();
            // The remote config manager must follow remote config, analytics, data utils and cache
            // preferences. Feature config, the API client, the notification helpers and the view
            // models all take it later.
            this.remoteConfigManagerProvider = dagger.internal.DoubleCheck.provider(RemoteConfigManagerFactory.create(remoteConfigProvider,
                    analyticsManagerProvider, busProvider, cacheSharedPreferencesProvider));
            this.sqlBriteProvider = dagger.internal.DoubleCheck.provider(DatabaseModuleSqlBriteFactory.create(databaseModuleParam));
            this.databaseOpenHelperProvider = dagger.internal.DoubleCheck.provider(DatabaseModuleDatabaseHelperFactory.create(
                    databaseModuleParam, contextProvider));
            // The brite database is built from sqlBrite and the open helper, so both come first.
            // Every repository except news takes briteDatabaseProvider.
            this.briteDatabaseProvider = dagger.internal.DoubleCheck.provider(DatabaseModuleBriteDatabaseFactory.create(
                    databaseModuleParam, sqlBriteProvider, databaseOpenHelperProvider));
            this.localeHelperProvider = dagger.internal.DoubleCheck.provider(LocaleHelperFactory.create(contextProvider));
            // Feature config reads the remote config manager, so it must stay below that
            // assignment.
            this.featureConfigProvider = dagger.internal.DoubleCheck.provider(ToastHelperFactory.create(appModuleParam,
                    busProvider, remoteConfigManagerProvider));
            this.rxBusProvider = dagger.internal.DoubleCheck.provider(RxBusFactory.create());
            // The app module's own bindings that the screens' base classes take: the analytics
            // tracker, the toast helper and the session's HTTP client provider.
            this.analyticsTrackerProvider = dagger.internal.DoubleCheck.provider(AnalyticsTrackerFactory.create(appModuleParam, trackerProvider,
                    googleAnalyticsProvider, firebaseAnalyticsProvider, cacheSharedPreferencesProvider, AnalyticsConfigFactory.create(appModuleParam)));
            this.toastHelperProvider = dagger.internal.DoubleCheck.provider(ToastHelperFactory.create(appModuleParam, rxBusProvider,
                    remoteConfigManagerProvider));
            this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(OkHttpClientProviderFactory.create(appModuleParam,
                    cacheSharedPreferencesProvider));
            this.viewHelperProvider = ViewHelperFactory.getInstance();
            // From here, Gson, shared preferences, session, cookie jar, API, repositories, use
            // cases and view models are used exactly as their factories return them, without the
            // dagger.internal.DoubleCheck.provider wrapper used above. Moving a binding between the two groups
            // changes how it is provided.
            this.gsonProvider = GsonFactory.create(networkModuleParam);
            this.sharedPreferencesProvider = PreferencesFactory.create(preferencesModuleParam,
                    contextProvider);
            // The session repository must exist before the API client, which receives it.
            this.sessionRepositoryProvider = () -> new SessionRepository(userRepositoryProvider.get());
            // The cookie jar feeds both the API client below and the socket handler further down.
            this.cookieJarProvider = CookieJarFactory.create(cookieModuleParam, contextProvider);
            // The API client takes seven providers, all assigned above. The remote config manager
            // and analytics in particular must already be set.
            this.apiClientProvider = ApiClientFactory.create(networkModuleParam, contextProvider,
                    gsonProvider, UserPrefsCacheFactory.create(repositoryModuleParam, sharedPreferencesProvider), cookieJarProvider, cloudCdnCookieJarProvider,
                    analyticsManagerProvider, remoteConfigManagerProvider);
            // Every repository is built on apiServiceProvider, so this line has to precede all
            // repository factories.
            this.apiServiceProvider = ApiServiceFactory.create(networkModuleParam, apiClientProvider);
            // The screens' notification use case (BaseActivity's notificationRepository) reads the
            // stored notifications through the NotificationDataSource port of the notification repository.
            this.getNotificationsUseCaseProvider = dagger.internal.DoubleCheck.provider(() -> new GetNotificationsUseCase(
                    NotificationDataSourceFactory.create(new StorageModule(), apiServiceProvider, briteDatabaseProvider,
                            cacheSharedPreferencesProvider).get()));
            // Repository factories take positional arguments that differ per repository. Post,
            // community, comment and content use api, database, cache, data utils. Event swaps the
            // last two. Market has no cache. Message, group and suggestion have no data utils.
            // User adds analytics. Match each create signature rather than copying a neighbour's
            // list.
            this.postRepositoryProvider = dagger.internal.DoubleCheck.provider(() -> new PostRepository(apiServiceProvider.get(), briteDatabaseProvider.get(), cacheSharedPreferencesProvider.get(), rxBusProvider.get()));
            // The use cases from here to the sync use case are placed before the notification
            // helpers because those helpers receive them as arguments.
            this.fetchPostUseCaseProvider = () -> new GetRecentPostsUseCase(postRepositoryProvider.get());
            this.chatDataSourceProvider = dagger.internal.DoubleCheck.provider(() -> new ChatStore(apiServiceProvider.get(), briteDatabaseProvider.get(), cacheSharedPreferencesProvider.get(), rxBusProvider.get()));
            this.fetchCommunityUseCaseProvider = () -> new GetRecentChatMessageUseCase(chatDataSourceProvider.get());
            this.notificationDataSourceProvider = dagger.internal.DoubleCheck.provider(() -> new NotificationRepository(apiServiceProvider.get(), briteDatabaseProvider.get(), cacheSharedPreferencesProvider.get()));
            this.fetchMessagesUseCaseProvider = () -> new GetNotificationsUseCase(notificationDataSourceProvider.get());
            this.sendMessageUseCaseProvider = () -> new SessionRepo(notificationDataSourceProvider.get());
            this.postNotificationUseCaseProvider = () -> new UnusedRepository(postRepositoryProvider.get());
            this.channelPostDataSourceProvider = dagger.internal.DoubleCheck.provider(() -> new ChannelPostRepository(apiServiceProvider.get(), briteDatabaseProvider.get(), cacheSharedPreferencesProvider.get(), rxBusProvider.get()));
            this.fetchCommentUseCaseProvider = () -> new DeviceRepo(channelPostDataSourceProvider.get());
            this.joinCommunityUseCaseProvider = () -> new InsertNewMessageUseCase(chatDataSourceProvider.get());
            this.leaveCommunityUseCaseProvider = () -> new UnReadChatMessageUseCase(chatDataSourceProvider.get());
            this.inboxDataSourceProvider = InboxDataSourceFactory.create(repositoryModuleParam,
                    apiServiceProvider, briteDatabaseProvider, cacheSharedPreferencesProvider);
            this.fetchGroupUseCaseProvider = () -> new GetInboxMessageUseCase(inboxDataSourceProvider.get());
            this.getCommunitiesUseCaseProvider = () -> new ItemRequest(chatDataSourceProvider.get());
            this.getCommunityMembersUseCaseProvider = () -> new GetChatReactionUseCase(chatDataSourceProvider.get());
            this.markMessagesReadUseCaseProvider = () -> new GetNotificationChannelUseCase(notificationDataSourceProvider.get());
            // The event repository takes data utils before cache preferences, the reverse of the
            // post repository order.
            this.commentDataSourceProvider = dagger.internal.DoubleCheck.provider(() -> new PostCache(apiServiceProvider.get(), briteDatabaseProvider.get(), rxBusProvider.get(), cacheSharedPreferencesProvider.get()));
            this.fetchEventUseCaseProvider = () -> new CommentsCountUseCase(commentDataSourceProvider.get());
            this.marketRepositoryProvider = dagger.internal.DoubleCheck.provider(() -> new TradeRepository(apiServiceProvider.get(), briteDatabaseProvider.get(), rxBusProvider.get()));
            this.fetchStockUseCaseProvider = () -> new AccountLookupRepository(marketRepositoryProvider.get());
            // The user repository is the only repository that also takes the analytics manager.
            this.userRepositoryProvider = dagger.internal.DoubleCheck.provider(() -> new UserRepository(apiServiceProvider.get(), briteDatabaseProvider.get(), cacheSharedPreferencesProvider.get(), analyticsTrackerProvider.get(), rxBusProvider.get()));
            // The use cases read their port when a view model is built.
            this.profileQueryProvider = () -> new GetNotificationChannelUseCase(notificationDataSourceProvider.get());
            this.categoryRepositoryProvider = () -> new GetHeatMapUseCase(marketRepositoryProvider.get());
            this.nameRepositoryProvider = () -> new GetOptionChainUseCase(marketRepositoryProvider.get());
            this.itemRequestProvider = () -> new ItemRequest(chatDataSourceProvider.get());
            this.textQueryProvider = () -> new TextQuery(userRepositoryProvider.get());
            this.createPostUseCaseProvider = () -> new CreatePostUseCase(postRepositoryProvider.get());
            this.usageApiProvider = () -> new GetNearbyPostsUseCase(postRepositoryProvider.get());
            this.getThreadIdUseCaseProvider = () -> new GetThreadIdUseCase(chatDataSourceProvider.get());
            this.getHomeHotPostsUseCaseProvider = () -> new GetHomeHotPostsUseCase(postRepositoryProvider.get());
            this.statusApiProvider = () -> new GetRecentChatMessageUseCase(chatDataSourceProvider.get());
            this.versionQueriesProvider = () -> new VersionQueries(userRepositoryProvider.get());
            this.sevenValueQueryProvider = () -> new SevenValueQuery(userRepositoryProvider.get());
            this.clubRepositoryProvider = () -> new GetDiscoverChannelUseCase(clubDataSourceProvider.get());
            this.userPubSuspendUseCaseProvider = () -> new UserPubSuspendUseCase(userRepositoryProvider.get());
            this.getBestPostsUseCaseProvider = () -> new GetBestPostsUseCase(postRepositoryProvider.get());
            this.joinChannelUseCaseProvider = () -> new JoinChannelUseCase(channelDataSourceProvider.get());
            this.itemQueries2Provider = () -> new GetAiChatHistoryUseCase(aiChatApiProvider.get());
            this.submitPresenterProvider = () -> new SubmitPresenter(postRepositoryProvider.get());
            this.accountListApiProvider = () -> new GetAiChatFeedbackUseCase(aiChatApiProvider.get());
            this.channelQueryProvider = () -> new GetFormDetailUseCase(lookupDataSourceProvider.get());
            this.trackUpdaterProvider = () -> new GetTopPostsUseCase(postRepositoryProvider.get());
            this.detailRepositoryProvider = () -> new GetStockDataUseCase(marketRepositoryProvider.get());
            this.sortLoaderProvider = () -> new GetAiChatExamplesUseCase(aiChatApiProvider.get());
            this.idOrderQueryProvider = () -> new FetchReputationBreakdownUseCase(postRepositoryProvider.get());
            this.profileQueriesProvider = () -> new UserWatchlistUseCase(userRepositoryProvider.get());
            this.sessionRequesterProvider = () -> new UnReadChatMessageUseCase(chatDataSourceProvider.get());
            this.abuseReportUseCaseProvider = () -> new AbuseReportUseCase(postRepositoryProvider.get());
            this.rangeQueryProvider = () -> new UpdateFeedUnreadUseCase(userRepositoryProvider.get());
            this.settingsRepositoryProvider = () -> new AppConfigUseCase(userRepositoryProvider.get());
            this.reportPresenterProvider = () -> new ReportPresenter(postRepositoryProvider.get());
            this.reportLoaderProvider = () -> new ReportLoader(userRepositoryProvider.get());
            this.namePresenterProvider = () -> new ExitMultiplePaperTradesUseCase(userRepositoryProvider.get());
            this.sessionRepoProvider = () -> new SessionRepo(notificationDataSourceProvider.get());
            this.searchQueriesProvider = () -> new GetCommunityTradesUseCase(channelDataSourceProvider.get());
            this.getHomeFeedUpdatesInfoUseCaseProvider = () -> new GetHomeFeedUpdatesInfoUseCase(userRepositoryProvider.get());
            this.trackListQueryProvider = () -> new GetNewPostsUseCase(postRepositoryProvider.get());
            this.levelQueriesProvider = () -> new GetCourseContentUseCase(postRepositoryProvider.get());
            this.defaultRequestProvider = () -> new GetUserClubAlertSettingsUseCase(userRepositoryProvider.get());
            this.idFilterQueryProvider = () -> new ResetPortfolioUseCase(userRepositoryProvider.get());
            this.getThresholdFeedUseCaseProvider = () -> new GetThresholdFeedUseCase(postRepositoryProvider.get());
            this.getUserFollowSuggestionsUseCaseProvider = () -> new GetUserFollowSuggestionsUseCase(userRepositoryProvider.get());
            this.updateLastReadPostIdUseCaseProvider = () -> new UpdateLastReadPostIdUseCase(postRepositoryProvider.get());
            this.listingQueryProvider = () -> new ListingQuery(channelDataSourceProvider.get());
            this.listPresenterProvider = () -> new GetStockSnapshotUseCase(marketRepositoryProvider.get());
            this.visibilityPresenterProvider = () -> new ToggleAllPostNotifyUseCase(userRepositoryProvider.get());
            this.orderPresenterProvider = () -> new AppRatingUseCase(userRepositoryProvider.get());
            this.reportQueriesProvider = () -> new ClubAlertSettingsUseCase(channelDataSourceProvider.get());
            this.accountLookupRepositoryProvider = () -> new AccountLookupRepository(marketRepositoryProvider.get());
            this.trackLoaderProvider = () -> new CommentsCountUseCase(commentDataSourceProvider.get());
            this.reportRepositoryProvider = () -> new GetGlobalIndicesUseCase(marketRepositoryProvider.get());
            this.getRecentCommentsUseCaseProvider = () -> new GetRecentCommentsUseCase(commentDataSourceProvider.get());
            this.leaveChannelUseCaseProvider = () -> new LeaveChannelUseCase(channelDataSourceProvider.get());
            this.getTrackerUrlUseCaseProvider = () -> new GetTrackerUrlUseCase(lookupDataSourceProvider.get());
            this.changePostEntityUseCaseProvider = () -> new ChangePostEntityUseCase(postRepositoryProvider.get());
            this.fileUploadQueryProvider = () -> new FileUploadQuery(marketRepositoryProvider.get());
            this.meterRepositoryProvider = () -> new GetUnReadChannelPostUseCase(channelPostDataSourceProvider.get());
            this.orderQueriesProvider = () -> new GetUserFeedUseCase(postRepositoryProvider.get());
            this.unFollowUserUseCaseProvider = () -> new UnFollowUserUseCase(userRepositoryProvider.get());
            this.itemRepositoryProvider = () -> new AiTranscribeUseCase(commentDataSourceProvider.get());
            this.orderApiProvider = () -> new SubmitCommentUseCase(commentDataSourceProvider.get());
            this.muteFollowingUserUseCaseProvider = () -> new MuteFollowingUserUseCase(userRepositoryProvider.get());
            this.keywordQueryProvider = () -> new KeywordQuery(premiumApiProvider.get());
            this.moderatePostUseCaseProvider = () -> new ReportPresenter(postRepositoryProvider.get());
            this.postVoteUseCaseProvider = () -> new LikePostUseCase(postRepositoryProvider.get());
            this.reactionListUseCaseProvider = () -> new FollowUserUseCase(userRepositoryProvider.get());
            this.reactionUseCaseProvider = () -> new UnFollowUserUseCase(userRepositoryProvider.get());
            this.shareLinkUseCaseProvider = () -> new GetTrackerUrlUseCase(lookupDataSourceProvider.get());
            this.tradeIdeaUseCaseProvider = () -> new ReportTradeUseCase(postRepositoryProvider.get());
            this.translatePostUseCaseProvider = () -> new UpdateLastReadPostIdUseCase(postRepositoryProvider.get());
            this.userActionsUseCaseProvider = () -> new GetPostDetailsUseCase(postRepositoryProvider.get());
            this.getChannelDetailsUseCaseProvider = () -> new GetChannelDetailsUseCase(channelDataSourceProvider.get());
            this.albumSearchRequesterProvider = () -> new GetAfterPostsUseCase(postRepositoryProvider.get());
            this.deviceRepoProvider = () -> new DeviceRepo(channelPostDataSourceProvider.get());
            this.invoiceRepositoryProvider = () -> new InsertNewMessageUseCase(chatDataSourceProvider.get());
            this.shopRequestProvider = () -> new LikePostUseCase(postRepositoryProvider.get());
            this.togglePostCommentaryUseCaseProvider = () -> new TogglePostCommentaryUseCase(postRepositoryProvider.get());
            this.getDiscoverChannelUseCaseProvider = () -> new GetDiscoverChannelUseCase(clubDataSourceProvider.get());
            this.getHotPostsUseCaseProvider = () -> new GetHotPostsUseCase(postRepositoryProvider.get());
            this.savePostUseCaseProvider = () -> new SavePostUseCase(postRepositoryProvider.get());
            this.countPresenterProvider = () -> new FetchModTemplateUseCase(postRepositoryProvider.get());
            this.contactQueriesProvider = () -> new ContactQueries(premiumApiProvider.get());
            this.accountPresenterProvider = () -> new GetChatReactionUseCase(chatDataSourceProvider.get());
            this.pagedListQueryProvider = () -> new PinPostUseCase(postRepositoryProvider.get());
            this.progressPresenterProvider = () -> new ProgressPresenter(userRepositoryProvider.get());
            this.healthQueriesProvider = () -> new HealthQueries(userRepositoryProvider.get());
            this.receiptQueriesProvider = () -> new ClubWikiUseCase(channelDataSourceProvider.get());
            this.sessionQueriesProvider = () -> new UserSuggestionUseCase(channelDataSourceProvider.get());
            this.channelApiProvider = () -> new GetUserProfileUseCase(userRepositoryProvider.get());
            this.chartLoaderProvider = () -> new ChartLoader(channelDataSourceProvider.get());
            this.modPostSegmentUseCaseProvider = () -> new ModPostSegmentUseCase(postRepositoryProvider.get());
            this.totalQueriesProvider = () -> new FollowUserUseCase(userRepositoryProvider.get());
            this.itemApiProvider = () -> new GetFiiDiiUseCase(marketRepositoryProvider.get());
            this.keyQueryProvider = () -> new KeyQuery(premiumApiProvider.get());
            this.mutePostUseCaseProvider = () -> new SavePostUseCase(postRepositoryProvider.get());
            this.postViewsUseCaseProvider = () -> new GetRecentCommentsUseCase(commentDataSourceProvider.get());
            this.instrumentUseCaseProvider = () -> new GetRecentPostsUseCase(postRepositoryProvider.get());
            this.postPollUseCaseProvider = () -> new GetThreadIdUseCase(chatDataSourceProvider.get());
            this.followPostUseCaseProvider = () -> new MuteFollowingUserUseCase(userRepositoryProvider.get());
            this.postDetailsUseCaseProvider = () -> new CreatePostUseCase(postRepositoryProvider.get());
            this.tipPostUseCaseProvider = () -> new UserPubSuspendUseCase(userRepositoryProvider.get());
            this.subscriptionUseCaseProvider = () -> new JoinChannelUseCase(channelDataSourceProvider.get());
            this.trendingTopicsUseCaseProvider = () -> new GetHomeHotPostsUseCase(postRepositoryProvider.get());
            this.clubsUseCaseProvider = () -> new GetDiscoverChannelUseCase(clubDataSourceProvider.get());
            this.feedPostsUseCaseProvider = () -> new GetHotPostsUseCase(postRepositoryProvider.get());
            this.trendingUsersUseCaseProvider = () -> new GetCommunityTradesUseCase(channelDataSourceProvider.get());
            this.trendingInstrumentsUseCaseProvider = () -> new GetTopPostsUseCase(postRepositoryProvider.get());
            this.paperTradeOrderUseCaseProvider = () -> new AccountLookupRepository(marketRepositoryProvider.get());
            this.trendingClubsUseCaseProvider = () -> new GetNewPostsUseCase(postRepositoryProvider.get());
            this.trendingServicesUseCaseProvider = () -> new UserSuggestionUseCase(channelDataSourceProvider.get());
            this.servicesUseCaseProvider = () -> new GetUnReadChannelPostUseCase(channelPostDataSourceProvider.get());
            this.userProfileUseCaseProvider = () -> new GetUserProfileUseCase(userRepositoryProvider.get());
            this.postUseCaseProvider = () -> new GetChannelDetailsUseCase(channelDataSourceProvider.get());
            this.tradeJournalRepositoryProvider = () -> new GetTradeJournalUseCase(marketRepositoryProvider.get());
            this.clubListRepositoryProvider = () -> new JoinChannelUseCase(channelDataSourceProvider.get());
            this.userPreviewRepositoryProvider = () -> new GetUserProfileUseCase(userRepositoryProvider.get());
            this.clubSuggestionRepositoryProvider = () -> new LeaveChannelUseCase(channelDataSourceProvider.get());
            this.premiumPlanRepositoryProvider = () -> new SubmitFeedbackUseCase(userRepositoryProvider.get());
            // The API-named ports are the repositories that implement them.
            this.feedApiProvider = () -> postRepositoryProvider.get();
            this.clubApiProvider = () -> channelDataSourceProvider.get();
            this.userApiProvider = () -> userRepositoryProvider.get();
            this.marketApiProvider = () -> marketRepositoryProvider.get();
            this.commentApiProvider = () -> commentDataSourceProvider.get();
            this.premiumApiProvider = dagger.internal.DoubleCheck.provider(() -> new DelegatingRemoteApi(apiServiceProvider.get()));
            this.fetchUserUseCaseProvider = () -> new SevenValueQuery(userRepositoryProvider.get());
            this.getCommentsUseCaseProvider = () -> new GetUnReadChannelPostUseCase(channelPostDataSourceProvider.get());
            this.syncPostsUseCaseProvider = () -> new SubmitPresenter(postRepositoryProvider.get());
            // Notification utils takes 23 arguments: 5 shared helpers, 17 use-case providers and
            // feature config. Every one of those fields is assigned on the lines above. Creating
            // this earlier would pass null for any use case not yet built.
            this.notificationUtilsProvider = dagger.internal.DoubleCheck.provider(NotificationUtilsFactory.create(contextProvider,
                    busProvider, analyticsManagerProvider, remoteConfigManagerProvider, cacheSharedPreferencesProvider,
                    fetchPostUseCaseProvider, fetchCommunityUseCaseProvider, fetchMessagesUseCaseProvider,
                    sendMessageUseCaseProvider, postNotificationUseCaseProvider, fetchCommentUseCaseProvider,
                    joinCommunityUseCaseProvider, leaveCommunityUseCaseProvider, fetchGroupUseCaseProvider,
                    getCommunitiesUseCaseProvider, getCommunityMembersUseCaseProvider, markMessagesReadUseCaseProvider,
                    fetchEventUseCaseProvider, fetchStockUseCaseProvider, fetchUserUseCaseProvider,
                    getCommentsUseCaseProvider, featureConfigProvider, syncPostsUseCaseProvider));
            // Reuses the same use-case fields as notification utils. It must be assigned before
            // the socket handler, which receives notificationDBHelperProvider.
            this.notificationDBHelperProvider = dagger.internal.DoubleCheck.provider(NotificationDBHelperFactory.create(contextProvider,
                    analyticsManagerProvider, remoteConfigManagerProvider, fetchMessagesUseCaseProvider,
                    cacheSharedPreferencesProvider, featureConfigProvider, fetchGroupUseCaseProvider, busProvider,
                    getCommunityMembersUseCaseProvider, fetchEventUseCaseProvider, fetchCommunityUseCaseProvider,
                    joinCommunityUseCaseProvider, leaveCommunityUseCaseProvider));
            // The socket handler depends on the notification database helper and the cookie jar,
            // both assigned above.
            this.socketHandlerProvider = dagger.internal.DoubleCheck.provider(SocketHandlerFactory.create(cacheSharedPreferencesProvider,
                    notificationDBHelperProvider, cookieJarProvider, busProvider));
            // The profile, content and update-user use cases are created here because the deep
            // link handler below needs all three.
            this.getUserProfileUseCaseProvider = () -> new GetUserProfileUseCase(userRepositoryProvider.get());
            this.channelDataSourceProvider = dagger.internal.DoubleCheck.provider(() -> new ChannelCache(apiServiceProvider.get(), briteDatabaseProvider.get(), cacheSharedPreferencesProvider.get(), rxBusProvider.get()));
            this.fetchContentUseCaseProvider = () -> new GetChannelDetailsUseCase(channelDataSourceProvider.get());
            this.updateUserUseCaseProvider = () -> new TextQuery(userRepositoryProvider.get());
            // The user mapper is passed as a fresh factory call rather than a field.
            this.installReferrerHandlerProvider = dagger.internal.DoubleCheck.provider(InstallReferrerHandlerFactory.create(contextProvider,
                    analyticsManagerProvider, getUserProfileUseCaseProvider, fetchContentUseCaseProvider,
                    updateUserUseCaseProvider, ProfileConverterProvider.getInstance(), cacheSharedPreferencesProvider,
                    busProvider));
            // The HTTP client here comes from the app module and takes only cache preferences. It
            // is a separate binding from the API client built through the network module.
            this.httpClientProvider = dagger.internal.DoubleCheck.provider(OkHttpClientProviderFactory.create(appModuleParam,
                    cacheSharedPreferencesProvider));
            this.lookupDataSourceProvider = dagger.internal.DoubleCheck.provider(() -> new DelegatingLookupApi(apiServiceProvider.get()));
            // Get-news, update-post, like-post and follow-user are built just before the watchlist
            // view model, which takes them as arguments.
            this.getNewsUseCaseProvider = () -> new GetTrackerUrlUseCase(lookupDataSourceProvider.get());
            this.updatePostUseCaseProvider = () -> new UpdateLastReadPostIdUseCase(postRepositoryProvider.get());
            this.likePostUseCaseProvider = () -> new LikePostUseCase(postRepositoryProvider.get());
            this.followUserUseCaseProvider = () -> new ProgressPresenter(userRepositoryProvider.get());
            // The feed item mapper is created inline and is not held in any field.
            this.watchlistNewsViewModelProvider = () -> new WatchlistNewsViewModel(getNewsUseCaseProvider.get(),
                    fetchPostUseCaseProvider.get(), updatePostUseCaseProvider.get(), new PostConverter(), busProvider.get(),
                    cacheSharedPreferencesProvider.get(), likePostUseCaseProvider.get(), followUserUseCaseProvider.get());
            // These post and user action use cases form the shared block passed to all three
            // view-model factories below. Each must be assigned before the first of those
            // factories runs.
            this.getCurrentUserUseCaseProvider = () -> new FollowUserUseCase(userRepositoryProvider.get());
            this.unfollowUserUseCaseProvider = () -> new UnFollowUserUseCase(userRepositoryProvider.get());
            this.deletePostUseCaseProvider = () -> new DeletePostUseCase(postRepositoryProvider.get());
            this.bookmarkPostUseCaseProvider = () -> new ChangePostEntityUseCase(postRepositoryProvider.get());
            this.reportPostUseCaseProvider = () -> new ModPostSegmentUseCase(postRepositoryProvider.get());
            this.hidePostUseCaseProvider = () -> new AbuseReportUseCase(postRepositoryProvider.get());
            this.pinPostUseCaseProvider = () -> new ReportPresenter(postRepositoryProvider.get());
            this.sharePostUseCaseProvider = () -> new PinPostUseCase(postRepositoryProvider.get());
            this.unpinPostUseCaseProvider = () -> new ReportTradeUseCase(postRepositoryProvider.get());
            this.unlikePostUseCaseProvider = () -> new SavePostUseCase(postRepositoryProvider.get());
            this.editPostUseCaseProvider = () -> new TogglePostCommentaryUseCase(postRepositoryProvider.get());
            this.votePollUseCaseProvider = () -> new TogglePostCommentaryUseCase(postRepositoryProvider.get());
            this.getEventsUseCaseProvider = () -> new GetRecentCommentsUseCase(commentDataSourceProvider.get());
            this.getCommunityInfoUseCaseProvider = () -> new GetThreadIdUseCase(chatDataSourceProvider.get());
            this.blockUserUseCaseProvider = () -> new MuteFollowingUserUseCase(userRepositoryProvider.get());
            this.removeBookmarkUseCaseProvider = () -> new CreatePostUseCase(postRepositoryProvider.get());
            this.muteUserUseCaseProvider = () -> new UserPubSuspendUseCase(userRepositoryProvider.get());
            this.getContentUseCaseProvider = () -> new JoinChannelUseCase(channelDataSourceProvider.get());
            // Save-post takes 27 arguments. The post, poll and feed item mappers are created
            // inline in the call, not stored in fields.
            this.savePostViewModelProvider = SavePostViewModelFactory.create(busProvider, PostItemConverterProvider.getInstance(),
                    cacheSharedPreferencesProvider, getCurrentUserUseCaseProvider, unfollowUserUseCaseProvider,
                    userActionsUseCaseProvider, likePostUseCaseProvider, bookmarkPostUseCaseProvider,
                    reportPostUseCaseProvider, deletePostUseCaseProvider, pinPostUseCaseProvider, sharePostUseCaseProvider,
                    unpinPostUseCaseProvider, unlikePostUseCaseProvider, hidePostUseCaseProvider, votePollUseCaseProvider,
                    updatePostUseCaseProvider, remoteConfigManagerProvider, getEventsUseCaseProvider,
                    getCommunityInfoUseCaseProvider, blockUserUseCaseProvider, getNewsUseCaseProvider,
                    removeBookmarkUseCaseProvider, CreatePostConverter::new, muteUserUseCaseProvider,
                    PostConverter::new, getContentUseCaseProvider);
            // These feed-specific use cases exist only for the activity feed view model below.
            this.getActivityFeedUseCaseProvider = () -> new GetFollowingFeedUseCase(postRepositoryProvider.get());
            this.getUserPostsUseCaseProvider = () -> new GetHomeHotPostsUseCase(postRepositoryProvider.get());
            this.getFollowersUseCaseProvider = () -> new GetUserFollowSuggestionsUseCase(userRepositoryProvider.get());
            this.getLikedPostsUseCaseProvider = () -> new GetThresholdFeedUseCase(postRepositoryProvider.get());
            this.clubDataSourceProvider = dagger.internal.DoubleCheck.provider(() -> new BaseTabsBinding(apiServiceProvider.get(), briteDatabaseProvider.get(), cacheSharedPreferencesProvider.get()));
            this.getSuggestionsUseCaseProvider = () -> new GetDiscoverChannelUseCase(clubDataSourceProvider.get());
            this.getFollowingUseCaseProvider = () -> new UpdateFeedUnreadUseCase(userRepositoryProvider.get());
            this.getUserActivityUseCaseProvider = () -> new GetHomeFeedUpdatesInfoUseCase(userRepositoryProvider.get());
            this.getActivityNewsUseCaseProvider = () -> new GetFormDetailUseCase(lookupDataSourceProvider.get());
            // Activity feed takes 38 arguments: 11 feed-specific ones followed by the 27 shared
            // ones. In its shared tail, get-events and community info come before the remote
            // config manager and update-post, unlike in save-post.
            this.activityFeedViewModelProvider = ActivityFeedViewModelFactory.create(getActivityFeedUseCaseProvider,
                    getUserPostsUseCaseProvider, UserFollowSuggestionsMapper::new, getFollowersUseCaseProvider,
                    getLikedPostsUseCaseProvider, getSuggestionsUseCaseProvider, ChannelConverter::new,
                    getFollowingUseCaseProvider, getUserActivityUseCaseProvider, getActivityNewsUseCaseProvider,
                    fetchPostUseCaseProvider, busProvider, PostItemConverterProvider.getInstance(), cacheSharedPreferencesProvider,
                    getCurrentUserUseCaseProvider, unfollowUserUseCaseProvider, userActionsUseCaseProvider,
                    likePostUseCaseProvider, bookmarkPostUseCaseProvider, reportPostUseCaseProvider, deletePostUseCaseProvider,
                    pinPostUseCaseProvider, sharePostUseCaseProvider, unpinPostUseCaseProvider, unlikePostUseCaseProvider,
                    hidePostUseCaseProvider, votePollUseCaseProvider, getEventsUseCaseProvider,
                    getCommunityInfoUseCaseProvider, remoteConfigManagerProvider, updatePostUseCaseProvider,
                    blockUserUseCaseProvider, getNewsUseCaseProvider, removeBookmarkUseCaseProvider,
                    CreatePostConverter::new, muteUserUseCaseProvider, PostConverter::new,
                    getContentUseCaseProvider);
            // These use cases exist only for the community feed view model below. Get-topics and
            // the trending topics use case take the content repository, not the post repository.
            this.getCommunityFeedUseCaseProvider = () -> new GetHotPostsUseCase(postRepositoryProvider.get());
            this.getTopicsUseCaseProvider = () -> new GetCommunityTradesUseCase(channelDataSourceProvider.get());
            this.getPinnedPostsUseCaseProvider = () -> new GetTopPostsUseCase(postRepositoryProvider.get());
            this.getTrendingPostsUseCaseProvider = () -> new GetNewPostsUseCase(postRepositoryProvider.get());
            this.getTrendingTopicsUseCaseProvider = () -> new UserSuggestionUseCase(channelDataSourceProvider.get());
            this.searchUsersUseCaseProvider = () -> new ToggleAllPostNotifyUseCase(userRepositoryProvider.get());
            // Community feed takes 39 arguments: 12 feed-specific ones plus the 27 shared ones.
            // Its update-post argument sits among the feed-specific ones, and the remote config
            // manager precedes community info. This order follows its own create signature only.
            this.communityFeedViewModelProvider = CommunityFeedViewModelFactory.create(getCommunityFeedUseCaseProvider,
                    fetchPostUseCaseProvider, getTopicsUseCaseProvider, getPinnedPostsUseCaseProvider,
                    getTrendingPostsUseCaseProvider, getCommentsUseCaseProvider, getTrendingTopicsUseCaseProvider,
                    PortfolioConverter::new, LeaderMapper::new, fetchContentUseCaseProvider,
                    ChannelDetailConverter::new, searchUsersUseCaseProvider, updatePostUseCaseProvider,
                    busProvider, PostItemConverterProvider.getInstance(), cacheSharedPreferencesProvider,
                    getCurrentUserUseCaseProvider, unfollowUserUseCaseProvider, userActionsUseCaseProvider,
                    likePostUseCaseProvider, bookmarkPostUseCaseProvider, reportPostUseCaseProvider, deletePostUseCaseProvider,
                    pinPostUseCaseProvider, sharePostUseCaseProvider, unpinPostUseCaseProvider, unlikePostUseCaseProvider,
                    hidePostUseCaseProvider, votePollUseCaseProvider, getEventsUseCaseProvider,
                    remoteConfigManagerProvider, getCommunityInfoUseCaseProvider, blockUserUseCaseProvider,
                    getNewsUseCaseProvider, removeBookmarkUseCaseProvider, CreatePostConverter::new,
                    muteUserUseCaseProvider, PostConverter::new, getContentUseCaseProvider);
            // Slots the later steps read that no step assigned: each takes the binding of its type.
            this.inboxUseCaseProvider = fetchGroupUseCaseProvider;
            this.accountQueriesProvider = fetchGroupUseCaseProvider;
            this.quoteServiceProvider = () -> new QuoteService(userRepositoryProvider.get());
            this.profileRepositoryProvider = () -> new GetSearchUseCase(storageModule.provideSearchDataSource(apiServiceProvider.get(),
                    briteDatabaseProvider.get(), cacheSharedPreferencesProvider.get()));
            this.sessionManagerProvider = rxBusProvider;
            this.paymentEventsProvider = gsonProvider;
        }
        /**
         * The declaration order of these fields has no effect. Only the order in which
         * wireViewModels assigns them matters.
         */
        private javax.inject.Provider<SavePostUseCase> mutePostUseCaseProvider;
        private javax.inject.Provider<UpdateLastReadInboxMessageUseCase> conversationsUseCaseProvider;
        private javax.inject.Provider<PortfolioListener> paperTradeInstrumentUseCaseProvider;

        /** ChannelPostPresenter's quoteRepository, an AiTranscribeUseCase as its DependencyInjector says. */
        private AiTranscribeUseCase provideAccountRepository() {
            return itemRepositoryProvider.get();
        }
        private javax.inject.Provider<FileUploadQuery> paperTradeQuoteUseCaseProvider;
        private javax.inject.Provider<PostDataSource> feedApiProvider;
        private javax.inject.Provider<GetRecentCommentsUseCase> postViewsUseCaseProvider;
        private javax.inject.Provider<VersionQueries> createPaperTradeUseCaseProvider;
        private javax.inject.Provider<GetRecentPostsUseCase> instrumentUseCaseProvider;
        private javax.inject.Provider<GetThreadIdUseCase> postPollUseCaseProvider;
        private javax.inject.Provider<CodeLookupApi> tradeReportUseCaseProvider;
        private javax.inject.Provider<MuteFollowingUserUseCase> followPostUseCaseProvider;
        private javax.inject.Provider<GetTradeJournalUseCase> paperTradeDetailsUseCaseProvider;
        private javax.inject.Provider<CreatePostUseCase> postDetailsUseCaseProvider;
        private javax.inject.Provider<UserPubSuspendUseCase> tipPostUseCaseProvider;
        private javax.inject.Provider<AiChatDataSource> aiChatApiProvider;
        private javax.inject.Provider<JoinChannelUseCase> subscriptionUseCaseProvider;
        private javax.inject.Provider<GetAiChatHistoryUseCase> aiChatHistoryUseCaseProvider;
        private javax.inject.Provider<GetAiChatFeedbackUseCase> aiChatMessageUseCaseProvider;
        private javax.inject.Provider<GetStockDataUseCase> watchlistQuotesUseCaseProvider;
        private javax.inject.Provider<GetAiChatExamplesUseCase> aiChatInfoUseCaseProvider;
        private javax.inject.Provider<GetHomeHotPostsUseCase> trendingTopicsUseCaseProvider;
        private javax.inject.Provider<UserWatchlistUseCase> watchlistsUseCaseProvider;
        private javax.inject.Provider<AppConfigUseCase> appConfigUseCaseProvider;
        private javax.inject.Provider<HealthQueries> userDetailsUseCaseProvider;
        private javax.inject.Provider<ExitMultiplePaperTradesUseCase> paperTradePositionUseCaseProvider;
        private javax.inject.Provider<GetDiscoverChannelUseCase> clubsUseCaseProvider;
        private javax.inject.Provider<ReportLoader> exitPaperTradeUseCaseProvider;
        private javax.inject.Provider<GetInboxMessageUseCase> inboxUseCaseProvider;
        private javax.inject.Provider<ResetPortfolioUseCase> resetPortfolioUseCaseProvider;
        private javax.inject.Provider<ListingQuery> proClubPlansUseCaseProvider;
        private javax.inject.Provider<CommentDataSource> commentApiProvider;
        private javax.inject.Provider<GetHotPostsUseCase> feedPostsUseCaseProvider;
        private javax.inject.Provider<ArtworkQuery> proClubEnrollUseCaseProvider;
        private javax.inject.Provider<GetCommunityTradesUseCase> trendingUsersUseCaseProvider;
        private javax.inject.Provider<TradeDataSource> marketApiProvider;
        private javax.inject.Provider<GetTopPostsUseCase> trendingInstrumentsUseCaseProvider;
        private javax.inject.Provider<AccountLookupRepository> paperTradeOrderUseCaseProvider;
        private javax.inject.Provider<GetNewPostsUseCase> trendingClubsUseCaseProvider;
        private javax.inject.Provider<ModeratePostClubUseCase> modTemplatesUseCaseProvider;
        private javax.inject.Provider<app.api.ApiService> userApiProvider;
        private javax.inject.Provider<UserSuggestionUseCase> trendingServicesUseCaseProvider;
        private javax.inject.Provider<FetchModTemplateUseCase> saveModTemplateUseCaseProvider;
        private javax.inject.Provider<GetUnReadChannelPostUseCase> servicesUseCaseProvider;
        private javax.inject.Provider<SearchDataSource> searchApiProvider;
        private javax.inject.Provider<SubmitCommentUseCase> commentsUseCaseProvider;
        private javax.inject.Provider<GetSearchUseCase> searchUseCaseProvider;
        private javax.inject.Provider<SubmitFeedbackUseCase> submitRatingUseCaseProvider;
        private javax.inject.Provider<GetBestPostsUseCase> clubDetailFeedUseCaseProvider;
        private javax.inject.Provider<AiTranscribeUseCase> createCommentUseCaseProvider;
        private javax.inject.Provider<GetUserFeedUseCase> profileFeedUseCaseProvider;
        private javax.inject.Provider<GetUserProfileUseCase> userProfileUseCaseProvider;
        private javax.inject.Provider<GetNearbyPostsUseCase> serviceDetailsUseCaseProvider;
        private javax.inject.Provider<ChannelDataSource> clubApiProvider;
        private javax.inject.Provider<GetCourseContentUseCase> serviceReviewsUseCaseProvider;
        private javax.inject.Provider<FetchReputationBreakdownUseCase> reputationUseCaseProvider;
        private javax.inject.Provider<GetChannelDetailsUseCase> postUseCaseProvider;
        private javax.inject.Provider<GetAfterPostsUseCase> servicePlansUseCaseProvider;

        // Creates the use case and view model providers of this part of the graph.
        private void wireViewModels(AppModule appModule, CookieJarModule cookieJarModule, AppContextModule contextModule,
                DatabaseModule databaseModule, NetworkModule networkModule, StorageModule storageModule,
                PreferencesModule preferencesModule) {
            // Precondition: every field this method reads but does not assign must already be set
            // when it runs, or the factory keeps a null. That covers apiClientProvider, the api
            // fields, cacheSharedPreferencesProvider, rxBusProvider, postUseCaseProvider
            // and the post-action fields. commentsUseCaseProvider is assigned here, so it must
            // stay above the post detail factory that reads it.
            commentsUseCaseProvider = () -> new SubmitCommentUseCase(commentApiProvider.get());
            // The arguments are positional. The shared tail of post-action arguments is not in the
            // same order in every call in this method: translatePostUseCaseProvider sits after
            // remoteConfigManagerProvider here, early in the trending feed call and near the end
            // in the search fragment call. Take the order from the matching create signature, not
            // from a neighbouring call.
            postDetailViewModelProvider = PostDetailViewModelFactory.create(CommentConverter::new,
                    ChannelDetailConverter::new, postUseCaseProvider, commentsUseCaseProvider,
                    CreateCommentConverter::new, rxBusProvider, PostItemConverterProvider.getInstance(),
                    cacheSharedPreferencesProvider, reactionListUseCaseProvider, reactionUseCaseProvider,
                    userActionsUseCaseProvider, postVoteUseCaseProvider, bookmarkPostUseCaseProvider,
                    reportPostUseCaseProvider, deletePostUseCaseProvider, moderatePostUseCaseProvider,
                    sharePostUseCaseProvider, tradeIdeaUseCaseProvider, mutePostUseCaseProvider,
                    hidePostUseCaseProvider, editPostUseCaseProvider, postViewsUseCaseProvider,
                    postPollUseCaseProvider, remoteConfigManagerProvider, translatePostUseCaseProvider,
                    followPostUseCaseProvider, shareLinkUseCaseProvider, postDetailsUseCaseProvider,
                    CreatePostConverterProvider.getInstance(), tipPostUseCaseProvider, PostConverterProvider.getInstance(),
                    subscriptionUseCaseProvider);
            // The local is declared apart from its first assignment so that the chained assignment
            // below can fill both at once.
            javax.inject.Provider<GetUserFeedUseCase> profileFeedUseCaseFactory;
            // The chained assignment leaves one factory object in both the typed local and the
            // field. The view model below and any later reader of profileFeedUseCaseProvider share
            // that object.
            profileFeedUseCaseProvider = profileFeedUseCaseFactory = () -> new GetUserFeedUseCase(feedApiProvider.get());
            // This receives the local, which is the same object now held in
            // profileFeedUseCaseProvider.
            profileFeedViewModelProvider = ProfileFeedViewModelFactory.create(profileFeedUseCaseFactory,
                    userProfileUseCaseProvider, ProfileConverter::new, rxBusProvider,
                    PostItemConverterProvider.getInstance(), cacheSharedPreferencesProvider, reactionListUseCaseProvider,
                    reactionUseCaseProvider, userActionsUseCaseProvider, postVoteUseCaseProvider,
                    bookmarkPostUseCaseProvider, reportPostUseCaseProvider, deletePostUseCaseProvider,
                    moderatePostUseCaseProvider, sharePostUseCaseProvider, tradeIdeaUseCaseProvider,
                    mutePostUseCaseProvider, hidePostUseCaseProvider, editPostUseCaseProvider,
                    postViewsUseCaseProvider, postPollUseCaseProvider, remoteConfigManagerProvider,
                    translatePostUseCaseProvider, followPostUseCaseProvider, shareLinkUseCaseProvider,
                    postDetailsUseCaseProvider, CreatePostConverterProvider.getInstance(), tipPostUseCaseProvider,
                    PostConverterProvider.getInstance(), subscriptionUseCaseProvider);
            // These three use cases all come from feedApiProvider. They must be assigned before
            // the service feed factory below, which takes their current values.
            serviceDetailsUseCaseProvider = () -> new GetNearbyPostsUseCase(feedApiProvider.get());
            serviceReviewsUseCaseProvider = () -> new GetCourseContentUseCase(feedApiProvider.get());
            servicePlansUseCaseProvider = () -> new GetAfterPostsUseCase(feedApiProvider.get());
            // servicesUseCaseProvider and instrumentUseCaseProvider are not assigned in this
            // method. They have to be set before it runs.
            serviceFeedViewModelProvider = ServiceFeedViewModelFactory.create(postUseCaseProvider,
                    instrumentUseCaseProvider, servicesUseCaseProvider, serviceDetailsUseCaseProvider,
                    serviceReviewsUseCaseProvider, ChannelDetailConverter::new, servicePlansUseCaseProvider,
                    rxBusProvider, PostItemConverterProvider.getInstance(), cacheSharedPreferencesProvider,
                    reactionListUseCaseProvider, reactionUseCaseProvider, userActionsUseCaseProvider,
                    postVoteUseCaseProvider, bookmarkPostUseCaseProvider, reportPostUseCaseProvider,
                    deletePostUseCaseProvider, moderatePostUseCaseProvider, sharePostUseCaseProvider,
                    tradeIdeaUseCaseProvider, mutePostUseCaseProvider, hidePostUseCaseProvider,
                    editPostUseCaseProvider, postViewsUseCaseProvider, postPollUseCaseProvider,
                    remoteConfigManagerProvider, translatePostUseCaseProvider, followPostUseCaseProvider,
                    shareLinkUseCaseProvider, postDetailsUseCaseProvider, CreatePostConverterProvider.getInstance(),
                    tipPostUseCaseProvider, PostConverterProvider.getInstance(), subscriptionUseCaseProvider);
            // This takes the same servicesUseCaseProvider as the service feed and trending feed
            // factories. All three therefore hold one shared object.
            serviceListViewModelProvider = ServiceListViewModelFactory.create(servicesUseCaseProvider,
                    rxBusProvider, PostItemConverterProvider.getInstance(), cacheSharedPreferencesProvider,
                    reactionListUseCaseProvider, reactionUseCaseProvider, userActionsUseCaseProvider,
                    postVoteUseCaseProvider, bookmarkPostUseCaseProvider, reportPostUseCaseProvider,
                    deletePostUseCaseProvider, moderatePostUseCaseProvider, sharePostUseCaseProvider,
                    tradeIdeaUseCaseProvider, mutePostUseCaseProvider, hidePostUseCaseProvider,
                    editPostUseCaseProvider, postViewsUseCaseProvider, postPollUseCaseProvider,
                    remoteConfigManagerProvider, translatePostUseCaseProvider, followPostUseCaseProvider,
                    shareLinkUseCaseProvider, postDetailsUseCaseProvider, CreatePostConverterProvider.getInstance(),
                    tipPostUseCaseProvider, PostConverterProvider.getInstance(), subscriptionUseCaseProvider);
            // Here translatePostUseCaseProvider comes right after the two mapper factories, not in
            // the post-action tail. The trending use case fields read here are not assigned in
            // this method and must be set beforehand.
            trendingFeedViewModelProvider = TrendingFeedViewModelFactory.create(feedPostsUseCaseProvider,
                    trendingTopicsUseCaseProvider, instrumentUseCaseProvider, trendingUsersUseCaseProvider,
                    trendingInstrumentsUseCaseProvider, trendingClubsUseCaseProvider, servicesUseCaseProvider,
                    trendingServicesUseCaseProvider, PortfolioConverter::new, LeaderMapper::new,
                    translatePostUseCaseProvider, rxBusProvider, PostItemConverterProvider.getInstance(),
                    cacheSharedPreferencesProvider, reactionListUseCaseProvider, reactionUseCaseProvider,
                    userActionsUseCaseProvider, postVoteUseCaseProvider, bookmarkPostUseCaseProvider,
                    reportPostUseCaseProvider, deletePostUseCaseProvider, moderatePostUseCaseProvider,
                    sharePostUseCaseProvider, tradeIdeaUseCaseProvider, mutePostUseCaseProvider,
                    hidePostUseCaseProvider, editPostUseCaseProvider, postViewsUseCaseProvider,
                    postPollUseCaseProvider, remoteConfigManagerProvider, followPostUseCaseProvider,
                    shareLinkUseCaseProvider, postDetailsUseCaseProvider, CreatePostConverterProvider.getInstance(),
                    tipPostUseCaseProvider, PostConverterProvider.getInstance(), subscriptionUseCaseProvider);
            // userClubsUseCaseProvider, watchlistManagerProvider and clubSettingsUseCaseProvider
            // are first assigned in these lines. They are read by many later factories: feed
            // activity, watchlist, main activity, paper trade, search, watchlist editing, club
            // alert settings and inbox club setting. These lines must stay above all of those.
            userClubsUseCaseProvider = () -> new LeaveChannelUseCase(clubApiProvider.get());
            watchlistManagerProvider = () -> new QuoteService(userApiProvider.get());
            clubSettingsUseCaseProvider = () -> new ClubAlertSettingsUseCase(clubApiProvider.get());
            feedActivityViewModelProvider = FeedActivityViewModelFactory.create(postUseCaseProvider,
                    ChannelDetailConverter::new, subscriptionUseCaseProvider, userClubsUseCaseProvider,
                    watchlistManagerProvider, shareLinkUseCaseProvider, clubSettingsUseCaseProvider,
                    rxBusProvider, cacheSharedPreferencesProvider);
            // The two rating use cases both come from userApiProvider. Both are set before the
            // rating view model that takes them.
            ratingSummaryUseCaseProvider = () -> new AppRatingUseCase(userApiProvider.get());
            // An assignment expression has the type of the field on its left, so the cast is
            // needed to get the concrete factory type back. The cast cannot fail, because the
            // value is the one create just returned.
            javax.inject.Provider<SubmitFeedbackUseCase> submitRatingUseCaseFactory = (javax.inject.Provider<SubmitFeedbackUseCase>) (submitRatingUseCaseProvider = () -> new SubmitFeedbackUseCase(userApiProvider.get()));
            ratingViewModelProvider = RatingViewModelFactory.create(ratingSummaryUseCaseProvider,
                    submitRatingUseCaseFactory);
            // clubsUseCaseProvider is not assigned in this method. The group list, group feed and
            // onboarding club list factories all take it.
            groupListViewModelProvider = GroupListViewModelProvider.create(clubsUseCaseProvider, rxBusProvider);
            groupRulesViewModelProvider = GroupRulesViewModelProvider.create(postUseCaseProvider,
                    ChannelDetailConverter::new, rxBusProvider);
            groupFeedViewModelProvider = GroupFeedViewModelProvider.create(clubsUseCaseProvider, rxBusProvider);
            // The field is assigned inside the argument list. Java evaluates it before the call,
            // so the field and the view model get the same factory.
            groupMemberListViewModelProvider = GroupMemberListViewModelProvider.create(
                    clubMembersUseCaseProvider = () -> new ChartLoader(clubApiProvider.get()));
            javax.inject.Provider<GetBestPostsUseCase> clubDetailFeedUseCaseFactory;
            // The same chained pattern as the profile feed: the local and
            // clubDetailFeedUseCaseProvider hold one object.
            clubDetailFeedUseCaseProvider = clubDetailFeedUseCaseFactory = () -> new GetBestPostsUseCase(feedApiProvider.get());
            groupDetailFeedViewModelProvider = GroupDetailFeedViewModelProvider.create(instrumentUseCaseProvider,
                    feedPostsUseCaseProvider, clubDetailFeedUseCaseFactory, rxBusProvider,
                    PostItemConverterProvider.getInstance(), cacheSharedPreferencesProvider, reactionListUseCaseProvider,
                    reactionUseCaseProvider, userActionsUseCaseProvider, postVoteUseCaseProvider,
                    bookmarkPostUseCaseProvider, reportPostUseCaseProvider, deletePostUseCaseProvider,
                    moderatePostUseCaseProvider, sharePostUseCaseProvider, tradeIdeaUseCaseProvider,
                    mutePostUseCaseProvider, hidePostUseCaseProvider, editPostUseCaseProvider,
                    postViewsUseCaseProvider, postPollUseCaseProvider, remoteConfigManagerProvider,
                    translatePostUseCaseProvider, followPostUseCaseProvider, shareLinkUseCaseProvider,
                    postDetailsUseCaseProvider, CreatePostConverterProvider.getInstance(), tipPostUseCaseProvider,
                    PostConverterProvider.getInstance(), subscriptionUseCaseProvider);
            // As with the member list, postEditHistoryUseCaseProvider is set as a side effect of
            // building this argument.
            postEditHistoryViewModelProvider = PostEditHistoryViewModelFactory.create(
                    postEditHistoryUseCaseProvider = () -> new IdPairQuery(feedApiProvider.get()),
                    PostConverterProvider.getInstance());
            // The cast restores the factory type from the field-typed assignment expression. The
            // local and conversationsUseCaseProvider are the same object.
            javax.inject.Provider<UpdateLastReadInboxMessageUseCase> conversationsUseCaseFactory = (javax.inject.Provider<UpdateLastReadInboxMessageUseCase>) (conversationsUseCaseProvider = () -> new UpdateLastReadInboxMessageUseCase(inboxDataSourceProvider.get()));
            // This gets conversations through the local. The variant below gets it through the
            // field, so both inbox view models share one conversations factory.
            // inboxUseCaseProvider is not assigned in this method.
            inboxViewModelProvider = InboxViewModelFactory.create(inboxUseCaseProvider, conversationsUseCaseFactory,
                    InboxMapperProvider.getInstance(), cacheSharedPreferencesProvider, rxBusProvider,
                    userActionsUseCaseProvider);
            inboxViewModelVariant1Provider = InboxViewModelVariant1Factory.create(inboxUseCaseProvider,
                    conversationsUseCaseProvider, InboxMapperProvider.getInstance(), cacheSharedPreferencesProvider,
                    rxBusProvider, userActionsUseCaseProvider);
            // tradeReportUseCaseProvider is assigned inside the argument, from marketApiProvider.
            tradeReportViewModelProvider = TradeReportViewModelFactory.create(
                    tradeReportUseCaseProvider = () -> new CodeLookupApi(marketApiProvider.get()));
            onBoardingClubListViewModelProvider = OnBoardingClubListViewModelFactory.create(clubsUseCaseProvider,
                    cacheSharedPreferencesProvider);
            // paperTradeOrderUseCaseProvider is not assigned in this method and must be set before
            // it runs. watchlistManagerProvider is set above.
            paperTradeBuySellViewModelProvider = PaperTradeBuySellViewModelFactory.create(
                    paperTradeOrderUseCaseProvider, StockQuoteMapper::new, instrumentUseCaseProvider,
                    PostConverterProvider.getInstance(), watchlistManagerProvider, rxBusProvider);
            // This takes remoteConfigManagerProvider directly as well as the watchlist manager, so
            // both must be set by this point.
            paperTradeWatchlistViewModelProvider = PaperTradeWatchlistViewModelFactory.create(
                    watchlistManagerProvider, rxBusProvider, cacheSharedPreferencesProvider,
                    remoteConfigManagerProvider);
            reactionDetailsViewModelProvider = ReactionDetailsViewModelFactory.create(postVoteUseCaseProvider,
                    reactionUseCaseProvider, reactionListUseCaseProvider, cacheSharedPreferencesProvider,
                    rxBusProvider, UserDataConverter::new);
            // The quotes come from marketApiProvider and the watchlists from userApiProvider. Both
            // are assigned before the watchlist view model, which also reads
            // userClubsUseCaseProvider from above.
            watchlistQuotesUseCaseProvider = () -> new GetStockDataUseCase(marketApiProvider.get());
            watchlistsUseCaseProvider = () -> new UserWatchlistUseCase(userApiProvider.get());
            watchlistViewModelProvider = () -> new WatchlistViewModel(watchlistQuotesUseCaseProvider.get(),
                    cacheSharedPreferencesProvider.get(), rxBusProvider.get(), new UserPubsMapper(),
                    subscriptionUseCaseProvider.get(), userClubsUseCaseProvider.get(), watchlistsUseCaseProvider.get());
            // Both use cases come from userApiProvider and must precede the main activity factory
            // that takes them.
            appConfigUseCaseProvider = () -> new AppConfigUseCase(userApiProvider.get());
            userDetailsUseCaseProvider = () -> new HealthQueries(userApiProvider.get());
            mainActivityViewModelProvider = MainActivityViewModelFactory.create(appConfigUseCaseProvider,
                    UnreadCountConverter::new, userDetailsUseCaseProvider, shareLinkUseCaseProvider,
                    watchlistManagerProvider, rxBusProvider, cacheSharedPreferencesProvider);
            // These three tab view models take the same two arguments in the same order.
            watchlistTabsViewModelProvider = WatchlistTabsViewModelFactory.create(rxBusProvider,
                    cacheSharedPreferencesProvider);
            paperTradeTabsViewModelProvider = PaperTradeTabsViewModelFactory.create(rxBusProvider,
                    cacheSharedPreferencesProvider);
            homeTabsViewModelProvider = HomeTabsViewModelFactory.create(rxBusProvider,
                    cacheSharedPreferencesProvider);
            // Plans come from clubApiProvider, but enrolment comes from userApiProvider. The two
            // use cases read different api fields.
            proClubPlansUseCaseProvider = () -> new ListingQuery(clubApiProvider.get());
            // The cast restores the factory type. The local is the same object as
            // proClubEnrollUseCaseProvider.
            javax.inject.Provider<ArtworkQuery> proClubEnrollUseCaseFactory = (javax.inject.Provider<ArtworkQuery>) (proClubEnrollUseCaseProvider = () -> new ArtworkQuery(userApiProvider.get()));
            enrollProClubViewModelProvider = EnrollProClubViewModelProvider.create(proClubPlansUseCaseProvider,
                    proClubEnrollUseCaseFactory);
            editWatchlistViewModelProvider = EditWatchlistViewModelFactory.create(watchlistManagerProvider,
                    rxBusProvider);
            // Both template use cases come from feedApiProvider. The save use case reaches the
            // view model through the typed local.
            modTemplatesUseCaseProvider = () -> new ModeratePostClubUseCase(feedApiProvider.get());
            javax.inject.Provider<FetchModTemplateUseCase> saveModTemplateUseCaseFactory = (javax.inject.Provider<FetchModTemplateUseCase>) (saveModTemplateUseCaseProvider = () -> new FetchModTemplateUseCase(feedApiProvider.get()));
            modTemplateViewModelProvider = ModTemplateViewModelProvider.create(modTemplatesUseCaseProvider,
                    moderatePostUseCaseProvider, saveModTemplateUseCaseFactory, ModTemplateConverter::new);
            javax.inject.Provider<GetSearchUseCase> searchUseCaseFactory;
            // searchApiProvider is assigned here, inside the argument, and nowhere else in this
            // method. The search api factory also takes briteDatabaseProvider and
            // cacheSharedPreferencesProvider besides apiClientProvider, so all three must already
            // be set.
            searchApiProvider = () -> storageModule.provideSearchDataSource(apiServiceProvider.get(),
                    briteDatabaseProvider.get(), cacheSharedPreferencesProvider.get());
            searchUseCaseProvider = searchUseCaseFactory = () -> new GetSearchUseCase(searchApiProvider.get());
            // Unlike the other feed-style calls, translatePostUseCaseProvider is passed near the
            // end, between tipPostUseCaseProvider and the post mapper.
            searchFragmentViewModelProvider = SearchFragmentViewModelFactory.create(searchUseCaseFactory,
                    userProfileUseCaseProvider, subscriptionUseCaseProvider, userClubsUseCaseProvider,
                    watchlistManagerProvider, ChannelConverter::new,
                    SearchMapper::new, rxBusProvider, PostItemConverterProvider.getInstance(),
                    cacheSharedPreferencesProvider, reactionListUseCaseProvider, reactionUseCaseProvider,
                    userActionsUseCaseProvider, postVoteUseCaseProvider, bookmarkPostUseCaseProvider,
                    reportPostUseCaseProvider, deletePostUseCaseProvider, moderatePostUseCaseProvider,
                    sharePostUseCaseProvider, tradeIdeaUseCaseProvider, mutePostUseCaseProvider,
                    hidePostUseCaseProvider, editPostUseCaseProvider, postViewsUseCaseProvider,
                    postPollUseCaseProvider, remoteConfigManagerProvider, followPostUseCaseProvider,
                    shareLinkUseCaseProvider, postDetailsUseCaseProvider, CreatePostConverterProvider.getInstance(),
                    tipPostUseCaseProvider, translatePostUseCaseProvider, PostConverterProvider.getInstance());
            // This takes the field, which is the same search factory the fragment view model got
            // through the local.
            searchInstrumentViewModelProvider = SearchInstrumentViewModelFactory.create(searchUseCaseProvider,
                    userProfileUseCaseProvider, subscriptionUseCaseProvider, userClubsUseCaseProvider,
                    watchlistManagerProvider, ChannelConverter::new,
                    SearchMapper::new, rxBusProvider);
            searchActivityViewModelProvider = SearchActivityViewModelFactory.create(rxBusProvider);
            clubAlertSettingsViewModelProvider = ClubAlertSettingsViewModelProvider.create(rxBusProvider,
                    clubSettingsUseCaseProvider, postUseCaseProvider);
            // reputationUseCaseProvider is assigned inside the argument, from feedApiProvider.
            reputationViewModelProvider = ReputationViewModelFactory.create(
                    reputationUseCaseProvider = () -> new FetchReputationBreakdownUseCase(feedApiProvider.get()));
            verifiedUserViewModelProvider = () -> new VerifiedUserViewModel(userProfileUseCaseProvider.get());
            downVoteReasonsViewModelProvider = DownVoteReasonsViewModelFactory.create(postVoteUseCaseProvider);
            // The wiki use case comes from clubApiProvider, the inbox club setting use case from
            // userApiProvider. Each field is set as the argument is evaluated.
            clubWikiViewModelProvider = ClubWikiViewModelProvider.create(
                    clubWikiUseCaseProvider = () -> new ClubWikiUseCase(clubApiProvider.get()), shareLinkUseCaseProvider);
            inboxClubSettingViewModelProvider = InboxClubSettingViewModelFactory.create(
                    inboxClubSettingUseCaseProvider = () -> new GetUserClubAlertSettingsUseCase(userApiProvider.get()),
                    clubSettingsUseCaseProvider, rxBusProvider);
            // Both market view models build their use case inline from marketApiProvider and also
            // take shareLinkUseCaseProvider. The global indices one takes rxBusProvider as
            // well.
            fiiDiiDataViewModelProvider = FiiDiiDataViewModelFactory.create(
                    fiiDiiDataUseCaseProvider = () -> new GetFiiDiiUseCase(marketApiProvider.get()),
                    shareLinkUseCaseProvider);
            globalIndicesViewModelProvider = GlobalIndicesViewModelFactory.create(
                    globalIndicesUseCaseProvider = () -> new GetGlobalIndicesUseCase(marketApiProvider.get()),
                    shareLinkUseCaseProvider, rxBusProvider);
            // This takes instrumentUseCaseProvider directly, not a dedicated timeline use case.
            aiTimelineViewModelProvider = AiTimelineViewModelFactory.create(instrumentUseCaseProvider,
                    PostConverterProvider.getInstance());
            // The cast restores the factory type. createCommentUseCaseProvider and the local are
            // the same object, built from commentApiProvider.
            javax.inject.Provider<AiTranscribeUseCase> createCommentUseCaseFactory = (javax.inject.Provider<AiTranscribeUseCase>) (createCommentUseCaseProvider = () -> new AiTranscribeUseCase(commentApiProvider.get()));
            createCommentViewModelProvider = CreateCommentViewModelFactory.create(cacheSharedPreferencesProvider,
                    createCommentUseCaseFactory);
            // Both use cases are built inline from marketApiProvider and assigned to their fields
            // as the argument is evaluated.
            optionChainViewModelProvider = OptionChainViewModelFactory.create(
                    optionChainUseCaseProvider = () -> new GetOptionChainUseCase(marketApiProvider.get()));
            heatMapViewModelProvider = HeatMapViewModelFactory.create(
                    heatMapUseCaseProvider = () -> new GetHeatMapUseCase(marketApiProvider.get()));
            referralViewModelProvider = ReferralViewModelFactory.create(shareLinkUseCaseProvider);
            // This shares inboxUseCaseProvider with both inbox view models above.
            notificationTabsViewModelProvider = NotificationTabsViewModelFactory.create(inboxUseCaseProvider,
                    InboxMapperProvider.getInstance(), rxBusProvider);
            // Instrument and quote data come from marketApiProvider, but trade creation comes from
            // userApiProvider. All three must be set before the create-trade view model.
            paperTradeInstrumentUseCaseProvider = () -> new PortfolioListener(marketApiProvider.get());
            paperTradeQuoteUseCaseProvider = () -> new FileUploadQuery(marketApiProvider.get());
            createPaperTradeUseCaseProvider = () -> new VersionQueries(userApiProvider.get());
            createPaperTradeViewModelProvider = CreatePaperTradeViewModelFactory.create(
                    paperTradeInstrumentUseCaseProvider, TradeOptionsConverter::new, rxBusProvider,
                    paperTradeQuoteUseCaseProvider, createPaperTradeUseCaseProvider);
            // The cast restores the factory type. The details use case reads marketApiProvider,
            // not userApiProvider.
            javax.inject.Provider<GetTradeJournalUseCase> paperTradeDetailsUseCaseFactory = (javax.inject.Provider<GetTradeJournalUseCase>) (paperTradeDetailsUseCaseProvider = () -> new GetTradeJournalUseCase(marketApiProvider.get()));
            paperTradeDetailsViewModelProvider = PaperTradeDetailsViewModelFactory.create(userActionsUseCaseProvider,
                    shareLinkUseCaseProvider, cacheSharedPreferencesProvider, tradeIdeaUseCaseProvider,
                    paperTradeDetailsUseCaseFactory, rxBusProvider);
            // aiChatApiProvider is assigned here, inside the argument. The message and info use
            // cases just below read that field, so they must stay after this line. This api
            // factory takes only apiModule and apiClientProvider.
            aiChatApiProvider = dagger.internal.DoubleCheck.provider(() -> new NetworkRepository(apiServiceProvider.get()));
            aiChatHistoryUseCaseProvider = () -> new GetAiChatHistoryUseCase(aiChatApiProvider.get());
            aiChatMessageUseCaseProvider = () -> new GetAiChatFeedbackUseCase(aiChatApiProvider.get());
            // The cast restores the factory type. The local and aiChatInfoUseCaseProvider are one
            // object.
            javax.inject.Provider<GetAiChatExamplesUseCase> aiChatInfoUseCaseFactory = (javax.inject.Provider<GetAiChatExamplesUseCase>) (aiChatInfoUseCaseProvider = () -> new GetAiChatExamplesUseCase(aiChatApiProvider.get()));
            aiChatViewModelProvider = AiChatViewModelFactory.create(aiChatHistoryUseCaseProvider,
                    aiChatMessageUseCaseProvider, cacheSharedPreferencesProvider, aiChatInfoUseCaseFactory,
                    rxBusProvider);
            // This reads the field, so the about screen shares the info factory passed to
            // AiChatViewModel through the local.
            aboutAiChatViewModelProvider = AboutAiChatViewModelFactory.create(aiChatInfoUseCaseProvider);
            // This takes apiClientProvider directly, with no use case in between.
            aiLatestUserChatViewModelProvider = AiLatestUserChatViewModelFactory.create(apiServiceProvider);
            // Positions and exits both come from userApiProvider. The exit use case reaches the
            // view model through the typed local.
            paperTradePositionUseCaseProvider = () -> new ExitMultiplePaperTradesUseCase(userApiProvider.get());
            javax.inject.Provider<ReportLoader> exitPaperTradeUseCaseFactory = (javax.inject.Provider<ReportLoader>) (exitPaperTradeUseCaseProvider = () -> new ReportLoader(userApiProvider.get()));
            paperTradeExitViewModelProvider = PaperTradeExitViewModelFactory.create(paperTradePositionUseCaseProvider,
                    exitPaperTradeUseCaseFactory, rxBusProvider);
            // The cast restores the factory type. The local and resetPortfolioUseCaseProvider are
            // the same object.
            javax.inject.Provider<ResetPortfolioUseCase> resetPortfolioUseCaseFactory = (javax.inject.Provider<ResetPortfolioUseCase>) (resetPortfolioUseCaseProvider = () -> new ResetPortfolioUseCase(userApiProvider.get()));
            resetPortfolioViewModelProvider = ResetPortfolioViewModelFactory.create(rxBusProvider,
                    resetPortfolioUseCaseFactory);
            newsUseCaseProvider = () -> new ProgressPresenter(userApiProvider.get());
            newsHomeViewModelProvider = () -> new NewsHomeViewModel(newsUseCaseProvider.get(), rxBusProvider.get());
            addToWatchlistViewModelProvider = AddToWatchlistViewModelFactory.create(watchlistManagerProvider,
                    cacheSharedPreferencesProvider, rxBusProvider);
            createWatchlistViewModelProvider = CreateWatchlistViewModelFactory.create(watchlistManagerProvider,
                    rxBusProvider);
        }
        private Provider<GetTradeJournalUseCase> tradeJournalRepositoryProvider;
        private Provider<JoinChannelUseCase> clubListRepositoryProvider;
        private Provider<DictionaryApi> premiumApiProvider;
        private Provider<GetUserProfileUseCase> userPreviewRepositoryProvider;
        private Provider<KeyQuery> oneTimeOfferRepositoryProvider;
        private Provider<GetStockSnapshotUseCase> stockSnapshotRepositoryProvider;
        private Provider<Map<Class<?>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<LeaveChannelUseCase> clubSuggestionRepositoryProvider;
        private Provider<AppSettings> contextHelperProvider;
        private Provider<RxBus> sessionManagerProvider;
        private Provider<SubmitFeedbackUseCase> premiumPlanRepositoryProvider;

        // Wires the premium and utility providers and builds the ViewModel class-to-provider map.
        private void initializeViewModelProviders(AppModule appModule, CookieJarModule cookieJarModule, AppContextModule contextModule, DatabaseModule databaseModule, NetworkModule networkModule, StorageModule storageModule, PreferencesModule preferencesModule) {
            // Not wrapped in DoubleCheck, so every get() builds a new PaymentRepository around the
            // premium API. premiumApiProvider must already be assigned when this runs.
            paymentRepositoryProvider = () -> new KeywordQuery(premiumApiProvider.get());
            // The assignment stores the factory in the field and also keeps it as a typed local.
            // The same factory object is then passed to PaymentViewModel below, so the field and
            // the argument cannot drift apart.
            javax.inject.Provider<ContactQueries> premiumRepositoryFactory = (premiumRepositoryProvider = () -> new ContactQueries(premiumApiProvider.get()));
            paymentViewModelProvider = PaymentViewModelFactory.create(paymentRepositoryProvider, premiumRepositoryFactory, sessionManagerProvider);
            premiumInvoiceViewModelProvider = () -> new PremiumInvoiceViewModel(premiumRepositoryProvider.get());
            genericAdViewModelProvider = GenericAdViewModelFactory.create(sessionManagerProvider);
            // Reads paymentEventsProvider and premiumPlanRepositoryProvider, which this method
            // never assigns. They must be set by an earlier step, or this factory keeps a null
            // reference.
            premiumFailureReasonsViewModelProvider = PremiumFailureReasonsViewModelFactory.create(premiumRepositoryProvider, premiumPlanRepositoryProvider, sessionManagerProvider, paymentEventsProvider);
            tradeJournalViewModelProvider = TradeJournalViewModelFactory.create(tradeJournalRepositoryProvider, sessionManagerProvider);
            clubRecommendationViewModelProvider = ClubRecommendationViewModelFactory.create(clubRepositoryProvider, clubListRepositoryProvider, clubSuggestionRepositoryProvider, sessionManagerProvider);
            // The inner assignment sets oneTimeOfferRepositoryProvider and passes that same
            // factory to the ViewModel in one expression. Moving the field assignment after this
            // line would leave the ViewModel bound to null.
            oneTimeOfferRepositoryProvider = () -> new KeyQuery(premiumApiProvider.get());
            premiumOneTimeOfferViewModelProvider = () -> new PremiumOneTimeOfferViewModel(oneTimeOfferRepositoryProvider.get());
            // Same pattern as the line above: stockSnapshotRepositoryProvider is created from
            // stockApiProvider and used at once. It is unscoped, so each snapshot ViewModel gets
            // its own repository.
            stockSnapshotViewModelProvider = StockSnapshotViewModelFactory.create(stockSnapshotRepositoryProvider = () -> new GetStockSnapshotUseCase(marketApiProvider.get()));
            // userPreviewRepositoryProvider is only read here, so it has to be assigned in an
            // earlier step.
            userPreviewViewModelProvider = UserPreviewViewModelFactory.create(userPreviewRepositoryProvider);
            // This must stay the last ViewModel step. The map builder copies every ViewModel
            // provider field now, so any provider assigned after this line would enter the map as
            // null. The 68 passed to builder matches the number of put calls below (68 ViewModel
            // classes); keep the two in step when adding or removing an entry. The raw (Provider)
            // casts are needed because Java generics are invariant: a Provider<PaymentViewModel>
            // is not a Provider<ViewModel>. The result is put in the map without any runtime
            // check. DoubleCheck makes ViewModelFactory a single lazily created instance for this
            // component. The map itself hands out fresh providers, and each ViewModel provider not
            // wrapped in DoubleCheck builds a new ViewModel on every get().
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryCreator.create(viewModelMapProvider = MapProviderFactory.<Class<?>, ViewModel>builder(68).put(WatchlistNewsViewModel.class, (Provider) watchlistNewsViewModelProvider)
                    .put(SavePostViewModel.class, (Provider) savePostViewModelProvider).put(ActivityFeedViewModel.class, (Provider) activityFeedViewModelProvider)
                    .put(CommunityFeedViewModel.class, (Provider) communityFeedViewModelProvider).put(PostDetailViewModel.class, (Provider) postDetailViewModelProvider)
                    .put(ProfileFeedViewModel.class, (Provider) profileFeedViewModelProvider).put(ServiceFeedViewModel.class, (Provider) serviceFeedViewModelProvider)
                    .put(ServiceListViewModel.class, (Provider) serviceListViewModelProvider).put(TrendingFeedViewModel.class, (Provider) trendingFeedViewModelProvider)
                    .put(FeedActivityViewModel.class, (Provider) feedActivityViewModelProvider).put(RatingViewModel.class, (Provider) ratingViewModelProvider).put(GroupListViewModel.class, (Provider) groupListViewModelProvider)
                    .put(GroupRulesViewModel.class, (Provider) groupRulesViewModelProvider).put(GroupFeedViewModel.class, (Provider) groupFeedViewModelProvider)
                    .put(GroupMemberListViewModel.class, (Provider) groupMemberListViewModelProvider).put(GroupDetailFeedViewModel.class, (Provider) groupDetailFeedViewModelProvider)
                    .put(PostEditHistoryViewModel.class, (Provider) postEditHistoryViewModelProvider).put(InboxViewModel.class, (Provider) inboxViewModelProvider)
                    .put(InboxViewModelVariant1.class, (Provider) inboxViewModelVariant1Provider).put(TradeReportViewModel.class, (Provider) tradeReportViewModelProvider)
                    .put(OnBoardingClubListViewModel.class, (Provider) onBoardingClubListViewModelProvider).put(PaperTradeBuySellViewModel.class, (Provider) paperTradeBuySellViewModelProvider)
                    .put(PaperTradeWatchlistViewModel.class, (Provider) paperTradeWatchlistViewModelProvider).put(ReactionDetailsViewModel.class, (Provider) reactionDetailsViewModelProvider)
                    .put(WatchlistViewModel.class, (Provider) watchlistViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
                    .put(WatchlistTabsViewModel.class, (Provider) watchlistTabsViewModelProvider).put(PaperTradeTabsViewModel.class, (Provider) paperTradeTabsViewModelProvider)
                    .put(HomeTabsViewModel.class, (Provider) homeTabsViewModelProvider).put(EnrollProClubViewModel.class, (Provider) enrollProClubViewModelProvider)
                    .put(EditWatchlistViewModel.class, (Provider) editWatchlistViewModelProvider).put(ModTemplateViewModel.class, (Provider) modTemplateViewModelProvider)
                    .put(SearchFragmentViewModel.class, (Provider) searchFragmentViewModelProvider).put(SearchInstrumentViewModel.class, (Provider) searchInstrumentViewModelProvider)
                    .put(SearchActivityViewModel.class, (Provider) searchActivityViewModelProvider).put(ClubAlertSettingsViewModel.class, (Provider) clubAlertSettingsViewModelProvider)
                    .put(ReputationViewModel.class, (Provider) reputationViewModelProvider).put(VerifiedUserViewModel.class, (Provider) verifiedUserViewModelProvider)
                    .put(DownVoteReasonsViewModel.class, (Provider) downVoteReasonsViewModelProvider).put(ClubWikiViewModel.class, (Provider) clubWikiViewModelProvider)
                    .put(InboxClubSettingViewModel.class, (Provider) inboxClubSettingViewModelProvider).put(FiiDiiDataViewModel.class, (Provider) fiiDiiDataViewModelProvider)
                    .put(GlobalIndicesViewModel.class, (Provider) globalIndicesViewModelProvider).put(AiTimelineViewModel.class, (Provider) aiTimelineViewModelProvider)
                    .put(CreateCommentViewModel.class, (Provider) createCommentViewModelProvider).put(OptionChainViewModel.class, (Provider) optionChainViewModelProvider).put(HeatMapViewModel.class, (Provider) heatMapViewModelProvider)
                    .put(ReferralViewModel.class, (Provider) referralViewModelProvider).put(NotificationTabsViewModel.class, (Provider) notificationTabsViewModelProvider)
                    .put(CreatePaperTradeViewModel.class, (Provider) createPaperTradeViewModelProvider).put(PaperTradeDetailsViewModel.class, (Provider) paperTradeDetailsViewModelProvider)
                    .put(AiChatViewModel.class, (Provider) aiChatViewModelProvider).put(AboutAiChatViewModel.class, (Provider) aboutAiChatViewModelProvider)
                    .put(AiLatestUserChatViewModel.class, (Provider) aiLatestUserChatViewModelProvider).put(PaperTradeExitViewModel.class, (Provider) paperTradeExitViewModelProvider)
                    .put(ResetPortfolioViewModel.class, (Provider) resetPortfolioViewModelProvider).put(NewsHomeViewModel.class, (Provider) newsHomeViewModelProvider)
                    .put(AddToWatchlistViewModel.class, (Provider) addToWatchlistViewModelProvider).put(CreateWatchlistViewModel.class, (Provider) createWatchlistViewModelProvider)
                    .put(PaymentViewModel.class, (Provider) paymentViewModelProvider).put(PremiumInvoiceViewModel.class, (Provider) premiumInvoiceViewModelProvider).put(GenericAdViewModel.class, (Provider) genericAdViewModelProvider)
                    .put(PremiumFailureReasonsViewModel.class, (Provider) premiumFailureReasonsViewModelProvider).put(TradeJournalViewModel.class, (Provider) tradeJournalViewModelProvider)
                    .put(ClubRecommendationViewModel.class, (Provider) clubRecommendationViewModelProvider).put(PremiumOneTimeOfferViewModel.class, (Provider) premiumOneTimeOfferViewModelProvider)
                    .put(StockSnapshotViewModel.class, (Provider) stockSnapshotViewModelProvider).put(UserPreviewViewModel.class, (Provider) userPreviewViewModelProvider).build()));
            // Unscoped: each get() on contextHelperProvider builds a new ContextHelper. The
            // concrete factory is kept as a local so AppInitializer receives exactly the object stored
            // in the field.
            AppSettingsFactory contextHelperFactory = (AppSettingsFactory) (contextHelperProvider = AppSettingsFactory.createFromProvider(contextProvider));
            // DoubleCheck creates AppInitializer once, on the first get(), and returns that instance
            // from then on, also across threads. cacheSharedPreferencesProvider and
            // remoteConfigManagerProvider must already be assigned here.
            appInitializerProvider = DoubleCheck.provider(AppInitializerFactory.create(appModule, cacheSharedPreferencesProvider, contextHelperFactory, remoteConfigManagerProvider));
            // The chained assignment puts the single scoped provider both in the field and in a
            // local. ShareHelper then shares the same ImageUtilsV2 instance as every other user of
            // the field.
            Provider<ImageUtilsV2> imageUtils = imageUtilsV2Provider = DoubleCheck.provider(ImageUtilsFactory.create(appModule));
            // Must follow the ImageUtilsV2 line, since it captures that provider.
            // toastHelperProvider is not assigned in this method and must come from an earlier step.
            shareHelperProvider = DoubleCheck.provider(ShareHelperFactory.create(contextProvider, toastHelperProvider, imageUtils));
            avatarImageLoaderProvider = DoubleCheck.provider(AvatarImageLoaderFactory.create(appModule));
            fileUtilV2Provider = DoubleCheck.provider(FileUtilFactory.create(appModule, remoteConfigManagerProvider, toastHelperProvider));
            // Scoped, so tooltip state kept by ToolTipsManager is shared by all screens of this
            // component. Depends on analyticsTrackerProvider and cacheSharedPreferencesProvider
            // being set earlier.
            toolTipsManagerProvider = DoubleCheck.provider(ToolTipsManagerFactory.create(contextProvider, cacheSharedPreferencesProvider, analyticsTrackerProvider));
            // Scoped: the module method runs at most once per component, on first use.
            appUpdateManagerProvider = DoubleCheck.provider(AppUpdateManagerFactory.create(appModule));
        }
        private javax.inject.Provider<PostEditHistoryViewModel> postEditHistoryViewModel;
        private javax.inject.Provider<InboxViewModel> inboxViewModel;
        private javax.inject.Provider<InboxViewModelVariant1> inboxViewModelVariant1;
        private javax.inject.Provider<TradeReportViewModel> tradeReportViewModel;
        private javax.inject.Provider<OnBoardingClubListViewModel> onBoardingClubListViewModel;
        private javax.inject.Provider<PaperTradeBuySellViewModel> paperTradeBuySellViewModel;
        private javax.inject.Provider<PaperTradeWatchlistViewModel> paperTradeWatchlistViewModel;
        private javax.inject.Provider<ReactionDetailsViewModel> reactionDetailsViewModel;
        private javax.inject.Provider<ModTemplateViewModel> modTemplateViewModel;
        private javax.inject.Provider<CommunityFeedViewModel> communityFeedViewModel;
        private javax.inject.Provider<NotificationUtils> notificationUtils;
        private javax.inject.Provider<PostDetailViewModel> postDetailViewModel;
        private javax.inject.Provider<SearchFragmentViewModel> searchFragmentViewModel;
        private javax.inject.Provider<NotificationDBHelper> notificationDBHelper;
        private javax.inject.Provider<SearchInstrumentViewModel> searchInstrumentViewModel;
        private javax.inject.Provider<SocketHandler> socketHandler;
        private javax.inject.Provider<ProfileFeedViewModel> profileFeedViewModel;
        private javax.inject.Provider<SearchActivityViewModel> searchActivityViewModel;
        private javax.inject.Provider<Context> context;
        private javax.inject.Provider<ClubAlertSettingsViewModel> clubAlertSettingsViewModel;
        private javax.inject.Provider<CacheSharedPreferences> cacheSharedPreferences;
        private javax.inject.Provider<ReputationViewModel> reputationViewModel;
        private javax.inject.Provider<ServiceFeedViewModel> serviceFeedViewModel;
        private javax.inject.Provider<VerifiedUserViewModel> verifiedUserViewModel;
        private javax.inject.Provider<Tracker> tracker;
        private javax.inject.Provider<InstallReferrerHandler> installReferrerHandler;
        private javax.inject.Provider<ServiceListViewModel> serviceListViewModel;
        private javax.inject.Provider<DownVoteReasonsViewModel> downVoteReasonsViewModel;
        private javax.inject.Provider<FirebaseAnalytics> firebaseAnalytics;
        private javax.inject.Provider<TrendingFeedViewModel> trendingFeedViewModel;
        private javax.inject.Provider<ConfigRepository> configRepositoryProvider;
        private javax.inject.Provider<ClubWikiViewModel> clubWikiViewModel;
        /**
         * Holds the AnalyticsTracker. analyticsTracker() returns it,
         * groupRepository() passes it on, and the receivers and workers below are given it.
         */
        private javax.inject.Provider<AnalyticsTracker> analyticsProvider;
        private javax.inject.Provider<InboxClubSettingViewModel> inboxClubSettingViewModel;
        private javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfigProvider;
        private javax.inject.Provider<FeedActivityViewModel> feedActivityViewModel;
        /**
         * Holds the RxBus. rxBus(), most repositories and several
         * injectors read it through this field.
         */
        private javax.inject.Provider<RxBus> eventBusProvider;
        private javax.inject.Provider<FiiDiiDataViewModel> fiiDiiDataViewModel;
        private javax.inject.Provider<RemoteConfigManager> remoteConfigManager;
        private javax.inject.Provider<WatchlistNewsViewModel> watchlistNewsViewModel;
        private javax.inject.Provider<GroupListViewModel> groupListViewModel;
        private javax.inject.Provider<BriteDatabase> briteDatabase;
        private javax.inject.Provider<GroupRulesViewModel> groupRulesViewModel;
        private javax.inject.Provider<LocaleHelper> localeHelper;
        private javax.inject.Provider<GroupFeedViewModel> groupFeedViewModel;
        private javax.inject.Provider<GroupMemberListViewModel> groupMemberListViewModel;
        private javax.inject.Provider<OptionChainViewModel> optionChainViewModel;
        private javax.inject.Provider<GroupDetailFeedViewModel> groupDetailFeedViewModel;

        @Override
        public OkHttpClientProvider getOkHttpClientProvider() {
            return okHttpClientProvider.get();
        }

        @Override
        public di.AppComponent.Builder getSharedComponentBuilder() {
            return () -> new FeatureInjectorImpl(component);
        }

        /**
         * The method and the field share the name cacheSharedPreferences. Inside this class,
         * cacheSharedPreferencesProvider.get() reads the field, not this method.
         */
        @Override
        public CacheSharedPreferences getCacheSharedPreferences() {
            return cacheSharedPreferencesProvider.get();
        }

        @Override
        public SocketHandler getSocketHandler() {
            return socketHandlerProvider.get();
        }

        @Override
        public CloudCdnCookieJar getCloudCdnCookieJar() {
            return cdnCookieJarProvider.get();
        }

        @Override
        public app.injection2.ActivityInjector.Builder getActivityInjectorBuilder() {
            return new ActivityInjectorBuilder(component);
        }

        @Override
        public AnalyticsTracker getAnalyticsTracker() {
            // Returns the value held in analyticsProvider, the same AnalyticsTracker handed to
            // the injectors.
            return analyticsTrackerProvider.get();
        }

        @Override
        public RxBus getRxBus() {
            // Returns the value held in eventBusProvider, the same RxBus the repositories
            // receive.
            return rxBusProvider.get();
        }

        @Override
        public Injector.Builder getFragmentInjectorBuilder() {
            return new FragmentInjectorBuilder(component);
        }
    }


    // Member injection for workers, notification receivers and search adapters.
    private static final class FeatureInjectorImpl implements di.AppComponent {
        private final FeatureInjectorImpl self = this;
        /**
         * All shared values reach the injectors through this parent; the injector holds none of
         * its own.
         */
        private final AppComponentImpl component;

        private FeatureInjectorImpl(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Sets the members and returns the same receiver, so the call can be chained. The cache
         * preferences and analytics tracker come from the parent's shared fields.
         */
        private TokenRefreshReceiver injectTokenRefreshReceiver(TokenRefreshReceiver receiver) {
            TokenRefreshReceiverInjector.injectTokenService(receiver, provideLocalSyncHelper());
            TokenRefreshReceiverInjector.injectCachePrefs(receiver, component.cacheSharedPreferencesProvider.get());
            TokenRefreshReceiverInjector.injectAnalyticsLogger(receiver, component.analyticsTrackerProvider.get());
            return receiver;
        }

        /**
         * The RxBus and cache preferences handed over here are the same values the repositories
         * receive.
         */
        private ReplyNotificationReceiver injectReplyNotificationReceiver(ReplyNotificationReceiver receiver) {
            ReplyNotificationReceiverInjector.injectReplyService(receiver, provideViewModelFactory());
            ReplyNotificationReceiverInjector.injectNotificationService(receiver, component.getNotificationsUseCaseProvider.get());
            ReplyNotificationReceiverInjector.injectPreferences(receiver, component.cacheSharedPreferencesProvider.get());
            ReplyNotificationReceiverInjector.injectRxBus(receiver, component.rxBusProvider.get());
            return receiver;
        }

        /**
         * This worker and FcmDataReceiver both read their NotificationDBHelper from the same
         * parent field.
         */
        private SocketIOWorker injectSocketIOWorker(SocketIOWorker worker) {
            SocketIOWorkerInjector.injectNotificationDb(worker, component.notificationDBHelperProvider.get());
            SocketIOWorkerInjector.injectPreferences(worker, component.cacheSharedPreferencesProvider.get());
            SocketIOWorkerInjector.injectCookieJar(worker, provideCookieJar());
            SocketIOWorkerInjector.injectEventBus(worker, component.rxBusProvider.get());
            return worker;
        }

        /**
         * Only the preferences come from the parent here; the contacts dependency comes from a
         * method of this injector.
         */
        private SyncContactsWorker injectSyncContactsWorker(SyncContactsWorker worker) {
            SyncContactsWorkerInjector.injectContactsApi(worker, provideSyncStore());
            SyncContactsWorkerInjector.injectPreferences(worker, component.cacheSharedPreferencesProvider.get());
            return worker;
        }

        /**
         * Receives the same AnalyticsTracker as TokenRefreshReceiver and
         * DismissNotificationReceiver.
         */
        private SyncFirebaseWorker injectSyncFirebaseWorker(SyncFirebaseWorker worker) {
            SyncFirebaseWorkerInjector.injectPreferences(worker, component.cacheSharedPreferencesProvider.get());
            SyncFirebaseWorkerInjector.injectFcmApi(worker, provideLocalSyncHelper());
            SyncFirebaseWorkerInjector.injectAnalytics(worker, component.analyticsTrackerProvider.get());
            return worker;
        }

        private SyncPackagesWorker injectSyncPackagesWorker(SyncPackagesWorker worker) {
            SyncPackagesWorkerInjector.injectPackagesApi(worker, provideAccountHelper());
            SyncPackagesWorkerInjector.injectPreferences(worker, component.cacheSharedPreferencesProvider.get());
            return worker;
        }

        /**
         * Gets only the notification database helper and the cache preferences, both from the
         * parent.
         */
        private FcmDataReceiver injectFcmDataReceiver(FcmDataReceiver receiver) {
            FcmDataReceiverInjector.injectNotificationDbHelper(receiver, component.notificationDBHelperProvider.get());
            FcmDataReceiverInjector.injectCachePrefs(receiver, component.cacheSharedPreferencesProvider.get());
            return receiver;
        }

        /**
         * Wired the same way as the two adapters above, but through SearchSuggestionAdapterInjector's
         * setters. A change to what search adapters need must be made in all three methods.
         */
        private SearchSuggestionAdapter2 injectSearchSuggestionAdapter2(SearchSuggestionAdapter2 adapter) {
            SearchSuggestionAdapterInjector.setSearchService(adapter, provideDbHelper());
            SearchSuggestionAdapterInjector.setResponseMapper(adapter, new SearchMapper());
            SearchSuggestionAdapterInjector.setErrorHandler(adapter, component.toastHelperProvider.get());
            return adapter;
        }

        private DismissNotificationReceiver injectDismissNotificationReceiver(DismissNotificationReceiver receiver) {
            DismissNotificationReceiverInjector.injectNotificationService(receiver, component.getNotificationsUseCaseProvider.get());
            DismissNotificationReceiverInjector.injectAnalyticsTracker(receiver, component.analyticsTrackerProvider.get());
            return receiver;
        }

    /**
     * CookieApi, LyricsQuery and LookupApi each wrap a separate ApiService from userRepository.
     */
    private CookieApi provideSyncHelper() {
      return new CookieApi(userRepository());
    }

    private LyricsQuery provideAccountHelper() {
      return new LyricsQuery(userRepository());
    }

    private LookupApi provideSyncStore() {
      return new LookupApi(userRepository());
    }

    /**
     * ItemSearchApi is built on the ChatDataSource from chatDataSource, not on
     * userRepository.
     */
    private ItemSearchApi provideViewModelFactory() {
      return new ItemSearchApi(chatDataSource());
    }

    private TokenPushRepository provideLocalSyncHelper() {
      // Each call builds two user-prefs caches: one inside userRepository (through
      // apiService and apiClient) and one here for the second argument. So
      // providePreferences and provideLocalStore run twice per TokenPushRepository, and any
      // sharing between the two depends on the factories.
      return new TokenPushRepository(userRepository(), provideLocalStore());
    }

    private SharedPreferences providePreferences() {
      // The preference-store provider is handed over as is, without get(), while the context
      // provider is resolved here. When the store value gets resolved is left to
      // PreferencesFactory.
      return PreferencesFactory.providePreferences(component.preferencesModule, component.contextProvider.get());
    }

    private UserPrefsCache provideLocalStore() {
      return UserPrefsCacheFactory.provideUserPrefsCache(component.storageModule, providePreferences());
    }

    private app.api.ApiService userRepository() {
      // No provide method in this class keeps what it builds, so each call walks the whole chain
      // again. One userRepository call runs apiService, apiClient,
      // provideLocalStore, providePreferences and provideCookieJar once each, then reads five
      // providers from the parent.
      return component.storageModule.provideUserRepository(apiService(), component.briteDatabaseProvider.get(), component.cacheSharedPreferencesProvider.get(), component.analyticsTrackerProvider.get(), component.rxBusProvider.get());
    }

    private ClearableCookieJar provideCookieJar() {
      return CookieJarFactory.provideCookieJar(component.cookieJarModule, component.contextProvider.get());
    }

    private ApiClient apiClient() {
      // provideTrackerProvider goes in unresolved, both directly and to GsonFactory, while the
      // cookie-jar, analytics and remote-config providers are resolved with get(). Two cookie jars
      // reach the client: the persistent one from provideCookieJar and the cloud CDN one.
      return ApiClientFactory.provideApiClient(component.networkModule, component.contextProvider.get(), GsonFactory.provideGson(component.networkModule), provideLocalStore(), provideCookieJar(), component.cdnCookieJarProvider.get(), component.analyticsTrackerProvider.get(), component.remoteConfigManagerProvider.get());
    }

    private ApiService apiService() {
      // userRepository, chatDataSource and searchDataSource each call this, so
      // each of them builds its own ApiClient and ApiService rather than sharing one.
      return ApiServiceFactory.provideApiService(component.networkModule, apiClient());
    }

    private ChatDataSource chatDataSource() {
      // Takes the same inputs as userRepository except the analytics tracker.
      return ChatDataSourceFactory.provideChatDataSource(component.storageModule, apiService(), component.briteDatabaseProvider.get(), component.cacheSharedPreferencesProvider.get(), component.rxBusProvider.get());
    }

    private SearchDataSource searchDataSource() {
      // Takes the same inputs as chatDataSource except the RxBus.
      return component.storageModule.provideSearchDataSource(apiService(), component.briteDatabaseProvider.get(), component.cacheSharedPreferencesProvider.get());
    }

    private SearchRequest provideDbHelper() {
      return new SearchRequest(searchDataSource());
    }

    private MarkReadNotificationReceiver injectMarkReadNotificationReceiver(MarkReadNotificationReceiver instance) {
      // notificationService() is a method on the parent, called on every injection, not a provider
      // lookup.
      MarkReadNotificationReceiverInjector.injectNotificationService(instance, component.getNotificationsUseCaseProvider.get());
      MarkReadNotificationReceiverInjector.injectPreferences(instance, component.cacheSharedPreferencesProvider.get());
      return instance;
    }

    private MyAppGlideModule injectMyAppGlideModule(MyAppGlideModule instance) {
      // Glide gets the cloud CDN cookie jar from the same provider that ApiClient receives. Image
      // loads and API calls share CDN cookies whenever that provider returns one instance.
      MyAppGlideModuleInjector.injectCookieJar(instance, component.cdnCookieJarProvider.get());
      return instance;
    }

    private SyncCookieWorker injectSyncCookieWorker(SyncCookieWorker instance) {
      // Each injection builds a fresh CookieApi and, through userRepository, a full ApiService
      // chain under it.
      SyncCookieWorkerInjector.injectCookieApi(instance, provideSyncHelper());
      return instance;
    }

    /**
     * The overrides below are the AppComponent entry points. Each one only forwards to its
     * member-injection method and adds nothing.
     */
    @Override
    public void injectSocketWorker(SocketIOWorker instance) {
      injectSocketIOWorker(instance);
    }

    @Override
    public void injectTokenReceiver(TokenRefreshReceiver instance) {
      injectTokenRefreshReceiver(instance);
    }

    @Override
    public void injectCookieWorker(SyncCookieWorker instance) {
      injectSyncCookieWorker(instance);
    }

    @Override
    public void injectReplyReceiver(ReplyNotificationReceiver instance) {
      injectReplyNotificationReceiver(instance);
    }

    @Override
    public void injectGlideModule(MyAppGlideModule instance) {
      injectMyAppGlideModule(instance);
    }

    @Override
    public void injectDismissReceiver(DismissNotificationReceiver instance) {
      injectDismissNotificationReceiver(instance);
    }

    @Override
    public void injectContactsWorker(SyncContactsWorker instance) {
      injectSyncContactsWorker(instance);
    }

    @Override
    public void injectPackagesWorker(SyncPackagesWorker instance) {
      injectSyncPackagesWorker(instance);
    }

    @Override
    public void injectMarkReadReceiver(MarkReadNotificationReceiver instance) {
      injectMarkReadNotificationReceiver(instance);
    }

    /**
     * The suggestion adapter's own entry point (it calls inject(this)); the binder and loader
     * entry points were this one under other names.
     */
    @Override
    public void inject(SearchSuggestionAdapter2 instance) {
      injectSearchSuggestionAdapter2(instance);
    }

    @Override
    public void injectFirebaseWorker(SyncFirebaseWorker instance) {
      injectSyncFirebaseWorker(instance);
    }

    @Override
    public void injectFcmReceiver(FcmDataReceiver instance) {
      injectFcmDataReceiver(instance);
    }
    }


    /*
     * Fills fragments, adapters and presenters with their dependencies,
     * taken from the app component.
     */
    private static final class FragmentInjector implements Injector {
    private final ObjectFactory module;

    private final AppComponentImpl component;

    private final FragmentBinder fragmentBinder;

    /**
     * Every inject method reads fields of appComponentImpl. The parent's providers must therefore
     * be set before any injection runs, or the get() on a null provider field throws
     * NullPointerException.
     */
    private FragmentInjector(AppComponentImpl component, FragmentBinder fragmentBinder,
        ObjectFactory module) {
      this.component = component;
      this.module = module;
      this.fragmentBinder = fragmentBinder;
    }

    private CommunityFeedPresenter createCommunityFeedPresenter() {
      CommunityFeedPresenter presenter = CommunityFeedPresenterFactory.createSettingsPresenter();
      CommunityFeedPresenterInjector.injectUserFollowSuggestionsMapper(presenter, new mapper.UserFollowSuggestionsMapper());
      CommunityFeedPresenterInjector.injectLeaderMapper(presenter, new mapper.LeaderMapper());
      CommunityFeedPresenterInjector.injectLikePostUseCase(presenter, component.shopRequestProvider.get());
      CommunityFeedPresenterInjector.injectModPostSegmentUseCase(presenter, component.modPostSegmentUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectUserNotificationUseCase(presenter, component.muteFollowingUserUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectPinPostUseCase(presenter, component.pagedListQueryProvider.get());
      CommunityFeedPresenterInjector.injectPortfolioConverter(presenter, new mapper.PortfolioConverter());
      CommunityFeedPresenterInjector.injectPostItemConverter(presenter, new mapper.PostItemConverter());
      CommunityFeedPresenterInjector.injectPostConverter(presenter, new mapper.PostConverter());
      CommunityFeedPresenterInjector.injectProfileConverter(presenter, new mapper.ProfileConverter());
      CommunityFeedPresenterInjector.injectRemoteConfig(presenter, component.remoteConfigManagerProvider.get());
      CommunityFeedPresenterInjector.injectRemoveModPostUseCase(presenter, component.reportPresenterProvider.get());
      CommunityFeedPresenterInjector.injectReportTradeUseCase(presenter, component.tradeIdeaUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectEventBus(presenter, component.rxBusProvider.get());
      CommunityFeedPresenterInjector.injectSavedPostsUseCase(presenter, component.savePostUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectAccountLookupRepository(presenter, component.accountLookupRepositoryProvider.get());
      CommunityFeedPresenterInjector.injectStockQuoteMapper(presenter, new mapper.StockQuoteMapper());
      CommunityFeedPresenterInjector.injectAllPostNotifyUseCase(presenter, component.visibilityPresenterProvider.get());
      CommunityFeedPresenterInjector.injectPostNotifyUseCase(presenter, component.togglePostCommentaryUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectUnfollowUserUseCase(presenter, component.unFollowUserUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectUpdateLastReadPostUseCase(presenter, component.updateLastReadPostIdUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectPromotionLeadersUseCase(presenter, component.sessionQueriesProvider.get());
      CommunityFeedPresenterInjector.injectReportPostUseCase(presenter, component.abuseReportUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectPreferences(presenter, component.cacheSharedPreferencesProvider.get());
      CommunityFeedPresenterInjector.injectChangePostEntityUseCase(presenter, component.changePostEntityUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectChannelDetailConverter(presenter, new mapper.ChannelDetailConverter());
      CommunityFeedPresenterInjector.injectChannelPostConverter(presenter, new mapper.ChannelPostConverter());
      CommunityFeedPresenterInjector.injectCommentConverter(presenter, new mapper.CommentConverter());
      CommunityFeedPresenterInjector.injectCreatePostConverter(presenter, new mapper.CreatePostConverter());
      CommunityFeedPresenterInjector.injectCreatePostUseCase(presenter, component.createPostUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectDeletePostUseCase(presenter, component.deletePostUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectUserRepository(presenter, component.totalQueriesProvider.get());
      CommunityFeedPresenterInjector.injectChannelDetailUseCase(presenter, component.getChannelDetailsUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectCommunityTradesUseCase(presenter, component.searchQueriesProvider.get());
      CommunityFeedPresenterInjector.injectPostFeedQuery(presenter, component.getActivityFeedUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectRankedPostsUseCase(presenter, component.getHotPostsUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectPopularPostsUseCase(presenter, component.trackListQueryProvider.get());
      CommunityFeedPresenterInjector.injectPaymentInfo(presenter, component.getNotificationsUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectPostDetailUseCase(presenter, component.userActionsUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectCommentsUseCase(presenter, component.getRecentCommentsUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectChannelPostsUseCase(presenter, component.fetchPostUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectGetThresholdFeedUseCase(presenter, component.getThresholdFeedUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectTopPostsUseCase(presenter, component.trackUpdaterProvider.get());
      CommunityFeedPresenterInjector.injectShareLinkUseCase(presenter, component.getTrackerUrlUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectChannelReadStateUseCase(presenter, component.meterRepositoryProvider.get());
      CommunityFeedPresenterInjector.injectProfilePostsUseCase(presenter, component.orderQueriesProvider.get());
      CommunityFeedPresenterInjector.injectFollowSuggestionsUseCase(presenter, component.getUserFollowSuggestionsUseCaseProvider.get());
      CommunityFeedPresenterInjector.injectProfileFeedUseCase(presenter, component.channelApiProvider.get());
      return presenter;
    }

    private CommunityFeedFragment communityFeedFragment(CommunityFeedFragment instance) {
      // Setters run along the type chain: base fields first, then tracking, then the fragment's
      // own. Remote config, analytics tracker and toast helper go to more than one injector, so
      // changing their source means changing every call that passes them.
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      // The presenter is built during each injection, so every CommunityFeedFragment gets its own
      // presenter rather than a shared one.
      CommunityFeedFragmentInjector.injectCommunityFeedFragmentPresenter(instance, createCommunityFeedPresenter());
      CommunityFeedFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
      CommunityFeedFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
      CommunityFeedFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      CommunityFeedFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());
      CommunityFeedFragmentInjector.injectRxEventBus(instance, component.rxBusProvider.get());
      CommunityFeedFragmentInjector.injectImageUtilsV2(instance, component.imageUtilsV2Provider.get());
      CommunityFeedFragmentInjector.injectShareUtils(instance, component.shareHelperProvider.get());
      CommunityFeedFragmentInjector.injectUIHelper(instance, component.viewHelperProvider.get());
      CommunityFeedFragmentInjector.injectFileUtil(instance, component.fileUtilV2Provider.get());
      return instance;
    }

    /**
     * Base and tracking injection come first, then image, share and socket helpers. The toast
     * helper is passed twice, through the base and the recycler-view injectors.
     */
    private PaperTradeDetailsFragment paperTradeDetailsFragment(
        PaperTradeDetailsFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());
      PaperTradeFieldSetters.setImageUtilsV2(instance, component.imageUtilsV2Provider.get());
      PaperTradeFieldSetters.setShareUtils(instance, component.shareHelperProvider.get());
      PaperTradeFieldSetters.setSocketHandler(instance, component.socketHandlerProvider.get());
      return instance;
    }

    /**
     * Unlike the paper-trade detail and exit fragments, this one gets no tracking or recycler-view
     * injection. Only the base fields and the file utility are set.
     */
    private CreateCommentFragment createCommentFragment(CreateCommentFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
      CreateCommentFragmentInjector.injectFileUtilV2(instance, component.fileUtilV2Provider.get());
      return instance;
    }

    /**
     * No tracking or recycler-view injection here. The socket handler and RxBus are the only
     * extras beyond the base fields.
     */
    private PaperTradeModifyExitFragment paperTradeModifyExitFragment(
        PaperTradeModifyExitFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
      PaperTradeModifyExitFragmentInjector.injectSocketHandler(instance, component.socketHandlerProvider.get());
      PaperTradeModifyExitFragmentInjector.injectRxEventBus(instance, component.rxBusProvider.get());
      return instance;
    }

    private CreatePaperTradeFragment createPaperTradeFragment(CreatePaperTradeFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());
      CreatePaperTradeFragmentInjector.injectSocketHandler(instance, component.socketHandlerProvider.get());
      return instance;
    }

    private CreateWatchlistFragment createWatchlistFragment(CreateWatchlistFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
      return instance;
    }

    private PaperTradeTabsFragment paperTradeTabsFragment(PaperTradeTabsFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
      return instance;
    }

    private PaperTradeWatchlistFragment paperTradeWatchlistFragment(
        PaperTradeWatchlistFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());
      // createFragmentNavigator is called on every injection, so each watchlist fragment gets the
      // result of a fresh call.
      PaperTradeWatchlistFragmentInjector.injectFragmentManager(instance, createFragmentNavigator());
      PaperTradeWatchlistFragmentInjector.injectSocketHandler(instance, component.socketHandlerProvider.get());
      return instance;
    }
    private final FragmentInjector self = this;

    private app.presenter.SubscriptionPlanPresenter subscriptionPlanPresenter() {
      app.presenter.SubscriptionPlanPresenter presenter = app.presenter.SubscriptionPlanPresenterFactory.newInstance();
      app.presenter.SubscriptionPlanPresenterMembersInjector.injectCache(presenter, component.cacheSharedPreferencesProvider.get());
      app.presenter.SubscriptionPlanPresenterMembersInjector.injectChannelScheduler(presenter, new app.query.StringQuery(component.channelDataSourceProvider.get()));
      app.presenter.SubscriptionPlanPresenterMembersInjector.injectChannelService(presenter, new app.query.SearchPresenter(component.channelDataSourceProvider.get()));
      app.presenter.SubscriptionPlanPresenterMembersInjector.injectPaymentMapper(presenter, new mapper.PaymentInfoConverter());
      app.presenter.SubscriptionPlanPresenterMembersInjector.injectPaymentService(presenter, new mapper.PlanConverter());
      app.presenter.SubscriptionPlanPresenterMembersInjector.injectPlanService(presenter, new app.query.BrokerWrapper(component.premiumApiProvider.get()));
      app.presenter.SubscriptionPlanPresenterMembersInjector.injectTrialPlanService(presenter, new app.query.AccountRepository(component.premiumApiProvider.get()));
      app.presenter.SubscriptionPlanPresenterMembersInjector.injectTrialService(presenter, new mapper.TrialPlanConverter());
      return presenter;
    }

    private in.melvivan.one.ui.fragment.manager.FragmentNavigator createFragmentNavigator() {
      return new in.melvivan.one.ui.fragment.manager.FragmentNavigator(fragmentBinder.provideFragmentManager());
    }

    /**
     * Fills the seven base members first, then the CreditsFragment members. ToastHelper,
     * CacheSharedPreferences and AnalyticsHelper are each set twice, once at each level, each from
     * a separate get() call. The base and subclass fields share an instance only if the provider
     * returns the same one on every call.
     */
    private CreditsFragment injectCreditsFragment(CreditsFragment fragment) {
      // The casts narrow each provider result to the type the injector method takes. A provider
      // that returns an object of another type fails here with a ClassCastException.
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      // The presenter comes from creditsPresenter(), not from an app-component provider. It is
      // obtained anew each time this fragment is injected.
      in.melvivan.one.ui.fragment.CreditsFragmentInjector.injectCreditsPresenter(fragment, creditsPresenter());
      in.melvivan.one.ui.fragment.CreditsFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.fragment.CreditsFragmentInjector.injectAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.fragment.CreditsFragmentInjector.injectToastHandler(fragment, (ToastHelper) component.toastHelperProvider.get());
      in.melvivan.one.ui.fragment.CreditsFragmentInjector.injectRxEventBus(fragment, component.rxBusProvider.get());
      return fragment;
    }

    // The presenters the fragments above take, each built anew and filled by its inject method below.
    private CreditsPresenter creditsPresenter() {
      return injectCreditsPresenter(CreditsPresenterFactory.create());
    }

    private DiscoverPresenter discoverPresenter() {
      return injectDiscoverPresenter(SearchPresenterFactory.create(component.rxBusProvider.get()));
    }

    private SearchPresenter searchPresenter() {
      return injectSearchPresenter(SearchPresenterFactory.create());
    }

    // The channel feed's presenter: ChannelFeedPresenterInjector' slots, each with the binding of its type.
    private app.presenter.ChannelFeedPresenter createChannelFeedFragmentPresenter() {
      app.presenter.ChannelFeedPresenter presenter = app.presenter.ChannelFeedPresenterFactory.provideChannelFeedPresenter();
      app.presenter.ChannelFeedPresenterInjector.injectTagConverter(presenter, new TagConverter());
      app.presenter.ChannelFeedPresenterInjector.injectUpdateLastReadPostUseCase(presenter, component.updateLastReadPostIdUseCaseProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectCachePreferences(presenter, component.cacheSharedPreferencesProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectChannelDetailConverter(presenter, new ChannelDetailConverter());
      app.presenter.ChannelFeedPresenterInjector.injectCommentConverter(presenter, new CommentConverter());
      app.presenter.ChannelFeedPresenterInjector.injectCreateCommentConverter(presenter, new CreateCommentConverter());
      app.presenter.ChannelFeedPresenterInjector.injectSubmitCommentUseCase(presenter, component.orderApiProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectDeletePostUseCase(presenter, component.deletePostUseCaseProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectGetAfterPostsUseCase(presenter, component.albumSearchRequesterProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectChannelDetailUseCase(presenter, component.getChannelDetailsUseCaseProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectGetCourseContentUseCase(presenter, component.levelQueriesProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectGetNearbyPostsUseCase(presenter, component.usageApiProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectGetNotificationsUseCase(presenter, component.getNotificationsUseCaseProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectPostDetailUseCase(presenter, component.userActionsUseCaseProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectCommentsUseCase(presenter, component.getRecentCommentsUseCaseProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectChannelPostsUseCase(presenter, component.fetchPostUseCaseProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectGetSearchUseCase(presenter, component.searchUseCaseProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectGetThreadIdUseCase(presenter, component.getThreadIdUseCaseProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectShareLinkUseCase(presenter, component.getTrackerUrlUseCaseProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectChannelReadStateUseCase(presenter, component.meterRepositoryProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectLikePostUseCase(presenter, component.shopRequestProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectPinPostUseCase(presenter, component.pagedListQueryProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectPostItemConverter(presenter, new PostItemConverter());
      app.presenter.ChannelFeedPresenterInjector.injectPostConverter(presenter, new PostConverter());
      app.presenter.ChannelFeedPresenterInjector.injectReferralMapper(presenter, new ReferralMapper());
      app.presenter.ChannelFeedPresenterInjector.injectRemoteConfigManager(presenter, component.remoteConfigManagerProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectRxBus(presenter, component.rxBusProvider.get());
      app.presenter.ChannelFeedPresenterInjector.injectSearchMapper(presenter, new SearchMapper());
      return presenter;
    }

    // A new view model per injection, given the cache preferences its favourite emojis are read from.
    private in.melvivan.viewmodels.EmojiViewModel createEmojiMenuViewModel() {
      in.melvivan.viewmodels.EmojiViewModel viewModel = new in.melvivan.viewmodels.EmojiViewModel();
      in.melvivan.viewmodels.EmojiViewModelFieldInjector.injectPreferences(viewModel, component.cacheSharedPreferencesProvider.get());
      return viewModel;
    }

    private app.presenter.PurchasesFragmentPresenter createPurchasesPresenter() {
      return new app.presenter.PurchasesFragmentPresenter(new app.query.SearchQuery(component.userRepositoryProvider.get()), new mapper.PurchasesConverter());
    }

    // The broker settings screen's presenter, filled through BrokerIntegrationSettingsPresenterInjector over the
    // BrokerDataSource port.
    private app.presenter.BrokerIntegrationSettingsPresenter brokerPresenter() {
      app.presenter.BrokerIntegrationSettingsPresenter presenter = app.presenter.BrokerIntegrationSettingsPresenterFactory.newInstance();
      app.api.BrokerDataSource brokerDataSource = component.storageModule.provideBrokerDataSource(component.apiServiceProvider.get(), component.briteDatabaseProvider.get());
      app.presenter.BrokerIntegrationSettingsPresenterInjector.setBrokerMapper(presenter, new mapper.BrokerAuthConverter());
      app.presenter.BrokerIntegrationSettingsPresenterInjector.setDisconnectUseCase(presenter, new app.query.PageRepository(brokerDataSource));
      app.presenter.BrokerIntegrationSettingsPresenterInjector.setBrokersUseCase(presenter, new app.query.EmptyRepository(brokerDataSource));
      return presenter;
    }

    private app.presenter.TradesPresenter marginsPresenter() {
      app.presenter.TradesPresenter presenter = new app.presenter.TradesPresenter(component.rxBusProvider.get());
      app.presenter.TradesPresenterInjector.injectPrefs(presenter, component.cacheSharedPreferencesProvider.get());
      app.presenter.TradesPresenterInjector.injectTradesApi(presenter, component.reportLoaderProvider.get());
      app.presenter.TradesPresenterInjector.injectGetTrackerUrlUseCase(presenter, component.getTrackerUrlUseCaseProvider.get());
      app.presenter.TradesPresenterInjector.injectTradeMapper(presenter, new PortfolioConverter());
      app.presenter.TradesPresenterInjector.injectRemoteConfig(presenter, component.remoteConfigManagerProvider.get());
      app.presenter.TradesPresenterInjector.injectPortfolioApi(presenter, component.idFilterQueryProvider.get());
      return presenter;
    }

    private app.presenter.LeaderboardPresenter leaderboardPresenter() {
      app.presenter.LeaderboardPresenter presenter = app.presenter.LeaderboardPresenterFactory.create();
      app.presenter.LeaderboardPresenterInjector.setPreferences(presenter, component.cacheSharedPreferencesProvider.get());
      app.presenter.LeaderboardPresenterInjector.setFollowUserUseCase(presenter, component.totalQueriesProvider.get());
      app.presenter.LeaderboardPresenterInjector.setLeaderboardUseCase(presenter, new app.query.RangePresenter(component.channelDataSourceProvider.get()));
      app.presenter.LeaderboardPresenterInjector.setLeaderMapper(presenter, new LeaderMapper());
      app.presenter.LeaderboardPresenterInjector.setToggleNotificationUseCase(presenter, component.muteFollowingUserUseCaseProvider.get());
      app.presenter.LeaderboardPresenterInjector.setRxBus(presenter, component.rxBusProvider.get());
      app.presenter.LeaderboardPresenterInjector.setUnfollowUserUseCase(presenter, component.unFollowUserUseCaseProvider.get());
      return presenter;
    }

    private app.presenter.WatchlistPresenter createWatchlistTabsPresenter() {
      app.presenter.WatchlistPresenter presenter = new app.presenter.WatchlistPresenter();
      app.presenter.WatchlistPresenterInjector.injectPreferences(presenter, component.cacheSharedPreferencesProvider.get());
      app.presenter.WatchlistPresenterInjector.injectEventBus(presenter, component.rxBusProvider.get());
      app.presenter.WatchlistPresenterInjector.injectWatchlistUseCase(presenter, component.watchlistsUseCaseProvider.get());
      return presenter;
    }

    private app.presenter.WatchlistFragmentPresenter createWatchlistPresenter() {
      app.presenter.WatchlistFragmentPresenter presenter = app.presenter.WatchlistFragmentPresenterFactory.create();
      app.presenter.WatchlistFragmentPresenterFieldInjector.injectCachePreferences(presenter, component.cacheSharedPreferencesProvider.get());
      app.presenter.WatchlistFragmentPresenterFieldInjector.injectGetStockDataUseCase(presenter, component.detailRepositoryProvider.get());
      app.presenter.WatchlistFragmentPresenterFieldInjector.injectJoinChannelUseCase(presenter, component.joinChannelUseCaseProvider.get());
      app.presenter.WatchlistFragmentPresenterFieldInjector.injectLeaveChannelUseCase(presenter, component.leaveChannelUseCaseProvider.get());
      app.presenter.WatchlistFragmentPresenterFieldInjector.injectEventBus(presenter, component.rxBusProvider.get());
      app.presenter.WatchlistFragmentPresenterFieldInjector.injectUserPubsMapper(presenter, new UserPubsMapper());
      app.presenter.WatchlistFragmentPresenterFieldInjector.injectWatchlistRepository(presenter, component.watchlistsUseCaseProvider.get());
      return presenter;
    }

    /**
     * Each injection builds a new CreditDataMapper, so presenters never share a mapper instance
     * through this method.
     */
    private CreditsPresenter injectCreditsPresenter(CreditsPresenter presenter) {
      CreditsPresenterFieldInjector.injectLoader(presenter, new CreditBalanceLoader(component.userRepositoryProvider.get()));
      CreditsPresenterFieldInjector.injectMapper(presenter, new mapper.CreditDataMapper());
      return presenter;
    }

    /**
     * Base members first, then the PaymentPlanFragment members. ToastHelper, AnalyticsHelper,
     * RemoteConfigManager and ViewHelper are set at both levels, each from its own get() call.
     */
    private PaymentPlanFragment injectPaymentPlanFragment(PaymentPlanFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      PaymentPlanFragmentInjector.injectToastHandler(fragment, (ToastHelper) component.toastHelperProvider.get());
      // The presenter comes from subscriptionPlanPresenter(), obtained per injection.
      PaymentPlanFragmentInjector.injectPaymentPlanPresenter(fragment, subscriptionPlanPresenter());
      PaymentPlanFragmentInjector.injectAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      PaymentPlanFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
      PaymentPlanFragmentInjector.injectRxEventBus(fragment, component.rxBusProvider.get());
      PaymentPlanFragmentInjector.injectUIHelper(fragment, (ViewHelper) component.viewHelperProvider.get());
      return fragment;
    }

    /**
     * Sets only the seven base-class members. An injected field added to DisclaimerFragment itself
     * needs its own injector call here.
     */
    private DisclaimerFragment injectDisclaimerFragment(DisclaimerFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      return fragment;
    }

    /**
     * Sets only the base-class members. A field declared on PerformanceCalendarFragment gets
     * nothing from this method.
     */
    private in.melvivan.one.ui.fragment.paper_trade.PerformanceCalendarFragment injectPerformanceCalendarFragment(in.melvivan.one.ui.fragment.paper_trade.PerformanceCalendarFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      return fragment;
    }

    /**
     * Calls run base, then TrackingFragmentInjector, then DiscoverFragmentInjector.
     * RemoteConfigManager, AnalyticsHelper, CacheSharedPreferences and ToastHelper are set at more
     * than one level, each from a separate get() call.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      // Sets the RemoteConfigManager and AnalyticsHelper that TrackingFragmentInjector handles.
      // These are separate from the ones the base injector set just above.
      TrackingFragmentInjector.injectRemoteConfig(fragment, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      // The presenter comes from discoverPresenter(), obtained per injection.
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectDiscoverPresenter(fragment, discoverPresenter());
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectToastHandler(fragment, (ToastHelper) component.toastHelperProvider.get());
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectRxEventBus(fragment, component.rxBusProvider.get());
      // DiscoverFragment is the only fragment here that receives a SocketHandler.
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectSocketHandler(fragment, (SocketHandler) component.socketHandlerProvider.get());
      return fragment;
    }

    /**
     * Uses the longest chain in this class: base, Tracking, Toast, Post, then PostDetail
     * injectors, in that order. ToastHelper is set by both the base and Toast injectors.
     */
    private PostDetailFragment injectPostDetailFragment(PostDetailFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      // Same two tracking members as in the DiscoverFragment and EditWatchlistFragment methods.
      TrackingFragmentInjector.injectRemoteConfig(fragment, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      BaseRecyclerViewFragmentInjector.injectToastHandler(fragment, (ToastHelper) component.toastHelperProvider.get());
      // The three Post injector calls set members that BasePostFragmentInjector handles, ahead of the
      // one PostDetail member below.
      in.melvivan.one.ui.fragment.post_refactor.BasePostFragmentInjector.injectShareHelper(fragment, (ShareHelper) component.shareHelperProvider.get());
      in.melvivan.one.ui.fragment.post_refactor.BasePostFragmentInjector.injectRxEventBus(fragment, component.rxBusProvider.get());
      in.melvivan.one.ui.fragment.post_refactor.BasePostFragmentInjector.injectImageUtils(fragment, (ImageUtilsV2) component.imageUtilsV2Provider.get());
      // The only member set through PostDetailFragmentInjector. It uses the same file-util
      // provider that EditProfileFragment uses.
      in.melvivan.one.ui.fragment.post_refactor.PostDetailFragmentInjector.injectFileUtil(fragment, (FileUtilV2) component.fileUtilV2Provider.get());
      return fragment;
    }

    /**
     * Unlike the fragments, repositories here are read straight from the component with the
     * ...RepositoryOf accessors, not through provider get(). Whether those accessors return shared
     * or new instances depends on the component.
     */
    private DiscoverPresenter injectDiscoverPresenter(DiscoverPresenter presenter) {
      // DiscoverPresenterMembersInjector's slots, each with the binding of its type (the clubs
      // catalog, the feed's follow/join/leave/unfollow queries, the search repository); the
      // mappers are created new per injection, so no two presenters share one.
      DiscoverPresenterMembersInjector.injectSharedPreferences(presenter, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
      DiscoverPresenterMembersInjector.injectChannelConverter(presenter, new ChannelConverter());
      DiscoverPresenterMembersInjector.injectFollowRepository(presenter, component.totalQueriesProvider.get());
      DiscoverPresenterMembersInjector.injectChannelRepository(presenter, component.clubRepositoryProvider.get());
      DiscoverPresenterMembersInjector.injectCommunityRepository(presenter, new StatusRepository(component.clubDataSourceProvider.get()));
      DiscoverPresenterMembersInjector.injectSearchRepository(presenter, component.searchUseCaseProvider.get());
      DiscoverPresenterMembersInjector.injectUserRepository(presenter, component.getUserFollowSuggestionsUseCaseProvider.get());
      DiscoverPresenterMembersInjector.injectGroupedDiscoverMapper(presenter, new GroupedDiscoverMapper());
      DiscoverPresenterMembersInjector.injectFollowSuggestionsMapper(presenter, new UserFollowSuggestionsMapper());
      DiscoverPresenterMembersInjector.injectJoinRepository(presenter, component.joinChannelUseCaseProvider.get());
      DiscoverPresenterMembersInjector.injectLeaveRepository(presenter, component.leaveChannelUseCaseProvider.get());
      DiscoverPresenterMembersInjector.injectEventBus(presenter, component.rxBusProvider.get());
      DiscoverPresenterMembersInjector.injectSearchSource(presenter, new SearchMapper());
      DiscoverPresenterMembersInjector.injectUnfollowRepository(presenter, component.unFollowUserUseCaseProvider.get());
      return presenter;
    }

    /**
     * Sets only the base-class members.
     */
    private PremiumFailureReasonsFragment injectPremiumFailureReasonsFragment(PremiumFailureReasonsFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      return fragment;
    }

    /**
     * Sets only the base-class members.
     */
    private DownVoteReasonsFragment injectDownVoteReasonsFragment(DownVoteReasonsFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      return fragment;
    }

    /**
     * After the base members, this sets the Gson and the RxBus.
     */
    private PremiumOneTimeOfferFragment injectPremiumOneTimeOfferFragment(PremiumOneTimeOfferFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      // The fragment's first own field is its Gson.
      in.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumOneTimeOfferFragmentInjector.injectGson(fragment, component.gsonProvider.get());
      in.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumOneTimeOfferFragmentInjector.injectRxEventBus(fragment, component.rxBusProvider.get());
      return fragment;
    }

    /**
     * Sets only the base-class members.
     */
    private DraftFragment injectDraftFragment(DraftFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      return fragment;
    }

    /**
     * Same shape as the PremiumOneTimeOfferFragment method: base members, then the Gson and the
     * RxBus.
     */
    private PremiumPaymentGatewayFragment injectPremiumPaymentGatewayFragment(PremiumPaymentGatewayFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      // The fragment's Gson, as for PremiumOneTimeOfferFragment.
      in.melvivan.one.ui.fragment.premium.PremiumPaymentGatewayFragmentInjector.injectGson(fragment, component.gsonProvider.get());
      in.melvivan.one.ui.fragment.premium.PremiumPaymentGatewayFragmentInjector.injectRxEventBus(fragment, component.rxBusProvider.get());
      return fragment;
    }

    /**
     * Base members first, then the EditProfileFragment members. CacheSharedPreferences,
     * RemoteConfigManager, AnalyticsHelper, ToastHelper and ViewHelper are set at both levels,
     * each from its own get() call.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      // The presenter comes from profilePresenter(), obtained per injection.
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectEditProfilePresenter(fragment, profilePresenter());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectToastHandler(fragment, (ToastHelper) component.toastHelperProvider.get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectRxEventBus(fragment, component.rxBusProvider.get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectUIHelper(fragment, (ViewHelper) component.viewHelperProvider.get());
      // EditProfileFragment is the only fragment here that receives an AvatarImageLoader.
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectImageUtils(fragment, (AvatarImageLoader) component.avatarImageLoaderProvider.get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectFileUtilV2(fragment, (FileUtilV2) component.fileUtilV2Provider.get());
      return fragment;
    }

    /**
     * Sets only the base-class members.
     */
    private PremiumPlusEducationFragment injectPremiumPlusEducationFragment(PremiumPlusEducationFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      return fragment;
    }

    /**
     * Members go through ProfilePresenterInjector, not a ProfilePresenter-named injector. The profile
     * repository is read from the component. The user-posts, user-stats, media and follow
     * repositories come from local methods.
     */
    private ProfilePresenter profilePresenter() {
      return injectProfilePresenter(new ProfilePresenter());
    }

    private ProfilePresenter injectProfilePresenter(ProfilePresenter presenter) {
      // ProfilePresenterInjector's slots, each with the query of its type over the user ApiService; a
      // new ProfileConverter per injection.
      ProfilePresenterInjector.injectPrefs(presenter, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
      ProfilePresenterInjector.injectUserQueries(presenter, new UserQueries(component.userRepositoryProvider.get()));
      ProfilePresenterInjector.injectHealthQueries(presenter, component.healthQueriesProvider.get());
      ProfilePresenterInjector.injectDeviceListApi(presenter, new DeviceListApi(component.userRepositoryProvider.get()));
      ProfilePresenterInjector.injectProfileConverter(presenter, new ProfileConverter());
      ProfilePresenterInjector.injectRxBus(presenter, component.rxBusProvider.get());
      ProfilePresenterInjector.injectProfileSearchRepository(presenter, new ProfileSearchRepository(component.userRepositoryProvider.get()));
      ProfilePresenterInjector.injectSyncPresenter(presenter, new SyncPresenter(component.userRepositoryProvider.get()));
      return presenter;
    }

    /**
     * Sets only the base-class members.
     */
    private PremiumResetPortfolioFragment injectPremiumResetPortfolioFragment(PremiumResetPortfolioFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      return fragment;
    }

    /**
     * Calls run base, Tracking, then Toast injectors, with no EditWatchlistFragment-specific
     * injector call. RemoteConfigManager, AnalyticsHelper and ToastHelper are each set at two
     * levels.
     */
    private EditWatchlistFragment injectEditWatchlistFragment(EditWatchlistFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactoryProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(fragment, component.toastHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(fragment, component.cacheSharedPreferencesProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(fragment, component.viewHelperProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(fragment, component.toolTipsManagerProvider.get());
      in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(fragment, component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectRemoteConfig(fragment, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
      // ToastHelper is set here a second time, from a separate get() call, after the base injector
      // set it.
      BaseRecyclerViewFragmentInjector.injectToastHandler(fragment, (ToastHelper) component.toastHelperProvider.get());
      return fragment;
    }

        /**
         * The seven base setters here recur, in the same order, at the head of every fragment
         * method below. Each method repeats them in full, so a new base dependency has to be added
         * to every one.
         */
        private EducationFragment injectBaseFragment(EducationFragment instance) {
            // Each get() runs at injection time, so the fragment receives whatever the provider
            // yields at that moment.
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            // Returning the instance lets a caller inject and use the object in one expression.
            return instance;
        }

        /**
         * The base setters run first and the ProfileFragmentInjector ones after, so anything the
         * latter writes lands last.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            // A new presenter is built through createUserListPresenter() on every call, so each
            // ProfileFragment gets its own, and injecting the same fragment again hands it another
            // one.
            ProfileFragmentInjector.injectProfilePresenter(instance, createUserListPresenter());
            // The cache preferences, analytics tracker and toast handler are passed again here
            // after the base block. Each value comes from a separate get() call, so whether both
            // slots hold one object depends on how the provider is scoped.
            ProfileFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            ProfileFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            ProfileFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());
            ProfileFragmentInjector.injectRxEventBus(instance, component.rxBusProvider.get());
            ProfileFragmentInjector.injectImageUtils(instance, component.avatarImageLoaderProvider.get());
            ProfileFragmentInjector.injectUIHelper(instance, component.viewHelperProvider.get());
            ProfileFragmentInjector.injectShareUtils(instance, component.shareHelperProvider.get());
            return instance;
        }

        /**
         * Wires every collaborator of a UserListPresenter. The mapper and converter slots get new
         * instances on each call, so no two presenters share them. Slots filled from component
         * methods or providers may be shared, depending on those sources.
         */
        private UserListPresenter injectAppConfig(UserListPresenter instance) {
            // Setter names and their arguments are paired only by this list; each argument is the
            // binding of the setter's parameter type.
            UserListPresenterInjector.setLikePostUseCase(instance, component.shopRequestProvider.get());
            UserListPresenterInjector.setBrokerRepository(instance, createBroker());
            UserListPresenterInjector.setChartRanker(instance, createCodec());
            UserListPresenterInjector.setReleaseLoader(instance, createDecoder());
            UserListPresenterInjector.setUserNotificationUseCase(instance, component.muteFollowingUserUseCaseProvider.get());
            UserListPresenterInjector.setEmptyPresenter(instance, createFetcher());
            UserListPresenterInjector.setFollowUserUseCase(instance, component.totalQueriesProvider.get());
            UserListPresenterInjector.setUnfollowUserUseCase(instance, component.unFollowUserUseCaseProvider.get());
            UserListPresenterInjector.setFollowRequestsUseCase(instance, createInterceptor());
            UserListPresenterInjector.setUnblockUserUseCase(instance, createJournal());
            UserListPresenterInjector.setUserHoldingsUseCase(instance, createKeyStore());
            UserListPresenterInjector.setKeyRepository(instance, createLogger());
            UserListPresenterInjector.setSettingsConverter(instance, createMonitor());
            UserListPresenterInjector.setGetUserProfileUseCase(instance, component.channelApiProvider.get());
            // Each converter is built with new here rather than taken from the component, so any
            // state added to one stays local to this presenter.
            UserListPresenterInjector.setChannelConverter(instance, new ChannelConverter());
            UserListPresenterInjector.setFollowingConverter(instance, new UserFollowingConverter());
            UserListPresenterInjector.setUserDataConverter(instance, new UserDataConverter());
            UserListPresenterInjector.setFollowerConverter(instance, new UserFollowerConverter());
            UserListPresenterInjector.setBlockConverter(instance, new UserBlockConverter());
            UserListPresenterInjector.setFollowRequestsMapper(instance, new FollowRequestsMapper());
            UserListPresenterInjector.setHoldingsConverter(instance, new UserHoldingsConverter());
            UserListPresenterInjector.setReferralItemMapper(instance, new ReferralItemMapper());
            UserListPresenterInjector.setProfileConverter(instance, new ProfileConverter());
            // The two storage slots come from providers, unlike the converters above, so they
            // follow the provider's scope.
            UserListPresenterInjector.setPreferences(instance, component.cacheSharedPreferencesProvider.get());
            UserListPresenterInjector.setEventBus(instance, component.rxBusProvider.get());
            return instance;
        }

        // The user list presenter's queries, each over the user ApiService.
        private ItemQueries createInterceptor() {
            return new ItemQueries(component.userRepositoryProvider.get());
        }

        private SettingsQuery createMonitor() {
            return new SettingsQuery(component.userRepositoryProvider.get());
        }

        private EmptyPresenter createFetcher() {
            return new EmptyPresenter(component.userRepositoryProvider.get());
        }

        private ReleaseLoader createDecoder() {
            return new ReleaseLoader(component.userRepositoryProvider.get());
        }

        private ChartRanker createCodec() {
            return new ChartRanker(component.userRepositoryProvider.get());
        }

        private query.BrokerRepository createBroker() {
            return new query.BrokerRepository();
        }

        private VoteLoader createKeyStore() {
            return new VoteLoader(component.userRepositoryProvider.get());
        }

        private KeyRepository createLogger() {
            return new KeyRepository(component.userRepositoryProvider.get());
        }

        private LimitPresenter createJournal() {
            return new LimitPresenter(component.userRepositoryProvider.get());
        }

        private EmojiMenuFragment injectEmojiMenuFragment(EmojiMenuFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            // Cache preferences are set a second time through EmojiMenuFragmentInjector, after the
            // base block.
            EmojiMenuFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            // The view model is made by createEmojiMenuViewModel() on each injection, not by the
            // view model factory set in the base block.
            EmojiMenuFragmentInjector.injectEmojiMenuViewModel(instance, createEmojiMenuViewModel());
            return instance;
        }

        /**
         * PurchasesAdapter is not given any of the base fragment setters; it receives only a
         * context and a presenter.
         */
        private PurchasesAdapter injectHelper(PurchasesAdapter instance) {
            // The context is resolved from the fragmentBinder held by this injector, not from the
            // app component.
            PurchasesAdapterInjector.setContext(instance, fragmentBinder.provideContext());
            // The presenter comes from the module through PurchasesPresenterFactory, not from
            // createPurchasesPresenter(), which fills PurchasesFragment.
            PurchasesAdapterInjector.setPresenter(instance, PurchasesPresenterFactory.providePurchasesPresenter(module));
            return instance;
        }

        private PurchasesFragment injectPurchasesFragment(PurchasesFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            // Built on each injection through createPurchasesPresenter(). The adapter's presenter
            // is filled separately in injectHelper.
            PurchasesFragmentInjector.injectPurchasesPresenter(instance, createPurchasesPresenter());
            PurchasesFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            PurchasesFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            PurchasesFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());
            // As in the profile and filter methods, the rx event bus slot is filled from
            // eventBusProvider.
            PurchasesFragmentInjector.injectRxEventBus(instance, component.rxBusProvider.get());
            return instance;
        }

        private EnrollProClubFragment injectEnrollProClubFragment(EnrollProClubFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            // Remote config reaches this fragment twice: once through the base setter and once
            // through its own injector, each from its own get() call.
            EnrollProClubFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * Only the base block applies here. The same holds for the feed sheet, rating, report,
         * premium, reset, AI chat and group education methods below.
         */
        private AppRatingDialogFragment injectRatingSheet(AppRatingDialogFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            return instance;
        }

        private FeedScreenBottomSheet injectFeedScreenBottomSheet(FeedScreenBottomSheet instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            return instance;
        }

        private RatingFragment injectRatingFragment(RatingFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * Setters run from the most general injector to the most specific: base, then tracking,
         * then recycler view, then FiiDiiDataFragment's own. Keep that order when adding a slot,
         * so the most specific write stays last.
         */
        private FiiDiiDataFragment injectFiiDiiDataFragment(FiiDiiDataFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            // Remote config and analytics were already passed by the base setters. These calls
            // fill the tracking layer's slots with separate get() results.
            TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            // The recycler view layer takes its own toast handler, again from
            // sharedPreferencesProvider.
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());
            FiiDiiDataFragmentInjector.injectShareUtils(instance, component.shareHelperProvider.get());
            return instance;
        }

        /**
         * Share utils and a second remote config value are set after the base block.
         */
        private ReferralFragment injectReferralFragment(ReferralFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            ReferralFragmentInjector.injectShareUtils(instance, component.shareHelperProvider.get());
            ReferralFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            return instance;
        }

        private FilterFragment injectFilterFragment(FilterFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            // The event bus, toast handler and cache preferences are set again through
            // FilterFragmentInjector after the base block, so these writes come last.
            FilterFragmentInjector.injectRxEventBus(instance, component.rxBusProvider.get());
            FilterFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());
            FilterFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            return instance;
        }

        private ReportFragment injectPostScreen(ReportFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            return instance;
        }

        private GetFrontPagePremiumFragment injectGetFrontPagePremiumFragment(
                GetFrontPagePremiumFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            return instance;
        }

        private ResetPortFolioFragment injectResetPortFolioFragment(
                ResetPortFolioFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * Same layered order as injectFiiDiiDataFragment, ending with the share utils slot.
         */
        private GlobalIndicesFragment injectGlobalIndicesFragment(GlobalIndicesFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());
            GlobalIndicesFragmentInjector.injectShareUtils(instance, component.shareHelperProvider.get());
            return instance;
        }

        /**
         * Same layering as injectGlobalIndicesFragment, but it stops at the recycler view layer
         * and sets no share utils.
         */
        private RulesListFragment injectRulesListFragment(RulesListFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());
            return instance;
        }

        private AboutAiChatFragment injectAboutAiChatFragment(AboutAiChatFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            return instance;
        }

        private GroupEducationFragment injectGroupFragment(GroupEducationFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());
            return instance;
        }

    /**
     * Receives only the seven base fields, with nothing specific to the news screen. The same
     * instance is returned so the caller can use the result directly.
     */
    private AboutNewsFragment injectAboutNewsFragment(AboutNewsFragment instance) {
      // Every fragment and sheet in this class starts with these seven base calls, in this order.
      // A new fragment type should repeat all seven so its base members match the others.
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    private UserListPresenter createUserListPresenter() {
      return injectAppConfig(UserListPresenterFactory.newInstance());
    }

    /**
     * The base fields are set first, then the search-specific ones.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // The presenter comes from searchPresenter() on this injector rather than from a component
      // provider. Each fragment injection calls it again.
      SearchFragmentInjector.injectSearchPresenter(instance, searchPresenter());

      // Shared preferences, toast helper, tracker and view helper are fetched a second time with
      // separate get() calls. Whether these fields hold the same objects as the base ones depends
      // on each provider's scope.
      SearchFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      SearchFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());

      SearchFragmentInjector.injectRxEventBus(instance, component.rxBusProvider.get());

      SearchFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      SearchFragmentInjector.injectUIHelper(instance, component.viewHelperProvider.get());

      return instance;
    }

    /**
     * Runs in four layers: base fields, tracking fields, recycler-view toast helper, then the
     * post-refactor helpers. SearchFragmentV2 and SavedPostFragment use exactly the same sequence,
     * so a change here likely belongs in all three.
     */
    private ActivityFeedFragment injectActivityFeedFragment(ActivityFeedFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // Remote config and tracker go through TrackingFragmentInjector with their own get() calls,
      // separate from the base calls above. If both layers write the same field, the later call
      // wins.
      TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      // The toast helper is set a third time, here for the recycler-view layer.
      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());

      // Share helper, event bus and image utils are the only dependencies the post-refactor layer
      // adds.
      BasePostFragmentInjector.injectShareHelper(instance, component.shareHelperProvider.get());

      BasePostFragmentInjector.injectRxEventBus(instance, component.rxBusProvider.get());

      BasePostFragmentInjector.injectImageUtils(instance, component.imageUtilsV2Provider.get());

      return instance;
    }

    /**
     * Follows the same base, tracking and recycler-view layers as the activity feed, but replaces
     * the post-refactor helpers with just the event bus.
     */
    private GroupFeedFragment injectGroupFeedFragment(GroupFeedFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());

      GroupFeedFragmentInjector.injectRxEventBus(instance, component.rxBusProvider.get());

      return instance;
    }

    /**
     * Stops after the recycler-view layer. It gets no share, event-bus or image helpers.
     */
    private HeatMapFragment injectHeatMapFragment(HeatMapFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());

      return instance;
    }

    /**
     * Mirrors injectActivityFeedFragment call for call.
     */
    private SearchFragmentV2 injectSearchFragmentV2(SearchFragmentV2 instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());

      BasePostFragmentInjector.injectShareHelper(instance, component.shareHelperProvider.get());

      BasePostFragmentInjector.injectRxEventBus(instance, component.rxBusProvider.get());

      BasePostFragmentInjector.injectImageUtils(instance, component.imageUtilsV2Provider.get());

      return instance;
    }

    /**
     * Base fields only.
     */
    private AddMoreStocksFragment injectAddMoreStocksFragment(AddMoreStocksFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Base fields only.
     */
    private HelpUsImproveFragment injectHelpUsImproveFragment(HelpUsImproveFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Mirrors injectActivityFeedFragment call for call.
     */
    private SavedPostFragment injectSavedPostFragment(SavedPostFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());

      BasePostFragmentInjector.injectShareHelper(instance, component.shareHelperProvider.get());

      BasePostFragmentInjector.injectRxEventBus(instance, component.rxBusProvider.get());

      BasePostFragmentInjector.injectImageUtils(instance, component.imageUtilsV2Provider.get());

      return instance;
    }

    /**
     * The presenter is filled through setters rather than field injectors; each slot takes the
     * component's binding of its type (the watchlist's StatusRepository is built over the clubs cache).
     */
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      SearchPresenterInjector.setUserFollowRepository(instance, component.totalQueriesProvider.get());

      SearchPresenterInjector.setWatchlistRepository(instance, new StatusRepository(component.clubDataSourceProvider.get()));

      SearchPresenterInjector.setSearchRepository(instance, component.searchUseCaseProvider.get());

      SearchPresenterInjector.setChannelRepository(instance, component.sevenValueQueryProvider.get());

      SearchPresenterInjector.setUserRepository(instance, component.channelApiProvider.get());

      SearchPresenterInjector.setCommunityRepository(instance, component.joinChannelUseCaseProvider.get());

      SearchPresenterInjector.setCommunityLeaveRepository(instance, component.leaveChannelUseCaseProvider.get());

      SearchPresenterInjector.setUserUnfollowRepository(instance, component.unFollowUserUseCaseProvider.get());

      SearchPresenterInjector.setInstrumentRepository(instance, component.quoteServiceProvider.get());

      // A new SearchMapper is built for every presenter, so presenters never share one.
      SearchPresenterInjector.setSearchMapper(instance, new SearchMapper());

      SearchPresenterInjector.setCachePreferences(instance, component.cacheSharedPreferencesProvider.get());

      // A new converter per presenter, like the mapper above.
      SearchPresenterInjector.setDiscoverRepository(instance, new ChannelConverter());

      // Also created fresh for each presenter.
      SearchPresenterInjector.setFeedRepository(instance, new GroupedDiscoverMapper());

      // The value passed here comes from the event-bus provider.
      SearchPresenterInjector.setEventBus(instance, component.rxBusProvider.get());

      return instance;
    }

    /**
     * Base fields only.
     */
    private AddToWatchlistFragment injectAddToWatchlistFragment(AddToWatchlistFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Adds the event bus on top of the base fields.
     */
    private HomeTabsFragment injectHomeTabsFragment(HomeTabsFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // The event bus is the only field beyond the base set.
      HomeTabsFragmentInjector.injectRxEventBus(instance, component.rxBusProvider.get());

      return instance;
    }

    /**
     * Base fields only. The search presenter goes to SearchFragment, not to this tabs fragment.
     */
    private SearchTabsFragment injectSearchTabsFragment(SearchTabsFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Base fields only.
     */
    private AdminViewsFragment injectAdminViewsFragment(AdminViewsFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * The adapter does not use the fragment base injector. It only receives remote config and a
     * context.
     */
    private HorizontalRecyclerViewSectionAdapter injectSectionAdapter(
        HorizontalRecyclerViewSectionAdapter instance) {
      // The impression base layer is filled before the section adapter's own context.
      BaseImpressionAdapterInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // The context is resolved through fragmentBinder on every injection, so this injector needs
      // a binder that can supply one.
      HorizontalRecyclerViewSectionAdapterInjector.setContext(instance, fragmentBinder.provideContext());

      return instance;
    }

    /**
     * A bottom sheet, yet it takes the same seven base fields as the fragments.
     */
    private ServiceScreenBottomSheet injectServiceScreenBottomSheet(
        ServiceScreenBottomSheet instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Base fields plus the file utility used by the audio comment screen.
     */
    private AiAudioCreateCommentFragment injectAiAudioCreateCommentFragment(
        AiAudioCreateCommentFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // The file utility is the only field beyond the base set.
      AiAudioCreateCommentFragmentInjector.injectFileUtil(instance, component.fileUtilV2Provider.get());

      return instance;
    }

    /**
     * Base fields only.
     */
    private SocialShareFragment injectSocialShareFragment(SocialShareFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Same shape as injectAiAudioCreateCommentFragment, but through its own injector for the file
     * utility.
     */
    private AiAudioTradeJournalFragment injectAiAudioTradeJournalFragment(
        AiAudioTradeJournalFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // The file utility comes from the same provider as in the comment fragment.
      AiAudioTradeJournalFragmentInjector.injectFileUtil(instance, component.fileUtilV2Provider.get());

      return instance;
    }

    /**
     * A sort sheet that takes only the base fields, like the service bottom sheet.
     */
    private SearchSortSheet injectSearchSortSheet(SearchSortSheet instance) {
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.setToastHandler(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());

      BaseFragmentInjector.setUIHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

      /**
       * Every inject method mutates the instance it was given and returns that same object.
       * Setters run in a fixed order: base fragment setters first, then the tracking setters where
       * present, then the fragment's own injector. If a later setter writes a field an earlier one
       * also wrote, the later value stays. Nothing here shares the list of base setters, so a
       * setter added to BaseFragmentInjector must be added to every method that runs that block.
       */
      private MarginsFragment injectMarginsFragment(MarginsFragment instance) {
        // The casts are checked at run time. A binding of another type fails with
        // ClassCastException at this call. A null from get() passes the cast and is stored as-is,
        // because no method here checks for null.
        BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        // Remote config and the analytics tracker are fetched once for the base setters, again for
        // the tracking setters, and a third time for the margins setters below. Each fetch is a
        // separate get().
        TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        MarginsFragmentInjector.injectMarginsPresenter(instance, marginsPresenter());
        MarginsFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        MarginsFragmentInjector.injectRxEventBus(instance, (RxBus) component.rxBusProvider.get());
        MarginsFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        MarginsFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        MarginsFragmentInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        MarginsFragmentInjector.injectShareUtils(instance, (ShareHelper) component.shareHelperProvider.get());
        MarginsFragmentInjector.injectSocketHandler(instance, (SocketHandler) component.socketHandlerProvider.get());
        MarginsFragmentInjector.injectImageUtilsV2(instance, (ImageUtilsV2) component.imageUtilsV2Provider.get());
        return instance;
      }

      /**
       * The base, tracking and recycler-view setters run in that order before the AI setters.
       * BasePostFragment runs the same three stages before its post setters, so a change to the
       * shared stages belongs in both methods.
       */
      private AiChatFragment injectAiChatFragment(AiChatFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        in.melvivan.one.ui.TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        in.melvivan.one.ui.TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        // This toast handler comes from its own get() call, separate from the one given to the
        // base setter above.
        in.melvivan.one.ui.fragment.BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.fragment.ai.AiChatFragmentInjector.injectShareHelper(instance, (ShareHelper) component.shareHelperProvider.get());
        in.melvivan.one.ui.fragment.ai.AiChatFragmentInjector.injectImageUtils(instance, (ImageUtilsV2) component.imageUtilsV2Provider.get());
        in.melvivan.one.ui.fragment.ai.AiChatFragmentInjector.injectRxEventBus(instance, (RxBus) component.rxBusProvider.get());
        return instance;
      }

      /**
       * Only the base fragment setters run here. No tracking, recycler-view or AI setters touch
       * this fragment, so those fields keep whatever they held before injection.
       */
      private AiQuestionFragment injectAiQuestionFragment(AiQuestionFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        return instance;
      }

      /**
       * Same three leading stages as injectAiChatFragment. Only the last block differs, using the
       * post injector with the share helper, event bus and image utils.
       */
      private BasePostFragment injectBasePostFragment(BasePostFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.fragment.BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.fragment.post_refactor.BasePostFragmentInjector.injectShareHelper(instance, (ShareHelper) component.shareHelperProvider.get());
        in.melvivan.one.ui.fragment.post_refactor.BasePostFragmentInjector.injectRxEventBus(instance, (RxBus) component.rxBusProvider.get());
        in.melvivan.one.ui.fragment.post_refactor.BasePostFragmentInjector.injectImageUtils(instance, (ImageUtilsV2) component.imageUtilsV2Provider.get());
        return instance;
      }

      /**
       * The seven base-class setters alone, for a fragment that adds no injected field of its own.
       */
      private <T extends in.melvivan.one.ui.BaseFragment> T injectBaseFragment(T instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        return instance;
      }

      /**
       * Base setters followed by the two tracking setters. injectTrackedFragment runs the
       * identical sequence, so keep the two in step when either changes.
       */
      private TrackingFragment injectTrackingFragment(TrackingFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        in.melvivan.one.ui.TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        in.melvivan.one.ui.TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        return instance;
      }

      /**
       * Base setters, then the inbox setters; no tracking setters run. The fragment's presenter
       * comes from inboxPresenter(), while the InboxAdapter gets its presenter from
       * InboxPresenterFactory and inboxModule. The fragment and its adapter hold the same
       * presenter only if those two sources make it so.
       */
      private InboxFragment injectInboxFragment(InboxFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        // The presenter is set before the inbox fragment's other dependencies; the remaining
        // setters each fetch a fresh value from their provider.
        InboxFragmentInjector.injectInboxPresenter(instance, inboxPresenter());
        InboxFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        InboxFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        InboxFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        InboxFragmentInjector.injectRxEventBus(instance, (RxBus) component.rxBusProvider.get());
        return instance;
      }

      /**
       * Same shape as injectInboxFragment: base setters, then the leaderboard setters with the
       * presenter first. No tracking setters run.
       */
      private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        in.melvivan.one.ui.fragment.LeaderBoardFragmentInjector.injectLeaderBoardFragmentPresenter(instance, leaderboardPresenter());
        in.melvivan.one.ui.fragment.LeaderBoardFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.fragment.LeaderBoardFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.fragment.LeaderBoardFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.fragment.LeaderBoardFragmentInjector.injectRxEventBus(instance, (RxBus) component.rxBusProvider.get());
        return instance;
      }

      /**
       * Base setters, then the broker settings setters with the presenter first. This fragment's
       * own injector sets no analytics tracker, so the only tracker it receives is the one from
       * the base setter.
       */
      private BrokerIntegrationSettingsFragment injectBrokerIntegrationSettingsFragment(
          BrokerIntegrationSettingsFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragmentInjector.injectBrokerIntegrationSettingsPresenter(instance, brokerPresenter());
        in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragmentInjector.injectRxEventBus(instance, (RxBus) component.rxBusProvider.get());
        return instance;
      }

      /**
       * Runs the same three leading stages as the AI chat and post methods, without any further
       * block.
       */
      private BaseRecyclerViewFragment injectBaseRecyclerViewFragment(
          BaseRecyclerViewFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.fragment.BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        return instance;
      }

      /** The recycler-view fragment's members, then the socket handler the option chain subscribes with. */
      private OptionChainFragment injectOptionChainFragment(OptionChainFragment instance) {
        injectBaseRecyclerViewFragment(instance);
        in.melvivan.one.ui.fragment.OptionChainFragmentInjector.injectSocketHandler(instance, component.socketHandlerProvider.get());
        return instance;
      }

      /** As the option chain: the exit screen's lateinit socket handler is filled here. */
      private PaperTradeExitFragment injectPaperTradeExitFragment(PaperTradeExitFragment instance) {
        injectBaseRecyclerViewFragment(instance);
        in.melvivan.one.ui.fragment.paper_trade.PaperTradeExitFragmentInjector.injectSocketHandler(instance, component.socketHandlerProvider.get());
        return instance;
      }

      /** As the option chain: the buy/sell sheet's lateinit socket handler is filled here. */
      private PaperTradeBuySellFragment injectPaperTradeBuySellFragment(PaperTradeBuySellFragment instance) {
        injectBaseRecyclerViewFragment(instance);
        instance.mSocketHandler = component.socketHandlerProvider.get();
        return instance;
      }

      /** The base setters, then the share helper field. */
      private ClubWikiDetailFragment injectClubWikiDetailFragment(ClubWikiDetailFragment instance) {
        injectBaseFragment(instance);
        instance.mShareUtils = component.shareHelperProvider.get();
        return instance;
      }

      /**
       * Only the base fragment setters run for this fragment.
       */
      private UserProfilePreviewFragment injectUserProfilePreviewFragment(
          UserProfilePreviewFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        return instance;
      }

      /**
       * Base setters first, then the stock data setters.
       */
      private StockDataFragment injectStockDataFragment(StockDataFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        in.melvivan.one.ui.StockDataFragmentInjector.injectPresenter(instance, pageHolder());
        in.melvivan.one.ui.StockDataFragmentInjector.injectMessenger(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.StockDataFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.StockDataFragmentInjector.injectShareHelper(instance, (ShareHelper) component.shareHelperProvider.get());
        in.melvivan.one.ui.StockDataFragmentInjector.injectCache(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        return instance;
      }

      private app.presenter.StockDetailPresenter pageHolder() {
        app.presenter.StockDetailPresenter instance = app.presenter.StockDetailPresenterFactory.create();
        app.presenter.StockDetailPresenterInjector.injectStockApi(instance, component.detailRepositoryProvider.get());
        app.presenter.StockDetailPresenterInjector.injectGraphApi(instance, new IdNameQuery(component.marketRepositoryProvider.get()));
        app.presenter.StockDetailPresenterInjector.injectGetTrackerUrlUseCase(instance, component.getTrackerUrlUseCaseProvider.get());
        app.presenter.StockDetailPresenterInjector.injectEventBus(instance, component.rxBusProvider.get());
        return instance;
      }

      /**
       * Uses no fragment setters. Both dependencies come from this injector's own fields, not from
       * the app component's providers.
       */
      private InboxAdapter injectInboxAdapter(InboxAdapter instance) {
        InboxAdapterInjector.injectContext(instance, fragmentBinder.provideContext());
        // Built from the object factory module on every injection, independently of inboxPresenter() used for
        // InboxFragment.
        InboxAdapterInjector.injectPresenter(instance, InboxPresenterFactory.provideInboxPresenter(module));
        return instance;
      }

      /**
       * The repositories are read from app component accessors without a provider get(). The
       * preferences and the event bus go through providers.
       */
      private InboxPresenter injectInboxPresenter(InboxPresenter instance) {
        InboxPresenterInjector.setInboxUseCase(instance, component.inboxUseCaseProvider.get());
        InboxPresenterInjector.setPostUseCase(instance, component.userActionsUseCaseProvider.get());
        InboxPresenterInjector.setMarkReadUseCase(instance, component.conversationsUseCaseProvider.get());
        // A new InboxMapper is built on every injection, so two presenters injected here never
        // share a mapper.
        InboxPresenterInjector.setMessageMapper(instance, new InboxMapper());
        InboxPresenterInjector.setCachePreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        InboxPresenterInjector.setEventBus(instance, (RxBus) component.rxBusProvider.get());
        InboxPresenterInjector.setMessageCountUseCase(instance, component.getNotificationsUseCaseProvider.get());
        return instance;
      }

      /**
       * Only the base fragment setters run for this bottom sheet screen.
       */
      private in.melvivan.one.ui.fragment.bottom_sheets.screens.TopCommenterFragment injectTopCommenterFragment(
          in.melvivan.one.ui.fragment.bottom_sheets.screens.TopCommenterFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        return instance;
      }

      /**
       * None of the BaseFragmentInjector setters run here. Only the preferences and the analytics
       * tracker are set, so any other dependency a subclass expects stays unset unless it is
       * injected elsewhere.
       */
      private BaseBottomSheetDialogFragment injectBaseBottomSheet(
          BaseBottomSheetDialogFragment instance) {
        BaseBottomSheetDialogFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        BaseBottomSheetDialogFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        return instance;
      }

      /**
       * The analytics tracker and the preferences are each set twice, once by a base setter and
       * once by an education setter. Each set uses its own get() call.
       */
      private app.education.LottieEducationFragment injectEducationFragment(app.education.LottieEducationFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        EducationFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        EducationFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        return instance;
      }

      /**
       * Only the base fragment setters run for this fragment.
       */
      private VerifiedUserFragment injectVerifiedUserFragment(VerifiedUserFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
        return instance;
      }

        /**
         * Sets the seven base fragment members, then the TrackingFragmentInjector members, then
         * the BaseRecyclerViewFragmentInjector toast handler. Remote config, analytics tracker and
         * toast handler are each passed twice, once per injector, and the provider is read again
         * for every call.
         */
        private VotesBreakdownFragment injectVotesBreakdownFragment(VotesBreakdownFragment instance) {
            // Each provider value is cast to the setter's parameter type. If the binding behind a
            // provider changes type, the cast fails with a ClassCastException when the fragment is
            // injected, not when the code is built.
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            return instance;
        }

        /**
         * Sets the base members first, then the ChannelFeedFragmentInjector members. Fragments
         * that have their own injector all follow this order.
         */
        private ChannelFeedFragment injectChannelFeedFragment(ChannelFeedFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            // createChannelFeedFragmentPresenter is called once per injection. Injecting the same
            // fragment again calls it again.
            ChannelFeedFragmentInjector.injectChannelFeedFragmentPresenter(instance, createChannelFeedFragmentPresenter());
            ChannelFeedFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            ChannelFeedFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            ChannelFeedFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            // The RxBus comes from preferenceStoreOf. Every fragment and presenter here reads its
            // bus from that same provider, so they share one bus only if the provider returns the
            // same object on each get().
            ChannelFeedFragmentInjector.injectRxEventBus(instance, (RxBus) component.rxBusProvider.get());
            ChannelFeedFragmentInjector.injectImageUtilsV2(instance, (ImageUtilsV2) component.imageUtilsV2Provider.get());
            ChannelFeedFragmentInjector.injectShareUtils(instance, (ShareHelper) component.shareHelperProvider.get());
            ChannelFeedFragmentInjector.injectUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            return instance;
        }

        /**
         * Only the seven base members are set. A new injected field on this fragment stays unset
         * until a call for it is added here.
         */
        private ModActionBottomSheetFragment injectModActionBottomSheetFragment(ModActionBottomSheetFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * Sets the base members, then the WatchlistFragmentInjector setters, with the presenter
         * from createWatchlistPresenter. Toast handler, analytics tracker and cache preferences
         * are passed at both levels.
         */
        private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            WatchlistFragmentInjector.setWatchlistPresenter(instance, createWatchlistPresenter());
            WatchlistFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            WatchlistFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            WatchlistFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            WatchlistFragmentInjector.setRxEventBus(instance, (RxBus) component.rxBusProvider.get());
            WatchlistFragmentInjector.setUiHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            // The socket handler comes from paperTradeOrderOf. WatchlistFragmentV2 and
            // WatchlistNewsFragment take theirs from the same provider.
            WatchlistFragmentInjector.setSocketHandler(instance, (SocketHandler) component.socketHandlerProvider.get());
            return instance;
        }

        /**
         * Only the seven base members are set. Fields added to this fragment need a call here.
         */
        private ModTemplateFragment injectModTemplateFragment(ModTemplateFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * This fragment passes through four injectors: base, TrackingFragmentInjector,
         * BaseRecyclerViewFragmentInjector and WatchlistFragmentV2Injector. The toast handler is
         * passed three times (base, recycler, own level), as is the analytics tracker (base,
         * tracking, own level). Cache preferences, remote config and the view helper are each
         * passed twice.
         */
        private WatchlistFragmentV2 injectWatchlistFragmentV2(WatchlistFragmentV2 instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            // Here the toast handler is set for the recycler level. The next line sets it again
            // for this fragment's own level, and each call reads the provider anew.
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            WatchlistFragmentV2Injector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            WatchlistFragmentV2Injector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            WatchlistFragmentV2Injector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            WatchlistFragmentV2Injector.injectRxEventBus(instance, (RxBus) component.rxBusProvider.get());
            WatchlistFragmentV2Injector.injectUiHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            // Socket handler from paperTradeOrderOf, the same provider as for WatchlistFragment.
            WatchlistFragmentV2Injector.injectSocketHandler(instance, (SocketHandler) component.socketHandlerProvider.get());
            return instance;
        }

        /**
         * Only the seven base members are set. Fields added to this fragment need a call here.
         */
        private ChatActionFragment injectChatActionFragment(ChatActionFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * Only the seven base members are set. Fields added to this fragment need a call here.
         */
        private NewsTabsFragment injectNewsTabsFragment(NewsTabsFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * Sets base members, then tracking members, then the recycler toast handler, then share
         * helper and socket handler through WatchlistNewsFragmentInjector. The share helper comes
         * from appUtilsV2Of, the same provider ChannelFeedFragment uses.
         */
        private WatchlistNewsFragment injectWatchlistNewsFragment(WatchlistNewsFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            WatchlistNewsFragmentInjector.injectShareUtils(instance, (ShareHelper) component.shareHelperProvider.get());
            WatchlistNewsFragmentInjector.injectSocketHandler(instance, (SocketHandler) component.socketHandlerProvider.get());
            return instance;
        }

        /**
         * Sets base members, then ChatFragmentInjector members. The presenter comes from
         * createChatPresenter on each injection. Cache preferences, analytics tracker, toast
         * handler, view helper and remote config are passed at both levels.
         */
        private ChatFragment injectChatFragment(ChatFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            ChatFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            // The notifications use case is read from notificationsUseCaseOf().
            // ChannelFeedPresenter and ChatListPresenter read theirs from the same method.
            ChatFragmentInjector.injectGetNotificationsUseCase(instance, component.getNotificationsUseCaseProvider.get());
            ChatFragmentInjector.injectChatPresenter(instance, createChatPresenter());
            ChatFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            ChatFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            ChatFragmentInjector.injectUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            ChatFragmentInjector.injectRxEventBus(instance, (RxBus) component.rxBusProvider.get());
            // The image-utils member receives an AvatarImageLoader from avatarImageLoaderOf. The
            // ImageUtilsV2 provider used for ChannelFeedFragment is not involved here.
            ChatFragmentInjector.injectImageUtils(instance, (AvatarImageLoader) component.avatarImageLoaderProvider.get());
            ChatFragmentInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            ChatFragmentInjector.injectFileUtilV2(instance, (FileUtilV2) component.fileUtilV2Provider.get());
            return instance;
        }

        /**
         * Only the seven base members are set. Fields added to this fragment need a call here.
         */
        private NotificationPermissionFragment injectNotificationPermissionFragment(NotificationPermissionFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * Sets 19 members through ChatListPresenterInjector: thirteen requests, the preferences, the event
         * bus and four converters created new.
         */
        private ChatListPresenter injectChatListPresenter(ChatListPresenter instance) {
            // Each request slot takes the query of its type over the chat store (the ChatDataSource
            // port) or the user ApiService; ChatListPresenterInjector's setters name the slots.
            ChatListPresenterInjector.injectChatInfoRequest(instance, new LoginPresenter(component.chatDataSourceProvider.get()));
            ChatListPresenterInjector.injectChatRequestApi(instance, new IdRangeQuery(component.chatDataSourceProvider.get()));
            ChatListPresenterInjector.injectUnblockUserRequest(instance, new CountQueries(component.userRepositoryProvider.get()));
            ChatListPresenterInjector.injectBlockUserRequest(instance, new SortPresenter(component.userRepositoryProvider.get()));
            ChatListPresenterInjector.injectSendMessageRequest(instance, new ItemSearchApi(component.chatDataSourceProvider.get()));
            ChatListPresenterInjector.injectMessagesAroundRequest(instance, new MessagesAroundRequest(component.chatDataSourceProvider.get()));
            ChatListPresenterInjector.injectChatReadRequest(instance, component.getNotificationsUseCaseProvider.get());
            ChatListPresenterInjector.injectPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            ChatListPresenterInjector.injectSubRelationRequest(instance, new PairIdQuery(component.chatDataSourceProvider.get()));
            ChatListPresenterInjector.injectChatListRequest(instance, component.itemRequestProvider.get());
            ChatListPresenterInjector.injectNewMessagesRequest(instance, new ValueSubmitApi(component.chatDataSourceProvider.get()));
            ChatListPresenterInjector.injectChatMessageRepository(instance, component.statusApiProvider.get());
            ChatListPresenterInjector.injectMessagesBeforeRequest(instance, new BatchQueries(component.chatDataSourceProvider.get()));
            ChatListPresenterInjector.injectReportMessageRequest(instance, component.accountPresenterProvider.get());
            ChatListPresenterInjector.injectEventBus(instance, (RxBus) component.rxBusProvider.get());
            // These four converters are constructed per presenter instance and are not shared.
            ChatListPresenterInjector.injectChatListMapper(instance, new ChatConverter());
            ChatListPresenterInjector.injectChatMessageMapper(instance, new ChatMessageConverter());
            ChatListPresenterInjector.injectMessageInfoMapper(instance, new MessageInfoConverter());
            ChatListPresenterInjector.injectSubRelationMapper(instance, new SubRelationConverter());
            return instance;
        }

        /**
         * Only the seven base members are set. Fields added to this fragment need a call here.
         */
        private NotificationsTabFragment injectNotificationsTabFragment(NotificationsTabFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * Sets base members, then WatchlistTabsFragmentInjector members, with the presenter from
         * createWatchlistTabsPresenter on each injection. Toast handler, cache preferences and
         * remote config are passed at both levels.
         */
        private WatchlistTabsFragment injectWatchlistTabsFragment(WatchlistTabsFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            WatchlistTabsFragmentInjector.injectWatchlistTabsPresenter(instance, createWatchlistTabsPresenter());
            WatchlistTabsFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHelperProvider.get());
            WatchlistTabsFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesProvider.get());
            WatchlistTabsFragmentInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigManagerProvider.get());
            return instance;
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
        public void inject(PaperTradeWatchlistFragment fragment) {
            paperTradeWatchlistFragment(fragment);
        }

        @Override
        public void inject(DraftFragment fragment) {
            injectDraftFragment(fragment);
        }

        @Override
        public void inject(CreateWatchlistFragment fragment) {
            createWatchlistFragment(fragment);
        }

        @Override
        public void inject(PaperTradeDetailsFragment fragment) {
            paperTradeDetailsFragment(fragment);
        }

        @Override
        public void inject(InboxFragment fragment) {
            injectInboxFragment(fragment);
        }

        @Override
        public void inject(CreateCommentFragment fragment) {
            createCommentFragment(fragment);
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
        public void inject(ActivityFeedFragment fragment) {
            injectActivityFeedFragment(fragment);
        }

        @Override
        public ViewHolderComponent.Builder viewHolderComponentBuilder() {
            // Each call returns a new builder. Every component it builds shares this fragment
            // component and the same appComponent, so app-wide providers such as
            // cacheSharedPreferencesProvider resolve to the same bindings across all fragments and
            // their view holders.
            return new ViewHolderComponentBuilder(component, self);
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
            injectSectionAdapter(adapter);
        }

        @Override
        public void inject(OrderPlacedScreenFragment fragment) {
            injectBaseRecyclerViewFragment(fragment);
        }

        @Override
        public void inject(EducationFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void inject(app.education.LottieEducationFragment fragment) {
            injectEducationFragment(fragment);
        }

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
        public void inject(PremiumResetPortfolioFragment fragment) {
            injectPremiumResetPortfolioFragment(fragment);
        }

        @Override
        public void inject(CommunityFeedFragment fragment) {
            communityFeedFragment(fragment);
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
            injectBaseBottomSheet(fragment);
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

        /**
         * Selected only for references typed as BaseRecyclerViewFragment. Subclasses need the
         * right static type at the call site to reach their own overload.
         */
        @Override
        public void inject(BaseRecyclerViewFragment fragment) {
            injectBaseRecyclerViewFragment(fragment);
        }

        /** ReputationBreakdownFragment declares no fields of its own; its base's are filled. */
        @Override
        public void inject(in.melvivan.one.ui.fragment.ReputationBreakdownFragment fragment) {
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
        public void inject(CreatePaperTradeFragment fragment) {
            createPaperTradeFragment(fragment);
        }

        @Override
        public void inject(EditWatchlistFragment fragment) {
            injectEditWatchlistFragment(fragment);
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
        public void inject(PaperTradeExitFragment fragment) {
            injectPaperTradeExitFragment(fragment);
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

    private ChatListPresenter createChatPresenter() {
      return injectChatListPresenter(ChatListPresenterFactory.newInstance());
    }

    private InboxPresenter inboxPresenter() {
      return injectInboxPresenter(InboxPresenterFactory.newInstance());
    }

        // The fragments and adapters that inject themselves; Injector declares these once the UI builds.
        public void inject(app.ui.adapter.ChatAdapter target) {
            // It has no injected fields.
        }
        public void inject(app.ui.adapter.CreditListAdapter target) {
            app.ui.adapter.CreditListAdapterInjector.injectContext(target, fragmentBinder.provideContext());
        }
        public void inject(app.ui.adapter.EmojiMenuAdapter target) {
            target.setPreferences(component.cacheSharedPreferencesProvider.get());
        }
        public void inject(app.ui.adapter.InboxAdapter target) {
            injectInboxAdapter(target);
        }
        public void inject(app.ui.adapter.LeaderBoardAdapter target) {
            app.ui.adapter.LeaderBoardAdapterInjector.injectContext(target, fragmentBinder.provideContext());
        }
        public void inject(app.ui.adapter.MultiTypeAdapter target) {
            app.ui.adapter.MultiTypeAdapterInjector.injectContext(target, fragmentBinder.provideContext());
        }
        public void inject(app.ui.adapter.PaymentPlanAdapter target) {
            app.ui.adapter.PaymentPlanAdapterInjector.setContext(target, fragmentBinder.provideContext());
            app.ui.adapter.PaymentPlanAdapterInjector.setPresenter(target, app.presenter.PaymentPlanStateFactory.provideChannelPresenter(module));
            app.ui.adapter.PaymentPlanAdapterInjector.setCache(target, component.cacheSharedPreferencesProvider.get());
        }
        public void inject(app.ui.adapter.ProfileFeedAdapter target) {
            app.ui.adapter.ProfileFeedAdapterInjector.setContext(target, fragmentBinder.provideContext());
        }
        public void inject(app.ui.adapter.PurchasesAdapter target) {
            injectHelper(target);
        }
        public void inject(app.ui.create_post.SocialShareFragment target) {
            injectSocialShareFragment(target);
        }
        public void inject(in.melvivan.one.ui.ClubAlertSettingsFragment target) {
            injectBaseFragment(target);
        }
        public void inject(in.melvivan.one.ui.TrackingFragment target) {
            injectTrackingFragment(target);
        }
        public void inject(in.melvivan.one.ui.adapter.BaseImpressionAdapter target) {
            BaseImpressionAdapterInjector.setRemoteConfigManager(target, component.remoteConfigManagerProvider.get());
        }
        public void inject(in.melvivan.one.ui.adapter.ChannelFeedAdapter target) {
            in.melvivan.one.ui.adapter.ChannelFeedContextSetter.setContext(target, fragmentBinder.provideContext());
        }
        public void inject(in.melvivan.one.ui.adapter.CommunityDiscoverAdapter target) {
            in.melvivan.one.ui.adapter.CommunityDiscoverAdapterInjector.setContext(target, fragmentBinder.provideContext());
        }
        public void inject(in.melvivan.one.ui.adapter.CommunityFeedAdapter target) {
            BaseImpressionAdapterInjector.setRemoteConfigManager(target, component.remoteConfigManagerProvider.get());
            in.melvivan.one.ui.adapter.CommunityFeedAdapterInjector.setContext(target, fragmentBinder.provideContext());
            in.melvivan.one.ui.adapter.CommunityFeedAdapterInjector.setRemoteConfigManager(target, component.remoteConfigManagerProvider.get());
        }
        public void inject(in.melvivan.one.ui.adapter.ExpansionAdapter target) {
            in.melvivan.one.ui.adapter.ExpansionAdapterInjector.setContext(target, fragmentBinder.provideContext());
        }
        public void inject(in.melvivan.one.ui.adapter.FilterAdapter target) {
            // It has no injected fields.
        }
        public void inject(in.melvivan.one.ui.adapter.HorizontalStockDataRecyclerViewSectionAdapter target) {
            in.melvivan.one.ui.adapter.HorizontalStockDataRecyclerViewSectionAdapterInjector.setContext(target, fragmentBinder.provideContext());
        }
        public void inject(in.melvivan.one.ui.adapter.SearchResultsAdapter target) {
            // It has no injected fields.
        }
        public void inject(in.melvivan.one.ui.fragment.AddToWatchlistFragment target) {
            injectAddToWatchlistFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.AiTimelineFragment target) {
            injectTrackingFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.BaseAdsFragmentLegacy target) {
            injectTrackingFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragment target) {
            injectBrokerIntegrationSettingsFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.DisclaimerFragment target) {
            injectDisclaimerFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.EmojiMenuFragment target) {
            injectEmojiMenuFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.GlobalIndicesFragment target) {
            injectGlobalIndicesFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.MarginsFragment target) {
            injectMarginsFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.ProfileFragment target) {
            injectProfileFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.PurchasesFragment target) {
            injectPurchasesFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.SearchFragment target) {
            injectSearchFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.SearchInstrumentFragmentV2 target) {
            injectTrackingFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.StockSnapshotFragment target) {
            injectTrackingFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.VotesBreakdownFragment target) {
            injectVotesBreakdownFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.bottom_sheets.SearchSortSheet target) {
            injectSearchSortSheet(target);
        }
        public void inject(in.melvivan.one.ui.fragment.bottom_sheets.screens.TopCommenterFragment target) {
            injectTopCommenterFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.groups.GroupEducationFragment target) {
            injectGroupFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.news.NewsTabsFragment target) {
            injectNewsTabsFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.paper_trade.PaperTradeTabsFragment target) {
            paperTradeTabsFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.paper_trade.PerformanceCalendarFragment target) {
            injectPerformanceCalendarFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeModifyExitFragment target) {
            paperTradeModifyExitFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeModifyFragment target) {
            injectBaseFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.ResetPortFolioFragment target) {
            injectResetPortFolioFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.post_refactor.PostDetailFragment target) {
            injectPostDetailFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ReportFragment target) {
            injectPostScreen(target);
        }
        public void inject(in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ServiceScreenBottomSheet target) {
            injectServiceScreenBottomSheet(target);
        }
        public void inject(in.melvivan.one.ui.fragment.premium.PremiumInvoiceFragment target) {
            injectTrackingFragment(target);
        }
        public void inject(in.melvivan.one.ui.fragment.rating.AppRatingDialogFragment target) {
            injectRatingSheet(target);
        }
        public void inject(in.melvivan.one.ui.fragment.rating.PremiumFailureReasonsFragment target) {
            injectPremiumFailureReasonsFragment(target);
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
            ChannelFeedViewHolderInjector.setContext(holder, fragmentInjector.fragmentBinder.provideContext());
            // The cast narrows the provider's result to the field type. A provider bound to any
            // other type fails here with a ClassCastException when the holder is injected, not
            // when the component is built. The same holds for every cast in this class.
            ChannelFeedViewHolderInjector.setPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            ChannelFeedViewHolderInjector.setPresenter(holder, PostSchedulerFactory.providePlan(fragmentInjector.module));
            return holder;
        }

        private ChannelPostDetailViewHolder injectChannelPostDetailViewHolder(ChannelPostDetailViewHolder holder) {
            ChannelPostDetailViewHolderInjector.setContext(holder, fragmentInjector.fragmentBinder.provideContext());
            ChannelPostDetailViewHolderInjector.setEventBus(holder, PostActionPresenterFactory.providePostActionPresenter(fragmentInjector.module));
            ChannelPostDetailViewHolderInjector.setPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            return holder;
        }

        private CommunityFeedViewHolder injectCommunityFeedViewHolder(CommunityFeedViewHolder holder) {
            CommunityFeedViewHolderInjector.setContext(holder, fragmentInjector.fragmentBinder.provideContext());
            CommunityFeedViewHolderInjector.setPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            CommunityFeedViewHolderInjector.setToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        private CommunityPostDetailViewHolder injectCommunityPostDetailViewHolder(CommunityPostDetailViewHolder holder) {
            CommunityPostDetailViewHolderInjector.setPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            CommunityPostDetailViewHolderInjector.setToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        private CommunityPostReplyInvertedFooterViewHolder injectCommunityPostReplyInvertedFooterViewHolder(CommunityPostReplyInvertedFooterViewHolder holder) {
            CommunityPostReplyInvertedFooterViewHolderInjector.setPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            CommunityPostReplyInvertedFooterViewHolderInjector.setToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        private CommunityPostReplyViewHolder injectCommunityPostReplyViewHolder(CommunityPostReplyViewHolder holder) {
            CommunityPostReplyViewHolderInjector.setPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            CommunityPostReplyViewHolderInjector.setToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        private CommunityTradesViewHolder injectCommunityTradesViewHolder(CommunityTradesViewHolder holder) {
            CommunityTradesViewHolderInjector.setPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            CommunityTradesViewHolderInjector.setToastHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            return holder;
        }

        /**
         * This holder draws only on the fragment component, through fragmentModule and
         * objectFactory. Nothing comes from appComponent.
         */
        private PurchasesItemViewHolder injectPurchasesItemViewHolder(PurchasesItemViewHolder holder) {
            PurchasesItemViewHolderInjector.setContext(holder, fragmentInjector.fragmentBinder.provideContext());
            PurchasesItemViewHolderInjector.setSecondary(holder, ProfileProviderFactory.providePurchasesDispatcher(fragmentInjector.module));
            return holder;
        }

        private SupportChannelViewHolder injectSupportChannelViewHolder(SupportChannelViewHolder holder) {
            SupportChannelViewHolderInjector.setMessageHelper(holder, (ToastHelper) appComponent.toastHelperProvider.get());
            SupportChannelViewHolderInjector.setContext(holder, fragmentInjector.fragmentBinder.provideContext());
            SupportChannelViewHolderInjector.setPromptPostAction(holder, PromptPostActionFactory.providePromptPostAction(fragmentInjector.module));
            return holder;
        }

        /**
         * Like the purchases holder, this one takes nothing from appComponent. Both of its values
         * depend on the fragment component that built this view-holder component.
         */
        private UnReadMessageBarViewHolder injectUnReadMessageBarViewHolder(UnReadMessageBarViewHolder holder) {
            UnReadMessageBarViewHolderInjector.setContext(holder, fragmentInjector.fragmentBinder.provideContext());
            UnReadMessageBarViewHolderInjector.setPositionUpdater(holder, PositionUpdaterFactory.provide(fragmentInjector.module));
            return holder;
        }

        /**
         * Uses only appComponent, so the injected view helper is the same whichever fragment built
         * this view-holder component.
         */
        private CommunitySearchViewHolder injectCommunitySearchViewHolder(CommunitySearchViewHolder holder) {
            CommunitySearchViewHolderInjector.setKeyboard(holder, (ViewHelper) appComponent.viewHelperProvider.get());
            return holder;
        }

        /**
         * Only the fragment dependency is set. The header holder receives no app-wide values.
         */
        private DiscoverSectionHeaderViewHolder injectDiscoverSectionHeaderViewHolder(DiscoverSectionHeaderViewHolder holder) {
            DiscoverSectionHeaderViewHolderInjector.setContext(holder, fragmentInjector.fragmentBinder.provideContext());
            return holder;
        }

        /**
         * Only the remote config manager is set. It comes from appComponent, so it does not vary
         * by fragment.
         */
        private DiscoverServiceCardViewHolder injectDiscoverServiceCardViewHolder(DiscoverServiceCardViewHolder holder) {
            DiscoverServiceCardViewHolderInjector.setRemoteConfig(holder, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
            return holder;
        }

        /**
         * Only cached preferences are set, taken from the app-wide provider.
         */
        private FollowUserCardViewHolder injectFollowUserCardViewHolder(FollowUserCardViewHolder holder) {
            FollowUserCardViewHolderInjector.setPreferences(holder, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            return holder;
        }

        /**
         * Only the plan-purchase dependency is set. It comes from the fragment's objectFactory,
         * and nothing is read from appComponent or fragmentModule.
         */
        private PaymentPlanViewHolder injectPaymentPlanViewHolder(PaymentPlanViewHolder holder) {
            PaymentPlanViewHolderInjector.setDependency(holder, PlanPurchaseFactory.providePlanPurchase(fragmentInjector.module));
            return holder;
        }

    /**
     * Only the remote config field is set. The same instance is returned so the call can be used
     * inline. If the provider yields an object of another type, the cast throws
     * ClassCastException.
     */
    private PopularServicesCardViewHolder injectPopularServicesCardViewHolder(
        PopularServicesCardViewHolder instance) {
      PopularServicesCardViewHolderInjector.setRemoteConfig(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * Only the preferences field is set. The cast fails with ClassCastException if the provider's
     * value is not a CacheSharedPreferences.
     */
    private UnReadChannelViewHolder injectUnReadChannel(UnReadChannelViewHolder instance) {
      UnReadChannelViewHolderInjector.setPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Java picks among these overloads by the argument's static type. A caller holding a holder as
     * a supertype will not reach the matching overload, so callers must pass the concrete holder
     * type.
     */
    @Override
    public void inject(DiscoverSectionHeaderViewHolder paramViewHolder) {
      injectDiscoverSectionHeaderViewHolder(paramViewHolder);
    }

    @Override
    public void inject(UnReadMessageBarViewHolder paramViewHolder) {
      injectUnReadMessageBarViewHolder(paramViewHolder);
    }

    /**
     * Nothing is set for this holder, so the call leaves it unchanged. The same holds for every
     * other overload below whose body is empty.
     */
    @Override
    public void inject(FeaturedUserViewHolder paramViewHolder) {
    }

    @Override
    public void inject(MuteUserCardViewHolder paramViewHolder) {
    }

    @Override
    public void inject(CommunitySearchViewHolder paramViewHolder) {
      injectCommunitySearchViewHolder(paramViewHolder);
    }

    @Override
    public void inject(CommunityFeedViewHolder paramViewHolder) {
      injectCommunityFeedViewHolder(paramViewHolder);
    }

    @Override
    public void inject(CommunityPostReplyInvertedFooterViewHolder paramViewHolder) {
      injectCommunityPostReplyInvertedFooterViewHolder(paramViewHolder);
    }

    @Override
    public void inject(DiscoverSectionFooterViewHolder paramViewHolder) {
    }

    @Override
    public void inject(CommunityTradesViewHolder paramViewHolder) {
      injectCommunityTradesViewHolder(paramViewHolder);
    }

    @Override
    public void inject(ProfileServiceCardViewHolder paramViewHolder) {
    }

    @Override
    public void inject(ChannelPostDetailViewHolder paramViewHolder) {
      injectChannelPostDetailViewHolder(paramViewHolder);
    }

    @Override
    public void inject(FooterItemViewHolder paramViewHolder) {
    }

    @Override
    public void inject(UnReadCommunityViewHolder paramViewHolder) {
    }

    @Override
    public void inject(SupportChannelViewHolder paramViewHolder) {
      injectSupportChannelViewHolder(paramViewHolder);
    }

    @Override
    public void inject(HorizontalRecyclerViewSectionViewHolder paramViewHolder) {
    }

    @Override
    public void inject(PurchasesItemViewHolder paramViewHolder) {
      injectPurchasesItemViewHolder(paramViewHolder);
    }

    @Override
    public void inject(FollowUserCardViewHolder paramViewHolder) {
      injectFollowUserCardViewHolder(paramViewHolder);
    }

    @Override
    public void inject(CommunityPostDetailViewHolder paramViewHolder) {
      injectCommunityPostDetailViewHolder(paramViewHolder);
    }

    @Override
    public void inject(DiscoverUserSuggestionViewHolder paramViewHolder) {
    }

    @Override
    public void inject(DiscoverServiceCardViewHolder paramViewHolder) {
      injectDiscoverServiceCardViewHolder(paramViewHolder);
    }

    @Override
    public void inject(CourseContentViewHolder paramViewHolder) {
    }

    /**
     * This routes to the helper above, so the remote config field is the only thing set.
     */
    @Override
    public void inject(PopularServicesCardViewHolder paramViewHolder) {
      injectPopularServicesCardViewHolder(paramViewHolder);
    }

    @Override
    public void inject(CommunityPostReplyViewHolder paramViewHolder) {
      injectCommunityPostReplyViewHolder(paramViewHolder);
    }

    @Override
    public void inject(ChannelFeedViewHolder paramViewHolder) {
      injectChannelFeedViewHolder(paramViewHolder);
    }

    /**
     * This routes to injectUnReadChannel, so the preferences field is the only thing set.
     */
    @Override
    public void inject(UnReadChannelViewHolder paramViewHolder) {
      injectUnReadChannel(paramViewHolder);
    }

    @Override
    public void inject(BlockUserViewHolder paramViewHolder) {
    }

    @Override
    public void inject(PaymentPlanViewHolder paramViewHolder) {
      injectPaymentPlanViewHolder(paramViewHolder);
    }

        // The post cards that inject themselves; ViewHolderComponent declares these once the UI builds.
        public void inject(in.melvivan.one.ui.adapter.viewholder.CommunityPostViewHolder holder) {
            holder.setMCacheSharedPreferences((CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            holder.setDataHelper((ToastHelper) appComponent.toastHelperProvider.get());
        }

        public void inject(in.melvivan.one.ui.adapter.viewholder.PostReplyViewHolder holder) {
            holder.setMCacheSharedPreferences((CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
            holder.setBodyRenderer((ToastHelper) appComponent.toastHelperProvider.get());
        }
    }

  // Injector methods that fill in activities, fragments and presenters.
  private static final class ActivityInjector implements app.injection2.ActivityInjector {
    /**
     * Activity dependencies are drawn from appComponent. Each inject method below reads its
     * providers at call time, not when this injector is built.
     */
    private final ActivityModule builder;

    private final AppComponentImpl appComponent;

    private final ObjectFactory module;

    private final ActivityInjector self = this;

    /**
     * The argument order (component, module, factory) differs from the field order. Callers must
     * pass them in this order.
     */
    private ActivityInjector(AppComponentImpl appComponent, ActivityModule builderParam,
        ObjectFactory module) {
      this.builder = builderParam;
      this.appComponent = appComponent;
      this.module = module;

    }

    // The interface overloads: each screen hands itself in and gets its fields through its inject method below.
    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity2(activity);
    }

    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoarding(activity);
    }

    @Override
    public void inject(OnBoardIntroActivity activity) {
      injectOnBoardIntroActivity(activity);
    }

    @Override
    public void inject(OnBoardDiscoverPeopleActivity activity) {
      injectOnBoardDiscoverPeopleActivity(activity);
    }

    @Override
    public void inject(OnBoardReferralActivity introActivity) {
      injectOnBoardReferral(introActivity);
    }

    @Override
    public void inject(OnBoardDiscoverCommunityActivity activity) {
      injectOnBoardDiscoverCommunityActivity(activity);
    }

    @Override
    public void inject(BatteryOptimizationActivity activity) {
      injectBatteryOptimizationActivity2(activity);
    }

    @Override
    public void inject(AppCallbackActivity activity) {
      injectAppCallbackActivity2(activity);
    }

    @Override
    public void inject(FeedActivity activity) {
      injectFeedActivity2(activity);
    }

    @Override
    public void inject(FeedActivityV2 activity) {
      injectFeedActivityV2(activity);
    }

    @Override
    public void inject(DiscoverActivity activity) {
      injectDiscoverActivity(activity);
    }

    @Override
    public void inject(SearchActivityV2 activity) {
      injectSearchActivityV2(activity);
    }

    @Override
    public void inject(UserProfileActivity activity) {
      injectUserProfileActivity2(activity);
    }

    @Override
    public void inject(EditProfileActivity profileActivity) {
      injectEditProfileActivity(profileActivity);
    }

    @Override
    public void inject(ConnectBrokerActivity brokerActivity) {
      injectConnectBrokerActivity(brokerActivity);
    }

    @Override
    public void inject(UserHoldingsActivity activity) {
      injectUserHoldingsActivity(activity);
    }

    @Override
    public void inject(EncashCreditsActivity creditsActivity) {
      injectEncashCreditsActivity(creditsActivity);
    }

    @Override
    public void inject(LeaderBoardActivity activity) {
      injectLeaderBoardActivity(activity);
    }

    @Override
    public void inject(ReputationActivity activity) {
      injectReputationActivity(activity);
    }

    @Override
    public void inject(ContainerActivity activity) {
      injectContainerActivity2(activity);
    }

    @Override
    public void inject(PaymentResultActivity activity) {
      injectPaymentResult(activity);
    }

    @Override
    public void inject(PaymentsActivity activity) {
      injectPayments(activity);
    }

    @Override
    public void inject(CreditsActivity activity) {
      injectCreditsActivity(activity);
    }

    @Override
    public void inject(InviteFriendsActivity activity) {
      injectInviteFriendsActivity(activity);
    }

    @Override
    public void inject(PostAttachmentActivity activity) {
      injectPostAttachmentActivity(activity);
    }

    @Override
    public void inject(SocialAuthorizationActivity activity) {
      injectSocialAuthorizationActivity(activity);
    }

    @Override
    public void inject(DonationActivity activity) {
      injectDonationActivity(activity);
    }

    @Override
    public void inject(ConnectFriendsActivity activity) {
      injectConnectFriendsActivity2(activity);
    }

    @Override
    public void inject(StockPurchaseActivity activity) {
      injectStockPurchaseActivity(activity);
    }

    @Override
    public void inject(ChannelListActivity activity) {
      injectChannelListActivity(activity);
    }

    @Override
    public void inject(TradeReportActivity activity) {
      injectTradeReportActivity2(activity);
    }

    @Override
    public void inject(AbuseReportActivity activity) {
      injectAbuseReportActivity(activity);
    }

    @Override
    public void inject(ChatsActivity activity) {
      injectChats(activity);
    }

    @Override
    public void inject(CreatePostActivity activity) {
      injectCreatePostActivity(activity);
    }

    @Override
    public void inject(PopUpNotificationActivity activity) {
      injectPopUpNotificationActivity(activity);
    }

    @Override
    public void inject(AppLinksHandlingActivity activity) {
      injectAppLinksHandlingActivity(activity);
    }

    @Override
    public void inject(AdminViewsActivity activity) {
      injectAdminViewsActivity(activity);
    }

    @Override
    public void inject(FullScreenImageActivity activity) {
      injectFullScreenImageActivity(activity);
    }

    @Override
    public void inject(DisclaimerActivity disclaimerActivity) {
      injectDisclaimerActivity(disclaimerActivity);
    }

    @Override
    public void inject(ForceAppUpdateActivity activity) {
      injectForceAppUpdateActivity(activity);
    }

    @Override
    public void inject(ChannelDiscoverActivity discoverActivity) {
      injectChannelDiscoverActivity(discoverActivity);
    }

    @Override
    public void inject(ChannelDetailActivity channelDetailActivity) {
      injectChannelDetailActivity(channelDetailActivity);
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    @Override
    public void inject(CreatePaperTradeActivity activity) {
      injectCreatePaperTradeActivity(activity);
    }

    @Override
    public void inject(CommunityFeedActivity feedActivity) {
      injectCommunityFeed(feedActivity);
    }

    @Override
    public void inject(CommunityDetailActivity communityDetailActivity) {
      injectCommunityDetail(communityDetailActivity);
    }

    @Override
    public void inject(InboxActivity inboxActivity) {
      injectInboxActivity(inboxActivity);
    }

    @Override
    public void inject(PaymentsActivityV2 activityV2) {
      injectPaymentsV2(activityV2);
    }

    @Override
    public void inject(PdfRenderActivity pdfRenderActivity) {
      injectPdfRender(pdfRenderActivity);
    }

    @Override
    public void inject(PurchasesActivity purchasesActivity) {
      injectPurchasesActivity(purchasesActivity);
    }

    @Override
    public void inject(UserReferralActivity referralActivity) {
      injectUserReferralActivity(referralActivity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(MainSettingsFragment fragment) {
      injectMainSettingsFragment(fragment);
    }

    @Override
    public void inject(AboutSocialPostingActivity activity) {
      injectAboutSocialPostingActivity(activity);
    }

    @Override
    public void inject(BlockedUsersActivity blockedUsersActivity) {
      injectBlockedUsersActivity(blockedUsersActivity);
    }

    @Override
    public void inject(MarginsActivity marginsActivity) {
      injectMarginsActivity(marginsActivity);
    }

    @Override
    public void inject(WatchListActivity watchListActivity) {
      injectWatchListActivity(watchListActivity);
    }

    @Override
    public void inject(PersonalIdentityActivity activity) {
      injectPersonalIdentityActivity2(activity);
    }

    @Override
    public void inject(PaymentPlanActivity paymentPlanActivity) {
      injectPaymentPlan(paymentPlanActivity);
    }

    @Override
    public void inject(DonorIdentityActivity donorIdentityActivity) {
      injectDonorIdentityActivity(donorIdentityActivity);
    }

    @Override
    public void inject(TradeEditDialogFragment tradeEditDialogFragment) {
      injectTradeEditDialogFragment(tradeEditDialogFragment);
    }

    @Override
    public void inject(AboutPaidServiceActivity activity) {
      injectAboutPaidServiceActivity2(activity);
    }

    @Override
    public void inject(ExoPlayerActivity activity) {
      injectExoPlayerActivity(activity);
    }

    @Override
    public void inject(ReferralCodeActivity activity) {
      injectReferralCodeActivity2(activity);
    }

    @Override
    public void inject(UsersListActivity activity) {
      injectUsersListActivity(activity);
    }

    @Override
    public void inject(AppPromptsDialogFragment appPromptsDialogFragment) {
      injectAppPromptsDialogFragment(appPromptsDialogFragment);
    }

    @Override
    public void inject(ChannelFeedActivity activity) {
      injectChannelFeedActivity(activity);
    }

    @Override
    public void inject(ChatDetailActivity chatDetailActivity) {
      injectChatDetail(chatDetailActivity);
    }

    @Override
    public void inject(InboxSettingsFragment inboxSettingsFragment) {
      injectInboxSettingsFragment(inboxSettingsFragment);
    }

    @Override
    public void inject(ModerateTagsDialogFragment moderateTagsDialogFragment) {
      injectModerateTagsDialogFragment(moderateTagsDialogFragment);
    }

    @Override
    public void inject(FilterActivity filterActivity) {
      injectFilterActivity2(filterActivity);
    }

    @Override
    public void inject(CommunityPostDetailActivity postDetailActivity) {
      injectCommunityPostDetail(postDetailActivity);
    }

    @Override
    public void inject(ChannelPostDetailActivity postDetailActivity) {
      injectChannelPostDetailActivity(postDetailActivity);
    }

    @Override
    public void inject(UserRelationsActivity userRelationsActivity) {
      injectUserRelationsActivity(userRelationsActivity);
    }

    @Override
    public void inject(SearchBottomSheetFragment bottomSheetFragment) {
      injectSearchBottomSheetFragment(bottomSheetFragment);
    }

    @Override
    public void inject(ChannelSettingsFragment channelSettingsFragment) {
      injectChannelSettings(channelSettingsFragment);
    }

    @Override
    public void inject(AddToWatchlistBottomSheetFragment fragment) {
      injectAddToWatchlistBottomSheetFragment(fragment);
    }

    @Override
    public void inject(AddPhoneNumberActivity addPhoneNumberActivity) {
      injectAddPhoneNumberActivity(addPhoneNumberActivity);
    }

    @Override
    public void inject(InstallReferrerWrapActivity referrerWrapActivity) {
      injectInstallReferrerWrapActivity(referrerWrapActivity);
    }

    @Override
    public void inject(PostDetailActivity postDetailActivity) {
      injectPostDetailActivity(postDetailActivity);
    }

    /** The navigator over this activity's fragment manager, from the activity's module. */
    private in.melvivan.one.ui.fragment.manager.FragmentNavigator provideFragmentNavigator() {
      return app.injection2.FragmentHelperFactory.provideFragmentHelper(builder,
          app.injection2.FragmentManagerFactory.provideFragmentManager(builder));
    }

    // CommunityDetailActivity's channel presenter, filled through ChannelPubFieldInjector.
    private app.presenter.ChannelPubPresenter provideChannelPubPresenter() {
      app.presenter.ChannelPubPresenter presenter = app.presenter.ChannelPubPresenterFactory.create();
      app.presenter.ChannelPubFieldInjector.injectChannelDetailsUseCase(presenter, appComponent.getChannelDetailsUseCaseProvider.get());
      app.presenter.ChannelPubFieldInjector.injectFollowUseCase(presenter, appComponent.joinChannelUseCaseProvider.get());
      app.presenter.ChannelPubFieldInjector.injectUnfollowUseCase(presenter, appComponent.leaveChannelUseCaseProvider.get());
      app.presenter.ChannelPubFieldInjector.injectChannelMapper(presenter, new ChannelDetailConverter());
      app.presenter.ChannelPubFieldInjector.injectEventBus(presenter, appComponent.rxBusProvider.get());
      return presenter;
    }

    // AbuseReportActivity's report presenter over the post repository's record port.
    private app.presenter.ReportPresenter provideReportPresenter() {
      app.presenter.ReportPresenter presenter = app.presenter.ReportPresenterFactory.newInstance();
      app.presenter.ReportPresenterInjector.injectReportRepository(presenter, appComponent.abuseReportUseCaseProvider.get());
      return presenter;
    }

    // DisclaimerActivity's presenter, filled through ChannelDisclaimerPresenterInjector.
    private app.presenter.ChannelDisclaimerPresenter disclaimerPresenter() {
      app.presenter.ChannelDisclaimerPresenter presenter = app.presenter.ChannelDisclaimerPresenterFactory.provideChannelDisclaimerPresenter();
      app.presenter.ChannelDisclaimerPresenterInjector.injectChannelMapper(presenter, new ChannelDetailConverter());
      app.presenter.ChannelDisclaimerPresenterInjector.injectChannelRepository(presenter, appComponent.getChannelDetailsUseCaseProvider.get());
      app.presenter.ChannelDisclaimerPresenterInjector.injectDisclaimerRepository(presenter, new app.query.DisclaimerLoader(appComponent.userRepositoryProvider.get()));
      return presenter;
    }

    // SocialAuthorizationActivity's presenter, filled through SocialAuthPresenterMembersInjector.
    private app.presenter.SocialAuthPresenter socialAuthorizationPresenter() {
      app.presenter.SocialAuthPresenter presenter = app.presenter.SocialAuthPresenterFactory.newInstance();
      app.presenter.SocialAuthPresenterMembersInjector.injectCache(presenter, appComponent.cacheSharedPreferencesProvider.get());
      app.presenter.SocialAuthPresenterMembersInjector.injectApiService(presenter, appComponent.sessionRepositoryProvider.get());
      app.presenter.SocialAuthPresenterMembersInjector.injectAuthService(presenter, new app.query.IdPresenter(appComponent.userRepositoryProvider.get()));
      app.presenter.SocialAuthPresenterMembersInjector.injectMapper(presenter, new SocialAuthGroupWrapperMapper());
      return presenter;
    }

    // ConnectBrokerActivity's broker presenter, filled through BrokerPresenterInjector's setters over
    // the BrokerDataSource port.
    private app.presenter.BrokerPresenter provideBrokerPresenter() {
      app.presenter.BrokerPresenter presenter = new app.presenter.BrokerPresenter();
      app.presenter.BrokerPresenterInjector.setBrokerMapper(presenter, new mapper.BrokerConverter());
      app.presenter.BrokerPresenterInjector.setCache(presenter, appComponent.cacheSharedPreferencesProvider.get());
      app.presenter.BrokerPresenterInjector.setBrokerRepository(presenter, new app.query.ConfigRepository(brokerDataSource()));
      app.presenter.BrokerPresenterInjector.setPrimaryBrokerRepository(presenter, new app.query.LookupRequester(brokerDataSource()));
      app.presenter.BrokerPresenterInjector.setFeedbackRepository(presenter, new app.query.NoteLoader(brokerDataSource()));
      return presenter;
    }

    // PostAttachmentActivity's attachment presenter with its source and mapper.
    private app.presenter.PostAttachmentPresenter providePostAttachmentPresenter() {
      app.presenter.PostAttachmentPresenter presenter = app.presenter.PostAttachmentPresenterFactory.newInstance();
      app.presenter.PostAttachmentPresenterInjector.setAttachmentUseCase(presenter, new app.query.FilterPresenter(appComponent.marketRepositoryProvider.get()));
      app.presenter.PostAttachmentPresenterInjector.setAttachmentMapper(presenter, new mapper.PostAttachmentConverter());
      return presenter;
    }

    private app.api.BrokerDataSource brokerDataSource() {
      return appComponent.storageModule.provideBrokerDataSource(appComponent.apiServiceProvider.get(), appComponent.briteDatabaseProvider.get());
    }

    // ModerateTagsDialogFragment's tags presenter, filled through PostTagsPresenterFieldInjector.
    private app.presenter.PostTagsPresenter provideTagsPresenter() {
      app.presenter.PostTagsPresenter presenter = app.presenter.PostTagsPresenterFactory.create();
      app.presenter.PostTagsPresenterFieldInjector.injectConverter(presenter, new ChannelConverter());
      app.presenter.PostTagsPresenterFieldInjector.injectModeratePostClubUseCase(presenter, appComponent.modTemplatesUseCaseProvider.get());
      app.presenter.PostTagsPresenterFieldInjector.injectHistoryLoader(presenter, new app.query.HistoryLoader(appComponent.postRepositoryProvider.get()));
      return presenter;
    }

    private ItemSearchApi paidServicePresenter() {
      return new ItemSearchApi(appComponent.chatDataSourceProvider.get());
    }

    // The settings screens' update-settings use case: the profile query over the user ApiService.
    private app.query.ProfilePresenter provideUpdateSettingsUseCase() {
      return new app.query.ProfilePresenter(appComponent.userRepositoryProvider.get());
    }

    // The queries the home, sign-up, settings and app-link injectors take, each over its port.
    private UserPrefsCache userPrefsCache() {
      return UserPrefsCacheFactory.provideUserPrefsCache(appComponent.storageModule, appComponent.sharedPreferencesProvider.get());
    }

    private TagQuery provideResourceProvider() {
      return new TagQuery(appComponent.userRepositoryProvider.get());
    }

    private CountryQuery provideNetworkClient() {
      return new CountryQuery(appComponent.lookupDataSourceProvider.get());
    }

    private SummaryApi provideFileStore() {
      return new SummaryApi(appComponent.userRepositoryProvider.get(), userPrefsCache());
    }

    private SettingsQuery provideLogger() {
      return new SettingsQuery(appComponent.userRepositoryProvider.get());
    }

    private AuthTokenRefresh provideCategoryRepository() {
      return new AuthTokenRefresh(appComponent.userRepositoryProvider.get());
    }

    private ItemSearchApi provideTracker() {
      return new ItemSearchApi(appComponent.chatDataSourceProvider.get());
    }

    private TokenPushRepository provideAuthRepository() {
      return new TokenPushRepository(appComponent.userRepositoryProvider.get(), userPrefsCache());
    }

    private ExtendedQuery provideIdentityValidator() {
      return new ExtendedQuery(appComponent.userRepositoryProvider.get(), userPrefsCache());
    }

    private KeyRepository provideUploadManager() {
      return new KeyRepository(appComponent.userRepositoryProvider.get());
    }

    private UserQueries provideLocationHelper() {
      return new UserQueries(appComponent.userRepositoryProvider.get());
    }

    private DeviceListApi provideFileHelper() {
      return new DeviceListApi(appComponent.userRepositoryProvider.get());
    }

    private ClockQueries provideLogoutUseCase() {
      return new ClockQueries(appComponent.userRepositoryProvider.get(), userPrefsCache());
    }

    private ImageLoader provideDeepLinkRouter() {
      return new ImageLoader(appComponent.lookupDataSourceProvider.get());
    }

    private ClearableCookieJar provideCookieJar() {
      return appComponent.cookieJarProvider.get();
    }

    /**
     * Every activity method follows the same order. First come the eleven base activity fields,
     * always in one fixed order, then the fields declared by the activity itself. A new base field
     * has to be added to every method here, or that activity is left without it.
     */
    private AboutSocialPostingActivity injectAboutSocialPostingActivity(
        AboutSocialPostingActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      // provideCookieJar() is called anew for each activity being injected.
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      // The base service comes from a method call on the component, not from a provider field.
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      // The tracker, toast helper and cache are set a second time through this activity's own
      // injector. Each set makes its own get() call. Whether the base and subclass fields hold one
      // object therefore depends on how each provider is scoped.
      AboutSocialPostingActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      AboutSocialPostingActivityInjector.injectMessageHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      AboutSocialPostingActivityInjector.injectCache(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      // The social posting service, like the base service, comes from a component method rather
      // than a provider.
      AboutSocialPostingActivityInjector.injectUserProfileRepository(instance, appComponent.channelApiProvider.get());
      // The presenter comes from a method on this injector, not from the app component.
      AboutSocialPostingActivityInjector.injectLeadRepository(instance, paidServicePresenter());
      AboutSocialPostingActivityInjector.injectViewUtils(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      return instance;
    }

    /**
     * Every presenter gets its own new TagConverter; converters are never shared between
     * presenters. The repository comes from provideTagListRepository() on each call.
     */
    private TagListPresenter injectTagListPresenter(TagListPresenter instance) {
        TagListPresenterMembersInjector.injectTagService(instance, new TaggedIdQuery(appComponent.channelDataSourceProvider.get()));
        TagListPresenterMembersInjector.injectTagConverter(instance, new TagConverter());
        return instance;
    }

    /**
     * The base fields are set first, then the referral fields. The tracker, toast helper and
     * remote config reach this activity through both injectors.
     */
    private UserReferralActivity injectUserReferralActivity(UserReferralActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      UserReferralActivityInjector.injectAnalytics(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      // AppUtilsV2 is injected only here among the activities in this class.
      UserReferralActivityInjector.injectShareHelper(instance, (ShareHelper) appComponent.shareHelperProvider.get());
      UserReferralActivityInjector.injectToaster(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      UserReferralActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * The base fields are set first. The report presenter comes from a local method, and the toast
     * helper goes into a field the activity injector calls utility helper.
     */
    private AbuseReportActivity injectAbuseReportActivity(AbuseReportActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      AbuseReportActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      // The report presenter is built by this injector, not taken from the app component.
      AbuseReportActivityInjector.injectReportPresenter(instance, provideReportPresenter());
      AbuseReportActivityInjector.injectMessageHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      return instance;
    }

    /**
     * After the base fields, only the update manager is added.
     */
    private ForceAppUpdateActivity injectForceAppUpdateActivity(ForceAppUpdateActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      // The update manager is read from its provider on each injection.
      ForceAppUpdateActivityInjector.injectAppUpdateManager(instance, (AppUpdateManager) appComponent.appUpdateManagerProvider.get());
      return instance;
    }

    /**
     * After the base fields, only the cache preferences are set, a second time through this
     * activity's injector.
     */
    private UserRelationsActivity injectUserRelationsActivity(UserRelationsActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      UserRelationsActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * After the base fields, only the toast helper is set, a second time into the field named
     * utility helper.
     */
    private FullScreenImageActivity injectFullScreenImageActivity(FullScreenImageActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      FullScreenImageActivityInjector.injectToaster(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then the list fields. The cache, tracker and toast helper are
     * each fetched again for the subclass fields.
     */
    private UsersListActivity injectUsersListActivity(UsersListActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      UsersListActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      // The fragment navigator comes from a local method on this injector, not from the app
      // component.
      UsersListActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      UsersListActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      UsersListActivityInjector.injectToastHandler(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      return instance;
    }

    /**
     * This activity takes the most extra fields here. The remote config, toast helper and tracker
     * are fetched again after the base block.
     */
    private AddPhoneNumberActivity injectAddPhoneNumberActivity(AddPhoneNumberActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      AddPhoneNumberActivityInjector.injectUiHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      // The locale helper is injected only into this activity in this class.
      AddPhoneNumberActivityInjector.injectSessionHelper(instance, (LocaleHelper) appComponent.localeHelperProvider.get());
      AddPhoneNumberActivityInjector.injectToaster(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      AddPhoneNumberActivityInjector.injectAnalytics(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      // The OTP presenter is built by this injector's own method, like the other presenters here.
      AddPhoneNumberActivityInjector.injectOtpVerificationPresenter(instance, provideOtpVerificationPresenter());
      AddPhoneNumberActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      // The install referrer handler is injected only into this activity in this class.
      AddPhoneNumberActivityInjector.injectSessionTracker(instance, (InstallReferrerHandler) appComponent.installReferrerHandlerProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then the inbox fields. The cache, toast helper and tracker
     * are fetched again for the subclass fields.
     */
    private InboxActivity injectInboxActivity(InboxActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      // The value set as the fragment manager comes from provideFragmentNavigator(), the same
      // method that supplies the users list screen.
      InboxActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
      InboxActivityInjector.injectCache(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      InboxActivityInjector.injectToaster(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      InboxActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Every activity method starts with the same eleven BaseActivityInjector calls, in the same
     * order, and only then sets the activity's own fields. A new activity should copy this block
     * unchanged, or the fields declared on the base class stay unset.
     */
    private WatchListActivity injectWatchListActivity(WatchListActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      // The cookie jar comes from this injector's own provide method rather than the app
      // component. Whether activities share one jar therefore depends on that method.
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      // dataProviderOf returns the value itself, so there is no get() here. Adding one would not
      // compile against what the accessor returns.
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // The navigator comes from this injector's provide method, the same source
      // AdminViewsActivity uses.
      WatchListActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      // The toast helper is fetched a second time with a separate get(). Both fields hold one
      // object only if that provider hands back the same instance on each call.
      WatchListActivityInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());
      return instance;
    }

    /**
     * A fragment gets no BaseActivityInjector fields; only the six listed here are set.
     */
    private InboxSettingsFragment injectInboxSettingsFragment(InboxSettingsFragment instance) {
      InboxSettingsFragmentInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());
      InboxSettingsFragmentInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      InboxSettingsFragmentInjector.injectLocaleHelper(instance, appComponent.localeHelperProvider.get());
      // The RxBus slot receives the preference store, the same value the base activity's
      // third slot gets.
      InboxSettingsFragmentInjector.injectRxEventBus(instance, appComponent.rxBusProvider.get());
      InboxSettingsFragmentInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      InboxSettingsFragmentInjector.injectUpdateSettingsUseCase(instance, provideUpdateSettingsUseCase());
      return instance;
    }

    /**
     * WebViewActivity sets analytics twice, once through the base injector and once through
     * WebViewActivityInjector. Both values come from the same tracker accessor.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      WebViewActivityInjector.injectAnalytics(instance, appComponent.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * This bottom sheet receives only three fields, and none of them come from the base activity
     * block.
     */
    private AddToWatchlistBottomSheetFragment injectAddToWatchlistBottomSheetFragment(AddToWatchlistBottomSheetFragment instance) {
      AddToWatchlistBottomSheetFragmentInjector.injectViewUtils(instance, appComponent.viewHelperProvider.get());
      // The DataUtils slot is filled with the analytics tracker.
      AddToWatchlistBottomSheetFragmentInjector.injectAnalyticsHelper(instance, appComponent.analyticsTrackerProvider.get());
      AddToWatchlistBottomSheetFragmentInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());
      return instance;
    }

    private InstallReferrerWrapActivity injectInstallReferrerWrapActivity(InstallReferrerWrapActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // Cache preferences and the preference store are set again here, in addition to the base
      // block, through this activity's own injector. Both values come from the same accessors the
      // base calls use.
      InstallReferrerWrapActivityInjector.injectCache(instance, appComponent.cacheSharedPreferencesProvider.get());
      InstallReferrerWrapActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      return instance;
    }

    private AdminViewsActivity injectAdminViewsActivity(AdminViewsActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // AdminViewsActivityInjector.injectFirst takes the fragment navigator. It is a different
      // method from BaseActivityInjector.injectAnalyticsTracker, which takes the analytics tracker.
      AdminViewsActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
      return instance;
    }

    private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      InviteFriendsActivityInjector.injectCache(instance, appComponent.cacheSharedPreferencesProvider.get());
      // The first utility helper slot takes the toast helper, and the second takes appUtilsV2.
      InviteFriendsActivityInjector.injectToaster(instance, appComponent.toastHelperProvider.get());
      InviteFriendsActivityInjector.injectShareHelper(instance, appComponent.shareHelperProvider.get());
      return instance;
    }

    private AppCallbackActivity injectAppCallbackActivity2(AppCallbackActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // The analytics tracker, toast helper, cache preferences and preference store are all set a
      // second time through this activity's own injector. The values come from the same accessors
      // as the base block.
      AppCallbackActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      AppCallbackActivityInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());
      AppCallbackActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      AppCallbackActivityInjector.injectRxEventBus(instance, appComponent.rxBusProvider.get());
      return instance;
    }

    /**
     * Launcher slots are named by ordinal and filled out of order. injectSecond takes the app
     * initializer, injectThird takes the locale helper, and injectFirst takes the analytics
     * tracker.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      LauncherActivityInjector.injectAppInitializer(instance, appComponent.appInitializerProvider.get());
      LauncherActivityInjector.injectLocaleHelper(instance, appComponent.localeHelperProvider.get());
      LauncherActivityInjector.injectAnalytics(instance, appComponent.analyticsTrackerProvider.get());
      // Remote config is read again for the launcher's own field, from the same provider the base
      // block used.
      LauncherActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      LauncherActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      return instance;
    }

    private AppLinksHandlingActivity injectAppLinksHandlingActivity(AppLinksHandlingActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // The link helper and link presenter accessors return values directly, with no get().
      AppLinksHandlingActivityInjector.injectGetChannelDetailsUseCase(instance, appComponent.getChannelDetailsUseCaseProvider.get());
      AppLinksHandlingActivityInjector.injectGetPostDetailsUseCase(instance, appComponent.userActionsUseCaseProvider.get());
      AppLinksHandlingActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      // The router comes from this injector's provide method rather than the app component.
      AppLinksHandlingActivityInjector.injectTracker(instance, provideDeepLinkRouter());
      AppLinksHandlingActivityInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());
      // The deep-link helper slot is filled from the install referrer handler.
      AppLinksHandlingActivityInjector.injectDeepLinkHelper(instance, appComponent.installReferrerHandlerProvider.get());
      AppLinksHandlingActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * LeaderBoardActivity has no injector of its own, so only the base block applies. New fields
     * on this activity would need an injector call added here.
     */
    private LeaderBoardActivity injectLeaderBoardActivity(LeaderBoardActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * MainActivity takes two supporting services. The first comes from provideRx, and the second
     * is the same OkHttp client provider value already passed to the base fifth slot.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      MainActivityInjector.injectPresenter(instance, homePresenter());
      MainActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      MainActivityInjector.injectShareHelper(instance, appComponent.shareHelperProvider.get());
      // The third utility helper slot takes the watchlist, the same accessor the add-to-watchlist
      // sheet uses.
      MainActivityInjector.injectKeyboardHelper(instance, appComponent.viewHelperProvider.get());
      MainActivityInjector.injectRemoteConfig(instance, appComponent.remoteConfigManagerProvider.get());
      MainActivityInjector.injectToolTips(instance, appComponent.toolTipsManagerProvider.get());
      MainActivityInjector.injectAppUpdateManager(instance, appComponent.appUpdateManagerProvider.get());
      MainActivityInjector.injectOkHttpClientProvider(instance, appComponent.okHttpClientProvider.get());
      return instance;
    }

    private BatteryOptimizationActivity injectBatteryOptimizationActivity2(
        BatteryOptimizationActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // The battery helper comes from this injector's provide method, and every other field comes
      // from the app component.
      BatteryOptimizationActivityInjector.injectBatteryHelper(instance, provideBatteryHelper());
      BatteryOptimizationActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BatteryOptimizationActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BatteryOptimizationActivityInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());
      BatteryOptimizationActivityInjector.injectRxEventBus(instance, appComponent.rxBusProvider.get());
      // The battery presenter slot receives the app initializer, the same value LauncherActivity
      // gets in its second slot.
      BatteryOptimizationActivityInjector.injectAppInitializer(instance, appComponent.appInitializerProvider.get());
      return instance;
    }

    /**
     * HomePresenter draws from four kinds of source: accessors returning values directly,
     * accessors needing get(), this injector's provide methods, and mappers built with new. The
     * five new mappers are created afresh on every call.
     */
    private HomePresenter injectRxSettings(HomePresenter instance) {
      HomePresenterInjector.injectAuthRepo(instance, provideAuthRepository());
      HomePresenterInjector.injectLocaleRepo(instance, provideResourceProvider());
      // The disposables slot gets the data provider value, the same one the base activity's second
      // slot receives.
      HomePresenterInjector.injectGetNotificationsUseCase(instance, appComponent.getNotificationsUseCaseProvider.get());
      HomePresenterInjector.injectGetUserProfileUseCase(instance, appComponent.channelApiProvider.get());
      HomePresenterInjector.injectChangelogRepo(instance, provideNetworkClient());
      HomePresenterInjector.injectSocketRepo(instance, appComponent.itemRequestProvider.get());
      HomePresenterInjector.injectGetInboxMessageUseCase(instance, appComponent.accountQueriesProvider.get());
      HomePresenterInjector.injectTokenRepo(instance, provideCategoryRepository());
      HomePresenterInjector.injectGetUnReadChannelPostUseCase(instance, appComponent.meterRepositoryProvider.get());
      HomePresenterInjector.injectOnboardingRepo(instance, appComponent.healthQueriesProvider.get());
      HomePresenterInjector.injectGetRecentPostsUseCase(instance, appComponent.fetchPostUseCaseProvider.get());
      HomePresenterInjector.injectUserSocket(instance, provideTracker());
      HomePresenterInjector.injectAppRatingUseCase(instance, appComponent.orderPresenterProvider.get());
      HomePresenterInjector.injectUpdateRepo(instance, provideFileStore());
      // The config store slot is filled from the cookie store accessor.
      HomePresenterInjector.injectMuteFollowingUserUseCase(instance, appComponent.muteFollowingUserUseCaseProvider.get());
      HomePresenterInjector.injectAppConfigRepo(instance, provideLogger());
      // Repository slots from here on take mappers built with new. ReferralItemMapper is also
      // built in the OTP presenter method, but the two never share an instance.
      HomePresenterInjector.injectVersionMapper(instance, new VersionMapper());
      HomePresenterInjector.injectProfileConverter(instance, new ProfileConverter());
      HomePresenterInjector.injectReferralItemMapper(instance, new ReferralItemMapper());
      // Remote config, the preference store and cache preferences are the only presenter fields
      // that go through get(). The neighbouring accessors return values directly.
      HomePresenterInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      HomePresenterInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      HomePresenterInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      HomePresenterInjector.injectAppConfigUseCase(instance, appComponent.settingsRepositoryProvider.get());
      HomePresenterInjector.injectUnreadCountConverter(instance, new UnreadCountConverter());
      HomePresenterInjector.injectPortfolioConverter(instance, new PortfolioConverter());
      HomePresenterInjector.injectUserChannelsUseCase(instance, appComponent.sevenValueQueryProvider.get());
      // The settings repository slot receives the session value, not a repository from the
      // component.
      HomePresenterInjector.injectResetPortfolioUseCase(instance, appComponent.idFilterQueryProvider.get());
      return instance;
    }

    /**
     * A fragment, so none of the BaseActivityInjector members are set. The update-settings,
     * account-privacy and logout use cases come from this injector's own provide methods and are
     * requested once per injection.
     */
    private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
      MainSettingsFragmentInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());
      MainSettingsFragmentInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      MainSettingsFragmentInjector.injectLocaleHelper(instance, appComponent.localeHelperProvider.get());
      MainSettingsFragmentInjector.injectRxEventBus(instance, appComponent.rxBusProvider.get());
      MainSettingsFragmentInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      MainSettingsFragmentInjector.injectUpdateSettingsUseCase(instance, provideUpdateSettingsUseCase());
      MainSettingsFragmentInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      MainSettingsFragmentInjector.injectSetAccountPrivacyUseCase(instance, provideSetAccountPrivacyUseCase());
      MainSettingsFragmentInjector.injectNotificationDBHelper(instance, appComponent.notificationDBHelperProvider.get());
      MainSettingsFragmentInjector.injectLogoutUseCase(instance, provideLogoutUseCase());
      return instance;
    }

    /**
     * Base-class members are injected first and this activity's own members after, so where both
     * set a slot the activity's own value is written last. The provider for cache preferences,
     * analytics tracker and toast helper is asked again with a fresh get() for the activity's own
     * slots. Those slots hold the same object as the base ones only if the provider returns the
     * same object on each call.
     */
    private BlockedUsersActivity injectBlockedUsersActivity(BlockedUsersActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      BlockedUsersActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BlockedUsersActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      BlockedUsersActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BlockedUsersActivityInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());
      return instance;
    }

    /**
     * After the base block, the activity's own fragment manager, support service, tracker, utility
     * helper and remote config are set. The last three repeat providers already used for base
     * slots.
     */
    private MarginsActivity injectMarginsActivity(MarginsActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      MarginsActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
      MarginsActivityInjector.injectScreenPresenter(instance, screenPresenter());
      MarginsActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      MarginsActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      MarginsActivityInjector.injectRemoteConfig(instance, appComponent.remoteConfigManagerProvider.get());
      MarginsActivityInjector.injectUserProfileRepository(instance, appComponent.channelApiProvider.get());
      return instance;
    }

    private ChannelDetailActivity injectChannelDetailActivity(ChannelDetailActivity instance) {
      // This eleven-call base block is repeated unchanged in every activity method below. A new
      // BaseActivity member needs a matching call added to each copy, or the activities that lack
      // it keep that field unset.
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      // This accessor's result is passed as is, with no get(). It yields the dependency itself
      // rather than a provider, and it is evaluated once per injection.
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // The support service comes from this injector's provide method and is requested each time
      // this activity is injected.
      ChannelDetailActivityInjector.injectPresenter(instance, pubPresenter());
      ChannelDetailActivityInjector.injectCache(instance, appComponent.cacheSharedPreferencesProvider.get());
      ChannelDetailActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      ChannelDetailActivityInjector.injectShareHelper(instance, appComponent.shareHelperProvider.get());
      ChannelDetailActivityInjector.injectToaster(instance, appComponent.toastHelperProvider.get());
      ChannelDetailActivityInjector.injectRemoteConfig(instance, appComponent.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * The channel use case, media uploader, chat use case and tool-tips accessors are passed
     * directly without get(). The mute repository comes from this injector's own provide method,
     * and a fresh ChannelDetailConverter is created each time.
     */
    private PubPresenter injectPubPresenter(PubPresenter instance) {
      // PubPresenterMembersInjector's slots, each with the binding of its type.
      PubPresenterMembersInjector.injectPubDetailsRepo(instance, appComponent.getChannelDetailsUseCaseProvider.get());
      PubPresenterMembersInjector.injectJoinRepo(instance, appComponent.joinChannelUseCaseProvider.get());
      PubPresenterMembersInjector.injectLeaveRepo(instance, appComponent.leaveChannelUseCaseProvider.get());
      PubPresenterMembersInjector.injectMuteRepo(instance, new ScoreLoader(appComponent.channelPostDataSourceProvider.get()));
      PubPresenterMembersInjector.injectChatRepo(instance, appComponent.getThreadIdUseCaseProvider.get());
      PubPresenterMembersInjector.injectResponseMapper(instance, new ChannelDetailConverter());
      PubPresenterMembersInjector.injectEventBus(instance, appComponent.rxBusProvider.get());
      return instance;
    }

    /**
     * A fragment with only three slots. The tags presenter is requested from this injector's
     * provide method each time the fragment is injected.
     */
    private ModerateTagsDialogFragment injectModerateTagsDialogFragment(
        ModerateTagsDialogFragment instance) {
      ModerateTagsDialogFragmentInjector.injectViewUtils(instance, appComponent.viewHelperProvider.get());
      ModerateTagsDialogFragmentInjector.injectPresenter(instance, provideTagsPresenter());
      ModerateTagsDialogFragmentInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());
      return instance;
    }

    /**
     * Only the eleven base-class members are set here; no activity-specific injector call follows.
     * If this activity gains injected fields of its own, their calls must be added after the base
     * block.
     */
    private ChannelDiscoverActivity injectChannelDiscoverActivity(ChannelDiscoverActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * After the base block, the support service comes from provideChannelFeedService() and the
     * fragment manager from provideFragmentNavigator(). Both are requested per injection.
     */
    private ChannelFeedActivity injectChannelFeedActivity(ChannelFeedActivity channelFeedActivity) {
      BaseActivityInjector.injectAnalyticsTracker(channelFeedActivity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(channelFeedActivity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(channelFeedActivity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(channelFeedActivity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(channelFeedActivity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(channelFeedActivity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(channelFeedActivity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(channelFeedActivity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(channelFeedActivity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(channelFeedActivity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(channelFeedActivity, appComponent.remoteConfigManagerProvider.get());
      ChannelFeedActivityInjector.injectFeedPresenter(channelFeedActivity, profileUpdatePresenter());
      ChannelFeedActivityInjector.injectFragmentManager(channelFeedActivity, provideFragmentNavigator());
      ChannelFeedActivityInjector.injectCache(channelFeedActivity, appComponent.cacheSharedPreferencesProvider.get());
      ChannelFeedActivityInjector.injectToastHelper(channelFeedActivity, appComponent.toastHelperProvider.get());
      return channelFeedActivity;
    }

    /**
     * All four slots come from the component. Only the preferences slot goes through a provider
     * get(); the other accessors hand over their value directly.
     */
    private FollowPresenter injectFollowPresenter(FollowPresenter instance) {
      FollowPresenterInjector.injectFollowUseCase(instance, appComponent.quoteServiceProvider.get());
      FollowPresenterInjector.injectUserRepository(instance, appComponent.totalQueriesProvider.get());
      FollowPresenterInjector.injectPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      FollowPresenterInjector.injectChannelUseCase(instance, appComponent.getChannelDetailsUseCaseProvider.get());
      return instance;
    }

    /**
     * A new ChannelDetailConverter is created per injection. It is a separate object from the one
     * given to any PubPresenter.
     */
    private ProfileUpdatePresenter injectProfileUpdatePresenter(ProfileUpdatePresenter instance) {
      ProfileUpdateMembersInjector.injectRepository(instance, appComponent.getChannelDetailsUseCaseProvider.get());
      ProfileUpdateMembersInjector.injectMapper(instance, new ChannelDetailConverter());
      ProfileUpdateMembersInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      return instance;
    }

    /**
     * Besides the eleven base calls, this activity's own injector sets First, Second, Third,
     * Fourth and RemoteConfigManager again. Each one gets its own get() call. The activity-level
     * values are applied after the base ones, so reordering these two blocks changes which value
     * is written last.
     */
    private OnBoardDiscoverCommunityActivity injectOnBoardDiscoverCommunityActivity(
        OnBoardDiscoverCommunityActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      OnBoardDiscoverCommunityActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      OnBoardDiscoverCommunityActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      // The Second slot receives the result of followPresenter(), which is requested anew
      // for every injection of this activity.
      OnBoardDiscoverCommunityActivityInjector.injectPresenter(instance, followPresenter());
      OnBoardDiscoverCommunityActivityInjector.injectAnalytics(instance, appComponent.analyticsTrackerProvider.get());
      OnBoardDiscoverCommunityActivityInjector.injectErrorHandler(instance, appComponent.toastHelperProvider.get());
      OnBoardDiscoverCommunityActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      OnBoardDiscoverCommunityActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * After the base block, only the fragment manager, cache and utility helper are set for this
     * activity.
     */
    private ChannelListActivity injectChannelListActivity(ChannelListActivity channelListActivity) {
      BaseActivityInjector.injectAnalyticsTracker(channelListActivity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(channelListActivity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(channelListActivity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(channelListActivity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(channelListActivity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(channelListActivity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(channelListActivity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(channelListActivity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(channelListActivity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(channelListActivity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(channelListActivity, appComponent.remoteConfigManagerProvider.get());
      ChannelListActivityInjector.injectFragmentManager(channelListActivity, provideFragmentNavigator());
      ChannelListActivityInjector.injectCache(channelListActivity, appComponent.cacheSharedPreferencesProvider.get());
      ChannelListActivityInjector.injectToastHelper(channelListActivity, appComponent.toastHelperProvider.get());
      return channelListActivity;
    }

    private OnBoardDiscoverPeopleActivity injectOnBoardDiscoverPeopleActivity(
        OnBoardDiscoverPeopleActivity onBoardDiscoverPeopleActivity) {
      BaseActivityInjector.injectAnalyticsTracker(onBoardDiscoverPeopleActivity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(onBoardDiscoverPeopleActivity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(onBoardDiscoverPeopleActivity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(onBoardDiscoverPeopleActivity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(onBoardDiscoverPeopleActivity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(onBoardDiscoverPeopleActivity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(onBoardDiscoverPeopleActivity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(onBoardDiscoverPeopleActivity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(onBoardDiscoverPeopleActivity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(onBoardDiscoverPeopleActivity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(onBoardDiscoverPeopleActivity, appComponent.remoteConfigManagerProvider.get());
      OnBoardDiscoverPeopleActivityInjector.injectCacheSharedPreferences(onBoardDiscoverPeopleActivity, appComponent.cacheSharedPreferencesProvider.get());
      OnBoardDiscoverPeopleActivityInjector.injectFragmentNavigator(onBoardDiscoverPeopleActivity, provideFragmentNavigator());
      // As in the community onboarding screen, the follow presenter is requested per injection and
      // passed to the discover-people helper slot.
      OnBoardDiscoverPeopleActivityInjector.injectPresenter(onBoardDiscoverPeopleActivity, followPresenter());
      OnBoardDiscoverPeopleActivityInjector.injectAnalyticsTracker(onBoardDiscoverPeopleActivity, appComponent.analyticsTrackerProvider.get());
      OnBoardDiscoverPeopleActivityInjector.injectToastHandler(onBoardDiscoverPeopleActivity, appComponent.toastHelperProvider.get());
      OnBoardDiscoverPeopleActivityInjector.injectRxEventBus(onBoardDiscoverPeopleActivity, appComponent.rxBusProvider.get());
      OnBoardDiscoverPeopleActivityInjector.injectPeopleHelper(onBoardDiscoverPeopleActivity, appComponent.viewHelperProvider.get());
      return onBoardDiscoverPeopleActivity;
    }

    /**
     * This activity's own block adds three helper slots. Two of them, image loader and app utils
     * v2, are not part of the base set.
     */
    private ChannelPostDetailActivity injectChannelPostDetailActivity(
        ChannelPostDetailActivity channelPostDetailActivity) {
      BaseActivityInjector.injectAnalyticsTracker(channelPostDetailActivity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(channelPostDetailActivity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(channelPostDetailActivity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(channelPostDetailActivity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(channelPostDetailActivity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(channelPostDetailActivity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(channelPostDetailActivity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(channelPostDetailActivity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(channelPostDetailActivity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(channelPostDetailActivity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(channelPostDetailActivity, appComponent.remoteConfigManagerProvider.get());
      ChannelPostDetailActivityInjector.injectPostPresenter(channelPostDetailActivity, channelEventsPresenter());
      ChannelPostDetailActivityInjector.injectFragmentManager(channelPostDetailActivity, provideFragmentNavigator());
      ChannelPostDetailActivityInjector.injectCache(channelPostDetailActivity, appComponent.cacheSharedPreferencesProvider.get());
      ChannelPostDetailActivityInjector.injectAnalyticsTracker(channelPostDetailActivity, appComponent.analyticsTrackerProvider.get());
      ChannelPostDetailActivityInjector.injectToastHelper(channelPostDetailActivity, appComponent.toastHelperProvider.get());
      ChannelPostDetailActivityInjector.injectShareHelper(channelPostDetailActivity, appComponent.shareHelperProvider.get());
      ChannelPostDetailActivityInjector.injectAvatarImageLoader(channelPostDetailActivity, appComponent.avatarImageLoaderProvider.get());
      ChannelPostDetailActivityInjector.injectRxBus(channelPostDetailActivity, appComponent.rxBusProvider.get());
      return channelPostDetailActivity;
    }

    /**
     * After the base block, the tracker, cache preferences and remote config are set again through
     * this activity's own injector, each with a fresh get().
     */
    private OnBoardIntroActivity injectOnBoardIntroActivity(OnBoardIntroActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      OnBoardIntroActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      OnBoardIntroActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      OnBoardIntroActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      return instance;
    }
        /**
         * Sets the two members of a ChannelEventsPresenter and returns the same instance, so a
         * caller can inject and use it in one expression. Unlike the activity methods, there is no
         * base-class step here.
         */
        private ChannelEventsPresenter injectPreferences(ChannelEventsPresenter instance) {
            ChannelEventsPresenterFieldInjector.injectCachePreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
            ChannelEventsPresenterFieldInjector.injectBus(instance, appComponent.rxBusProvider.get());
            return instance;
        }

        /**
         * Every activity method follows one pattern: first the eleven BaseActivityInjector
         * members, then the members declared on the activity's own class. Keeping base members
         * first means the subclass setters always run last on the instance. Here the subclass
         * takes its own toast helper, analytics tracker and remote config, each fetched by a
         * separate get() from the same fields the base step used.
         */
        private OnBoardReferralActivity injectOnBoardReferral(OnBoardReferralActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            // provideCookieJar() is called for each activity injected rather than read from
            // appComponent, so its result is obtained per injection.
            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            // Unlike its neighbours, this field is passed as is, without get(). The setter
            // receives the holder itself, not a value already fetched from it. Adding get() would
            // change the argument type the setter must accept.
            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            OnBoardReferralActivityInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());

            OnBoardReferralActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            OnBoardReferralActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * A fragment has no base step, so only its own five members are set.
         */
        private ChannelSettingsFragment injectChannelSettings(ChannelSettingsFragment instance) {
            ChannelSettingsFragmentInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());

            ChannelSettingsFragmentInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            ChannelSettingsFragmentInjector.injectRxEventBus(instance, appComponent.rxBusProvider.get());

            ChannelSettingsFragmentInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            // This is passed as the held field rather than through get(), the same way
            // baseActivityDependencyOf is passed to activities.
            ChannelSettingsFragmentInjector.injectGetNotificationChannelUseCase(instance, appComponent.profileQueryProvider.get());
            return instance;
        }

        /**
         * Beyond the base members, only the fragment navigator is set, from one
         * provideFragmentNavigator() call per activity.
         */
        private OnBoardingActivity injectOnBoarding(OnBoardingActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            OnBoardingActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
            return instance;
        }

        /**
         * The chat screens take their fragment manager from provideFragmentNavigator(), the same
         * provide method the navigator-based screens use.
         */
        private ChatDetailActivity injectChatDetail(ChatDetailActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            ChatDetailActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
            return instance;
        }

        private PaymentPlanActivity injectPaymentPlan(PaymentPlanActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            PaymentPlanActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
            return instance;
        }

        private ChatsActivity injectChats(ChatsActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            ChatsActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
            return instance;
        }

        /**
         * This is the only activity here that takes a payment helper. Cache preferences are set
         * twice, once by the base step and once by its own injector, each from a separate get().
         */
        private PaymentResultActivity injectPaymentResult(PaymentResultActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            PaymentResultActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            PaymentResultActivityInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());

            PaymentResultActivityInjector.injectPaymentPresenter(instance, profilePaymentPresenter());

            PaymentResultActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
            return instance;
        }

        /**
         * The channel presenter is obtained through provideChannelPubPresenter(), not constructed
         * in this method. The remaining three members reuse app-wide fields already set by the
         * base step.
         */
        private CommunityDetailActivity injectCommunityDetail(CommunityDetailActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            CommunityDetailActivityInjector.injectChannelPubPresenter(instance, provideChannelPubPresenter());

            CommunityDetailActivityInjector.injectCache(instance, appComponent.cacheSharedPreferencesProvider.get());

            CommunityDetailActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            CommunityDetailActivityInjector.injectErrorHandler(instance, appComponent.toastHelperProvider.get());
            return instance;
        }

        /**
         * The payments helper comes from providePaymentsHelper(). PaymentResultActivity uses
         * providePaymentHelper(), a different method, so the two screens do not draw from the same
         * provide call.
         */
        private PaymentsActivity injectPayments(PaymentsActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            PaymentsActivityInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());

            PaymentsActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            PaymentsActivityInjector.injectPaymentsHelper(instance, txnPresenter());

            PaymentsActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * Only the fragment navigator is added beyond the base members.
         */
        private PaymentsActivityV2 injectPaymentsV2(PaymentsActivityV2 instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            PaymentsActivityV2Injector.injectFragmentNavigator(instance, provideFragmentNavigator());

            return instance;
        }

        /**
         * Six activity-level members follow the base step. The feed helper is the only use of
         * appUtilsV2Of in this component.
         */
        private CommunityFeedActivity injectCommunityFeed(CommunityFeedActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            CommunityFeedActivityInjector.injectPresenter(instance, communityPresenter());

            CommunityFeedActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            CommunityFeedActivityInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());

            CommunityFeedActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            CommunityFeedActivityInjector.injectShareHelper(instance, appComponent.shareHelperProvider.get());

            CommunityFeedActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * The PDF helper comes from providePdfHelper(), called once per activity injected. The
         * toast helper and tracker are fetched again after the base step set them.
         */
        private PdfRenderActivity injectPdfRender(PdfRenderActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            PdfRenderActivityInjector.injectPdfPresenter(instance, fileDownloadPresenter());

            PdfRenderActivityInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());

            PdfRenderActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
            return instance;
        }

        /**
         * Sets ten fields of a CommunityPresenter. Six are held fields passed without get(). Both
         * mappers are created fresh on each call, so every presenter owns its own
         * ChannelDetailConverter and StockQuoteMapper.
         */
        private CommunityPresenter injectFeedViewModel(CommunityPresenter instance) {
            SearchPresenterInjector.setDiscoverRepository(instance, appComponent.getChannelDetailsUseCaseProvider.get());

            SearchPresenterInjector.setChannelMapper(instance, new ChannelDetailConverter());

            SearchPresenterInjector.setSearchMapper(instance, appComponent.accountLookupRepositoryProvider.get());

            SearchPresenterInjector.setCommunityRepository(instance, appComponent.joinChannelUseCaseProvider.get());

            SearchPresenterInjector.setCommunityLeaveRepository(instance, appComponent.leaveChannelUseCaseProvider.get());

            SearchPresenterInjector.setFeedRepository(instance, new StockQuoteMapper());

            // A new IdNameQuery over the market service per presenter injected.
            SearchPresenterInjector.setChannelRepository(instance, new IdNameQuery(appComponent.marketRepositoryProvider.get()));

            SearchPresenterInjector.setWatchlistRepository(instance, appComponent.profileQueriesProvider.get());

            SearchPresenterInjector.setEventBus(instance, appComponent.rxBusProvider.get());

            SearchPresenterInjector.setCachePreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
            return instance;
        }

        /**
         * The post presenter and the fragment navigator both come from provide methods, each
         * called once per activity injected. Cache preferences are set again after the base step.
         */
        private CommunityPostDetailActivity injectCommunityPostDetail(CommunityPostDetailActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());

            BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());

            BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());

            BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());

            BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

            BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());

            CommunityPostDetailActivityInjector.injectPostPresenter(instance, communityPostsPresenter());

            CommunityPostDetailActivityInjector.injectToastHandler(instance, appComponent.toastHelperProvider.get());

            CommunityPostDetailActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());

            CommunityPostDetailActivityInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
            return instance;
        }

    /**
     * Base members are always set first, then the activity-specific ones. Keep that order in every
     * inject method. If an activity injector sets a member the base injector also set, the later
     * value is the one that stays.
     */
    private PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      // The cookie jar comes from this injector's own provide method, unlike the neighbouring base
      // members, which come from appComponent.
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance,
          appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance,
          appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance,
          appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance,
          appComponent.remoteConfigManagerProvider.get());
      // The navigator is resolved by this injector, not by appComponent.
      PostDetailActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
      PostDetailActivityInjector.injectToolTipsManager(instance, appComponent.toolTipsManagerProvider.get());
      // Returning the argument lets a caller fill and use the instance in one expression.
      return instance;
    }

    /**
     * The eleven base calls are identical across every activity method in this class. A member
     * added to the base activity needs the same line added to each method, or that activity never
     * receives it from here.
     */
    private ReferralCodeActivity injectReferralCodeActivity2(ReferralCodeActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // Tracker, toast helper and remote config are passed again through the activity's own
      // injector, each with a separate get() on the same providers used above. Whether the base
      // and activity members end up holding one object depends on those providers' scopes.
      ReferralCodeActivityInjector.injectAnalytics(instance, appComponent.analyticsTrackerProvider.get());
      ReferralCodeActivityInjector.injectToaster(instance, appComponent.toastHelperProvider.get());
      ReferralCodeActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // The presenter is the only member of this activity resolved by this injector rather than by
      // appComponent.
      ReferralCodeActivityInjector.injectReferralPresenter(instance, referralPresenter());
      return instance;
    }

    /**
     * This activity has the most activity-specific members. Only the api service is resolved here;
     * the other seven come from appComponent.
     */
    private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // Resolved through this injector, so it is built from the repositories and mappers this
      // class wires, not taken from appComponent.
      CreatePostActivityInjector.injectPresenter(instance, channelPostPresenter());
      CreatePostActivityInjector.injectCache(instance, appComponent.cacheSharedPreferencesProvider.get());
      CreatePostActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      CreatePostActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      CreatePostActivityInjector.injectRemoteConfig(instance, appComponent.remoteConfigManagerProvider.get());
      CreatePostActivityInjector.injectViewHelper(instance, appComponent.viewHelperProvider.get());
      CreatePostActivityInjector.injectFileUtil(instance, appComponent.fileUtilV2Provider.get());
      CreatePostActivityInjector.injectToolTips(instance, appComponent.toolTipsManagerProvider.get());
      return instance;
    }

    /**
     * Differs from the base set only by the fragment navigator.
     */
    private ContainerActivity injectContainerActivity2(ContainerActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      ContainerActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
      return instance;
    }

    /**
     * Same shape as the container activity: base members plus a fragment navigator from this
     * injector.
     */
    private PurchasesActivity injectPurchasesActivity(PurchasesActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      PurchasesActivityInjector.injectNavigator(instance, provideFragmentNavigator());
      return instance;
    }


    /**
     * Base members plus a fragment navigator from this injector, as in the two methods above.
     */
    private CreatePaperTradeActivity injectCreatePaperTradeActivity(CreatePaperTradeActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      CreatePaperTradeActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
      return instance;
    }

    /**
     * Only two activity-specific members: a token helper from this injector and a toast helper
     * from appComponent.
     */
    private ConnectFriendsActivity injectConnectFriendsActivity2(ConnectFriendsActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // The token helper is resolved here, so its contacts repository and preferences come through
      // this class.
      ConnectFriendsActivityInjector.injectSettingPresenter(instance, settingPresenter());
      ConnectFriendsActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      return instance;
    }

    /**
     * Rx bus, preferences and toast helper are set a second time through the broker activity's own
     * injector, each from a fresh get() on the same providers.
     */
    private ConnectBrokerActivity injectConnectBrokerActivity(ConnectBrokerActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // The callback helper is resolved here, not by appComponent. It is the only member of this
      // activity that is.
      ConnectBrokerActivityInjector.injectPresenter(instance, provideBrokerPresenter());
      ConnectBrokerActivityInjector.injectMessenger(instance, appComponent.toastHelperProvider.get());
      ConnectBrokerActivityInjector.injectCache(instance, appComponent.cacheSharedPreferencesProvider.get());
      ConnectBrokerActivityInjector.injectEventBus(instance, appComponent.rxBusProvider.get());
      ConnectBrokerActivityInjector.injectTextFieldHelper(instance, appComponent.viewHelperProvider.get());
      return instance;
    }


    /**
     * Sets the most overlapping members. Socket handler, tracker, preferences, toast helper and
     * remote config are all set by the base injector first and again here.
     */
    private PersonalIdentityActivity injectPersonalIdentityActivity2(
        PersonalIdentityActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      PersonalIdentityActivityInjector.injectViewHelper(instance, appComponent.viewHelperProvider.get());
      PersonalIdentityActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      PersonalIdentityActivityInjector.injectSocket(instance, appComponent.socketHandlerProvider.get());
      PersonalIdentityActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      PersonalIdentityActivityInjector.injectCache(instance, appComponent.cacheSharedPreferencesProvider.get());
      // Request client and fragment navigator are resolved by this injector. The other
      // activity-specific members come from appComponent.
      PersonalIdentityActivityInjector.injectSignUpPresenter(instance, signUpPresenter());
      PersonalIdentityActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
      PersonalIdentityActivityInjector.injectRemoteConfig(instance, appComponent.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * The tracker is the only activity-specific member, and it repeats one the base injector
     * already set.
     */
    private PopUpNotificationActivity injectPopUpNotificationActivity(
        PopUpNotificationActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      PopUpNotificationActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The sync worker is resolved by this injector. Toast helper, tracker and view helper come
     * from appComponent.
     */
    private PostAttachmentActivity injectPostAttachmentActivity(PostAttachmentActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(instance, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigManagerProvider.get());
      // Resolved here, so its attachment repository and mapper come through this class.
      PostAttachmentActivityInjector.injectAttachmentPresenter(instance, providePostAttachmentPresenter());
      PostAttachmentActivityInjector.injectToaster(instance, appComponent.toastHelperProvider.get());
      PostAttachmentActivityInjector.injectAnalytics(instance, appComponent.analyticsTrackerProvider.get());
      PostAttachmentActivityInjector.injectAttachmentHelper(instance, appComponent.viewHelperProvider.get());
      return instance;
    }

    /**
     * Mixes sources. The validator, upload manager, location helper and file helper come from this
     * injector. The identity, profile and document repositories and the preferences come from
     * appComponent.
     */
    private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
      SignUpPresenterInjector.injectSignUpUseCase(instance, provideIdentityValidator());
      SignUpPresenterInjector.injectJoinChannelUseCase(instance, appComponent.joinChannelUseCaseProvider.get());
      SignUpPresenterInjector.injectRefCodeRepository(instance, appComponent.getChannelDetailsUseCaseProvider.get());
      SignUpPresenterInjector.injectFollowUserUseCase(instance, appComponent.totalQueriesProvider.get());
      SignUpPresenterInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      // Mappers are constructed with new on every call, so each RequestClient gets its own mapper
      // objects. They are never shared with other instances.
      SignUpPresenterInjector.injectUserMapper(instance, new FlatDataWrapperMapper());
      SignUpPresenterInjector.injectReferralCodeUseCase(instance, provideUploadManager());
      SignUpPresenterInjector.injectUserNameRepository(instance, provideLocationHelper());
      SignUpPresenterInjector.injectAvailabilityRepository(instance, provideFileHelper());
      // Second mapper built fresh, like the identity mapper above.
      SignUpPresenterInjector.injectReferralItemMapper(instance, new ReferralItemMapper());
      return instance;
    }

    /**
     * Largest helper. Most repositories come from appComponent. The link preview repository is the
     * only one resolved by this injector.
     */
    private ChannelPostPresenter injectChannelPostPresenter(ChannelPostPresenter instance) {
      ChannelPostPresenterInjector.injectAiTranscribeUseCase(instance, appComponent.provideAccountRepository());
      ChannelPostPresenterInjector.injectCreatePostUseCase(instance, appComponent.createPostUseCaseProvider.get());
      ChannelPostPresenterInjector.injectPostRepository(instance, appComponent.accountLookupRepositoryProvider.get());
      // This and the other four mappers in this method are each created with new on every call, so
      // no two ApiService instances share a mapper.
      ChannelPostPresenterInjector.injectStockQuoteMapper(instance, new StockQuoteMapper());
      ChannelPostPresenterInjector.injectTradeOptionsUseCase(instance, appComponent.paperTradeInstrumentUseCaseProvider.get());
      ChannelPostPresenterInjector.injectTradeOptionsConverter(instance, new TradeOptionsConverter());
      ChannelPostPresenterInjector.injectPortfolioRepository(instance, appComponent.versionQueriesProvider.get());
      ChannelPostPresenterInjector.injectPortfolioConverter(instance, new PortfolioConverter());
      ChannelPostPresenterInjector.injectCacheSharedPreferences(instance,
          appComponent.cacheSharedPreferencesProvider.get());
      ChannelPostPresenterInjector.injectPostService(instance, appComponent.submitPresenterProvider.get());
      // The only dependency in this method taken from this injector rather than appComponent or a
      // constructor.
      ChannelPostPresenterInjector.injectSocialAuthsUseCase(instance, appComponent.sessionRepositoryProvider.get());
      ChannelPostPresenterInjector.injectPostDetailUseCase(instance, appComponent.userActionsUseCaseProvider.get());
      ChannelPostPresenterInjector.injectSocialAuthMapper(instance, new SocialAuthGroupWrapperMapper());
      ChannelPostPresenterInjector.injectPostItemConverter(instance, new PostItemConverter());
      // Uses the same rx bus provider as the activities, so events this service posts reach
      // whatever that provider hands to subscribers.
      ChannelPostPresenterInjector.injectRxBus(instance, appComponent.rxBusProvider.get());
      return instance;
    }

    /**
     * Fills a ReputationActivity in place and hands back the same object. The eleven
     * BaseActivityInjector calls always run first and the subclass injector's calls after them, so
     * if both steps ever write the same field, the subclass value is the one that remains.
     */
    private ReputationActivity injectReputationActivity(ReputationActivity activity) {
      // Each Provider.get() is a separate request; a scoped provider returns its single instance,
      // an unscoped one returns a fresh object per call, so repeated get() calls here are not
      // guaranteed to yield the same object.
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      // The cookie jar comes from a method on this activity-level injector, not from an app
      // provider, unlike the other base fields.
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      // The error handler is obtained through a method on the parent rather than a provider field,
      // so each injection asks the parent again.
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      // The presenter is built by this injector's own method at the moment of injection; nothing
      // in this method reuses a presenter from an earlier screen.
      ReputationActivityInjector.injectPresenter(activity, reputationPresenter());
      // A second request to the same share helper provider. The base step already set one; with an
      // unscoped binding this would be a different instance.
      ReputationActivityInjector.injectErrorHandler(activity, appComponent.toastHelperProvider.get());
      ReputationActivityInjector.injectAnalytics(activity, appComponent.analyticsTrackerProvider.get());
      return activity;
    }

    /**
     * Base fields first, then the fragment navigator and bank presenter that only this screen
     * receives.
     */
    private CreditsActivity injectCreditsActivity(CreditsActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      CreditsActivityInjector.injectFragmentNavigator(activity, provideFragmentNavigator());
      CreditsActivityInjector.injectBankPresenter(activity, bankPresenter());
      return activity;
    }

    /**
     * Member injection on an already constructed presenter: its service and mapper are null until
     * this runs, so the presenter must not rely on them in its constructor.
     */
    private ReputationPresenter injectReputationPresenter(ReputationPresenter presenter) {
      ReputationPresenterInjector.setReputationApi(presenter, new app.query.ReputationApi(appComponent.userRepositoryProvider.get()));
      // A new mapper per presenter, never shared between presenters or with any other screen.
      ReputationPresenterInjector.setReputationMapper(presenter, new ReputationMapper());
      return presenter;
    }

    /**
     * Adds a view helper and fragment navigator on top of the base fields; no presenter is
     * injected for this screen.
     */
    private SearchActivityV2 injectSearchActivityV2(SearchActivityV2 activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      SearchActivityV2Injector.injectViewHelper(activity, appComponent.viewHelperProvider.get());
      SearchActivityV2Injector.injectFragmentNavigator(activity, provideFragmentNavigator());
      return activity;
    }

    /**
     * The subclass injector sets analytics tracker, presenter and share helper after the base
     * step, which also set the tracker and share helper.
     */
    private DisclaimerActivity injectDisclaimerActivity(DisclaimerActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      DisclaimerActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      DisclaimerActivityInjector.injectDisclaimerPresenter(activity, disclaimerPresenter());
      DisclaimerActivityInjector.injectToastHelper(activity, appComponent.toastHelperProvider.get());
      return activity;
    }

    /**
     * A bottom sheet gets only the two bottom-sheet base fields plus its own view helper; activity
     * base fields such as the RxBus, database or HTTP client are never injected into it.
     */
    private SearchBottomSheetFragment injectSearchBottomSheetFragment(SearchBottomSheetFragment fragment) {
      BaseBottomSheetDialogFragmentInjector.injectCacheSharedPreferences(fragment, appComponent.cacheSharedPreferencesProvider.get());
      BaseBottomSheetDialogFragmentInjector.injectAnalyticsTracker(fragment, appComponent.analyticsTrackerProvider.get());
      SearchBottomSheetFragmentInjector.injectKeyboardHelper(fragment, appComponent.viewHelperProvider.get());
      return fragment;
    }

    /**
     * Beyond the base fields, this screen receives only a fragment navigator.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      SettingsActivityInjector.injectFragmentNavigator(activity, provideFragmentNavigator());
      return activity;
    }

    /**
     * Cache preferences and share helper are requested a second time for the subclass fields,
     * after the base step set its own copies.
     */
    private DiscoverActivity injectDiscoverActivity(DiscoverActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      DiscoverActivityInjector.injectCache(activity, appComponent.cacheSharedPreferencesProvider.get());
      DiscoverActivityInjector.injectFragmentNavigator(activity, provideFragmentNavigator());
      DiscoverActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      DiscoverActivityInjector.injectMessageHelper(activity, appComponent.toastHelperProvider.get());
      return activity;
    }

    /**
     * Presenter is injected before the repeated tracker and share helper; all three are written
     * after the base fields.
     */
    private SocialAuthorizationActivity injectSocialAuthorizationActivity(SocialAuthorizationActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      SocialAuthorizationActivityInjector.injectSocialAuthPresenter(activity, socialAuthorizationPresenter());
      SocialAuthorizationActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      SocialAuthorizationActivityInjector.injectMessenger(activity, appComponent.toastHelperProvider.get());
      return activity;
    }

    /**
     * Five subclass fields follow the base ones, three of them repeat bindings the base step
     * already requested.
     */
    private DonationActivity injectDonationActivity(DonationActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      DonationActivityInjector.injectPresenter(activity, donationPromptPresenter());
      DonationActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      DonationActivityInjector.injectAnalytics(activity, appComponent.analyticsTrackerProvider.get());
      DonationActivityInjector.injectShareHelper(activity, appComponent.toastHelperProvider.get());
      DonationActivityInjector.injectViewUtils(activity, appComponent.viewHelperProvider.get());
      return activity;
    }

    /**
     * Remote config is requested twice: once for the base field, once for the subclass field.
     */
    private DonorIdentityActivity injectDonorIdentityActivity(DonorIdentityActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      DonorIdentityActivityInjector.injectPresenter(activity, donationPresenter());
      DonorIdentityActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      DonorIdentityActivityInjector.injectAnalytics(activity, appComponent.analyticsTrackerProvider.get());
      DonorIdentityActivityInjector.injectShareHelper(activity, appComponent.toastHelperProvider.get());
      DonorIdentityActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      DonorIdentityActivityInjector.injectKeyboardUtil(activity, appComponent.viewHelperProvider.get());
      return activity;
    }

    /**
     * Presenter sits between the tracker and the view helper in the order; every subclass field is
     * still set only after all base fields.
     */
    private StockPurchaseActivity injectStockPurchaseActivity(StockPurchaseActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      StockPurchaseActivityInjector.injectUtilityHelper(activity, appComponent.toastHelperProvider.get());
      StockPurchaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      StockPurchaseActivityInjector.injectSupportService(activity, communityUnfollowPresenter());
      StockPurchaseActivityInjector.injectUtilityHelperThree(activity, appComponent.viewHelperProvider.get());
      return activity;
    }

    /**
     * The only screen here that gets the avatar image loader; RxBus, preferences and remote config
     * are requested again for the subclass fields.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      EditProfileActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      EditProfileActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      EditProfileActivityInjector.injectUiMessenger(activity, appComponent.toastHelperProvider.get());
      EditProfileActivityInjector.injectAvatarImageLoader(activity, appComponent.avatarImageLoaderProvider.get());
      EditProfileActivityInjector.injectRxEventBus(activity, appComponent.rxBusProvider.get());
      EditProfileActivityInjector.injectKeyboardUtil(activity, appComponent.viewHelperProvider.get());
      EditProfileActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      return activity;
    }

    /**
     * The mapper is a new InstrumentMapper per presenter; the community service comes from this
     * injector.
     */
    private CommunityUnfollowPresenter injectCommunityUnfollowPresenter(CommunityUnfollowPresenter presenter) {
      CommunityUnfollowPresenterMembersInjector.injectCommunityService(presenter, new SlotQueries(new TradeRepository(
          appComponent.apiServiceProvider.get(), appComponent.briteDatabaseProvider.get(), appComponent.rxBusProvider.get())));
      CommunityUnfollowPresenterMembersInjector.injectInstrumentMapper(presenter, new InstrumentMapper());
      return presenter;
    }

    private CommunityUnfollowPresenter communityUnfollowPresenter() {
      return injectCommunityUnfollowPresenter(CommunityUnfollowPresenterFactory.newInstance());
    }

    /**
     * The presenter is set last, after the view helper, share helper and remote config.
     */
    private EncashCreditsActivity injectEncashCreditsActivity(EncashCreditsActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(activity, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(activity, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      EncashCreditsActivityInjector.injectKeyboardHelper(activity, appComponent.viewHelperProvider.get());
      EncashCreditsActivityInjector.injectToastHandler(activity, appComponent.toastHelperProvider.get());
      EncashCreditsActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      EncashCreditsActivityInjector.injectPresenter(activity, vpaWithdrawPresenter());
      return activity;
    }

    /** The trade dialog's presenter with what it calls: the trade/modify requests and the polled quote. */
    private app.presenter.TradePresenter tradePresenter() {
      app.presenter.TradePresenter presenter = new app.presenter.TradePresenter();
      app.presenter.TradePresenterInjector.injectRangeRepository(presenter, new app.query.RangeRepository(appComponent.postRepositoryProvider.get()));
      app.presenter.TradePresenterInjector.injectAccountLookupRepository(presenter, appComponent.accountLookupRepositoryProvider.get());
      app.presenter.TradePresenterInjector.injectCreatePostConverter(presenter, new mapper.CreatePostConverter());
      app.presenter.TradePresenterInjector.injectStockQuoteMapper(presenter, new StockQuoteMapper());
      return presenter;
    }

    /**
     * No base injector runs for this dialog: only these four fields are set, so any field declared
     * higher in its class hierarchy stays unset by this method.
     */
    private TradeEditDialogFragment injectTradeEditDialogFragment(TradeEditDialogFragment fragment) {
      TradeEditDialogFragmentInjector.injectInputHelper(fragment, appComponent.viewHelperProvider.get());
      TradeEditDialogFragmentInjector.injectAnalyticsTracker(fragment, appComponent.analyticsTrackerProvider.get());
      TradeEditDialogFragmentInjector.injectTradeEditPresenter(fragment, tradePresenter());
      TradeEditDialogFragmentInjector.injectToastHandler(fragment, appComponent.toastHelperProvider.get());
      return fragment;
    }

    /**
     * paymentGateway() constructs a new PaymentGateway on every call. Each injected presenter
     * therefore gets its own gateway and a new PaymentInfoConverter.
     */
    private VpaWithdrawPresenter injectVpaWithdrawPresenter(VpaWithdrawPresenter arg) {
      VpaWithdrawPresenterFieldInjector.injectValidateVpaUseCase(arg, new GenreLoader(new DelegatingRemoteApi(appComponent.apiServiceProvider.get())));
      VpaWithdrawPresenterFieldInjector.injectAmountApi(arg, new AmountApi(appComponent.userRepositoryProvider.get()));
      VpaWithdrawPresenterFieldInjector.injectConverter(arg, new BankItemConverter());
      return arg;
    }

    private VpaWithdrawPresenter vpaWithdrawPresenter() {
      return injectVpaWithdrawPresenter(new VpaWithdrawPresenter());
    }

    /**
     * Every activity inject method follows the same order. First come the same eleven
     * BaseActivityInjector calls, then the calls for that activity's own injector. A new base
     * dependency has to be added to each of these methods, or activities that miss it keep that
     * field unset.
     */
    private ExoPlayerActivity injectExoPlayerActivity(ExoPlayerActivity arg) {
      BaseActivityInjector.injectAnalyticsTracker(arg, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(arg, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(arg, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(arg, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(arg, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(arg, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(arg, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(arg, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(arg, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(arg, appComponent.remoteConfigManagerProvider.get());
      // setToastHelper receives the ToastHelper provider's value and setAnalyticsTracker the
      // AnalyticsTracker's, both read again with a separate get(). They match the base fields
      // injected above only if those providers return one instance.
      ExoPlayerActivityInjector.setToastHelper(arg, appComponent.toastHelperProvider.get());
      ExoPlayerActivityInjector.setAnalyticsTracker(arg, appComponent.analyticsTrackerProvider.get());
      ExoPlayerActivityInjector.injectStorageHelper(arg, appComponent.cdnCookieJarProvider.get());
      return arg;
    }

    /**
     * ShareHelper goes into the field set by injectShareUtils, between the toast helper and the analytics
     * tracker.
     */
    private TradeReportActivity injectTradeReportActivity2(TradeReportActivity arg) {
      BaseActivityInjector.injectAnalyticsTracker(arg, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(arg, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(arg, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(arg, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(arg, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(arg, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(arg, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(arg, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(arg, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(arg, appComponent.remoteConfigManagerProvider.get());
      // TradeReportActivity's own injector re-reads ToastHelper and AnalyticsTracker, which the
      // base injector already set. The call order here is third, second, first.
      TradeReportActivityInjector.injectToastHandler(arg, appComponent.toastHelperProvider.get());
      TradeReportActivityInjector.injectShareUtils(arg, appComponent.shareHelperProvider.get());
      TradeReportActivityInjector.injectAnalytics(arg, appComponent.analyticsTrackerProvider.get());
      return arg;
    }

    /**
     * provideFragmentNavigator() is resolved once per FeedActivity injection.
     */
    private FeedActivity injectFeedActivity2(FeedActivity arg) {
      BaseActivityInjector.injectAnalyticsTracker(arg, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(arg, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(arg, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(arg, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(arg, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(arg, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(arg, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(arg, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(arg, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(arg, appComponent.remoteConfigManagerProvider.get());
      // FeedActivity receives CacheSharedPreferences and AnalyticsTracker twice, once through the
      // base injector and once through its own. Each time comes from a separate get() on the same
      // provider, so the two fields hold one object only if that provider returns one.
      FeedActivityInjector.injectCacheSharedPreferences(arg, appComponent.cacheSharedPreferencesProvider.get());
      FeedActivityInjector.injectAnalyticsTracker(arg, appComponent.analyticsTrackerProvider.get());
      FeedActivityInjector.injectFragmentNavigator(arg, provideFragmentNavigator());
      return arg;
    }

    /**
     * The holdings activity uses the same provideFragmentNavigator() resolution as the feed and filter
     * activities, one call per injection.
     */
    private UserHoldingsActivity injectUserHoldingsActivity(UserHoldingsActivity arg) {
      BaseActivityInjector.injectAnalyticsTracker(arg, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(arg, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(arg, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(arg, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(arg, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(arg, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(arg, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(arg, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(arg, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(arg, appComponent.remoteConfigManagerProvider.get());
      UserHoldingsActivityInjector.injectFragmentHelper(arg, provideFragmentNavigator());
      // ToastHelper and AppUtils are read again for UserHoldingsActivity's own fields.
      // provideFragmentNavigator() is resolved once for this injection.
      UserHoldingsActivityInjector.injectMessageHelper(arg, appComponent.toastHelperProvider.get());
      UserHoldingsActivityInjector.injectShareHelper(arg, appComponent.shareHelperProvider.get());
      return arg;
    }

    /**
     * FeedActivityV2 gets AppUtils and ToolTipsManager on top of the base fields.
     */
    private FeedActivityV2 injectFeedActivityV2(FeedActivityV2 arg) {
      BaseActivityInjector.injectAnalyticsTracker(arg, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(arg, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(arg, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(arg, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(arg, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(arg, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(arg, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(arg, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(arg, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(arg, appComponent.remoteConfigManagerProvider.get());
      FeedActivityV2Injector.injectShareUtils(arg, appComponent.shareHelperProvider.get());
      FeedActivityV2Injector.injectToolTipsManager(arg, appComponent.toolTipsManagerProvider.get());
      // RemoteConfigManager was already injected through the base injector above. This second
      // get() fills the FeedActivityV2 field, and the two are the same object only if the provider
      // returns one instance.
      FeedActivityV2Injector.injectRemoteConfigManager(arg, appComponent.remoteConfigManagerProvider.get());
      return arg;
    }

    /**
     * userProfileHelper() is resolved once and passed to injectPresenter before the other
     * UserProfileActivity fields.
     */
    private UserProfileActivity injectUserProfileActivity2(UserProfileActivity arg) {
      BaseActivityInjector.injectAnalyticsTracker(arg, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(arg, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(arg, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(arg, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(arg, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(arg, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(arg, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(arg, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(arg, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(arg, appComponent.remoteConfigManagerProvider.get());
      UserProfileActivityInjector.injectPresenter(arg, userProfileHelper());
      // CacheSharedPreferences, AnalyticsTracker and ToastHelper are read again here for
      // UserProfileActivity's own fields. Like the base ones, each comes from a separate get().
      UserProfileActivityInjector.injectCacheSharedPreferences(arg, appComponent.cacheSharedPreferencesProvider.get());
      UserProfileActivityInjector.injectAnalytics(arg, appComponent.analyticsTrackerProvider.get());
      UserProfileActivityInjector.injectToastHelper(arg, appComponent.toastHelperProvider.get());
      UserProfileActivityInjector.injectShareHelper(arg, appComponent.shareHelperProvider.get());
      UserProfileActivityInjector.injectToolTipsManager(arg, appComponent.toolTipsManagerProvider.get());
      return arg;
    }

    /**
     * On top of the base fields, the paid service activity gets its presenter. That presenter is
     * built new for each injection.
     */
    private AboutPaidServiceActivity injectAboutPaidServiceActivity2(
        AboutPaidServiceActivity arg) {
      BaseActivityInjector.injectAnalyticsTracker(arg, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(arg, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(arg, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(arg, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(arg, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(arg, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(arg, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(arg, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(arg, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(arg, appComponent.remoteConfigManagerProvider.get());
      // The CacheSharedPreferences and ToastHelper values are read again for this activity's own
      // fields. The imageLoaderUtil value goes into injectUserProfileRepository, and
      // paidServicePresenter() is resolved once per injection.
      AboutPaidServiceActivityInjector.injectCacheSharedPreferences(arg, appComponent.cacheSharedPreferencesProvider.get());
      AboutPaidServiceActivityInjector.injectToastHandler(arg, appComponent.toastHelperProvider.get());
      AboutPaidServiceActivityInjector.injectViewUtils(arg, appComponent.viewHelperProvider.get());
      AboutPaidServiceActivityInjector.injectUserProfileRepository(arg, appComponent.channelApiProvider.get());
      AboutPaidServiceActivityInjector.injectLeadRepository(arg, paidServicePresenter());
      return arg;
    }

    /**
     * The FilterActivity injector also receives supportService(), which is resolved once per
     * injection.
     */
    private FilterActivity injectFilterActivity2(FilterActivity arg) {
      BaseActivityInjector.injectAnalyticsTracker(arg, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectDisplayHelper(arg, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(arg, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(arg, appComponent.cookieJarProvider.get());
      BaseActivityInjector.injectBriteDatabase(arg, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(arg, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectNotificationRepository(arg, appComponent.getNotificationsUseCaseProvider.get());
      BaseActivityInjector.injectViewModelFactory(arg, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectSessionManager(arg, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(arg, appComponent.remoteConfigManagerProvider.get());
      // provideFragmentNavigator() goes into the field set by injectFragmentManager. The cache and the
      // utility helper repeat providers already used by the base calls, each with its own get().
      FilterActivityInjector.injectFragmentManager(arg, provideFragmentNavigator());
      FilterActivityInjector.injectCache(arg, appComponent.cacheSharedPreferencesProvider.get());
      FilterActivityInjector.injectPresenter(arg, supportService());
      FilterActivityInjector.injectAlertHelper(arg, appComponent.toastHelperProvider.get());
      return arg;
    }

    private TagListPresenter supportService() {
      return injectTagListPresenter(TagListPresenterFactory.newInstance());
    }

    private app.presenter.UserProfilePresenter userProfileHelper() {
      return injectUserProfilePresenter(app.presenter.UserProfilePresenterFactory.createUserProfilePresenter());
    }

    private app.presenter.UserProfilePresenter injectUserProfilePresenter(
        app.presenter.UserProfilePresenter instance) {
      app.presenter.UserProfilePresenterInjector.injectBlockRepository(instance, new SortPresenter(appComponent.userRepositoryProvider.get()));
      app.presenter.UserProfilePresenterInjector.injectPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      app.presenter.UserProfilePresenterInjector.injectUserRepository(instance, appComponent.totalQueriesProvider.get());
      app.presenter.UserProfilePresenterInjector.injectProxyRepository(instance, new app.query.BadgeQuery(appComponent.userRepositoryProvider.get()));
      app.presenter.UserProfilePresenterInjector.injectShareRepository(instance, appComponent.healthQueriesProvider.get());
      app.presenter.UserProfilePresenterInjector.injectSegmentStore(instance, provideLogger());
      app.presenter.UserProfilePresenterInjector.injectChatRepository(instance, appComponent.getThreadIdUseCaseProvider.get());
      app.presenter.UserProfilePresenterInjector.injectShareLinkUseCase(instance, appComponent.getTrackerUrlUseCaseProvider.get());
      app.presenter.UserProfilePresenterInjector.injectProfileRepository(instance, appComponent.channelApiProvider.get());
      app.presenter.UserProfilePresenterInjector.injectProxyLoginRepository(instance, new app.query.TradeDetailsWrapper(appComponent.userRepositoryProvider.get()));
      app.presenter.UserProfilePresenterInjector.injectChangeSegmentRepository(instance, new app.query.DateQueries(appComponent.userRepositoryProvider.get()));
      app.presenter.UserProfilePresenterInjector.injectMuteRepository(instance, appComponent.muteFollowingUserUseCaseProvider.get());
      app.presenter.UserProfilePresenterInjector.injectProfileConverter(instance, new ProfileConverter());
      app.presenter.UserProfilePresenterInjector.injectReferralItemMapper(instance, new ReferralItemMapper());
      app.presenter.UserProfilePresenterInjector.injectEventBus(instance, appComponent.rxBusProvider.get());
      app.presenter.UserProfilePresenterInjector.injectUnblockRepository(instance, new CountQueries(appComponent.userRepositoryProvider.get()));
      app.presenter.UserProfilePresenterInjector.injectUnfollowRepository(instance, appComponent.unFollowUserUseCaseProvider.get());
      app.presenter.UserProfilePresenterInjector.injectMuteUserUseCase(instance, new app.query.RangeQueries(appComponent.userRepositoryProvider.get()));
      return instance;
    }

    private app.presenter.BatteryOptimizationPresenter provideBatteryHelper() {
      app.presenter.BatteryOptimizationPresenter instance = app.presenter.BatteryOptimizationPresenterFactory.provideUserProfilePresenter();
      app.presenter.BatteryOptimizationPresenterInjector.injectUpdateUseCase(instance, appComponent.healthQueriesProvider.get());
      app.presenter.BatteryOptimizationPresenterInjector.injectUserProfileUseCase(instance, new app.query.BaseQueries(appComponent.userRepositoryProvider.get()));
      return instance;
    }

    private ProfilePaymentPresenter profilePaymentPresenter() {
      return ProfilePaymentPresenterFactory.provideProfilePaymentPresenter(module, new app.query.BrokerWrapper(appComponent.premiumApiProvider.get()),
          appComponent.healthQueriesProvider.get(), new PaymentInfoConverter());
    }

    private ChannelEventsPresenter channelEventsPresenter() {
      return injectPreferences(ChannelEventsPresenterFactory.create());
    }

    private ProfileUpdatePresenter profileUpdatePresenter() {
      return injectProfileUpdatePresenter(new ProfileUpdatePresenter());
    }

    /**
     * The fragment gets only CacheSharedPreferences. It has none of the base activity
     * dependencies.
     */
    private AppPromptsDialogFragment injectAppPromptsDialogFragment(
        AppPromptsDialogFragment instance) {
      AppPromptsDialogFragmentInjector.injectCacheSharedPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      return instance;
    }

    private PubPresenter pubPresenter() {
      return injectPubPresenter(PubPresenterFactory.create());
    }

    private app.presenter.OtpVerificationPresenter provideOtpVerificationPresenter() {
      app.presenter.OtpVerificationPresenter presenter = app.presenter.OtpVerificationPresenterFactory.create();
      UserPrefsCache userPrefsCache = UserPrefsCacheFactory.provideUserPrefsCache(appComponent.storageModule, appComponent.sharedPreferencesProvider.get());
      app.presenter.OtpVerificationPresenterInjector.injectCachePreferences(presenter, appComponent.cacheSharedPreferencesProvider.get());
      app.presenter.OtpVerificationPresenterInjector.injectVerifyOtpMapper(presenter, new mapper.VerifyOtpMapper());
      app.presenter.OtpVerificationPresenterInjector.injectChangeNumberOtpUseCase(presenter, new app.query.ShareQuery(appComponent.userRepositoryProvider.get()));
      app.presenter.OtpVerificationPresenterInjector.injectSendOtpUseCase(presenter, new app.query.ReviewQuery(appComponent.userRepositoryProvider.get(), userPrefsCache));
      app.presenter.OtpVerificationPresenterInjector.injectVerifyChangedNumberUseCase(presenter, new app.query.TagUpdater(appComponent.userRepositoryProvider.get(), userPrefsCache));
      app.presenter.OtpVerificationPresenterInjector.injectReferralMapper(presenter, new mapper.ReferralItemMapper());
      app.presenter.OtpVerificationPresenterInjector.injectReferralCodeUseCase(presenter, new app.query.KeyRepository(appComponent.userRepositoryProvider.get()));
      app.presenter.OtpVerificationPresenterInjector.injectTxnIdMapper(presenter, new mapper.TxnIdConverter());
      app.presenter.OtpVerificationPresenterInjector.injectSubmitOtpUseCase(presenter, new app.query.TagLoader(appComponent.userRepositoryProvider.get(), userPrefsCache));
      return presenter;
    }

    private ReferralPresenter injectReferralPresenter(ReferralPresenter instance) {
      app.presenter.ReferralPresenterInjector.injectReferralUseCase(instance, new app.query.NameLookupRepository(appComponent.userRepositoryProvider.get()));
      return instance;
    }

    private FileDownloadPresenter injectFileDownloadPresenter(FileDownloadPresenter instance) {
      app.presenter.FileDownloadPresenterInjector.injectService(instance, new app.query.TextRepository(appComponent.postRepositoryProvider.get()));
      return instance;
    }

    private ReferralPresenter referralPresenter() {
      return injectReferralPresenter(ReferralPresenterFactory.provideReferralPresenter());
    }

    private ChannelPostPresenter channelPostPresenter() {
      return injectChannelPostPresenter(ChannelPostPresenterFactory.newInstance());
    }

    private CommunityPostsPresenter communityPostsPresenter() {
      return injectCommunityPostsPresenter(CommunityPostsFactory.newInstance());
    }

    private ReputationPresenter reputationPresenter() {
      return injectReputationPresenter(ReputationPresenterFactory.newInstance());
    }

    private ScreenPresenter screenPresenter() {
      return injectScreenPresenter(ScreenPresenterFactory.create());
    }

    private ScreenPresenter injectScreenPresenter(ScreenPresenter instance) {
      ScreenPresenterFieldInjector.injectCachePreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      ScreenPresenterFieldInjector.injectConverter(instance, new PortfolioConverter());
      ScreenPresenterFieldInjector.injectRemoteConfig(instance, appComponent.remoteConfigManagerProvider.get());
      ScreenPresenterFieldInjector.injectResetPortfolioUseCase(instance, appComponent.idFilterQueryProvider.get());
      ScreenPresenterFieldInjector.injectBus(instance, appComponent.rxBusProvider.get());
      return instance;
    }

    private CommunityPresenter communityPresenter() {
      return injectFeedViewModel(CommunityPresenterFactory.newInstance());
    }

    private app.presenter.DonationPromptPresenter donationPromptPresenter() {
      return module.createDonationPromptPresenter(new app.query.LevelApi(appComponent.channelDataSourceProvider.get()), new mapper.PromptConverter());
    }

    private DonationPresenter donationPresenter() {
      return DonationPresenterFactory.provide(module, new app.query.BrokerWrapper(appComponent.premiumApiProvider.get()), new mapper.PaymentInfoConverter());
    }

    private SettingPresenter settingPresenter() {
      return injectSettingPresenter(new SettingPresenter());
    }

    private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
      SettingPresenterFieldInjector.injectCachePreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      SettingPresenterFieldInjector.injectSettingsApi(instance, provideSetAccountPrivacyUseCase());
      return instance;
    }

    private SetAccountPrivacyUseCase provideSetAccountPrivacyUseCase() {
      return new SetAccountPrivacyUseCase(appComponent.userRepositoryProvider.get());
    }

    private CommunityPostsPresenter injectCommunityPostsPresenter(CommunityPostsPresenter instance) {
      CommunityPostsInjector.setPreferences(instance, appComponent.cacheSharedPreferencesProvider.get());
      CommunityPostsInjector.setEventBus(instance, appComponent.rxBusProvider.get());
      CommunityPostsInjector.setRepository(instance, appComponent.savePostUseCaseProvider.get());
      return instance;
    }

    private FileDownloadPresenter fileDownloadPresenter() {
      return injectFileDownloadPresenter(FileDownloadPresenterFactory.create());
    }

    private FollowPresenter followPresenter() {
      return injectFollowPresenter(FollowPresenterFactory.provideFollowPresenter());
    }

    private HomePresenter homePresenter() {
      return injectRxSettings(HomePresenterFactory.create());
    }

    private SignUpPresenter signUpPresenter() {
      return injectSignUpPresenter(new SignUpPresenter());
    }

    /**
     * A new TxnStatusConverter is built for every txn presenter.
     */
    private TxnPresenter txnPresenter() {
      return module.createTxnPresenter(new app.query.TranslationPresenter(appComponent.premiumApiProvider.get()), new TxnStatusConverter());
    }

    private BankPresenter bankPresenter() {
      BankPresenter presenter = app.presenter.BankPresenterFactory.provideBankPresenter();
      app.presenter.BankPresenterInjector.injectBankUseCase(presenter, new app.query.SummaryRepository(appComponent.userRepositoryProvider.get()));
      app.presenter.BankPresenterInjector.injectBankMapper(presenter, new BankItemConverter());
      return presenter;
    }
    }
}
