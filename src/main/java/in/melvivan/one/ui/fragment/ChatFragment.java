/*
 * Runs one chat screen chosen by its view-type argument: 200 lists chats, 202 lists chat requests
 * and 201 shows a single conversation with a message bar. The fragment is mostly the view side of
 * ChatListPresenter: onCreateView attaches the presenter with the arguments and sets up the list,
 * onViewCreated starts the first load, and the presenter calls back through the ChatListView
 * methods to show progress, errors, the request and block bars and list diffs. Taps from the
 * adapter and its view holders either open other screens or go to the presenter, and request
 * outcomes are published on the RxBus. Presenter subscriptions end with the view; the presenter
 * itself is released with the fragment.
 */
package in.melvivan.one.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.presenter.ChatListPresenter;
import app.query.GetNotificationsUseCase;
import app.ui.adapter.ChatAdapter;
import in.melvivan.data.ChatStatusEvent;
import in.melvivan.data.api.model.ChatData;
import in.melvivan.data.api.model.MessageData;
import in.melvivan.data.api.model.MessageInfoData;
import in.melvivan.data.api.model.SubRelationData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.ChatDetailActivity;
import in.melvivan.one.ui.ChatsActivity;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.adapter.viewholder.ChatRequestsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChatUserViewHolder;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.util.CounterFloatingActionButton;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.DraftUtils;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

/**
 * Chats screen: the chat list (view type 200), the chat requests (202) or one conversation (201)
 * with its message bar, all loaded and sent through ChatListPresenter.
 */
