/*
 * Shows a channel discovery screen as a ViewPager with a single DiscoverFragment page, which
 * receives a category filter map and a map of selected filters. Callers build the launch intent
 * with newIntent. onCreate reads those extras back, falling back to a default category map and an
 * empty selection when they are absent. It then builds the pager adapter, sets up the toolbar and
 * hides the tab strip. Back and the toolbar's up button both go through onBackPressed, and
 * onDestroy clears the adapter that onCreate created.
 */
package in.melvivan.one.ui;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import in.melvivan.data.api.model.FilterData;
import in.melvivan.data.util.SearchScreens;
import in.melvivan.data.util.SearchType;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.DiscoverFragment;

import app.ui.adapter.TabFragmentAdapter;

import org.parceler.Parcels;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

public class ChannelDiscoverActivity extends BaseActivity {

    /**
     * Extra keys carry the full class name as a prefix to keep them apart from keys used by other
     * screens on an intent.
     */
    private static final String EXTRA_CATEGORY_FILTER_MAP = "in.melvivan.one.ui.ChannelDiscoverActivity.EXTRA_CATEGORY_FILTER_MAP";
    private static final String EXTRA_SELECTED_FILTER_MAP = "in.melvivan.one.ui.ChannelDiscoverActivity.EXTRA_SELECTED_FILTER_MAP";
    private static final String EXTRA_CATEGORY_FILTER_VIEW_TYPE = "in.melvivan.one.ui.ChannelDiscoverActivity.EXTRA_CATEGORY_FILTER_VIEW_TYPE";
    private static final String EXTRA_TAB_POSITION = "in.melvivan.one.ui.ChannelDiscoverActivity.EXTRA_TAB_POSITION";

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * Created in onCreate, then cleared and nulled in onDestroy.
     */
    private TabFragmentAdapter pagerAdapter;

    /**
     * The category map is written with Parcels.wrap and read back in onCreate with Parcels.unwrap, so both sides
     * must change together. The selected map travels as a Serializable HashMap of HashSets.
     */
    public static Intent newIntent(Context context,
                                   LinkedHashMap<Integer, FilterData.CategoryFilter> categoryFilterMap,
                                   HashMap<Integer, HashSet<Integer>> selectedFilterMap,
                                   int filterViewType,
                                   int tabPosition) {
        Intent intent = new Intent(context, ChannelDiscoverActivity.class);
        intent.putExtra(EXTRA_CATEGORY_FILTER_MAP, Parcels.wrap(categoryFilterMap));
        intent.putExtra(EXTRA_SELECTED_FILTER_MAP, selectedFilterMap);
        intent.putExtra(EXTRA_CATEGORY_FILTER_VIEW_TYPE, filterViewType);
        // The tab position is optional for onCreate, which reads 0 when it is missing.
        intent.putExtra(EXTRA_TAB_POSITION, tabPosition);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_channel_discover;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // EXTRA_TAB_POSITION is not listed, because onCreate falls back to tab 0 without it.
        return new String[]{
                EXTRA_CATEGORY_FILTER_MAP,
                EXTRA_SELECTED_FILTER_MAP,
                EXTRA_CATEGORY_FILTER_VIEW_TYPE
        };
    }

    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // && binds tighter than ||, so this reads (upIntent != null && shouldUpRecreateTask) ||
        // isTaskRoot(). When this activity is the task root, or going up needs a new task, the
        // parent stack is started instead of just finishing, so back leads to a parent screen
        // rather than out of the app.
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent) ||
                isTaskRoot()) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
        } else {
            // Here another activity sits below this one in the task, and finishing returns to it.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        // The toolbar must be installed as the action bar before getSupportActionBar() can return
        // it for the up arrow and title.
        setSupportActionBar(mToolBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setTitle(R.string.label_service_discover);
        }

        // set elevation for AppBarLayout
        mAppBarLayout.setStateListAnimator(AnimatorInflater.loadStateListAnimator(this,
                R.drawable.appbar_elevation_4dp));

        FilterActivity.createCategoryFilters(this, 651);
        FilterActivity.createCategoryFilters(this, 652);
        // This map is the fallback used when the intent carries no category extra.
        LinkedHashMap<Integer, FilterData.CategoryFilter> categoryFilterMap =
                FilterActivity.createCategoryFilters(this, 652);
        HashMap<Integer, HashSet<Integer>> selectedFilterMap = new HashMap<>();

        // The view type defaults to 0. All three branches unwrap the same Parcels-wrapped extra,
        // so the resulting map is the same whichever branch runs.
        int categoryViewType = getIntent().getIntExtra(EXTRA_CATEGORY_FILTER_VIEW_TYPE, 0);
        if (getIntent().hasExtra(EXTRA_CATEGORY_FILTER_MAP)) {
            if (categoryViewType == 104) {
                LinkedHashMap<Integer, FilterData.CategoryFilter> intermediateMap =
                        Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CATEGORY_FILTER_MAP));
                categoryFilterMap = intermediateMap;
            } else if (categoryViewType == 103) {
                LinkedHashMap<Integer, FilterData.CategoryFilter> intermediateMap =
                        Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CATEGORY_FILTER_MAP));
                categoryFilterMap = intermediateMap;
            } else {
                categoryFilterMap = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CATEGORY_FILTER_MAP));
            }
        }

        if (getIntent().hasExtra(EXTRA_SELECTED_FILTER_MAP)) {
            // The unchecked cast matches newIntent, which stores a HashMap<Integer,
            // HashSet<Integer>>. An intent built elsewhere with another type under this key fails
            // here with ClassCastException.
            selectedFilterMap = (HashMap<Integer, HashSet<Integer>>) getIntent().
                    getSerializableExtra(EXTRA_SELECTED_FILTER_MAP);
        }

        int tabPosition = getIntent().getIntExtra(EXTRA_TAB_POSITION, 0);

        // configure ViewPager and TabFragmentAdapter
        if (pagerAdapter == null) {
            pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
            DiscoverFragment courseServiceFragment =
                    DiscoverFragment.newInstance(106, categoryFilterMap, selectedFilterMap);
            pagerAdapter.addFragment(courseServiceFragment, getString(R.string.label_tab_course_service), 0);
        }
        // Setting the limit to the page count keeps every page attached; with the single page here
        // that is a limit of 1.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);
        // ViewPager clamps the position to the existing pages, so any tabPosition other than 0
        // still lands on the only page.
        mViewPager.setCurrentItem(tabPosition);

        // The scroll flags let the collapsing toolbar scroll away with content and come back on
        // any downward scroll, first at its collapsed height.
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        mTabLayout.setupWithViewPager(mViewPager);
        // The tab strip stays linked to the pager, and only its visibility is turned off.
        mTabLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        // Returning true makes the menu display, and it is built from menu_empty.
        return true;
    }

    @Override
    protected void onDestroy() {
        // pagerAdapter is non-null here once onCreate has run its setup, and it is cleared before
        // the superclass is destroyed.
        pagerAdapter.clear();
        pagerAdapter = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int menuId = menuItem.getItemId();
        // The up arrow reuses onBackPressed, so up and back share the same task-stack handling.
        if (menuId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick
    public void onSearchClick() {
        Intent searchIntent = SearchActivityV2.newIntent(this, new SearchType.SingleSearchTab(253,
                SearchScreens.COURSES_SEARCH, new Bundle(), null, null, false, false,
                getString(R.string.label_nav_courses), null));
        startActivity(searchIntent);
    }
}
