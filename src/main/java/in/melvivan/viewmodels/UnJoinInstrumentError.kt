package `in`.melvivan.viewmodels

import `in`.melvivan.one.model.ErrorModel

 /**
  * Forwards a failed instrument unjoin to the view model as an error state.
  */
 internal class UnJoinInstrumentError(private val viewModel: SearchFragmentViewModel) :
            Function1<ErrorModel, Unit> {
            override fun invoke(it: ErrorModel) {
                    viewModel.updateUiState(ListState.ErrorState(it))
            }
}
