/*
 * One purchase record that joins the transaction (ids, amounts, type, status, end time, invoice
 * URL and payment method), the subscription period, the plan, and the channel with its owner. It
 * comes from JSON, from a PlanSubscription through fromModel, or as a placeholder from empty().
 * The Gson adapter maps each annotated getter to its snake_case key; the getters without an
 * annotation are serialized under their own property names, such as id, amount and type.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PlanSubscription;

import java.util.Date;

@com.google.auto.value.AutoValue
public abstract class PurchasesData extends DataModel {

    public abstract int getId();
    @SerializedName("txn_id")
    public abstract String getTxnId();
    @SerializedName("pub_id")
    public abstract int getChannelId();
    @SerializedName("user_id")
    public abstract int getUserId();
    @SerializedName("plan_id")
    public abstract int getPlanId();
    public abstract double getAmount();
    @SerializedName("txn_amount")
    public abstract double getTxnAmount();
    public abstract int getType();
    @SerializedName("txn_end_time")
    public abstract Date getTxnEndTime();
    @SerializedName("sub_id")
    public abstract int getSubId();
    @SerializedName("start_time")
    public abstract Date getStartTime();
    @SerializedName("end_time")
    public abstract Date getEndTime();
    @SerializedName("plan_name")
    public abstract String getPlanName();
    @SerializedName("plan_amount")
    public abstract double getPlanAmount();
    @SerializedName("plan_type")
    public abstract int getPlanType();
    @SerializedName("pub_name")
    public abstract String getChannelName();
    @SerializedName("pub_label")
    public abstract String getChannelLabel();
    @SerializedName("pub_image")
    public abstract String getChannelImage();
    @SerializedName("owner_name")
    public abstract String getOwnerName();
    @SerializedName("owner_display_name")
    public abstract String getOwnerDisplayName();
    @SerializedName("txn_status")
    public abstract int getTxnStatus();
    @SerializedName("purchase_invoice_url")
    public abstract String getPurchaseInvoiceUrl();
    @SerializedName("payment_method")
    public abstract int getPaymentMethod();

    /**
     * Fills twenty-two slots from the subscription's getters and the last slot with the constant
     * 0. AutoValue matches constructor arguments to properties by position, in the order it fixes
     * for the getters. A getter added, dropped or moved in this class therefore needs this list
     * edited at the same position, or later values land in the wrong property. planSubscription is
     * not checked for null.
     */
    public static PurchasesData fromModel(PlanSubscription planSubscription) {
        return new AutoValue_PurchasesData(
                planSubscription.getLevel(),
                planSubscription.getTxnId(),
                planSubscription.getPubId(),
                planSubscription.getUserId(),
                planSubscription.getPlanId(),
                planSubscription.getAmount(),
                planSubscription.getCount(),
                planSubscription.getTxnEndTime(),

                planSubscription.getSubId(),
                planSubscription.getStartTime(),
                planSubscription.getEndTime(),
                planSubscription.getPlanName(),
                planSubscription.getPlanAmount(),
                planSubscription.getPlanType(),
                planSubscription.getPubName(),
                planSubscription.getPubLabel(),
                planSubscription.getPubImage(),
                planSubscription.getOwnerName(),
                planSubscription.getOwnerDisplayName(),

                planSubscription.getTxnAmount(),
                planSubscription.getTxnStatus(),
                planSubscription.getPurchaseInvoiceUrl(),
                0
            );
    }

    /**
     * Builds a placeholder record with every argument zero, an empty string or null, for places
     * that need a PurchasesData with no purchase behind it. The argument list must stay in step
     * with the properties, just as fromModel's does.
     */
    public static PurchasesData empty() {
        return new AutoValue_PurchasesData(
                0,
                "",
                0,
                0,
                0,
                0D,
                0,
                null,
                0,
                null,
                null,
                "",
                0D,
                0,
                "",
                "",
                "",
                "",
                "",
                0D,
                0,
                "",
                0
        );
    }

    /**
     * Returns the Gson adapter for purchase records; it uses the Gson instance passed in for
     * nested values such as the Date fields.
     */
    public static TypeAdapter<PurchasesData> typeAdapter(Gson gson) {
        return new $AutoValue_PurchasesData.PurchasesDataTypeAdapter(
                gson);
    }
}
