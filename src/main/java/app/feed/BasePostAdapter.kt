/*
 * Shared base for the post feed adapters. It registers the community post card delegates that
 * every subclass inherits. It answers the base adapter's context queries from
 * delegateFragmentListener when that listener supplies a value, and from the superclass otherwise.
 * Subclasses call super.initDelegates() first and then add their own keys; in the shown subclasses
 * none of those keys collide with the base keys 0, 40, 41, 76 and 77. It also decides which list
 * positions count for impression tracking, and exposes the horizontal section delegate if one was
 * registered under key 20.
 */
package app.feed

import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.CompactCommunityPostAdapter
import app.ui.delegate.CommunityFeedPostDelegate
import app.ui.delegate.DefaultCardAdapter
import app.ui.delegate.HorizontalSectionDelegate
import app.ui.delegate.SlimCommunityPostAdapter
import app.ui.delegate.SuggestedCommunityPostAdapter
import impressions.ImpressionTracker
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.CommunityFeedPostCardData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.LeaderDataWrapper
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.UserDataWrapper
import `in`.melvivan.data.api.model.UserPubData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.post_refactor.PostCommonCallbacks
import java.util.Date

abstract class BasePostAdapter(
    mFragmentComponent: fragmentinjection.Injector,
    mTrackingListener: ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    mIBasePostListener: PostCommonCallbacks? = null): BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {
    /**
     * Kept as a property because constructor parameters without val are not visible inside
     * initDelegates. When it is null, only the default card delegate is registered.
     */
    private val postListener: PostCommonCallbacks? = mIBasePostListener
    /**
     * One pool per adapter instance, which subclasses hand to the HorizontalSectionDelegate they
     * register.
     */
    protected val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * The listener's time is used only when it is non-null. A null listener and a null time both
     * fall back to the base implementation.
     */
    override fun getNextMessageTime(position: Int): Date? {
        val listener = delegateFragmentListener
        if (listener != null) {
            val nextMessageTime: Date? = listener.getNextMessageTime(position)
            if (nextMessageTime != null) {
                return nextMessageTime
            }
        }
        return super.getNextMessageTime(position)
    }

    override fun initDelegates() {
        super.initDelegates()
        delegatesManager.addDelegate(DEFAULT_VIEW_TYPE, DefaultCardAdapter())
        // The four community post delegates need these callbacks, so they are skipped without
        // them. Every shown subclass takes a non-null listener type, so in those adapters they are
        // always registered.
        if (postListener != null) {
            delegatesManager.addDelegate(SLIM_COMMUNITY_POST_VIEW_TYPE, SlimCommunityPostAdapter(postListener, this))
                .addDelegate(COMPACT_COMMUNITY_POST_VIEW_TYPE, CompactCommunityPostAdapter(postListener, this))
                .addDelegate(COMMUNITY_FEED_POST_VIEW_TYPE, CommunityFeedPostDelegate(postListener, this))
                .addDelegate(COMMUNITY_FEED_POST_SIMILAR, SuggestedCommunityPostAdapter(postListener))
        }
    }

    /**
     * Same fallback as getNextMessageTime, written with ?: here. The base value is used when
     * delegateFragmentListener is null or yields null; the overrides below follow the same
     * pattern.
     */
    override fun getCurrentUserId(): Int = delegateFragmentListener?.currentUserId ?: super.getCurrentUserId()

    override fun getPubCategory(): Int = delegateFragmentListener?.pubCategory ?: super.getPubCategory()

    override fun getPubLabel(): String? {
        val listener = delegateFragmentListener
        if (listener != null) {
            val pubLabel: String? = listener.pubLabel
            if (pubLabel != null) {
                return pubLabel
            }
        }
        return super.getPubLabel()
    }

    override fun getUserId(): Int = delegateFragmentListener?.userId ?: super.getUserId()

    override fun getViewType(): Int = delegateFragmentListener?.viewType ?: super.getViewType()

    override fun showComments(): Boolean = delegateFragmentListener?.showComments() ?: super.showComments()

    override fun isImpressionEligible(position: Int): Boolean {
        // Guards the lookup: with 3 data models, position 3 returns false instead of indexing past
        // the end.
        if (position >= getDataModels().size) {
            return false
        }
        val model = getDataModels()[position] as DataModel
        // Posts, user and leader wrappers, user pub data, the post detail card, the training
        // prompt card, the three community feed post card variants and AdMob template cards are
        // tracked. Any other model returns false.
        return model is PostData || model is ViewHolderData.TrainingServicePromptCard
            || model is UserDataWrapper
            || model is LeaderDataWrapper || model is UserPubData || model is ViewHolderData.PostDetailCardData
            || model is CommunityFeedPostCardData.SlimCommunityFeedPostData
            || model is CommunityFeedPostCardData.CompactCommunityFeedPostData
            || model is CommunityFeedPostCardData.CardCommunityFeedPostData
            || model is AdMobTemplateCard
    }
    override fun getAdapterExtras(): HorizontalSectionDelegate?
    {
        // Key 20 is registered only by subclasses. This therefore returns null for an adapter that
        // never adds it, such as PostDetailAdapter, and also when the delegate stored there is of
        // another type.
        val delegate = delegatesManager.getDelegate(HORIZONTAL_LIST_VIEW_TYPE)
        if (delegate != null && delegate is HorizontalSectionDelegate) {
            return delegate as HorizontalSectionDelegate
        }
        return null
    }
    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
        /**
         * Private, so each subclass that needs key 20 redeclares it with the same value;
         * getAdapterExtras only finds their delegate because the values match.
         */
        private const val HORIZONTAL_LIST_VIEW_TYPE = 20
        private const val SLIM_COMMUNITY_POST_VIEW_TYPE = 40
        private const val COMPACT_COMMUNITY_POST_VIEW_TYPE = 41
        private const val COMMUNITY_FEED_POST_VIEW_TYPE = 76
        private const val COMMUNITY_FEED_POST_SIMILAR = 77

    }
}
