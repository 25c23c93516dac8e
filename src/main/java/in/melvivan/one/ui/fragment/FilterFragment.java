/*
 * Shows one category's filter options in a list and keeps the set of chosen option ids for that
 * category. newInstance packs the category id, type, option list and starting selection into
 * arguments, which onCreate reads back. Checkbox taps add or remove ids, radio taps replace the
 * whole selection, and the clear-filters menu item resets it. After every change the set is pushed
 * to the adapter and, when hosted by FilterActivity, handed to the activity under this category
 * id, so the activity holds the selection across categories.
 */
package in.melvivan.one.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.melvivan.data.api.model.FilterData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.adapter.FilterAdapter;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashSet;

public class FilterFragment extends BaseFragment implements IFragment,
        FilterAdapter.FilterCheckBoxViewHolder.FilterCheckBoxClickListener,
        FilterAdapter.FilterRadioButtonViewHolder.FilterRadioButtonClickListener {
    /**
     * Name returned by getFragmentName; the other constants are the argument bundle keys written
     * by newInstance and read in onCreate.
     */
    private static final String FRAGMENT_NAME = "FilterFragment";
    private static final String ARGUMENT_CATEGORY_ID = "ARGUMENT_CATEGORY_ID";
    private static final String ARGUMENT_CATEGORY_TYPE = "ARGUMENT_CATEGORY_TYPE";
    private static final String ARGUMENT_FILTER_LIST = "ARGUMENT_FILTER_LIST";
    private static final String ARGUMENT_SELECTED_ID_LIST = "ARGUMENT_SELECTED_ID_LIST";

    private FilterAdapter mFilterAdapter;
    private ArrayList<FilterData.Filter> mFilterList = new ArrayList<>();
    /**
     * Ids currently checked; replaced by the argument set in onCreate and by the activity's set
     * when filters are cleared.
     */
    private HashSet<Integer> mSelectedIdList = new HashSet<>();
    private int mCategoryId;
    private String mCategoryType;
    private Unbinder mUnBinder;

    @BindView(R.id.recycler_view_fragment)
    RecyclerView mFragmentRecyclerView;

    RxBus mRxEventBus;
    CacheSharedPreferences mCacheSharedPreferences;
    ToastHelper mToastHandler;

    /**
     * Builds the fragment with all four values as arguments; the selected ids go in as a
     * Serializable because HashSet is not Parcelable.
     */
    public static FilterFragment newInstance(int categoryId, String categoryType, ArrayList<FilterData.Filter> filterList,
                                             HashSet<Integer> selectedIdList) {

        FilterFragment tradeFilterFragment = new FilterFragment();

        Bundle args = new Bundle(4);
        args.putInt(ARGUMENT_CATEGORY_ID, categoryId);
        args.putString(ARGUMENT_CATEGORY_TYPE, categoryType);
        args.putParcelableArrayList(ARGUMENT_FILTER_LIST, filterList);
        args.putSerializable(ARGUMENT_SELECTED_ID_LIST, selectedIdList);

        tradeFilterFragment.setArguments(args);

        return tradeFilterFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injector().inject(this);

        setHasOptionsMenu(true);

        // Arguments are required; an instance created without newInstance fails here rather than
        // with missing data later.
        if (getArguments() == null) {
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        }

        // A missing id or type falls back to 0 or an empty string.
        mCategoryId = getArguments().getInt(ARGUMENT_CATEGORY_ID, 0);
        mCategoryType = getArguments().getString(ARGUMENT_CATEGORY_TYPE, "");
        mFilterList = getArguments().getParcelableArrayList(ARGUMENT_FILTER_LIST);
        mSelectedIdList = (HashSet<Integer>) getArguments().getSerializable(ARGUMENT_SELECTED_ID_LIST);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        requireActivity().getMenuInflater().inflate(R.menu.menu_trade_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, container, savedInstanceState);

        View rootView = layoutInflater.inflate(R.layout.fragment_trade_filter_view, container, false);
        mUnBinder = ButterKnife.bind(this, rootView);

        // populate the recycler view
        mFragmentRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(requireContext()));

        // The adapter is a field, so it survives onDestroyView and is reused when the view is
        // rebuilt from the back stack instead of being recreated.
        if (mFilterAdapter == null) {
            mFilterAdapter = new FilterAdapter(injector(), mCategoryType, mFilterList, this, this);
        }

        // onDestroyView detaches the adapter, so each newly inflated list needs it attached again.
        if (mFragmentRecyclerView.getAdapter() == null) {
            mFragmentRecyclerView.setAdapter(mFilterAdapter);
        }

        // Pushes the current selection so a rebuilt list shows the same checks as before.
        mFilterAdapter.setCheckedIds(mSelectedIdList);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter, which outlives the view, releases the old RecyclerView; unbinding
        // afterwards nulls the view field.
        if (mFragmentRecyclerView != null) {
            mFragmentRecyclerView.setAdapter(null);
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onFilterCheckBoxClick(FilterData.Filter filterData, boolean isChecked) {
        // Multiple choice: with {3} selected, checking id 5 gives {3, 5}, then unchecking 3 leaves
        // {5}.
        if (isChecked) {
            mSelectedIdList.add(filterData.getId());
        } else {
            mSelectedIdList.remove(filterData.getId());
        }

        mFilterAdapter.setCheckedIds(mSelectedIdList);

        // Outside FilterActivity the selection stays only in this fragment.
        if (requireActivity() instanceof FilterActivity) {
            ((FilterActivity) requireActivity()).putSelectedFilters(mCategoryId, mSelectedIdList);
        }
    }

    @Override
    public void onFilterRadioButtonClick(FilterData.Filter filterData, boolean isChecked) {
        // Single choice whatever isChecked says: with {3, 5} selected, tapping option 7 leaves
        // exactly {7}.
        mSelectedIdList.clear();
        mSelectedIdList.add(filterData.getId());

        mFilterAdapter.setCheckedIds(mSelectedIdList);

        if (requireActivity() instanceof FilterActivity) {
            ((FilterActivity) requireActivity()).putSelectedFilters(mCategoryId, mSelectedIdList);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Inside FilterActivity the activity resets its own store and this fragment re-reads the
        // set for its category; otherwise the local set is simply emptied. Returning true marks
        // the item as handled.
        if (id == R.id.menu_clear_filters) {
            if (requireActivity() instanceof FilterActivity) {
                ((FilterActivity) requireActivity()).resetSelection();
                mSelectedIdList = ((FilterActivity) requireActivity()).getSelectedFilters(mCategoryId);
            } else {
                mSelectedIdList.clear();
            }

            mFilterAdapter.setCheckedIds(mSelectedIdList);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void dispose() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
