/*
 * A subclass supplies its view model and adapter through getBasePostViewModel and
 * getBasePostAdapter, and the recycler-view getters return those same objects. onCreate copies the
 * launch arguments into fields; init passes them to the view model with setFeedParams and starts
 * three collectors that call back into this class. Card clicks arrive through PostCommonCallbacks
 * and mostly call a view-model method, whose result comes back later through an on...Response or
 * on...Success hook, or else start an activity or sheet. Most methods that need the view model do
 * nothing when it is null, and post analytics use postBundle plus mExtraAnalyticsParams.
 */
package in.melvivan.one.ui.fragment.post_refactor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import app.feed.BasePostAdapter;
import app.ui.adapter.BaseDataAdapter;
import browser.UrlOpener;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.LinkData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.PromptData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.helpers.CardFiltersType;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.ui.BaseEducation;
import in.melvivan.one.ui.CreatePostActivity;
import in.melvivan.one.ui.EducationBottomSheet;
import in.melvivan.one.ui.FullScreenImageActivity;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.UsersListActivity;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter;
import in.melvivan.one.ui.fragment.BaseAdsFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.VotesBreakdownSheet;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BaseFeedBottomSheet;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BaseFeedBottomSheetScreens;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.CreateCommentEvent;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.FeedBottomSheet;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.FeedBottomSheetScreens;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.FilterOptionSelected;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.PostSheetAction;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.PostSheetIntent;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FilterScreenBottomSheetScreens;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.PinType;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.tooltips.ToolTip;
import in.melvivan.viewmodels.BaseRecyclerViewModel;
import in.melvivan.viewmodels.ScreenEventData;
import in.melvivan.viewmodels.post_refactor.BasePostViewModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared plumbing of the post feeds: reads the feed arguments into the view model, routes the view
 * model's post, screen and toast events to the callbacks below, and answers the card clicks that
 * every feed handles the same way. A feed overrides only what it does differently.
 */
public abstract class BasePostFragment extends BaseAdsFragment implements PostCommonCallbacks {

  /**
   * The filter sheets a feed can open from its filter card.
   */
  public enum SheetType {
    POSTS_FILTER_SHEET,
    TRADES_FILTER_SHEET,
    FEED_TYPE_FILTER_SHEET,
    COMMUNITY_FEED_TYPE_FILTER_SHEET,
    DIGEST_TIME_FILTER,
    THRESHOLD_FEED_FILTER,
    HOME_FEED_FILTER,
    PROFILE_POST_FEED_FILTER_SHEET,
    POST_DETAIL_FILTER_SHEET
  }

  /**
   * Field-injected, so they stay null until injection has run; javax.inject field injection needs
   * them non-private.
   */
  @Inject public ShareHelper mShareHelper;
  @Inject public RxBus mRxEventBus;
  @Inject public ImageUtilsV2 mImageUtils;

  /**
   * This and the feed fields below are filled from the arguments in onCreate, each reading 0 when
   * its argument is missing.
   */
  protected int mViewType;
  public int mFeedType;
  public int mPostEntity;
  protected int mFeedSource;
  /**
   * Starts as 16 or 17 from the digest argument and is replaced by the chosen option in
   * onPostsFilterSelected.
   */
  protected int mSelectedFilterType;
  /**
   * 7 falls outside the 8 to 11 cases of getAmplitudeTradeFilterTypeLabel, so the trade filter is
   * reported as "all" until it changes.
   */
  protected int mSelectedTradeFilterType = 7;
  /**
   * Adds first_launch = 1 to both bundles in sendScreenEvent.
   */
  protected boolean mIsFirstLaunch;
  protected boolean mIsChartPost = false;
  /** Set once a screen event that needed API data has been sent. */
  protected boolean mIsApiEventTriggered = false;
  protected BottomSheetDialog mBottomSheetDialog;
  /** Extra analytics params handed in by the opener, added to this screen's events. */
  public final Bundle mExtraAnalyticsParams = new Bundle();
  /** Handed to the screens this feed opens, so they know where they were opened from. */
  public final Bundle mCurrentScreenParentTrackingParams = new Bundle();

  /**
   * Can be null, as before a subclass has made its view model; the callers below check for that.
   */
  @Nullable
  public abstract BasePostViewModel getBasePostViewModel();

  @Nullable
  public abstract BasePostAdapter getBasePostAdapter();

  @Nullable
  @Override
  public BaseRecyclerViewModel getBaseRecyclerViewModel() {
    // Hands the parent class the same view model that the subclass returns; the adapter getter
    // below does the same.
    return getBasePostViewModel();
  }

  @Nullable
  @Override
  public BaseDataAdapter getBaseRecyclerViewAdapter() {
    return getBasePostAdapter();
  }

  public String getFragmentName() {
    // Uses the runtime subclass's name, so each feed reports its own.
    return getClass().getSimpleName();
  }

  /** The adapters' delegates choose their cards by the view type the arguments gave. */
  @Override
  public int getViewType() {
    return mViewType;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Missing arguments are read from an empty bundle, so every int below reads 0 and the flag
    // reads false.
    Bundle args = getArguments() == null ? new Bundle() : getArguments();
    mViewType = args.getInt("ARGUMENT_VIEW_TYPE");
    mFeedType = args.getInt("ARGUMENT_FEED_TYPE");
    mPostEntity = args.getInt("ARGUMENT_POST_ENTITY");
    mFeedSource = args.getInt("ARGUMENT_FEED_SOURCE");
    // A missing digest type reads 2 and gives 16; only 1 gives 17.
    mSelectedFilterType = args.getInt("ARGUMENT_DIGEST_TYPE", 2) == 1 ? 17 : 16;
    mIsFirstLaunch = args.getBoolean("ARGUMENT_IS_FIRST_LAUNCH");
    Bundle extraAnalytics = args.getBundle("ARGUMENT_EXTRA_ANALYTICS_BUNDLE");
    if (extraAnalytics != null) {
      // The entries are copied in, so later changes to the argument bundle do not reach these
      // params.
      mExtraAnalyticsParams.putAll(extraAnalytics);
    }
  }

