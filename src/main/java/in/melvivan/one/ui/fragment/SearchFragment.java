/*
 * Shows search results, recent search history and empty-state panels in one RecyclerView, and
 * turns taps on result cards into navigation, follow or join requests and analytics events. Its
 * arguments are built by newInstance and read in onCreate, and most behaviour then branches on
 * mViewType and mParentViewType. SearchPresenter does the loading and keeps the state. The
 * fragment attaches and initialises the presenter in onCreateView, forwards query changes and
 * pagination to it, and gets back DiffUtil results, progress, errors and follow or join success
 * callbacks through the SearchView and ChannelFeedView methods. Screen-view analytics are sent
 * from the visibility and resume hooks, gated by four lifecycle flags.
 */
package in.melvivan.one.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import app.presenter.SearchPresenter;
import app.ui.EndlessScrollListener;

import in.melvivan.data.ScreenViewedEvent;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.ChannelDetailActivity;
import in.melvivan.one.ui.DiscoverActivity;
import in.melvivan.one.ui.MainActivity;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter;
import in.melvivan.one.ui.adapter.SearchResultsAdapter;
import in.melvivan.one.ui.adapter.viewholder.CommunityDiscoverViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverServiceCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedForumViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SearchCommunityViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SearchOverlayInstrumentViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SearchUserViewHolder;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import feed.ChannelFeedView;
import logging.Logger;

/**
 * Implements a listener interface for each kind of card and section the results adapter can show.
 * onCreateView therefore hands this same fragment to the SearchResultsAdapter constructor ten
 * times, and every click from the list comes back to one of the handlers below.
 */
