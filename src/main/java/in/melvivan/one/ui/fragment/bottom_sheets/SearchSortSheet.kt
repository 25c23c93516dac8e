/*
 * Shows a bottom-sheet-style picker of three search sort orders as selectable cards. The starting
 * order is read from the fragment arguments in onCreate. onCreateView then highlights the card
 * whose order matches it. A click on any card passes that card's order to the listener given
 * through setOnSortSelected.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import app.binding.SortFilterSheetBinding
import `in`.melvivan.data.util.PostSearchSortOrder
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.component.card.SelectableCardView

class SearchSortSheet : BaseFragment() {
    private lateinit var binding: SortFilterSheetBinding

    /**
     * Starts as TIME and is replaced in onCreate; bindSortCard compares against it, so onCreate
     * must run before onCreateView.
     */
    private var sortOrder: PostSearchSortOrder = PostSearchSortOrder.TIME
    @StyleRes
    private val selectedStyle: Int = R.style.TextAppearance_Body_Heavy
    @StyleRes
    private val unselectedStyle: Int = R.style.TextAppearance_Body_Regular

    /**
     * Read at click time, so a listener set after the view is built still receives clicks; while
     * null, clicks do nothing.
     */
    private var onSortSelected: ((PostSearchSortOrder) -> Unit)? = null

    /**
     * Example: with sortOrder LIKE, the most-voted card is marked selected in the heavy style, and
     * the comments and recent cards get the regular style.
     */
    private fun bindSortCard(view: SelectableCardView, order: PostSearchSortOrder) {
        val isSelected = order == sortOrder
        view.setSelectedItem(isSelected)
        view.setTitleStyle(if (isSelected) selectedStyle else unselectedStyle)
        view.setOnClickListener { onSortSelected?.invoke(order) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        // Missing arguments or a missing key fall back to TIME.
        sortOrder = arguments?.getParcelable<PostSearchSortOrder>(SEARCH_DATE_SELECTED_FILTER)
            ?: PostSearchSortOrder.TIME
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SortFilterSheetBinding.inflate(inflater, container, false)
        binding.selectableCardMostVoted.setTitle(R.string.most_upvoted)
        bindSortCard(binding.selectableCardMostComments, PostSearchSortOrder.COMMENTS)
        bindSortCard(binding.selectableCardMostVoted, PostSearchSortOrder.LIKE)
        bindSortCard(binding.selectableCardRecent, PostSearchSortOrder.TIME)
        return binding.root
    }

    fun setOnSortSelected(listener: ((PostSearchSortOrder) -> Unit)?) {
        onSortSelected = listener
    }

    companion object {
        private const val SEARCH_DATE_SELECTED_FILTER =
            "`in`.melvivan.one.ui.fragment.bottom_sheets.SEARCH_DATE_SELECTED_FILTER"

        /**
         * Create new instance of [SearchSortSheet].
         *
         * @param selectedFilter Currently selected search sorting filter.
         * @returns New fragment instance.
         */
        fun create(selectedFilter: PostSearchSortOrder) = SearchSortSheet().apply {
            // Passing the order through arguments lets onCreate read it again when the fragment is
            // recreated.
            arguments = Bundle().apply {
                putParcelable(SEARCH_DATE_SELECTED_FILTER, selectedFilter)
            }
        }
    }
}
