/*
 * Extends SearchOverlayListener alone and adds no members of its own.
 */
package `in`.melvivan.one.ui.fragment

import `in`.melvivan.one.ui.adapter.viewholder.SearchOverlayViewHolder

interface SearchOverlayCallbacks: SearchOverlayViewHolder.SearchOverlayListener
