/*
 * Onboarding, club discover and main feed variants of an unjoined club card.
 */
package `in`.melvivan.one.ui.adapter.viewholder

enum class UnJoinedCardViewType {
    ON_BOARDING,
    CLUB_DISCOVER,
    MAIN_FEED
}
