/*
 * Shows one page of emoji strings in a RecyclerView. The strings come from the view model's static
 * list or its favourites list, depending on the adapter class type. A single delegate, registered
 * under view type 0, creates and binds the rows and is told which analytics category to report
 * with. The list is read from the view model on every count and bind, so the adapter keeps no copy
 * and always reflects what the view model holds at that moment.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.delegate.EmojiDelegate
import fragmentinjection.Injector
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.one.ui.adapter.EmojiAdapterClassType
import `in`.melvivan.one.ui.fragment.ChatBottomSheetFragment
import `in`.melvivan.one.ui.fragment.IEmojiFragmentListener
import `in`.melvivan.viewmodels.EmojiViewModel
import app.ui.adapter.base.DelegateAdapterManager
import javax.inject.Inject

class EmojiMenuAdapter(fragmentComponent: Injector,
                       mEmojiMenuActionCallback: ((ChatBottomSheetFragment.UserChatActions,
                                                   String,
                                                   ChatBottomSheetFragment.AnalyticsCategory)
                                                -> Unit)?,
                       private val mEmojiViewModel: EmojiViewModel?,
                       private val mEmojiAdapterClassType: EmojiAdapterClassType,
                       mEmojiFragmentListener: IEmojiFragmentListener)
    : BaseFeedAdapter<RecyclerView.ViewHolder>(fragmentComponent) {

    @Inject
    lateinit var preferences : CacheSharedPreferences

    /**
     * Injection runs in the constructor, before the delegate manager below is built, so
     * preferences is set from the start; reading a lateinit property before it is set throws.
     */
    init {
        fragmentComponent.inject(this)
    }

    private val delegatesManager = DelegateAdapterManager<List<String>>().apply {
            // SMILEYS maps to the OTHERS category, and the only other class type, FREQUENTLY_USED,
            // maps to FREQUENTLY_USED.
            addDelegate(0, EmojiDelegate(mEmojiMenuActionCallback, if(mEmojiAdapterClassType == EmojiAdapterClassType.SMILEYS)
                ChatBottomSheetFragment.AnalyticsCategory.OTHERS
            else
                ChatBottomSheetFragment.AnalyticsCategory.FREQUENTLY_USED,
                mEmojiFragmentListener))
    }

    /**
     * Returns null when there is no view model. The when has no else branch, so a new class type
     * will not compile until it is given a source here.
     */
    private fun getEmojiList(): List<String>? {
        return when (mEmojiAdapterClassType) {
            EmojiAdapterClassType.SMILEYS -> mEmojiViewModel?.staticEmojiView
            EmojiAdapterClassType.FREQUENTLY_USED -> mEmojiViewModel?.favEmojiView
        }
    }

    /**
     * A missing view model or list counts as zero items.
     */
    override fun getItemCount(): Int = getEmojiList()?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty list stands in for a null source, so the delegate always receives a non-null
        // list.
        delegatesManager.onBindViewHolder(getEmojiList() ?: arrayListOf(), position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }
}
