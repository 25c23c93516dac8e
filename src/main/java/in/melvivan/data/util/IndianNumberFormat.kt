/*
 * Turns a count into display text, either as digits with grouping separators or as a whole number
 * of Crores or Lakhs once it reaches those thresholds.
 */
package `in`.melvivan.data.util

import java.text.DecimalFormat

fun formatGrouped(number: Long?): String {
    // A null count shows as "--" rather than as a number.
    if (number == null) return "--"
    return DecimalFormat("#,##,##0").format(number)
}

fun formatAbbreviated(number: Long): String {
    // Integer division truncates, so 25,000,000 gives "2 Crores" and 199,999 gives "1 Lakh".
    // Negative values always fall through to formatGrouped.
    return if (number >= 10_000_000) {
        val r = number / 10_000_000
        "${r.toInt()} ${if (r > 1) "Crores" else "Crore"}"
    } else if (number >= 100_000) {
        val r = number / 100_000
        "${r.toInt()} ${if (r > 1) "Lakhs" else "Lakh"}"
    } else {
        formatGrouped(number)
    }
}
