/*
 * Defines a single-value enum of UI actions, TRY_NOW, typed as a UiMarker.
 */
package `in`.melvivan.one.ui

enum class AiAudioEducationActions: UiMarker {
    TRY_NOW
}
