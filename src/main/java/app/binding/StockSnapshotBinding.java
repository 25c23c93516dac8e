/*
 * Exposes the views of the partial_stock_snapshot layout: a header card with its background image,
 * section title and last-updated texts, an up-next label and value with their Group, know-more and
 * send-feedback texts, a draft container and a bottom background view. The class name differs from
 * the layout name it inflates, which matters when searching for it. inflate builds the layout and
 * calls bind, which checks eleven children in order. bind fails with a NullPointerException naming
 * the first missing child, and otherwise returns a binding whose fields are all non-null. Unlike
 * the form binding, it wraps no included layouts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class StockSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerHeader;

  /**
   * Typed as LinearLayout, so the layout must declare that class or a subclass at draft_container.
   */
  @NonNull
  public final LinearLayout draftContainer;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group groupUpNext;

  @NonNull
  public final AppCompatImageView imageHeaderBg;

  @NonNull
  public final AppCompatTextView textKnowMore;

  @NonNull
  public final AppCompatTextView textSectionLastUpdated;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  @NonNull
  public final AppCompatTextView textSendFeedback;

  @NonNull
  public final AppCompatTextView textUpNext;

  @NonNull
  public final AppCompatTextView textUpNextValue;

  /**
   * Typed only as View, and looked up without a cast, so any view type at view_bottom_bg is
   * accepted.
   */
  @NonNull
  public final View viewBottomBg;

  /**
   * Private and reached only through bind. Six AppCompatTextView parameters sit in a row, so a
   * swapped argument would compile and bind the wrong text, and the order here must match bind's
   * call.
   */
  private StockSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerHeader, @NonNull LinearLayout draftContainer,
      @NonNull Group groupUpNext, @NonNull AppCompatImageView imageHeaderBg,
      @NonNull AppCompatTextView textKnowMore, @NonNull AppCompatTextView textSectionLastUpdated,
      @NonNull AppCompatTextView textSectionTitle, @NonNull AppCompatTextView textSendFeedback,
      @NonNull AppCompatTextView textUpNext, @NonNull AppCompatTextView textUpNextValue,
      @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.draftContainer = draftContainer;
    this.groupUpNext = groupUpNext;
    this.imageHeaderBg = imageHeaderBg;
    this.textKnowMore = textKnowMore;
    this.textSectionLastUpdated = textSectionLastUpdated;
    this.textSectionTitle = textSectionTitle;
    this.textSendFeedback = textSendFeedback;
    this.textUpNext = textUpNext;
    this.textUpNextValue = textUpNextValue;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.partial_stock_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSnapshotBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each lookup so that a break leaves it naming the
    // missing child.
    missingId: {
      id = R.id.container_header;
      // The cast requires a MaterialCardView here; another type throws ClassCastException rather
      // than the missing-view error.
      MaterialCardView containerHeader = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.draft_container;
      LinearLayout draftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (draftContainer == null) {
        break missingId;
      }

      id = R.id.group_up_next;
      // Casts to the ConstraintLayout Group class, which only works if the Group is a direct part
      // of this layout's view tree.
      Group groupUpNext = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupUpNext == null) {
        break missingId;
      }

      id = R.id.image_header_bg;
      AppCompatImageView imageHeaderBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderBg == null) {
        break missingId;
      }

      id = R.id.text_know_more;
      AppCompatTextView textKnowMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textKnowMore == null) {
        break missingId;
      }

      id = R.id.text_section_last_updated;
      AppCompatTextView textSectionLastUpdated = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSectionLastUpdated == null) {
        break missingId;
      }

      id = R.id.text_section_title;
      AppCompatTextView textSectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      id = R.id.text_send_feedback;
      AppCompatTextView textSendFeedback = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSendFeedback == null) {
        break missingId;
      }

      id = R.id.text_up_next;
      AppCompatTextView textUpNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textUpNext == null) {
        break missingId;
      }

      id = R.id.text_up_next_value;
      AppCompatTextView textUpNextValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textUpNextValue == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments follow the constructor's parameter
      // order exactly.
      return new StockSnapshotBinding((ConstraintLayout) rootView, containerHeader, draftContainer,
          groupUpNext, imageHeaderBg, textKnowMore, textSectionLastUpdated, textSectionTitle,
          textSendFeedback, textUpNext, textUpNextValue, viewBottomBg);
    }
    // Only reached by a break, for example with container_header present but draft_container
    // absent, id is draft_container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
