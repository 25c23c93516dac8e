/*
 * Draws one fundamentals line chart per bound card inside a container that supplies a header and
 * an image-share action. bind stores the chart type and a copy of the ticks. buildTitleAndType
 * then picks the title, education type and share code. setupChart styles the axes, legend and
 * marker before updateChartData turns the ticks into one or two line series. chartType, tickList,
 * chartTitle and shareCode are state shared between these steps and onShare, so bind must run
 * before a share is delivered; the holder registers itself as the container's share listener when
 * it is constructed.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import in.melvivan.data.api.model.StockDetailsData.FundamentalTickData;
import in.melvivan.data.api.model.ViewHolderData.FundamentalChartCardData;
import in.melvivan.one.R;
import in.melvivan.one.ui.EducationTypes;
import in.melvivan.one.ui.component.ssLayout.SSlayout;
import in.melvivan.one.ui.view.StockChartMarkerView;
import in.melvivan.one.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.Pair;

/**
 * ViewHolder that renders one of the fundamental charts
 * (Revenue vs Profit, Margins, Returns or Debt to Equity) inside an SSlayout container.
 * <p>
 * Each instance only renders a single chart type, controlled by {@link FundamentalChartCardData#getChartType()}.
 */
public class FundamentalsChartViewHolder extends RecyclerView.ViewHolder implements SSlayout.ShareListener {

    /**
     * Passed to the container's header in bind, and called from onShare with the shared image,
     * title and share code; set once in the constructor.
     */
    private final EducationListener shareHandler;
    /**
     * Chosen by buildTitleAndType during bind and sent with each share; null until the first bind.
     */
    private String chartTitle;

    @BindView(R.id.ss_layout)
    SSlayout mSSContainer;

    @BindView(R.id.stock_chart)
    LineChart mStockChart;

    // --------- Runtime state for this chart ----------

    /**
     * Current chart type: 0 = RevenueVsProfit, 1 = Margins, 2 = Returns, 3 = DebtToEquity
     */
    private int chartType = 0;

    /**
     * Code passed along with the shared chart image.
     */
    private int shareCode = 32;

    /**
     * Currently bound data for this chart.
     */
    private List<FundamentalTickData> tickList = new ArrayList<>();

    /**
     * Views must be bound before setShareListener, because mSSContainer stays null until
     * ButterKnife.bind fills it.
     */
    public FundamentalsChartViewHolder(View view, EducationListener shareMediaHandler) {
        super(view);
        ButterKnife.bind(this, view);
        shareHandler = shareMediaHandler;
        mSSContainer.setShareListener(this);
    }

    /**
     * Returns the title and associated EducationType based on current chartType.
     *
     * @return Pair<Title&EducationType>
     */
    private Pair<String, EducationTypes> buildTitleAndType() {
        // Besides returning the pair, each branch sets shareCode, and this is the only place it
        // changes. For example, chartType 1 yields the margins title, EducationTypes.MARGINS and
        // shareCode 33. Unknown types fall back to code 32 with a not-available title and a null
        // education type.
        switch (chartType) {
            case 3:
                shareCode = 42;
                return new Pair<>(mSSContainer.getResources().getString(R.string.label_title_debt_equity_chart), EducationTypes.RATIOS_DEBT_EQUITY);
            case 2:
                shareCode = 41;
                return new Pair<>(mSSContainer.getResources().getString(R.string.label_title_returns_chart), EducationTypes.ROE_VS_ROCE);
            case 1:
                shareCode = 33;
                return new Pair<>(mSSContainer.getResources().getString(R.string.label_title_margins_chart), EducationTypes.MARGINS);
            case 0:
                shareCode = 32;
                return new Pair<>(mSSContainer.getResources().getString(R.string.label_title_profit_revenue_chart), EducationTypes.REVENUE_VS_PROFITABILITY);
            default:
                shareCode = 32;
                return new Pair<>(mSSContainer.getResources().getString(R.string.label_not_available_short), null);

        }
    }

    /**
     * Returns two legend labels, the first for the primary series and the second for the
     * secondary. The debt-to-equity chart has only one series, so its second slot is null; both
     * slots are null for an unknown type.
     */
    private String[] getLegendLabels() {
        String[] legendLabels = new String[2];
        switch (chartType) {
            case 0:
                legendLabels[0] = mStockChart.getResources().getString(R.string.label_revenue);
                legendLabels[1] = mStockChart.getResources().getString(R.string.label_profit);
                break;
            case 1:
                legendLabels[0] = mStockChart.getResources().getString(R.string.label_gross_margin);
                legendLabels[1] = mStockChart.getResources().getString(R.string.label_net_margin);
                break;
            case 2:
                legendLabels[0] = mStockChart.getResources().getString(R.string.label_roe);
                legendLabels[1] = mStockChart.getResources().getString(R.string.label_roce);
                break;
            case 3:
                legendLabels[0] = mSSContainer.getResources().getString(R.string.label_title_debt_equity_chart);
                legendLabels[1] = null;
                break;
            default:
                legendLabels[0] = null;
                legendLabels[1] = null;
                break;
        }
        return legendLabels;
    }


