/*
 * Shows a row of chips for trade filters: one chip per category, each followed by chips for the
 * filters selected in it. restoreState reads a map of category id to selected filter ids from a
 * bundle, rebuilds the category list, and recreates every chip from scratch. Tapping a category
 * chip reports its id to the listener. Closing a filter chip removes it, deletes its id from the
 * shared selection map, and passes the whole map to the listener. The close handler relies on
 * categoryFilters, which is null until restoreState has run.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import in.melvivan.data.api.model.FilterData.Category;
import in.melvivan.data.api.model.FilterData.CategoryFilter;
import in.melvivan.data.api.model.FilterData.Filter;
import in.melvivan.one.R;
import in.melvivan.one.ui.FilterActivity;

import timber.log.Timber;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

public class TradeFilterCardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.container_filter_chips)
    ChipGroup mFilterChipsContainer;
    /**
     * Receives category taps and the updated selection; the holder never checks it for null.
     */
    private TradeFilterListener listener;
    /**
     * Insertion-ordered, so category chips appear in the order createCategoryFilters returns them.
     */
    LinkedHashMap<Integer, CategoryFilter> categoryFilters;

    /**
     * Maps each category id to the set of selected filter ids in it. The close handler edits this
     * same instance, and this same map is what the listener gets.
     */
    private HashMap<Integer, HashSet<Integer>> selectedFilters = new HashMap<>();

    public TradeFilterCardViewHolder(View view, TradeFilterListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
    }

    /**
     * Callbacks for opening a category and for pushing the changed selection.
     */
    public interface TradeFilterListener {
        void onTradeFilterClick(int categoryId);

        void updateTradeFilter(HashMap<Integer, HashSet<Integer>> selectedFiltersIds);
    }

    /**
     * The right-to-left layout direction flips the chip so that the chevron icon, drawn at the
     * start, appears after the text.
     */
    private void addCategoryChip(Category category) {
        Chip chip = new Chip(mFilterChipsContainer.getContext(), null, R.attr.chipAccentStyle);
        chip.setText(category.getName());
        chip.setChipIconVisible(true);
        chip.setChipIconResource(R.drawable.ic_action_chevron_down_24dp);
        chip.setChipIconTintResource(R.color.white);
        chip.setIconStartPaddingResource(R.dimen.general_spacing_half);
        chip.setTextAppearanceResource(R.style.ChipTextStyleAppearance_FilterCategory);
        chip.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        mFilterChipsContainer.addView(chip);
        chip.setOnClickListener(v -> onCategoryChipClick(category, v));
    }

    /**
     * The Filter is stored as the chip's tag so the close handler can read its id; categoryId is
     * captured for the same reason.
     */
    private void addFilterChip(int categoryId, Filter filter) {
        Chip chip = new Chip(mFilterChipsContainer.getContext(), null, R.attr.chipChoiceStyle);
        chip.setText(filter.getKey());
        chip.setTag(filter);
        chip.setCloseIconTintResource(R.color.color_accent);
        chip.setCloseIconVisible(true);
        chip.setTextAppearanceResource(R.style.ChipTextStyleAppearance);
        mFilterChipsContainer.addView(chip);

        chip.setOnCloseIconClickListener(v -> onFilterChipClosed(chip, categoryId, v));
    }

    /**
     * The view passed here is the chip itself, so it disappears from the group even when the
     * bookkeeping below is skipped.
     */
    private void onFilterChipClosed(Chip chip, int categoryId, View v) {
        mFilterChipsContainer.removeView(v);
        // remove the filter and notify the listener of the update
        if (chip.getTag() != null && selectedFilters.containsKey(categoryId)) {
            if (categoryFilters.get(categoryId) != null) {
                HashSet<Integer> selectedFilterIds = selectedFilters.get(categoryId);
                selectedFilterIds.remove(((Filter) chip.getTag()).getId());
                selectedFilters.put(categoryId, selectedFilterIds);
            }
            listener.updateTradeFilter(selectedFilters);
        }
    }

    /**
     * A null bundle, a missing key or a value of the wrong type never escapes this method. A null
     * value resets the map to empty, while an exception is logged and the previous map is kept.
     */
    public void restoreState(Bundle savedInstanceState) {
        try {
            // Reads the map from this key; no map means no selection. A failure is logged and the
            // current map is kept.
            HashMap<Integer, HashSet<Integer>> restoredFilters = (HashMap<Integer, HashSet<Integer>>) savedInstanceState.getSerializable("EXTRA_SELECTED_TRADE_FILTERS");
            selectedFilters = restoredFilters != null ? restoredFilters : new HashMap<>();

        } catch (Exception e) {
            Timber.e(e, "Failed to retrieve selected filters map from bundle");
        }

        // The category list is built again on every call from the chip group's context, with 650
        // passed through exactly as given.
        categoryFilters = FilterActivity.
                createCategoryFilters(mFilterChipsContainer.getContext(),
                        650);

        // Clearing first keeps repeated restores from adding duplicate chips.
        mFilterChipsContainer.removeAllViews();
        for (CategoryFilter categoryFilter : categoryFilters.values()) {
            addCategoryChip(categoryFilter.getCategory());

            // A category with no saved entry gets an empty set and shows only its category chip.
            // For example, the map {2: {5}} yields category 2's chip followed by the chip for
            // filter 5, and other categories show no filter chips.
            HashSet<Integer> selectedFiltersForCategory = selectedFilters.containsKey(categoryFilter.getCategory().getId()) ? selectedFilters.get(categoryFilter.getCategory().getId()) : new HashSet<>();

            for (Filter filter : categoryFilter.getFilters()) {
                if (selectedFiltersForCategory.contains(filter.getId())) {
                    addFilterChip(categoryFilter.getCategory().getId(), filter);
                }
            }
        }

    }

    private void onCategoryChipClick(Category category, View v) {
        listener.onTradeFilterClick(category.getId());
    }
}
