/*
 * Joins the shared post callbacks and filter-card clicks into one contract.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder

interface FilterPostCallbacks : PostCommonCallbacks, FilterCardViewHolder.FilterClickListener
