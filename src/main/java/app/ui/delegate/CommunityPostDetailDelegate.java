/*
 * Renders PostDetailCardData items as the post detail card and accepts every such item, whatever
 * the screen. The quoteExperiment flag is fixed at construction. It chooses one of two layouts and
 * is also passed into the holder, so layout and holder always agree. Each holder gets its own
 * ViewHolderComponent built from the Injector, and binding hands the whole card data to the
 * holder.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.PostDetailCardData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostDetailViewHolder;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import fragmentinjection.Injector;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class CommunityPostDetailDelegate extends AbsListItemAdapterDelegate<PostDetailCardData, DataModel, CommunityPostDetailViewHolder> {

    private final Injector appComponent;
    private final CommunityPostDetailViewHolder.CommunityPostActionListener detailListener;
    /**
     * Boxed Boolean that is unboxed in onCreateViewHolder's conditional, so a null value there
     * throws NullPointerException when the first holder is created.
     */
    private final Boolean quoteExperiment;

    public CommunityPostDetailDelegate(
            Injector appComponent,
            CommunityPostDetailViewHolder.CommunityPostActionListener detailListener,
            Boolean quoteExperiment) {
        this.appComponent = appComponent;
        this.detailListener = detailListener;
        this.quoteExperiment = quoteExperiment;
    }

    @NonNull
    @Override
    protected CommunityPostDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // true picks the experiment layout and false the standard quote layout; the same flag
        // reaches the holder as its last argument.
        return new CommunityPostDetailViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(quoteExperiment ? R.layout.partial_community_post_detail_card_quote_experiment_24 :
                        R.layout.partial_community_post_detail_card_quote_layout
                        , parent, false),
                createComponent(),
                detailListener,
                quoteExperiment);
    }

    /**
     * A new component and a new ViewHolderModule on each call, so there is one per created holder.
     */
    public ViewHolderComponent createComponent() {
        return appComponent.viewHolderComponentBuilder().viewHolderModule(new ViewHolderModule()).build();
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // No view type check: any PostDetailCardData matches, on any screen.
        return item instanceof PostDetailCardData;
    }

    @Override
    protected void onBindViewHolder(PostDetailCardData item, @NonNull CommunityPostDetailViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The whole card data goes to the holder; this delegate passes no screen state.
        viewHolder.bind(item);
    }
}
