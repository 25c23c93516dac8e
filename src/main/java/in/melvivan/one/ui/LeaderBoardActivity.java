/*
 * Opens a club's leaderboard. newIntent packs the channel id, name, label and post entity into
 * extras. onCreate reads them back, titles the action bar with the label, and builds three
 * LeaderBoardFragments that share those values and differ only in view type. The fragments go into
 * a TabFragmentAdapter at positions 0 to 2. That adapter backs a ViewPager tied to the tab strip,
 * so the tab order follows the order of the addFragment calls.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.ui.adapter.TabFragmentAdapter;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.LeaderBoardFragment;

/**
 * A club's leaderboard in three tabs: the last 7 days (view type 350), the last 30 days (351) and
 * all time (353).
 */
public class LeaderBoardActivity extends BaseActivity {

    /**
     * Each key carries the full class name, which keeps these extras apart from keys that other
     * screens put into an intent.
     */
    private static final String EXTRA_CHANNEL_ID = "in.melvivan.one.ui.LeaderBoardActivity.EXTRA_CHANNEL_ID";
    private static final String EXTRA_CHANNEL_NAME = "in.melvivan.one.ui.LeaderBoardActivity.EXTRA_CHANNEL_NAME";
    private static final String EXTRA_CHANNEL_LABEL = "in.melvivan.one.ui.LeaderBoardActivity.EXTRA_CHANNEL_LABEL";
    private static final String EXTRA_POST_ENTITY = "in.melvivan.one.ui.LeaderBoardActivity.EXTRA_POST_ENTITY";

    private TabFragmentAdapter pagerAdapter;

    public static Intent newIntent(Context context, int channelId, String channelName, String channelLabel,
                                   int postEntity) {
        return new Intent(context, LeaderBoardActivity.class)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putExtra(EXTRA_CHANNEL_NAME, channelName)
                .putExtra(EXTRA_CHANNEL_LABEL, channelLabel)
                .putExtra(EXTRA_POST_ENTITY, postEntity);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_relationship;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // Only the channel id is required. A missing name or label reaches the fragments as null,
        // and a missing label leaves the action bar without a title.
        return new String[]{EXTRA_CHANNEL_ID};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        // The default of 0 is returned only if the extra is absent.
        int channelId = getIntent().getIntExtra(EXTRA_CHANNEL_ID, 0);
        String channelName = getIntent().getStringExtra(EXTRA_CHANNEL_NAME);
        String channelLabel = getIntent().getStringExtra(EXTRA_CHANNEL_LABEL);
        int postEntity = getIntent().getIntExtra(EXTRA_POST_ENTITY, 0);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(channelLabel);
        }
        // The adapter holds the three fragments in insertion order, with each fragment's tab title
        // next to it.
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // View types 350, 351 and 353 go to tabs 0, 1 and 2, which are titled weekly, monthly and
        // all time.
        pagerAdapter.addFragment(LeaderBoardFragment.newInstance(350, channelId, channelName, channelLabel, postEntity),
                getString(R.string.label_weekly), 0);
        pagerAdapter.addFragment(LeaderBoardFragment.newInstance(351, channelId, channelName, channelLabel, postEntity),
                getString(R.string.label_monthly), 1);
        pagerAdapter.addFragment(LeaderBoardFragment.newInstance(353, channelId, channelName, channelLabel, postEntity),
                getString(R.string.all_time), 2);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The offscreen limit equals the page count (3), so all three leaderboards stay alive
        // while the user swipes and are never rebuilt.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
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
}
