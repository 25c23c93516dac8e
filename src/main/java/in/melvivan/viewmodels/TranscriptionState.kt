/*
 * Reports one of three transcription updates: the transcribed text, whether to show a loader, or
 * an error to display.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.one.model.ErrorResponse as ErrorModel

sealed class TranscriptionState {
    data class OnAiTranscribeResult(val transcription: String) : TranscriptionState()
    data class OnLoaderChange(val showLoader: Boolean) : TranscriptionState()
    data class ShowError(val errorInfo: ErrorModel) : TranscriptionState()
}
