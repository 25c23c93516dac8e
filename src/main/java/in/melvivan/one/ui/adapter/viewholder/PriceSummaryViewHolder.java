/*
 * Shows an expandable price summary section for a stock: open price, today's and 52-week low and
 * high, a previous-close figure and volume, with two read-only range bars that place a price
 * between the lows and highs. bind fills every view from one summary, records the label and the
 * expansion state, and rebinds the volume row's click each time. Header clicks report the position
 * and the last bound expansion state to an expansion listener. Taps on the volume row and share
 * requests go to the education listener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.data.api.model.StockDetailsData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.EducationTypes;
import in.melvivan.one.ui.component.ssLayout.SSlayout;

public class PriceSummaryViewHolder extends ExpansionHeaderViewHolder implements SSlayout.ShareListener {

    @BindView(R.id.ss_layout)
    SSlayout mSSContainer;
    @BindView(R.id.text_today_low)
    TextView mTodayLowTextView;
    @BindView(R.id.text_today_high)
    TextView mTodayHighTextView;
    @BindView(R.id.text_52wk_low)
    TextView m52weekLowTextView;
    @BindView(R.id.text_52wk_high)
    TextView m52weekHighTextView;
    @BindView(R.id.text_open_price)
    TextView mOpenPriceTextView;
    @BindView(R.id.text_close_price)
    TextView mPreviousCloseTextView;
    @BindView(R.id.text_volume)
    TextView mVolumeTextView;
    @BindView(R.id.seek_today_high_low)
    SeekBar mTodayHighLowSeekBar;
    @BindView(R.id.seek_52wk_high_low)
    SeekBar m52wkHighLowSeekBar;
    @BindView(R.id.container_52wk)
    LinearLayout m52wkContainer;
    @BindView(R.id.linear_layout_volume_container)
    LinearLayout mLinearLayoutVolumeContainer;

    /**
     * Holds the expansion state from the last bind; the header click reports this value, not one
     * read from the views.
     */
    private boolean expanded = false;
    private String label = "";
    private final EducationListener listener;
    private final String title;

    public PriceSummaryViewHolder(View view, EducationListener listener, ExpansionHeaderViewHolder.ExpansionListener expansionListener) {
        super(view);

        ButterKnife.bind(this, view);
        this.listener = listener;
        // The section title is read once from resources and reused for every bind and share.
        this.title = view.getContext().getString(R.string.label_text_title_price_summary);
        mSSContainer.setShareListener(this);
        mTodayHighLowSeekBar.setOnTouchListener((v, event) -> onTodayTouch(v, event));
        m52wkHighLowSeekBar.setOnTouchListener((v, event) -> onWeekTouch(v, event));
        mSectionHeaderLayout.setOnClickListener(v -> onHeaderClick(expansionListener, v));
    }

    // consumes all touches so the range bar cannot be dragged
    private static boolean onTodayTouch(View v, MotionEvent event) {
        return true;
    }

    // consumes all touches so the range bar cannot be dragged
    private static boolean onWeekTouch(View v, MotionEvent event) {
        return true;
    }

    private void onHeaderClick(ExpansionHeaderViewHolder.ExpansionListener expansionListener, View v) {
        // A null expansion listener makes header clicks do nothing.
        if (expansionListener != null) {
            expansionListener.onExpansionChanged(getAdapterPosition(), isExpanded());
        }
    }

    private boolean isExpanded() {
        return expanded;
    }

    /**
     * The bundle captures the label at the time of binding, so each bind must replace the listener
     * to send the current label under the pub_name key.
     */
    private void bindVolumeClick() {
        Bundle data = new Bundle();
        data.putString("pub_name", label);
        mLinearLayoutVolumeContainer.setOnClickListener(v -> onVolumeClick(data, v));
    }

    private void onVolumeClick(Bundle data, View v) {
        listener.onEducationTypeSelected(EducationTypes.VOLUME, data);
    }

    public void bind(StockDetailsData.PriceSummaryData data, String label, boolean expanded) {
        setExpanded(mSSContainer, expanded);
        this.expanded = expanded;
        mSSContainer.setTitle(title);
        this.label = label;
        mSSContainer.setLabel(label);
        mOpenPriceTextView.setText(NumberUtils.formatCurrencyOr(data.openPrice(), mOpenPriceTextView.getResources().getString(R.string.sample_undefined)));
        mTodayLowTextView.setText(NumberUtils.formatCurrencyOr(data.lowPrice(), mTodayLowTextView.getResources().getString(R.string.sample_undefined)));
        mTodayHighTextView.setText(NumberUtils.formatCurrencyOr(data.highPrice(), mTodayHighTextView.getResources().getString(R.string.sample_undefined)));
        m52weekLowTextView.setText(NumberUtils.formatCurrencyOr(data.low52Week(), m52weekLowTextView.getResources().getString(R.string.sample_undefined)));
        m52weekHighTextView.setText(NumberUtils.formatCurrencyOr(data.high52Week(), m52weekHighTextView.getResources().getString(R.string.sample_undefined)));
        mPreviousCloseTextView.setText(NumberUtils.formatCurrencyOr(data.currentPrice(), mPreviousCloseTextView.getResources().getString(R.string.sample_undefined)));
        mVolumeTextView.setText(NumberUtils.formatLong(data.volume(), mVolumeTextView.getResources().getString(R.string.sample_undefined)));

        // The 52-week row hides only when both the 52-week high and the 52-week low are 0.
        m52wkContainer.setVisibility(data.high52Week() == 0 && data.low52Week() == 0 ? View.GONE : View.VISIBLE);
        //update seek bars for today and 52 weeks
        double price = data.previousClose();
        double low = data.lowPrice();
        double high = data.highPrice();
        double low52 = data.low52Week();
        double high52 = data.high52Week();
        int todayProgress = 0;
        // Progress is the price's place in the range as a percent: low 100, high 120 and previous
        // close 110 give (110-100)/(120-100)*100 = 50. Equal low and high skip the division and
        // leave 0. A price below the low gives a negative percent, which is raised to 0, and the
        // cast drops any fraction.
        if (low != high) {
            double todayPc = ((price - low) / (high - low)) * 100;
            todayProgress = (int) Math.max(todayPc, 0);
        }

        int lowHighProgress = 0;
        // Same formula over the 52-week range; for example low 80, high 160 and price 110 give
        // 37.5, which the cast turns into 37.
        if (low52 != high52) {
            double pc = ((price - low52) / (high52 - low52)) * 100;
            lowHighProgress = (int) Math.max(pc, 0);
        }
        mTodayHighLowSeekBar.setProgress(todayProgress);
        m52wkHighLowSeekBar.setProgress(lowHighProgress);
        bindVolumeClick();
    }

    @Override
    public void onShare(Uri uri) {
        // Shares the captured section image, passing the fixed title and the number 11 to
        // onMediaSelected.
        listener.onMediaSelected(uri, title, 11);
    }
}
