/*
 * Shows an emoji picker made of two lists, frequently used and smileys, each an EmojiMenuAdapter
 * reading from the shared EmojiViewModel. Once the view exists, it builds both adapters, asks the
 * view model to load favourite and static emojis, and collects the view model's loaded flows to
 * refresh the lists. Taps come back through onTextClick, which saves the emoji as a favourite and
 * reports it through the event callback.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.adapter.EmojiMenuAdapter
import app.binding.EmojiMenuBinding
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.adapter.EmojiAdapterClassType
import `in`.melvivan.viewmodels.EmojiViewModel
import javax.inject.Inject

class EmojiMenuFragment : BaseFragment(), IEmojiFragmentListener {

    /**
     * Handed to both adapters by value in onViewCreated, so it must be set before the view is
     * created; later changes do not reach them.
     */
    private var userActionCallback: ((ChatBottomSheetFragment.UserChatActions, String?, ChatBottomSheetFragment.AnalyticsCategory?) -> Unit)? = null
    /**
     * Read at tap time, so it may be set at any point; while it is null, taps are still saved as
     * favourites.
     */
    private var eventCallback: ((EmojiSelection) -> Unit)? = null
    private var binding: EmojiMenuBinding? = null

    private var frequentlyUsedAdapter: EmojiMenuAdapter? = null
    private var smileysAdapter: EmojiMenuAdapter? = null

    @Inject
    lateinit var mEmojiViewModel: EmojiViewModel

    @Inject
    lateinit var cacheSharedPreferences: CacheSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
    }

    companion object {
        fun newInstance(): EmojiMenuFragment {
            val fragment = EmojiMenuFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EmojiMenuBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        frequentlyUsedAdapter = EmojiMenuAdapter(injector(),userActionCallback,mEmojiViewModel,EmojiAdapterClassType.FREQUENTLY_USED,this)
        // The two adapters differ only in class type, and this fragment is the listener for their
        // emoji taps.
        smileysAdapter = EmojiMenuAdapter(injector(),userActionCallback,mEmojiViewModel,EmojiAdapterClassType.SMILEYS,this)

        binding?.recyclerViewFrequentlyUsed?.adapter = frequentlyUsedAdapter
        binding?.recyclerViewSmileys?.adapter = smileysAdapter

        loadEmojis()
        handleObservers()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadEmojis() {
        mEmojiViewModel.loadFavEmojis()
        mEmojiViewModel.loadStaticEmojis()
    }

    private fun handleObservers() {
        // Collection pauses whenever the view is not resumed and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            mEmojiViewModel.favEmojisLoadedFlow.collect {
                // The header only becomes visible once favourites exist, and nothing here hides it
                // again.
                if (mEmojiViewModel.favEmojiView.isNotEmpty()) {
                    binding?.textViewFrequentlyUsed?.visibility = View.VISIBLE
                    frequentlyUsedAdapter?.notifyDataSetChanged()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            mEmojiViewModel.staticEmojisLoadedFlow.collect {
                smileysAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun setUserActionCallback(callback: (ChatBottomSheetFragment.UserChatActions, String?, ChatBottomSheetFragment.AnalyticsCategory?) -> Unit) {
        userActionCallback = callback
    }

    fun setEventCallback(callback: (EmojiSelection) -> Unit) {
        eventCallback = callback
    }

    override fun onTextClick(emoji: String) {
        // click from the adapter will add to frequently used emojis
        cacheSharedPreferences.addFavouriteEmoji(emoji)
        eventCallback?.invoke(EmojiSelection.Selected(emoji))
    }
}
