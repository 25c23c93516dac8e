/*
 * A single fragment drives four watchlist screens, chosen by an integer view type in its
 * arguments: one watchlist's communities (400), the list of watchlists for settings and reordering
 * (401), editing a watchlist (402) and creating one (403). newInstance stores the arguments and
 * onCreate reads them back. onCreateView binds the views, hands the view type and the passed
 * watchlist to the presenter, and builds a multi-type adapter that uses this fragment for every
 * listener slot. The presenter answers through the view callbacks: progress, empty state, diff
 * results, errors and success handlers, and the success handlers publish bus events, log analytics
 * and finish the host activity. onResume loads data once per instance and logs a screen view on
 * every resume.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.MultiTypeAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.melvivan.data.ScreenViewedEvent;
import in.melvivan.data.WatchlistDeletedEvent;
import in.melvivan.data.WatchlistHolder;
import in.melvivan.data.WatchlistEditedEvent;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.data.api.model.WatchlistData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.adapter.viewholder.EmptyScreenCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SearchCommunityHintViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder;
import in.melvivan.one.ui.adapter.viewholder.WatchlistCardViewHolder;
import in.melvivan.one.ui.component.card.SelectableCardView;
import in.melvivan.one.ui.fragment.SearchBottomSheetFragment;
import in.melvivan.one.ui.fragment.UserWatchlistActions;
import in.melvivan.one.ui.fragment.WatchlistBottomSheetFragment;
import in.melvivan.one.ui.fragment.WatchlistBottomSheetScreens;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import java.util.List;
import java.util.Set;

import logging.Logger;

import kotlin.Pair;

import app.presenter.WatchlistFragmentPresenter;

import app.ui.ThemeAttrs;

/**
 * Implements the presenter's view, the listener interface of each card view holder and the socket
 * handler's instrument provider, so this one object can fill every callback slot of the adapter
 * and the socket handler.
 */
