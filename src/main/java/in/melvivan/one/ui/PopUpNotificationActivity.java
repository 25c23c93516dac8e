/*
 * Shows a list of posts as a pop-up pager that can appear over the lock screen and wake the
 * display. onCreate reads the posts from the launching intent and finishes at once if they are
 * absent. It then picks window flags and a background from the lock and screen state, builds the
 * pager adapter, and subscribes to PostListResponse events so later lists replace the posts shown.
 * onResume takes a short wake lock and sends one screen-view event for the current page. onDestroy
 * releases the lock and disposes the subscription, and the buttons page through posts, close the
 * pop-up, or open the current post's feed.
 */
package in.melvivan.one.ui;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.data.PostListResponse;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.R;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.view.CyclePagerAdapter;
import in.melvivan.one.ui.view.CycleViewPager;

import app.ui.adapter.PopupNotificationPagerAdapter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * An activity to display notifications as a pop-up.
 */
public class PopUpNotificationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.view_pager)
    CycleViewPager mViewPager;

    @BindView(R.id.text_page_counter)
    TextView mPageCounterTextView;

    /**
     * Built in onCreate only when the power service is available; it stays null otherwise, and
     * each use checks for that.
     */
    private PowerManager.WakeLock wakeLock = null;
    private PopupNotificationPagerAdapter pagerAdapter;
    /**
     * Starts as the intent's list and is replaced by a copy of each bus update; the analytics in
     * onResume read from it.
     */
    private ArrayList<PostData> postDataList;
    /**
     * Holds the raw pager position from the page listener; onResume treats it as one-based, so 1
     * maps to list index 0.
     */
    private int currentPage = 1;
    /**
     * Guards the screen-view event so it is sent only on the first onResume of this instance.
     */
    private boolean analyticsSent = false;

    @Inject
    AnalyticsTracker analyticsHelper;

    /**
     * Intent extra key for the list of post data.
     */
    private static final String EXTRA_POST_DATA_LIST =
        "in.melvivan.one.ui.PopUpNotificationActivity.EXTRA_POST_DATA_LIST";



    private CompositeDisposable disposables;

    /**
     * A CompositeDisposable that has been disposed immediately disposes anything added to it, so a
     * fresh one is created before adding.
     */
    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * The activity keeps its own copy of the list for analytics, while the adapter receives the
     * response's list; the pager then jumps to position 1 without animation.
     */
    private void showPostData(PostListResponse result) throws Throwable {
        postDataList = new ArrayList<>(result.getPostDataList());
        pagerAdapter.setItems(result.getPostDataList());
        pagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(1, false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pop_up_notification;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // Reports the post list as the one required extra through the base-class hook.
        return new String[]{EXTRA_POST_DATA_LIST};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        // Portrait orientation is forced only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Set the toolbar
        setSupportActionBar(mToolBar);
        if (getSupportActionBar() != null) {
            // Set up the action bar and mask as close button
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_24dp);
            // Show the Up button in the action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.label_screen_title_service_notification));
        }

        // Update the post data list from the intent
        postDataList = getIntent().getParcelableArrayListExtra(EXTRA_POST_DATA_LIST);
        // If Post Data is not supplied we cannot display the PopUp.
        if (postDataList == null) {
            // Finish the activity as its argument is insufficient.
            finish();
            return;
        }

        // screenOn stays false when the power service is null, which sends the window setup below
        // into the dimmed branch.
        PowerManager powerManager = (PowerManager) FrontPageApplication.fromContext(this).getSystemService(Context.POWER_SERVICE);
        boolean screenOn = false;
        if (powerManager != null) {
            screenOn = powerManager.isInteractive();
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "frontpage:popupnotification");
            // With reference counting off, the acquire repeated in each onResume is undone by the
            // single release in onDestroy.
            wakeLock.setReferenceCounted(false);
        }

        KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // If the keyguard is locked or the screen was off, the window gets dimming and the black
        // background; otherwise dimming is cleared and the other background colour is used.
        if (myKM != null && (myKM.inKeyguardRestrictedInputMode() || !screenOn)) {
            // Turn on the screen
            getWindow().addFlags(LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | LayoutParams.FLAG_TURN_SCREEN_ON
                | LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
                | LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setBackgroundDrawable(
                new ColorDrawable(ContextCompat.getColor(this, R.color.color_bg_black)));
        } else {
            // Show over the lock screen without dimming what is behind
            getWindow().addFlags(LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | LayoutParams.FLAG_TURN_SCREEN_ON
                | LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setBackgroundDrawable(
                new ColorDrawable(ContextCompat.getColor(this, R.color.color_black_trans_60)));
        }

        // Setup the PagerAdapter and ViewPager
        pagerAdapter = new PopupNotificationPagerAdapter(this,
            postDataList, mViewPager, mPageCounterTextView);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);

        ensureDisposables();
        // Each PostListResponse posted to the bus is handled on the main thread by showPostData;
        // errors are only logged.
        disposables.add(
            rxBus.observeLive(PostListResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPostData, PopUpNotificationActivity::logUpdateError)
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // isHeld is checked because the timed acquire in onResume may already have expired.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        DisposableUtils.disposeQuietly(disposables);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button, shown as a close icon, finishes the activity through onBackPressed.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set to true both here and in onResume.
        FrontPageApplication.sDefaultEnabled = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acquire the wakeLock.
        if (wakeLock != null) {
            // The timeout releases the lock after 5000 ms even if onDestroy never runs; each
            // resume acquires it again for another 5000 ms.
            wakeLock.acquire(5000);
        }
        FrontPageApplication.sDefaultEnabled = true;

        if (!analyticsSent) {
            Bundle extras = AnalyticsTracker.emptyBundle();
            // The page is turned into a list index by subtracting one: with three posts, 3 reads
            // index 2, while 0 or 4 falls back to the empty bundle.
            if (currentPage > 0 && currentPage <= postDataList.size()) {
                extras = AnalyticsTracker
                    .postAuthorBundle(postDataList.get(currentPage - 1));
            }
            analyticsHelper.trackScreenViewBundle("pop_up_notify",
                "sv_popup_notice",
                getLocalClassName(),
                extras);
        }
        // Set whether or not the event was sent, so later resumes skip it.
        analyticsSent = true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the activity, with no other step before closing.
        finish();
    }

    @OnClick(R.id.text_close)
    public void onClosePopUpClick() {
        onBackPressed();
    }

    @OnClick(R.id.view_left_page)
    public void onLeftPageClick() {
        // Paging is handed to the adapter, which was given the pager and counter when it was
        // built.
        pagerAdapter.scrollPage(CyclePagerAdapter.Direction.LEFT);
    }

    @OnClick(R.id.view_right_page)
    public void onRightPageClick() {
        pagerAdapter.scrollPage(CyclePagerAdapter.Direction.RIGHT);
    }

    @OnClick(R.id.text_view)
    public void onViewNotificationClick() {
        // Create an intent for opening the current post
        PostData postData = (PostData) pagerAdapter.getItem(mViewPager.getCurrentItem());
        Intent intent = FeedActivityV2.createIntentWithViewType(this,
            postData.pubId(), postData.pubName(),
            Integer.valueOf(11));
        // Open the post in the newly created activity
        startActivity(intent);

        // Finish this Activity
        finish();
    }

    /**
     * onPageSelected stores the raw position and stamps pausedTime with the current time; the
     * other two callbacks do nothing.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Update the paused time to current time.
            pausedTime = System.currentTimeMillis();
            PopUpNotificationActivity.this.currentPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    /**
     * Logs without rethrowing, so an error ends the subscription without crashing the activity.
     */
    private static void logUpdateError(Throwable e) throws Throwable {
        Timber.e(e, "Error in updating Service PopUp notification data");
    }
}
