/*
 * Reacts to card filter bottom sheet events: when a filter is selected, it runs the optional
 * caller callback and then broadcasts the change on the view model's event bus.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.data.CardFilterChangeEvent
import `in`.melvivan.data.helpers.CardFiltersType
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.CardFilterEvent
import `in`.melvivan.viewmodels.post_refactor.BasePostViewModel
import kotlin.jvm.internal.Lambda

internal class PostCardFilterSelectedLambda(
  private val postCardSelectionWork: ((CardFiltersType) -> Unit)?,
  private val model: BasePostViewModel,
  private val fragment: BasePostFragment,
) : Lambda<Unit>(1),
  Function1<CardFilterEvent, Unit> {
  override fun invoke(event: CardFilterEvent) {
    if (event is CardFilterEvent.SelectedCardFilter) {
      postCardSelectionWork?.invoke(event.cardFilterType)
      // The bus event pairs the chosen filter with the icon the fragment maps it to; non-selection
      // events post nothing.
      model.rxEventBus.post(
        CardFilterChangeEvent(
          fragment.getPostCardTypeIcon(event.cardFilterType),
          event.cardFilterType,
        ),
      )
    }
  }
}
