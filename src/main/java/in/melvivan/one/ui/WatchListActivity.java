/*
 * Hosts either a watchlist news list or a watchlist editor fragment inside one frame, chosen by an
 * integer view type carried in the launch Intent. The static factories pack the view type,
 * watchlist data, origin and paper-trade name and id into extras under fixed keys, and onCreate
 * reads them back, titles the toolbar and adds the first fragment only on a fresh start. The menu
 * and the current fragment work together: when the menu is built, delete is hidden for news types
 * and otherwise follows the deleteVisible flag set through setDeleteVisible. The delete and help
 * actions go to whichever fragment the FragmentNavigator reports as current.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.api.model.WatchlistData;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.fragment.news.WatchlistNewsFragment;
import in.melvivan.one.ui.fragment.paper_trade.EditWatchlistFragment;
import in.melvivan.one.util.ToastHelper;

public class WatchListActivity extends BaseActivity {

    /**
     * This field is null until the ButterKnife binding assigns it from R.id.toolbar, and onCreate
     * hands it to setSupportActionBar.
     */
    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;

    /**
     * This is a FragmentNavigator, not the platform FragmentManager, and every fragment lookup and
     * back press goes through it. onCreate dereferences it right after the inject call, so it must
     * be set by then.
     */
    FragmentNavigator fragmentManager;

    ToastHelper navigationManager;

    /**
     * The view type comes from the launch Intent and defaults to 402. It selects the toolbar
     * title, the first fragment and the menu layout.
     */
    private int viewType;
    private WatchlistData watchlistData;
    private WatchlistData paperTradeWatchlistData;
    private String paperTradeWatchlistName;
    private int paperTradeWatchlistId;

    /**
     * The menu stays null until onCreateOptionsMenu runs, which can happen after setDeleteVisible
     * has been called. deleteVisible holds the requested state until the menu exists.
     */
    private Menu optionsMenu;
    private boolean deleteVisible = false;

    /**
     * Asks the current fragment for its origin label. If the current fragment is neither known
     * type, or there is none (instanceof is false for null), the result stays the empty string.
     */
    private String getScreenOrigin() {
        String origin = "";
        Fragment fragment = fragmentManager.getCurrentFragment();
        if (fragment instanceof EditWatchlistFragment) {
            origin = ((EditWatchlistFragment) fragment).getOrigin();
        } else if (fragment instanceof WatchlistNewsFragment) {
            origin = ((WatchlistNewsFragment) fragment).getAmplitudeScreenView();
        }
        return origin;
    }

    /**
     * Maps viewType to a title string. 404, 403 and 401 each have their own title, and 807, 808
     * and 809 share the news tab label. Every other value, including the default 402, falls
     * through to the edit-watchlist title.
     */
    private String getToolbarTitle() {
        switch (viewType) {
            case 404:
                return getString(R.string.label_screen_title_watchlist_news);

            case 403:
                return getString(R.string.label_screen_title_add_watchlist);

            case 401:
                return getString(R.string.label_screen_title_watchlist_settings);

            case 807:
            case 808:
            case 809:
                return getString(R.string.label_tab_news);

            default:
                return getString(R.string.label_screen_title_edit_watchlist);
        }
    }

    /**
     * Each extra key is prefixed with this class's name, and onCreate reads the same literal
     * strings, so change both places together. onCreate reads both WatchlistData extras with
     * getParcelableExtra, so that type must travel as a Parcelable. A null value is stored as
     * null.
     */
    public static Intent createIntent(Context context, int viewType,
                                      WatchlistData watchlistData, String origin,
                                      WatchlistData paperTradeWatchlistData,
                                      String paperTradeWatchlistName, int paperTradeWatchlistId) {
        Intent intent = new Intent(context, WatchListActivity.class);
        intent.putExtra("in.melvivan.one.ui.WatchListActivity.EXTRA_VIEW_TYPE", viewType);
        intent.putExtra("in.melvivan.one.ui.WatchListActivity.EXTRA_WATCHLIST_DATA", watchlistData);
        intent.putExtra("in.melvivan.one.ui.WatchListActivity.EXTRA_ORIGIN_PARAM", origin);
        intent.putExtra("in.melvivan.one.ui.WatchListActivity.EXTRA_PAPER_TRADE_WATCHLIST_DATA", paperTradeWatchlistData);
        intent.putExtra("in.melvivan.one.ui.WatchListActivity.EXTRA_PAPER_TRADE_WATCHLIST_NAME", paperTradeWatchlistName);
        intent.putExtra("in.melvivan.one.ui.WatchListActivity.EXTRA_PAPER_TRADE_WATCHLIST_ID", paperTradeWatchlistId);
        return intent;
    }

    /**
     * The flag is recorded first so that a menu created later still picks it up, and then it is
     * applied at once if the menu already exists.
     */
    public void setDeleteVisible(boolean visible) {
        deleteVisible = visible;
        updateDeleteMenuItem();
    }

    private void updateDeleteMenuItem() {
        // Only update if menu is already created
        if (optionsMenu != null) {
            // findItem returns null if the inflated menu lacks menu_delete, so menu_watchlist must
            // keep that id.
            MenuItem deleteItem = optionsMenu.findItem(R.id.menu_delete);
            deleteItem.setVisible(deleteVisible);
        }
    }

    @Override
    public void onBackPressed() {
        // The navigator handles the back press first. Whatever it does, the activity then either
        // rebuilds the parent task stack or finishes.
        fragmentManager.onBackPressed();
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // Because && binds tighter than ||, this reads as (upIntent present and
        // shouldUpRecreateTask) or isTaskRoot(). Either case launches the parent stack instead of
        // finishing.
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent) ||
            isTaskRoot()) {
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragmentManager is dereferenced a few lines below, so the injection must stay before
        // that use.
        getActivityComponent().inject(this);

        // If an extra is missing, the view type falls back to 402 and the paper-trade id to 0. The
        // data and name reads give null.
        this.viewType = getIntent().getIntExtra("in.melvivan.one.ui.WatchListActivity.EXTRA_VIEW_TYPE", 402);
        this.watchlistData = getIntent().getParcelableExtra("in.melvivan.one.ui.WatchListActivity.EXTRA_WATCHLIST_DATA");
        this.paperTradeWatchlistData = getIntent().getParcelableExtra("in.melvivan.one.ui.WatchListActivity.EXTRA_PAPER_TRADE_WATCHLIST_DATA");
        this.paperTradeWatchlistName = getIntent().getStringExtra("in.melvivan.one.ui.WatchListActivity.EXTRA_PAPER_TRADE_WATCHLIST_NAME");
        this.paperTradeWatchlistId = getIntent().getIntExtra("in.melvivan.one.ui.WatchListActivity.EXTRA_PAPER_TRADE_WATCHLIST_ID", 0);

        // This must come before getSupportActionBar, which then returns the action bar backed by
        // this toolbar.
        setSupportActionBar(mToolBar);

        // The navigator places fragments in the frame bound from R.id.frame_main, so this must
        // precede the addFragment call below.
        fragmentManager.setContainerId(mFrameLayout.getId());

        // getSupportActionBar can return null, hence the guard. The title depends on viewType,
        // which is read above.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setTitle(getToolbarTitle());
        }

        // A fragment is added only on a fresh start. After recreation, the saved state is left as
        // it is, so no second fragment is stacked.
        if (savedInstanceState == null) {
            // News view types open the news list, every other type the watchlist editor
            IFragment fragment;
            if (viewType == 404 ||
                    viewType == 807 ||
                    viewType == 808) {
                // Only the view type varies here. The remaining arguments are always an empty
                // string, three nulls and false.
                fragment = WatchlistNewsFragment.createFragment(viewType, "", null, null, null, false);
            } else {
                // The editor gets the paper-trade id, data and name read above. With
                // createIntentForViewType these are 0, null and null.
                fragment = EditWatchlistFragment.newInstance(viewType, paperTradeWatchlistId, paperTradeWatchlistData, paperTradeWatchlistName);
            }
            fragmentManager.addFragment(fragment);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_watchlist, menu);
        // The menu is kept so that later setDeleteVisible calls can reach its delete item.
        this.optionsMenu = menu;

        // For 404, 807, 808 and 809, delete is hidden while help and disclaimer stay as inflated.
        // For every other type, delete gets an accent-coloured title and its visibility from
        // deleteVisible, while help and disclaimer are hidden.
        if (viewType == 404 ||
                viewType == 807 ||
                viewType == 808 ||
                viewType == 809) {
            MenuItem menuItem = menu.findItem(R.id.menu_delete);
            menuItem.setVisible(false);
        } else {
            SpannableString spanString = new SpannableString(getString(R.string.dialog_action_delete));
            // The colour span covers the whole title, from index 0 to its length.
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_accent)), 0, spanString.length(), 17);
            MenuItem deleteMenu = menu.findItem(R.id.menu_delete);
            deleteMenu.setTitle(spanString);
            // Applies any visibility set through setDeleteVisible before the menu existed.
            updateDeleteMenuItem();
            menu.findItem(R.id.menu_help_support).setVisible(false);
            menu.findItem(R.id.menu_disclaimer).setVisible(false);
        }
        // Returning true lets the framework display the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The current fragment is looked up once per selection. For delete, nothing happens unless
        // it is an EditWatchlistFragment, yet the click is still reported as handled.
        Fragment fragment = fragmentManager.getCurrentFragment();

        switch (item.getItemId()) {
            case R.id.menu_delete:
                if (fragment instanceof EditWatchlistFragment) {
                    ((EditWatchlistFragment) fragment).prepareCommonAlertDialog(getResources().getString(R.string.dialog_title_confirm_delete_watchlist),
                            getResources().getString(R.string.dialog_msg_confirm_delete_watchlist),
                            getResources().getString(R.string.dialog_action_approve), "");
                }
                return true;
            case R.id.menu_help_support:
                // The feedback metadata carries the label from getScreenOrigin, which is empty
                // when the current fragment is neither known type.
                openFeedbackScreen(HelpUsImproveFeedBackMetaData.create(getScreenOrigin()));
                return true;
            case R.id.menu_disclaimer:
                openDisclaimer();
                return true;
            // The toolbar's up arrow takes the same path as the back key.
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }
        // Items not matched above fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public static Intent createIntentForViewType(Context context, int viewType) {
        // Leaves out the watchlist data, name and origin and uses id 0, so onCreate works with
        // nulls and 0 for those.
        return createIntentForWatchlist(context, viewType, null, null, null, 0);
    }

    public static Intent createIntentForWatchlist(Context context, int viewType,
                                                   WatchlistData watchlistData,
                                                   WatchlistData paperTradeWatchlistData,
                                                   String paperTradeWatchlistName,
                                                   int paperTradeWatchlistId) {
        // The origin extra is always null on this path.
        return createIntent(context, viewType, watchlistData, null,
                paperTradeWatchlistData, paperTradeWatchlistName, paperTradeWatchlistId);
    }

    public static Intent createIntentForPaperTrade(Context context, int viewType, String origin) {
        // Only the view type and origin are set. The watchlist data and name are null and the id
        // is 0.
        return createIntent(context, viewType, null, origin, null, null, 0);
    }

    @Override
    protected int getLayoutResId() {
        // activity_watchlist must contain R.id.toolbar and R.id.frame_main, or the required-view
        // lookups in the binding throw.
        return R.layout.activity_watchlist;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // No extras are listed as required, and onCreate supplies defaults for both int extras.
        return new String[0];
    }
}