    /**
     * Setup the frequently used data into local variable and proceed with the setup inside the layout.
     */
    private void setupChart() {
        int legendColor = ContextCompat.getColor(mStockChart.getContext(), R.color.color_text_primary);
        int textColor = ContextCompat.getColor(mStockChart.getContext(), R.color.color_text_secondary);

        // Scaling gestures are off, so the chart keeps the full range set below.
        mStockChart.setScaleEnabled(false);

        // Offsets are ordered left, top, right, bottom: 20 extra on the right and 10 at the
        // bottom, none on the left or top.
        mStockChart.setExtraOffsets(0f, 0f, 20f, 10f);

        mStockChart.getAxisLeft().setEnabled(true);
        mStockChart.getAxisRight().setEnabled(false);
        mStockChart.getLegend().setEnabled(true);
        mStockChart.getLegend().setTextColor(legendColor);

        mStockChart.setDescription(null);

        // Y axis setup
        YAxis yAxisLeft = mStockChart.getAxisLeft();
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setTextColor(textColor);
        yAxisLeft.setGridColor(ContextCompat.getColor(mStockChart.getContext(), R.color.color_tint_border_data_views));
        // Only revenue vs profit (type 0) gets LargeValueFormatter, which abbreviates large
        // amounts with suffixes such as k or m; the other chart types pass null.
        yAxisLeft.setValueFormatter(chartType == 0 ? new LargeValueFormatter() : null);

        // X axis setup
        XAxis xAxis = mStockChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(textColor);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Granularity 1 keeps the axis from producing label steps smaller than one x unit.
        xAxis.setGranularity(1f);
        xAxis.setGridLineWidth(1f);

        // With ticks present, the x range is pinned to the first and last tick timestamps, so the
        // list's order defines the range. For example, eight ticks give min(8, 5) = 5 forced
        // labels spread evenly between those ends. An empty list leaves the axis range and label
        // count as an earlier bind of this chart left them.
        if (tickList.size() > 0) {
            xAxis.setLabelCount(Math.min(tickList.size(), 5), true);

            xAxis.setAxisMinimum(tickList.get(0).timestamp());
            xAxis.setAxisMaximum(tickList.get(tickList.size() - 1).timestamp());
        }

        // X values are timestamps. Each label casts the float back to a long for new Date(long),
        // which reads it as epoch milliseconds, and shows month and year. If formatting throws,
        // the library's default formatting of the raw number is used instead.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    return DateFormatUtil.formatDate(new Date((long) value), "MMM yyyy");
                } catch (Exception e) {
                    return super.getFormattedValue(value);
                }
            }
        });

        // Legend setup
        Legend legend = mStockChart.getLegend();
        legend.setTextColor(ContextCompat.getColor(mStockChart.getContext(), R.color.color_text_primary));
        Typeface titleTypeface = Typeface.create(ResourcesCompat.getFont(mStockChart.getContext(), R.font.inter_medium), Typeface.NORMAL);
        legend.setTypeface(titleTypeface);
        legend.setTextSize(12f);
        legend.setFormSize(7f);

        // Marker setup
        StockChartMarkerView markerView = new StockChartMarkerView(mStockChart.getContext(), R.layout.layout_stock_chart_marker, "MMM dd, yyyy", chartType == 0);
        markerView.setChartView(mStockChart);

        // Marker type defaults to the ratio style, which is used by returns, debt to equity and
        // unknown types; types 0 and 1 override it.
        StockChartMarkerView.MarkerType markerType = StockChartMarkerView.MarkerType.FUNDAMENTAL_RATIOS;

        if (chartType == 0) {
            markerType = StockChartMarkerView.MarkerType.FUNDAMENTAL_REVENUE;
        } else if (chartType == 1) {
            markerType = StockChartMarkerView.MarkerType.FUNDAMENTAL_MARGINS;
        }

        markerView.setMarkerType(markerType);
        mStockChart.setMarker(markerView);

        // Data is applied last, after the axes, legend and marker have been configured for this
        // chart type.
        updateChartData();
    }

    /**
     * Update the chart data based on property set in this instance.
     */
    private void updateChartData() {

        // entries1 holds the primary series and entries2 the secondary. A tick adds a point to a
        // series only when that metric is non-null, so the two series can differ in length. Type 3
        // fills only entries1, and unknown types fill neither.
        ArrayList<Entry> entries1 = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();

        if (!tickList.isEmpty()) {
            for (int i = 0; i < tickList.size(); i++) {

                switch (chartType) {
                    case 0:
                        if (tickList.get(i).netSales() != null) {
                            entries1.add(new Entry(tickList.get(i).timestamp(), tickList.get(i).netSales().floatValue()));
                        }
                        if (tickList.get(i).profitAfterTax() != null) {
                            entries2.add(new Entry(tickList.get(i).timestamp(), tickList.get(i).profitAfterTax().floatValue()));
                        }
                        break;
                    case 1:
                        if (tickList.get(i).grossMarginPercent() != null) {
                            entries1.add(new Entry(tickList.get(i).timestamp(), tickList.get(i).grossMarginPercent().floatValue()));
                        }
                        if (tickList.get(i).netMarginPercent() != null) {
                            entries2.add(new Entry(tickList.get(i).timestamp(), tickList.get(i).netMarginPercent().floatValue()));
                        }
                        break;
                    case 2:
                        if (tickList.get(i).roe() != null) {
                            entries1.add(new Entry(tickList.get(i).timestamp(), tickList.get(i).roe().floatValue()));
                        }
                        if (tickList.get(i).roce() != null) {
                            entries2.add(new Entry(tickList.get(i).timestamp(), tickList.get(i).roce().floatValue()));
                        }
                        break;
                    case 3:
                        if (tickList.get(i).totalDebtEquity() != null) {
                            entries1.add(new Entry(tickList.get(i).timestamp(), tickList.get(i).totalDebtEquity().floatValue()));
                        }
                        break;
                }
            }
        }

        String[] legendLabels = getLegendLabels();

        int color1 = ContextCompat.getColor(mStockChart.getContext(), R.color.color_iris_blue);
        // The primary set is added unconditionally, even with no entries, so the chart data always
        // holds at least one data set.
        LineDataSet lineDataSet1 = new LineDataSet(entries1, legendLabels.length > 1 ? legendLabels[0] : null);
        lineDataSet1.setColor(color1);
        lineDataSet1.setLineWidth(2f);
        lineDataSet1.setValueTextSize(10f);
        lineDataSet1.setDrawCircles(true);
        lineDataSet1.setCircleRadius(3f);
        lineDataSet1.setCircleColor(color1);

        lineDataSet1.setDrawValues(false);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setDrawVerticalHighlightIndicator(false);
        lineDataSet1.setHighlightEnabled(true);

        ArrayList<ILineDataSet> lndSetArr = new ArrayList<>();
        lndSetArr.add(lineDataSet1);

        // The secondary line is added only when it has points. For example, if every tick lacks
        // profitAfterTax, the revenue chart shows just the revenue line and its legend entry.
        if (!entries2.isEmpty()) {
            int color2 = ContextCompat.getColor(mStockChart.getContext(), R.color.color_tangerine_yellow);
            LineDataSet lineDataSet2 = new LineDataSet(entries2, legendLabels.length > 1 ? legendLabels[1] : null);
            lineDataSet2.setColor(color2);
            lineDataSet2.setValueTextSize(10f);
            lineDataSet2.setLineWidth(2f);
            lineDataSet2.setDrawCircles(true);
            lineDataSet2.setCircleColor(color2);
            lineDataSet2.setCircleRadius(3f);

            lineDataSet2.setDrawValues(false);
            lineDataSet2.setHighlightEnabled(false);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            lineDataSet2.setDrawVerticalHighlightIndicator(false);
            lineDataSet2.setHighlightEnabled(true);
            lndSetArr.add(lineDataSet2);
        }


        LineData chartData = new LineData(lndSetArr);

        // Clearing first drops the data and highlights left from an earlier bind of this holder
        // before the new data is set.
        mStockChart.clear();

        // Update data
        mStockChart.setData(chartData);
        mStockChart.invalidate();  // <--- Ensures chart redraws
    }


    /**
     * Bind this ViewHolder with the provided data.
     *
     * @param data  Typed payload for this chart (chart type + ticks).
     * @param label Label shown in the container.
     */
    public void bind(FundamentalChartCardData data, String label) {
        // chartType and tickList must be set before buildTitleAndType and setupChart, which both
        // read them. The ticks are copied into a new list, so later changes to the card's list do
        // not reach the chart; getTicks must not return null, or the ArrayList constructor throws.
        this.chartType = data.getChartType();
        this.tickList = new ArrayList<>(data.getTicks());

        Pair<String, EducationTypes> pair = buildTitleAndType();
        this.chartTitle = pair.getFirst();

        // The header receives the title, its education type (null for unknown chart types) and the
        // listener.
        mSSContainer.bindHeader(this.chartTitle, pair.getSecond(), this.shareHandler);
        mSSContainer.setLabel(label);

        //Finally bind the chart
        setupChart();
    }

    @Override
    public void onShare(Uri imageUri) {
        // Forwards the image from the container together with the title and share code stored by
        // the last bind.
        shareHandler.onMediaSelected(imageUri, this.chartTitle, this.shareCode);
    }

}
