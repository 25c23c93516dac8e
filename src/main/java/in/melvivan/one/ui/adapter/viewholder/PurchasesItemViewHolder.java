/*
 * Fills one purchase-history row from a PurchasesData record and reports taps on it. The
 * constructor binds the views with ButterKnife, lets the component inject the context and
 * dispatcher, registers this holder as the dispatcher's listener, and wires three click targets.
 * The dispatcher then delivers records through onPurchases. onPurchases writes the common fields
 * for every record and branches on the record type: type 5 sets only the invoice line, while types
 * 1 and 11 also fill and show the plan and duration rows. onClick passes the most recently bound
 * record and its adapter position to the adapter's listener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import app.viewholderscope.ViewHolderComponent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.presenter.PurchasesDispatcher;

import in.melvivan.data.api.model.PurchasesData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.ViewHelper;

import app.ui.adapter.PurchasesAdapter;

import palette.ColorPalette;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PurchasesItemViewHolder extends RecyclerView.ViewHolder
        implements PurchasesDispatcher.PurchasesListener, View.OnClickListener {
    @BindView(R.id.image_channel_thumb) ImageView mChannelThumbImageView;
    @BindView(R.id.text_channel_name) TextView mChannelNameTextView;
    @BindView(R.id.text_time_stamp) TextView mTimeStampTextView;
    @BindView(R.id.text_amount) TextView mAmountTextView;
    @BindView(R.id.text_plan) TextView mPlanTextView;
    @BindView(R.id.text_duration) TextView mDurationTextView;
    @BindView(R.id.text_order_id) TextView mOrderIdTextView;
    @BindView(R.id.text_invoice_info) TextView mInvoiceInfoTextView;
    @BindView(R.id.container_plan) TableRow mPlainContainer;
    @BindView(R.id.container_duration) TableRow mDurationContainer;
    @BindView(R.id.container_invoice) TableRow mInvoiceContainer;

    /**
     * Last record passed to onPurchases and handed to the listener by onClick, so it is null for
     * taps that arrive before the first bind.
     */
    private PurchasesData purchases;

    private PurchasesAdapter.PurchasesListener listener;

    /**
     * Both formatters are built once per holder with the device locale. dateFormat gives day,
     * short month name and year for the plan range; timeFormat gives day, short month and 12-hour
     * time for the transaction timestamp.
     */
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;

    /**
     * Assigned only through component.inject in the constructor, and used for every string, colour
     * and image lookup in onPurchases.
     */
    Context context;

    /**
     * Also filled by component.inject, so it has to be injected before setListener is called on
     * it.
     */
    PurchasesDispatcher presenter;

    /**
     * Order matters here. ButterKnife.bind must run before the view fields receive click
     * listeners, and inject must run before presenter is used on the next line; otherwise both
     * steps would hit null fields.
     */
    public PurchasesItemViewHolder(View itemView, ViewHolderComponent component, PurchasesAdapter.PurchasesListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        component.inject(this);
        presenter.setListener(this);

        this.listener = listener;

        mChannelThumbImageView.setOnClickListener(this);
        mChannelNameTextView.setOnClickListener(this);
        mInvoiceContainer.setOnClickListener(this);

        dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
        timeFormat = new SimpleDateFormat("d MMM, h:mm a", Locale.getDefault());
    }

    @Override
    public void onPurchases(PurchasesData purchases) {
        // The holder is recycled across records, so the plan and duration rows are hidden first
        // and re-shown only by the type 1 and type 11 branches. A type 5 row therefore never shows
        // plan details left over from an earlier record.
        ViewHelper.hideViews(mPlainContainer, mDurationContainer);

        this.purchases = purchases;

        mChannelNameTextView.setText(purchases.getChannelName());
        mAmountTextView.setText(context.getResources()
                .getString(R.string.label_amount_in_inr_float, this.purchases.getAmount()));

        // There is no default branch, so for any type other than 5, 1 or 11 the invoice text and
        // colour keep whatever the previous bind set.
        switch (purchases.getType()) {
            case 5:
                // invoice entry
                if (!TextUtils.isEmpty(this.purchases.getPurchaseInvoiceUrl())) {
                    mInvoiceInfoTextView.setTextColor(
                            ContextCompat.getColor(context, R.color.color_accent)
                    );
                    mInvoiceInfoTextView.setText(context.getResources().getString(R.string.label_view_invoice));
                } else {
                    mInvoiceInfoTextView.setTextColor(
                            ContextCompat.getColor(context, R.color.color_text_primary)
                    );
                    mInvoiceInfoTextView.setText(context.getResources().getString(R.string.label_invoice_unavailable));
                }

                break;
            case 1:
                // plan purchase
                mPlanTextView.setText(
                        !TextUtils.isEmpty(this.purchases.getPlanName()) ?
                                this.purchases.getPlanName() :
                                mPlanTextView.getResources().getString(R.string.sample_undefined)
                );
                // The range is shown only when both start and end times are present. If either is
                // null, the whole line falls back to the date-unavailable label.
                if (this.purchases.getStartTime() != null && this.purchases.getEndTime() != null) {
                    mDurationTextView.setText(context
                            .getResources()
                            .getString(
                                    R.string.label_plan_duration,
                                    dateFormat.format(this.purchases.getStartTime().getTime()),
                                    dateFormat.format(this.purchases.getEndTime().getTime())
                            )
                    );
                } else {
                    mDurationTextView.setText(
                            context.getResources().getString(R.string.label_date_unavailable)
                    );
                }

                // Checks run in order and the first match wins. txnStatus 1 shows
                // payment-unavailable even when the method is 11; next, payment method 11 shows
                // the offline label; next, statuses 2, 3 or 7 may show an invoice link. For
                // example, status 3 with method 13 and a non-empty URL gets the accent
                // view-invoice label, while status 3 with an empty URL gets invoice-unavailable.
                if (this.purchases.getTxnStatus() == 1) {
                    mInvoiceInfoTextView.setText(
                            context.getResources().getString(R.string.label_payment_unavailable)
                    );
                    mInvoiceInfoTextView.setTextColor(
                            ContextCompat.getColor(context, R.color.color_text_primary)
                    );
                } else if (this.purchases.getPaymentMethod() == 11) {
                    mInvoiceInfoTextView.setText(context.getResources().getString(R.string.label_offline_transaction));
                    mInvoiceInfoTextView.setTextColor(
                            ContextCompat.getColor(context, R.color.color_text_primary)
                    );
                } else if (this.purchases.getTxnStatus() == 2 ||
                        this.purchases.getTxnStatus() == 3 ||
                        this.purchases.getTxnStatus() == 7) {
                    if ((this.purchases.getPaymentMethod() == 2 || this.purchases.getPaymentMethod() == 13) &&
                            !TextUtils.isEmpty(this.purchases.getPurchaseInvoiceUrl())) {
                        mInvoiceInfoTextView.setTextColor(
                                ContextCompat.getColor(context, R.color.color_accent)
                        );
                        mInvoiceInfoTextView.setText(context.getResources().getString(R.string.label_view_invoice));
                    } else {
                        mInvoiceInfoTextView.setTextColor(
                                ContextCompat.getColor(context, R.color.color_text_primary)
                        );
                        mInvoiceInfoTextView.setText(context.getResources().getString(R.string.label_invoice_unavailable));
                    }
                } else {
                    mInvoiceInfoTextView.setTextColor(
                            ContextCompat.getColor(context, R.color.color_text_primary)
                    );
                    mInvoiceInfoTextView.setText(context.getResources().getString(R.string.label_invoice_unavailable));
                }

                // Reverses the hiding done at the top of the method; only this branch and the type
                // 11 branch do so.
                ViewHelper.showViews(mPlainContainer, mDurationContainer);

                break;
            case 11:
                // refunded plan
                mPlanTextView.setText(
                        !TextUtils.isEmpty(this.purchases.getPlanName()) ?
                                this.purchases.getPlanName() :
                                mPlanTextView.getResources().getString(R.string.sample_undefined)
                );
                if (this.purchases.getStartTime() != null && this.purchases.getEndTime() != null) {
                    mDurationTextView.setText(context
                            .getResources()
                            .getString(
                                    R.string.label_plan_duration,
                                    dateFormat.format(this.purchases.getStartTime().getTime()),
                                    dateFormat.format(this.purchases.getEndTime().getTime())
                            )
                    );
                } else {
                    mDurationTextView.setText(
                            context.getResources().getString(R.string.label_date_unavailable)
                    );
                }
                // Type 11 fills plan and duration exactly as type 1 does, but its invoice line is
                // always the refund label in the primary colour, whatever the status, payment
                // method or invoice URL.
                mInvoiceInfoTextView.setTextColor(
                        ContextCompat.getColor(context, R.color.color_text_primary)
                );
                mInvoiceInfoTextView.setText(context.getResources().getString(R.string.label_refund));

                ViewHelper.showViews(mPlainContainer, mDurationContainer);

                break;
        }

        mOrderIdTextView.setText(this.purchases.getTxnId());

        // With a non-empty image URL, the thumbnail loads through Glide, showing a flat colour
        // while loading and the broadcast avatar on error. Otherwise a letter avatar is drawn
        // locally.
        if (!TextUtils.isEmpty(this.purchases.getChannelImage())) {
            ImageLoader.getRequestManagerFromContext(context)
                    .load(this.purchases.getChannelImage())
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.avatar_channel_broadcast_large)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mChannelThumbImageView);
        } else {
            // Builds a round 45dp badge holding the uppercased first character of the channel name
            // in white. Its background colour is chosen by ColorPalette from the full channel
            // name.
            com.amulyakhare.textdrawable.TextDrawable channelIconDrawable = com.amulyakhare.textdrawable.TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.WHITE)
                    .width(NumberUtils.systemDpToPx(45))
                    .height(NumberUtils.systemDpToPx(45))
                    .bold()
                    .useFont(Typeface.DEFAULT)
                    .toUpperCase()
                    .endConfig()
                    .buildRound(
                            this.purchases.getChannelName().substring(0, 1),
                            ColorPalette.Companion.getInstance().colorFor(this.purchases.getChannelName())
                    );
            mChannelThumbImageView.setImageDrawable(channelIconDrawable);
        }

        // getTxnEndTime() must be non-null for every type.
        mTimeStampTextView.setText(timeFormat.format(purchases.getTxnEndTime().getTime()));
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped when no listener was supplied. getAdapterPosition() can be
        // RecyclerView.NO_POSITION (-1) while layout changes are pending.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.image_channel_thumb:
                    listener.onChannelThumbnailClick(purchases, getAdapterPosition());
                    break;
                case R.id.text_channel_name:
                    listener.onChannelNameClick(purchases, getAdapterPosition());
                    break;
                // The invoice row fires onInvoiceClick for every record type, including rows whose
                // label says the invoice is unavailable.
                case R.id.container_invoice:
                    listener.onInvoiceClick(purchases, getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Exposes the injected dispatcher that this holder registered itself with in the constructor.
     */
    public PurchasesDispatcher getPresenter() {
        return presenter;
    }
}
