/*
 * Creates comment-reply rows for PostData when the surrounding screen's view type matches. Each
 * new holder gets its own ViewHolderComponent, built from the injected Injector, along with the
 * reply listener, which may be null. Binding then hands the PostData to the holder.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import fragmentinjection.Injector
import app.viewholderscope.ViewHolderModule
import app.viewholderscope.ViewHolderComponent
import app.ui.adapter.base.AdapterDelegate
import app.binding.CommentReplyBinding
import feed.DelegateListener
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.adapter.viewholder.BaseCommunityPostReplyViewHolder.PostReplyListener
import `in`.melvivan.one.ui.adapter.viewholder.CommunityPostViewHolder

internal class CommunityPostReplyDelegate(
    private val mFragmentComponent: Injector,
    private val mDelegateListener: DelegateListener,
    private var mCommunityPostReplyListener: PostReplyListener?
) : AdapterDelegate<PostData, DataModel, CommunityPostViewHolder>() {
    override fun isForViewType(
        item: DataModel,
        items: List<DataModel>,
        position: Int
    ): Boolean {
        // The type check comes first so type() can be called through a smart cast, and && stops
        // before getViewType() for other items. Only a type() of 3 under view type 52 is claimed.
        return item is PostData && item.type() == 3 && mDelegateListener.getViewType() ==
                52
    }

    override fun onCreateViewHolder(parent: ViewGroup): CommunityPostViewHolder {
        return CommunityPostViewHolder(
            CommentReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            buildAdapterComponent(),
            mCommunityPostReplyListener
        )
    }

    /**
     * Called once for each created holder, so every holder receives a fresh component with a new
     * ViewHolderModule.
     */
    fun buildAdapterComponent(): ViewHolderComponent {
        return mFragmentComponent.adapterComponentBuilder()
            .adapterModule(ViewHolderModule()).build()
    }

    override fun onBindViewHolder(
        item: PostData,
        holder: CommunityPostViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }
}
