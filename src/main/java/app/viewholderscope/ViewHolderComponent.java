/*
 * Dagger subcomponent whose inject methods each take one view holder type and fill that holder's
 * @Inject fields from the bindings this component can reach. It is obtained through the nested
 * Builder, which needs a ViewHolderModule before build is called. Every inject method is an
 * overload of one name, so the holder's declared type at the call site picks the method. A holder
 * whose class is not listed compiles only if it extends a listed type, and then only that
 * supertype's fields are filled.
 */
package app.viewholderscope;

import dagger.Subcomponent;

/**
 * The view-holder-scoped component: fills each view holder's fields from the fragment and app
 * components.
 */
@Subcomponent(modules = ViewHolderModule.class)
public interface ViewHolderComponent {

    // inject overloads
    void inject(in.melvivan.one.ui.adapter.viewholder.FooterItemViewHolder holder);

    /**
     * Adding a new holder type means adding an overload like these; otherwise its fields stay
     * unset after injection.
     */
    void inject(in.melvivan.one.ui.adapter.viewholder.UnReadMessageBarViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.ProfileServiceCardViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.DiscoverUserSuggestionViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.BlockUserViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.FollowUserCardViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.UnReadChannelViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.ChannelFeedViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.ChannelPostDetailViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.CommunityPostDetailViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.CommunityPostReplyInvertedFooterViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.CommunityPostReplyViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.CommunityPostViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.PostReplyViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.CommunitySearchViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.CourseContentViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.DiscoverSectionFooterViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.DiscoverServiceCardViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.MuteUserCardViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.PaymentPlanViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.PopularServicesCardViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.PurchasesItemViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.SupportChannelViewHolder holder);

    // end inject overloads

    @Subcomponent.Builder
    interface Builder {
        /**
         * The only abstract setter. Dagger implements it, and the two default methods below
         * forward to it, so any of the three names sets the same module.
         */
        Builder viewHolderModule(ViewHolderModule module);

        /**
         * Builds the subcomponent with whichever module was last given to any of the setters.
         */
        ViewHolderComponent build();

        /**
         * Alias kept for callers that use the shorter name; it behaves exactly like
         * viewHolderModule.
         */
        default Builder module(ViewHolderModule module) {
            return viewHolderModule(module);
        }

        /**
         * Another alias for viewHolderModule; it returns the same builder, so calls can still be
         * chained.
         */
        default Builder adapterModule(ViewHolderModule module) {
            return viewHolderModule(module);
        }
    }
}
