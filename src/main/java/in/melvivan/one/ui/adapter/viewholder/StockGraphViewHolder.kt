/*
 * Shows a stock's price chart inside a list card. It picks the live tick data for period 0 and the
 * period tick data for any other period, then draws them as a line with an optional flat
 * previous-close reference. `bind` stores the card data in `cardData`. The chart, color,
 * limit-line and fill helpers all read that field, so it must be set before they run. Range
 * buttons report the chosen period index to the callback, and a touch listener decides whether the
 * chart or the scrolling parent handles a drag.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.StockGraphBinding
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.button.MaterialButton
import `in`.melvivan.data.api.model.StockGraphCardData
import `in`.melvivan.data.api.model.StockTickData
import `in`.melvivan.data.api.model.StockTickDataWrapper
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.context
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.ui.view.StockChartMarkerView
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.ViewHelper
import java.lang.Math

class StockGraphViewHolder(
    val binding: StockGraphBinding,
    private val callback: ItemPositionClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set at the start of each `bind`. The helpers read this field rather than their own
     * arguments, so they only see the data of the current bind.
     */
    private var cardData: StockGraphCardData? = null

    private fun bindRangeClicks(data: StockGraphCardData) {
        // Names starting with "MCX:" hide the whole period selector and get no range listeners.
        if (data.channelData?.name?.startsWith("MCX:") == true){
            binding.chartPeriodContainer.visibility = View.GONE
            return
        }
        binding.chartPeriodContainer.visibility = View.VISIBLE

        updateRangeButtons(data)
        val rangeButtons = ArrayList(getRangeButtons())
        // Button i stands for period index i, in the order `getRangeButtons` returns them. A tap
        // on the button already selected does nothing, and any other tap passes its index to the
        // callback.
        for (i in 0..<Math.min(rangeButtons.size, 5)) {
            rangeButtons[i].setOnClickListener {
                if (data.selectedChartPeriod != i) callback.onItemSelected(i)
            }
        }
    }

    private fun applyLimitLine() {
        binding.run {
            val data = cardData ?: return
            // The dashed line at the previous close, labelled with that price as currency, is
            // drawn only for period 0. Existing limit lines are removed first, so rebinding a
            // recycled chart does not stack copies. Any other period removes them.
            if (data.selectedChartPeriod == 0){
                 data.stockTickDataWrapper?.let {
                     val limitLine = LimitLine(it.previousClose().toFloat(),NumberUtils.formatCurrencyOrZero(it.previousClose())).apply {
                         lineColor = resolveChartColor()
                         lineWidth = 1f
                         enableDashedLine(10f,5f,0f)
                         labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                         this.setTextSize(8f)
                         textColor = ContextCompat.getColor(binding.context, R.color.color_text_primary)
                     }
                     stockChart.getAxisLeft().removeAllLimitLines()
                     stockChart.getAxisLeft().addLimitLine(limitLine)
                 }
            }else{
                stockChart.getAxisLeft().removeAllLimitLines()
            }
        }
    }

    private fun bindChart(data: StockGraphCardData) {
        binding.run {
            stockChart.setScaleEnabled(false)
            stockChart.getAxisLeft().apply {
                isEnabled = true
            }
            stockChart.getAxisRight().apply {
                isEnabled = false
            }
            stockChart.getXAxis().apply {
                isEnabled = false
            }
            stockChart.getLegend().apply {
                isEnabled = false
            }
            stockChart.description = null
            stockChart.getAxisLeft().apply {
                setDrawLabels(false)
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }
            // The marker is created only when the chart has none, so a recycled holder reuses the
            // marker already attached instead of building a new one each bind.
            if (stockChart.getMarker() == null) {
                val MARKER_PATTERN_HEADER = "hh:mm a dd/MM/yy"
                val smv = StockChartMarkerView(context,
                    R.layout.layout_stock_chart_marker,
                    MARKER_PATTERN_HEADER)
                smv.setChartView(stockChart)
                smv.setMarkerType(StockChartMarkerView.MarkerType.HEADER)
                stockChart.marker = smv
            }
            stockChart.setOnChartValueSelectedListener(ChartSelectionListener())

            // Period 0 selects the live tick wrapper, and every other period selects the period
            // wrapper. When the chosen wrapper is null, the chart is cleared and shows the
            // loading-error text.
            var isLiveChart = cardData?.selectedChartPeriod == 0

            val tickData = if (isLiveChart) cardData?.stockTickDataWrapper else cardData?.periodStockTickData

            if (tickData != null) {
                setChartData(isLiveChart, tickData)
            } else {
                stockChart.setNoDataText(getFormattedString(R.string.label_error_loading_chart))
                stockChart.clear()
                stockChart.invalidate()
            }

            bindRangeClicks(data)
        }
    }

    private fun setChartData(
        isLiveChart: Boolean,
        data: StockTickDataWrapper
    ) {
        binding.run {
            applyLimitLine()
            val values: ArrayList<Entry> = ArrayList()

            var tickData = data.ticks()

            // An empty or null tick list clears the chart. It shows the market-close message when
            // `isWithinWorkingHours` returns true, and the generic loading error otherwise.
            if (tickData == null || tickData?.isEmpty() == true){
                val noDataMessage = if (DateTextUtils.isWithinWorkingHours()){
                    getFormattedString(R.string.label_error_loading_chart_market_close)
                }else{
                    getFormattedString(R.string.label_error_loading_chart)
                }
                stockChart.setNoDataText(noDataMessage)
                stockChart.clear()
                return
            }

            val tickList = data.ticks()?.toMutableList() ?: mutableListOf()
            if(tickList.isNotEmpty())
                // Each tick becomes an entry whose x is its list index, not its timestamp. The
                // tick itself is attached as the entry's data, for the marker to read.
                for (i in tickList.indices) {
                    values.add(
                        Entry(i.toFloat(),tickList[i].price().toFloat(),
                            tickList[i]))
                }
            val lineData = stockChart.getLineData()
            // When the chart already holds data, as it does on a recycled holder, dataset 0 is
            // updated in place. Dataset 1 is the flat previous-close fill line. It is added for
            // the live period and removed for the others, so it appears only when period 0 is
            // selected.
            if (lineData != null && lineData.getDataSetCount() > 0) {
                val newDataSet = lineData.getDataSetByIndex(0) as LineDataSet
                newDataSet.setValues(values)
                newDataSet.setColor(resolveChartColor())
                if (isLiveChart) {
                    if (lineData.getDataSetCount() < 2) lineData.addDataSet(
                        createFillDataSet()
                    )
                } else {
                    if (lineData.getDataSetCount() > 1) lineData.removeDataSet(1)
                }
                stockChart.getData().notifyDataChanged()
                stockChart.invalidate()
            } else {
                val newDataSet = LineDataSet(values, null)
                newDataSet.setColor(resolveChartColor())
                newDataSet.setDrawCircles(false)
                newDataSet.setDrawValues(false)
                newDataSet.setLineWidth(1.5f)
                newDataSet.setDrawHorizontalHighlightIndicator(false)
                newDataSet.setDrawVerticalHighlightIndicator(true)
                newDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.color_text_primary))
                newDataSet.enableDashedHighlightLine(10f, 5f, 0f)
                val dataSets: ArrayList<ILineDataSet> = ArrayList()
                dataSets.add(newDataSet)
                if (isLiveChart) dataSets.add(createFillDataSet())
                val chartData = LineData(dataSets)
                stockChart.setData(chartData)
            }
            stockChart.invalidate()
            stockChart.animateX(1000)
        }
    }

    /**
     * The flat reference line has its highlight turned off, so touches select points only on the
     * price line.
     */
    private fun createFillDataSet(): LineDataSet {
        val values = createEntries()
        val newDataSet = LineDataSet(values, null)
        newDataSet.setColor(ContextCompat.getColor(binding.context, R.color.color_bg_card))
        newDataSet.setDrawCircles(false)
        newDataSet.setDrawValues(false)
        newDataSet.setHighlightEnabled(false)
        newDataSet.setDrawHorizontalHighlightIndicator(false)
        newDataSet.setDrawVerticalHighlightIndicator(false)
        newDataSet.enableDashedLine(12f, 6f, 0f)
        return newDataSet
    }

    // Flat line at the previous close, sized to span the whole trading session.
    private fun createEntries(): MutableList<Entry?> {
        val values = ArrayList<Entry?>()
        val data = this.cardData ?: return values

        val tickData = data.stockTickDataWrapper ?: return values

        val tickList = tickData.ticks()?.toMutableList() ?: mutableListOf()

        // The session length and the time left in it give the fraction of the session still to
        // come. The flat line is then stretched so the ticks so far fill only the elapsed share of
        // the x-axis.
        val dataPeriodInMillis =
            tickData.endTime() - tickData.startTime()

        val remainingPeriodInMillis = tickData.endTime() - System.currentTimeMillis()

        val percentage = (remainingPeriodInMillis.toFloat() / dataPeriodInMillis.toFloat())

        var size = 60

        if (percentage > .0f && percentage < 1f && tickList.isNotEmpty()) {
            // Example: a 6-hour session with 2 hours left gives 2/6 ≈ 0.333. With 120 ticks, the
            // size is 120 / 0.667 = 180 entries, so the price line covers the first two thirds of
            // the axis. Before the session starts or after it ends, the fraction falls outside 0–1
            // and the default of 60 is used. The same default applies when there are no ticks.
            size = (tickList.size / (1 - percentage)).toInt()
        }

        for (i in 0..< size) {
            values.add(Entry(i.toFloat(), tickData.previousClose().toFloat()))
        }
        return values
    }

    private fun bindContent(data: StockGraphCardData) {
        binding.run {
            val status = data.channelData?.subType ?: 0
            // Subtype 18 shows the suspended panel and plays its animation instead of binding the
            // chart. All other subtypes, including a missing one that counts as 0, show the chart.
            if (status != 18) {
                ViewHelper.showViews(containerChart)
                ViewHelper.hideViews(containerStockSuspended)
                bindChart(data)
            } else {
                ViewHelper.showViews(containerStockSuspended)
                ViewHelper.hideViews(containerChart)
                imageInvalidStock.playAnimation()
            }
        }
    }

    /**
     * Marks only the button whose index equals the selected period as selected. A period outside
     * 0–4 leaves every button unselected.
     */
    private fun updateRangeButtons(data: StockGraphCardData) {
        val selectedPeriod = data.selectedChartPeriod
        val rangeButtons = getRangeButtons()
        for (i in 0..<Math.min(rangeButtons.size, 5)) {
            rangeButtons[i].isSelected = (i == selectedPeriod)
        }
    }

    private fun getRangeButtons(): List<MaterialButton> {
        return listOf(binding.buttonOneDay, binding.buttonFiveDays,
            binding.buttonOneMonth, binding.buttonOneYear,
            binding.buttonFiveYear)
    }

    private fun getTickList(): List<StockTickData> {
        return cardData?.stockTickDataWrapper?.ticks()
            ?: ArrayList<StockTickData>()
    }

    /**
     * Uses the active tint when prices are level or rising, and the expired tint when they are
     * falling. For period 0, the last live tick is compared with the previous close. For other
     * periods, the first period tick is compared with the last. The active tint is the fallback
     * when there is no data.
     */
    private fun resolveChartColor(): Int {
        val tickData = cardData?.stockTickDataWrapper
        var color = ContextCompat.getColor(binding.context, R.color.color_tint_active)
        if (cardData?.selectedChartPeriod == 0) {
            val tickList = getTickList()
            tickData?.let {
                if (tickList.isNotEmpty()) {
                    color = if (it
                                .previousClose() <= tickList[tickList.size - 1].price()) ContextCompat.getColor(
                        binding.context,
                        R.color.color_tint_active) else ContextCompat.getColor(
                        binding.context,
                        R.color.color_tint_expired)
                } else {
                    // With no live ticks, the sign of `stockQuoteDifference` decides the color.
                    // Zero or a missing value counts as rising.
                    val difference = cardData?.stockQuoteDifference ?: 0.0
                    if (difference >= 0.0) {
                        color = ContextCompat.getColor(binding.context,
                            R.color.color_tint_active)
                    } else {
                        color = ContextCompat.getColor(binding.context,
                            R.color.color_tint_expired)
                    }
                }
            }
        } else {
            val periodData = cardData?.periodStockTickData
            if (periodData != null) {
                val tickList = periodData.ticks()!!
                if (tickList.isNotEmpty()) {
                    color = if (tickList
                            .get(0).price()
                        <= tickList[tickList.size - 1].price()
                    ) ContextCompat.getColor(binding.context,
                        R.color.color_tint_active) else ContextCompat.getColor(binding.context,
                        R.color.color_tint_expired)
                }
            }
        }
        return color
    }

    /**
     * Records the time of the last chart selection. `onNothingSelected` does nothing.
     */
    class ChartSelectionListener : OnChartValueSelectedListener {
        private var lastSelectionTime: Long = 0

        override fun onValueSelected(e: Entry, h: Highlight) {
            lastSelectionTime = SystemClock.elapsedRealtime()
        }

        override fun onNothingSelected() {
        }
    }

    /**
     * `cardData` must be assigned before `bindContent`, because the chart helpers read the field
     * rather than the argument.
     */
    fun bind(data: StockGraphCardData) {
        cardData = data
        bindContent(data)
        // Lets the parent scroll on vertical drags while horizontal drags stay with the chart.
        binding.stockChart.setOnTouchListener(object : View.OnTouchListener {
            private var downX: Float = 0f
            private var downY: Float = 0f
            private val swipeThreshold = 100

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        // On touch down, the parent is first told not to intercept, so the chart
                        // receives the gesture. Returning false leaves the chart's own handling in
                        // place.
                        binding.root.requestDisallowInterceptTouchEvent(true)
                        return false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = Math.abs(event.x - downX)
                        val deltaY = Math.abs(event.y - downY)
                        // A drag counts only once it passes 100 pixels along its main axis. For
                        // example, 30 px across and 150 px down hands the gesture back to the
                        // parent to scroll. A mostly horizontal drag of more than 100 px keeps it
                        // with the chart.
                        if (deltaY > deltaX && deltaY > swipeThreshold) {
                            binding.root.requestDisallowInterceptTouchEvent(false)
                            return false
                        }else if (deltaX > deltaY && deltaX > swipeThreshold) {
                            binding.root.requestDisallowInterceptTouchEvent(true)
                        }
                        return false
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // When the finger lifts or the gesture is cancelled, parent interception
                        // is restored for the next touch.
                        binding.root.requestDisallowInterceptTouchEvent(false)                    }
                }
                return false
            }
        })
    }
}
