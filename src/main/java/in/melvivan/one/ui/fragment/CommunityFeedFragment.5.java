package in.melvivan.one.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AlertDialog;
import feed.ChannelFeedView;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.ui.CommunityPostDetailActivity;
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
import in.melvivan.one.util.GlideUtils;
import in.melvivan.one.util.NotificationUtilsKt;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import com.klinker.android.link_builder.LinkBuilder;
import logging.Logger;
import app.presenter.CommunityFeedPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Triple;

/**
 * Fragment that hosts the community feed and acts as the listener for many of the feed's view
 * holders. The method below builds the per-post action sheet that those holders open.
 */
public class CommunityFeedFragment extends TrackingFragment implements IFragment, ChannelFeedView, CommunityFeedPresenter.FeedView,
        CommunityFeedAdapter.FabStateListener, CommunityFeedViewHolder.FeedActionListener, BaseCommunityPostReplyViewHolder.PostReplyListener,
        BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener,
        HorizontalRecyclerViewSectionViewHolder.SectionClickListener, FeaturedUserViewHolder.PromotionUserListener,
        TradeEditDialogFragment.DialogCloseListener, FilterCardViewHolder.FilterClickListener,
        DiscoverSectionFooterViewHolder.SeeAllClickListener, UnReadCommunityViewHolder.CommunityActionListener,
        DiscoverSectionHeaderViewHolder.SectionActionListener, TradeFilterCardViewHolder.TradeFilterListener,
        CommunityTradesViewHolder.TradeListener, PinPostCardHolder.PostActionListener, TrainingServicePromptViewHolder.TrainingServicePromptListener,
        BrokerIntegrationPromptViewHolder.PromptListener, ProfileCompletionPromptViewHolder.PromptActionListener,
        EmptyWatchListViewHolder.EmptyWatchListListener, EmptyScreenCardViewHolder.EmptyScreenActionListener,
        CommunityPostDetailViewHolder.CommunityPostActionListener, SearchBottomSheetFragment.OnFinishSearchListener, PopularChartsCardViewHolder.ChartActionListener {

    CommunityFeedPresenter mCommunityFeedFragmentPresenter;
    ViewHelper mUIHelper;
    AnalyticsTracker mAnalyticsTracker;
    CacheSharedPreferences mCacheSharedPreferences;
    ToastHelper mToastHandler;

    private int mViewType;
    private BottomSheetDialog mBottomSheetDialog;

    @Override
    public void onCardOverFlowClick(final PostData data, final String qRating, final int position, final TradeData trade, boolean tradeTile) {
        final Bundle bundle = AnalyticsTracker.postBundle(data, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(data.getPubType()));
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("post_bs_open", bundle),
                AnalyticsData.AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "post_bs_open",
                        String.valueOf(data.getUniqueIdValue()), AnalyticsTracker.postDimensions(data)));
        // Set once an action was taken, so dismissing the sheet does not log a close event
        final boolean[] valRef = {false};
        // Kept in a field so the click handlers below can dismiss it. Each call replaces the
        // reference, so only the most recent sheet is reachable from here.
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        View sheetView = requireActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_community_post_card_actions, null);
        PreferenceView replyPreference = sheetView.findViewById(R.id.preference_reply_action);
        PreferenceView pinPreferenceView = sheetView.findViewById(R.id.preference_pin_post);
        PreferenceView deletePostPrefView = sheetView.findViewById(R.id.preference_delete_action);
        PreferenceView sharePostPrefView = sheetView.findViewById(R.id.preference_share_action);
        PreferenceView reportPostPrefView = sheetView.findViewById(R.id.preference_report_post);
        PreferenceView postEntityCardView = sheetView.findViewById(R.id.preference_post_entity);
        LinearLayout modPostPrefView = sheetView.findViewById(R.id.preference_move_post);
        LinearLayout modDeletePrefView = sheetView.findViewById(R.id.preference_mod_delete);
        LinearLayout modifyEntryPrefView = sheetView.findViewById(R.id.preference_modify_entry);
        LinearLayout modifyStopPrefView = sheetView.findViewById(R.id.preference_extend_target);
        LinearLayout modifyStopLossPrefView = sheetView.findViewById(R.id.preference_extend_sl);
        LinearLayout extendDatePrefView = sheetView.findViewById(R.id.preference_extend_time);
        LinearLayout exitTradePrefView = sheetView.findViewById(R.id.preference_exit_trade);
        LinearLayout modifyErrorPrefView = sheetView.findViewById(R.id.preference_edit_error);
        LinearLayout copyLinkPrefView = sheetView.findViewById(R.id.preference_copy_link);
        LinearLayout reportTradePrefView = sheetView.findViewById(R.id.preference_report_trade);
        PreferenceView trackNotifyPreference = sheetView.findViewById(R.id.preference_track_post);
        PreferenceView modSegmentPrefView = sheetView.findViewById(R.id.preference_mod_segment);
        PreferenceView savePostPrefView = sheetView.findViewById(R.id.preference_save_post);

        // Post cards and trade tiles show disjoint sets of actions. Post actions depend on post
        // type, authorship and role. Trade actions depend only on the trade's sequence.
        if (!tradeTile) {
            sharePostPrefView.setVisibility(View.VISIBLE);
            copyLinkPrefView.setVisibility(View.VISIBLE);
            // Save/unsave is offered only for post type 1 and never in view type 52. The icon and
            // title reflect the current saved status, where 1 means saved.
            if (data.getPostType() == 1 && mViewType != 52) {
                if (data.getSavedStatus() == 1) {
                    savePostPrefView.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_fill_24));
                    savePostPrefView.setTitle(getString(R.string.label_unsave_post));
                } else {
                    savePostPrefView.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_outline_24));
                    savePostPrefView.setTitle(getString(R.string.label_save_post));
                }
                savePostPrefView.setVisibility(View.VISIBLE);
            } else {
                savePostPrefView.setVisibility(View.GONE);
            }
            // The author, or the author's employer, can pin and delete. Everyone else gets track
            // and report instead. Report-trade is added for the author only when a trade is
            // attached.
            if (mCacheSharedPreferences.isCurrentUser(data.getAuthorId()) ||
                    mCacheSharedPreferences.isCurrentEmployer(data.getAuthorId())) {
                if (trade != null) reportTradePrefView.setVisibility(View.VISIBLE);
                if (data.getPostType() == 1) {
                    // A pinned status of 1 shows the unpin wording and icon. Any other value
                    // offers to pin.
                    if (data.getPinnedStatus() == 1) {
                        pinPreferenceView.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unpin_new_24));
                        pinPreferenceView.setTitle(getString(R.string.label_un_pin_profile_post));
                    } else {
                        pinPreferenceView.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_pin_outline_24dp));
                        pinPreferenceView.setTitle(getString(R.string.label_pin_profile_post));
                    }
                    pinPreferenceView.setVisibility(View.VISIBLE);
                }
                deletePostPrefView.setVisibility(View.VISIBLE);
            } else {
                if (data.getPostType() == 1 && mViewType != 52) {
                    // A notify value of 0 means the post is not tracked, so the sheet offers to
                    // track it. Any other value offers to untrack.
                    if (data.getNotify() == 0) {
                        trackNotifyPreference.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notify_bell_off_new_24dp));
                        trackNotifyPreference.setTitle(getString(R.string.label_track_post));
                    } else {
                        trackNotifyPreference.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notify_bell_on_new_24dp));
                        trackNotifyPreference.setTitle(getString(R.string.label_untrack_post));
                    }
                    trackNotifyPreference.setVisibility(View.VISIBLE);
                } else trackNotifyPreference.setVisibility(View.GONE);
                reportPostPrefView.setVisibility(View.VISIBLE);
            }
            // Users with role 3 or higher can move type-1 posts and change their segment. A tg of
            // 1 is labelled investing and 2 trading. Any other value shows the "not available"
            // label.
            if (mCacheSharedPreferences.hasRoleAtLeast(3) && data.getPostType() == 1) {
                int segmentId = data.getTg();
                String segmentName = switch (segmentId) {
                    case 1 -> getString(R.string.label_investing);
                    case 2 -> getString(R.string.label_trading);
                    default -> getString(R.string.label_not_available_short);
                };
                modSegmentPrefView.setTitle(getString(R.string.label_mod_post_segment, segmentName));
                modSegmentPrefView.setVisibility(View.VISIBLE);
                modPostPrefView.setVisibility(View.VISIBLE);
            }
            // Managers can mod-delete any post. Changing the entity type is limited to type-1
            // posts.
            if (mCacheSharedPreferences.isManagerRole()) {
                if (data.getPostType() == 1) {
                    postEntityCardView.setTitle(getString(R.string.label_change_post_entity, getPostEntityLabel(data.getEntityType())));
                    postEntityCardView.setVisibility(View.VISIBLE);
                }
                modDeletePrefView.setVisibility(View.VISIBLE);
            }
            // Reply appears only for type-2 posts, and its title names the author being replied
            // to.
            if (data.getPostType() == 2) {
                replyPreference.setTitle(getString(R.string.label_reply_to, data.getAuthorName()));
                replyPreference.setVisibility(View.VISIBLE);
            }
        } else {
            // Returning here skips all listener wiring, so no sheet is shown. The open event has
            // already been logged and the field already holds the new, unshown dialog.
            if (trade == null || trade.getSequence() == null) return;
            // Sequence 1 or 2 allows target, stop-loss, time extension and exit, and only sequence
            // 1 also allows modifying the entry. Any other sequence allows only the error edit.
            if (trade.getSequence() == 2 || trade.getSequence() == 1) {
                if (trade.getSequence() == 1) {
                    ViewHelper.showViews(modifyEntryPrefView);
                }
                ViewHelper.showViews(
                        modifyStopPrefView,
                        modifyStopLossPrefView,
                        extendDatePrefView,
                        exitTradePrefView);
            } else ViewHelper.showViews(modifyErrorPrefView);
        }
        // Listeners are attached to every option whatever its visibility. Options left hidden
        // above cannot be tapped, so visibility alone decides what is offered.
        copyLinkPrefView.setOnClickListener(v -> onCopyLinkClick(data, v));

        trackNotifyPreference.setOnClickListener(v -> onTrackPostClick(data, position, v));

        reportTradePrefView.setOnClickListener(v -> onReportTradeClick(data, valRef, v));
        savePostPrefView.setOnClickListener(v -> onSavePostClick(data, v));
        replyPreference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In view type 52 the reply is composed in place. Elsewhere the three ids from
                // postToIds open the post detail screen, with the last argument set to true.
                if (mViewType == 52) {
                    Bundle replyClick = AnalyticsTracker.postBundle(data, position);
                    replyClick.putString("origin", getEventCategory());
                    replyClick.putString("item_category", getItemCategory(data.getPubType()));
                    replyClick.putString("item_variant", "bottom_sheet");
                    mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("reply_click", replyClick),
                            AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "reply_click",
                                    data.getAuthorId() + " - " + data.getAuthorName(),
                                    position, AnalyticsTracker.postDimensions(data)));
                    updateReplyPostUIOf(data);
                } else {
                    Triple<Integer, Integer, Integer> triple = NotificationUtilsKt.postToIds(data);
                    startActivity(CommunityPostDetailActivity.createIntent(requireActivity(), triple.component1(), triple.component2(), triple.component3(), true));
                }
                // The flag must be set before dismiss(), because dismiss runs the dismiss
                // listener, which reads it to decide whether to log a close.
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }
        });
        pinPreferenceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinPostAlertOf(data);
                mBottomSheetDialog.dismiss();
            }
        });
        deletePostPrefView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ab = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)
                        .setTitle(getResources().getString(R.string.dialog_title_confirm_delete))
                        .setMessage(getResources().getString(R.string.dialog_msg_confirm_delete))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialog_button_yes), this::confirmDelete)
                        .setNegativeButton(getResources().getString(R.string.dialog_button_no), this::dismissDelete);
                mAlertDialog = ab.create();
                mAlertDialog.show();
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }

            private void confirmDelete(DialogInterface dialogInterface, int i) {
                mCommunityFeedFragmentPresenter.deletePost(data, position);
            }

            private void dismissDelete(DialogInterface dialogInterface, int i) {
            }
        });
        sharePostPrefView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick(data, "bottom_sheet", position, false);
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }
        });
        reportPostPrefView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at 1, the key of the first spinner entry, so it matches the spinner's
                // initial selection.
                int[] reasonId = {1};
                mReportBottomSheetDialog = new BottomSheetDialog(requireActivity());
                mReportBottomSheetDialog.setContentView(R.layout.dialog_report_post);

                TextView authorNameView = mReportBottomSheetDialog.findViewById(R.id.text_quote_title);
                TextView quoteDescriptionView = mReportBottomSheetDialog.findViewById(R.id.text_quote_description);
                ImageView quoteThumbView = mReportBottomSheetDialog.findViewById(R.id.image_quote_thumb);
                authorNameView.setText(data.getAuthorName());
                quoteDescriptionView.setText(!TextUtils.isEmpty(data.getPostText()) ? data.getPostText() : getString(R.string.label_image_or_video));
                if (!TextUtils.isEmpty(data.getThumbUrl())) {
                    quoteThumbView.setVisibility(View.VISIBLE);
                    GlideUtils.with(requireActivity()).load(data.getThumbUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(quoteThumbView);
                } else {
                    quoteThumbView.setVisibility(View.GONE);
                }

                TextView reportInfoMsg = mReportBottomSheetDialog.findViewById(R.id.text_report_info);
                LinkBuilder.on(reportInfoMsg).addLink(ViewHelper.linkify(reportInfoMsg.getContext(), getString(R.string.label_click_abuse), "https://site.example/s/community", R.style.TextAppearance_Body_Accent)).build();
                // Insertion order is what ties spinner positions to reason ids. The ids skip 6 to
                // 8, so a position is not its id. For example, position 5 maps to id 9. Any new
                // reason must be inserted at the place it should appear.
                Map<Integer, String> reasons = new LinkedHashMap<Integer, String>() {{
                    put(1, getString(R.string.label_commercial_spam));
                    put(2, getString(R.string.label_irrelevant_tags));
                    put(3, getString(R.string.label_abusive));
                    put(4, getString(R.string.label_copyright_violation));
                    put(5, getString(R.string.label_not_proper_entity, getPostEntityLabel(data.getEntityType())));
                    put(9, getString(R.string.label_other));
                }};
                // Becomes true only after the hint is tapped and the spinner is revealed.
                // Submitting without it shows a snackbar, even though reasonId already holds a
                // default.
                boolean[] reasonFlag = {false};
                Spinner reasonsView = mReportBottomSheetDialog.findViewById(R.id.spinner_report_reason);
                reasonsView.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, new ArrayList<>(reasons.values())));

                reasonsView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Logger.log("Selected position - %d", position);
                        // Rebuilding the key list each time keeps it aligned with the adapter,
                        // which was built from the same map's values in the same order.
                        reasonId[0] = new ArrayList<>(reasons.keySet()).get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                TextView hintText = mReportBottomSheetDialog.findViewById(R.id.text_spinner_hint);
                hintText.setOnClickListener(v1 -> showReasonSpinner(v1, reasonsView, reasonFlag));
                EditText reportCommentEditText = mReportBottomSheetDialog.findViewById(R.id.edit_text_report_comment);
                Button cancelButton = mReportBottomSheetDialog.findViewById(R.id.button_cancel);
                Button submitButton = mReportBottomSheetDialog.findViewById(R.id.button_submit);

                cancelButton.setOnClickListener(v1 -> cancelReport(v1, reportCommentEditText));

                submitButton.setOnClickListener(v1 -> submitReport(v1, reasonFlag, data, position, reasonId, reportCommentEditText));

                if (mReportBottomSheetDialog != null) {
                    // design_bottom_sheet is the Material container inside BottomSheetDialog.
                    // Setting MATCH_PARENT and the expanded state opens the report sheet at full
                    // height instead of the peek height.
                    View bottomSheet = mReportBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                    bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    mReportBottomSheetDialog.show();
                }
                // The report sheet is a separate dialog, so closing the action sheet here does not
                // close the report form.
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }

            private void showReasonSpinner(View hintView, Spinner reasonsView, boolean[] reasonFlag) {
                hintView.setVisibility(View.GONE);
                reasonsView.performClick();
                reasonsView.setVisibility(View.VISIBLE);
                reasonFlag[0] = true;
            }

            private void cancelReport(View v, EditText reportCommentEditText) {
                mUIHelper.hideKeyboard(reportCommentEditText);
                mReportBottomSheetDialog.dismiss();
            }

            private void submitReport(View v, boolean[] reasonFlag, PostData data, int position, int[] reasonId, EditText reportCommentEditText) {
                if (reasonFlag[0]) {
                    mCommunityFeedFragmentPresenter.reportPost(data, position, reasonId[0],
                            reportCommentEditText.getText().toString().trim());
                } else {
                    mToastHandler.showSnackbarNow(getString(R.string.toast_select_reason_for_report_post));
                }
            }
        });
        postEntityCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value of 0 means no type chosen, and the save button refuses it. The radio
                // listener maps the buttons to 1 (opinion), 3 (news), 4 (chart) and 5 (trade).
                int[] postEntityType = {0};
                AlertDialog.Builder ab = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle);
                LayoutInflater inflater = requireActivity().getLayoutInflater();
                View entityView = inflater.inflate(R.layout.dialog_post_entity, null);
                ab.setTitle(getString(R.string.dialog_title_change_content_type));
                ab.setCancelable(false);
                ab.setView(entityView);
                RadioGroup entityGroup = entityView.findViewById(R.id.radio_group_post_entity);
                RadioButton opinionRadioButton = entityView.findViewById(R.id.radio_button_opinion);
                RadioButton newsRadioButton = entityView.findViewById(R.id.radio_button_news);
                RadioButton chartRadioButton = entityView.findViewById(R.id.radio_button_chart);
                RadioButton tradeRadioButton = entityView.findViewById(R.id.radio_button_trade);

                // This listener is registered before the current type is checked below. Calling
                // setChecked therefore fires it and preselects that type as a valid choice. If the
                // order were reversed, saving without touching the radios would be rejected.
                entityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.radio_button_opinion -> postEntityType[0] = 1;
                            case R.id.radio_button_chart -> postEntityType[0] = 4;
                            case R.id.radio_button_news -> postEntityType[0] = 3;
                            case R.id.radio_button_trade -> postEntityType[0] = 5;
                        }
                    }
                });
                // An entity type outside 1, 3, 4 and 5 leaves every radio unchecked, so the
                // moderator must pick one.
                switch (data.getEntityType()) {
                    case 1 -> opinionRadioButton.setChecked(true);
                    case 3 -> newsRadioButton.setChecked(true);
                    case 4 -> chartRadioButton.setChecked(true);
                    case 5 -> tradeRadioButton.setChecked(true);
                }
                // Empty handlers are needed so the buttons exist. The real positive action is
                // attached after show().
                ab.setPositiveButton(getResources().getString(R.string.label_button_save), (dialog, which) -> { })
                        .setNegativeButton(getResources().getString(R.string.label_button_cancel), (dialog, which) -> { });
                mAlertDialog = ab.create();
                // getButton only returns the dialog's buttons once the dialog has been shown, so
                // this call must stay before the override below.
                mAlertDialog.show();
                // Replaces the default handler so the dialog stays open until a type is chosen
                mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v1 -> {
                    if (postEntityType[0] == 0)
                        mToastHandler.showSnackbarNow(getResources().getString(R.string.toast_select_post_entity_type));
                    else {
                        // Both the current and the new entity type are sent. The dialog stays open
                        // until this call succeeds in being reached.
                        mCommunityFeedFragmentPresenter.updatePostEntity(data.getUniqueIdValue(), data.getEntityType(), postEntityType[0]);
                        mAlertDialog.dismiss();
                    }
                });
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }
        });
        modDeletePrefView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ab = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle);

                LayoutInflater inflater = requireActivity().getLayoutInflater();
                View modTemplateView = inflater.inflate(R.layout.fragment_mod_template, null);
                ab.setTitle(getString(R.string.dialog_title_delete_post));
                ab.setCancelable(false);
                ab.setView(modTemplateView);

                TextView authorNameView = modTemplateView.findViewById(R.id.text_quote_title);
                TextView quoteDescriptionView = modTemplateView.findViewById(R.id.text_quote_description);
                ImageView quoteThumbView = modTemplateView.findViewById(R.id.image_quote_thumb);
                authorNameView.setText(data.getAuthorName());
                quoteDescriptionView.setText(!TextUtils.isEmpty(data.getPostText()) ? data.getPostText() : getString(R.string.label_image_or_video));
                if (!TextUtils.isEmpty(data.getThumbUrl())) {
                    quoteThumbView.setVisibility(View.VISIBLE);
                    GlideUtils.with(requireActivity()).load(data.getThumbUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(quoteThumbView);
                } else {
                    quoteThumbView.setVisibility(View.GONE);
                }

                EditText reportCommentEditText = modTemplateView.findViewById(R.id.edit_text_mod_template_comment);

                // The moderator comment is sent untrimmed. It may be empty, since nothing here
                // checks it.
                ab.setPositiveButton(getResources().getString(R.string.dialog_action_confirm), (dialog, which) -> confirmModDelete(reportCommentEditText, data, position, dialog, which))
                        .setNegativeButton(getResources().getString(R.string.dialog_action_cancel), (dialog, which) -> cancelModDelete(reportCommentEditText, dialog, which));
                mAlertDialog = ab.create();
                mAlertDialog.show();
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }

            // Hides the keyboard before the request, because the dialog closes itself after a
            // button press.
            private void confirmModDelete(EditText edittext, PostData data, int position, DialogInterface dialogInterface, int i) {
                mUIHelper.hideKeyboard(edittext);
                mCommunityFeedFragmentPresenter.modDeletePost(data, position, edittext.getText().toString());
            }

            private void cancelModDelete(EditText edittext, DialogInterface dialogInterface, int i) {
                mUIHelper.hideKeyboard(edittext);
            }
        });
        modSegmentPrefView.setOnClickListener(v -> onModSegmentClick(data, valRef, v));
        // Taken from the activity, not from this fragment's child manager, and captured once for
        // the move-post handler.
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        modPostPrefView.setOnClickListener(v -> onMovePostClick(data, fm, valRef, v));
        modifyStopPrefView.setOnClickListener(v -> onExtendTargetClick(v));
        modifyStopLossPrefView.setOnClickListener(v -> onExtendStopLossClick(v));
        extendDatePrefView.setOnClickListener(v -> onExtendTimeClick(v));
        exitTradePrefView.setOnClickListener(v -> onExitTradeClick(v));
        modifyEntryPrefView.setOnClickListener(v -> onModifyEntryClick(v));
        modifyErrorPrefView.setOnClickListener(v -> onEditErrorClick(valRef, v));
        // The content is set before show() so the sheet opens with the options chosen above.
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        // Registered after show(). It still fires for every dismissal that follows, including the
        // dismiss() calls in the handlers above.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Logs a close only when the sheet was dismissed without an action that set the
                // flag, such as a swipe or outside tap. Actions that set it have already been
                // counted by their own path.
                if (!valRef[0]) {
                    final Bundle dismissBundle = AnalyticsTracker.postBundle(data, position);
                    dismissBundle.putString("origin", getEventCategory());
                    mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("post_bs_close", dismissBundle),
                            AnalyticsData.AnalyticsEvent.ofLabelAndProperties(getEventCategory(),
                                    "post_bs_close",
                                    String.valueOf(data.getUniqueIdValue()),
                                    AnalyticsTracker.postDimensions(data)));
                }
            }
        });
    }

}
