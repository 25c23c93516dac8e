/*
 * Builds a peer comparison table and passes its share action on. bind rebuilds the table from
 * scratch: a header row named after the selected metric, then one row per peer with that metric's
 * value, with the first peer in semi-bold. The metric, taken from the card's rank, also sets
 * sectionId, which onShare later sends along with the uri and the card title.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.data.api.model.StockDetailsData.PeerData;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.component.ssLayout.SSlayout;

import java.util.List;

public class PeerComparisonViewHolder extends RecyclerView.ViewHolder implements
    SSlayout.ShareListener {

  @BindView(R.id.peer_table)
  TableLayout mPeersTable;

  @BindView(R.id.ss_container)
  SSlayout mSSContainer;

  /**
   * Holds the rank from the last bind: 1 means price, 2 P/E, 3 P/B, and anything else market cap.
   */
  private int selectedMetric = 0;
  private String title;
  /**
   * Starts at 71, the id for metric 0, so a holder first bound with an unknown metric shares with
   * 71.
   */
  private int sectionId = 71;
  private final EducationListener listener;

  public PeerComparisonViewHolder(View itemView, EducationListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
    title = itemView.getContext().getString(R.string.label_text_title_peer_comparison);
    mSSContainer.setShareListener(this);
  }

  /**
   * Besides returning the header text, this sets sectionId, so bind must call it for onShare to
   * report the metric shown. For rank 2 it returns label_text_pe and sets sectionId to 72.
   */
  private String metricLabel() {
    switch (selectedMetric) {
      case 1:
        sectionId = 74;
        return mPeersTable.getResources()
            .getString(R.string.label_price);

      case 2:
        sectionId = 72;
        return mPeersTable.getResources()
            .getString(R.string.label_text_pe);

      case 3:
        sectionId = 73;
        return mPeersTable.getResources()
            .getString(R.string.label_text_pb);

      case 0:
        sectionId = 71;
        // fall through: unknown metrics keep the previous section id
      default:
        return mPeersTable.getResources()
            .getString(R.string.label_market_cap);
    }
  }

  /**
   * Uses the same selectedMetric cases as metricLabel, so each value matches the header.
   */
  private String metricValue(PeerData peer) {
    switch (selectedMetric) {
      case 1:
        return NumberUtils.formatCurrencyOrZero(peer.price());
      case 2:
        return NumberUtils.formatDecimalDefault(peer.peRatio());
      case 3:
        return NumberUtils.formatDecimalDefault(peer.pbRatio());
      default:
        return NumberUtils.formatCurrencyOrZero(peer.marketCap());
    }
  }

  /**
   * The label takes all spare width through weight 1 and is left-aligned, while the value wraps
   * its content and is aligned to the end, so the values line up on the right edge.
   */
  private TableRow buildRow(String label, String value, boolean headerRow, boolean highlightedRow) {
    TableRow tableRow = new TableRow(mPeersTable.getContext());
    int labelTextAppearance = headerRow ?
        R.style.TextAppearance_SubHeader_Heavy : R.style.TextAppearance_Body_Regular;

    TextView textLabel = new TextView(mPeersTable.getContext(), null,  0, labelTextAppearance);
    TextView textValue = new TextView(mPeersTable.getContext(), null,  0, R.style.TextAppearance_Body_Regular);

    // Only the header label gets this extra bottom padding; every row also gets
    // general_spacing_four of bottom padding further down.
    if (headerRow) {
      int paddingBottom = tableRow.getResources().getDimensionPixelSize(R.dimen.general_spacing_half);
      textLabel.setPadding(0,0,0, paddingBottom);
    }

    textLabel.setGravity(Gravity.START);
    textLabel.setText(label);
    TableRow.LayoutParams textLabelLayoutParams = new TableRow.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    textLabelLayoutParams.weight = 1;
    textLabel.setLayoutParams(textLabelLayoutParams);

    tableRow.addView(textLabel);

    textValue.setGravity(Gravity.END);
    textValue.setText(value);
    TableRow.LayoutParams textValueLayoutParams = new TableRow.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    tableRow.addView(textValue,  textValueLayoutParams);
    int paddingBottom = mPeersTable.getContext().getResources().getDimensionPixelSize(R.dimen.general_spacing_four);
    tableRow.setPadding(0,0,0, paddingBottom);

    if (highlightedRow) {
      textLabel.setTypeface(ResourcesCompat.getFont(textLabel.getContext(),
          R.font.inter_semi_bold), Typeface.NORMAL);
      textValue.setTypeface(ResourcesCompat.getFont(textValue.getContext(),
          R.font.inter_semi_bold), Typeface.NORMAL);
    }
    return tableRow;
  }

  public void bind(ViewHolderData.PeerComparisonCardData cardData, String timestamp) {
    this.selectedMetric = cardData.getRank();
    mSSContainer.setLabel(timestamp);
    mSSContainer.setTitle(title);
    List<PeerData> peers = cardData.getPeers();
    // Clearing first stops rows from an earlier bind of this reused holder from piling up under
    // the new ones.
    mPeersTable.removeAllViews();
    TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The header row's value cell holds empty text.
    TableRow tableRow = buildRow(metricLabel(),
       "", true, false);
    mPeersTable.addView(tableRow, tableLayoutParams);
    // peers must not be null; an empty list leaves only the header row.
    for (int i = 0; i < peers.size(); i++) {
      tableRow = buildRow(peers.get(i).company(),
          metricValue(peers.get(i)), false, i == 0);
      mPeersTable.addView(tableRow, tableLayoutParams);
    }
  }

  @Override
  public void onShare(Uri uri) {
    listener.onMediaSelected(uri, title, sectionId);
  }
}
