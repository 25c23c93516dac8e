/*
 * Fills one stock summary card that shows either technical moving-average figures or fundamental
 * figures, choosing by the card data's trade count: zero means technical and any other value means
 * fundamental. bind sets the four label and value pairs, shows the third row only for fundamental
 * cards, and stores the type, title and label. It then wires every label and value to open an
 * education topic through the navigator, with a bundle carrying the label. When the share layout
 * produces an image, onShare forwards it with the stored title and type, so it always reports the
 * card bound last.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.data.api.model.ViewHolderData.StockSummaryCardData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.EducationTypes;
import in.melvivan.one.ui.component.ssLayout.SSlayout;
import in.melvivan.one.util.ViewHelper;

public class TechnicalSummaryViewHolder extends RecyclerView.ViewHolder implements SSlayout.ShareListener {
    /**
     * Receives both education-topic selections from the clicks and shared images from onShare.
     */
    private final EducationListener navigator;
    /**
     * The label from the latest bind, sent as "pub_name" in every education bundle; it stays empty
     * until the first bind.
     */
    private String publicName = "";

    @BindView(R.id.ss_layout)
    SSlayout mSSContainer;
    @BindView(R.id.text_top_left)
    TextView mTopLeftTextView;
    @BindView(R.id.text_value_top_left)
    TextView mTopLeftValueTextView;
    @BindView(R.id.text_top_right)
    TextView mTopRightTextView;
    @BindView(R.id.text_value_top_right)
    TextView mTopRightValueTextView;
    @BindView(R.id.text_bottom_right)
    TextView mBottomRightTextView;
    @BindView(R.id.text_value_bottom_right)
    TextView mBottomRightValueTextView;
    @BindView(R.id.text_bottom_left)
    TextView mBottomLeftTextView;
    @BindView(R.id.text_value_bottom_left)
    TextView mBottomLeftValueTextView;
    @BindView(R.id.text_third_right)
    TextView mThirdRightTextView;
    @BindView(R.id.text_value_third_right)
    TextView mThirdRightValueTextView;
    @BindView(R.id.text_third_left)
    TextView mThirdLeftTextView;
    @BindView(R.id.text_value_third_left)
    TextView mThirdLeftValueTextView;
    @BindView(R.id.container_third_left)
    LinearLayout mThirdLeftContainer;
    @BindView(R.id.container_third_right)
    LinearLayout mThirdRightContainer;

    /**
     * Card type from the latest bind, read later by onShare; before any bind it is 0, so an early
     * share counts as a technical card.
     */
    private int summaryType = 0;
    /**
     * Resolved title string from the latest bind, reused for sharing; it is null until bind runs.
     */
    private String title;

    /**
     * ButterKnife.bind has to run before mSSContainer is touched, because the field is null until
     * binding fills it.
     */
    public TechnicalSummaryViewHolder(View itemView, EducationListener navigator) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.navigator = navigator;
        mSSContainer.setShareListener(this);
    }

    /**
     * Builds one Bundle per bind and shares it among all ten listeners, so each listener carries
     * the publicName value from that bind. Setting the listeners again replaces the ones from the
     * item this recycled holder showed before. In each cell, the label and the value open the same
     * topic.
     */
    private void bindClickListeners(int type) {
        Bundle bundle = new Bundle();
        bundle.putString("pub_name", publicName);
        mTopLeftTextView.setOnClickListener(v -> onTopLeftTextClick(type, bundle, v));
        mTopLeftValueTextView.setOnClickListener(v -> onTopLeftValueClick(type, bundle, v));
        mTopRightTextView.setOnClickListener(v -> onTopRightTextClick(type, bundle, v));
        mTopRightValueTextView.setOnClickListener(v -> onTopRightValueClick(type, bundle, v));
        mBottomLeftTextView.setOnClickListener(v -> onBottomLeftTextClick(type, bundle, v));
        mBottomLeftValueTextView.setOnClickListener(v -> onBottomLeftValueClick(type, bundle, v));
        mBottomRightTextView.setOnClickListener(v -> onBottomRightTextClick(type, bundle, v));
        mBottomRightValueTextView.setOnClickListener(v -> onBottomRightValueClick(type, bundle, v));
        mThirdLeftContainer.setOnClickListener(v -> onThirdLeftClick(bundle, v));
        mThirdRightContainer.setOnClickListener(v -> onThirdRightClick(bundle, v));
    }

    /**
     * Each corner handler picks its topic from the captured type, for example type 0 opens DMA_12
     * and type 3 opens MARKET_CAP; the View argument is not used.
     */
    private void onTopLeftValueClick(int type, Bundle bundle, View v) {
        navigator.onEducationTypeSelected(type == 0 ? EducationTypes.DMA_12 : EducationTypes.MARKET_CAP, bundle);
    }

    private void onTopRightTextClick(int type, Bundle bundle, View v) {
        navigator.onEducationTypeSelected(type == 0 ? EducationTypes.DMA_50 : EducationTypes.ENTERPRISE_VALUE, bundle);
    }

    private void onTopRightValueClick(int type, Bundle bundle, View v) {
        navigator.onEducationTypeSelected(type == 0 ? EducationTypes.DMA_50 : EducationTypes.ENTERPRISE_VALUE, bundle);
    }

    private void onBottomLeftTextClick(int type, Bundle bundle, View v) {
        navigator.onEducationTypeSelected(type == 0 ? EducationTypes.DMA_100 : EducationTypes.NO_OF_SHARES, bundle);
    }

    private void onBottomLeftValueClick(int type, Bundle bundle, View v) {
        navigator.onEducationTypeSelected(type == 0 ? EducationTypes.DMA_100 : EducationTypes.NO_OF_SHARES, bundle);
    }

    private void onBottomRightTextClick(int type, Bundle bundle, View v) {
        navigator.onEducationTypeSelected(type == 0 ? EducationTypes.DMA_200 : EducationTypes.P_E, bundle);
    }

    private void onBottomRightValueClick(int type, Bundle bundle, View v) {
        navigator.onEducationTypeSelected(type == 0 ? EducationTypes.DMA_200 : EducationTypes.P_E, bundle);
    }

    private void onTopLeftTextClick(int type, Bundle bundle, View v) {
        navigator.onEducationTypeSelected(type == 0 ? EducationTypes.DMA_12 : EducationTypes.MARKET_CAP, bundle);
    }



    /**
     * Uses the title and summaryType stored by the most recent bind rather than reading the card
     * again.
     */
    @Override
    public void onShare(Uri imageUri) {
        // 21: technical summary card, 31: fundamental summary card
        navigator.onMediaSelected(imageUri, title, summaryType == 0 ? 21 : 31);
    }

    /**
     * Example: a card whose trade count is 0 gets the technical title, the DMA 12/50/100/200
     * labels, currency values (or the undefined text), and a hidden third row. A card whose count
     * is 2 gets the fundamental labels, values in the crore template, and a visible ROE and
     * debt/equity row.
     */
    public void bind(StockSummaryCardData cardData, String label) {

        // The trade count field is reused as the card-type selector; only the value 0 is treated
        // specially.
        int type = cardData.getTradeCount();
        summaryType = type;
        title = itemView.getContext().getString(type == 0 ? R.string.label_text_title_technical_summary : R.string.label_text_title_fundamental_summary);
        mSSContainer.setLabel(label);
        mSSContainer.setTitle(title);
        // This must be set before bindClickListeners at the end of bind, because the bundle copies
        // publicName when it is created.
        this.publicName = label;
        mTopLeftTextView.setText(mTopLeftTextView.getResources().getString(type == 0 ? R.string.label_text_dma_12 : R.string.label_text_market_cap));
        mTopRightTextView.setText(mTopRightTextView.getResources().getString(type == 0 ? R.string.label_text_dma_50 : R.string.label_text_enterprise_value));
        mBottomLeftTextView.setText(mBottomLeftTextView.getResources().getString(type == 0 ? R.string.label_text_dma_100 : R.string.label_text_num_shares));
        mBottomRightTextView.setText(mBottomRightTextView.getResources().getString(type == 0 ? R.string.label_text_dma_200 : R.string.label_text_pe));
        // For technical cards the value shows formatted currency, or the undefined text when
        // formatting falls back. For fundamental cards it always fills the crore template, and a
        // missing value becomes zero instead of undefined.
        mTopLeftValueTextView.setText(type == 0 ? NumberUtils.formatCurrencyOr(cardData.getOpen(), mTopLeftValueTextView.getResources().getString(R.string.sample_undefined)) : mTopLeftValueTextView.getResources().getString(R.string.label_value_crore, NumberUtils.formatCurrencyOrZero(cardData.getOpen())));
        mTopRightValueTextView.setText(type == 0 ? NumberUtils.formatCurrencyOr(cardData.getClose(), mTopRightValueTextView.getResources().getString(R.string.sample_undefined)) : mTopRightValueTextView.getResources().getString(R.string.label_value_crore, NumberUtils.formatCurrencyOrZero(cardData.getClose())));
        // The fundamental bottom-left value uses decimal formatting with the library default
        // inside the crore template, not currency formatting.
        mBottomLeftValueTextView.setText(type == 0 ? NumberUtils.formatCurrencyOr(cardData.getLowerBound(), mBottomLeftValueTextView.getResources().getString(R.string.sample_undefined)) : mBottomLeftValueTextView.getResources().getString(R.string.label_value_crore, NumberUtils.formatDecimalDefault(cardData.getLowerBound())));
        // The fundamental bottom-right value has no crore template: it is a plain decimal, or the
        // undefined text.
        mBottomRightValueTextView.setText(type == 0 ? NumberUtils.formatCurrencyOr(cardData.getUpperBound(), mBottomLeftValueTextView.getResources().getString(R.string.sample_undefined)) : NumberUtils.formatDecimal(cardData.getUpperBound(), mBottomRightValueTextView.getResources().getString(R.string.sample_undefined)));

        // Both branches must run on every bind, because a recycled holder may still show the third
        // row left visible by a fundamental card.
        if (type == 0) {
            ViewHelper.hideViews(mThirdLeftContainer, mThirdRightContainer);
        } else {
            ViewHelper.showViews(mThirdLeftContainer, mThirdRightContainer);
            // ROE is read from the change-percent field and debt/equity from the change field.
            mThirdLeftTextView.setText(mThirdLeftTextView.getResources().getString(R.string.label_roe));
            mThirdLeftValueTextView.setText(NumberUtils.formatDecimal(cardData.getChangePercent(), mThirdLeftValueTextView.getResources().getString(R.string.sample_undefined)));
            mThirdRightTextView.setText(mThirdRightTextView.getResources().getString(R.string.label_title_debt_equity_chart));
            mThirdRightValueTextView.setText(NumberUtils.formatDecimal(cardData.getChange(), mThirdRightValueTextView.getResources().getString(R.string.sample_undefined)));
        }
        // Called last, so the listeners see the type and label that bind has just set.
        bindClickListeners(type);
    }

    /**
     * The third-row handlers ignore the type because the row is only visible on fundamental cards,
     * although their listeners are set on every bind.
     */
    private void onThirdLeftClick(Bundle bundle, View v) {
        navigator.onEducationTypeSelected(EducationTypes.ROE, bundle);
    }

    private void onThirdRightClick(Bundle bundle, View v) {
        navigator.onEducationTypeSelected(EducationTypes.FUNDAMENTAL_SUMMARY_DEBT_EQUITY, bundle);
    }
}
