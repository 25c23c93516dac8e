/*
 * Shows a performance list header with sort and time filter chips and an optional download icon,
 * and forwards taps on them to the PerformanceFiltersViewHolderActions given at construction. bind
 * writes the chip titles and the icon's visibility, then attaches the listeners. Each listener
 * goes through a private helper that calls the matching callback on the holder's own actions
 * field. The listeners are reassigned on every bind, replacing the earlier ones with equivalent
 * ones, because the callbacks do not depend on the bound data.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PerformanceFiltersBinding
import `in`.melvivan.data.api.model.PerformanceFiltersData

class PerformanceFiltersViewHolder(
    private val binding: PerformanceFiltersBinding,
    private val mPerformanceFiltersViewHolderActions: PerformanceFiltersViewHolderActions,
) :
    RecyclerView.ViewHolder(binding.root) {

    private fun sortFilterClicked(holder: PerformanceFiltersViewHolder, view: View) {
        holder.mPerformanceFiltersViewHolderActions.onSortFilterClick()
    }

    private fun timeFilterClicked(holder: PerformanceFiltersViewHolder, view: View) {
        holder.mPerformanceFiltersViewHolderActions.onTimeFilterClick()
    }

    private fun downloadClicked(holder: PerformanceFiltersViewHolder, view: View) {
        holder.mPerformanceFiltersViewHolderActions.onDownloadClick()
    }

    private fun setupClickListeners() {
        binding.chipSort.setOnClickListener {
            sortFilterClicked(this, it)
        }
        binding.chipTime.setOnClickListener {
            timeFilterClicked(this, it)
        }
        binding.imageDownload.setOnClickListener {
            downloadClicked(this, it)
        }
    }

    private fun bindValues(data: PerformanceFiltersData) {
        binding.chipSort.text = data.segmentFilterTitle
        binding.chipTime.text = data.timeFilterTitle
        // GONE rather than INVISIBLE, so a hidden download icon takes up no space in the header.
        binding.imageDownload.visibility = if (data.showDownloadOption) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun bind(performanceFilterData: PerformanceFiltersData) {
        bindValues(performanceFilterData)
        setupClickListeners()
    }
}
