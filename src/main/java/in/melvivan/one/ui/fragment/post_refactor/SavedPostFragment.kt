/*
 * Shows a feed of saved posts through the shared flow of BasePostFragment, which reaches the
 * adapter, view model and feed binding through the overrides here. The view model and the
 * SavedFeedDelegate adapter are lazy, so each is built on its first access. The binding exists
 * from onCreateView until onDestroyView clears it. The name saved_posts_feeds is reused for screen
 * events, the Amplitude screen view and the impression origin.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.feed.SavedFeedDelegate
import app.binding.PartialFeedBinding
import app.binding.SavedPostBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.ScreenEventData
import `in`.melvivan.viewmodels.post_refactor.SavePostViewModel

class SavedPostFragment : BasePostFragment(), BasePostCallbacks, IFragment {
    override fun getFragmentName(): String = SavedPostFragment::class.java.simpleName

    private var mBinding: SavedPostBinding? = null

    /**
     * Built on first access from viewModelStore, so that first access must come once the fragment
     * is attached.
     */
    private val mSavePostViewModel by lazy {
        ViewModelProvider(
            viewModelStore, viewModelFactory
        ).get(SavePostViewModel::class.java)
    }

    private val mSavePostAdapter by lazy {
        SavedFeedDelegate(injector(), this, impressionTracker, this)
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            postViewType: Int,
            postFeedType: Int = 0,
            postEntity: Int = 0,
            digestType: Int = 2,
            isFirstLaunch: Boolean = false
        ): SavedPostFragment {
            val fragment = SavedPostFragment()
            val bundle = Bundle()
            bundle.apply {
                putInt("ARGUMENT_VIEW_TYPE", postViewType)
                putInt("ARGUMENT_FEED_TYPE", postFeedType)
                putInt("ARGUMENT_POST_ENTITY", postEntity)
                putInt("ARGUMENT_DIGEST_TYPE", digestType)
                putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        super.init()
        // Runs after super.init(), so this subtitle is the last one init applies.
        setEmptySubTitle(getString(R.string.label_desc_no_saved_posts))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, once the base setup is done.
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with an inflater taken from context rather than the one passed in.
        mBinding =
            SavedPostBinding.inflate(LayoutInflater.from(context), container, false)

        return mBinding?.root
    }


    override fun getImpressionScreenMeta(): Bundle {
        val bundle = Bundle()
        // origin uses the same value as getAmplitudeScreenView.
        bundle.putString("origin", getAmplitudeScreenView())
        return bundle
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference makes getCommonFeedBinding return null until the view is inflated
        // again.
        mBinding = null
    }

    override fun getBasePostAdapter(): SavedFeedDelegate {
        return mSavePostAdapter
    }

    override fun getBasePostViewModel(): SavePostViewModel {
        return mSavePostViewModel
    }

    override fun dispose() {}

    override fun setTitle() {}

    override fun getScreenEventParameters(): ScreenEventData {
        return ScreenEventData("saved_posts_feeds", "saved_posts_feeds")
    }

    override fun getEventCategory(): String {
        return "undefined"
    }

    override fun getAmplitudeScreenView(): String {
        return "saved_posts_feeds"
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return mBinding?.commonFeedLayout
    }
}
