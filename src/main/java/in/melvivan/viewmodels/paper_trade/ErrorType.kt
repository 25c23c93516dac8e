/*
 * Declares four error kinds as plain constants with no attached data.
 */
package `in`.melvivan.viewmodels.paper_trade

enum class ErrorType {
    NA_INSTRUMENT,NA_TIME_FRAME, DECIMALS, NA_QUOTE
}
