/*
 * Shows one of several user or holding lists in a swipe-refreshable RecyclerView. The integer view
 * type from the arguments decides which list loads, whether it paginates, which empty state
 * appears and which analytics names are logged. The fragment is the view for UserListPresenter: it
 * hands the arguments to the presenter in onCreateView, asks it for pages on resume, visibility,
 * refresh and scroll, and gets results back through the UserListView callbacks that drive the
 * adapter, spinners and error toasts. Card clicks from the adapter's view holders come back here,
 * where they call the presenter, log analytics or open another activity. Because the instance is
 * retained across configuration changes, the adapter and presenter outlive any one view, and
 * lifecycle flags decide whether the first page load and screen event come from onResume or
 * doWorkOnVisible.
 */
package in.melvivan.one.ui.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.presenter.UserListPresenter;

import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.api.model.UserHoldingData;
import in.melvivan.data.AppConstants;
import in.melvivan.data.ScreenViewedEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.AppCallbackActivity;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.ChannelDetailActivity;
import in.melvivan.one.ui.ConnectBrokerActivity;
import in.melvivan.one.ui.ConnectFriendsActivity;
import in.melvivan.one.ui.MainActivity;
import in.melvivan.one.ui.UserHoldingsActivity;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.UsersListActivity;
import in.melvivan.one.ui.adapter.viewholder.BlockUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.BrokerageInvitePromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionFooterViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FollowRequestsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FollowUserCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.MuteUserCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ProfileServiceCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UserHoldingItemViewHolder;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.GlideUtils;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import app.ui.adapter.ProfileFeedAdapter;

import app.ui.EndlessScrollListener;
import app.ui.ThemeAttrs;

import logging.Logger;

import com.amulyakhare.textdrawable.TextDrawable;

import palette.ColorPalette;

/**
 * Each view-holder listener interface is implemented here, and the adapter built in onCreateView
 * receives this fragment in nine listener positions, so clicks from every card type arrive in this
 * class.
 */
