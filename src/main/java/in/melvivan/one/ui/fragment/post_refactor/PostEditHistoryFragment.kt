/*
 * Shows a post's edit history in the recycler-view screen of BaseRecyclerViewFragment. The base
 * class gets its adapter, view model and feed binding from this class's getters. newInstance
 * stores the post under ARGUMENT_POST_DATA, and onCreate copies it into the view model's
 * currentPost after building the view model and adapter. onCreateView inflates the binding whose
 * partialFeed is handed to the base class. init does nothing but log a screen-view analytics
 * event, and that event is skipped when no post reached the view model.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.feed.EmptyStateAdapter
import app.binding.PartialFeedBinding
import app.binding.PostEditHistoryBinding
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.util.AnalyticsTracker.Companion.postAuthorBundle
import `in`.melvivan.data.util.AnalyticsTracker.Companion.postBundle
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.post_refactor.PostEditHistoryViewModel

class PostEditHistoryFragment : BaseRecyclerViewFragment(),
    IFragment {
    private var mPostEditHistoryViewModel: PostEditHistoryViewModel? = null
    private var mPostEditHistoryAdapter: EmptyStateAdapter? = null
    private var mBinding: PostEditHistoryBinding? = null

    /**
     * Sends a single sv_edit_history event. The Firebase part is built by postBundle with -1 as
     * its second argument, the Amplitude part by postAuthorBundle, and the middle slot is null.
     * The method returns without tracking when the view model or its currentPost is null.
     */
    private fun handleAnalyticEvents() {
        if (mPostEditHistoryViewModel == null) return
        val postData = mPostEditHistoryViewModel?.currentPost ?: return
        val eventName = "sv_edit_history"
        val firebaseBundle = postBundle(postData, -1)
        val amplitudeBundle = postAuthorBundle(postData)
        analyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.create(eventName, firebaseBundle),
            null,
            AnalyticsData.AmplitudeEvent.create(eventName, amplitudeBundle)
        )

    }

    companion object {
        @JvmStatic
        fun newInstance(postData: PostData): PostEditHistoryFragment {
            return PostEditHistoryFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in onCreate, or currentPost stays
                    // unset and no analytics event is sent.
                    putParcelable("ARGUMENT_POST_DATA", postData)
                }
            }
        }
    }

    override fun getFragmentName(): String = PostEditHistoryFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject View Model.
        mPostEditHistoryViewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory
        ).get(PostEditHistoryViewModel::class.java)

        // Initialise the adapter.
        mPostEditHistoryAdapter =
            EmptyStateAdapter(injector(), this, impressionTracker)

        // arguments is null if the fragment was built without newInstance; currentPost is then
        // left as it was.
        arguments?.apply {
            mPostEditHistoryViewModel?.currentPost =
                getParcelable("ARGUMENT_POST_DATA")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set binding.
        mBinding = PostEditHistoryBinding.inflate(inflater, container, false)
        return mBinding?.root
    }



    /**
     * Null until onCreate has created the adapter.
     */
    override fun getBaseRecyclerViewAdapter(): EmptyStateAdapter? = mPostEditHistoryAdapter

    override fun init() {
        handleAnalyticEvents()
    }

    override fun getBaseRecyclerViewModel(): PostEditHistoryViewModel? = mPostEditHistoryViewModel

    override fun getCommonFeedBinding(): PartialFeedBinding? = mBinding?.partialFeed

    override fun dispose() {

    }

    override fun setTitle() {

    }

    /**
     * Gives the impression tracker an empty bundle, so this screen adds no metadata.
     */
    override fun getImpressionScreenMeta(): Bundle = Bundle()

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
