package `in`.melvivan.viewmodels

/**
 * Source of a WhatsApp share, with the key reported to analytics
 */
enum class FiiDiiWhatsAppShareSource(val analyticsKey: Int) {
    /**
     * Keys are explicit, so reordering the constants does not change what analytics receives.
     */
    CASH_DATA(1), INDEX_STOCK_DATA(2), FNO_BAN_LIST(3), CAPITAL_MARKET(4), DERIVATIVE_MARKET(5)
}
