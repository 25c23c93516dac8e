/*
 * Creates inverted comment-reply rows for PostData items. onCreateViewHolder inflates
 * CommentReplyInvertedBinding and gives the holder a freshly built ViewHolderComponent plus the
 * reply listener, which may be null. onBindViewHolder then passes the item to PostReplyViewHolder.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import fragmentinjection.Injector
import app.viewholderscope.ViewHolderModule
import app.viewholderscope.ViewHolderComponent
import app.ui.adapter.base.AdapterDelegate
import app.binding.CommentReplyInvertedBinding
import feed.DelegateListener
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.adapter.viewholder.BaseCommunityPostReplyViewHolder.PostReplyListener
import `in`.melvivan.one.ui.adapter.viewholder.PostReplyViewHolder

class PostReplyDelegate(
    private val mFragmentComponent: Injector,
    private val mDelegateListener: DelegateListener,
    private var mCommunityPostReplyListener: PostReplyListener?
) : AdapterDelegate<PostData, DataModel, PostReplyViewHolder>() {
    override fun isForViewType(
        item: DataModel,
        items: List<DataModel>,
        position: Int
    ): Boolean {
        // Checking for PostData first lets type() be called through a smart cast, and && skips
        // getViewType() for other items. A match needs a type() of 3 and a view type of 52.
        return item is PostData && item.type() == 3 && mDelegateListener.getViewType() ==
                52
    }

    override fun onCreateViewHolder(parent: ViewGroup): PostReplyViewHolder {
        return PostReplyViewHolder(
            CommentReplyInvertedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            buildAdapterComponent(),
            mCommunityPostReplyListener
        )
    }

    /**
     * A new component with its own ViewHolderModule is built for each holder created.
     */
    fun buildAdapterComponent(): ViewHolderComponent {
        return mFragmentComponent.adapterComponentBuilder()
            .adapterModule(ViewHolderModule()).build()
    }

    override fun onBindViewHolder(
        item: PostData,
        holder: PostReplyViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }
}
