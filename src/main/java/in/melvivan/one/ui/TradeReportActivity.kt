/*
 * Shows a trade performance report for one user and lets it be shared as a screenshot. onCreate
 * passes the intent's user id and name to TradeReportViewModel and starts collecting its uiState.
 * The first onResume triggers fetch. Each ResponseState carrying a TradeAnalysisDataWrapper is
 * bound to the texts and to a two-line chart comparing the user's performance ticks with Nifty
 * ticks. Sharing hides the controls, captures the root view to a Uri, hands it to ShareHelper and
 * then restores the controls.
 */
package `in`.melvivan.one.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.TradeReportBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.StockTickData
import `in`.melvivan.data.api.model.TradeAnalysisDataWrapper
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.saveBannerScreenshotUri
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount
import `in`.melvivan.one.ui.view.StockChartMarkerView
import `in`.melvivan.one.util.BannerOptions
import `in`.melvivan.one.util.ShareHelper
import `in`.melvivan.one.util.ToastHelper
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.TradeReportViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TradeReportActivity : BaseActivity() {
    /**
     * Inflated lazily on first access; getContentViewProvider returns this same instance, so the
     * views bound below are the ones the base class receives.
     */
    private val binding by lazy {
        TradeReportBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var toastHandler: ToastHelper

    @Inject
    lateinit var shareUtils: ShareHelper

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun getContentViewProvider(): TradeReportBinding = binding

    /**
     * This flag is not saved in the instance state, so a recreated Activity starts at true again
     * and its onResume fetches once more.
     */
    private var isFirstResume = true

    /**
     * Built on first access with viewModelFactory; that first access is in onCreate after
     * activityComponent.inject. Because it is scoped to this Activity's viewModelStore, every
     * later access returns the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            viewModelFactory
        )[TradeReportViewModel::class.java]
    }

    override fun getRequiredExtraKeys(): Array<String> = emptyArray()

    @LayoutRes
    override fun getLayoutResId(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before any injected field is used, because the listeners and the observer
        // set up below reach toastHandler, shareUtils and analyticsTracker.
        activityComponent.inject(this)

        binding.closeImage.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.shareButton.setOnClickListener {
            shareReport()
        }

        // A missing user id arrives as 0 because createIntent only adds it when it is non-null,
        // and the name may be null. The filter is set here, before fetch runs in onResume.
        viewModel.setFilter(
            intent.getIntExtra(EXTRA_USER_ID, 0),
            intent.getStringExtra(EXTRA_USER_NAME)
        )
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Fetch and the screen-view event run once per Activity instance, on the first resume
        // after onCreate, so returning from the share sheet does not refetch.
        if (isFirstResume) {
            isFirstResume = false
            viewModel.fetch()

            analyticsTracker.trackScreenView(
                "sv_ptr_weekly_perf_report",
                "sv_ptr_weekly_perf_report",
                localClassName,
                AnalyticsTracker.emptyBundle()
            )
        }
    }

    private fun observeViewModel() {
        // Collection runs in lifecycleScope until the Activity is destroyed. Loading toggles the
        // progress bar, errors go to toastHandler, responses go to bindReport, and any other state
        // is ignored.
        lifecycleScope.launch {
            viewModel.uiState.collect {
                when (it) {
                    is ListState.LoadingState -> showProgress(it.isLoading)

                    is ListState.ErrorState -> {
                        toastHandler.handleResponse(it.errorInfo)
                    }

                    is ListState.ResponseState<*> -> bindReport(it.data)

                    else -> Unit
                }
            }
        }
    }

    private fun showProgress(show: Boolean) {
        binding.progressBar.isVisible = show
    }

    private fun bindReport(model: DataModel) {
        // Any other DataModel is ignored, which leaves the views as they were.
        if (model is TradeAnalysisDataWrapper) {
            binding.loadingGroup.isVisible = true
            // Falls back to the cached user name when the view model has no category.
            val category: String = viewModel.category ?: cachePreferences.getUserName()
            // The comparison is strict, so equal values do not count as beating the market. For
            // example, performance 4.0 against Nifty 4.0 gives the plain title and no difference
            // line.
            val beatMarket = model.niftyPerformance < model.performance

            // Title
            binding.titleTextView.text = getString(
                if (beatMarket) R.string.label_text_title_trade_analysis_beat
                else R.string.label_text_title_trade_analysis,
                category
            )

            // PNL performance
            binding.pnlTextView.text = NumberUtils.formatPercentDefault(model.performance)
            binding.pnlTextView.setTextColorForAmount(model.performance)

            // Accuracy
            val accuracy = model.profitableTrades
            // The undefined sample string is passed to formatPercent as its fallback text.
            binding.accuracyTextView.text =
                NumberUtils.formatPercent(accuracy, getString(R.string.sample_undefined))

            // Market performance
            binding.niftyPerformanceTextView.text =
                NumberUtils.formatPercentDefault(model.niftyPerformance)
            binding.niftyPerformanceTextView.setTextColorForAmount(model.niftyPerformance)
            // Shows the margin as the difference of the two percentages; for example, performance
            // 5.5 and Nifty 2.0 give 3.5, formatted as a percent. This view is only ever shown
            // here, never hidden.
            if (beatMarket) {
                binding.marketPerformanceTextView.text = getString(
                    R.string.label_text_beat_market,
                    NumberUtils.formatPercentDefault(model.performance - model.niftyPerformance)
                )
                binding.marketPerformanceTextView.isVisible = true
            }

            // The chart is rebuilt on every response.
            setupChart(model.performanceTicks, model.niftyTicks)
        }
    }

    private fun shareReport() {
        showProgress(true)

        // The controls are hidden before the capture so they are left out of the screenshot. The
        // close image uses INVISIBLE so it keeps its space and the layout does not shift.
        binding.shareButton.isVisible = false
        binding.closeImage.isInvisible = true


        lifecycleScope.launch(Dispatchers.Main) {
            // The short pause lets the hierarchy relayout and redraw with the controls hidden
            // before binding.root is captured.
            delay(100)
            val bmp = binding.root.saveBannerScreenshotUri(
                hasBanner = false,
                options = BannerOptions.Builder().build()
            )
            // A null Uri shows an error snackbar instead of sharing; in both cases the controls
            // are restored below.
            shareUri(bmp)

            withContext(Dispatchers.Main) {
                // Hide progress and show views
                binding.shareButton.isVisible = true
                binding.closeImage.isVisible = true
                showProgress(false)
            }
        }
    }

    private fun trackShareEvent() {
        // The same event name and the same empty bundle are sent as both the Firebase event and
        // the Amplitude event.
        val bundle = AnalyticsTracker.emptyBundle()
        analyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                "ptr_achv_share_click",
                bundle
            ),
            null,
            AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                "ptr_achv_share_click",
                bundle
            )
        )
    }

    private fun setupChart(
        ticks: List<StockTickData>,
        niftyTicks: List<StockTickData>
    ) {
        val chart = binding.stockChart
        val onPrimaryColor = ContextCompat.getColor(this, R.color.color_text_primary)
        val onSecondaryColor = ContextCompat.getColor(this, R.color.color_text_secondary)

        // Zooming is turned off, and the extra offsets add 20 on the right and 10 at the bottom
        // around the plot.
        chart.setScaleEnabled(false)
        chart.setExtraOffsets(0f, 0f, 20f, 10f)
        chart.axisLeft.setEnabled(true)
        chart.axisRight.setEnabled(false)

        // Setup the legend
        val legend = chart.legend
        legend.setEnabled(true)
        legend.setTextColor(onPrimaryColor)
        legend.typeface = Typeface.create(
            ResourcesCompat.getFont(this, R.font.inter_medium),
            Typeface.NORMAL
        )
        legend.setTextSize(12f)
        legend.setFormSize(7F)

        // disable chart description
        chart.description = null

        // Only the left axis shows values, since the right one is disabled above.
        val yAxis = chart.axisLeft
        yAxis.setDrawLabels(true)
        yAxis.setDrawAxisLine(false)
        yAxis.setTextColor(onSecondaryColor)
        yAxis.setGridColor(ContextCompat.getColor(this, R.color.color_tint_border_data_views))

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setTextColor(onSecondaryColor)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setGranularity(1f)
        xAxis.setGridLineWidth(1f)

        // Bounds and label count are set only when both series have data; otherwise the chart
        // derives its own x range. The first and last ticks are taken as the earliest and latest,
        // so each list must be in ascending timestamp order.
        if (ticks.isNotEmpty() && niftyTicks.isNotEmpty()) {
            // Forces an exact count of up to five evenly spaced labels; for example, 3 ticks give
            // 3 labels and 12 ticks give 5.
            xAxis.setLabelCount(
                ticks.size.coerceAtMost(5),
                true
            )
            val minDate = ticks[0].timestamp().toFloat()
            val maxDate = ticks[ticks.size - 1].timestamp().toFloat()
            val niftyMinDate = niftyTicks[0].timestamp().toFloat()
            val niftyMaxDate = niftyTicks[niftyTicks.size - 1].timestamp().toFloat()
            // The range spans both series. If the user's ticks run from day 2 to day 9 and Nifty's
            // from day 1 to day 8, the axis covers day 1 to day 9.
            xAxis.setAxisMinimum(min(minDate, niftyMinDate))
            xAxis.setAxisMaximum(max(maxDate, niftyMaxDate))
        }
        // The formatter reads each x value as epoch milliseconds, so timestamp() is expected in
        // milliseconds.
        xAxis.valueFormatter = DateAxisFormatter()

        val marker = StockChartMarkerView(
            this, R.layout.layout_stock_chart_marker, "MMM dd, yyyy", false
        )
        marker.setMarkerType(StockChartMarkerView.MarkerType.FUNDAMENTAL_MARGINS)
        // Linking the chart lets the marker place itself within the chart's bounds.
        marker.chartView = chart
        chart.marker = marker

        populateChartData(ticks, niftyTicks)
    }

    private fun populateChartData(
        ticks: List<StockTickData>,
        niftyTicks: List<StockTickData>
    ) {
        val chart = binding.stockChart

        // Each tick becomes an entry with its timestamp on x and its price on y, so both series
        // share the x scale set in setupChart.
        val entries = ticks.map {
            Entry(it.timestamp().toFloat(), it.price().toFloat())
        }

        val niftyEntries = niftyTicks.map {
            Entry(it.timestamp().toFloat(), it.price().toFloat())
        }

        val labels = arrayOf(
            getString(R.string.label_text_performance_growth),
            getString(R.string.label_text_nifty_growth)
        )

        // The order of the data sets fixes the legend order: the user's growth comes first in iris
        // blue, and Nifty growth comes second in tangerine yellow.
        val dataSets: ArrayList<ILineDataSet> = arrayListOf()

        val color = ContextCompat.getColor(this, R.color.color_iris_blue)
        val vslDataValues1 = LineDataSet(entries, labels[0]).apply {
            setColor(color)
            setLineWidth(2f)
            setValueTextSize(10f)
            setDrawCircles(true)
            setCircleRadius(3f)
            setCircleColor(color)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setHighlightEnabled(true)
        }
        dataSets.add(vslDataValues1)

        val niftyColor = ContextCompat.getColor(this, R.color.color_tangerine_yellow)
        val vslDataValues2 = LineDataSet(niftyEntries, labels[1]).apply {
            setColor(niftyColor)
            setValueTextSize(10f)
            setLineWidth(2f)
            setDrawCircles(true)
            setCircleColor(niftyColor)
            setCircleRadius(3f)
            setDrawValues(false)
            setHighlightEnabled(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setHighlightEnabled(true)
        }
        dataSets.add(vslDataValues2)

        val data = LineData(dataSets)

        // Clearing first drops any data from an earlier response before the new data is set, and
        // invalidate then redraws the chart.
        chart.clear()
        chart.data = data
        chart.invalidate()
    }

    private fun shareUri(bmp: Uri?) {
        // The share event is tracked only when a screenshot Uri exists.
        if (bmp != null) {
            trackShareEvent()
            // The share text is built from the cached user name through AppStringUtils.userUrl,
            // not from the EXTRA_USER_NAME passed in.
            shareUtils.share(
                getString(
                    R.string.label_text_share_trade_report,
                    AppStringUtils.userUrl(cachePreferences.getUserName())
                ), listOf(bmp)
            )
        } else {
            toastHandler.showSnackbarAsync(getString(R.string.label_oops_error))
        }
    }

    companion object {
        const val EXTRA_USER_ID =
            "in.melvivan.one.ui.TradeReportActivity.EXTRA_USER_ID"
        const val EXTRA_USER_NAME =
            "in.melvivan.one.ui.TradeReportActivity.EXTRA_USER_NAME"

        /**
         * Builds the launch Intent. A null userId is left out, so the Activity reads 0, while
         * userName is always put and may be null.
         */
        @JvmStatic
        fun createIntent(context: Context, userId: Int?, userName: String?): Intent {
            return Intent(context, TradeReportActivity::class.java).apply {
                userId?.let { putExtra(EXTRA_USER_ID, it) }
                putExtra(EXTRA_USER_NAME, userName)
            }
        }
    }

}
