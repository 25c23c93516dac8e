/*
 * Shows a paged, pull-to-refresh list of purchases for the view type given in its arguments,
 * acting as the view of PurchasesFragmentPresenter and the row-click listener of PurchasesAdapter.
 * The fragment presenter fetches pages and calls back onDataChange, which passes results to the
 * adapter's own presenter and toggles the empty screen, while showProgress and hideProgress drive
 * the swipe spinner. The first onResume after a fresh creation loads the first page, scrolling
 * loads more from the adapter presenter's last id, and a swipe reloads. Both presenters save and
 * restore through the instance-state bundle.
 */
package in.melvivan.one.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import javax.inject.Inject;

import app.presenter.PurchasesFragmentPresenter;

import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.PurchasesData;
import in.melvivan.data.api.model.PurchasesDataWrapper;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.ChannelDetailActivity;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.ToastHelper;

import app.ui.adapter.PurchasesAdapter;
import app.ui.LoadMoreScrollListener;
import app.ui.ThemeAttrs;
import decoration.LineDividerDecoration;
import logging.Logger;

/**
 * Purchase list for one view type. It is the view for PurchasesFragmentPresenter and handles row clicks
 * from PurchasesAdapter.
 */
public class PurchasesFragment extends BaseFragment
        implements IFragment, PurchasesFragmentPresenter.PurchasesView, PurchasesAdapter.PurchasesListener {

    /**
     * Returned by getFragmentName.
     */
    private static final String FRAGMENT_NAME = "purchases";

    /**
     * These views are set by ButterKnife.bind in onCreateView and nulled when mUnBinder.unbind
     * runs in onDestroyView, so presenter callbacks that may arrive without a view check them
     * first, as updateEmptyScreenView, showProgress and hideProgress do.
     */
    @BindView(R.id.layout_parent) FrameLayout mParentLayout;
    @BindView(R.id.recycler_view_fragment) RecyclerView mFragmentRecyclerView;
    @BindView(R.id.frame_item_info) FrameLayout mItemInfoFrame;
    @BindView(R.id.image_item_info) ImageView mItemInfoImageView;
    @BindView(R.id.text_empty_title) TextView mEmptyTitleTextView;
    @BindView(R.id.text_empty_desc) TextView mEmptyDescTextView;
    @BindView(R.id.empty_button_action) MaterialButton mEmptyViewActionButton;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.swipe_refresh_container) SwipeRefreshLayout mSwipeRefreshContainer;

    /**
     * Filled by injector().inject(this) in onCreate and null before it, so nothing may use them
     * earlier.
     */
    @Inject PurchasesFragmentPresenter mPurchasesPresenter;
    @Inject ToastHelper mToastHandler;
    @Inject AnalyticsTracker mAnalyticsTracker;
    @Inject RxBus mRxEventBus;
    @Inject CacheSharedPreferences mCacheSharedPreferences;

    private Unbinder mUnBinder;
    /**
     * Rebuilt on each onCreateView because it wraps that call's new layout manager.
     */
    private LoadMoreScrollListener mEndlessRecyclerViewScrollListener;
    /**
     * Created once and kept across view re-creation because the instance is retained; its
     * getPresenter() holds the list data, the paging cursor and its own saved state.
     */
    private PurchasesAdapter mPurchasesAdapter;
    /**
     * Read from ARGUMENT_VIEW_TYPE (default 0) and passed to every fetch and to the adapter
     * presenter, so each instance works on its own list.
     */
    private int mViewType;
    /**
     * True only between a creation without saved state and the first onResume; it picks a first
     * fetch over a presenter restore.
     */
    private boolean mIsNewInstance = false;

    /**
     * Keeps viewType in the arguments so it survives re-creation; onCreate reads it back under the
     * same key.
     */
    public static PurchasesFragment newInstance(int viewType) {
        PurchasesFragment fragment = new PurchasesFragment();
        Bundle args = new Bundle(1);
        args.putInt("ARGUMENT_VIEW_TYPE", viewType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before anything touches the injected fields, including onCreateView and
        // onResume.
        injector().inject(this);
        // A retained instance keeps the adapter and flags across configuration changes, and only
        // the view is rebuilt.
        setRetainInstance(true);
        // A null bundle means a fresh creation; after the process is recreated the bundle is
        // non-null, so onResume restores rather than fetching anew.
        mIsNewInstance = savedInstanceState == null;
        // Requires the arguments from newInstance; without them getArguments() returns null and
        // this call throws.
        mViewType = getArguments().getInt("ARGUMENT_VIEW_TYPE", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        mUnBinder = ButterKnife.bind(this, rootView);

        // Attached before any fetch so the presenter's callbacks reach this view.
        mPurchasesPresenter.attachView(this);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(getContext());
        mFragmentRecyclerView.addItemDecoration(new LineDividerDecoration(getContext(), R.drawable.line_divider, R.dimen.default_no_margin));
        mFragmentRecyclerView.setLayoutManager(layoutManager);
        // Reusing the kept adapter keeps the rows already loaded when the view is rebuilt.
        if(mPurchasesAdapter == null){
            mPurchasesAdapter = new PurchasesAdapter(injector(),this);
        }
        // Binds the kept adapter to the RecyclerView just inflated.
        if(mFragmentRecyclerView.getAdapter() == null) {
            mFragmentRecyclerView.setAdapter(mPurchasesAdapter);
        }

        mEndlessRecyclerViewScrollListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The adapter presenter's last id is the cursor for the next page; 0 means there
                // is none, so nothing is fetched. This is the only call that passes true as the
                // third argument.
                int nextPageFromPresenter = mPurchasesAdapter.getPresenter().getLastId(mViewType);
                if (nextPageFromPresenter != 0) {
                    mPurchasesPresenter.fetchPurchases(nextPageFromPresenter, mViewType, true, false);
                }
            }
        };
        mFragmentRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

        // Configure the refreshing colors
        mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(getContext(),R.attr.colorPrimaryVariant));
        // The spinner cycles through these three colours.
        mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);
        mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe starts again from a null cursor and is the only call with true as the
                // fourth argument.
                mPurchasesPresenter.fetchPurchases(null, mViewType, false, true);

            }
        });

        return rootView;
    }

    @Override
    public void onDataChange(PurchasesDataWrapper purchasesDataWrapper, boolean isPagination, boolean isBackground, boolean isEmpty) {
        // The result goes to the adapter presenter first; the empty screen is changed only for
        // non-paged results, so a load-more that returns nothing leaves the filled list showing.
        mPurchasesAdapter.getPresenter().applyResult(purchasesDataWrapper, mViewType, isPagination, isBackground);
        if (!isPagination) {
            //show or hide the empty layout
            updateEmptyScreenView(isEmpty);
        }
    }

    @Override
    public void restore() {
        // The adapter is null if this runs before the first onCreateView.
        if(mPurchasesAdapter != null){
            mPurchasesAdapter.getPresenter().refreshView();
        }
    }

    /**
     * Show or hide empty view
     *
     * @param isEmptyScreen, boolean flag for showing empty screen
     */
    private void updateEmptyScreenView(boolean isEmptyScreen) {
        // The frame is null before binding and after onDestroyView, so a late callback returns
        // here without touching views.
        if (mItemInfoFrame == null) {
            return;
        }
        if (isEmptyScreen) {
            // Only view type 600 sets its own image and title; other types keep what the layout
            // defines.
            if(mViewType== 600) {
                mItemInfoImageView.setImageResource(R.drawable.ic_empty_purchase_80dp);
                mEmptyTitleTextView.setText(requireActivity().getString(R.string.label_title_empty_current_subscription));
            }
            mEmptyDescTextView.setVisibility(View.VISIBLE);
            mItemInfoFrame.setVisibility(View.VISIBLE);

        } else {
            // Hiding also hides the description; showing the empty screen makes it visible again.
            mEmptyDescTextView.setVisibility(View.GONE);
            mItemInfoFrame.setVisibility(View.GONE);

        }
    }

    @Override
    public void showProgress() {
        // Null after the view is unbound; the call is then skipped.
        if (mSwipeRefreshContainer != null) {
            mSwipeRefreshContainer.setRefreshing(true);
        }

    }

    @Override
    public void hideProgress() {
        if (mSwipeRefreshContainer != null) {
            mSwipeRefreshContainer.setRefreshing(false);
        }

    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        // ToastHelper decides how the error response is shown.
        mToastHandler.handleResponse(errorResponse);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh instance fetches the first page with a null cursor; any later resume asks the
        // presenter to restore instead.
        if (mIsNewInstance) {
            // first resume after creation: load the first page
            mIsNewInstance = false;
            mPurchasesPresenter.fetchPurchases(null, mViewType,false, false);
        } else {
            mPurchasesPresenter.restore();
        }

        // Tracked on every resume, including return from a channel screen or an invoice viewer.
        mAnalyticsTracker.trackScreenViewBundle("purchases_list","sv_purchases",
                requireActivity().getLocalClassName(),AnalyticsTracker.emptyBundle());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both presenters write into the same bundle; onViewStateRestored hands it back to the
        // same pair.
        mPurchasesPresenter.onSaveState(outState);
        if (mPurchasesAdapter != null) {
            mPurchasesAdapter.getPresenter().saveState(outState);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The bundle is null on a fresh creation, so nothing is restored.
        if (savedInstanceState != null) {
            if (mPurchasesPresenter != null) {
                mPurchasesPresenter.onCreate(savedInstanceState);
            }

            if (mPurchasesAdapter != null) {
                mPurchasesAdapter.getPresenter().restoreState(savedInstanceState);
            }
        }
    }

    @Override
    public void dispose() {
        mPurchasesPresenter.dispose();

    }

    @Override
    public void onDestroy() {
        // The presenter is stopped here rather than in onDestroyView, so its work carries across
        // view rebuilds of the retained instance.
        mPurchasesPresenter.stop();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnBinder is null if onCreateView never ran.
        if (mUnBinder != null) {

            mUnBinder.unbind();
        }
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onChannelNameClick(PurchasesData purchasesData, int position) {

        //analytics
        Bundle bundle = AnalyticsTracker.purchaseBundle(purchasesData, position);
        // Both channel clicks log the same event name, told apart by item_variant and by how the
        // base bundle is built.
        bundle.putString("origin", "purchases_list");
        bundle.putString("item_category", "service");
        bundle.putString("item_variant", "purchase_card");
        mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("service_click", bundle),
                AnalyticsEvent.ofAllProperties("purchases_list", "service_click",
                        purchasesData.getChannelId() + " - " + purchasesData.getChannelName(),
                        position, AnalyticsTracker.publisherDimensions(purchasesData.getChannelId(), purchasesData.getChannelName(),1)));

        // Opens the channel screen with the row's id, name and image.
        startActivity(ChannelDetailActivity.createIntent(getContext(),
                purchasesData.getChannelId(),
                purchasesData.getChannelName(),
                purchasesData.getChannelImage()));

    }

    /**
     * Same flow as onChannelNameClick, but the base bundle comes from publisherBundle instead of
     * purchaseBundle.
     */
    @Override
    public void onChannelThumbnailClick(PurchasesData purchasesData, int position) {
        //analytics
        Bundle bundle = AnalyticsTracker.publisherBundle(
                purchasesData.getChannelId(),
                purchasesData.getChannelName(),
                1,
                position);

        bundle.putString("origin", "purchases_list");
        bundle.putString("item_category", "service");
        bundle.putString("item_variant", "thumbnail_click");
        mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("service_click", bundle),
                AnalyticsEvent.ofAllProperties("purchases_list", "service_click",
                        purchasesData.getChannelId() + " - " + purchasesData.getChannelName(),
                        position, AnalyticsTracker.publisherDimensions(purchasesData.getChannelId(), purchasesData.getChannelName(),1)));

        startActivity(ChannelDetailActivity.createIntent(getContext(),
                purchasesData.getChannelId(),
                purchasesData.getChannelName(),
                purchasesData.getChannelImage()));
    }

    @Override
    public void onInvoiceClick(PurchasesData purchasesData, int position) {

        // A null or empty invoice URL shows the unavailable snackbar and logs no analytics.
        if (!TextUtils.isEmpty(purchasesData.getPurchaseInvoiceUrl())) {
            // The try covers the analytics and the launch; if either throws, for example
            // ActivityNotFoundException when no app handles the URL, the no-supported-app snackbar
            // is shown instead.
            try {
                Bundle bundle = AnalyticsTracker.purchaseBundle(purchasesData, position);
                bundle.putString("origin", "purchases_list");
                mAnalyticsTracker.trackFirebaseAnalytics(
                        FirebaseEvent.ofNameAndBundle("invoice_click", bundle),
                        AnalyticsEvent.ofAllProperties("purchases_list", "invoice_click",
                                purchasesData.getChannelId() + " - " + purchasesData.getChannelName(),
                                position, AnalyticsTracker.publisherDimensions(purchasesData.getChannelId(), purchasesData.getChannelName(),1)));

                // ACTION_VIEW lets any installed app that handles the URL open it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(purchasesData.getPurchaseInvoiceUrl()));
                startActivity(intent);

            } catch (Exception ex) {
                Logger.e(ex,"Browser unavailable!");
                mToastHandler.showSnackbarNow(getContext().getResources().getString(R.string.toast_no_supported_pdf_app));
            }
        } else {
            mToastHandler.showSnackbarNow(getContext().getResources().getString(R.string.toast_invoice_unavailable));
        }
    }
}
