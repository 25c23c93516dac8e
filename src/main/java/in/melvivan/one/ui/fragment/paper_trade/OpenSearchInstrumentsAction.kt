/*
 * Opens the instrument search screen from any Context. It configures a tab search for the
 * create-trade instrument search screen with an empty Bundle and the localized search label.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.content.Context
import android.os.Bundle
import `in`.melvivan.data.util.SearchScreens
import `in`.melvivan.data.util.SearchType
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.SearchActivityV2

internal object OpenSearchInstrumentsAction : (Context) -> Unit {

    override fun invoke(context: Context) {
        // The activity is started directly on the given context.
        context.startActivity(
            SearchActivityV2.newIntent(
                context,
                SearchType.SearchInstrumentTab(
                    270,
                    SearchScreens.CREATE_TRADE_INSTRUMENT_SEARCH,
                    Bundle(),
                    null,
                    null,
                    false,
                    false,
                    context.getString(R.string.label_search),
                    null
                )
            )
        )
    }
}
