/*
 * Turns an ErrorResponse into ListState.ErrorState and publishes it on the given
 * SearchFragmentViewModel through its updateUiState method.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.one.model.ErrorResponse as ErrorModel

    internal class InstrumentWatchlistEventError(private val viewModel: SearchFragmentViewModel) :
            Function1<ErrorModel, Unit> {
            override fun invoke(it: ErrorModel) {
                     viewModel.updateUiState(ListState.ErrorState(it))
            }
}
