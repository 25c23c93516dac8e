/*
 * Renders several list screens from one fragment, choosing its behaviour from an integer view type
 * (100 to 107) passed in its arguments, and hands loading, paging, filtering, joining and
 * following to an injected DiscoverPresenter for which it acts as the view callback. A newInstance
 * factory packs the view type, group type, ads flag and two filter maps into arguments. onCreate
 * unpacks them, onCreateView wires the presenter, adapter, paging listener and per-type header,
 * chips and refresh, and onResume starts the first load or restores the presenter's view. The
 * presenter pushes results back through the diff, progress, empty-state and scroll callbacks.
 * Clicks from the adapter's view holders log analytics and then either open another activity or
 * call the presenter. The two filter maps are shared by the chip row, FilterActivity results and
 * presenter.applyFilters.
 */
package in.melvivan.one.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.ui.delegate.HorizontalSectionDelegate;

import feed.ChannelFeedView;

import in.melvivan.data.ScreenViewedEvent;
import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.FilterData;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.StockCardData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AdMobUtil;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.ChannelDetailActivity;
import in.melvivan.one.ui.DiscoverActivity;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.MainActivity;
import in.melvivan.one.ui.OnBoardDiscoverCommunityActivity;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.adapter.CommunityDiscoverAdapter;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter;
import in.melvivan.one.ui.adapter.viewholder.CommunityDiscoverViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunitySearchViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverServiceCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverUserSuggestionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedForumViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeWatchlistCardViewListener;
import in.melvivan.one.ui.adapter.viewholder.JoinCommunityListener;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;

import logging.Logger;

import org.parceler.Parcels;

import app.presenter.AdMobNativeAdCache;
import app.presenter.DiscoverPresenter;

import app.ui.EndlessScrollListener;
import app.ui.ThemeAttrs;

