package `in`.melvivan.viewmodels

import androidx.recyclerview.widget.DiffUtil
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.one.model.ErrorResponse as ErrorModel

sealed class ListState {

    object InitialState : ListState() {
        val instance: InitialState get() = this
    }

    /**
     * D must be a DataModel subtype, so any model can be wrapped.
     */
    data class ResponseState<D : DataModel>(val data: D) : ListState()

    /**
     * Both fields default to null, so an empty instance is valid.
     */
    data class HorizontalListDiffState(
        val diffResult: DiffUtil.DiffResult? = null,
        val targetAdapterData: DataModel? = null,
    ) : ListState()

    data class ListDiffState(
        val diffResult: DiffUtil.DiffResult? = null,
        val newDataModelList: List<DataModel>? = null,
    ) : ListState()

    data class ErrorState(val errorInfo: ErrorModel) : ListState()

    /**
     * Carries a flag rather than being an object, so false can clear the state.
     */
    data class EmptyState(val isEmpty: Boolean) : ListState()

    /**
     * The false value lets one type both show and hide loading.
     */
    data class LoadingState(val isLoading: Boolean) : ListState()

    /**
     * A diff of a list shown inside the main one (search headers, heat map cells, suggestions).
     */
    data class SubListDiffState(val diffResult: DiffUtil.DiffResult) : ListState()

    /** The suggested users' diff is the horizontal list's diff, which the list fragments hand to their sections. */
    companion object { fun SuggestionsDiffState(diffResult: DiffUtil.DiffResult) = HorizontalListDiffState(diffResult) }

    data class ShowError(val errorInfo: ErrorModel) : ListState()

    object SuggestedUsersLoaded : ListState()

    object ResetScroll : ListState()
}
