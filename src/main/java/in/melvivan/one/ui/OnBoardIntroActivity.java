/*
 * A four-page onboarding carousel that ends by sending the user to either a referral screen or the
 * phone-number screen. onCreate attaches the pager adapter and a page-change listener. That
 * listener is the only writer of currentPage and, on each selection, updates the title, subtitle,
 * skip link and next-button icon, then logs a page view. The next button advances one page, or on
 * the last page logs a finish event and calls navigateAfterIntro. The skip link logs its own event
 * and calls navigateAfterIntro from any page, and navigateAfterIntro always finishes this
 * activity.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.IndianNumberFormatKt;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;

import app.ui.adapter.IntroPagerAdapter;

public class OnBoardIntroActivity extends BaseActivity {

    /**
     * These three fields are never assigned in this class; the inject call in onCreate must fill
     * them before any click, page change or onResume uses them.
     */
    AnalyticsTracker analyticsTracker;
    CacheSharedPreferences cachePreferences;
    RemoteConfigManager remoteConfigManager;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.text_intro_title)
    TextView mIntroTitleTextView;

    @BindView(R.id.text_intro_sub_title)
    TextView mIntroSubTitleTextView;

    @BindView(R.id.text_skip)
    MaterialTextView mSkipTextView;

    @BindView(R.id.fab_next)
    FloatingActionButton mNextFab;

    /**
     * Indexed directly by the selected page position, so it needs at least as many entries as the
     * adapter has pages, or onPageSelected throws ArrayIndexOutOfBoundsException.
     */
    private int[] titleResIds = {
            R.string.label_on_board_intro_title_1,
            R.string.label_on_board_intro_title_2,
            R.string.label_on_board_intro_title_3,
            R.string.label_on_board_intro_title_4
    };

    /**
     * Same indexing as titleResIds; only the third entry is treated as a format string in
     * onPageSelected.
     */
    private int[] subTitleResIds = {
            R.string.label_on_board_intro_sub_title_1,
            R.string.label_on_board_intro_sub_title_2,
            R.string.label_on_board_intro_sub_title_3,
            R.string.label_on_board_intro_sub_title_4
    };

    /**
     * Starts at 0 and changes only in onPageSelected; the next, skip and analytics paths all read
     * it to know which page is showing.
     */
    private int currentPage = 0;

    /**
     * With isNewTask the NEW_TASK and CLEAR_TASK flags make the intro the only activity in a fresh
     * task, so back from it cannot return to an earlier screen.
     */
    public static Intent getStartIntent(Context context, boolean isNewTask) {
        Intent intent = new Intent(context, OnBoardIntroActivity.class);
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        mViewPager.setAdapter(new IntroPagerAdapter(this));
        // The listener is added after the adapter is set, so the title, subtitle and button state
        // change only when a later selection fires onPageSelected.
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @OnClick(R.id.fab_next)
    public void onNextClick() {
        // A null adapter counts as the last page, so a tap finishes instead of advancing. Example:
        // with 4 pages, currentPage 3 finishes; currentPage 1 calls setCurrentItem(2), and the
        // listener then sets currentPage to 2.
        if (mViewPager.getAdapter() == null ||
                (currentPage == mViewPager.getAdapter().getCount() - 1)) {
            Bundle bundle = new Bundle();
            // The origin label records which page the user finished on, e.g. "sv_intro_3".
            bundle.putString("origin", "sv_intro_" + currentPage);
            analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofName("finish_intro_click"),
                    AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("on_board_intro", "finish_click",
                            "position_" + currentPage),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle("finish_intro", bundle));
            navigateAfterIntro();
        } else {
            mViewPager.setCurrentItem(currentPage + 1, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the page in currentPage on every resume, so returning to this screen records the
        // current page again, not only page 0.
        trackPageView();
    }

    @OnClick(R.id.text_skip)
    public void onSkipClick() {
        Bundle bundle = new Bundle();
        bundle.putString("origin", "sv_intro_" + currentPage);
        analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofName("intro_skip"),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("on_board_intro", "skip_click",
                        "position_" + currentPage),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("skip_intro", bundle));
        navigateAfterIntro();
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int i) {
            currentPage = i;
            mIntroTitleTextView.setText(titleResIds[i]);
            // The third subtitle has a placeholder, filled with the remote-config maximum reset
            // amount after abbreviated formatting; every other subtitle is set as plain text.
            if (subTitleResIds[i] == R.string.label_on_board_intro_sub_title_3) {
                mIntroSubTitleTextView.setText(getString(subTitleResIds[i],
                        IndianNumberFormatKt.formatAbbreviated(
                                remoteConfigManager.getPaperTradeResetPortfolioMaxAmount())));
            } else {
                mIntroSubTitleTextView.setText(subTitleResIds[i]);
            }
            // On the last page the skip link becomes INVISIBLE, which keeps its layout space, and
            // the button shows a check icon; on any other page it shows the right arrow.
            if (mViewPager.getAdapter() == null ||
                    currentPage == mViewPager.getAdapter().getCount() - 1) {
                mSkipTextView.setVisibility(View.INVISIBLE);
                mNextFab.setImageDrawable(ContextCompat.getDrawable(OnBoardIntroActivity.this,
                        R.drawable.ic_action_check_24dp));
            } else {
                mSkipTextView.setVisibility(View.VISIBLE);
                mNextFab.setImageDrawable(ContextCompat.getDrawable(OnBoardIntroActivity.this,
                        R.drawable.ic_action_arrow_right_24dp));
            }
            trackPageView();
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    private void navigateAfterIntro() {
        // The referral screen opens only when all four hold: the cached campaign equals
        // "ref_paper_trade" (a missing value defaults to ""), ref_user_id passes
        // NumberUtils.isInteger, the referral-shown flag is false, and the remote switch equals 1.
        // Otherwise the phone-number screen opens.
        if ("ref_paper_trade".equals(cachePreferences.getStringPrefOrDefault("utm_campaign", "")) &&
                NumberUtils.isInteger(cachePreferences.getStringPref("ref_user_id")) &&
                cachePreferences.getBooleanPref("PREF_KEY_IS_ON_BOARD_REFERRAL_SHOWN") == false &&
                remoteConfigManager.getConfigInt("is_pt_referral_enabled") == 1) {
            startActivity(OnBoardReferralActivity.getStartIntent(this));
        } else {
            startActivity(AddPhoneNumberActivity.newIntent(this, true, false));
        }
        // Finishing removes the intro from the back stack, so back on the next screen does not
        // return here.
        finish();
    }

    private void trackPageView() {
        // Screen names carry the page index, e.g. page 2 logs "on_board_intro_2" with
        // "sv_intro_2".
        analyticsTracker.trackScreenViewWithClass("on_board_intro_" + currentPage,
                "sv_intro_" + currentPage, getLocalClassName());
        // Pages 0 to 3 each add one named Firebase event; any other index logs only the screen
        // view above.
        switch (currentPage) {
            case 0:
                analyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofName("tutorial_begin"),
                        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("on_board_intro",
                                "tutorial_view", "intro_" + currentPage));
                break;
            case 1:
                analyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofName("s_on_board_intro_1"),
                        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("on_board_intro",
                                "tutorial_view", "intro_" + currentPage));
                break;
            case 2:
                analyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofName("s_on_board_intro_2"),
                        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("on_board_intro",
                                "tutorial_view", "intro_" + currentPage));
                break;
            case 3:
                analyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofName("tutorial_complete"),
                        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("on_board_intro",
                                "tutorial_view", "intro_" + currentPage));
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_on_board_intro;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }
}
