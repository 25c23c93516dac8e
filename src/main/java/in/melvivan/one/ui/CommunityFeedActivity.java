/*
 * Runs a community's feed screen. onCreate reads the community from the intent extras, hands it to
 * the presenter, picks the stock or topic layout from the sub type, wires the chart period buttons
 * and the new-post button, and builds two feed tabs. The presenter then loads data and calls back
 * through the CommunityView methods, which fill in the quote, the channel details, the join state
 * and the chart. Join and leave go through the presenter and are followed by a reload of the
 * channel details. The presenter's state is saved with the activity, and the presenter is detached
 * in onDestroy.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.presenter.CommunityPresenter;
import app.ui.adapter.TabFragmentAdapter;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.StockTickData;
import in.melvivan.data.api.model.WatchlistDataWrapper;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.fragment.CommunityFeedFragment;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

/**
 * A community's (pub's) own feed: its title and description, the stock's quote and price chart
 * when the community is a stock's, a join button, and its posts and paper trades in tabs.
 * Opened with the EXTRA_PUB_* extras (for example after a post is created in the community).
 */
public class CommunityFeedActivity extends BaseActivity implements CommunityPresenter.CommunityView {

    /**
     * Extra keys; the id and name are the two required extras, while label, type and sub type fall
     * back to defaults in onCreate when absent.
     */
    static final String EXTRA_PUB_ID = "in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_ID";
    static final String EXTRA_PUB_NAME = "in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_NAME";
    static final String EXTRA_PUB_LABEL = "in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_LABEL";
    static final String EXTRA_PUB_TYPE = "in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_TYPE";
    static final String EXTRA_PUB_SUB_TYPE = "in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_SUB_TYPE";
    /** The community sub type of a topic that is not a stock (no quote or chart). */
    private static final int SUB_TYPE_NON_TICKER = 18;
    /**
     * Key passed with every follow and unfollow started from this screen.
     */
    private static final String JOIN_KEY = "community_feed";

    /**
     * No view below is looked up in this class, so each must already be set when onCreate reaches
     * setSupportActionBar, or the calls on them would fail with null.
     */
    AppBarLayout mAppBarLayout;
    MaterialToolbar mToolBar;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    FloatingActionButton mCreatePostFab;
    LinearLayout mStockInfoContainer;
    TextView mStockPriceTextView;
    TextView mStockTickerTextView;
    LinearLayout mCommunityInfoContainer;
    TextView mCommunityDescriptionTextView;
    LineChart mStockChart;
    TextView mCommunityTitleTextView;
    TextView mNonTickerCommunityTitleTextView;
    TextView mCommunityNameTextView;
    ImageView mJoinNonTickerCommunityImageView;
    MaterialButton mOneDayButton;
    MaterialButton mFiveDayButton;
    MaterialButton mOneMonthButton;
    MaterialButton mOneYearButton;
    MaterialButton mFiveYearButton;
    LinearLayout mChartPeriodButtonsContainer;
    LinearLayout mChartContainer;
    LinearLayout mStockSuspendedContainer;
    LottieAnimationView mInvalidStockAnimationView;

    @Inject
    AnalyticsTracker analyticsHelper;
    @Inject
    CacheSharedPreferences prefs;
    @Inject
    CommunityPresenter presenter;
    @Inject
    RemoteConfigManager remoteConfigManager;
    @Inject
    ShareHelper shareHelper;
    @Inject
    ToastHelper messageHelper;