public class SearchFragment extends BaseFragment implements IFragment,
        SearchPresenter.SearchView,
        View.OnTouchListener, ChannelFeedView, SearchUserViewHolder.SearchUserListener,
        DiscoverServiceCardViewHolder.ServiceCardClickListener, SearchCommunityViewHolder.OnCommunityClickListener,
        SearchOverlayInstrumentViewHolder.OverlayCommunityListener, DiscoverSectionHeaderViewHolder.SectionActionListener,
        CommunityDiscoverViewHolder.CommunityFeedClickListener, FeaturedUserViewHolder.PromotionUserListener,
        FeaturedForumViewHolder.CommunityFeedClickListener, HorizontalRecyclerViewSectionViewHolder.SectionClickListener {

    /**
     * Returned unchanged by getFragmentName.
     */
    private static final String FRAGMENT_NAME = "Search";

    /**
     * ButterKnife assigns these views in onCreateView and clears them again on unbind in
     * onDestroyView, so they are only usable while the view exists.
     */
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.recycler_view_fragment)
    RecyclerView mFragmentRecyclerView;
    @BindView(R.id.container_empty_search)
    LinearLayout mEmptySearchContainer;
    @BindView(R.id.text_empty_desc)
    TextView mEmptyDescTextView;
    @BindView(R.id.text_empty_title)
    TextView mEmptyTitleTextView;

    /**
     * This frame, its image and mEmptyTitleTextView form the empty panel for the general view
     * types. The mEmptySearchContainer group with the info title, description and action button is
     * used for view types 255 and 256 in updateEmptyScreenView.
     */
    @BindView(R.id.frame_item_info)
    FrameLayout mItemInfoFrame;
    @BindView(R.id.image_item_info)
    ImageView mItemInfoImageView;
    @BindView(R.id.text_info_title)
    TextView mInfoTitleTextView;
    @BindView(R.id.text_info_desc)
    TextView mInfoDescTextView;
    @BindView(R.id.info_action_button)
    MaterialButton mInfoActionButton;

    /**
     * Created once and kept in a field, so a recreated view reuses the same adapter, and the items
     * it holds, instead of building a new one.
     */
    private SearchResultsAdapter mSearchAdapter;

    /**
     * Rebuilt on every onCreateView. updateScrollState reads the first visible position from it
     * and scrolls through it.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Recreated with each view because it wraps the new layout manager; the presenter clears its
     * paging state through resetRecyclerViewState.
     */
    private EndlessScrollListener mEndlessRecyclerViewScrollListener;
    /**
     * Read once from the arguments. It picks the pagination rule, the analytics names and the
     * empty-state panel used for this fragment.
     */
    private int mViewType;
    private int mParentViewType;
    /**
     * True only when onCreate ran without saved state. The first onResume clears it, so it
     * separates a first start, which loads history, from a recreation, which calls restoreView.
     */
    private boolean mIsNewInstance = false;

    @Inject
    SearchPresenter mSearchPresenter;
    /**
     * Defaults to 0 when the fragment is built through the shorter newInstance overloads. It goes
     * to the presenter's init, to the instrument follow and unfollow calls, and into the community
     * join analytics.
     */
    private int mWatchlistId;

    @Inject
    ViewHelper mUIHelper;
    @Inject
    ToastHelper mToastHandler;
    @Inject
    AnalyticsTracker mAnalyticsTracker;

    @Inject
    RxBus mRxEventBus;

    @Inject
    CacheSharedPreferences mCacheSharedPreferences;


    private Unbinder mUnBinder;
    /**
     * Empty until searchQueryChanged runs, and onLoadMore does nothing while it or mEntityType is
     * empty.
     */
    private String mSearchQuery = "";
    private String mEntityType = "";
    /**
     * Only used as the screen and category name for view type 255, and may be null when the
     * fragment was built with the one-argument newInstance.
     */
    private String mAmplitudeEvent;
    /**
     * Passed unchanged to every presenter search call, both on query changes and when loading more
     * pages.
     */
    private boolean mIsForAttachment;

    // ============================= FRAGMENT LIFECYCLE Code Begins ===================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must run before anything below uses the presenter or helpers, because those
        // fields are filled by the injector.
        super.onCreate(savedInstanceState);
        injector().inject(this);
        // A null bundle means this is a fresh fragment, not a recreation after a configuration
        // change or process death.
        mIsNewInstance = savedInstanceState == null;
        // Arguments are set only by newInstance, so creating this fragment any other way fails
        // here at once.
        if (getArguments() == null) {
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        }
        // Missing keys fall back to Bundle defaults: 0 for the ints, null for the string and false
        // for the boolean.
        mViewType = getArguments().getInt("ARGUMENT_VIEW_TYPE");
        mAmplitudeEvent = getArguments().getString("ARGUMENT_AMPLITUDE_EVENT");
        mIsForAttachment = getArguments().getBoolean("ARGUMENT_IS_FOR_ATTACHMENT");
        mParentViewType = getArguments().getInt("ARGUMENT_PARENT_VIEW_TYPE");
        mWatchlistId = getArguments().getInt("ARGUMENT_WATCHLIST_ID");
    }

    @Override
    protected void doWorkOnCreate() {
        super.doWorkOnCreate();
        Logger.f("---> Inside OnCreate SearchFragment");
        // These two flags stay as set here for the rest of the fragment's life, since no code in
        // this class resets them.
        isFragmentCreated = true;
        isFragmentResumedBefore = false;
    }


    @Override
    protected void doWorkOnInVisible() {
        super.doWorkOnInVisible();
        Logger.f("---> Inside onInvisible SearchFragment");
        isFragmentVisible = false;
        // Records that the fragment has been hidden at least once after being created, which later
        // allows doWorkOnVisible to send the screen event again.
        if (isFragmentCreated && !isInitialSwitchFragmentDone) {
            isInitialSwitchFragmentDone = true;
        }

    }

    /**
     * Together these flags decide whether doWorkOnVisible or onResume reports a screen view.
     * onResume sets isFragmentResumedBefore after its first run, and the visibility hooks keep
     * isFragmentVisible in step with what the user sees.
     */
    private boolean isFragmentResumedBefore;
    private boolean isFragmentVisible;
    private boolean isInitialSwitchFragmentDone;
    private boolean isFragmentCreated;

    @Override
    protected void doWorkOnVisible() {
        super.doWorkOnVisible();
        Logger.f("---> Inside onVisible SearchFragment");
        isFragmentVisible = true;
        // Any one of the three flags is enough. Because doWorkOnCreate sets isFragmentCreated,
        // every visibility change after creation sends an event.
        if (isFragmentCreated || isInitialSwitchFragmentDone || isFragmentResumedBefore) {
            Logger.f("---> Trigger onVisible screenEvent");
            // View types 255 and 256 never reload search history. The others reload it only while
            // mIsNewInstance is still true, that is, before the first onResume has run.
            if (mViewType != 255
                    && mViewType != 256) {
                if (mIsNewInstance) {
                    mSearchPresenter.reloadSearchHistory();
                }
            }
            // Runs even for view types 255 and 256, so a screen event is sent each time the
            // fragment becomes visible.
            sendScreenEvent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before the presenter is attached and before the RecyclerView field is
        // used, because the view fields are null until bind returns.
        View view = inflater.inflate(R.layout.fragment_search_recycler_view, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // The presenter is attached before init so that anything init pushes back to the view
        // finds a bound fragment.
        mSearchPresenter.attachView(this);
        mSearchPresenter.init(mViewType, mParentViewType, mWatchlistId);

        if (mSearchAdapter == null) {
            mSearchAdapter = new SearchResultsAdapter(requireActivity(), injector(), this,
                    this, this, this, this,
                    this, this, this, this, this);
        }

        // A recreated layout has no adapter yet, so the kept adapter is attached again here; the
        // check avoids replacing an adapter that is already set.
        if (mFragmentRecyclerView.getAdapter() == null)
            mFragmentRecyclerView.setAdapter(mSearchAdapter);

        mLinearLayoutManager = new LinearLayoutManagerWrapper(
                requireActivity());
        mFragmentRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Pages only for view types 250, 252, 253 and 254. Every other type ignores scroll-to-end
        // events.
        mEndlessRecyclerViewScrollListener = new EndlessScrollListener(mLinearLayoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                switch (mViewType) {
                    case 250:
                    case 252:
                    case 253:
                    case 254:
                        Logger.f("==> EndlessRecyclerView Pagination: %d - %d", mViewType, page);
                        // Besides the presenter's own canLoadMore check, the stored query and
                        // entity type must both be non-empty. For example, with query "abc" and
                        // entity type "" no further page is requested.
                        if (mSearchPresenter.canLoadMore(2)) {
                            if (!TextUtils.isEmpty(mEntityType) && !TextUtils.isEmpty(mSearchQuery)) {
                                mSearchPresenter.search(mSearchQuery,
                                        mEntityType, null, true, mIsForAttachment);
                            }
                        }
                        break;

                }
            }
        };
        mFragmentRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so its callbacks stop reaching
        // views that unbind is about to clear.
        mSearchPresenter.detach();
        super.onDestroyView();
        // unbind the view to free some memory
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // mIsNewInstance is cleared before loading so that a later resume of the same instance
        // takes the restoreView path.
        if (mIsNewInstance) {
            mIsNewInstance = false;
            // Only view type 250 shows recent searches on first start. The other types start with
            // whatever init produced.
            if (mViewType == 250) {
                /* On first start show the recent search list */
                mSearchPresenter.loadSearchHistoryPage(false);
            }
        } else {
            // Taken on every resume after the first, and also on the first resume of a recreated
            // fragment.
            mSearchPresenter.restoreView();
        }

        Logger.f("---> Inside onResume SearchFragment");
        if (isFragmentVisible) {
            // The first resume after creation is skipped, since doWorkOnVisible already reports
            // that showing. Later resumes send the event only while the fragment is marked
            // visible.
            if (!isFragmentCreated || isFragmentResumedBefore) {
                Logger.f("---> Trigger onResume screenEvent");
                sendScreenEvent();
            }
        }
        // From here on, every resume while visible sends a screen event.
        isFragmentResumedBefore = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter decides what goes into the bundle; this fragment only passes it through.
        mSearchPresenter.saveState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The null bundle on a first start is skipped, so the presenter's state is only restored
        // after a real recreation.
        if (savedInstanceState != null && mSearchPresenter != null) {
            mSearchPresenter.restoreState(savedInstanceState);
        }
    }

    // ============================= FRAGMENT LIFECYCLE Code Ends ===================================

    private String getAmplitudeScreenView() {
        // Gives the screen name used for analytics. All four search tabs share "sv_search", 255
        // uses the name passed in through the arguments, and any other type returns null.
        switch (mViewType) {
            case 252:
            case 254:
            case 253:
            case 250:
                return "sv_search";

            case 255:
                return mAmplitudeEvent;
            default:
                return null;
        }
    }

    /**
     * Publishes a ScreenViewedEvent on the bus, then maps the view type to an event name and a
     * "filter" extra. For example, 252 gives event "search_people", filter "people" and screen
     * name "sv_search". A type with no case, such as 256, leaves the event name null, adds no
     * filter, and still calls trackScreenViewBundle.
     */
    public void sendScreenEvent() {
        // A ScreenViewedEvent is published on every screen event, before any analytics are sent.
        mRxEventBus.publish(new ScreenViewedEvent());

        String eventName;

        Bundle extras = AnalyticsTracker.emptyBundle();

        switch (mViewType) {
            case 255:
                extras.putString("filter", "stocks");
                eventName = "create_post_community_search";
                break;
            case 252:
                extras.putString("filter", "people");
                eventName = "search_people";
                break;
            case 253:
                extras.putString("filter", "services");
                eventName = "search_services";
                break;
            case 254:
                extras.putString("filter", "forums");
                eventName = "search_communities";
                break;
            case 250:
                extras.putString("filter", "all");
                eventName = "search_all";
                break;
            default:
                eventName = null;
                Logger.c("Unsupported FP_ANALYTICS for viewType - %d", mViewType);
                break;
        }

        // The activity's local class name is sent as the screen class, so this needs an attached
        // activity and throws if the fragment is detached.
        mAnalyticsTracker.trackScreenViewBundle(eventName, getAmplitudeScreenView(),
                requireActivity().getLocalClassName(), extras);
    }

    @Override
    public void restore() {
    }

    @Override
    public void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult) {
        // Applies the presenter's precomputed list changes directly to the adapter, so the
        // adapter's data must already match the new list when this is called.
        diffResult.dispatchUpdatesTo(mSearchAdapter);
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        mToastHandler.handleResponse(errorResponse);
    }

    @Override
    public void resetRecyclerViewState() {
        // Clears the endless-scroll counters so that paging starts from the first page again. It
        // relies on onCreateView having created the listener.
        mEndlessRecyclerViewScrollListener.reset();
    }

    /**
     * The query and entity type are stored first so that onLoadMore can request later pages for
     * the same search without the caller.
     */
    public void searchQueryChanged(String query, int minimumQueryLength, String currentEntityType) {
        mSearchQuery = query;
        mEntityType = currentEntityType;
        if (mSearchPresenter != null) {
            mSearchPresenter.onQueryChanged(query, minimumQueryLength,
                    currentEntityType, mIsForAttachment);
        } else {
            Logger.c("SearchPresenter found to be NULL");
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only touches on the results list close the keyboard. Returning false leaves the event
        // unconsumed, so scrolling and clicks still work.
        if (view.getId() == R.id.recycler_view_fragment) {
            mUIHelper.hideKeyboard(requireActivity().getCurrentFocus());
        }
        return false;
    }

    @Override
    public void updateScrollState(boolean smoothScroll, int itemPosition, int viewTop) {
        // When smooth-scrolling to the top from far down, the list first jumps to item 20 so the
        // animation covers at most about 20 items. For example, with the first visible item at 80
        // it jumps to 20 and then animates to 0, while from item 10 it animates straight to 0.
        if (smoothScroll) {
            if (itemPosition == 0) {
                if (mLinearLayoutManager.findFirstVisibleItemPosition() >= 25) {
                    mFragmentRecyclerView.scrollToPosition(20);
                }
                mFragmentRecyclerView.smoothScrollToPosition(0);
            } else {
                mFragmentRecyclerView.smoothScrollToPosition(itemPosition);
            }
        } else {
            // Without animation, the item is placed viewTop pixels from the top of the list in a
            // single step.
            mLinearLayoutManager.scrollToPositionWithOffset(itemPosition, viewTop);
        }
    }

    @Override
    public boolean shouldShowJoinButton() {
        // Join buttons are shown only when the parent view type is 276.
        return mParentViewType == 276;
    }

    @Override
    public void dispose() {
        mSearchPresenter.disposeSubscriptions();
    }

    @Override
    public void updateEmptyScreenView(boolean empty) {
        if (empty) {
            // View type 256 uses the instrument empty texts and shows the action button only under
            // parent 270. Type 255 shows a title alone and hides the description and button. Every
            // other type uses the separate image frame.
            if (mViewType == 256) {
                mInfoTitleTextView.setText(this.requireActivity().getResources().getString(R.string.label_instrument_search_empty_title));
                mInfoDescTextView.setText(this.requireActivity().getResources().getString(R.string.label_instrument_search_empty_message));
                mEmptySearchContainer.setVisibility(View.VISIBLE);
                ViewHelper.showViews(mEmptySearchContainer);
                if (mParentViewType == 270) {
                    mInfoActionButton.setVisibility(View.VISIBLE);
                }
            } else if (mViewType == 255) {
                mInfoTitleTextView.setText(this.requireActivity().getResources().getString(R.string.label_title_empty_mix_search));
                ViewHelper.hideViews(mInfoDescTextView, mInfoActionButton);
                mEmptySearchContainer.setVisibility(View.VISIBLE);
            } else {
                mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                mEmptyTitleTextView.setText(this.requireActivity().getResources().getString(R.string.label_title_empty_mix_search));
                mItemInfoFrame.setVisibility(View.VISIBLE);
            }
        } else {
            // A non-empty result hides both empty panels, whichever branch showed them.
            mItemInfoFrame.setVisibility(View.GONE);
            mEmptySearchContainer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button_info_action)
    public void onCreateTextPostClick() {
        // Ends the search with null when this fragment sits inside a SearchBottomSheetFragment;
        // otherwise the tap does nothing.
        if (getParentFragment() instanceof SearchBottomSheetFragment bottomSheet) {
            bottomSheet.dispatchFinishSearch(null);
        }
    }

    @Override
    public void onProfileCardClick(SearchData searchData, int adapterPosition) {
        //<editor-fold desc="Firebase Analytics - View user profile">
        Bundle params = new Bundle();
        // getFlags() is used as the item id here and again as the profile id in the intent below.
        // An empty query is logged as "undefined".
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, searchData.getSource().getFlags());
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, searchData.getSource().getUsername());
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, getQueryItemList());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, getItemCategory(searchData.getSource().getEventType()));
        params.putInt(FirebaseAnalytics.Param.LOCATION_ID, adapterPosition);
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM,
                !TextUtils.isEmpty(mSearchQuery) ? mSearchQuery : "undefined");
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle(FirebaseAnalytics.Event.SELECT_CONTENT, params),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "card_click", BundleJsonUtils.toJsonString(params), adapterPosition));
        //</editor-fold>
        mSearchPresenter.saveSearchHistory(searchData);

        // The profile opens only after the tap is logged and the item is saved to search history.
        startActivity(UserProfileActivity.newIntent(requireActivity(),
                searchData.getSource().getFlags(), searchData.getSource().getUsername(), searchData.getSource().getDisplayName()));
    }

    @Override
    public void onServiceCardClick(SearchData searchData, int adapterPosition) {
        //<editor-fold desc="Firebase Analytics - View service profile">
        Bundle params = new Bundle();
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, searchData.getSource().getFlags());
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, searchData.getSource().getTitle());
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, getQueryItemList());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, getItemCategory(searchData.getSource().getEventType()));
        params.putInt(FirebaseAnalytics.Param.LOCATION_ID, adapterPosition);
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM,
                !TextUtils.isEmpty(mSearchQuery) ? mSearchQuery : "undefined");
        // This handler also copies the query into a "content" key, which the user and community
        // card handlers do not add.
        params.putString("content",
                !TextUtils.isEmpty(mSearchQuery) ? mSearchQuery : "undefined");
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle(FirebaseAnalytics.Event.SELECT_CONTENT, params),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "card_click", BundleJsonUtils.toJsonString(params), adapterPosition));
        //</editor-fold>

        mSearchPresenter.saveSearchHistory(searchData);
        startActivity(ChannelDetailActivity.createIntent(requireActivity(),
                searchData.getSource().getFlags(),
                searchData.getSource().getTitle(),
                searchData.getSource().getTitle()));
    }

    @Override
    public void onFollowClick(SearchData searchData, int adapterPosition) {
        // A join status of 1 means already following, so the tap toggles the relation; the
        // presenter reports back through onUserFollowSuccess or onUserUnFollowSuccess.
        if (searchData.getSource().getJoinStatus() == 1) { // user is already followed, will unfollow
            mSearchPresenter.unfollowUser(searchData, adapterPosition);
        } else { //follow
            mSearchPresenter.followUser(searchData, adapterPosition);
        }
    }

    @Override
    public void onJoinCommunityClick(SearchData searchData, int adapterPosition) {
        // Same toggle as onFollowClick, using the community follow calls.
        if (searchData.getSource().getJoinStatus() == 1) {
            mSearchPresenter.unfollowCommunity(searchData, adapterPosition);
        } else {
            mSearchPresenter.followCommunity(searchData, adapterPosition);
        }
    }

    @Override
    public void onCommunityCardClick(SearchData searchData, int adapterPosition) {
        //<editor-fold desc="Firebase Analytics - View community feed">
        Bundle params = new Bundle();
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, searchData.getSource().getFlags());
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, searchData.getSource().getTitle());
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, getQueryItemList());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, getItemCategory(searchData.getSource().getEventType()));
        params.putInt(FirebaseAnalytics.Param.LOCATION_ID, adapterPosition);
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM,
                !TextUtils.isEmpty(mSearchQuery) ? mSearchQuery : "undefined");
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle(FirebaseAnalytics.Event.SELECT_CONTENT, params),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "card_click", BundleJsonUtils.toJsonString(params), adapterPosition));
        //</editor-fold>

        mSearchPresenter.saveSearchHistory(searchData);
        // Opens the community feed with the item's getFlags() value and title, and null as the
        // last argument.
        startActivity(FeedActivityV2.createIntentWithViewType(requireContext(),
                searchData.getSource().getFlags(),
                searchData.getSource().getTitle(),
                null));
    }

    @Override
    public void onCommunityFeedClick(ChannelData publisherData, int position) {
        // View type 102 ignores community feed taps completely: no analytics and no navigation.
        if (mViewType == 102) return;

        //<editor-fold desc="Firebase Analytics - View community feed">
        Bundle params = AnalyticsTracker.channelBundle(publisherData, position);
        params.putString("origin", getEventCategory());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "community");
        params.putString("item_variant", "card_click");
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle(FirebaseAnalytics.Event.SELECT_CONTENT, params),
                AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "community_click",
                        publisherData.getId() + " - " + publisherData.getSubtitle(), position,
                        AnalyticsTracker.channelDimensions(publisherData)));
        //</editor-fold>

        startActivity(FeedActivityV2.createIntentWithViewType(requireContext(),
                publisherData.getId(),
                publisherData.getSubtitle(),
                null));
    }

    /**
     * Logs the tap and then branches on the item's event type. 21 is handled as an instrument and
     * 4 as a community, and any other type is only logged.
     */
    @Override
    public void onOverlayCommunityCardClick(SearchData searchData, int adapterPosition) {
        //FIRE THE CONTENT CLICK EVENTS
        //<editor-fold desc="Firebase Analytics - entity click event">
        Bundle params = AnalyticsTracker.searchBundleDefault(searchData);
        params.putString("origin", getEventCategory());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "community");
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "srp_com_search");
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM,
                !TextUtils.isEmpty(mSearchQuery) ? mSearchQuery : "undefined");
        params.putInt(FirebaseAnalytics.Param.LOCATION_ID, adapterPosition);
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle(FirebaseAnalytics.Event.SELECT_CONTENT, params),
                AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "card_click",
                        searchData.getSource().getFlags() + " - " + searchData.getSource().getTitle(),
                        adapterPosition, AnalyticsTracker.searchDimensions(searchData)));
        //</editor-fold>

        switch (searchData.getSource().getEventType()) {
            case 21: //instrument
            {
                // Under parent 276 an instrument tap logs "script_click" and opens the buy and
                // sell sheet. The sheet's name is the title, or the display name when the title is
                // empty, or "" when both are missing. Under any other parent the choice is
                // returned to an enclosing SearchBottomSheetFragment, if there is one.
                if (mParentViewType == 276) {
                    //Open Paper trade bottom sheet
                    //<editor-fold desc="Firebase Analytics - Instrument card click">
                    Bundle bundle = new Bundle();
                    bundle.putInt("pub_id", searchData.getSource().getPubId());
                    bundle.putString("origin", "overlay_search");
                    bundle.putInt("instrument_id", searchData.getSource().getFlags());
                    bundle.putString("instrument_name", searchData.getSource().getTitle());
                    mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("script_click", bundle),
                            null,
                            AnalyticsData.AmplitudeEvent.ofNameAndBundle("script_click", bundle));
                    //</editor-fold>

                    showBottomSheet("`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG",
                            PaperTradeBottomSheet.newInstance(new PaperTradeBottomSheetScreen.BuySell(
                                    searchData.getSource().getTitle().isEmpty() ? searchData.getSource().getDisplayName() != null ? searchData.getSource().getDisplayName() : "" : searchData.getSource().getTitle(),
                                    searchData.getSource().getFlags(),
                                    searchData.getSource().getPubId(),
                                    "overlay_search",
                                    searchData.getSource().getInstrumentType(),
                                    searchData.getSource().getDetails())));
                } else if (getParentFragment() instanceof SearchBottomSheetFragment) {
                    ((SearchBottomSheetFragment) getParentFragment()).dispatchFinishSearch(searchData);
                }
            }
            break;
            case 4: //community
            {
                // Parent 274 opens the feed and also ends the enclosing search sheet. Parent 275
                // only returns the choice to the sheet, and any other parent does nothing beyond
                // the analytics above.
                if (mParentViewType == 274) {
                    startActivity(FeedActivityV2.createIntentWithViewType(requireContext(),
                            searchData.getSource().getFlags(), searchData.getSource().getTitle(), null));
                    if (getParentFragment() instanceof SearchBottomSheetFragment bottomSheet) {
                        bottomSheet.dispatchFinishSearch(searchData);
                    }
                } else if (mParentViewType == 275) {
                    if (getParentFragment() instanceof SearchBottomSheetFragment bottomSheet) {
                        bottomSheet.dispatchFinishSearch(searchData);
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onOverlayCommunityJoinClick(SearchData searchData, int adapterPosition) {
        //Fire the content(event) and card-click(event categories)
        //<editor-fold desc="Firebase Analytics - entity click event">
        Bundle params = AnalyticsTracker.searchBundleDefault(searchData);
        params.putString("origin", getEventCategory());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "community");
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "srp_com_search");
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM,
                !TextUtils.isEmpty(mSearchQuery) ? mSearchQuery : "undefined");
        params.putInt(FirebaseAnalytics.Param.LOCATION_ID, adapterPosition);
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle(FirebaseAnalytics.Event.SELECT_CONTENT, params),
                AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "card_click",
                        searchData.getSource().getFlags() + " - " + searchData.getSource().getTitle(),
                        adapterPosition, AnalyticsTracker.searchDimensions(searchData)));
        //</editor-fold>

        switch (searchData.getSource().getEventType()) {
            // Instrument joins only toggle watchlist membership under parent 276, using
            // mWatchlistId; other parents ignore the tap after logging it.
            case 21: { // Instrument
                if (mParentViewType == 276) {
                    if (searchData.getSource().getJoinStatus() == 1) { // already added to watchlist
                        mSearchPresenter.unfollowInstrument(searchData, adapterPosition, mWatchlistId);
                    } else {
                        mSearchPresenter.followInstrument(searchData, adapterPosition, mWatchlistId);
                    }
                }
            }
            break;
            // Under parent 274 the join button toggles membership. Under 275 it behaves like a
            // card tap and returns the community to the enclosing search sheet.
            case 4: { // Community
                if (mParentViewType == 274) {
                    if (searchData.getSource().getJoinStatus() == 1) { // already joined
                        mSearchPresenter.unfollowCommunity(searchData, adapterPosition);
                    } else {
                        mSearchPresenter.followCommunity(searchData, adapterPosition);
                    }
                } else if (mParentViewType == 275) {
                    if (getParentFragment() instanceof SearchBottomSheetFragment bottomSheet) {
                        bottomSheet.dispatchFinishSearch(searchData);
                    }
                }
            }
            break;
        }
    }


    @Override
    public void onCommunityJoinSuccess(SearchData searchData, int position) {
        // Both the analytics and the snackbar are limited to parent 274, so a successful join
        // under any other parent gives no feedback here.
        if (mParentViewType == 274) {
            //<editor-fold desc="Firebase Analytics - Community join success event">
            Bundle params = AnalyticsTracker.searchBundle(searchData, position);
            params.putString("origin", getEventCategory());
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "community");
            params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, getQueryItemList());
            params.putString("item_variant", "button_click");
            params.putString("watchlist_id", String.valueOf(mWatchlistId));

            final Bundle pubParams = AnalyticsTracker.pubBundle(searchData.getSource().getFlags(), searchData.getSource().getType());
            pubParams.putString("origin", getAmplitudeScreenView());
            pubParams.putString("watchlist_id", String.valueOf(mWatchlistId));

            mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("join_community", params),
                    AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "join_community",
                            searchData.getSource().getFlags() + " - " + searchData.getSource().getTitle(),
                            position, AnalyticsTracker.publisherDimensions(searchData.getSource().getFlags(),
                                    searchData.getSource().getTitle(), 2)),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle("add_instrument", pubParams));
            //</editor-fold>

            mToastHandler.showSnackbarNow(getString(R.string.toast_pub_join_success));
        }
    }

    @Override
    public void onCommunityUnJoinSuccess(SearchData searchData, int position) {
        //<editor-fold desc="Firebase Analytics - Community leave success event">
        Bundle params = AnalyticsTracker.searchBundle(searchData, position);
        params.putString("origin", getEventCategory());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "community");
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, getQueryItemList());
        params.putString("item_variant", "button_click");
        params.putString("watchlist_id", String.valueOf(mWatchlistId));

        // Unlike the join callback, the leave event is logged for every parent view type.
        final Bundle pubParams = AnalyticsTracker.pubBundle(searchData.getSource().getFlags(), searchData.getSource().getType());
        pubParams.putString("origin", getAmplitudeScreenView());
        pubParams.putString("watchlist_id", String.valueOf(mWatchlistId));

        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("leave_community", params),
                AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "leave_community",
                        searchData.getSource().getFlags() + " - " + searchData.getSource().getTitle(),
                        position, AnalyticsTracker.publisherDimensions(searchData.getSource().getFlags(),
                                searchData.getSource().getTitle(), 2)),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("remove_instrument", pubParams));
        //</editor-fold>
    }

    @Override
    public void onInstrumentJoinSuccess(SearchData searchData, int position) {
        // Uses the same bundle keys and "overlay_search" origin as the "script_click" event sent
        // from onOverlayCommunityCardClick.
        Bundle bundle = new Bundle();
        bundle.putInt("pub_id", searchData.getSource().getPubId());
        bundle.putString("origin", "overlay_search");
        bundle.putInt("instrument_id", searchData.getSource().getFlags());
        bundle.putString("instrument_name", searchData.getSource().getTitle());

        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("add_script", bundle),
                null,
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("add_script", bundle));
    }

    @Override
    public void onInstrumentUnJoinSuccess(SearchData searchData, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("pub_id", searchData.getSource().getPubId());
        bundle.putString("origin", "overlay_search");
        bundle.putInt("instrument_id", searchData.getSource().getFlags());
        bundle.putString("instrument_name", searchData.getSource().getTitle());

        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("remove_script", bundle),
                null,
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("remove_script", bundle));
    }

    @Override
    public void onUserFollowSuccess(SearchData searchData, int position) {
        //<editor-fold desc="Firebase Analytics - User follow success event">
        Bundle params = AnalyticsTracker.userBundle(searchData.getSource().getFlags(),
                searchData.getSource().getUsername(), position);
        params.putString("origin", getEventCategory());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "user");
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, getQueryItemList());
        params.putString("item_variant", "button_click");
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("follow_user", params),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "follow_user",
                        searchData.getSource().getFlags() + " - " + searchData.getSource().getUsername(), position));
        //</editor-fold>
    }

    @Override
    public void onUserUnFollowSuccess(SearchData searchData, int position) {
        //<editor-fold desc="Firebase Analytics - User unfollow success event">
        Bundle params = AnalyticsTracker.userBundle(searchData.getSource().getFlags(),
                searchData.getSource().getUsername(), position);
        params.putString("origin", getEventCategory());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "user");
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, getQueryItemList());
        params.putString("item_variant", "button_click");
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("un_follow_user", params),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "un_follow_user",
                        searchData.getSource().getFlags() + " - " + searchData.getSource().getUsername(), position));
        //</editor-fold>
    }

    @Override
    public void onSectionActionClick(int sectionId, int adapterPosition) {
        // Section 3 is matched first and clears the search, so only sections 1, 2 and 4 log
        // "load_more_click" and open the discover screen. Any other id is ignored.
        if (sectionId == 3) {
            mSearchPresenter.clearSearch();
        } else if (sectionId == 1 || sectionId == 2
                || sectionId == 3 || sectionId == 4) {

            //<editor-fold desc="Firebase Analytics - Action click of the section header">
            Bundle params = new Bundle();
            params.putString("origin", getEventCategory());
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "community");
            params.putString("item_variant", getItemVariant(sectionId));
            mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("load_more_click", params),
                    AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(getEventCategory(), "show_more_discover_click",
                            getGroupLabel(sectionId)));
            //</editor-fold>

            startActivity(DiscoverActivity.createIntentWithoutAds(requireContext(), 101, sectionId));
        }
    }

    @Override
    public void onHorizontalRecyclerViewSectionHeaderClick(int sectionId, HorizontalRecyclerViewSectionAdapter.DataType type) {
        //Not needed in the SearchFragment
    }

    @Override
    public void onHorizontalRecyclerViewSectionActionClick(int sectionId, HorizontalRecyclerViewSectionAdapter.DataType type) {
        //Not needed in the SearchFragment
    }

    @Override
    public SearchPresenter getPresenter() {
        return mSearchPresenter;
    }

    @NonNull
    public static SearchFragment newInstance(int viewType) {
        // Defaults to parent type 0, a null event name, watchlist 0 and no attachment mode.
        return newInstance(viewType, 0, null, false);
    }

    @NonNull
    public static SearchFragment newInstance(int viewType, int parentViewType, String amplitudeEvent, boolean isForAttachment) {
        return newInstance(viewType, parentViewType, amplitudeEvent, 0, isForAttachment);
    }

    @NonNull
    public static SearchFragment newInstance(int viewType, int parentViewType, String amplitudeEvent, int watchlistId, boolean isForAttachment) {
        // Every argument onCreate reads is always written here, so fragments built through any of
        // these overloads pass its null check.
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle(3);
        bundle.putInt("ARGUMENT_VIEW_TYPE", viewType);
        bundle.putInt("ARGUMENT_PARENT_VIEW_TYPE", parentViewType);
        bundle.putString("ARGUMENT_AMPLITUDE_EVENT", amplitudeEvent);
        bundle.putInt("ARGUMENT_WATCHLIST_ID", watchlistId);
        bundle.putBoolean("ARGUMENT_IS_FOR_ATTACHMENT", isForAttachment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPromotionUserClick(int userId, String username, String name, int followId) {
        //<editor-fold desc="Firebase Analytics - view user profile event">
        Bundle params = AnalyticsTracker.userBundle(userId, username, followId);
        params.putString("origin", getEventCategory());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "user");
        params.putString("item_variant", "user_suggestions");
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle(FirebaseAnalytics.Event.SELECT_CONTENT, params),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "user_suggestion_click",
                        userId + " - " + username, followId));
        //</editor-fold>

        startActivity(UserProfileActivity.newIntent(requireContext(), userId, username, name));
    }

    @Override
    public void onPromotionUserCardClick(int userId, String username, String name, int followId) {
        // Card taps and name taps on a promoted user share one path, logging the same event and
        // opening the same profile.
        onPromotionUserClick(userId, username, name, followId);
    }

    @Override
    public void onPromotionFollowUserClick(int userId, String userName, String name, int followVal, int adapterPosition) {
        // A followVal of 1 means already following, so the tap unfollows; the presenter reports
        // back through the id-based success callbacks below.
        if (followVal == 1) { // user is already followed, will unfollow
            mSearchPresenter.unfollowUserById(userId, userName, name, adapterPosition);
        } else { //follow
            mSearchPresenter.followUserById(userId, userName, name, adapterPosition);
        }
    }

    @Override
    public void onUserFollowSuccess(int userId, String userName, String name, int position) {
        //<editor-fold desc="Firebase Analytics - User follow success event">
        Bundle params = AnalyticsTracker.userBundle(userId, userName, position);
        params.putString("origin", getEventCategory());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "user");
        params.putString("item_variant", "featured_users");

        final Bundle pubParams = AnalyticsTracker.emptyBundle();
        pubParams.putInt("follow_id", userId);
        pubParams.putString("origin", getAmplitudeScreenView());

        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("follow_user", params),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "follow_user",
                        userId + " - " + userName, position),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("follow_user", pubParams));
        //</editor-fold>

        if (mViewType != 107 &&
                getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showNotificationsOnSnackbar(userName);
        }
    }

    @Override
    public void onUserUnFollowSuccess(int userId, String userName, String name, int position) {
        //<editor-fold desc="Firebase Analytics - User unfollow success event">
        Bundle params = AnalyticsTracker.userBundle(userId, userName, position);
        params.putString("origin", getEventCategory());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "user");
        params.putString("item_variant", "featured_users");

        final Bundle pubParams = AnalyticsTracker.emptyBundle();
        pubParams.putInt("follow_id", userId);
        pubParams.putString("origin", getAmplitudeScreenView());

        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("un_follow_user", params),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "un_follow_user",
                        userId + " - " + userName, position),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("un_follow_user", pubParams));
        //</editor-fold>

    }

    /**
     * Gives the analytics category. The four search tabs map to fixed names, 255 reuses the name
     * passed in through the arguments, and any other type gives "undefined".
     */
    private String getEventCategory() {
        return switch (mViewType) {
            case 250 -> "search_all";
            case 252 -> "search_people";
            case 253 -> "search_services";
            case 254 -> "search_communities";
            case 255 -> mAmplitudeEvent;
            default -> "undefined";
        };
    }

    /**
     * Maps the result's event type to a label. For example, 2 gives "user", and 21 (the instrument
     * type handled above) falls through to "undefined".
     */
    private String getItemCategory(int entityType) {
        return switch (entityType) {
            case 1 -> "post";
            case 2 -> "user";
            case 3 -> "service";
            case 4 -> "community";
            default -> "undefined";
        };
    }

    /**
     * Names the results list for analytics; view type 255 has no entry here and is logged as
     * "undefined".
     */
    private String getQueryItemList() {
        return switch (mViewType) {
            case 250 -> "srp_all";
            case 252 -> "srp_people";
            case 253 -> "srp_services";
            case 254 -> "srp_communities";
            default -> "undefined";
        };
    }

    /**
     * Gives the localised section label sent with the show-more event; ids outside 1 to 6 use the
     * undefined label.
     */
    private String getGroupLabel(int sectionId) {
        return switch (sectionId) {
            case 1 -> getString(R.string.label_top_fno_gainers);
            case 2 -> getString(R.string.label_top_fno_losers);
            case 3 -> getString(R.string.label_top_nifty50_gainers);
            case 4 -> getString(R.string.label_top_nifty50_losers);
            case 5 -> getString(R.string.label_popular_communities);
            case 6 ->
                    getString(R.string.label_featured_communities);
            default -> getString(R.string.label_undefined);
        };
    }

    /**
     * Gives the variant string for the same section ids, so the label and the variant of one event
     * always come from the same id.
     */
    private String getItemVariant(int groupType) {
        return switch (groupType) {
            case 1 -> "top_fno_gainers";
            case 2 -> "top_fno_losers";
            case 3 -> "top_nifty50_gainers";
            case 4 -> "top_nifty50_losers";
            case 5 -> "popular_communities";
            case 6 -> "featured_communities";
            default -> "undefined";
        };
    }

}
