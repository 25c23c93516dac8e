/*
 * Formats nullable doubles for display, each returning a caller-chosen default string when the
 * value is null.
 */
package `in`.melvivan.one.helpers.extension_functions

import `in`.melvivan.data.Constants

import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.abs

fun Double?.formatGrouped(default: String = "--"): String {
    var grouped = default
    val df = DecimalFormat("##,##,##0.00")
    this?.let {
        grouped = df.format(this)
    }
    return grouped
}

fun Double?.formatDecimal(default: String = "--"): String {
    var decimal = default
    val df = DecimalFormat("0.00")
    this?.let {
        decimal = df.format(this)
    }
    return decimal
}

/**
 * The sign is added by hand to the absolute value, so zero gets "+"; for example, -12.5 becomes
 * "-" followed by the currency-formatted 12.5.
 */
fun Double?.formatSignedCurrency(default: String = "--"): String {
    val t = this?: return default
    val c = NumberFormat.getCurrencyInstance(Constants.LOCALE_HI_IN).format(abs(t))

    return if(t >= 0)  "+$c" else "-$c"

}

/**
 * Uses Double.toString, so 5.0 with "%" gives "5.0%", not "5%".
 */
fun Double?.appendValue(value: String, default: String = "N.A"): String =
    this?.let {
        this.toString() + value
    }?: default


/**
 * Built once and reused by every formatNumber call, unlike the DecimalFormat objects created per
 * call above.
 */
private val numberFormat = NumberFormat.getNumberInstance(Constants.LOCALE_HI_IN)
fun Double?.formatNumber(default: String = "--"): String {
    var f = default
    this?.let {
        f = numberFormat.format(it)
    }
    return f
}
