/*
 * Subinterface of the view-holder club setting listener that adds no members.
 */
package `in`.melvivan.one.ui.fragment.inbox

import `in`.melvivan.one.ui.adapter.viewholder.ClubSettingListener as ClubSettingViewHolderListener

interface ClubSettingListener : ClubSettingViewHolderListener
