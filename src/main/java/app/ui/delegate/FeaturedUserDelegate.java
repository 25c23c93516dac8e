/*
 * Shows UserData and LeaderData items as user suggestion rows on view types 105, 100, 249, 57 and
 * 50. Both models feed the same nine-argument bind on FeaturedUserViewHolder. onBindViewHolder
 * checks which type sits at the position, maps that type's getters onto the arguments and appends
 * the current user id from the DelegateListener. Each holder is built from
 * partial_user_suggestion_item, inflated with the constructor Context, together with its own
 * ViewHolderComponent and the promotion listener.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.LeaderData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import fragmentinjection.Injector;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class FeaturedUserDelegate extends AdapterDelegate<List<DataModel>> {

    /**
     * Built from the constructor Context and reused for every holder.
     */
    private LayoutInflater inflater;
    /**
     * Source of a fresh ViewHolderComponent for each created holder.
     */
    private Injector appComponent;
    private FeaturedUserViewHolder.PromotionUserListener userListener;
    private DelegateListener feedContext;

    public FeaturedUserDelegate(Context context, Injector appComponent, FeaturedUserViewHolder.PromotionUserListener userListener,
                                DelegateListener feedContext) {
        inflater = LayoutInflater.from(context);
        this.appComponent = appComponent;
        this.userListener = userListener;
        this.feedContext = feedContext;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new FeaturedUserViewHolder(inflater.inflate(R.layout.partial_user_suggestion_item, parent, false),
                createComponent(),
                userListener);
    }

    /**
     * The view type is read on every call; for example, a LeaderData on view type 57 matches,
     * while the same item on 102 does not.
     */
    @Override
    protected boolean isForViewType(@NonNull List<DataModel> items, int position) {
        // users and leaders are shown only on these screen view types
        return (items.get(position) instanceof UserData || items.get(position) instanceof LeaderData) &&
                (feedContext.getViewType() == 105 || feedContext.getViewType() == 100 ||
                        feedContext.getViewType() == 249 || feedContext.getViewType() == 57
                        || feedContext.getViewType() == 50);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DataModel> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // isForViewType admits only UserData and LeaderData, so these two branches cover every
        // matched item; any other item falls through and nothing is bound.
        if (items.get(position) instanceof UserData) {
            // UserData supplies the id, username, display name, first name, thumbnail, level,
            // flags and state in the holder's argument order.
            UserData userData = (UserData) items.get(position);
            ((FeaturedUserViewHolder) viewHolder)
                    .bind(userData.userId(),
                            userData.username(),
                            userData.displayName(),
                            userData.firstName(),
                            userData.thumbUrl(),
                            userData.level(),
                            userData.flags(),
                            userData.state(),
                            feedContext.getCurrentUserId());
        } else if (items.get(position) instanceof LeaderData) {
            // LeaderData fills the same slots from its own getters: bio where UserData gives the
            // first name, reputation for level, position for flags, and null for state.
            LeaderData userData = (LeaderData) items.get(position);
            ((FeaturedUserViewHolder) viewHolder)
                    .bind(userData.getUserId(),
                            userData.getUsername(),
                            userData.getDisplayName(),
                            userData.getBio(),
                            userData.getThumbUrl(),
                            userData.getReputation(),
                            userData.getPosition(),
                            null,
                            feedContext.getCurrentUserId());
        }
    }

    /**
     * A new component with a new ViewHolderModule on each call, so there is one per holder.
     */
    public ViewHolderComponent createComponent() {
        return appComponent.viewHolderComponentBuilder().viewHolderModule(new ViewHolderModule()).build();
    }
}
