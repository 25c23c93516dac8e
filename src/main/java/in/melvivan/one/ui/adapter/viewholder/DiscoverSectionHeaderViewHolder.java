/*
 * Binds a list section header: it picks a title string, and sometimes an action label, from a card
 * type and a section type, and reports taps on the action text to a SectionActionListener with the
 * stored section type and adapter position. The constructor records the title's initial size,
 * typeface and colors after view binding and injection. Each bind restores them before applying
 * per-type changes, so a style set for one type does not carry over to a recycled holder. The
 * Context used for strings is injected, so component.inject must run before bind.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.util.ViewHelper;

import app.viewholderscope.ViewHolderComponent;

import javax.inject.Inject;

public class DiscoverSectionHeaderViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.text_section_title) TextView mSectionTitleTextView;
  @BindView(R.id.spacer_bottom) Space mSpacerBottom;
  @BindView(R.id.text_section_action) TextView mSectionActionTextView;

  private final SectionActionListener listener;
  /**
   * Text size is stored in pixels, which is why bind reapplies it with COMPLEX_UNIT_PX. For
   * example, 14sp on a 3x density screen is stored as 42 and restored as 42px, not 42sp.
   */
  private final float defaultTitleSize;
  private final Typeface defaultTitleTypeface;
  private final ColorStateList defaultTitleColors;
  @Inject Context context;
  private int sectionType;

  public DiscoverSectionHeaderViewHolder(View itemView, ViewHolderComponent component,
      SectionActionListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    component.inject(this);
    defaultTitleSize = mSectionTitleTextView.getTextSize();
    defaultTitleTypeface = mSectionTitleTextView.getTypeface();
    defaultTitleColors = mSectionTitleTextView.getTextColors();

    this.listener = listener;
  }

  public void bind(int type, int sectionType, boolean isOdd) {
    this.sectionType = sectionType;
    mSectionTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleSize);
    mSectionTitleTextView.setTypeface(defaultTitleTypeface);
    mSectionTitleTextView.setTextColor(defaultTitleColors);
    // The spacer is shown again here because card type 805 hides it.
    mSpacerBottom.setVisibility(View.VISIBLE);
    switch (type) {

      case 0:
        mSectionTitleTextView.setText(context.getResources().getString(R.string.label_section));
        break;
      case 100:
        switch (sectionType) {
          case 1:
            mSectionTitleTextView.setText(
                context.getResources().getString(R.string.label_top_fno_gainers));
            break;
          case 2:
            mSectionTitleTextView.setText(
                context.getResources().getString(R.string.label_top_fno_losers));
            break;
          case 3:
            mSectionTitleTextView.setText(
                context.getResources().getString(R.string.label_top_nifty50_gainers));
            break;
          case 4:
            mSectionTitleTextView.setText(
                context.getResources().getString(R.string.label_top_nifty50_losers));
            break;
          default:
            // Any section type outside 1 to 4 falls back to the generic discover title.
            mSectionTitleTextView.setText(
                context.getResources().getString(R.string.label_discover));
            break;
        }
        TextView sectionActionTextView = mSectionActionTextView;
        sectionActionTextView.setText(
            sectionActionTextView.getContext().getString(R.string.label_show_more));
        ViewHelper.showViews(mSectionActionTextView);
        break;
      case 250:
      case 252:
      case 253:
      case 254:
        // Only section type 3 changes anything for these card types; any other section type leaves
        // the title and action text from the previous bind.
        if (sectionType == 3) {
          mSectionTitleTextView.setText(
              context.getResources().getString(R.string.label_recent_searches));
          sectionActionTextView = mSectionActionTextView;
          sectionActionTextView.setText(
              sectionActionTextView.getContext().getString(R.string.label_clear_all));
          ViewHelper.showViews(mSectionActionTextView);
        }
        break;

      case 805:
        mSectionTitleTextView.setText(context.getResources().getString(R.string.label_order_log));
        // The text appearance is applied after the reset above, so it overrides the default size,
        // typeface and colors for this type only.
        ViewExtensionFunctionsKt.setTextAppearanceCompat(mSectionTitleTextView,
            R.style.TextAppearance_Body_Heavy);
        mSpacerBottom.setVisibility(View.GONE);
        mSectionActionTextView.setVisibility(View.GONE);
        break;
    }
  }

  @OnClick(R.id.text_section_action) public void onSectionTextClick(View view) {
    if (listener != null) {
      listener.onSectionActionClick(sectionType, getAdapterPosition());
    }
  }

  public interface SectionActionListener {
    void onSectionActionClick(int sectionType, int position);
  }
}
