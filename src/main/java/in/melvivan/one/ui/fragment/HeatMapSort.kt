/*
 * Defines sort keys for heat-map entries. Each subclass pulls one value out of a HeatMapData as a
 * Comparable, either the label or a figure from its quote. Each also carries a nullable ascending
 * flag, which it passes up to the base's mIsAscendingOrder. The direction is changed with
 * withAscendingOrder, which returns a new instance of the same kind and leaves this one unchanged.
 */
package `in`.melvivan.one.ui.fragment

import `in`.melvivan.data.api.model.HeatMapData

/**
 * Because each subclass is a data class with the flag as its constructor property, Company(true)
 * equals Company(true) but not Company(false).
 */
sealed class HeatMapSort(val mIsAscendingOrder: Boolean?) {

    /**
     * Returns null when the entry, its quote or the value is null, or when the value is not
     * Comparable, since as? yields null instead of throwing.
     */
    abstract fun extractValue(heatMapData: HeatMapData?): Comparable<Any>?
    abstract fun withAscendingOrder(isAscendingOrder: Boolean?): HeatMapSort

    data class Company(private val isAscendingOrder: Boolean? = null) :
        HeatMapSort(isAscendingOrder) {
        override fun extractValue(heatMapData: HeatMapData?): Comparable<Any>? =
            (heatMapData?.label as? Comparable<Any>)

        /**
         * Keeps the subclass and replaces only the flag, so
         * Company(true).withAscendingOrder(false) gives Company(false).
         */
        override fun withAscendingOrder(isAscendingOrder: Boolean?): HeatMapSort =
            copy(isAscendingOrder)
    }

    data class ChangePercent(private val isAscendingOrder: Boolean? = null) :
        HeatMapSort(isAscendingOrder) {
        override fun extractValue(heatMapData: HeatMapData?): Comparable<Any>? =
            heatMapData?.quote?.differencePercent() as? Comparable<Any>

        override fun withAscendingOrder(isAscendingOrder: Boolean?): HeatMapSort =
            copy(isAscendingOrder)
    }

    data class LTP(private val isAscendingOrder: Boolean? = null) :
        HeatMapSort(isAscendingOrder) {
        /**
         * Sorts by the quote's previousClose value.
         */
        override fun extractValue(heatMapData: HeatMapData?): Comparable<Any>? =
            heatMapData?.quote?.previousClose() as? Comparable<Any>

        override fun withAscendingOrder(isAscendingOrder: Boolean?): HeatMapSort =
            copy(isAscendingOrder)
    }

    data class High52Week(private val isAscendingOrder: Boolean? = null) :
        HeatMapSort(isAscendingOrder) {
        override fun extractValue(heatMapData: HeatMapData?): Comparable<Any>? =
            heatMapData?.quote?.highPrice() as? Comparable<Any>

        override fun withAscendingOrder(isAscendingOrder: Boolean?): HeatMapSort =
            copy(isAscendingOrder)
    }

    data class Low52Week(private val isAscendingOrder: Boolean? = null) :
        HeatMapSort(isAscendingOrder) {
        override fun extractValue(heatMapData: HeatMapData?): Comparable<Any>? =
            heatMapData?.quote?.lowPrice() as? Comparable<Any>

        override fun withAscendingOrder(isAscendingOrder: Boolean?): HeatMapSort =
            copy(isAscendingOrder)
    }

}
