/*
 * Binds one search result row for an instrument: an add image, a weekly expiry image, name, type
 * and exchange text, a separator dot, and an included divider. All of these sit under a
 * ConstraintLayout root. inflate creates the row detached, optionally adds it to parent, and
 * passes it to bind. bind first resolves the included divider into its own DividerSpaceBinding,
 * then checks the remaining six children. It throws naming the first absent id, or builds the
 * binding with all fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class SearchInstrumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addInstrumentImage;

  /**
   * A separate TextView under id text_dot; it is a plain TextView, while the neighbouring texts
   * are AppCompatTextView.
   */
  @NonNull
  public final TextView dotText;

  @NonNull
  public final AppCompatTextView exchangeText;

  /**
   * Holds a nested binding for the included divider layout, not the divider view itself; the
   * view's root is reached through this binding.
   */
  @NonNull
  public final DividerSpaceBinding dividerTop;

  @NonNull
  public final AppCompatTextView instrumentNameText;

  @NonNull
  public final AppCompatTextView instrumentTypeText;

  @NonNull
  public final AppCompatImageView weeklyExpiryImage;

  /**
   * The constructor order differs from the lookup order in bind. Arguments are matched by
   * position, so the two AppCompatImageView and three AppCompatTextView parameters must stay in
   * this order.
   */
  private SearchInstrumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addInstrumentImage, @NonNull TextView dotText,
      @NonNull AppCompatTextView exchangeText, @NonNull DividerSpaceBinding dividerTop,
      @NonNull AppCompatTextView instrumentNameText,
      @NonNull AppCompatTextView instrumentTypeText,
      @NonNull AppCompatImageView weeklyExpiryImage) {
    this.rootView = rootView;
    this.addInstrumentImage = addInstrumentImage;
    this.dotText = dotText;
    this.exchangeText = exchangeText;
    this.dividerTop = dividerTop;
    this.instrumentNameText = instrumentNameText;
    this.instrumentTypeText = instrumentTypeText;
    this.weeklyExpiryImage = weeklyExpiryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.partial_search_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInstrumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run alphabetically by id, starting with divider_top. Each step assigns id before
    // searching, so the block exits with the id of the first absent view.
    missingId: {
      // The divider is checked first, so a missing divider is reported before any of the six other
      // views are searched.
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      // The local name binding_dividerTop keeps the nested binding apart from the raw view
      // dividerTop. The binding, not the view, is passed to the constructor.
      DividerSpaceBinding binding_dividerTop = DividerSpaceBinding.bind(dividerTop);

      id = R.id.image_add_instrument;
      AppCompatImageView addInstrumentImage = ViewBindings.findChildViewById(rootView, id);
      if (addInstrumentImage == null) {
        break missingId;
      }

      id = R.id.image_weekly_expiry;
      AppCompatImageView weeklyExpiryImage = ViewBindings.findChildViewById(rootView, id);
      if (weeklyExpiryImage == null) {
        break missingId;
      }

      // text_dot is checked after both images. For example, if text_dot and text_exchange are both
      // absent, only text_dot is reported.
      id = R.id.text_dot;
      TextView dotText = ViewBindings.findChildViewById(rootView, id);
      if (dotText == null) {
        break missingId;
      }

      id = R.id.text_exchange;
      AppCompatTextView exchangeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.text_instrument_name;
      AppCompatTextView instrumentNameText = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNameText == null) {
        break missingId;
      }

      id = R.id.text_instrument_type;
      AppCompatTextView instrumentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (instrumentTypeText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to ConstraintLayout here, so
      // a root of another type throws ClassCastException rather than the missing-view exception.
      return new SearchInstrumentsBinding((ConstraintLayout) rootView, addInstrumentImage, dotText,
          exchangeText, binding_dividerTop, instrumentNameText, instrumentTypeText,
          weeklyExpiryImage);
    }
    // getResourceName turns the saved int into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
