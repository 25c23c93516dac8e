/*
 * Renders portfolio ad template cards in a RecyclerView list of DataModel items. The delegates
 * manager asks isForViewType which delegate owns a position. This delegate then inflates the card
 * binding and hands the item to AdMobViewHolder for binding.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PortfolioAdTemplateCardItemBinding
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.ui.adapter.viewholder.AdMobViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class AdMobPortfolioDelegate : AbsListItemAdapterDelegate<AdMobTemplateCard, DataModel, AdMobViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): AdMobViewHolder {
        val viewBinding = PortfolioAdTemplateCardItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return AdMobViewHolder(viewBinding)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // Both checks must pass: an AdMobTemplateCard with any other cardType is left for another
        // delegate, and only PT_PORTFOLIO_CARD cards are claimed here.
        return (item is AdMobTemplateCard && item.cardType == AdMobUtil.AdCardType.PT_PORTFOLIO_CARD)
    }

    override fun onBindViewHolder(
        item: AdMobTemplateCard,
        holder: AdMobViewHolder,
        payloads: List<Any>,
    ) {
        holder.bind(item)
    }

}
