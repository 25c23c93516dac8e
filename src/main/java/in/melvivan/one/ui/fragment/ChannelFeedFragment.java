/*
 * Shows one channel's post feed in a RecyclerView, with a comment bar under it. It acts as the
 * view for ChannelFeedPresenter and as the listener for every card type that ChannelFeedAdapter
 * builds. newInstance stores the arguments. onCreate and onCreateView read them and hand them to
 * the presenter through setView and then initialize. The presenter then loads posts and calls back
 * with diff results, progress, errors, empty-state flags and comment-bar state. Most card clicks
 * log a FirebaseEvent/AnalyticsEvent pair, named from mViewType through getEventCategory, and then
 * start another activity. Lifecycle and visibility flags decide when sendScreenEvent fires.
 * Subscriptions are disposed in onDestroyView, while dialogs are dismissed and the presenter
 * released in onDestroy.
 */
package in.melvivan.one.ui.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;

import feed.ChannelFeedView;
import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelPostData;
import in.melvivan.data.api.model.ChatData;
import in.melvivan.data.api.model.FilterData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.PromptData;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SourceData;
import in.melvivan.data.api.model.TagData;
import in.melvivan.data.api.model.TrialPlanInfoData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.data.ScreenViewedEvent;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.BatteryOptimizationActivity;
import in.melvivan.one.ui.ChannelDetailActivity;
import in.melvivan.one.ui.ChannelDiscoverActivity;
import in.melvivan.one.ui.ChannelPostDetailActivity;
import in.melvivan.one.ui.ChatDetailActivity;
import in.melvivan.one.ui.CreatePostActivity;
import in.melvivan.one.ui.DonorIdentityActivity;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.FullScreenImageActivity;
import in.melvivan.one.ui.PaymentResultActivity;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.UsersListActivity;
import in.melvivan.one.ui.adapter.ChannelFeedAdapter;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter;
import in.melvivan.one.ui.adapter.viewholder.BatteryOptimizationPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChannelFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChannelPostDetailViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommentViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CourseContentViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FooterItemViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PinPostCardHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularServicesCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SupportChannelViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadChannelViewHolder;
import in.melvivan.one.ui.component.preference.PreferenceView;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.post_refactor.PostDetailActivity;
import in.melvivan.one.ui.util.CounterFloatingActionButton;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.GlideUtils;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.inject.Inject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import logging.Logger;
import com.tbruyelle.rxpermissions3.RxPermissions;
import app.presenter.ChannelFeedPresenter;
import app.ui.EndlessScrollListener;
import app.ui.ThemeAttrs;
import browser.UrlOpener;

/**
 * The fragment implements every card listener and callback interface so that onCreateView can pass
 * this same instance into each listener slot of the ChannelFeedAdapter constructor. Removing an
 * interface here therefore breaks the adapter construction as well as the matching overrides
 * further down.
 */
