/*
 * Formats chart x-axis values as dd MMM dates by reading each float as epoch milliseconds, and
 * falls back to the base formatter's text if formatting throws.
 */
package `in`.melvivan.one.ui

import com.github.mikephil.charting.formatter.ValueFormatter
import `in`.melvivan.one.util.DateFormatUtil
import java.util.Date

class DateAxisFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return try {
            DateFormatUtil.formatDate(
                Date(value.toLong()),
                "dd MMM"
            )
        } catch (e: Exception) {
            super.getFormattedValue(value)
        }
    }
}
