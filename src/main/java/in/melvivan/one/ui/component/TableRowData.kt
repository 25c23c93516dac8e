package `in`.melvivan.one.ui.component

import android.view.View

/**
 * One cell of a CustomTableLayout row: a column or row header, a text cell, or a cell drawing a
 * series as small bars.
 */
sealed class TableRowData {

    /**
     * A header; the first column's header is the row header. [drawableRes] is shown beside the
     * text (a sort icon, for example) and [onClick], when given, runs on a tap.
     */
    class HeaderCell(
        val text: String?,
        val isRowHeader: Boolean = true,
        val drawableRes: Int? = 0,
        val onClick: ((View) -> Unit)? = null
    ) : TableRowData() {
        val isBold: Boolean = true
        val drawableStart: Int? get() = drawableRes
    }

    /** A text cell; a date cell (the first column) is drawn as the row's header. */
    class DataCell(val text: String?, val isBold: Boolean = false, val isDate: Boolean = false) : TableRowData() {
        val isHeader: Boolean get() = isDate
    }

    /** The values of one column drawn as bars, green when not negative and red otherwise. */
    class TrendSeries(val values: List<Double>) : TableRowData()
}
