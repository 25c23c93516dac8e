/*
 * Composes and submits a post, a trade entry or a change to an existing post, shaping one screen
 * by the view type and post entity from the launching intent or from an inbound share.
 * handleIntent fills the fields, then setupViewType and setupPostEntity show or hide the matching
 * views. Pickers, crop results, attachment screens and the instrument search then feed
 * selectedUris, attachments, instrumentData and the trade inputs. The submit menu runs checks for
 * the current type, and submitPost packs the text, media and optional trade JSON for
 * ChannelPostPresenter. Presenter callbacks such as showPost, showChannel, showTradeOptions and
 * showStockQuote write back into the shared fields; showChannel work waits in pendingActions until
 * the screen is resumed, and showPost logs analytics before navigateAfterPost picks the next
 * screen.
 */
package in.melvivan.one.ui;

import android.animation.AnimatorInflater;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.skydoves.balloon.Balloon;
import com.yalantis.ucrop.UCrop;

import app.ui.adapter.SearchSuggestionAdapter2;
import com.amulyakhare.textdrawable.TextDrawable;
import browser.UrlOpener;
import files.FileInfo;
import logging.Logger;
import listener.CardClickListener;
import palette.ColorPalette;
import app.presenter.ChannelPostPresenter;
import tokenizer.HashTagTokenizer;
import tokenizer.MentionTokenizer;
import trade.PaperTradeSheetItem;
import app.ui.TextWatcherHelper;
import app.ui.ThemeAttrs;

import in.melvivan.data.AppConstants;
import in.melvivan.data.Constants;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ImageMediaMetaData;
import in.melvivan.data.api.model.PortfolioData;
import in.melvivan.data.api.model.PostAttachmentData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SocialAuthGroupData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.TimeFrameOptionData;
import in.melvivan.data.api.model.TotalBlockData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.api.model.TradeOptionsDataWrapper;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.SearchScreens;
import in.melvivan.data.util.SearchType;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.SpannableExtensionsKt;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.model.Group2;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.component.card.SelectableCardView;
import in.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment;
import in.melvivan.one.ui.fragment.EmojiSelection;
import in.melvivan.one.ui.fragment.SearchBottomSheetFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheet;
import in.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheetScreens;
import in.melvivan.one.ui.fragment.bottom_sheets.CreatePostBottomSheet;
import in.melvivan.one.ui.fragment.bottom_sheets.CreatePostBottomSheetScreens;
import in.melvivan.one.ui.fragment.bottom_sheets.PostSocialShareSheetActions;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.post_refactor.PostDetailActivity;
import in.melvivan.one.ui.util.SocialShareEnum;
import in.melvivan.one.ui.util.materialanimatedswitch.MaterialAnimatedSwitch;
import in.melvivan.one.ui.view.MediaSelectionEditText;
import in.melvivan.one.ui.view.MediaSelectionMultiAutoCompleteTextView;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.DraftEditRender;
import in.melvivan.one.util.DraftUtils;
import in.melvivan.one.util.FileAttachmentTypes;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.FileUtils;
import in.melvivan.one.util.FileUtilsKt;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.viewmodels.paper_trade.ErrorType;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.TintedDrawable;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.tooltips.CreatePostScreenToolTips;
import in.melvivan.one.util.tooltips.ToolTipsManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.parceler.Parcels;

/**
 * The presenter calls back through ChannelView. The other interfaces bring in media chosen from
 * the text fields, the free-post switch, focus and long-click events, suggestion taps, search
 * results, buy/sell card taps and the instrument set reported to the socket handler.
 */