@SuppressWarnings("ALL")
public class ProfileFragment extends BaseFragment implements
        IFragment,
        ProfileFeedAdapter.PresenterProvider,
        UserListPresenter.UserListView,
        ProfileServiceCardViewHolder.ClickListener,
        FollowUserCardViewHolder.FollowUserCardListener,
        BlockUserViewHolder.UserCardListener,
        MuteUserCardViewHolder.MuteUserCardListener,
        FollowRequestsCardViewHolder.RequestCardClickListener,
        UserHoldingItemViewHolder.OnHoldingItemClickListener,
        DiscoverSectionFooterViewHolder.SeeAllClickListener,
        BrokerageInvitePromptViewHolder.OnBrokerageInviteClickListener {

    /**
     * Returned by getFragmentName for every view type; the view type itself is not part of the
     * name.
     */
    private static final String FRAGMENT_NAME = "profile";

    /**
     * Holds the list state and requests; every load, follow, block and notification action goes
     * through it. It is used from onCreate onward.
     */
    UserListPresenter mProfilePresenter;
    AvatarImageLoader mImageUtils;
    ShareHelper mShareUtils;
    RxBus mRxEventBus;
    CacheSharedPreferences mCacheSharedPreferences;
    ToastHelper mToastHandler;
    AnalyticsTracker mAnalyticsTracker;
    ViewHelper mUIHelper;
    /**
     * Bound by ButterKnife in onCreateView and released by unbind in onDestroyView, so this and
     * the other bound views are only usable between those two calls.
     */
    @BindView(R.id.recycler_view_vertical_container)
    RecyclerView mFragmentRecyclerView;

    @BindView(R.id.swipe_refresh_container)
    SwipeRefreshLayout mSwipeRefreshContainer;
    @BindView(R.id.progressbar_circular)
    ProgressBar mProgressBar;
    @BindView(R.id.framelayout_info_view)
    FrameLayout mItemInfoFrame;
    @BindView(R.id.imageview_item_error)
    ImageView mItemInfoImageView;
    @BindView(R.id.textview_empty_title)
    TextView mEmptyTitleTextView;
    @BindView(R.id.textview_empty_desc)
    TextView mEmptyDescTextView;
    @BindView(R.id.framelayout_parent_layout)
    FrameLayout mParentLayout;
    /**
     * Set true in doWorkOnCreate and never cleared in this class; together with
     * isFragmentResumedBefore it decides whether onResume or doWorkOnVisible sends the screen
     * event.
     */
    private boolean isFragmentCreated;
    private boolean isFragmentVisible;
    private boolean isFragmentResumedBefore;
    /**
     * Set true the first time the fragment turns invisible after creation, and never cleared
     * afterwards.
     */
    private boolean isInitialSwitchFragmentDone;
    private Unbinder mUnBinder;
    private ProfileFeedAdapter mProfileAdapter;
    private EndlessScrollListener mEndlessRecyclerViewScrollListener;
    private ProgressDialog mProgressDialog;
    /**
     * Read once in onCreate from the arguments; a value of 0 or any unlisted type falls through to
     * the default branch of every switch below.
     */
    private int mViewType;
    /**
     * True only from onCreate until the first onResume, which uses it to choose between an initial
     * load and restoreView. A retained instance does not run onCreate again, so it stays false
     * across configuration changes.
     */
    private boolean mIsNewInstance = false;
    /**
     * Next page number to request; reset to 1 by resetRecyclerViewState and set from the scroll
     * listener's page count in onLoadMore.
     */
    private int mCurrentPage = 1;
    /**
     * Latches after the first screen event tied to an API response, so onApiResponseScreenView
     * logs at most once per instance. sendScreenEvent also sets it for view types 151, 152, 157
     * and 158.
     */
    private boolean mIsApiEventTriggered = false;

    // Profile-bound screens can only be logged once the profile user id is known
    private boolean hasInvalidEventParams() {
        // True only for view types 151, 152, 157 and 158 while the presenter's user id is zero or
        // negative. For example, type 158 with id 0 returns true and sendScreenEvent returns
        // without logging, while type 154 returns false whatever the id.
        return (mViewType == 151 ||
                mViewType == 152 ||
                mViewType == 157 ||
                mViewType == 158) &&
                mProfilePresenter.getUserId() <= 0;
    }

    public ProfileFragment() {
    }

    /**
     * Shortcut that passes no referral code and post id 0.
     */
    public static ProfileFragment newInstance(int userId, String userName, int viewType) {
        return newInstance(userId, userName, viewType, null, 0);
    }

    /**
     * The keys written here must match the ones read back in onCreate and onCreateView, or those
     * reads silently fall back to their defaults.
     */
    public static ProfileFragment newInstance(int userId, String userName, int viewType, String friendRefCode, int postId) {
        final Bundle args = new Bundle(6);
        args.putInt("ARGUMENT_USER_ID", userId);
        args.putString("ARGUMENT_USER_NAME", userName);
        args.putInt("ARGUMENT_VIEW_TYPE", viewType);
        args.putString("ARGUMENT_REFERRAL_CODE", friendRefCode);
        args.putInt("ARGUMENT_POST_ID", postId);
        final ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(args);
        return profileFragment;
    }

    /**
     * Leaves user id 0 and an empty name, so for types 151, 152, 157 and 158 the screen event is
     * skipped until the presenter reports a positive user id.
     */
    public static ProfileFragment newInstance(int viewType, int postId) {
        return newInstance(0, "", viewType, null, postId);
    }


    @Override
    protected void doWorkOnCreate() {
        super.doWorkOnCreate();
        Logger.debug("---> Inside OnCreate ProfileFragment - %d", mViewType);
        isFragmentCreated = true;
        isFragmentResumedBefore = false;
    }

    @Override
    protected void doWorkOnInVisible() {
        super.doWorkOnInVisible();
        Logger.debug("---> Inside onInvisible ProfileFragment - %d", mViewType);
        isFragmentVisible = false;

        // Only the first invisible call after creation changes this flag; later ones find it
        // already true.
        if (isFragmentCreated && !isInitialSwitchFragmentDone) {
            isInitialSwitchFragmentDone = true;
        }
    }

    @Override
    protected void doWorkOnVisible() {
        super.doWorkOnVisible();
        Logger.debug("---> Inside onVisible ProfileFragment - %d", mViewType);
        isFragmentVisible = true;

        // isFragmentCreated is set in doWorkOnCreate and never cleared, so after creation this
        // condition holds on every visible call and each one logs a screen event.
        if (isFragmentCreated || isInitialSwitchFragmentDone || isFragmentResumedBefore) {
            Logger.debug("---> Trigger onVisible screenEvent - %d", mViewType);
            // Types 151 and 152 reload page 1 each time they become visible, which is why onResume
            // skips the initial load for these two types.
            if (mViewType == 152 ||
                    mViewType == 151) {
                mProfilePresenter.loadPage(false, false, 1);
            }
            sendScreenEvent();
        }
    }

    /**
     * Maps the view type to the analytics category used as origin in click and follow events.
     * Types 151 and 152 get a "my_profile_" prefix when the presenter's isBlockedByCurrentUser is
     * true, and any unlisted type, such as 0, returns "undefined".
     */
    public String getEventCategory() {
        String category = "undefined";

        switch (mViewType) {
            case 151:
                category = mProfilePresenter.isBlockedByCurrentUser() ? "my_profile_following_users" : "profile_following_users";
                break;
            case 152:
                category = mProfilePresenter.isBlockedByCurrentUser() ? "my_profile_follower_users" : "profile_follower_users";
                break;
            case 154:
                category = "blocked_users";
                break;
            case 155:
                category = "following_list";
                break;
            case 158:
                category = "ff_user_holdings";
                break;
            case 156:
                category = "post_likes";
                break;
            case 157:
                category = "profile_follow_requests";
                break;
        }

        return category;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void resetRecyclerViewState() {
        // Dereferences the scroll listener created in onCreateView, so this must only be called
        // once the view exists. The next onLoadMore then counts from page 1 again.
        mEndlessRecyclerViewScrollListener.reset();
        mCurrentPage = 1;
    }

    @Override
    public void onApiResponseScreenView() {
        // The first call logs and latches the flag; any later call, or one after sendScreenEvent
        // already set the flag for types 151, 152, 157 or 158, does nothing.
        if (mIsApiEventTriggered) return;
        mIsApiEventTriggered = true;
        sendScreenEvent();
    }

    @Override
    public void onBrokerageInviteClick(int actionId) {
        // Action id 1 shares the invite text with the user's invite URL; every other id opens the
        // connect-friends screen.
        if (actionId != 1) {
            startActivity(ConnectFriendsActivity.createIntent(requireActivity()));
        } else {
            // Invite friends to connect brokers
            mShareUtils.share(getString(R.string.label_share_invite_brokerage_friends,
                    AppStringUtils.inviteUrl(mCacheSharedPreferences.getUserName())), null);
        }
    }

    @Override
    public void onBuyStockClick(UserHoldingData item, int position) {
        // A non-empty holding name builds a trade URI carrying the holding name, the quantity, the
        // cached access token, a fixed os value and the app version code as query parameters, and
        // opens it in AppCallbackActivity. An empty or null name opens broker connection in CHOOSE
        // mode instead.
        if (!TextUtils.isEmpty(item.holdingName())) {
            Uri stockBuyUri = Uri.parse("https://broker.example/api/v1/broker/init_trade")
                    .buildUpon()
                    .appendQueryParameter("code", item.holdingName())
                    .appendQueryParameter("uhid", String.valueOf(item.quantity()))
                    .appendQueryParameter("fpt", mCacheSharedPreferences.getAccessToken())
                    .appendQueryParameter("os", "1")
                    .appendQueryParameter("cv", String.valueOf(AppConstants.VERSION_CODE))
                    .build();
            startActivity(AppCallbackActivity.createIntent(requireActivity(), stockBuyUri));
        } else {
            startActivity(ConnectBrokerActivity.createIntent(requireActivity(), ConnectBrokerActivity.BrokerMode.CHOOSE));
        }
    }

    @Override
    public void onChannelCardClick(ChannelData item, int position) {
        // Logs a Firebase select_content event and a category/action event whose label joins id
        // and subtitle; for example, id 42 and subtitle "Alpha" give the label "42 - Alpha". The
        // origin comes from getEventCategory, so it follows the view type.
        Bundle params = AnalyticsTracker.channelBundle(item, position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "service");
        params.putString("item_variant", "card_click");
        mAnalyticsTracker.trackEvents(FirebaseEvent.ofNameAndBundle("select_content", params),
                AnalyticsEvent.ofAllProperties(getEventCategory(), "service_click",
                        item.getId() + " - " + item.getSubtitle(),
                        position, AnalyticsTracker.channelDimensions(item)));
        startActivity(ChannelDetailActivity.createIntent(requireContext(),
                item.getId(), item.getSubtitle(), item.getName()));
    }

    @Override
    public void onChannelThumbnailClick(ChannelData item, int position) {
        // Same tracking and navigation as onChannelCardClick; only the item variant and the action
        // name differ, so the two taps can be told apart in reports.
        Bundle params = AnalyticsTracker.channelBundle(item, position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "service");
        params.putString("item_variant", "thumbnail_click");
        mAnalyticsTracker.trackEvents(FirebaseEvent.ofNameAndBundle("select_content", params),
                AnalyticsEvent.ofAllProperties(getEventCategory(), "service_thumbnail_click",
                        item.getId() + " - " + item.getSubtitle(),
                        position, AnalyticsTracker.channelDimensions(item)));
        startActivity(ChannelDetailActivity.createIntent(requireContext(),
                item.getId(), item.getSubtitle(), item.getName()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the presenter and helpers are used by every later
        // lifecycle call.
        injector().inject(this);
        // A retained instance keeps its adapter, presenter and flags across configuration changes,
        // and onCreate is not run again for it.
        setRetainInstance(true);
        mIsNewInstance = true;
        // Creation fails fast without arguments, since the view type and the presenter's setup
        // both depend on them.
        if (getArguments() == null) {
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        }
        mViewType = getArguments().getInt("ARGUMENT_VIEW_TYPE", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A new view is inflated each time, even for a retained instance, so bindings, the layout
        // manager, the scroll listener and the dialog are rebuilt here.
        final View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        mUnBinder = ButterKnife.bind(this, view);

        if (getArguments() == null) {
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        }
        final int userId = getArguments().getInt("ARGUMENT_USER_ID", 0);
        // Bundle.getString with a default returns "undefined" both when the key is absent and when
        // it maps to null.
        final String userName = getArguments().getString("ARGUMENT_USER_NAME", "undefined");

        final String friendRefCode = getArguments().getString("ARGUMENT_REFERRAL_CODE");
        final int postId = getArguments().getInt("ARGUMENT_POST_ID", 0);
        // The presenter is re-initialised with the same arguments on every view creation,
        // attaching it to the current view.
        mProfilePresenter.init(this, mViewType, userId, userName, friendRefCode, postId);

        final LinearLayoutManagerWrapper linearLayoutManager = new LinearLayoutManagerWrapper(requireContext());
        mFragmentRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is built once and reused by a retained instance, so its items survive a
        // rotation; a fresh RecyclerView has no adapter, so the next check attaches the kept one.
        if (null == mProfileAdapter) {
            mProfileAdapter = new ProfileFeedAdapter(
                    injector(),
                    this,
                    this,
                    this,
                    this,
                    this,
                    this,
                    this,
                    this,
                    this
            );
        }

        if (null == mFragmentRecyclerView.getAdapter()) {
            mFragmentRecyclerView.setAdapter(mProfileAdapter);
        }

        // Only view types 151, 152, 155, 156 and 157 paginate; 154, 158 and any other type ignore
        // load-more callbacks.
        mEndlessRecyclerViewScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener reports the page just reached, so the request is for the next one;
                // a report of page 1 asks the presenter for page 2.
                mCurrentPage = page + 1;
                switch (mViewType) {
                    case 151:
                    case 152:
                    case 155:
                    case 156:
                    case 157:
                        Logger.debug("==> EndlessRecyclerView Pagination: %d - %d", mViewType, mCurrentPage);
                        // Each page request is gated by the presenter's canLoadPage check, so
                        // scrolling past the end does not issue a load it rejects.
                        if (mProfilePresenter.canLoadPage(2)) {
                            mProfilePresenter.loadPage(true, false, mCurrentPage);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        mFragmentRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

        // The spinner background follows the theme's colorPrimaryVariant attribute, so it changes
        // with the theme.
        mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireContext(), R.attr.colorPrimaryVariant));
        mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);
        mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always asks for page 1 with the second flag set, unlike the
                // loads from onResume and doWorkOnVisible.
                mProfilePresenter.loadPage(false, true, 1);
            }
        });

        // Built per view with the current activity; showAlertProgress and hideAlertProgress rely
        // on it existing, so they must not run before onCreateView.
        mProgressDialog = DialogUtils.createProgressDialog(requireActivity(),
                getString(R.string.dialog_msg_processing), false);

        return view;
    }

    @Override
    public void dispose() {
        // Cancels the presenter's outstanding requests without tearing down the fragment.
        mProfilePresenter.disposeRequests();
    }

    @Override
    public void onDestroy() {
        // The presenter's teardown runs in onDestroy, not onDestroyView, so a retained instance
        // keeps it across view rebuilds.
        mProfilePresenter.onDestroyView();

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // hideAlertProgress only hides the dialog, so it is dismissed here before the retained
        // fragment's activity goes.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Unbinding clears the bound views; any later view callback from the presenter would find
        // them unbound.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onFollowUserClick(UserData item, int position) {
        // Items at level 1 or 2 go to unfollowUser, and any other level goes to followUser, so the
        // same button toggles between the two.
        if (item.level() == 1 || item.level() == 2) {
            mProfilePresenter.unfollowUser(item, position);
        } else {
            mProfilePresenter.followUser(item, position);
        }
    }

    @Override
    public void onMuteUserClick(UserData item, int position) {
        // The notify status comes from the cached following-user map; a user missing from that map
        // only gets the generic snackbar and no request is made.
        if (mCacheSharedPreferences.getFollowingUserMetaMap().containsKey(item.userId())) {
            mProfilePresenter.toggleUserNotification(item.userId(), item.username(), item.displayName(),
                    mCacheSharedPreferences.getFollowingUserMetaMap().get(item.userId()).getNotify(), position);
        } else {
            // Oops: something went wrong
            mToastHandler.showSnackbarNow(getString(R.string.toast_oops_message));
        }
    }

    @Override
    public void onRemoveFollowerClick(UserData item) {
        // The bottom sheet appears only while the preference is still true, which is its default
        // on first use. Once it is dismissed, later clicks skip the sheet and call the presenter
        // directly.
        if (mCacheSharedPreferences.getBooleanPrefOrDefault("PREF_KEY_IS_REMOVE_FOLLOWER_ALERT_AVAILABLE", true)) {
            final BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
            @SuppressLint("InflateParams") View layout = getLayoutInflater().inflate(R.layout.bottom_sheet_remove_follower, null);
            dialog.setContentView(layout);

            ImageView imageView = layout.findViewById(R.id.image_user_thumb);
            TextView userNameTextView = (MaterialTextView) layout.findViewById(R.id.text_user_name);
            Button removeFollowerBtn = (MaterialButton) layout.findViewById(R.id.button_primary);
            Button cancelButton = (MaterialButton) layout.findViewById(R.id.button_secondary);

            userNameTextView.setText(getString(R.string.label_remove_follower_display_name, item.username()));

            // A thumbnail URL loads through Glide with a placeholder and a fallback avatar;
            // otherwise a lettered drawable is drawn from the username.
            if (!TextUtils.isEmpty(item.thumbUrl())) {
                GlideUtils.getRequestManagerFromContext(imageView.getContext().getApplicationContext())
                        .load(item.thumbUrl())
                        .placeholder(R.color.color_img_bg_primary)
                        .centerCrop()
                        .error(R.drawable.avatar_profile)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageView);
            } else {
                // Takes the first character of the username, so this branch expects a non-empty
                // username. The 45dp size is converted to pixels for both width and height.
                Drawable textDrawable = TextDrawable.builder().beginConfig()
                        .textColor(Color.WHITE)
                        .width(NumberUtils.systemDpToPx(45))
                        .height(NumberUtils.systemDpToPx(45))
                        .bold()
                        .useFont(Typeface.DEFAULT)
                        .toUpperCase()
                        .endConfig()
                        .build(item.username().substring(0, 1),
                                ColorPalette.Companion.getDefault().getColor(item.username()));
                imageView.setImageDrawable(textDrawable);
            }

            // The confirm button runs the same presenter call as the branch taken once the sheet
            // is no longer shown, then closes the sheet.
            removeFollowerBtn.setOnClickListener(view ->
            {
                mProfilePresenter.unblockUser(item.userId());
                dialog.dismiss();
            });

            cancelButton.setOnClickListener(view -> dialog.dismiss());
            // Fires on every dismissal, whether by confirm, cancel, back or an outside tap, so the
            // sheet is shown at most until it is first closed.
            dialog.setOnDismissListener(dialogInterface ->
                    mCacheSharedPreferences.putBooleanPref("PREF_KEY_IS_REMOVE_FOLLOWER_ALERT_AVAILABLE", false));

            dialog.show();
        } else {
            mProfilePresenter.unblockUser(item.userId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume of a new instance loads page 1, except for types 151 and 152, which
        // load in doWorkOnVisible. Later resumes, including those of a retained instance after
        // rotation, ask the presenter to restoreView instead.
        if (mIsNewInstance) {
            mIsNewInstance = false;
            if (mViewType != 152 && mViewType != 151) {
                mProfilePresenter.loadPage(false, false, 1);
            }
        } else {
            mProfilePresenter.restoreView();
        }

        Logger.debug("---> Inside onResume ProfileFragment - %d", mViewType);
        // After creation this fires only when the fragment is visible and has been resumed before;
        // the first resume is skipped because doWorkOnVisible already sent the event for that
        // display.
        if (isFragmentVisible && (!isFragmentCreated || isFragmentResumedBefore)) {
            Logger.debug("---> Trigger onResume screenEvent - %d", mViewType);
            sendScreenEvent();
        }

        // Set after the check above so that it only affects later resumes.
        isFragmentResumedBefore = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mProfilePresenter.onSaveState(outState);
    }

    @Override
    public void onToggleUserNotificationSuccess(int userId, String userName, String displayName, int oldNotifyStatus, int position) {
        Bundle params = AnalyticsTracker.userBundle(userId, userName, position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "user");
        params.putString("item_variant", "card_action");
        String itemEvent = "undefined";
        String analyticsAction = "un_mute_user";

        // The event name follows the status before the toggle: 0 gives "mute_user", 1 gives
        // "un_mute_user", and any other value logs "undefined" for both event and action.
        switch (oldNotifyStatus) {
            case 0:
                itemEvent = "mute_user";
                analyticsAction = itemEvent;
                break;
            case 1:
                itemEvent = "un_mute_user";
                analyticsAction = itemEvent;
                break;
            default:
                analyticsAction = itemEvent;
                break;
        }

        mAnalyticsTracker.trackAllEvents(FirebaseEvent.ofNameAndBundle(itemEvent, params),
                AnalyticsEvent.ofCategoryActionLabel(getEventCategory(), analyticsAction,
                        userId + " - " + userName),
                AmplitudeEvent.ofNameAndBundle(itemEvent, params));

        // Status 1 picks the "updates on" message and every other value picks the "updates off"
        // message, with the display name filled in.
        String messageTemplate = oldNotifyStatus == 1 ?
                getString(R.string.toast_real_time_user_updates_on, displayName) :
                getString(R.string.toast_real_time_user_updates_off, displayName);

        mToastHandler.showSnackbarWithDurationNow(messageTemplate, 1);
    }

    @Override
    public void onUpdateProfile(UserData data) {
        // Profile data is forwarded only when the host is UserHoldingsActivity; other hosts ignore
        // it.
        if (getActivity() instanceof UserHoldingsActivity) {
            ((UserHoldingsActivity) getActivity()).onUserDataLoaded(data);
        }
    }

    @Override
    public void onUserCardClick(UserData item, int position) {
        Bundle params = AnalyticsTracker.userProfileBundle(item, position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "user");
        params.putString("item_variant", "card_click");
        mAnalyticsTracker.trackEvents(FirebaseEvent.ofNameAndBundle("select_content", params),
                AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "profile_click",
                        item.userId() + " - " + item.username(),
                        position));
        startActivity(UserProfileActivity.newIntent(requireContext(),
                item.userId(), item.username(), item.displayName()));
    }

    @Override
    public void onUserFollowSuccess(UserData data, int position) {
        Bundle params = AnalyticsTracker.userProfileBundle(data, position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "user");
        params.putString("item_variant", "button_click");
        // The Amplitude origin comes from getAmplitudeScreenView, which is null for types 154, 155
        // and any unlisted type.
        Bundle amplitudePproperties = AnalyticsTracker.emptyBundle();
        amplitudePproperties.putInt("follow_id", data.userId());
        amplitudePproperties.putString("origin", getAmplitudeScreenView());
        mAnalyticsTracker.trackAllEvents(FirebaseEvent.ofNameAndBundle("follow_user", params),
                AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "follow_user",
                        data.userId() + " - " + data.username(), position),
                AmplitudeEvent.ofNameAndBundle("follow_user", amplitudePproperties));

        // Only MainActivity and UserProfileActivity hosts show the notifications snackbar; other
        // hosts get analytics only.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showNotificationsOnSnackbar(data.username());
        } else if (getActivity() instanceof UserProfileActivity) {
            ((UserProfileActivity) getActivity()).showNotificationsOnSnackbar(data.username());
        }
    }

    @Override
    public void onUserHoldingCardClick(UserHoldingData item, int position) {
        // Both the publication name and label must be non-empty before the feed opens, although
        // only the id and name are passed on.
        if (!TextUtils.isEmpty(item.pubName()) && !TextUtils.isEmpty(item.pubLabel())) {
            startActivity(FeedActivityV2.createIntentWithViewType(requireActivity(), item.pubId(), item.pubName(), null));
        }
    }

    @Override
    public void onUserUnFollowSuccess(UserData data, int position) {
        Bundle params = AnalyticsTracker.userProfileBundle(data, position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "user");
        params.putString("item_variant", "button_click");

        Bundle amplitudePproperties = AnalyticsTracker.emptyBundle();
        amplitudePproperties.putInt("follow_id", data.userId());
        amplitudePproperties.putString("origin", getAmplitudeScreenView());
        mAnalyticsTracker.trackAllEvents(FirebaseEvent.ofNameAndBundle("un_follow_user", params),
                AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "un_follow_user",
                        data.userId() + " - " + data.username(), position),
                AmplitudeEvent.ofNameAndBundle("un_follow_user", amplitudePproperties));
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The presenter reloads its saved state only when a bundle exists, which pairs with
        // onSaveState in onSaveInstanceState.
        if (savedInstanceState != null && mProfilePresenter != null) {
            mProfilePresenter.onRestoreState(savedInstanceState);
        }
    }

    @Override
    public void showEmptyScreenView(boolean showLoginButton) {
        // Shows the locked-account state with the description only; the info frame is visible only
        // when showLoginButton is true.
        mItemInfoImageView.setImageResource(R.drawable.ic_account_lock_outline_72dp);
        mEmptyDescTextView.setText(requireContext().getString(R.string.label_desc_empty_pvt_account));
        mEmptyDescTextView.setVisibility(View.VISIBLE);
        mEmptyTitleTextView.setVisibility(View.GONE);
        mItemInfoFrame.setVisibility(showLoginButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateEmptyScreenView(boolean showItemInfoFrame) {
        if (showItemInfoFrame) {
            // Each listed view type sets its own icon and texts. Types 151 and 155 share the
            // following-list message with the presenter's user name, and an unlisted type keeps
            // whatever was shown last while the frame still becomes visible.
            switch (mViewType) {
                case 151:
                case 155: {
                    mItemInfoImageView.setImageResource(R.drawable.ic_action_account_group_outline_72dp);
                    @SuppressLint("StringFormatInvalid")
                    String emptyStateMessage = requireContext().getResources().getString(R.string.label_desc_empty_profile_following, mProfilePresenter.getUserName());
                    mEmptyTitleTextView.setText(requireContext().getResources().getString(R.string.label_title_empty_profile_following));
                    mEmptyDescTextView.setText(emptyStateMessage);
                    mEmptyDescTextView.setVisibility(View.VISIBLE);
                }
                break;
                case 152: {
                    mItemInfoImageView.setImageResource(R.drawable.ic_action_account_group_outline_72dp);
                    @SuppressLint("StringFormatInvalid")
                    String emptyStateMessage = requireContext().getResources().getString(R.string.label_desc_empty_profile_followers, mProfilePresenter.getUserName());
                    mEmptyTitleTextView.setText(requireContext().getResources().getString(R.string.label_title_empty_profile_followers));
                    mEmptyDescTextView.setText(emptyStateMessage);
                    mEmptyDescTextView.setVisibility(View.VISIBLE);
                }
                break;
                case 154: {
                    mItemInfoImageView.setImageResource(R.drawable.ic_action_cancel_72dp);
                    mEmptyTitleTextView.setText(requireContext().getResources().getString(R.string.label_title_empty_block_users));
                    mEmptyDescTextView.setVisibility(View.GONE);
                }
                break;
                case 156: {
                    mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                    mEmptyTitleTextView.setText(requireContext().getResources().getString(R.string.label_title_empty_post_likes));
                    mEmptyDescTextView.setVisibility(View.GONE);
                }
                break;
                case 157: {
                    mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                    mEmptyTitleTextView.setText(requireContext().getString(R.string.label_title_empty_follow_requests));
                    mEmptyDescTextView.setVisibility(View.GONE);
                }
                break;
                case 158: {
                    mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                    mEmptyTitleTextView.setText(requireContext().getString(R.string.label_title_empty_holdings));
                    mEmptyDescTextView.setVisibility(View.GONE);
                }
            }

            mItemInfoFrame.setVisibility(View.VISIBLE);
        } else {
            // Hiding the description as well as the frame keeps it hidden if a later empty state,
            // such as for type 154, does not set it visible again.
            mEmptyDescTextView.setVisibility(View.GONE);
            mItemInfoFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestCardClick() {
        startActivity(UsersListActivity.createIntent(requireActivity(), 157, 0));
    }

    @Override
    public void onConfirmFollowRequest(UserData item, int position) {
        // Confirm and delete reach the same presenter call, differing only in the flag, 1 for
        // confirm and 0 for delete; the position is not used.
        mProfilePresenter.approveFollowRequest(item.userId(), 1);
    }

    @Override
    public void onDeleteFollowRequest(UserData item, int position) {
        mProfilePresenter.approveFollowRequest(item.userId(), 0);
    }

    @Override
    public void onSeeAllClick(int sectionId, int groupId) {

    }

    @Override
    public void restore() {
    }

    @Override
    public void setTitle() {
    }

    /**
     * Maps the view type to the Amplitude screen name used by trackScreenView and as the follow
     * events' origin; types 154, 155 and others return null.
     */
    public String getAmplitudeScreenView() {
        String screenView = null;

        switch (mViewType) {
            case 151:
                screenView = "sv_user_follows";
                break;
            case 152:
                screenView = "sv_user_followers";
                break;
            case 158:
                screenView = "sv_user_holdings";
                break;
            case 156:
                screenView = "sv_forum_post_detail_likes";
                break;
            case 157:
                screenView = "sv_user_follow_requests";
                break;
        }

        return screenView;
    }

    @Override
    public UserListPresenter getPresenter() {
        return mProfilePresenter;
    }

    @Override
    public void showProgress() {
        // Normal list loading reuses the pull-to-refresh spinner rather than the central progress
        // bar.
        mSwipeRefreshContainer.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshContainer.setRefreshing(false);
    }

    public void showAlertProgress() {
        // Shows the blocking dialog built in onCreateView; hideAlertProgress only hides it, and
        // the dialog is dismissed when the view or fragment is destroyed.
        mProgressDialog.show();
    }

    @Override
    public void hideAlertProgress() {
        mProgressDialog.hide();
    }

    @Override
    public void showError(ErrorResponse error) {
        mToastHandler.handleResponse(error);
    }

    public void notifyItemChangedAtPosition(int position) {
        mProfileAdapter.notifyItemChanged(position);
    }

    @Override
    public void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(mProfileAdapter);
    }

    public void sendScreenEvent() {
        // The ScreenViewedEvent is published before any early return, so it goes out even when the
        // analytics calls below are skipped.
        mRxEventBus.publish(new ScreenViewedEvent());
        Bundle params = new Bundle();
        String firebaseEventName = null;
        String category = null;
        final Bundle amplitudeProps = AnalyticsTracker.emptyBundle();

        // Types 151, 152, 157 and 158 need a positive presenter user id, return early without one,
        // and latch mIsApiEventTriggered when they do log. Types 151 and 152 also add the user
        // bundle. Type 156 and 157 set no Firebase event name, and an unsupported type only logs
        // an error, so both category and name stay null.
        switch (mViewType) {
            case 151:
                if (hasInvalidEventParams()) {
                    return;
                }
                mIsApiEventTriggered = true;
                category = mProfilePresenter.isBlockedByCurrentUser() ? "my_profile_following_users" : "profile_following_users";
                firebaseEventName = mProfilePresenter.isBlockedByCurrentUser() ? "my_profile_following_users" : "profile_following_users";
                params = AnalyticsTracker.userBundleDefault(mProfilePresenter.getUserId(), mProfilePresenter.getUserName());
                amplitudeProps.putInt("profile_id", mProfilePresenter.getUserId());
                break;
            case 152:
                if (hasInvalidEventParams()) {
                    return;
                }
                mIsApiEventTriggered = true;
                category = mProfilePresenter.isBlockedByCurrentUser() ? "my_profile_follower_users" : "profile_follower_users";
                firebaseEventName = mProfilePresenter.isBlockedByCurrentUser() ? "my_profile_follower_users" : "profile_follower_users";
                params = AnalyticsTracker.userBundleDefault(mProfilePresenter.getUserId(), mProfilePresenter.getUserName());
                amplitudeProps.putInt("profile_id", mProfilePresenter.getUserId());
                break;
            case 154:
                firebaseEventName = "blocked_users";
                category = firebaseEventName;
                break;
            case 158:
                if (hasInvalidEventParams()) {
                    return;
                }
                mIsApiEventTriggered = true;
                amplitudeProps.putInt("profile_id", mProfilePresenter.getUserId());
                firebaseEventName = "ff_user_holdings";
                category = firebaseEventName;
                break;
            case 155:
                firebaseEventName = "following_list";
                category = firebaseEventName;
                break;
            case 156:
                category = "post_likes";
                break;
            case 157:
                if (hasInvalidEventParams()) {
                    return;
                }
                mIsApiEventTriggered = true;
                amplitudeProps.putInt("profile_id", mProfilePresenter.getUserId());
                category = "profile_follow_requests";
                break;
            default:
                Logger.error("Unsupported FP_ANALYTICS for viewType - %d", mViewType);
        }

        // The screen view and the Firebase event are sent for every case that reaches here,
        // including those that left the category or event name null.
        mAnalyticsTracker.trackScreenView(category, getAmplitudeScreenView(),
                requireActivity().getLocalClassName(), amplitudeProps);
        mAnalyticsTracker.trackFirebaseEvent(FirebaseEvent.ofNameAndBundle(firebaseEventName, params));
    }
}
