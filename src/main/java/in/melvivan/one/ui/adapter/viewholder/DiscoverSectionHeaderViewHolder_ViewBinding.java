package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

import t1.b_2;

public class DiscoverSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private DiscoverSectionHeaderViewHolder target;

  private View actionView;

  public DiscoverSectionHeaderViewHolder_ViewBinding(DiscoverSectionHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mSectionTitleTextView = t1.c_2.d(source, R.id.text_section_title, "field 'mSectionTitleTextView'", TextView.class);
    target.mSpacerBottom = t1.c_2.d(source, R.id.spacer_bottom, "field 'mSpacerBottom'", Space.class);
    View actionView;
    // The action view is looked up once and serves both as the field and as the click target.
    actionView = t1.c_2.c(source, R.id.text_section_action, "field 'mSectionActionTextView' and method 'onSectionTextClick'");
    target.mSectionActionTextView = t1.c_2.a( actionView, R.id.text_section_action, "field 'mSectionActionTextView'", TextView.class);
    // Kept so unbind can detach the click listener.
    this.actionView = actionView;
    actionView.setOnClickListener(new b_2() {
      @Override
      public void b(View p) {
        // Clicks are forwarded to the holder's onSectionTextClick.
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

    // The listener is removed so the view no longer refers to the holder.
    this.actionView.setOnClickListener(null);
    this.actionView = null;
  }
}
