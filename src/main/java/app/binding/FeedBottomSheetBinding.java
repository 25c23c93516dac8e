/*
 * Holds typed references to the twelve PreferenceView rows of the
 * fragment_feed_screen_bottom_sheet layout. inflate creates the view tree and hands its root to
 * bind. bind looks up each row by id in a fixed order and builds the holder only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing id, so callers
 * never receive a binding with an absent row. The holder is immutable: every field is final and
 * set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

public final class FeedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreferenceView preferenceCopyLink;

  @NonNull
  public final PreferenceView preferenceDeleteAction;

  @NonNull
  public final PreferenceView preferenceEditPost;

  @NonNull
  public final PreferenceView preferenceModOptions;

  @NonNull
  public final PreferenceView preferencePinPost;

  @NonNull
  public final PreferenceView preferenceReplyAction;

  @NonNull
  public final PreferenceView preferenceReportPost;

  @NonNull
  public final PreferenceView preferenceReportTrade;

  @NonNull
  public final PreferenceView preferenceSavePost;

  @NonNull
  public final PreferenceView preferenceShareAction;

  @NonNull
  public final PreferenceView preferenceTrackPost;

  @NonNull
  public final PreferenceView preferenceViewVotes;

  /**
   * Private, so bind is its only caller. All twelve row parameters share one type, so if their
   * order changes here the call in bind must change too; a swapped argument still compiles and
   * would wire a row to the wrong field.
   */
  private FeedBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull PreferenceView preferenceCopyLink,
      @NonNull PreferenceView preferenceDeleteAction,
      @NonNull PreferenceView preferenceEditPost, @NonNull PreferenceView preferenceModOptions,
      @NonNull PreferenceView preferencePinPost, @NonNull PreferenceView preferenceReplyAction,
      @NonNull PreferenceView preferenceReportPost,
      @NonNull PreferenceView preferenceReportTrade,
      @NonNull PreferenceView preferenceSavePost, @NonNull PreferenceView preferenceShareAction,
      @NonNull PreferenceView preferenceTrackPost, @NonNull PreferenceView preferenceViewVotes) {
    this.rootView = rootView;
    this.preferenceCopyLink = preferenceCopyLink;
    this.preferenceDeleteAction = preferenceDeleteAction;
    this.preferenceEditPost = preferenceEditPost;
    this.preferenceModOptions = preferenceModOptions;
    this.preferencePinPost = preferencePinPost;
    this.preferenceReplyAction = preferenceReplyAction;
    this.preferenceReportPost = preferenceReportPost;
    this.preferenceReportTrade = preferenceReportTrade;
    this.preferenceSavePost = preferenceSavePost;
    this.preferenceShareAction = preferenceShareAction;
    this.preferenceTrackPost = preferenceTrackPost;
    this.preferenceViewVotes = preferenceViewVotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params, but attaching waits for the
    // flag below; with attachToParent true a null parent cannot be added to.
    View root = inflater.inflate(R.layout.fragment_feed_screen_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block's only normal exit is the return at its end; every break skips that return
    // and falls through to the throw after the block.
    missingId: {
      // The order of lookups decides which id is reported when several rows are missing. For
      // example, with preference_pin_post and preference_save_post both absent, the break happens
      // at pin_post and the save_post lookup never runs.
      id = R.id.preference_copy_link;
      PreferenceView preferenceCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (preferenceCopyLink == null) {
        break missingId;
      }

      id = R.id.preference_delete_action;
      PreferenceView preferenceDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDeleteAction == null) {
        break missingId;
      }

      id = R.id.preference_edit_post;
      PreferenceView preferenceEditPost = ViewBindings.findChildViewById(rootView, id);
      if (preferenceEditPost == null) {
        break missingId;
      }

      id = R.id.preference_mod_options;
      PreferenceView preferenceModOptions = ViewBindings.findChildViewById(rootView, id);
      if (preferenceModOptions == null) {
        break missingId;
      }

      id = R.id.preference_pin_post;
      PreferenceView preferencePinPost = ViewBindings.findChildViewById(rootView, id);
      if (preferencePinPost == null) {
        break missingId;
      }

      id = R.id.preference_reply_action;
      PreferenceView preferenceReplyAction = ViewBindings.findChildViewById(rootView, id);
      if (preferenceReplyAction == null) {
        break missingId;
      }

      id = R.id.preference_report_post;
      PreferenceView preferenceReportPost = ViewBindings.findChildViewById(rootView, id);
      if (preferenceReportPost == null) {
        break missingId;
      }

      id = R.id.preference_report_trade;
      PreferenceView preferenceReportTrade = ViewBindings.findChildViewById(rootView, id);
      if (preferenceReportTrade == null) {
        break missingId;
      }

      id = R.id.preference_save_post;
      PreferenceView preferenceSavePost = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSavePost == null) {
        break missingId;
      }

      id = R.id.preference_share_action;
      PreferenceView preferenceShareAction = ViewBindings.findChildViewById(rootView, id);
      if (preferenceShareAction == null) {
        break missingId;
      }

      id = R.id.preference_track_post;
      PreferenceView preferenceTrackPost = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTrackPost == null) {
        break missingId;
      }

      id = R.id.preference_view_votes;
      PreferenceView preferenceViewVotes = ViewBindings.findChildViewById(rootView, id);
      if (preferenceViewVotes == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twelve lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FeedBottomSheetBinding((LinearLayout) rootView, preferenceCopyLink,
          preferenceDeleteAction, preferenceEditPost, preferenceModOptions, preferencePinPost,
          preferenceReplyAction, preferenceReportPost, preferenceReportTrade, preferenceSavePost,
          preferenceShareAction, preferenceTrackPost, preferenceViewVotes);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/entry
    // form, so the message ends with the entry name, such as id/preference_view_votes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
