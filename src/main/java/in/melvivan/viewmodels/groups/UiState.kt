/*
 * Sealed set of screen states: idle, a titled message, or an error carrying an ErrorResponse.
 */
package `in`.melvivan.viewmodels.groups

import `in`.melvivan.one.model.ErrorResponse

sealed class UiState {
    data class Message(val title: String, val desc: String) : UiState()
    object Idle : UiState()

    data class Error(val errorInfo: ErrorResponse) : UiState()
}
