/*
 * Gives typed access to the trade journal edit panel: an audio record image, an edit image, a
 * title and the journal text, all under a ConstraintLayout root. inflate creates the layout
 * without attaching it, adds it to parent only on request, and binds it. bind can also be called
 * on a view inflated elsewhere. A binding is constructed only once all four children are found, so
 * every public field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class EditTradeJournalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioRecordImage;

  @NonNull
  public final AppCompatImageView editTradeJournalImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tradeJournalText;

  private EditTradeJournalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioRecordImage,
      @NonNull AppCompatImageView editTradeJournalImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView tradeJournalText) {
    this.rootView = rootView;
    this.audioRecordImage = audioRecordImage;
    this.editTradeJournalImage = editTradeJournalImage;
    this.titleText = titleText;
    this.tradeJournalText = tradeJournalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTradeJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout root rather than
    // parent. Calling inflate with attachToParent true and a null parent ends in addView being
    // called on null.
    View root = inflater.inflate(R.layout.partial_edit_trade_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTradeJournalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order audio image, edit image, title, journal text. The first lookup that
    // returns null breaks out here with id still set to its id, and the constructor is skipped.
    missingId: {
      id = R.id.image_audio_record;
      AppCompatImageView audioRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordImage == null) {
        break missingId;
      }

      id = R.id.image_edit_trade_journal;
      AppCompatImageView editTradeJournalImage = ViewBindings.findChildViewById(rootView, id);
      if (editTradeJournalImage == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_trade_journal;
      AppCompatTextView tradeJournalText = ViewBindings.findChildViewById(rootView, id);
      if (tradeJournalText == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A root of another type throws
      // ClassCastException instead of the missing-view NullPointerException.
      return new EditTradeJournalBinding((ConstraintLayout) rootView, audioRecordImage,
          editTradeJournalImage, titleText, tradeJournalText);
    }
    // For example, an absent text_trade_journal leaves id at that value, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
