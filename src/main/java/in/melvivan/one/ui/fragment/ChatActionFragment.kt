/*
 * Shows a reply action, an emoji-menu opener and five quick-reaction emoji views, and passes each
 * tap to a callback as a ChatBottomSheetFragment.UserChatActions value. After the view is
 * inflated, onViewCreated fills the emoji views and then makes this fragment their click listener.
 * The callback is set from outside through setCallback; until then, taps do nothing.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ChatActionBinding
import collage.performAction
import `in`.melvivan.data.Constants
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.hexToString
import `in`.melvivan.one.ui.BaseFragment

class ChatActionFragment : BaseFragment(),View.OnClickListener{
    private var binding: ChatActionBinding? = null
    private var emojiViews: List<TextView>? = null
    private var callback : ((ChatBottomSheetFragment.UserChatActions, String?) -> Unit)? = null

    companion object{
        fun newInstance() : ChatActionFragment{
            return ChatActionFragment()
        }
    }

    /**
     * Favourites come first because the set keeps insertion order, and a default already saved as
     * a favourite is not repeated. For example, favourites [A, B] and defaults [B, C, D, E] give
     * A, B, C, D, E.
     */
    private fun prepareEmojiViews(){
        val emojiSet = mutableSetOf<String>()

        val savedEmojis = mCacheSharedPreferences.favouriteEmojis.toList()
        emojiSet.addAll(savedEmojis)

        val defaultEmojis = Constants.EMOJI_NAMES_SHORT.keys.toList()
        emojiSet.addAll(defaultEmojis)

        binding?.let {
            emojiViews = listOf(
                it.textViewEmoji1,
                it.textViewEmoji2,
                it.textViewEmoji3,
                it.textViewEmoji4,
                it.textViewEmoji5
            )
        }

        // Views beyond the number of collected emojis keep their layout text and get no tag. The
        // tag holds the raw hex key, and the text shows its decoded form.
        emojiViews?.forEachIndexed { index, view ->
            if (index < emojiSet.size) {
                val emoji = emojiSet.elementAt(index)
                view.text = emoji.hexToString()
                view.tag = emoji
            }
        }

    }

    private fun handleClicks(){
        binding?.apply {
            arrayOf(
                preferenceViewReply,
                textViewOpenEmojiMenu,
                textViewEmoji1,
                textViewEmoji2,
                textViewEmoji3,
                textViewEmoji4,
                textViewEmoji5
            ).performAction { setOnClickListener(this@ChatActionFragment) }
        }
    }

    override fun onClick(v: View?) {
        // Any view other than reply and the emoji-menu opener counts as an emoji and sends its tag
        // as text, so a view with no tag sends "null".
        when(v?.id){
            R.id.preference_view_reply -> callback?.invoke(ChatBottomSheetFragment.UserChatActions.REPLY,null)
            R.id.text_view_open_emoji_menu -> callback?.invoke(ChatBottomSheetFragment.UserChatActions.OPEN_EMOJI_MENU,null)
            else -> callback?.invoke(ChatBottomSheetFragment.UserChatActions.EMOJI_REACTION,v?.tag.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = ChatActionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareEmojiViews()
        handleClicks()
    }

    /**
     * Replaces any earlier callback, and onClick reads the field at each tap, so it can be set
     * after the view exists.
     */
    fun setCallback(callback : ((ChatBottomSheetFragment.UserChatActions,String?) -> Unit)){
        this.callback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
