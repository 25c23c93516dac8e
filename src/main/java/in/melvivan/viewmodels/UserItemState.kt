/*
 * Sealed user item holding data and position; primary and secondary subclasses differ only by
 * type.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.UserData

sealed class UserItemState(val userData: UserData, val position: Int) {

    class UserPrimaryItem(userData: UserData, position: Int) : UserItemState(userData, position)

    class UserSecondaryItem(userData: UserData, position: Int) : UserItemState(userData, position)
}
