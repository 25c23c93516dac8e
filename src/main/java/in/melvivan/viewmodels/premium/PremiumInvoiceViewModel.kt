/*
 * Loads premium invoices on an IO thread and shows them in the list on the main thread. `fetch`
 * runs the base fetch, calls `setHasMore`, and then asks `getContactListSingle` for data. On
 * success, the cached invoices are replaced, a DiffUtil result is sent to the UI, and then an
 * empty state is reported. Loading stops on either outcome, and failures end in an error state
 * through `handleException`.
 */
package `in`.melvivan.viewmodels.premium

import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.premium.PremiumInvoiceData
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.query.ContactQueries as GetContactsSingleUseCase

class PremiumInvoiceViewModel constructor(
    private val mGetProPlansUseCase: GetContactsSingleUseCase
) : BaseRecyclerViewModel() {
    private val invoices = mutableListOf<PremiumInvoiceData>()

    private fun fetchPremiumInvoice() {
        disposables?.add(
            mGetProPlansUseCase
                .getContactListSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .doOnSuccess { updateUiState(ListState.LoadingState(false)) }
                .subscribe({
                    // Clearing first makes a refetch replace the cache instead of adding a second
                    // copy of each invoice.
                    invoices.clear()
                    invoices.addAll(it.invoices.map(PremiumInvoiceData::create))
                    updateInvoices()
                    updateUiState(ListState.EmptyState(items.isEmpty()))
                }, {
                    handleException(it, "Failed to fetch premium invoice") { updateUiState(ListState.ErrorState(it)) }
                })
        )
    }

    private fun copyPremiumInvoices(): List<DataModel> {
        // Returns a fresh list, so later `clear` and `addAll` on `invoices` don't change what the
        // UI holds.
        return mutableListOf<DataModel>().apply { addAll(invoices) }
    }

    private fun updateInvoices() {
        // The diff compares against `items` before `setItems` replaces it, so this order must
        // stay.
        val oldArrayList = items
        val newArrayList = copyPremiumInvoices()
        val diffCallback = DataModelDiffCallback(oldArrayList, copyPremiumInvoices())
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        updateUiState(ListState.ListDiffState(diffResult))
        setItems(newArrayList.toMutableList())
    }

    override fun fetch(
        showLoading: Boolean,
        reset: Boolean,
        page: Int
    ) {
        super.fetch(showLoading, reset, page)
        setHasMore(2, false)
        fetchPremiumInvoice()
    }
}
