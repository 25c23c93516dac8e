/*
 * Option chain data kinds, each tied to a numeric value.
 */
package `in`.melvivan.viewmodels

enum class OptionChainDataType(val value: Int) {
    OI(1),
    LTP(2)
}
