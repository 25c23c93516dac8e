package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SourceData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.ui.view.AspectRatioImageView;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.ViewHelper;

import app.viewholderscope.ViewHolderComponent;

import javax.inject.Inject;

import app.ui.ThemeAttrs;

import com.google.android.material.shape.ShapeAppearanceModel;

import com.klinker.android.link_builder.LinkBuilder;

public class DiscoverServiceCardViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  @BindView(R.id.text_channel_name) TextView mChannelNameTextView;
  @BindView(R.id.text_channel_meta) TextView mChannelMetaTextView;
  @BindView(R.id.text_service_by) TextView mChannelAuthorTextView;

  @BindView(R.id.ib_qualification_icon) ImageView mQualificationImageView;
  @BindView(R.id.img_channel_thumb) AspectRatioImageView mChannelThumbImageView;
  @BindView(R.id.container_rating_bar) LinearLayout mRatingBarContainer;
  @BindView(R.id.rb_rating_bar) RatingBar mServiceRatingBar;
  @BindView(R.id.text_rating) TextView mRatingTextView;

  @BindView(R.id.container_training_service_meta) LinearLayout mTrainingServiceMetaContainer;
  @BindView(R.id.container_course_meta_data) LinearLayout mCourseMetaContainer;
  @BindView(R.id.text_duration) TextView mBatchDurationTextView;
  @BindView(R.id.text_difficulty) TextView mTrainingDifficultyTextView;
  @BindView(R.id.text_medium) TextView mTrainingMediumTextView;
  @BindView(R.id.text_next_batch) TextView mNextBatchTextView;
  @BindView(R.id.text_batches) TextView mTrainingBatchesTextView;
  @BindView(R.id.ib_time_icon) ImageView mTrainingBatchesImageView;
  @BindView(R.id.text_duration_course) TextView mCourseDifficultyTextView;
  @BindView(R.id.text_medium_course) TextView mCourseMediumTextView;
  @BindView(R.id.text_next_batch_price) TextView mNextBatchPriceTextView;
  @BindView(R.id.text_price_of_course) TextView mCoursePriceTextView;

  @Inject RemoteConfigManager remoteConfigManager;

  private SearchData searchData;

  private ServiceCardClickListener listener;

  public DiscoverServiceCardViewHolder(final View itemView, ViewHolderComponent component,
      ServiceCardClickListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    component.inject(this);

    this.listener = listener;

    itemView.setOnClickListener(this);
  }

  private String getDifficultyLabel(int difficulty) {
    switch (difficulty) {

      case 1:
        return mTrainingDifficultyTextView.getContext().getString(R.string.label_basic);

      case 2:
        return mTrainingDifficultyTextView.getContext()
            .getString(R.string.label_intermediate);

      case 3:
        return mTrainingDifficultyTextView.getContext()
            .getString(R.string.label_advanced);

      default:
        return mTrainingDifficultyTextView.getContext()
            .getString(R.string.sample_not_available);
    }
  }

  private void bindRating(Double avgRating, Integer numRatings) {
    LayerDrawable stars = (LayerDrawable) mServiceRatingBar.getProgressDrawable();
    if (avgRating == null || numRatings == null || avgRating == 0.0
        || numRatings < remoteConfigManager.getMinTrainingServiceRatingToDiscover()) {
      mServiceRatingBar.setRating(0.0f);
      mRatingTextView.setText(mRatingTextView.getContext()
          .getString(R.string.label_text_discover_service_no_rating));
    } else {
      mServiceRatingBar.setRating(avgRating.floatValue());
      mRatingTextView.setText(mRatingTextView.getContext()
          .getString(R.string.label_text_discover_service_rating,
              NumberUtils.formatDecimalDefault(avgRating), numRatings));
      ViewHelper.setDrawableTint(stars,
          ThemeAttrs.getThemeColor(mServiceRatingBar.getContext(), R.attr.colorSecondary));
    }
  }

  public void bind(SearchData searchData) {
    this.searchData = searchData;
    SourceData channelData = searchData.getSource();
    if (channelData == null) {
      return;
    }
    mChannelNameTextView.setText(channelData.getWebsite());
    if (!TextUtils.isEmpty(channelData.getDescription())) {
      mChannelMetaTextView.setText(
          channelData.getDescription().replaceAll(
              "\\u000D\\u000A|[\\u000A\\u000B\\u000C\\u000D\\u0085\\u2028\\u2029]{2,}", " "));
      mChannelMetaTextView.setVisibility(View.VISIBLE);
    } else {
      mChannelMetaTextView.setVisibility(View.GONE);
    }
    mChannelAuthorTextView.setText(mChannelAuthorTextView.getContext()
        .getString(R.string.label_text_service_by, channelData.getOwnerDisplayName()));
    com.klinker.android.link_builder.Link builder = ViewHelper.linkify(mChannelAuthorTextView.getContext(),
        channelData.getOwnerDisplayName(), null, R.style.TextAppearance_Body_Heavy);
    LinkBuilder.on(mChannelAuthorTextView).addLink(builder).build();

    AvatarImageLoader.setVerifiedIcon(mQualificationImageView, channelData.getOwnerQualified());

    String imgUrl;
    if (channelData.getSubType() == 3) {
      imgUrl = channelData.getCoverUrl();
    } else {
      imgUrl = channelData.getImgUrl();
    }

    mChannelThumbImageView.setShapeAppearanceModel(
        ShapeAppearanceModel.builder().setAllCorners(0, NumberUtils.systemDpToPx(8)).build());

    if (!TextUtils.isEmpty(imgUrl)) {
      ImageLoader.getRequestManagerFromContext(mChannelThumbImageView.getContext().getApplicationContext())
          .load(imgUrl)
          .placeholder(R.color.color_img_bg_primary)
          .centerCrop()
          .error(R.drawable.avatar_channel_broadcast_large)
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(mChannelThumbImageView);
    } else {
      com.amulyakhare.textdrawable.TextDrawable textDrawable = com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig()
          .textColor(Color.WHITE)
          .width(mChannelThumbImageView.getContext()
              .getResources()
              .getDimensionPixelSize(R.dimen.service_cover_image_size) * 2)
          .height(mChannelThumbImageView.getContext()
              .getResources()
              .getDimensionPixelSize(R.dimen.service_cover_image_size))
          .bold()
          .useFont(Typeface.DEFAULT)
          .toUpperCase()
          .endConfig()
          .buildRect(channelData.getWebsite().substring(0, 1),
              com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getColor(channelData.getWebsite()));
      mChannelThumbImageView.setImageDrawable(textDrawable);
    }

    switch (channelData.getSubType()) {

      case 1:
        ViewHelper.hideViews(mTrainingServiceMetaContainer, mCourseMetaContainer, mRatingBarContainer);
        break;

      case 2:
        ViewHelper.showViews(mTrainingServiceMetaContainer, mRatingBarContainer);
        mCourseMetaContainer.setVisibility(View.GONE);

        if (channelData.getDuration() != null &&
            channelData.getDurationUnit() != null &&
            channelData.getSessions() != null &&
            channelData.getHours() != null) {

          String interval;
          switch (channelData.getDurationUnit()) {
            case 3:
              if (channelData.getDuration() > 1) {
                interval = mBatchDurationTextView.getContext().getString(R.string.label_months);
              } else {
                interval = mBatchDurationTextView.getContext().getString(R.string.label_month);
              }
              break;
            case 2:
              if (channelData.getDuration() > 1) {
                interval = mBatchDurationTextView.getContext().getString(R.string.label_weeks);
              } else {
                interval = mBatchDurationTextView.getContext().getString(R.string.label_week);
              }
              break;
            default:
              if (channelData.getDuration() > 1) {
                interval = mBatchDurationTextView.getContext().getString(R.string.label_days);
              } else {
                interval = mBatchDurationTextView.getContext().getString(R.string.label_day);
              }
              break;
          }

          mBatchDurationTextView.setText(mBatchDurationTextView.getContext()
              .getString(R.string.label_text_training_classes,
                  mBatchDurationTextView.getResources()
                      .getQuantityString(R.plurals.plural_classes,
                          channelData.getSessions(), channelData.getSessions()),
                  channelData.getDuration(), interval,
                  mBatchDurationTextView.getResources()
                      .getQuantityString(R.plurals.plural_hours,
                          channelData.getHours(), channelData.getHours())));
        } else {
          mBatchDurationTextView.setText(
              mBatchDurationTextView.getContext().getString(R.string.sample_not_available));
        }
        if (channelData.getLanguage() != null) {
          mTrainingMediumTextView.setText(Constants.TRAINING_SERVICE.LANGUAGES_MAP.get(
              Constants.TRAINING_SERVICE.LANGUAGES_MAP.containsKey(channelData.getLanguage())
                  ? channelData.getLanguage() : 0));
        }
        if (channelData.getLevel() != null) {
          mTrainingDifficultyTextView.setText(getDifficultyLabel(channelData.getLevel()));
        } else {
          mTrainingDifficultyTextView.setText(
              mTrainingDifficultyTextView.getContext().getString(R.string.sample_not_available));
        }

        if (channelData.getNextBatchDate() != null && channelData.getNextBatchPrice() != null) {
          mNextBatchPriceTextView.setVisibility(View.VISIBLE);
          mNextBatchTextView.setText(DateFormatUtil.formatDateFromPattern("dd MMM yyyy hh:mm a",
              channelData.getNextBatchDate()));
          mNextBatchPriceTextView.setText(
              NumberUtils.formatCurrencyOrZero(channelData.getNextBatchPrice()));
        } else {
          mNextBatchPriceTextView.setVisibility(View.GONE);
        }

        if (channelData.getNumBatches() != null && channelData.getNumBatches() != 0) {
          mTrainingBatchesTextView.setVisibility(View.VISIBLE);
          mTrainingBatchesImageView.setVisibility(View.VISIBLE);
          mTrainingBatchesTextView.setText(mTrainingBatchesTextView.getResources()
              .getQuantityString(R.plurals.plural_batches, channelData.getNumBatches(),
                  channelData.getNumBatches()));
        } else {
          mTrainingBatchesTextView.setVisibility(View.INVISIBLE);
          mTrainingBatchesImageView.setVisibility(View.INVISIBLE);
        }

        bindRating(channelData.getAvgRating(), channelData.getNumRatings());
        break;

      case 3:
        ViewHelper.showViews(mCourseMetaContainer, mRatingBarContainer);
        mTrainingServiceMetaContainer.setVisibility(View.GONE);
        if (channelData.getLevel() != null) {
          mCourseDifficultyTextView.setText(getDifficultyLabel(channelData.getLevel()));
        } else {
          mCourseDifficultyTextView.setText(
              mCourseDifficultyTextView.getContext().getString(R.string.sample_not_available));
        }
        if (channelData.getLanguage() != null) {
          mCourseMediumTextView.setText(Constants.TRAINING_SERVICE.LANGUAGES_MAP.get(
              Constants.TRAINING_SERVICE.LANGUAGES_MAP.containsKey(channelData.getLanguage())
                  ? channelData.getLanguage() : 0));
        }
        if (channelData.getCoursePrice() != null) {
          mCoursePriceTextView.setVisibility(View.VISIBLE);
          mCoursePriceTextView.setText(NumberUtils.formatCurrencyOrZero(channelData.getCoursePrice()));
        } else {
          mCoursePriceTextView.setVisibility(View.GONE);
        }

        bindRating(channelData.getAvgRating(), channelData.getNumRatings());
        break;
    }
  }

  @Override public void onClick(View v) {
    listener.onServiceCardClick(searchData, getAdapterPosition());
  }

  public interface ServiceCardClickListener {
    void onServiceCardClick(SearchData searchData, int position);
  }
}