public class ChatFragment extends BaseFragment implements IFragment, ChatListPresenter.ChatListView,
        ChatAdapter.ChatListener, ChatAdapter.ChatPresenterProvider, ChatUserViewHolder.ChatItemListener,
        ChatRequestsCardViewHolder.RequestCardListener {

    /**
     * Argument keys carry the full class name so they cannot clash with other entries in the same
     * bundle.
     */
    private static final String ARGUMENT_VIEW_TYPE = "in.melvivan.one.ui.fragment.ChatFragment.ARGUMENT_VIEW_TYPE";
    private static final String ARGUMENT_CHATTER_ID = "in.melvivan.one.ui.fragment.ChatFragment.ARGUMENT_CHATTER_ID";
    private static final String ARGUMENT_CHATTER_NAME = "in.melvivan.one.ui.fragment.ChatFragment.ARGUMENT_CHATTER_NAME";
    private static final String ARGUMENT_THREAD_ID = "in.melvivan.one.ui.fragment.ChatFragment.ARGUMENT_THREAD_ID";
    private static final String ARGUMENT_MESSAGE = "in.melvivan.one.ui.fragment.ChatFragment.ARGUMENT_MESSAGE";
    private static final String ARGUMENT_IS_FIRST_LAUNCH = "in.melvivan.one.ui.fragment.ChatFragment.ARGUMENT_IS_FIRST_LAUNCH";

    /**
     * Filled by injector().inject in onCreate; none of these may be used before it runs.
     */
    AnalyticsTracker mAnalyticsTracker;
    CacheSharedPreferences mCacheSharedPreferences;
    ChatListPresenter mChatPresenter;
    FileUtilV2 mFileUtilV2;
    GetNotificationsUseCase mGetNotificationsUseCase;
    AvatarImageLoader mImageUtils;
    RemoteConfigManager mRemoteConfigManager;
    RxBus mRxEventBus;
    ToastHelper mToastHandler;
    ViewHelper mUIHelper;

    /**
     * Filled by ButterKnife.bind in onCreateView and released by unbind in onDestroyView, so they
     * are usable only while the view exists.
     */
    RecyclerView mFragmentRecyclerView;
    FrameLayout mParentLayout;
    LinearLayout mMessageBarContainer;
    EditText mMessageTextView;
    MaterialButton mSendButton;
    FrameLayout mItemInfoFrame;
    ImageView mItemInfoImageView;
    TextView mEmptyTitleTextView;
    TextView mEmptyDescTextView;
    SwipeRefreshLayout mSwipeRefreshContainer;
    CounterFloatingActionButton mCounterFloatingActionButton;
    FloatingActionButton mAttachmentFab;
    TextView mSubRelationTextView;
    FrameLayout mReplyContainer;
    TextView mReplyUserNameTextView;
    TextView mReplyMessageTextView;
    ImageView mDeleteReplyImageView;
    LinearLayout mAttachmentsContainer;
    HorizontalScrollView mCarouselContainer;
    LinearLayout mCarouselScrollContainer;
    FrameLayout mImageContainer1;
    FrameLayout mImageContainer2;
    FrameLayout mImageContainer3;
    FrameLayout mImageContainer4;
    ShapeableImageView mAttachImageView1;
    ShapeableImageView mAttachImageView2;
    ShapeableImageView mAttachImageView3;
    ShapeableImageView mAttachImageView4;
    FrameLayout mAudioVideoViewFrame;
    ImageView mAudioVideoThumbnailImageView;
    LinearLayout mChatRequestActionsContainer;
    TextView mChatRequestMessageTextView;
    ConstraintLayout mDeepDiveAiItem;
    ConstraintLayout mChatBlockedUserContainer;
    TextView mBlockTitleTextView;
    TextView mBlockSubTitleTextView;
    LinearLayoutCompat mChatDisclaimerContainer;

    private Unbinder mUnBinder;
    private ChatAdapter mChatAdapter;
    /**
     * One of 200, 202 or 201; read once in onCreate, with 200 when the argument is missing.
     */
    private int mViewType;

    public static ChatFragment newInstance(int viewType, boolean isFirstLaunch) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_VIEW_TYPE, viewType);
        args.putBoolean(ARGUMENT_IS_FIRST_LAUNCH, isFirstLaunch);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds on the two-argument factory and adds the chat's identity; a null chatterId is stored
     * as 0, the same default onCreateView reads back.
     */
    public static ChatFragment newInstance(Integer chatterId, String chatterName, String threadId, String message,
                                           int viewType, boolean isFirstLaunch) {
        ChatFragment fragment = newInstance(viewType, isFirstLaunch);
        Bundle args = fragment.getArguments();
        args.putInt(ARGUMENT_CHATTER_ID, chatterId != null ? chatterId : 0);
        args.putString(ARGUMENT_CHATTER_NAME, chatterName);
        args.putString(ARGUMENT_THREAD_ID, threadId);
        args.putString(ARGUMENT_MESSAGE, message);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which uses the injected presenter.
        injector().inject(this);
        mViewType = requireArguments().getInt(ARGUMENT_VIEW_TYPE, 200);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        mUnBinder = ButterKnife.bind(this, rootView);
        Bundle args = requireArguments();
        // Attached before any load so the presenter's callbacks already reach this view when
        // onViewCreated starts loading.
        mChatPresenter.attach(this, mViewType, args.getInt(ARGUMENT_CHATTER_ID, 0),
                args.getString(ARGUMENT_CHATTER_NAME), args.getString(ARGUMENT_THREAD_ID));

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // A conversation reads from the bottom: the presenter's messages are newest first, drawn from the bottom up.
        layoutManager.setReverseLayout(mViewType == 201);
        mFragmentRecyclerView.setLayoutManager(layoutManager);
        // The adapter is kept while the fragment outlives a destroyed view, so the same instance
        // is set on the new list.
        if (mChatAdapter == null) {
            mChatAdapter = new ChatAdapter(injector(), requireContext(), this, this, this, this);
        }
        mFragmentRecyclerView.setAdapter(mChatAdapter);

        // Starts shown only for conversations; the request, block and approval callbacks may hide
        // or show it later.
        mMessageBarContainer.setVisibility(mViewType == 201 ? View.VISIBLE : View.GONE);
        String message = args.getString(ARGUMENT_MESSAGE);
        // A message passed in the arguments prefills the field but is not sent.
        if (!TextUtils.isEmpty(message)) mMessageTextView.setText(message);
        // Pull-to-refresh repeats the first load from onViewCreated but with the second flag set.
        mSwipeRefreshContainer.setOnRefreshListener(() -> mChatPresenter.loadChats(false, true, 0, 0));
        // Dropping the quoted message here means the next send quotes nothing.
        mDeleteReplyImageView.setOnClickListener(v -> {
            mChatPresenter.setReplyMessage(null);
            mReplyContainer.setVisibility(View.GONE);
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mChatPresenter.loadChats(false, false, 0, 0);
        // Only a conversation fetches the subscriber relation, shown through
        // onSubscriberRelationFetch.
        if (mViewType == 201) mChatPresenter.loadSubscriberRelation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions end with the view so no callback reaches unbound views; the presenter
        // stays until onDestroy.
        mChatPresenter.disposeSubscriptions();
        if (mUnBinder != null) mUnBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mChatPresenter.release();
    }

    /**
     * Labels the screen by view type and is passed along when the AI chat screen opens; any type
     * besides 201 and 202 counts as chats.
     */
    public String getEventCategory() {
        switch (mViewType) {
            case 201:
                return "chat_details";
            case 202:
                return "chat_requests";
            default:
                return "chats";
        }
    }

    // Views bound by ChatFragment_ViewBinding

    void onSendButtonClick() {
        // Trimmed first, so blank or whitespace-only input sends nothing and leaves the field as
        // it is.
        String message = mMessageTextView.getText().toString().trim();
        if (TextUtils.isEmpty(message)) return;
        // the body goes as draft JSON, the form ChatMessageViewHolder renders (as AboutPaidServiceActivity's lead message);
        // the second slot reaches ChatStore only as the stored chat's chatter name (the thread id goes from the presenter's own)
        mChatPresenter.sendMessage(mChatPresenter.getChatterId(), mChatPresenter.getChatterName(),
                (String) DraftUtils.buildDraftContentNoBlocks(message, new ArrayList<>(), new ArrayList<>(), false).first, new ArrayList<>());
        mMessageTextView.setText("");
        // the message quoted the reply's message (its qmId); the next one quotes none unless picked again
        mChatPresenter.setReplyMessage(null);
        mReplyContainer.setVisibility(View.GONE);
    }

    void onCounterFabClick() {
        // Position 0 holds the newest message, so this jumps to the newest and clears the unread
        // marker.
        mFragmentRecyclerView.scrollToPosition(0);
        mChatPresenter.clearUnreadBar();
    }

    void onAddMediaClick() {
        // Media actions are not handled here; these handlers only show the unsupported-type
        // snackbar.
        mToastHandler.showSnackbarNow(getString(R.string.toast_unsupported_media_type));
    }

    void onAiItemClick() {
        // Opens the AI chat screen carrying this screen's event category.
        startActivity(ContainerActivity.createIntent(requireContext(),
                new ContainerActivityScreens.ContainerAiChatFragment(null, true, false, false, null, null, getEventCategory())));
    }

    @Override
    public void onChatDisclaimerClick() {
        openDisclaimer();
    }

    void onChatRequestActionsClick(View view) {
        // The tapped button's id picks the action; any other id does nothing.
        int id = view.getId();
        if (id == R.id.button_accept) {
            // the second value reaches chat/approve_chat as its "status" (IdRangeQuery.fetchRange): 1 accepts
            mChatPresenter.approveChatRequest(mChatPresenter.getChatterId(), 1);
        } else if (id == R.id.button_block) {
            mChatPresenter.blockChatter();
        } else if (id == R.id.button_delete) {
            // any other status declines it: the server drops the request (onChatApproveSuccess then closes the thread)
            mChatPresenter.approveChatRequest(mChatPresenter.getChatterId(), 2);
        }
    }

    void onPlayMediaClick() {
        mToastHandler.showSnackbarNow(getString(R.string.toast_unsupported_media_type));
    }

    void onCropImageAttachClick(View view) {
        mToastHandler.showSnackbarNow(getString(R.string.toast_unsupported_media_type));
    }

    /**
     * Hides the tile that holds the tapped remove button, its parent, not the button itself.
     */
    void onRemoveImageAttachClick(View view) {
        ((View) view.getParent()).setVisibility(View.GONE);
    }

    void onDeleteVideoClick() {
        mAudioVideoViewFrame.setVisibility(View.GONE);
    }

    // ChatListPresenter.ChatListView

    @Override
    public void onChatResponse(MessageInfoData messageInfoData) {
        // A sent message triggers a refresh of the newest messages rather than inserting the
        // response directly.
        mChatPresenter.refreshLatestMessages(false, true);
    }

    @Override
    public void onUpdateChatInfo(String chatterName, Integer relationShip) {
        // the second value is the chatter's qualification (ChatThread.getChatterQualified, UserProfile.getRank)
        if (getActivity() instanceof ChatDetailActivity && chatterName != null) {
            ((ChatDetailActivity) getActivity()).updateToolbar(chatterName, relationShip);
        }
    }

    @Override
    public void onMessageSendFail() {
        mToastHandler.showSnackbarNow(getString(R.string.toast_oops_message));
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshContainer.setRefreshing(false);
    }

    @Override
    public void showProgress() {
        mSwipeRefreshContainer.setRefreshing(true);
    }

    @Override
    public void updateChatRequestBar(int status, boolean isInsert) {
        // the thread's status (its messages' "status", ChatMessageDataWrapper.getLimit): 0 while the chatter's request
        // waits for this user, who accepts, blocks or deletes it before any reply
        mChatRequestActionsContainer.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        // Other statuses leave the message bar alone; it comes back through onChatApproveSuccess
        // or updateBlockRelationStatus.
        if (status == 0) mMessageBarContainer.setVisibility(View.GONE);
    }

    @Override
    public void onChatterBlocked() {
        // only a request offers Block: it is answered, and leaves the lists as a declined one does
        mChatRequestActionsContainer.setVisibility(View.GONE);
        mRxEventBus.publish(new ChatStatusEvent(2, mChatPresenter.getThreadId()));
        // Runs after the request bar is hidden, so updateBlockRelationStatus sees no pending
        // request and hides the message bar because status 1 counts as blocked.
        updateBlockRelationStatus(1);
    }

    @Override
    public void showChatEmojiIntroAlert(int chatterId, String chatterName, String threadId) {
        // The tag identifies the sheet so it can be found again in the fragment manager.
        showBottomSheet("CHAT_INTRO_BOTTOM_SHEET_TAG", ChatBottomSheetFragment.Companion.newInstance(
                ChatBottomSheetFragment.ChatBottomSheetScreens.CHAT_INTRO_SCREEN, chatterId, chatterName, threadId));
    }

    @Override
    public void updateEmptyScreenView(boolean show) {
        mItemInfoFrame.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void resetRecyclerViewState() {
        mFragmentRecyclerView.scrollToPosition(0);
    }

    @Override
    public void showError(ErrorResponse errorInfo) {
        // Stops the refresh spinner first so a failed load does not leave it running; a null error
        // shows no message.
        hideProgress();
        if (errorInfo != null) mToastHandler.showSnackbarNow(errorInfo.getMessage());
    }

    @Override
    public void updateBlockRelationStatus(int status) {
        // Any positive status counts as blocked; 0 hides the block notice.
        boolean blocked = status > 0;
        mChatBlockedUserContainer.setVisibility(blocked ? View.VISIBLE : View.GONE);
        // 1: this user blocked the chatter; 2: the chatter blocked this user
        mBlockTitleTextView.setText(status == 2 ? R.string.label_user_blocked_profile_message : R.string.label_blocked_profile_message);
        mBlockSubTitleTextView.setVisibility(status == 2 ? View.GONE : View.VISIBLE);
        // The message bar shows only in a conversation with no block and no pending request:
        // status 0 on type 201 with the request bar hidden shows it, while status 2 or any list
        // type hides it.
        boolean request = mChatRequestActionsContainer.getVisibility() == View.VISIBLE;
        mMessageBarContainer.setVisibility(blocked || request || mViewType != 201 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateScrollState(boolean isNewMessage, int unReadBarPosition, int windowFrameOffset) {
        if (isNewMessage) {
            // A new message jumps to the newest row; otherwise a non-negative unread position is
            // scrolled to with the given offset, and a negative one leaves the scroll where it is.
            mFragmentRecyclerView.scrollToPosition(0);
        } else if (unReadBarPosition >= 0) {
            ((LinearLayoutManager) mFragmentRecyclerView.getLayoutManager())
                    .scrollToPositionWithOffset(unReadBarPosition, windowFrameOffset);
        }
    }

    @Override
    public void onSubscriberRelationFetch(SubRelationData data) {
        // A null relation hides the label.
        mSubRelationTextView.setVisibility(data != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onChatMessageEventReceived(boolean isUpdated) {
        // Only an update reloads, with flags the reverse of those onChatResponse passes.
        if (isUpdated) mChatPresenter.refreshLatestMessages(true, false);
    }

    @Override
    public void onApiResponseScreenView() {
    }

    @Override
    public void onChatApproveSuccess(int status) {
        // approveChatRequest hands on the status sent: the chat lists drop the request (and reload the chats when accepted)
        mRxEventBus.publish(new ChatStatusEvent(status, mChatPresenter.getThreadId()));
        // Any status but 1 closes the screen after publishing; acceptance instead swaps the
        // request bar for the message bar.
        if (status != 1) {
            requireActivity().finish();
            return;
        }
        mChatRequestActionsContainer.setVisibility(View.GONE);
        mMessageBarContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChatRequestUpdate() {
        // The presenter keeps the count (getChatRequestCount) and redraws the list itself; it calls
        // this from each fetch of the chats, off the main thread, so a reload here would loop.
    }

    @Override
    public void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult) {
        // Dispatches the precise insert, remove, move and change notifications computed by the
        // presenter instead of a full refresh.
        diffResult.dispatchUpdatesTo(mChatAdapter);
    }

    @Override
    public void setTitle() {
        // The presenter may call this when the fragment has no activity; then no title is set.
        if (getActivity() == null) return;
        switch (mViewType) {
            case 200:
                getActivity().setTitle(R.string.label_screen_title_chats);
                break;
            case 202:
                getActivity().setTitle(R.string.label_screen_title_chat_requests);
                break;
            default:
                // Conversations, and any unknown type, use the chatter's name as the title.
                getActivity().setTitle(mChatPresenter.getChatterName());
        }
    }

    @Override
    public void restore() {
        // Restoring is left to the presenter's saved state.
        mChatPresenter.restoreState();
    }

    @Override
    public String getFragmentName() {
        return ChatFragment.class.getSimpleName();
    }

    @Override
    public void dispose() {
        // Disposes only the subscriptions; the presenter is released in onDestroy.
        mChatPresenter.disposeSubscriptions();
    }

    // Adapter callbacks

    @Override
    public ChatListPresenter getPresenter() {
        // The adapter and its view holders share this fragment's presenter instance.
        return mChatPresenter;
    }

    @Override
    public void onChatItemClick(ChatData chatData, int position) {
        // The chatter is the other side of the thread: if the current user sent the message the
        // recipient is opened, otherwise the sender.
        int chatterId = chatData.getSenderId() == mChatPresenter.getCurrentUserId()
                ? chatData.getRecipientId() : chatData.getSenderId();
        startActivity(ChatDetailActivity.newIntent(requireContext(), chatterId, chatData.getChatterName(),
                chatData.getThreadId(), null));
    }

    @Override
    public void onRequestCardClick() {
        // Opens the requests list as its own screen with view type 202.
        startActivity(ChatsActivity.newIntent(requireContext(), 202));
    }

    @Override
    public void onUserProfileClicked(MessageData postData) {
        startActivity(UserProfileActivity.newIntent(requireContext(), postData.getSenderId(),
                postData.getSenderUsername(), postData.getSenderDisplayName()));
    }

    @Override
    public void onChatMessageClicked(MessageData data, int position,
                                     ChatBottomSheetFragment.ChatBottomSheetScreens sheetScreens) {
        ChatBottomSheetFragment sheet = ChatBottomSheetFragment.Companion.newInstance(sheetScreens,
                mChatPresenter.getChatterId(), mChatPresenter.getChatterName(), mChatPresenter.getThreadId());
        // Runs when the sheet reports an action and returns Unit for the Kotlin function type;
        // actions other than reply and reaction do nothing here.
        sheet.setActionCallback((action, emojiReaction, origin, category) -> {
            if (action == ChatBottomSheetFragment.UserChatActions.REPLY) {
                // Kept until a send or the delete button clears it, so the next message quotes
                // this one.
                mChatPresenter.setReplyMessage(data);
                mReplyUserNameTextView.setText(data.getSenderDisplayName());
                mReplyMessageTextView.setText(data.getType()); // the message's text (its JSON "content"; the draft renders its row)
                mReplyContainer.setVisibility(View.VISIBLE);
            } else if (action == ChatBottomSheetFragment.UserChatActions.EMOJI_REACTION) {
                onChatMessageReacted(data, emojiReaction);
            }
            return kotlin.Unit.INSTANCE;
        });
        showBottomSheet("CHAT_ACTION_BOTTOM_SHEET_TAG", sheet);
    }

    @Override
    public void onChatMessageReacted(MessageData data, String reaction) {
        // reportMessage sends the reaction (chat/reaction) and answers whether this user now has it
        mChatPresenter.reportMessage(data, reaction, isReacted -> { });
    }

    @Override
    public void onFabStateChange(int position) {
        // ChatAdapter reports each bound row; the jump-to-newest button shows while the newest (position 0) is scrolled away
        boolean away = ((LinearLayoutManager) mFragmentRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0;
        mCounterFloatingActionButton.setVisibility(position > 0 && away ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore(int loaderType) {
        // Conversations ask canLoad with 2 and lists with 1; when it refuses nothing loads,
        // otherwise the page starts from the message id the presenter picks for this loader type.
        if (mChatPresenter.canLoad(mViewType == 201 ? 2 : 1)) {
            mChatPresenter.loadChats(true, false, mChatPresenter.getMessageIdForPage(loaderType), loaderType);
        }
    }
}