public class WatchlistFragment extends BaseFragment
        implements WatchlistFragmentPresenter.WatchlistView, IFragment,
        MultiTypeAdapter.MultiTypePresenterProvider, SearchBottomSheetFragment.OnFinishSearchListener,
        EmptyScreenCardViewHolder.EmptyScreenActionListener, UnReadCommunityViewHolder.CommunityActionListener,
        SearchCommunityHintViewHolder.OnSearchHintClickListener, FilterCardViewHolder.FilterClickListener,
        WatchlistCardViewHolder.Listener, SocketHandler.SubInstrumentProvider {

    /**
     * Also returned by getFragmentName.
     */
    private static final String TAG = "WatchlistFragment";

    @BindView(R.id.recycler_view_watchlist)
    RecyclerView mFragmentRecyclerView;

    @BindView(R.id.container_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshContainer;

    @BindView(R.id.tv_title)
    TextView mEmptyTitleTextView;

    @BindView(R.id.tv_desc)
    TextView mEmptyDescTextView;

    /**
     * Frame holding the empty-state image; updateEmptyScreenView shows or hides it together with
     * the description.
     */
    @BindView(R.id.inc_item_info)
    FrameLayout mItemInfoFrame;

    /**
     * Row whose label and colour depend on the mode: a create action in settings (401) and a
     * delete action in edit (402). Its click goes to onDeleteWatchlistClick.
     */
    @BindView(R.id.layout_create_delete_watchlist)
    LinearLayout mAddDeleteWatchlistContainer;

    @BindView(R.id.tv_add_delete_watchlist)
    TextView mAddDeleteWatchlistTextView;

    /**
     * Name input used only by the create and edit modes; onSaveChangesClick validates it.
     */
    @BindView(R.id.et_name_watchlist)
    TextInputEditText mWatchlistNameEditText;

    @BindView(R.id.text_input_layout_name)
    TextInputLayout mWatchlistNameTextInputLayout;

    @BindView(R.id.iv_empty_screen)
    ImageView mItemInfoImageView;

    /**
     * The collaborators below are first read in onCreateView; onCreate calls
     * injector().inject(this) before that.
     */
    WatchlistFragmentPresenter mWatchlistPresenter;

    AnalyticsTracker mAnalyticsTracker;

    SocketHandler mSocketHandler;

    RxBus mRxEventBus;

    ToastHelper mToastHandler;
    ViewHelper mUiHelper;

    CacheSharedPreferences mCacheSharedPreferences;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder mUnBinder;
    /**
     * Origin from the arguments and may be null; it is sent as "origin" in the create screen's
     * screen-view events.
     */
    private String mOriginParam;
    /**
     * Created in each onCreateView and set to null in onDestroyView.
     */
    private MultiTypeAdapter mWatchlistAdapter;
    /**
     * Starts at 0 and changes only in selectSortType. The first watchlist_switch event of an
     * instance therefore reports 0 as the old order, whatever order the presenter started with.
     */
    private int mOldWatchlistSortOrder;

    /**
     * Makes onResume run the initial load once per instance. It is never set back to true, so a
     * view rebuilt after onDestroyView is not reloaded here.
     */
    private boolean mIsNewInstance = true;
    /**
     * Read from the arguments and cleared at the end of the first onResume, so the launch_tab
     * events fire at most once per instance.
     */
    private boolean mIsFirstLaunch;
    // 400 watchlist, 401 watchlist settings, 402 edit watchlist, 403 create watchlist
    private int mViewType;

    /**
     * Same as the four-argument factory with a null origin.
     */
    public static WatchlistFragment newInstance(int viewType, WatchlistData watchlistData, boolean isFirstLaunch) {
        return newInstance(viewType, watchlistData, isFirstLaunch, null);
    }

    /**
     * Uses the watchlist passed at creation, not the presenter's current one. Returns 0 when the
     * argument holds no watchlist.
     */
    public int getInitWatchlistId() {
        Bundle args = getArguments();
        WatchlistData initWatchlistData = args.getParcelable("ARGUMENT_WATCHLIST_DATA");
        return initWatchlistData == null ? 0 : initWatchlistData.getId();
    }

    /**
     * Returns an empty string when the presenter has no current watchlist. The long-press action
     * sheet receives this value.
     */
    public String getWatchlistName() {
        WatchlistData currentWatchlist = mWatchlistPresenter.getCurrentWatchlist();
        return currentWatchlist == null ? "" : currentWatchlist.getName();
    }

    /**
     * The bundle keys here must match the ones read in onCreate, onCreateView, getInitWatchlistId
     * and onCreateWatchlistSuccess. A null watchlist or origin is stored as is.
     */
    public static WatchlistFragment newInstance(int viewType, WatchlistData watchlistData,
                                                boolean isFirstLaunch, String originParam) {
        Bundle args = new Bundle();
        args.putInt("ARGUMENT_VIEW_TYPE", viewType);
        args.putParcelable("ARGUMENT_WATCHLIST_DATA", watchlistData);
        args.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch);
        args.putString("ARGUMENT_ORIGIN_PARAM", originParam);

        WatchlistFragment fragment = new WatchlistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dispose() { }

    @Override
    public WatchlistFragmentPresenter getPresenter() {
        return mWatchlistPresenter;
    }

    /**
     * Gives the socket handler a key made from this class's simple name and the community ids the
     * presenter reports as joined.
     */
    @Override
    public Pair<String, Set<Integer>> getSubInstrumentIds() {
        return new Pair<>(getClass().getSimpleName(), mWatchlistPresenter.getJoinedCommunityIds());
    }

    /**
     * Subscribes only while resumed. An instrument added while the fragment is paused is not
     * subscribed through this method.
     */
    @Override
    public void onAddPubEvent(int instrumentId) {
        if (isResumed()) {
            mSocketHandler.subscribeInstrument(instrumentId);
        }
    }

    /**
     * Logs a Firebase select_content event with origin and card-click fields, and a
     * community_click event labelled "id - subtitle" (id 42 with subtitle "ABC" gives "42 - ABC").
     * It then opens the feed for that channel.
     */
    @Override
    public void onCommunityItemClick(UserPubData pubData, int position) {
        Bundle params = AnalyticsTracker.channelPostBundle(pubData.pub(), position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "community");
        params.putString("item_variant", "card_click");
        mAnalyticsTracker.trackFirebaseAnalytics(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("select_content", params),
                AnalyticsData.AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "community_click",
                        pubData.pub().getId() + " - " + pubData.pub().getSubtitle(),
                        AnalyticsTracker.channelDimensions(pubData.pub())));
        ChannelData pub = pubData.pub();
        Context context = requireContext();

        startActivity(FeedActivityV2.createIntentWithViewType(context, pub.getId(), pub.getSubtitle(), null));
    }

    /**
     * Records one removal under two names: leave_community for Firebase and the general event,
     * remove_instrument for Amplitude. Both carry the watchlist id from the arguments, not the
     * presenter's current watchlist. A snackbar then confirms the removal by pub name.
     */
    @Override
    public void onCommunityUnJoinSuccess(UserPubData pubData, int position) {
        Bundle params = AnalyticsTracker.channelPostBundle(pubData.pub(), position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "community");
        params.putString("watchlist_id", String.valueOf(getInitWatchlistId()));
        Bundle bundleAmplitude = AnalyticsTracker.pubBundle(pubData.pub().getId(), 2);
        bundleAmplitude.putString("origin", getAmplitudeScreenView());
        bundleAmplitude.putString("watchlist_id", String.valueOf(getInitWatchlistId()));
        mAnalyticsTracker.trackEvent(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("leave_community", params),
                AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "leave_community",
                        pubData.pub().getId() + " - " + pubData.pub().getSubtitle(), position,
                        AnalyticsTracker.channelDimensions(pubData.pub())),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("remove_instrument", bundleAmplitude));
        mToastHandler.showSnackbarNow(getString(R.string.toast_pub_removed_from_watchlist, pubData.pub().getName()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so the collaborators exist. The argument check follows because
        // every later lifecycle step reads the arguments.
        injector().inject(this);
        if (getArguments() == null) throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        mViewType = getArguments().getInt("ARGUMENT_VIEW_TYPE", 0);
        mIsFirstLaunch = getArguments().getBoolean("ARGUMENT_IS_FIRST_LAUNCH");
        mOriginParam = getArguments().getString("ARGUMENT_ORIGIN_PARAM");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views are bound before the presenter gets this view. setView also runs before
        // initialize, so the presenter already holds its view when it starts on the mode and
        // watchlist.
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_watchlist, container, false);
        mUnBinder = ButterKnife.bind(this, root);
        mWatchlistPresenter.setView(this);
        mWatchlistPresenter.initialize(mViewType, getArguments().getParcelable("ARGUMENT_WATCHLIST_DATA"));

        LinearLayoutManagerWrapper linearLayoutManager = new LinearLayoutManagerWrapper(requireContext());
        mFragmentRecyclerView.setLayoutManager(linearLayoutManager);

        // This fragment fills all six listener and presenter-provider slots, which is why the
        // class implements every card callback interface.
        mWatchlistAdapter = new MultiTypeAdapter(injector(), this, this,
                this, this, this, this);
        mFragmentRecyclerView.setAdapter(mWatchlistAdapter);
        // Only the main watchlist screen ties the socket handler to this lifecycle and allows
        // pull-to-refresh. Other modes turn the pull gesture off, and showProgress and
        // hideProgress still toggle its spinner.
        if (mViewType == 400) {
            ViewExtensionFunctionsKt.addLifecycleObservers(this, mSocketHandler);
            mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireActivity(),
                    R.attr.colorPrimaryVariant));
            mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);
            mSwipeRefreshContainer.setOnRefreshListener(() -> mWatchlistPresenter.refreshWatchlists());
        } else {
            mSwipeRefreshContainer.setEnabled(false);
        }
        return root;
    }

    /**
     * Publishes the new watchlist on the bus, logs watchlist_create to Firebase and Amplitude (no
     * general event), then closes the create screen.
     */
    @Override
    public void onCreateWatchlistSuccess(WatchlistData watchlistData) {
        mToastHandler.showSnackbarNow(getString(R.string.toast_watchlist_created));
        mRxEventBus.publish(new WatchlistHolder(watchlistData));
        Bundle bundleFirebase = new Bundle();
        // The origin is read again from the arguments; it holds the same value as mOriginParam.
        bundleFirebase.putString("origin", getArguments().getString("ARGUMENT_ORIGIN_PARAM"));
        Bundle bundleAmplitude = AnalyticsTracker.bundle();
        bundleAmplitude.putString("origin", getArguments().getString("ARGUMENT_ORIGIN_PARAM"));
        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("watchlist_create", bundleFirebase),
                null, AnalyticsData.AmplitudeEvent.ofNameAndBundle("watchlist_create", bundleAmplitude));
        // Skips finish when the activity is already finishing, for example after another success
        // callback has closed it.
        if (!requireActivity().isFinishing()) {
            requireActivity().finish();
        }

    }

    /**
     * In settings mode (401) this row creates a watchlist, capped at 10. With 9 watchlists the
     * create screen (403) opens with origin "sv_watchlist_settings"; with 10 a snackbar reports
     * the limit. In edit mode (402) it deletes the current watchlist. Other modes ignore the
     * click.
     */
    @OnClick(R.id.layout_create_delete_watchlist)
    public void onDeleteWatchlistClick() {
        if (mViewType == 401) {
            if (mWatchlistPresenter.getWatchlistCount() < 10) {
                Intent paperTradeIntent = WatchListActivity.createIntentForPaperTrade(requireActivity(),
                        403, "sv_watchlist_settings");
                startActivity(paperTradeIntent);
            } else {
                mToastHandler.showSnackbarNow(getString(R.string.toast_max_watchlists_hit, Integer.valueOf(10)));
            }
        } else if (mViewType == 402) {
            mWatchlistPresenter.deleteCurrentWatchlist();
        }
    }

    /**
     * The deleted event takes its id from the presenter's current watchlist, so that watchlist
     * must still be set when this callback runs. The activity is then closed.
     */
    @Override
    public void onDeleteWatchlistSuccess() {
        mToastHandler.showSnackbarNow(getString(R.string.toast_watchlist_deleted));
        mRxEventBus.publish(new WatchlistDeletedEvent(mWatchlistPresenter.getCurrentWatchlist().getId()));
        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofName("watchlist_delete"), null,
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("watchlist_delete", AnalyticsTracker.bundle()));
        if (!requireActivity().isFinishing()) {
            requireActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unbinds the views and detaches the presenter and adapter. The adapter reference is dropped
     * and rebuilt in the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        mWatchlistPresenter.detach();
        mWatchlistAdapter.detach();
        mWatchlistAdapter = null;
    }

    /**
     * Opens the edit screen (402) for the tapped watchlist.
     */
    @Override
    public void onEditClick(WatchlistData watchlistData, int position) {
        startActivity(WatchListActivity.createIntentForWatchlist(requireActivity(),
                402, watchlistData, null, null, 0));
    }

    /**
     * Publishes the edited watchlist on the bus before closing the edit screen.
     */
    @Override
    public void onEditWatchlistSuccess(WatchlistData watchlistData) {
        mToastHandler.showSnackbarNow(getString(R.string.toast_watchlist_edited));
        mRxEventBus.publish(new WatchlistEditedEvent(watchlistData));
        if (!requireActivity().isFinishing()) {
            requireActivity().finish();
        }
    }

    @Override
    public void onEmptyViewActionClick(int actionId, int viewType, int position) { }

    /**
     * Looks up the search sheet by the same tag used in onSearchCommunityClick and removes it if
     * it is still attached.
     */
    @Override
    public void onFinishSearch(SearchData searchData) {
        SearchBottomSheetFragment searchBottomSheet = (SearchBottomSheetFragment) getChildFragmentManager()
                .findFragmentByTag("SearchBottomSheetFragment");
        if (searchBottomSheet != null) {
            getChildFragmentManager().beginTransaction().remove(searchBottomSheet).commit();
        }
    }

    @Override
    public void onLeftFilterClick() {

    }

    /**
     * The tag check keeps a single action sheet open; a second long press while one is showing
     * does nothing. Only the REMOVE_WATCHLIST action has an effect: it unjoins the community,
     * passing the watchlist id as the second argument.
     */
    @Override
    public void onLongPressItemClick(UserPubData pubData, int watchlistId) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("WATCHLIST_BOTTOM_SHEET_TAG");
        if (fragment == null) {
            WatchlistBottomSheetFragment actionBottomSheet = new WatchlistBottomSheetFragment(
                    WatchlistBottomSheetScreens.ACTION_MENU, pubData.pub().getName(), getWatchlistName(), new Bundle());
            actionBottomSheet.setActionListener(it -> {
                if (it == UserWatchlistActions.REMOVE_WATCHLIST) {
                    mWatchlistPresenter.unjoinCommunity(pubData, watchlistId);
                }
                return null;
            });
            actionBottomSheet.show(getChildFragmentManager(), "WATCHLIST_BOTTOM_SHEET_TAG");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The main screen reloads only its current watchlist; the other modes refresh the whole
        // watchlist list. After this, mIsNewInstance stays false.
        if (mIsNewInstance) {
            if (mViewType != 400) {
                mWatchlistPresenter.refreshWatchlists();
            } else {
                mWatchlistPresenter.reloadCurrentWatchlist();
            }
            mIsNewInstance = false;
        }

        // Runs before mIsFirstLaunch is cleared, so the first resume's screen event still carries
        // the first_launch flag.
        sendScreenEvent();
        mIsFirstLaunch = false;
    }

    /**
     * The sort sheet is offered only on the main watchlist screen.
     */
    @Override
    public void onRightFilterClick() {
        if (mViewType == 400) {
            openWatchlistSortBottomSheet();
        }
    }

    /**
     * Create and edit validate the name in two steps. Empty raw text is rejected first, then text
     * that is empty after trimming, so "   " passes the first check and fails the second. In
     * settings mode the presenter's deleteWatchlists is called.
     */
    public void onSaveChangesClick() {
        String watchlistName;
        switch (mViewType) {
            case 403:
                if (TextUtils.isEmpty(mWatchlistNameEditText.getText())) {
                    mWatchlistNameTextInputLayout.setError(getString(R.string.label_error_empty_watchlist_name));
                    return;
                }

                watchlistName = mWatchlistNameEditText.getText().toString().trim();
                if (TextUtils.isEmpty(watchlistName)) {
                    mWatchlistNameTextInputLayout.setError(getString(R.string.label_error_empty_watchlist_name));
                    return;
                }
                mWatchlistPresenter.createWatchlist(watchlistName);
                break;
            case 402:
                if (TextUtils.isEmpty(mWatchlistNameEditText.getText())) {
                    mWatchlistNameTextInputLayout.setError(getString(R.string.label_error_empty_watchlist_name));
                    return;
                }

                watchlistName = mWatchlistNameEditText.getText().toString().trim();
                if (TextUtils.isEmpty(watchlistName)) {
                    mWatchlistNameTextInputLayout.setError(getString(R.string.label_error_empty_watchlist_name));
                    return;
                }

                mWatchlistPresenter.editWatchlist(watchlistName);
                break;
            case 401:
                mWatchlistPresenter.deleteWatchlists();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the add-to-watchlist search sheet for the presenter's watchlist id. This fragment is
     * registered as the finish listener, and the tag must match the one onFinishSearch looks up.
     */
    @Override
    public void onSearchCommunityClick(int query) {
        SearchBottomSheetFragment searchBottomSheet = SearchBottomSheetFragment
                .newInstance(4, 274, 255,
                        "sv_add_to_watchlist", mWatchlistPresenter.getWatchlistId(), false, null);
        searchBottomSheet.setSearchListener(this);
        searchBottomSheet.show(getChildFragmentManager(), "SearchBottomSheetFragment");
    }

    @Override
    public void onSearchFilterClick(int searchCategory) { }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the layout for each mode. Create shows only the name field, without its end icon,
        // and focuses it. Edit shows the field and a delete row filled from the presenter's
        // current watchlist when it has one. Settings shows the create row and enables drag
        // reordering. Any other mode hides both.
        switch (mViewType) {
            case 403:
                mAddDeleteWatchlistContainer.setVisibility(View.GONE);
                mWatchlistNameTextInputLayout.setVisibility(View.VISIBLE);
                mWatchlistNameTextInputLayout.setEndIconVisible(false);
                mWatchlistNameTextInputLayout.setHint(getString(R.string.label_text_add_watchlist_name));
                mWatchlistNameEditText.requestFocus();
                break;
            case 402:
                ViewHelper.showViews(mWatchlistNameTextInputLayout, mAddDeleteWatchlistContainer);
                WatchlistData watchlistData = mWatchlistPresenter.getCurrentWatchlist();
                if (watchlistData != null) {
                    mWatchlistNameEditText.setText(watchlistData.getName());
                    mAddDeleteWatchlistTextView.setText(getString(R.string.label_delete_watchlist, watchlistData.getName()));
                    mAddDeleteWatchlistTextView.setTextColor(ContextCompat.getColor(
                            requireActivity(), R.color.color_tint_expired));
                }
                break;
            case 401:
                mAddDeleteWatchlistTextView.setText(getString(R.string.label_create_watchlist));
                mAddDeleteWatchlistTextView.setTextColor(ContextCompat.getColor(
                        requireActivity(), R.color.color_accent));
                // Drag reordering is attached only here, so only the settings list can be
                // rearranged.
                addItemTouchHelper();
                mAddDeleteWatchlistContainer.setVisibility(View.VISIBLE);
                ViewHelper.hideViews(mWatchlistNameTextInputLayout);
                break;
            default:
                ViewHelper.hideViews(mWatchlistNameTextInputLayout, mAddDeleteWatchlistContainer);
                break;
        }
    }

    /**
     * Shows a snackbar and logs watchlist_reorder. The sorted positions are not read here.
     */
    @Override
    public void onWatchlistOrderUpdateSuccess(List<Integer> sortedPositionState) {
        mToastHandler.showSnackbarNow(getString(R.string.toast_watchlist_order_updated));
        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofName("watchlist_reorder"), null,
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("watchlist_reorder", AnalyticsTracker.bundle()));
    }

    /**
     * Forwards the card position as the second argument to unjoinCommunity.
     */
    @Override
    public void removeCommunity(UserPubData pubData, int position) {
        mWatchlistPresenter.unjoinCommunity(pubData, position);
    }

    @Override
    public void setTitle() {

    }

    /**
     * In create and edit, a status of 400 is shown inline on the name field. Every other error,
     * including any error in other modes, goes to a snackbar.
     */
    @Override
    public void showError(ErrorResponse errorResponse) {
        if ((mViewType == 403 || mViewType == 402)
                && errorResponse.getStatus() == 400) {
            mWatchlistNameTextInputLayout.setError(errorResponse.getMessage());
        } else {
            mToastHandler.showSnackbarAsync(errorResponse.getMessage());
        }
    }

    @Override
    public void showProgress() {
        mSwipeRefreshContainer.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshContainer.setRefreshing(false);
    }

    /**
     * A non-empty list always hides the empty state. An empty list shows the empty image and texts
     * only on the main screen (400) and the edit screen (402); other modes keep them hidden.
     */
    @Override
    public void updateEmptyScreenView(boolean isEmpty) {
        if (!isEmpty) {
            ViewHelper.hideViews(mEmptyDescTextView, mItemInfoFrame);
            return;
        }

        if (mViewType == 400 || mViewType == 402) {
            mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
            mEmptyTitleTextView.setText(getString(R.string.label_title_empty_watchlist));
            mEmptyDescTextView.setText(getString(R.string.label_desc_empty_watchlist));
            ViewHelper.showViews(mEmptyDescTextView, mItemInfoFrame);
        } else {
            ViewHelper.hideViews(mEmptyDescTextView, mItemInfoFrame);
        }
    }

    /**
     * Applies a diff the presenter computed. The result must describe the list the adapter
     * currently shows, or the applied changes will not match the adapter's items.
     */
    @Override
    public void notifyAdapterWithDiffResult(DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(mWatchlistAdapter);
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }

    /**
     * Enables drag only; swiping is never allowed. Drag is allowed only for items the presenter
     * reports as watchlist cards, and a move is accepted only between two watchlist card holders.
     * The adapter is moved at once and the presenter gets the same source and target positions.
     * The dragged card is dimmed to half opacity until clearView restores it.
     */
    private void addItemTouchHelper() {
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags = 0, swipeFlags = 0;
                if (mWatchlistPresenter.isWatchlistCard(viewHolder.getAdapterPosition())) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) { }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                                  @NonNull RecyclerView.ViewHolder target) {
                if (source instanceof WatchlistCardViewHolder && target instanceof WatchlistCardViewHolder) {
                    int sourcePosition = source.getAdapterPosition();
                    int targetPosition = target.getAdapterPosition();
                    mWatchlistAdapter.notifyItemMoved(sourcePosition, targetPosition);
                    mWatchlistPresenter.reorderWatchlists(sourcePosition, targetPosition);
                    return true;
                }
                return false;
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    if (viewHolder != null) {
                        viewHolder.itemView.setAlpha(0.5f);
                    }
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setAlpha(1.0f);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mFragmentRecyclerView);
    }

    /**
     * Publishes a ScreenViewedEvent, then builds parallel Firebase and Amplitude bundles for the
     * mode. The main screen adds the sort order and initial watchlist id, create adds the origin
     * and edit adds the watchlist id. An unknown mode leaves the event and action names null and
     * only logs them.
     */
    private void sendScreenEvent() {

        mRxEventBus.publish(new ScreenViewedEvent());

        String eventName = null;
        String actionName = null;
        Bundle firebaseBundle = new Bundle();
        Bundle bundle = AnalyticsTracker.bundle();
        switch (mViewType) {
            case 400:
                eventName = "watchlist";
                actionName = "watchlist";
                int sortOrder = mWatchlistPresenter.getSortOrder();
                firebaseBundle.putInt("sort_order", sortOrder);
                firebaseBundle.putInt("watchlist_id", getInitWatchlistId());
                bundle.putInt("sort_order", sortOrder);
                bundle.putInt("watchlist_id", getInitWatchlistId());
                break;
            case 403:
                eventName = "watchlist_create";
                actionName = "watchlist_create";
                firebaseBundle.putString("origin", mOriginParam);
                bundle.putString("origin", mOriginParam);
                break;
            case 402:
                eventName = "watchlist_edit";
                actionName = "watchlist_edit";
                firebaseBundle.putInt("watchlist_id", getInitWatchlistId());
                bundle.putInt("watchlist_id", getInitWatchlistId());
                break;
            case 401:
                eventName = "watchlist_settings";
                actionName = "watchlist_settings";
                break;
            default:
                Logger.log("Unsupported FP_ANALYTICS for viewType - %d", mViewType);
                break;
        }
        // On the first launch both bundles get first_launch=1, and launch_tab is logged separately
        // to Firebase (with this screen's event name) and Amplitude (with its screen view name).
        if (mIsFirstLaunch) {
            firebaseBundle.putInt("first_launch", 1);
            bundle.putInt("first_launch", 1);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString("screen_name", eventName);
            mAnalyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("launch_tab", analyticsBundle));

            Bundle bundle0 = AnalyticsTracker.bundle();
            bundle0.putString("origin", getAmplitudeScreenView());
            mAnalyticsTracker.trackAmplitude(AnalyticsData.AmplitudeEvent.ofNameAndBundle("launch_tab", bundle0));
        }
        mAnalyticsTracker.trackScreenViewBundle(actionName, getAmplitudeScreenView(),
                requireActivity().getLocalClassName(), bundle);
        mAnalyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle(eventName, firebaseBundle));
    }

    /**
     * Marks the card for the presenter's current order as selected and bold, and the other three
     * as regular. For example, order 3 selects the gain card. Each card passes its order code to
     * selectSortType, which also closes the sheet.
     */
    public void openWatchlistSortBottomSheet() {
        BottomSheetDialog sortBottomSheetDialog = new BottomSheetDialog(requireActivity());
        sortBottomSheetDialog.setContentView(R.layout.bottom_sheet_watchlist_sort);
        SelectableCardView cardAlphabetical = sortBottomSheetDialog.findViewById(R.id.card_alphabetical);
        SelectableCardView cardLastPost = sortBottomSheetDialog.findViewById(R.id.card_last_post);
        SelectableCardView cardGain = sortBottomSheetDialog.findViewById(R.id.card_gain);
        SelectableCardView cardLoss = sortBottomSheetDialog.findViewById(R.id.card_loss);

        int sortOrder = mWatchlistPresenter.getSortOrder();

        cardAlphabetical.setSelectedItem(2 == sortOrder);
        cardAlphabetical.setTitleStyle(getTextStyle(2 == sortOrder));

        cardLastPost.setSelectedItem(1 == sortOrder);
        cardLastPost.setTitleStyle(getTextStyle(1 == sortOrder));

        cardGain.setSelectedItem(3 == sortOrder);
        cardGain.setTitleStyle(getTextStyle(3 == sortOrder));

        cardLoss.setSelectedItem(4 == sortOrder);
        cardLoss.setTitleStyle(getTextStyle(4 == sortOrder));

        cardAlphabetical.setOnClickListener(v -> selectSortType(2,
                sortBottomSheetDialog));

        cardLastPost.setOnClickListener(v -> selectSortType(1,
                sortBottomSheetDialog));

        cardGain.setOnClickListener(v -> selectSortType(3,
                sortBottomSheetDialog));

        cardLoss.setOnClickListener(v -> selectSortType(4,
                sortBottomSheetDialog));

        sortBottomSheetDialog.show();
    }

    /**
     * The switch event is sent before mOldWatchlistSortOrder is updated so it can report both the
     * previous and the new order. Swapping these two steps would log the same value twice.
     */
    private void selectSortType(int sortOrder, @NonNull BottomSheetDialog sortBottomSheetDialog) {
        mWatchlistPresenter.fetchWatchlist(sortOrder);
        sendWatchlistSortSwitchEvent(sortOrder);
        mOldWatchlistSortOrder = sortOrder;
        sortBottomSheetDialog.dismiss();
    }

    private void sendWatchlistSortSwitchEvent(int newSortOrder) {
        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putInt("old_sort_order", mOldWatchlistSortOrder);
        firebaseBundle.putInt("new_sort_order", newSortOrder);
        Bundle amplitudeBundle = AnalyticsTracker.bundle();
        amplitudeBundle.putInt("old_sort_order", mOldWatchlistSortOrder);
        amplitudeBundle.putInt("new_sort_order", newSortOrder);
        mAnalyticsTracker.trackEvent(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("watchlist_switch", firebaseBundle),
                null, AnalyticsData.AmplitudeEvent.ofNameAndBundle("watchlist_switch", amplitudeBundle));
    }

    // Sort orders: 1 last post, 2 alphabetical, 3 percent gain, 4 percent loss
    @Override
    public String getWatchlistSortLabel(int sortOrder) {
        // Order 1 and any unrecognised value both fall to the last-post label.
        switch (sortOrder) {
            case 2:
                return getString(R.string.label_sort_watchlist_alphabetical);
            case 3:
                return getString(R.string.label_sort_watchlist_percent_gain);
            case 4:
                return getString(R.string.label_sort_watchlist_percent_loss);
            default:
                return getString(R.string.label_sort_watchlist_last_post);
        }
    }

    /**
     * Maps the selected state to the bold or regular title style used on the sort cards.
     */
    private int getTextStyle(boolean isSelected) {
        return isSelected ? R.style.TextAppearance_Component_SelectableCard_Title_Bold :
                R.style.TextAppearance_Component_SelectableCard_Title_Regular;
    }

    /**
     * Amplitude screen names per mode, also used as the origin in community and launch events. An
     * unknown mode gives "sv_unnamed".
     */
    private String getAmplitudeScreenView() {
        switch (mViewType) {
            case 400:
                return "sv_watchlist";
            case 403:
                return "sv_create_watchlist";
            case 402:
                return "sv_edit_watchlist";
            case 401:
                return "sv_watchlist_settings";
            default:
                return "sv_unnamed";
        }
    }

    /**
     * Only the main (400) and edit (402) modes have named categories. Community events from any
     * other mode are reported as "undefined".
     */
    private String getEventCategory() {
        switch (mViewType) {
            case 400:
                return "watchlist";
            case 402:
                return "watchlist_edit";
            default:
                return "undefined";
        }
    }
}
