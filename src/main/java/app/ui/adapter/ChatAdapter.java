/*
 * Renders a chat list in a RecyclerView by routing every row to one of several adapter delegates,
 * each registered under a fixed view type number in the constructor. Rows, their count and per-row
 * data all come from the ChatListPresenter that the provider returns on each call, so the adapter
 * holds no list of its own. While binding in chat type 201 it also requests paging in both
 * directions and reports the bound position for the floating button. The adapter is handed to
 * several delegates and answers its DelegateListener queries from the same presenter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ChatListPresenter;

import fragmentinjection.Injector;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.MessageData;
import in.melvivan.one.ui.adapter.viewholder.ChatRequestsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChatUserViewHolder;
import in.melvivan.one.ui.fragment.ChatBottomSheetFragment;

import java.util.Date;
import java.util.List;

import app.ui.delegate.ChatMessageDelegate;
import app.ui.delegate.ChatRequestsAdapter;
import app.ui.delegate.ChatUserAdapter;
import app.ui.delegate.DefaultCardAdapter;
import app.ui.delegate.UnReadMessageBarAdapter;

public class ChatAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks through which the adapter and its message delegate report clicks, reactions,
     * paging requests and the bound position to the host.
     */
    public interface ChatListener {
        void onUserProfileClicked(MessageData postData);

        void onChatDisclaimerClick();

        void onChatMessageClicked(MessageData data, int position, ChatBottomSheetFragment.ChatBottomSheetScreens sheetScreens);

        void onChatMessageReacted(MessageData data, String reaction);

        void onFabStateChange(int position);

        /**
         * loaderType is 1 for loading past the end of the list and 2 for loading near its start,
         * matching the two checks in onBindViewHolder.
         */
        void onLoadMore(int loaderType);
    }

    public interface ChatPresenterProvider {
        ChatListPresenter getPresenter();
    }

    private final ChatListener listener;

    private final ChatPresenterProvider presenterProvider;

    private final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<DataModel>> delegateManager;

    /**
     * Kept as a field so updateReactionState can change its view mode after construction.
     */
    private final ChatMessageDelegate reactionDelegate;

    public ChatAdapter(Injector sharedInjector,
                       Context context,
                       ChatPresenterProvider presenterProvider,
                       ChatUserViewHolder.ChatItemListener chatItemListener,
                       ChatListener chatListener,
                       ChatRequestsCardViewHolder.RequestCardListener requestCardListener) {
        super(sharedInjector);
        sharedInjector.inject(this);
        this.presenterProvider = presenterProvider;
        this.listener = chatListener;
        delegateManager = new com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<>();

        reactionDelegate = new ChatMessageDelegate(chatListener, this);

        // getItemViewType returns the number of whichever delegate accepts the item, and
        // onCreateViewHolder hands that number back to build the holder. Type 0 is an ordinary
        // registration for the default card, not a fallback.
        delegateManager.addDelegate(1,
                        new ChatUserAdapter(context, chatItemListener))
                .addDelegate(2,
                        reactionDelegate)
                .addDelegate(4,
                        new UnReadMessageBarAdapter(sharedInjector, this))
                .addDelegate(5,
                        new ChatRequestsAdapter(context, requestCardListener, this))
                .addDelegate(0, new DefaultCardAdapter());
    }

    /**
     * Any visible message may render differently in the new mode, so every row is rebound rather
     * than a single item.
     */
    public void updateReactionState(int viewMode) {
        reactionDelegate.setViewMode(viewMode);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
                                 List<Object> payloads) {
        // RecyclerView's default implementation forwards to the two-argument onBindViewHolder
        // below and ignores the payloads, so partial updates rebind the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getViewType() {
        return presenterProvider.getPresenter().getChatType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // In chat view type 201, load more items when binding near either end of the list
        if (presenterProvider.getPresenter().getChatType() == 201
                && listener != null) {
            // With 30 display items, binding position 25 or later asks for loader 1 if the
            // presenter allows it. The loading state is set on the presenter before the host
            // callback fires.
            if (position >= getItemCount() - 5 &&
                    presenterProvider.getPresenter().canLoad(1)) {
                presenterProvider.getPresenter().setChatLoadingState(true);
                listener.onLoadMore(1);
            }
            // Positions 0 to 5 ask for loader 2. On a short list both checks can pass in one bind:
            // with 8 items, position 3 meets both 3 >= 3 and 3 <= 5.
            if (position <= 5 &&
                    presenterProvider.getPresenter().canLoad(2)) {
                presenterProvider.getPresenter().setMessagesLoadingState(true);
                listener.onLoadMore(2);
            }
            listener.onFabStateChange(position);
        }
        // Binding happens for every chat type, from the same display list that getItemCount and
        // getItemViewType read, so positions stay aligned.
        delegateManager.onBindViewHolder(presenterProvider.getPresenter()
                        .getDisplayItems(),
                position,
                holder);
    }

    @Override
    public int getUnreadOffset() {
        return presenterProvider.getPresenter().getUnreadOffset();
    }

    @Override
    public int getCurrentUserId() {
        return presenterProvider.getPresenter().getCurrentUserId();
    }

    @Override
    public int getItemCount() {
        return presenterProvider.getPresenter().getDisplayItems().size();
    }

    /***
     * Returns a type to render as per business logic
     */
    @Override
    public int getItemViewType(int position) {
        return delegateManager.getItemViewType(presenterProvider.getPresenter()
                            .getDisplayItems(),
                position);
    }

    @Override
    public Date getNextMessageTime(int position) {
        return presenterProvider.getPresenter()
                .getMessageDate(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegateManager.onCreateViewHolder(parent, viewType);
    }
}
