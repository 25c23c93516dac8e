/*
 * Renders a section header card whose only view is a title TextView. After the constructor binds
 * that view, bindTitleForType chooses the header text from a numeric view type, and for two types
 * it also sets the colour.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ThemeAttrs;
import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.one.R;

public class AboutSectionCardViewHolder extends RecyclerView.ViewHolder {

  /**
   * Filled by ButterKnife.bind in the constructor, so it is non-null whenever bindTitleForType
   * runs.
   */
  @BindView(R.id.text_section_title)
  TextView mSectionTitleTextView;

  public AboutSectionCardViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

  }

  // Sets the section title, and for some headers its colour, for the given view type.
  public void bindTitleForType(int type) {
    // A type with no case leaves both text and colour as they were, so a reused holder keeps its
    // previous header.
    switch(type) {
      // Only types 102 and 107 set the colour, to the theme's colorTextPrimary; the other types
      // keep whatever colour the view already has.
      case 102:
        mSectionTitleTextView.setTextColor(ThemeAttrs
            .getThemeColor(mSectionTitleTextView.getContext(), R.attr.colorTextPrimary));
        mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources()
            .getString(R.string.label_on_board_community_info));
        break;
      case 105:
        mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources()
            .getString(R.string.label_text_discover_follow_suggestions));
        break;
      case 107:
        mSectionTitleTextView.setTextColor(ThemeAttrs
            .getThemeColor(mSectionTitleTextView.getContext(), R.attr.colorTextPrimary));
        mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources()
            .getString(R.string.label_on_board_people_info));
        break;
      case 154:
        mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources()
            .getString(R.string.label_block_user_info));

        break;
      case 155:
        mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources()
            .getString(R.string.label_mute_following_user_info));
        break;
      case 158:
        mSectionTitleTextView.setText(mSectionTitleTextView.getResources()
            .getString(R.string.label_text_user_holdings_header_self));
        break;
    }
  }

}
