/*
 * Declares the injector that fills dependencies into the app's screens and into a few dialog,
 * bottom-sheet and settings fragments, with one inject overload per concrete type. An instance is
 * obtained through the nested Builder, which takes an ActivityModule bound to one BaseActivity.
 * That module is the source of the FragmentManager and FragmentNavigator that the factory classes
 * in this package hand out. A screen calls inject(this) with its own type, and Java picks the
 * overload from the compile-time type, so only the types listed here can be injected.
 */
package app.injection2;

import in.melvivan.one.ui.AboutPaidServiceActivity;
import in.melvivan.one.ui.AboutSocialPostingActivity;
import in.melvivan.one.ui.AbuseReportActivity;
import in.melvivan.one.ui.AddPhoneNumberActivity;
import in.melvivan.one.ui.AdminViewsActivity;
import in.melvivan.one.ui.AppCallbackActivity;
import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.BatteryOptimizationActivity;
import in.melvivan.one.ui.BlockedUsersActivity;
import in.melvivan.one.ui.ChannelDetailActivity;
import in.melvivan.one.ui.ChannelDiscoverActivity;
import in.melvivan.one.ui.ChannelFeedActivity;
import in.melvivan.one.ui.ChannelListActivity;
import in.melvivan.one.ui.ChannelPostDetailActivity;
import in.melvivan.one.ui.ChatDetailActivity;
import in.melvivan.one.ui.ChatsActivity;
import in.melvivan.one.ui.CommunityDetailActivity;
import in.melvivan.one.ui.CommunityFeedActivity;
import in.melvivan.one.ui.CommunityPostDetailActivity;
import in.melvivan.one.ui.ConnectBrokerActivity;
import in.melvivan.one.ui.ConnectFriendsActivity;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.CreatePaperTradeActivity;
import in.melvivan.one.ui.CreatePostActivity;
import in.melvivan.one.ui.CreditsActivity;
import in.melvivan.one.ui.DisclaimerActivity;
import in.melvivan.one.ui.DiscoverActivity;
import in.melvivan.one.ui.DonationActivity;
import in.melvivan.one.ui.DonorIdentityActivity;
import in.melvivan.one.ui.EditProfileActivity;
import in.melvivan.one.ui.EncashCreditsActivity;
import in.melvivan.one.ui.FeedActivity;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.ForceAppUpdateActivity;
import in.melvivan.one.ui.FullScreenImageActivity;
import in.melvivan.one.ui.InboxActivity;
import in.melvivan.one.ui.InstallReferrerWrapActivity;
import in.melvivan.one.ui.InviteFriendsActivity;
import in.melvivan.one.ui.LauncherActivity;
import in.melvivan.one.ui.LeaderBoardActivity;
import in.melvivan.one.ui.MainActivity;
import in.melvivan.one.ui.MarginsActivity;
import in.melvivan.one.ui.OnBoardDiscoverCommunityActivity;
import in.melvivan.one.ui.OnBoardDiscoverPeopleActivity;
import in.melvivan.one.ui.OnBoardIntroActivity;
import in.melvivan.one.ui.OnBoardReferralActivity;
import in.melvivan.one.ui.OnBoardingActivity;
import in.melvivan.one.ui.PaymentPlanActivity;
import in.melvivan.one.ui.PaymentResultActivity;
import in.melvivan.one.ui.PaymentsActivity;
import in.melvivan.one.ui.PaymentsActivityV2;
import in.melvivan.one.ui.PdfRenderActivity;
import in.melvivan.one.ui.PersonalIdentityActivity;
import in.melvivan.one.ui.PopUpNotificationActivity;
import in.melvivan.one.ui.PostAttachmentActivity;
import in.melvivan.one.ui.PurchasesActivity;
import in.melvivan.one.ui.ReferralCodeActivity;
import in.melvivan.one.ui.ReputationActivity;
import in.melvivan.one.ui.SearchActivityV2;
import in.melvivan.one.ui.SettingsActivity;
import in.melvivan.one.ui.SocialAuthorizationActivity;
import in.melvivan.one.ui.StockPurchaseActivity;
import in.melvivan.one.ui.TradeReportActivity;
import in.melvivan.one.ui.UserHoldingsActivity;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.UserReferralActivity;
import in.melvivan.one.ui.UserRelationsActivity;
import in.melvivan.one.ui.UsersListActivity;
import in.melvivan.one.ui.WatchListActivity;
import in.melvivan.one.ui.fragment.AddToWatchlistBottomSheetFragment;
import in.melvivan.one.ui.fragment.AppPromptsDialogFragment;
import in.melvivan.one.ui.fragment.ChannelSettingsFragment;
import in.melvivan.one.ui.fragment.InboxSettingsFragment;
import in.melvivan.one.ui.fragment.MainSettingsFragment;
import in.melvivan.one.ui.fragment.ModerateTagsDialogFragment;
import in.melvivan.one.ui.fragment.SearchBottomSheetFragment;
import in.melvivan.one.ui.fragment.TradeEditDialogFragment;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.post_refactor.PostDetailActivity;
import in.melvivan.one.ui.util.chrometab.WebViewActivity;
import in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity;

/**
 * There is no generic or base-type overload, so any new activity or fragment that needs injection
 * must get its own inject method here. A reference typed as a subclass of a listed type resolves
 * to the overload of its closest listed supertype.
 */
public interface ActivityInjector {

    /**
     * Assembles an ActivityInjector. activityModule must be given the module for the activity
     * being injected before build is called, because the FragmentManager and FragmentNavigator
     * come from that module's activity.
     */
    interface Builder {
        /**
         * Returns the builder so that the module call and build can be chained.
         */
        ActivityInjector.Builder activityModule(ActivityModule activityModule);
        /**
         * The injector built here carries the module given to activityModule, so objects derived
         * from its FragmentManager belong to that module's activity.
         */
        ActivityInjector build();
    }

