package in.melvivan.one.ui.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import app.presenter.CommunityFeedPresenter;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.one.R;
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
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.ToastHelper;

import feed.ChannelFeedView;
import com.tbruyelle.rxpermissions3.Permission;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class CommunityFeedFragment extends TrackingFragment implements IFragment,
        ChannelFeedView, CommunityFeedPresenter.FeedView,
        CommunityFeedAdapter.FabStateListener, CommunityFeedViewHolder.FeedActionListener,
        BaseCommunityPostReplyViewHolder.PostReplyListener,
        BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener,
        HorizontalRecyclerViewSectionViewHolder.SectionClickListener, FeaturedUserViewHolder.PromotionUserListener,
        TradeEditDialogFragment.DialogCloseListener, FilterCardViewHolder.FilterClickListener,
        DiscoverSectionFooterViewHolder.SeeAllClickListener,
        UnReadCommunityViewHolder.CommunityActionListener,
        DiscoverSectionHeaderViewHolder.SectionActionListener,
        TradeFilterCardViewHolder.TradeFilterListener, CommunityTradesViewHolder.TradeListener,
        PinPostCardHolder.PostActionListener,
        TrainingServicePromptViewHolder.TrainingServicePromptListener,
        BrokerIntegrationPromptViewHolder.PromptListener,
        ProfileCompletionPromptViewHolder.PromptActionListener,
        EmptyWatchListViewHolder.EmptyWatchListListener, EmptyScreenCardViewHolder.EmptyScreenActionListener,
        CommunityPostDetailViewHolder.CommunityPostActionListener,
        SearchBottomSheetFragment.OnFinishSearchListener, PopularChartsCardViewHolder.ChartActionListener {


    public enum SheetType {
        POSTS_FILTER_SHEET,
        TRADES_FILTER_SHEET,
        FEED_TYPE_FILTER_SHEET,
        COMMUNITY_FEED_TYPE_FILTER_SHEET,
        DIGEST_TIME_FILTER,
        THRESHOLD_FEED_FILTER,
    }


    /**
     * This one field backs every option and filter sheet. Each handler dismisses it when done.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private BottomSheetDialog mReportBottomSheetDialog;
    private AlertDialog mAlertDialog;

    // integer value of the filter sheet selection
    private int mSelectedFilterType;
    // label of the tab selected in the filter sheet
    private String mSelectedFilterCardLabel;


    @BindView(R.id.fragment_recycler_view)
    RecyclerView mFragmentRecyclerView;

    @BindView(R.id.parent_layout) FrameLayout mParentLayout;

    ToastHelper mToastHandler;
    ViewHelper mUIHelper;

    CommunityFeedPresenter mCommunityFeedFragmentPresenter;

    ImageUtilsV2 mImageUtilsV2;

    AnalyticsTracker mAnalyticsTracker;


    // default trade filter
    private int mSelectedTradeFilterType  = 7;

    private int mViewType;
    private int mIconResId;
    private int mFeedType;
    // feed publication type
    private int mPubSubType;
    private int mPostEntity;
    private CompositeDisposable mDisposables;


    /**
     * This builds a fresh sheet on every call and replaces mBottomSheetDialog. It does not show
     * the sheet; callers must call show() themselves.
     */
    private void initBottomSheet(SheetType sheetType) {
        LinearLayout bottomSheetLayout = new LinearLayout(requireActivity());
        bottomSheetLayout.setOrientation(LinearLayout.VERTICAL);
        bottomSheetLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bottomSheetLayout.setPadding(requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing),
                requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing_half),
                requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing),
                requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing));


        // Add notch

        View notchView = getLayoutInflater().inflate(R.layout.bottom_sheet_notch, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        bottomSheetLayout.addView(notchView, layoutParams);

        int[] filterOptions;

        switch (sheetType) {
            case POSTS_FILTER_SHEET:
                // Which posts options appear depends on both mViewType and mPubSubType. For
                // example, view type 50 with pub type 19 gets viewTypeFilters.
                if (mViewType == 50) {
                    if (mPubSubType == 19) {
                        filterOptions = Constants.FilterArrays.viewTypeFilters;
                    } else {
                        filterOptions = Constants.FilterArrays.pubSubFilters;
                    }
                } else if (mViewType == 59 ||
                        mViewType == 62 ||
                        mViewType == 63
                ) {
                    filterOptions = Constants.FilterArrays.secondaryFilters;
                } else {
                    filterOptions = Constants.FilterArrays.defaultFilters;
                }
                break;
            case TRADES_FILTER_SHEET:
                filterOptions = Constants.FilterArrays.tradesFilters;
                break;
            case FEED_TYPE_FILTER_SHEET:
                filterOptions = Constants.FilterArrays.feedTypeFilters;
                break;
            case COMMUNITY_FEED_TYPE_FILTER_SHEET:
                filterOptions = Constants.FilterArrays.communityFeedTypeFilters;
                break;
            case DIGEST_TIME_FILTER:
                filterOptions = Constants.FilterArrays.digestTimeFilters;
                break;
            case THRESHOLD_FEED_FILTER:
                filterOptions = Constants.FilterArrays.thresholdFilters;
                break;
            default:
                filterOptions = Constants.FilterArrays.defaultFilters;
                break;
        }


        for (final int option : filterOptions) {
            // filterParam[0] is kept as the icon in mIconResId and [1] is the label string
            // resource. All three entries are read once here and captured by the click listener.
            int[] filterParam = resourceArray(option);
            LinearLayout bottomSheetItem = bottomSheetContainer(filterParam[1], filterParam[2]);
            // The sheet type is captured per item, so a click is handled by the rules of the sheet
            // it came from.
            bottomSheetItem.setOnClickListener(v -> onFilterOptionClick(sheetType, option, filterParam, v));

            bottomSheetLayout.addView(bottomSheetItem);
        }
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(bottomSheetLayout);

    }

    /**
     * A disposed CompositeDisposable disposes anything added to it right away, so a new one is
     * created instead of reusing it.
     */
    private void initDisposables() {
        if (mDisposables == null || mDisposables.isDisposed())
            mDisposables = new CompositeDisposable();
    }

    private void onFilterOptionClick(SheetType sheetType, int option, int[] filterParam, View view) {
        switch (sheetType) {
            case POSTS_FILTER_SHEET:
                mSelectedFilterType = option;
                //reset trade filter for after viewing trades and going to other filters
                if (option != 5) {
                    mSelectedTradeFilterType = 7;
                }
                mSelectedFilterCardLabel = requireActivity().getString(filterParam[1]);
                mPostEntity = option;
                break;
            case TRADES_FILTER_SHEET:
                // A trade option never becomes the post filter itself. Post filter and entity are
                // forced to 5, and the chosen option is kept in mSelectedTradeFilterType.
                mSelectedFilterType = 5;
                mPostEntity = 5;
                mSelectedTradeFilterType = option;
                mSelectedFilterCardLabel = requireActivity().getString(filterParam[1]);
                break;
            case FEED_TYPE_FILTER_SHEET:
                // Only option 12 maps to 1. Every other option resets the feed type to 0.
                mFeedType = option == 12 ? 1 : 0;
                break;

            case COMMUNITY_FEED_TYPE_FILTER_SHEET:
                // Options 12, 13 and 14 map to feed types 1, 3 and 2. Anything else falls back to
                // 0.
                switch (option) {
                    case 12:
                        mFeedType = 1;
                        break;
                    case 13:
                        mFeedType = 3;
                        break;
                    case 14:
                        mFeedType = 2;
                        break;
                    default:
                        mFeedType = 0;
                }
                break;
            case DIGEST_TIME_FILTER:
                mSelectedFilterType = option;
                mSelectedFilterCardLabel = requireActivity().getString(filterParam[1]);
                break;
            case THRESHOLD_FEED_FILTER:
                mSelectedFilterType = option;
                mSelectedFilterCardLabel = requireActivity().getString(filterParam[1]);
                break;
        }
        // The icon is updated for every sheet type, including feed type sheets that leave the
        // filter label alone.
        mIconResId = filterParam[0];

        // for all trades in community trades, open the trades filter sheet instead
        if (option == 5 && (mViewType == 150)) {
            mBottomSheetDialog.dismiss();
            initBottomSheet(SheetType.TRADES_FILTER_SHEET);
            mBottomSheetDialog.show();
        } else {
            onFilterSelected(option);
            // The selection is applied before the sheet closes. The fields set above must already
            // hold the new values.
            mBottomSheetDialog.dismiss();
        }
        // Only a FeedActivityV2 host is told the new entity and feed type. Other hosts keep no
        // copy.
        if(requireActivity() instanceof FeedActivityV2) {
            ((FeedActivityV2) requireActivity()).setFeedState(mPostEntity, mFeedType);
        }
        // A screen event is sent on every option click, including the one that only opens the
        // trades sheet.
        sendScreenEvent();

    }

    // Event handlers
    private void onBrokerIntegrationPromptRefreshClick(View view) {
        mCommunityFeedFragmentPresenter.refreshFeed();
        mBottomSheetDialog.dismiss();
    }

    private void onReportTradeClick(PostData post, boolean[] showEditDialog, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle);
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_report_trade, null);

        builder.setTitle(getString(R.string.dialog_title_report_trade));
        // With this off, back and outside touches do not close the dialog; only its buttons do.
        builder.setCancelable(false);
        builder.setView(dialogView);

        EditText editTextComment = (EditText) dialogView.findViewById(R.id.edit_text_report_trade_comment);


        builder.setPositiveButton(getString(R.string.label_button_submit),
                (dialog, which) -> onReportTradeSubmitClick(dialog, which));

        builder.setNegativeButton(getString(R.string.label_button_cancel),
                (dialog, which) -> onReportTradeCancelClick(dialog, which));

        mAlertDialog = builder.create();
        mAlertDialog.show();


        // we need to get positive button after dialog is shown to allow showing
        // but not dismissing
        Button submitButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = editTextComment.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    mCommunityFeedFragmentPresenter.onFollowUser(post.getUniqueIdValue(), comment);
                } else {

                    mToastHandler.showSnackbarAsync(requireActivity().getString(R.string.label_toast_trade_report));

                }
            }
        });

        // The keyboard is hidden on every dismissal, whichever button or path closed the dialog.
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mUIHelper.hideKeyboard(editTextComment);
            }
        });
        // This is a one-element array so the caller can read the flag after this handler sets it.
        // It is set before the options sheet is dismissed.
        showEditDialog[0] = true;
        mBottomSheetDialog.dismiss();

    }

    private void onTogglePostSaveClick(PostData post, View view) {
        togglePostSaveStatus(post.getUniqueIdValue());
        mBottomSheetDialog.dismiss();
    }

    /**
     * Any checked id other than investing maps to 2. This includes -1, which RadioGroup reports
     * when the check is cleared.
     */
    private static void onSegmentCheckedChange(int[] segment, RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_button_investing) {
            // investing
            segment[0] = 1;
        } else {
            // trading
            segment[0] = 2;

        }
    }

    private void onModPostSegmentConfirm(int[] segment, PostData post, DialogInterface dialog, int which) {
        // 0 counts as no segment chosen. Any other value is sent, including an initial getTg()
        // value other than 1 or 2.
        if (segment[0] != 0) {
            mCommunityFeedFragmentPresenter.onSaveClicked(post.getUniqueIdValue(), segment[0]);
        } else {
            mToastHandler.showSnackbarNow(getString(R.string.toast_mod_post_segment_unknown));
        }

    }

    private void onModPostSegmentClick(PostData post, boolean[] showEditDialog, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle);
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_mod_post_segment, null);

        builder.setTitle(getString(R.string.dialog_title_mod_post_segment));
        builder.setCancelable(false);
        builder.setView(dialogView);


        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radio_group_segment);
        RadioButton investingRb = (RadioButton) dialogView.findViewById(R.id.radio_button_investing);
        RadioButton tradingRb = (RadioButton) dialogView.findViewById(R.id.radio_button_trading);


        // This is a one-element array because the lambdas below can only capture effectively final
        // locals. They update and read the same slot. It starts from the post's current value, so
        // confirming without touching the radios sends that value unchanged.
        int[] segment = {post.getTg()};

        // Values other than 1 or 2 leave both radio buttons unchecked.
        if (segment[0] == 1) {
            investingRb.setChecked(true);
        } else if (segment[0] == 2) {
            tradingRb.setChecked(true);
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onSegmentCheckedChange(segment, group, checkedId));


        builder.setPositiveButton(getResources().getString(R.string.dialog_action_confirm),
                (dialog, which) -> onModPostSegmentConfirm(segment, post, dialog, which))
                .setNegativeButton(getResources().getString(R.string.dialog_action_cancel),
                (dialog, which) -> onModPostSegmentCancelClick(dialog, which));
        mAlertDialog = builder.create();
        mAlertDialog.show();

        showEditDialog[0] = true;
        mBottomSheetDialog.dismiss();


    }

    private void onModerateTagsClick(PostData post, FragmentManager fragmentManager, boolean[] showEditDialog, View view) {
        // The dialog is shown through the given FragmentManager. The sheet is closed afterwards
        // either way.
        ModerateTagsDialogFragment dialogFragment = ModerateTagsDialogFragment.newInstance(post, 4);
        dialogFragment.show(fragmentManager, "DIALOG_TAG_MODERATE");
        showEditDialog[0] = true;
        mBottomSheetDialog.dismiss();
    }

    private void onDismissSheetClick(boolean[] showEditDialog,  View view) {
        showEditDialog[0] = true;
        mBottomSheetDialog.dismiss();
    }

    private void onCopyLinkClick(PostData post, View view) {
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The link depends on author, publication, type, id and the two op ids of the post.
        String postLink = AppStringUtils.buildPostUrl(post.getAuthorName(), post.getPubName(), post.getPubType(), post.getUniqueIdValue(), post.getOpId(), post.getPopId());
        ClipData clip = ClipData.newPlainText("post_link_copied", postLink);
        clipboard.setPrimaryClip(clip);
        mToastHandler.showSnackbarNow(getString(R.string.toast_copied));
        mBottomSheetDialog.dismiss();
    }

    private void onDeletePostClick(PostData post, int position, View view) {

        mCommunityFeedFragmentPresenter.onDeletePost(post, position);
        mBottomSheetDialog.dismiss();
    }


    private void onAttachOneClick(BottomSheetDialog bottomSheet, View view) {
        onMediaAttachClick(1);
        bottomSheet.dismiss();
    }

    private void onAttachThreeClick(BottomSheetDialog bottomSheet, View view) {
        onMediaAttachClick(3);
        bottomSheet.dismiss();
    }

    /**
     * This expects mReportBottomSheetDialog to be non-null. The field is cleared only when the
     * sheet was showing; otherwise the reference is kept.
     */
    private void dismissReportSheet() throws Throwable {
        if (mReportBottomSheetDialog.isShowing()) {
            mReportBottomSheetDialog.dismiss();
            mReportBottomSheetDialog = null;
        }


    }

    private void onSharePermissionResult(PostData post, String achievementUrl, int platformId,
                                         boolean sharableRating, Bundle perf, Permission response) throws Throwable {
        // A grant for any permission other than WRITE_EXTERNAL_STORAGE does nothing and sends no
        // event.
        if (response.granted) {
            if (response.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                mCommunityFeedFragmentPresenter.onShareClicked(post, achievementUrl, platformId, mImageUtilsV2.getPhotoFileUri(AppStringUtils.extractImageUrls(post)), sharableRating);
                // perf is filled in place, so the caller's bundle ends up holding these keys.
                perf.putString("action_type", "permission_allowed");
                perf.putString("permission_name", Manifest.permission.WRITE_EXTERNAL_STORAGE);
                mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("permission", perf),
                        AnalyticsEvent.ofCategoryActionLabel("share_post", "permission_allowed", Manifest.permission.WRITE_EXTERNAL_STORAGE));
            }
        } else if (response.shouldShowRequestPermissionRationale) {
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(mParentLayout, getResources().getString(R.string.toast_request_storage_permission), 0).show();
            perf.putString("action_type", "permission_denied_temporarily");
            perf.putString("permission_name", Manifest.permission.WRITE_EXTERNAL_STORAGE);
            mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("permission", perf),
                    AnalyticsEvent.ofCategoryActionLabel("share_post", "permission_denied_temporarily", Manifest.permission.WRITE_EXTERNAL_STORAGE));

        } else {
            Snackbar.make(mParentLayout, getResources().getString(R.string.toast_request_storage_permission), 0).show();
            perf.putString("action_type", "permission_denied_permanently");
            perf.putString("permission_name", Manifest.permission.WRITE_EXTERNAL_STORAGE);
            mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("permission", perf),
                    AnalyticsEvent.ofCategoryActionLabel("share_post", "permission_denied_permanently", Manifest.permission.WRITE_EXTERNAL_STORAGE));
        }
    }


    /**
     * This does nothing before views are bound or when the item has no laid-out view holder, such
     * as when it is scrolled off screen.
     */
    private void highlightItemAt(int position) {
        if (mFragmentRecyclerView == null)
            return;

        RecyclerView.ViewHolder viewHolder = mFragmentRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            View itemView = viewHolder.itemView;
            ViewHelper.showRippleEffect(itemView,null,2000);
        }
    }

    public static CommunityFeedFragment newInstance(int viewType, int pubSubType, int threadFilter,
                                                    int parentPostId, int postAction) {
        // This overload fixes all other arguments to constant defaults. Only view type, pub type,
        // thread filter, parent post and action come from the caller.
        return newInstance(viewType, pubSubType, threadFilter, 0, "", "", 0, 0, 0, -1, -1, false, null, false,
                parentPostId, false, postAction);
    }


}
