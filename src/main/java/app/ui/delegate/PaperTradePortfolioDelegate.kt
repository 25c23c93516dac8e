/*
 * Displays PortfolioData cards, but only while the shared DelegateListener reports viewType 180,
 * 181 or 183. It supports partial refreshes through a Bundle payload. The same DelegateListener is
 * read during type matching and is also given to each holder together with the portfolio listener.
 */
package app.ui.delegate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PartialPaperTradePortfolioDataBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PortfolioData
import `in`.melvivan.one.ui.adapter.viewholder.PaperTradePortfolioDataViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.PaperTradePortfolioDataViewHolder.PaperTradesPortfolioListener
import feed.DelegateListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class PaperTradePortfolioDelegate(private val delegateListener: DelegateListener, private val portfolioListener: PaperTradesPortfolioListener) : AbsListItemAdapterDelegate<PortfolioData, DataModel, PaperTradePortfolioDataViewHolder>() {
    /**
     * Matching depends on delegateListener.viewType at call time as well as on the item. For
     * example, a PortfolioData item while viewType is 182 returns false and is not claimed here.
     */
    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is PortfolioData && (delegateListener.viewType==180 || delegateListener.viewType==181 || delegateListener.viewType==183)
    }

    /**
     * Only the first payload is examined. If it is a Bundle, updateFromPayload applies it to the
     * already bound views together with the current item. An empty list, or a first payload of
     * another type, falls back to a full bind. So notifyItemChanged(pos, bundle) takes the first
     * path and notifyItemChanged(pos) the second.
     */
    override fun onBindViewHolder(
        item: PortfolioData,
        holder: PaperTradePortfolioDataViewHolder,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty() && payloads[0] is Bundle) {
            holder.updateFromPayload(payloads[0] as Bundle, item)
        } else {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): PaperTradePortfolioDataViewHolder {
        return PaperTradePortfolioDataViewHolder(
            PartialPaperTradePortfolioDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),delegateListener,portfolioListener
        )
    }
}