    void inject(LauncherActivity activity);

    void inject(MainActivity activity);

    void inject(OnBoardingActivity activity);

    void inject(OnBoardIntroActivity activity);

    void inject(OnBoardDiscoverPeopleActivity activity);

    /**
     * The parameter name introActivity has no effect, since overloads are matched only by the
     * OnBoardReferralActivity type.
     */
    void inject(OnBoardReferralActivity introActivity);

    void inject(OnBoardDiscoverCommunityActivity activity);

    void inject(BatteryOptimizationActivity activity);

    void inject(AppCallbackActivity activity);

    void inject(FeedActivity activity);

    /**
     * FeedActivity and FeedActivityV2 are distinct types in different packages, so each needs its
     * own overload.
     */
    void inject(FeedActivityV2 activity);

    void inject(DiscoverActivity activity);

    void inject(SearchActivityV2 activity);

    void inject(UserProfileActivity activity);

    void inject(EditProfileActivity profileActivity);

    void inject(ConnectBrokerActivity brokerActivity);

    void inject(UserHoldingsActivity activity);

    void inject(EncashCreditsActivity creditsActivity);

    void inject(LeaderBoardActivity activity);

    void inject(ReputationActivity activity);

    void inject(ContainerActivity activity);

    void inject(PaymentResultActivity activity);

    void inject(PaymentsActivity activity);

    void inject(CreditsActivity activity);

    void inject(InviteFriendsActivity activity);

    void inject(PostAttachmentActivity activity);

    void inject(SocialAuthorizationActivity activity);

    void inject(DonationActivity activity);

    void inject(ConnectFriendsActivity activity);

    void inject(StockPurchaseActivity activity);

    void inject(ChannelListActivity activity);

    void inject(TradeReportActivity activity);

    void inject(AbuseReportActivity activity);

    void inject(ChatsActivity activity);

    void inject(CreatePostActivity activity);

    void inject(PopUpNotificationActivity activity);

    void inject(AppLinksHandlingActivity activity);

    void inject(AdminViewsActivity activity);

    void inject(FullScreenImageActivity activity);

    void inject(DisclaimerActivity disclaimerActivity);

    void inject(ForceAppUpdateActivity activity);

    void inject(ChannelDiscoverActivity discoverActivity);

    void inject(ChannelDetailActivity channelDetailActivity);

    /**
     * WebViewActivity and ExoPlayerActivity come from util subpackages but are injected through
     * this interface like any other screen.
     */
    void inject(WebViewActivity activity);

    void inject(CreatePaperTradeActivity activity);

    void inject(CommunityFeedActivity feedActivity);

    void inject(CommunityDetailActivity communityDetailActivity);

    void inject(InboxActivity inboxActivity);

    /**
     * This is separate from inject(PaymentsActivity); a PaymentsActivityV2 reference resolves
     * here.
     */
    void inject(PaymentsActivityV2 activityV2);

    void inject(PdfRenderActivity pdfRenderActivity);

    void inject(PurchasesActivity purchasesActivity);

    void inject(UserReferralActivity referralActivity);

    void inject(SettingsActivity activity);

    /**
     * Fragments are injected through this same activity-level interface, so a fragment needs an
     * injector built with an ActivityModule before it can inject itself.
     */
    void inject(MainSettingsFragment fragment);

    void inject(AboutSocialPostingActivity activity);

    void inject(BlockedUsersActivity blockedUsersActivity);

    void inject(MarginsActivity marginsActivity);

    void inject(WatchListActivity watchListActivity);

    void inject(PersonalIdentityActivity activity);

    void inject(PaymentPlanActivity paymentPlanActivity);

    void inject(DonorIdentityActivity donorIdentityActivity);

    /**
     * Dialog fragments such as TradeEditDialogFragment, AppPromptsDialogFragment and
     * ModerateTagsDialogFragment are injected the same way as full screens.
     */
    void inject(TradeEditDialogFragment tradeEditDialogFragment);

    void inject(AboutPaidServiceActivity activity);

    void inject(ExoPlayerActivity activity);

    void inject(ReferralCodeActivity activity);

    void inject(UsersListActivity activity);

    void inject(AppPromptsDialogFragment appPromptsDialogFragment);

    void inject(ChannelFeedActivity activity);

    void inject(ChatDetailActivity chatDetailActivity);

    void inject(InboxSettingsFragment inboxSettingsFragment);

    void inject(ModerateTagsDialogFragment moderateTagsDialogFragment);

    void inject(FilterActivity filterActivity);

    void inject(CommunityPostDetailActivity postDetailActivity);

    void inject(ChannelPostDetailActivity postDetailActivity);

    void inject(UserRelationsActivity userRelationsActivity);

    /**
     * Bottom-sheet fragments, including AddToWatchlistBottomSheetFragment below, also use this
     * interface.
     */
    void inject(SearchBottomSheetFragment bottomSheetFragment);

    void inject(ChannelSettingsFragment channelSettingsFragment);

    void inject(AddToWatchlistBottomSheetFragment fragment);

    void inject(AddPhoneNumberActivity addPhoneNumberActivity);

    void inject(InstallReferrerWrapActivity referrerWrapActivity);

    /**
     * PostDetailActivity from post_refactor is a different type from CommunityPostDetailActivity
     * and ChannelPostDetailActivity, so each resolves to its own overload.
     */
    void inject(PostDetailActivity postDetailActivity);

}
