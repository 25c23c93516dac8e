/*
 * Callback that receives the InstrumentData whose label was tapped.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.InstrumentData

interface InstrumentLabelClickListener {
    fun onInstrumentLabelClick(
        instrumentData: InstrumentData
    )
}
