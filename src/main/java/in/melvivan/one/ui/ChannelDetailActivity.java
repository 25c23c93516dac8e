package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.presenter.PubPresenter;
import app.ui.ThemeAttrs;
import palette.ColorPalette;
import com.klinker.android.link_builder.LinkBuilder;
import com.amulyakhare.textdrawable.TextDrawable;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.FAQData;
import in.melvivan.data.api.model.PlanData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.data.util.DateUtils2;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.GlideUtils;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ChannelDetailActivity extends BaseActivity
    implements PubPresenter.PubView, View.OnClickListener {

  public static final String EXTRA_CHANNEL_ID = "in.melvivan.one.ui.ChannelDetailActivity.EXTRA_CHANNEL_ID";
  private static final String EXTRA_CHANNEL_NAME = "in.melvivan.one.ui.ChannelDetailActivity.EXTRA_CHANNEL_NAME";
  public static final String EXTRA_CHANNEL_LABEL = "in.melvivan.one.ui.ChannelDetailActivity.EXTRA_CHANNEL_LABEL";
  @BindView(R.id.container_swipe_refresh) SwipeRefreshLayout mSwipeRefreshContainer;
  @BindView(R.id.layout_appbar) AppBarLayout mAppBarLayout;
  @BindView(R.id.layout_collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbarLayout;
  @BindView(R.id.toolbar) MaterialToolbar mToolBar;
  @BindView(R.id.container_scrollview) NestedScrollView mScrollViewContainer;
  @BindView(R.id.img_channel_thumb) ImageView mChannelThumbImageView;
  @BindView(R.id.img_owner_thumb) ImageView mUserThumbImageView;
  @BindView(R.id.txt_channel_name) TextView mChannelNameTextView;
  @BindView(R.id.txt_channel_url) TextView mChannelUrlTextView;
  @BindView(R.id.container_service_rating) LinearLayout mServiceRatingContainer;
  @BindView(R.id.txt_service_rating_value) TextView mServiceRatingTextView;
  @BindView(R.id.txt_service_rating_num) TextView mNumServiceReviewsTextView;
  @BindView(R.id.txt_service_removed) TextView mServiceRemovedTextView;
  @BindView(R.id.txt_channel_desc) TextView mChannelDescriptionTextView;
  @BindView(R.id.txt_user_name) TextView mUserNameTextView;
  @BindView(R.id.rating_bar) RatingBar mServiceRatingBar;
  @BindView(R.id.container_course_metrics) LinearLayout mCourseMetricsContainer;
  @BindView(R.id.txt_view_course) MaterialTextView mViewCourseTextView;
  @BindView(R.id.txt_language) MaterialTextView mCourseLanguageTextView;
  @BindView(R.id.txt_difficulty) MaterialTextView mCourseDifficultyTextView;
  @BindView(R.id.container_course_topics) LinearLayout mCourseTopicsContainer;
  @BindView(R.id.txt_topics_label) TextView mTrainingTopicsTextView;
  @BindView(R.id.container_pre_requisite) LinearLayout mTrainingPreRequisiteContainer;
  @BindView(R.id.txt_pre_requisite_label) TextView mTrainingPreRequisiteTextView;
  @BindView(R.id.container_faq) LinearLayout mTrainingFAQContainer;
  @BindView(R.id.container_draft_faqs) LinearLayout mDraftFAQContainer;
  @BindView(R.id.text_author_chat) MaterialTextView mAuthorChatTextView;
  @BindView(R.id.txt_service_info_label) TextView mServiceInfoTextView;
  @BindView(R.id.container_service_info) LinearLayout mChannelInfoContainer;
  @BindView(R.id.container_service_options) LinearLayout mServiceOptionsContainer;
  @BindView(R.id.container_action_button) LinearLayout mActionButtonContainer;
  @BindView(R.id.container_service_subscription_status) LinearLayout mServiceSubscriptionStatusContainer;
  @BindView(R.id.txt_service_subscription_title) TextView mChannelSubscriptionTitleTextView;
  @BindView(R.id.txt_service_subscription_description) TextView mChannelSubscriptionDescriptionTextView;
  @BindView(R.id.text_join_service) MaterialTextView mJoinChannelTextView;
  @BindView(R.id.text_mute_service) MaterialTextView mMuteChannelTextView;
  @BindView(R.id.text_custom_notification) MaterialTextView mCustomNotificationTextView;
  @Inject PubPresenter presenter;
  @Inject CacheSharedPreferences preferences;
  @Inject AnalyticsTracker analytics;
  @Inject ShareHelper shareHelper;
  @Inject ToastHelper toaster;
  @Inject RemoteConfigManager remoteConfig;
  private AlertDialog alertDialog;
  private String channelDescription;
  private boolean descriptionExpanded;
  private int channelId;
  private String channelLabel;
  private String channelName;
  private ProgressDialog progressDialog;
  private SimpleDateFormat dateFormat;
  private boolean detailsRequested;

  private void setJoinButtonState(final int iconRes, final int colorResId, final int textId) {
    mJoinChannelTextView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    ViewHelper.tintCompoundDrawables(mJoinChannelTextView, ThemeAttrs.getThemeColor(this, colorResId));
    mJoinChannelTextView.setText(textId);
    mJoinChannelTextView.setTextColor(ThemeAttrs.getThemeColor(this, colorResId));
  }

  private void setMuteButtonState(final int iconRes, final int colorResId, final int textId) {
    mMuteChannelTextView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    ViewHelper.tintCompoundDrawables(mMuteChannelTextView, ThemeAttrs.getThemeColor(this, colorResId));
    mMuteChannelTextView.setText(textId);
    mMuteChannelTextView.setTextColor(ThemeAttrs.getThemeColor(this, colorResId));
  }

  private void setOnClickEnabled(final boolean enabled, final View... views) {
    for (View view : views) {
      view.setOnClickListener(enabled ? this : null);
    }
  }

  private void setInactiveStatus(int colorResId, int titleResId, int descriptionResId) {
    setSubscriptionStatus(colorResId, titleResId, descriptionResId, null, null);
  }

  private void setSubscriptionStatus(int colorResId, int titleResId, int descriptionResId,
                                     String descriptionSuffix, Integer buttonLabelResId) {
    mChannelSubscriptionTitleTextView.setTextColor(ThemeAttrs.getThemeColor(this, colorResId));
    mChannelSubscriptionTitleTextView.setText(titleResId);
    if (descriptionSuffix != null) {
      mChannelSubscriptionDescriptionTextView.setText(getString(descriptionResId, descriptionSuffix));
    } else {
      mChannelSubscriptionDescriptionTextView.setText(descriptionResId);
    }
    TextView button = findViewById(R.id.button_subscription);
    button.setVisibility(buttonLabelResId != null ? View.VISIBLE : View.GONE);
    if (buttonLabelResId != null) {
      button.setText(buttonLabelResId);
      button.setOnClickListener(this);
    }
  }

  private void setServiceRating(Double avgRating, Integer numRatings) {
    LayerDrawable progressDrawable = (LayerDrawable) mServiceRatingBar.getProgressDrawable();
    mServiceRatingBar.setIsIndicator(true);
    if (avgRating == null || numRatings == null || avgRating == 0 || numRatings < remoteConfig.getMinTrainingServiceRatingToDiscover()) {
      mServiceRatingBar.setRating(0);
      mServiceRatingTextView.setVisibility(View.GONE);
      mNumServiceReviewsTextView.setText(getString(R.string.label_text_discover_service_no_rating));
      return;
    }
    mServiceRatingBar.setRating(avgRating.floatValue());
    mServiceRatingTextView.setText(getString(R.string.label_text_total_rating, NumberUtils.formatDecimalDefault(avgRating)));
    mNumServiceReviewsTextView.setText(getString(R.string.label_text_num_rating, numRatings));
    mServiceRatingTextView.setVisibility(View.VISIBLE);
    Drawable top = progressDrawable.getDrawable(2);
    ViewHelper.setDrawableTint(top, ThemeAttrs.getThemeColor(mServiceRatingBar.getContext(), R.attr.colorSecondary));
  }

  private void tintTextViews(int resId, final TextView... views) {
    int color = ThemeAttrs.getThemeColor(this, resId);
    for (TextView tv : views) {
      tv.setTextColor(color);
      ViewHelper.tintCompoundDrawables(tv, color);
    }
  }

  private void setupActionBar() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(!TextUtils.isEmpty(channelLabel) ? channelLabel : getResources().getString(R.string.sample_undefined));
    }
  }

  private LinearLayout createFaqView(String question, String answer, int index) {
    LinearLayout container = new LinearLayout(this);
    container.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams matchWrap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    container.setLayoutParams(matchWrap);
    TextView questionView = new TextView(this, null, 0, R.style.TextAppearance_Body_Heavy);
    questionView.setText(getString(R.string.label_text_faq_question, index, question));
    container.addView(questionView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    TextView answerView = new TextView(this, null, 0, R.style.TextAppearance_Body_Regular_Light);
    answerView.setText(answer);
    LinearLayout.LayoutParams answerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    answerParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.general_spacing_half), 0, 0);
    container.addView(answerView, answerParams);
    return container;
  }

  private String getLevelName(int level) {
    switch (level) {
      case 1:
        return getString(R.string.label_basic);
      case 2:
        return getString(R.string.label_intermediate);
      case 3:
        return getString(R.string.label_advanced);
      default:
        return getString(R.string.sample_not_available);
    }
  }

  public static Intent createIntent(Context context, int channelId, String channelName, String channelLabel) {
    Intent i = new Intent(context, ChannelDetailActivity.class);
    i.putExtra(EXTRA_CHANNEL_ID, channelId);
    i.putExtra(EXTRA_CHANNEL_NAME, channelName);
    i.putExtra(EXTRA_CHANNEL_LABEL, channelLabel);
    return i;
  }

  private void confirmMute(ChannelData channel, DialogInterface dialog, int which) {
    presenter.toggleNotifications(channel.getId(), channel.getSubtitle(), channel.getAccessMode(), channel.getNotify());
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_channel_details;
  }

  @Override protected String[] getRequiredExtraKeys() {
    return new String[] {EXTRA_CHANNEL_ID, EXTRA_CHANNEL_NAME, EXTRA_CHANNEL_LABEL};
  }

  public void loadChannelDetails() {
    if (hasMissingArguments()) {
      return;
    }
    detailsRequested = true;
    Bundle analyticsBundle = AnalyticsTracker.pubBundle(channelId, 1);
    analytics.trackScreenViewBundle("service_details", "sv_service_details", getLocalClassName(), analyticsBundle);
  }

  @Override public void onPubSettingsUpdated(int id, String subtitle, int type, int oldNotify) {
    Bundle bundle = AnalyticsTracker.publisherBundleDefault(id, subtitle, type);
    bundle.putString("origin", "service_details");
    String firebaseEvent = "un_mute_service";
    String analyticsEvent = "mute_service";
    if (oldNotify == 1) {
      analyticsEvent = "un_mute_service";
    } else {
      firebaseEvent = "mute_service";
    }
    bundle.putString("item_category", "service");
    analytics.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle(firebaseEvent, bundle),
        AnalyticsData.AnalyticsEvent.ofLabelAndProperties("service_details", analyticsEvent, id + " - " + subtitle,
            AnalyticsTracker.publisherDimensions(id, subtitle, type)));
  }

  @Override public void renderPub(ChannelData channel, List<PlanData> plans) {
    channelId = channel.getId();
    channelLabel = channel.getName();
    String featuredUrl = AppStringUtils.pageUrl(this.presenter.requireChannel().getSubtitle());
    mChannelNameTextView.setText(channel.getName());
    mChannelUrlTextView.setText(featuredUrl);
    setupActionBar();
    if (!TextUtils.isEmpty(channel.getCoverUrl())) {
      GlideUtils.getRequestManagerFromActivity(this)
          .load(channel.getCoverUrl())
          .placeholder(R.color.color_img_bg_primary)
          .centerCrop()
          .error(R.drawable.avatar_channel_broadcast_large)
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(mChannelThumbImageView);
    } else {
      TextDrawable textDrawable = TextDrawable.builder().beginConfig().textColor(Color.WHITE).width((int) getResources().getDimension(R.dimen.profile_img_width))
          .height((int) getResources().getDimension(R.dimen.profile_img_width)).bold().useFont(Typeface.DEFAULT).toUpperCase().endConfig()
          .buildRoundRect(channel.getName().substring(0, 1), ColorPalette.Companion.defaultPalette().colorFor(channel.getName()), 10);
      mChannelThumbImageView.setImageDrawable(textDrawable);
    }
    if (!TextUtils.isEmpty(channel.getOwnerThumbUrl())) {
      GlideUtils.getRequestManagerFromContext(mUserThumbImageView.getContext().getApplicationContext())
          .load(channel.getOwnerThumbUrl())
          .placeholder(R.color.color_img_bg_primary)
          .centerCrop()
          .error(R.drawable.avatar_profile)
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(mUserThumbImageView);
    } else {
      TextDrawable textDrawable = TextDrawable.builder().beginConfig().textColor(Color.WHITE).width(NumberUtils.dpToPx(ChannelDetailActivity.this, 45))
          .height(NumberUtils.dpToPx(ChannelDetailActivity.this, 45)).bold().useFont(Typeface.DEFAULT).toUpperCase().endConfig()
          .buildRound(channel.getOwnerName().substring(0, 1), ColorPalette.Companion.defaultPalette().colorFor(channel.getOwnerName()));
      mUserThumbImageView.setImageDrawable(textDrawable);
    }
    if (channel.getAvgRating() != null && channel.getAvgRating() > 0) {
      setServiceRating(channel.getAvgRating(), channel.getNumRatings());
      mServiceRatingContainer.setVisibility(View.VISIBLE);
    } else {
      mServiceRatingContainer.setVisibility(View.GONE);
    }
    channelDescription = channel.getDescription().replaceAll("\\u000D\\u000A|[\\u000A\\u000B\\u000C\\u000D\\u0085\\u2028\\u2029]{3,}", "\n\n");
    mUserNameTextView.setText(channel.getOwnerName());
    if (!TextUtils.isEmpty(channelDescription)) {
      if (channelDescription.length() >= 260) {
        // Long descriptions are cut and end in a "view more" link
        String str = channelDescription.substring(0, 260) + getResources().getString(R.string.label_dot_dot_dot_view_more);
        Spannable spanText = new SpannableString(str);
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_accent)), 260 + 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new UnderlineSpan(), 260 + 3, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mChannelDescriptionTextView.setText(spanText);
        descriptionExpanded = false;
      } else {
        mChannelDescriptionTextView.setText(channelDescription);
      }
      LinkBuilder.on(mChannelDescriptionTextView)
          .addLink(ViewHelper.linkify(this, null,
              "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})",
              R.style.TextAppearance_Body_Accent)).build();
    } else {
      mChannelDescriptionTextView.setText("");
    }
    if (channel.getSubType() == 3) {
      ViewHelper.showViews(mCourseMetricsContainer, mViewCourseTextView);
      ViewHelper.hideViews(mCourseTopicsContainer, mTrainingPreRequisiteContainer);
      mServiceInfoTextView.setText(getString(R.string.label_text_course_service_info));
      mCourseLanguageTextView.setText(Constants.TRAINING_SERVICE.getLanguageName(channel.getTLang()));
      mCourseDifficultyTextView.setText(getLevelName(channel.getTLevel()));
    } else if (channel.getSubType() == 2) {
      if (!TextUtils.isEmpty(channel.getTContent())) {
        mCourseTopicsContainer.setVisibility(View.VISIBLE);
        mTrainingTopicsTextView.setText(channel.getTContent());
      } else {
        mCourseTopicsContainer.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(channel.getTPrereq())) {
        mTrainingPreRequisiteContainer.setVisibility(View.VISIBLE);
        mTrainingPreRequisiteTextView.setText(channel.getTPrereq());
      } else {
        mTrainingPreRequisiteContainer.setVisibility(View.GONE);
      }
    } else {
      ViewHelper.hideViews(mCourseMetricsContainer, mViewCourseTextView, mCourseTopicsContainer,
          mTrainingPreRequisiteContainer, mTrainingFAQContainer);
    }
    if (channel.getFaqs() != null && !channel.getFaqs().isEmpty()) {
      mTrainingFAQContainer.setVisibility(View.VISIBLE);
      mDraftFAQContainer.removeAllViews();
      LinearLayout.LayoutParams matchWrap = new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      matchWrap.setMargins(0, getResources().getDimensionPixelSize(R.dimen.general_spacing), 0, 0);
      for (FAQData faq : channel.getFaqs()) {
        LinearLayout faqView = createFaqView(faq.getSection(), faq.getQuestion(), channel.getFaqs().indexOf(faq) + 1);
        mDraftFAQContainer.addView(faqView, matchWrap);
      }
    } else {
      mServiceInfoTextView.setText(getString(R.string.label_text_service_info));
      mTrainingFAQContainer.setVisibility(View.GONE);
    }
    boolean showSubscriptionInfo = !(channel.getSubType() == 11 && channel.getSubType() == 5);
    if (channel.getSubType() == 5) {
      setSubscriptionStatus(R.attr.colorTintActive, R.string.label_support_service,
          R.string.label_donate_to_service, null, R.string.label_button_donate);
      mAuthorChatTextView.setVisibility(!preferences.isCurrentUser(channel.getOwnerId()) ? View.VISIBLE : View.GONE);
    } else if (showSubscriptionInfo) {
      if (!preferences.isCurrentUser(channel.getOwnerId()) && (!preferences.isCurrentEmployer(channel.getOwnerId()) || !preferences.hasEmployerPermissions(42))) {
        if (channel.getVersion() != 7 && channel.getVersion() != 11 && channel.getVersion() != 3) {
          setInactiveStatus(R.attr.colorTintInActive, R.string.label_in_active_service, R.string.label_in_active_service_message);
          if (channel.getActiveFlag() == 9 && channel.getJoinStatus() == 1) {
            ViewHelper.showViews(mServiceOptionsContainer, mJoinChannelTextView);
            ViewHelper.hideViews(mMuteChannelTextView, mCustomNotificationTextView);
          } else {
            mServiceOptionsContainer.setVisibility(View.GONE);
          }
          mServiceRemovedTextView.setVisibility(View.VISIBLE);
          mActionButtonContainer.setVisibility(View.GONE);
        } else {
          Date deadline;
          if (channel.getMembershipExpiry() != null) {
            deadline = channel.getMembershipExpiry();
          } else {
            deadline = DateUtils2.now();
          }
          switch (channel.getActiveFlag()) {
            case 1:
              ViewHelper.showViews(mServiceOptionsContainer, mServiceSubscriptionStatusContainer, mJoinChannelTextView);
              if (deadline.getTime() - System.currentTimeMillis() < 0) {
                setSubscriptionStatus(R.attr.colorTintExpired, R.string.label_subscription_expired,
                    R.string.label_subscription_expired_message, this.dateFormat.format(deadline.getTime()),
                    R.string.label_button_renew);
              } else if (channel.getSubType() == 2) {
                setSubscriptionStatus(R.attr.colorTintActive, R.string.label_subscription_active,
                    R.string.label_subscription_active_message, this.dateFormat.format(deadline.getTime()), null);
              } else {
                setSubscriptionStatus(R.attr.colorTintActive, R.string.label_subscription_active,
                    R.string.label_subscription_active_message, this.dateFormat.format(deadline.getTime()),
                    channel.getSubType() != 3 ? Integer.valueOf(R.string.label_button_extend) : null);
              }
              break;
            case 9:
              ViewHelper.showViews(mServiceOptionsContainer, mJoinChannelTextView, mServiceSubscriptionStatusContainer);
              if (channel.getVersion() == 3) {
                setInactiveStatus(R.attr.colorTintInActive, R.string.label_in_active_service_no_batches,
                    R.string.label_no_batches_service_message);
              } else {
                setSubscriptionStatus(R.attr.colorTintExpired, R.string.label_subscription_expired,
                    R.string.label_subscription_expired_message, this.dateFormat.format(deadline.getTime()),
                    R.string.label_button_renew);
              }
              break;
            case 5:
              mServiceSubscriptionStatusContainer.setVisibility(View.VISIBLE);
              setSubscriptionStatus(R.attr.colorTintInActive, R.string.label_subscription_pending,
                  R.string.label_subscription_pending_message, channel.getName(), R.string.label_button_activate);
              break;
            case 4:
              mServiceOptionsContainer.setVisibility(View.GONE);
              if (channel.getActivationTime() != null) {
                setSubscriptionStatus(R.attr.colorTintActive, R.string.label_subscription_active,
                    R.string.label_subscription_batch_pending_message,
                    DateFormatUtil.formatDateFromPattern("dd MMM, hh:mm a", channel.getActivationTime()), null);
              } else {
                setSubscriptionStatus(R.attr.colorTintActive, R.string.label_subscription_active,
                    R.string.label_subscription_batch_pending_message_nil, null, null);
              }
              break;
            default:
              if (channel.getVersion() == 3) {
                setInactiveStatus(R.attr.colorTintInActive, R.string.label_in_active_service_no_batches,
                    R.string.label_no_batches_service_message);
                ViewHelper.showViews(mServiceSubscriptionStatusContainer);
              } else {
                ViewHelper.hideViews(mServiceSubscriptionStatusContainer);
              }
              mServiceOptionsContainer.setVisibility(View.GONE);
              break;
          }
          mServiceRemovedTextView.setVisibility(View.GONE);
        }
        mAuthorChatTextView.setVisibility(View.VISIBLE);
      } else {
        switch (channel.getVersion()) {
          case 0:
          case 5:
            setInactiveStatus(R.attr.colorTintInActive, R.string.label_owner_deactivated_service_title,
                R.string.label_owner_deactivated_service_message);
            break;
          case 2:
            setInactiveStatus(R.attr.colorTintExpired, R.string.label_auto_deactivated_service_title,
                R.string.label_auto_deactivated_service_message);
            break;
          case 3:
            break;
          default:
            setInactiveStatus(R.attr.colorTintActive, R.string.label_subscription_active,
                R.string.label_subscription_owner_message);
            break;
        }
        ViewHelper.hideViews(mServiceOptionsContainer, mAuthorChatTextView);
      }
    }
    if (!preferences.isCurrentUser(channel.getOwnerId()) && (!preferences.isCurrentEmployer(channel.getOwnerId()) || !preferences.hasEmployerPermissions(42))) {
      if (channel.getJoinStatus() == 1) {
        setJoinButtonState(R.drawable.ic_action_minus_circle_outline_24dp, R.attr.colorTintExpired, R.string.label_leave_service);
        if (channel.getNotify() == 0) {
          setMuteButtonState(R.drawable.ic_action_notification_off_new_24dp, R.attr.colorTextAccent, R.string.label_un_mute_notifications);
          tintTextViews(R.attr.colorTextSecondary, mCustomNotificationTextView);
          setOnClickEnabled(false, mCustomNotificationTextView);
        } else {
          setMuteButtonState(R.drawable.ic_action_notification_on_new_24dp, R.attr.colorTintExpired, R.string.label_mute_notifications);
          tintTextViews(R.attr.colorTextPrimary, mCustomNotificationTextView);
          setOnClickEnabled(true, mCustomNotificationTextView);
        }
        setOnClickEnabled(true, mJoinChannelTextView, mMuteChannelTextView);
      } else {
        setOnClickEnabled(true, mJoinChannelTextView);
        setJoinButtonState(R.drawable.ic_action_plus_circle_outline_24dp, R.attr.colorTextAccent, R.string.label_join_service);
        tintTextViews(R.attr.colorTextSecondary, mMuteChannelTextView, mCustomNotificationTextView);
        setOnClickEnabled(false, mMuteChannelTextView, mCustomNotificationTextView);
      }
    } else {
      if (channel.getNotify() == 0) {
        setMuteButtonState(R.drawable.ic_action_notification_off_new_24dp, R.attr.colorTextAccent, R.string.label_un_mute_notifications);
        tintTextViews(R.attr.colorTextSecondary, mCustomNotificationTextView);
        setOnClickEnabled(false, mCustomNotificationTextView);
      } else {
        setMuteButtonState(R.drawable.ic_action_notification_on_new_24dp, R.attr.colorTintExpired, R.string.label_mute_notifications);
        tintTextViews(R.attr.colorTextPrimary, mCustomNotificationTextView);
        setOnClickEnabled(true, mCustomNotificationTextView);
      }
      setOnClickEnabled(true, mMuteChannelTextView);
    }
    mJoinChannelTextView.setOnClickListener(this);
    mChannelInfoContainer.setVisibility(View.VISIBLE);
    mScrollViewContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (channel.getSubType() == 2
            && (channel.getActiveFlag() == 9 || channel.getActiveFlag() == 0)
            && (channel.getVersion() == 7 || channel.getVersion() == 11)) {
          if (scrollY > v.getHeight() * 0.2) {
            mActionButtonContainer.setVisibility(View.VISIBLE);
          } else {
            mActionButtonContainer.setVisibility(View.GONE);
          }
        }
      }
    });
  }

  @Override public void onPubJoined(int id, String subtitle) {
    Bundle bundle = AnalyticsTracker.publisherBundleDefault(id, subtitle, 1);
    bundle.putString("origin", "service_details");
    bundle.putString("item_category", "service");
    analytics.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("un_follow_service", bundle),
        AnalyticsData.AnalyticsEvent.ofLabelAndProperties("service_details", "un_follow_service", id + " - " + subtitle,
            AnalyticsTracker.publisherDimensions(id, subtitle, 1)));
  }

  @Override public void onPubLeft(int id, String subtitle) {
    Bundle bundle = AnalyticsTracker.publisherBundleDefault(id, subtitle, 1);
    bundle.putString("origin", "service_details");
    bundle.putString("item_category", "service");
    analytics.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("follow_service", bundle),
        AnalyticsData.AnalyticsEvent.ofLabelAndProperties("service_details", "follow_service", id + " - " + subtitle,
            AnalyticsTracker.publisherDimensions(id, subtitle, 1)));
  }

  @Override public void showProgress() {
    mSwipeRefreshContainer.setRefreshing(true);
  }

  @Override public void onApiResponseScreenView() {
    if (!detailsRequested) {
      detailsRequested = true;
      loadChannelDetails();
    }
  }

  @Override public void showAlertProgress() {
    progressDialog.show();
  }

  @Override public void hideProgress() {
    mSwipeRefreshContainer.setRefreshing(false);
  }

  @Override public void hideAlertProgress() {
    progressDialog.dismiss();
  }

  @Override public void onBackPressed() {
    finish();
  }

  @OnClick public void onChannelDescriptionClick() {
    if (!TextUtils.isEmpty(channelDescription)) {
      if (channelDescription.length() >= 260) {
        if (descriptionExpanded = !descriptionExpanded) {
          String str = channelDescription + getString(R.string.label_view_less);
          Spannable spanText = new SpannableString(str);
          spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_accent)), channelDescription.length() + 2, str.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          spanText.setSpan(new UnderlineSpan(), channelDescription.length() + 2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          mChannelDescriptionTextView.setText(spanText);
        } else {
          String str = channelDescription.substring(0, 260) + getString(R.string.label_dot_dot_dot_view_more);
          Spannable spanText = new SpannableString(str);
          spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_accent)), 260 + 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          spanText.setSpan(new UnderlineSpan(), 260 + 3, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          mChannelDescriptionTextView.setText(spanText);
        }
        Bundle bundle = AnalyticsTracker.channelBundleDefault(this.presenter.requireChannel());
        bundle.putString("origin", "service_details");
        bundle.putString("item_category", "service");
        if (descriptionExpanded) {
          bundle.putString("item_variant", "view_more");
        } else {
          bundle.putString("item_variant", "view_less");
        }
        this.analytics.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("expand_content", bundle), AnalyticsData.AnalyticsEvent
            .ofCategoryActionLabel("service_details", "expand_content", BundleJsonUtils.toJsonString(bundle)));
      } else {
        mChannelDescriptionTextView.setText(channelDescription);
      }
      LinkBuilder.on(mChannelDescriptionTextView)
          .addLink(ViewHelper.linkify(this, null,
              "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})",
              R.style.TextAppearance_Body_Accent)).build();
    }
  }

  @OnClick public void onChannelOwnerProfileClick() {
    final Bundle bundle = AnalyticsTracker.channelUserBundle(this.presenter.requireChannel());
    bundle.putString("origin", "service_details");
    this.analytics.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("profile_click", bundle), AnalyticsData.AnalyticsEvent
        .ofLabelAndProperties("service_details", "profile_click", BundleJsonUtils.toJsonString(bundle), AnalyticsTracker
            .channelDimensions(this.presenter.requireChannel())));
    startActivity(UserProfileActivity.newIntent(this, this.presenter.requireChannel().getOwnerId(), this.presenter.requireChannel().getOwnerName(),
        this.presenter.requireChannel().getOwnerDisplayName()));
  }

  @Override public void onClick(View v) {
    ChannelData channel = this.presenter.requireChannel();
    Bundle bundle;
    switch (v.getId()) {
      case R.id.button_subscription:
        if (channel.getSubType() == 5) {
          startActivity(DonationActivity.newIntent(this, channel.getId(), channel.getSubtitle(), channel.getName(),
              channel.getAccessMode(), channel.getOwnerDisplayName()));
          break;
        }
        startActivity(new Intent(this, PaymentPlanActivity.class)
            .putExtra(PaymentPlanActivity.EXTRA_CHANNEL_ID, channel.getId())
            .putExtra(PaymentPlanActivity.EXTRA_CHANNEL_NAME, channel.getSubtitle())
            .putExtra(PaymentPlanActivity.EXTRA_CHANNEL_LABEL, channel.getName())
            .putExtra(PaymentPlanActivity.EXTRA_CHANNEL_TYPE, channel.getAccessMode())
            .putExtra(PaymentPlanActivity.EXTRA_CHANNEL_SUB_TYPE, channel.getSubType())
            .putExtra(PaymentPlanActivity.EXTRA_CHANNEL_OWNER_ID, channel.getOwnerId()));
        break;
      case R.id.text_custom_notification:
        bundle = AnalyticsTracker.channelBundleDefault(channel);
        bundle.putString("origin", "service_details");
        bundle.putString("item_category", "service");
        this.analytics.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("custom_notice_click", bundle), AnalyticsData.AnalyticsEvent
            .ofLabelAndProperties("service_details", "custom_notice_click", channel.getId() + " - " + channel.getSubtitle(),
                AnalyticsTracker.channelDimensions(channel)));
        startActivity(SettingsActivity.createChannelIntent(this, 452, channel.getId(), channel.getSubtitle(),
            channel.getName()));
        break;
      case R.id.text_join_service:
        if (channel.getJoinStatus() != 1) {
          this.presenter.join(channel.getId(), channel.getSubtitle());
        } else if (channel.getActiveFlag() == 1 || channel.getActiveFlag() == 9
            || channel.getActiveFlag() == 5) {
          this.alertDialog = new AlertDialog.Builder(this, R.style.DialogAlertStyle).setTitle(getResources().getString(R.string.dialog_title_un_follow_service))
              .setMessage(getResources().getString(R.string.dialog_msg_un_follow_service)).setCancelable(false)
              .setPositiveButton(getResources().getString(R.string.dialog_button_yes), (dialog, which) -> confirmUnfollow(channel, dialog, which))
              .setNegativeButton(getResources().getString(R.string.dialog_button_no), ChannelDetailActivity::onUnfollowCancel).create();
          this.alertDialog.show();
        }
        break;
      case R.id.text_author_chat:
        bundle = AnalyticsTracker.channelUserBundle(channel);
        bundle.putString("origin", "service_details");
        this.analytics.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("chat_click", bundle), AnalyticsData.AnalyticsEvent
            .ofLabelAndProperties("service_details", "chat_click", BundleJsonUtils.toJsonString(bundle),
                AnalyticsTracker.channelDimensions(channel)));
        if (this.presenter.getChat() != null) {
          startActivity(ChatDetailActivity.newIntent(this, channel.getOwnerId(), channel.getOwnerName(), this.presenter.getChat().getThreadId(), null));
        } else {
          startActivity(ChatDetailActivity.newIntent(this, channel.getOwnerId(), channel.getOwnerName(), "", null));
        }
        break;
      case R.id.text_mute_service:
        if (channel.getNotify() != 1) {
          this.presenter.toggleNotifications(channel.getId(), channel.getSubtitle(), channel.getAccessMode(), channel.getNotify());
        } else {
          this.alertDialog = new AlertDialog.Builder(this, R.style.DialogAlertStyle).setTitle(getResources().getString(R.string.dialog_title_un_follow_service))
              .setMessage(getResources().getString(R.string.dialog_msg_mute_service_notifications)).setCancelable(false)
              .setPositiveButton(getResources().getString(R.string.dialog_button_yes), (dialog, which) -> confirmMute(channel, dialog, which))
              .setNegativeButton(getResources().getString(R.string.dialog_button_no), ChannelDetailActivity::onMuteCancel).create();
          this.alertDialog.show();
        }
        break;
    }
  }

  @OnClick public void onCopyServiceUrlClick() {
    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("url_copied", AppStringUtils.pageUrl(this.presenter.requireChannel().getSubtitle()));
    clipboard.setPrimaryClip(clip);
    toaster.showSnackbarNow(getString(R.string.toast_copied));
  }

  @OnClick public void onCourseContentsClick() {
    startActivity(FeedActivityV2.createIntentWithViewType(this, channelId, channelName, 11));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActivityComponent().inject(this);
    setSupportActionBar(mToolBar);
    channelId = getIntent().getIntExtra(EXTRA_CHANNEL_ID, 0);
    channelName = getIntent().getStringExtra(EXTRA_CHANNEL_NAME);
    channelLabel = getIntent().getStringExtra(EXTRA_CHANNEL_LABEL);
    mChannelInfoContainer.setVisibility(View.GONE);
    presenter.init(this, channelId, channelName, channelLabel, 1);
    setupActionBar();
    progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);
    dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
    this.presenter.loadPub(false);
    mAuthorChatTextView.setOnClickListener(this);
    mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(this, R.attr.colorPrimaryVariant));
    mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);
    mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        ChannelDetailActivity.this.presenter.loadPub(true);
      }
    });
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menu_empty, menu);
    return true;
  }

  @Override protected void onDestroy() {
    this.presenter.detach();
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    if (this.alertDialog != null) {
      this.alertDialog.dismiss();
    }
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    if (savedInstanceState != null && this.presenter != null) {
      this.presenter.restoreState(savedInstanceState);
    }
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override protected void onResume() {
    super.onResume();
    loadChannelDetails();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    this.presenter.saveState(outState);
    super.onSaveInstanceState(outState);
  }

  @OnClick public void onShareServiceUrlClick() {
    Bundle bundle = AnalyticsTracker.publisherBundleDefault(channelId, channelName, 1);
    bundle.putString("origin", "service_details");
    bundle.putString("item_category", "service");
    analytics.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("action_menu_share_service", bundle),
        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("service_details", "action_menu_share_service", channelId + " - " +
            channelName));
    String shareTxt = this.getString(R.string.label_share_service_message, channelLabel, AppStringUtils.pageUrl(channelName));
    this.shareHelper.share(shareTxt, null);
  }

  @OnClick public void onViewFeedClick() {
    Bundle bundle = AnalyticsTracker.publisherBundleDefault(channelId, channelName, 1);
    bundle.putString("origin", "service_details");
    bundle.putString("item_category", "service");
    bundle.putString("item_variant", "service_header");
    analytics.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("service_feed_click", bundle),
        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("service_details", "service_feed_click", channelId + " - " + channelName
        ));
    startActivity(FeedActivityV2.createIntentWithViewType(this, channelId, channelName, 11));
  }

  private boolean hasMissingArguments() {
    return this.channelId <= 0 || TextUtils.isEmpty(this.channelLabel);
  }

  private void confirmUnfollow(ChannelData channel, DialogInterface dialog, int which) {
    this.presenter.leave(channel.getId(), channel.getSubtitle());
  }

  @Override public void showError(ErrorResponse errorResponse) {
    toaster.handleResponse(errorResponse);
  }

  private static void onUnfollowCancel(DialogInterface dialog, int which) {
  }

  private static void onMuteCancel(DialogInterface dialog, int which) {
  }
}
