/*
 * Shows one channel's stock data as expandable cards in a pull-to-refresh list that a presenter
 * fills. newInstance stores the channel arguments and onCreate reads them. When the host is
 * FeedActivityV2, onCreate also picks up that activity's shared view model. onCreateView binds the
 * views, attaches the presenter, gives it the channel and sets up the adapter, which reaches the
 * presenter through getPresenter. The first resume after each view creation loads the data. The
 * presenter then pushes diff results, progress, errors and the price change back here. User
 * actions such as expanding, picking a period and sharing are logged and passed on to the
 * presenter. onDestroyView reverses the view setup.
 */
package in.melvivan.one.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.presenter.StockDetailPresenter;

import app.ui.ThemeAttrs;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.ChannelDetailData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.SpannableExtensionsKt;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.adapter.ExpansionAdapter;
import in.melvivan.one.ui.adapter.viewholder.DisclaimerCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ExpansionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.EducationListener;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.viewmodels.post_refactor.FeedActivityViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class StockDataFragment extends BaseFragment implements StockDetailPresenter.StockDetailView, ExpansionAdapter.PresenterProvider, EducationListener,
        ExpansionHeaderViewHolder.ExpansionListener, DisclaimerCardViewHolder.ClickListener {
    // Argument constants
    private static final String ARGUMENT_CHANNEL_ID = "ARGUMENT_CHANNEL_ID";
    private static final String ARGUMENT_CHANNEL_NAME = "ARGUMENT_CHANNEL_NAME";
    private static final String ARGUMENT_CHANNEL_LABEL = "ARGUMENT_CHANNEL_LABEL";
    private static final String EDUCATION_BOTTOM_SHEET_TAG = "EDUCATION_BOTTOM_SHEET_TAG";
    /**
     * Read in onCreate; it is 0 when the argument is missing.
     */
    private int channelId;
    private String channelName;
    private String channelLabel;

    /**
     * Recreated in each onCreateView and updated only through notifyAdapterWithDiffResult.
     */
    private ExpansionAdapter adapter;

    @Inject
    StockDetailPresenter presenter;

    @Inject
    ToastHelper messenger;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ShareHelper shareHelper;

    @Inject
    CacheSharedPreferences cachePreferences;

    @BindView(R.id.recycler_view_fragment)
    RecyclerView mFragmentRecyclerView;

    @BindView(R.id.swipe_refresh_container)
    SwipeRefreshLayout mSwipeRefreshContainer;
    /**
     * Set back to true in onDestroyView, so each new view loads once on its first resume.
     */
    private boolean isFirstResume = true;
    /**
     * Stays null unless the host is FeedActivityV2. In that case it is the host activity's shared
     * instance.
     */
    private FeedActivityViewModel feedViewModel = null;
    private Unbinder unbinder;

    /**
     * The channelTitle parameter is stored under the label key and later used as channelLabel.
     */
    public static StockDataFragment newInstance(int channelId, String channelName, String channelTitle) {
        final StockDataFragment fragment = new StockDataFragment();
        final Bundle args = new Bundle();
        args.putInt(ARGUMENT_CHANNEL_ID, channelId);
        args.putString(ARGUMENT_CHANNEL_NAME, channelName);
        args.putString(ARGUMENT_CHANNEL_LABEL, channelTitle);
        fragment.setArguments(args);
        return fragment;
    }

    private void logPeriodClick(int position) {
        // Uses the same base bundle as the other events here, with the period position added as
        // sub_category.
        Bundle bundle = AnalyticsTracker.pubBundle(channelId, 2);
        bundle.putInt("sub_category", position);
        analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("forum_chart_period_click", bundle), null, AnalyticsData.AmplitudeEvent.ofNameAndBundle("forum_chart_period_click", bundle));
    }

    @Override
    public void onExpansionChanged(int position, boolean isExpanded) {
        // Logs only when isExpanded is false and the position indexes an existing card type.
        // toggleCard runs in both cases. Example: with three card types, position 5 logs nothing
        // but still toggles.
        if (!isExpanded) {
            ArrayList<Integer> cardTypes = presenter.getCardTypes();
            if (position < cardTypes.size()) {
                Bundle bundle = AnalyticsTracker.pubBundle(channelId, 2);
                bundle.putInt("category", cardTypes.get(position));
                analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("froum_data_summary_expand", bundle), null, AnalyticsData.AmplitudeEvent.ofNameAndBundle("froum_data_summary_expand", bundle));
            }
        }
        presenter.toggleCard(position);
    }

    /**
     * change is null for a period of fewer than two ticks. No change or a change of zero or more
     * gets the active colour, and a negative change the expired colour. The subtitle is set only when hosted by
     * FeedActivityV2.
     */
    @Override
    public void showChange(Double change, Double changePercent) {
        // Is null when the presenter has no quote yet, and it then formats as the undefined label.
        Double lastPrice = presenter.getQuote() == null ? null : presenter.getQuote().previousClose();
        String changeLabel = getString(R.string.label_stock_ticker_string,
                NumberUtils.formatSignedDecimal(change, getString(R.string.label_value_undefined)),
                NumberUtils.formatDecimal(changePercent, getString(R.string.label_value_undefined)), "%");
        // The trailing space separates the price from the change text, which appendBoldText adds
        // after it.
        String priceLabel = NumberUtils.formatCurrencyOr(lastPrice, getString(R.string.label_value_undefined)) + " ";
        if (getActivity() instanceof FeedActivityV2) {
            ((FeedActivityV2) getActivity()).updateHeaderVisibility(SpannableExtensionsKt.appendBoldText(priceLabel, changeLabel, ViewExtensionFunctionsKt.getColor(this, change == null || change >= 0 ? R.color.color_tint_active : R.color.color_tint_expired)));
        }
    }

    @Override
    public void onEducationTypeSelected(EducationTypes educationType, Bundle cachePayload) {
        // The tag check stops repeated taps from stacking a second bottom sheet.
        if (getChildFragmentManager().findFragmentByTag(EDUCATION_BOTTOM_SHEET_TAG) == null) {
            EducationBottomSheet educationBottomSheet = EducationBottomSheet.newInstanceWithBundle(educationType, cachePayload);
            educationBottomSheet.show(getChildFragmentManager(), EDUCATION_BOTTOM_SHEET_TAG);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject dependencies
        injector().inject(this);
        // Fails fast when the fragment was built without newInstance, since every channel field
        // comes from these arguments.
        if (getArguments() == null)
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        if (requireActivity() instanceof FeedActivityV2)
            feedViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), viewModelFactory).get(FeedActivityViewModel.class);

        // Read the channel arguments
        channelId = getArguments().getInt(ARGUMENT_CHANNEL_ID, 0);
        channelName = getArguments().getString(ARGUMENT_CHANNEL_NAME);
        channelLabel = getArguments().getString(ARGUMENT_CHANNEL_LABEL);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View rootView = layoutInflater.inflate(R.layout.fragment_recycler_view, viewGroup, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter is attached before bindChannel and the adapter are set up, and it is
        // detached in onDestroyView.
        presenter.attachView(this);
        ChannelDetailData channelDetailData = feedViewModel == null ? null : feedViewModel.getChannelDetailData();
        // channelDetailData is null when the host is not FeedActivityV2, and the presenter then
        // gets only the id and label.
        presenter.bindChannel(channelId, channelLabel, channelDetailData);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(requireContext());
        mFragmentRecyclerView.setLayoutManager(layoutManager);
        // This fragment is passed as the presenter provider and as the education, expansion and
        // disclaimer listener.
        adapter = new ExpansionAdapter(injector(), this, this, this, this);
        mFragmentRecyclerView.setAdapter(adapter);
        mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorPrimaryVariant));
        mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);
        // Pull-to-refresh reloads all details; showProgress and hideProgress drive the spinner.
        mSwipeRefreshContainer.setOnRefreshListener(() -> presenter.loadStockDetails());
        return rootView;
    }

    /**
     * attachView runs on every onCreateView and detachView on every onDestroyView, so the presenter
     * is not attached while the bound views are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        // detachView cancels a load still running, so the next view loads again on resume.
        isFirstResume = true;
        // Release the bound views
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs only on the first resume per view. Later resumes only record the screen
        // view.
        if (isFirstResume) {
            isFirstResume = false;
            presenter.loadStockDetails();
        }
        Bundle analyticsBundle = AnalyticsTracker.pubBundle(channelId, 2);
        analyticsTracker.trackScreenViewBundle("sv_forum_data", getAmplitudeScreenView(), requireActivity().getLocalClassName(), analyticsBundle);
    }

    public void reselectUpdate(Boolean isBottomNav) {
        // Does nothing unless the fragment is resumed, so hidden pages neither log nor scroll.
        if (!isResumed())
            return;
        final Bundle bundle = new Bundle();
        bundle.putString("origin", getAmplitudeScreenView());
        // num_posts_up is the presenter's current card count.
        bundle.putInt("num_posts_up", presenter.getCards().size());
        bundle.putInt("is_bottom_nav", Constants.IntFlags.toInt(isBottomNav));
        analyticsTracker.trackFirebaseAmplitude(AnalyticsData.FirebaseEvent.ofNameAndBundle("reselect_click", bundle), AnalyticsData.AmplitudeEvent.ofNameAndBundle("reselect_click", bundle));
        scrollToTop();
    }

    @Override
    public void onMediaSelected(Uri fileUri, String token, int category) {
        // Builds the channel page link with the data query added. The presenter then calls
        // openShareTracker with a summary.
        String link = AppStringUtils.pageUrl(channelName) + "?ft=data";
        presenter.fetchShareTracker(link, fileUri, category, token);
    }

    @Override
    public void openShareTracker(String summary, Uri fileUri, int category, String token) {
        final Bundle bundle = AnalyticsTracker.pubBundle(channelId, 2);
        bundle.putInt("sub_category", category);
        analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("forum_data_summary_share", bundle), null, AnalyticsData.AmplitudeEvent.ofNameAndBundle("forum_data_summary_share", bundle));
        final String shareText = getString(R.string.label_share_forum_data_views, token, channelLabel, summary);
        // The share helper takes a list, so the single image is wrapped in one.
        final ArrayList<Uri> fileUris = new ArrayList<>();
        fileUris.add(fileUri);
        shareHelper.share(shareText, fileUris);
    }

    @Override
    public void onItemSelected(int position) {
        logPeriodClick(position);
        presenter.selectTab(position);
    }

    private void scrollToTop() {
        // Scrolls smoothly back to the first card.
        mFragmentRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDisclaimerClick() {
        openDisclaimer();
    }

    public String getAmplitudeScreenView() {
        // This name is used both for the screen-view event and as the reselect origin.
        return "sv_forum_data";
    }

    @Override
    public StockDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void hideProgress() {
        // Stops the spinner, whether a pull or showProgress started it.
        mSwipeRefreshContainer.setRefreshing(false);
    }

    @Override
    public void notifyAdapterWithDiffResult(DiffUtil.DiffResult result) {
        // Applies the presenter's computed diff to the adapter created in onCreateView.
        result.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showError(ErrorResponse error) {
        messenger.showSnackbarAsync(error.getMessage());
    }

    @Override
    public void showProgress() {
        mSwipeRefreshContainer.setRefreshing(true);
    }
}
