/*
 * Shows an AI timeline feed through the shared recycler-view base, handing it this fragment's view
 * model, adapter and inflated feed binding. Clicks on an item's root come back through the
 * listener interface and open that post's details in a container bottom sheet. Injection runs in
 * onCreate, and the view model and adapter are built lazily on first use.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.AiTimelineAdapter
import app.binding.PartialFeedBinding
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheetScreens
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.AiTimelineViewModel

class AiTimelineFragment : BaseRecyclerViewFragment(), IFragment, IAiTimelineFragmentListener {
    private var mBinding: PartialFeedBinding? = null
    private val mViewModel: AiTimelineViewModel by lazy {
        // The !! throws unless viewModelFactory is already set when the view model is first read.
        ViewModelProvider(viewModelStore, viewModelFactory!!)[AiTimelineViewModel::class.java]
    }
    private val mAiTimelineAdapter: AiTimelineAdapter by lazy {
        // requireContext() throws if the adapter is first read while the fragment is detached.
        AiTimelineAdapter(requireContext(), injector(), this, impressionTracker, this)
    }

    companion object {
        /**
         * Every sheet opened from this fragment is shown under this one tag.
         */
        private const val BOTTOM_SHEET_TAG = "bottom_sheet_tag"
        fun create(): AiTimelineFragment {
            return AiTimelineFragment()
        }
        @JvmStatic
        fun newInstance() = create()
    }

    override fun init(): Unit = Unit

    override fun setTitle(): Unit = Unit

    override fun getBaseRecyclerViewModel() = mViewModel

    override fun getBaseRecyclerViewAdapter() = mAiTimelineAdapter

    override fun getCommonFeedBinding() = mBinding

    override fun getImpressionScreenMeta(): Bundle = Bundle()

    override fun getFragmentName() = "AiTimelineFragment.kt"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = PartialFeedBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun dispose(): Unit = Unit

    override fun onAiTimeLineRootClick(postData: PostData, position: Int) {
        // Each click builds a new sheet holding the clicked post.
        val fragment = ContainerBottomSheet.create(ContainerBottomSheetScreens.AiTimelineDetailsFragment(postData))
        showBottomSheet(
            BOTTOM_SHEET_TAG, fragment
        )
    }

}
