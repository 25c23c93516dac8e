package listener;

import in.melvivan.one.ui.component.card.SelectableCardView;

/**
 * Told when a SelectableCardView is tapped.
 */
public interface CardClickListener {
    void onCardClick(SelectableCardView view);
}
