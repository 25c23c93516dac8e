/*
 * A LinearLayout that inflates its own layout and fills its tableMain view from a list of rows,
 * each a list of TableRowData cells drawn as data text, header text or a small bar chart. Every
 * render clears the table first, so setRows and showTable replace the content rather than append
 * to it. Title, subtitle and date filter card stay as the layout sets them until their setters or
 * showTable make them visible. A tap on the date filter card opens a popup menu, and the chosen
 * item id is passed to the callback from setDateFilterListener.
 */
package `in`.melvivan.one.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import app.binding.CustomTableLayoutBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromView
import `in`.melvivan.one.helpers.extension_functions.setCompoundDrawablesIntrinsic
import `in`.melvivan.one.helpers.extension_functions.setTextAppearanceCompat
import `in`.melvivan.one.ui.component.TableRowData.DataCell
import `in`.melvivan.one.ui.component.TableRowData.HeaderCell
import `in`.melvivan.one.ui.component.TableRowData.TrendSeries

class CustomTableLayout : LinearLayout {

    /**
     * Set by inflateBinding in each constructor; the safe calls below do nothing while it is still
     * null.
     */
    private var binding: CustomTableLayoutBinding? = null

    /**
     * Defaults to a no-op, so a filter chosen before setDateFilterListener is called is dropped.
     */
    private var dateFilterListener: (Int) -> Unit = {}

    constructor(context: Context) : super(context) {
        inflateBinding()
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflateBinding()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        inflateBinding()
    }

    private fun renderTable(rows: List<List<TableRowData>>) {
        // Clearing first makes each call a full replacement; an empty list leaves an empty table.
        binding?.tableMain?.removeAllViews()
        addRows(rows)
    }

    private fun addRows(rows: List<List<TableRowData>>) {
        rows.forEach { rowItems ->
            binding?.tableMain?.addView(createRow(rowItems))
        }
    }

    /**
     * One TableRow per inner list, with cells added in list order.
     */
    private fun createRow(items: List<TableRowData>): TableRow = TableRow(context).apply {
        items.forEach { item -> addView(createCell(item)) }
    }

    private fun createCell(customTableLayoutItem: TableRowData): View {
        return when (customTableLayoutItem) {
            is DataCell -> {
                TextView(context).apply {
                    // Data cells fill the space the row gives them and take the header background
                    // when isHeader is set.
                    layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT)
                    text = customTableLayoutItem.text
                    gravity = Gravity.CENTER
                    if (customTableLayoutItem.isBold) {
                        setTextAppearanceCompat(R.style.TextAppearance_Small_Heavy)
                    } else {
                        setTextAppearanceCompat(R.style.TextAppearance_Small)
                    }
                    background = if (customTableLayoutItem.isHeader)
                        ContextCompat.getDrawable(context, R.drawable.bg_table_row_header)
                    else
                        ContextCompat.getDrawable(context, R.drawable.bg_table_normal_cell)

                    // Horizontal padding is half the general spacing, vertical padding the full
                    // spacing; header cells below use the same values.
                    setPadding(
                        context.resources.getDimensionPixelSize(R.dimen.general_spacing_half),
                        context.resources.getDimensionPixelSize(R.dimen.general_spacing),
                        context.resources.getDimensionPixelSize(R.dimen.general_spacing_half),
                        context.resources.getDimensionPixelSize(R.dimen.general_spacing)
                    )
                }
            }

            is HeaderCell -> {
                // No layout params are set here, so the row's default params apply.
                TextView(context).apply {
                    text = customTableLayoutItem.text
                    gravity = Gravity.CENTER

                    if (customTableLayoutItem.isBold) {
                        setTextAppearanceCompat(R.style.TextAppearance_Small_Heavy)
                    } else {
                        setTextAppearanceCompat(R.style.TextAppearance_Small)
                    }
                    // isRowHeader picks the row-header background, otherwise the column-header
                    // one.
                    background = if (customTableLayoutItem.isRowHeader)
                        ContextCompat.getDrawable(context, R.drawable.bg_table_header_cell)
                    else
                        ContextCompat.getDrawable(context, R.drawable.bg_table_column_header_cell)

                    setPadding(
                        context.resources.getDimensionPixelSize(R.dimen.general_spacing_half),
                        context.resources.getDimensionPixelSize(R.dimen.general_spacing),
                        context.resources.getDimensionPixelSize(R.dimen.general_spacing_half),
                        context.resources.getDimensionPixelSize(R.dimen.general_spacing)
                    )

                    // A null onClick passes null here, so no handler is attached to the cell.
                    setOnClickListener(
                        customTableLayoutItem.onClick?.let { handler ->
                            OnClickListener { invokeCellClick(handler, it) }
                        }
                    )
                    setCompoundDrawablesIntrinsic(customTableLayoutItem.drawableStart)
                }
            }

            is TrendSeries -> {
                // A trend cell wraps one bar chart, fixed at dimen_80dp wide and full height, in a
                // vertical layout that carries the cell background.
                LinearLayout(context).apply {
                    orientation = VERTICAL
                    addView(
                        BarChart(context).apply {
                            layoutParams = TableRow.LayoutParams(
                                resources.getDimensionPixelSize(R.dimen.dimen_80dp),
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            gravity = Gravity.CENTER
                            // Returning true consumes every touch so the chart neither reacts to
                            // taps nor scrolls.
                            setOnTouchListener { _, _ -> ignoreTouch() }
                            // Axes, labels, grid lines, legend and description are all turned off,
                            // leaving only the bars.
                            setDrawBarShadow(false)
                            setDrawValueAboveBar(false)
                            axisRight.setEnabled(false)
                            axisLeft.setEnabled(false)
                            description.setEnabled(false)
                            legend.setEnabled(false)
                            setPinchZoom(false)
                            setDrawGridBackground(false)
                            xAxis.apply {
                                setDrawGridLines(false)
                                setDrawAxisLine(false)
                                setDrawLabels(false)
                            }
                            axisLeft.apply {
                                setDrawLabels(false)
                                setDrawAxisLine(false)
                                setDrawGridLines(false)
                            }
                            bindBarChart(this, customTableLayoutItem.values)
                        }
                    )
                    background = ContextCompat.getDrawable(context, R.drawable.bg_table_normal_cell)
                }
            }
        }
    }

