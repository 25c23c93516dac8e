/*
 * Binds the audio trade journal screen, whose root is a LinearLayout, and exposes its eleven
 * required child views as non-null fields. These are a card, two ConstraintLayout containers, an
 * AutoCompleteImeBackListenerEditText, an image view, a ScrollView, two progress bars and three
 * text views. inflate creates the tree and delegates to bind. bind resolves every child by ID in
 * declaration order before it builds the binding. A missing child stops the process with a
 * NullPointerException that names the first absent ID. No partly filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.AutoCompleteImeBackListenerEditText;

public final class FragmentAiAudioTradeJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView containerAudioAmplitude;

  @NonNull
  public final ConstraintLayout containerLoadRecording;

  @NonNull
  public final ConstraintLayout containerRecordingState;

  @NonNull
  public final AutoCompleteImeBackListenerEditText editTextComment;

  @NonNull
  public final AppCompatImageView fabAudioRecord;

  /**
   * The lookup result is cast to ScrollView at the call site, so a view with this ID must be a
   * ScrollView or a subclass of it.
   */
  @NonNull
  public final ScrollView nestedScrollView;

  /**
   * progressBar and progressbar are separate fields bound to two distinct IDs, progress_bar and
   * progressbar. Both views must exist, and swapping the IDs changes which view each field refers
   * to.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView textAudioTimer;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final MaterialTextView textPost;

  private FragmentAiAudioTradeJournalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView containerAudioAmplitude,
      @NonNull ConstraintLayout containerLoadRecording,
      @NonNull ConstraintLayout containerRecordingState,
      @NonNull AutoCompleteImeBackListenerEditText editTextComment,
      @NonNull AppCompatImageView fabAudioRecord, @NonNull ScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressbar,
      @NonNull AppCompatTextView textAudioTimer, @NonNull AppCompatTextView textLabel,
      @NonNull MaterialTextView textPost) {
    this.rootView = rootView;
    this.containerAudioAmplitude = containerAudioAmplitude;
    this.containerLoadRecording = containerLoadRecording;
    this.containerRecordingState = containerRecordingState;
    this.editTextComment = editTextComment;
    this.fabAudioRecord = fabAudioRecord;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.progressbar = progressbar;
    this.textAudioTimer = textAudioTimer;
    this.textLabel = textLabel;
    this.textPost = textPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiAudioTradeJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_audio_trade_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiAudioTradeJournalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. For example, if only text_post is missing, ten
    // lookups succeed, id ends as R.id.text_post, and the break sends control to the exception
    // below with that name.
    missingId: {
      id = R.id.container_audio_amplitude;
      MaterialCardView containerAudioAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (containerAudioAmplitude == null) {
        break missingId;
      }

      id = R.id.container_load_recording;
      ConstraintLayout containerLoadRecording = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadRecording == null) {
        break missingId;
      }

      id = R.id.container_recording_state;
      ConstraintLayout containerRecordingState = ViewBindings.findChildViewById(rootView, id);
      if (containerRecordingState == null) {
        break missingId;
      }

      id = R.id.edit_text_comment;
      AutoCompleteImeBackListenerEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.fab_audio_record;
      AppCompatImageView fabAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (fabAudioRecord == null) {
        break missingId;
      }

      // The camelCase ID is referenced exactly as spelled. Renaming it in the layout means
      // changing this reference, which is separate from the field name.
      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text_audio_timer;
      AppCompatTextView textAudioTimer = ViewBindings.findChildViewById(rootView, id);
      if (textAudioTimer == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_post;
      MaterialTextView textPost = ViewBindings.findChildViewById(rootView, id);
      if (textPost == null) {
        break missingId;
      }

      // The root cast runs only after all eleven children were found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentAiAudioTradeJournalBinding((LinearLayout) rootView, containerAudioAmplitude,
          containerLoadRecording, containerRecordingState, editTextComment, fabAudioRecord,
          nestedScrollView, progressBar, progressbar, textAudioTimer, textLabel, textPost);
    }
    // Reached only by break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
