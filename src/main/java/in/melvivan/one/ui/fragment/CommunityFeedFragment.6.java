package in.melvivan.one.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.google.android.material.button.MaterialButton;

import app.ui.adapter.SearchSuggestionAdapter2;
import browser.UrlOpener;
import feed.ChannelFeedView;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.LinkData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.CommunityPostDetailActivity;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.TrackingFragment;
import in.melvivan.one.ui.adapter.CommunityFeedAdapter;
import in.melvivan.one.ui.adapter.viewholder.BaseCommunityPostReplyViewHolder;
import in.melvivan.one.ui.adapter.viewholder.BatteryOptimizationPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.BrokerIntegrationPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostDetailViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionFooterViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.EmptyScreenCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.EmptyWatchListViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PinPostCardHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularChartsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ProfileCompletionPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.TradeFilterCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.TrainingServicePromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.util.CounterFloatingActionButton;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.NotificationUtilsKt;
import in.melvivan.one.util.ToastHelper;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.inject.Inject;

import logging.Logger;
import kotlin.Triple;

import app.presenter.CommunityFeedPresenter;
import tokenizer.MentionTokenizer;
import app.ui.EndlessScrollListener;
import app.ui.ThemeAttrs;

public class CommunityFeedFragment extends TrackingFragment implements IFragment, ChannelFeedView, CommunityFeedPresenter.FeedView, CommunityFeedAdapter.FabStateListener, CommunityFeedViewHolder.FeedActionListener, BaseCommunityPostReplyViewHolder.CommunityPostReplyListener, BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener, HorizontalRecyclerViewSectionViewHolder.SectionClickListener, FeaturedUserViewHolder.PromotionUserListener, TradeEditDialogFragment.DialogCloseListener, FilterCardViewHolder.FilterClickListener, DiscoverSectionFooterViewHolder.SeeAllClickListener, UnReadCommunityViewHolder.CommunityActionListener, DiscoverSectionHeaderViewHolder.SectionActionListener, TradeFilterCardViewHolder.TradeFilterListener, CommunityTradesViewHolder.TradeListener, PinPostCardHolder.PostActionListener, TrainingServicePromptViewHolder.TrainingServicePromptListener, BrokerIntegrationPromptViewHolder.PromptListener, ProfileCompletionPromptViewHolder.PromptActionListener, EmptyWatchListViewHolder.EmptyWatchListListener, EmptyScreenCardViewHolder.EmptyScreenActionListener, CommunityPostDetailViewHolder.CommunityPostActionListener, SearchBottomSheetFragment.OnFinishSearchListener, PopularChartsCardViewHolder.ChartActionListener {

  /**
   * Read only when the view type is not 150, so it stays false for 150.
   */
  private boolean mIsBaseTabFrag = false;

  private int mViewType;
  private int mFeedType;
  private int mPostEntity;
  private int mDigestType;
  private int mIconResId;
  private int mPubSubType;
  private boolean mPopKeyboard;
  private int mFeedSource;
  private boolean mIsFirstLaunch;
  /**
   * Set only in onCreate, which runs once per retained instance.
   */
  private boolean mIsNewInstance = false;

  private String mSelectedFilterCardLabel;
  private int mSelectedFilterType;
  private ProgressDialog mProgressDialog;

  @Inject CommunityFeedPresenter mCommunityFeedFragmentPresenter;
  @Inject ToastHelper mToastHandler;
  @Inject CacheSharedPreferences mCacheSharedPreferences;
  @Inject AnalyticsTracker mAnalyticsTracker;

  @BindView(R.id.swipe_container) SwipeRefreshLayout mSwipeRefreshContainer;
  @BindView(R.id.recycler_fragment_feed) RecyclerView mFragmentRecyclerView;
  @BindView(R.id.fam) CounterFloatingActionButton mCounterFloatingActionButton;
  @BindView(R.id.edit_comment_message) AppCompatMultiAutoCompleteTextView mMessageTextView;
  @BindView(R.id.parent_layout) FrameLayout mParentLayout;
  @BindView(R.id.ll_new_posts) LinearLayout mNewPostsButton;
  @BindView(R.id.btn_send_comment) MaterialButton mSendButton;

  private Unbinder mUnBinder;
  private CommunityFeedAdapter mCommunityFeedAdapter;
  private EndlessScrollListener mEndlessRecyclerViewScrollListener;
  private LinearLayoutManager mLinearLayoutManager;
  private com.tbruyelle.rxpermissions3.RxPermissions mRxPermissions;
  private SearchSuggestionAdapter2 mAutoCompleteUserAdapter;