    /**
     * Each value becomes one bar at x equal to its index, green for zero or above and red below;
     * e.g. [1.5, -0.2, 0.0] gives bars at x 0, 1, 2 colored green, red, green.
     */
    private fun bindBarChart(barChart: BarChart, values: List<Double>) {
        val xMaxValues: ArrayList<BarEntry> = ArrayList()
        val colors = mutableListOf<Int>()
        for (i in values.indices) {
            val volumeValue = values[i]
            xMaxValues.add(BarEntry(i.toFloat(), volumeValue.toFloat()))
            if (volumeValue >= 0) {
                colors.add(barChart.getColorFromView(R.color.color_graph_green))
            } else {
                colors.add(barChart.getColorFromView(R.color.color_graph_red))
            }
        }

        // A chart that already has a dataset gets its values swapped in place, and the color list
        // is applied only when a new dataset is created; charts made in createCell are new, so
        // they take the second branch.
        if ((barChart.data as BarData?)?.getDataSetCount() ?: 0 > 0) {
            val set: BarDataSet = barChart.data.getDataSetByIndex(0) as BarDataSet
            set.setValues(xMaxValues)
            barChart.data.notifyDataChanged()
            barChart.invalidate()
        } else {
            val set = BarDataSet(xMaxValues, "")
            set.setColors(colors)
            // Per-bar value labels are hidden; the bar colors alone show the sign.
            set.setDrawValues(false)
            val data = BarData(set)
            barChart.data = data
            barChart.invalidate()
        }
    }

    private fun ignoreTouch() = true // to make bar chart unclickable and prevent scrolling

    private fun invokeCellClick(onClick: (View) -> Unit, view: View) {
        onClick(view)
    }

    private fun inflateBinding() {
        // Attaching to this view makes the inflated layout its child, which the binding's views
        // rely on.
        binding = CustomTableLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Android calls this only for views inflated from XML, so the date filter click is wired only
     * in that case.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bindDateFilterClick()
    }

    /**
     * Sets the filter label and shows the card before drawing the rows.
     */
    fun showTable(filter: String, rowItems: List<List<TableRowData>>) {
        binding?.textDateFilter?.text = filter
        binding?.cardDateFilter?.visibility = View.VISIBLE
        renderTable(rowItems)
    }

    private fun bindDateFilterClick() {
        binding?.cardDateFilter?.setOnClickListener { showDateFilterMenu(it) }
    }

    private fun showDateFilterMenu(anchor: View) {
        // The menu is anchored to the tapped card; returning true marks each selection as handled.
        PopupMenu(context, anchor).apply {
            menuInflater.inflate(R.menu.menu_date_filter, menu)
            setOnMenuItemClickListener { item ->
                onDateFilterSelected(item.itemId)
                true
            }
            show()
        }
    }

    private fun onDateFilterSelected(itemId: Int) {
        // Daily and weekly ids pass through as they are; any other id is reported as monthly.
        when (itemId) {
            R.id.menu_item_daily -> dateFilterListener(R.id.menu_item_daily)
            R.id.menu_item_weekly -> dateFilterListener(R.id.menu_item_weekly)
            else -> dateFilterListener(R.id.menu_item_monthly)
        }
    }

    /**
     * Replaces the rows without touching the title, subtitle or date filter card.
     */
    fun setRows(rowItems: List<List<TableRowData>>) {
        renderTable(rowItems)
    }

    /**
     * The title is made visible here and never hidden again by this class; the subtitle below
     * behaves the same way.
     */
    fun setTableTitle(title: String) {
        binding?.textTableTitle?.text = title
        binding?.textTableTitle?.visibility = View.VISIBLE
    }

    fun setDateFilterListener(dateCallBack: (Int)-> Unit) {
        dateFilterListener = dateCallBack
    }

    fun setTableSubTitle(title: String) {
        binding?.textSubTitle?.text = title
        binding?.textSubTitle?.visibility = View.VISIBLE
    }
}
