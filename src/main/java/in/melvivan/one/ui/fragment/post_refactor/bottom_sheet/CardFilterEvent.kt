/*
 * Carries the chosen CardFiltersType as a FilterEvent, so filter handlers can match on it.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

import `in`.melvivan.data.helpers.CardFiltersType

sealed class CardFilterEvent : FilterEvent {
    data class SelectedCardFilter(
        val cardFilterType: CardFiltersType
    ) : CardFilterEvent()
}
