package `in`.melvivan.one.ui.adapter.viewholder

/**
 * Callback fired when the performance data card is tapped; it passes no data.
 */
interface PerformanceCardListener {
    fun onPerformanceDataCardClick()
}
