package in.melvivan.one.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.presenter.CommunityFeedPresenter;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.BatteryOptimizationActivity;
import in.melvivan.one.ui.ConnectBrokerActivity;
import in.melvivan.one.ui.ConnectFriendsActivity;
import in.melvivan.one.ui.CreatePostActivity;
import in.melvivan.one.ui.StockPurchaseActivity;
import in.melvivan.one.ui.TrackingFragment;
import in.melvivan.one.ui.adapter.CommunityFeedAdapter;
import in.melvivan.one.ui.adapter.viewholder.BaseCommunityPostReplyViewHolder;
import in.melvivan.one.ui.adapter.viewholder.BatteryOptimizationPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.BrokerIntegrationPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostDetailViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionFooterViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.EmptyScreenCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.EmptyWatchListViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PinPostCardHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularChartsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ProfileCompletionPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.TradeFilterCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.TrainingServicePromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder;
import in.melvivan.one.ui.component.preference.PreferenceView;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.util.CounterFloatingActionButton;
import in.melvivan.one.util.GlideUtils;
import in.melvivan.one.util.ToastHelper;

import app.content.ContentStateUtils;
import app.ui.ThemeAttrs;
import app.ui.delegate.HorizontalSectionDelegate;

import logging.Logger;

