/*
 * Sets the key that HeatMapViewModel sorts by, descending: market cap or percent change.
 */
package `in`.melvivan.viewmodels

enum class HeatmapSort {
    MARKET_CAP,
    GAINS,
}
