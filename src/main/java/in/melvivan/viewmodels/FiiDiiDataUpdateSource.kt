/*
 * Names which market data an update targets: capital, derivative or all.
 */
package `in`.melvivan.viewmodels

enum class FiiDiiDataUpdateSource {
    CAPITAL_MARKET,
    DERIVATIVE_MARKET,
    ALL
}
