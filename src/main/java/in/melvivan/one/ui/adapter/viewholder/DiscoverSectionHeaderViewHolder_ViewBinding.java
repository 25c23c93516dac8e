/*
 * Assigns the header holder's title, spacer and action views from the source view and routes
 * clicks on the action view to onSectionTextClick through a DebouncingOnClickListener, which drops
 * clicks that arrive in quick succession. unbind nulls the fields and also detaches that click
 * listener, so the view no longer holds a reference to the holder.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;

public class DiscoverSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private DiscoverSectionHeaderViewHolder target;

  private View actionView;

  public DiscoverSectionHeaderViewHolder_ViewBinding(DiscoverSectionHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mSectionTitleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_section_title, "field 'mSectionTitleTextView'", TextView.class);
    target.mSpacerBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spacer_bottom, "field 'mSpacerBottom'", Space.class);
    View actionView;
    // The action view is found as a plain View first so the same reference can be kept for
    // removing its listener in unbind, then cast to TextView for the field.
    actionView = butterknife.internal.Utils.findRequiredView(source, R.id.text_section_action, "field 'mSectionActionTextView' and method 'onSectionTextClick'");
    target.mSectionActionTextView = butterknife.internal.Utils.castView( actionView, R.id.text_section_action, "field 'mSectionActionTextView'", TextView.class);
    this.actionView = actionView;
    actionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onSectionTextClick(p);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverSectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionTitleTextView = null;
    target.mSpacerBottom = null;
    target.mSectionActionTextView = null;

    this.actionView.setOnClickListener(null);
    this.actionView = null;
  }
}
