/*
 * Binds one order log entry row: a point image, date and time text, three trade text lines, and
 * two plain line views above and below the point, all in a ConstraintLayout root. inflate inflates
 * the row without attaching, optionally adds it to parent, and passes the root to bind. bind looks
 * up eight children in a fixed order and constructs the binding only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class OrderLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pointImage;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView tradeSubTitleText;

  @NonNull
  public final TextView tradeTitleText;

  @NonNull
  public final TextView tradeTitleBoldText;

  /**
   * A plain View found by id view_btm_line. The field name does not follow the id name, so
   * searching for the id will not find this field by name.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * Filled from id view_top_line. Like bottomLineView, it is typed as View, so no subclass methods
   * are available without a cast.
   */
  @NonNull
  public final View topLineView;

  /**
   * Both line views share the type View and five parameters share TextView. Arguments are matched
   * by position only, so a swapped pair compiles and binds the wrong view.
   */
  private OrderLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pointImage, @NonNull TextView orderDateText,
      @NonNull TextView orderTimeText, @NonNull TextView tradeSubTitleText,
      @NonNull TextView tradeTitleText, @NonNull TextView tradeTitleBoldText,
      @NonNull View bottomLineView, @NonNull View topLineView) {
    this.rootView = rootView;
    this.pointImage = pointImage;
    this.orderDateText = orderDateText;
    this.orderTimeText = orderTimeText;
    this.tradeSubTitleText = tradeSubTitleText;
    this.tradeTitleText = tradeTitleText;
    this.tradeTitleBoldText = tradeTitleBoldText;
    this.bottomLineView = bottomLineView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row can be created without a parent; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_order_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups follow the constructor's parameter order, from image_point to view_top_line. Each
    // step stores its id before searching, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.image_point;
      AppCompatImageView pointImage = ViewBindings.findChildViewById(rootView, id);
      if (pointImage == null) {
        break missingId;
      }

      id = R.id.text_order_date;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.text_order_time;
      TextView orderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.text_trade_sub_title;
      TextView tradeSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tradeSubTitleText == null) {
        break missingId;
      }

      id = R.id.text_trade_title;
      TextView tradeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tradeTitleText == null) {
        break missingId;
      }

      // For example, if text_trade_title_bold is absent while the five views before it are
      // present, the block exits here, and the message names text_trade_title_bold.
      id = R.id.text_trade_title_bold;
      TextView tradeTitleBoldText = ViewBindings.findChildViewById(rootView, id);
      if (tradeTitleBoldText == null) {
        break missingId;
      }

      id = R.id.view_btm_line;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // Only reached once all eight views were found; the root cast happens here, after the
      // lookups.
      return new OrderLogsBinding((ConstraintLayout) rootView, pointImage, orderDateText,
          orderTimeText, tradeSubTitleText, tradeTitleText, tradeTitleBoldText, bottomLineView,
          topLineView);
    }
    // The message names the first absent id in lookup order, even when later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
