/*
 * Shows the user's watchlists as pages of a pager inside a pull-to-refresh layout and serves as
 * the view that WatchlistPresenter calls back. onCreate injects dependencies and reads the
 * first-launch flag from the arguments set by newInstance. onCreateView builds the pager,
 * onViewCreated attaches and starts the presenter, and onResume triggers the first load, the
 * tooltips and the intro bottom sheet. The presenter's callbacks then add, remove, reorder or
 * replace pages and toggle the error empty state and the refresh spinner. mIsNewInstance decides
 * whether a view's load happens in onResume (the first view) or in onViewCreated (later views), so
 * each view is loaded once.
 */
package in.melvivan.one.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.skydoves.balloon.BalloonAlign;

import app.presenter.TitledView;
import app.presenter.WatchlistPresenter;

import in.melvivan.data.api.model.UserData;
import in.melvivan.data.api.model.WatchlistData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.WatchListActivity;
import in.melvivan.one.ui.WatchlistFragment;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.tooltips.StockListScreenToolTips;
import in.melvivan.one.util.tooltips.RelayBalloonData;
import in.melvivan.one.util.tooltips.RelayBalloonKt;
import in.melvivan.viewmodels.WatchlistTabsViewModel;
import in.melvivan.viewmodels.BaseView;

import java.util.ArrayList;

import app.ui.adapter.WatchlistPagerAdapter;

import app.ui.ThemeAttrs;

import app.binding.WatchlistTabsBinding;

import androidx.lifecycle.ViewModelProvider;

