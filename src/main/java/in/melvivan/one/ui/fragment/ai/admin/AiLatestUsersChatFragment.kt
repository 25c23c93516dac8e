/*
 * Shows an admin feed of users' latest AI chats and opens that user's chat screen when a row is
 * tapped. The base recycler fragment drives loading and display through the getters here, which
 * hand it the view model, the inflated binding and the adapter. The fragment passes itself to the
 * adapter twice: once as the impression listener and once as the chat-row listener.
 */
package `in`.melvivan.one.ui.fragment.ai.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.BaseDataAdapter
import app.binding.PartialFeedBinding
import `in`.melvivan.data.api.model.ChatData
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.adapter.viewholder.ChatUserViewHolder
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ai.AiLatestUserChatViewModel

class AiLatestUsersChatFragment : BaseRecyclerViewFragment(),
    ChatUserViewHolder.ChatItemListener, IFragment {

    private var mBinding: PartialFeedBinding? = null
    /**
     * Lazy, so the view model is built on first use from this fragment's own store and the
     * injected factory.
     */
    private val mViewModel: AiLatestUserChatViewModel by lazy {
        ViewModelProvider(
            viewModelStore, viewModelFactory
        )[AiLatestUserChatViewModel::class.java]
    }
    /**
     * Lazy because requireContext() only works once the fragment is attached. The tracker is
     * passed as null, which matches the adapter marking no row as impression-eligible.
     */
    private val mAdapter: AiLatestUsersChatAdapter by lazy {
        AiLatestUsersChatAdapter(
            injector(), this, null, requireContext(), this
        )
    }

    companion object {
        fun newInstance(
        ): AiLatestUsersChatFragment = AiLatestUsersChatFragment()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Stored so getCommonFeedBinding can return it; until onCreateView runs, that getter
        // returns null.
        mBinding = PartialFeedBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun init() {}

    override fun setTitle() {}

    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel = mViewModel
    override fun getCommonFeedBinding(): PartialFeedBinding? = mBinding

    override fun getBaseRecyclerViewAdapter(): BaseDataAdapter = mAdapter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dispose() {}
    override fun getFragmentName(): String = "AiLatestUsersChatFragment"
    override fun getImpressionScreenMeta(): Bundle = Bundle()


    /**
     * The launch is passed as a block to getAttachedFragmentContext, whose receiver serves as the
     * intent's context. When data is null, the chat screen is opened with a null userId.
     */
    override fun onChatItemClick(data: ChatData?, position: Int) {
        getAttachedFragmentContext {
            startActivity(
                ContainerActivity.buildIntentWithToolbar(
                    this,
                    ContainerActivityScreens.ContainerAiChatFragment(userId = data?.senderId)
                )
            )
        }
    }
}
