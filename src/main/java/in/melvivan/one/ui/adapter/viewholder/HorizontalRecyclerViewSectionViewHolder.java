/*
 * Binds a section header above a horizontal list. bindSection picks the title text, and which
 * action views, spacer and divider are visible, from an index code and a DataType. setSectionTitle
 * and setFillPercent restyle the same header or swap it for a progress row. The DataType from the
 * last bindSection is stored, and when the action text or action button is tapped it is reported
 * to SectionClickListener together with the adapter position. The holder also exposes its inner
 * RecyclerView and keeps an adapter reference that callers set and read; nothing here assigns it.
 */
package in.melvivan.one.ui.adapter.viewholder;

import app.viewholderscope.ViewHolderComponent;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter;
import in.melvivan.one.util.ViewHelper;

public class HorizontalRecyclerViewSectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * May be null; onClick then ignores every tap.
     */
    private final SectionClickListener sectionListener;
    /**
     * Held only for callers through getAdapter and setAdapter; no code here reads it.
     */
    private HorizontalRecyclerViewSectionAdapter adapter;
    /**
     * Set by each bindSection call and read by onClick; null until the first bind.
     */
    private HorizontalRecyclerViewSectionAdapter.DataType dataType;

    @BindView(R.id.header_section_container)
    LinearLayout mHeaderSectionContainer;

    @BindView(R.id.profile_section_container)
    LinearLayout mProfileSectionContainer;

    @BindView(R.id.text_section_title)
    TextView mSectionTitleTextView;

    @BindView(R.id.button_section_action)
    ImageButton mSectionActionImageButton;

    @BindView(R.id.text_section_action)
    TextView mSectionActionTextView;

    @BindView(R.id.section_header_space)
    Space mSectionHeaderSpace;

    @BindView(R.id.item_divider)
    View mDividerView;

    @BindView(R.id.promotion_recycler_view)
    RecyclerView mPromotionRecyclerView;

    @BindView(R.id.fill_percent_progress_bar)
    ProgressBar mFillPercentProgressBar;

    @BindView(R.id.fill_percent_text_view)
    TextView mFillPercentTextView;

    /**
     * Views are bound before injection and before listeners are attached. The root view also gets
     * this listener, but onClick reacts only to the two action ids, so other taps produce no
     * callback.
     */
    public HorizontalRecyclerViewSectionViewHolder(View view, ViewHolderComponent viewHolderComponent, SectionClickListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        viewHolderComponent.inject(this);
        sectionListener = listener;

        mSectionActionTextView.setOnClickListener(this);
        mSectionActionImageButton.setOnClickListener(this);
        view.setOnClickListener(this);
    }

    /**
     * The percentage is computed as a double and then truncated: 3 of 8 gives 0.375 × 100 = 37.5,
     * shown as 37. A maxValue of 0 makes the quotient NaN or infinity, which the int cast maps to
     * 0 or an int limit. This method shows the profile row and hides the header row, and
     * bindSection never shows the header row again.
     */
    public void setFillPercent(int currentValue, int maxValue) {
        int percent = (int) (((double) currentValue / (double) maxValue) * 100);
        mFillPercentProgressBar.setProgress(percent);
        mFillPercentTextView.setText(mFillPercentTextView.getContext().getString(R.string.label_simple_percentage, percent));

        ViewHelper.showViews(mProfileSectionContainer);
        ViewHelper.hideViews(mHeaderSectionContainer);
    }

    /**
     * Each index branch sets only some views, so any view a branch leaves alone keeps the
     * visibility, text or padding from the holder's previous bind. label and optionId are used
     * only by index 105. dataType is stored before the switch so that clicks report the latest
     * type.
     */
    public void bindSection(int index, HorizontalRecyclerViewSectionAdapter.DataType type, String label, int optionId) {
        dataType = type;
        switch (index) {
            case 10:
                // For index 10, types other than INFO_SERVICE and COURSE_SERVICE keep the previous
                // title while still showing the see-all text.
                switch (type) {
                    case INFO_SERVICE:
                        mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_popular_info_services));
                        break;
                    case COURSE_SERVICE:
                        mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_popular_courses));
                        break;
                    default:
                        break;
                }

                mSectionActionTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_see_all));
                ViewHelper.showViews(mSectionActionTextView);
                ViewHelper.hideViews(mSectionActionImageButton, mSectionHeaderSpace, mDividerView);
                break;

            case 59:
            case 65:
                mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_popular_charts));
                mSectionActionTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_see_all));
                ViewHelper.showViews(mSectionActionTextView, mDividerView, mSectionHeaderSpace);
                ViewHelper.hideViews(mSectionActionImageButton);
                break;

            // Indexes 100 and 249 hide both actions and give the header general_spacing padding on
            // all four sides. Only these and index 105 set padding, so other branches keep
            // whatever padding is already there.
            case 100:
            case 249:
                switch (type) {
                    case PUB:
                        mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_featured_forums));
                        break;
                    case USER:
                        mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_who_to_follow_in_discover));
                        break;
                    case NONE:
                        mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_who_to_follow));
                        break;
                    default:
                        break;
                }

                ViewHelper.showViews(mSectionHeaderSpace);
                ViewHelper.hideViews(mSectionActionImageButton, mSectionActionTextView);
                mHeaderSectionContainer.setPadding(mHeaderSectionContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing), mHeaderSectionContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing), mHeaderSectionContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing), mHeaderSectionContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing));
                break;
            case 105:
                // A non-empty option label wins. Otherwise, for example optionId 0 with an empty
                // label, getOptionLabel returns null and the who-to-follow title is used.
                String optionLabel = getOptionLabel(optionId, label);
                if (!TextUtils.isEmpty(optionLabel)) {
                    mSectionTitleTextView.setText(optionLabel);
                } else {
                    mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_who_to_follow_in_discover));
                }

                ViewHelper.showViews(mSectionHeaderSpace);
                ViewHelper.hideViews(mSectionActionImageButton, mSectionActionTextView);
                mHeaderSectionContainer.setPadding(mHeaderSectionContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing), mHeaderSectionContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing), mHeaderSectionContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing), mHeaderSectionContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing));
                break;
            // Index 50 is the only branch that explicitly shows the title view.
            case 50:
                if (type == HorizontalRecyclerViewSectionAdapter.DataType.USER) {
                    mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_who_to_follow_in_discover));
                } else {
                    mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_top_posts));
                }
                ViewHelper.showViews(mSectionTitleTextView, mDividerView, mSectionHeaderSpace);
                ViewHelper.hideViews(mSectionActionImageButton, mSectionActionTextView);
                break;
            // Indexes 54 and 58 only set the title and hide the action text; the image button,
            // spacer and divider keep their earlier state.
            case 54:
            case 58:
                mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_who_to_follow));
                ViewHelper.hideViews(mSectionActionTextView);
                break;
            // Every other index is decided by type. Watchlist shows the see-all text and club
            // shows the image button. The remaining types show the image button, except at index
            // 57, which shows the see-all text instead.
            default:
                if (type == HorizontalRecyclerViewSectionAdapter.DataType.WATCHLIST) {
                    mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_tab_watchlist));
                    mSectionActionTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_see_all));
                    ViewHelper.showViews(mSectionActionTextView);
                    ViewHelper.hideViews(mSectionActionImageButton);
                } else if (type == HorizontalRecyclerViewSectionAdapter.DataType.CLUB) {
                    mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_new_club_discover));
                    mSectionActionImageButton.setVisibility(View.VISIBLE);
                    mSectionActionTextView.setVisibility(View.GONE);
                } else {
                    mSectionTitleTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_who_to_follow_in_discover));
                    if (index == 57) {
                        mSectionActionTextView.setText(mSectionTitleTextView.getContext().getResources().getString(R.string.label_see_all));
                        mSectionActionTextView.setVisibility(View.VISIBLE);
                        mSectionActionImageButton.setVisibility(View.GONE);
                    } else {
                        mSectionActionImageButton.setVisibility(View.VISIBLE);
                        mSectionActionTextView.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * The text appearance is applied first and the color after it, because applying an appearance
     * can replace the text color. Letter spacing 0.1 is measured in ems. The divider is visible
     * only for a header.
     */
    public void setSectionTitle(String title, boolean isHeader){
        mSectionTitleTextView.setText(title);
        ViewExtensionFunctionsKt.setTextAppearanceCompat(mSectionTitleTextView, R.style.TextAppearance_Caption_Heavy_Light);
        mSectionTitleTextView.setLetterSpacing(0.1f);
        mSectionTitleTextView.setTextColor(mSectionTitleTextView.getResources().getColor(R.color.color_text_secondary_accent));
        mDividerView.setVisibility(isHeader ? View.VISIBLE : View.GONE);
    }

    /**
     * Button taps go to the header callback and text taps to the action callback, both with the
     * current adapter position. RecyclerView reports that position as NO_POSITION (-1) when the
     * holder is not bound to an item.
     */
    @Override
    public void onClick(View v) {
        if (sectionListener != null) {
            if (v.getId() == R.id.button_section_action) {
                sectionListener.onHorizontalRecyclerViewSectionHeaderClick(getAdapterPosition(), dataType);
            } else if (v.getId() == R.id.text_section_action) {
                sectionListener.onHorizontalRecyclerViewSectionActionClick(getAdapterPosition(), dataType);
            }
        }
    }

    /**
     * Known option ids map to fixed strings whatever the label argument is; for example, 22 gives
     * the equities label. For any other id the label passes through, and an empty or null label
     * becomes null so callers can test for absence.
     */
    public String getOptionLabel(int selectedOption, String label) {
        switch (selectedOption) {

            case 22:
                label = mSectionTitleTextView.getContext().getString(R.string.label_option_equities);
                break;
            case 23:
                label = mSectionTitleTextView.getContext().getString(R.string.label_option_commodities);
                break;
            case 24:
                label = mSectionTitleTextView.getContext().getString(R.string.label_option_indices);
                break;
            case 25:
                label = mSectionTitleTextView.getContext().getString(R.string.label_option_forex);
                break;
            case 1:
                label = mSectionTitleTextView.getContext().getString(R.string.label_option_sebi);
                break;
            case 2:
                label = mSectionTitleTextView.getContext().getString(R.string.label_option_charts);
                break;
            case 30:
                label = mSectionTitleTextView.getContext().getString(R.string.label_option_investing);
                break;
            default:
                label = TextUtils.isEmpty(label) ? null : label;
                break;
        }
        return label;
    }

    /**
     * The inner horizontal list, returned for callers to configure; this holder does not set it
     * up.
     */
    public RecyclerView getPromotionRecyclerView() {
        return mPromotionRecyclerView;
    }

    public HorizontalRecyclerViewSectionAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(HorizontalRecyclerViewSectionAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The first method receives image-button taps and the second receives action-text taps. In
     * both, index is the adapter position, not the bindSection index.
     */
    public interface SectionClickListener {
        void onHorizontalRecyclerViewSectionHeaderClick(int index, HorizontalRecyclerViewSectionAdapter.DataType dataType);

        void onHorizontalRecyclerViewSectionActionClick(int index, HorizontalRecyclerViewSectionAdapter.DataType dataType);
    }
}