/** This Fragment Class is not only to display Discover screen, but many other screens like Onboard Discover, Discover more screens..etc.*/
public class DiscoverFragment extends BaseAdsFragmentLegacy
        implements IFragment,
        DiscoverPresenter.ViewCallback,
        ChannelFeedView,
        JoinCommunityListener,
        CommunityDiscoverViewHolder.CommunityFeedClickListener,
        CommunitySearchViewHolder.SearchListener,
        DiscoverSectionHeaderViewHolder.SectionActionListener,
        HorizontalRecyclerViewSectionViewHolder.SectionClickListener,
        FeaturedUserViewHolder.PromotionUserListener,
        FeaturedForumViewHolder.CommunityFeedClickListener,
        DiscoverServiceCardViewHolder.ServiceCardClickListener,
        DiscoverUserSuggestionViewHolder.UserSuggestionListener,
        SearchBottomSheetFragment.OnFinishSearchListener,
        PaperTradeWatchlistCardViewListener,
        SocketHandler.SubInstrumentProvider {

    /**
     * Holds the same literal that getFragmentName returns.
     */
    private static final String FRAGMENT_NAME = "Discover";

    /**
     * Argument key to get view type
     */
    private static final String ARGUMENT_VIEW_TYPE = "ARGUMENT_VIEW_TYPE";

    /**
     * Argument key to get group type for showing view all list
     */
    private static final String ARGUMENT_GROUP_TYPE = "ARGUMENT_GROUP_TYPE";

    /**
     * Names the argument that holds the Parceler-wrapped category map; onCreate reads it back with
     * Parcels.unwrap.
     */
    private static final String ARGUMENT_CATEGORY_FILTER_MAP = "ARGUMENT_CATEGORY_FILTER_MAP";

    /**
     * Names the argument that holds the serializable map of selected filters; onActivityResult
     * reads an extra with the same literal text.
     */
    private static final String ARGUMENT_SELECTED_FILTER_MAP = "ARGUMENT_SELECTED_FILTER_MAP";

    /**
     * Names the argument for the ads flag; the flag decides whether getAdsConfig returns any ad
     * slots.
     */
    private static final String ARGUMENT_ENABLE_ADS = "ARGUMENT_ENABLE_ADS";

    /**
     * Request code used when a category chip starts FilterActivity; onActivityResult handles only
     * results that carry this code.
     */
    private static final int REQUEST_ADD_TAGS = 1;

    /**
     * Cap on the joined communities stored in CacheSharedPreferences. Every check uses <=, so a
     * join still goes ahead when the count is exactly 30 and is refused only from 31 upward.
     */
    private static final int MAX_ONBOARD_COMMUNITIES = 30;

    @BindView(R.id.recyclerViewDiscover)
    RecyclerView mFragmentRecyclerView;

    /**
     * Pull-to-refresh container; its spinner also serves as the progress indicator in showProgress
     * and hideProgress, and refresh is turned off for types 102 and 107.
     */
    @BindView(R.id.swipeRefreshContainer)
    SwipeRefreshLayout mSwipeRefreshContainer;

    /**
     * Empty-state frame that updateEmptyScreenView shows or hides together with the image and
     * texts below it.
     */
    @BindView(R.id.layout_discover_empty_screen)
    FrameLayout mItemInfoFrame;

    @BindView(R.id.image_info)
    ImageView mItemInfoImageView;

    @BindView(R.id.text_info_placeholder_title)
    TextView mEmptyTitleTextView;

    @BindView(R.id.text_info_placeholder_desc)
    TextView mEmptyDescTextView;

    /**
     * Chip group that updateTagChips clears and refills from the two filter maps.
     */
    @BindView(R.id.channelTagsChipGroup)
    ChipGroup mTagChipsContainer;

    /**
     * Scroll wrapper around the chip group; it is shown only for types 103, 104 and 106.
     */
    @BindView(R.id.channelTagsHorizontalScrollView)
    HorizontalScrollView mHorizontalScrollChipsContainer;

    /**
     * Header shown only for types 102 and 107, which also get side margins on the list.
     */
    @BindView(R.id.ll_screen_header)
    LinearLayout mOnboardHeaderContainer;

    @Inject
    ToastHelper mToastHandler;

    @Inject
    CacheSharedPreferences mCacheSharedPreferences;

    /**
     * Holds the list data and state. This fragment becomes its view callback in onCreateView and
     * is detached in onDestroy.
     */
    @Inject
    DiscoverPresenter mDiscoverPresenter;

    @Inject
    RxBus mRxEventBus;

    @Inject
    AnalyticsTracker mAnalyticsTracker;

    /**
     * Registered as a lifecycle observer of this fragment in onCreate; subscribeToSockets hands it
     * the presenter's channel ids.
     */
    @Inject
    SocketHandler mSocketHandler;

    /** Applied from fragment arguments*/

    private int mViewType;

    /**
     * Group type from the arguments. It is passed to presenter.configure and mapped to an
     * analytics view name by getAmplitudeView.
     */
    private int mGroupType;

    /**
     * When false, getAdsConfig returns an empty list and presenter.configure receives false.
     */
    private boolean mEnableAds;

    /**
     * Maps a category id to the set of selected filter ids. onCreate replaces this initial empty
     * map with the argument value, onActivityResult replaces it again, and a chip's close icon
     * removes single ids from it.
     */
    private HashMap<Integer, HashSet<Integer>> mSelectedFilterMap = new HashMap<>();

    /**
     * Maps a category id to its category and filters; it is a LinkedHashMap so that updateTagChips
     * draws category chips in insertion order.
     */
    private LinkedHashMap<Integer, FilterData.CategoryFilter> mCategoryFilterMap = new LinkedHashMap<>();

    /** private fields*/

    private boolean isFragmentCreated;

    /**
     * Set by the visibility callbacks and read by onResume to decide whether to send a screen
     * event.
     */
    private boolean isFragmentVisible;

    /**
     * False after doWorkOnCreate and set true at the end of every onResume, so it tells a later
     * resume apart from the first one.
     */
    private boolean isFragmentResumedBefore;

    /**
     * Set once, the first time the fragment turns invisible after creation; no code in this class
     * clears it.
     */
    private boolean isInitialSwitchFragmentDone;

    /**
     * Recreated on each onCreateView. resetRecyclerViewState resets its page tracking, so it must
     * not be called before a view exists.
     */
    private EndlessScrollListener mEndlessRecyclerViewScrollListener;

    /**
     * Notify fragment whether it's new instance or configuration changed instance
     */
    private boolean mIsNewInstance = false;

    // unbinder to unbind view on fragment destroy
    private Unbinder mUnBinder;

    /**
     * RecycleView Layout Manger
     */
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * RecycleView Adapter
     */
    private CommunityDiscoverAdapter mDiscoverAdapter;

    /**
     * Marks the fragment as created and clears the resumed flag. Together these make the first
     * onResume skip its screen event, leaving that event to doWorkOnVisible.
     */
    @Override
    protected void doWorkOnCreate() {
        super.doWorkOnCreate();
        Logger.info("---> Inside OnCreate DiscoverFragment");
        isFragmentCreated = true;
        isFragmentResumedBefore = false;
    }

    /**
     * Clears visibility, and on the first hide after creation latches isInitialSwitchFragmentDone.
     */
    @Override
    protected void doWorkOnInVisible() {
        super.doWorkOnInVisible();
        Logger.info("---> Inside onInvisible DiscoverFragment");
        isFragmentVisible = false;
        if (isFragmentCreated && !isInitialSwitchFragmentDone) {
            isInitialSwitchFragmentDone = true;
        }
    }

    /**
     * Marks the fragment visible and, if it has been created, resumed or switched away from
     * before, sends a screen event. Only doWorkOnCreate sets isFragmentCreated, and nothing here
     * clears it, so after that hook has run the condition holds on every call.
     */
    @Override
    protected void doWorkOnVisible() {
        super.doWorkOnVisible();
        Logger.info("---> Inside onVisible DiscoverFragment");
        isFragmentVisible = true;
        if (isFragmentCreated || isInitialSwitchFragmentDone || isFragmentResumedBefore) {
            Logger.info("---> Trigger onVisible screenEvent");
            // info and training service views reload their items whenever they become visible
            if(mViewType == 103 ||
                mViewType == 104) {
                // onResume skips the first load for types 103 and 104, so these two types are
                // loaded here, and again each time they become visible.
                mDiscoverPresenter.loadData(false, false);
            }
            // The first onResume does not send a screen event, so the initial event for a visible
            // fragment comes from here.
            sendScreenEvent();
        }
    }

    /**
     * For type 101 this reports the presenter's channel ids under the key "DiscoverFragment", the
     * same set that subscribeToSockets subscribes. Every other type returns an empty set under the
     * same key.
     */
    @Override
    public Pair<String, Set<Integer>> getSubInstrumentIds() {
        if (mViewType == 101) {
            final Set<Integer> subscribeItemIds = mDiscoverPresenter.getChannelIds();
            return new Pair<>("DiscoverFragment", subscribeItemIds);
        } else {
            // other view types don't subscribe to live updates
            return new Pair<>("DiscoverFragment", new HashSet<>());
        }
    }

    /**
     * Returns two ad slots, top and bottom, only when ads were enabled in the arguments; otherwise
     * it returns an empty list. mRemoteConfigManager comes from the base class.
     */
    @Override
    public List<AdMobUtil.AdsConfig> getAdsConfig() {
        final List<AdMobUtil.AdsConfig> adsConfigs = new ArrayList<>();
        if(mEnableAds) {
            adsConfigs.add(AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.TOP_GAINER_LOOSER_TOP, mRemoteConfigManager));
            adsConfigs.add(AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.TOP_GAINER_LOOSER_BOTTOM, mRemoteConfigManager));
        }
        return adsConfigs;
    }

    /**
     * The origin value can be null for a view type outside 100 to 107, because
     * getAmplitudeScreenView returns null for those.
     */
    @Override
    public Bundle getImpressionScreenMeta() {
        Bundle bundle = new Bundle();
        bundle.putString("origin", getAmplitudeScreenView());
        return bundle;
    }

    /**
     * Forwards a diff to the adapter's nested horizontal section delegate with a null payload; it
     * does nothing when the adapter has no delegate.
     */
    @Override
    public void notifyChildAdapterWithDiffResult(DiffUtil.DiffResult result) {
        final HorizontalSectionDelegate sectionDelegate = mDiscoverAdapter.getSectionDelegate();
        if (sectionDelegate != null) {
            sectionDelegate.notifyModelChanged(result, null);
        }
    }

    /**
     * Collapses the app bar when the host is OnBoardDiscoverCommunityActivity, then smooth-scrolls
     * to the position. mLayoutManager is set in onCreateView, so this needs a created view.
     */
    @Override
    public void notifyItemAnimationAtPosition(int position) {
        if (getActivity() instanceof OnBoardDiscoverCommunityActivity) {
            ((OnBoardDiscoverCommunityActivity) getActivity()).setAppBarExpanded(false);
        }
        final RecyclerView.SmoothScroller smoothScrollerUp = new LinearSmoothScroller(requireActivity());
        smoothScrollerUp.setTargetPosition(position);
        mLayoutManager.startSmoothScroll(smoothScrollerUp);
    }

    /**
     * Handles only REQUEST_ADD_TAGS with RESULT_OK and non-null data. Both filter maps are
     * replaced wholesale by the returned extras, the chips are rebuilt, and the new filters reach
     * the presenter before the reload, which uses the same flags as a swipe refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check for tags results
        if (requestCode == REQUEST_ADD_TAGS) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    mSelectedFilterMap = (HashMap<Integer, HashSet<Integer>>) data.getSerializableExtra("ARGUMENT_SELECTED_FILTER_MAP");
                    mCategoryFilterMap = (LinkedHashMap<Integer, FilterData.CategoryFilter>) Parcels.unwrap(data.getParcelableExtra("ARGUMENT_CATEGORY_FILTER_MAP"));
                    updateTagChips();
                    mDiscoverPresenter.applyFilters(mCategoryFilterMap, mSelectedFilterMap);
                    mDiscoverPresenter.loadData(false, true);
                }
            }
        }
    }

    /**
     * Logs the onboarding click event with join set to 1, only on type 102; other types log
     * nothing here.
     */
    @Override
    public void onChannelJoinSuccess(ChannelData channelData, int position) {
        if (mViewType == 102) {
            final Bundle params = AnalyticsTracker.channelBundle(channelData, position);
            params.putInt("join", 1);
            // track firebase & amplitude event
            mAnalyticsTracker.trackFirebaseAmplitude(FirebaseEvent.ofNameAndBundle("onboard_instrument_click",
                    params),
                    AmplitudeEvent.ofNameAndBundle("onboard_instrument_click",
                            params));
        }
    }

    /**
     * Mirrors onChannelJoinSuccess with join set to 0, again only on type 102.
     */
    @Override
    public void onChannelUnJoinSuccess(ChannelData channelData, int position) {
        if (mViewType == 102) {
            final Bundle params = AnalyticsTracker.channelBundle(channelData, position);
            params.putInt("join", 0);
            // track firebase & amplitude event
            mAnalyticsTracker.trackFirebaseAmplitude(FirebaseEvent.ofNameAndBundle("onboard_instrument_click",
                    params),
                    AmplitudeEvent.ofNameAndBundle("onboard_instrument_click",
                            params));
        }
    }

    /**
     * Type 102 ignores card clicks completely, with no analytics and no navigation. Other types
     * log select_content and then open the channel feed with its id and subtitle.
     */
    @Override
    public void onCommunityFeedClick(ChannelData channelData, int position) {
        if (mViewType == 102) {
            return;
        }
        final Bundle params = AnalyticsTracker.channelBundle(channelData, position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "community");
        params.putString("item_variant", "card_click");
        mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("select_content",
                params),
                AnalyticsEvent.ofAllProperties(getEventCategory(), "community_click",
                        channelData.getId() + " - " + channelData.getSubtitle(),
                        position,
                        AnalyticsTracker.channelDimensions(channelData)));

        // open channel feed
        startActivity(FeedActivityV2.createIntentWithViewType(requireContext(),
                channelData.getId(),
                channelData.getSubtitle(),
                null));
    }

    /**
     * Handles only top gainer/loser cards; any other StockCardData is ignored. The instrument name
     * falls back to aka when name is empty, and that name is used in both the analytics bundle and
     * the buy/sell sheet.
     */
    @Override
    public void onCommunityItemClick(StockCardData item, int position) {
        if (item instanceof StockCardData.TopGainerLoserCardData) {
            final StockCardData.TopGainerLoserCardData cardData = (StockCardData.TopGainerLoserCardData) item;
            final ChannelData channelData = cardData.getChannelData();
            final String gainerLooserInstrumentName = TextUtils.isEmpty(channelData.getName()) ? channelData.getAka() : channelData.getName();
            Bundle params = AnalyticsTracker.channelBundleDefault(channelData);
            params.putString("origin", getEventCategory());
            params.putInt("instrument_id", channelData.getInstrumentId());
            params.putString("instrument_name", gainerLooserInstrumentName);
            mAnalyticsTracker.trackFirebaseAmplitude(FirebaseEvent.ofNameAndBundle("script_click", params),
                    AmplitudeEvent.ofNameAndBundle("script_click", params));
            // The sheet's view argument comes from getAmplitudeView, which is null unless the
            // group type is 1 to 4.
            showBottomSheet("`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG",
                    PaperTradeBottomSheet.newInstance(
                            new PaperTradeBottomSheetScreen.BuySell(gainerLooserInstrumentName,
                                    channelData.getInstrumentId(),
                                    channelData.getId(),
                                    getAmplitudeView(),
                                    channelData.getAccessMode(),
                                    channelData.getExchange())));
        }
    }

    /**
     * Injection comes first because later steps here use injected fields. setRetainInstance(true)
     * keeps this instance across configuration changes, so onCreate and the mIsNewInstance flag
     * run once per instance, and later onResume calls restore the view instead of reloading.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        setRetainInstance(true);
        mIsNewInstance = true;
        // A fragment built without newInstance has no arguments and fails here with
        // IllegalStateException.
        if (getArguments() == null) {
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        }
        // A missing view type or group type defaults to 0 and a missing ads flag defaults to
        // false, mapping to the default branches throughout.
        mViewType = getArguments().getInt(ARGUMENT_VIEW_TYPE, 0);
        mGroupType = getArguments().getInt(ARGUMENT_GROUP_TYPE, 0);
        mEnableAds = getArguments().getBoolean(ARGUMENT_ENABLE_ADS, false);
        // Reverses the Parcels.wrap done in the full newInstance overload.
        mCategoryFilterMap = (LinkedHashMap<Integer, FilterData.CategoryFilter>) Parcels.unwrap(getArguments().getParcelable(ARGUMENT_CATEGORY_FILTER_MAP));
        mSelectedFilterMap = (HashMap<Integer, HashSet<Integer>>) getArguments().getSerializable(ARGUMENT_SELECTED_FILTER_MAP);
        ViewExtensionFunctionsKt.addLifecycleObservers(this, mSocketHandler);
    }

    /**
     * Runs on every view creation, so the presenter callback, presenter configuration, filters,
     * layout manager and scroll listener are set up again each time. The adapter is created only
     * once and reused, because the retained instance keeps the field.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_discover_recycler_view, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // The callback is attached before configure and applyFilters, so the presenter has a view
        // before it receives settings.
        mDiscoverPresenter.setViewCallback(this);
        mDiscoverPresenter.configure(mViewType, mGroupType, mEnableAds);
        mDiscoverPresenter.applyFilters(mCategoryFilterMap, mSelectedFilterMap);
        mLayoutManager = new LinearLayoutManagerWrapper(requireActivity());
        mFragmentRecyclerView.setLayoutManager(mLayoutManager);
        if (mDiscoverAdapter == null) {
            mDiscoverAdapter = new CommunityDiscoverAdapter(injector(), this,
                    this, this, this, this, this,
                    this, this, this, this,
                    getImpressionTracker(), this,
                    this);
        }
        // A freshly inflated RecyclerView has no adapter, so on a new view this always attaches
        // the reused adapter.
        if (mFragmentRecyclerView.getAdapter() == null) {
            mFragmentRecyclerView.setAdapter(mDiscoverAdapter);
        }
        // load next page only for the view types that support pagination
        mEndlessRecyclerViewScrollListener = new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                switch (mViewType) {
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                    case 106:
                        if (mDiscoverPresenter.hasMore(2)) {
                            mDiscoverPresenter.loadData(true, false);
                        }
                        break;
                    default:
                }
            }
        };
        mFragmentRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);
        // Types 102 and 107 get the header layout without refresh or chips; 103, 104 and 106 get
        // the filter chip row; every other type hides the chips.
        switch (mViewType) {
            case 102:
            case 107:
                // on board discover fragment doesn't support swipe refresh
                mSwipeRefreshContainer.setEnabled(false);
                // on board discover fragment doesn't support category filter
                mHorizontalScrollChipsContainer.setVisibility(View.GONE);
                // show on board discover screen header
                mOnboardHeaderContainer.setVisibility(View.VISIBLE);
                // since header is visible so let's update margin start and end
                final LinearLayout.LayoutParams recyclerLayoutParams = (LinearLayout.LayoutParams) mFragmentRecyclerView.getLayoutParams();
                // Puts the general_spacing_ten dimension on both the left and right of the list,
                // with no top or bottom margin.
                recyclerLayoutParams.setMargins(requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing_ten), 0, requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing_ten), 0);
                break;
            case 103:
            case 104:
            case 106:
                // since it supports categories & filter so let's show the category filter ui view
                updateTagChips();
                mHorizontalScrollChipsContainer.setVisibility(View.VISIBLE);
                break;
            default:
                mHorizontalScrollChipsContainer.setVisibility(View.GONE);
                break;
        }
        // Takes the refresh spinner background from the theme's colorPrimaryVariant attribute.
        mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorPrimaryVariant));
        mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);
        mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe refresh reloads with the same flags as a filter change, loadData(false,
                // true).
                mDiscoverPresenter.loadData(false, true);
            }
        });
        return view;
    }


    @Override
    public void onDestroy() {
        // Detaches the presenter before the base class tears down, so the presenter stops reaching
        // this view.
        mDiscoverPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // ButterKnife's unbind clears the bound view fields, which is why scrollToTop checks the
        // list for null.
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    /**
     * Joins the chosen community with an empty search term and position 1 when under the cap,
     * otherwise shows the limit snackbar. In both cases it then removes the search sheet found by
     * the tag that onSearchCommunityClick uses.
     */
    @Override
    public void onFinishSearch(SearchData searchData) {
        if (mCacheSharedPreferences.getOnBoardJoinedCommunities().size() <= MAX_ONBOARD_COMMUNITIES) {
            mDiscoverPresenter.joinSearchedCommunity(searchData, "", 1);
        } else {
            mToastHandler.showSnackbarNow(getString(R.string.toast_max_onboard_community_join));
        }
        // remove search view
        final SearchBottomSheetFragment searchBottomSheetFragment = (SearchBottomSheetFragment) getChildFragmentManager().findFragmentByTag("SearchBottomSheetFragment");
        if (searchBottomSheetFragment != null) {
            getChildFragmentManager().beginTransaction().remove(searchBottomSheetFragment).commit();
        }
    }

    /**
     * A level of 1 is treated as already following, so the tap unfollows; any other level follows.
     */
    @Override
    public void onFollowUserClick(UserData userData, int position) {
        if (userData.level() == 1) {
            // user is already following let's unfollow it
            mDiscoverPresenter.unfollowUser(userData.userId(), userData.username(), userData.displayName(), position);
        } else {
            // user is not following let's follow it
            mDiscoverPresenter.followUser(userData.userId(), userData.username(), userData.displayName(), position);
        }
    }

    /**
     * A join status of 1 leaves the channel, and leaving is never capped. Joining is allowed only
     * while the stored onboarding join count is at most MAX_ONBOARD_COMMUNITIES.
     */
    @Override
    public void onJoinCommunityClick(ChannelData channelData, int position) {
        // check current join status of the channel since join & left action are combined as one button
        if (channelData.getJoinStatus() == 1) {
            // user is already following this channel let's left it
            mDiscoverPresenter.leaveChannel(channelData, position);
        } else {
            // user is not joined currently let's join this channel
            if (mCacheSharedPreferences.getOnBoardJoinedCommunities().size() <= MAX_ONBOARD_COMMUNITIES) {
                mDiscoverPresenter.joinChannel(channelData, position);
            } else {
                mToastHandler.showSnackbarNow(getString(R.string.toast_max_onboard_community_join));
            }
        }
    }

    /**
     * Same toggle as onFollowUserClick, but it reads the follow status passed in: 1 unfollows and
     * anything else follows.
     */
    @Override
    public void onPromotionFollowUserClick(int userId, String userName, String displayName, int followStatus, int position) {
        if (followStatus == 1) {
            // user is already following let's unfollow it
            mDiscoverPresenter.unfollowUser(userId, userName, displayName, position);
        } else {
            // user is not following let's follow it
            mDiscoverPresenter.followUser(userId, userName, displayName, position);
        }
    }

    /**
     * Logs a user_suggestion_click with the label "id - username" and the position, then opens the
     * user's profile.
     */
    @Override
    public void onPromotionUserClick(int userId, String userName, String displayName, int position) {
        final Bundle params = AnalyticsTracker.userBundle(userId, userName, position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "user");
        params.putString("item_variant", "user_suggestions");
        mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("select_content",
                params),
                AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "user_suggestion_click",
                        userId + " - " + userName,
                        position));
        startActivity(UserProfileActivity.newIntent(requireActivity(), userId, userName, displayName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after onCreate loads data, except for types 103 and 104, which load in
        // doWorkOnVisible. Later resumes of the retained instance only ask the presenter to redraw
        // from its state.
        if (mIsNewInstance) {
            mIsNewInstance = false;
            if(mViewType != 103 &&
                    mViewType != 104) {
                mDiscoverPresenter.loadData(false, false);
            }
        } else {
            mDiscoverPresenter.restoreView();
        }

        Logger.info("---> Inside onResume DiscoverFragment");
        // Sends a screen event only when visible and this is not the first resume after
        // doWorkOnCreate; the first one is covered by doWorkOnVisible.
        if (isFragmentVisible && (!isFragmentCreated || isFragmentResumedBefore)) {
            Logger.info("---> Trigger onResume screenEvent");
            // send amplitude new screen view event when user comes to this Discover tab or user navigates back
            sendScreenEvent();
        }
        // Set after the check, so the first resume does not count itself.
        isFragmentResumedBefore = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state goes into the same bundle that onViewStateRestored later hands back.
        mDiscoverPresenter.saveState(outState);
    }

    /**
     * Logs search_start only when the search box gains focus, and only if the tracker is present.
     */
    @Override
    public void onSearchBoxClick(boolean isSearchHasFocus, int size) {
        if (isSearchHasFocus) {
            if (mAnalyticsTracker != null) {
                // track firebase & amplitude event
                Bundle params = new Bundle();
                params.putString("origin", "on_board_discover_community");
                params.putString("item_category", "community");
                mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("search_start",
                        params),
                        AnalyticsEvent.ofCategoryAndAction(getEventCategory(),
                                "search_start"));
            }
        }
    }

    @OnClick(R.id.search_community)
    public void onSearchCommunityClick() {
        // The sheet is shown under the tag "SearchBottomSheetFragment", which onFinishSearch uses
        // to find and remove it; this fragment is its search listener.
        final SearchBottomSheetFragment searchBottomSheetFragment = SearchBottomSheetFragment.newInstanceDefault(
                4, 275, 255, "sv_add_to_watchlist", false);
        searchBottomSheetFragment.setSearchListener(this);
        searchBottomSheetFragment.show(getChildFragmentManager(), "SearchBottomSheetFragment");
    }

    /**
     * Logs a join through three trackers at once, Firebase, the category/action event and
     * Amplitude add_instrument. A follow-confirmation snackbar with the community's display name
     * is shown only on type 101.
     */
    @Override
    public void onSearchCommunityJoinSuccess(SearchData searchData, String searchTerm, int position) {
        // track firebase & analytics event
        final Bundle params = AnalyticsTracker.searchBundleDefault(searchData);
        params.putString("origin", "on_board_discover_community");
        params.putString("item_category", "community");
        params.putString("item_list_name", "srp_com_search");
        params.putString("search_term", searchTerm);
        params.putInt("location_id", position);
        final Bundle amp_properties = AnalyticsTracker.pubBundle(searchData.getSource().getFlags(), searchData.getSource().getType());
        amp_properties.putString("origin", getAmplitudeScreenView());
        mAnalyticsTracker.trackEvent(FirebaseEvent.ofNameAndBundle("join_community",
                params),
                AnalyticsEvent.ofAllProperties(getEventCategory(),
                        "join_search_community",
                        searchData.getSource().getFlags() + " - " + searchData.getSource().getTitle(),
                        position,
                        AnalyticsTracker.searchDimensions(searchData)),
                AmplitudeEvent.ofNameAndBundle("add_instrument",
                        amp_properties));
        if (mViewType == 101) {
            mToastHandler.showSnackbarWithDurationAsync(getString(R.string.toast_you_started_following_community_and_live_updates, searchData.getSource().getDisplayName()), 1);
        }
    }

    /**
     * A null result is only logged; otherwise the join is subject to the same cap as
     * onJoinCommunityClick.
     */
    @Override
    public void onSearchItemClick(final SearchData searchData, String searchTerm, int position) {
        if (searchData != null) {
            if (mCacheSharedPreferences.getOnBoardJoinedCommunities().size() <= MAX_ONBOARD_COMMUNITIES) {
                mDiscoverPresenter.joinSearchedCommunity(searchData, searchTerm, position);
            } else {
                mToastHandler.showSnackbarNow(getString(R.string.toast_max_onboard_community_join));
            }
        } else {
            Logger.error("Failed to get Community Search data!");
        }
    }

    @Override
    public void onSearchKeyboardStateChange(boolean isKeyboardVisible) {
    }

    @Override
    public void onSearchQueryChange(CharSequence charSequence) {
        // TextUtils.isEmpty also covers null, so neither null nor empty queries are logged.
        if (!TextUtils.isEmpty(charSequence)) {
            // track firebase & amplitude event
            final Bundle params = new Bundle();
            params.putString("search_term", charSequence.toString());
            params.putString("origin", "on_board_discover_community");
            params.putString("content_type", "community");
            mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("search",
                    params),
                    AnalyticsEvent.ofCategoryActionLabel(getEventCategory(),
                            "search_query",
                            charSequence.toString()));
        }
    }

    /**
     * Only groups 1 to 4 log a load_more_click and open DiscoverActivity as view type 101 for that
     * group, with ads off. Groups 5 and 6, which getItemVariant and getGroupLabel also name, fall
     * to the default branch here and do nothing.
     */
    @Override
    public void onSectionActionClick(int groupType, int position) {
        // open discover other group types activity class
        switch (groupType) {
            case 1:
            case 2:
            case 3:
            case 4:
                final Bundle params = new Bundle();
                params.putString("origin", getEventCategory());
                params.putString("item_category", "community");
                params.putString("item_variant", getItemVariant(groupType));
                mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("load_more_click",
                        params),
                        AnalyticsEvent.ofCategoryActionLabel(getEventCategory(), "show_more_discover_click", getGroupLabel(groupType)));
                startActivity(DiscoverActivity.createIntentWithoutAds(requireActivity(), 101, groupType));
                break;
            default:
                break;
        }
    }

    /**
     * A null service card is ignored. Otherwise the click is logged with a variant derived from
     * the source sub type, and ChannelDetailActivity is opened with the source's flags, title and
     * display name.
     */
    @Override
    public void onServiceCardClick(SearchData searchData, int position) {
        if (searchData == null) {
            return;
        }
        // handle service card click
        final Bundle params = AnalyticsTracker.searchBundle(searchData, position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "service");
        params.putString("item_variant", getItemVariantBySubType(searchData.getSource().getSubType()));
        mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("select_content",
                params),
                AnalyticsEvent.ofAllProperties(getEventCategory(), "card_click",
                        searchData.getSource().getFlags() + " - " + searchData.getSource().getTitle(),
                        position,
                        AnalyticsTracker.searchDimensions(searchData)));
        startActivity(ChannelDetailActivity.createIntent(requireActivity(),
                searchData.getSource().getFlags(),
                searchData.getSource().getTitle(),
                searchData.getSource().getDisplayName()));
    }

    @Override
    public void onHorizontalRecyclerViewSectionActionClick(int groupType, HorizontalRecyclerViewSectionAdapter.DataType dataType) {
    }

    @Override
    public void onHorizontalRecyclerViewSectionHeaderClick(int groupType, HorizontalRecyclerViewSectionAdapter.DataType dataType) {

    }

    @Override
    public void onUserCardClick(UserData userData, int position) {
    }

    /**
     * Logs follow_user to all three trackers. On MainActivity, and on any type except 107, it also
     * shows the notifications snackbar for the followed user name.
     */
    @Override
    public void onUserFollowSuccess(int userId, String userName, String displayName, int position) {
        // track firebase & amplitude event
        final Bundle params = AnalyticsTracker.userBundle(userId, userName, position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "user");
        params.putString("item_variant", "featured_users");
        final Bundle amp_properties = AnalyticsTracker.emptyBundle();
        amp_properties.putInt("follow_id", userId);
        amp_properties.putString("origin", getAmplitudeScreenView());
        mAnalyticsTracker.trackEvent(FirebaseEvent.ofNameAndBundle("follow_user",
                params),
                AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(),
                        "follow_user",
                        userId + " - " + userName,
                        position),
                AmplitudeEvent.ofNameAndBundle("follow_user",
                        amp_properties));
        // show notifications snackbar on MainActivity, except on the on-board people screen
        if (mViewType != 107
                && (getActivity() instanceof MainActivity)) {
            ((MainActivity) getActivity()).showNotificationsOnSnackbar(userName);
        }
    }

    /**
     * Logs the same three events as onUserFollowSuccess, named un_follow_user, but shows no
     * snackbar.
     */
    @Override
    public void onUserUnFollowSuccess(int userId, String userName, String displayName, int position) {
        // track firebase & amplitude event
        final Bundle params = AnalyticsTracker.userBundle(userId, userName, position);
        params.putString("origin", getEventCategory());
        params.putString("item_category", "user");
        params.putString("item_variant", "featured_users");
        final Bundle amp_properties = AnalyticsTracker.emptyBundle();
        amp_properties.putInt("follow_id", userId);
        amp_properties.putString("origin", getAmplitudeScreenView());
        mAnalyticsTracker.trackEvent(FirebaseEvent.ofNameAndBundle("un_follow_user",
                params),
                AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(),
                        "un_follow_user",
                        userId + " - " + userName,
                        position),
                AmplitudeEvent.ofNameAndBundle("un_follow_user",
                        amp_properties));
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores presenter state only when there is a saved bundle; on a first creation the
        // bundle is null and this is skipped.
        if ((savedInstanceState != null) && (mDiscoverPresenter != null)) {
            mDiscoverPresenter.restoreState(savedInstanceState);
        }
    }

    /**
     * This method is to send Amplitude `screen view` event when user comes to this screen
     */
    public void sendScreenEvent() {
        // publish in-memory event on the rx bus
        mRxEventBus.publish(new ScreenViewedEvent());

        // Every type from 100 to 107 sets a name; an unknown type only logs an error.
        String event_name = null;

        // params goes to the Firebase event and receives a value only for type 100; amp_properties
        // goes to Amplitude and carries the filter or view where one is set.
        Bundle params = new Bundle();
        final Bundle amp_properties = AnalyticsTracker.emptyBundle();
        switch (mViewType) {
            case 100:
                event_name = "discover_home";
                params.putString("item_variant", "movers");
                amp_properties.putString("filter", "movers");
                break;
            case 101:
                event_name = "discover_communities_more";
                // The view comes from the group type, for example group 2 gives "fno_losers" and
                // group 5 gives null.
                amp_properties.putString("view", getAmplitudeView());
                break;
            case 102:
                event_name = "on_board_discover_community";
                break;
            case 103:
                event_name = "explore_info_services";
                amp_properties.putString("filter", "info");
                break;
            case 104:
                event_name = "explore_training_services";
                amp_properties.putString("filter", "trainings");
                break;
            case 105:
                event_name = "follow_suggestions_grouped";
                break;
            case 106:
                event_name = "explore_course_services";
                amp_properties.putString("filter", "courses");
                break;
            case 107:
                event_name = "on_board_discover_people";
                break;
            default:
                Logger.error("Unsupported FP_ANALYTICS for viewType - %d", mViewType);
                break;
        }

        // track amplitude event
        mAnalyticsTracker.trackScreenViewBundle(event_name, getAmplitudeScreenView(), requireActivity().getLocalClassName(), amp_properties);

        // track firebase event
        if(mViewType == 101) {
            // Type 101 logs an extra Firebase event named after its screen view,
            // "sv_discover_more", carrying the Amplitude properties. Every type then logs
            // event_name with params.
            mAnalyticsTracker.trackFirebase(FirebaseEvent.ofNameAndBundle(getAmplitudeScreenView(), amp_properties));
        }
        mAnalyticsTracker.trackFirebase(FirebaseEvent.ofNameAndBundle(event_name, params));
    }

    @Override
    public void updateEmptyScreenView(boolean isEmpty) {
        // Each known type sets its own image and texts before the frame is shown. Types 103, 104
        // and 106 set only a title and hide the description.
        if (isEmpty) {
            switch (mViewType) {
                case 100:
                case 101:
                    mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                    mEmptyTitleTextView.setText(requireActivity().getString(R.string.label_title_no_discover_services));
                    mEmptyDescTextView.setText(requireActivity().getString(R.string.label_desc_no_discover_communities));
                    mEmptyDescTextView.setVisibility(View.VISIBLE);
                    break;
                case 102:
                    mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                    mEmptyTitleTextView.setText(requireActivity().getString(R.string.label_title_no_on_board_discover_community));
                    mEmptyDescTextView.setText(requireActivity().getString(R.string.label_desc_no_on_board_discover_community));
                    mEmptyDescTextView.setVisibility(View.VISIBLE);
                    break;
                case 107:
                    mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                    mEmptyTitleTextView.setText(requireActivity().getString(R.string.label_title_no_discover_users));
                    mEmptyDescTextView.setText(requireActivity().getString(R.string.label_desc_no_discover_users));
                    mEmptyDescTextView.setVisibility(View.VISIBLE);
                    break;
                case 103:
                case 104:
                case 106:
                    mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                    mEmptyTitleTextView.setText(requireActivity().getString(R.string.label_title_empty_results));
                    mEmptyDescTextView.setVisibility(View.GONE);
                    break;
                case 105:
                    mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                    mEmptyTitleTextView.setText(requireActivity().getString(R.string.label_title_no_on_board_discover_community));
                    mEmptyDescTextView.setText(requireActivity().getString(R.string.label_desc_no_discover_follow_suggestions));
                    mEmptyDescTextView.setVisibility(View.VISIBLE);
                    break;
            }
            mItemInfoFrame.setVisibility(View.VISIBLE);
        } else {
            // When the list has items, both the description and the whole frame are hidden.
            mEmptyDescTextView.setVisibility(View.GONE);
            mItemInfoFrame.setVisibility(View.GONE);
        }
    }

    /**
     * A smooth scroll ignores index. The jump path passes index as the pixel offset from the
     * list's start edge and casts the manager to LinearLayoutManager.
     */
    public void updateScrollState(boolean isSmoothScroll, int position, int index) {
        if (isSmoothScroll) {
            mFragmentRecyclerView.smoothScrollToPosition(position);
        } else {
            ((LinearLayoutManager) mFragmentRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, index);
        }
    }

    /**
     * Builds a fragment with group type 0, empty filter maps and ads off.
     */
    public static DiscoverFragment newInstance(int viewType) {
        return DiscoverFragment.newInstance(viewType, 0, new LinkedHashMap<>(0), new HashMap<>(0), false);
    }

    /**
     * Keeps the filter maps empty but sets the group type and ads flag.
     */
    public static DiscoverFragment newInstance(int viewType, int groupType, boolean enableAds) {
        return DiscoverFragment.newInstance(viewType, groupType, new LinkedHashMap<>(0), new HashMap<>(0), enableAds);
    }

    /**
     * Returns the same presenter that getBaseAdsPresenter exposes as an AdMobNativeAdCache.
     */
    @Override
    public DiscoverPresenter getPresenter() {
        return mDiscoverPresenter;
    }

    /**
     * Used for the filterable screens, with group type 0 and ads off.
     */
    public static DiscoverFragment newInstance(int viewType, LinkedHashMap<Integer, FilterData.CategoryFilter> categoryFilterMap,
                                               HashMap<Integer, HashSet<Integer>> selectedFilterMap) {
        return DiscoverFragment.newInstance(viewType, 0, categoryFilterMap, selectedFilterMap, false);
    }

    /**
     * The full factory that the other overloads call. The category map is wrapped with Parceler
     * and the selected map is stored as Serializable; onCreate reverses both.
     */
    public static DiscoverFragment newInstance(int viewType, int groupType, LinkedHashMap<Integer, FilterData.CategoryFilter> categoryFilterMap,
                                               HashMap<Integer, HashSet<Integer>> selectedFilterMap, boolean enableAds) {
        DiscoverFragment fragment = new DiscoverFragment();
        Bundle args = new Bundle(4);
        args.putInt(ARGUMENT_VIEW_TYPE, viewType);
        args.putInt(ARGUMENT_GROUP_TYPE, groupType);
        args.putBoolean(ARGUMENT_ENABLE_ADS, enableAds);
        args.putParcelable(ARGUMENT_CATEGORY_FILTER_MAP, Parcels.wrap(categoryFilterMap));
        args.putSerializable(ARGUMENT_SELECTED_FILTER_MAP, selectedFilterMap);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps group types 1 to 4 to analytics view names and any other group to null. It feeds the
     * type-101 screen event and the buy/sell sheet.
     */
    private String getAmplitudeView() {
        switch (mGroupType) {
            case 1:
                return "fno_gainers";
            case 2:
                return "fno_losers";
            case 3:
                return "nifty_gainers";
            case 4:
                return "nifty_losers";
            default:
                return null;
        }
    }

    /**
     * Covers groups 1 to 6; any other group gives "undefined".
     */
    private String getItemVariant(int groupType) {
        switch (groupType) {
            case 1:
                return "top_fno_gainers";
            case 2:
                return "top_fno_losers";
            case 3:
                return "top_nifty50_gainers";
            case 4:
                return "top_nifty50_losers";
            case 5:
                return "popular_communities";
            case 6:
                return "featured_communities";
            default:
                return "undefined";
        }
    }

    /**
     * Same grouping as getItemVariant, but returns localized labels, with label_undefined for
     * unknown groups.
     */
    private String getGroupLabel(int groupType) {
        switch (groupType) {
            case 1:
                return getString(R.string.label_top_fno_gainers);
            case 2:
                return getString(R.string.label_top_fno_losers);
            case 3:
                return getString(R.string.label_top_nifty50_gainers);
            case 4:
                return getString(R.string.label_top_nifty50_losers);
            case 5:
                return getString(R.string.label_popular_communities);
            case 6:
                return getString(R.string.label_featured_communities);
            default:
                return getString(R.string.label_undefined);
        }
    }

    /**
     * Sub type 3 gives the course variant and 2 the training variant; every other value, including
     * 0, is reported as "info_service".
     */
    private String getItemVariantBySubType(int subType) {
        switch (subType) {
            case 3:
                return "course_service";
            case 2:
                return "training_service";
        }
        return "info_service";
    }

    /**
     * Adds a category chip with a trailing chevron; the RTL layout direction mirrors the chip so
     * the icon sits after the text. Tapping it opens FilterActivity for that category with the
     * current selections, and the result comes back to onActivityResult under REQUEST_ADD_TAGS.
     */
    private void addCategoryChip(final FilterData.Category category) {
        Chip chip = new Chip(requireActivity(), null, R.attr.chipAccentStyle);
        chip.setText(category.getName());
        chip.setChipIconVisible(true);
        chip.setChipIconResource(R.drawable.ic_action_chevron_down_24dp);
        chip.setChipIconTintResource(R.color.white);
        chip.setIconStartPaddingResource(R.dimen.general_spacing_half);
        chip.setTextAppearanceResource(R.style.ChipTextStyleAppearance_FilterCategory);
        chip.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        mTagChipsContainer.addView(chip);
        chip.setOnClickListener((View v) ->
                startActivityForResult(FilterActivity.createIntent(
                        requireActivity(),
                        getFilterViewType(mViewType),
                        category.getId(),
                        mSelectedFilterMap),
                        DiscoverFragment.REQUEST_ADD_TAGS));
    }

    /**
     * Adds a removable chip for one selected filter, keeping the filter in the chip's tag.
     */
    private void addFilterChip(final int categoryId, final FilterData.Filter filter) {
        Chip chip = new Chip(requireActivity(), null, R.attr.chipChoiceStyle);
        chip.setText(filter.getKey());
        chip.setTag(filter);
        chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.color_accent)));
        chip.setCloseIconResource(R.drawable.ic_ll_close_circle_bg);
        chip.setCloseIconVisible(true);
        chip.setTextAppearanceResource(R.style.ChipTextStyleAppearance);
        mTagChipsContainer.addView(chip);
        // Closing the chip always removes it from the row. The filter id is removed from the
        // selection, followed by a reapply and reload, only when the category is present in
        // mSelectedFilterMap.
        chip.setOnCloseIconClickListener((v) -> {
            mTagChipsContainer.removeView(v);
            if (chip.getTag() != null &&
                    mSelectedFilterMap.containsKey(categoryId)) {
                HashSet<Integer> set = mSelectedFilterMap.get(categoryId);
                set.remove(((FilterData.Filter) chip.getTag()).getId());
                mSelectedFilterMap.put(categoryId, set);
                mDiscoverPresenter.applyFilters(mCategoryFilterMap, mSelectedFilterMap);
                mDiscoverPresenter.loadData(false, true);
            }
        });
    }

    /**
     * Rebuilds the chip row from scratch: for each category in insertion order it adds the
     * category chip, then chips for its selected filters in the category's own filter order. For
     * example, a category with filters ids 1, 2 and 3 and selection {3, 1} gives the category
     * chip, then chip 1, then chip 3.
     */
    private void updateTagChips() {
        mTagChipsContainer.removeAllViews();
        for (final FilterData.CategoryFilter categoryFilter : mCategoryFilterMap.values()) {
            addCategoryChip(categoryFilter.getCategory());
            // A category with no entry in the selection map gets an empty set, so only its
            // category chip appears.
            HashSet<Integer> selectedFilters = mSelectedFilterMap.containsKey(categoryFilter.getCategory().getId()) ?
                    mSelectedFilterMap.get(categoryFilter.getCategory().getId()) :
                    new HashSet<>();
            for (final FilterData.Filter filter : categoryFilter.getFilters()) {
                if (selectedFilters.contains(filter.getId())) {
                    addFilterChip(categoryFilter.getCategory().getId(),
                            filter);
                }
            }
        }
    }

    /**
     * Releases the presenter's resources.
     */
    @Override
    public void dispose() {
        mDiscoverPresenter.release();
    }

    /**
     * The presenter doubles as the native ad cache for the ads base class.
     */
    @Nullable
    @Override
    public AdMobNativeAdCache getBaseAdsPresenter() {
        return mDiscoverPresenter;
    }

    /**
     * Types 103, 104 and 106 share one screen-view name; any type outside 100 to 107 gives null.
     */
    public String getAmplitudeScreenView() {
        switch (mViewType) {
            case 100:
                return "sv_discover";
            case 101:
                return "sv_discover_more";
            case 102:
                return "sv_sign_up_forums";
            case 103:
            case 104:
            case 106:
                return "sv_services_browse";
            case 105:
                return "sv_cluster_suggestions";
            case 107:
                return "sv_sign_up_people";
        }
        return null;
    }

    /**
     * Mirrors the event names chosen in sendScreenEvent, with "undefined" for unknown types.
     */
    public String getEventCategory() {
        switch (mViewType) {
            case 100:
                return "discover_home";
            case 101:
                return "discover_communities_more";
            case 102:
                return "on_board_discover_community";
            case 103:
                return "explore_info_services";
            case 104:
                return "explore_training_services";
            case 105:
                return "follow_suggestions_grouped";
            case 106:
                return "explore_course_services";
            case 107:
                return "on_board_discover_people";
        }
        return "undefined";
    }

    /**
     * Chooses the view type handed to FilterActivity: 104 gives 651, 106 gives 653, and every
     * other type, 103 included, gives 652.
     */
    public int getFilterViewType(final int viewType) {
        int type;
        switch (viewType) {
            case 104:
                type = 651;
                break;
            case 106:
                type = 653;
                break;
            default:
                type = 652;
                break;
        }
        return type;
    }

    @Override
    public String getFragmentName() {
        return "Discover";
    }

    @Override
    public void hideProgress() {
        // Stops the swipe-refresh spinner, which also serves as the load indicator.
        mSwipeRefreshContainer.setRefreshing(false);
    }

    @Override
    public void notifyAdapterWithDiffResult(DiffUtil.DiffResult result) {
        // Applies the presenter's computed diff to the main adapter.
        result.dispatchUpdatesTo(mDiscoverAdapter);
    }

    @Override
    public void onLongPressItemClick(StockCardData item, int position) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPromotionUserCardClick(int userId, String userName, String displayName, int position) {
        // Routes card taps through the name-tap handler, so both log the same event and open the
        // same profile.
        onPromotionUserClick(userId, userName, displayName, position);
    }

    @Override
    public void onWhatsAppShareItemClick(StockCardData stockCardData) {}

    @Override
    public void resetRecyclerViewState() {
        // Resets the endless listener's page tracking so paging starts over after the presenter
        // replaces the list.
        mEndlessRecyclerViewScrollListener.reset();
    }

    @Override
    public void restore() {
    }

    @Override
    public void scrollToTop(long delay) {
        // The list is checked again after the delay because the view may have been unbound in the
        // meantime.
        mFragmentRecyclerView.postDelayed(() -> {
            if (mFragmentRecyclerView != null) {
                mFragmentRecyclerView.smoothScrollToPosition(0);
            }
        }, delay);
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        // Errors are shown through the toast helper, which handles the response.
        mToastHandler.handleResponse(errorResponse);
    }

    @Override
    public void showProgress() {
        // Shows the swipe-refresh spinner as the loading indicator.
        mSwipeRefreshContainer.setRefreshing(true);
    }

    @Override
    public void subscribeToSockets() {
        // Subscribes the same channel ids that getSubInstrumentIds reports for type 101.
        mSocketHandler.subscribeInstruments(mDiscoverPresenter.getChannelIds());
    }
}