public class CreatePostActivity extends BaseActivity implements ChannelPostPresenter.ChannelView,
        MediaSelectionEditText.MediaSelectionListener,
        MediaSelectionMultiAutoCompleteTextView.MediaSelectionListener,
        MaterialAnimatedSwitch.OnCheckedChangeListener, View.OnFocusChangeListener, View.OnLongClickListener,
        AdapterView.OnItemClickListener, SearchBottomSheetFragment.OnFinishSearchListener, PaperTradeSheetItem,
        SocketHandler.SubInstrumentProvider, CardClickListener {

    /**
     * Assigned in onCreateOptionsMenu. submitPost disables it, and showPost or onPostSubmitFailure
     * enable it again; those callbacks check for null, while submitPost is reached only from the
     * menu item or the chart dialog it opens, after the menu exists.
     */
    private MenuItem submitMenuItem;
    /**
     * Analytics extras from the launching intent, possibly null. trackScreen writes the edit-post
     * keys into this same bundle, and showPost copies its "origin" entry into the Amplitude bundle
     * as "source".
     */
    private Bundle trackerBundle;
    /**
     * Read by the empty-post checks, the back-press check, the postType rule and the PDF viewer;
     * clearMedia sets it back to null.
     */
    private File pdfFile;
    private ProgressDialog progressDialog;
    /**
     * Holds the most recent dialog built by the show...Dialog methods so onDestroy can dismiss it;
     * each new dialog replaces the reference.
     */
    private AlertDialog alertDialog;
    /**
     * Recreated by initCompositeDisposable when absent or already disposed, and disposed in
     * onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Rebuilt by buildTimeFrameSheet on each selectTimeFrame call and dismissed by
     * onTimeFrameSelected.
     */
    private BottomSheetDialog tradeOptionsSheet;
    /**
     * Post from the intent or from showPostDetails. It is shown as a quote for view types 400 and
     * 401, gives tradeLogPostId for 402, and supplies the text, attachment blocks, type and id of
     * the post being changed for 403.
     */
    private PostData postData;
    /**
     * Post returned to showPost; navigateAfterPost picks the next screen from its publisher type,
     * ids and names.
     */
    private PostData createdPost;
    /**
     * Instrument from the trade options. Its tick size and lot size drive validateTrade, and its
     * id goes into the trade JSON, polling and the socket subscription. It survives recreation
     * through onSaveInstanceState and onRestoreInstanceState.
     */
    private ChannelData instrumentData;
    /**
     * Latest quote. Its previousClose is the entry price whenever the entry field is blank, both
     * in validateTrade and in the trade JSON, so the submit path refuses trade posts while this is
     * null.
     */
    private StockQuoteData stockQuote;
    /**
     * Assigned only when the instrument is tradable and the server sent no message. onPause and
     * onResume stop and restart polling from it, and selectTimeFrame reads its time-frame options.
     */
    private TradeOptionsDataWrapper tradeOptionsWrapper;
    /**
     * Mention and hashtag suggestion adapters, created the first time '@' or '#' is typed in the
     * description; onItemClick reads only the mention adapter.
     */
    private SearchSuggestionAdapter2 searchAdapter;
    private SearchSuggestionAdapter2 tagSearchAdapter;
    /**
     * Tokenizers paired with the adapters above; afterTextChanged2 swaps which pair the
     * description field uses.
     */
    private MentionTokenizer mentionTokenizer;
    private HashTagTokenizer hashTagTokenizer;
    /**
     * Hashtag from the intent. For view type 401 outside entity 5 it is written into the
     * description and counted once in hashTagCount.
     */
    private String hashTag;
    /**
     * Id of the quoted post, sent with submitTrade. Set from postData in view types 400 and 401
     * and cleared by onDeleteQuoteClick; while it is set, view type 400 accepts an empty title.
     */
    private Integer quotedPostId;
    /**
     * Id of postData in view type 402, passed first to presenter.submitPost.
     */
    private Integer tradeLogPostId;
    /**
     * timeFrameType of the chosen option; cleared when a different instrument arrives, so a time
     * frame chosen for one instrument is not sent with another.
     */
    private Integer timeFrameId;
    /**
     * Falls back to the user's own pub id when the intent has no channel id. submitPost uses it
     * when the presenter holds no channel, and always for view type 400.
     */
    private int channelId;
    private int channelSubType;
    /**
     * From the intent, default true. It chooses the view type 400 description hint and, only with
     * view type 400, shows the free-post switch.
     */
    private boolean isServiceOwner;
    /**
     * This flag and the three declared further down are set by updateSocialForwardFlags from
     * selectedSocialShares just before submit. They are sent with submitTrade, and showPost lists
     * TG, TW, FB or LI for each flag equal to 1.
     */
    private int telegramForwardFlag;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.image_attach_1)
    ShapeableImageView mAttachImageView1;
    @BindView(R.id.image_attach_2)
    ShapeableImageView mAttachImageView2;
    @BindView(R.id.image_attach_3)
    ShapeableImageView mAttachImageView3;
    @BindView(R.id.image_attach_4)
    ShapeableImageView mAttachImageView4;
    @BindView(R.id.image_button_attachment)
    ImageButton mAttachmentButton;
    @BindView(R.id.image_edit_icon_1)
    ImageView mAttachmentEditIcon1;
    @BindView(R.id.image_edit_icon_2)
    ImageView mAttachmentEditIcon2;
    @BindView(R.id.image_edit_icon_3)
    ImageView mAttachmentEditIcon3;
    @BindView(R.id.image_edit_icon_4)
    ImageView mAttachmentEditIcon4;
    @BindView(R.id.attachment_container)
    LinearLayout mAttachmentsContainer;
    @BindView(R.id.image_view_stub_audio_video_thumbnail)
    ImageView mAudioVideoThumbnailImageView;
    @BindView(R.id.audio_video_player_frame)
    FrameLayout mAudioVideoViewFrame;
    @BindView(R.id.card_buy)
    SelectableCardView mBuyCardView;
    @BindView(R.id.call_post_container)
    LinearLayout mCallPostContainer;
    @BindView(R.id.carousel_horizontal_scroll)
    HorizontalScrollView mCarouselContainer;
    /**
     * Parent of the four image slots; refreshCarousel, showRemoteCarousel and clearMedia hide all
     * of its children before showing slots again.
     */
    @BindView(R.id.carousel_scroll_container)
    LinearLayout mCarouselScrollContainer;
    @BindView(R.id.show_chars_count_holder)
    View mCharCountViewStub;
    @BindView(R.id.chars_count_text_view)
    TextView mCharacterCountTextView;
    @BindView(R.id.community_icon_image_view)
    ShapeableImageView mCommunityIconImageView;
    /**
     * Hashtag warning. It is shown when the description holds a '#' and no group is chosen, and
     * hidden once a group is picked or the hashtag count falls to zero.
     */
    @BindView(R.id.create_post_warning)
    TextView mCreatePostWarning;
    @BindView(R.id.edit_text_entry_price)
    TextInputEditText mEntryPriceEditText;
    @BindView(R.id.entry_price_layout)
    TextInputLayout mEntryPriceTextInputLayout;
    @BindView(R.id.expand_trade_options_container)
    LinearLayout mExpandTradeOptionContainer;
    @BindView(R.id.footer_action_container)
    LinearLayout mFooterActionsContainer;
    @BindView(R.id.image_button_gallery)
    ImageButton mGalleryImageButton;
    @BindView(R.id.community_name_text_view)
    TextView mGroupNameTextView;
    @BindView(R.id.group_rules_holder)
    TextView mGroupRulesTextView;
    /**
     * Frames 1 to 4 hold selectedUris indexes 0 to 3 through getImageContainer; the image views
     * and edit icons follow the same index mapping.
     */
    @BindView(R.id.attach_image_frame1)
    FrameLayout mImageContainer1;
    @BindView(R.id.attach_image_frame2)
    FrameLayout mImageContainer2;
    @BindView(R.id.attach_image_frame3)
    FrameLayout mImageContainer3;
    @BindView(R.id.attach_image_frame4)
    FrameLayout mImageContainer4;
    @BindView(R.id.image_frame)
    FrameLayout mImageViewFrame;
    @BindView(R.id.selected_instrument_name)
    TextView mInstrumentNameText;
    @BindView(R.id.selected_instrument_current_price)
    TextView mInstrumentPriceTextView;
    @BindView(R.id.main_post_container)
    LinearLayout mMainContainer;
    @BindView(R.id.select_media_holder)
    View mMediaActionsViewStub;
    @BindView(R.id.parent_container)
    LinearLayout mParentLayout;
    @BindView(R.id.file_path_text_view)
    TextView mPdfFileNameTextView;
    @BindView(R.id.pdf_file_size_text_view)
    TextView mPdfSizeTextView;
    @BindView(R.id.attach_pdf_container)
    LinearLayout mPdfViewContainer;
    @BindView(R.id.edit_text_post_description)
    MediaSelectionMultiAutoCompleteTextView mPostDescriptionEditText;
    @BindView(R.id.thumbnail_image_view)
    ImageView mPostThumbnailImageView;
    @BindView(R.id.post_title_container)
    LinearLayout mPostTitleContainer;
    @BindView(R.id.edit_text_post_title)
    MediaSelectionEditText mPostTitleEditText;
    @BindView(R.id.pro_club_learn_more_text_view)
    TextView mProClubLearnMoreTextView;
    @BindView(R.id.pro_club_warning_container)
    ConstraintLayout mProClubWarningContainer;
    @BindView(R.id.edit_text_quantity)
    TextInputEditText mQuantityEditText;
    @BindView(R.id.quantity_text_input_layout)
    TextInputLayout mQuantityTextInputLayout;
    @BindView(R.id.quote_container)
    FrameLayout mQuoteContainer;
    @BindView(R.id.quote_density_text_view)
    TextView mQuoteDescriptionTextView;
    @BindView(R.id.image_view_stub_quote_thumbnail)
    ImageView mQuoteThumbnailImageView;
    @BindView(R.id.quote_title_text_view)
    TextView mQuoteTitleTextView;
    @BindView(R.id.quoted_post_container)
    LinearLayout mQuotedPostContainer;
    @BindView(R.id.select_instrument_text_view)
    MaterialTextView mSearchInstrumentTextView;
    @BindView(R.id.selected_trade_options_container)
    LinearLayout mSelectedInstrumentContainer;
    @BindView(R.id.card_sell)
    SelectableCardView mSellCardView;
    @BindView(R.id.instrument_frame)
    LinearLayout mShareContainer;
    @BindView(R.id.show_more_text_view)
    MaterialTextView mShowMoreTextView;
    @BindView(R.id.edit_text_stop_loss)
    TextInputEditText mStopLossEditText;
    @BindView(R.id.stop_loss_layout)
    TextInputLayout mStopLossTextInputLayout;
    @BindView(R.id.edit_text_target)
    TextInputEditText mTargetEditText;
    @BindView(R.id.target_layout)
    TextInputLayout mTargetTextInputLayout;
    @BindView(R.id.post_tag)
    TextInputEditText mTimeFrameEditText;
    @BindView(R.id.time_frame_layout)
    TextInputLayout mTimeFrameTextInputLayout;
    @BindView(R.id.tool_bar)
    MaterialToolbar mToolBar;
    /**
     * Trade error banner. Its tag holds the ErrorType of the message shown, so each later handler
     * hides it only when the tag matches its own kind.
     */
    @BindView(R.id.shimmer_trade_error_container)
    LinearLayout mTradeErrorContainer;
    @BindView(R.id.shimmer_trade_error_message)
    TextView mTradeErrorMessageTextView;
    @BindView(R.id.log_trade_intro_text)
    TextView mTradeLogIntroTextView;

    private int twitterForwardFlag;
    private int facebookForwardFlag;
    private int linkedInForwardFlag;
    /**
     * Injected in onCreate; setView and start run before handleIntent, which calls into it.
     */
    @Inject
    ChannelPostPresenter presenter;
    /**
     * Badge flags read at the end of setupViewType. The first opening of the chart or stock data
     * screen marks the badge viewed in preferences and clears the flag.
     */
    private boolean chartFeatureNew;
    @Inject
    CacheSharedPreferences preferences;
    private boolean stockDataFeatureNew;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    ToastHelper toastHelper;
    @Inject
    RemoteConfigManager remoteConfigManager;
    @Inject
    ViewHelper viewHelper;
    @Inject
    FileUtilV2 fileUtil;
    @Inject
    ToolTipsManager toolTipsManager;
    /**
     * Local media in carousel order; entry i is shown in slot i. Slots exist only for indexes 0 to
     * 3, and updateGalleryButtonState disables the gallery button once four entries are present.
     */
    private final ArrayList<Uri> selectedUris = new ArrayList<>(4);
    /**
     * Link attachments from the chart and stock data screens, separate from media.
     * onAttachmentResult refuses a fifth one, and each entry has one row in mAttachmentsContainer.
     */
    private final ArrayList<PostAttachmentData> attachments = new ArrayList<>(4);
    /**
     * Uses the device locale and gives weekday, day, month name and four-digit year for the
     * validity text of time-frame options.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("E, d MMM yyyy", Locale.getDefault());
    private String postTitle = "";
    private int bottomNavPosition = -1;
    /**
     * 1 is the default, 4 is set when the chart dialog is accepted, and 5 turns on the trade form.
     * clearMedia resets it to 1, and handleIntent reads an intent value of 0 as 1.
     */
    private Integer postEntity = 1;
    /**
     * Sent as the post type: 10 by default and after clearMedia, 7 only when the submit path finds
     * pdfFile set and mediaType 3.
     */
    private int postType = 10;
    /**
     * Sent with submitTrade; the free switch sets 1 or 0, and view type 401 forces 1.
     */
    private int freePost = 0;
    /**
     * The intent default is also 401, and an inbound share runs setupViewType with whatever value
     * this field holds at that time.
     */
    private int viewType = 401;
    /**
     * Kind of media in the previews: 0 before any pick, 1 for a single cropped image, 5 for
     * gallery images, 2 audio, 3 video, 4 PDF, or a category from getMimeTypeCategory.
     * switchMediaType clears existing media whenever the kind changes.
     */
    private int mediaType = 0;
    private int tradeType = 0;
    /**
     * Random UUID with its dashes removed, 32 hex characters. It is made once per activity
     * instance and sent with every submitTrade call, so a retry after a failure carries the same
     * id.
     */
    private String requestId = UUID.randomUUID().toString().replaceAll("-", "");
    private boolean isFirstResume = true;
    /**
     * Set for SEND and SEND_MULTIPLE launches and cleared by clearMedia; navigateAfterPost then
     * opens the feed or profile of the new post.
     */
    private boolean isInboundShare = false;
    /**
     * In the trade form, submit returns without any message until a time frame has been chosen.
     */
    private boolean isTimeFrameSelected = false;
    /**
     * Limits the chart dialog to one showing per instance; after that, submit goes straight to
     * submitPost with the current postEntity.
     */
    private boolean chartConfirmationShown = false;
    /**
     * 0 means no schedule and is sent as null.
     */
    private int scheduledTime = 0;
    /**
     * Slot that the next crop result replaces or is inserted at; with -1, onActivityResult ignores
     * the crop output.
     */
    private int cropPosition = -1;
    /**
     * True while no group is chosen; together with hashTagCount it decides whether the hashtag
     * warning shows.
     */
    private boolean noGroupSelected = false;
    /**
     * Running count of '#' characters. The text watcher raises and lowers it, and shared text or a
     * loaded draft seeds it.
     */
    int hashTagCount = 0;
    /**
     * Attachment blocks of the post being changed. They are passed to DraftUtils.buildDraftContent
     * on submit and let view type 403 submit without new text or media; clearMedia drops them.
     */
    List<TotalBlockData> draftBlocks = null;
    /**
     * Cleared by initTooltipState for early launches and by a tooltip dismissal; only
     * showGroupRulesTooltip checks it.
     */
    private boolean canShowTooltip = true;
    /**
     * True between onResume and onPause; showChannel runs its queued action at once only while
     * this is true.
     */
    private boolean resumed = false;
    /**
     * Network the user asked to connect; loadSelectedSocialShares selects it after authentication
     * even when automatic forwarding is off.
     */
    private SocialShareEnum pendingSocialShare = null;
    /**
     * Networks to forward the post to. loadSelectedSocialShares rebuilds it, or the share sheet
     * replaces it; it drives the share icons and the forward flags.
     */
    private final ArrayList<SocialShareEnum> selectedSocialShares = new ArrayList<>();
    /**
     * Work queued by presenter callbacks; runPendingActions runs and clears it in onResume, or at
     * once when the screen is already resumed.
     */
    private HashSet<Function1<Void, Unit>> pendingActions = new HashSet<>();
    private final ActivityResultLauncher<String> singleContentLauncher;
    private final ActivityResultLauncher<String> multipleImagesLauncher;
    private final ActivityResultLauncher<Intent> attachmentLauncher;

    /**
     * The picker launchers are registered in the constructor, ahead of onCreate, as the Activity
     * Result API expects. Each result goes to its own handler method.
     */
    public CreatePostActivity() {
        singleContentLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                this::onSingleContentPicked);
        multipleImagesLauncher = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(),
                this::onMultipleImagesPicked);
        attachmentLauncher = registerForActivityResult(new PostAttachmentContract(), this::onAttachmentResult);
    }

    /**
     * Redraws the carousel from selectedUris. Every slot is hidden first so a shorter list leaves
     * no stale image: going from three images to two hides slot three, then slots 0 and 1 are
     * filled again. An empty list hides the carousel and calls clearMedia, which also resets
     * postType and postEntity.
     */
    private void refreshCarousel() {
        if (selectedUris.size() > 0) {
            updateGalleryButtonState();
            for (int i = 0; i < mCarouselScrollContainer.getChildCount(); i++) {
                mCarouselScrollContainer.getChildAt(i).setVisibility(8);
            }
            for (int i = 0; i < selectedUris.size(); i++) {
                showCarouselImage(i);
            }
            mCarouselContainer.setVisibility(0);
        } else {
            mCarouselContainer.setVisibility(8);
            clearMedia();
        }
    }

    /**
     * Uses the same slot layout as refreshCarousel, but for image URLs of a loaded draft. Edit
     * icons are not shown, a null URL leaves its slot hidden, and indexes past 3 get no view and
     * are skipped. An empty list clears media just like refreshCarousel.
     */
    private void showRemoteCarousel(List<String> urls) {
        if (urls.size() > 0) {
            updateGalleryButtonState();
            for (int i = 0; i < mCarouselScrollContainer.getChildCount(); i++) {
                mCarouselScrollContainer.getChildAt(i).setVisibility(8);
            }
            for (int i = 0; i < urls.size(); i++) {
                ImageView imageView = getAttachImageView(i);
                FrameLayout container = getImageContainer(i);
                String url = urls.get(i);
                if (imageView != null && container != null && url != null) {
                    // Each thumbnail is 80 by 110 dp with a right margin, the same size that
                    // showCarouselImage uses.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(NumberUtils.dpToPx(CreatePostActivity.this, 80),
                            NumberUtils.dpToPx(CreatePostActivity.this, 110));
                    params.setMargins(0, 0,
                            getResources().getDimensionPixelSize(R.dimen.general_spacing_ten), 0);
                    imageView.setLayoutParams(params);
                    ImageLoader.getRequestManagerFromActivity(this).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
                    container.setVisibility(0);
                }
            }
            mCarouselContainer.setVisibility(0);
        } else {
            mCarouselContainer.setVisibility(8);
            clearMedia();
        }
    }

    /**
     * Shows a PDF block of a loaded draft. The block's category is used as the file name and its
     * label as the size text, with string fallbacks when either is empty.
     */
    private void showDraftPdf(TotalBlockData data) {
        String fileName = !TextUtils.isEmpty(data.getMetadata().getCategory()) ? data.getMetadata().getCategory()
                : getString(R.string.label_pdf_file);
        String fileSize = !TextUtils.isEmpty(data.getMetadata().getLabel()) ? data.getMetadata().getLabel()
                : getString(R.string.label_not_available_short);
        mPdfViewContainer.setVisibility(0);
        mPdfFileNameTextView.setText(fileName);
        mPdfSizeTextView.setText(fileSize);
        setDescriptionEditTextHeight(true);
    }

    /**
     * Wraps one Uri in a list so single picks go through processUris and its limit.
     */
    private void processSingleUri(Uri uri, int limit) {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri);
        processUris(uris, limit);
    }

    /**
     * Shows the trade error banner. The tag lets later handlers hide the banner only for their own
     * ErrorType; a null type, as used for server messages, is never matched by them.
     */
    private void showTradeError(String message, ErrorType type) {
        mTradeErrorMessageTextView.setText(message);
        mTradeErrorContainer.setTag(type);
        mTradeErrorContainer.setVisibility(0);
    }

    /**
     * Hands new Uris to fileUtil.collectMediaUris, which adds them into selectedUris up to limit
     * and reports each processed file to onFileProcessed. Any exception turns into a generic toast
     * plus a debug log.
     */
    private void processUris(ArrayList<Uri> uris, int limit) {
        try {
            fileUtil.collectMediaUris(uris, selectedUris, this::onFileProcessed, limit);
        } catch (Exception e) {
            toastHelper.showToast(getResources().getString(R.string.toast_oops_message));
            Logger.debug("Error in choosing data  : %s", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Shows a video block of a loaded draft using its thumbnail URL, or the transparent
     * placeholder resource when the block has no thumbnail.
     */
    private void showDraftVideo(TotalBlockData data) {
        mAudioVideoViewFrame.setVisibility(0);
        ImageLoader.getRequestManagerFromActivity(this)
                .load(data.getMetadata().getThumb() != null ? data.getMetadata().getThumb().thumbUrl()
                : Integer.valueOf(R.drawable.img_default_placeholder_tranp))
                .placeholder(R.drawable.img_default_placeholder_tranp).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(mAudioVideoThumbnailImageView);
        setDescriptionEditTextHeight(true);
    }

    /**
     * Callback from collectMediaUris. Images redraw the whole carousel from selectedUris, while
     * PDF, audio and video show one preview for the given Uri. It returns null in place of
     * Kotlin's Unit.
     */
    private Unit onFileProcessed(FileAttachmentTypes types, Uri uri) {
        switch (types) {
            case IMAGES:
                refreshCarousel();
                break;
            case PDF:
                showPdfPreview(uri);
                break;
            case AUDIO:
                showAudioPreview();
                break;
            case VIDEO:
                showVideoPreview(uri);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Shapes the composer for postEntity. Entities 1 and 4 give the text composer with group name,
     * rules and media actions; 5 gives the trade form titled with the available funds. Any other
     * value is logged, and the title is only cleared.
     */
    private void setupPostEntity() {
        int entity = postEntity;
        String title;
        if (entity != 1 && entity != 4) {
            if (entity == 5) {
                // The keyboard is hidden and focus dropped because the description field is among
                // the views hidden just below.
                viewHelper.hideKeyboard(getCurrentFocus());
                mPostDescriptionEditText.setHint(getString(R.string.label_post_call));
                mPostDescriptionEditText.clearFocus();
                // Slots 4 and 5 hold the same view, so the nine entries cover eight distinct
                // views.
                View[] views = new View[9];
                views[0] = mFooterActionsContainer;
                views[1] = mPostTitleContainer;
                views[2] = mTradeErrorContainer;
                views[3] = mSelectedInstrumentContainer;
                views[5] = views[4] = mMediaActionsViewStub;
                views[6] = mSearchInstrumentTextView;
                views[7] = mAttachmentsContainer;
                views[8] = mPostDescriptionEditText;
                ViewHelper.hideViews(views);
                ViewHelper.showViews(mCallPostContainer, mSearchInstrumentTextView);
                // The title starts from the cached margin; showPortfolio replaces it when a
                // portfolio arrives.
                title = NumberFormat.getCurrencyInstance(Constants.CURRENCY_LOCALE)
                        .format(preferences.getAvailableMargin());
                // The portfolio is fetched only if the presenter has none yet.
                if (presenter.getPortfolio() == null) {
                    presenter.fetchPortfolio();
                }
            } else {
                Logger.error("Invalid post entity - %d", postEntity);
                title = "";
            }
        } else {
            mPostDescriptionEditText.requestFocus();
            // A channel already set fills the name and the rules link, and uses its own
            // placeholder, falling back to the built hint when the placeholder is null or empty.
            if (presenter.getChannel() != null) {
                updateProClubWarning();
                mGroupNameTextView.setText(presenter.getChannel().getName());
                mGroupRulesTextView.setVisibility(0);
                showGroupRulesTooltip();
                String hint = presenter.getChannel().getPlaceholder();
                mPostDescriptionEditText.setHint(hint == null || hint.isEmpty() ? buildDescriptionHint() : hint);
            } else {
                // Without a channel the group list screen opens right away, and the hashtag
                // warning may show until a group is chosen.
                noGroupSelected = true;
                mPostDescriptionEditText.setHint(buildDescriptionHint());
                startActivity(ContainerActivity.createIntent(this,
                        ContainerActivityScreens.ContainerGroupListFragment.INSTANCE));
            }
            ViewHelper.hideViews(mCharCountViewStub, mPostTitleContainer, mCallPostContainer);
            ViewHelper.showViews(mMediaActionsViewStub, mGalleryImageButton, mGroupNameTextView);
            // Social auths are requested so the share row can be filled.
            presenter.fetchSocialAuths();
            mPostDescriptionEditText.requestFocus();
            title = "";
        }
        // The subtitle is set only for entity 5; other entities keep any subtitle already present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(title);
            if (postEntity.intValue() == 5) {
                getSupportActionBar().setSubtitle(R.string.label_text_funds_available);
            }
        }
    }

    /**
     * Renders one attachment block of a loaded draft by its type string. "pdf" uses the PDF card,
     * "carousel" collects all image media URLs, "image" uses the details field as the URL, and
     * "video" uses the thumbnail. Any other type shows nothing.
     */
    private void showDraftBlock(TotalBlockData data) {
        List<String> urls = new ArrayList<>();
        String type = data.getType();
        switch (type) {
            case "pdf":
                showDraftPdf(data);
                break;
            case "carousel":
                if (data.getMetadata().getImages() != null) {
                    for (ImageMediaMetaData image : data.getMetadata().getImages()) {
                        urls.add(image.getMediaUrl());
                    }
                    showRemoteCarousel(urls);
                }
                break;
            case "image":
                {
                    urls.add(data.getMetadata().getDetails());
                    showRemoteCarousel(urls);
                    break;
                }
            case "video":
                showDraftVideo(data);
                break;
            default:
                break;
        }
    }

    /**
     * Asks before starting Facebook authentication; proceed calls startSocialAuth with "FB", and
     * cancel does nothing. It is skipped while finishing, and the dialog is kept in alertDialog
     * for onDestroy.
     */
    private void showFacebookIntegrationDialog() {
        if (isFinishing()) {
            return;
        }
        (alertDialog = new MaterialAlertDialogBuilder(this, R.style.DialogAlertStyle)
                .setTitle(getResources().getString(R.string.dialog_title_fb_integration))
                .setMessage(getResources().getString(R.string.dialog_msg_fb_integration)).setCancelable(false)
                .setNegativeButton(getResources().getString(R.string.dialog_action_cancel),
                (dialog, which) -> onFacebookCancel(dialog, which))
                .setPositiveButton(getResources().getString(R.string.dialog_action_proceed),
                (dialog, which) -> onFacebookProceed(dialog, which)).create()).show();
    }

    /**
     * Unlike Facebook, no authentication starts from here: the dialog only shows a message built
     * with a link, and its OK button dismisses it.
     */
    private void showTelegramIntegrationDialog() {
        if (isFinishing()) {
            return;
        }
        (alertDialog = new MaterialAlertDialogBuilder(this, R.style.DialogAlertStyle)
                .setTitle(getResources().getString(R.string.dialog_title_tg_integration))
                .setMessage(getResources().getString(R.string.dialog_msg_tg_integration, "https://app.example/"))
                .setCancelable(false).setPositiveButton(getResources().getString(R.string.dialog_action_ok),
                (dialog, which) -> dismissDialog(dialog, which))
                .create()).show();
    }

    /**
     * Queued by showChannel and run once resumed. It reads the presenter's channel, which must be
     * non-null. An id of -1 makes it drop the channel and hide the rules link; any other id
     * applies the group. Both paths then refresh the pro club warning and the group name.
     */
    private Unit onGroupChanged(Void unused) {
        ChannelData group = presenter.getChannel();
        if (group.getId() != -1) {
            // The rules education sheet shows unless this preference has been set to false; it
            // defaults to true.
            if (preferences.getBooleanPrefOrDefault("PREF_KEY_IS_GROUP_RULES_BOTTOM_SHEET_AVAILABLE", true)) {
                showEducationSheet(new CustomEducationTypes.GroupRules(group), "create_post");
            }
            presenter.setChannel(group);
            String hint = group.getPlaceholder();
            mPostDescriptionEditText.setHint(hint == null || hint.isEmpty() ? buildDescriptionHint() : hint);
            mGroupRulesTextView.setVisibility(0);
            showGroupRulesTooltip();
            noGroupSelected = false;
            mCreatePostWarning.setVisibility(8);
        } else {
            presenter.setChannel(null);
            mPostDescriptionEditText.setHint(buildDescriptionHint());
            mGroupRulesTextView.setVisibility(8);
            noGroupSelected = true;
            // Losing the group shows the hashtag warning only when the text already holds a '#'.
            if (hashTagCount > 0) {
                mCreatePostWarning.setVisibility(0);
            }
        }
        updateProClubWarning();
        mGroupNameTextView.setText(group.getName());
        return Unit.INSTANCE;
    }

    /**
     * UCrop writes into destination and reports back through onActivityResult, where cropPosition
     * decides which slot takes the output.
     */
    private void startCrop(Uri source, Uri destination) {
        UCrop.of(source, destination).start(this);
    }

    /**
     * Routes the attachment popup choice; items hidden by prepareAttachmentMenu never reach here.
     */
    private void onAttachmentMenuItemSelected(int itemId) {
        switch (itemId) {
            case R.id.menu_item_chart:
                openChartAttachment();
                break;
            case R.id.menu_item_pdf:
                pickPdf();
                break;
            case R.id.menu_item_stock_data:
                openStockDataAttachment();
                break;
            case R.id.menu_item_video:
                pickVideo();
                break;
            default:
                break;
        }
    }

    /**
     * Packs the composer into one presenter call. View type 400 sends the title to channelId, 401
     * adds trade JSON for entity 5, 402 calls presenter.submitPost with tradeLogPostId, and 403
     * passes the changed post's id and type. The mention and hashtag limits are checked only after
     * the request is sent, so they warn but do not block.
     */
    private void submitPost() {
        MenuItem item = submitMenuItem;
        Integer zero = 0;
        // Disabled first so a double tap cannot send twice; showPost or onPostSubmitFailure enable
        // it again.
        item.setEnabled(false);
        // The flags are written from the current selection just before submitTrade reads them
        // below.
        updateSocialForwardFlags();
        String description = mPostDescriptionEditText.getText().toString().trim();
        // The presenter's channel wins over the intent channel id, except in view type 400, which
        // always uses channelId.
        int targetChannelId = presenter.getChannel() != null ? presenter.getChannel().getId() : channelId;
        String tradeJson;
        String title;
        switch (viewType) {
            case 400:
                title = mPostTitleEditText.getText().toString().trim();
                targetChannelId = channelId;
                tradeJson = null;
                break;
            case 401:
                // Optional prices become null unless they parse as decimals. The quantity is
                // parsed as a Long, which relies on the isValidInteger check in
                // onOptionsItemSelected. Both adapter factories are registered on the Gson
                // instance before TradeData is serialised.
                if (postEntity.intValue() == 5) {
                    TradeData trade = TradeData.create(null, tradeType, null, mInstrumentNameText.getText().toString(),
                            instrumentData.getId(),
                            NumberUtils.isValidDecimal(mEntryPriceEditText.getText())
                            ? Double.valueOf(mEntryPriceEditText.getText().toString()) : null, null,
                            stockQuote.previousClose(), null,
                            NumberUtils.isValidDecimal(mTargetEditText.getText())
                            ? Double.valueOf(mTargetEditText.getText().toString()) : null, null,
                            NumberUtils.isValidDecimal(mStopLossEditText.getText())
                            ? Double.valueOf(mStopLossEditText.getText().toString()) : null, null, null, timeFrameId,
                            null, null, null, null, null, 1, 1, null, null, null,
                            Long.valueOf(mQuantityEditText.getText().toString()), zero, null, null, null, null, null,
                            null, null, null, null, null, zero, Boolean.FALSE, null, null);
                    tradeJson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                            .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create().toJson(trade);
                    title = null;
                    break;
                }
                title = null;
                tradeJson = null;
                break;
            case 402:
                title = null;
                tradeJson = null;
                break;
            default:
                Logger.error("Unsupported ViewType - %d", viewType);
                title = null;
                tradeJson = null;
                break;
        }
        // buildDraftContent merges the text, the new media files, the link attachments and any
        // draft blocks; first is the content string and second is the attachment list sent with
        // it.
        Pair content = DraftUtils.buildDraftContent(description, fileUtil.createAttachments(selectedUris), attachments,
                true, draftBlocks);
        if (viewType != 402) {
            PostData editedPost;
            Integer editPostId;
            int postLevel;
            // Only view type 403 with a post reuses that post's type and id; everything else sends
            // level 1 with no edit id.
            if (viewType == 403 && (editedPost = postData) != null) {
                postLevel = editedPost.type();
                editPostId = postData.id();
            } else {
                editPostId = null;
                postLevel = 1;
            }
            // A scheduledTime of 0 is sent as null, and the last argument is true only for view
            // type 403.
            presenter.submitTrade(title, (String) content.first, null, quotedPostId, targetChannelId, postLevel,
                    postEntity, postType, freePost, 1, telegramForwardFlag, twitterForwardFlag, facebookForwardFlag,
                    linkedInForwardFlag, scheduledTime != 0 ? Integer.valueOf(scheduledTime) : null, tradeJson,
                    requestId, (ArrayList) content.second, viewType, editPostId, viewType == 403);
        } else {
            presenter.submitPost(tradeLogPostId, (String) content.first, (ArrayList) content.second);
        }
        // Counts whole tokens such as "@a" or "#nifty": text with "@a @b @c @d" has four mentions
        // and shows the mention-limit snackbar, and six hashtags show the tag-limit one.
        Matcher mentionMatcher = Pattern.compile("@(\\w+)").matcher(description);
        Matcher tagMatcher = Pattern.compile("#(\\w+)").matcher(description);
        List<String> mentions = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        while (mentionMatcher.find()) {
            mentions.add(description.substring(mentionMatcher.start(0), mentionMatcher.end(0)));
        }
        while (tagMatcher.find()) {
            tags.add(description.substring(tagMatcher.start(0), tagMatcher.end(0)));
        }
        if (mentions.size() > 3) {
            Snackbar.make(mParentLayout, getResources().getString(R.string.toast_mentions_limit), 0).show();
        }
        if (tags.size() > 5) {
            Snackbar.make(mParentLayout, getResources().getString(R.string.toast_max_threshold_tags), 0).show();
        }
    }

    /**
     * For view type 403 the chart and stock data items are hidden. Otherwise they show only while
     * fewer than four attachments exist, matching the cap in onAttachmentResult.
     */
    private void prepareAttachmentMenu(Menu menu) {
        if (viewType == 403) {
            menu.findItem(R.id.menu_item_stock_data).setVisible(false);
            menu.findItem(R.id.menu_item_chart).setVisible(false);
        } else {
            menu.findItem(R.id.menu_item_stock_data).setVisible(attachments.size() < 4);
            menu.findItem(R.id.menu_item_chart).setVisible(attachments.size() < 4);
        }
    }

    /**
     * Builds one row of the time-frame sheet: the option label above its validity text from
     * getValidityText, stacked vertically with padding.
     */
    private LinearLayout createTimeFrameOptionView(String label, Date validTill) {
        LinearLayout layout = new LinearLayout(this);
        layout.setPadding(getResources().getDimensionPixelSize(R.dimen.general_spacing_double),
                getResources().getDimensionPixelSize(R.dimen.general_spacing),
                getResources().getDimensionPixelSize(R.dimen.general_spacing_double),
                getResources().getDimensionPixelSize(R.dimen.general_spacing));
        layout.setOrientation(1);
        TextView labelView = new TextView(this, null, 0, R.style.TextAppearance_Body_Medium);
        labelView.setText(label);
        labelView.setPadding(0, 0, 0, 2);
        layout.addView(labelView, new LinearLayout.LayoutParams(-2, -2));
        TextView validityView = new TextView(this, null, 0, R.style.TextAppearance_Body_Medium_Light);
        validityView.setText(getValidityText(label, validTill));
        layout.addView(validityView, new LinearLayout.LayoutParams(-2, -2));
        return layout;
    }

    /**
     * Callback from the create-post sheet. A preference change replaces selectedSocialShares and
     * redraws the icons. A connect request stores the network in pendingSocialShare so it gets
     * selected after authentication, then shows the Telegram or Facebook dialog, or starts
     * authentication with the request's code.
     */
    private Unit onSocialShareAction(PostSocialShareSheetActions actions) {
        if (actions instanceof PostSocialShareSheetActions.OnSocialPreferenceCheckChange) {
            selectedSocialShares.clear();
            selectedSocialShares.addAll(
                    ((PostSocialShareSheetActions.OnSocialPreferenceCheckChange) actions).getSocialshareList());
            renderSocialShareIcons();
        } else if (actions instanceof PostSocialShareSheetActions.OnSocialPreferenceConnect) {
            PostSocialShareSheetActions.OnSocialPreferenceConnect connect =
                    (PostSocialShareSheetActions.OnSocialPreferenceConnect) actions;
            SocialShareEnum socialShare = pendingSocialShare = connect.getSocialshare();
            switch (socialShare) {
                case TELEGRAM:
                    showTelegramIntegrationDialog();
                    break;
                case FACEBOOK:
                    showFacebookIntegrationDialog();
                    break;
                default:
                    startSocialAuth(connect.getCode());
                    break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Creates a new sheet on every call from a copy of the options. A non-tradable wrapper yields
     * an empty sheet, though selectTimeFrame calls this only for tradable ones.
     */
    private void buildTimeFrameSheet(TradeOptionsDataWrapper wrapper) {
        List<TimeFrameOptionData> options = new ArrayList<>(wrapper.getTimeframeOptions());
        tradeOptionsSheet = new BottomSheetDialog(this);
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        layout.setOrientation(1);
        layout.setLayoutParams(params);
        if (wrapper.isTradable()) {
            for (TimeFrameOptionData option : options) {
                LinearLayout optionView = createTimeFrameOptionView(option.label(), option.timeFrame());
                optionView.setOnClickListener(view -> onTimeFrameOptionClick(option, view));
                layout.addView(optionView);
            }
        }
        tradeOptionsSheet.setContentView(layout);
    }

    /**
     * Highlights the card matching tradeType; any other value, such as 0, leaves both cards as
     * they are.
     */
    private void updateTradeTypeCards() {
        if (tradeType == Constants.TradeTypes.BUY.intValue()) {
            mBuyCardView.setState(true, true);
            mSellCardView.setState(false, false);
        } else if (tradeType == Constants.TradeTypes.SELL.intValue()) {
            mBuyCardView.setState(false, false);
            mSellCardView.setState(true, true);
        }
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so a new one is made when the
     * old one is missing or disposed.
     */
    private void initCompositeDisposable() {
        CompositeDisposable disposable = compositeDisposable;
        if (disposable == null || disposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Applies viewType to the layout and hint, and loads quote, hashtag or draft content from
     * postData. It can run more than once: from handleIntent for either intent kind, and from
     * showPostDetails when the changed post's details arrive.
     */
    private void setupViewType() {
        // A non-negative nav position from the intent is stored in preferences.
        if (bottomNavPosition > -1) {
            preferences.setBottomNavPosition(bottomNavPosition);
        }
        switch (viewType) {
            case 400:
                {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayShowTitleEnabled(false);
                    }
                    ViewHelper.showViews(mPostTitleContainer, mGalleryImageButton, mCharacterCountTextView);
                    if (isServiceOwner) {
                        mPostDescriptionEditText.setHint(getString(R.string.label_post_description_non_info_services));
                    } else {
                        mPostDescriptionEditText.setHint(getString(R.string.label_post_description_ugc));
                    }
                    // Quoting in view type 400 hides the title field; the quotedPostId set below
                    // lets the empty-title check pass.
                    if (postData != null) {
                        mPostTitleContainer.setVisibility(8);
                        mQuoteTitleTextView.setText(postTitle);
                        if (!TextUtils.isEmpty(postData.description())) {
                            mQuoteDescriptionTextView.setText(postData.description());
                            mQuoteDescriptionTextView.setVisibility(0);
                        } else {
                            mQuoteDescriptionTextView.setVisibility(8);
                        }
                        if (!TextUtils.isEmpty(postData.thumbUrl())) {
                            ImageLoader.getRequestManagerFromActivity(this).load(postData.thumbUrl()).fitCenter()
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mQuoteThumbnailImageView);
                            mQuoteThumbnailImageView.setVisibility(0);
                        } else {
                            mQuoteThumbnailImageView.setVisibility(8);
                        }
                        quotedPostId = postData.id();
                        mQuoteContainer.setVisibility(0);
                        break;
                    }
                    mQuoteContainer.setVisibility(8);
                    mPostTitleContainer.requestFocus();
                    break;
                }
            case 401:
                {
                    setupPostEntity();
                    // The intent hashtag fills the description and counts as one '#', showing the
                    // warning when no group is chosen; the cursor is placed at the start.
                    if (postEntity.intValue() != 5 && !TextUtils.isEmpty(hashTag)) {
                        hashTagCount++;
                        if (mCreatePostWarning.getVisibility() == 8 && noGroupSelected) {
                            mCreatePostWarning.setVisibility(0);
                        }
                        mPostDescriptionEditText.setText(getString(R.string.label_text_hash_tag_forum_space,
                                " ", hashTag));
                        mPostDescriptionEditText.setSelection(0);
                    }
                    // Posts from view type 401 are always sent as free.
                    freePost = 1;
                    PostData quoted = postData;
                    if (quoted != null) {
                        // The quote card shows the quoted author and text, or a generic media
                        // label when the text is empty.
                        mQuoteTitleTextView.setText(quoted.authorName());
                        mQuoteDescriptionTextView.setText(!TextUtils.isEmpty(postData.description())
                                ? postData.description() : getString(R.string.label_image_or_video));
                        if (!TextUtils.isEmpty(postData.thumbUrl())) {
                            ImageLoader.getRequestManagerFromActivity(this).load(postData.thumbUrl()).fitCenter()
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mQuoteThumbnailImageView);
                            mQuoteThumbnailImageView.setVisibility(0);
                        } else {
                            mQuoteThumbnailImageView.setVisibility(8);
                        }
                        quotedPostId = postData.id();
                        mQuoteContainer.setVisibility(0);
                        break;
                    }
                    mQuoteContainer.setVisibility(8);
                    break;
                }
            case 402:
                {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                        getSupportActionBar()
                                .setTitle(getResources().getString(R.string.label_screen_title_add_trade_log));
                    }
                    // tradeLogPostId comes from postData; without a post it stays null.
                    PostData tradePost = postData;
                    if (tradePost != null) {
                        tradeLogPostId = tradePost.id();
                    }
                    mPostDescriptionEditText.setHint(getString(R.string.label_post_real_trade_log));
                    mPostDescriptionEditText.requestFocus();
                    if (postData != null) {
                        mQuoteTitleTextView.setText(getString(R.string.label_self_user));
                        if (!TextUtils.isEmpty(postData.description())) {
                            mQuoteDescriptionTextView.setText(postData.description());
                            mQuoteDescriptionTextView.setVisibility(0);
                        } else {
                            mQuoteDescriptionTextView.setVisibility(8);
                        }
                        mQuoteThumbnailImageView.setVisibility(8);
                        mQuoteContainer.setVisibility(0);
                        // The card background follows tradeType, using the success color for buy
                        // and the danger color otherwise; 0 leaves it unchanged.
                        if (tradeType != 0) {
                            mQuotedPostContainer.setBackgroundColor(ContextCompat.getColor(this,
                                    tradeType == Constants.TradeTypes.BUY.intValue() ? R.color.color_bg_success
                                    : R.color.color_bg_danger));
                        }
                    } else {
                        mQuoteContainer.setVisibility(8);
                        mPostTitleContainer.requestFocus();
                    }
                    ViewHelper.showViews(mGalleryImageButton, mTradeLogIntroTextView);
                    break;
                }
            case 403:
                {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayShowTitleEnabled(false);
                    }
                    // A group of kind 3 shows the default group name and counts as no group; other
                    // kinds show the group name, the rules link and the group placeholder.
                    ChannelData group = presenter.getChannel();
                    if (group != null) {
                        if (group.getKind() != 3) {
                            mGroupNameTextView.setText(group.getName());
                            mGroupRulesTextView.setVisibility(0);
                            showGroupRulesTooltip();
                            mPostDescriptionEditText.setHint(group.getPlaceholder());
                        } else {
                            noGroupSelected = true;
                            mGroupNameTextView.setText(R.string.label_text_default_group_name);
                            mPostDescriptionEditText.setHint(buildDescriptionHint());
                        }
                    } else {
                        mPostDescriptionEditText.setHint(buildDescriptionHint());
                    }
                    // Dimmed because the group is fixed in view type 403; onGroupSelectorClick
                    // shows a toast instead of the group list.
                    mGroupNameTextView.setAlpha(0.5F);
                    // Edit icons stay hidden here, so draft images offer no crop button.
                    ViewHelper.hideViews(mCharCountViewStub, mPostTitleContainer, mCallPostContainer,
                            mAttachmentEditIcon1, mAttachmentEditIcon2, mAttachmentEditIcon3, mAttachmentEditIcon4);
                    ViewHelper.showViews(mMediaActionsViewStub, mGalleryImageButton, mGroupNameTextView);
                    mPostDescriptionEditText.requestFocus();
                    // The post is parsed into display text and a list of attachment blocks.
                    DraftEditRender draft = DraftUtils.parseEditDraft(postData);
                    mPostDescriptionEditText.setText(draft.getText());
                    if (mPostDescriptionEditText.length() > 0) {
                        MultiAutoCompleteTextView descriptionEditText = mPostDescriptionEditText;
                        // Places the cursor before the last character of the loaded text.
                        descriptionEditText.setSelection(descriptionEditText.length() - 1);
                    }
                    // Seeds the hashtag counter from the loaded text so later deletions can bring
                    // it down to zero.
                    hashTagCount = SpannableExtensionsKt.countChar(draft.getText(), '#');
                    List<TotalBlockData> blocks = draft.getAttachmentBlockList();
                    // Only the last block is rendered, but all blocks stay in draftBlocks and are
                    // sent again on submit unless clearMedia drops them.
                    if (!blocks.isEmpty()) {
                        draftBlocks = blocks;
                        showDraftBlock(blocks.get(blocks.size() - 1));
                    }
                    break;
                }
            default:
                Logger.error("Unsupported ViewType - %d", viewType);
                break;
        }
        // Badge states are read once here; the attachment openers use them to mark a badge viewed
        // on first use.
        chartFeatureNew = preferences.isBadgeUnviewed(3);
        stockDataFeatureNew = preferences.isBadgeUnviewed(2);
        // Replaces the app bar's state animator with the zero-elevation one.
        mAppBarLayout.setStateListAnimator(AnimatorInflater.loadStateListAnimator(this,
                R.drawable.appbar_elevation_0dp));
    }

    /**
     * Rebuilds the share row. It shows a plain placeholder icon when nothing is selected,
     * otherwise one tinted icon per selected network, and always ends with the drop-down arrow.
     */
    private void renderSocialShareIcons() {
        mShareContainer.removeAllViews();
        if (selectedSocialShares.isEmpty()) {
            mShareContainer.addView(createShareIcon(R.drawable.ic_twitter_24dp));
        } else {
            for (SocialShareEnum socialShare : selectedSocialShares) {
                mShareContainer.addView(createTintedShareIcon(socialShare.getDrawable()));
            }
        }
        mShareContainer.addView(createShareIcon(R.drawable.ic_arrow_down_24px));
    }

    /**
     * Checks the trade form after onOptionsItemSelected has confirmed that target, stop loss and
     * quantity parse. It returns false at the first failure, with an error on the field or banner
     * concerned, and clears the field errors only when all checks pass. Entry price falls back to
     * the quote's previousClose, so stockQuote must be set.
     */
    private boolean validateTrade() {
        int isBuy;
        if (tradeType == Constants.TradeTypes.BUY.intValue()) {
            isBuy = 1;
        } else {
            isBuy = 0;
        }
        boolean hasTarget = !TextUtils.isEmpty(mTargetEditText.getText().toString());
        boolean hasStopLoss = !TextUtils.isEmpty(mStopLossEditText.getText().toString());
        Double target = hasTarget ? Double.valueOf(mTargetEditText.getText().toString()).doubleValue()
                : NumberUtils.DEFAULT_PRICE;
        Double stopLoss = hasStopLoss ? Double.valueOf(mStopLossEditText.getText().toString()).doubleValue()
                : NumberUtils.DEFAULT_PRICE;
        Double entryPrice = stockQuote.previousClose();
        if (NumberUtils.isValidDecimal(mEntryPriceEditText.getText())) {
            entryPrice = Double.valueOf(mEntryPriceEditText.getText().toString());
        }
        // Without a tick size from the instrument, 0.1 is used, so prices must then be whole
        // tenths.
        double tickSize;
        if (instrumentData.getTickSize() != null) {
            tickSize = instrumentData.getTickSize();
        } else {
            tickSize = 0.1;
        }
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Constants.CURRENCY_LOCALE);
        // A buy needs the target at or above entry, and a sell needs it below. For a buy with
        // entry 250 and target 240, the comparison gives 0, which differs from isBuy 1, so it
        // fails; a sell with the same values passes. The message depends on whether an entry price
        // was typed or the current price was used.
        if (hasTarget && isBuy != (target.doubleValue() >= entryPrice.doubleValue() ? 1 : 0)) {
            mTargetTextInputLayout.setErrorEnabled(true);
            if (!TextUtils.isEmpty(mEntryPriceEditText.getText())) {
                mTargetTextInputLayout.setError(getString(isBuy != 0
                        ? R.string.label_error_buy_target_entry
                        : R.string.label_error_sell_target_entry));
            } else {
                mTargetTextInputLayout.setError(getString(isBuy != 0
                        ? R.string.label_error_buy_target_current
                        : R.string.label_error_sell_target_current));
            }
            return false;
        }
        // The stop loss follows the mirror rule: a buy needs entry at or above the stop, and a
        // sell needs the stop above entry. A buy with entry 250 and stop 245 passes.
        if (hasStopLoss && isBuy != (entryPrice.doubleValue() >= stopLoss.doubleValue() ? 1 : 0)) {
            mStopLossTextInputLayout.setErrorEnabled(true);
            if (!TextUtils.isEmpty(mEntryPriceEditText.getText())) {
                mStopLossTextInputLayout.setError(getString(isBuy != 0
                        ? R.string.label_error_buy_stop_entry
                        : R.string.label_error_sell_stop_entry));
            } else {
                mStopLossTextInputLayout.setError(getString(isBuy != 0
                        ? R.string.label_error_buy_stop_current
                        : R.string.label_error_sell_stop_current));
            }
            return false;
        }
        // More than two decimals is checked only when both target and stop loss are filled, and
        // entry price is checked with them; a target of 101.255 has three decimals and raises the
        // banner.
        if (hasTarget && hasStopLoss
                && (countDecimals(target) > 2 || countDecimals(stopLoss) > 2 || countDecimals(entryPrice) > 2)) {
            showTradeError(getString(R.string.toast_trade_price_decimal_validation), ErrorType.DECIMALS);
            return false;
        }
        // Prices are compared in hundredths. With tick 0.1, a target of 250.35 gives 25035 % 10 =
        // 5 and fails, while 250.30 gives 25030 % 10 = 0 and passes.
        if (hasTarget && Math.round(target.doubleValue() * 100.0) % (tickSize * 100.0) != 0.0) {
            mTargetTextInputLayout.setErrorEnabled(true);
            mTargetTextInputLayout.setError(getString(R.string.toast_trade_price_tick_validation,
                    currencyInstance.format(instrumentData.getTickSize())));
            return false;
        }
        // Entry price is always tick-checked, including the previousClose fallback.
        double entryCents = Math.round(entryPrice.doubleValue() * 100.0);
        double tickCents = tickSize * 100.0;
        if (entryCents % tickCents != 0.0) {
            mEntryPriceTextInputLayout.setErrorEnabled(true);
            mEntryPriceTextInputLayout.setError(getString(R.string.toast_trade_price_tick_validation,
                    currencyInstance.format(instrumentData.getTickSize())));
            return false;
        }
        if (hasStopLoss && Math.round(stopLoss.doubleValue() * 100.0) % tickCents != 0.0) {
            mStopLossTextInputLayout.setErrorEnabled(true);
            mStopLossTextInputLayout.setError(getString(R.string.toast_trade_price_tick_validation,
                    currencyInstance.format(instrumentData.getTickSize())));
            return false;
        }
        // Quantity must be a whole multiple of the lot size, or of 1 when there is none: with lot
        // size 25, 60 leaves 10 and fails, while 75 passes.
        if (Integer.parseInt(mQuantityEditText.getText().toString())
                % (instrumentData.getLotSize() == null ? 1 : instrumentData.getLotSize().intValue()) != 0) {
            mQuantityTextInputLayout.setErrorEnabled(true);
            mQuantityTextInputLayout.setError(getString(R.string.toast_trade_quantity_validation,
                    instrumentData.getLotSize()));
            return false;
        }
        mEntryPriceTextInputLayout.setErrorEnabled(false);
        mTargetTextInputLayout.setErrorEnabled(false);
        mStopLossTextInputLayout.setErrorEnabled(false);
        return true;
    }

    /**
     * Removes both the data and its row so attachments and the container stay in step, then hides
     * the container when it is empty.
     */
    private void onRemoveAttachment(PostAttachmentData data, LinearLayout layout, View view) {
        attachments.remove(data);
        mAttachmentsContainer.removeView(layout);
        updateAttachmentsVisibility();
    }

    /**
     * Accepting the chart dialog submits with entity 4; declining, handled below, submits with
     * entity 1. Both submit straight away.
     */
    private void onChartConfirmed(DialogInterface dialog, int which) {
        postEntity = 4;
        submitPost();
    }

    private void onChartDeclined(DialogInterface dialog, int which) {
        postEntity = 1;
        submitPost();
    }

    /**
     * Audio has no frame to show, so a fixed music placeholder fills the media frame.
     */
    private void showAudioPreview() {
        mAudioVideoViewFrame.setVisibility(0);
        mAudioVideoThumbnailImageView.setImageDrawable(ContextCompat.getDrawable(this,
                R.drawable.img_music_placeholder));
        setDescriptionEditTextHeight(true);
    }

    private void onKnowMoreClick(String clickedText) {
        UrlOpener.open(this, Uri.parse("https://docs.example/understanding-profile-posts"));
    }

    /**
     * Shows the name and formatted size of the picked PDF; when FileInfo cannot describe the Uri,
     * no preview appears.
     */
    private void showPdfPreview(Uri uri) {
        FileInfo fileInfo = FileInfo.fromUri(this, uri);
        if (fileInfo == null) {
            return;
        }
        mPdfViewContainer.setVisibility(0);
        mPdfFileNameTextView.setText(fileInfo.getName());
        mPdfSizeTextView.setText(FileUtilsKt.formatFileSize(fileInfo.getLength()));
        setDescriptionEditTextHeight(true);
    }

    /**
     * Builds one row for a link attachment: a link icon, the attachment's mime type as the title,
     * which opens its URL, and a close icon that removes it. Rows are appended in the same order
     * as attachments.
     */
    private void addAttachmentView(PostAttachmentData data) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(0);
        layout.setPadding(getResources().getDimensionPixelSize(R.dimen.general_spacing_six),
                getResources().getDimensionPixelSize(R.dimen.general_spacing_six),
                getResources().getDimensionPixelSize(R.dimen.general_spacing_six),
                getResources().getDimensionPixelSize(R.dimen.general_spacing_six));
        layout.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_post_attachment_background));
        ShapeableImageView iconView = new ShapeableImageView(this);
        iconView.setShapeAppearanceModel(iconView.getShapeAppearanceModel().toBuilder()
                .setAllCorners(0, NumberUtils.dpToPx(CreatePostActivity.this, 3)).build());
        iconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_link_variant_24dp));
        iconView.setColorFilter(ThemeAttrs.getThemeColor(this, R.attr.colorTextPrimaryInverse));
        iconView.setBackgroundColor(ThemeAttrs.getThemeColor(this, R.attr.colorAccent));
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(getResources()
                .getDimensionPixelSize(R.dimen.general_spacing_20),
                getResources().getDimensionPixelSize(R.dimen.general_spacing_20));
        iconView.setPadding(getResources().getDimensionPixelSize(R.dimen.general_spacing_two),
                getResources().getDimensionPixelSize(R.dimen.general_spacing_two),
                getResources().getDimensionPixelSize(R.dimen.general_spacing_two),
                getResources().getDimensionPixelSize(R.dimen.general_spacing_two));
        iconParams.gravity = 17;
        layout.addView(iconView, iconParams);
        TextView titleView = new TextView(this, null, 0, R.style.TextAppearance_Body_Medium);
        titleView.setText(data.getMimeType());
        titleView.setPadding(getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve), 0,
                getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve), 0);
        titleView.setTextColor(ThemeAttrs.getThemeColor(this, R.attr.colorTextAccent));
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        titleParams.weight = 1.0F;
        titleParams.gravity = 17;
        layout.addView(titleView, titleParams);
        titleView.setOnClickListener(view -> onAttachmentClick(data, view));
        ImageView closeView = new ImageView(this);
        closeView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_action_close_24dp));
        closeView.setColorFilter(ThemeAttrs.getThemeColor(this, R.attr.colorTintPrimary));
        closeView.setAdjustViewBounds(true);
        layout.addView(closeView, new LinearLayout.LayoutParams(-2, -2));
        closeView.setOnClickListener(view -> onRemoveAttachment(data, layout, view));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.general_spacing_four), 0,
                getResources().getDimensionPixelSize(R.dimen.general_spacing_four));
        mAttachmentsContainer.addView(layout, layoutParams);
    }

    /**
     * Result of the single-content picker, routed by the file's MIME type. Images switch to
     * mediaType 1, are processed with a limit of 1 and go to cropping. Video, audio and PDF clear
     * existing media first and set mediaType 3, 2 or 4. Other types and a cancelled pick only show
     * a toast.
     */
    private void onSingleContentPicked(Uri uri) {
        if (uri != null) {
            String mimeType = FileUtils.getMimeType(this, uri);
            if (mimeType.contains("image")) {
                switchMediaType(1);
                processSingleUri(uri, 1);
                // A copy is saved to app storage and used as the crop destination; if no Uri can
                // be made for it, the image stays uncropped and an error is logged.
                File file = fileUtil.saveUriToStore(this, uri, 2);
                Uri copyUri = fileUtil.getFileUri(this, file);
                if (copyUri != null) {
                    startCrop(uri, copyUri);
                } else {
                    Logger.error("Failed to create copy image file for Uri: %s", uri);
                }
            } else if (mimeType.contains("video")) {
                clearMedia();
                mediaType = 3;
                processSingleUri(uri, 1);
            } else if (mimeType.contains("audio")) {
                clearMedia();
                mediaType = 2;
                processSingleUri(uri, 1);
            } else if (mimeType.contains("application/pdf")) {
                clearMedia();
                mediaType = 4;
                processSingleUri(uri, 1);
            } else {
                toastHelper.showToast(getResources().getString(R.string.toast_invalid_file_format));
            }
        } else {
            toastHelper.showToast(getString(R.string.toast_invalid_file_not_selected));
        }
    }

    /**
     * Reads the duration and applies the remote limit for view type 401 only: with a limit of 60
     * s, a 75 000 ms clip gives 75 s and is dropped with a toast. Accepted clips get a thumbnail
     * from 2% into the clip, and the retriever is released on both paths.
     */
    private void showVideoPreview(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(this, uri);
        long durationMillis = Long.parseLong(retriever.extractMetadata(9));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long durationSeconds = unit.toSeconds(durationMillis);
        if (viewType == 401 && durationSeconds > remoteConfigManager.getMinMediaDurationInSec()) {
            releaseRetriever(retriever);
            clearMedia();
            toastHelper.showToastWithDuration(getResources()
                    .getString(R.string.toast_unsupported_video_duration, Long.valueOf(durationSeconds),
                    Integer.valueOf(remoteConfigManager.getMinMediaDurationInSec())), 1);
            return;
        }
        mAudioVideoViewFrame.setVisibility(0);
        // The frame time is in microseconds: 75 000 ms becomes 75 000 000 µs, times 2 divided by
        // 100, which is 1 500 000 µs.
        Bitmap frameAtTime = retriever.getFrameAtTime(unit.toMicros(durationMillis) * 2L / 100L);
        releaseRetriever(retriever);
        mAudioVideoThumbnailImageView.setImageBitmap(frameAtTime);
        setDescriptionEditTextHeight(true);
    }

    /**
     * Release errors are only logged, so a failed release never interrupts the preview.
     */
    private void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            Logger.debug("Error releasing retriever : %s", e.getMessage());
        }
    }

    /**
     * Only the first Uri's type is checked, then mediaType 5 is set, which clears any other media
     * kind. One image picked while fewer than four are selected goes straight to cropping and
     * lands at the next free slot; otherwise all Uris are processed with a limit of four.
     */
    private void onMultipleImagesPicked(List<Uri> uris) {
        if (!uris.isEmpty()) {
            if (FileUtils.getMimeType(this, uris.get(0)).contains("image")) {
                switchMediaType(5);
                if (uris.size() == 1 && selectedUris.size() < 4) {
                    cropPosition = selectedUris.size();
                    cropImage(uris.get(0));
                } else {
                    processUris(new ArrayList<>(uris), 4);
                }
            } else {
                toastHelper.showToast(getResources().getString(R.string.toast_invalid_file_format));
            }
        } else {
            toastHelper.showToast(getString(R.string.toast_invalid_file_not_selected));
        }
    }

    /**
     * Null means the attachment screen returned nothing. At four attachments a fifth is refused
     * with a toast.
     */
    private void onAttachmentResult(PostAttachmentData data) {
        if (data != null) {
            if (attachments.size() < 4) {
                attachments.add(data);
                addAttachmentView(data);
            } else {
                toastHelper.showToast(getString(R.string.toast_max_post_attachments));
            }
            updateAttachmentsVisibility();
        }
    }

    /**
     * Rebuilds the selection from the latest auths. A network is picked when its first auth has
     * authId 1 and either auto-forward is on or it is the network the user just asked to connect.
     * With no auth data the list stays empty.
     */
    private void loadSelectedSocialShares() {
        selectedSocialShares.clear();
        boolean autoForward = preferences.getBooleanPref("PREF_KEY_AUTO_SOCIAL_FORWARDS");
        SocialAuthGroupData.SocialAuthWrapperData auth = presenter.getSocialAuths();
        if (auth == null) {
            return;
        }
        if (!AppStringUtils.isCollectionEmpty(auth.getTelegramAuths())
                && ((SocialAuthGroupData.SocialAuthData) auth.getTelegramAuths().get(0)).getAuthId() == 1
                && (autoForward || pendingSocialShare == SocialShareEnum.TELEGRAM)) {
            selectedSocialShares.add(SocialShareEnum.TELEGRAM);
        }
        if (!AppStringUtils.isCollectionEmpty(auth.getTwitterAuths())
                && ((SocialAuthGroupData.SocialAuthData) auth.getTwitterAuths().get(0)).getAuthId() == 1
                && (autoForward || pendingSocialShare == SocialShareEnum.TWITTER)) {
            selectedSocialShares.add(SocialShareEnum.TWITTER);
        }
        if (!AppStringUtils.isCollectionEmpty(auth.getFacebookAuths())
                && ((SocialAuthGroupData.SocialAuthData) auth.getFacebookAuths().get(0)).getAuthId() == 1
                && (autoForward || pendingSocialShare == SocialShareEnum.FACEBOOK)) {
            selectedSocialShares.add(SocialShareEnum.FACEBOOK);
        }
        if (!AppStringUtils.isCollectionEmpty(auth.getLinkedInAuths())
                && ((SocialAuthGroupData.SocialAuthData) auth.getLinkedInAuths().get(0)).getAuthId() == 1
                && (autoForward || pendingSocialShare == SocialShareEnum.LINKED_IN)) {
            selectedSocialShares.add(SocialShareEnum.LINKED_IN);
        }
    }

    /**
     * Appends the chosen emoji, decoded from its hex code, to the description; other actions are
     * ignored.
     */
    private Unit onEmojiAction(EmojiSelection action) {
        if (action instanceof EmojiSelection.Selected) {
            ViewExtensionFunctionsKt.appendText(mPostDescriptionEditText,
                    SpannableExtensionsKt.hexToString(((EmojiSelection.Selected) action).getEmojiCode()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Only groups of kind 5 are considered. Subtype 37 shows the warning unless the channel module
     * reports an active count of 2 or more; any other subtype hides it. For other kinds the
     * warning keeps its current visibility.
     */
    private void updateProClubWarning() {
        Group2 channelModule = presenter.getChannelOn();
        ChannelData group = presenter.getChannel();
        if (group != null && group.getKind() == 5) {
            if (group.getSubType() == 37 && (channelModule == null || channelModule.activeCount() == null
                    || channelModule.activeCount().intValue() < 2)) {
                mProClubWarningContainer.setVisibility(0);
            } else {
                mProClubWarningContainer.setVisibility(8);
            }
        }
    }

    /**
     * Closing the emoji sheet gives the keyboard back to the description.
     */
    private Unit onBottomSheetAction(BaseBottomSheetDialogFragment.BottomSheetListenerActions actions) {
        if (BaseBottomSheetDialogFragment.BottomSheetListenerActions.DISMISS_BOTTOM_SHEET == actions) {
            viewHelper.showKeyboard(mPostDescriptionEditText);
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears media only when the kind changes: picking a video (3) after gallery images (5) wipes
     * the images, while another gallery pick (5) keeps them.
     */
    private void switchMediaType(int newMediaType) {
        if (this.mediaType != newMediaType) {
            clearMedia();
            this.mediaType = newMediaType;
        }
    }

    /**
     * Holds tooltips back on early launches. The stored count starts at 1, so launch one stores 2,
     * launch two stores 3, and from launch three on tooltips are allowed. After a dismissal stores
     * -1, tooltips stay off and the count no longer changes.
     */
    private void initTooltipState() {
        int count = preferences.getIntPrefOrDefault("PREF_KEY_CREATE_POST_TOOLTIP_COUNT", 1);
        if (count < 3) {
            if (count > -1) {
                preferences.putIntPref("PREF_KEY_CREATE_POST_TOOLTIP_COUNT", count + 1);
            }
            canShowTooltip = false;
        }
    }

    /**
     * The sheet gets a copy of the selection; changes come back only through onSocialShareAction.
     */
    private void openSocialShareSheet() {
        showCreatePostBottomSheet(new CreatePostBottomSheetScreens.PostSocialShare(presenter.getSocialAuths(),
                new ArrayList<>(selectedSocialShares)));
    }

    /**
     * The chosen answer sets postEntity to 4 or 1 and then submits. The dialog cannot be
     * cancelled, so one of the two always runs.
     */
    private void showChartConfirmationDialog() {
        if (isFinishing()) {
            return;
        }
        (alertDialog = new MaterialAlertDialogBuilder(this, R.style.DialogAlertStyle)
                .setMessage(getResources().getString(R.string.dialog_msg_chart_post_confirmation)).setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_button_yes),
                (dialog, which) -> onChartConfirmed(dialog, which))
                .setNegativeButton(getResources().getString(R.string.dialog_button_no),
                (dialog, which) -> onChartDeclined(dialog, which))
                .create()).show();
    }

    /**
     * Stores -1, which initTooltipState keeps as permanently off.
     */
    private Unit onTooltipDismissed() {
        canShowTooltip = false;
        preferences.putIntPref("PREF_KEY_CREATE_POST_TOOLTIP_COUNT", -1);
        return null;
    }

    /**
     * Copies the image into app storage, then crops from the original into that copy;
     * onActivityResult places the result at cropPosition.
     */
    private void cropImage(Uri uri) {
        File file = fileUtil.saveUriToStore(this, uri, 2);
        Uri copyUri = fileUtil.getFileUri(this, file);
        if (copyUri != null) {
            startCrop(uri, copyUri);
        } else {
            Logger.error("Failed to create copy image file for Uri: %s", uri);
        }
    }

    /**
     * Counts the digits after the point in Double.toString: 101.255 gives "255", which is 3, and a
     * whole value such as 100.0 still counts 1.
     */
    private int countDecimals(Double value) {
        return value.toString().split("\\.")[1].length();
    }

    /**
     * Confirms leaving with input present. Yes runs navigateAfterPost, and no keeps editing.
     */
    private void showDiscardDialog() {
        if (isFinishing()) {
            return;
        }
        (alertDialog = new MaterialAlertDialogBuilder(this, R.style.DialogAlertStyle)
                .setMessage(getResources().getString(R.string.dialog_msg_discard_post_creation)).setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_button_yes),
                (dialog, which) -> onDiscardConfirmed(dialog, which))
                .setNegativeButton(getResources().getString(R.string.dialog_button_no),
                (dialog, which) -> onDiscardCancelled(dialog, which)).create())
                .show();
    }

    /**
     * Each queued action runs once, and then the queue is emptied so later resumes do not repeat
     * it.
     */
    private void runPendingActions() {
        for (Function1<Void, Unit> action : pendingActions) {
            action.invoke(null);
        }
        pendingActions.clear();
    }

    /**
     * Fills one slot from selectedUris and shows its edit icon; the icon is shown even when the
     * image view or frame for that index is missing.
     */
    private void showCarouselImage(int position) {
        ImageView imageView = getAttachImageView(position);
        FrameLayout container = getImageContainer(position);
        ImageView editIcon = getEditIcon(position);
        if (editIcon != null) {
            editIcon.setVisibility(0);
        }
        Uri uri = selectedUris.get(position);
        if (imageView != null && container != null && uri != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(NumberUtils.dpToPx(CreatePostActivity.this, 80),
                    NumberUtils.dpToPx(CreatePostActivity.this, 110));
            params.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.general_spacing_ten), 0);
            imageView.setLayoutParams(params);
            ImageLoader.getRequestManagerFromActivity(this).load(uri).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            container.setVisibility(0);
        }
    }

    /**
     * Opens the attachment screen with code 722 and marks badge 2 viewed on first use; the result
     * arrives in onAttachmentResult.
     */
    private void openStockDataAttachment() {
        if (stockDataFeatureNew) {
            preferences.addViewedBadgeId(2);
            stockDataFeatureNew = false;
        }
        attachmentLauncher.launch(PostAttachmentActivity.createIntent(this, 722));
    }

    /**
     * Gives a post bundle only for view type 403 with a post; callers treat null as "not an edit".
     */
    private Bundle getEditPostBundle() {
        if (viewType == 403) {
            PostData editedPost = postData;
            if (editedPost != null) {
                return AnalyticsTracker.getPostBundle(editedPost);
            }
        }
        return null;
    }

    /**
     * Same as the stock data opener, but with code 721 and badge 3.
     */
    private void openChartAttachment() {
        if (chartFeatureNew) {
            preferences.addViewedBadgeId(3);
            chartFeatureNew = false;
        }
        attachmentLauncher.launch(PostAttachmentActivity.createIntent(this, 721));
    }

    /**
     * Builds the multi-line placeholder: the intro, then the image line, an optional tag line and
     * the mention line, separated by blank lines. The first character of each line is covered by
     * an icon span, so that character is drawn as the icon. The tag line appears only while a
     * channel is set.
     */
    private CharSequence buildDescriptionHint() {
        SpannableStringBuilder hint = new SpannableStringBuilder(getString(R.string.label_post_market_view_description));
        SpannableStringBuilder imagesHint = new SpannableStringBuilder(
                getString(R.string.label_post_market_view_description_images));
        Drawable imageIcon = ContextCompat.getDrawable(this, R.drawable.ic_new_image_24);
        imageIcon.setBounds(0, 0, imageIcon.getIntrinsicWidth(), imageIcon.getIntrinsicHeight());
        imagesHint.setSpan(new ImageSpan(imageIcon, 1), 0, 1, 34);
        SpannableStringBuilder tagHint = new SpannableStringBuilder(
                getString(R.string.label_post_market_view_description_tag));
        Drawable tagIcon = ContextCompat.getDrawable(this, R.drawable.ic_new_conversation_24);
        tagIcon.setBounds(0, 0, tagIcon.getIntrinsicWidth(), tagIcon.getIntrinsicHeight());
        tagHint.setSpan(new ImageSpan(tagIcon, 1), 0, 1, 34);
        SpannableStringBuilder mentionHint = new SpannableStringBuilder(
                getString(R.string.label_post_market_view_description_mention));
        Drawable mentionIcon = ContextCompat.getDrawable(this, R.drawable.ic_new_person_24);
        mentionIcon.setBounds(0, 0, mentionIcon.getIntrinsicWidth(), mentionIcon.getIntrinsicHeight());
        mentionHint.setSpan(new ImageSpan(mentionIcon, 0), 0, 1, 34);
        hint.append("\n\n").append(imagesHint);
        if (presenter.getChannel() != null) {
            hint.append("\n\n").append(tagHint);
        }
        hint.append("\n\n").append(mentionHint);
        return hint;
    }

    /**
     * Maps carousel index 0 to 3 to its frame; any other index gives null, which callers skip.
     */
    private FrameLayout getImageContainer(int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return null;
                    }
                    return mImageContainer4;
                }
                return mImageContainer3;
            }
            return mImageContainer2;
        }
        return mImageContainer1;
    }

    /**
     * Leaves without asking when nothing was entered, otherwise asks first. Entity 5 checks
     * target, stop loss, entry price and the instrument; other entities check pdfFile, title,
     * description and selectedUris, so link attachments alone do not bring up the dialog.
     */
    private void handleBackPress() {
        if (postEntity.intValue() == 5) {
            if (TextUtils.isEmpty(mTargetEditText.getText()) && TextUtils.isEmpty(mStopLossEditText.getText())
                    && TextUtils.isEmpty(mEntryPriceEditText.getText()) && instrumentData == null) {
                navigateAfterPost();
            } else {
                showDiscardDialog();
            }
        } else if (pdfFile == null && TextUtils.isEmpty(mPostTitleEditText.getText().toString())
                && TextUtils.isEmpty(mPostDescriptionEditText.getText().toString()) && selectedUris.isEmpty()) {
            navigateAfterPost();
        } else {
            showDiscardDialog();
        }
    }

    /**
     * Same index mapping as getImageContainer, for the edit icons.
     */
    private ImageView getEditIcon(int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return null;
                    }
                    return mAttachmentEditIcon4;
                }
                return mAttachmentEditIcon3;
            }
            return mAttachmentEditIcon2;
        }
        return mAttachmentEditIcon1;
    }

    /**
     * Opens the single-content picker filtered to video; onSingleContentPicked routes the result
     * by the file's actual MIME type.
     */
    private void pickVideo() {
        Bundle bundle = new Bundle();
        bundle.putString("origin", "create_post");
        bundle.putString("item_variant", "video_click");
        singleContentLauncher.launch("video/*");
    }

    /**
     * Same index mapping as getImageContainer, for the image views.
     */
    private ShapeableImageView getAttachImageView(int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return null;
                    }
                    return mAttachImageView4;
                }
                return mAttachImageView3;
            }
            return mAttachImageView2;
        }
        return mAttachImageView1;
    }

    /**
     * Formats the price with its time, then makes the price bold by finding its first occurrence
     * in the finished string.
     */
    private CharSequence formatCurrentPrice(double price, Date date) {
        String formattedPrice = NumberUtils.formatPrice(price);
        SpannableString text = new SpannableString(getString(R.string.label_instrument_current_price,
                formattedPrice, DateFormatUtil.formatDate(date, "h:mm a")));
        int start = text.toString().indexOf(formattedPrice);
        text.setSpan(new StyleSpan(1), start, formattedPrice.length() + start, 34);
        return text;
    }

    /**
     * Shows the education sheet once under a fixed tag, with the origin in its arguments.
     */
    private void showEducationSheet(BaseEducation education, String origin) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        showBottomSheetOnce("EDUCATION_BOTTOM_SHEET_TAG", EducationBottomSheet.newInstanceWithBundle(education, bundle));
    }

    /**
     * Anchors the rules tooltip under the rules link, only while tooltips are allowed and the link
     * is visible; the manager may return no balloon.
     */
    private void showGroupRulesTooltip() {
        if (!canShowTooltip) {
            return;
        }
        if (mGroupRulesTextView.getVisibility() == 0) {
            Balloon balloon = toolTipsManager.createBalloon(this, CreatePostScreenToolTips.CLUB_RULES, null, null, null,
                    this::onTooltipDismissed);
            if (balloon != null) {
                balloon.showAlignBottom(mGroupRulesTextView);
            }
        }
    }

    /**
     * Unlike the rules tooltip, this one is not gated by canShowTooltip; a null balloon from the
     * manager shows nothing.
     */
    private void showSocialShareTooltip() {
        Balloon balloon = toolTipsManager.balloonFor(this, CreatePostScreenToolTips.SOCIAL_SHARE);
        if (balloon != null) {
            balloon.showAlignTop(mShareContainer);
        }
    }

    /**
     * Picks the screen after posting or discarding. When Up needs a new task or this activity
     * roots its task, a back stack under MainActivity is built towards the new post's community
     * feed (pubType 2), author profile (3) or MainActivity. Otherwise it may open the post's feed,
     * profile or detail screen, and then finishes.
     */
    private void navigateAfterPost() {
        Intent parentIntent = NavUtils.getParentActivityIntent(this);
        if (parentIntent != null && NavUtils.shouldUpRecreateTask(this, parentIntent) || isTaskRoot()) {
            PostData post = createdPost;
            if (post != null) {
                Intent intent;
                if (post.pubType() == 2) {
                    intent = new Intent(this, CommunityFeedActivity.class);
                    intent.putExtra("in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_ID",
                            createdPost.pubId())
                            .putExtra("in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_NAME",
                            createdPost.pubName())
                            .putExtra("in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_LABEL",
                            createdPost.pubLabel())
                            .putExtra("in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_TYPE",
                            createdPost.pubType())
                            .putExtra("in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_SUB_TYPE",
                            createdPost.pubSubType());
                } else if (createdPost.pubType() == 3) {
                    intent = new Intent(this, UserProfileActivity.class);
                    intent.putExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_ID", createdPost.authorId())
                            .putExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_NAME",
                            createdPost.authorName())
                            .putExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_DISPLAY_NAME",
                            createdPost.authorDisplayName());
                } else {
                    intent = new Intent(this, MainActivity.class);
                }
                TaskStackBuilder.create(this).addParentStack(MainActivity.class).addNextIntent(intent)
                        .startActivities();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                TaskStackBuilder.create(this).addParentStack(MainActivity.class).addNextIntent(intent)
                        .startActivities();
            }
        } else {
            PostData post = createdPost;
            // For pubType 5, view type 403 just closes, and other types open the post's feed with
            // type 1.
            if (post != null && post.pubType() == 5) {
                if (viewType == 403) {
                    finish();
                } else {
                    startActivity(FeedActivityV2.createIntentWithType(this,
                            Integer.valueOf(createdPost.pubId()), createdPost.pubName(), null, 1));
                }
            } else {
                PostData sharedPost;
                // Inbound shares open the community feed or author profile of the new post.
                if (isInboundShare && (sharedPost = createdPost) != null) {
                    if (sharedPost.pubType() == 2) {
                        startActivity(FeedActivityV2.createIntent(this, Integer.valueOf(createdPost.pubId()),
                                createdPost.pubName(), null));
                    } else if (createdPost.pubType() == 3) {
                        startActivity(UserProfileActivity.newIntent(this, Integer.valueOf(createdPost.authorId()),
                                createdPost.authorName(), createdPost.authorDisplayName()));
                    }
                } else if (viewType == 402) {
                    PostData tradeLogPost = createdPost;
                    if (tradeLogPost != null) {
                        Intent intent = PostDetailActivity.createIntentWithAnalytics(this, tradeLogPost.id(), null, null,
                                false, null);
                        intent.addFlags(553648128);
                        startActivity(intent);
                    }
                }
            }
            // Each path in this branch ends by closing the composer.
            finish();
        }
    }

    /**
     * Share-row icon at wrap width and full row height, with a small right margin.
     */
    private ImageView createShareIcon(int drawableRes) {
        ImageView view = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
        params.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.general_spacing_two), 0);
        view.setLayoutParams(params);
        view.setImageResource(drawableRes);
        return view;
    }

    /**
     * Resets media selections and previews but not link attachments. It also drops draft blocks
     * and the inbound-share mark and sets postType 10 and postEntity 1, so an entity set earlier
     * does not survive a media change.
     */
    private void clearMedia() {
        draftBlocks = null;
        pdfFile = null;
        isInboundShare = false;
        selectedUris.clear();
        updateGalleryButtonState();
        postType = 10;
        postEntity = 1;
        for (int i = 0; i < mCarouselScrollContainer.getChildCount(); i++) {
            mCarouselScrollContainer.getChildAt(i).setVisibility(8);
        }
        ViewHelper.hideViews(mAudioVideoViewFrame, mImageViewFrame, mCarouselContainer, mPdfViewContainer);
    }

    /**
     * Tints a share icon with the network's color.
     */
    private ImageView createTintedShareIcon(TintedDrawable drawable) {
        ImageView view = createShareIcon(drawable.getDrawable());
        view.setColorFilter(ContextCompat.getColor(this, drawable.getTintColor()));
        return view;
    }

    /**
     * Opens the OAuth start URL in AppCallbackActivity with the network code, the stored access
     * token, an OS value and the client version. Request code 6 makes onActivityResult fetch
     * social auths again on return.
     */
    private void startSocialAuth(String code) {
        startActivityForResult(AppCallbackActivity.createIntent(this,
                Uri.parse("https://api.example/api/v1/oauth/init").buildUpon().appendQueryParameter("code", code)
                .appendQueryParameter("fpt", preferences.getAccessToken()).appendQueryParameter("os", "1")
                .appendQueryParameter("cv", String.valueOf(AppConstants.CLIENT_VERSION)).build()), 6);
    }

    /**
     * Writes every composer extra; handleIntent reads each one back with a default.
     */
    public static Intent buildPostIntent(Context context, int viewType, int channelId, int channelSubType,
            PostData postData, String postTitle, int postEntity, String forumHashTag, int tradeType,
            boolean isServiceOwner, Bundle trackerBundle) {
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_VIEW_TYPE", viewType);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_CHANNEL_ID", channelId);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_CHANNEL_SUB_TYPE", channelSubType);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_POST_DATA", postData);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_POST_TITLE", postTitle);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_POST_ENTITY", postEntity);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_FORUM_HASH_TAG", forumHashTag);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_TRADE_TYPE", tradeType);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_IS_SERVICE_OWNER", isServiceOwner);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_TRACKER_BUNDLE", trackerBundle);
        return intent;
    }

    /**
     * Adds a channel, which handleIntent hands straight to the presenter.
     */
    public static Intent createIntentWithChannel(Context context, int viewType, int channelId, int channelSubType,
            PostData postData, String postTitle, int postEntity, String forumHashTag, int tradeType,
            boolean isServiceOwner, ChannelData channelData, Bundle trackerBundle) {
        Intent intent = buildPostIntent(context, viewType, channelId, channelSubType, postData, postTitle, postEntity,
                forumHashTag, tradeType, isServiceOwner, trackerBundle);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_CHANNEL_DATA", channelData);
        return intent;
    }

    /**
     * Screen view per type: "create_post" for 400 and 401, and "sv_edit_post" for 403 with the
     * changed post's keys added; other types send a null name. The tracker bundle is reused when
     * present, so the edit keys end up in it.
     */
    private void trackScreen() {
        Bundle bundle = trackerBundle;
        if (bundle == null) {
            bundle = new Bundle();
        }
        String screenName;
        if (viewType != 400 && viewType != 401) {
            if (viewType != 403) {
                screenName = null;
            } else {
                Bundle editBundle = getEditPostBundle();
                if (editBundle != null) {
                    bundle.putAll(editBundle);
                }
                screenName = "sv_edit_post";
            }
        } else {
            screenName = "create_post";
        }
        analyticsTracker.trackScreenView(screenName, getScreenOrigin(), getLocalClassName(), bundle);
        analyticsTracker.trackFirebaseEvent(AnalyticsData.FirebaseEvent.create(screenName, bundle));
    }

    /**
     * Minimal intent; every other extra falls back to the defaults in handleIntent.
     */
    public static Intent buildSimplePostIntent(Context context, int viewType, int postEntity, Bundle trackerBundle) {
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_VIEW_TYPE", viewType);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_POST_ENTITY", postEntity);
        intent.putExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_TRACKER_BUNDLE", trackerBundle);
        return intent;
    }

    /**
     * Validity text for a time-frame label, matched without regard to case. "Intraday" picks the
     * MCX or non-MCX string by the instrument's exchange, "Tomorrow" uses fixed text, and "Expiry"
     * or any other label includes the formatted date. Intraday needs instrumentData with an
     * exchange.
     */
    public String getValidityText(String label, Date date) {
        return label.equalsIgnoreCase("Intraday")
                ? getString(instrumentData.getExchange().equalsIgnoreCase("MCX")
                ? R.string.label_instrument_valid_date_intraday_mcx
                : R.string.label_instrument_valid_date_intraday_nse)
                : label.equalsIgnoreCase("Tomorrow")
                ? getString(R.string.label_instrument_valid_date_tomorrow)
                : label.equalsIgnoreCase("Expiry")
                ? getString(R.string.label_instrument_valid_date_expiry, dateFormat.format(date))
                : getString(R.string.label_instrument_valid_date, dateFormat.format(date));
    }

    /**
     * Null means the launching intent. Share intents (SEND, SEND_MULTIPLE) skip every extra below
     * and only need a MIME type. Other intents read extras with defaults, so the three extras from
     * buildSimplePostIntent are enough.
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            intent = getIntent();
        }
        if (intent != null && intent.getExtras() != null) {
            // A missing phone number opens the add-number screen on top, but the intent is still
            // processed.
            if (TextUtils.isEmpty(preferences.getUserPhoneNumber())) {
                startActivity(AddPhoneNumberActivity.newIntent(this, true, true));
            }
            if (!"android.intent.action.SEND".equals(intent.getAction())
                    && !"android.intent.action.SEND_MULTIPLE".equals(intent.getAction())) {
                // Defaults: view type 401, the user's own pub id, subtype 0, entity 1, trade type
                // 0 and service owner true.
                viewType = intent.getIntExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_VIEW_TYPE", 401);
                channelId = intent.getIntExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_CHANNEL_ID",
                        preferences.getOwnPubId());
                channelSubType = intent
                        .getIntExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_CHANNEL_SUB_TYPE", 0);
                postData = (PostData) intent
                        .getParcelableExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_POST_DATA");
                if (intent.hasExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_CHANNEL_DATA")) {
                    presenter.setChannel((ChannelData) intent
                            .getParcelableExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_CHANNEL_DATA"));
                }
                bottomNavPosition = intent
                        .getIntExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_BOTTOM_NAV_POSITION", -1);
                postTitle = !TextUtils.isEmpty(intent
                        .getStringExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_POST_TITLE"))
                        ? intent.getStringExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_POST_TITLE") : "";
                // An explicit 0 entity is read as 1: extra 0 gives 1, and extra 5 stays 5.
                postEntity = (postEntity = Integer.valueOf(intent
                        .getIntExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_POST_ENTITY", 1))).intValue() != 0
                        ? postEntity.intValue() : 1;
                hashTag = intent.getStringExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_FORUM_HASH_TAG");
                tradeType = intent.getIntExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_TRADE_TYPE", 0);
                isServiceOwner = intent
                        .getBooleanExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_IS_SERVICE_OWNER", true);
                trackerBundle = intent
                        .getBundleExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_TRACKER_BUNDLE");
                // For view type 403, a community post of type 1 builds its channel from the post;
                // any other post has its details fetched, and showPostDetails later runs
                // setupViewType again.
                if (viewType == 403) {
                    PostData editedPost = postData;
                    if (editedPost != null) {
                        if (Constants.ChannelCategories.isCommunity(editedPost.pubType())
                                && postData.type() == 1) {
                            presenter.setChannel(ChannelData.fromPost(postData));
                        } else {
                            presenter.fetchPostDetails(postData.id());
                        }
                    }
                }
                // An instrument id starts the trade options fetch before the layout is built.
                if (intent.hasExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_INSTRUMENT_ID")) {
                    presenter.fetchTradeOptions(intent
                            .getIntExtra("in.melvivan.one.ui.CreatePostActivity.EXTRA_INSTRUMENT_ID", 0));
                    updateTradeTypeCards();
                }
                setupViewType();
            } else {
                // A share without a MIME type cannot be routed, so the screen closes.
                if (intent.getType() == null) {
                    Logger.error("Couldn't resolve intent type");
                    finish();
                    return;
                }
                Logger.info("Inbound share IntentType : %s", intent.getType());
                isInboundShare = true;
                // The layout is built with the current viewType first, and then filled from the
                // share.
                setupViewType();
                // Text shares fill the description with the cursor at the end and add their '#'
                // count; empty text gives a toast.
                if (intent.getType().startsWith("text/")) {
                    String sharedText = intent.getStringExtra("android.intent.extra.TEXT");
                    if (!TextUtils.isEmpty(sharedText)) {
                        hashTagCount += SpannableExtensionsKt.countChar(sharedText, '#');
                        mPostDescriptionEditText.setText(sharedText);
                        mPostDescriptionEditText.setSelection(sharedText.length());
                    } else {
                        toastHelper.showToast(getString(R.string.toast_oops_message));
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", "create_post");
                    bundle.putString("item_variant", "inbound_share");
                    // Media shares switch to the MIME category and process the shared Uris up to
                    // four.
                    switchMediaType(FileUtilsKt.getMimeTypeCategory(intent.getType()));
                    processUris((ArrayList) fileUtil.getUrisFromIntent(intent), 4);
                }
            }
            return;
        }
        // Reached when there is no intent or it carries no extras, which includes share intents
        // without extras.
        Logger.error("Found intent to be 'NULL'");
        finish();
    }

    /**
     * Sets the flag of each selected network; it does not reset flags of networks absent from the
     * list.
     */
    public void updateSocialForwardFlags() {
        for (SocialShareEnum socialShare : selectedSocialShares) {
            switch (socialShare) {
                case TELEGRAM:
                    telegramForwardFlag = AppStringUtils.toInt(true);
                    break;
                case TWITTER:
                    twitterForwardFlag = AppStringUtils.toInt(true);
                    break;
                case FACEBOOK:
                    facebookForwardFlag = AppStringUtils.toInt(true);
                    break;
                case LINKED_IN:
                    linkedInForwardFlag = AppStringUtils.toInt(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Redraws the share row from fresh auth data, makes it visible and may show its tooltip.
     */
    @Override
    public void onSocialAuthsUpdated() {
        loadSelectedSocialShares();
        renderSocialShareIcons();
        mShareContainer.setVisibility(0);
        showSocialShareTooltip();
    }

    /**
     * Selects buy or sell by card id and redraws both cards; other ids are ignored.
     */
    @Override
    public void onCardClick(SelectableCardView view) {
        int id = view.getId();
        if (id != R.id.card_buy) {
            if (id == R.id.card_sell) {
                tradeType = Constants.TradeTypes.SELL;
                updateTradeTypeCards();
            }
        } else {
            tradeType = Constants.TradeTypes.BUY;
            updateTradeTypeCards();
        }
    }

    /**
     * Enables submit again so the user can retry; the same requestId is sent on the retry.
     */
    @Override
    public void onPostSubmitFailure() {
        MenuItem item = submitMenuItem;
        if (item != null) {
            item.setEnabled(true);
        }
    }

    /**
     * Handles a completed request. It stores the post, enables submit, logs Firebase, analytics
     * and Amplitude events, then acts on the post status. Statuses 1, 4, 11 and 12 show their
     * toast and call navigateAfterPost; any other status shows a generic error and keeps the
     * screen open.
     */
    @Override
    public void showPost(PostData data) {
        createdPost = data;
        MenuItem item = submitMenuItem;
        if (item != null) {
            item.setEnabled(true);
        }
        ArrayList<String> forwards = new ArrayList<>();
        if (telegramForwardFlag == 1) {
            forwards.add("TG");
        }
        if (twitterForwardFlag == 1) {
            forwards.add("TW");
        }
        if (facebookForwardFlag == 1) {
            forwards.add("FB");
        }
        if (linkedInForwardFlag == 1) {
            forwards.add("LI");
        }
        String mediaTypeName;
        // Media label for analytics: mediaType 1 or 5 gives "image", 2 "audio", 3 "video", 6
        // "file", and any other "unknown". It is empty when no local media is selected.
        if (selectedUris.size() > 0) {
            if (mediaType != 1) {
                if (mediaType == 2) {
                    mediaTypeName = "audio";
                } else if (mediaType == 3) {
                    mediaTypeName = "video";
                } else if (mediaType != 5) {
                    mediaTypeName = mediaType != 6 ? "unknown" : "file";
                } else {
                    mediaTypeName = "image";
                }
            } else {
                mediaTypeName = "image";
            }
        } else {
            mediaTypeName = "";
        }
        int dataAttachmentCount;
        int chartAttachmentCount;
        // Data attachments are matched on their data type and chart attachments on their URL; an
        // attachment counted as data is not checked again as chart.
        if (attachments.size() > 0) {
            dataAttachmentCount = 0;
            chartAttachmentCount = 0;
            for (PostAttachmentData attachment : attachments) {
                if (Arrays.asList(Constants.DataAttachmentTypes.TYPES).contains(attachment.getDataType())) {
                    dataAttachmentCount++;
                    continue;
                }
                if (Arrays.asList(Constants.ChartAttachmentTypes.TYPES).contains(attachment.getUrl())) {
                    chartAttachmentCount++;
                }
            }
        } else {
            dataAttachmentCount = 0;
            chartAttachmentCount = 0;
        }
        Bundle bundle = AnalyticsTracker.getPostBundle(data);
        bundle.putString("origin", viewType != 403 ? "create_post" : "sv_edit_post");
        bundle.putString("item_category", getItemCategory(data.pubType()));
        bundle.putString("item_variant", getItemVariant(data.pubType()));
        bundle.putString("social_fwd_list", TextUtils.join(",", forwards));
        Bundle amplitudeBundle = AnalyticsTracker.getPostEventBundle(data);
        Bundle tracker = trackerBundle;
        // The caller's origin from the tracker bundle is reported as the Amplitude "source".
        if (tracker != null && tracker.containsKey("origin")) {
            amplitudeBundle.putString("source", trackerBundle.getString("origin"));
        }
        Bundle editBundle = getEditPostBundle();
        String firebaseEvent = "edit_post_submit";
        String analyticsEvent = "post_submit";
        String amplitudeEvent;
        // For view type 403 with a post, Firebase and analytics use "edit_post_submit" and
        // Amplitude "edit_submit_post"; otherwise "post_submit" and "submit_post".
        if (editBundle != null) {
            amplitudeBundle.putAll(editBundle);
            bundle.putAll(editBundle);
            amplitudeEvent = "edit_submit_post";
            analyticsEvent = "edit_post_submit";
        } else {
            amplitudeEvent = "submit_post";
            firebaseEvent = "post_submit";
        }
        amplitudeBundle.putString("origin", getScreenOrigin());
        amplitudeBundle.putInt("num_media", selectedUris.size());
        amplitudeBundle.putString("media_type", mediaTypeName);
        if (chartAttachmentCount > 0) {
            amplitudeBundle.putInt("num_attach_charts", chartAttachmentCount);
        }
        if (dataAttachmentCount > 0) {
            amplitudeBundle.putInt("num_attach_data", dataAttachmentCount);
        }
        // The post keys are merged again last so they win over any keys of the same name added
        // above.
        bundle.putAll(AnalyticsTracker.getPostBundle(data));
        amplitudeBundle.putAll(AnalyticsTracker.getPostBundle(data));
        // The user role is the channel module's active count, added only when present.
        if (presenter.getChannelOn() != null && presenter.getChannelOn().activeCount() != null) {
            bundle.putInt("user_role", presenter.getChannelOn().activeCount());
            amplitudeBundle.putInt("user_role", presenter.getChannelOn().activeCount());
        }
        analyticsTracker.trackEvents(AnalyticsData.FirebaseEvent.create(firebaseEvent, bundle),
                AnalyticsData.AnalyticsEvent.create("create_post", analyticsEvent, BundleJsonUtils.toJsonString(bundle),
                AnalyticsTracker.getPostAnalyticsProperties(data)),
                AnalyticsData.AmplitudeEvent.create(amplitudeEvent, amplitudeBundle));
        int status = data.status();
        if (status != 1) {
            if (status != 4) {
                if (status != 11 && status != 12) {
                    toastHelper.showToast(getString(R.string.toast_oops_message));
                } else {
                    toastHelper.showToastWithDuration(getString(R.string.toast_post_under_review), 1);
                    navigateAfterPost();
                }
            } else {
                toastHelper.showToastWithDuration(getString(R.string.toast_post_processing), 1);
                navigateAfterPost();
            }
        } else {
            // The success toast names the group when one is set, and says comment rather than post
            // when postData has type 2.
            if (presenter.getChannel() != null) {
                PostData parent = postData;
                if (parent != null && parent.type() == 2) {
                    toastHelper.showToast(getString(R.string.toast_comment_successful_on_club,
                            presenter.getChannel().getName()));
                } else {
                    toastHelper.showToast(getString(R.string.toast_post_successful_on_club,
                            presenter.getChannel().getName()));
                }
            } else {
                PostData parent = postData;
                if (parent != null && parent.type() == 2) {
                    toastHelper.showToast(getString(R.string.toast_comment_successful));
                } else {
                    toastHelper.showToast(getString(R.string.toast_post_successful));
                }
            }
            navigateAfterPost();
        }
    }

    /**
     * The switch maps to freePost 1 or 0 and shows a matching toast.
     */
    @Override
    public void onCheckedChanged(boolean checked) {
        if (checked) {
            freePost = 1;
            toastHelper.showToast(getString(R.string.toast_free_post));
        } else {
            freePost = 0;
            toastHelper.showToast(getString(R.string.toast_paid_post));
        }
    }

    /**
     * Reports the class's simple name with an empty set before an instrument is chosen, otherwise
     * with only the chosen instrument's id.
     */
    @Override
    public kotlin.Pair<String, Set<Integer>> getSubInstrumentIds() {
        if (instrumentData == null) {
            return new kotlin.Pair<>(getClass().getSimpleName(), new HashSet<>());
        }
        return new kotlin.Pair<>(getClass().getSimpleName(), Collections.singleton(instrumentData.getId()));
    }

    /**
     * Media chosen from a text field switches to its MIME category and is added with a limit of
     * four.
     */
    @Override
    public void onMediaSelected(Uri uri, String mimeType) {
        switchMediaType(FileUtilsKt.getMimeTypeCategory(mimeType));
        processSingleUri(uri, 4);
    }

    /**
     * Wires listeners and one-time widgets. onCreate calls it before handleIntent, so the
     * listeners and progress dialog exist when the intent is applied.
     */
    public void init() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        new TextWatcherHelper().attachTo(mPostTitleEditText).attachTo(mPostDescriptionEditText).attachTo(mTargetEditText)
                .attachTo(mStopLossEditText).attachTo(mEntryPriceEditText).attachTo(mQuantityEditText)
                .setListener(new TextWatcherHelper.TextChangeListener() {
            // Before a deletion (after < count), a '#' just before the cursor is about to go, so
            // the count drops; reaching zero hides the warning. Backspace after a lone "#" takes
            // the count from 1 to 0.
            @Override
            public void beforeTextChanged2(EditText text, CharSequence sequence, int start, int count, int after) {
                int index = text.getSelectionStart() > 0 ? text.getSelectionStart() - 1 : 0;
                if (after < count && sequence.length() > 0 && sequence.charAt(index) == '#') {
                    if (--hashTagCount == 0) {
                        mCreatePostWarning.setVisibility(8);
                    }
                }
            }

            // After an insertion (before < count), a '#' just before the cursor raises the count
            // and shows the warning when no group is chosen. Inserting more than two characters
            // into the description at once switches it to wrap-content height.
            @Override
            public void onTextChanged2(EditText text, CharSequence sequence, int start, int before, int count) {
                int index = text.getSelectionStart() > 0 ? text.getSelectionStart() - 1 : 0;
                if (before < count && sequence.length() > 0 && sequence.charAt(index) == '#') {
                    hashTagCount++;
                    if (mCreatePostWarning.getVisibility() == 8 && noGroupSelected) {
                        mCreatePostWarning.setVisibility(0);
                    }
                }
                if (text.getId() == R.id.edit_text_post_description && count > 2) {
                    setDescriptionEditTextHeight(true);
                }
            }

            // Trade fields drop their own error and a DECIMALS banner, the title refreshes its
            // counter, and the description swaps suggestions and closes the drop-down when needed.
            @Override
            public void afterTextChanged2(EditText text, Editable editable) {
                switch (text.getId()) {
                    case R.id.edit_text_entry_price:
                        {
                            mEntryPriceTextInputLayout.setErrorEnabled(false);
                            mEntryPriceTextInputLayout.setHelperText(getString(R.string.label_entry_price_prompt));
                            if (mTradeErrorContainer.getTag() == ErrorType.DECIMALS) {
                                mTradeErrorContainer.setVisibility(8);
                            }
                            break;
                        }
                    case R.id.edit_text_post_description:
                        {
                            int selectionStart = text.getSelectionStart();
                            // Right after typing '@', the description switches to mention
                            // suggestions, and after '#' to hashtag suggestions; this happens only
                            // for view types 401 to 403 outside entity 5. The choice stays until
                            // the other symbol is typed.
                            if ((viewType == 401 || viewType == 402 || viewType == 403) && selectionStart > 0
                                    && postEntity.intValue() != 5) {
                                int index = selectionStart - 1;
                                if (editable.charAt(index) == '@') {
                                    if (mentionTokenizer == null) {
                                        mentionTokenizer = new MentionTokenizer();
                                    }
                                    if (searchAdapter == null) {
                                        searchAdapter = new SearchSuggestionAdapter2(text.getContext(), 2);
                                    }
                                    mPostDescriptionEditText.setTokenizer(mentionTokenizer);
                                    mPostDescriptionEditText.setAdapter(searchAdapter);
                                } else if (editable.charAt(index) == '#') {
                                    if (hashTagTokenizer == null) {
                                        hashTagTokenizer = new HashTagTokenizer();
                                    }
                                    if (tagSearchAdapter == null) {
                                        tagSearchAdapter = new SearchSuggestionAdapter2(text.getContext(), 4);
                                    }
                                    mPostDescriptionEditText.setTokenizer(hashTagTokenizer);
                                    mPostDescriptionEditText.setAdapter(tagSearchAdapter);
                                }
                            }
                            mCharacterCountTextView.setVisibility(8);
                            // The drop-down closes when the text becomes empty, or when it ends
                            // with a line break while the popup is open; otherwise it is left
                            // alone.
                            if (editable.length() != 0 && (!String.valueOf(editable.charAt(editable.length() - 1))
                                    .equals(System.getProperty("line.separator"))
                                    || !mPostDescriptionEditText.isPopupShowing())) {
                                break;
                            }
                            mPostDescriptionEditText.dismissDropDown();
                            break;
                        }
                    case R.id.edit_text_post_title:
                        {
                            // Shows the current title length against the limit of 100.
                            mCharacterCountTextView.setText(getResources()
                                    .getString(R.string.label_character_counter,
                                    Integer.valueOf(editable.length()), Integer.valueOf(100)));
                            mCharacterCountTextView.setVisibility(0);
                            break;
                        }
                    case R.id.edit_text_quantity:
                        mQuantityTextInputLayout.setErrorEnabled(false);
                        if (mTradeErrorContainer.getTag() == ErrorType.DECIMALS) {
                            mTradeErrorContainer.setVisibility(8);
                        }
                        break;
                    case R.id.edit_text_stop_loss:
                        mStopLossTextInputLayout.setErrorEnabled(false);
                        if (mTradeErrorContainer.getTag() == ErrorType.DECIMALS) {
                            mTradeErrorContainer.setVisibility(8);
                        }
                        break;
                    case R.id.edit_text_target:
                        mTargetTextInputLayout.setErrorEnabled(false);
                        if (mTradeErrorContainer.getTag() == ErrorType.DECIMALS) {
                            mTradeErrorContainer.setVisibility(8);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mPostTitleEditText.setOnFocusChangeListener(this);
        mPostDescriptionEditText.setOnFocusChangeListener(this);
        mTargetEditText.setOnFocusChangeListener(this);
        mStopLossEditText.setOnFocusChangeListener(this);
        mEntryPriceEditText.setOnFocusChangeListener(this);
        mQuantityEditText.setOnFocusChangeListener(this);
        mEntryPriceTextInputLayout.setOnFocusChangeListener(this);
        mPostTitleEditText.setMediaSelectionListener(this);
        mPostDescriptionEditText.setMediaSelectionListener(this);
        // Tooltip text needs API 26; older devices show the same hint as a toast on long press.
        if (Build.VERSION.SDK_INT >= 26) {
            mGalleryImageButton.setTooltipText(getString(R.string.toast_gallery_click));
        } else {
            mGalleryImageButton.setOnLongClickListener(this);
        }
        mBuyCardView.setCardClickListener(this);
        mSellCardView.setCardClickListener(this);
        // The warning's "know more" part becomes a link that opens the help page.
        mCreatePostWarning.setText(getString(R.string.label_create_post_hash_tag_warning,
                getString(R.string.label_button_know_more)));
        Link knowMoreLink = ViewHelper.getBuilderLink(this, getString(R.string.label_button_know_more), null,
                R.style.TextAppearance_Body_Accent);
        knowMoreLink.setOnClickListener(this::onKnowMoreClick);
        LinkBuilder.on(mCreatePostWarning).addLink(knowMoreLink).build();
        // Used by showAlertProgress and hideAlertProgress, which need it non-null.
        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_posting), false);
        // Ties the socket handler to this activity's lifecycle.
        ViewExtensionFunctionsKt.addLifecycleObservers(this, socketHandler);
    }

    /**
     * The group update is queued and runs now if the screen is resumed, otherwise on the next
     * onResume.
     */
    @Override
    public void showChannel(ChannelData data) {
        pendingActions.add(this::onGroupChanged);
        if (resumed) {
            runPendingActions();
        }
    }

    /**
     * Request 6 comes back from social authentication and fetches the auths again. Request 69 with
     * data carries a crop. On success the output replaces the image at cropPosition, or is
     * appended when cropPosition equals the list size: with two images, a crop at position 2
     * becomes the third. The error code shows a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 6) {
            presenter.fetchSocialAuths();
        } else if (requestCode == 69 && intent != null) {
            if (resultCode == -1) {
                updateGalleryButtonState();
                Uri output = UCrop.getOutput(intent);
                if (output != null) {
                    if (cropPosition != -1) {
                        if (cropPosition < selectedUris.size()) {
                            selectedUris.remove(cropPosition);
                        }
                        selectedUris.add(cropPosition, output);
                        showCarouselImage(cropPosition);
                        mCarouselContainer.setVisibility(0);
                    }
                }
            } else if (resultCode == 96) {
                Logger.error(UCrop.getError(intent), "Crop Image Error!");
                toastHelper.showToast(getString(R.string.toast_oops_message));
            }
        }
    }

    /**
     * Opens instrument search for the trade form.
     */
    @OnClick(R.id.select_instrument_text_view)
    public void onAddInstrumentClick() {
        startActivity(SearchActivityV2.newIntent(this,
                new SearchType.SearchInstrumentTab(270, SearchScreens.CREATE_TRADE_INSTRUMENT_SEARCH, new Bundle(),
                null, null, false, false, getString(R.string.label_search), null)));
    }

    /**
     * Popup of attachment types; prepareAttachmentMenu sets each item's visibility before the
     * popup shows.
     */
    @OnClick(R.id.image_button_attachment)
    public void onAttachmentButtonClick() {
        PopupMenu popupMenu = new PopupMenu(this, mAttachmentButton);
        popupMenu.getMenuInflater().inflate(R.menu.menu_create_post_attachment, popupMenu.getMenu());
        prepareAttachmentMenu(popupMenu.getMenu());
        popupMenu.setForceShowIcon(true);
        popupMenu.setOnMenuItemClickListener(this::onPopupMenuItemClick);
        popupMenu.show();
    }

    /**
     * Opens the full-screen viewer at the tapped slot over all local images. Draft images shown
     * from URLs are not in selectedUris, so with only those nothing opens.
     */
    @OnClick({R.id.image_attach_1, R.id.image_attach_2, R.id.image_attach_3, R.id.image_attach_4})
    public void onCarouselImageClick(View view) {
        ArrayList<String> urls = new ArrayList<>(4);
        for (Uri uri : selectedUris) {
            urls.add(uri.toString());
        }
        int position = 0;
        switch (view.getId()) {
            case R.id.image_attach_2:
                position = 1;
                break;
            case R.id.image_attach_3:
                position = 2;
                break;
            case R.id.image_attach_4:
                position = 3;
                break;
            default:
                break;
        }
        if (!urls.isEmpty()) {
            startActivity(FullScreenImageActivity.newIntentForImages(this, urls, position));
        }
    }

    /**
     * Order matters: injection comes before any injected field is used, setView and start before
     * handleIntent calls the presenter, tooltip state before setupViewType may show a tooltip, and
     * init before handleIntent fills the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        presenter.setView(this);
        presenter.start();
        initTooltipState();
        ViewExtensionFunctionsKt.addLifecycleObservers(this, fileUtil);
        init();
        initCompositeDisposable();
        handleIntent(null);
    }

    /**
     * Submit reads "post now" for 401 outside entity 5, "update" for 403 and "submit" otherwise.
     * The free switch shows only for view type 400 with a service owner.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_create_post, menu);
        submitMenuItem = menu.findItem(R.id.menu_item_submit);
        ((MaterialAnimatedSwitch) ((LinearLayout) menu.findItem(R.id.menu_item_free).getActionView())
                .findViewById(R.id.switch_material_item)).setOnCheckedChangeListener(this);
        menu.findItem(R.id.menu_item_free).setVisible(viewType == 400 && isServiceOwner);
        if (viewType == 401 && postEntity.intValue() != 5) {
            menu.findItem(R.id.menu_item_submit).setTitle(getString(R.string.menu_item_post_now));
        } else if (viewType == 403) {
            menu.findItem(R.id.menu_item_submit).setTitle(getString(R.string.menu_item_label_update));
        } else {
            menu.findItem(R.id.menu_item_submit).setTitle(getString(R.string.menu_item_label_submit));
        }
        return true;
    }

    /**
     * The edit icon in slot n crops selectedUris[n] and stores n in cropPosition; a slot past the
     * end of the list does nothing.
     */
    @OnClick({R.id.image_edit_icon_1, R.id.image_edit_icon_2, R.id.image_edit_icon_3, R.id.image_edit_icon_4})
    public void onCropImageAttachClick(View view) {
        int position;
        switch (view.getId()) {
            case R.id.image_edit_icon_2:
                position = 1;
                break;
            case R.id.image_edit_icon_3:
                position = 2;
                break;
            case R.id.image_edit_icon_4:
                position = 3;
                break;
            default:
                position = 0;
                break;
        }
        if (selectedUris.size() > position) {
            Uri uri = selectedUris.get(position);
            cropPosition = position;
            Logger.debug("Uri authority of image at position: %d is %s", position, uri.getAuthority());
            cropImage(uri);
        }
    }

    /**
     * Clears all media, not just the image, and sets the description to wrap-content height.
     */
    @OnClick(R.id.image_delete_image)
    public void onDeleteImageClick() {
        clearMedia();
        setDescriptionEditTextHeight(true);
    }

    /**
     * Clears media and sets the description back to the fixed height from
     * setDescriptionEditTextHeight.
     */
    @OnClick(R.id.image_delete_pdf)
    public void onDeletePdf() {
        clearMedia();
        setDescriptionEditTextHeight(false);
    }

    /**
     * Drops the quote. In view type 400 the title field comes back empty and focused, since a
     * title is needed again.
     */
    @OnClick(R.id.quote_close_image_view)
    public void onDeleteQuoteClick() {
        quotedPostId = null;
        mQuoteContainer.setVisibility(8);
        if (viewType == 400) {
            mPostTitleEditText.setText("");
            mPostTitleEditText.requestFocus();
            mPostTitleContainer.setVisibility(0);
        }
    }

    @OnClick(R.id.image_delete_video)
    public void onDeleteVideoClick() {
        clearMedia();
        setDescriptionEditTextHeight(false);
    }

    /**
     * Disposes subscriptions and the presenter, then dismisses any dialog still showing so none
     * outlives the activity.
     */
    @Override
    protected void onDestroy() {
        DisposableUtils.dispose(compositeDisposable);
        presenter.dispose();
        AppCompatDialog dialog = alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ProgressDialog progress = progressDialog;
        if (progress != null) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Crops the first selected image.
     */
    @OnClick(R.id.image_edit_image)
    public void onEditImageClick() {
        if (!selectedUris.isEmpty()) {
            cropImage(selectedUris.get(0));
        }
    }

    /**
     * Hides the keyboard, wires the emoji and dismiss callbacks, and shows the sheet 200 ms later
     * on the main looper.
     */
    @OnClick(R.id.image_button_emoji)
    public void onEmojiButtonClick() {
        viewHelper.hideKeyboard(mPostDescriptionEditText);
        ContainerBottomSheet sheet = ContainerBottomSheet.create(new ContainerBottomSheetScreens.EmojiSelection());
        Function1<EmojiSelection, Unit> emojiListener = this::onEmojiAction;
        Function1<BaseBottomSheetDialogFragment.BottomSheetListenerActions, Unit> sheetListener =
                this::onBottomSheetAction;
        sheet.setEmojiSelectionListener(emojiListener);
        sheet.setBottomSheetListener(sheetListener);
        new Handler(Looper.getMainLooper()).postDelayed(() -> showEmojiSheet(sheet), 200L);
    }

    /**
     * A result loads its trade options; null returns the screen to entity 1 and rebuilds it.
     */
    @Override
    public void onFinishSearch(SearchData data) {
        if (data != null) {
            presenter.fetchTradeOptions(data.getSource().getInstrumentId());
        } else {
            postEntity = 1;
            setupPostEntity();
        }
    }

    /**
     * Title focus shows the counter, and any other focus change hides it. Trade fields open the
     * keyboard. Entry price shows its prompt while focused without an error message, and a blank
     * helper text otherwise.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (mCharacterCountTextView != null) {
            if (hasFocus && view.getId() == R.id.edit_text_post_title && mPostTitleEditText.getText() != null) {
                mCharacterCountTextView.setText(getResources()
                        .getString(R.string.label_character_counter,
                        Integer.valueOf(mPostTitleEditText.getText().length()), Integer.valueOf(100)));
                mCharacterCountTextView.setVisibility(0);
            } else {
                mCharacterCountTextView.setVisibility(8);
            }
        }
        if ((view.getId() == R.id.edit_text_stop_loss
                || view.getId() == R.id.edit_text_target
                || view.getId() == R.id.edit_text_entry_price
                || view.getId() == R.id.edit_text_quantity) && hasFocus) {
            viewHelper.showKeyboard(view);
        }
        if (mEntryPriceTextInputLayout != null && view.getId() == R.id.edit_text_entry_price) {
            if (hasFocus && (!mEntryPriceTextInputLayout.isErrorEnabled()
                    || mEntryPriceTextInputLayout.isErrorEnabled() && mEntryPriceTextInputLayout.getError() == null)) {
                mEntryPriceTextInputLayout.setHelperText(getString(R.string.label_entry_price_prompt));
            } else {
                mEntryPriceTextInputLayout.setHelperText(" ");
            }
        }
    }

    /**
     * Only in the trade form does a toolbar tap open the user's margins screen.
     */
    @OnClick(R.id.tool_bar)
    public void onFundsClick() {
        if (viewType == 401 && postEntity.intValue() == 5) {
            startActivity(MarginsActivity.newIntent(this, Integer.valueOf(preferences.getUserId()),
                    preferences.getUserName(), 180));
        }
    }

    /**
     * When changing a type-2 post only one image can be picked; all other cases use the
     * multi-image picker.
     */
    @OnClick(R.id.image_button_gallery)
    public void onGalleryButtonClick() {
        Bundle bundle = new Bundle();
        bundle.putString("origin", "create_post");
        bundle.putString("item_variant", "gallery_click");
        if (viewType == 403 && postData.type() == 2) {
            singleContentLauncher.launch("image/*");
        } else {
            multipleImagesLauncher.launch("image/*");
        }
    }

    /**
     * Logs the tap and shows the rules sheet; nothing happens without a channel.
     */
    @OnClick(R.id.group_rules_holder)
    public void onGroupRulesClick() {
        if (presenter.getChannel() != null) {
            Bundle bundle = AnalyticsTracker.getGroupBundle(presenter.getChannel());
            analyticsTracker.trackEvents(AnalyticsData.FirebaseEvent.create("club_rules_click", bundle), null,
                    AnalyticsData.AmplitudeEvent.create("club_rules_click", bundle));
            showCreatePostBottomSheet(new CreatePostBottomSheetScreens.GroupRules(presenter.getChannel()));
        }
    }

    /**
     * The group stays fixed in view type 403.
     */
    @OnClick(R.id.community_name_text_view)
    public void onGroupSelectorClick() {
        if (viewType == 403) {
            toastHelper.showToast(getString(R.string.toast_cant_change_club));
        } else {
            startActivity(ContainerActivity.createIntent(this,
                    ContainerActivityScreens.ContainerGroupListFragment.INSTANCE));
        }
    }

    /**
     * Logs the search term when a suggestion with a non-empty query is tapped, reading only the
     * mention adapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (searchAdapter.getItem(position) != null && !TextUtils.isEmpty(searchAdapter.getQuery())) {
            Bundle bundle = new Bundle();
            bundle.putString("search_term", searchAdapter.getQuery());
            bundle.putString("origin", "create_post");
            bundle.putString("content_type", "user");
            analyticsTracker.trackFirebaseAndAnalyticsEvents(AnalyticsData.FirebaseEvent.create("search", bundle),
                    AnalyticsData.AnalyticsEvent.createWithLabel("create_post", "search_query",
                    searchAdapter.getQuery()));
        }
    }

    /**
     * Returns true so the long press is consumed.
     */
    @Override
    public boolean onLongClick(View view) {
        if (view.getId() == R.id.image_button_gallery) {
            toastHelper.showToast(getString(R.string.toast_gallery_click), 17, 0);
        }
        return true;
    }

    /**
     * A reused instance applies the new intent on top of its current state.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Home acts as back. Submit runs the checks for the current view type, and then submits, shows
     * the chart dialog, or stops after an error message. It returns true in every case except a
     * missing quote.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId != android.R.id.home) {
            if (itemId != R.id.menu_item_submit) {
                return super.onOptionsItemSelected(item);
            }
            viewHelper.hideKeyboard(getCurrentFocus());
            switch (viewType) {
                case 401:
                    {
                        // Entity 4 needs media: a post with no images and no PDF is refused.
                        if (postEntity.intValue() == 4 && pdfFile == null && selectedUris.isEmpty()) {
                            toastHelper.showToast(getString(R.string.toast_empty_chart));
                            return true;
                        }
                        // Other entities except 5 need text or media.
                        if (postEntity.intValue() != 5
                                && TextUtils.isEmpty(mPostDescriptionEditText.getText().toString().trim())
                                && pdfFile == null && selectedUris.isEmpty()) {
                            toastHelper.showToast(getString(R.string.toast_empty_description));
                            return true;
                        }
                        // Trade checks run in order: instrument, quote, buy or sell, target and
                        // stop-loss format, quantity, time frame, then validateTrade.
                        if (postEntity.intValue() == 5) {
                            if (instrumentData == null) {
                                showTradeError(getString(R.string.toast_select_stock_instrument),
                                        ErrorType.NA_INSTRUMENT);
                                return true;
                            }
                            if (stockQuote == null) {
                                showTradeError(getString(R.string.toast_quote_error), ErrorType.NA_QUOTE);
                                return false;
                            }
                            if (tradeType == 0) {
                                toastHelper.showToast(getString(R.string.toast_Radio_buy_sell));
                                return true;
                            }
                            if (!TextUtils.isEmpty(mTargetEditText.getText().toString())
                                    && !NumberUtils.isValidDecimal(mTargetEditText.getText())) {
                                mTargetEditText.requestFocus();
                                mTargetTextInputLayout.setErrorEnabled(true);
                                mTargetTextInputLayout.setError(getString(R.string.label_error_enter_target));
                                return true;
                            }
                            if (!TextUtils.isEmpty(mStopLossEditText.getText().toString())
                                    && !NumberUtils.isValidDecimal(mStopLossEditText.getText())) {
                                mStopLossEditText.requestFocus();
                                mStopLossTextInputLayout.setErrorEnabled(true);
                                mStopLossTextInputLayout.setError(getString(R.string.label_error_enter_stop));
                                return true;
                            }
                            if (!NumberUtils.isValidInteger(mQuantityEditText.getText())) {
                                mQuantityEditText.requestFocus();
                                mQuantityTextInputLayout.setErrorEnabled(true);
                                mQuantityTextInputLayout.setError(getString(R.string.label_error_enter_quantity));
                                return true;
                            }
                            if (!isTimeFrameSelected) {
                                return true;
                            }
                            if (!validateTrade()) {
                                return true;
                            }
                        }
                        // Submits at once unless image media is present, the dialog has not been
                        // shown yet and this is not entity 5. A first submit with gallery images
                        // shows the dialog, and its answer then submits.
                        if (mediaType != 1 && mediaType != 5 || chartConfirmationShown || postEntity.intValue() == 5
                                || selectedUris.isEmpty() && pdfFile == null) {
                            // postType is 7 only when pdfFile is set and mediaType is 3, otherwise
                            // 10.
                            postType = pdfFile == null || mediaType != 3 ? 10 : 7;
                            submitPost();
                            break;
                        }
                        showChartConfirmationDialog();
                        chartConfirmationShown = true;
                        break;
                    }
                // View type 402 needs text or media.
                case 402:
                    if (TextUtils.isEmpty(mPostDescriptionEditText.getText().toString().trim()) && pdfFile == null
                            && selectedUris.isEmpty()) {
                        toastHelper.showToast(getString(R.string.toast_empty_description));
                        return true;
                    }
                    submitPost();
                    break;
                // A post being changed may keep only its old blocks: with no text and no new
                // media, existing draftBlocks still allow submit.
                case 403:
                    {
                        if (postEntity.intValue() != 5
                                && TextUtils.isEmpty(mPostDescriptionEditText.getText().toString().trim())
                                && pdfFile == null && selectedUris.isEmpty()) {
                            List<TotalBlockData> blocks = draftBlocks;
                            if (blocks == null || blocks.isEmpty()) {
                                toastHelper.showToast(getString(R.string.toast_empty_description));
                                return true;
                            }
                        }
                        if (mediaType != 1 && mediaType != 5 || chartConfirmationShown || postEntity.intValue() == 5
                                || selectedUris.isEmpty() && pdfFile == null) {
                            postType = pdfFile == null || mediaType != 3 ? 10 : 7;
                            submitPost();
                            break;
                        }
                        showChartConfirmationDialog();
                        chartConfirmationShown = true;
                        break;
                    }
                // View type 400 and unknown types need a title unless a post is quoted, and also
                // need text or media.
                default:
                    if (quotedPostId == null && TextUtils.isEmpty(mPostTitleEditText.getText().toString().trim())) {
                        toastHelper.showToast(getString(R.string.toast_empty_title));
                        return true;
                    }
                    if (TextUtils.isEmpty(mPostDescriptionEditText.getText().toString().trim()) && pdfFile == null
                            && selectedUris.isEmpty()) {
                        toastHelper.showToast(getString(R.string.toast_empty_description));
                        return true;
                    }
                    submitPost();
                    break;
            }
            return true;
        }
        onBackPressed();
        return true;
    }

    /**
     * Stops quote polling for a tradable instrument; onResume starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        TradeOptionsDataWrapper wrapper = tradeOptionsWrapper;
        if (wrapper != null && wrapper.isTradable()) {
            presenter.stopPolling();
        }
        viewHelper.hideKeyboard(getCurrentFocus());
    }

    /**
     * Logs the tap with group and role when known, then shows the pro club sheet.
     */
    @OnClick(R.id.pro_club_learn_more_text_view)
    public void onProClubLearnMoreClick() {
        Bundle bundle = new Bundle();
        if (presenter.getChannel() != null) {
            bundle = AnalyticsTracker.getGroupBundle(presenter.getChannel());
        }
        if (presenter.getChannelOn() != null && presenter.getChannelOn().activeCount() != null) {
            bundle.putInt("user_role", presenter.getChannelOn().activeCount());
        }
        analyticsTracker.trackFirebaseAndAmplitudeEvents(
                AnalyticsData.FirebaseEvent.create("pro_club_learn_more_click", bundle),
                AnalyticsData.AmplitudeEvent.create("pro_club_learn_more_click", bundle));
        viewHelper.hideKeyboard(mProClubLearnMoreTextView);
        showCreatePostBottomSheet(CreatePostBottomSheetScreens.AboutProClub.INSTANCE);
    }

    /**
     * Removes the image in one slot. When draft blocks are loaded, all media is cleared first, so
     * draft images go together.
     */
    @OnClick({R.id.image_delete_icon_1, R.id.image_delete_icon_2, R.id.image_delete_icon_3,
            R.id.image_delete_icon_4})
    public void onRemoveImageAttachClick(View view) {
        int position = 0;
        switch (view.getId()) {
            case R.id.image_delete_icon_2:
                position = 1;
                break;
            case R.id.image_delete_icon_3:
                position = 2;
                break;
            case R.id.image_delete_icon_4:
                position = 3;
                break;
            default:
                break;
        }
        if (draftBlocks != null) {
            clearMedia();
        }
        if (selectedUris.size() > position) {
            selectedUris.remove(position);
        }
        refreshCarousel();
    }

    /**
     * Reads the saved instrument before the base class restores view state.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            instrumentData = (ChannelData) Parcels.unwrap(savedInstanceState.getParcelable("EXTRA_INSTRUMENT_DATA"));
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Marks the screen resumed, restarts polling for a tradable instrument, logs the screen view,
     * then runs queued presenter work.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (isFirstResume) {
            isFirstResume = false;
        }
        TradeOptionsDataWrapper wrapper = tradeOptionsWrapper;
        if (wrapper != null && wrapper.isTradable()) {
            presenter.startPolling(instrumentData.getId());
        }
        trackScreen();
        runPendingActions();
    }

    /**
     * Saves only the instrument; the rest is rebuilt from the intent in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ChannelData instrument = instrumentData;
        if (instrument != null) {
            outState.putParcelable("EXTRA_INSTRUMENT_DATA", Parcels.wrap(instrument));
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Toggles the extra trade fields and swaps the label and chevron.
     */
    @OnClick(R.id.show_more_text_view)
    public void onShowMoreClick() {
        if (mExpandTradeOptionContainer.getVisibility() == 0) {
            mExpandTradeOptionContainer.setVisibility(8);
            TextView showMoreTextView = mShowMoreTextView;
            showMoreTextView.setText(showMoreTextView.getContext().getResources()
                    .getString(R.string.label_show_more_text));
            mShowMoreTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_action_chevron_down_24dp, 0);
        } else {
            mExpandTradeOptionContainer.setVisibility(0);
            TextView showMoreTextView = mShowMoreTextView;
            showMoreTextView.setText(showMoreTextView.getContext().getResources()
                    .getString(R.string.label_show_less_text));
            mShowMoreTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_action_chevron_up_24dp, 0);
        }
    }

    /**
     * With auths loaded, hides the keyboard and opens the sheet 50 ms later; otherwise only
     * fetches the auths.
     */
    @OnClick(R.id.instrument_frame)
    public void onSocialShare() {
        if (presenter.getSocialAuths() != null) {
            viewHelper.hideKeyboard(mShareContainer);
            mShareContainer.postDelayed(this::openSocialShareSheet, 50L);
        } else {
            presenter.fetchSocialAuths();
        }
    }

    /**
     * Stores the quote, clears a NA_QUOTE banner and shows the price with its server time.
     */
    @Override
    public void showStockQuote(StockQuoteData data) {
        stockQuote = data;
        if (mTradeErrorContainer.getTag() == ErrorType.NA_QUOTE) {
            mTradeErrorContainer.setVisibility(8);
        }
        mInstrumentPriceTextView.setText(formatCurrentPrice(data.previousClose(), data.serverTime()));
        mInstrumentPriceTextView.setVisibility(0);
    }

    /**
     * Opens the create-post sheet unless one with this tag is already attached, and routes its
     * social actions to onSocialShareAction.
     */
    public void showCreatePostBottomSheet(CreatePostBottomSheetScreens screens) {
        if (getSupportFragmentManager().findFragmentByTag("CREATE_POST_BOTTOM_SHEET_TAG") == null) {
            CreatePostBottomSheet sheet = CreatePostBottomSheet.newInstance(screens);
            sheet.setSocialShareActionCallback(this::onSocialShareAction);
            sheet.show(getSupportFragmentManager(), "CREATE_POST_BOTTOM_SHEET_TAG");
        }
    }

    /**
     * Applies trade options for an instrument; the quote is stored even when the instrument is
     * missing. Switching instruments clears the time frame and price and unsubscribes the old id.
     * A server message shows as a banner. A tradable instrument starts polling and socket updates
     * and preselects the first time frame. Otherwise an error banner appears.
     */
    @Override
    public void showTradeOptions(TradeOptionsDataWrapper wrapper) {
        StockQuoteData quote = wrapper.getQuote();
        stockQuote = quote;
        if (wrapper.getInstrument() == null) {
            return;
        }
        ChannelData previousInstrument = instrumentData;
        String empty = "";
        if (previousInstrument != null && wrapper.getInstrument().getId() != instrumentData.getId()) {
            timeFrameId = null;
            mInstrumentPriceTextView.setVisibility(8);
            isTimeFrameSelected = false;
            mTimeFrameEditText.setText("");
            socketHandler.unsubscribeInstrument(instrumentData.getId());
        }
        mTradeErrorContainer.setVisibility(8);
        ChannelData instrument = instrumentData = wrapper.getInstrument();
        presenter.setSelectedChannel(instrument);
        presenter.stopPolling();
        // Quantity starts at one lot, or empty without a lot size.
        mQuantityEditText.setText(instrumentData.getLotSize() != null
                ? String.valueOf(instrumentData.getLotSize()) : empty);
        String name = instrumentData.getName();
        mInstrumentNameText.setText(name);
        if (!TextUtils.isEmpty(instrumentData.getImgUrl())) {
            ImageLoader.getRequestManagerFromContext(mCommunityIconImageView.getContext().getApplicationContext())
                    .load(instrumentData.getImgUrl())
                    .placeholder(R.color.color_img_bg_primary).circleCrop()
                    .error(R.color.color_img_bg_primary).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mCommunityIconImageView);
        } else {
            // Without an image, a round letter avatar is drawn from the first character of the
            // name, with a color derived from the name; an empty name uses a fixed fallback name.
            if (name == null || name.isEmpty()) {
                name = "Sam Taylor";
            }
            TextDrawable avatar = TextDrawable.builder().beginConfig().textColor(-1)
                    .width(NumberUtils.dpToPx(CreatePostActivity.this, mCommunityIconImageView.getResources()
                    .getDimensionPixelSize(R.dimen.community_icon_size)))
                    .height(NumberUtils.dpToPx(CreatePostActivity.this, mCommunityIconImageView.getResources()
                    .getDimensionPixelSize(R.dimen.community_icon_size))).bold().useFont(Typeface.DEFAULT)
                    .toUpperCase().endConfig()
                    .buildRound(name.substring(0, 1), ColorPalette.Companion.getMaterial().getColor(name));
            mCommunityIconImageView.setImageDrawable(avatar);
        }
        mSelectedInstrumentContainer.setVisibility(0);
        mSearchInstrumentTextView.setVisibility(8);
        if (wrapper.getMessage() != null && !wrapper.getMessage().isEmpty()) {
            showTradeError(wrapper.getMessage(), null);
        } else if (wrapper.isTradable()) {
            tradeOptionsWrapper = wrapper;
            presenter.startPolling(instrumentData.getId());
            socketHandler.subscribeInstrument(instrumentData.getId());
            List<TimeFrameOptionData> options = tradeOptionsWrapper.getTimeframeOptions();
            if (!options.isEmpty()) {
                onTimeFrameSelected(options.get(0));
            }
            if (quote != null && quote.serverTime() != null) {
                mInstrumentPriceTextView.setText(formatCurrentPrice(quote.previousClose(), quote.serverTime()));
                mInstrumentPriceTextView.setVisibility(0);
            } else {
                showTradeError(getString(R.string.label_text_instrument_options_error), ErrorType.NA_TIME_FRAME);
            }
        } else {
            showTradeError(getString(R.string.label_text_trade_create_error), ErrorType.NA_TIME_FRAME);
        }
    }

    /**
     * Replaces the trade title with the available margin when data arrives.
     */
    @Override
    public void showPortfolio(PortfolioData data) {
        if (getSupportActionBar() != null && data != null) {
            getSupportActionBar().setTitle(NumberFormat.getCurrencyInstance(Constants.CURRENCY_LOCALE)
                    .format(data.getMarginAvailable()));
            getSupportActionBar().setSubtitle(getString(R.string.label_text_funds_available));
        }
    }

    /**
     * Opens the time-frame sheet for a tradable instrument that has options. Without an instrument
     * a banner asks for one; for a non-tradable instrument nothing happens.
     */
    @OnClick(R.id.post_tag)
    public void selectTimeFrame() {
        if (instrumentData == null) {
            showTradeError(getString(R.string.toast_add_instrument), ErrorType.NA_INSTRUMENT);
            return;
        }
        TradeOptionsDataWrapper wrapper = tradeOptionsWrapper;
        if (wrapper != null && wrapper.isTradable()) {
            TradeOptionsDataWrapper options = tradeOptionsWrapper;
            if (options != null) {
                if (options.getTimeframeOptions().size() > 0) {
                    buildTimeFrameSheet(tradeOptionsWrapper);
                    tradeOptionsSheet.show();
                } else {
                    showTradeError(getString(R.string.label_text_trade_options_zero), ErrorType.NA_TIME_FRAME);
                }
            } else {
                showTradeError(getString(R.string.label_text_trade_options_error), ErrorType.NA_TIME_FRAME);
            }
        }
    }

    /**
     * Details of the post being changed: stores the post, sets the channel from it and rebuilds
     * the layout.
     */
    @Override
    public void showPostDetails(PostData data) {
        postData = data;
        presenter.setChannel(ChannelData.fromPost(data));
        setupViewType();
    }

    /**
     * Applies a time frame. It closes the sheet, stores the type id, shows the label followed by
     * validity text in the secondary color, and clears a NA_TIME_FRAME banner. An option without a
     * label is ignored.
     */
    public void onTimeFrameSelected(TimeFrameOptionData data) {
        AppCompatDialog sheet = tradeOptionsSheet;
        if (sheet != null) {
            sheet.dismiss();
        }
        if (data.label() != null) {
            timeFrameId = data.timeFrameType();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(data.label());
            SpannableExtensionsKt.appendWithSpans(builder,
                    getString(R.string.label_text_time_frame_description,
                    getValidityText(data.label(), data.timeFrame())), 33,
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_text_secondary)));
            mTimeFrameEditText.setText(builder);
            isTimeFrameSelected = true;
            if (mTradeErrorContainer.getTag() == ErrorType.NA_TIME_FRAME) {
                mTradeErrorContainer.setVisibility(8);
            }
        }
    }

    /**
     * true gives wrap-content height; false gives half the stored display height minus 96 dp, e.g.
     * 2000 px at density 3 becomes 1000 − 288 = 712 px. Failures are logged and sent to
     * Crashlytics instead of crashing.
     */
    public void setDescriptionEditTextHeight(boolean wrapContent) {
        try {
            ViewGroup.LayoutParams layoutParams = mPostDescriptionEditText.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = !wrapContent
                    ? Math.round(preferences.getDisplayMetricsHeight() / 2)
                    - Math.round(getResources().getDisplayMetrics().density * 96.0F) : -2;
            mPostDescriptionEditText.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Logger.logException(e);
            FirebaseCrashlytics.getInstance().log("E/CreatePostActivity: Crashed - setDescriptionEditTextHeight");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Variant with subtype 0, service owner true and no tracker bundle.
     */
    public static Intent buildEditPostIntent(Context context, int viewType, int channelId, PostData postData,
            String postTitle, int postEntity, String forumHashTag, int tradeType) {
        return buildPostIntent(context, viewType, channelId, 0, postData, postTitle, postEntity, forumHashTag,
                tradeType, true, null);
    }

    /**
     * Variant with trade type 0 and service owner true that keeps the tracker bundle.
     */
    public static Intent buildTrackedPostIntent(Context context, int viewType, int channelId, PostData postData,
            String postTitle, int postEntity, String forumHashTag, Bundle trackerBundle) {
        return buildPostIntent(context, viewType, channelId, 0, postData, postTitle, postEntity, forumHashTag, 0,
                true, trackerBundle);
    }

    /**
     * Opens the attachment's URL.
     */
    private void onAttachmentClick(PostAttachmentData data, View view) {
        UrlOpener.open(this, Uri.parse(data.getUrl()));
    }

    /**
     * Discarding takes the same route as after a post; with no createdPost, the fallback screens
     * are used.
     */
    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        navigateAfterPost();
    }

    private static void onDiscardCancelled(DialogInterface dialog, int which) {}

    private void onTimeFrameOptionClick(TimeFrameOptionData data, View view) {
        onTimeFrameSelected(data);
    }

    /**
     * Shows the attachment list only when it has entries.
     */
    private void updateAttachmentsVisibility() {
        mAttachmentsContainer.setVisibility(attachments.size() > 0 ? 0 : 8);
    }

    /**
     * The gallery button is disabled once four images are selected.
     */
    private void updateGalleryButtonState() {
        mGalleryImageButton.setEnabled(selectedUris.size() < 4);
    }

    /**
     * Returns true to consume the menu click.
     */
    private boolean onPopupMenuItemClick(MenuItem item) {
        onAttachmentMenuItemSelected(item.getItemId());
        return true;
    }

    /**
     * Shows the emoji sheet once under its own fixed tag.
     */
    private void showEmojiSheet(ContainerBottomSheet sheet) {
        showBottomSheetOnce("EmojiSelectionScreen", sheet);
    }

    private static void onFacebookCancel(DialogInterface dialog, int which) {}

    private void onFacebookProceed(DialogInterface dialog, int which) {
        startSocialAuth("FB");
    }

    /**
     * The Telegram dialog's OK only dismisses it.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Analytics origin by view type: 400 is the service post, 403 the edit, and every other value
     * the forum post.
     */
    private String getScreenOrigin() {
        if (viewType != 400) {
            if (viewType != 403) {
                return "sv_create_forum_post";
            }
            return "sv_edit_post";
        }
        return "sv_create_service_post";
    }

    /**
     * PDF picker; onSingleContentPicked handles the result.
     */
    private void pickPdf() {
        singleContentLauncher.launch("application/pdf");
    }

    /**
     * Publisher type 1, 2 or 3 maps to service, community or user; anything else is "undefined".
     */
    private String getItemCategory(int publisherType) {
        if (publisherType != 1) {
            if (publisherType != 2) {
                if (publisherType != 3) {
                    return "undefined";
                }
                return "user";
            }
            return "community";
        }
        return "service";
    }

    /**
     * Same publisher mapping, as post variant names.
     */
    private String getItemVariant(int publisherType) {
        if (publisherType != 1) {
            if (publisherType != 2) {
                if (publisherType != 3) {
                    return "undefined";
                }
                return "profile_post";
            }
            return "community_post";
        }
        return "channel_post";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_post;
    }

    /**
     * No extra is mandatory; handleIntent supplies defaults.
     */
    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    /**
     * Search results take the same path as the search sheet.
     */
    @Override
    public void showSearchResults(SearchData data) {
        onFinishSearch(data);
    }

    @Override
    public void hideAlertProgress() {
        progressDialog.dismiss();
    }

    /**
     * Does not call super, so back never closes the screen directly; handleBackPress may ask
     * first.
     */
    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Tapping a trade field opens the keyboard even when the field already has focus.
     */
    @OnClick({R.id.edit_text_entry_price, R.id.edit_text_target, R.id.edit_text_stop_loss,
            R.id.edit_text_quantity})
    public void onClick(View view) {
        viewHelper.showKeyboard(view);
    }

    /**
     * Tapping empty space gives the keyboard back to the description.
     */
    @OnClick(R.id.view_empty_space)
    public void onEmptyViewClick() {
        viewHelper.showKeyboard(mPostDescriptionEditText);
    }

    /**
     * Opens the PDF viewer with the shown name, the size text and pdfFile.
     */
    @OnClick(R.id.attach_pdf_container)
    public void onPdfClick() {
        startActivity(PdfRenderActivity.createIntent(this, mPdfFileNameTextView.getText().toString(),
                mPdfSizeTextView.getText().toString(), pdfFile));
    }

    @OnClick(R.id.audio_video_player_frame)
    public void onPlayMediaClick() {}

    /**
     * Opens the help page for the trade log intro text.
     */
    @OnClick(R.id.log_trade_intro_text)
    public void onTradeLogIntroLinkClick() {
        UrlOpener.open(this, Uri.parse("https://help.example/knowledgebase/why-log-your-trades/"));
    }

    @Override
    public void showAlertProgress() {
        progressDialog.show();
    }

    /**
     * Passes the error response to the toast helper.
     */
    @Override
    public void showError(ErrorResponse error) {
        toastHelper.handleResponse(error);
    }
}
