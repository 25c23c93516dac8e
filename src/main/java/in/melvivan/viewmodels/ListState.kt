package `in`.melvivan.viewmodels

import androidx.recyclerview.widget.DiffUtil
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.one.model.ErrorModel

sealed class ListState {

    object InitialState : ListState()

    /**
     * D must be a DataModel subtype, so any model can be wrapped.
     */
    data class Response<D : DataModel>(val data: D) : ListState()

    /**
     * Both fields default to null, so an empty instance is valid.
     */
    data class HorizontalListDiff(
        val diffResult: DiffUtil.DiffResult? = null,
        val targetAdapterData: DataModel? = null,
    ) : ListState()

    data class ListDiff(
        val diffResult: DiffUtil.DiffResult? = null,
        val newDataModelList: List<DataModel>? = null,
    ) : ListState()

    data class Error(val errorInfo: ErrorModel) : ListState()

    /**
     * Carries a flag rather than being an object, so false can clear the state.
     */
    data class Empty(val isEmpty: Boolean) : ListState()

    /**
     * The false value lets one type both show and hide loading.
     */
    data class Loading(val isLoading: Boolean) : ListState()
}
