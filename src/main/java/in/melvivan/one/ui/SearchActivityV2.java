/*
 * Runs a search screen. It reads the SearchType from the intent, hands it and a hint to the
 * activity-scoped SearchActivityViewModel, and wires the toolbar text field: each edit updates the
 * view model's recent-search query, and the keyboard's search action asks for a result search. The
 * result fragment is picked from the SearchType subclass on first creation only. The fragment
 * navigator saves and restores its own state alongside the activity's.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.binding.SearchV2Binding;
import in.melvivan.data.util.SearchType;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.SearchFragmentV2;
import in.melvivan.one.ui.fragment.SearchInstrumentFragmentV2;
import in.melvivan.one.ui.fragment.SearchTabsFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.viewmodels.SearchActivityViewModel;

import javax.inject.Inject;

/**
 * Search screen: a search box in the toolbar over the results of the kind the caller asked for
 * (all content in tabs, one kind of content, or instruments). What is typed goes to the screen's
 * shared view model, which the result lists follow.
 */
public class SearchActivityV2 extends BaseActivity {

    /**
     * Holds a Parcelable SearchType, read back with getParcelableExtra.
     */
    private static final String EXTRA_SEARCH_TYPE = "in.melvivan.one.ui.SearchActivityV2.EXTRA_SEARCH_TYPE";

    @Inject
    FragmentNavigator fragmentNavigator;
    @Inject
    ViewHelper viewHelper;

    private SearchV2Binding binding;
    private SearchActivityViewModel viewModel;

    public static Intent newIntent(Context context, SearchType searchType) {
        Intent intent = new Intent(context, SearchActivityV2.class);
        intent.putExtra(EXTRA_SEARCH_TYPE, searchType);
        return intent;
    }

    /**
     * Inflates the binding on the first call and returns the same instance afterwards. onCreate
     * reads binding right after super.onCreate and relies on it having been created here.
     */
    @Override
    protected ViewBinding getContentViewProvider() {
        if (binding == null) {
            binding = SearchV2Binding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_SEARCH_TYPE};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        SearchType searchType = getIntent().getParcelableExtra(EXTRA_SEARCH_TYPE);
        // Scoped to this activity, so fragments that request the same view model class from it
        // share this instance and its query.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchActivityViewModel.class);
        viewModel.setSearchType(searchType);
        // A null or empty hint from the search type falls back to the generic search label.
        String hint = TextUtils.isEmpty(searchType.getHintText()) ? getString(R.string.label_search) : searchType.getHintText();
        viewModel.setQueryHint(hint);
        binding.clearableTextView.setHint(hint);
        binding.clearableTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every character change. Surrounding spaces are trimmed, so "  abc " is
                // sent as "abc".
                viewModel.setQueryRecentSearch(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.clearableTextView.setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions return false, so the system handles them as usual. Only the
            // search action is consumed.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // The keyboard is hidden before the results are requested.
            viewHelper.hideKeyboard(view);
            viewModel.triggerResultSearch();
            return true;
        });

        // Set on every creation, including after recreation, so that restored navigation targets
        // the right frame.
        fragmentNavigator.setContainerId(binding.frameLayout.getId());
        // After recreation the fragment manager restores the existing fragments itself. Adding
        // again would stack a second result list.
        if (savedInstanceState == null) {
            showResults(searchType);
        }
    }

    private void showResults(SearchType searchType) {
        // The all-content search adds a tabs fragment, opened on tab 0, with a plain transaction
        // rather than through the navigator.
        if (searchType instanceof SearchType.GlobalSearch) {
            Fragment tabs = SearchTabsFragment.newInstance(((SearchType.GlobalSearch) searchType).getViewTypes(), 0);
            getSupportFragmentManager().beginTransaction().add(binding.frameLayout.getId(), tabs).commit();
            return;
        }
        // Instrument search passes the view type and watchlist id. Every other type is treated as
        // a single-kind SingleSearchTab.
        IFragment results = searchType instanceof SearchType.SearchInstrumentTab
                ? SearchInstrumentFragmentV2.newInstance(((SearchType.SearchInstrumentTab) searchType).getViewType(),
                        ((SearchType.SearchInstrumentTab) searchType).getWatchlistId())
                : SearchFragmentV2.newInstance(((SearchType.SingleSearchTab) searchType).getViewType());
        fragmentNavigator.addFragment(results);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the navigator's own record of its fragments after the activity's state.
        fragmentNavigator.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the navigator's own state into the same bundle.
        fragmentNavigator.saveState(outState);
    }
}
