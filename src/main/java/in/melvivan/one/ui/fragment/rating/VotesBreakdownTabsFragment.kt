/*
 * Builds vote-breakdown tabs for a post: an upvotes tab always, and a downvotes tab only when
 * there are downvotes. `onCreate` reads the post data, a reactions string and an optional flag
 * from the arguments, then `setUpReactionInfoList` parses the string into `listOfReactionInfo`.
 * `onViewCreated` adds one `VotesBreakdownFragment` per list entry to the base class's pager
 * adapter and picks the starting tab. `TabLayoutMediator` labels each tab through `getPageTitle`
 * from the same list, so list order sets tab order. `newInstance` is where the arguments are set.
 */
package `in`.melvivan.one.ui.fragment.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.BaseTabsBinding
import app.content.ContentStateUtils
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostReactionsData.ReactionData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.ui.fragment.BaseTabsFragment
import `in`.melvivan.one.ui.fragment.VotesBreakdownFragment
import `in`.melvivan.one.ui.fragment.VotesTypeModel

class VotesBreakdownTabsFragment : BaseTabsFragment() {

    private lateinit var binding: BaseTabsBinding
    private var postData: PostData? = null
    private var reactionsInfo: String? = null
    private var mShowDownvoteBreakdown: Int? = null

    /**
     * The ordered tab model: index 0 is always upvotes, and index 1 exists only when the downvote
     * count is positive.
     */
    private val listOfReactionInfo = arrayListOf<ReactionData>()

    /**
     * Return string value of title to show in [TabLayout]
     */
    private fun getPageTitle(position: Int): CharSequence {
        val t = listOfReactionInfo[position]
        // Type 1 maps to the upvotes label; any other type, including the dislike constant, maps
        // to downvotes.
        val type = getString(
            when (t.type) {
                1 -> R.string.label_upvotes
                else -> R.string.label_down_votes
            }
        )

        // The title is the label followed by the count, passed through
        // `NumberUtils.formatCompact`, in parentheses.
        return "$type (${NumberUtils.formatCompact(t.count.toDouble())})"
    }

    private fun setUpReactionInfoList() {
        var upvotesCount: Int = 0
        var downvotesCount: Int = 0

        val tempList = ContentStateUtils.parseReactions(reactionsInfo)
        // If several entries share a type, the last one's count wins. Types other than 1 and the
        // dislike constant are ignored.
        tempList.forEach { ri ->
            when (ri.getType()) {
                1 -> upvotesCount = ri.getCount().toInt()
                Constants.ReactionType.POST_REACTION_DISLIKE -> downvotesCount = ri.getCount().toInt()
            }
        }

        // For example, parsed upvotes 12 with downvotes 0 give a single entry (12, 1). Downvotes
        // of 3 would add a second entry (3, dislike).
        listOfReactionInfo.add(ReactionData.create(upvotesCount, 1))
        if (downvotesCount > 0) {
            listOfReactionInfo.add(ReactionData.create(downvotesCount, Constants.ReactionType.POST_REACTION_DISLIKE))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            postData = args.getParcelable(POST_DATA)
            reactionsInfo = args.getString(REACTIONS_INFO)
            mShowDownvoteBreakdown = args.getIntOrNull(SHOW_DOWNVOTE_BREAKDOWN)
        }

        // Runs once per `onCreate` and only appends, so each new instance starts from an empty
        // list.
        setUpReactionInfoList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without post data no pages are added, which leaves the pager empty.
        postData?.let {
            listOfReactionInfo.forEachIndexed { index, t ->
                statePagerAdapter.addFragment(
                    VotesBreakdownFragment.create(VotesTypeModel(t.type, it)),
                    index
                )
            }
        }

        binding.viewPager.adapter = statePagerAdapter
        // Starts on the downvotes tab only when that tab exists and the flag equals 1; otherwise
        // it starts on the first tab. For example, flag 1 with only an upvotes tab still starts at
        // 0.
        binding.viewPager.currentItem =
            if (statePagerAdapter.itemCount > 1 && mShowDownvoteBreakdown == 1) 1 else 0
        binding.tabLayout.isInlineLabel = true
        binding.tabLayout.tabIconTint = null
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getPageTitle(position)
        }.attach()
    }

    override fun getCommonBaseTabBinding(): BaseTabsBinding = binding

    companion object {
        const val POST_DATA = "`in`.melvivan.one.ui.fragment.rating.POST_DATA"
        const val REACTIONS_INFO = "`in`.melvivan.one.ui.fragment.rating.REACTIONS_INFO"
        const val SHOW_DOWNVOTE_BREAKDOWN = "`in`.melvivan.one.ui.fragment.rating.SHOW_DOWNVOTE_BREAKDOWN"

        @JvmStatic
        fun newInstance(
            postData: PostData,
            reactionsInfo: String?,
            showDownvoteBreakdown: Int?
        ) = VotesBreakdownTabsFragment().apply {
            // The flag is stored with `putIntOrNull` and read back with `getIntOrNull` in
            // `onCreate`, which lets a null flag be passed through.
            val args = Bundle()
            with(args) {
                putParcelable(POST_DATA, postData)
                putString(REACTIONS_INFO, reactionsInfo)
                putIntOrNull(SHOW_DOWNVOTE_BREAKDOWN, showDownvoteBreakdown)
            }
            arguments = args
        }
    }

}
