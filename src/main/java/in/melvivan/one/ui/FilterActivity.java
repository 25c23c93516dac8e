/*
 * Lets the user pick filters for a list one category at a time and returns the choices to the
 * caller. The view type selects a fixed set of categories from createCategoryFilters and a default
 * selection; a selection passed in the intent is used instead when it has entries. Trade filters
 * (650) are static, while the tag-based view types (651 to 653) load tags through the injected
 * presenter, whose showTags callback merges them into category 1. Picking a category replaces the
 * fragment in the frame with one for that category's choices and its stored selection set, and the
 * apply button returns both maps as the activity result.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;

import app.presenter.TagListPresenter;

import app.ui.adapter.FilterSectionAdapter;


import in.melvivan.data.api.model.FilterData;
import in.melvivan.data.api.model.TagData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.fragment.FilterFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import org.parceler.Parcels;

public class FilterActivity extends BaseActivity implements FilterSectionAdapter.OnCategorySelectedListener,
        TagListPresenter.TagListView {

    /**
     * Keys of the result built in onApplyTagsClick: the selected map goes in as a serializable
     * HashMap, the category map wrapped by Parceler.
     */
    private static final String ARGUMENT_CATEGORY_FILTER_MAP = "ARGUMENT_CATEGORY_FILTER_MAP";
    private static final String ARGUMENT_SELECTED_FILTER_MAP = "ARGUMENT_SELECTED_FILTER_MAP";

    private static final String EXTRA_VIEW_TYPE = "in.melvivan.one.ui.FilterActivity.EXTRA_VIEW_TYPE";

    private static final String EXTRA_CATEGORY_ID = "in.melvivan.one.ui.FilterActivity.EXTRA_CATEGORY_ID";

    private static final String EXTRA_SELECTED_FILTER_MAP = "in.melvivan.one.ui.FilterActivity.EXTRA_SELECTED_FILTER_MAP";


    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;
    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;
    @BindView(R.id.recycler_filters)
    RecyclerView mRecyclerView;
    @Inject FragmentNavigator fragmentManager;
    @Inject
    CacheSharedPreferences cacheSharedPreferences;
    @Inject TagListPresenter presenter;
    @Inject ToastHelper alertHelper;

    private AlertDialog alertDialog;
    private ProgressDialog progressDialog;

    /**
     * Category id to the chosen filter ids in that category. It starts empty, may be replaced by
     * the intent's map, and after onCreate holds either that map or the defaults; its sets are
     * handed out to fragments and callers as they are.
     */
    private HashMap<Integer, HashSet<Integer>> selectedFilterMap = new HashMap<>();
    /**
     * Category id to its definition and choices, in display order; category 1 may be replaced once
     * tags arrive.
     */
    private LinkedHashMap<Integer, FilterData.CategoryFilter> categoryFilterMap = new LinkedHashMap<>();
    private int viewType;
    private int categoryId;


    public static Intent createIntent(Context context, int viewType, int categoryId,
                                      HashMap<Integer, HashSet<Integer>> selectedFilters) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_SELECTED_FILTER_MAP, selectedFilters);
        return intent;
    }

    /**
     * Re-shows the current category. View type 650 has only fixed choices and shows the fragment
     * at once, while 651 to 653 first load tags and show it from showTags; any other view type
     * does nothing. Called at the end of onCreate and again from the retry button of the error
     * dialog.
     */
    private void reloadFilters() {
        switch (viewType) {
            case 650:
                onCategorySelected(categoryId);
                break;
            case 651:
            case 652:
            case 653:
                presenter.loadTags();
                break;
        }
    }

    /**
     * Both branches return the intent's map when it has entries and otherwise a new default map,
     * so an empty map passed in counts as no selection. Unlisted view types throw, though onCreate
     * has already thrown for them in createCategoryFilters.
     */
    private HashMap<Integer, HashSet<Integer>> getSelectionOrDefault() {
        switch (viewType) {
            case 650:
                return selectedFilterMap.isEmpty() ? createDefaultSelection() : selectedFilterMap;
            case 651:
            case 652:
            case 653:
                return selectedFilterMap.isEmpty() ? createDefaultSelection() : selectedFilterMap;
        }
        throw new IllegalStateException("Unsupported filter for viewType '" + viewType + "'");
    }

    /**
     * Builds a new map on each call, keyed by category id with empty sets meaning nothing chosen;
     * view type 652 is the exception, its key 2 starting with filter id 0. Keys run 1 to 3 for 651
     * and 653, 1 to 4 for 650 and 1 to 2 for 652. Example: 652 gives {1: {}, 2: {0}}.
     */
    private HashMap<Integer, HashSet<Integer>> createDefaultSelection() {
        switch (viewType) {
            case 651:
            case 653: {
                LinkedHashMap<Integer, HashSet<Integer>> selectedFilters = new LinkedHashMap<>();
                selectedFilters.put(1, new HashSet<>());
                selectedFilters.put(2, new HashSet<>());
                selectedFilters.put(3, new HashSet<>());
                return selectedFilters;
            }
            case 650: {
                LinkedHashMap<Integer, HashSet<Integer>> selectedFilters = new LinkedHashMap<>();
                selectedFilters.put(1, new HashSet<>());
                selectedFilters.put(2, new HashSet<>());
                selectedFilters.put(3, new HashSet<>());
                selectedFilters.put(4, new HashSet<>());
                return selectedFilters;
            }
            case 652: {
                LinkedHashMap<Integer, HashSet<Integer>> selectedFilters = new LinkedHashMap<>();
                selectedFilters.put(1, new HashSet<>());
                HashSet<Integer> allCommentFilter = new HashSet<>();
                allCommentFilter.add(0);
                selectedFilters.put(2, allCommentFilter);
                return selectedFilters;
            }
        }
        throw new IllegalStateException("Unsupported filter for viewType '" + viewType + "'");
    }

    /**
     * Builds the fixed categories for a view type, each keyed by the same id it carries and
     * inserted in display order. The type string, CheckBox or Radio, is passed on to
     * FilterFragment by onCategorySelected. Being static, it needs only a Context, and any other
     * view type throws.
     */
    public static LinkedHashMap<Integer, FilterData.CategoryFilter> createCategoryFilters(Context context,
                                                                                          int viewType) {
        switch (viewType) {
            case 651:
            case 653: {
                LinkedHashMap<Integer, FilterData.CategoryFilter> categoryFilterMap = new LinkedHashMap<>();

                // The tag category starts with no choices; showTags later swaps it for one built
                // from the loaded tags.
                categoryFilterMap.put(1,
                        FilterData.CategoryFilter.create(FilterData.Category.create(
                                1,
                                context.getString(R.string.label_tags),
                                "CheckBox"
                        ), new ArrayList<>(0))); // Added in Activity

                categoryFilterMap.put(2,
                        FilterData.CategoryFilter.create(FilterData.Category.create(
                                2,
                                context.getString(R.string.label_difficulty),
                                "Radio"),
                                Arrays.asList(
                                        FilterData.Filter.create(1,
                                                context.getString(R.string.label_basic)),
                                        FilterData.Filter.create(2,
                                                context.getString(R.string.label_intermediate)),
                                        FilterData.Filter.create(3,
                                                context.getString(R.string.label_advanced))
                                )));
                return categoryFilterMap;
            }
            case 652: {
                LinkedHashMap<Integer, FilterData.CategoryFilter> categoryFilterMap = new LinkedHashMap<>();

                categoryFilterMap.put(1,
                        FilterData.CategoryFilter.create(FilterData.Category.create(
                                1,
                                context.getString(R.string.label_tags),
                                "CheckBox"
                        ), new ArrayList<>(0))); // Added in Activity
                return categoryFilterMap;
            }

            case 650: {
                LinkedHashMap<Integer, FilterData.CategoryFilter> categoryFilterMap = new LinkedHashMap<>();

                // In the first three trade categories choice id 1 is the catch-all label, whereas
                // the status category below uses id 0 for all trades.
                categoryFilterMap.put(1,
                        FilterData.CategoryFilter.create(FilterData.Category.create(
                                1,
                                context.getString(R.string.label_segment),
                                "Radio"
                        ), Arrays.asList(
                                FilterData.Filter.create(1,
                                        context.getString(R.string.label_all)),
                                FilterData.Filter.create(2,
                                        context.getString(R.string.label_cash)),
                                FilterData.Filter.create(3,
                                        context.getString(R.string.label_futures)),
                                FilterData.Filter.create(4,
                                        context.getString(R.string.label_option))
                        )));

                categoryFilterMap.put(2,
                        FilterData.CategoryFilter.create(FilterData.Category.create(
                                2,
                                context.getString(R.string.label_category),
                                "Radio"
                        ), Arrays.asList(
                                FilterData.Filter.create(1,
                                        context.getString(R.string.label_all)),
                                FilterData.Filter.create(2,
                                        context.getString(R.string.label_index)),
                                FilterData.Filter.create(3,
                                        context.getString(R.string.label_equity)),
                                FilterData.Filter.create(4,
                                        context.getString(R.string.label_commodities))
                        )));

                // Seven choices with ids 1 to 7, from all and intraday up to above six months.
                categoryFilterMap.put(3,
                        FilterData.CategoryFilter.create(FilterData.Category.create(
                                3,
                                context.getString(R.string.label_duration),
                                "Radio"
                        ), Arrays.asList(
                                FilterData.Filter.create(1,
                                        context.getString(R.string.label_all)),
                                FilterData.Filter.create(2,
                                        context.getString(R.string.label_intraday)),
                                FilterData.Filter.create(3,
                                        context.getString(R.string.label_1day_to_1week)),
                                FilterData.Filter.create(4,
                                        context.getString(R.string.label_1week_to_1month)),
                                FilterData.Filter.create(5,
                                        context.getString(R.string.label_1month_to_3months)),
                                FilterData.Filter.create(6,
                                        context.getString(R.string.label_3months_to_6months)),
                                FilterData.Filter.create(7,
                                        context.getString(R.string.label_above_6months))
                        )));

                categoryFilterMap.put(4,
                        FilterData.CategoryFilter.create(FilterData.Category.create(
                                4,
                                context.getString(R.string.label_status),
                                "Radio"
                        ), Arrays.asList(
                                FilterData.Filter.create(0,
                                        context.getString(R.string.label_all_trades)),
                                FilterData.Filter.create(1,
                                        context.getString(R.string.label_text_profile_filter_active_trades)),
                                FilterData.Filter.create(2,
                                        context.getString(R.string.label_awaiting_entry)),
                                FilterData.Filter.create(3,
                                        context.getString(R.string.label_text_profile_filter_expired_trades)),
                                FilterData.Filter.create(4,
                                        context.getString(R.string.label_text_profile_filter_completed_trades))
                        )));

                return categoryFilterMap;
            }
          default:
                throw new IllegalStateException("Unsupported filter for viewType '" + viewType + "'");
        }
    }

    /**
     * Presenter callback with the loaded tags. Category 1 is replaced with a filter built from its
     * current definition and the tags only if that key exists, which holds for 651 to 653; the
     * current category's fragment is then rebuilt so it shows the new choices.
     */
    @Override
    public void showTags(ArrayList<TagData> selectedTags) {
        if (categoryFilterMap.containsKey(1)) {
            categoryFilterMap.put(1,
                    FilterData.CategoryFilter.fromTags(
                            categoryFilterMap.get(1),
                            selectedTags));
        }
        onCategorySelected(categoryId);
    }

    /**
     * Returns the stored selection map and the category map, tags included, with RESULT_OK.
     * Leaving by back or the up button sets no result, so the caller gets the platform's default
     * cancelled result.
     */
    @OnClick(R.id.button_apply)
    public void onApplyTagsClick() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(ARGUMENT_SELECTED_FILTER_MAP, getSelectedFilterMap());
        resultIntent.putExtra(ARGUMENT_CATEGORY_FILTER_MAP, Parcels.wrap(getCategoryFilterMap()));
        setResult(RESULT_OK, resultIntent);
        finish();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filter;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_VIEW_TYPE,};
    }

  /**
   * Clears the navigator's back stack and closes the screen in one step, without setting a result.
   */
  @Override
    public void onBackPressed() {
        fragmentManager.clearBackStack();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first because the navigator, presenter and toast helper are all used
        // below.
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);

        fragmentManager.setContainerId(mFrameLayout.getId());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setTitle(R.string.label_screen_title_filter);
        }
        // A missing category id reads as 0; no category built here has id 0, so an
        // onCategorySelected call with it shows no fragment.
        viewType = getIntent().getIntExtra(EXTRA_VIEW_TYPE, 0);
        categoryId = getIntent().getIntExtra(EXTRA_CATEGORY_ID, 0);

        if (getIntent().hasExtra(EXTRA_SELECTED_FILTER_MAP)) {
            // Unchecked cast of the caller's map; getSelectionOrDefault below swaps in defaults if
            // it is empty.
            selectedFilterMap = (HashMap<Integer, HashSet<Integer>>) getIntent().getSerializableExtra(EXTRA_SELECTED_FILTER_MAP);
        }
        // The view type becomes the presenter's tag type before the view is attached and before
        // reloadFilters asks it to load tags.
        presenter.setTagType(viewType);
        presenter.attachView(this);
        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);
        // Categories and then the selection are built before the adapter and reloadFilters, which
        // both read them.
        categoryFilterMap = createCategoryFilters(this, viewType);
        selectedFilterMap = getSelectionOrDefault();
        // The adapter gets a copy of the category list in map order. A category replaced in the
        // map later, as in showTags, does not change this list.
        mRecyclerView.setAdapter(new FilterSectionAdapter(categoryId, new ArrayList<>(categoryFilterMap.values()),
                this));
        // Runs last because for view type 650 it calls onCategorySelected at once, which needs
        // both maps and the frame ready.
        reloadFilters();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter, then dismisses whichever dialogs are still referenced before the
        // activity is torn down.
        presenter.detachView();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        // Every error shows the same no-internet message whatever the response holds; the dialog
        // cannot be cancelled, and its OK button calls reloadFilters through onRetryClick. Each
        // call replaces alertDialog, so onDestroy dismisses only the latest one.
        alertDialog = new AlertDialog.Builder(this, R.style.DialogAlertStyle)
                .setMessage(getResources().getString(R.string.dialog_msg_no_internet))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_action_ok), this::onRetryClick)
                .create();

        // Showing a dialog for a finishing activity can fail, so it is skipped then, while the
        // response still goes to the toast helper.
        if(!isFinishing()) {
            alertDialog.show();
        }
        alertHelper.handleResponse(errorResponse);
    }

    private void onRetryClick(DialogInterface dialogInterface, int i) {
        reloadFilters();
    }

    @Override
    public void showAlertProgress() {
       progressDialog.show();
    }

    @Override
    public void hideAlertProgress() {
      progressDialog.dismiss();
    }

    @Override
    public void onCategorySelected(int categoryId) {
        this.categoryId = categoryId;
        if (categoryFilterMap.containsKey(categoryId)) {
            FilterData.CategoryFilter categoryFilter = categoryFilterMap.get(this.categoryId);
            HashSet<Integer> selectedFilters = selectedFilterMap.containsKey(categoryId) ?
                    selectedFilterMap.get(categoryId) : new HashSet<>();
            getSupportFragmentManager().beginTransaction()
                    .replace(mFrameLayout.getId(),
                    FilterFragment.newInstance(categoryId, categoryFilter.getCategory().getType(),
                            new ArrayList<>(categoryFilter.getFilters()), selectedFilters)
            )
                    .commit();
        }
    }

    /**
     * Returns the stored set itself, so changes to it show up in the result; a category with no
     * entry gets an empty set that is not kept.
     */
    public HashSet<Integer> getSelectedFilters(int categoryId) {
        return selectedFilterMap.containsKey(categoryId) ? selectedFilterMap.get(categoryId) : new HashSet<>();
    }

    /**
     * Replaces the whole set for a category, adding the key if it was absent.
     */
    public void putSelectedFilters(int categoryId, HashSet<Integer> selectedFilters) {
        selectedFilterMap.put(categoryId, selectedFilters);
    }

    /**
     * Swaps in a new default map, so sets returned earlier by getSelectedFilters or handed to a
     * fragment are no longer part of the result; throws for unsupported view types, as
     * createDefaultSelection does.
     */
    public void resetSelection() {
        selectedFilterMap = createDefaultSelection();
    }

    /**
     * Returns the stored map, not a copy; onApplyTagsClick sends this same map as the result.
     */
    public HashMap<Integer, HashSet<Integer>> getSelectedFilterMap() {
        return selectedFilterMap;
    }

    public LinkedHashMap<Integer, FilterData.CategoryFilter> getCategoryFilterMap() {
        return categoryFilterMap;
    }

    @Override
    public void restore() {
        // The view keeps no list state for its presenter to restore.
    }
}
