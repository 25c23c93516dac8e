/*
 * Shows one preference row whose title names the item and, when one is given, the watchlist. A tap
 * on the row is reported to a caller-set listener as REMOVE_WATCHLIST. onCreateView creates the
 * binding, and onViewCreated then runs renderViews and handleClicks against it. Both reach the
 * views through the nullable binding, so they do nothing if it is absent. The listener lives only
 * in a field, so a re-created fragment has none until setActionListener is called again.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.WatchlistActionBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment

/**
 * The item name fills both title forms; the watchlist name picks which title is shown. Both are kept
 * in the arguments, which the framework gives back to the fragment it re-creates through the
 * no-argument constructor.
 */
class RemoveWatchlistBottomSheetFragment() : BaseFragment() {
    constructor(mItemName: String, mWatchListName: String?) : this() {
        arguments = Bundle().apply {
            putString(EXTRA_ITEM_NAME, mItemName)
            putString(EXTRA_WATCHLIST_NAME, mWatchListName)
        }
    }

    /**
     * The arguments are read on every access; requireArguments throws if the fragment was built
     * without a Bundle.
     */
    private val mItemName get() = requireArguments().getString(EXTRA_ITEM_NAME)
    private val mWatchListName get() = requireArguments().getString(EXTRA_WATCHLIST_NAME)
    private var binding: WatchlistActionBinding? = null
    private var actionListener: ((UserWatchlistActions) -> Unit)? = null

    private fun handleClicks() {
        binding?.preferenceRemove?.setOnClickListener {
            // If no listener has been set, the tap has no effect.
            actionListener?.invoke(UserWatchlistActions.REMOVE_WATCHLIST)
        }
    }

    private fun renderViews() {
        binding?.let {
            // A null or empty watchlist name falls back to the single-argument title; for example,
            // "" shows label_leave_community_name_title with just the item name.
            if (mWatchListName?.isNotEmpty() == true) {
                it.preferenceRemove.setTitle(
                    getString(R.string.label_remove_item_from_watchlist, mItemName, mWatchListName))
            } else {
                it.preferenceRemove.setTitle(
                    getString(R.string.label_leave_community_name_title, mItemName))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WatchlistActionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderViews()
        handleClicks()
    }

    /**
     * Passing null clears the listener, so later taps are ignored.
     */
    fun setActionListener(listener: ((actions: UserWatchlistActions) -> Unit)?) {
        actionListener = listener
    }

    companion object {
        private const val EXTRA_ITEM_NAME = "in.melvivan.one.ui.fragment.RemoveWatchlistBottomSheetFragment.EXTRA_ITEM_NAME"
        private const val EXTRA_WATCHLIST_NAME = "in.melvivan.one.ui.fragment.RemoveWatchlistBottomSheetFragment.EXTRA_WATCHLIST_NAME"
    }
}
