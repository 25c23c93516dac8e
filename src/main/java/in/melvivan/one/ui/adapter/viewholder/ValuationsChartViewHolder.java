/*
 * Shows a valuation line chart for one stock inside a shareable container. bind stores the chart
 * type and tick list, sets the container's title, ticker label and header, and then rebuilds the
 * chart through setupChart. setupChart styles the axes and marker and calls populateChart to plot
 * the ticks. When the container produces a screenshot, onShare forwards it to the shared
 * EducationListener with the fixed title and a code chosen from the chart type.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import in.melvivan.data.api.model.StockTickData;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.util.CollectionUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.EducationTypes;
import in.melvivan.one.ui.component.ssLayout.SSlayout;
import in.melvivan.one.ui.view.StockChartMarkerView;

import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class ValuationsChartViewHolder extends RecyclerView.ViewHolder implements
        SSlayout.ShareListener {

    @BindView(R.id.ss_layout)
    SSlayout mSSContainer;
    @BindView(R.id.stock_chart)
    LineChart mStockChart;

    /**
     * Read once from resources in the constructor, and used both as the container title and in
     * share calls.
     */
    private final String title;
    /**
     * Set from the card's count in bind, and it selects the header label and the share code.
     */
    private int chartType = 0;
    private List<StockTickData> stockTicks;
    private final EducationListener shareHandler;

    public ValuationsChartViewHolder(final View itemView,
                                     final EducationListener shareHandler) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.shareHandler = shareHandler;
        this.title = itemView.getContext().getString(R.string.label_text_title_technical_summary);
        mSSContainer.setShareListener(this);
    }

    // chart type 0 is the PE chart, 1 the PB chart
    private Pair<String, EducationTypes> buildChartLabel() {
        // Any type other than 0 or 1, for example 2, gets the short not-available label and a null
        // education type.
        switch (chartType) {
            case 0:
                return new Pair<>(mSSContainer.getResources().getString(R.string.label_title_pe_chart),
                        EducationTypes.PE_CHARTS);
            case 1:
                return new Pair<>(mSSContainer.getResources().getString(R.string.label_title_pb_chart),
                        EducationTypes.PB_CHARTS);
            default:
                return new Pair<>(mSSContainer.getResources().getString(R.string.label_not_available_short),
                        null);
        }
    }

    /**
     * Runs on every bind. It turns off zoom, hides the x axis, right axis, legend and description,
     * styles the left axis and attaches a new marker before plotting.
     */
    private void setupChart(){
        mStockChart.setScaleEnabled(false);
        XAxis xAxis = mStockChart.getXAxis();
        xAxis.setEnabled(false);

        YAxis leftAxis = mStockChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(mStockChart.getContext(), R.color.color_text_secondary));
        leftAxis.setTextSize(10f);
        leftAxis.setGridColor(ContextCompat.getColor(mStockChart.getContext(), R.color.color_tint_border));

        YAxis rightAxis = mStockChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend lineChartLegend = mStockChart.getLegend();
        lineChartLegend.setEnabled(false);

        mStockChart.setDescription(null);
        // The loading text is set first, and populateChart replaces it with the error text when
        // there are no ticks.
        mStockChart.setNoDataText(mStockChart.getResources()
                .getString(R.string.label_loading_chart));

        StockChartMarkerView stockChartMarkerView = new StockChartMarkerView(mStockChart.getContext(),
                R.layout.layout_stock_chart_marker, "MMM dd, yyyy",
                false);
        stockChartMarkerView.setChartView(mStockChart);
        stockChartMarkerView.setMarkerType(StockChartMarkerView.MarkerType.VALUATIONS);
        mStockChart.setMarker(stockChartMarkerView);

        populateChart();
    }

    private void populateChart() {
        // Missing or empty ticks clear the chart, so its no-data text shows instead of a line left
        // over from an earlier row.
        if (CollectionUtils.isEmpty(stockTicks)) {
            mStockChart.setNoDataText(mStockChart.getResources().getString(R.string.label_error_loading_chart));
            mStockChart.clear();
        } else {
            ArrayList<Entry> yValues = new ArrayList<>();
            // The ticks are copied so that plotting works on a snapshot. Each tick becomes one
            // point, with its timestamp as x and its price narrowed to float as y.
            ArrayList<StockTickData> localStockTicks = new ArrayList<>(stockTicks);
            if (!localStockTicks.isEmpty()) {
                for (int i = 0; i < localStockTicks.size(); i++) {
                    yValues.add(new Entry(localStockTicks.get(i).timestamp(), (float)localStockTicks.get(i).price()));
                }
            }

            LineDataSet lineDataSet = new LineDataSet(yValues, null);
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setColor(ContextCompat.getColor(mStockChart.getContext(),
                    R.color.color_deep_sky_blue));
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setDrawVerticalHighlightIndicator(true);
            // The highlight line is dashed, with dashes 10 units long, 5-unit gaps and phase 0.
            // Only the vertical highlight is drawn.
            lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
            lineDataSet.setHighLightColor(ContextCompat.getColor(mStockChart.getContext(),
                    R.color.color_text_primary));
            lineDataSet.setDrawFilled(true);
            // The fill ends at the left axis minimum, so the gradient reaches the bottom of the
            // plot instead of stopping at zero.
            lineDataSet.setFillFormatter((iLineDataSet, iLineDataSetTransformer) ->
                    mStockChart.getAxisLeft().getAxisMinimum());
            lineDataSet.setFillDrawable(ContextCompat.getDrawable(mStockChart.getContext(),
                    R.drawable.gradient_deep_sky_blue));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);

            LineData stockData = new LineData(dataSets);
            mStockChart.setData(stockData);

            // invalidate makes the chart redraw with the new data.
            mStockChart.invalidate();
        }
    }

    @Override
    public void onShare(Uri screenshotUri) {
        // Chart type 0 sends code 51, and any other type, unknown ones included, sends 52.
        shareHandler.onMediaSelected(screenshotUri, title,
                chartType == 0 ? 51 : 52);
    }

    public void bind(ViewHolderData.ValuationsCardData item,
                     String ticker) {
        chartType = item.getCount();
        stockTicks = item.getTicks();
        mSSContainer.setTitle(title);
        mSSContainer.setLabel(ticker);
        Pair<String, EducationTypes> chartLabel = buildChartLabel();
        // The header gets the chart label and education type worked out from the chart type just
        // stored, so chartType must be set before this call.
        mSSContainer.bindHeader(chartLabel.getFirst(), chartLabel.getSecond(), shareHandler);
        setupChart();
    }
}