  private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

  @Override
  public void onCommunityItemClick(UserPubData pubData, int position) {

    Bundle bundle = AnalyticsTracker.channelPostBundle(pubData.pub(), position);
    bundle.putString("origin", getEventCategory());
    bundle.putString("item_category", "community");
    bundle.putString("item_variant", "card_click");

    mAnalyticsTracker.trackFirebaseAnalytics(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("select_content", bundle),
            AnalyticsData.AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "community_click", pubData.pub().getId() + " - " + pubData.pub().getName(), AnalyticsTracker.channelDimensions(pubData.pub())));

    startActivity(FeedActivityV2.createIntentWithViewType(requireActivity(),
            pubData.pub().getId(), pubData.pub().getName(), null
    ));
  }

  @Override
  public void onCommunityPostEventReceived(boolean onFabClick) {

    // When mLinearLayoutManager.findFirstVisibleItemPosition() is 5 or less, the feed is updated in place and the FAB
    // cleared. Otherwise the FAB only shows a count.
    if (mLinearLayoutManager.findFirstVisibleItemPosition() <= 5) {

      if (onFabClick) {
        mCommunityFeedFragmentPresenter.loadFeedPage(true, false);
      } else {
        updateScrollState(true, 0, 0, false, true);
      }

      clearAndHideFab();
      return;
    }

    // A FAB click is expected only in the near-top branch. Here it is just logged, and the count
    // is still updated below.
    if (onFabClick) {
      Logger.log("Pub Update sequence broken - Fab click should refresh feed");
    }

    mCounterFloatingActionButton.setCount(mCommunityFeedFragmentPresenter.nextPageIndex2(true));
    mCounterFloatingActionButton.show();

  }

  @Override
  public void onCommunityPostLikeClick(PostData postData, int position) {

    // Likes on the user's own posts, or on the current employer's posts, are refused with a
    // snackbar and never reach the presenter.
    if (mCacheSharedPreferences.isCurrentUser(postData.getAuthorId())
            || mCacheSharedPreferences.isCurrentEmployer(postData.getAuthorId())) {
      mToastHandler.showSnackbarNow(getString(R.string.toast_self_post_like_not_allowed));
      return;
    }

    mCommunityFeedFragmentPresenter.onLikeClicked(postData, position);
  }

  @Override
  public void onCommunityPostLinkPreviewClick(PostData postData, LinkData linkData, int position) {

    // TextUtils.isEmpty also covers a null category, so a preview without a category does nothing.
    if (!TextUtils.isEmpty(linkData.getCategory())) {

      // Pattern.matches needs the whole category to match: an optional http or https scheme, an
      // optional www prefix, the app's own host forms, then a non-empty path. Matching links open
      // in-app. All others go to UrlOpener.
      if (Pattern.matches("^(http(s)?:\\/\\/)?(w{3}.)?front(.page|page.live)?\\/.+", linkData.getCategory())) {

        Intent intent = new Intent(requireActivity(), AppLinksHandlingActivity.class);
        Uri uri = Uri.parse(linkData.getCategory());
        intent.setData(uri);
        requireActivity().startActivity(intent);

      } else {
        Uri uri = Uri.parse((linkData.getCategory().startsWith("http")) ?
                linkData.getCategory() : "https://" + linkData.getCategory());
        UrlOpener.open(requireActivity(), uri);
      }
    }

  }

  @Override
  public void onCommunityQuotedPostDetailClick(PostData postData, int position) {

    Bundle bundle = AnalyticsTracker.postBundle(postData, position);
    bundle.putString("origin", getEventCategory());
    bundle.putString("item_category", "community");
    bundle.putString("item_variant", "quoted_post_click");

    mAnalyticsTracker.trackFirebaseAnalytics(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("select_content", bundle),
            AnalyticsData.AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "quoted_post_click", String.valueOf(postData.getUniqueIdValue()), AnalyticsTracker.postDimensions(postData)));

    // Opens the quoted post's detail by getQpId(), while the analytics above carry the outer
    // post's id.
    startActivity(CommunityPostDetailActivity.createIntent(requireActivity(), postData.getQpId(), null, null, false));
  }

  @Override
  public void onCommunityPostClick(PostData postData, int position) {

    // A click on the post this feed already shows does nothing, so its detail screen is not opened
    // on top of itself.
    if (mCommunityFeedFragmentPresenter.getPostId() == postData.getUniqueIdValue()) {
      return;
    }

    Bundle bundle = AnalyticsTracker.postBundle(postData, position);
    bundle.putString("origin", getEventCategory());
    bundle.putString("item_category", "community");
    bundle.putString("item_variant", "post_click");

    mAnalyticsTracker.trackFirebaseAnalytics(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("select_content", bundle),
            AnalyticsData.AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "post_click", String.valueOf(postData.getUniqueIdValue()), AnalyticsTracker.postDimensions(postData)));

    // postToIds gives the three ids passed in order to the detail screen.
    Triple<Integer, Integer, Integer> ids = NotificationUtilsKt.postToIds(postData);
    startActivity(CommunityPostDetailActivity.createIntent(requireActivity(), ids.component1(), ids.component2(), ids.component3(), false));
  }

  @OnClick
  public void onCounterFabClick() {

    int viewType = mViewType;
    String itemCategory = "undefined";
    String origin = "undefined";
    int channelId = 0;
    int publisherType = 0;

    // View types not listed keep "undefined" labels with channel id 0 and publisher type 0. Only
    // view type 50 reports a real channel id and name.
    switch (viewType) {
      case 50:
        publisherType = 2;
        channelId = mCommunityFeedFragmentPresenter.getChannelId();
        origin = mCommunityFeedFragmentPresenter.getChannelName();
        itemCategory = "community";
        break;

      case 54:
        itemCategory = "community";
        origin = "all_communities_feed";
        publisherType = 2;
        break;

      case 58:
        itemCategory = "community";
        origin = "all_communities_feed";
        publisherType = 2;
        break;

      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
        itemCategory = "community";
        origin = "all_communities_feed";
        publisherType = 2;
        break;
    }

    Bundle bundle = AnalyticsTracker.publisherBundleDefault(channelId, origin, publisherType);
    bundle.putString("origin", getEventCategory());
    bundle.putString("item_category", itemCategory);
    bundle.putString("item_variant", "smooth_scroll");

    mAnalyticsTracker.trackFirebaseAnalytics(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("scroll_click", bundle),
            AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(getEventCategory(), "scroll_click", BundleJsonUtils.toJsonString(bundle)));

    // Same reset as the near-top branch of onCommunityPostEventReceived: update the feed in place,
    // then clear and hide the FAB.
    updateScrollState(true, 0, 0, false, true);
    clearAndHideFab();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    injector().inject(this);

    // The instance is retained across configuration changes, so the fields read from arguments
    // here keep their values. Only view-bound state is rebuilt in onCreateView.
    setRetainInstance(true);

    mIsNewInstance = true;

    Bundle bundle = getArguments();
    // Arguments are mandatory, and a fragment created without them fails immediately.
    if (bundle == null) {
      throw new IllegalStateException("Fragment " + this + " does not have required arguments");
    }

    // No default is given, so a missing view type reads as 0. That value matches none of the cases
    // below.
    mViewType = bundle.getInt("ARGUMENT_VIEW_TYPE");

    mFeedType = bundle.getInt("ARGUMENT_FEED_TYPE", 0);

    mPostEntity = bundle.getInt("ARGUMENT_POST_ENTITY", 0);

    mIsFirstLaunch = bundle.getBoolean("ARGUMENT_IS_FIRST_LAUNCH", false);

    // Defaults to 2, which onCreateView maps to filter index 17 for view type 60.
    mDigestType = bundle.getInt("ARGUMENT_DIGEST_TYPE", 2);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_community_feed_recycler_view, container, false);
    mUnBinder = ButterKnife.bind(this, view);

    Bundle bundle = getArguments();
    if (bundle == null) {
      throw new IllegalStateException("Fragment " + this + " does not have required arguments");
    }

    int postEntityArrayIndex = mPostEntity;

    // For view type 60 the digest type picks the filter index instead of mPostEntity. With no
    // ARGUMENT_DIGEST_TYPE, mDigestType defaults to 2, so the index becomes 17. Any other digest
    // type gives 16.
    if (mViewType == 60) {

      if (mDigestType == 2) {
        postEntityArrayIndex = 17;
      } else {
        postEntityArrayIndex = 16;
      }
    }

    mSelectedFilterType = postEntityArrayIndex;

    // resourceArray yields the icon resource at index 0 and the label string resource at index 1.
    int[] attributes = resourceArray(mSelectedFilterType);
    mSelectedFilterCardLabel = requireActivity().getString(attributes[1]);
    mIconResId = attributes[0];

    PostData replyPostData = null;

    // View type 150 binds by user. The channel, post, keyboard, reply, feed source and base-tab
    // arguments are not read, so mPubSubType, mPopKeyboard, mFeedSource and mIsBaseTabFrag keep
    // their current values.
    if (mViewType == 150) {

      int userId = bundle.getInt("ARGUMENT_USER_ID", 0);
      String userName = bundle.getString("ARGUMENT_USER_NAME", "undefined");

      mCommunityFeedFragmentPresenter.bindViewSimple(this, mViewType, mPostEntity, userId, userName,
              mSelectedFilterCardLabel, getFeedLabel(mFeedType), mIconResId
      );

    } else {

      int channelId = bundle.getInt("ARGUMENT_CHANNEL_ID", 0);
      String channelName = bundle.getString("ARGUMENT_CHANNEL_NAME");
      String channelLabel = bundle.getString("ARGUMENT_CHANNEL_LABEL");
      int channelType = bundle.getInt("ARGUMENT_CHANNEL_TYPE", 0);

      int postId = bundle.getInt("ARGUMENT_POST_ID");
      // Comment and reply ids default to -1. Any negative id is passed to the presenter as null,
      // while 0 is passed through as 0.
      int commentId = bundle.getInt("ARGUMENT_COMMENT_ID", -1);
      int replyId = bundle.getInt("ARGUMENT_REPLY_ID", -1);

      mPubSubType = bundle.getInt("ARGUMENT_CHANNEL_SUB_TYPE", 0);

      mPopKeyboard = bundle.getBoolean("ARGUMENT_POP_KEYBOARD", false);

      replyPostData = bundle.getParcelable("ARGUMENT_POST_DATA");

      mFeedSource = bundle.getInt("ARGUMENT_FEED_SOURCE", 0);

      mIsBaseTabFrag = bundle.getBoolean("ARGUMENT_IS_BASE_TAB_SCREEN", false);

      mCommunityFeedFragmentPresenter.bindView(this, mViewType, mFeedType, mPostEntity,
              channelId, channelName, channelLabel, channelType, postId,
              (commentId >= 0) ? commentId : null, (replyId >= 0) ? replyId : null,
              mSelectedFilterCardLabel, getFeedLabel(mFeedType), mIconResId,
              mFeedSource, mDigestType
      );
    }

    // These feeds start with FilterActivity's default filters and an empty first map, but only
    // when the post entity is 5.
    if ((mViewType == 54 || mViewType == 58) && mPostEntity == 5) {
      mCommunityFeedFragmentPresenter.applyFilterMap(new HashMap<>(), FilterActivity.getDefaultFilters(requireActivity(), 650));
    }

    initDisposables();

    mRxPermissions = new com.tbruyelle.rxpermissions3.RxPermissions(requireActivity());

    // Only these view types and case 52 assign mLinearLayoutManager. It is used without a check
    // below by setLayoutManager, the scroll listener and onCommunityPostEventReceived, so every
    // view type this fragment is created with must appear here.
    switch (mViewType) {

      case 50:
      case 54:
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 150:
        mLinearLayoutManager = new LinearLayoutManagerWrapper(requireActivity());
        mCounterFloatingActionButton.hide();
        break;

      // In view type 52 the FAB sits above the message input. It is 64 dp from the bottom normally
      // and 120 dp while the keyboard is detected. The keyboard listener is registered only for
      // channel owners or when a social config is enabled.
      case 52:

        mFragmentRecyclerView.setPadding(0, 0, 0, 0);
        mLinearLayoutManager = new LinearLayoutManagerWrapper(requireActivity(), LinearLayoutManager.VERTICAL, false);

        if (mCacheSharedPreferences.isChannelOwner() || mCacheSharedPreferences.isAnySocialConfigEnabled()) {
          mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

              Rect r = new Rect();
              mParentLayout.getWindowVisibleDisplayFrame(r);
              // Root height minus visible frame height: with a 2000 px root and a visible frame
              // from 0 to 1200, heightDiff is 800. That is above the 500 px threshold, so the FAB
              // moves up. The threshold is in raw pixels, not dp.
              int heightDiff = mParentLayout.getRootView().getHeight() - (r.bottom - r.top);

              // A large gap between root height and visible frame means the soft keyboard is shown
              if (heightDiff > 500) {

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.rightMargin = NumberUtils.systemDpToPx(8);
                layoutParams.bottomMargin = NumberUtils.systemDpToPx(120);
                layoutParams.gravity = 8388693;
                mCounterFloatingActionButton.setLayoutParams(layoutParams);

                mMessageTextView.setCursorVisible(true);

              } else {

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.rightMargin = NumberUtils.systemDpToPx(8);
                layoutParams.bottomMargin = NumberUtils.systemDpToPx(64);
                layoutParams.gravity = 8388693;
                mCounterFloatingActionButton.setLayoutParams(layoutParams);

                mMessageTextView.setCursorVisible(false);
              }
            }
          };

          mParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }

        // Initial placement at 64 dp applies before any layout pass, and it is the only placement
        // when no keyboard listener is registered.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.rightMargin = NumberUtils.systemDpToPx(8);
        layoutParams.bottomMargin = NumberUtils.systemDpToPx(64);
        layoutParams.gravity = 8388693;
        mCounterFloatingActionButton.setLayoutParams(layoutParams);

        mCounterFloatingActionButton.setImageResource(R.drawable.ic_action_chevron_double_down_24dp);
        mCounterFloatingActionButton.hide();

        break;
    }

    mFragmentRecyclerView.setLayoutManager(mLinearLayoutManager);

    // The adapter is created once per retained instance, so a recreated view reuses the same
    // adapter and its items. This fragment is passed as every listener the adapter takes.
    if (mCommunityFeedAdapter == null) {

      mCommunityFeedAdapter = new CommunityFeedAdapter(injector(), this, this, this,
              this, this, this, this, this, this, this, this, this, this, this, this,
              this, this, this, this, this, getImpressionTracker(), this
      );
    }

    if (mFragmentRecyclerView.getAdapter() == null) {
      mFragmentRecyclerView.setAdapter(mCommunityFeedAdapter);
    }

    // A new scroll listener is built for each view, bound to the current layout manager. Paging
    // runs only while the presenter's canLoadMore(2) allows it. View types outside this list never
    // page.
    mEndlessRecyclerViewScrollListener = new EndlessScrollListener(mLinearLayoutManager) {

      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

        switch (getViewType(CommunityFeedFragment.this)) {

          case 50:
          case 52:
          case 54:
          case 57:
          case 58:
          case 59:
          case 60:
          case 61:
          case 62:
          case 63:
          case 64:
          case 150:

            if (mCommunityFeedFragmentPresenter.canLoadMore(2)) {
              mCommunityFeedFragmentPresenter.loadFeedPage(true, false);
            }

            break;
          default:
            break;
        }
      }

      @Override
      public void afterScrolled(int dx, int dy) {
        if (getViewType(CommunityFeedFragment.this) == 57) {
          // Only vertical movement clears the new-posts alert, and only while the button is
          // selected.
          if (mNewPostsButton.isSelected() && dy != 0) {
            updateNewPostsAlertOf(CommunityFeedFragment.this, false);
          }
        }
      }
    };

    mFragmentRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

    mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorPrimaryVariant));

    mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);

    mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

              @Override
              public void onRefresh() {

                mCommunityFeedFragmentPresenter.loadFeedPage(false, true);

                // A pull-to-refresh in view type 57 also clears the new-posts alert.
                if (getViewType(CommunityFeedFragment.this) == 57) {
                  updateNewPostsAlertOf(CommunityFeedFragment.this, false);
                }
              }
            }
    );

    mMessageTextView.addTextChangedListener(messageEditTextWatcher);
    mMessageTextView.setOnFocusChangeListener(messageTextFocusChangeListener);

    mProgressDialog = DialogUtils.createProgressDialog(requireActivity(), getString(R.string.dialog_msg_processing), false);

    mAutoCompleteUserAdapter = new SearchSuggestionAdapter2(requireActivity(), 2);
    mMessageTextView.setTokenizer(new MentionTokenizer());
    mMessageTextView.setAdapter(mAutoCompleteUserAdapter);

    // Reply post data takes priority. The keyboard pops only when there is no post to reply to.
    if (replyPostData != null) {
      updateReplyPostUI(replyPostData);
    } else if (mPopKeyboard) {
      popKeyboard();
    }

    // View type 52 keeps the message field but hides its send button.
    if (mViewType == 52) {
      mSendButton.setVisibility(View.GONE);
    }

    return view;
  }
}
