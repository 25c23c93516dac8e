package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

/**
 * Two no-argument callbacks, so the implementer must already know which item they concern.
 */
interface PaperTradeActions {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
