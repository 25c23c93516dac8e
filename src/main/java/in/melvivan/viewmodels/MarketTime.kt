/*
 * Three time periods, each paired with a lowercase string form.
 */
package `in`.melvivan.viewmodels

enum class MarketTime(val time: String) {
    WEEK("weekly"),
    MONTH("monthly"),
    DAILY("daily")
}