  /**
   * Starts collecting the view model's event streams. Subclasses call super first.
   */
  @Override
  public void init() {
    // Each init overwrites the origin with the current event category.
    mCurrentScreenParentTrackingParams.putString("origin", getEventCategory());
    BasePostViewModel model = getBasePostViewModel();
    // With no view model yet, no parameters are set and no collectors start.
    if (model == null) {
      return;
    }
    // Here, not in onCreate: a subclass may make its view model after super.onCreate.
    Bundle args = getArguments() == null ? new Bundle() : getArguments();
    // getInt alone would give 0 for an absent id; the containsKey check passes null instead, so an
    // absent comment or reply id differs from an id of 0.
    Integer commentId = args.containsKey("ARGUMENT_COMMENT_ID") ? args.getInt("ARGUMENT_COMMENT_ID") : null;
    Integer replyId = args.containsKey("ARGUMENT_REPLY_ID") ? args.getInt("ARGUMENT_REPLY_ID") : null;
    // The last argument is the starting filter label: view type 57 takes Hot when the feed type is
    // 13 and Following otherwise, view types 52 and 13 take All, and any other feed uses its post
    // entity's label, such as the chart label for entity 4.
    model.setFeedParams(mViewType, args.getInt("ARGUMENT_CHANNEL_ID"), args.getInt("ARGUMENT_POST_ID"),
        commentId, replyId, args.getInt("ARGUMENT_CHANNEL_TYPE"), args.getString("ARGUMENT_CHANNEL_NAME"),
        mFeedType, mPostEntity, mFeedSource, getFeedLabel(mFeedType), getFeedView(mFeedType),
        mViewType == 57 ? getString(mFeedType == 13 ? R.string.label_hot : R.string.label_following) // a post page (52, 13) starts on All
            : mViewType == 52 || mViewType == 13 ? getString(R.string.label_text_profile_filter_all) : getPostEntityLabel(mPostEntity));
    // Each launch collects one view-model flow into a collector that holds this fragment; the
    // three run side by side and stop when the scope from getCoroutineScope is cancelled.
    BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, continuation) -> model.getPostWorkEvents().collect(new PostEventCollector(this), continuation));
    BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, continuation) -> model.getAnalyticEvents().collect(new PostUiStateCollector(this), continuation));
    BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, continuation) -> model.getToastEvents().collect(new PostActionEventCollector(this), continuation));
  }

  // Analytics names of the screen

  public String getEventCategory() {
    // Also the origin in post bundles and the default screen and event name, so a feed that keeps
    // this default reports "undefined" everywhere.
    return "undefined";
  }

  @Nullable
  public String getAmplitudeScreenView() {
    return null;
  }

  public ScreenEventData getScreenEventParameters() {
    // The category is used for both names, with a new empty bundle and the tracker's actor params.
    return new ScreenEventData(getEventCategory(), getEventCategory(), new Bundle(),
        AnalyticsTracker.getAmplitudeActorParams());
  }

  /**
   * Sends the screen view built by getScreenEventParameters; a feed that returns null there has
   * nothing to send yet.
   */
  public void sendScreenEvent() {
    ScreenEventData eventData = getScreenEventParameters();
    // A null event or event name means there is nothing to send.
    if (eventData == null || eventData.getEventName() == null) {
      return;
    }
    // The bundles are changed in place, so the additions below land in the ScreenEventData object
    // itself.
    Bundle firebaseParams = eventData.getFirebaseParams();
    Bundle amplitudeParams = eventData.getAmplitudeParams();
    // Extra params overwrite any same-named keys already in each bundle.
    firebaseParams.putAll(mExtraAnalyticsParams);
    amplitudeParams.putAll(mExtraAnalyticsParams);
    if (mIsFirstLaunch) {
      firebaseParams.putInt("first_launch", 1);
      amplitudeParams.putInt("first_launch", 1);
    }
    // The Amplitude screen view carries the activity's local class name; the Firebase event then
    // goes out with its own bundle.
    mAnalyticsTracker.trackScreenViewBundle(eventData.getScreenName(), getAmplitudeScreenView(),
        requireActivity().getLocalClassName(), amplitudeParams);
    mAnalyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle(eventData.getEventName(), firebaseParams));
  }

  /** The first data of the feed has arrived; the screen view goes out once. */
  public void onApiResponseScreenView() {
    // Skipped while the fragment is not resumed, and once mIsApiEventTriggered is true.
    if (!mIsApiEventTriggered && isResumed()) {
      sendScreenEvent();
    }
  }

  public void applyEntityParams(Bundle screenViewParams, Bundle bundle) {
    String label = getEntityFilterLabel();
    // Entity 5 adds no entity_filter at all, entity 2 adds it only to the screen-view params, and
    // any other entity adds it to both; entity 4 puts "charts" in both.
    if (mPostEntity != 5) {
      screenViewParams.putString("entity_filter", label);
      if (mPostEntity != 2) {
        bundle.putString("entity_filter", label);
      }
    }
  }

  public String getEntityFilterLabel() {
    switch (mPostEntity) {
      case 2: return "questions";
      case 3: return "news";
      case 4: return "charts";
      // Trade posts report the trade filter instead, such as "waiting" when
      // mSelectedTradeFilterType is 9.
      case 5: return getAmplitudeTradeFilterTypeLabel();
      case 6: return "real_trades";
      default: return "all";
    }
  }

  public String getAmplitudeFeedTypeLabel() {
    switch (mFeedType) {
      case 1: return "hot";
      case 2: return "top";
      case 3: return "new";
      default: return "all";
    }
  }

  public String getAmplitudeTradeFilterTypeLabel() {
    switch (mSelectedTradeFilterType) {
      case 8: return "active";
      case 9: return "waiting";
      case 10: return "expired";
      case 11: return "completed";
      default: return "all";
    }
  }

  public String getItemCategory(int pubType) {
    switch (pubType) {
      case 1: return "service";
      case 2: return "community";
      case 3: return "user";
      default: return "undefined";
    }
  }

  /**
   * Feed types outside 1 to 3, such as the home feed's 12 and 13, get the Recent label here and
   * "recent" from getFeedView.
   */
  public String getFeedLabel(int feedType) {
    switch (feedType) {
      case 1: return getString(R.string.label_hot);
      case 2: return getString(R.string.label_top);
      case 3: return getString(R.string.label_new);
      default: return getString(R.string.label_recent);
    }
  }

  public String getFeedView(int feedType) {
    switch (feedType) {
      case 1: return "hot";
      case 2: return "top";
      case 3: return "new";
      default: return "recent";
    }
  }

  private String getPostEntityLabel(int postEntity) {
    switch (postEntity) {
      case 1: return getString(R.string.label_opinion_post);
      case 2: return getString(R.string.label_question_post);
      case 3: return getString(R.string.label_news_post);
      case 4: return getString(R.string.label_chart_post);
      case 5: return getString(R.string.label_trade_post);
      default: return getString(R.string.label_default_post);
    }
  }

  /** The post types a feed's posts filter offers. */
  public int[] getPostFilterList() {
    // Subclasses can override this to offer fewer options.
    return new int[] {0, 1, 2, 3, 4, 5};
  }

  // Sheets

  /**
   * Opens the filter sheet of the given type. The detail and home filters use the post filter
   * screen.
   */
  public void initBottomSheet(SheetType sheetType) {
    FilterScreenBottomSheetScreens screen;
    // HOME_FEED_FILTER opens the same FEED_TYPE_FILTER screen as FEED_TYPE_FILTER_SHEET;
    // POSTS_FILTER_SHEET, PROFILE_POST_FEED_FILTER_SHEET and POST_DETAIL_FILTER_SHEET all reach
    // POSTS_FILTER through the default.
    switch (sheetType) {
      case TRADES_FILTER_SHEET: screen = FilterScreenBottomSheetScreens.TRADE_FILTER; break;
      case FEED_TYPE_FILTER_SHEET: screen = FilterScreenBottomSheetScreens.FEED_TYPE_FILTER; break;
      case COMMUNITY_FEED_TYPE_FILTER_SHEET: screen = FilterScreenBottomSheetScreens.COMMUNITY_FEED_TYPE_FILTER; break;
      case DIGEST_TIME_FILTER: screen = FilterScreenBottomSheetScreens.DIGEST_FILTER; break;
      case THRESHOLD_FEED_FILTER: screen = FilterScreenBottomSheetScreens.THRESHOLD_FEED_FILTER; break;
      case HOME_FEED_FILTER: screen = FilterScreenBottomSheetScreens.FEED_TYPE_FILTER; break;
      default: screen = FilterScreenBottomSheetScreens.POSTS_FILTER; break;
    }
    BasePostViewModel model = getBasePostViewModel();
    if (model != null) {
      // The sheet gets the view model's current post data; with no view model no sheet opens.
      openPostDataBottomSheet(model.getMPostData(), mPostEntity, new FeedBottomSheetScreens.Filter(screen));
    }
    // Runs whether or not a sheet was opened, once the fragment is attached to an activity.
    ViewExtensionFunctionsKt.getAttachedFragmentActivity(this, new InitBottomSheetActivityLambda(this));
  }

  /**
   * Opens the post sheet on the given screen; its comment events come back to
   * handleBottomSheetCreateCommentActions.
   */
  public void openPostDataBottomSheet(PostData postData, int entity, FeedBottomSheetScreens screen) {
    // A new sheet is made on each call, and every callback set below closes over postData, so its
    // actions apply to that post.
    FeedBottomSheet sheet = FeedBottomSheet.Companion.newInstance(screen, postData);
    sheet.setCommentActions(event -> {
      handleBottomSheetCreateCommentActions(event);
      // A Java lambda for a Kotlin function type must return Unit.INSTANCE.
      return Unit.INSTANCE;
    });
    sheet.setUserFilterActionsCallback(item -> {
      onPostsFilterSelected((FilterOptionSelected) item);
      return Unit.INSTANCE;
    });
    // The mod action list's picks: suspend the author from the club, change the post's type, pin it to the club.
    sheet.setModActionCallback(action -> {
      BasePostViewModel model = getBasePostViewModel();
      // An action that arrives while there is no view model is dropped.
      if (model == null) return Unit.INSTANCE;
      if (action instanceof PostSheetAction.ModSuspendUser) model.userPubSuspend(((PostSheetAction.ModSuspendUser) action).getUserId(),
          ((PostSheetAction.ModSuspendUser) action).getPubId());
      else if (action instanceof PostSheetAction.ChangeEntity) model.changePostEntity(postData.id(), postData.entity(),
          ((PostSheetAction.ChangeEntity) action).getPostEntity());
      else if (action instanceof PostSheetAction.PinToClub) model.togglePinPost(postData, false, ((PostSheetAction.PinToClub) action).getPinnedStatus());
      return Unit.INSTANCE;
    });
    // FeedScreenBottomSheet sends each item as another intent: Edit post as Dismiss, Save as Edit,
    // Share as Bookmark, Reply as Share, Delete's confirm as Copy, Track as Unpin, Copy link as Refresh.
    sheet.setUserPostActionCallback(intent -> {
      BasePostViewModel model = getBasePostViewModel();
      if (model == null) return Unit.INSTANCE;
      // Sheet actions have no list row, so the position arguments in this callback are -1; this
      // first branch starts CreatePostActivity with code 403 and the post's pub id, title and
      // entity.
      if (intent == PostSheetIntent.Dismiss.INSTANCE) startActivity(CreatePostActivity.buildTrackedPostIntent(requireActivity(),
          403, postData.pubId(), postData, postData.title(), postData.entity(), null, null));
      else if (intent instanceof PostSheetIntent.ViewVotes) {
        PostData votes = ((PostSheetIntent.ViewVotes) intent).getCommentPostData();
        // The votes sheet is shown for the post the intent carries, which need not be postData.
        showBottomSheet("votes", VotesBreakdownSheet.Companion.newInstance(votes, votes.reactions(), null));
      }
      else if (intent == PostSheetIntent.Share.INSTANCE) performReplyPostClick(postData, true);
      else if (intent == PostSheetIntent.Unpin.INSTANCE) model.toggleLiveUpdates(postData, -1, "manual");
      else if (intent == PostSheetIntent.Refresh.INSTANCE) model.prepareCopyShareLink(postData, -1);
      else if (intent instanceof PostSheetIntent.ReportTrade) model.reportTrade(postData.getUniqueIdValue(), ((PostSheetIntent.ReportTrade) intent).getComment());
      else if (intent == PostSheetIntent.Edit.INSTANCE) model.togglePostSaveStatus(postData.id());
      else if (intent == PostSheetIntent.Bookmark.INSTANCE) onShareClick(postData, null, -1, 1);
      else if (intent == PostSheetIntent.Copy.INSTANCE) model.deletePost(postData, -1, null);
      else if (intent instanceof PostSheetIntent.Pin) model.togglePinPost(postData, ((PostSheetIntent.Pin) intent).getPinType() == PinType.PROFILE,
          ((PostSheetIntent.Pin) intent).getPinnedStatus());
      else if (intent instanceof PostSheetIntent.SubmitReportWithComment) {
        PostSheetIntent.SubmitReportWithComment report = (PostSheetIntent.SubmitReportWithComment) intent;
        // The reason and comment come from the report screen; the position is -1 here too.
        model.reportPost(postData, -1, report.getReason(), report.getComment());
      }
      return Unit.INSTANCE;
    });
    showBottomSheet(screen.getFragmentTag(), sheet);
  }

  /**
   * Empty here; a feed that posts comments from the sheet overrides it.
   */
  public void handleBottomSheetCreateCommentActions(CreateCommentEvent createCommentActions) {
  }

  /**
   * A posts filter option picked in the filter sheet: 21 posts only, 20 comments only, 0 both (the
   * view model's post type 1, 2 or none); the filter card shows its label and the feed reloads.
   */
  public void onPostsFilterSelected(FilterOptionSelected selected) {
    BasePostViewModel model = getBasePostViewModel();
    if (model == null) return;
    if (mViewType == 57) {
      // The home feed's sheet picks the feed itself (12 following, 13 hot: ActivityFeedViewModel.fetchFeedPage),
      // kept as the default home feed type the home tab opens on.
      mFeedType = selected.getOption();
      // For option 13 the view model gets getFeedLabel's Recent and "recent", while the filter
      // card shows the option's own label through setFeedFilter.
      model.setFeedType(mFeedType, getFeedLabel(mFeedType), getFeedView(mFeedType));
      model.setFeedFilter(mFeedType, selected.getLabel(), selected.getIconResId());
      mCacheSharedPreferences.setDefaultHomeFeedType(mFeedType);
      // The same reload call as a broken sequence in onPostEventReceived; onLoadMore passes (true,
      // false, direction) instead.
      model.fetch(false, true, 2);
      return;
    }
    // The chosen option replaces the 16 or 17 set from the digest argument in onCreate.
    mSelectedFilterType = selected.getOption();
    model.setProfileFeedFilterParams(selected.getOption(), null, selected.getLabel(), selected.getIconResId(), mPostEntity,
        selected.getOption() == 21 ? Integer.valueOf(1) : selected.getOption() == 20 ? Integer.valueOf(2) : null);
    model.fetch(false, true, 2);
  }

  /**
   * Lets the user pick the post card layout; the choice is broadcast to the feeds, and
   * postCardSelectionWork runs first.
   */
  public void openPostCardChangeBottomSheet(@Nullable Function1<? super CardFiltersType, Unit> postCardSelectionWork) {
    BasePostViewModel model = getBasePostViewModel();
    if (model == null) {
      return;
    }
    // The sheet starts on the view model's current card type.
    BaseFeedBottomSheet sheet = BaseFeedBottomSheet.Factory.create(
        new BaseFeedBottomSheetScreens.CardFilters(model.getMCardFilterType()));
    sheet.setCardFilterActionCallback(new PostCardFilterSelectedLambda(postCardSelectionWork, model, this));
    showBottomSheet("BASE_FEED_BOTTOM_SHEET_TAG", sheet);
  }

  /** Shows the saved card layout on the filter card. */
  public void initializePostCardFilter() {
    BasePostViewModel model = getBasePostViewModel();
    if (model != null) {
      // The card type is read from preferences, and its icon from getPostCardTypeIcon.
      CardFiltersType type = mCacheSharedPreferences.getHomePostCardView();
      model.setRightFilter(getPostCardTypeIcon(type), type, false);
    }
  }

  public int getPostCardTypeIcon(CardFiltersType cardFiltersType) {
    switch (cardFiltersType) {
      // Compact and slim share the text icon; every other type gets the layers icon.
      case COMPACT_VIEW:
      case SLIM_VIEW: return R.drawable.ic_text_24dp;
      default: return R.drawable.ic_layers_triple_outline_24dp;
    }
  }

  public void openEducationBottomSheet(BaseEducation education) {
    // The tag lookup keeps a second tap from stacking another education sheet while one is
    // showing.
    if (getChildFragmentManager().findFragmentByTag("EDUCATION_BOTTOM_SHEET_TAG") == null) {
      EducationBottomSheet.create(education).show(getChildFragmentManager(), "EDUCATION_BOTTOM_SHEET_TAG");
    }
  }

  public void openBrowserLink(String url) {
    UrlOpener.INSTANCE.openUrl(requireContext(), Uri.parse(url.startsWith("http") ? url : "https://" + url));
  }

  public void prepareCommonAlertDialog(String title, String message, String positiveText, String negativeText,
      Function0<Unit> onPositiveClick) {
    new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity(), R.style.DialogAlertStyle)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText, (dialog, which) -> onPositiveClick.invoke())
        .setNegativeButton(negativeText, (dialog, which) -> dialog.dismiss())
        .show();
  }

  // Filter and pin card clicks

  public void onLeftFilterClick() {
    // The left filter card opens the posts filter, and the right one opens the feed-type filter.
    initBottomSheet(SheetType.POSTS_FILTER_SHEET);
  }

  public void onRightFilterClick() {
    initBottomSheet(SheetType.FEED_TYPE_FILTER_SHEET);
  }

  public void onPinPostItemClick(PostData postData, int position) {
    onCommunityPostClick(postData, position);
  }

  public void onRemovePinClick(PostData postData, int position) {
    BasePostViewModel model = getBasePostViewModel();
    if (model != null) {
      model.togglePinPost(postData, true, position);
    }
  }

  public void onContentDetailClick(PostData postData, int position) {
    onCommunityPostClick(postData, position);
  }

  /**
   * Empty hook, like onViewAllComments and checkForToolTip below; a feed with those parts
   * overrides them.
   */
  public void initPostDetailFilter() {
  }

  public void onViewAllComments() {
  }

  public void checkForToolTip(View view, ToolTip toolTip) {
  }

  public void onLinkTextClick(String url, PostData post, int position) {
    openBrowserLink(url);
  }

  public void onCommentLinkClick(String url, PostData post, int position) {
    openBrowserLink(url);
  }

  /** No card of the post feeds offers a purchase. */
  public void onBuyStockClick(PostData post, int position) {
  }

  /** Loads the next page in the given scroll direction. */
  public void onLoadMore(int scrollType) {
    BasePostViewModel model = getBasePostViewModel();
    // Loads only when the view model allows more in that direction, so repeated scroll callbacks
    // at an end fetch nothing.
    if (model != null && model.canLoad(scrollType)) {
      model.fetch(true, false, scrollType);
    }
  }

  // Events from the view model

  public void onPostEventReceived(boolean isSequenceBroken) {
    BasePostViewModel model = getBasePostViewModel();
    // An unbroken sequence needs no action; a broken one reloads the feed with the same call a
    // filter change uses.
    if (model != null && isSequenceBroken) {
      model.fetch(false, true, 2);
    }
  }

  public void onPostSendFail() {
  }

  public void onCommentSendFail() {
  }

  public void onChannelDetailResponse(@Nullable ChannelData channelData, @Nullable PromptData promptData) {
    // Both channel and prompt data are needed; if either is null, nothing happens.
    if (channelData != null && promptData != null) {
      ViewExtensionFunctionsKt.getAttachedFragmentActivity(this, new ChannelDetailResponseLambda(channelData, promptData));
    }
  }

  public void updateCreatePostBar(@Nullable ChannelData channelData, PostData postData) {
  }

  public void onDeletePost(PostData postData, int position) {
    mToastHandler.showToast(getString(R.string.toast_post_removed_successfully));
  }

  public void onLikePostResponse(PostData postData, int status, int position) {
    // Status 1 is tracked as post_like and any other value as post_unlike.
    trackPostAction(status == 1 ? "post_like" : "post_unlike", postData, position);
  }

  public void onReactionPostResponse(PostData postData, int status, int position, int reactionIndex) {
    // The short form adds this screen's extra analytics params.
    onReactionPostResponse(postData, status, position, reactionIndex, mExtraAnalyticsParams);
  }

  public void onReactionPostResponse(PostData postData, int status, int position, int reactionIndex, Bundle extraParams) {
    Bundle bundle = postBundle(postData, position);
    bundle.putInt("reaction", reactionIndex);
    bundle.putInt("status", status);
    // Extra params go in last, so they overwrite post_id, position, origin, reaction or status if
    // they use the same names.
    bundle.putAll(extraParams);
    mAnalyticsTracker.trackFirebaseAmplitude(AnalyticsData.FirebaseEvent.ofNameAndBundle("post_reaction", bundle),
        AnalyticsData.AmplitudeEvent.ofNameAndBundle("post_reaction", bundle));
  }

  public void onPostResponse(PostData postData) {
  }

  public void onCommentResponse(PostData postData) {
  }

  public void onCommentFilterChange(PostData postData, String oldSortFilterLabel, String newSortFilterLabel) {
  }

  public void onPostShareReady(PostData postData, String postUrl, @Nullable ArrayList<Uri> imageUri,
      @Nullable String itemVariant, int position, int trackerShareType) {
    // Only the url and images reach the share helper; itemVariant and trackerShareType are not
    // passed on.
    mShareHelper.share(postUrl, imageUri);
    trackPostAction("share_click", postData, position);
  }

  public void onPostCopyUrlReady(PostData postData, int position, String url) {
    ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
    clipboard.setPrimaryClip(ClipData.newPlainText("post_url", url));
    mToastHandler.showToast(getString(R.string.toast_copied));
  }

  public void onPromotionUserDisplayed() {
  }

  public void onReportSuccess(PostData postData, int position) {
    mToastHandler.showToast(getString(R.string.label_report_complete));
    // The open sheet's report screen shows its completion view, then closes the sheet.
    for (androidx.fragment.app.Fragment sheet : getChildFragmentManager().getFragments()) {
      if (sheet instanceof FeedBottomSheet) ((FeedBottomSheet) sheet).refreshReport();
    }
  }

  public void onToggleNotifyPost(PostData postData, int status, int position, String clickType) {
    // Status 1 shows the tracking toast, and any other value the untracking one.
    mToastHandler.showToast(getString(status == 1 ? R.string.toast_track_post_notifications : R.string.toast_un_track_post_notifications));
  }

  public void onToggleUserNotificationSuccess(int userId, @Nullable String userName, @Nullable String displayName,
      int notifyStatus, int position) {
  }

  public void onUserFollowSuccess(int userId, @Nullable String userName, @Nullable String displayName, int position,
      String itemVariant, @Nullable PostData postData) {
  }

  public void onUserUnFollowSuccess(int userId, @Nullable String userName, @Nullable String displayName, int position,
      String itemVariant, @Nullable PostData postData) {
  }

  public void setPostSaveStatus(PostData postData, boolean isInit) {
    // The lambda runs only while the fragment is attached to an activity, as in onTrackPost and
    // performReplyPostClick.
    ViewExtensionFunctionsKt.getAttachedFragmentActivity(this, new PostSaveStatusLambda(postData));
  }

  public void onTrackPost(PostData postData) {
    ViewExtensionFunctionsKt.getAttachedFragmentActivity(this, new TrackPostLambda(postData));
  }

  // Reply flow of the detail screen

  public void updateReplyPostUI(PostData postData) {
  }

  public void performReplyPostClick(PostData postData, boolean requestKeyboard) {
    // requestKeyboard is not passed on, so reply and quote clicks open the same way here.
    ViewExtensionFunctionsKt.getAttachedFragmentActivity(this, new OnReplyPostClickLambda(postData));
  }

  public void userReplyAction(PostData postData, int position) {
    // Routes to updateReplyPostUI, which is an empty hook in this class.
    updateReplyPostUI(postData);
  }

  // Card clicks (PostCommonCallbacks)

  @Override
  public void onTradeItemClick(int postId, Integer tradeId) {
    ViewExtensionFunctionsKt.runWithAttachedContext(this, new TradeItemClickLambda(tradeId, this, postId));
  }

  @Override
  public void tradeAuthorClick(TradeData tradeData, int position) {
    openUserProfile(tradeData.getAuthorId(), tradeData.getAuthorUsername(), tradeData.getAuthorDisplayName());
  }

  @Override
  public void onFollowAuthorClick(TradeData trade, int position) {
    BasePostViewModel model = getBasePostViewModel();
    // A trade with no author id cannot be followed, so the click does nothing.
    if (model != null && trade.getAuthorId() != null) {
      model.followUser(trade.getAuthorId(), trade.getAuthorUsername(), trade.getAuthorDisplayName(), position,
          "trade_card", null, null);
    }
  }

  @Override
  public void onFollowUserClick(PostData post, boolean passive, int position) {
    BasePostViewModel model = getBasePostViewModel();
    if (model == null) {
      return;
    }
    // Status 1 means the author is followed, so the click unfollows; any other status follows and
    // passes the post's entity along.
    if (post.userFollowStatus() == 1) {
      model.unFollowUser(post.authorId(), post.authorName(), post.authorDisplayName(), position, "post_card", post);
    } else {
      model.followUser(post.authorId(), post.authorName(), post.authorDisplayName(), position, "post_card",
          post.entity(), post);
    }
  }

  @Override
  public void onCommunityPostLinkPreviewClick(PostData post, LinkData linkData, int position) {
    // TextUtils.isEmpty is also true for null, so a preview with no url opens nothing.
    if (!TextUtils.isEmpty(linkData.getUrl())) {
      openBrowserLink(linkData.getUrl());
    }
  }

  @Override
  public void onGroupPostActivityClick(PostData post, int position) {
    startActivity(FeedActivityV2.newIntent(requireContext(), post.pubId(), post.pubName()));
  }

  @Override
  public void onCommunityPostLikeClick(PostData post, int position) {
    // The self-like check runs before the view model check, so the toast shows even without a view
    // model.
    if (mCacheSharedPreferences.getUserId() == post.authorId()) {
      mToastHandler.showToast(getString(R.string.toast_self_post_like_not_allowed));
      return;
    }
    BasePostViewModel model = getBasePostViewModel();
    if (model != null) {
      model.upvotePost(post, position);
    }
  }

  @Override
  public void onCommunityPostDownVoteClick(PostData post, int position) {
    new CommunityPostDownVoteClickAction(post, this, position).invoke();
  }

  @Override
  public void onCommunityQuotedPostDetailClick(PostData quotedPost, int position) {
    openPostDetail(quotedPost.quotedPostId());
  }

  @Override
  public void onReplyOrQuoteClickClick(PostData post, String quoteString, boolean replyClick, int position) {
    performReplyPostClick(post, replyClick);
  }

  @Override
  public void onFullScreenImageClick(PostData post, int position) {
    // The large image is preferred, with the thumbnail used when it is null; with neither, nothing
    // opens.
    String url = post.largeUrl() != null ? post.largeUrl() : post.thumbUrl();
    if (url != null) {
      startActivity(FullScreenImageActivity.newIntentForImageUrl(requireContext(), url));
    }
  }

  @Override
  public void onUserThumbnailClick(PostData post, int position) {
    openUserProfile(post.authorId(), post.authorName(), post.authorDisplayName());
  }

  @Override
  public void onUserNameClick(PostData post, int position) {
    openUserProfile(post.authorId(), post.authorName(), post.authorDisplayName());
  }

  @Override
  public void onCommunityPostClick(PostData post, int position) {
    // post_click is tracked before the attached check, so it is sent even when nothing opens.
    trackPostAction("post_click", post, position);
    ViewExtensionFunctionsKt.runWithAttachedContext(this,
        new CommunityPostClickLambda(post, this, post.id(), new kotlin.Triple<>(post.id(), null, null)));
  }

  @Override
  public void onCardOverFlowClick(PostData post, String hyperLink, int position, TradeData tradeData, boolean tradeEdit) {
    // tradeEdit opens the trade screen; otherwise the post screen for this feed's view type opens.
    // hyperLink and tradeData are not passed on.
    openPostDataBottomSheet(post, post.entity(), tradeEdit ? FeedBottomSheetScreens.Trade.INSTANCE
        : new FeedBottomSheetScreens.Post(new in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheetScreens.Feed(mViewType)));
  }

  @Override
  public void onChannelJoin(int channelId) {
    BasePostViewModel model = getBasePostViewModel();
    if (model != null) {
      model.joinClub(channelId);
    }
  }

  @Override
  public void onPlayVideoClick(PostData post, int position) {
    if (post.mediaUrl() != null) {
      startActivity(ExoPlayerActivity.newIntent(requireContext(), post.mediaUrl(), 0, post));
    }
  }

  @Override
  public void onAddTradeExplainerClick(PostData post) {
    openPostDataBottomSheet(post, post.entity(), new FeedBottomSheetScreens.CreateComment());
  }

  @Override
  public void seeMoreSuggestedPosts(int position) {
  }

  @Override
  public void onLoadMorePostClick(PostData post, int position) {
    BasePostViewModel model = getBasePostViewModel();
    if (model != null) {
      model.fetchPreviousReplies(post);
    }
  }

  @Override
  public void onSuggestedPostEducationClick(int position) {
  }

  @Override
  public void onBrokerNameClick(String userName) {
    // Only the user name is known, so the profile opens with id 0.
    openUserProfile(0, userName, null);
  }

  @Override
  public void onTrendingWatchlistPostActivityClick(PostData post, int position) {
    onCommunityPostClick(post, position);
  }

  @Override
  public void onPostEditedButtonClick(PostData post, int position) {
    startActivity(in.melvivan.one.ui.ContainerActivity.buildIntentWithToolbar(requireContext(),
        new in.melvivan.one.ui.ContainerActivityScreens.ContainerPostEditHistoryFragment(post), ""));
  }

  @Override
  public void onUnSupportedEntityClick() {
    mToastHandler.showToast(getString(R.string.toast_unsupported_action));
  }

  @Override
  public void onActivityUserNameClick(int userId) {
    openUserProfile(userId, null, null);
  }

  @Override
  public void onActivityBrokerageClick(PostData post, int position) {
    onCommunityPostClick(post, position);
  }

  @Override
  public void onWhatsappShareClick(PostData post, int position) {
    BasePostViewModel model = getBasePostViewModel();
    if (model != null) {
      // The same path as onShareClick, with sharing type "whatsapp" and construction type 1.
      model.preparePostShare(post, "whatsapp", position, null, 1);
    }
  }

  @Override
  public void onSeeCommentLikesClick(PostData post, int position) {
    // Goes through onShowPostLikesClick, which tracks view_votes_click and opens the users list
    // for the post id.
    onShowPostLikesClick(post, position, post.reactions(), post.likes());
  }

  @Override
  public void onReplyPostClick(PostData post, String path, boolean appendText, int position) {
    // path and appendText do not reach the lambda; it gets only the post.
    ViewExtensionFunctionsKt.getAttachedFragmentActivity(this, new OnCommunityPostClickLambda(post));
  }

  @Override
  public void onModDeleteFollowTextClick(PostData post) {
    // Publications of type 5 have no guidelines page.
    if (post.pubType() != 5) {
      openBrowserLink("https://guidelines.example/Community-Guidelines");
    }
  }

  @Override
  public void onCommentReplyClick(PostData post, int position) {
    userReplyAction(post, position);
  }

  @Override
  public void onCommenterBadgeClick(PostData post) {
    openUserProfile(post.authorId(), post.authorName(), post.authorDisplayName());
  }

  @Override
  public void onViewPreviousReplyClick(PostData post) {
    BasePostViewModel model = getBasePostViewModel();
    if (model != null) {
      model.fetchPreviousReplies(post);
    }
  }

  /**
   * Keys are list positions, so a stored value stays with the row position rather than the post;
   * after putMaxLinesForCommentBody(12, 6), row 6 reads 12 and row 7 reads the default 4.
   */
  private final HashMap<Integer, Integer> mCommentBodyMaxLines = new HashMap<>();

  @Override
  public void putMaxLinesForCommentBody(int maxLines, int position) {
    mCommentBodyMaxLines.put(position, maxLines);
  }

  @Override
  public int getMaxLinesForCommentBody(int position) {
    Integer maxLines = mCommentBodyMaxLines.get(position);
    return maxLines == null ? 4 : maxLines;
  }

  @Override
  public boolean enabledReadMoreClick() {
    // Read more is on for every feed unless a subclass overrides this.
    return true;
  }

  @Override
  public void onChannelPostLikeClick(PostData postData, int position) {
    BasePostViewModel model = getBasePostViewModel();
    if (model != null) {
      model.likePost(postData, position);
    }
  }

  @Override
  public void onMessageItemClick(PostData postData, int position) {
    onCommunityPostClick(postData, position);
  }

  @Override
  public void onShowPostLikesClick(PostData postData, int position, String reactions, Integer totalReactions) {
    trackPostAction("view_votes_click", postData, position);
    // Opens the users list with type code 156 and the post id; the reactions and total are not
    // passed on.
    startActivity(UsersListActivity.createIntent(requireActivity(), 156, postData.id()));
  }

  @Override
  public void onChannelQuotedPostDetailClick(PostData postData, String quotedPostTitle, int position) {
    openPostDetail(postData.quotedPostId());
  }

  @Override
  public void onChannelDetailClick(PostData postData, int position) {
    onGroupPostActivityClick(postData, position);
  }

  @Override
  public void onChannelPostAuthorClick(PostData postData, int position) {
    openUserProfile(postData.authorId(), postData.authorName(), postData.authorDisplayName());
  }

  @Override
  public void onQuoteClick(PostData postData, String title, int position) {
    performReplyPostClick(postData, false);
  }

  @Override
  public void onReplyClick(PostData postData, String title, int position) {
    performReplyPostClick(postData, true);
  }

  @Override
  public void onShareClick(PostData postData, String sharingType, int position, int constructionType) {
    BasePostViewModel model = getBasePostViewModel();
    if (model != null) {
      model.preparePostShare(postData, sharingType, position, null, constructionType);
    }
  }

  @Override
  public void onCardOverFlowClick(PostData postData, String quotedPostTitle, int position) {
    // The shorter overload passes no trade and tradeEdit false, so it always opens the post
    // screen.
    onCardOverFlowClick(postData, quotedPostTitle, position, null, false);
  }

  @Override
  public void onHorizontalRecyclerViewSectionHeaderClick(int index, HorizontalRecyclerViewSectionAdapter.DataType dataType) {
    // Header clicks act like action clicks, which do nothing in this class.
    onHorizontalRecyclerViewSectionActionClick(index, dataType);
  }

  @Override
  public void onHorizontalRecyclerViewSectionActionClick(int index, HorizontalRecyclerViewSectionAdapter.DataType dataType) {
  }

  /** A user section (the home's "Who to follow", a feed's leaders) lists the view model's users. */
  @NonNull
  @Override
  public List<DataModel> getHorizontalAdapterList(@NonNull HorizontalRecyclerViewSectionAdapter.DataType dataType,
      int position, @Nullable DataModel adapterData) {
    BasePostViewModel model = getBasePostViewModel();
    // Only the USER section reads the view model's leaders; other sections, or a missing view
    // model, use the parent's list.
    return dataType == HorizontalRecyclerViewSectionAdapter.DataType.USER && model != null
        ? model.getLeaderDataModels() : super.getHorizontalAdapterList(dataType, position, adapterData);
  }

  @Override
  public void onPromotionFollowUserClick(int userId, String userName, String userHandle, int followStatus, int position) {
    BasePostViewModel model = getBasePostViewModel();
    if (model == null) {
      return;
    }
    // Status 1 unfollows and any other status follows; the handle goes where the view model takes
    // a user name and the name where it takes a display name, as in the profile calls below.
    if (followStatus == 1) {
      model.unFollowUser(userId, userHandle, userName, position, "featured_user", null);
    } else {
      model.followUser(userId, userHandle, userName, position, "featured_user", null, null);
    }
  }

  @Override
  public void onPromotionUserClick(int userId, String userName, String userHandle, int position) {
    openUserProfile(userId, userHandle, userName);
  }

  @Override
  public void onPromotionUserCardClick(int userId, String userName, String userHandle, int position) {
    openUserProfile(userId, userHandle, userName);
  }

  @Override
  public void onPromptActionClick(int promptViewType) {
  }

  @Override
  public void onPopularChartsAuthorClick(PostData post, int position) {
    openUserProfile(post.authorId(), post.authorName(), post.authorDisplayName());
  }

  @Override
  public void onPopularChartsCardClick(PostData post, int position) {
    onCommunityPostClick(post, position);
  }

  // Helpers

  private void openUserProfile(Integer userId, @Nullable String userName, @Nullable String displayName) {
    startActivity(UserProfileActivity.newIntent(requireContext(), userId, userName, displayName));
  }

  private void openPostDetail(int postId) {
    // The parent tracking params carry the origin set in init, so the detail screen learns which
    // feed opened it.
    startActivity(in.melvivan.one.ui.post_refactor.PostDetailActivity.createIntentWithAnalytics(requireContext(),
        postId, null, null, false, mCurrentScreenParentTrackingParams));
  }

  @NonNull
  private Bundle postBundle(PostData postData, int position) {
    // The common keys of every post analytics event; item_category comes from the post's pub type,
    // so 2 gives "community".
    Bundle bundle = new Bundle();
    bundle.putInt("post_id", postData.id());
    bundle.putInt("position", position);
    bundle.putString("origin", getEventCategory());
    bundle.putString("item_category", getItemCategory(postData.pubType()));
    return bundle;
  }

  private void trackPostAction(String action, PostData postData, int position) {
    Bundle bundle = postBundle(postData, position);
    // Extra params go in after the common keys and overwrite any with the same name; Firebase and
    // Amplitude get the same bundle.
    bundle.putAll(mExtraAnalyticsParams);
    mAnalyticsTracker.trackFirebaseAmplitude(AnalyticsData.FirebaseEvent.ofNameAndBundle(action, bundle),
        AnalyticsData.AmplitudeEvent.ofNameAndBundle(action, bundle));
  }
}