import feed.ChannelFeedView;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class CommunityFeedFragment extends TrackingFragment implements IFragment, ChannelFeedView,
        CommunityFeedPresenter.FeedView, CommunityFeedAdapter.FabStateListener, CommunityFeedViewHolder.FeedActionListener,
        BaseCommunityPostReplyViewHolder.PostReplyListener, BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener,
        HorizontalRecyclerViewSectionViewHolder.SectionClickListener, FeaturedUserViewHolder.PromotionUserListener,
        TradeEditDialogFragment.DialogCloseListener, FilterCardViewHolder.FilterClickListener, DiscoverSectionFooterViewHolder.SeeAllClickListener, UnReadCommunityViewHolder.CommunityActionListener, DiscoverSectionHeaderViewHolder.SectionActionListener, TradeFilterCardViewHolder.TradeFilterListener, CommunityTradesViewHolder.TradeListener, PinPostCardHolder.PostActionListener,
        TrainingServicePromptViewHolder.TrainingServicePromptListener, BrokerIntegrationPromptViewHolder.PromptListener, ProfileCompletionPromptViewHolder.PromptActionListener, EmptyWatchListViewHolder.EmptyWatchListListener, EmptyScreenCardViewHolder.EmptyScreenActionListener, CommunityPostDetailViewHolder.CommunityPostActionListener, SearchBottomSheetFragment.OnFinishSearchListener, PopularChartsCardViewHolder.ChartActionListener {

    @BindView
    AppCompatMultiAutoCompleteTextView mMessageTextView;
    @BindView
    FrameLayout mAttachmentImageContainer;
    @BindView
    ImageView mAttachmentThumbImageView;
    @BindView
    ImageButton mSocialShareImageButton;
    @BindView
    ImageButton mTelegramShareImageButton;
    ToastHelper mToastHandler;
    @BindView
    ImageButton mTwitterShareImageButton;
    @BindView
    ImageButton mFacebookShareImageButton;
    @BindView
    ImageButton mLinkedInShareImageButton;
    @BindView
    TextView mAnimatedEmptyTitleTextView;
    @BindView
    TextView mAnimatedEmptyDescTextView;
    @BindView
    LottieAnimationView mLottieAnimationEmptyView;
    @BindView
    View mEmptyAnimatedView;
    @BindView
    LinearLayout mNewPostsButton;
    @BindView
    CounterFloatingActionButton mCounterFloatingActionButton;

    private LinearLayoutManager mLinearLayoutManager;

    CommunityFeedPresenter mCommunityFeedFragmentPresenter;
    private CommunityFeedAdapter mCommunityFeedAdapter;

    private int mViewType;
    private boolean mIsBaseTabFrag = false;
    private BottomSheetDialog mBottomSheetDialog;
    private int mPubSubType;
    private int mSelectedInstrumentId;
    private boolean mIsFirstLaunch;
    AnalyticsTracker mAnalyticsTracker;

    /**
     * Lifecycle flags that decide when becoming visible reloads the feed and sends screen events.
     */
    private boolean isFragmentCreated;
    private boolean isInitialSwitchFragmentDone;
    private boolean isFragmentVisible;
    private boolean isFragmentResumedBefore;
    private int mSelectedFilterType;
    private boolean mIsApiEventTriggered = false;
    private Integer mQuotedPostId;
    /**
     * Attachments picked for a post; only the first is previewed.
     */
    private final ArrayList<Uri> mMediaUriList = new ArrayList<>();

    /**
     * Only the first URI is shown as the thumbnail. With an empty list the container stays as it
     * was and the send button state is not touched.
     */
    private void setImageUris() {
        if (mMediaUriList.isEmpty()) {
            return;
        }
        GlideUtils.with(this).load(mMediaUriList.get(0)).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mAttachmentThumbImageView);
        mAttachmentImageContainer.setVisibility(View.VISIBLE);
        updateSendButtonState(true);
    }

    /**
     * A null title or description leaves that text view as it was. It is not hidden, so views
     * shown by an earlier call stay visible.
     */
    private void setupAnimationView(int resId, String textViewTitle, String textViewDesc) {
        mEmptyAnimatedView.setVisibility(View.VISIBLE);
        mLottieAnimationEmptyView.setAnimation(resId);
        mLottieAnimationEmptyView.playAnimation();
        if (textViewTitle != null) {
            mAnimatedEmptyTitleTextView.setVisibility(View.VISIBLE);
            mAnimatedEmptyTitleTextView.setText(textViewTitle);
        }
        if (textViewDesc != null) {
            mAnimatedEmptyDescTextView.setVisibility(View.VISIBLE);
            mAnimatedEmptyDescTextView.setText(textViewDesc);
        }
    }

    /**
     * The master share button counts as selected if any one of the four network buttons is
     * selected, and its icon and tint follow that state.
     */
    private void syncSocialShareButton() {
        if (mTelegramShareImageButton.isSelected() || mTwitterShareImageButton.isSelected()
                || mFacebookShareImageButton.isSelected() || mLinkedInShareImageButton.isSelected()) {
            mSocialShareImageButton.setImageResource(R.drawable.ic_action_volume_high_24dp);
            mSocialShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorSecondary));
            mSocialShareImageButton.setSelected(true);
        } else {
            mSocialShareImageButton.setImageResource(R.drawable.ic_action_volume_off_24dp);
            mSocialShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintSecondary));
            mSocialShareImageButton.setSelected(false);
        }
    }

    /**
     * Showing slides the bar to 5dp below its laid-out position. Hiding moves it up by its top
     * minus 100dp. For example, with top at 0 it ends at -100dp, above the list. Visibility stays
     * VISIBLE after hiding; only the offset changes.
     */
    private void updateNewPostsAlert(boolean isNew) {
        if (isNew) {
            mNewPostsButton.setVisibility(View.VISIBLE);
            mNewPostsButton.animate()
                    .translationY(NumberUtils.systemDpToPx(5))
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .start();
            mNewPostsButton.setSelected(true);
        } else {
            mNewPostsButton.animate()
                    .translationY(mNewPostsButton.getTop() - NumberUtils.systemDpToPx(100))
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(250)
                    .start();
            mNewPostsButton.setSelected(false);
        }
    }

    private void updateReplyPostUI(PostData post) {
        // Replying is allowed only when the presenter's create post count is exactly 1. Any other
        // value, including 0, shows the snackbar and leaves the input untouched.
        if (mCommunityFeedFragmentPresenter.getCreatePostCount() != 1) {
            mToastHandler.showSnackbarNow(getString(R.string.toast_comments_disabled_post_deleted));
            return;
        }
        mMessageTextView.setText(getString(R.string.label_at_user_name_space, post.getAuthorName()));
        // Moves the cursor past the prefilled mention so typing continues after it.
        mMessageTextView.setSelection(mMessageTextView.getText().length());
        // For post type 3 the reply quotes the op id rather than the post's own unique id.
        if (post.getPostType() == 3) {
            mQuotedPostId = post.getOpId();
        } else {
            mQuotedPostId = post.getUniqueIdValue();
        }
        popKeyboard();
    }

    /**
     * Hiding the FAB also resets the presenter's page index, so the next load starts from the
     * first page.
     */
    public void clearAndHideFab() {
        if (mCounterFloatingActionButton.getCount() > 0) {
            mCounterFloatingActionButton.setCount(0);
        }
        mCounterFloatingActionButton.hide();
        mCommunityFeedFragmentPresenter.resetPageIndex();
    }

    @Override
    protected void doWorkOnCreate() {
        super.doWorkOnCreate();
        Logger.debug("---> Inside OnCreate CommunityFeedFragment");
        // Resetting the resumed flag here means a fresh creation never counts as a resume.
        isFragmentCreated = true;
        isFragmentResumedBefore = false;
    }

    /**
     * The first time the fragment goes invisible after creation marks the initial switch as done.
     * This stops later visible passes from reloading the feed.
     */
    @Override
    protected void doWorkOnInVisible() {
        super.doWorkOnInVisible();
        Logger.debug("---> Inside onInvisible CommunityFeedFragment");
        isFragmentVisible = false;
        if (isFragmentCreated && !isInitialSwitchFragmentDone) {
            isInitialSwitchFragmentDone = true;
        }
    }

    /**
     * The feed reloads only on the first visible pass (before the first switch away) and only for
     * refreshable view types or the portfolio feed (pub sub type 17 with view type 50). The screen
     * event and stale check run on every visible pass unless this is the base tab fragment.
     */
    @Override
    protected void doWorkOnVisible() {
        super.doWorkOnVisible();
        Logger.debug("---> Inside onVisible CommunityFeedFragment");
        isFragmentVisible = true;
        boolean isPortfolioFeed = (mPubSubType == 17 && mViewType == 50);
        if ((isFragmentCreated || isInitialSwitchFragmentDone || isFragmentResumedBefore) && !mIsBaseTabFrag) {
            Logger.debug("---> Trigger onVisible screenEvent");
            // Refresh when tab selected
            if ((Constants.FeedViewTypes.getRefreshableTypes().contains(mViewType) || isPortfolioFeed) && !isInitialSwitchFragmentDone) {
                mCommunityFeedFragmentPresenter.loadFeedPage(false, false);
            }
            sendScreenEvent();
            mCommunityFeedFragmentPresenter.refreshIfStale();
            mIsFirstLaunch = false;
        }
        // From here on every visible pass counts as after creation.
        isFragmentCreated = true;
    }

    /**
     * Only the listed view types add extra keys; every other type reports just the origin. For
     * type 60, filter type 17 reports the weekly digest and any other value the daily digest.
     */
    @Override
    public Bundle getImpressionScreenMeta() {
        Bundle screenMeta = new Bundle();
        screenMeta.putString("origin", getAmplitudeScreenView());
        switch (mViewType) {
            case 52: {
                screenMeta.putInt("pub_id", mCommunityFeedFragmentPresenter.getChannelId());
                screenMeta.putInt("post_id", mCommunityFeedFragmentPresenter.getPostId());
                screenMeta.putInt("pub_type", 2);
                break;
            }
            case 150: {
                screenMeta.putString("entity_filter", getEntityFilterLabel());
                screenMeta.putInt("profile_id", mCommunityFeedFragmentPresenter.getOwnerId());
                break;
            }
            case 59:
            case 63: {
                screenMeta.putString("entity_filter", getEntityFilterLabel());
                screenMeta.putString("view_filter", getAmplitudeFeedTypeLabel());
                break;
            }
            case 50: {
                screenMeta.putString("entity_filter", getEntityFilterLabel());
                screenMeta.putString("view_filter", getAmplitudeFeedTypeLabel());
                screenMeta.putInt("pub_id", mCommunityFeedFragmentPresenter.getChannelId());
                screenMeta.putInt("pub_type", 2);
                screenMeta.putInt("pub_sub_type", mPubSubType);
                break;
            }
            case 60: {
                screenMeta.putString("entity_filter", (mSelectedFilterType == 17 ? "weekly_digest" : "daily_digest"));
                break;
            }
        }
        return screenMeta;
    }

    @Override
    public void handleDialogClose(DialogInterface dialog, int tag) {
        dialog.dismiss();
        // The dialog fragment is looked up by the tag built from the given tag. When none is
        // found, only the dialog is dismissed.
        DialogFragment dialogFragment = (DialogFragment) requireActivity().getSupportFragmentManager().findFragmentByTag(getDialogFragmentTag(tag));
        if (dialogFragment != null) {
            requireActivity().getSupportFragmentManager().beginTransaction().remove(dialogFragment).commit();
        }
    }

    @Override
    public void handlePinPostScroll() {
        if (mLinearLayoutManager.findFirstVisibleItemPosition() <= 5) {
            // View type 150 scrolls against page 1; all other types use page 0.
            int currentPage = mViewType == 150 ? 1 : 0;
            updateScrollState(true, currentPage, 0, false, true);
        }
    }

    @Override
    public void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult, List<DataModel> items) {
        // The adapter must hold the new list before the diff is dispatched. Otherwise the rebinds
        // triggered by the notifications would read the old items.
        mCommunityFeedAdapter.setItems(items);
        diffResult.dispatchUpdatesTo(mCommunityFeedAdapter);
    }

    @Override
    public void notifyChildAdapterWithDiffResult(DiffUtil.DiffResult diffResult) {
        // The delegate is null when the adapter has no post section, and then the diff is dropped.
        HorizontalSectionDelegate delegate = mCommunityFeedAdapter.getPostDelegate();
        if (delegate != null) {
            delegate.notifyModelChanged(diffResult, null);
        }
    }

    public void notifyItemChangedAtPosition(int adapterPosition, List<DataModel> items) {
        // Same order as the diff path: swap the items first, then notify the single position.
        mCommunityFeedAdapter.setItems(items);
        mCommunityFeedAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 and 2 are processed whatever the result code, mapped to attachment types
        // 1 and 3. Only the filter result (4) checks for RESULT_OK and non-null data.
        if (requestCode == 1) {
            processAttachment(data, 1);
        } else if (requestCode == 2) {
            processAttachment(data, 3);
        } else if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Both filter maps are applied before the reload, so the page request uses the new
                // filters.
                mCommunityFeedFragmentPresenter.applyFilterMap((HashMap) data.getSerializableExtra("ARGUMENT_SELECTED_FILTER_MAP"),
                        (LinkedHashMap) Parcels.unwrap(data.getParcelableExtra("ARGUMENT_CATEGORY_FILTER_MAP")));
                mCommunityFeedFragmentPresenter.loadFeedPage(false, true);
            }
        } else if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                startActivity(StockPurchaseActivity.createIntent(requireActivity(), 0, 0, mSelectedInstrumentId));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAddTradeExplainerClick(PostData post) {
        // The text size comes from the first block of the rich content, falling back to the plain
        // content when the rich content is empty.
        int textSize = ContentStateUtils.getFirstBlockValue(TextUtils.isEmpty(post.getRichContent()) ? post.getContent() : post.getRichContent());
        startActivity(CreatePostActivity.buildEditPostIntent(this.requireActivity(), 402, post.getPubId(), post, "", 6, null, textSize));
    }

    @Override
    public void onApiResponseScreenView() {
        // This flag stops repeated API responses from each sending a screen event.
        if (mIsApiEventTriggered) {
            return;
        }
        mIsApiEventTriggered = true;
        sendScreenEvent();
    }

    @Override
    public void onBatteryOptimizationPromptClick() {
        final Bundle bundle = new Bundle();
        bundle.putString("origin", getEventCategory());
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("optimize_battery_prompt_click", bundle),
                AnalyticsData.AnalyticsEvent.ofCategoryAndAction(getEventCategory(), "optimize_battery_prompt_click"));
        startActivity(BatteryOptimizationActivity.newIntent(requireActivity(), true));
    }

    @Override
    public void onBrokerIntegrationPromptButtonClick(boolean isConnected) {
        // A connected state opens the broker connect flow. Otherwise the onboarding events are
        // tracked and the friends connect screen opens. The Firebase event carries the event
        // category as origin, and the Amplitude event carries the screen view.
        if (isConnected) {
            startActivity(ConnectBrokerActivity.createIntent(requireActivity(), ConnectBrokerActivity.BrokerMode.CONNECT));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("origin", getEventCategory());
            Bundle firebase = AnalyticsTracker.emptyBundle();
            firebase.putString("origin", getAmplitudeScreenView());
            mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("ff_init", bundle),
                    AnalyticsData.AnalyticsEvent.ofCategoryAndAction("ff_onboarding", "init_know_more"),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle("ff_init", firebase));
            startActivity(ConnectFriendsActivity.createIntent(requireActivity()));
        }
    }

    @Override
    public void onBrokerIntegrationPromptOverflowClick(boolean isConnected) {
        // The sheet is kept in a field, unlike the broker name sheet.
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        @SuppressLint("InflateParams") View sheetView = requireActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_user_promotion_actions, null);
        PreferenceView optionDismissSuggestions = sheetView.findViewById(R.id.preference_dismiss_suggestions);
        // Clears the preference's subtitle so the option shows only its title.
        optionDismissSuggestions.setSubTitle(null);
        optionDismissSuggestions.setOnClickListener(view -> onDismissSuggestionsClick(view));
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    @Override
    public void onBrokerNameClick(String broker_name) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        @SuppressLint("InflateParams") View sheetView = this.getLayoutInflater().inflate(R.layout.bottom_sheet_post_broker, null);
        bottomSheetDialog.setContentView(sheetView);
        TextView textView = sheetView.findViewById(R.id.text_message);
        Button mConnectButton = sheetView.findViewById(R.id.button_action);
        textView.setText(getString(R.string.bottom_sheet_msg_post_broker_not_connected, broker_name));
        mConnectButton.setOnClickListener(view -> onConnectBrokerClick(view));
        bottomSheetDialog.show();
    }

    public void onBuyStockClick(PostData post, int status_code) {
        // A post without an instrument id does nothing.
        if (post.getInstrumentId() != null) {
            // A post that names a broker goes straight to purchase; otherwise the user must choose
            // a broker first.
            if (!TextUtils.isEmpty(post.getBrokerName())) {
                startActivity(StockPurchaseActivity.createIntent(requireActivity(), 0, 0, post.getInstrumentId()));
            } else {
                mSelectedInstrumentId = post.getInstrumentId();
                // The instrument id is kept in a field because the purchase resumes in
                // onActivityResult under request code 11 once a broker is chosen.
                startActivityForResult(ConnectBrokerActivity.createIntent(requireActivity(), ConnectBrokerActivity.BrokerMode.CHOOSE), 11);
            }
        }
    }
}
