/*
 * Lists the user's watchlists as selectable cards in a sheet, highlights the selected one, and
 * offers a create entry while the count is below a limit. newInstance packs the list, the selected
 * id and the limit into the arguments; onCreate unpacks them, onCreateView inflates the binding,
 * and onViewCreated builds the cards from that state. Taps on a card or on the create entry become
 * PaperTradeWatchlistAction values sent to the callback set with setOnWatchlistAction; with no
 * callback set, taps do nothing.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetWatchlistListBinding
import collage.performAction
import `in`.melvivan.data.api.model.WatchlistData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.component.card.SelectableCardView
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeWatchlistAction

/**
 * Paper Trade screen watchlistsBottomSheetFragment related sheet.
 */
class WatchlistsBottomSheetFragment : BaseFragment() {

    private var watchlists: List<WatchlistData> = emptyList()
    /**
     * Compared with each watchlist's id to pick the highlighted card. Once arguments exist it
     * holds the stored id, or 0 when that key is missing.
     */
    private var selectedWatchlist: Int? = null
    /**
     * With the default of 0, the create entry is always hidden, since any list size is at least 0.
     */
    private var maxWatchlistCount: Int = 0
    private var binding: BottomSheetWatchlistListBinding? = null
    private var watchlistAction: ((PaperTradeWatchlistAction) -> Unit)? = null

    private fun onWatchlistClicked(watchList: WatchlistData, view: View) {
        watchlistAction?.invoke(PaperTradeWatchlistAction.SelectedWatchList(watchList))
    }

    private fun onCreateWatchlistClicked(view: View) {
        watchlistAction?.invoke(PaperTradeWatchlistAction.CreateWatchlistRequested)
    }

    /**
     * Does nothing when the binding has not been inflated yet.
     */
    private fun renderViews() {
        binding?.let { binding ->
            val elements = arrayOf(binding.containerAddWatchlist, binding.divider)

            elements.performAction {
                // The create entry and its divider hide together once the list reaches the limit.
                // With a limit of 5, four watchlists keep them visible and five hide them.
                visibility = if (maxWatchlistCount <= watchlists.size) View.GONE else View.VISIBLE
            }

            // Cards are appended to the container in list order, one per watchlist, each filling
            // the container's width.
            for (data in watchlists) {
                val view = SelectableCardView(requireContext())
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view.setTitle(data.name)
                view.lockBackground()

                // Only the card whose id matches selectedWatchlist gets the heavy title and the
                // selected state; all others use the medium style.
                if (data.id != selectedWatchlist) {
                    view.setTitleStyle(R.style.TextAppearance_Body_Medium)
                    view.setSelectedItem(false)
                } else {
                    view.setTitleStyle(R.style.TextAppearance_Body_Heavy)
                    view.setSelectedItem(true)
                }
                view.setOnClickListener { onWatchlistClicked(data, it) }
                binding.containerWatchlistList.addView(view)
            }

            binding.containerAddWatchlist.setOnClickListener(::onCreateWatchlistClicked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            watchlists = bundle.getParcelableArrayList(EXTRA_WATCHLIST) ?: emptyList()
            selectedWatchlist = bundle.getInt(EXTRA_SELECTED_WATCH_LIST)
            maxWatchlistCount = bundle.getInt(EXTRA_MAX_WATCH_LIST_COUNT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = BottomSheetWatchlistListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderViews()
    }

    fun setOnWatchlistAction(paperTradeShowWatchListActionCallback: (PaperTradeWatchlistAction) -> Unit) {
        this.watchlistAction = paperTradeShowWatchListActionCallback
    }

    companion object WatchlistSheetFactory {
        fun newInstance(
            watchList: List<WatchlistData>,
            selectedWatchList: Int,
            maxWatchlistCount: Int
        ): WatchlistsBottomSheetFragment {
            return WatchlistsBottomSheetFragment().apply {
                val bundle = Bundle()
                // Copied into an ArrayList because the Bundle's parcelable-list setter takes an
                // ArrayList.
                bundle.putParcelableArrayList(EXTRA_WATCHLIST, ArrayList(watchList))
                bundle.putInt(EXTRA_SELECTED_WATCH_LIST, selectedWatchList)
                bundle.putInt(EXTRA_MAX_WATCH_LIST_COUNT, maxWatchlistCount)
                arguments = bundle
            }
        }

        private const val EXTRA_WATCHLIST =
            "in.melvivan.one.ui.fragment.bottom_sheets.screens. WatchlistsBottomSheetFragment.EXTRA_WATCHLIST"
        private const val EXTRA_SELECTED_WATCH_LIST =
            "in.melvivan.one.ui.fragment.bottom_sheets.screens. WatchlistsBottomSheetFragment.EXTRA_SELECTED_WATCH_LIST"
        private const val EXTRA_MAX_WATCH_LIST_COUNT =
            "in.melvivan.one.ui.fragment.bottom_sheets.screens. WatchlistsBottomSheetFragment.EXTRA_MAX_WATCH_LIST_COUNT"
    }
}
