/*
 * Plays one media URL taken from the launching intent in an ExoPlayer view, building a DASH,
 * SmoothStreaming, HLS or progressive source from that URL, and adds a track settings dialog,
 * debug text and, for audio, fixed artwork. Intent extras are read in onCreate and again in
 * onNewIntent, which first releases the current player. initializePlayer builds the player and
 * releasePlayer tears it down; which lifecycle pair calls them depends on the SDK level. Resume
 * state (track selector parameters, play-when-ready, window index, position) lives in fields that
 * releasePlayer and onSaveInstanceState refresh from the player and that initializePlayer applies
 * on the next build. An inner listener handles player errors: it restarts at the live edge, keeps
 * the resume position, or offers a reset dialog when the response code is 403.
 */
package in.melvivan.one.ui.util.exoplayer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;

import com.bumptech.glide.request.target.Target;

import in.melvivan.data.api.model.PostData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.R;
import in.melvivan.one.ui.BaseActivity;
import in.melvivan.one.ui.MainActivity;
import in.melvivan.one.util.ToastHelper;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import javax.inject.Inject;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * An activity that plays audio and video posts with ExoPlayer.
 */
public class ExoPlayerActivity extends BaseActivity
    implements View.OnClickListener, PlayerControlView.VisibilityListener {

  /**
   * newIntent never sets this extra. Without it, adTagUriString stays null.
   */
  public static final String EXTRA_VIDEO_DASH_URL =
      "in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity.EXTRA_VIDEO_DASH_URL";
  /**
   * Read into adTagUriString in onCreate and onNewIntent. When it is present and differs from the
   * stored adTagUri, initializePlayer releases any ads loader and records the new Uri.
   */
  public static final String EXTRA_AD_TAG_URI =
      "in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity.EXTRA_AD_TAG_URI";
  /**
   * Media type code. 2 selects audio artwork and the audio label, and 3 the video label. A missing
   * extra reads as 0, which getMediaTypeLabel treats as audio and video.
   */
  public static final String EXTRA_MEDIA_TYPE =
      "in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity.EXTRA_MEDIA_TYPE";
  /**
   * Optional PostData parcelable. When it is absent, postData is null and onResume reports the
   * screen as a preview.
   */
  public static final String EXTRA_POST_DATA =
      "in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity.EXTRA_POST_DATA";

  /**
   * Clicks on this view reach onClick but match neither branch there.
   */
  @BindView(R.id.layout_parent) FrameLayout mParentView;
  /**
   * Shown and hidden together with the player controls through onVisibilityChange.
   */
  @BindView(R.id.card_view_action_bar) CardView mCardViewActionBar;
  @BindView(R.id.container_debug_root) LinearLayout mDebugControlsContainer;
  @BindView(R.id.image_button_settings) ImageButton mSettingsImageButton;
  @BindView(R.id.image_button_back_navigation) ImageButton mBackNavigationImageButton;
  @BindView(R.id.player_view) PlayerView mExoPlayerView;
  @BindView(R.id.debug_text_view) TextView mDebugTextView;
  @BindView(R.id.text_view_screen_name) TextView mScreenNameTextView;

  /**
   * Filled by getActivityComponent().inject(this) in onCreate, so these are null before that call.
   */
  @Inject ToastHelper toastHelper;
  @Inject AnalyticsTracker analyticsTracker;
  @Inject CloudCdnCookieJar storageHelper;

  private static final String KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters";
  private static final String KEY_AUTO_PLAY = "auto_play";
  private static final String KEY_WINDOW = "window";
  private static final String KEY_POSITION = "position";
  /**
   * Installed as the process-wide default CookieHandler in onCreate. ACCEPT_ORIGINAL_SERVER keeps
   * only cookies whose domain matches the server that sent them.
   */
  private static final CookieManager COOKIE_MANAGER;

  static {
    COOKIE_MANAGER = new CookieManager();
    COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
  }

  /**
   * Set when the track dialog is shown and cleared by onSettingsDialogDismissed, so a second tap
   * on settings cannot stack another dialog.
   */
  private boolean settingsDialogOpen;

  private SimpleExoPlayer player;
  private DefaultTrackSelector trackSelector;
  /**
   * Outlives player rebuilds and configuration changes. It is copied from trackSelector before
   * each release and applied to each new trackSelector.
   */
  private DefaultTrackSelector.Parameters trackSelectorParameters;
  /**
   * The Tracks object last checked for unsupported types. It is reset to null with each new
   * player, so the warnings can appear again.
   */
  private Tracks lastSeenTracks;

  private boolean startAutoPlay;
  /**
   * -1 means no saved window. initializePlayer then skips the seek, and prepare resets to the
   * default position.
   */
  private int startWindowIndex;
  private long startPosition;

  private com.google.android.exoplayer2.source.ads.AdsLoader adsLoader;
  private Uri adTagUri;
  private com.google.android.exoplayer2.util.DebugTextViewHelper debugTextViewHelper;
  private com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory;
  private MediaSource mediaSource;
  private DrmSessionManager drmSessionManager;
  private String videoDashUrl;
  private String adTagUriString;
  private int mediaType;
  private PostData postData;

  private androidx.appcompat.app.AlertDialog errorDialog;

  /**
   * postData may be null. onResume then reports the screen as a preview rather than a post.
   */
  public static Intent newIntent(
      Context context, String videoDashUrl, int mediaType, PostData postData) {
    Intent intent = new Intent(context, ExoPlayerActivity.class);
    intent.putExtra(EXTRA_VIDEO_DASH_URL, videoDashUrl);
    intent.putExtra(EXTRA_MEDIA_TYPE, mediaType);
    intent.putExtra(EXTRA_POST_DATA, postData);
    return intent;
  }

  /**
   * Only these two keys are listed. EXTRA_AD_TAG_URI and EXTRA_POST_DATA are left out.
   */
  @Override
  protected String[] getRequiredExtraKeys() {
    return new String[] {EXTRA_VIDEO_DASH_URL, EXTRA_MEDIA_TYPE};
  }

  // Activity lifecycle
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must precede anything that uses toastHelper or analyticsTracker, such as onResume.
    getActivityComponent().inject(this);

    Intent intent = getIntent();
    videoDashUrl = intent.getStringExtra(EXTRA_VIDEO_DASH_URL);
    adTagUriString = intent.getStringExtra(EXTRA_AD_TAG_URI);
    mediaType = intent.getIntExtra(EXTRA_MEDIA_TYPE, 0);
    postData = getIntent().getParcelableExtra(EXTRA_POST_DATA);

    // The factory is built for this URL, so it is rebuilt whenever videoDashUrl changes, as
    // onNewIntent does.
    dataSourceFactory = buildDataSourceFactory(videoDashUrl);
    // The identity test avoids setting the default again when this shared manager is already
    // installed, for example on a second launch in the same process.
    if (CookieHandler.getDefault() != COOKIE_MANAGER) {
      CookieHandler.setDefault(COOKIE_MANAGER);
    }
    mScreenNameTextView.setText(getMediaTypeLabel());

    mParentView.setOnClickListener(this);
    mSettingsImageButton.setOnClickListener(this);
    mBackNavigationImageButton.setOnClickListener(this);
    mExoPlayerView.setControllerVisibilityListener(this);
    mExoPlayerView.setErrorMessageProvider(new ErrorMessageProvider());
    mExoPlayerView.requestFocus();

    // A restored activity resumes with the saved track choices, play-when-ready flag and position.
    // A fresh one starts from default parameters with no start position.
    if (savedInstanceState != null) {
      trackSelectorParameters = DefaultTrackSelector.Parameters.CREATOR.fromBundle(savedInstanceState.getBundle(KEY_TRACK_SELECTOR_PARAMETERS));
      startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY);
      startWindowIndex = savedInstanceState.getInt(KEY_WINDOW);
      startPosition = savedInstanceState.getLong(KEY_POSITION);
    } else {
      trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(this).build();
      resetStartPosition();
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_exo_player;
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The old player and ads loader are released before the new extras are read. Resetting the
    // start position makes the new media start from its default position with autoplay. The player
    // itself is rebuilt later, in onResume or onStart.
    releasePlayer();
    releaseAdsLoader();
    resetStartPosition();
    setIntent(intent);
    videoDashUrl = intent.getStringExtra(EXTRA_VIDEO_DASH_URL);
    adTagUriString = intent.getStringExtra(EXTRA_AD_TAG_URI);
    mediaType = intent.getIntExtra(EXTRA_MEDIA_TYPE, 0);
    postData = intent.getParcelableExtra(EXTRA_POST_DATA);
    dataSourceFactory = buildDataSourceFactory(videoDashUrl);
    mScreenNameTextView.setText(getMediaTypeLabel());
  }

  @Override
  public void onStart() {
    super.onStart();
    // When Util.SDK_INT > 23 the player lives from onStart to onStop; otherwise it lives from onResume
    // to onPause. The same test appears in all four callbacks so each creation is paired with
    // exactly one release.
    if (Util.SDK_INT > 23) {
      initializePlayer();
      if (mExoPlayerView != null) {
        mExoPlayerView.onResume();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The player == null test also covers SDK levels above 23 when the player was released after
    // onStart, as onNewIntent does. onResume then builds it again.
    if (Util.SDK_INT <= 23 || player == null) {
      initializePlayer();
      if (mExoPlayerView != null) {
        mExoPlayerView.onResume();
      }
    }

    // Runs on every resume, so each return to the screen logs one screen view. Media type 2 is
    // reported as audio and any other value as video.
    Bundle bundle;
    if (postData != null) {
      bundle = AnalyticsTracker.postBundleDefault(postData);
    } else {
      bundle = AnalyticsTracker.emptyBundle();
      bundle.putString("entity", "preview");
    }
    bundle.putString("media_type", mediaType == 2 ? "audio" : "video");
    analyticsTracker.trackScreenViewBundle("sv_video_player", "sv_video_player", getLocalClassName(), bundle);
  }

  @Override
  public void onPause() {
    super.onPause();
    if (Util.SDK_INT <= 23) {
      if (mExoPlayerView != null) {
        mExoPlayerView.onPause();
      }
      releasePlayer();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (Util.SDK_INT > 23) {
      if (mExoPlayerView != null) {
        mExoPlayerView.onPause();
      }
      releasePlayer();
    }
  }

  @Override
  public void onDestroy() {
    // Dismissing here keeps a 403 dialog from outliving the activity's window.
    if (errorDialog != null) {
      errorDialog.dismiss();
    }
    super.onDestroy();
    releaseAdsLoader();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Parameters and position are refreshed from the live player first. If the player is already
    // released, the values that releasePlayer captured are saved instead.
    updateTrackSelectorParameters();
    updateStartPosition();
    outState.putBundle(KEY_TRACK_SELECTOR_PARAMETERS, trackSelectorParameters.toBundle());
    outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay);
    outState.putInt(KEY_WINDOW, startWindowIndex);
    outState.putLong(KEY_POSITION, startPosition);
  }

  // Activity input

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // See whether the player view wants to handle media or DPAD keys events.
    return mExoPlayerView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
  }

  // OnClickListener methods
  @Override
  public void onClick(View view) {
    // The dialog is created only when the track selector has something to show. The dismiss
    // callback clears settingsDialogOpen again.
    if (view == mSettingsImageButton && !settingsDialogOpen) {
      // Show the settings dialog with the DefaultTrackSelector.
      if (TrackSelectionDialog.willHaveContent(trackSelector)) {
        settingsDialogOpen = true;
        TrackSelectionDialog.createForTrackSelector(trackSelector, di -> onSettingsDialogDismissed(di))
            .show(getSupportFragmentManager(), /* tag= */ null);
      }
    }

    // Finishing ends playback through the normal onPause or onStop release.
    if (view.getId() == R.id.image_button_back_navigation) {
      finish();
    }
  }

  // PlayerControlView visibility listener: the action bar follows the controls.

  @Override
  public void onVisibilityChange(int visibility) {
    mCardViewActionBar.setVisibility(visibility);
  }

  // Prepares playback again, as the player view's retry did.

  public void preparePlayback() {
    // With a player already built, initializePlayer skips construction and only seeks to the saved
    // start, if any, and prepares the same media source again.
    initializePlayer();
  }

  private void initializePlayer() {
    // With no URL, nothing is built or prepared. releasePlayer later finds player null and skips
    // its player steps.
    if (TextUtils.isEmpty(videoDashUrl)) {
      return;
    }

    // Construction happens once per player lifetime. Repeated calls reuse the player, the media
    // source and the track selector.
    if (player == null) {
      com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory =
          new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
      trackSelector = new DefaultTrackSelector(/* context= */ this, trackSelectionFactory);
      // Applying the saved parameters restores track choices made before a release or restart.
      trackSelector.setParameters(trackSelectorParameters);
      lastSeenTracks = null;

      // Create a player instance.
      DefaultRenderersFactory renderersFactory =
          new DefaultRenderersFactory(/* context= */ this);
      // Extension renderers off.
      renderersFactory.setExtensionRendererMode(0);
      player =
          new SimpleExoPlayer.Builder(/* context= */ this, renderersFactory)
              .setTrackSelector(trackSelector)
              .build();

      player.addListener(new PlayerEventListener());
      // startAutoPlay is true after resetStartPosition; otherwise it is the play-when-ready flag
      // saved from the previous player.
      player.setPlayWhenReady(startAutoPlay);
      player.addAnalyticsListener(new EventLogger(trackSelector));
      mExoPlayerView.setPlayer(player);

      // The helper refreshes the debug text view from the player. releasePlayer stops it before
      // the player is released.
      debugTextViewHelper = new com.google.android.exoplayer2.util.DebugTextViewHelper(player, /* textView= */ mDebugTextView);
      debugTextViewHelper.start();

      // Audio posts show a static artwork image.
      if (mediaType == 2) {
        // Glide loads the bitmap asynchronously into the view's default artwork. Both listener
        // callbacks only log and return false, so Glide still delivers the result to the target as
        // usual.
        Glide.with(this)
            .asBitmap()
            .load("https://media.example/s/static/audio.jpg")
            .listener(
                new RequestListener<Bitmap>() {
                  @Override
                  public boolean onLoadFailed(
                      @Nullable GlideException e,
                      Object model,
                      Target<Bitmap> target,
                      boolean isFirstResource) {
                    timber.log.Timber.i("Failed to load image!");
                    return false;
                  }

                  @Override
                  public boolean onResourceReady(
                      Bitmap resource,
                      Object model,
                      Target<Bitmap> target,
                      DataSource dataSource,
                      boolean isFirstResource) {
                    timber.log.Timber.i("Image bitmap ready!");
                    return false;
                  }
                })
            .into(
                new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                  @Override
                  public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    mExoPlayerView.setDefaultArtwork(new BitmapDrawable(getResources(), resource));
                  }

                  @Override
                  public void onLoadCleared(Drawable placeholder) {
                    // On clear, the placeholder replaces the artwork only when Glide passes one;
                    // otherwise the last artwork stays.
                    if (mExoPlayerView != null && placeholder != null) {
                      mExoPlayerView.setDefaultArtwork(placeholder);
                    }
                  }
                });
      }
      // Built once per player from the current URL. releasePlayer sets it to null, so a new URL
      // from onNewIntent gets a new source.
      mediaSource = createMediaSourceFromUri(Uri.parse(videoDashUrl));

      // A new, different ad tag releases the old loader and records the URI. An equal tag keeps
      // the current loader. No tag releases any loader.
      if (!TextUtils.isEmpty(adTagUriString)) {
        Uri adTagUri = Uri.parse(adTagUriString);
        if (!adTagUri.equals(this.adTagUri)) {
          releaseAdsLoader();
          this.adTagUri = adTagUri;
        }
      } else {
        releaseAdsLoader();
      }
    }

    // A window index of -1 means no start position is set.
    boolean haveStartPosition = startWindowIndex != -1;
    // Example: after a rotation that saved window 0 and position 12000 ms, the player seeks there
    // and prepare keeps that position. After resetStartPosition the window is -1, so no seek
    // happens and prepare resets to the default position.
    if (haveStartPosition) {
      player.seekTo(startWindowIndex, startPosition);
    }

    player.prepare(mediaSource, /* resetPosition= */ !haveStartPosition, false);
    // Visibility is recomputed here and in the state, track and error callbacks, because whether
    // the dialog has content depends on the current tracks.
    updateSettingsButtonVisibility();
  }

  // Media type 2 is audio, 3 is video; anything else is both.
  private String getMediaTypeLabel() {
    switch (mediaType) {
      case 3:
        return getString(R.string.label_video);
      case 2:
        return getString(R.string.label_audio);
      // A missing extra reads as 0 and lands here, as does any other unknown code.
      default:
        return getString(R.string.label_audio_video);
    }
  }

  private com.google.android.exoplayer2.upstream.DataSource.Factory buildDataSourceFactory(String videoUrl) {
    // The application must be a FrontPageApplication, or this cast throws ClassCastException. The
    // factory is created per URL.
    return ((FrontPageApplication) getApplication()).createDataSourceFactory(videoUrl);
  }

  private MediaSource createMediaSourceFromUri(Uri uri) {
    // With no extension, the content type is inferred from the URI alone.
    return createMediaSource(uri, /* extension= */ null);
  }

  private MediaSource createMediaSource(Uri uri, String extension) {
    // Content types: DASH, SmoothStreaming, HLS, other.
    int type = Util.inferContentType(uri, extension);
    // Inference looks at the URI path. For example, .mpd gives DASH, .m3u8 gives HLS, and a plain
    // .mp4 falls to CONTENT_TYPE_OTHER and a progressive source. Every branch shares
    // dataSourceFactory.
    switch (type) {
      case C.CONTENT_TYPE_DASH:
        return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
      case C.CONTENT_TYPE_SS:
        return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
      case C.CONTENT_TYPE_HLS:
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
      case C.CONTENT_TYPE_OTHER:
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
      default:
        // A type outside the four handled ones throws IllegalStateException out of
        // initializePlayer.
        throw new IllegalStateException("Unsupported type: " + type);
    }
  }

  /**
   * As an inner class, its callbacks read and change the activity's player, start position and
   * dialog fields directly.
   */
  private class PlayerEventListener implements Player.Listener {

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      // Playback state 4 is the ended state.
      if (playbackState == 4) {
        timber.log.Timber.i("ExoPlayer video ended!");
      }
      // Settings visibility is refreshed on every state change, whether or not playback ended.
      updateSettingsButtonVisibility();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
      // Discontinuities are ignored outside the error state. Inside it, the position is kept
      // current because a retry re-prepares from startPosition.
      if (player.getPlayerError() != null) {
        // Keep the resume position up to date while in the error state.
        updateStartPosition();
      }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
      ExoPlaybackException e = (ExoPlaybackException) error;
      timber.log.Timber.e(e, "ExoPlayerError: ");
      // A live stream that fell behind its window restarts from window -1, which is the default
      // position at the live edge. Other errors keep the current position, so a retry resumes
      // there.
      if (isBehindLiveWindow(e)) {
        // Re-initialize player at the live edge.
        resetStartPosition();
        initializePlayer();
      } else {
        updateStartPosition();
        updateSettingsButtonVisibility();
      }

      // getSourceException throws IllegalStateException for errors that are not source errors, and
      // the cast throws for a cause that is not an IOException. Either case lands in the catch,
      // and no dialog is shown.
      try {
        IOException cause = (IOException) e.getSourceException();

        // Only the exact message Response code: 403, compared without regard to case, triggers the
        // dialog. Other codes and messages fall through.
        if (cause.getMessage() != null
            && cause.getMessage().equalsIgnoreCase("Response code: 403")) {
          // The dialog cannot be cancelled, so its reset button is the only way to close it; that
          // button runs restartMainActivity.
          com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder =
              new com.google.android.material.dialog.MaterialAlertDialogBuilder(
                      ExoPlayerActivity.this,
                      in.melvivan.one.R.style.DialogAlertStyle)
                  .setMessage(
                      ExoPlayerActivity.this
                          .getResources()
                          .getString(in.melvivan.one.R.string.dialog_title_refresh_security))
                  .setCancelable(false)
                  .setPositiveButton(
                      ExoPlayerActivity.this
                          .getResources()
                          .getString(in.melvivan.one.R.string.dialog_action_reset),
                      (dialog, which) -> restartMainActivity(dialog, which));

          // Kept in errorDialog so onDestroy can dismiss it. It is shown only while the activity
          // is not finishing.
          errorDialog = alertDialogBuilder.create();
          if (!isFinishing()) {
            errorDialog.show();
          }
        }
      } catch (Exception e1) {
      }
    }

    private void restartMainActivity(DialogInterface dialog, int which) {
      // Finishes this activity before starting MainActivity. NO_ANIMATION and the two
      // overridePendingTransition calls replace the usual transitions with fades.
      Intent intent = MainActivity.createIntent(ExoPlayerActivity.this, true);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

      finish();
      overridePendingTransition(android.R.anim.fade_out, android.R.anim.fade_in);

      startActivity(intent);
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
      updateSettingsButtonVisibility();
      // This is a reference comparison, so the support warnings appear once per new set of
      // tracks, not on every selection change.
      if (tracks != lastSeenTracks) {
        // The mapped info can be null before tracks are mapped. No warning then shows, yet
        // lastSeenTracks is still updated, so this set is not checked again.
        com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
          // Track type 2 is video and 1 is audio; support level 1 means unsupported tracks.
          if (mappedTrackInfo.getTypeSupport(2) == 1) {
            toastHelper.showSnackbarNow(getString(R.string.label_error_unsupported_video));
          }
          if (mappedTrackInfo.getTypeSupport(1) == 1) {
            toastHelper.showSnackbarNow(getString(R.string.label_error_unsupported_audio));
          }
        }
        lastSeenTracks = tracks;
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {

    // An empty result array, as when the request is interrupted, leaves everything unchanged.
    if (grantResults.length == 0) {
      return;
    }
    // Only the first result counts. A grant builds the player; a denial shows a message and closes
    // the screen.
    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      initializePlayer();
    } else {
      toastHelper.showSnackbarNow(getString(R.string.toast_request_storage_permission));
      finish();
    }
  }

  private void updateSettingsButtonVisibility() {
    // Hidden whenever there is no player, such as after release or when no URL was given.
    mSettingsImageButton.setVisibility(
        player != null && TrackSelectionDialog.willHaveContent(trackSelector) ? View.VISIBLE : View.GONE);
  }

  private void onSettingsDialogDismissed(DialogInterface di) {
    settingsDialogOpen = false;
  }

  private void resetStartPosition() {
    // Used for fresh launches, new intents and live-window recovery. Autoplay is always switched
    // on here.
    startAutoPlay = true;
    // No window index and an unset position.
    startWindowIndex = -1;
    startPosition = -9223372036854775807L;
  }

  private void updateStartPosition() {
    // With a null player, the last saved values stay. Negative content positions are clamped; for
    // example, -50 becomes 0.
    if (player != null) {
      startAutoPlay = player.getPlayWhenReady();
      startWindowIndex = player.getCurrentWindowIndex();
      startPosition = Math.max(0, player.getContentPosition());
    }
  }

  private static boolean isBehindLiveWindow(ExoPlaybackException e) {
    // Errors that are not source errors return false before getSourceException is called, since
    // that call would throw for them.
    if (e.type != ExoPlaybackException.TYPE_SOURCE) {
      return false;
    }
    Throwable cause = e.getSourceException();
    // Walks the whole cause chain. For example, an IOException wrapping a
    // BehindLiveWindowException still matches.
    while (cause != null) {
      if (cause instanceof BehindLiveWindowException) {
        return true;
      }
      cause = cause.getCause();
    }
    return false;
  }

  private void releasePlayer() {
    if (player != null) {
      // Parameters and position must be captured before player.release, because both read the live
      // track selector and player. The next initializePlayer or onSaveInstanceState restores from
      // them.
      updateTrackSelectorParameters();
      updateStartPosition();
      debugTextViewHelper.stop();
      debugTextViewHelper = null;

      player.release();
      player = null;
      // Clearing the media source makes the next initializePlayer build a fresh source from the
      // current URL.
      mediaSource = null;
      trackSelector = null;
    }

    // The ads loader is only detached here. releaseAdsLoader frees it, from onNewIntent, from
    // onDestroy, or when the ad tag changes.
    if (adsLoader != null) {
      adsLoader.setPlayer(null);
    }
    releaseDrmSessionManager();
  }

  private void updateTrackSelectorParameters() {
    // Without a track selector, the previously saved parameters stay.
    if (trackSelector != null) {
      trackSelectorParameters = trackSelector.getParameters();
    }
  }

  private void releaseAdsLoader() {
    if (adsLoader != null) {
      adsLoader.release();
      adsLoader = null;
      adTagUri = null;
      // Also empties the player view's overlay frame.
      mExoPlayerView.getOverlayFrameLayout().removeAllViews();
    }
  }

  private void releaseDrmSessionManager() {
    if (drmSessionManager != null) {
      drmSessionManager.release();
      drmSessionManager = null;
    }
  }

  /**
   * Turns playback errors into the text the player view shows. Decoder setup failures get specific
   * messages; every other error gets the generic one.
   */
  private class ErrorMessageProvider implements com.google.android.exoplayer2.util.ErrorMessageProvider<PlaybackException> {

    @Override
    public Pair<Integer, String> getErrorMessage(PlaybackException e) {
      String errorString = getString(R.string.label_error_generic);
      Throwable cause = e.getCause();
      // Only the direct cause is checked, so a decoder failure wrapped more deeply gets the
      // generic text.
      if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
        // Special case for decoder initialization failures.
        MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
            (MediaCodecRenderer.DecoderInitializationException) cause;
        MediaCodecInfo decoderInfo = decoderInitializationException.codecInfo;
        // With no codec info, no decoder was chosen: the query failed, no secure decoder exists,
        // or no decoder handles the MIME type. With codec info, the named decoder failed to start.
        if (decoderInfo == null) {
          if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
            errorString = getString(R.string.label_error_querying_decoders);
          } else if (decoderInitializationException.secureDecoderRequired) {
            errorString =
                getString(
                    R.string.label_error_no_secure_decoder,
                    decoderInitializationException.mimeType);
          } else {
            errorString =
                getString(R.string.label_error_no_decoder, decoderInitializationException.mimeType);
          }
        } else {
          errorString =
              getString(R.string.label_error_instantiating_decoder, decoderInfo.name);
        }
      }
      // The first element is always 0; only the message string varies.
      return Pair.create(0, errorString);
    }
  }
}