public class WatchlistTabsFragment extends BaseFragment
        implements IFragment, TitledView, WatchlistPresenter.WatchlistView, WatchlistPagerAdapter.WatchlistPresenterProvider, BaseView {

    /**
     * None of these four fields is assigned in this class; onCreate calls injector().inject(this)
     * before any other method reads them.
     */
    WatchlistPresenter mWatchlistTabsPresenter;
    ToastHelper mToastHandler;
    CacheSharedPreferences mCacheSharedPreferences;
    RemoteConfigManager mRemoteConfigManager;
    protected Unbinder mUnBinder;
    private WatchlistPagerAdapter mWatchlistTabsFragmentStatePagerAdapter;
    /**
     * True until the first onResume; it decides whether a view loads its data in onViewCreated or
     * in onResume.
     */
    private boolean mIsNewInstance = true;
    /**
     * Read from the arguments in onCreate and passed only to the page built in
     * onWatchlistFetchSuccess.
     */
    private boolean mIsFirstLaunch;
    private WatchlistTabsBinding binding;
    private WatchlistTabsViewModel viewModel;

    /**
     * Arguments are required: onCreate throws IllegalStateException for an instance created
     * without them, so instances should come from this factory.
     */
    public static WatchlistTabsFragment newInstance(boolean isFirstLaunch) {
        WatchlistTabsFragment fragment = new WatchlistTabsFragment();
        Bundle args = new Bundle(1);
        args.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch);
        fragment.setArguments(args);
        return fragment;
    }

    public void onAddWatchlistClick() {
        // Caps the number of watchlists at 10. With 9 watchlists the creation screen opens; with
        // 10 a snackbar reports the limit of 10 instead.
        if (mWatchlistTabsPresenter.getWatchlists().size() < 10) {
            startActivity(WatchListActivity.createIntentForPaperTrade(requireActivity(),
                    403,
                    "sv_watchlist"));
        } else {
            mToastHandler.showSnackbarNow(getString(R.string.toast_max_watchlists_hit, 10));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(WatchlistTabsViewModel.class);
        if(getArguments() == null){
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        }
        mIsFirstLaunch = getArguments().getBoolean("ARGUMENT_IS_FIRST_LAUNCH", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = WatchlistTabsBinding.inflate(inflater, container, false);
        viewModel.start();
        View rootView = inflater.inflate(R.layout.fragment_watchlist_tabs, container, false);
        mUnBinder = ButterKnife.bind(this, rootView);
        mWatchlistTabsFragmentStatePagerAdapter = new WatchlistPagerAdapter(this, this);
        binding.pager.setAdapter(mWatchlistTabsFragmentStatePagerAdapter);
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorPrimaryVariant));
        binding.refreshLayout.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);
        // Pull-to-refresh reloads through the presenter, while the spinner itself is driven by
        // showProgress and hideProgress.
        binding.refreshLayout.setOnRefreshListener(() -> mWatchlistTabsPresenter.loadWatchlist());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pages are cleared along with the view, so a recreated view rebuilds them from the
        // load that onViewCreated triggers.
        mWatchlistTabsFragmentStatePagerAdapter.clearFragments();
        mWatchlistTabsPresenter.detachView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume of this instance loads data and sets up tooltips; later views are
        // loaded from onViewCreated.
        if(mIsNewInstance) {
            mWatchlistTabsPresenter.loadWatchlist();
            setUpToolTipsUtilsKit();
            mIsNewInstance = false;
        }

        // The intro counter only increments while it is below 5, so starting from 0 it reaches 5
        // after five resumes, and the sheet can first appear on the sixth resume.
        int count = mCacheSharedPreferences.getWatchlistIntroCount();

        // Once the counter is not below 5, the count < 6 test limits the sheet to a count of
        // exactly 5, it needs loaded watchlists, and the tag lookup stops a second sheet from
        // stacking on one already shown.
        if (count < 5) {
            mCacheSharedPreferences.setWatchlistIntroCount(count + 1);
        } else if(!mWatchlistTabsPresenter.getWatchlists().isEmpty() && count < 6
                && getChildFragmentManager().findFragmentByTag("WATCHLIST_BOTTOM_SHEET_TAG") == null) {
            new WatchlistBottomSheetFragment(WatchlistBottomSheetScreens.INTRO_SCREEN, null, null, new Bundle())
                    .show(getChildFragmentManager(), "WATCHLIST_BOTTOM_SHEET_TAG");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is started and attached once per view. onDestroyView detaches it and
        // disposes its subscriptions, so a recreated view starts it again and reloads.
        mWatchlistTabsPresenter.attachView(this);
        mWatchlistTabsPresenter.start();
        // On the first view mIsNewInstance is still true, so onResume does the load; later views
        // load here because onResume no longer will.
        if (!mIsNewInstance) {
            mWatchlistTabsPresenter.loadWatchlist();
        }
        setUpViewModelObservers();
    }

    @Override
    public void onWatchlistCreated(WatchlistData watchlist) {
        // The new page is appended at index equal to the current count, so with 3 pages it lands
        // at index 3, and the offscreen limit then becomes 4, keeping every page alive.
        mWatchlistTabsFragmentStatePagerAdapter.addFragment(WatchlistFragment.newInstance(400, watchlist, false),
                mWatchlistTabsFragmentStatePagerAdapter.getItemCount());
        binding.pager.setOffscreenPageLimit(mWatchlistTabsFragmentStatePagerAdapter.getItemCount());
    }

    @Override
    public void onWatchlistDeleted(int deletedWatchlistId) {
        // The adapter resolves the deleted id, and the offscreen limit then shrinks to the new
        // page count.
        mWatchlistTabsFragmentStatePagerAdapter.removeFragment(deletedWatchlistId);
        binding.pager.setOffscreenPageLimit(mWatchlistTabsFragmentStatePagerAdapter.getItemCount());
    }

    @Override
    public void onWatchlistEdited(int editedWatchlistId) {
        mWatchlistTabsPresenter.getWatchlists().get(editedWatchlistId).getName();
    }

    @Override
    public void onWatchlistError(boolean isError) {
        if(isError) {
            binding.emptyState.itemInfoImage.setImageResource(R.drawable.ic_network_error_80dp);
            binding.emptyState.actionButton.setText(getString(R.string.label_button_retry));

            binding.emptyState.titleText.setText(getString(R.string.label_title_no_internet));
            binding.emptyState.descriptionText.setText(getString(R.string.label_desc_no_internet));

            // The retry listener is attached only on the first error, so repeated errors do not
            // stack listeners.
            if (!binding.emptyState.actionButton.hasOnClickListeners()) {
                ViewExtensionFunctionsKt.setDebouncedClickListener(binding.emptyState.actionButton,
                        () -> {
                            // Retry re-enables pull-to-refresh, which onWatchlistFetchSuccess
                            // turns off, before reloading.
                            binding.refreshLayout.setEnabled(true);
                            mWatchlistTabsPresenter.loadWatchlist();
                            // The lambda returns null because the Kotlin callback expects a Unit
                            // result.
                            return null;
                        }, 200L);
            }

            ViewHelper.showViews(new View[]{binding.emptyState.container,
                    binding.emptyState.actionButton,
                    binding.emptyState.descriptionText});
        } else {
            // Only the container is hidden; the button and description inside it keep whatever
            // visibility they last had.
            binding.emptyState.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWatchlistFetchSuccess() {
        // Pull-to-refresh is turned off once data arrives and comes back only through the retry
        // button.
        binding.refreshLayout.setEnabled(false);
        // The previous pages are cleared, and a single page for the presenter's current watchlist
        // is added at index 0, carrying the first-launch flag.
        mWatchlistTabsFragmentStatePagerAdapter.clearFragments();
        mWatchlistTabsFragmentStatePagerAdapter.addFragment(WatchlistFragment.newInstance(
                400, mWatchlistTabsPresenter.getWatchlist(), mIsFirstLaunch), 0);

        int watchlistCount = mWatchlistTabsFragmentStatePagerAdapter.getItemCount();

        binding.pager.setOffscreenPageLimit(watchlistCount);
    }

    @Override
    public void showProgress() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        binding.refreshLayout.setRefreshing(false);
    }

    public void onWatchlistOrderUpdated(ArrayList<Integer> orderedIds) {
        // notifyDataSetChanged follows the sort so the pager redraws its pages in the new order.
        mWatchlistTabsFragmentStatePagerAdapter.sortFragmentsByIds(orderedIds);
        mWatchlistTabsFragmentStatePagerAdapter.notifyDataSetChanged();
    }


    @Override
    public void dispose() {

    }

    public String getDefaultTitle(int position) {
        // The position is inserted into the formatted default tab label.
        return getString(R.string.label_tab_watchlist_default, position);
    }

    @Override
    public String getFragmentName() {
        return "WatchlistTabsFragment";
    }

    @Override
    public WatchlistPresenter getPresenter() {
        return mWatchlistTabsPresenter;
    }

    @Override
    public void restore() {

    }

    public void setBadgeUpdate(int ordersCount, boolean dataLoading) {

    }

    @Override
    public void setTitle() {
    }

    public void setUserData(UserData userData) {

    }

    private void setUpToolTipsUtilsKit() {
        // Posted to the main looper so the menu lookup runs after the current message; if there is
        // no news icon, no tooltip is shown.
        new Handler(Looper.getMainLooper()).post(() -> {
            View menuView = binding.getRoot().findViewById(R.id.menu_watchlist_news);
            if(menuView != null) {
                // The news and trending balloons are combined into one, which is shown only when
                // the result has both a balloon and an anchor, since the lookup for the trending
                // anchor can return null.
                RelayBalloonData tipData = RelayBalloonKt.combineRelayBalloons(
                        new RelayBalloonData(BalloonAlign.BOTTOM, mTooltipsManager.balloonFor(this, StockListScreenToolTips.NEWS_ICON), menuView),
                        new RelayBalloonData(BalloonAlign.BOTTOM,
                                mTooltipsManager.balloonFor(this, StockListScreenToolTips.TRENDING_STOCKS_ICON),
                                binding.getRoot().findViewById(R.id.menu_trending_forums))
                );
                if (tipData.getBalloon() != null && tipData.getAnchor() != null)
                    tipData.getBalloon().showAlign(tipData.getAlign(), tipData.getAnchor());
            }
        });
    }

    private void setUpViewModelObservers() {

    }
}
