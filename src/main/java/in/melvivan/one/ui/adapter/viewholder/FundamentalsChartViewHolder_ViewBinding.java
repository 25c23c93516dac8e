/*
 * Looks up the two required child views by id in the given root and assigns them to the holder's
 * fields, then clears them again on unbind. A missing or mistyped view makes the lookup fail with
 * an exception that names the field.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.ssLayout.SSlayout;

public class FundamentalsChartViewHolder_ViewBinding implements Unbinder {
    private FundamentalsChartViewHolder target;

    public FundamentalsChartViewHolder_ViewBinding(FundamentalsChartViewHolder target, View source) {
        this.target = target;

        target.mSSContainer = Utils.findRequiredViewAsType(source, R.id.ss_layout, "field 'mSSContainer'", SSlayout.class);
        target.mStockChart = Utils.findRequiredViewAsType(source, R.id.stock_chart, "field 'mStockChart'", LineChart.class);
    }

    @Override
    public void unbind() {
        FundamentalsChartViewHolder target = this.target;
        // The target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSSContainer = null;
        target.mStockChart = null;
    }
}
