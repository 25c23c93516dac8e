/*
 * Connects the views of the post-composition screen's layout to CreatePostActivity. The
 * constructor looks up each view by resource ID in the source view, stores it in the matching
 * activity field, and attaches debounced click listeners that forward to the activity's handler
 * methods. Some views are bound to a field only, some to a field and a handler, and several
 * delete, emoji, play and empty-area views to a handler only. Every view that gets a listener is
 * also kept in a private field here so that unbind can detach it. The base binding runs first in
 * the constructor and last in unbind, and unbind may be called only once per instance.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.card.SelectableCardView;
import in.melvivan.one.ui.view.MediaSelectionEditText;
import in.melvivan.one.ui.view.MediaSelectionMultiAutoCompleteTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Extends the base activity binding. The superclass resolves whatever the base activity declares,
 * while this class handles only the fields and click handlers that CreatePostActivity adds on top.
 */
public class CreatePostActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind treats
   * null as the sign that the bindings were already cleared.
   */
  private CreatePostActivity target;

  /**
   * Each private View field below holds a view that got a click listener in the constructor. These
   * fields are kept only so unbind can call setOnClickListener(null) on them. The activity's own
   * fields may point at the same objects, but those are nulled separately.
   */
  private View viewToolbar;

  private View viewContainerPdfFile;

  private View viewImageButtonGallery;

  private View viewContainerShare;

  private View viewEditTextTarget;

  private View viewEditTextStopLoss;

  private View viewEditTextEntryPrice;

  private View viewLayoutTimeFrame;

  private View viewEditTextTimeFrame;

  private View viewTextInstrumentName;

  private View viewTextTradeLogIntro;

  private View viewImageAttach1;

  private View viewImageAttach2;

  private View viewImageAttach3;

  private View viewImageAttach4;

  private View viewImageEditIcon1;

  private View viewImageEditIcon2;

  private View viewImageEditIcon3;

  private View viewImageEditIcon4;

  private View viewTextSearchInstrument;

  private View viewShowMoreText;

  private View viewTextGroupName;

  private View viewTextGroupRules;

  private View viewImageButtonAttachments;

  private View viewTextProClubLearnMore;

  private View viewImageDeleteIcon1;

  private View viewImageDeleteIcon2;

  private View viewImageDeleteIcon3;

  private View viewImageDeleteIcon4;

  private View viewImageButtonEmoji;

  private View viewIconAudioVideoPlay;

  /**
   * Handler-only views like this one have no activity field, so this private reference is the only
   * handle unbind has for detaching their listener.
   */
  private View viewImageDeleteIcon;

  private View viewImageDelete;

  private View viewImageEditIcon;

  private View viewEmpty;

  private View viewImageDeleteQuote;

  private View viewImageDeleteAudioVideoIcon;

  /**
   * Binds every view in one pass. A missing ID in source, or a view of an unexpected class, makes
   * the ButterKnife Utils call throw. Construction then stops partway, and the activity keeps only
   * the fields assigned so far. For example, a layout without R.id.card_sell fails at the
   * mSellCardView lookup after every earlier field has already been set.
   */
  public CreatePostActivity_ViewBinding(final CreatePostActivity target, View source) {
    // The base binding must run first so its fields are assigned before any handler wired here can
    // run.
    super(target, source);

    // Stored for unbind only. The listeners below capture the final constructor parameter, not
    // this field. That is why unbind must also remove them from the views.
    this.target = target;

    // Reused scratch variable. Each lookup that also needs a listener goes through it, so the same
    // View object is cast into the activity field, kept in a private field and given the listener.
    View view;
    // The description names both the field and the handler, so a failed lookup reports everything
    // this ID was needed for.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar' and method 'onFundsClick'");
    // castView checks the found view against MaterialToolbar and throws on any other class.
    // Changing the widget type in the XML means changing this line and the field type together.
    target.mToolBar = Utils.castView(view, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    viewToolbar = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable step
    // runs on the main thread. Its enabled flag is shared across instances, so a quick tap on a
    // second bound view right after the first is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap anywhere on the toolbar view calls onFundsClick with no argument, so the handler
        // cannot tell which part of the toolbar was touched.
        target.onFundsClick();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need a field
    // but no listener.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mPostTitleContainer = Utils.findRequiredViewAsType(source, R.id.container_post_title, "field 'mPostTitleContainer'", LinearLayout.class);
    target.mPostTitleEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_post_title, "field 'mPostTitleEditText'", MediaSelectionEditText.class);
    target.mPostDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_post_description, "field 'mPostDescriptionEditText'", MediaSelectionMultiAutoCompleteTextView.class);
    target.mImageViewFrame = Utils.findRequiredViewAsType(source, R.id.frame_image_view, "field 'mImageViewFrame'", FrameLayout.class);
    target.mAudioVideoViewFrame = Utils.findRequiredViewAsType(source, R.id.frame_audio_video_view, "field 'mAudioVideoViewFrame'", FrameLayout.class);
    // The PDF container is both a field and a click target. Its inner file-name and size text
    // views, bound next, get fields only.
    view = Utils.findRequiredView(source, R.id.container_pdf_file, "field 'mPdfViewContainer' and method 'onPdfClick'");
    target.mPdfViewContainer = Utils.castView(view, R.id.container_pdf_file, "field 'mPdfViewContainer'", LinearLayout.class);
    viewContainerPdfFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPdfClick();
      }
    });
    // These text views are plain TextView, so any TextView subclass in the layout passes the cast.
    target.mPdfFileNameTextView = Utils.findRequiredViewAsType(source, R.id.text_filename, "field 'mPdfFileNameTextView'", TextView.class);
    target.mPdfSizeTextView = Utils.findRequiredViewAsType(source, R.id.text_file_size, "field 'mPdfSizeTextView'", TextView.class);
    target.mPostThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_post_thumbnail, "field 'mPostThumbnailImageView'", ImageView.class);
    target.mAudioVideoThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_audio_video_thumbnail, "field 'mAudioVideoThumbnailImageView'", ImageView.class);
    target.mCallPostContainer = Utils.findRequiredViewAsType(source, R.id.container_call_post, "field 'mCallPostContainer'", LinearLayout.class);
    // The gallery button is a field and also calls onGalleryButtonClick. A separate attachments
    // button further down goes to a different handler.
    view = Utils.findRequiredView(source, R.id.image_button_gallery, "field 'mGalleryImageButton' and method 'onGalleryButtonClick'");
    target.mGalleryImageButton = Utils.castView(view, R.id.image_button_gallery, "field 'mGalleryImageButton'", ImageButton.class);
    viewImageButtonGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryButtonClick();
      }
    });
    // The share container is a LinearLayout that calls onSocialShare with no argument.
    view = Utils.findRequiredView(source, R.id.container_share, "field 'mShareContainer' and method 'onSocialShare'");
    target.mShareContainer = Utils.castView(view, R.id.container_share, "field 'mShareContainer'", LinearLayout.class);
    viewContainerShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialShare();
      }
    });
    // The following views up to the stubs are looked up for the activity's own use and get no
    // listener here.
    target.mCharacterCountTextView = Utils.findRequiredViewAsType(source, R.id.text_character_count, "field 'mCharacterCountTextView'", TextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_parent, "field 'mParentLayout'", LinearLayout.class);
    target.mQuoteContainer = Utils.findRequiredViewAsType(source, R.id.container_quote, "field 'mQuoteContainer'", FrameLayout.class);
    target.mQuotedPostContainer = Utils.findRequiredViewAsType(source, R.id.container_quoted_post, "field 'mQuotedPostContainer'", LinearLayout.class);
    target.mQuoteTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_title, "field 'mQuoteTitleTextView'", TextView.class);
    target.mQuoteDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_description, "field 'mQuoteDescriptionTextView'", TextView.class);
    target.mQuoteThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_quote_thumb, "field 'mQuoteThumbnailImageView'", ImageView.class);
    // Both stub fields are bound as plain View with no cast. Their layout element can therefore be
    // any class without this binding failing, and any code needing a narrower type must cast it.
    target.mCharCountViewStub = Utils.findRequiredView(source, R.id.char_count_view_stub, "field 'mCharCountViewStub'");
    target.mMediaActionsViewStub = Utils.findRequiredView(source, R.id.media_actions_view_stub, "field 'mMediaActionsViewStub'");
    target.mTargetTextInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_text_target, "field 'mTargetTextInputLayout'", TextInputLayout.class);
    // The target, stop loss and entry price edits all route to the single onClick handler and pass
    // in the clicked view. That handler can only tell the three apart from its argument.
    view = Utils.findRequiredView(source, R.id.edit_text_target, "field 'mTargetEditText' and method 'onClick'");
    target.mTargetEditText = Utils.castView(view, R.id.edit_text_target, "field 'mTargetEditText'", TextInputEditText.class);
    viewEditTextTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view the click arrived on, which here is always the target edit text.
        target.onClick(p0);
      }
    });
    target.mStopLossTextInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_text_stop_loss, "field 'mStopLossTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_text_stop_loss, "field 'mStopLossEditText' and method 'onClick'");
    target.mStopLossEditText = Utils.castView(view, R.id.edit_text_stop_loss, "field 'mStopLossEditText'", TextInputEditText.class);
    viewEditTextStopLoss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The entry price layout uses the ID text_input_entry_price, not the layout_text_ prefix of
    // the two fields above. The lookup must match the layout exactly as written.
    target.mEntryPriceTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_entry_price, "field 'mEntryPriceTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_text_entry_price, "field 'mEntryPriceEditText' and method 'onClick'");
    target.mEntryPriceEditText = Utils.castView(view, R.id.edit_text_entry_price, "field 'mEntryPriceEditText'", TextInputEditText.class);
    viewEditTextEntryPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Quantity gets a field but, unlike the three price fields above, no click handler.
    target.mQuantityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_quantity, "field 'mQuantityTextInputLayout'", TextInputLayout.class);
    target.mQuantityEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_quantity, "field 'mQuantityEditText'", TextInputEditText.class);
    // The time frame layout and its inner edit text both call selectTimeFrame, so a tap on either
    // opens the same flow. Both must be detached in unbind.
    view = Utils.findRequiredView(source, R.id.layout_time_frame, "field 'mTimeFrameTextInputLayout' and method 'selectTimeFrame'");
    target.mTimeFrameTextInputLayout = Utils.castView(view, R.id.layout_time_frame, "field 'mTimeFrameTextInputLayout'", TextInputLayout.class);
    viewLayoutTimeFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeFrame();
      }
    });
    // This second time frame binding keeps its own private view field, so unbind detaches the edit
    // text separately from its layout.
    view = Utils.findRequiredView(source, R.id.edit_text_time_frame, "field 'mTimeFrameEditText' and method 'selectTimeFrame'");
    target.mTimeFrameEditText = Utils.castView(view, R.id.edit_text_time_frame, "field 'mTimeFrameEditText'", TextInputEditText.class);
    viewEditTextTimeFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeFrame();
      }
    });
    // onAddInstrumentClick is also wired to mSearchInstrumentTextView further down. The instrument
    // name and the search text therefore lead to the same handler.
    view = Utils.findRequiredView(source, R.id.text_instrument_name, "field 'mInstrumentNameText' and method 'onAddInstrumentClick'");
    target.mInstrumentNameText = Utils.castView(view, R.id.text_instrument_name, "field 'mInstrumentNameText'", TextView.class);
    viewTextInstrumentName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddInstrumentClick();
      }
    });
    // The buy and sell cards are bound as fields only. Any selection clicks on them are not set up
    // by this binding.
    target.mBuyCardView = Utils.findRequiredViewAsType(source, R.id.card_buy, "field 'mBuyCardView'", SelectableCardView.class);
    target.mSellCardView = Utils.findRequiredViewAsType(source, R.id.card_sell, "field 'mSellCardView'", SelectableCardView.class);
    target.mInstrumentPriceTextView = Utils.findRequiredViewAsType(source, R.id.text_instrument_price, "field 'mInstrumentPriceTextView'", TextView.class);
    target.mTradeErrorMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_trade_error_message, "field 'mTradeErrorMessageTextView'", TextView.class);
    target.mTradeErrorContainer = Utils.findRequiredViewAsType(source, R.id.container_trade_error, "field 'mTradeErrorContainer'", LinearLayout.class);
    // The trade log intro text is clickable as a whole view. Its handler,
    // onTradeLogIntroLinkClick, is not tied to any span inside the text.
    view = Utils.findRequiredView(source, R.id.text_trade_log_intro, "field 'mTradeLogIntroTextView' and method 'onTradeLogIntroLinkClick'");
    target.mTradeLogIntroTextView = Utils.castView(view, R.id.text_trade_log_intro, "field 'mTradeLogIntroTextView'", TextView.class);
    viewTextTradeLogIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTradeLogIntroLinkClick();
      }
    });
    // The main container and the horizontal carousel are fields only. The carousel's inner
    // LinearLayout holds the four numbered image frames bound next.
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'mMainContainer'", LinearLayout.class);
    target.mCarouselContainer = Utils.findRequiredViewAsType(source, R.id.container_carousel, "field 'mCarouselContainer'", HorizontalScrollView.class);
    target.mCarouselScrollContainer = Utils.findRequiredViewAsType(source, R.id.carousel_scroll_container, "field 'mCarouselScrollContainer'", LinearLayout.class);
    // The image slots come in sets of four with IDs ending 1 to 4: containers, images, edit icons
    // and delete icons. Adding a fifth slot means adding a lookup, a private view field and an
    // unbind step for each set.
    target.mImageContainer1 = Utils.findRequiredViewAsType(source, R.id.frame_image_view_1, "field 'mImageContainer1'", FrameLayout.class);
    target.mImageContainer2 = Utils.findRequiredViewAsType(source, R.id.frame_image_view_2, "field 'mImageContainer2'", FrameLayout.class);
    target.mImageContainer3 = Utils.findRequiredViewAsType(source, R.id.frame_image_view_3, "field 'mImageContainer3'", FrameLayout.class);
    target.mImageContainer4 = Utils.findRequiredViewAsType(source, R.id.frame_image_view_4, "field 'mImageContainer4'", FrameLayout.class);
    // The attach images are ShapeableImageView. A plain ImageView in the layout would fail the
    // cast.
    view = Utils.findRequiredView(source, R.id.image_attach_1, "field 'mAttachImageView1' and method 'onCarouselImageClick'");
    target.mAttachImageView1 = Utils.castView(view, R.id.image_attach_1, "field 'mAttachImageView1'", ShapeableImageView.class);
    viewImageAttach1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed so the shared carousel handler can work out which of the four
        // images was tapped. For example, a tap on image_attach_3 arrives with that view as its
        // argument.
        target.onCarouselImageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_attach_2, "field 'mAttachImageView2' and method 'onCarouselImageClick'");
    target.mAttachImageView2 = Utils.castView(view, R.id.image_attach_2, "field 'mAttachImageView2'", ShapeableImageView.class);
    viewImageAttach2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarouselImageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_attach_3, "field 'mAttachImageView3' and method 'onCarouselImageClick'");
    target.mAttachImageView3 = Utils.castView(view, R.id.image_attach_3, "field 'mAttachImageView3'", ShapeableImageView.class);
    viewImageAttach3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarouselImageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_attach_4, "field 'mAttachImageView4' and method 'onCarouselImageClick'");
    target.mAttachImageView4 = Utils.castView(view, R.id.image_attach_4, "field 'mAttachImageView4'", ShapeableImageView.class);
    viewImageAttach4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarouselImageClick(p0);
      }
    });
    // Like the carousel images, the four edit icons share onCropImageAttachClick and pass the
    // tapped icon along.
    view = Utils.findRequiredView(source, R.id.image_edit_icon_1, "field 'mAttachmentEditIcon1' and method 'onCropImageAttachClick'");
    target.mAttachmentEditIcon1 = Utils.castView(view, R.id.image_edit_icon_1, "field 'mAttachmentEditIcon1'", ImageView.class);
    viewImageEditIcon1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropImageAttachClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_edit_icon_2, "field 'mAttachmentEditIcon2' and method 'onCropImageAttachClick'");
    target.mAttachmentEditIcon2 = Utils.castView(view, R.id.image_edit_icon_2, "field 'mAttachmentEditIcon2'", ImageView.class);
    viewImageEditIcon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropImageAttachClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_edit_icon_3, "field 'mAttachmentEditIcon3' and method 'onCropImageAttachClick'");
    target.mAttachmentEditIcon3 = Utils.castView(view, R.id.image_edit_icon_3, "field 'mAttachmentEditIcon3'", ImageView.class);
    viewImageEditIcon3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropImageAttachClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_edit_icon_4, "field 'mAttachmentEditIcon4' and method 'onCropImageAttachClick'");
    target.mAttachmentEditIcon4 = Utils.castView(view, R.id.image_edit_icon_4, "field 'mAttachmentEditIcon4'", ImageView.class);
    viewImageEditIcon4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropImageAttachClick(p0);
      }
    });
    // The attachments container is a field only. The button that calls onAttachmentButtonClick is
    // bound separately below.
    target.mAttachmentsContainer = Utils.findRequiredViewAsType(source, R.id.container_attachments, "field 'mAttachmentsContainer'", LinearLayout.class);
    // The search text is a MaterialTextView, so the cast fails if the layout switches to a plain
    // TextView here.
    view = Utils.findRequiredView(source, R.id.text_search_instrument, "field 'mSearchInstrumentTextView' and method 'onAddInstrumentClick'");
    target.mSearchInstrumentTextView = Utils.castView(view, R.id.text_search_instrument, "field 'mSearchInstrumentTextView'", MaterialTextView.class);
    viewTextSearchInstrument = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddInstrumentClick();
      }
    });
    target.mCommunityIconImageView = Utils.findRequiredViewAsType(source, R.id.image_community_icon, "field 'mCommunityIconImageView'", ShapeableImageView.class);
    target.mSelectedInstrumentContainer = Utils.findRequiredViewAsType(source, R.id.container_selected_instrument, "field 'mSelectedInstrumentContainer'", LinearLayout.class);
    target.mFooterActionsContainer = Utils.findRequiredViewAsType(source, R.id.container_footer_actions, "field 'mFooterActionsContainer'", LinearLayout.class);
    target.mExpandTradeOptionContainer = Utils.findRequiredViewAsType(source, R.id.container_expand_trade_option, "field 'mExpandTradeOptionContainer'", LinearLayout.class);
    // The show-more text is a MaterialTextView and calls onShowMoreClick with no argument.
    view = Utils.findRequiredView(source, R.id.show_more_text, "field 'mShowMoreTextView' and method 'onShowMoreClick'");
    target.mShowMoreTextView = Utils.castView(view, R.id.show_more_text, "field 'mShowMoreTextView'", MaterialTextView.class);
    viewShowMoreText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMoreClick();
      }
    });
    // Tapping the group name calls onGroupSelectorClick. The group rules text right after has its
    // own handler.
    view = Utils.findRequiredView(source, R.id.text_group_name, "field 'mGroupNameTextView' and method 'onGroupSelectorClick'");
    target.mGroupNameTextView = Utils.castView(view, R.id.text_group_name, "field 'mGroupNameTextView'", TextView.class);
    viewTextGroupName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupSelectorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_group_rules, "field 'mGroupRulesTextView' and method 'onGroupRulesClick'");
    target.mGroupRulesTextView = Utils.castView(view, R.id.text_group_rules, "field 'mGroupRulesTextView'", TextView.class);
    viewTextGroupRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupRulesClick();
      }
    });
    // The warning text is a field only and gets no listener.
    target.mCreatePostWarning = Utils.findRequiredViewAsType(source, R.id.text_create_post_warning, "field 'mCreatePostWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_button_attachments, "field 'mAttachmentButton' and method 'onAttachmentButtonClick'");
    target.mAttachmentButton = Utils.castView(view, R.id.image_button_attachments, "field 'mAttachmentButton'", ImageButton.class);
    viewImageButtonAttachments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentButtonClick();
      }
    });
    // The pro club warning container is a ConstraintLayout that the activity can use, but it has
    // no listener. Only the learn-more text inside gets one.
    target.mProClubWarningContainer = Utils.findRequiredViewAsType(source, R.id.container_pro_club_warning, "field 'mProClubWarningContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.text_pro_club_learn_more, "field 'mProClubLearnMoreTextView' and method 'onProClubLearnMoreClick'");
    target.mProClubLearnMoreTextView = Utils.castView(view, R.id.text_pro_club_learn_more, "field 'mProClubLearnMoreTextView'", TextView.class);
    viewTextProClubLearnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProClubLearnMoreClick();
      }
    });
    // From here on, views get a handler but no activity field. Each description names only the
    // method, and nothing is cast.
    view = Utils.findRequiredView(source, R.id.image_delete_icon_1, "method 'onRemoveImageAttachClick'");
    viewImageDeleteIcon1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the delete icon so the shared removal handler knows which of the four slots was
        // tapped.
        target.onRemoveImageAttachClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete_icon_2, "method 'onRemoveImageAttachClick'");
    viewImageDeleteIcon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveImageAttachClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete_icon_3, "method 'onRemoveImageAttachClick'");
    viewImageDeleteIcon3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveImageAttachClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete_icon_4, "method 'onRemoveImageAttachClick'");
    viewImageDeleteIcon4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveImageAttachClick(p0);
      }
    });
    // The emoji button has no activity field, so the activity cannot change it through this
    // binding.
    view = Utils.findRequiredView(source, R.id.image_button_emoji, "method 'onEmojiButtonClick'");
    viewImageButtonEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmojiButtonClick();
      }
    });
    // The play icon calls onPlayMediaClick without passing the view.
    view = Utils.findRequiredView(source, R.id.icon_audio_video_play, "method 'onPlayMediaClick'");
    viewIconAudioVideoPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayMediaClick();
      }
    });
    // The single-image delete, PDF delete, image edit, empty area, quote delete and audio/video
    // delete views each have their own no-argument handler. Each of these handlers is tied to
    // exactly one view.
    view = Utils.findRequiredView(source, R.id.image_delete_icon, "method 'onDeleteImageClick'");
    viewImageDeleteIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteImageClick();
      }
    });
    // The delete view for the PDF uses the bare ID image_delete. It is distinct from
    // image_delete_icon just above and from the numbered delete icons.
    view = Utils.findRequiredView(source, R.id.image_delete, "method 'onDeletePdf'");
    viewImageDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletePdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_edit_icon, "method 'onEditImageClick'");
    viewImageEditIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditImageClick();
      }
    });
    // R.id.view_empty is bound only for its click, and onEmptyViewClick receives no view.
    view = Utils.findRequiredView(source, R.id.view_empty, "method 'onEmptyViewClick'");
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete_quote, "method 'onDeleteQuoteClick'");
    viewImageDeleteQuote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteQuoteClick();
      }
    });
    // This is the last listener bound. It calls onDeleteVideoClick without passing the view.
    view = Utils.findRequiredView(source, R.id.image_delete_audio_video_icon, "method 'onDeleteVideoClick'");
    viewImageDeleteAudioVideoIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteVideoClick();
      }
    });
  }

  /**
   * Undoes the constructor. It nulls every activity field that was set, detaches every listener
   * that was attached, then lets the base class clear its own part.
   */
  @Override
  public void unbind() {
    CreatePostActivity target = this.target;
    // A second call finds this.target already null and throws. Callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so if a later step throws, a repeat call is rejected rather
    // than re-running half-done work.
    this.target = null;

    // Every activity field assigned in the constructor, including the two stubs, is nulled here. A
    // field added to the constructor must also be added to this list, or the activity keeps a
    // reference to a view after unbinding.
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.mPostTitleContainer = null;
    target.mPostTitleEditText = null;
    target.mPostDescriptionEditText = null;
    target.mImageViewFrame = null;
    target.mAudioVideoViewFrame = null;
    target.mPdfViewContainer = null;
    target.mPdfFileNameTextView = null;
    target.mPdfSizeTextView = null;
    target.mPostThumbnailImageView = null;
    target.mAudioVideoThumbnailImageView = null;
    target.mCallPostContainer = null;
    target.mGalleryImageButton = null;
    target.mShareContainer = null;
    target.mCharacterCountTextView = null;
    target.mParentLayout = null;
    target.mQuoteContainer = null;
    target.mQuotedPostContainer = null;
    target.mQuoteTitleTextView = null;
    target.mQuoteDescriptionTextView = null;
    target.mQuoteThumbnailImageView = null;
    target.mCharCountViewStub = null;
    target.mMediaActionsViewStub = null;
    target.mTargetTextInputLayout = null;
    target.mTargetEditText = null;
    target.mStopLossTextInputLayout = null;
    target.mStopLossEditText = null;
    target.mEntryPriceTextInputLayout = null;
    target.mEntryPriceEditText = null;
    target.mQuantityTextInputLayout = null;
    target.mQuantityEditText = null;
    target.mTimeFrameTextInputLayout = null;
    target.mTimeFrameEditText = null;
    target.mInstrumentNameText = null;
    target.mBuyCardView = null;
    target.mSellCardView = null;
    target.mInstrumentPriceTextView = null;
    target.mTradeErrorMessageTextView = null;
    target.mTradeErrorContainer = null;
    target.mTradeLogIntroTextView = null;
    target.mMainContainer = null;
    target.mCarouselContainer = null;
    target.mCarouselScrollContainer = null;
    target.mImageContainer1 = null;
    target.mImageContainer2 = null;
    target.mImageContainer3 = null;
    target.mImageContainer4 = null;
    target.mAttachImageView1 = null;
    target.mAttachImageView2 = null;
    target.mAttachImageView3 = null;
    target.mAttachImageView4 = null;
    target.mAttachmentEditIcon1 = null;
    target.mAttachmentEditIcon2 = null;
    target.mAttachmentEditIcon3 = null;
    target.mAttachmentEditIcon4 = null;
    target.mAttachmentsContainer = null;
    target.mSearchInstrumentTextView = null;
    target.mCommunityIconImageView = null;
    target.mSelectedInstrumentContainer = null;
    target.mFooterActionsContainer = null;
    target.mExpandTradeOptionContainer = null;
    target.mShowMoreTextView = null;
    target.mGroupNameTextView = null;
    target.mGroupRulesTextView = null;
    target.mCreatePostWarning = null;
    target.mAttachmentButton = null;
    target.mProClubWarningContainer = null;
    target.mProClubLearnMoreTextView = null;

    // The listeners hold the activity through the captured constructor parameter. Removing them
    // breaks the link from view to activity, and then the private view reference is dropped too.
    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
    viewContainerPdfFile.setOnClickListener(null);
    viewContainerPdfFile = null;
    viewImageButtonGallery.setOnClickListener(null);
    viewImageButtonGallery = null;
    viewContainerShare.setOnClickListener(null);
    viewContainerShare = null;
    viewEditTextTarget.setOnClickListener(null);
    viewEditTextTarget = null;
    viewEditTextStopLoss.setOnClickListener(null);
    viewEditTextStopLoss = null;
    viewEditTextEntryPrice.setOnClickListener(null);
    viewEditTextEntryPrice = null;
    viewLayoutTimeFrame.setOnClickListener(null);
    viewLayoutTimeFrame = null;
    viewEditTextTimeFrame.setOnClickListener(null);
    viewEditTextTimeFrame = null;
    viewTextInstrumentName.setOnClickListener(null);
    viewTextInstrumentName = null;
    viewTextTradeLogIntro.setOnClickListener(null);
    viewTextTradeLogIntro = null;
    // The four carousel images and the four edit icons after them are detached one by one. Each
    // matches one listener set in the constructor.
    viewImageAttach1.setOnClickListener(null);
    viewImageAttach1 = null;
    viewImageAttach2.setOnClickListener(null);
    viewImageAttach2 = null;
    viewImageAttach3.setOnClickListener(null);
    viewImageAttach3 = null;
    viewImageAttach4.setOnClickListener(null);
    viewImageAttach4 = null;
    viewImageEditIcon1.setOnClickListener(null);
    viewImageEditIcon1 = null;
    viewImageEditIcon2.setOnClickListener(null);
    viewImageEditIcon2 = null;
    viewImageEditIcon3.setOnClickListener(null);
    viewImageEditIcon3 = null;
    viewImageEditIcon4.setOnClickListener(null);
    viewImageEditIcon4 = null;
    viewTextSearchInstrument.setOnClickListener(null);
    viewTextSearchInstrument = null;
    viewShowMoreText.setOnClickListener(null);
    viewShowMoreText = null;
    viewTextGroupName.setOnClickListener(null);
    viewTextGroupName = null;
    viewTextGroupRules.setOnClickListener(null);
    viewTextGroupRules = null;
    viewImageButtonAttachments.setOnClickListener(null);
    viewImageButtonAttachments = null;
    viewTextProClubLearnMore.setOnClickListener(null);
    viewTextProClubLearnMore = null;
    // These four delete icons, like the other handler-only views below, are reachable only through
    // their private fields.
    viewImageDeleteIcon1.setOnClickListener(null);
    viewImageDeleteIcon1 = null;
    viewImageDeleteIcon2.setOnClickListener(null);
    viewImageDeleteIcon2 = null;
    viewImageDeleteIcon3.setOnClickListener(null);
    viewImageDeleteIcon3 = null;
    viewImageDeleteIcon4.setOnClickListener(null);
    viewImageDeleteIcon4 = null;
    viewImageButtonEmoji.setOnClickListener(null);
    viewImageButtonEmoji = null;
    viewIconAudioVideoPlay.setOnClickListener(null);
    viewIconAudioVideoPlay = null;
    viewImageDeleteIcon.setOnClickListener(null);
    viewImageDeleteIcon = null;
    viewImageDelete.setOnClickListener(null);
    viewImageDelete = null;
    viewImageEditIcon.setOnClickListener(null);
    viewImageEditIcon = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewImageDeleteQuote.setOnClickListener(null);
    viewImageDeleteQuote = null;
    viewImageDeleteAudioVideoIcon.setOnClickListener(null);
    viewImageDeleteAudioVideoIcon = null;

    // The base unbind runs last, mirroring the constructor where it ran first. The base fields
    // stay set until this class has finished clearing its own.
    super.unbind();
  }
}