public class ChannelFeedFragment extends BaseFragment
        implements IFragment, ChannelFeedView, ChannelFeedPresenter.FeedView,
        ChannelFeedAdapter.ChannelFeedCallback,
        ChannelFeedViewHolder.ChannelFeedListener,
        ChannelPostDetailViewHolder.ChannelPostDetailListener,
        SupportChannelViewHolder.SupportChannelListener,
        BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener,
        FooterItemViewHolder.TagClickListener,
        PinPostCardHolder.PostActionListener,
        UnReadChannelViewHolder.ChannelActionListener,
        CourseContentViewHolder.ContentActionListener,
        CommentViewHolder.CommentActionListener,
        HorizontalRecyclerViewSectionViewHolder.SectionClickListener,
        PopularServicesCardViewHolder.ServiceActionListener {
    /**
     * Returned by getFragmentName for the IFragment contract.
     */
    private static final String FRAGMENT_NAME = "ChannelFeed";
    private static final String DIALOG_SERVICE_RATING = "DIALOG_SERVICE_RATING";
    /**
     * Built in onCreateView and cleared through resetRecyclerViewState. Its own onLoadMore has an
     * empty switch, so paging reaches the presenter through the onLoadMore(int) callback near the
     * end of the class.
     */
    private EndlessScrollListener mEndlessRecyclerViewScrollListener;
    /**
     * findFirstVisibleItemPosition on this manager drives the "near the top" checks. Several
     * methods use five as the threshold, and -1 is returned when no item is laid out.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Created only when null, so the adapter and its items are kept when the view is destroyed and
     * built again. onCreateView then attaches it to the new RecyclerView.
     */
    private ChannelFeedAdapter mChannelFeedAdapter;
    @BindView(R.id.layout_custom_root_view)
    FrameLayout mParentLayout;
    @BindView(R.id.message_edit_text)
    AppCompatMultiAutoCompleteTextView mMessageTextView;
    @BindView(R.id.submit_message_layout)
    LinearLayout mSubmitMessageContainer;
    @BindView(R.id.container_disabled_message)
    LinearLayout mDisabledMessageContainer;
    @BindView(R.id.disable_message)
    TextView mDisableMessageTextView;
    @BindView(R.id.message_bar_frame)
    LinearLayout mMessageBarContainer;
    /**
     * Injected by injector().inject(this) in onCreate. Every presenter call therefore needs
     * onCreate to have run.
     */
    @javax.inject.Inject
    ChannelFeedPresenter mChannelFeedFragmentPresenter;
    @javax.inject.Inject
    in.melvivan.data.util.RxBus mRxEventBus;
    @javax.inject.Inject
    in.melvivan.one.util.ToastHelper  mToastHandler;
    @javax.inject.Inject
    CacheSharedPreferences mCacheSharedPreferences;
    @Inject
    ImageUtilsV2 mImageUtilsV2;
    @Inject
    AnalyticsTracker mAnalyticsTracker;
    @Inject
    ShareHelper mShareUtils;
    @Inject
    ViewHelper mUIHelper;
    private File mMediaFile;
    @BindView(R.id.fragment_recycler_view)
    RecyclerView mFragmentRecyclerView;
    @BindView(R.id.swipe_refresh_container)
    SwipeRefreshLayout mSwipeRefreshContainer;
    @BindView(R.id.course_contents_prompt)
    MaterialTextView mCourseContentsPrompt;
    @BindView(R.id.item_info_icon)
    ImageView mItemInfoImageView;
    @BindView(R.id.item_info_title)
    TextView mEmptyTitleTextView;
    @BindView(R.id.item_info_description)
    TextView mEmptyDescTextView;
    @BindView(R.id.item_info_layout_frame)
    FrameLayout mItemInfoFrame;
    @BindView(R.id.send_button)
    MaterialButton mSendButton;
    @BindView(R.id.counter_fab)
    CounterFloatingActionButton mCounterFloatingActionButton;
    /**
     * Created once per view in onCreateView. The presenter shows and hides it through
     * showAlertProgress and hideAlertProgress.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Holds the most recently built confirm dialog, whether pin, delete or moderation, so that
     * onDestroy can dismiss whichever one is still open.
     */
    private AlertDialog mAlertDialog;
    /**
     * Read from ARGUMENT_VIEW_TYPE in onCreate. Values 10, 11, 13, 15 and 16 select analytics
     * names, empty-state texts and some click behaviour. Any other value falls to the default
     * branches.
     */
    private int mViewType;
    /**
     * Set true in doWorkOnVisible and false in doWorkOnInVisible. onResume reads it to decide on a
     * screen event.
     */
    private boolean isFragmentVisible;
    /**
     * Set true in doWorkOnCreate. While true, every doWorkOnVisible call reloads posts and sends a
     * screen event.
     */
    private boolean isFragmentCreated;
    /**
     * Becomes true the first time the fragment turns invisible after creation, and nothing shown
     * here clears it.
     */
    private boolean isInitialSwitchFragmentDone;
    /**
     * Cleared in doWorkOnCreate and set at the end of each onResume. From the second resume on,
     * onResume sends screen events itself.
     */
    private boolean isFragmentResumedBefore;
    /**
     * True from onCreate until the first onResume. That first onResume does the default load, and
     * each later resume only restores the recycler.
     */
    private boolean mIsNewInstance = false;
    /**
     * Taken from the arguments. While it is true, sendScreenEvent adds first_launch=1 and logs
     * launch_tab. It is cleared after each screen event sent from onResume or doWorkOnVisible.
     */
    private boolean mIsFirstLaunch = false;
    /**
     * Makes onApiResponseScreenView fire at most once. sendScreenEvent also sets it for view types
     * 11 and 13, so a screen event already sent there suppresses the API-triggered one.
     */
    private boolean mIsApiEventTriggered = false;
    /**
     * Bound to the host activity in onCreateView. onShareClick uses it to request the storage
     * permission.
     */
    private RxPermissions mRxPermissions;
    /**
     * Holds the permission subscriptions. It is disposed in onDestroyView and recreated by
     * initDisposables on the next onCreateView.
     */
    private io.reactivex.rxjava3.disposables.CompositeDisposable mDisposables;
    /**
     * Kept so that the lambdas inside onCardOverFlowClick can dismiss the sheet and onDestroy can
     * close it.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private Unbinder mUnBinder;

    /**
     * Returns true when the presenter has no positive channel id or an empty (or null) channel
     * name. For example, a channel id of 0 makes sendScreenEvent return early for view types 11
     * and 13 without logging.
     */
    private boolean hasInvalidEventParams() {
        return mChannelFeedFragmentPresenter.getChannelId() <= 0
                || TextUtils.isEmpty(mChannelFeedFragmentPresenter.getChannelName());
    }

    /**
     * Needed because onDestroyView disposes the composite. A disposed CompositeDisposable disposes
     * anything added to it at once, so a fresh one is created for the new view.
     */
    private void initDisposables() {
        if (mDisposables == null || mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }
    }

    /**
     * Packs the five values into the argument bundle. onCreate reads the view type and the
     * first-launch flag, and onCreateView reads the channel id, name and post id. Both throw
     * IllegalStateException when the bundle is missing, so the fragment must be created here.
     */
    public static ChannelFeedFragment newInstance(int channelId, String channelName, int postId, int viewType, boolean isFirstLaunch) {
        ChannelFeedFragment fragment = new ChannelFeedFragment();
        Bundle arguments = new Bundle(5);
        arguments.putInt("ARGUMENT_CHANNEL_ID", channelId);
        arguments.putString("ARGUMENT_CHANNEL_NAME", channelName);
        arguments.putInt("ARGUMENT_POST_ID", postId);
        arguments.putInt("ARGUMENT_VIEW_TYPE", viewType);
        arguments.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Uses GONE rather than INVISIBLE so the hidden button takes no space in the message bar.
     */
    private void updateSendButtonState(boolean show) {
        mSendButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The title and message are chosen from the post's current pin state, and Confirm toggles it.
     * The dialog is not cancelable, so it closes only through its two buttons. The presenter's
     * deletePost(PostData) is its pin toggle (the pin request with the post's flipped pinned flag).
     */
    private void pinPostAlertDialog(PostData postData) {
        // A post whose position() equals 1 gets the un-pin title and message, and any other value
        // gets the pin texts. The identifier string is formatted into both.
        final String identifier = getString(R.string.dialog_identifier_service);
        mAlertDialog = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)
                .setTitle(getResources().getString(postData.position() == 1 ? R.string.dialog_title_un_pin_post : R.string.dialog_title_pin_post, identifier))
                .setMessage(getResources().getString(postData.position() == 1 ? R.string.dialog_msg_un_pin_post : R.string.dialog_msg_pin_post, identifier))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_action_confirm), (dialog, which) -> mChannelFeedFragmentPresenter.deletePost(postData))
                .setNegativeButton(getResources().getString(R.string.dialog_action_cancel), (dialog, which) -> {
                })
                .create();
        // Stored in mAlertDialog so that onDestroy can dismiss it if it is still showing.
        mAlertDialog.show();
    }


    /**
     * Hides the counter, zeroes it and resets the presenter's offset together, so the next run of
     * incoming posts counts up from zero.
     */
    public void clearAndHideFab() {
        mCounterFloatingActionButton.hide();
        mCounterFloatingActionButton.setCount(0);
        mChannelFeedFragmentPresenter.resetOffset();
    }

    /**
     * Marks the fragment as created and clears the resumed-before flag. The next onResume is then
     * treated as the first one, and screen events come from doWorkOnVisible.
     */
    @Override
    protected void doWorkOnCreate() {
        super.doWorkOnCreate();
        Logger.info("---> Inside OnCreate ChannelFragment");
        isFragmentCreated = true;
        isFragmentResumedBefore = false;
    }

    /**
     * After creation, only the first invisibility latches isInitialSwitchFragmentDone. Later calls
     * only clear isFragmentVisible.
     */
    @Override
    protected void doWorkOnInVisible() {
        super.doWorkOnInVisible();
        Logger.info("---> Inside onInvisible ChannelFragment");
        isFragmentVisible = false;
        if (isFragmentCreated && !isInitialSwitchFragmentDone) {
            isInitialSwitchFragmentDone = true;
        }
    }

    /**
     * The condition holds once any of the three flags is set, and isFragmentCreated is set in
     * doWorkOnCreate. In practice each visibility reloads the default posts, sends a screen event
     * and ends first-launch tagging.
     */
    @Override
    protected void doWorkOnVisible() {
        super.doWorkOnVisible();
        Logger.info("---> Inside onVisible ChannelFragment");
        isFragmentVisible = true;
        if (isFragmentCreated || isInitialSwitchFragmentDone || isFragmentResumedBefore) {
            Logger.info("---> Trigger onVisible screenEvent");
            mChannelFeedFragmentPresenter.loadPostsDefault(false, false);
            sendScreenEvent();
            mIsFirstLaunch = false;
        }
    }

    /**
     * Scrolls to the top only when the first visible index is at most 5. For example, index 3
     * smooth-scrolls to 0, index 12 does nothing, and an empty list (-1) also scrolls.
     */
    @Override
    public void handlePinPostScroll() {
        if (mLinearLayoutManager.findFirstVisibleItemPosition() <= 5) {
            updateScrollState(true, 0, 0);
        }
    }

    /**
     * Opens the payment result screen for the post's publication. It passes the plan id and the
     * whole TrialPlanInfoData object along with the fixed values the intent builder expects.
     */
    public void onActiveSubscriptionSuccess(PostData postData, TrialPlanInfoData planInfoData) {
        startActivity(PaymentResultActivity.createTrialPlanIntent(requireActivity(), postData.pubId(), postData.pubName(), postData.pubLabel(), 1, 0, planInfoData.getPlanId(), 0, 1, 2, planInfoData));
    }

    /**
     * Skips when a screen event was already tied to an API response, either here or in
     * sendScreenEvent for view types 11 and 13.
     */
    @Override
    public void onApiResponseScreenView() {
        if (mIsApiEventTriggered) {
            return;
        }
        mIsApiEventTriggered = true;
        sendScreenEvent();
    }

    /**
     * Logs the click with the current event category as origin, then opens
     * BatteryOptimizationActivity with its flag set to true.
     */
    @Override
    public void onBatteryOptimizationPromptClick() {
        Bundle optimizeBatteryParams = new Bundle();
        optimizeBatteryParams.putString("origin", getEventCategory());
        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("optimize_battery_prompt_click", optimizeBatteryParams),
                AnalyticsEvent.ofAction(getEventCategory(), "optimize_battery_prompt_click"));
        startActivity(BatteryOptimizationActivity.newIntent(requireActivity(), true));
    }

    /**
     * on click of three dots
     *
     * @param postData - post on which click is performed
     * @param filePath - path of the file
     */
    @Override
    public void onCardOverFlowClick(final PostData postData, String filePath, int position) {
        // Logs post_bs_open before building the sheet. The base bundle from getPostParams is
        // extended with origin and an item_category that getItemCategory derives from the post
        // type.
        Bundle bottomSheetParams = AnalyticsTracker.getPostParams(postData, position);

        bottomSheetParams.putString("origin", getEventCategory());
        bottomSheetParams.putString("item_category", getItemCategory(postData.type()));

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("post_bs_open",bottomSheetParams), AnalyticsEvent.ofLabelAndProperties(getEventCategory(),
                "post_bs_open", String.valueOf(postData.id()), AnalyticsTracker.getPostProperties(postData)));

        // A one-element array, because the lambdas below can only change state held in an
        // effectively final variable. Delete, message and channel-info set it before dismissing,
        // so their dismissals are not logged as post_bs_close. The pin action does not set it.
        final boolean[] isBottomSheetClicked = {false};

        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        // Inflated with a null parent because the layout is handed to the BottomSheetDialog
        // through setContentView further down.
        View sheetView = requireActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_channel_post_card_actions, null);

        PreferenceView pinPostAction = sheetView.findViewById(R.id.preference_pin_post);
        PreferenceView deleteAction = sheetView.findViewById(R.id.preference_delete_action);
        PreferenceView sendMessageAction = sheetView.findViewById(R.id.preference_message_user);
        PreferenceView channelInfo = sheetView.findViewById(R.id.preference_channel_info_action);

        // Delete is shown when the current user or employer is the author, or the current user
        // owns the publication. Only when none of these match, and the author is the publication
        // owner, is the message-user action shown instead.
        if (mCacheSharedPreferences.isCurrentUser(postData.authorId())||mCacheSharedPreferences.isCurrentEmployer(postData.authorId())||mCacheSharedPreferences.isCurrentUser(postData.pubOwnerId())) {
            deleteAction.setVisibility(View.VISIBLE);
        } else if(postData.authorId() == postData.pubOwnerId()) {
            sendMessageAction.setVisibility(View.VISIBLE);
        }

        // The pin action appears only for the author or the author's employer, and only on posts
        // with getPinnable() == 1. position() == 1 picks the un-pin icon and title.
        if ((mCacheSharedPreferences.isCurrentUser(postData.authorId())||mCacheSharedPreferences.isCurrentEmployer(postData.authorId())) && postData.getPinnable() == 1) {
            if (postData.position() == 1) {
                pinPostAction.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unpin_new_24));
                pinPostAction.setTitle(getString(R.string.label_un_pin_service_post));
            } else {
                pinPostAction.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_pin_outline_24dp));
                pinPostAction.setTitle(getString(R.string.label_pin_service_post));
            }
            pinPostAction.setVisibility(View.VISIBLE);
        }

        // Channel info is shown for every post, whatever the ownership checks decided.
        channelInfo.setVisibility(View.VISIBLE);

        // The confirm dialog is built before the sheet is dismissed. pinPostAlertDialog then goes
        // on to toggle the pin on confirm.
        pinPostAction.setOnClickListener(v -> {
            pinPostAlertDialog(postData);
            mBottomSheetDialog.dismiss();
        });

        // The author gets a plain yes/no dialog that calls deletePostWithConfirm. A publication
        // owner who is not the author gets a moderation dialog that quotes the post and takes a
        // typed reason. A user shown delete only as the author's employer matches neither branch,
        // so the click just closes the sheet.
        deleteAction.setOnClickListener(v -> {
            if (mCacheSharedPreferences.isCurrentUser(postData.authorId())) {
                mAlertDialog = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)
                        .setTitle(getResources().getString(R.string.dialog_title_confirm_delete))
                        .setMessage(getResources().getString(R.string.dialog_msg_confirm_delete))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialog_button_yes), (dialog, which) -> mChannelFeedFragmentPresenter.deletePostWithConfirm(postData, position))
                        .setNegativeButton(getResources().getString(R.string.dialog_button_no), (dialog, which) -> {
                        })
                        .create();
                mAlertDialog.show();
            } else if(mCacheSharedPreferences.isCurrentUser(postData.pubOwnerId())){
                View modCommentView = requireActivity().getLayoutInflater().inflate(R.layout.fragment_mod_template, null);
                TextView txtQuoteTitle = modCommentView.findViewById(R.id.text_quote_title);
                TextView txtQuoteDesc = modCommentView.findViewById(R.id.text_quote_description);
                ImageView imgQuoteThumb = modCommentView.findViewById(R.id.image_quote_thumb);
                EditText modTemplate = modCommentView.findViewById(R.id.edit_text_mod_template_comment);

                txtQuoteTitle.setText(postData.authorName());
                // Posts without text show a generic image-or-video label in the quote preview.
                txtQuoteDesc.setText(!TextUtils.isEmpty(postData.description()) ? postData.description(): getString(R.string.label_image_or_video));

                // The thumbnail view is shown and loaded only when thumbUrl is non-empty, and
                // hidden otherwise so an earlier image cannot linger.
                if(!TextUtils.isEmpty(postData.thumbUrl())){
                    imgQuoteThumb.setVisibility(View.VISIBLE);
                    GlideUtils.with(requireContext()).load(postData.thumbUrl()).fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imgQuoteThumb);
                } else {
                    imgQuoteThumb.setVisibility(View.GONE);
                }

                modTemplate.setHint(getString(R.string.label_hint_service_owner_delete_message));


                // modTemplate is read when Confirm is pressed, so the reason passed to
                // deleteSubscriberPost is whatever was typed by then, possibly an empty string.
                mAlertDialog = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)
                        .setTitle(getResources().getString(R.string.dialog_title_confirm_subscriber_post_delete))
                        .setView(modCommentView)
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialog_action_confirm), (dialog, which) -> mChannelFeedFragmentPresenter.deleteSubscriberPost(postData, modTemplate.getText().toString(), position))
                        .setNegativeButton(getResources().getString(R.string.dialog_action_cancel), (dialog, which) -> {
                        })
                        .create();
                mAlertDialog.show();
            }
            isBottomSheetClicked[0] = true;
            mBottomSheetDialog.dismiss();
        });

        // Logs chat_click with the label "authorId - authorName" and the card position before
        // opening the chat.
        sendMessageAction.setOnClickListener(v -> {

            Bundle chatWithUserParams = AnalyticsTracker.getPostParams(postData, position);

            chatWithUserParams.putString("origin", getEventCategory());
            chatWithUserParams.putString("item_category", getItemCategory(postData.type()));
            chatWithUserParams.putString("item_variant", "bottom_sheet");

            mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("chat_click",chatWithUserParams), AnalyticsEvent.ofLabelValueAndProperties(getEventCategory(),
                    "chat_click", postData.authorId() + " - " + postData.authorName(), position,
                    AnalyticsTracker.getPostProperties(postData)));

            // When the presenter already has a chat with this author, its thread id is reused.
            // Otherwise an empty thread id is passed to ChatDetailActivity.
            ChatData chatData = mChannelFeedFragmentPresenter.getChatData(postData.authorId());
            if (chatData != null) {
                startActivity(ChatDetailActivity.newIntent(requireContext(), postData.authorId(), postData.authorName(), chatData.getThreadId(), null));
            } else {
                startActivity(ChatDetailActivity.newIntent(requireContext(), postData.authorId(), postData.authorName(), "", null));
            }
            isBottomSheetClicked[0] = true;
            mBottomSheetDialog.dismiss();
        });

        // Logs info_click with item_category fixed to "service", whatever the post type. It then
        // opens the publication's detail screen from the post's pub id, name and label.
        channelInfo.setOnClickListener(v -> {
            Bundle channelInfoParams = AnalyticsTracker.getPostParams(postData, position);

            channelInfoParams.putString("origin", getEventCategory());
            channelInfoParams.putString("item_category", "service");
            channelInfoParams.putString("item_variant", "bottom_sheet");

            mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("info_click",channelInfoParams), AnalyticsEvent.ofLabelAndProperties(getEventCategory(),
                    "info_click", String.valueOf(postData.id()), AnalyticsTracker.getPostProperties(postData)));
            startActivity(ChannelDetailActivity.createIntent(getContext(), postData.pubId(), postData.pubName(), postData.pubLabel()));

            isBottomSheetClicked[0] = true;
            mBottomSheetDialog.dismiss();
        });

        // The content is set before show so the sheet opens already measured with its actions.
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

        // Fires on every dismissal, including back press and taps outside the sheet. Only
        // dismissals not caused by a flagged action log post_bs_close.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isBottomSheetClicked[0]) {
                    Bundle bottomSheetCancelParams = AnalyticsTracker.getPostParams(postData, position);

                    bottomSheetCancelParams.putString("origin", getEventCategory());

                    mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("post_bs_close",bottomSheetCancelParams), AnalyticsEvent.ofLabelAndProperties(getEventCategory(),
                            "post_bs_close", String.valueOf(postData.id()), AnalyticsTracker.getPostProperties(postData)));
                }
            }
        });
    }

    @Override
    public void onChannelCardClick(ChannelPostData channelPostData, int position) {
        // Logs service_click with the label "id - qualification", then opens FeedActivityV2 for
        // that channel with view type 11, the same type this fragment uses for a channel feed.
        Bundle openChannelParams = AnalyticsTracker.getChannelPostParams(channelPostData, position);

        openChannelParams.putString("origin", getEventCategory());
        openChannelParams.putString("item_category", "service");
        openChannelParams.putString("item_variant", "card_click");

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("service_click",openChannelParams), AnalyticsEvent.ofLabelValueAndProperties(getEventCategory(),
                "service_click", channelPostData.getId() + " - " + channelPostData.getAuthorQualification(), position,
                AnalyticsTracker.getChannelPostProperties(channelPostData)));
        startActivity(FeedActivityV2.createIntentWithViewType(requireContext(), channelPostData.getId(), channelPostData.getAuthorQualification(), 11));
    }

    @Override
    public void onChannelDetailClick(PostData postData, int position) {
        // Unlike onChannelCardClick, this uses the PostData's publication fields and opens
        // ChannelDetailActivity instead of a feed.
        Bundle openChannelParams = AnalyticsTracker.getPostParams(postData, position);

        openChannelParams.putString("origin", getEventCategory());
        openChannelParams.putString("item_category", "service");
        openChannelParams.putString("item_variant", "card_action");

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("service_click",openChannelParams),
                AnalyticsEvent.ofLabelValueAndProperties(getEventCategory(),
                "service_click", String.valueOf(postData.id()), position,
                AnalyticsTracker.getPostProperties(postData)));

        startActivity(ChannelDetailActivity.createIntent(requireContext(), postData.pubId(), postData.pubName(), postData.pubLabel()));
    }

    @Override
    public void onChannelDetailResponse(ChannelData channelData, PromptData promptData) {
        // Forwards the response only when the host is FeedActivityV2. The course prompt below then
        // shows the channel's course post count, and is visible only for subType 3.
        if (requireActivity() instanceof FeedActivityV2) {
            FeedActivityV2 feedActivity = (FeedActivityV2) requireActivity();
            feedActivity.onChannelDetailResponse(channelData, promptData);
        }
        mCourseContentsPrompt.setText(getString(R.string.label_text_prompt_course_contents, channelData.getNumCoursePosts()));
        mCourseContentsPrompt.setVisibility(channelData.getSubType() == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onChannelPostAuthorClick(PostData postData, int position) {
        // Opens the author's profile with id, name and image, without logging an event.
        startActivity(UserProfileActivity.newIntent(requireContext(), postData.authorId(), postData.authorName(), postData.authorImage()));
    }

    /**
     * Handle click events for item in channel feed screen
     *
     * @param postData - post that was clicked
     */
    @Override
    public void onChannelPostDetailClick(PostData postData, String filePath, int position) {
        // The Firebase event is named select_content, while the category event uses card_click as
        // its action. filePath is passed straight into the detail intent.
        Bundle openPostParams = AnalyticsTracker.getPostParams(postData, position);

        openPostParams.putString("origin", getEventCategory());
        openPostParams.putString("item_category", "service");
        openPostParams.putString("item_variant", "card_click");

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("select_content",openPostParams), AnalyticsEvent.ofLabelAndProperties(getEventCategory(),
                "card_click", String.valueOf(postData.id()), AnalyticsTracker.getPostProperties(postData)));


        startActivity(ChannelPostDetailActivity.createDefaultIntent(requireContext(), postData.id(), filePath, postData.pubId()));
    }

    /**
     * Called when a channel post event is received.
     * Near the top of the list the feed is updated right away,
     * otherwise the counter fab is shown.
     *
     * @param gotoTop whether the feed should be reloaded
     */
    @Override
    public void onChannelPostEventReceived(boolean gotoTop) {
        // Near the top with gotoTop set, posts are reloaded from offset 1. Near the top without
        // it, the list only scrolls up, and both paths clear the FAB. Further down, for example at
        // index 30, the FAB shows presenter.nextOffsetStep(true) and nothing is reloaded.
        if (mLinearLayoutManager.findFirstVisibleItemPosition() <= 5) {
            if (gotoTop) {
                mChannelFeedFragmentPresenter.loadPosts(true, false, false, 1);
            } else {
                updateScrollState(true, 0, 0);
            }
            clearAndHideFab();
        } else {
            if (gotoTop) {
                Logger.info("Pub Update sequence broken - Fab click should refresh feed");
            }
            mCounterFloatingActionButton.setCount(mChannelFeedFragmentPresenter.nextOffsetStep(true));
            mCounterFloatingActionButton.show();
        }
    }

    /**
     * Method will get called when user click on like icon
     *
     * @param postData
     */
    @Override
    public void onChannelPostLikeClick(PostData postData, int position) {
        // The checks run in order. Access type 1 is refused first, then likes on the user's own or
        // the employer's posts. Only the remaining case reaches presenter.likePost.
        if (postData.getAccessType() == 1) {
            mToastHandler.showSnackbarNow(getString(R.string.toast_unauthorized_action));
        }else if(mCacheSharedPreferences.isCurrentUser(postData.authorId())||mCacheSharedPreferences.isCurrentEmployer(postData.authorId())){
            mToastHandler.showSnackbarNow(getString(R.string.toast_self_post_like_not_allowed));
        }else{
            mChannelFeedFragmentPresenter.likePost(postData, position);
        }
    }

    /**
     * Handle click events for quoted item in post
     * and show the detailed view of the quoted post.
     *
     * @param postData - post that contains the quote
     */
    @Override
    public void onChannelQuotedPostDetailClick(PostData postData, String filePath, int position) {
        // The analytics entry records postData.id(), but the detail screen opened below is for
        // quotedPostId().
        Bundle openQuotedPostParams = AnalyticsTracker.getPostParams(postData, position);

        openQuotedPostParams.putString("origin", getEventCategory());
        openQuotedPostParams.putString("item_category", "service");
        openQuotedPostParams.putString("item_variant", "quoted_post_click");

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("select_content",openQuotedPostParams), AnalyticsEvent.ofLabelAndProperties(getEventCategory(),
                "quoted_post_click", String.valueOf(postData.id()), AnalyticsTracker.getPostProperties(postData)));

        startActivity(ChannelPostDetailActivity.createDefaultIntent(requireContext(), postData.quotedPostId(), filePath, postData.pubId()));
    }

    /**
     * Handle click events for item in channel feed and show screen for detailed view of channel
     *
     * @param channelPostData - channel detail data model
     */
    @Override
    public void onChannelThumbnailClick(ChannelPostData channelPostData, int position) {
        // Logs the service_thumbnail_click action under the service_click Firebase name, then
        // opens channel detail using the channel's title as the third intent argument.
        Bundle openChannelParams = AnalyticsTracker.getChannelPostParams(channelPostData, position);

        openChannelParams.putString("origin", getEventCategory());
        openChannelParams.putString("item_category", "service");
        openChannelParams.putString("item_variant", "thumbnail_click");

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("service_click",openChannelParams), AnalyticsEvent.ofLabelValueAndProperties(getEventCategory(),
                "service_thumbnail_click", channelPostData.getId() + " - " + channelPostData.getAuthorQualification(), position,
                AnalyticsTracker.getChannelPostProperties(channelPostData)));
        startActivity(ChannelDetailActivity.createIntent(requireContext(), channelPostData.getId(), channelPostData.getAuthorQualification(),channelPostData.getTitle()));
    }

    /**
     * Open the linked URL on click of link in comments.
     *
     * @param link
     */
    public void onCommentLinkClick(String link, PostData postData, int position) {
        if (Pattern.matches("^(http(s)?:\\/\\/)?(w{3}.)?sample(.example|site.example)?\\/.+", link)) {

            Intent appLinksIntent = new Intent(getActivity(), AppLinksHandlingActivity.class);
            appLinksIntent.setData(Uri.parse(link));

            requireActivity().startActivity(appLinksIntent);
        } else {
            if (!link.startsWith("http")) {
                link = "https://" + link;
            }

            UrlOpener.open(getActivity(), Uri.parse(link));
        }
    }

    /**
     * On successful post comment response, log the event and clear the message box
     *
     * @param postData - PostData object
     */
    @Override
    public void onCommentResponse(PostData postData) {
        // Origins are fixed here instead of coming from getEventCategory. The Firebase side uses
        // "comment_thread" and the Amplitude side "sv_service_post_comments".
        Bundle commentParams = AnalyticsTracker.getCommentParams(postData);
        commentParams.putString("origin", "comment_thread");

        Bundle amplitudeCommentParams = AnalyticsTracker.getAmplitudePostParams(postData);
        amplitudeCommentParams.putString("origin", "sv_service_post_comments");

        mAnalyticsTracker.logEventWithAmplitude(FirebaseEvent.ofNameAndBundle("comment_submit",commentParams),
                AnalyticsEvent.ofLabel("comment_thread", "comment_submit", BundleJsonUtils.toJsonString(commentParams)),
                AmplitudeEvent.ofNameAndBundle("submit_post", amplitudeCommentParams));

        // Clearing the text runs messageEditTextWatcher with length 0, which hides the send
        // button. The next line must then show it again.
        mMessageTextView.setText("");

        updateSendButtonState(true);
    }

    @Override
    public void onContentDetailClick(PostData postData, int position) {
        // In view type 16 the screen is already a content detail, so clicks are ignored. Elsewhere
        // the content opens in ChannelPostDetailActivity with view type 16.
        if (mViewType == 16) {
            return;
        }
        startActivity(ChannelPostDetailActivity.createIntent(requireActivity(), postData.id(), postData.title(), postData.pubId(), 16));
    }

    @OnClick(R.id.counter_fab)
    public void onCounterFabClick() {
        // Defaults stay "undefined" and 0 for every view type except 11, which fills in the
        // presenter's channel id and name.
        String itemCategory = "undefined";
        int channelId = 0;
        String channelName = "undefined";
        int itemType = 0;
        switch (mViewType) {
            case 11:
                itemCategory = "service";
                channelId = mChannelFeedFragmentPresenter.getChannelId();
                channelName = mChannelFeedFragmentPresenter.getChannelName();
                itemType = 1;
                break;
        }

        Bundle counterButtonParams = AnalyticsTracker.getChannelParams(channelId, channelName, itemType);
        counterButtonParams.putString("origin", getEventCategory());
        counterButtonParams.putString("item_category", itemCategory);

        // An offset above 10 reloads from the top, so an offset of 12 logs refresh_scroll. Smaller
        // offsets just smooth-scroll, so an offset of 4 logs smooth_scroll. Both paths end in
        // clearAndHideFab, which resets the offset.
        if (mChannelFeedFragmentPresenter.getLastOffset() > 10) {
            counterButtonParams.putString("item_variant", "refresh_scroll");
            mChannelFeedFragmentPresenter.loadPostsWithFlag(false, true,true);
        } else {
            counterButtonParams.putString("item_variant", "smooth_scroll");
            updateScrollState(true, 0, 0);
        }

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("scroll_click",counterButtonParams), AnalyticsEvent.ofLabel(getEventCategory(),
                "scroll_click", BundleJsonUtils.toJsonString(counterButtonParams)));
        clearAndHideFab();
    }

    @OnClick(R.id.course_contents_prompt)
    public void onCourseContentsClick() {
        // Does nothing until the presenter holds channel data. Otherwise it opens the channel's
        // course contents as a FeedActivityV2 with view type 15.
        ChannelData channelData = mChannelFeedFragmentPresenter.getChannel();
        if (channelData != null) {
            startActivity(FeedActivityV2.createIntentWithViewType(requireContext(), channelData.getId(), channelData.getName(), 15));
        }
    }

    /**
     * Injection must come first, because everything below and every later lifecycle step uses the
     * injected fields. mIsNewInstance makes the first onResume do the initial load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);

        mIsNewInstance = true;

        if (getArguments() == null)
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        // getInt returns 0 when the key is absent, which matches none of the handled view types.
        mViewType = getArguments().getInt("ARGUMENT_VIEW_TYPE");
        mIsFirstLaunch = getArguments().getBoolean("ARGUMENT_IS_FIRST_LAUNCH", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_channel_feed_recycler_view, container, false);
        // Must run before any @BindView field is touched further down in this method.
        mUnBinder = ButterKnife.bind(this, rootView);

        if (getArguments() == null)
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");

        // Get fragment arguments
        int channelId = getArguments().getInt("ARGUMENT_CHANNEL_ID", 0);
        // A missing name leaves it null. For view types 11 and 13, hasInvalidEventParams then
        // blocks screen events.
        String channelName = getArguments().getString("ARGUMENT_CHANNEL_NAME");
        int postId = getArguments().getInt("ARGUMENT_POST_ID");

        // Bootsrap presenter
        mChannelFeedFragmentPresenter.setView(this);
        // setView runs first so that initialize, and any load it starts, can already call back
        // into this fragment.
        mChannelFeedFragmentPresenter.initialize(mViewType, channelId, channelName, postId);

        // Inflate composite disposable
        initDisposables();

        // A new instance per view, tied to the current activity so permission results reach it.
        mRxPermissions = new RxPermissions(requireActivity());

        // The custom wrapper manager is shared with mLinearLayoutManager, so the visible-position
        // checks read the same layout.
        mLinearLayoutManager = new LinearLayoutManagerWrapper(requireContext());
        mFragmentRecyclerView.setLayoutManager(mLinearLayoutManager);


        // The adapter is kept across view recreation. It is created only the first time the view
        // is built.
        if (mChannelFeedAdapter == null) {
            mChannelFeedAdapter = new ChannelFeedAdapter(injector(),
                    this,
                    this,
                    this,
                    this,
                    this,
                    this,
                    this,
                    this,
                    this,
                    this,
                    this,
                    this,
                    this);
        }

        // Attaches the adapter only when the freshly inflated RecyclerView has none.
        if (mFragmentRecyclerView.getAdapter() == null) {
            mFragmentRecyclerView.setAdapter(mChannelFeedAdapter);
        }

        // The override has only a break for view type 11, so scrolling near the end triggers no
        // load here.
        mEndlessRecyclerViewScrollListener = new EndlessScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                switch (mViewType) {
                    case 11:
                        break;
                }
            }
        };
        mFragmentRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);
        // Setup swipe down to refresh
        mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireContext(), R.attr.colorPrimaryVariant));
        // Refresh spinner colours cycle through these three resources.
        mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red,
                R.color.google_green);
        // A pull uses the same loadPostsWithFlag(false, true, true) call as the counter FAB's
        // refresh path. The presenter ends the spinner through hideProgress.
        mSwipeRefreshContainer.setOnRefreshListener(
                () -> mChannelFeedFragmentPresenter.loadPostsWithFlag(false, true, true)
        );

        // The send button starts hidden. The text watcher shows it once the message field has any
        // character.
        mSendButton.setVisibility(View.GONE);
        mMessageTextView.addTextChangedListener(messageEditTextWatcher);
        mMessageTextView.setOnFocusChangeListener(messageTextFocusChangeListener);

        // Created once per view, ready to be shown by showAlertProgress.
        mProgressDialog = DialogUtils.createProgressDialog(requireActivity(), getString(R.string.dialog_msg_processing), false);
        return rootView;
    }

    /**
     * Instrument delete event
     *
     * @param postData
     * @param pos
     */
    @Override
    public void onDeletePost(PostData postData, int pos) {

        // Only logs delete_click with the post's bundle. The delete itself is started by the
        // presenter calls in the sheet's dialogs.
        Bundle deletPostParams = AnalyticsTracker.getPostParams(postData, pos);

        deletPostParams.putString("origin", getEventCategory());
        deletPostParams.putString("item_category", getItemCategory(postData.type()));
        deletPostParams.putString("item_variant", "bottom_sheet");

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("delete_click",deletPostParams), AnalyticsEvent.ofLabelAndProperties(getEventCategory(),
                "delete_click", String.valueOf(postData.id()), AnalyticsTracker.getPostProperties(postData)));
    }

    @Override
    public void onDestroy() {
        // The presenter is released and any open dialogs dismissed before super.onDestroy, so no
        // dialog window outlives the fragment.
        mChannelFeedFragmentPresenter.release();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Disposes the permission subscriptions and unbinds the views. The adapter field and
        // presenter stay alive until onDestroy.
        super.onDestroyView();
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onFabStateChange(int visibility) {
        // A non-zero visibility shows the FAB with presenter.nextOffset() when the list is empty
        // (-1) or scrolled past index 5, for example at index 8. A zero visibility, or a list near
        // the top, clears and hides it.
        if (visibility != 0 && (mLinearLayoutManager.findFirstVisibleItemPosition() <= -1 || mLinearLayoutManager.findFirstVisibleItemPosition() > 5)) {
            mCounterFloatingActionButton.setCount(mChannelFeedFragmentPresenter.nextOffset());
            mCounterFloatingActionButton.show();
        } else {
            clearAndHideFab();
        }
    }

    @Override
    public void onFullScreenImageClick(PostData postData, int position) {
        // Returns before logging when there is no large image URL, so no click event is recorded
        // for posts without one.
        if (TextUtils.isEmpty(postData.largeUrl())) return;
        Bundle fullImageParams = AnalyticsTracker.getPostParams(postData, position);
        fullImageParams.putString("origin", getEventCategory());
        fullImageParams.putString("item_category", getItemCategory(postData.type()));
        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("full_image_click",fullImageParams),
                AnalyticsEvent.ofLabelValueAndProperties(getEventCategory(), "full_image_click", BundleJsonUtils.toJsonString(fullImageParams), position,
                        AnalyticsTracker.getPostProperties(postData)));
        startActivity(FullScreenImageActivity.newIntentForImageUrl(requireContext(), postData.largeUrl()));
    }

    @Override
    public void onLikePostResponse(PostData postData, int likedState, int originPadPosition) {
        Bundle likePostsParams = AnalyticsTracker.getPostParams(postData, originPadPosition);

        likePostsParams.putString("origin", getEventCategory());
        likePostsParams.putString("item_category", getItemCategory(postData.type()));
        likePostsParams.putString("item_variant", "card_action");

        Bundle amplitudeLikeParams = AnalyticsTracker.getAmplitudePostParams(postData);
        amplitudeLikeParams.putString("origin", getAmplitudeScreenView());

        if(likedState==1){
            mAnalyticsTracker.logEventWithAmplitude(FirebaseEvent.ofNameAndBundle("like_click",likePostsParams),
                    AnalyticsEvent.ofLabelValueAndProperties(getEventCategory(), "like_click", String.valueOf(postData.id()), originPadPosition,
                            AnalyticsTracker.getPostProperties(postData)), AmplitudeEvent.ofNameAndBundle("like_post",amplitudeLikeParams));
        }else{
            mAnalyticsTracker.logEventWithAmplitude(FirebaseEvent.ofNameAndBundle("un_like_click",likePostsParams),
                    AnalyticsEvent.ofLabelValueAndProperties(getEventCategory(), "un_like_click", String.valueOf(postData.id()), originPadPosition,
                            AnalyticsTracker.getPostProperties(postData)), AmplitudeEvent.ofNameAndBundle("un_like_post",amplitudeLikeParams));
        }

    }

    /**
     * Same routing as onCommentLinkClick, but requireActivity throws when the fragment is detached
     * where getActivity would return null.
     */
    public void onLinkTextClick(String link, PostData postData, int position) {
        if (Pattern.matches("^(http(s)?:\\/\\/)?(w{3}.)?sample(.example|site.example)?\\/.+", link)) {
            Intent appLinksIntent = new Intent(requireActivity(), AppLinksHandlingActivity.class);
            appLinksIntent.setData(Uri.parse(link));
            requireActivity().startActivity(appLinksIntent);
        } else {
            if (!link.startsWith("http")) {
                link = "https://" + link;
            }
            UrlOpener.open(requireActivity(), Uri.parse(link));
        }
    }

    /**
     * Overflow action on the post
     *
     * @param postData
     * @param position
     */
    @Override
    public void onOverFlowClick(PostData postData, int position) {
        // Only the course contents list (view type 15) reacts, by toggling the item at this
        // position. Every other view type ignores the overflow click.
        if (mViewType == 15) {
            mChannelFeedFragmentPresenter.toggleCourseContent(position);
        }
    }

    @Override
    public void onPause() {
        // The presenter marks the feed read (readFeed) before the fragment's own pause handling runs.
        mChannelFeedFragmentPresenter.readFeed();
        super.onPause();
    }

    /**
     * Instrument play video event and open the player
     *
     * @param postData
     * @param position
     */
    @Override
    public void onPlayVideoClick(PostData postData, int position) {
        // Returns without logging when the post has no media URL.
        if (TextUtils.isEmpty(postData.mediaUrl())) {
            return;
        }

        Bundle playVideoParams = AnalyticsTracker.getPostParams(postData, position);
        playVideoParams.putString("origin", getEventCategory());
        playVideoParams.putString("item_category", getItemCategory(postData.type()));

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("play_video_click",playVideoParams),
                AnalyticsEvent.ofLabelValueAndProperties(getEventCategory(), "play_video_click", BundleJsonUtils.toJsonString(playVideoParams), position,
                        AnalyticsTracker.getPostProperties(postData)));

        startActivity(ExoPlayerActivity.newIntent(requireContext(), postData.mediaUrl(), 0, postData));
    }

    @Override
    public void onPopularServicesCardClick(SearchData searchData) {
        // Builds the ChannelDetailActivity intent from the search result's source flags, title and
        // website. No analytics event is logged for this click.
        SourceData sourceData = searchData.getSource();

        startActivity(ChannelDetailActivity.createIntent(getContext(),
                sourceData.getFlags(),
                sourceData.getTitle(),
                sourceData.getWebsite()));
    }

    /**
     * To share the channel post to other apps
     *
     * @param pub         - publish object
     * @param description - post description
     */
    @Override
    public void onPostShareReady(PostData pub, String description, String filePath,
                                 ArrayList<Uri> mediaUris, String shareType, int position) {
        // Logs share_click with shareType as the item_variant, and a share_post Amplitude event
        // with the screen view as origin.
        Bundle shareParams = AnalyticsTracker.getPostParams(pub, position);

        shareParams.putString("origin", getEventCategory());
        shareParams.putString("item_category", getItemCategory(pub.type()));
        shareParams.putString("item_variant", shareType);

        Bundle amplitudeShareParams = AnalyticsTracker.getAmplitudePostParams(pub);
        amplitudeShareParams.putString("origin", getAmplitudeScreenView());

        mAnalyticsTracker.logEventWithAmplitude(FirebaseEvent.ofNameAndBundle("share_click",shareParams),
                AnalyticsEvent.ofLabelAndProperties(getEventCategory(),"share_click",String.valueOf(pub.id()),
                        AnalyticsTracker.getPostProperties(pub)), AmplitudeEvent.ofNameAndBundle("share_post",amplitudeShareParams));

        // The share text formats the publication label twice, the description, the file path and a
        // page URL built from the publication name into one string resource.
        String sharePostMessage = requireContext().getString(R.string.label_share_service_post_message,
                pub.pubLabel(), description, filePath, pub.pubLabel(), AppStringUtils.pageUrl(pub.pubName()));

        // mediaUris may be null when the post had no thumbnail, because onShareClick then passes a
        // null file URI to the presenter.
        mShareUtils.share(sharePostMessage, mediaUris);
    }

    /**
     * Go to the donation page
     *
     * @param promptData
     * @param postData
     * @param position
     */
    @Override
    public void onProceedSupportClick(PromptData promptData, PostData postData, int selectedAmount, int position) {
        // Logs the donation click, then opens DonorIdentityActivity with the post's publication,
        // the prompt's organisation name and address, and the chosen amount.
        Bundle proceedSupportParams = AnalyticsTracker.getPostParams(postData, position);
        proceedSupportParams.putString("origin", getEventCategory());
        proceedSupportParams.putString("item_category", "service");
        proceedSupportParams.putString("item_variant", "donation");

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("proceed_support_click",proceedSupportParams), AnalyticsEvent.ofLabelValueAndProperties(getEventCategory(),
                "proceed_support_click", BundleJsonUtils.toJsonString(proceedSupportParams), position,
                AnalyticsTracker.getPostProperties(postData)));

        startActivity(DonorIdentityActivity.newIntent(requireContext(), postData.pubId(), postData.pubName(), postData.pubLabel(), postData.type(), postData.authorName(),
                promptData.getOrgName(), promptData.getOrgAddress(), selectedAmount));
    }

    /**
     * Open the create post screen to quote the post
     *
     * @param postData
     * @param commentText
     * @param position
     */
    @Override
    public void onQuoteClick(PostData postData, String commentText, int position) {
        // Logs quote_click, then opens CreatePostActivity with the whole post passed in as the
        // quoted item along with its publication id and type.
        Bundle quoteParams = AnalyticsTracker.getPostParams(postData, position);

        quoteParams.putString("origin", getEventCategory());
        quoteParams.putString("item_category", "service");
        quoteParams.putString("item_variant", "card_action");

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("quote_click",quoteParams), AnalyticsEvent.ofLabelAndProperties(getEventCategory(),
                "quote_click", String.valueOf(postData.id()), AnalyticsTracker.getPostProperties(postData)));
        startActivity(CreatePostActivity.buildPostIntent(requireActivity(), 400,
                postData.pubId(), postData.pubType(), postData, postData.title(), 0, null, 0, true, null));
    }

    /**
     * Instrument reply event
     *
     * @param postData
     * @param originPadDesc
     * @param position
     */
    @Override
    public void onReplyClick(PostData postData, String originPadDesc, int position) {
        // In view type 13 the reply is ignored, so neither the event nor the navigation happens.
        if (mViewType == 13) {
            return;
        }
        Bundle replyParams = AnalyticsTracker.getPostParams(postData, position);

        replyParams.putString("origin", getEventCategory());
        replyParams.putString("item_category", "service");
        replyParams.putString("item_variant", "card_action");

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("reply_click",replyParams), AnalyticsEvent.ofLabelAndProperties(getEventCategory(),
                "reply_click", String.valueOf(postData.id()), AnalyticsTracker.getPostProperties(postData)));
        startActivity(PostDetailActivity.createIntent(requireContext(), postData.id(), null));
    }

    @Override
    public void onResume() {
        // The first resume after onCreate loads the default posts, and later ones only restore the
        // recycler position. For a new fragment, isFragmentCreated is true and
        // isFragmentResumedBefore false, so the first resume sends no screen event
        // (doWorkOnVisible does), while the second resume does.
        super.onResume();
        if (mIsNewInstance) {
            mIsNewInstance = false;
            // Only for newInstance
            mChannelFeedFragmentPresenter.loadPostsDefault(false, false);
        } else {
            mChannelFeedFragmentPresenter.restoreRecycler();
        }
        Logger.info("---> Inside onResume ChannelFragment");
        if (isFragmentVisible && (!isFragmentCreated || isFragmentResumedBefore)) {
            Logger.info("---> Trigger onResume screenEvent");
            sendScreenEvent();
            mIsFirstLaunch = false;
        }
        isFragmentResumedBefore = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes its own state into the same bundle. onViewStateRestored hands it
        // back.
        super.onSaveInstanceState(outState);
        mChannelFeedFragmentPresenter.saveState(outState);
    }

    /**
     * Method will be get called when user clicks on send button
     */
    @OnClick(R.id.send_button)
    public void onSendButtonClick() {
        // The button is hidden while a comment is in flight. onCommentResponse or
        // onCommentSendFail shows it again.
        if (!TextUtils.isEmpty(mMessageTextView.getText().toString())) {
            updateSendButtonState(false);

            String message = mMessageTextView.getText().toString().trim();

            int postID =  mChannelFeedFragmentPresenter.getPostId();
            int channelId =  mChannelFeedFragmentPresenter.getChannelId();

            // The client id is a random UUID with its four dashes removed, leaving 32 hex
            // characters, one new value per submission.
            mChannelFeedFragmentPresenter.submitComment(message, UUID.randomUUID()
                    .toString().replaceAll("-", ""), postID, channelId);

            // Hide keyboard
            mUIHelper.hideKeyboard(mMessageTextView);
        }
    }

    /**
     * It will check weather there is any image associated, perform the share operation
     *
     * @param postData - object for post data
     */
    @Override
    public void onShareClick(PostData postData, String desc, int position, int postType) {
        // Posts with a thumbnail need the storage permission before sharing, and posts without one
        // are shared at once with a null file URI. One bundle is reused for every result, with
        // action_type and permission_name overwritten each time.
        final Bundle premisionParams = new Bundle();

        if (!TextUtils.isEmpty(postData.thumbUrl())) {
            premisionParams.putString("origin", getEventCategory());
            premisionParams.putString("item_variant", "share_click");

            // Added to mDisposables so that a pending permission request is dropped when the view
            // is destroyed.
            mDisposables.add(mRxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe
                    (
                            permission -> {
                                // On grant, the image file URI is built from
                                // AppStringUtils.getShareFileName and handed to
                                // presenter.sharePost. The allowed event is logged after that.
                                if (permission.granted) {
                                    if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        mChannelFeedFragmentPresenter.sharePost(postData, postData.title(), desc, position, mImageUtilsV2.getPhotoFileUri(AppStringUtils.getShareFileName(postData)));

                                        premisionParams.putString("action_type", "permission_allowed");
                                        premisionParams.putString("permission_name", Manifest.permission.WRITE_EXTERNAL_STORAGE);

                                        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("permission",premisionParams), AnalyticsEvent.ofLabel("share_post",
                                                "permission_allowed", Manifest.permission.WRITE_EXTERNAL_STORAGE));
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    /*
                                     * Denied permission without ask never again
                                     * */
                                    Snackbar.make(mParentLayout,
                                            getResources().getString(R.string.toast_request_storage_permission), Snackbar.LENGTH_LONG).show();

                                    premisionParams.putString("action_type", "permission_denied_temporarily");
                                    premisionParams.putString("permission_name", Manifest.permission.WRITE_EXTERNAL_STORAGE);

                                    mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("permission",premisionParams), AnalyticsEvent.ofLabel("share_post",
                                            "permission_denied_temporarily", Manifest.permission.WRITE_EXTERNAL_STORAGE));

                                } else {
                                    /*
                                     * Denied permission with ask never again
                                     * */
                                    Snackbar.make(mParentLayout,
                                            getResources().getString(R.string.toast_request_storage_permission), Snackbar.LENGTH_LONG).show();

                                    premisionParams.putString("action_type", "permission_denied_permanently");
                                    premisionParams.putString("permission_name", Manifest.permission.WRITE_EXTERNAL_STORAGE);

                                    mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("permission",premisionParams), AnalyticsEvent.ofLabel("share_post",
                                            "permission_denied_permanently", Manifest.permission.WRITE_EXTERNAL_STORAGE));

                                }
                            },
                            e -> {
                                // Errors from the permission stream are only logged, so the share
                                // does not happen and the user sees nothing.
                                Logger.error(e, "Failed during RxPermission check");
                            }
                    )
            );
        } else {
            mChannelFeedFragmentPresenter.sharePost(postData, postData.title(), desc, position, null);
        }
    }

    @Override
    public void onTagClick(TagData tagData, int position) {
        // The position argument is treated as a tag type. It selects both the item_variant string
        // and the discover parameters, so position 2 gives "training_tag_click".
        Bundle tagServicesParams = new Bundle();
        tagServicesParams.putString("origin", getEventCategory());
        tagServicesParams.putString("item_category", "service");
        tagServicesParams.putString("item_variant", getTagsItemCategory(position));
        tagServicesParams.putString("content", tagData.tag());

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("service_tag_select",tagServicesParams),
                AnalyticsEvent.ofLabel(getEventCategory(), "service_tags_click", tagData.tag()));

        // The tag text's hashCode is used as its id, both in the cached selection under key 1 and
        // in the rebuilt filter below. Both places must use the same value.
        HashSet<Integer> tagSelections = new HashSet<>();
        tagSelections.add(tagData.tag().hashCode());

        HashMap<Integer, HashSet<Integer>> cachedSelection = new HashMap<>();
        cachedSelection.put(1, tagSelections);

        // For example, position 3 yields {653, 106, 0}. Element 0 is passed to
        // createCategoryFilters, and elements 1 and 2 are passed to ChannelDiscoverActivity.
        int[] tagParams = getChannelDiscoverParams(position);

        LinkedHashMap<Integer, FilterData.CategoryFilter> filters = FilterActivity.createCategoryFilters(requireContext(), tagParams[0]);
        // Category 1 filters are replaced with a single filter for this tag only when that key
        // exists. Otherwise the filters from createCategoryFilters are passed on unchanged.
        if (filters.containsKey(1)) {
            FilterData.Category category = filters.get(1).getCategory();
            List<FilterData.Filter> updatedFilters = new ArrayList<>();
            updatedFilters.add(FilterData.Filter.create(tagData.tag().hashCode(), tagData.tag()));

            filters.put(1, FilterData.CategoryFilter.create(category, updatedFilters));
        }

        startActivity(ChannelDiscoverActivity.newIntent(requireActivity(),
                filters,
                cachedSelection,
                tagParams[1],
                tagParams[2]));
    }

    @Override
    public void onUserNameClick(PostData postData, int position) {
        // Builds the comment-user bundle, adds the author's id and name, and logs profile_click
        // under the fixed "comment_thread" origin with the comment_card variant.
        Bundle userClickParams = AnalyticsTracker.getCommentUserParams(postData, position);
        userClickParams.putInt("user_id", postData.authorId());
        userClickParams.putString("user_name", postData.authorName());
        userClickParams.putString("origin", "comment_thread");
        userClickParams.putString("item_category", "user");
        userClickParams.putString("item_variant","comment_card");

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("profile_click",userClickParams), AnalyticsEvent.ofLabelAndValue("comment_thread",
                "profile_click",
                BundleJsonUtils.toJsonString(userClickParams),
                position));

        startActivity(UserProfileActivity.newIntent(requireActivity(), postData.authorId(), postData.authorName(), postData.authorImage()));
    }

    @Override
    public void onUserThumbnailClick(PostData postData, int position) {
        // Same event as onUserNameClick, except that item_variant is thumbnail_click.
        Bundle userClickParams = AnalyticsTracker.getCommentUserParams(postData, position);
        userClickParams.putInt("user_id", postData.authorId());
        userClickParams.putString("user_name", postData.authorName());
        userClickParams.putString("origin", "comment_thread");
        userClickParams.putString("item_category", "user");
        userClickParams.putString("item_variant","thumbnail_click");

        mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("profile_click",userClickParams),
                AnalyticsEvent.ofLabelAndValue("comment_thread", "profile_click",
                        BundleJsonUtils.toJsonString(userClickParams), position));

        startActivity(UserProfileActivity.newIntent(requireActivity(), postData.authorId(), postData.authorName(), postData.authorImage()));
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores only when a saved bundle exists and the presenter was injected.
        if (savedInstanceState != null && mChannelFeedFragmentPresenter != null) {
            mChannelFeedFragmentPresenter.restoreState(savedInstanceState);
        }
    }

    /**
     * The ScreenViewedEvent is published before the switch. It is therefore sent even when view
     * types 11 and 13 return early because of invalid channel params.
     */
    public void sendScreenEvent() {
        // Publish screen view event on the event bus
        mRxEventBus.publish(new ScreenViewedEvent());

        // Both bundles start empty, so view types 15 and the default branch log with no extra
        // parameters.
        Bundle channelTabParams = new Bundle();
        Bundle viewLaunchParams = new Bundle();
        // These defaults matter per branch. Case 11 leaves eventName as "service_feed", and case
        // 13 keeps screenName "service_post_details" and copies it into eventName.
        String screenName = "service_post_details";
        String eventName = "service_feed";
        String amplitudeScreenView = null;
        switch (mViewType) {
            default:
                // Unknown view types log a warning and set both names to null.
                Logger.warn("Unsupported FP_ANALYTICS for viewType - %d", mViewType);
                screenName = null;
                eventName = screenName;
                break;

            case 10: {
                // View type 10 replaces the launch bundle with the services parameters.
                viewLaunchParams = AnalyticsTracker.getServicesParams();
                amplitudeScreenView = "sv_services";
                screenName = "services_list";
                eventName = screenName;
            }
            break;

            case 11: {
                if (hasInvalidEventParams()) {
                    return;
                }
                // Setting the flag here keeps a later onApiResponseScreenView from logging the
                // same screen again.
                mIsApiEventTriggered = true;
                channelTabParams = AnalyticsTracker.getChannelParams(mChannelFeedFragmentPresenter.getChannelId(), mChannelFeedFragmentPresenter.getChannelName(), 1);
                viewLaunchParams = AnalyticsTracker.getAmplitudeChannelParams(mChannelFeedFragmentPresenter.getChannelId(), 1);
                amplitudeScreenView = "sv_service_feed";
                screenName = "service_feed";
            }
            break;

            case 13: {
                if (hasInvalidEventParams()) {
                    return;
                }
                mIsApiEventTriggered = true;
                channelTabParams = AnalyticsTracker.getChannelParams(mChannelFeedFragmentPresenter.getChannelId(), mChannelFeedFragmentPresenter.getChannelName(), 1);
                // Post details add the presenter's post id to both bundles, so the Firebase event
                // and the screen view carry it.
                channelTabParams.putInt("post_id", mChannelFeedFragmentPresenter.getPostId());

                viewLaunchParams = AnalyticsTracker.getAmplitudeChannelParams(mChannelFeedFragmentPresenter.getChannelId(), 1);
                viewLaunchParams.putInt("post_id", mChannelFeedFragmentPresenter.getPostId());
                amplitudeScreenView = "sv_service_post_details";
                eventName = screenName;
            }
            break;

            case 15: {
                screenName = "course_content_list";
                eventName = screenName;
            }
            break;

            case 16: {
                // Only the Firebase bundle gets post_id here. The screen view bundle stays empty.
                channelTabParams.putInt("post_id", mChannelFeedFragmentPresenter.getPostId());
                screenName = "course_material_details";
                eventName = screenName;
            }
            break;
        }


        // While the first-launch flag is set, both bundles get first_launch=1 and two launch_tab
        // events are logged. The Amplitude origin may be null for view types without an Amplitude
        // screen name.
        if (mIsFirstLaunch) {
            // Apply firstLaunchState
            channelTabParams.putInt("first_launch", 1);
            viewLaunchParams.putInt("first_launch", 1);


            final Bundle launchTabParams = new Bundle();
            launchTabParams.putString("screen_name", screenName);
            mAnalyticsTracker.logFirebaseEvent(FirebaseEvent.ofNameAndBundle("launch_tab",launchTabParams));

            final Bundle amplitudeLaunchTabParam = new Bundle();
            amplitudeLaunchTabParam.putString("origin", amplitudeScreenView);
            mAnalyticsTracker.logAmplitudeEvent(AmplitudeEvent.ofNameAndBundle("launch_tab",amplitudeLaunchTabParam));
        }


        // Log the event through AnalyticsTracker
        mAnalyticsTracker.logScreenView(screenName, amplitudeScreenView, requireActivity().getLocalClassName(), viewLaunchParams);
        // Logged under eventName. For unknown view types this name is null, as set in the default
        // branch.
        mAnalyticsTracker.logFirebaseEvent(FirebaseEvent.ofNameAndBundle(eventName,channelTabParams));

    }

    /**
     * Channel states 2, 3 and 6 always show the deleted-post message. Otherwise kind 1 with
     * subType 3 allows comments only with active flag 1, subType 5 always allows them, and
     * everything else is disabled. For example, state 1, kind 1, subType 3 and flag 0 shows the
     * non-subscriber text.
     */
    @Override
    public void updateCreatePostBar(ChannelData channelData, int channelState) {
        if (channelState == 2 ||
                channelState == 3 ||
                channelState == 6) {
            mDisableMessageTextView.setText(R.string.label_comments_disabled_post_deleted);
            mDisabledMessageContainer.setVisibility(View.VISIBLE);
            mSubmitMessageContainer.setVisibility(View.GONE);
        } else if (channelData.getKind() == 1
                && channelData.getSubType() == 3) {
            // Handle exclusive channel case pubs for disabled buttons for non-subscribers
            if (channelData.getActiveFlag() == 1) {
                mSubmitMessageContainer.setVisibility(View.VISIBLE);
            } else {
                mDisableMessageTextView.setText(R.string.label_comments_disabled_non_subscribers);
                mDisabledMessageContainer.setVisibility(View.VISIBLE);
                mSubmitMessageContainer.setVisibility(View.GONE);
            }
        } else if (channelData.getSubType() == 5) {
            mSubmitMessageContainer.setVisibility(View.VISIBLE);
        }else {
            mDisableMessageTextView.setText(R.string.label_comments_disabled);
            mDisabledMessageContainer.setVisibility(View.VISIBLE);
            mSubmitMessageContainer.setVisibility(View.GONE);
        }
        // The bar frame is made visible in every case, once one of its two inner containers has
        // been chosen.
        mMessageBarContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding clears the description and the frame, and returns early. Showing sets the icon and
     * texts by view type, and unknown view types show the frame with whatever texts it already
     * held.
     */
    @Override
    public void updateEmptyScreenView(boolean show) {
        if (!show) {
            mEmptyDescTextView.setVisibility(View.GONE);
            mItemInfoFrame.setVisibility(View.GONE);
            return;
        }
        switch (mViewType) {
            case 11:
            case 13:
                mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                mEmptyTitleTextView.setText(getString(R.string.label_title_no_service_posts));
                mEmptyDescTextView.setText(getString(R.string.label_desc_no_service_posts));
                mEmptyDescTextView.setVisibility(View.VISIBLE);
                break;
            case 10:
                mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                mEmptyTitleTextView.setText(getString(R.string.label_title_no_pubs_feed));
                mEmptyDescTextView.setText(getString(R.string.label_desc_no_pubs_feed));
                mEmptyDescTextView.setVisibility(View.VISIBLE);
                break;
            case 16:
            case 15:
                mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                mEmptyTitleTextView.setText(getString(R.string.label_title_no_service_courses));
                mEmptyDescTextView.setText(getString(R.string.label_desc_no_service_courses));
                mEmptyDescTextView.setVisibility(View.VISIBLE);
                break;
        }
        mItemInfoFrame.setVisibility(View.VISIBLE);
    }

    /**
     * A smooth scroll to 0 from index 25 or further first jumps to 20, so the animation is short.
     * From index 40 the list jumps to 20 and then animates to 0. The non-smooth path places the
     * item at the given pixel offset from the top.
     */
    @Override
    public void updateScrollState(boolean isSmooth, int position, int offset) {
        if (isSmooth) {
            // Handle positioning for pointer
            if (position == 0) {
                if (mLinearLayoutManager.findFirstVisibleItemPosition() >= 25) {
                    mFragmentRecyclerView.scrollToPosition(20);
                }
                mFragmentRecyclerView.smoothScrollToPosition(0);
            } else {
                mFragmentRecyclerView.smoothScrollToPosition(position);
            }
        } else {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mFragmentRecyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    /**
     * Returns null for view types 15, 16 and any unknown type. Callers pass that null on as an
     * Amplitude origin.
     */
    private String getAmplitudeScreenView() {
        switch (mViewType) {
            case 11:
                return "sv_service_feed";
            case 13:
                return "sv_service_post_details";
            case 10:
                return "sv_services";
        }
        return null;
    }

    /**
     * Gives the analytics category, and the origin, for each known view type, and "undefined" for
     * anything else.
     */
    private String getEventCategory() {
        switch (mViewType) {
            case 11:
                return "service_feed";
            case 13:
                return "service_post_details";
            case 16:
                return "course_material_details";
            case 10:
                return "service_list";
            case 15:
                return "course_content_list";
        }
        return "undefined";
    }

    /**
     * Maps post types 1, 2 and 3 to analytics item categories. Other types give "undefined".
     */
    private String getItemCategory(int postType) {
        switch (postType) {
            case 3:
                return "user";
            case 1:
                return "service";
            case 2:
                return "community";
        }
        return "undefined";
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public ChannelFeedPresenter getPresenter() {
        return mChannelFeedFragmentPresenter;
    }

    @Override
    public void restore() {

    }

    @Override
    public void setTitle() {

    }

    ///// IPRESENTER VIEW METHOD IMPLEMENTATION /////

    @Override
    public void dispose() {

        // Only the presenter's subscriptions are disposed here. The fragment's own mDisposables
        // are handled in onDestroyView.
        mChannelFeedFragmentPresenter.disposeAll();

    }

    @Override
    public void hideAlertProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshContainer.setRefreshing(false);
    }

    @Override
    public void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult) {
        // Applies the presenter's precomputed DiffResult as fine-grained change notifications on
        // the adapter.
        diffResult.dispatchUpdatesTo(mChannelFeedAdapter);
    }

    @Override
    public void onCommentSendFail() {
        // Shows the send button again after a failed submit, so the user can retry with the text
        // still in the field.
        updateSendButtonState(true);
    }

    @Override
    public void onHorizontalRecyclerViewSectionActionClick(int sectionId, HorizontalRecyclerViewSectionAdapter.DataType dataType) {

    }

    @Override
    public void onHorizontalRecyclerViewSectionHeaderClick(int sectionId, HorizontalRecyclerViewSectionAdapter.DataType dataType) {

    }

    @Override
    public void onLoadMore(int scrollOffset) {
        // The paging entry point. The presenter loads the next page starting from the offset the
        // adapter reports.
        mChannelFeedFragmentPresenter.loadPosts(true, false, false, scrollOffset);
    }

    @Override
    public void onMessageItemClick(PostData postData, int position) {

    }

    @Override
    public void onModDeleteFollowTextClick(PostData postData) {

    }

    @Override
    public void onPinPostItemClick(PostData postData, int position) {
        // Forwards to onChannelPostDetailClick with the post title in its file path slot, so the
        // click is logged as select_content and opens the same detail screen.
        onChannelPostDetailClick(postData, postData.title(), position);
    }

    @Override
    public void onRemovePinClick(PostData postData, int position) {
        // Reuses the pin toggle dialog. The current pin state picks its texts.
        pinPostAlertDialog(postData);
    }

    @Override
    public void onShowPostLikesClick(PostData postData, int position, String fileUrl, Integer existingAction) {
        // Opens the list of users who liked this post, keyed by the post id.
        startActivity(UsersListActivity.createIntent(requireActivity(), 156, postData.id()));
    }

    @Override
    public void resetRecyclerViewState() {
        // Resets the endless scroll listener's paging counters, for example after the presenter
        // reloads from the top.
        mEndlessRecyclerViewScrollListener.reset();
    }

    @Override
    public void showAlertProgress() {
        mProgressDialog.show();
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        mToastHandler.handleResponse(errorResponse);
    }

    @Override
    public void showProgress() {
        mSwipeRefreshContainer.setRefreshing(true);
    }

    /**
     * This editttext watcher watches user typing event and display send button
     */
    public TextWatcher messageEditTextWatcher = new TextWatcher() {

        // Any text shows the send button, and empty text hides it. When the last character typed
        // is the system line separator, for example after "hi" and Enter, an open suggestion popup
        // is closed.
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                updateSendButtonState(true);
                if (String.valueOf(s.charAt(s.length() - 1)).equals(System.getProperty("line.separator"))) {
                    if (mMessageTextView.isPopupShowing()) {
                        mMessageTextView.dismissDropDown();
                    }
                }
            } else {
                updateSendButtonState(false);
            }

        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

        }

    };

    /**
     * Logs create_post_start only when the field gains focus while it is empty and no media file
     * is attached, so refocusing with a draft is not counted.
     */
    private final View.OnFocusChangeListener messageTextFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus
                    && TextUtils.isEmpty(mMessageTextView.getText().toString())
                    && mMediaFile == null) {
                Bundle commentStartParams = AnalyticsTracker.getChannelParams(mChannelFeedFragmentPresenter.getChannelId(),
                        mChannelFeedFragmentPresenter.getChannelName(),
                        1);

                commentStartParams.putString("origin", getEventCategory());

                mAnalyticsTracker.logEvent(FirebaseEvent.ofNameAndBundle("create_post_start",commentStartParams),
                        AnalyticsEvent.ofLabel(getEventCategory(), "create_post_start",
                                mChannelFeedFragmentPresenter.getChannelId() + " - " + mChannelFeedFragmentPresenter.getChannelName()));
            }
        }
    };

    /**
     * Tag type 2 and 3 have their own click names. Every other value falls back to
     * "info_tag_click".
     */
    private String getTagsItemCategory(int tagType) {
        switch (tagType) {
            case 2:
                return "training_tag_click";
            case 3:
                return "course_tag_click";
            default:
                return "info_tag_click";
        }
    }

    /**
     * Returns three values in the fixed order that onTagClick reads: the category filter type,
     * then the selection tag, then the click position. Types other than 2 and 3 take the default
     * triple.
     */
    private int[] getChannelDiscoverParams(int tagType) {
        int type;
        int selectionTag;
        int channelClickPosition;

        switch (tagType) {
            case 2:
                type = 651;
                selectionTag = 104;
                channelClickPosition = 2;
                break;
            case 3:
                type = 653;
                selectionTag = 106;
                channelClickPosition = 0;
                break;
            default:
                type = 652;
                selectionTag = 103;
                channelClickPosition = 1;
                break;
        }
        return new int[]{type, selectionTag, channelClickPosition};
    }
}