    private ProgressDialog progressDialog;
    private TabFragmentAdapter pagerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_feed;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_PUB_ID, EXTRA_PUB_NAME};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        // A missing id reads as 0, a missing type as 2 and a missing sub type as 0, which counts
        // as a stock community below.
        int pubId = getIntent().getIntExtra(EXTRA_PUB_ID, 0);
        String pubName = getIntent().getStringExtra(EXTRA_PUB_NAME);
        String pubLabel = getIntent().getStringExtra(EXTRA_PUB_LABEL);
        int pubType = getIntent().getIntExtra(EXTRA_PUB_TYPE, 2);
        int pubSubType = getIntent().getIntExtra(EXTRA_PUB_SUB_TYPE, 0);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(pubLabel);
        }
        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);
        presenter.setView(this);
        presenter.init(pubId, pubName, pubLabel, pubType, 0);
        // restoreState follows init and pairs with saveState in onSaveInstanceState; the bundle is
        // null on a first start.
        presenter.restoreState(savedInstanceState);

        mCommunityTitleTextView.setText(pubLabel);
        mNonTickerCommunityTitleTextView.setText(pubLabel);
        mCommunityNameTextView.setText(pubName);
        // Only sub type 18 is a topic: for it ticker is false, the stock block and chart are
        // hidden and the plain title is shown. Every other value, including the default 0, shows
        // the stock layout.
        boolean ticker = pubSubType != SUB_TYPE_NON_TICKER;
        mStockInfoContainer.setVisibility(ticker ? View.VISIBLE : View.GONE);
        mChartContainer.setVisibility(ticker ? View.VISIBLE : View.GONE);
        mNonTickerCommunityTitleTextView.setVisibility(ticker ? View.GONE : View.VISIBLE);
        // The suspended and invalid-stock views start hidden; nothing in this class shows them
        // again.
        mStockSuspendedContainer.setVisibility(View.GONE);
        mInvalidStockAnimationView.setVisibility(View.GONE);

        // Each button's array index is its period: 0 one day, 1 five days, 2 one month, 3 one
        // year, 4 five years. The index is copied into a final local because the lambda cannot
        // capture the changing loop variable.
        MaterialButton[] periodButtons = {mOneDayButton, mFiveDayButton, mOneMonthButton, mOneYearButton, mFiveYearButton};
        for (int i = 0; i < periodButtons.length; i++) {
            final int period = i;
            periodButtons[i].setOnClickListener(v -> onChartPeriodClick(period));
        }
        // Reads the id from the presenter at click time rather than from the extra.
        mCreatePostFab.setOnClickListener(v -> startActivity(CreatePostActivity.buildPostIntent(this, 401, presenter.getPubId(),
                pubSubType, null, null, 1, null, 0, false, null)));

        // Both tabs are the same feed fragment for this community; they differ only in the third
        // argument, 0 for posts and 5 for paper trades.
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(CommunityFeedFragment.newInstance(50, 0, 0, pubId, pubName, pubLabel, pubType,
                pubSubType, 0, false), getString(R.string.label_tab_posts), 0);
        pagerAdapter.addFragment(CommunityFeedFragment.newInstance(50, 0, 5, pubId, pubName, pubLabel, pubType,
                pubSubType, 0, false), getString(R.string.label_tab_paper_trades), 1);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Channel details load for every community, price ticks only for stock ones, matching the
        // hidden chart of a topic.
        presenter.loadChannelDetails();
        if (ticker) {
            presenter.loadGraphTicks();
        }
        analyticsHelper.trackScreenView("community_feed", getLocalClassName());
    }

    private void onChartPeriodClick(int period) {
        // The period is set before the reload so loadGraphTicks fetches the newly chosen range.
        presenter.setChartPeriod(period);
        presenter.loadGraphTicks();
    }

    /** The description block opens the community's details. */
    void onCommunityDescriptionClick() {
        // The label comes from the intent, while the id and name come from the presenter.
        startActivity(CommunityDetailActivity.newIntent(this, presenter.getPubId(), presenter.getPubName(),
                getIntent().getStringExtra(EXTRA_PUB_LABEL)));
    }

    /** Joins the community, or leaves it when already joined. */
    void onCommunityJoinClick() {
        ChannelData channel = presenter.getChannelData();
        // Status 1 means joined. Before the details load the channel is null, so the click counts
        // as a join.
        if (channel != null && channel.getJoinStatus() == 1) {
            presenter.unfollowPub(JOIN_KEY);
        } else {
            presenter.followPub(JOIN_KEY);
        }
    }

    @Override
    public void showStockQuote(StockQuoteData stockQuoteData) {
        mStockTickerTextView.setText(stockQuoteData.symbol());
        // Shows the previous close as its plain decimal string, e.g. 1234.5 shows as 1234.5.
        mStockPriceTextView.setText(String.valueOf(stockQuoteData.previousClose()));
    }

    @Override
    public void showChannelData(ChannelData channelData) {
        mCommunityDescriptionTextView.setText(channelData.getDescription());
        mCommunityNameTextView.setText(channelData.getName());
        // The join icon is selected exactly when the status is 1.
        mJoinNonTickerCommunityImageView.setSelected(channelData.getJoinStatus() == 1);
    }

    @Override
    public void showFollowSuccess(String key) {
        // Sets the icon at once, then reloads the channel details so description, name and join
        // state can be refreshed.
        mJoinNonTickerCommunityImageView.setSelected(true);
        presenter.loadChannelDetails();
    }

    @Override
    public void showUnfollowSuccess(String label) {
        mJoinNonTickerCommunityImageView.setSelected(false);
        presenter.loadChannelDetails();
    }

    /** Draws the price ticks of the chosen period, one point per tick in time order. */
    @Override
    public void showGraphTicks() {
        // The x value is the tick's position, not its time: three ticks give x 0, 1 and 2, so all
        // ticks are evenly spaced whatever their times. Each entry keeps its tick as data.
        List<StockTickData> ticks = presenter.getGraphTicks();
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < ticks.size(); i++) {
            values.add(new Entry(i, (float) ticks.get(i).price(), ticks.get(i)));
        }
        // No label; circles and value labels are turned off so only the line is drawn.
        LineDataSet dataSet = new LineDataSet(values, null);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        mStockChart.setData(new LineData(Collections.<ILineDataSet>singletonList(dataSet)));
        // setData alone does not redraw; invalidate makes the chart draw the new line.
        mStockChart.invalidate();
    }

    @Override
    public void showWatchlists(WatchlistDataWrapper watchlists) {
    }

    @Override
    public void hideAlertProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showAlertProgress() {
        // The dialog is not shown once the activity is finishing, since its window is going away.
        if (!isFinishing()) progressDialog.show();
    }

    @Override
    public void showError(ErrorResponse error) {
        messageHelper.handleResponse(error);
    }

    @Override
    public void showChannelRole(int role) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        // Detached before teardown because the presenter holds this activity as its view from
        // setView; the dialog is dismissed so it does not outlive the window.
        presenter.detachView();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
