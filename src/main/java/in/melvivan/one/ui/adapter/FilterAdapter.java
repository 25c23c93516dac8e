/*
 * Lists filter options as check boxes or radio buttons, one row for each entry of the filters
 * list. A row is marked checked when its filter's id is in checkedIds. The filterType string fixes
 * a single view type for every row, and onCreateViewHolder builds the matching holder. Each holder
 * passes taps to its listener together with the new state. setCheckedIds is what changes the
 * selection on screen, because each bind rereads the set for its row.
 */
package in.melvivan.one.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.ui.adapter.BaseFeedAdapter;
import app.binding.EmptyViewItemBinding;
import fragmentinjection.Injector;
import in.melvivan.data.api.model.FilterData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.SpacerViewHolder;

import java.util.ArrayList;
import java.util.HashSet;

public class FilterAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {

    /**
     * Read on every getItemViewType call and must equal "CheckBox" or "Radio" exactly; a null
     * value makes the string switch throw a NullPointerException.
     */
    private String filterType;
    private ArrayList<FilterData.Filter> filters;

    private FilterCheckBoxViewHolder.FilterCheckBoxClickListener checkBoxClickListener;
    private FilterRadioButtonViewHolder.FilterRadioButtonClickListener radioButtonClickListener;
    /**
     * Filter ids shown as checked; setCheckedIds replaces this set rather than merging into it.
     */
    private HashSet<Integer> checkedIds = new HashSet<>();

    public void setCheckedIds(HashSet<Integer> checkedIds) {
        this.checkedIds = checkedIds;
        // Every row is rebound, so each one rereads its membership in the new set.
        notifyDataSetChanged();
    }

    public FilterAdapter(Injector injector, String filterType, ArrayList<FilterData.Filter> filters,
                         FilterCheckBoxViewHolder.FilterCheckBoxClickListener checkBoxClickListener,
                         FilterRadioButtonViewHolder.FilterRadioButtonClickListener radioButtonClickListener) {
        super(injector);
        injector.inject(this);
        this.filterType = filterType;
        this.filters = filters;
        this.checkBoxClickListener = checkBoxClickListener;
        this.radioButtonClickListener = radioButtonClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any other holder, such as the spacer, is left unbound.
        if (holder instanceof FilterCheckBoxViewHolder) {
            ((FilterCheckBoxViewHolder) holder).bind(filters.get(position), checkedIds.contains(filters.get(position).getId()));
        } else if (holder instanceof FilterRadioButtonViewHolder) {
            ((FilterRadioButtonViewHolder) holder).bind(filters.get(position), checkedIds.contains(filters.get(position).getId()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new FilterCheckBoxViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.partial_filter_check_box_item, parent, false), checkBoxClickListener);
            case 2:
                return new FilterRadioButtonViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.partial_filter_radio_button_item, parent, false), radioButtonClickListener);
            // Type 0 comes from an unrecognised filterType and gives an empty spacer row at every
            // position.
            default:
                return new SpacerViewHolder(EmptyViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so all rows share one type. Example: filterType "Radio" makes
        // every row type 2, a radio-button holder.
        switch (filterType) {
            case "CheckBox":
                return 1;
            case "Radio":
                return 2;
            default:
                return 0;
        }
    }

    public static class FilterCheckBoxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.check_box_filter)
        MaterialCheckBox mFilterCheckBox;

        private FilterData.Filter filter;
        private boolean checked;

        public interface FilterCheckBoxClickListener {
            void onFilterCheckBoxClick(FilterData.Filter filter, boolean checked);
        }

        private FilterCheckBoxClickListener clickListener;

        public FilterCheckBoxViewHolder(View view, FilterCheckBoxClickListener clickListener) {
            super(view);
            // Binding has to come first, because the lines that follow set a listener on the bound
            // check box.
            ButterKnife.bind(this, view);
            // The row and the check box share this handler, so a tap anywhere on the row toggles
            // the state.
            view.setOnClickListener(this);
            mFilterCheckBox.setOnClickListener(this);
            this.clickListener = clickListener;
        }

        public void bind(FilterData.Filter filter, boolean checked) {
            this.filter = filter;
            this.checked = checked;
            mFilterCheckBox.setText(filter.getKey());
            mFilterCheckBox.setChecked(checked);
        }

        @Override
        public void onClick(View view) {
            // Flips only the holder's own copy of the state and leaves the adapter's checkedIds
            // untouched, so a later bind shows what the set holds at that time.
            checked = !checked;
            mFilterCheckBox.setChecked(checked);
            clickListener.onFilterCheckBoxClick(filter, checked);
        }
    }

    public static class FilterRadioButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.radio_button_filter)
        MaterialRadioButton mFilterRadioButton;

        private FilterData.Filter filter;


        public FilterRadioButtonViewHolder(View view, FilterRadioButtonClickListener clickListener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            mFilterRadioButton.setOnClickListener(this);
            this.clickListener = clickListener;
        }

        /**
         * Unlike the check-box holder, this one keeps no checked flag; the state is held only by
         * the widget.
         */
        public void bind(FilterData.Filter filter, boolean checked) {
            this.filter = filter;
            mFilterRadioButton.setText(filter.getKey());
            mFilterRadioButton.setChecked(checked);

        }

        @Override
        public void onClick(View view) {
            // Always reports true and does not set the widget itself; the option marked on screen
            // follows checkedIds at the next bind.
            clickListener.onFilterRadioButtonClick(filter, true);
        }

        public interface FilterRadioButtonClickListener {
            void onFilterRadioButtonClick(FilterData.Filter filter, boolean checked);
        }

        private FilterRadioButtonClickListener clickListener;
    }

}
