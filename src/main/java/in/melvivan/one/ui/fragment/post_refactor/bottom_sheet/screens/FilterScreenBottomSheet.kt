/*
 * Builds one filter screen of a bottom sheet. newInstance packs the chosen screen and post data
 * into the arguments, and onCreate reads them back. onCreateView turns the screen into a vertical
 * list of tappable rows: getFilterOptions picks the option codes for the screen, and
 * getFilterOptionResources maps each code to an icon and a label. A tap passes a
 * FilterOptionSelected to the callback, which is read only at tap time, so setFilterActionCallback
 * may be called before or after the view exists.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.FragmentFilterScreenBottomSheetBinding
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.FilterOptionSelected

/**
 * Holds the starting screen and post data passed through the arguments, and inflates its layout
 * with a row for each option of the screen; a tapped row goes to the filter action callback.
 */
class FilterScreenBottomSheet : Fragment() {

    /**
     * Receives each tapped option; it stays null until setFilterActionCallback is called, and it
     * is invoked through a safe call, so taps before then are dropped.
     */
    private var filterActionCallback: ((BottomSheetItem) -> Unit)? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view hierarchy.
     */
    private var binding: FragmentFilterScreenBottomSheetBinding? = null

    /**
     * Chooses which option list is shown; it is null when the arguments lack it, and that yields
     * an empty list.
     */
    private var beginningScreen: FilterScreenBottomSheetScreens? = null

    private var postData: PostData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            beginningScreen = it.getParcelable(EXTRA_BEGINNING_SCREEN)
            postData = it.getParcelable(EXTRA_POST_DATA)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterScreenBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        // The rows are built in code inside a LinearLayout added to the inflated root, one
        // TextView per option code, each using general_spacing as its padding and as the gap
        // before its icon.
        binding?.root?.addView(LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            val padding = resources.getDimensionPixelSize(R.dimen.general_spacing)
            for (option in getFilterOptions()) {
                // For example, option 13 gives the fire icon and the hot label, while any code
                // without a branch, such as 0, falls to the layered icon and the all label.
                val (iconResId, labelResId) = getFilterOptionResources(option)
                addView(TextView(context).apply {
                    text = getString(labelResId)
                    setPadding(padding, padding, padding, padding)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0)
                    compoundDrawablePadding = padding
                    // The label is read back from the row when it is tapped, so the event carries
                    // the displayed string along with the code and the icon id.
                    setOnClickListener { filterActionCallback?.invoke(FilterOptionSelected(option, text.toString(), iconResId)) }
                })
            }
        })
        return binding?.root
    }

    /** The options each filter screen lists, as the feeds' filter sheets offer them. */
    private fun getFilterOptions(): IntArray = when (beginningScreen) {
        // A null or unmatched beginningScreen falls to the else branch, which gives an empty array
        // and a sheet with no rows.
        FilterScreenBottomSheetScreens.POSTS_FILTER -> Constants.FilterArrays.POSTS_FILTER_ARRAY
        // the home feed's types, as ActivityFeedViewModel.fetchFeedPage reads them
        FilterScreenBottomSheetScreens.FEED_TYPE_FILTER -> intArrayOf(12, 13)
        else -> IntArray(0)
    }

    /** The icon and label of a filter option (0 all, 21 posts, 20 comments; 12 following, 13 hot). */
    private fun getFilterOptionResources(option: Int): Pair<Int, Int> = when (option) {
        12 -> Pair(R.drawable.ic_notify_account_group_24dp, R.string.label_following)
        13 -> Pair(R.drawable.ic_action_fire_24dp, R.string.label_hot)
        21 -> Pair(R.drawable.ic_text_24dp, R.string.label_text_profile_filter_posts)
        20 -> Pair(R.drawable.ic_new_comments_20dp_menu, R.string.label_text_profile_filter_comments)
        else -> Pair(R.drawable.ic_layers_triple_outline_24dp, R.string.label_text_profile_filter_all)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Stores the callback used by every row's click listener; a later call replaces the earlier
     * callback.
     */
    fun setFilterActionCallback(filterActionCallback: ((BottomSheetItem) -> Unit)) {
        this.filterActionCallback = filterActionCallback
    }

    companion object {
        private const val EXTRA_BEGINNING_SCREEN =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FilterScreenBottomSheet.EXTRA_BEGINNING_SCREEN"
        private const val EXTRA_POST_DATA =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FilterScreenBottomSheet.EXTRA_POST_DATA"

        fun newInstance(
            beginningScreen: FilterScreenBottomSheetScreens,
            postData: PostData?
        ): FilterScreenBottomSheet {
            // The screen and post data go into the fragment arguments, so onCreate can read them
            // again when the fragment is recreated.
            return FilterScreenBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_BEGINNING_SCREEN, beginningScreen)
                    putParcelable(EXTRA_POST_DATA, postData)
                }
            }
        }
    }
}
