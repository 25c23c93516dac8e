/*
 * Finds the shareable container and the line chart inside the item view, checks that each has the
 * expected class, and stores them in the valuation holder. Unbind sets both fields back to null.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.ssLayout.SSlayout;

public class ValuationsChartViewHolder_ViewBinding implements Unbinder {
    private ValuationsChartViewHolder target;

    public ValuationsChartViewHolder_ViewBinding(ValuationsChartViewHolder target,
                                                        View source) {
        this.target = target;

        target.mSSContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ss_layout, "field 'mSSContainer'", SSlayout.class);
        target.mStockChart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.stock_chart, "field 'mStockChart'", LineChart.class);
    }

    @Override
    public void unbind() {
        ValuationsChartViewHolder target = this.target;
        // Unbinding twice throws, since the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSSContainer = null;
        target.mStockChart = null;
    }
}
