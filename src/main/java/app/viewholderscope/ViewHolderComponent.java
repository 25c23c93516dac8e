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

    void inject(in.melvivan.one.ui.adapter.viewholder.UnReadMessageBarViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.ProfileServiceCardViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.DiscoverUserSuggestionViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.BlockUserViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.FollowUserCardViewHolder holder);

    void inject(in.melvivan.one.ui.adapter.viewholder.UnReadChannelViewHolder holder);

    // end inject overloads

    @Subcomponent.Builder
    interface Builder {
        Builder viewHolderModule(ViewHolderModule module);

        ViewHolderComponent build();

        default Builder module(ViewHolderModule module) {
            return viewHolderModule(module);
        }

        default Builder adapterModule(ViewHolderModule module) {
            return viewHolderModule(module);
        }
    }
}
