/*
 * Shows a fixed placeholder row for users without a username. isForViewType picks out UserData
 * whose username() is null, and createViewHolder inflates partial_anonymous_view_holder into an
 * EmptyViewHolder. Binding does nothing because the row carries no per-item data.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.adapter.viewholder.EmptyViewHolder
import app.ui.adapter.base.AdapterDelegate

class AnonymousUserAdapter : AdapterDelegate<UserData, DataModel, EmptyViewHolder>() {

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        val data = item as? UserData
        // A UserData with a null username() gives true, while a named user or any other DataModel
        // gives false. The is-check fails before the null safe cast could matter.
        return item is UserData && data?.username() == null
    }

    override fun createViewHolder(parent: ViewGroup): EmptyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.partial_anonymous_view_holder, parent, false)
        return EmptyViewHolder(v)
    }

    override fun onBindViewHolder(
        item: UserData,
        holder: EmptyViewHolder,
        payloads: MutableList<Any>
    ) {
        // NA
    }

}
