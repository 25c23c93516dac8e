/*
 * Declares one action value, VIEW_PROFILE_PICTURE, typed as a UiMarker.
 */
package `in`.melvivan.one.ui

enum class PremiumUserBadgeActions: UiMarker {
    VIEW_PROFILE_PICTURE
}
