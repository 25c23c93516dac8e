/*
 * Lists filter categories as tappable rows and highlights the selected row by background color.
 * The selection is held as a list position. It is seeded from a category id through
 * findCategoryIndex and moved by the view holder's click handler, which also reports the chosen
 * category id to the listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ThemeAttrs;

import in.melvivan.data.api.model.FilterData;
import in.melvivan.one.R;

import java.util.ArrayList;

public class FilterSectionAdapter extends RecyclerView.Adapter<FilterSectionAdapter.FilterSectionViewHolder> {
    private final ArrayList<FilterData.CategoryFilter> categories;
    private OnCategorySelectedListener listener;
    /**
     * Index into categories of the highlighted row; stays -1 when the starting id matched no
     * category, so no row is highlighted until a tap.
     */
    private int selectedPosition;

    public interface OnCategorySelectedListener {
        void onCategorySelected(int categoryTypeId);
    }

    public FilterSectionAdapter(int selectedCategoryTypeId, ArrayList<FilterData.CategoryFilter> categories,
                                OnCategorySelectedListener listener) {
        // The caller's list is stored by reference, so later changes to it change what this
        // adapter reports.
        this.categories = categories;
        this.listener = listener;
        selectedPosition = findCategoryIndex(selectedCategoryTypeId);
    }

    @Override
    public FilterSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.partial_trade_filter_section_row, parent, false);
        return new FilterSectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterSectionViewHolder holder, int position) {
        boolean isSelected = position == selectedPosition;
        // Theme attributes, not colors, are chosen here and resolved against the row's context, so
        // the highlight follows the current theme.
        final int bgAttrResId = isSelected ? R.attr.colorBgCardView : R.attr.colorBgPrimaryShade;

        holder.rowText.setText(categories.get(position).getCategory().getName());
        holder.rowLayout.setBackgroundColor(ThemeAttrs.getThemeColor(holder.rowLayout.getContext(), bgAttrResId));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class FilterSectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final LinearLayout rowLayout;
        final TextView rowText;

        FilterSectionViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.layout_parent);
            rowText = itemView.findViewById(R.id.text_row);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // On a change of selection both the old and the new position are notified, so each of
            // those rows rebinds with its new background.
            if (selectedPosition != getAdapterPosition()) {
                notifyItemChanged(selectedPosition);
                selectedPosition = getAdapterPosition();
                notifyItemChanged(selectedPosition);
            }
            // The listener fires on every tap, including a tap on the row that is already
            // selected, and receives the category's id rather than its position.
            if (listener != null) {
                listener.onCategorySelected(categories.get(getAdapterPosition()).getCategory().getId());
            }
        }
    }

    // Position of the category with the given id, or -1 when none matches.
    private int findCategoryIndex(int categoryTypeId) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getCategory().getId() == categoryTypeId) {
                return i;
            }
        }
        return -1;
    }
}
