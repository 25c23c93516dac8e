/*
 * Listener type that adds nothing to PostClickListener beyond its own name.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import `in`.melvivan.one.ui.adapter.viewholder.PostClickListener

interface PaperTradeBuySellListener :
    PostClickListener
