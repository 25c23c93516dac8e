/*
 * Shows a completion card for NewsCaughtUpCardData entries. It inflates CompletionScreenBinding,
 * hands the listener to NewsCaughtUpViewHolder, and binds without passing on any data from the
 * item.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.ui.delegate.NewsCaughtUpViewHolder.NewsCaughtUpListener
import app.binding.CompletionScreenBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData.NewsCaughtUpCardData

class NewsCaughtUpDelegate(
    private val listener: NewsCaughtUpListener
) : AdapterDelegate<NewsCaughtUpCardData, DataModel, NewsCaughtUpViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): NewsCaughtUpViewHolder {
        return NewsCaughtUpViewHolder(
            CompletionScreenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            listener
        )
    }

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        // Tests the list entry at position rather than the item parameter.
        return items[position] is NewsCaughtUpCardData
    }

    override fun onBindViewHolder(
        item: NewsCaughtUpCardData,
        holder: NewsCaughtUpViewHolder,
        payloads: List<Any>
    ) {
        // The card carries nothing the holder reads. bind only resets the image and sets the click
        // handler.
        holder.bind()
    }

}
