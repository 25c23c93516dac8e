package `in`.melvivan.one.ui.fragment

import com.google.android.material.appbar.AppBarLayout
import `in`.melvivan.one.ui.adapter.viewholder.ReputationBreakdownListener

/**
 * Combines ReputationBreakdownListener with AppBarLayout.OnOffsetChangedListener under one type for a single
 * implementer.
 */
interface IReputationBreakdownFragment: ReputationBreakdownListener, AppBarLayout.OnOffsetChangedListener
