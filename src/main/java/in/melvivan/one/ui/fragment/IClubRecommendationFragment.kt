/*
 * Extends UnJoinedClubListener alone and adds no members of its own.
 */
package `in`.melvivan.one.ui.fragment

import `in`.melvivan.one.ui.adapter.viewholder.UnJoinedClubListener

interface IClubRecommendationFragment: UnJoinedClubListener
