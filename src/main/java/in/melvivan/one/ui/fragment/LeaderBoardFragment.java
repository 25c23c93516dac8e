/*
 * Shows a ranked list of users for one channel and leaderboard view type, and reports user actions
 * and screen views to analytics. newInstance packs five arguments into a Bundle, onCreate reads
 * them back, and onCreateView passes them to the injected presenter, attaches this fragment as its
 * view and hooks the adapter and swipe-to-refresh to it. The presenter then drives the UI through
 * the LeaderboardView callbacks: progress, empty state, diff results, errors and follow or
 * notification results. Visibility and resume flags decide when a reload and a screen event are
 * sent, and row clicks either open a profile or go back to the presenter to follow or unfollow.
 */
package in.melvivan.one.ui.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import app.presenter.LeaderboardPresenter;

import in.melvivan.data.ScreenViewedEvent;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.LeaderData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.adapter.viewholder.LeaderBoardUserViewHolder;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;

import app.ui.adapter.LeaderBoardAdapter;

import app.ui.ThemeAttrs;

import logging.Logger;

public class LeaderBoardFragment extends BaseFragment implements
    IFragment,
    LeaderboardPresenter.LeaderboardView,
    LeaderBoardAdapter.LeaderBoardPresenterProvider,
    LeaderBoardUserViewHolder.LeaderBoardUserListener {

  private static final String FRAGMENT_NAME = "LeaderBoard";
  /**
   * Copied from the arguments in onCreate; with setRetainInstance(true) they keep their values
   * when the view is recreated, so onCreateView can run setup again without reading the Bundle.
   */
  private int mViewType;
  private int mPubId;
  private String mPubName;
  private String mPubLabel;
  private int mEntity;

  // Injections.
  @Inject LeaderboardPresenter mLeaderBoardFragmentPresenter;
  @Inject CacheSharedPreferences mCacheSharedPreferences;
  @Inject RxBus mRxEventBus;
  @Inject AnalyticsTracker mAnalyticsTracker;
  @Inject ToastHelper mToastHandler;

  // View binding class.
  @BindView(R.id.recycler_view_fragment) RecyclerView mFragmentRecyclerView;
  @BindView(R.id.layout_parent) FrameLayout mParentLayout;
  @BindView(R.id.frame_item_info) FrameLayout mItemInfoFrame;
  @BindView(R.id.image_item_info) ImageView mItemInfoImageView;
  @BindView(R.id.text_empty_title) TextView mEmptyTitleTextView;
  @BindView(R.id.text_empty_desc) TextView mEmptyDescTextView;
  @BindView(R.id.swipe_refresh_container) SwipeRefreshLayout mSwipeRefreshContainer;

  /**
   * True from onCreate until the first onResume, so only later resumes call presenter.restore().
   */
  private boolean mIsNewInstance = false;
  private ProgressDialog mProgressDialog;
  /**
   * Kept across view recreation because the instance is retained, which keeps the adapter's state
   * when a new RecyclerView is inflated.
   */
  private LeaderBoardAdapter mLeaderBoardFragmentAdapter;
  private boolean mIsShowEmptyView;
  private Unbinder mUnBinder;

  /**
   * Lifecycle flags that decide whether doWorkOnVisible and onResume reload and send screen
   * events; see those methods for how they combine.
   */
  private boolean isFragmentCreated;
  private boolean isFragmentVisible;
  private boolean isFragmentResumedBefore;
  private boolean isInitialSwitchFragmentDone;

  /**
   * Return an instance of LeaderBoardFragment.
   */
  public static LeaderBoardFragment newInstance(
      int viewType,
      int id,
      String name,
      String label,
      int entity
  ) {
    LeaderBoardFragment fragment = new LeaderBoardFragment();
    // The keys written here must match the ones read in onCreate, or those fields silently fall
    // back to 0 or null.
    Bundle args = new Bundle(5);
    args.putInt("ARGUMENT_VIEW_TYPE", viewType);
    args.putInt("ARGUMENT_CHANNEL_ID", id);
    args.putString("ARGUMENT_CHANNEL_NAME", name);
    args.putString("ARGUMENT_CHANNEL_LABEL", label);
    args.putInt("ARGUMENT_POST_ENTITY", entity);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void doWorkOnCreate() {
    super.doWorkOnCreate();
    Logger.debug("---> Inside OnCreate LeaderBoardFragment");
    isFragmentCreated = true;
    // Cleared so that the first onResume after creation does not send a screen event that
    // doWorkOnVisible already sends.
    isFragmentResumedBefore = false;
  }

  @Override
  protected void doWorkOnInVisible() {
    super.doWorkOnInVisible();
    Logger.debug("---> Inside onInvisible LeaderBoardFragment");
    isFragmentVisible = false;
    // Records that the fragment has been hidden at least once after being created.
    if (isFragmentCreated && !isInitialSwitchFragmentDone) {
      isInitialSwitchFragmentDone = true;
    }
  }

  @Override
  protected void doWorkOnVisible() {
    super.doWorkOnVisible();
    Logger.debug("---> Inside onVisible LeaderBoardFragment");
    isFragmentVisible = true;
    // isFragmentCreated is set in doWorkOnCreate and not cleared anywhere here, so once that has
    // run every visible transition reloads without forcing and sends a screen event.
    if (isFragmentCreated || isInitialSwitchFragmentDone || isFragmentResumedBefore) {
      Logger.debug("---> Trigger onVisible screenEvent");
      mLeaderBoardFragmentPresenter.loadLeaderboard(false, false);
      sendScreenEvent();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injector().inject(this);
    // Retaining the instance keeps the presenter, adapter and argument fields across configuration
    // changes, and onCreate is then skipped on recreation.
    setRetainInstance(true);
    mIsNewInstance = true;
    // Arguments are required; a fragment built without newInstance fails here instead of later
    // with null names.
    if (getArguments() == null) {
      throw new IllegalStateException("Fragment " + this + " does not have required arguments");
    }
    mViewType = getArguments().getInt("ARGUMENT_VIEW_TYPE");
    mPubId = getArguments().getInt("ARGUMENT_CHANNEL_ID");
    mPubName = getArguments().getString("ARGUMENT_CHANNEL_NAME");
    mPubLabel = getArguments().getString("ARGUMENT_CHANNEL_LABEL");
    mEntity = getArguments().getInt("ARGUMENT_POST_ENTITY");
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
    mUnBinder = ButterKnife.bind(this, view);
    // The view is attached before setup so callbacks triggered by setup can reach this fragment.
    mLeaderBoardFragmentPresenter.attachView(this);
    mLeaderBoardFragmentPresenter.setup(
        mViewType,
        mPubId,
        mPubLabel,
        mEntity
    );
    LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(requireContext());
    mFragmentRecyclerView.setLayoutManager(layoutManager);
    // The adapter is created once and reused; a freshly inflated RecyclerView has no adapter, so
    // it is attached again after each view recreation.
    if(mLeaderBoardFragmentAdapter == null){
      mLeaderBoardFragmentAdapter = new LeaderBoardAdapter(injector(), this, this);
    }
    if(mFragmentRecyclerView.getAdapter() == null){
      mFragmentRecyclerView.setAdapter(mLeaderBoardFragmentAdapter);
    }
    mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireContext(), R.attr.colorPrimaryVariant));
    mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);
    mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The second argument is true only for a pull-to-refresh; doWorkOnVisible passes false for
        // both.
        mLeaderBoardFragmentPresenter.loadLeaderboard(false, true);
      }
    });
    // The dialog is built here, so showAlertProgress and hideAlertProgress rely on onCreateView
    // having run.
    mProgressDialog = DialogUtils.createProgressDialog(requireActivity(),getString(R.string.dialog_msg_processing),false);

    return view;
  }

  @Override
  public void onDestroy() {
    // The presenter is detached before the dialog is dismissed and the superclass teardown runs,
    // so later presenter results are not delivered to a destroyed fragment.
    mLeaderBoardFragmentPresenter.detach();
    if(mProgressDialog != null){
      mProgressDialog.dismiss();
    }
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // mUnBinder is null if onCreateView never ran; unbinding clears the bound view fields so the
    // old view hierarchy is not kept by the retained instance.
    if (mUnBinder != null) {
      mUnBinder.unbind();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The first resume after onCreate skips restore; later resumes, such as returning from
    // UserProfileActivity, ask the presenter to restore.
    if(mIsNewInstance){
      mIsNewInstance = false;
    }else{
      mLeaderBoardFragmentPresenter.restore();
    }
    Logger.debug("---> Inside onResume LeaderBoardFragment");
    // Example: on the first resume after creation isFragmentCreated is true and
    // isFragmentResumedBefore false, so no event is sent here; on every later resume while visible
    // isFragmentResumedBefore is true and the event is sent.
    if (isFragmentVisible && (!isFragmentCreated || isFragmentResumedBefore)) {
      Logger.debug("---> Trigger onResume screenEvent");
      sendScreenEvent();
    }
    isFragmentResumedBefore = true;
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // The state Bundle is null on a first creation, and the presenter check guards against
    // injection not having happened.
    if(savedInstanceState != null && mLeaderBoardFragmentPresenter != null) {
      mLeaderBoardFragmentPresenter.restoreState(savedInstanceState);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    mLeaderBoardFragmentPresenter.saveState(outState);
  }

  @Override
  public void onLeaderBoardUserClick(LeaderData leaderData, int position) {
    // The list position is passed as the event value, so the rank clicked is recorded with the
    // profile click.
    Bundle firebaseBundle = AnalyticsTracker.userBundleDefault(
        leaderData.getUserId(),
        leaderData.getUsername()
    );
    firebaseBundle.putString("origin", getEventCategory());
    firebaseBundle.putString("item_category", "user");
    firebaseBundle.putString("item_variant", "card_click");

    mAnalyticsTracker.trackFirebaseAnalytics(
        AnalyticsData.FirebaseEvent.ofNameAndBundle(
            "select_content",
            firebaseBundle
        ),
        AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(
            getEventCategory(),
            "profile_click",
            leaderData.getUserId() + " - " + leaderData.getUsername(),
            position
        )
    );

    startActivity(UserProfileActivity.newIntent(requireContext(), leaderData.getUserId(),
        leaderData.getUsername(), leaderData.getDisplayName()));
  }

  @Override
  public void onLeaderBoardFollowUserClick(LeaderData leaderData, int position) {
    // A reputation of exactly 1 sends the row to unfollow; any other value sends it to follow.
    if (leaderData.getReputation() == 1) {
      mLeaderBoardFragmentPresenter.unfollowUser(leaderData, position);
    } else {
      mLeaderBoardFragmentPresenter.followUser(leaderData, position);
    }
  }

  @Override
  public void resetRecyclerViewState() {}

  @Override
  public void updateEmptyScreenView(boolean isEmpty) {
    // Not empty hides the description and info frame; empty reveals the frame with only the
    // leaderboard description text, hiding its image and title.
    if(!isEmpty) {
      mEmptyDescTextView.setVisibility(View.GONE);
      mItemInfoFrame.setVisibility(View.GONE);
    }else {
      mItemInfoImageView.setVisibility(View.GONE);
      mEmptyTitleTextView.setVisibility(View.GONE);
      mEmptyDescTextView.setText(getString(R.string.label_desc_no_leader_board));
      mEmptyDescTextView.setVisibility(View.VISIBLE);
      mItemInfoFrame.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showProgress() {
    // The swipe indicator doubles as the loading indicator for both initial loads and
    // pull-to-refresh.
    mSwipeRefreshContainer.setRefreshing(true);
  }

  @Override
  public void hideProgress() {
    mSwipeRefreshContainer.setRefreshing(false);
  }

  @Override
  public void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult) {
    // The presenter computes the diff; dispatching it applies item-level inserts, moves and
    // changes to the adapter rather than a full refresh.
    diffResult.dispatchUpdatesTo(mLeaderBoardFragmentAdapter);
  }

  @Override
  public void showError(ErrorResponse errorResponse) {
    mToastHandler.handleResponse(errorResponse);
  }

  @Override
  public void showAlertProgress() {
    // Modal dialog used for follow and notification actions, separate from the swipe indicator
    // used for list loading.
    mProgressDialog.show();
  }

  @Override
  public void hideAlertProgress() {
    mProgressDialog.dismiss();
  }

  @Override
  public String getFragmentName() {
    return FRAGMENT_NAME;
  }

  @Override
  public void setTitle() {}

  @Override
  public LeaderboardPresenter getPresenter() {
    // The adapter was given this fragment as its presenter provider, so it reaches the presenter
    // through this method.
    return mLeaderBoardFragmentPresenter;
  }

  @Override
  public void restore() {
  }

  @Override
  public void dispose() {
    mLeaderBoardFragmentPresenter.dispose();
  }

  public void sendScreenEvent() {
    // Other components receive ScreenViewedEvent through the bus before analytics are sent.
    mRxEventBus.publish(new ScreenViewedEvent());
    Bundle args = AnalyticsTracker.publisherBundleDefault(
        mPubId,
        mPubName,
        2);
    // View types: 350 = 7 days, 351 = 30 days, 353 = all time.
    switch (mViewType){
      case 350:
        args.putString("item_variant", "7_day");
        break;
      case 351:
        args.putString("item_variant", "30_day");
        break;
      case 353:
        args.putString("item_variant", "all_time");
        break;
    }

    // requireActivity throws if the fragment is not attached, so this must only be called while it
    // is.
    mAnalyticsTracker.trackScreenView("community_leader_board", requireActivity().getLocalClassName());
    mAnalyticsTracker.trackFirebase(
        AnalyticsData.FirebaseEvent.ofNameAndBundle(
            "community_leader_board",
            args
        )
    );
  }

  @Override
  public void onToggleUserNotificationSuccess(int id, String name, String action, int notifyStatus, int position) {
    Bundle firebaseBundle = AnalyticsTracker.userBundle(
        id,
        name,
        position);
    firebaseBundle.putString("origin", getEventCategory());
    firebaseBundle.putString("item_category", "user");
    firebaseBundle.putString("item_variant", "snack_bar");
    String eventName = "undefined";
    String actionEvent = "undefined";
    // Only 0 and 1 are mapped; any other status sends events named "undefined".
    switch (notifyStatus) {
      case 0:
        eventName = "mute_user";
        actionEvent = "mute_user";
        break;
      case 1:
        eventName = "un_mute_user";
        actionEvent = "un_mute_user";
        break;
    }

    mAnalyticsTracker.trackEvent(
        AnalyticsData.FirebaseEvent.ofNameAndBundle(
            eventName,
            firebaseBundle
        ),
        AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(
            getEventCategory(),
            actionEvent,
            id + " - " + name,
            position
        ),
        AnalyticsData.AmplitudeEvent.ofNameAndBundle(
            eventName,
            firebaseBundle
        )
    );

    int message;
    // Every status other than 1, including 0, shows the "off" message; the action string is
    // formatted into it.
    switch (notifyStatus) {
      case 1:
        message = R.string.toast_real_time_user_updates_on;
        break;
      default:
        message = R.string.toast_real_time_user_updates_off;
        break;
    }
    mToastHandler.showSnackbarWithDurationNow(getString(message, action), Toast.LENGTH_LONG);
  }

  @Override
  public void onUserFollowSuccess(LeaderData leaderData, int position) {
    Bundle firebaseBundle = AnalyticsTracker.userBundleDefault(
        leaderData.getUserId(),
        leaderData.getUsername()
    );
    firebaseBundle.putString("origin", getEventCategory());
    firebaseBundle.putString("item_category", "user");
    firebaseBundle.putString("item_variant", "card_action");

    mAnalyticsTracker.trackFirebaseAnalytics(
        AnalyticsData.FirebaseEvent.ofNameAndBundle(
            "follow_user",
            firebaseBundle
        ),
        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(
            getEventCategory(),
            "follow_user",
            leaderData.getUserId() + " - " + leaderData.getUsername()
        )
    );

    // Prompts appear only when the followed user is already in the cached following map; otherwise
    // only the analytics above are sent.
    if(mCacheSharedPreferences.getFollowingUserMetaMap().containsKey(leaderData.getUserId())) {
      // The cached notify value chooses the prompt: 1 shows a confirmation, otherwise either the
      // follow dialog, if the user has not opted out of it, or a snackbar with a turn-on action.
      if (mCacheSharedPreferences.getFollowingUserMetaMap().get(leaderData.getUserId()).getNotify() == 1) {
        Snackbar.make(mParentLayout, getString(R.string.snack_bar_instant_user_notifications_on, leaderData.getDisplayName()), Snackbar.LENGTH_LONG).show();
      }else if (mCacheSharedPreferences.isFollowUserDialogAvailable()){
        DialogUtils.createFollowDialog(requireActivity(), leaderData.getDisplayName(), new DialogUtils.FollowDialogListener() {
          @Override
          public void onPositiveAction(DialogInterface dialog) {
            // The presenter's result comes back through onToggleUserNotificationSuccess, which
            // sends the mute analytics and the snackbar.
            mLeaderBoardFragmentPresenter.toggleNotification(
                leaderData.getUserId(),
                leaderData.getUsername(),
                leaderData.getDisplayName(),
                0,
                position
            );
            dialog.dismiss();
          }

          @Override
          public void onAlertCheckedChanged(boolean isChecked) {
            // Checking the box turns the dialog off for later follows, so the snackbar branch is
            // used from then on.
            mCacheSharedPreferences.setFollowUserDialogAvailable(!isChecked);
          }

          @Override
          public void onNegativeAction(DialogInterface dialog) {
            dialog.dismiss();
          }
        }).show();
      }else {
        Snackbar.make(mParentLayout, getString(R.string.snack_bar_turn_on_instant_user_notifications, leaderData.getDisplayName()), Snackbar.LENGTH_LONG)
            .setAction(getString(R.string.snack_bar_action_turn_on), new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Toggle notification on follow success.
                mLeaderBoardFragmentPresenter.toggleNotification(
                    leaderData.getUserId(),
                    leaderData.getUsername(),
                    leaderData.getDisplayName(),
                    0,
                    position
                );
              }
            })
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.color_tint_active))
            .show();
      }
    }
  }

  @Override
  public void onUserUnFollowSuccess(LeaderData leaderData, int position) {
    // Unfollowing only sends analytics; the row itself is updated through the presenter.
    Bundle firebaseBundle = AnalyticsTracker.userBundleDefault(
        leaderData.getUserId(),
        leaderData.getUsername()
    );
    firebaseBundle.putString("origin", getEventCategory());
    firebaseBundle.putString("item_category", "user");
    firebaseBundle.putString("item_variant", "card_action");

    mAnalyticsTracker.trackFirebaseAnalytics(
        AnalyticsData.FirebaseEvent.ofNameAndBundle(
            "un_follow_user",
            firebaseBundle
        ),
        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(
            getEventCategory(),
            "un_follow_user",
            leaderData.getUserId() + " - " + leaderData.getUsername()
        )
    );
  }

  /**
   * Shared by every event in this fragment as both the analytics category and the "origin" value.
   */
  private String getEventCategory() {
    return "community_leader_board";
  }
}
