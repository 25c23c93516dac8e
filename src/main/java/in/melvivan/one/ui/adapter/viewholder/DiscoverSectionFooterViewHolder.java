/*
 * Binds a section footer that shows a show-more link, a disclaimer line or nothing, depending on a
 * card type, and reports show-more taps to a SeeAllClickListener with the section id and adapter
 * position. bind stores the section id that onClick later reads, so bind must run before a tap for
 * the right section to be reported.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.one.R;
import in.melvivan.one.util.ViewHelper;

import app.viewholderscope.ViewHolderComponent;

public class DiscoverSectionFooterViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  @BindView(R.id.text_section_footer) TextView mSectionFooterTextView;
  @BindView(R.id.text_disclaimer) TextView mDisclaimerTextView;
  @BindView(R.id.item_divider) View mDividerItem;

  private SeeAllClickListener listener;
  private int sectionId;

  public DiscoverSectionFooterViewHolder(View itemView, ViewHolderComponent component,
      SeeAllClickListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    component.inject(this);

    this.listener = listener;

    mSectionFooterTextView.setOnClickListener(this);
  }

  public void bind(int cardType, int sectionId, boolean isOdd) {
    // The divider is hidden on every bind, so a recycled holder shows it only for card type 57.
    // Card types not listed in the switch leave the other views as a previous bind set them.
    mDividerItem.setVisibility(View.GONE);
    this.sectionId = sectionId;
    switch (cardType) {

      case 0:
        ViewHelper.hideViews(mSectionFooterTextView, mDisclaimerTextView);
        break;

      case 100:
      case 249:
        mSectionFooterTextView.setText(
            mSectionFooterTextView.getContext().getResources().getString(R.string.label_show_more));
        mSectionFooterTextView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the disclaimer's space in the layout while it is
        // hidden.
        mDisclaimerTextView.setVisibility(View.INVISIBLE);
        break;

      case 401:
        mSectionFooterTextView.setVisibility(View.GONE);
        mDisclaimerTextView.setVisibility(View.VISIBLE);

        mDisclaimerTextView.setText(mDisclaimerTextView.getResources()
            .getString(R.string.label_text_disclaimer_watchlist_settings));
        break;

      case 158:
        mSectionFooterTextView.setVisibility(View.GONE);
        mDisclaimerTextView.setVisibility(View.VISIBLE);
        mDisclaimerTextView.setText(mDisclaimerTextView.getResources()
            .getString(R.string.label_text_disclaimer_holdings_delay));

        break;

      case 57:
        mSectionFooterTextView.setVisibility(View.GONE);
        mDisclaimerTextView.setVisibility(View.VISIBLE);
        mDividerItem.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override public void onClick(View v) {
    // The id check limits reporting to taps on the footer text, the only view given this listener.
    if (listener != null && v.getId() == R.id.text_section_footer) {
      listener.onSeeAllClick(sectionId, getAdapterPosition());
    }
  }

  public interface SeeAllClickListener {
    void onSeeAllClick(int sectionType, int position);
  }
}
